/*
 * Shows the categories the user follows in a pull-to-refresh list and keeps that list in step with
 * follow changes. setContentView inflates the layout and registers with EventBus. It then adds the
 * header and footer, wires the clicks, and has PullRefresh load data through dataManager, which
 * fetches from followCategory and puts the results into adapter after dropping duplicates.
 * FollowCategory events edit the adapter's list directly. Taps on the header or on rows open other
 * screens. The EventBus registration made in setContentView is undone in onDestroyView.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.DiscoveryAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.FragmentDiscoveryBinding;
import com.calnenix.android.toyoung.databinding.ViewTabCategoryHeaderBinding;
import com.calnenix.android.toyoung.model.Category;
import com.calnenix.android.toyoung.model.event.FollowCategory;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit.RetrofitError;

/**
 * Fragment of 发现界面
 */
public class DiscoveryFragment extends BaseFragment {


    private FragmentDiscoveryBinding binding;
    private ViewTabCategoryHeaderBinding headerBinding;
    private final DiscoveryAdapter adapter = new DiscoveryAdapter();
    /**
     * Supplies the list's loading hooks. Success and failure both end the refresh animation. A
     * success also tells the list whether another page exists, so the load-more footer is shown
     * only when hasNextPage says so.
     */
    private final ListDataManager<Category> dataManager = new ListDataManager<Category>(adapter) {

        @Override
        protected void onLoadCompelet() {
            binding.lvListView.onRefreshComplete();
            binding.lvListView.setMoreData(this.hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvListView.onRefreshComplete();
            APIManager.showError(getActivity(), error);
        }

        @Override
        protected void requestData() {
            APIManager.buildAPI(getActivity()).followCategory(getCallback());
        }

        // Removes incoming categories whose id is already shown, editing data in place and
        // returning that same list. For example, with ids 1 and 2 in the adapter and a response of
        // ids 2 and 3, only the category with id 3 is kept.
        @Override
        protected ArrayList<Category> compareData(ArrayList<Category> data) {
            ArrayList<Category> current = (ArrayList<Category>) adapter.getDataList();
            ArrayList<Long> ids = new ArrayList<Long>();
            for (Category category : current) {
                ids.add(category.id);
            }
            Iterator<Category> iterator = data.iterator();
            while (iterator.hasNext()) {
                Category category = iterator.next();
                if (ids.contains(category.id)) {
                    iterator.remove();
                }
            }
            return data;
        }
    };


    /**
     * The arguments bundle is empty, so the fragment needs no input.
     */
    public static DiscoveryFragment newInstance() {
        Bundle bundle = new Bundle();
        DiscoveryFragment fragment = new DiscoveryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        // The binding is created first because initView, addListeners and the PullRefresh chain
        // below all read it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discovery, mLayerContextView, true);
        binding.setClickHandler(new ClickHandler(this));
        // Must stay paired with the unregister in onDestroyView; otherwise events would reach a
        // fragment whose views are gone.
        EventBus.getDefault().register(this);
        // initView has to run before addListeners, because addListeners sets a click listener on
        // headerBinding, which initView creates.
        initView();
        addListeners();
        //下拉刷新
        PullRefresh.newInstance().listview(binding.lvListView).dataManager(dataManager).adapter(adapter).build().reloadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_tab_category_header, null, false);
        // The header and footer are added as not selectable and before setAdapter, which older
        // ListView versions require for header and footer views.
        binding.lvListView.getRefreshableView().addHeaderView(headerBinding.getRoot(), null, false);

        View v = layoutInflater.inflate(R.layout.view_line_10dp, null, false);
        binding.lvListView.getRefreshableView().addFooterView(v, null, false);
        binding.lvListView.setAdapter(adapter);
    }


    private void toRecommentPage() {
        Intent intent = new Intent(getActivity(), RecommendActivity.class);

        startActivity(intent);
    }

    private void gotoSearch() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    private void addListeners() {
        adapter.setOnItemClickListener(new DiscoveryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Category category, View v) {
                // Marks the tapped category as followed before it is passed on; this changes the
                // object the adapter still holds.
                category.isFollow = 1;
                toArtListPage(category);
            }
        });

        //添加分类
        headerBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCategoryPage();
            }
        });
    }

    private void toArtListPage(Category category) {
        Intent intent = new Intent(getActivity(), ArtListActivity.class);
        intent.putExtra("SP_KEY_SERIALIZABLE", category);
        startActivity(intent);
    }

    private void toCategoryPage() {
        startActivity(new Intent(getActivity(), CategoryAddActivity.class));
    }


    /**
     * Type 0 removes the first category with the same name. Any other type inserts the event's
     * category at the top unless its id is already listed.
     */
    public void onEvent(FollowCategory event) {
        if (event.type == 0) {
            for (Category category : adapter.getDataList()) {
                if (category.name.equals(event.category.name)) {
                    adapter.getDataList().remove(category);
                    // The loop stops right after the removal, because continuing a for-each over a
                    // list that was just changed would throw ConcurrentModificationException.
                    break;
                }
            }
        } else {
            ArrayList<Long> ids = new ArrayList<Long>();
            for (Category c : adapter.getDataList()) {
                ids.add(c.id);
            }
            if (!ids.contains(event.category.id)) {
                adapter.getDataList().add(0, event.category);
            }
        }
        // Runs for both branches, so the list redraws even when nothing was added or removed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Given to the layout through setClickHandler. It forwards taps from the friend and search
     * controls to the fragment's private navigation methods and holds a strong reference to the
     * fragment.
     */
    public static class ClickHandler {
        DiscoveryFragment fragment;

        public ClickHandler(DiscoveryFragment fragment) {
            this.fragment = fragment;
        }

        public void onClickFriend(View v) {
            fragment.toRecommentPage();
        }

        public void onClickSearch(View v) {
            fragment.gotoSearch();
        }
    }
}
