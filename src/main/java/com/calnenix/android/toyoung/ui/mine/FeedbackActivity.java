/*
 * Shows a screen where the user types feedback and an email address and sends both to the server.
 * bindMyView inflates the layout, obtains the DataHandler from the saved bundle and attaches a
 * ClickHandler. getUIConfig reads through that handler, so onCreate can set the title only after
 * super.onCreate has run. onClickSend rejects blank feedback, checks the email with isEmail and
 * then calls the feedBack API. It shows a loading state while it works, clears it in each outcome,
 * and finishes the screen once a reply comes back without an error.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityFeedbackBinding;
import com.calnenix.android.toyoung.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_feedback, parent, true);
        // The handler comes from the saved bundle and goes back into the outState bundle in
        // onSaveInstanceState, so uiConfig keeps its state when the activity is recreated.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Throws a NullPointerException if it is called before bindMyView has assigned
        // dataHandler.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which has to leave dataHandler set, because getUIConfig
        // dereferences it.
        getUIConfig().setShowTitle(true);
        getUIConfig().setTitle("意见反馈");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }


    /**
     * The handler declares no fields of its own, so its parcel wrapper saves and restores only the
     * inherited uiConfig.
     */
    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }

    public class ClickHandler extends BaseClickHandler {
        FeedbackActivity activity;

        public ClickHandler(FeedbackActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickSend(View v) {
            // Input made only of whitespace counts as empty, because "   " trims to "".
            if ("".equals(activity.binding.etFeedback.getText().toString().trim()) || activity.binding.etFeedback.getText() == null) {
                ToastUtil.show(activity, "请输入您的建议或意见");
            } else {
                // Loading is switched on before the email check, so the branch for an invalid
                // email has to switch it off again.
                getUIConfig().setShowLoading(true);
                if(isEmail(activity.binding.etEmail.getText().toString())){
                    APIManager.buildAPI(activity).feedBack(activity.binding.etEmail.getText(), activity.binding.etFeedback.getText(), new Callback<RequestResult<?>>() {
                        @Override
                        public void success(RequestResult<?> feedbackRequestResult, Response response) {
                            getUIConfig().setShowLoading(false);
                            // The screen closes only when hasError reports no error in the result;
                            // otherwise it stays open with the user's input.
                            if (!APIManager.hasError(activity, feedbackRequestResult)) {
                                FeedbackActivity.this.finish();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            getUIConfig().setShowLoading(false);
                            APIManager.showError(FeedbackActivity.this, error);
                        }
                    });
                }else{
                    getUIConfig().setShowLoading(false);
                   ToastUtil.show(activity,"Email不合法");
                }

            }

        }
    }

    /**
     * 验证字符串是否为正确的邮箱格式
     *
     * @param str
     * @return 如果是符合的格式true，否则为false
     */
    public static boolean isEmail(String str) {
        boolean flag;
        if ((str != null) && (!"".equals(str))) {
            Pattern p = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
            Matcher m = p.matcher(str);
            flag = m.matches();
        } else {
            flag = false;
        }
        return flag;
    }
}
