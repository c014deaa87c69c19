/*
 * Shows the details of a single exchange record supplied by the caller. bindMyView inflates the
 * layout and creates or restores the DataHandler that backs getUIConfig and is saved in
 * onSaveInstanceState. onCreate then sets the title and binds the record taken from the intent's
 * "record" extra.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityExchangeDetailBinding;
import com.calnenix.android.toyoung.model.ExchangeRecord;

import org.parceler.Parcel;

public class ExchangeDetailActivity extends BaseActivity {
    @Parcel
    public static class DataHandler extends BaseDataHandler {


    }

    private ActivityExchangeDetailBinding binding;
    private DataHandler dataHandler;


    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_exchange_detail,parent,true);
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState,DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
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

        getUIConfig().setTitle("兑换详情");
        // The key matches the one ExchangeActivity uses. If the extra is absent, the lookup yields
        // null and the layout is bound to null.
        ExchangeRecord record = (ExchangeRecord) getIntent().getSerializableExtra("record");
        binding.setExchange(record);
    }
}
