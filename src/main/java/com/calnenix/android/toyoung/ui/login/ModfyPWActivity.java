/*
 * Password reset screen driven by a text-message code. getCode sends the entered mobile number
 * with an MD5 token to the server; on success, startTimer disables the code button and counts down
 * on it. resetPwd checks the four inputs in order, hashes both passwords with MD5 and shows a
 * loading indicator while the reset request runs. When the server reports no error, the activity
 * finishes. The data handler holds only the shared UI configuration and is saved to the state
 * bundle; onDestroy cancels any running countdown.
 */
package com.calnenix.android.toyoung.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityMotifympwBinding;
import com.calnenix.android.toyoung.model.RspModel;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ModfyPWActivity extends BaseActivity {

    /**
     * Countdown for the code button, or null when none is running. stopTimer cancels it before a
     * new one starts and when the activity is destroyed.
     */
    private CountDownTimer timer;
    /**
     * Seconds left as last seen by onTick. A value of 0 means no countdown is in progress, which
     * startTimer reads as "start a full 60 seconds".
     */
    private int countDownSec;
    private ActivityMotifympwBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle state) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_motifympw, parent, true);
        // The same handler instance is kept in the field so that the layout, getUIConfig and
        // onSaveInstanceState all work on one object.
        binding.setDataHandler(dataHandler = DataHandler.create(state, DataHandler.class));
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Requires bindMyView to have run first, since dataHandler is null until then.
        return dataHandler.uiConfig.get();
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the handler so that DataHandler.create can rebuild it, including uiConfig, when
        // the activity is recreated.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because binding and dataHandler are used right after it
        // and must already exist.
        super.onCreate(savedInstanceState);
        getUIConfig().setShowTitle(false);
        registerListener();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown so its callbacks stop writing to this activity's
        // views.
        stopTimer();
        super.onDestroy();
    }

    /**
     * Makes the back button close the screen, and makes each text field put its cursor at the end
     * of its text when it gains focus.
     */
    private void registerListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.etuser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only acts when focus is gained; when focus is lost, b is false and the selection
                // is left alone.
                if ( b ) {
                    Editable etext = binding.etuser.getText();
                    binding.etuser.setSelection(etext.length());
                }
            }
        });
        binding.etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ( b ) {
                    Editable etext = binding.etPassword.getText();
                    binding.etPassword.setSelection(etext.length());
                }
            }
        });
        binding.etRePassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if ( b ) {
                    Editable etext = binding.etRePassword.getText();
                    binding.etRePassword.setSelection(etext.length());
                }
            }
        });
    }

    /**
     * Bound to the layout. Its two handlers forward taps to the activity's private request
     * methods.
     */
    public static class ClickHandler extends BaseClickHandler {

        ModfyPWActivity activity;

        public ClickHandler(ModfyPWActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickgetCode(View view){
            activity.getCode();
        }
        public void onClick(View view){
            activity.resetPwd();
        }
    }

    private void getCode() {
        // The text is trimmed, so a number made only of spaces counts as empty and no request is
        // sent.
        String mobile = binding.etuser.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(this, "请输入手机号码");
        } else {
            // The token is the MD5 of the fixed prefix "ty" joined to the number; for 13800000000
            // the hashed input is "ty13800000000".
            String token = MD5.encode("ty" + mobile);
            APIManager.buildAPI(this).resetPasswordSms(mobile, token, new Callback<RequestResult<RspModel>>() {
                @Override
                public void success(RequestResult<RspModel> requestResult, Response response) {
                    // The countdown starts only when the result carries no error. Otherwise the
                    // button stays enabled so the user can try again.
                    if (!APIManager.hasError(ModfyPWActivity.this, requestResult)) {
                        startTimer();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    APIManager.showError(ModfyPWActivity.this, error);
                }
            });
        }
    }

    private void resetPwd() {
        String telStr = binding.etuser.getText().toString().trim();
        String codeStr = binding.etCode.getText().toString().trim();
        String pwStr = binding.etPassword.getText().toString().trim();
        String pwStr2 = binding.etRePassword.getText().toString().trim();

        // The checks run in this order and stop at the first failure, so each tap shows at most
        // one toast: number, code, password, repeated password, then whether the two passwords
        // match.
        if (TextUtils.isEmpty(telStr)) {
            ToastUtil.show(this, "手机号码不能为空");
        } else if (TextUtils.isEmpty(codeStr)) {
            ToastUtil.show(this, "验证码不能为空");
        } else if (TextUtils.isEmpty(pwStr)) {
            ToastUtil.show(this, "密码不能为空");
        } else if (TextUtils.isEmpty(pwStr2)) {
            ToastUtil.show(this, "重复密码不能为空");
        } else if (!pwStr.equals(pwStr2)) {
            ToastUtil.show(this, "两次输入的密码不一致");
        } else {
            // Both passwords are hashed before sending. They were just found equal, so the two
            // hashes are equal too.
            pwStr = MD5.encode(pwStr);
            pwStr2 = MD5.encode(pwStr2);
            // Both callbacks below turn the loading indicator off, whether the request succeeds or
            // fails.
            getUIConfig().setShowLoading(true);
            APIManager.buildAPI(this).resetPassword(telStr, codeStr, pwStr, pwStr2, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUIConfig().setShowLoading(false);
                    if (!APIManager.hasError(ModfyPWActivity.this, requestResult)) {
                        // Closes the screen only after the server accepts the reset; on an error
                        // the user stays here to correct the input.
                        finish();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUIConfig().setShowLoading(false);
                    APIManager.showError(ModfyPWActivity.this, error);
                }
            });
        }

    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Disables the code button and shows the remaining seconds on it once a second. countSec is 60
     * when countDownSec is 0; otherwise it is the seconds left over. For example, with 25 left,
     * the new timer runs 25 seconds.
     */
    private void startTimer() {
        binding.tvValidate.setEnabled(false);
        long countSec = countDownSec == 0 ? 60 : countDownSec;
        // Reached only if countDownSec is negative. The button is then re-enabled and no timer is
        // started.
        if (countSec <= 0) {
            countDownSec = 0;
            binding.tvValidate.setEnabled(true);
        } else {
            // Cancels any earlier timer so that two countdowns never write to the button at the
            // same time.
            stopTimer();
            timer = new CountDownTimer(countSec * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the part-second; with 59,600 ms left, the button
                    // shows 59.
                    countDownSec = (int) (millisUntilFinished / 1000);
                    binding.tvValidate.setText(String.valueOf(countDownSec)+"秒");
                }

                @Override
                public void onFinish() {
                    // Reset to 0 so that the next code request starts a fresh 60-second countdown.
                    countDownSec = 0;
                    stopTimer();
                    binding.tvValidate.setText("获取验证码");
                    binding.tvValidate.setEnabled(true);
                }
            };
            timer.start();
        }
    }
}
