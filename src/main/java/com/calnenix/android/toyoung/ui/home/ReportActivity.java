/*
 * Lets the user pick one report reason from a radio group and submit it for the item whose id
 * comes from the launching intent. The checked button is turned into a reason index held in
 * position. The submit view refuses to send while that index is still -1. A call that the API
 * layer reports as error-free closes the screen; any error is shown and the screen stays open.
 */
package com.calnenix.android.toyoung.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityReportBinding;
import com.calnenix.android.toyoung.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 选择举报原因并提交举报
 */
public class ReportActivity extends BaseActivity {

    private ActivityReportBinding binding;
    private DataHandler dataHandler;

    /**
     * Reason index sent with the report: -1 means nothing is chosen yet, otherwise it is 0 to 5,
     * set from the checked button.
     */
    private int position = -1;

    /**
     * Id of the reported item, read from the "id" intent extra; it is 0 when the extra is absent.
     */
    private long id;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_report, parent, true);
        dataHandler = DataHandler.create(savedInstanceState, DataHandler .class);
        binding.setDataHandler(dataHandler);

    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler .save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getUIConfig dereferences dataHandler, which only bindMyView assigns, so that method must
        // have run before this line.
        getUIConfig().setTitle("举报原因");

        id = getIntent().getLongExtra("id",0);

        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Buttons rb1 to rb5 map to indices 0 to 4; any other id, including -1 when the
                // group is cleared, falls into the last branch and becomes 5.
                if(i == binding.rb1.getId()){
                   position = 0;
                }else if(i == binding.rb2.getId()){
                    position = 1;
                }else  if(i == binding.rb3.getId()){
                    position = 2;
                }else  if(i == binding.rb4.getId()){
                    position = 3;
                }
                else  if(i == binding.rb5.getId()){
                    position = 4;
                }
                else {
                    position = 5;
                }
            }
        });

        binding.tvComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(position == -1){
                    ToastUtil.show(ReportActivity.this,"请选择您的举报原因");
                }else{
                    // Sends the stored id and reason index; only a success result with no API
                    // error finishes the activity, while a network or HTTP failure is reported
                    // through showError.
                    APIManager.buildAPI(ReportActivity.this).report(id, position, new retrofit.Callback<RequestResult<?>>() {
                        @Override
                        public void success(RequestResult<?> requestResult, Response response) {
                            if(!APIManager.hasError(ReportActivity.this, requestResult)){
                               finish();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            APIManager.showError(ReportActivity.this, error);
                        }
                    });


                }

            }
        });
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }


}
