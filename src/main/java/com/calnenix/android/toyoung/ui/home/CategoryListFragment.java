/*
 * Abstract art list shown as a two-column staggered grid with pull-to-refresh and load-more;
 * subclasses choose the request in loadDataFromApi. setContentView inflates the layout, registers
 * on EventBus, builds the adapter and asks for page 1. Refresh and load-more go through
 * requestArtList, whose callback replaces the list on page 1 and appends on later pages, keeping
 * serverTime as the cursor for the next request. Like and collect clicks share
 * DataHandler.setLoading as a one-at-a-time guard and post events, which the onEvent handlers of
 * other tabs apply to their matching items. DataHandler is saved in onSaveInstanceState and
 * restored in onCreate.
 */
package com.calnenix.android.toyoung.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.adapter.ArtAdapter;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestListResult;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.FragmentHomeListBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.event.CollectEvent;
import com.calnenix.android.toyoung.model.event.CommentEvent;
import com.calnenix.android.toyoung.model.event.DelEvent;
import com.calnenix.android.toyoung.model.event.LikeEvent;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.calnenix.android.toyoung.view.SpacesItemDecoration;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 作品分类列表
 */
public abstract class CategoryListFragment extends BaseFragment {
    /**
     * Per-fragment state that survives recreation; tab picks the feed in subclasses and also
     * identifies this list in the like and collect events.
     */
    protected DataHandler dataHandler;
    private FragmentHomeListBinding binding;
    private ArtAdapter artAdapter;

