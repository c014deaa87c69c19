/*
 * Shows the user's coin vault: a pull-to-refresh list of coin records below a header with the
 * user's coin data, plus links to coin exchange and to a web page of coin rules. bindMyView
 * creates the binding and the dataHandler that getUIConfig reads. onCreate then hides the title,
 * builds the header and list paging, wires the rules link and fetches the coin balance.
 * PullRefresh ties the list, dataManager and adapter together: dataManager requests pages of coin
 * records and reports completion back to the list view.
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
import android.widget.TextView;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityMygoldBinding;
import com.calnenix.android.toyoung.databinding.ViewItemGoldBinding;
import com.calnenix.android.toyoung.model.CoinRecord;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.manager.ListDataManager;
import com.calnenix.android.toyoung.ui.manager.PullRefresh;
import com.calnenix.android.toyoung.ui.manager.SampleListAdapter;
import com.calnenix.android.toyoung.view.GoldHeaderView;

import java.util.ArrayList;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 我的金库
 */
public class MyGoldActivity extends BaseActivity {
    private ActivityMygoldBinding binding;
    private DataHandler dataHandler;
    /**
     * Used as the Context inside anonymous callbacks, where this refers to the callback.
     */
    private MyGoldActivity currentActivity = this;
    private GoldHeaderView headerView;

    /**
     * Set on the binding in bindMyView so the layout's data binding can reach these click methods.
     */
    public static class ClickHandler extends BaseClickHandler {
        MyGoldActivity activity;
        public ClickHandler(MyGoldActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickBack(View view) {
            this.onClickLeft();
        }


        public void onClickExchange(View v) {
            Intent intent = new Intent(activity, ExchangeActivity.class); // 兑换金币
            activity.startActivity(intent);
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }

    @Override
    protected void bindMyView(ViewGroup contentLayout, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_mygold, contentLayout, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Reads dataHandler, so it works only once bindMyView has assigned it.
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
        getUIConfig().setShowTitle(false);
        // setUp must come before getCoinRule, which looks up rlCoinRule inside the headerView that
        // setUp creates.
        setUp();
        getCoinRule();
        getCoin();
    }

    private void getCoinRule() {
        TextView rlCoinRule = (TextView) headerView.findViewById(R.id.rlCoinRule);
        rlCoinRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyGoldActivity.this, WebViewActivity.class);
                intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "金币规则");
                // Builds the full URL of the coin-rule page from a relative path.
                intent.putExtra("SP_KEY_WEB_VIEW_URL", APIManager.toAbsoluteUrl("/UserApi/coinRule"));
                startActivity(intent);
            }
        });
    }

    private void setUp() {
        headerView = new GoldHeaderView(this);
        binding.lvGold.getRefreshableView().addHeaderView(headerView);
        // Shows the locally stored user until getCoin returns fresh data.
        headerView.setUser(userDao.get());
        PullRefresh.newInstance()
                .listview(binding.lvGold)
                .dataManager(dataManager)
                .adapter(adapter)
                .build()
                .reloadData();
    }

    private void getCoin() {
        // The loading indicator is turned off in both success and failure.
        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).coin(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> coinRequestResult, Response response) {
                getUIConfig().setShowLoading(false);
                binding.lvGold.onRefreshComplete();
                if (APIManager.hasError(currentActivity, coinRequestResult)) {return;}
                User user = coinRequestResult.data;
                if(user != null) {
                    headerView.setUser(user);
                    userDao.save(user);
                }
            }
            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                binding.lvGold.onRefreshComplete();
                APIManager.showError(currentActivity, error);
            }
        });
    }

    /**
     * Field initializers run in textual order during construction, so adapter must be declared
     * before dataManager, whose constructor receives it.
     */
    private final SampleListAdapter<CoinRecord> adapter = new SampleListAdapter<CoinRecord>() {
        @Override
        public ViewDataBinding createViewBinding(ViewGroup parent, int viewType) {
            return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.view_item_gold, parent, false);
        }

        @Override
        public void bindData(@NonNull ViewDataBinding binding, @NonNull CoinRecord data, int position) {
            ViewItemGoldBinding goldBinding = (ViewItemGoldBinding) binding;
            goldBinding.setCoinRecord(data);
        }
    };

    private final ListDataManager<CoinRecord> dataManager = new ListDataManager<CoinRecord>(adapter) {
        @Override
        protected void onLoadCompelet() {
            binding.lvGold.onRefreshComplete();
            // Tells the list whether to offer loading more, based on ListDataManager's paging
            // state.
            binding.lvGold.setMoreData(this.hasNextPage());
        }

        @Override
        protected void onLoadFailure(RetrofitError error) {
            binding.lvGold.onRefreshComplete();
            APIManager.showError(currentActivity, error);
        }

        @Override
        protected void requestData() {
            int nextPage = this.nextPage();
            // The page number and server time come from ListDataManager, and its callback handles
            // the response.
            APIManager.buildAPI(currentActivity).coinRecord(nextPage, this.getServerTime(), this.getCallback());
        }

        @Override
        protected ArrayList<CoinRecord> compareData(ArrayList<CoinRecord> data) {
            return data;  //这里不需要过滤
        }
    };
}
