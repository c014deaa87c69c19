/*
 * Lists recommended users in a paged pull-to-refresh list. Each row has a follow button and a grid
 * of that user's arts. dataManager asks excellent for pages and fills adapter. adapter's bindData
 * sends row taps to the user detail screen, art taps to the art detail screen and follow taps to
 * showFollowDialog. The activity registers itself as the FollowListener, so successFollow writes
 * the new followId into the adapter data and redraws. getUIConfig reads dataHandler, so bindMyView
 * must have created it before any getUIConfig call.
 */
package com.calnenix.android.toyoung.ui.discovery;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.RecommendAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ActivityRecommendBinding;
import com.calnenix.android.toyoung.databinding.ViewItemRecommendBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;

public class RecommendActivity extends BaseActivity implements BaseActivity.FollowListener {

    private ActivityRecommendBinding binding;
    /**
     * Lets the anonymous classes below refer to the activity without a qualified this.
     */
    private RecommendActivity activity = this;
    private DataHandler dataHandler;

    private final SampleListAdapter<User> adapter = new SampleListAdapter<User>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            ViewItemRecommendBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.view_item_recommend, parent, false);
            return viewBinding;
        }

        @Override
        public void bindData(@NonNull ViewDataBinding viewBinding, @NonNull final User data, final int position) {
            final ViewItemRecommendBinding rcBinding = (ViewItemRecommendBinding) viewBinding;
            rcBinding.setUser(data);
            // Hides the follow button on the row of the user returned by userDao, so nobody is
            // offered to follow themselves.
            rcBinding.ivLike.setVisibility(data.id == userDao.get().id ? View.GONE : View.VISIBLE);
            // The divider shows on every row except the first.
            rcBinding.divider.setVisibility((position != 0) ? View.VISIBLE : View.GONE);

            //绑定Art数据
            if (data.arts != null && data.arts.size() > 0) {
                // Each bind builds a new grid adapter from this user's arts list.
                RecommendAdapter recommendAdapter = new RecommendAdapter();
                recommendAdapter.setData(data.arts);
                rcBinding.gvArt.setAdapter(recommendAdapter);
                rcBinding.gvArt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        Art art = (Art) parent.getAdapter().getItem(position);
                        toArtDetail(art);
                    }
                });
            } else {
                // A user with no arts gets no grid adapter or item listener, so nothing set
                // earlier on this binding stays attached.
                rcBinding.gvArt.setAdapter(null);
                rcBinding.gvArt.setOnItemClickListener(null);
            }
            rcBinding.ivLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for the opposite of the current state: 0 when the user is already
                    // followed, 1 otherwise.
                    activity.showFollowDialog(data.id, data.isFollowed() ? 0 : 1);
                }
            });
            rcBinding.relItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecommendActivity.this.toUserDetail(data);
                }
            });
        }
    };

    private final ListDataManager<User> dataManager = new ListDataManager<User>(adapter) {

        @Override
        protected void onLoadCompelet() {
            binding.lvRecommend.onRefreshComplete();
            binding.lvRecommend.setMoreData(this.hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvRecommend.onRefreshComplete();
            APIManager.showError(activity, error);
        }

        @Override
        protected void requestData() {
            // Each request sends the next page number and the server time along with the manager's
            // callback.
            APIManager.buildAPI(activity).excellent(nextPage(), getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<User> compareData(ArrayList<User> data) {
            // Returns the page unchanged, so unlike the category list no entries are dropped as
            // duplicates.
            return data;
        }
    };

    @Override
    protected void bindMyView(ViewGroup parentView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_recommend, parentView, true);
        // Builds the handler through BaseDataHandler.create, passing savedInstanceState.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Depends on dataHandler, which bindMyView set.
        getUIConfig().setTitle("推荐达人");
        initListener();

        PullRefresh.newInstance().listview(binding.lvRecommend).dataManager(dataManager)
                .adapter(adapter).build().reloadData();

        // From here on, follow results from showFollowDialog come back through successFollow.
        setOnFollowListener(this);
    }

    private void initListener() {
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SearchFriendActivity.class));
            }
        });
    }

    /**
     * 跳转到指定用户的详情页面
     */
    private void toUserDetail(User user) {
        Intent intent = new Intent(this, UserDetailActivity.class);
        intent.putExtra("SP_KEY_USER_ID", user.id);
        startActivity(intent);
    }

    /**
     * 跳转到指定作品详情页面
     */
    private void toArtDetail(Art art) {
        Intent intent = new Intent(this, ArtDetailActivity.class);
        intent.putExtra("SP_KEY_ART", art);
        startActivity(intent);
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    public void successFollow(long userId, int isFollow) {
        // The loop does not break, so every entry with the same id gets the new followId.
        for(User user:adapter.getDataList()){
            if(user.id == userId){
                user.followId = isFollow;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }



}
