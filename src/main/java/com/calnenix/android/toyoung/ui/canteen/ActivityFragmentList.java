/*
 * Shows a paged, pull-to-refresh list of activities and opens a web page for the tapped one.
 * setContentView inflates the layout, wires the click listener, hands the list view, adapter and
 * data manager to PullRefresh, then starts the first load. The data manager asks the API for the
 * next page and fills the shared adapter. Through the binding field it also updates the list
 * view's refresh and more-data state, so the binding must exist before any load starts.
 */
package com.calnenix.android.toyoung.ui.canteen;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.calnenix.android.toyoung.BaseFragment;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.FragmentActivityListBinding;
import com.calnenix.android.toyoung.databinding.ViewItemActivityBinding;
import com.calnenix.android.toyoung.model.Activity;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.util.MD5;

import java.util.ArrayList;

import retrofit.RetrofitError;

/**
 * 活动列表fragment
 */
public class ActivityFragmentList extends BaseFragment {

    /**
     * Assigned in setContentView and read by every data manager callback, so no load may start
     * before inflation.
     */
    private FragmentActivityListBinding binding;

    public static ActivityFragmentList newInstance() {
        Bundle bundle = new Bundle();
        ActivityFragmentList fragment = new ActivityFragmentList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        // The last argument attaches the inflated layout straight to mLayerContextView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activity_list, mLayerContextView, true);
        registerListeners();

        PullRefresh.newInstance()
                .listview(binding.lvListView)
                .dataManager(dataManager)
                .adapter(adapter)
                .build();
        // Runs last so the first page arrives after the list view, adapter and data manager are
        // connected.
        dataManager.reloadData();
    }

    private void registerListeners() {

        binding.lvListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the clicked item through the list view's own adapter by position, cast to
                // the Activity model.
                Activity obj = (Activity) parent.getAdapter().getItem(position);
                toActivityDetail(obj);
            }
        });
    }

    private void toActivityDetail(Activity activity) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "活动详情");
        String url = "https://www.maker.example";
        // An activity that fails isValidated opens the fixed default page. A valid one gets a
        // detail URL with its id and a token; for id 42 the token is the MD5 of the string
        // "ty_42".
        if (activity.isValidated()) {
            String token = MD5.encode("ty_" + activity.id);
            url = APIManager.toAbsoluteUrl("/ActivityApi/detail?id=" + activity.id + "&token=" + token);
        }

        intent.putExtra("SP_KEY_WEB_VIEW_URL", url);
        startActivity(intent);
    }

    /**
     * Must stay above dataManager: field initializers run top to bottom, and dataManager's
     * constructor is given this adapter, so moving it below would pass null.
     */
    public final SampleListAdapter<Activity> adapter = new SampleListAdapter<Activity>() {

        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.view_item_activity
                    , parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull Activity data, int position) {
            // The cast holds because createViewBinding inflates view_item_activity, whose
            // generated binding class is ViewItemActivityBinding.
            ViewItemActivityBinding activityBinding = (ViewItemActivityBinding) binding;
            activityBinding.setActivity(data);
        }
    };

    private final ListDataManager<Activity> dataManager = new ListDataManager<Activity>(adapter) {
        @Override
        protected void onLoadCompelet() {
            // Both success and failure end the refresh animation. Only success updates whether
            // more pages may load, from hasNextPage.
            binding.lvListView.onRefreshComplete();
            binding.lvListView.setMoreData(hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvListView.onRefreshComplete();
            APIManager.showError(getContext(), error);
        }

        @Override
        protected void requestData() {
            // The page number comes from the manager itself, and the response is routed back
            // through getCallback.
            int page = nextPage();
            APIManager.buildAPI(getContext()).listActivity(page, getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<Activity> compareData(ArrayList<Activity> newList) {
            // Returns the fetched page unchanged, without filtering or merging it with the current
            // list.
            return newList;
        }
    };
}
