/*
 * Lists categories the user can add, loading them page by page into a pull-to-refresh list through
 * a ListDataManager that fills the DiscoveryAdapter. Tapping an item opens ArtListActivity for
 * that category, marked as not followed. The activity is registered on the default EventBus while
 * it exists. When a FollowCategory event reports a follow, it removes that category from the list,
 * so a category followed from ArtListActivity drops off this list.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.DiscoveryAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ActivityCategoryaddBinding;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.model.event.FollowCategory;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.Parcel;

import retrofit.RetrofitError;

public class CategoryAddActivity extends BaseActivity {
    private ActivityCategoryaddBinding binding;
    private DataHandler dataHandler;

    private DiscoveryAdapter adapter = new DiscoveryAdapter();
    private ListDataManager<Category> dataManager = new ListDataManager<Category>(adapter) {

        @Override
        protected void onLoadCompelet() {
            // Ends the refresh animation and enables loading more only while the manager reports a
            // next page.
            CategoryAddActivity.this.binding.lvCategory.onRefreshComplete();
            CategoryAddActivity.this.binding.lvCategory.setMoreData(hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            CategoryAddActivity.this.binding.lvCategory.onRefreshComplete();
            APIManager.showError(CategoryAddActivity.this, error);
        }

        @Override
        protected void requestData() {
            // Each page request carries the manager's next page number and server time, and
            // reports back through the manager's own callback.
            APIManager.buildAPI(CategoryAddActivity.this).otherCategory(nextPage(), getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<Category> compareData(ArrayList<Category> responseList) {
            // Drops from a new page every category whose id is already shown, so overlap between
            // pages does not duplicate a row. For example, shown ids 1 and 2 with response ids 2
            // and 3 return only category 3. The response list is changed in place and returned.
            ArrayList<Category> orgCategories = (ArrayList<Category>) CategoryAddActivity.this.adapter.getDataList();
            ArrayList<Long> orgCategoryIds = new ArrayList<>();
            for (Category category : orgCategories) {
                orgCategoryIds.add(category.id);
            }

            for (Iterator<Category> iterator = responseList.iterator(); iterator.hasNext(); ) {
                Category category = iterator.next();
                if (orgCategoryIds.contains(category.id)) {
                    iterator.remove();
                }
            }

            return responseList;
        }
    };

    @Override
    protected void bindMyView(ViewGroup contentView, Bundle savedInstanceState) {
        dataHandler = BaseDataHandler.create(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_categoryadd, contentView, true);
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the bus stops delivering events once
        // the activity is destroyed.
        EventBus.getDefault().register(this);

        initView();
        addListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        getUIConfig().setTitle("添加类别");
        View headerView = getLayoutInflater().inflate(R.layout.view_line_10dp, null, false);
        // reloadData starts the first page load once the list, adapter and manager are wired
        // together.
        PullRefresh.newInstance().listview(binding.lvCategory)
                .footerView(headerView).dataManager(dataManager).adapter(adapter)
                .build().reloadData();
    }

    private void addListeners() {
        adapter.setOnItemClickListener(new DiscoveryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Category category, View view) {
                // Marking the category unfollowed makes ArtListActivity treat its follow button as
                // a follow rather than an unfollow.
                category.isFollow = 0;// not followed
                toArtListPage(category);
            }
        });
    }

    private void toArtListPage(Category category) {
        Intent intent = new Intent(this, ArtListActivity.class);
        intent.putExtra("SP_KEY_SERIALIZABLE", category);
        startActivity(intent);
    }

    public void onEvent(FollowCategory message) {
        // type 0 means an unfollow, which leaves this list unchanged.
        if (message.type == 0) {
            return;
        }
        for (Category category : adapter.getDataList()) {
            // Matches by name rather than id. The loop breaks right after removing, so the
            // for-each iterator is not advanced over the changed list, which would throw
            // ConcurrentModificationException.
            if (category.name.equals(message.category.name)) {
                adapter.getDataList().remove(category);
                break;
            }
        }
        // An emptied list turns off loading more.
        if (adapter.getCount() == 0) {
            binding.lvCategory.setMoreData(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }
}
