/*
 * Shows the user's push notices in a pull-to-refresh list and opens a detail screen when a notice
 * is tapped. bindMyView inflates the layout and sets up dataHandler, and getUIConfig reads from
 * dataHandler. The list is wired through PullRefresh, which connects the list view, dataManager
 * and adapter. dataManager fetches pages through APIManager.notyMessage and reports completion or
 * failure back to the list view. onSaveInstanceState stores dataHandler, which DataHandler.create
 * receives again on the next bindMyView.
 */
package com.calnenix.android.toyoung.ui.mine;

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
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ActivityNoticeCenterBinding;
import com.calnenix.android.toyoung.databinding.ViewItemNoticeCenterBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.Push;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.MD5;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;

public class NoticeCenterActivity extends BaseActivity {
    private PullRefresh pullRefresh;
    private ActivityNoticeCenterBinding binding;
    /**
     * Adds no fields of its own. It is parcelled through
     * NoticeCenterActivity$DataHandler$$Parcelable, which carries only uiConfig.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }

    private DataHandler dataHandler;

    /**
     * A single adapter instance is given to both dataManager and PullRefresh, so both work on the
     * same rows.
     */
    private final SampleListAdapter<Push> adapter = new SampleListAdapter<Push>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup viewGroup, int viewType) {
            return DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.view_item_notice_center, viewGroup, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull Push push, int position) {
            // This cast holds because createViewBinding always inflates view_item_notice_center.
            ViewItemNoticeCenterBinding itemBinding = (ViewItemNoticeCenterBinding) binding;
            itemBinding.setPush(push);
        }
    };
    /**
     * Loads pages of Push items into the adapter and reports the outcome back to
     * binding.lvListView.
     */
    private final ListDataManager<Push> dataManager = new ListDataManager<Push>(adapter) {
        @Override
        protected void onLoadCompelet() {
            // Ends the refresh indicator, then lets the list offer loading more only while
            // hasNextPage() is true.
            NoticeCenterActivity.this.binding.lvListView.onRefreshComplete();
            NoticeCenterActivity.this.binding.lvListView.setMoreData(hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            // The refresh indicator is ended on failure as well, so the list does not stay stuck
            // in its refreshing state.
            NoticeCenterActivity.this.binding.lvListView.onRefreshComplete();
            APIManager.showError(NoticeCenterActivity.this, error);
        }

        @Override
        protected void requestData() {

            // nextPage() picks the page number to fetch. The request also sends the server time,
            // and its result goes to the manager's own getCallback().
            final int page = nextPage();
            APIManager.buildAPI(NoticeCenterActivity.this)
                    .notyMessage(page, getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<Push> compareData(ArrayList<Push> list) {
            return list;
        }
    };


    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_notice_center, parent, true);
        // The same handler instance is bound to the layout and kept in the field, so getUIConfig
        // and onSaveInstanceState both work on what the layout shows.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Throws NullPointerException if this is called before bindMyView has assigned
        // dataHandler.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getUIConfig().setShowTitle(true);
        this.getUIConfig().setTitle("通知中心");

        setUp();
        registerListener();
    }

    private void setUp() {
        // Connects the list view, empty view, dataManager and adapter. reloadData() then starts
        // the first load.
        pullRefresh = PullRefresh.newInstance()
                .listview(binding.lvListView)
                .emptyView(this.getEmptyView())
                .dataManager(dataManager)
                .adapter(adapter)
                .build();
        pullRefresh.reloadData();
    }
    private void registerListener() {
        binding.lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the list's own adapter, and a null item is skipped.
                Push p = (Push)parent.getAdapter().getItem(position);
                if(p != null) {
                    // Type 0 opens the notice page, type 7 the art detail
                    if(p.type == 0) {
                        gotoNoticeDetail(p);
                    } else if(p.type == 7) {
                        gotoArtDetail(p);
                    }
                }
            }
        });
    }

    private void gotoNoticeDetail(Push push) {
        Intent intent = new Intent(NoticeCenterActivity.this, WebViewActivity.class);
        // The token is the MD5.encode of "ty_" followed by the id. For id 42, the URL ends in
        // "messageDetail?id=42&token=" + MD5.encode("ty_42").
        String url = APIManager.getBaseUrl() + "/NotyApi/messageDetail?id=" + push.id + "&token=" + MD5.encode("ty_" + push.id);
        intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "通知中心");
        intent.putExtra("SP_KEY_WEB_VIEW_URL", url);

        NoticeCenterActivity.this.startActivity(intent);
    }

    private void gotoArtDetail(Push push) {
        Intent intent = new Intent(this, ArtDetailActivity.class);
        Art art = new Art();
        // Only the id is copied into the new Art, so ArtDetailActivity receives an Art with just
        // its id set.
        art.id = push.artId;
        intent.putExtra("SP_KEY_ART", art);
        this.startActivity(intent);
    }
}