    /**
     * Cursor sent as lastServerTime; Integer.MAX_VALUE marks a fresh start, it is reset on refresh
     * and replaced by the serverTime of each non-empty response.
     */
    private int serverTime = Integer.MAX_VALUE; // 服务器时间

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before subclasses touch dataHandler in their own onCreate, so they can then copy
        // their arguments into it.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        // Requests of a previous instance cannot clear this instance's guard.
        dataHandler.setLoading.set(false);
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_list, mLayerContextView, true);

        // Paired with unregister in onDestroyView, so the onEvent methods receive events only
        // while this view exists.
        EventBus.getDefault().register(this);

        // Each bound Art gets its own ClickHandler, so click callbacks act on the item they were
        // created for.
        artAdapter = new ArtAdapter(getActivity()) {
            @Override
            public ClickHandler getClickHandler(Art art) {
                return new ClickHandler(art);
            }
        };

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        binding.rvArt.setPadding(5, 0, 5, 0);
        binding.rvArt.setLayoutManager(layoutManager);
        binding.rvArt.setRefreshProgressStyle(22);
        binding.rvArt.setLoadingMoreProgressStyle(7);
        binding.rvArt.setArrowImageView(R.drawable.ic_loading_rotate);

        // 设置瀑布流间隔
        SpacesItemDecoration decoration = new SpacesItemDecoration(5);
        binding.rvArt.addItemDecoration(decoration);
        binding.rvArt.setAdapter(artAdapter);

        initPullRefresh();

        // The first load always asks for page 1 with the cursor as currently held.
        requestArtList(1);
    }

    private void initPullRefresh() {
        binding.rvArt.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting the cursor keeps a refresh from reusing the value left by earlier
                // pages.
                serverTime = Integer.MAX_VALUE;
                requestArtList(1);
            }

            @Override
            public void onLoadMore() {
                // Paging state comes from adapter.setPage, which each non-empty response updates.
                if (artAdapter.hasNexPage()) {
                    requestArtList(artAdapter.getNextPage());
                } else {
                    ToastUtil.show(getActivity(), "没有更多数据了");
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        DataHandler.save(outState, dataHandler);
    }

    /**
     * Click targets for one Art item; every action uses the art captured when the handler was
     * built.
     */
    public class ClickHandler {
        private Art art;

        public ClickHandler(@NonNull Art art) {
            this.art = art;
        }

        public void onAvatar(View view) {
            Intent intent = new Intent(getActivity(), UserDetailActivity.class);
            intent.putExtra("SP_KEY_USER_ID", art.userId);
            startActivity(intent);
        }

        public void onArtDetail(View view) {
            gotoArtDetail(art, false);
        }

        public void onComment(View view) {
            gotoArtDetail(art, true);
        }

        public void onLike(View view) {
            likeArt(art);
        }

        public void onCollect(View view) {
            collectArt(art);
        }
    }

    /**
     * onArtDetail and onComment both land here; they differ only in the SP_KEY_SHOW_INPUT flag,
     * which is true only when coming from onComment.
     */
    private void gotoArtDetail(Art art, boolean showInput) {
        Intent intent = new Intent(getActivity(), ArtDetailActivity.class);
        intent.putExtra("SP_KEY_ART", art);
        intent.putExtra("SP_KEY_SHOW_INPUT", showInput);
        startActivity(intent);
    }

    protected void requestArtList(final int page) {
        // Offline, only a page-1 request has an effect: it empties the list, stops the refresh
        // indicator, disables load-more and shows the offline tip; a later page does nothing.
        if (!isNetworkConnected()) {
            if (page == 1) {
                if (artAdapter.getDataList() != null) {
                    artAdapter.getDataList().clear();
                }
                artAdapter.notifyDataSetChanged();
                binding.rvArt.refreshComplete();
                binding.rvArt.setLoadingMoreEnabled(false);
                showNoDataTips(11);
            }
        } else {
            // The full-screen loader shows only when nothing is displayed yet; otherwise the
            // list's own refresh or load-more indicator covers the wait.
            if (artAdapter.getItemCount() == 0) {
                showLoading();
            }

            loadDataFromApi(page, serverTime, new Callback<RequestListResult<Art>>() {
                @Override
                public void success(RequestListResult<Art> artRequestListResult, Response response) {
                    // Indicators stop before the error check, so they end even when hasError
                    // reports a server-side error.
                    hideLoading();
                    binding.rvArt.refreshComplete();
                    binding.rvArt.loadMoreComplete();
                    if (!APIManager.hasError(getActivity(), artRequestListResult)) {
                        if (artRequestListResult.data == null
                                || artRequestListResult.data.size() == 0) {
                            // An empty later page leaves existing items untouched; only an empty
                            // page 1 clears the list.
                            if (page == 1) {  // 无数据
                                artAdapter.setData(null);
                                artAdapter.notifyDataSetChanged();
                            }
                        } else {
                            artAdapter.setPage(artRequestListResult);
                            // The cursor advances only on non-empty responses, so an empty result
                            // keeps the previous value.
                            serverTime = artRequestListResult.serverTime;
                            // Replace or append is chosen by the page number in the response, not
                            // by the requested page.
                            if (artRequestListResult.page == 1) { // 第一页
                                artAdapter.setData(artRequestListResult.data);
                                artAdapter.notifyDataSetChanged();
                            } else {
                                ArrayList<Art> result = artAdapter.compareData(artRequestListResult.data);
                                artAdapter.getDataList().addAll(result);
                                // The + 1 skips the adapter's header row; e.g. 10 items plus 4 new
                                // gives 14, so 4 rows are inserted from adapter position 14 - 4 +
                                // 1 = 11.
                                artAdapter.notifyItemRangeInserted(artAdapter.getDataList().size() - result.size() + 1, result.size());
                            }
                        }

                        if (artAdapter.hasNexPage()) {
                            binding.rvArt.setLoadingMoreEnabled(true);
                        } else {
                            binding.rvArt.setLoadingMoreEnabled(false);
                        }

                        if (artAdapter.getItemCount() == 0) {
                            // The tip id is derived from the tab; e.g. tab 3 gives 7.
                            showNoDataTips(dataHandler.tab.get() + 4);
                        } else {
                            hideNoDataTips();
                        }
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    APIManager.showError(getActivity(), error);
                    hideLoading();
                    binding.rvArt.refreshComplete();
                    binding.rvArt.loadMoreComplete();
                    // The error tip appears only when nothing is on screen, so items stay visible
                    // after a failed refresh or load-more.
                    if (artAdapter.getDataList() == null || artAdapter.getDataList().size() == 0) {
                        showNoDataTips(12);
                    }
                    ToastUtil.cancel();
                }
            });
        }
    }

    /**
     * setLoading lets only one like or collect request run at a time; clicks while it is set are
     * ignored, and both callbacks clear it.
     */
    private void likeArt(Art art) {
        if (!dataHandler.setLoading.get()) {
            dataHandler.setLoading.set(true);
            if (art == null) {
                ToastUtil.show(getActivity(), "作品不存在");
                return;
            }

            // Toggles the 0/1 flag: isEnjoy 1 gives type 0 (unlike), 0 gives type 1 (like). The
            // event goes out before the server answers, and this fragment's own LikeEvent handler
            // skips it because the tab matches.
            final int type = Math.abs(art.isEnjoy - 1);
            // 通知其他fragment更新点赞状态
            EventBus.getDefault().post(new LikeEvent(art.id, type, dataHandler.tab.get()));

            // Both callbacks clear the guard first, so later clicks are accepted again whatever
            // the outcome.
            APIManager.buildAPI(getActivity()).enjoyArt(art.id, type, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    dataHandler.setLoading.set(false);
                    if (!APIManager.hasError(getActivity(), requestResult)) {
                        ToastUtil.cancel();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dataHandler.setLoading.set(false);
                    APIManager.showError(getActivity(), error);
                }
            });

        }
    }

    private void collectArt(Art art) {
        if (!dataHandler.setLoading.get()) {
            dataHandler.setLoading.set(true);
            if (art == null) {
                ToastUtil.show(getActivity(), "作品不存在");
                return;
            }

            // Same toggle as likeArt: isCollect 0 gives type 1 (collect), 1 gives type 0 (remove
            // from collection).
            final int type = Math.abs(art.isCollect - 1);

            EventBus.getDefault().post(new CollectEvent(art.id, type, dataHandler.tab.get()));
            // The removal happens at once, before the server answers.
            if (dataHandler.tab.get() == 3 && type == 0) { // 在收藏列表，取消收藏时
                artAdapter.getDataList().remove(art);
                artAdapter.notifyDataSetChanged();
            }

            APIManager.buildAPI(getActivity()).collectArt(art.id, type, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    dataHandler.setLoading.set(false);
                    if (!APIManager.hasError(getActivity(), requestResult)) {
                        ToastUtil.cancel();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    dataHandler.setLoading.set(false);
                    APIManager.showError(getActivity(), error);
                }
            });
        }
    }

    /**
     * No tab filter here, so every list, including the posting one, bumps commentCount on each
     * matching item and refreshes the row of the last match.
     */
    public void onEvent(CommentEvent event) {
        if (artAdapter.getDataList() == null) {
            return;
        }
        int index = -1;
        for (Art art : artAdapter.getDataList()) {
            if (art.id == event.artId) {
                index = artAdapter.getDataList().indexOf(art);
                art.commentCount++;
            }
        }
        if (index != -1) {
            // 由于适配器增加了头部，数据显示位置需要+1
            artAdapter.notifyItemChanged(index + 1);
        }
    }

    /**
     * Applies a like toggle from another tab: matching items take the event type as isEnjoy, and
     * likeCount moves one step in the same direction.
     */
    public void onEvent(LikeEvent event) {
        if (artAdapter.getDataList() == null) {
            return;
        }
        if (event.tab != dataHandler.tab.get()) {  // 只更新当前fragment之外的其他fragment
            int index = -1;
            for (Art art : artAdapter.getDataList()) {
                if (art.id == event.artId) {
                    index = artAdapter.getDataList().indexOf(art);
                    art.isEnjoy = event.type;
                    if (event.type == 0) { // 取消点赞
                        art.likeCount--;
                    } else {
                        art.likeCount++;
                    }
                }
            }
            if (index != -1) {
                artAdapter.notifyItemChanged(index + 1);
            }
        }
    }

    /**
     * Same pattern as the LikeEvent handler: type 1 increments collectCount, any other type
     * decrements it.
     */
    public void onEvent(CollectEvent event) {
        if (artAdapter.getDataList() == null) {
            return;
        }
        if (event.tab != dataHandler.tab.get()) { // 只更新当前fragment之外的其他fragment
            int index = -1;
            for (Art art : artAdapter.getDataList()) {
                if (art.id == event.artId) {
                    index = artAdapter.getDataList().indexOf(art);
                    art.isCollect = event.type;
                    if (event.type == 1) { // 收藏
                        art.collectCount++;
                    } else{
                        art.collectCount--;
                    }
                }
            }
            if (index != -1) {
                artAdapter.notifyItemChanged(index + 1);
            }
        }
    }

    /**
     * Removes only the first item with the deleted id; the break ends the for-each loop right
     * after the list changes, so iteration does not go on over a modified list.
     */
    public void onEvent(DelEvent event) {
        if (artAdapter.getDataList() == null) {
            return;
        }
        for (Art art : artAdapter.getDataList()) {
            if (art.id == event.artId) {
                artAdapter.getDataList().remove(art);
                break;
            }
        }
        artAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping the no-data tip retries from page 1 with the current cursor.
     */
    @Override
    protected void onClickNoData() {
        super.onClickNoData();
        requestArtList(1);
    }

    /**
     * Subclasses pick the endpoint and must hand callback to it, or requestArtList's success and
     * failure handling never runs.
     */
    protected abstract void loadDataFromApi(int page, int lastServerTime, Callback<RequestListResult<Art>> callback);

    /**
     * Saved through the Parcelable wrapper; tab identifies the feed, userId is read only by the
     * user-collection tab, and setLoading is the like/collect guard.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableInt tab = new ObservableInt();
        public ObservableLong userId = new ObservableLong(0L);
        public ObservableBoolean setLoading = new ObservableBoolean(false);
    }
}
