/*
 * Shows a pull-to-refresh list of exchange records fetched page by page from the API, and opens a
 * detail screen for the tapped record. bindMyView inflates the layout and creates or restores the
 * DataHandler whose uiConfig backs getUIConfig and is saved again in onSaveInstanceState. onCreate
 * sets the title and wires the list view, adapter, empty view and data manager through
 * PullRefresh. It then starts the first load and registers the click listener. The data manager
 * asks for each next page in requestData, and on completion or failure it ends the list's refresh
 * indicator.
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
import com.calnenix.android.toyoung.databinding.ActivityExchangeBinding;
import com.calnenix.android.toyoung.databinding.ViewItemExchangeBinding;
import com.calnenix.android.toyoung.model.ExchangeRecord;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.RetrofitError;

public class ExchangeActivity extends BaseActivity {

    /**
     * Has no fields of its own, so only the inherited uiConfig is parcelled, as the matching
     * Parcelable wrapper shows.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {


    }

    private ActivityExchangeBinding binding;
    private DataHandler dataHandler;


    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_exchange, parent, true);
        // create receives the saved-state bundle, so after recreation the layout binds to the
        // handler that onSaveInstanceState stored.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Dereferences dataHandler, so this must not be called before bindMyView has assigned it.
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

        // Relies on bindMyView having already created the data handler, because getUIConfig reads
        // it.
        getUIConfig().setTitle("兑换记录");
        setUpView();
        registerListener();
    }


    /**
     * Each row inflates view_item_exchange and hands the record to the row binding's exchange
     * variable.
     */
    private final SampleListAdapter<ExchangeRecord> adapter = new SampleListAdapter<ExchangeRecord>() {

        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_exchange, parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull ExchangeRecord data, int position) {
            ViewItemExchangeBinding msgBinding = (ViewItemExchangeBinding) binding;
            msgBinding.setExchange(data);
        }
    };

    /**
     * This field initializer runs before bindMyView, but its callbacks read binding, so they
     * depend on bindMyView having run before any load starts.
     */
    private final ListDataManager<ExchangeRecord> dataManager = new ListDataManager<ExchangeRecord>(adapter) {

        @Override
        protected void onLoadCompelet() {
            binding.lvExchange.onRefreshComplete();
            // hasNextPage decides whether the list keeps offering to load more rows.
            binding.lvExchange.setMoreData(hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvExchange.onRefreshComplete();
            APIManager.showError(ExchangeActivity.this, error);
        }

        @Override
        protected void requestData() {
            int page = nextPage();
            // Each request sends the page number from nextPage and the server time, and
            // getCallback routes the response back into this manager.
            APIManager.buildAPI(ExchangeActivity.this).exchangeRecord(page, getServerTime(), getCallback());
        }

        @Override
        protected ArrayList<ExchangeRecord> compareData(ArrayList<ExchangeRecord> data) {
            // Returns each page unchanged, with no filtering or merging.
            return data;
        }
    };

    private void setUpView() {
        PullRefresh.newInstance()
                .listview(binding.lvExchange)
                .emptyView(getEmptyView())
                .dataManager(dataManager)
                .adapter(adapter)
                .build();
        // Starts the first load only after the list, adapter and manager are wired together.
        dataManager.reloadData();

    }

    private void registerListener() {
        binding.lvExchange.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the record at the clicked position from the list view's own adapter.
                ExchangeRecord record = (ExchangeRecord) parent.getAdapter().getItem(position);
                gotoExchangeDetail(record);
            }
        });
    }

    private void gotoExchangeDetail(ExchangeRecord record) {
        Intent intent = new Intent(this, ExchangeDetailActivity.class);
        // The record goes under the "record" key, which ExchangeDetailActivity reads back with
        // getSerializableExtra.
        intent.putExtra("record",record);
        startActivity(intent);
    }
}
