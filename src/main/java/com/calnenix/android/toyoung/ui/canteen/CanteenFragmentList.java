/*
 * Shows a paged, pull-to-refresh grid of welfare items and opens WelfareDetailActivity for the
 * tapped one. setContentView inflates the layout and adds blank header and footer views to the
 * inner grid. It then connects grid, adapter and data manager through PullRefresh and starts the
 * first load. The data manager requests pages from the welfare API, fills the shared adapter, and
 * reports refresh and more-data state back to the grid through the binding field.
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
import com.calnenix.android.toyoung.databinding.FragmentCanteenlistBinding;
import com.calnenix.android.toyoung.databinding.ViewItemCanteenBinding;
import com.calnenix.android.toyoung.model.Welfare;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;

import java.util.ArrayList;

import retrofit.RetrofitError;

/**
 * 商城列表fragment
 */
public class CanteenFragmentList extends BaseFragment {

    /**
     * Set in setContentView and read by the data manager callbacks, so it must be assigned before
     * reloadData runs.
     */
    private FragmentCanteenlistBinding binding;

    public static CanteenFragmentList newInstance() {
        Bundle bundle = new Bundle();
        CanteenFragmentList fragment = new CanteenFragmentList();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setContentView(LayoutInflater inflater, FrameLayout mLayerContextView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_canteenlist, mLayerContextView, true);
        registerListeners();

        // The blank header and footer are inflated without a parent. They go on the inner grid
        // from getRefreshableView, not on the pull-to-refresh wrapper.
        View headerView = inflater.inflate(R.layout.view_blank, null, false);
        binding.gridView.getRefreshableView().addHeaderView(headerView);

        View footerView = inflater.inflate(R.layout.view_blank, null, false);
        binding.gridView.getRefreshableView().addFooterView(footerView);

        PullRefresh.newInstance()
                .listview(binding.gridView)
                .dataManager(dataManager)
                .adapter(adapter)
                .build();
        // Called after PullRefresh.build, so loaded data reaches an adapter already attached to
        // the grid.
        dataManager.reloadData();
    }

    private void registerListeners() {

        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header and footer cells report id -1 and are ignored.
                if (id != -1) {
                    // Looks the item up in the adapter's own data list by the clicked position.
                    Welfare welfare = adapter.getDataList().get(position);
                    toWelfareDetail(welfare);
                }
            }
        });
    }

    private void toWelfareDetail(Welfare welfare) {
        Intent intent = new Intent(getContext(), WelfareDetailActivity.class);
        // Stored under the key that WelfareDetailActivity reads back with getSerializableExtra.
        intent.putExtra("SP_KEY_WELFARE", welfare);
        startActivity(intent);
    }

    /**
     * Must stay above dataManager: field initializers run top to bottom, and dataManager's
     * constructor is given this adapter.
     */
    public final SampleListAdapter<Welfare> adapter = new SampleListAdapter<Welfare>() {

        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.view_item_canteen
                    , parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull Welfare data, int position) {
            // The cast matches view_item_canteen, the layout inflated in createViewBinding.
            ViewItemCanteenBinding welfareBinding = (ViewItemCanteenBinding) binding;
            welfareBinding.setWelfare(data);
        }
    };

    private final ListDataManager<Welfare> dataManager = new ListDataManager<Welfare>(adapter) {
        @Override
        protected void onLoadCompelet() {
            // Success stops the refresh animation and sets from hasNextPage whether more pages
            // exist. Failure only stops the animation and shows the error.
            binding.gridView.onRefreshComplete();
            binding.gridView.setMoreData(hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.gridView.onRefreshComplete();
            APIManager.showError(getContext(), error);
        }

        @Override
        protected void requestData() {
            // Takes the next page number from the manager and sends it with getServerTime; the
            // response comes back through getCallback.
            int page = nextPage();
            APIManager.buildAPI(getContext()).welfare(page, getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<Welfare> compareData(ArrayList<Welfare> newList) {
            // Pages are passed on as received, without filtering or merging.
            return newList;
        }
    };
}
