/*
 * Registration screen that collects a nickname, phone number, SMS code and password, checks them
 * with the server, then opens ChoiceSortActivity with those values. Text watchers copy each
 * field's trimmed text into the DataHandler's observable fields, so the checks read the handler
 * while the code is read straight from the view. getCode requests a code for the stored phone and
 * then starts a 60-second countdown on the code button. verifyStep validates the inputs, shows a
 * loading indicator during the request and moves on when the server reports no error. The handler,
 * with its three input fields, is saved to the state bundle; onDestroy cancels the countdown.
 */
package com.calnenix.android.toyoung.ui.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import com.calnenix.android.toyoung.databinding.ActivityRegistBinding;
import com.calnenix.android.toyoung.model.RspModel;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterActivity extends BaseActivity {

    /**
     * Countdown for the code button, or null when none runs; it is cancelled before a restart and
     * on destroy.
     */
    private CountDownTimer timer;
    /**
     * Seconds left as last seen by onTick. A value of 0 means none is running, so startTimer uses
     * a full 60 seconds.
     */
    private int countDownSec;
    private ActivityRegistBinding binding;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle state) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_regist, parent, true);
        // Keeps the bound handler in the field so that the watchers, the checks and
        // onSaveInstanceState all share the one instance.
        binding.setDataHandler(dataHandler = DataHandler.create(state, DataHandler.class));
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Requires bindMyView to have run, since dataHandler is null before that.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the handler, including the typed phone, nickname and password, so
        // DataHandler.create can restore them after recreation.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding and dataHandler are used right after this call, so they must exist once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        getUIConfig().setShowTitle(false);
        registerListener();
    }

    private void registerListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is not checked here, so the cursor moves to the end of the text on every focus
                // change, whether focus is gained or lost.
                Editable etext = binding.etName.getText();
                binding.etName.setSelection(etext.length());
            }
        });
        binding.etPhonenum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Editable etext = binding.etPhonenum.getText();
                binding.etPhonenum.setSelection(etext.length());
            }
        });
        binding.etpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                Editable etext = binding.etpassword.getText();
                binding.etpassword.setSelection(etext.length());
            }
        });
        // get value from native UI
        binding.etPhonenum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Skips set when the trimmed text already equals the stored value. A null stored
                // value is always replaced.
                String oldValue = dataHandler.phone.get();
                String newValue = s.toString().trim();
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.phone.set(newValue);
                }
            }
        });
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue = dataHandler.nickname.get();
                String newValue = s.toString().trim();
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.nickname.set(newValue);
                }
            }
        });
        binding.etpassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue = dataHandler.password.get();
                String newValue = s.toString().trim();
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.password.set(newValue);
                }
            }
        });
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        /**
         * These start as empty strings, so verifyStep's isEmpty checks have a value before the
         * user types anything.
         */
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> password = new ObservableField<>("");
        public ObservableField<String> nickname = new ObservableField<>("");

    }

    public static class ClickHandler extends BaseClickHandler {

        RegisterActivity activity;

        public ClickHandler(RegisterActivity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * The layout calls these handlers; each one forwards to the activity or starts another
         * screen.
         */
        public void onClickNext(View view){
            activity.verifyStep();
        }
        public void onClickgetCode(View view){
            activity.getCode();
        }

        public void onClickHelp(View view){
            // Opens the user agreement in WebViewActivity, passing a title and the absolute URL
            // that APIManager.toAbsoluteUrl builds from the protocol path.
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "用户协议");
            intent.putExtra("SP_KEY_WEB_VIEW_URL", APIManager.toAbsoluteUrl("/UserApi/protocol"));
            activity.startActivity(intent);
        }
    }

    private void getCode() {
        // Reads the phone from the handler, which the text watcher keeps trimmed, rather than from
        // the view.
        String mobile = dataHandler.phone.get();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(this, "电话号码不能为空");

        } else {
            // The token is the MD5 of "ty" joined to the phone number, the same scheme the
            // password reset screen uses.
            String token = MD5.encode("ty" + mobile);
            APIManager.buildAPI(RegisterActivity.this).userRegisterSms(mobile, token, new Callback<RequestResult<RspModel>>() {
                @Override
                public void success(RequestResult<RspModel> requestResult, Response response) {
                    // Confirms with a toast and starts the countdown only when the result carries
                    // no error.
                    if (!APIManager.hasError(RegisterActivity.this, requestResult)) {
                        ToastUtil.show(RegisterActivity.this, "已发送验证码");
                        startTimer();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    APIManager.showError(RegisterActivity.this, error);
                }
            });
        }
    }

    private void verifyStep() {
        // These are final because the callback below passes them to goToNextPage.
        final String nicknameStr = dataHandler.nickname.get();
        final String mobileStr = dataHandler.phone.get();
        String codeStr = binding.etCode.getText().toString().trim();
        final String pwStr = dataHandler.password.get();

        // The checks stop at the first failure, so each tap shows one toast at most. A password
        // must be 6 to 16 characters: "12345" fails the minimum and a 17-character one fails the
        // maximum.
        if (nicknameStr.isEmpty()) {
            ToastUtil.show(this, "昵称不能为空");
        }  else if ( mobileStr.isEmpty()) {
            ToastUtil.show(this, "电话号码不能为空");
        } else if (codeStr.isEmpty()) {
            ToastUtil.show(this, "短信验证码不能为空");
        } else if (pwStr.isEmpty()) {
            ToastUtil.show(this, "密码不能为空");
        } else if (pwStr.length() < 6) {
            ToastUtil.show(this, "密码不能少于6位-");
        } else if (pwStr.length() > 16) {
            ToastUtil.show(this, "密码不能大于16位");
        } else {
            // Both callbacks clear the loading indicator, so it is switched off whether the
            // request succeeds or fails.
            getUIConfig().setShowLoading(true);
            APIManager.buildAPI(this).verifyStep(mobileStr, nicknameStr, codeStr, pwStr, new Callback<RequestResult<?>>() {
                @Override
                public void success(RequestResult<?> requestResult, Response response) {
                    getUIConfig().setShowLoading(false);
                    if (!APIManager.hasError(RegisterActivity.this, requestResult)) {
                        // Moves on only when the server reports no error. This activity is not
                        // finished, so going back returns here.
                        goToNextPage(mobileStr, pwStr, nicknameStr);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    getUIConfig().setShowLoading(false);
                    APIManager.showError(RegisterActivity.this, error);
                }
            });
        }
    }

    private void goToNextPage(String mobile, String password, String nickname) {
        // Passes the checked values as extras under the keys phone, password and nickname for
        // ChoiceSortActivity to read.
        Intent intent = new Intent(this, ChoiceSortActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("password", password);
        intent.putExtra("nickname", nickname);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown so its callbacks stop updating this activity's
        // views.
        stopTimer();
        super.onDestroy();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void startTimer() {
        // Disables the code button and counts down on it. countSec is 60 when countDownSec is 0;
        // otherwise it is the seconds left, so with 25 left the new timer runs 25 seconds.
        binding.tvValidate.setEnabled(false);
        long countSec = countDownSec == 0 ? 60 : countDownSec;
        if (countSec <= 0) {
            countDownSec = 0;
            binding.tvValidate.setEnabled(true);
        } else {
            // Cancels any previous timer so that two countdowns never update the button together.
            stopTimer();
            timer = new CountDownTimer(countSec * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the part-second; with 42,900 ms left, the button
                    // shows 42.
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
