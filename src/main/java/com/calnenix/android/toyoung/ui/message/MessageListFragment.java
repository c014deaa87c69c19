/*
 * Shows one tab of notifications (comments, new fans, rewards or likes, or collections), chosen by
 * the index that MessageFragment passes in "SP_KEY_TAB". onCreate stores that index in a
 * DataHandler, which is saved across instance-state, and each request copies it into the tab field
 * that the adapter and item clicks read. A ListDataManager drives paging: requestData calls the
 * API method for the tab with the next page, and onLoadCompelet or onLoadFailure ends the refresh
 * and shows or hides the no-data tips. PullRefresh joins the list view, the data manager and the
 * adapter for pull-to-refresh and load-more.
 */
package com.calnenix.android.toyoung.ui.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.FragmentMessageListBinding;
import com.calnenix.android.toyoung.databinding.ViewItemMessageBinding;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.Message;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.ToastUtil;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;

public class MessageListFragment extends BaseFragment {
    private FragmentMessageListBinding binding;
    /**
     * A copy of dataHandler.tab that is refreshed at the start of every requestData; bindData and
     * the item click handler read it.
     */
    private int tab;
    private final SampleListAdapter<Message> adapter = new SampleListAdapter<Message>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_message, parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull final Message data, final int position) {
            ViewItemMessageBinding msgBinding = (ViewItemMessageBinding)binding;
            msgBinding.setMessage(data);
            // The comment tab shows the commenter's userName and the comment text; the other tabs
            // show the nickname with fixed wording.
            if (tab == 0) {
                ((ViewItemMessageBinding) binding).tvName.setText(data.userName);
                ((ViewItemMessageBinding) binding).tvContent.setText("评论：" + data.content);
            } else if (tab == 1) {
                ((ViewItemMessageBinding) binding).tvName.setText(data.nickname);
                ((ViewItemMessageBinding) binding).ivImage.setVisibility(View.GONE);
                ((ViewItemMessageBinding) binding).tvContent.setText("关注了你");
            } else if (tab == 2) {
                ((ViewItemMessageBinding) binding).tvName.setText(data.nickname);
                // On the reward tab a nonzero coin count reads as a tip, for example coin 5 gives
                // "打赏了5金币"; a coin of 0 reads as a like.
                if (data.coin != 0) {
                    ((ViewItemMessageBinding) binding).tvContent.setText("打赏了" + data.coin + "金币");
                } else {
                    ((ViewItemMessageBinding) binding).tvContent.setText("赞了你的作品");
                }
            } else if (tab == 3) {
                ((ViewItemMessageBinding) binding).tvName.setText(data.nickname);
                ((ViewItemMessageBinding) binding).tvContent.setText("收藏了你的作品");
            }
            msgBinding.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A userId of 0 counts as no user, so tapping the avatar then does nothing.
                    if (data.userId != 0) {
                        Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                        intent.putExtra("SP_KEY_USER_ID", data.userId);
                        startActivity(intent);
                    }
                }
            });
        }
    };

    public static MessageListFragment newInstance() {
        Bundle bundle = new Bundle();
        MessageListFragment fragment = new MessageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument read below sets tab after the handler is created, so the argument value
        // replaces any restored one.
        dataHandler = DataHandler.create(savedInstanceState,DataHandler.class);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // The value was stored as a serializable Integer, and getInt still returns it; a
            // missing key yields 0, which is the comment tab.
            dataHandler.tab.set(bundle.getInt("SP_KEY_TAB"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the handler lets the tab index survive when the fragment is recreated.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_list, mLayerContextView, true);
        // Connects the list, the data manager and the adapter before the first load is started
        // below.
        PullRefresh.newInstance()
                .listview(binding.lvListView)
                .dataManager(dataManager)
                .adapter(adapter).build();
        dataManager.reloadData();
        registerListener();
    }

    private void registerListener(){
        binding.lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Art art = new Art();
                // Only the art id is filled in, and it is enough to open the art detail screen for
                // the comment, reward and collect tabs.
                art.id = ((Message)parent.getAdapter().getItem(position)).artId;
                if (tab == 0) {
                    Intent intent = new Intent(getActivity(), ArtDetailActivity.class);
                    intent.putExtra("SP_KEY_ART", art);
                    startActivity(intent);
                } else if (tab == 1) {
                    Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                    // The fans tab opens the user screen with the message's id rather than artId.
                    intent.putExtra("SP_KEY_USER_ID", ((Message)parent.getAdapter().getItem(position)).id);
                    startActivity(intent);
                } else if (tab == 2) {
                    Intent intent = new Intent(getActivity(), ArtDetailActivity.class);
                    intent.putExtra("SP_KEY_ART", art);
                    startActivity(intent);
                } else if (tab == 3) {
                    Intent intent = new Intent(getActivity(), ArtDetailActivity.class);
                    intent.putExtra("SP_KEY_ART", art);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Declared after adapter because its constructor takes the adapter; Java runs field
     * initializers in textual order, so adapter is already set.
     */
    private final ListDataManager<Message> dataManager = new ListDataManager<Message>(adapter) {

        @Override
        protected void onLoadCompelet(){
            hideLoading();
            binding.lvListView.onRefreshComplete();
            // Turns load-more on or off depending on whether the data manager reports another
            // page.
            binding.lvListView.setMoreData(hasNextPage());

            // An empty list shows the no-data tip for the current tab index; otherwise the tip is
            // hidden.
            if(adapter.getDataList().size() == 0){
                showNoDataTips(tab);
            }else{
                hideNoDataTips();
            }
        }

        @Override
        protected void onLoadFailure(RetrofitError error){
            hideLoading();
            binding.lvListView.onRefreshComplete();
            APIManager.showError(getActivity(), error);

            // The failure tip (code 12) appears only when nothing is listed, so rows that are
            // already loaded stay visible after a failed page.
            if(dataManager.getDataList() == null || dataManager.getDataList().size() == 0){
                showNoDataTips(12);
            }

            ToastUtil.cancel();
        }

        @Override
        protected void requestData() {
            // Re-reads the tab on every request so paging always queries the tab held by the
            // handler.
            tab = dataHandler.tab.get();
            int page = nextPage();
            if(!isNetworkConnected()){
                hideLoading();
                // When offline on the first page, stale rows are cleared and the offline tip (code
                // 11) is shown. On later pages the loaded rows stay and only the refresh spinner
                // stops.
                if(page == 1){
                    adapter.getDataList().clear();
                    adapter.notifyDataSetChanged();
                    showNoDataTips(11);
                }
                binding.lvListView.onRefreshComplete();
            }else {
                // Each tab calls its own endpoint with the same arguments: page, server time and
                // the manager's callback.
                if (tab == 0) {
                    APIManager.buildAPI(getActivity()).notyComment(page, getServerTime(), getCallback());
                } else if (tab == 1) {
                    APIManager.buildAPI(getActivity()).notyFans(page, getServerTime(), getCallback());
                } else if (tab == 2) {
                    APIManager.buildAPI(getActivity()).notyReward(page, getServerTime(), getCallback());
                } else if (tab == 3) {
                    APIManager.buildAPI(getActivity()).notyCollect(page, getServerTime(), getCallback());
                }
                if (page == 1) {
                    // A first-page load clears this tab's new-message flag (key tab + 1) and asks
                    // MainActivity to refresh the dots before the response arrives.
                    SettingsManager.setHasNewMessage(false, tab + 1);
                    ((MainActivity) getActivity()).showMessageFragmentPoint();
                }

            }
        }

        @Override
        protected ArrayList<Message> compareData(ArrayList<Message> data) {
            // Passes the page through unchanged, with no filtering or merging.
            return data;
        }
    };

    @Override
    protected void onClickNoData() {
        super.onClickNoData();
        // Retrying from the no-data tip shows the loader and starts a fresh load.
        showLoading();
        dataManager.reloadData();
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler{
        /**
         * Held in an ObservableInt so the wrapper can parcel it and the tab survives recreation.
         */
        public ObservableInt tab = new ObservableInt();
    }
    private DataHandler dataHandler;
}
