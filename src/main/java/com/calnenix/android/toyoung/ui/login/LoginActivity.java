/*
 * Drives the login screen: phone and password typed into the bound fields are checked, encoded and
 * sent to the login API, while the QQ, WeChat and Sina buttons start a Umeng OAuth flow. A
 * finished OAuth call runs doThirdLogin; when the server returns no user, the platform profile is
 * fetched and handed to ChoiceSortActivity. Every successful login goes through toMain, which
 * starts MainActivity with request code 100, and onActivityResult closes this screen once that
 * returns RESULT_OK. The DataHandler holds the phone, password and UI config, is set up in
 * bindMyView and is saved with the instance state.
 */
package com.calnenix.android.toyoung.ui.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityLoginBinding;
import com.calnenix.android.toyoung.manager.LoginManager;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.receiver.JPushHelper;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.util.SimpleTextWatcher;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;

import org.parceler.Parcel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends BaseActivity {

    private ActivityLoginBinding binding;
    private DataHandler dataHandler;

    private UMShareAPI mShareAPI = null;

    /**
     * Turns a finished OAuth grant into a server login: WeChat sends its "unionid" with type 1, QQ
     * its "uid" with type 2, and Sina its "uid" with type 3. Any other platform falls through with
     * type 0 and an empty id.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            String thirdpartyId = "";
            int thirdpartyType = 0;
            if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                thirdpartyId = map.get("unionid");
                thirdpartyType = 1;
            } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                thirdpartyId = map.get("uid");
                thirdpartyType = 2;
            } else if (share_media.equals(SHARE_MEDIA.SINA)) {
                thirdpartyId = map.get("uid");
                thirdpartyType = 3;
            }
            doThirdLogin(thirdpartyType, thirdpartyId, share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Log.e("第三方登录", "授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Log.e("第三方登录", "取消授权");
        }
    };

    /**
     * Gets the platform profile after the server found no account; each outcome clears the loading
     * indicator that doThirdLogin left on, and only onComplete moves on.
     */
    private UMAuthListener umInfoListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            getUIConfig().setShowLoading(false);
            gotoSelectCategory(map, share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            getUIConfig().setShowLoading(false);
            Log.e("第三方登录", "获取用户信息失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            getUIConfig().setShowLoading(false);
            Log.e("第三方登录", "取消获取用户信息");
        }
    };

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_login, parent, true);
        // dataHandler is assigned only here, so getUIConfig, setUp and the listeners all need
        // bindMyView to have run first.
        dataHandler = DataHandler.create(savedInstanceState, DataHandler.class);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new ClickHandler(this));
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
        // Writes isFirstLogin as false under "loginInfo" on every creation, synchronously through
        // commit.
        this.getSharedPreferences("loginInfo", Context.MODE_PRIVATE).edit().putBoolean("isFirstLogin", false).commit();
        setUp();
        registerListener();
        // A session that is already logged in skips the form and goes straight to MainActivity.
        if (LoginManager.getInstance(this).isLogin()) {
            toMain();
        }
    }

    private void setUp() {
        getUIConfig().setShowTitle(false);
        // Fills the phone field with the last phone stored by a successful password login.
        dataHandler.phone.set(SettingsManager.getLoginUser());

        mShareAPI = UMShareAPI.get(this);
    }

    private void QQLogin(){
        mShareAPI.doOauthVerify(this, SHARE_MEDIA.QQ, umAuthListener);
    }

    private void weChatLogin(){
        mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    private void sinaLogin(){
        mShareAPI.doOauthVerify(this, SHARE_MEDIA.SINA, umAuthListener);
    }



    /**
     * 输入框获得焦点时光标移到末尾，并把输入同步到数据
     */
    private void registerListener(){
        // On gaining focus, each input box moves its cursor to the end of its current text.
        binding.etphonenum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Editable text = binding.etphonenum.getText();
                    binding.etphonenum.setSelection(text.length());
                }
            }
        });
        binding.etpassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    Editable text = binding.etpassword.getText();
                    binding.etpassword.setSelection(text.length());
                }
            }
        });
        binding.etphonenum.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String oldValue = dataHandler.phone.get();
                String newValue = s.toString().trim();
                // Writes only when the trimmed text differs from the field, so text pushed in by
                // the binding that already matches does not set it again; a trailing space typed
                // by the user is dropped from the stored value.
                if (oldValue == null || !oldValue.equals(newValue)) {
                    dataHandler.phone.set(newValue);
                }
            }
        });

        binding.etpassword.addTextChangedListener(new SimpleTextWatcher(){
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

    private void doLogin(){

        String phone = dataHandler.phone.get();
        String password = dataHandler.password.get();

        // Checks run in order and stop at the first failure. Length counts the trimmed password,
        // so "abc12" (5) is rejected, "abc123" (6) and 16 characters pass, and 17 are rejected.
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show(this,"请输入手机号");
            return;

        } else if(TextUtils.isEmpty(password)){
            ToastUtil.show(this,"请输入密码");
            return;
        }else if(password.length() < 6){
            ToastUtil.show(this,"密码不能小于6位");
            return;
        }else if(password.length() > 16){
            ToastUtil.show(this,"密码不能大于16位");
            return;
        }

        // The password goes to the server only after MD5.encode, never as typed.
        password = MD5.encode(password);

        getUIConfig().setShowLoading(true);

        // The Retrofit callback is wrapped by userDao.getLoginCallback before the request is sent;
        // both success and failure hide the loading indicator before doing anything else.
        APIManager.buildAPI(this).userLogin(phone, password, userDao.getLoginCallback(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> userRequestResult, Response response) {
                getUIConfig().setShowLoading(false);
                if (!APIManager.hasError(LoginActivity.this, userRequestResult)) {
                    User data = userRequestResult.data;
                    // A reply with no error but null data clears loading and stays on this screen;
                    // with data, the phone is stored for the next prefill and a push alias is
                    // registered with the user id.
                    if(data != null){
                        SettingsManager.setLoginUser(data.phone);
                        JPushHelper.registerAliasAndTag(getApplicationContext(), data.id);
                        toMain();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(LoginActivity.this, error);
            }
        }));
    }



    private void doThirdLogin(final int type, final String id, final SHARE_MEDIA platform) {
        getUIConfig().setShowLoading(true);

        APIManager.buildAPI(this).thirdLogin(type, id, userDao.getLoginCallback(new Callback<RequestResult<User>>() {
            @Override
            public void success(RequestResult<User> userRequestResult, Response response) {
                getUIConfig().setShowLoading(false);
                if (!APIManager.hasError(LoginActivity.this, userRequestResult)) {
                    User data = userRequestResult.data;
                    // A user in the reply means the platform id is already known to the server.
                    // Null data keeps loading on and asks Umeng for the profile, which
                    // umInfoListener then passes to ChoiceSortActivity.
                    if (data != null) {
                        JPushHelper.registerAliasAndTag(getApplicationContext(), data.id);
                        toMain();
                    } else {
                        getUIConfig().setShowLoading(true);
                        mShareAPI.getPlatformInfo(LoginActivity.this, platform, umInfoListener);
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(LoginActivity.this, error);
            }
        }));
    }

    private void gotoSelectCategory(Map<String, String> map, SHARE_MEDIA platform) {
        Intent intent = new Intent(this, ChoiceSortActivity.class);
        // The cast needs the runtime map to be Serializable, or it throws ClassCastException
        // before the activity starts.
        intent.putExtra("SP_KEY_UM_USER_INFO", (Serializable) map);
        intent.putExtra("SP_KEY_UM_PLATFORM", platform);
        startActivity(intent);
    }

    private void toMain(){
        Intent intent  = new Intent(this, MainActivity.class);
        // Request code 100 ties MainActivity's result to the finish check in onActivityResult.
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to Umeng so that OAuth started through doOauthVerify can reach its
        // listeners.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen refills the phone with the stored user and clears the
        // password.
        dataHandler.phone.set(SettingsManager.getLoginUser());
        dataHandler.password.set("");
        // Forces a change event so the bound password box is cleared even if set raised no change.
        dataHandler.password.notifyChange();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent flagged with SP_KEY_REGISTER true, delivered to this running instance, goes
        // straight to MainActivity.
        boolean register = intent.getBooleanExtra("SP_KEY_REGISTER", false);
        if (register) {
            toMain();
        }
    }

    @Parcel
    public static class DataHandler extends BaseDataHandler {
        public ObservableField<String> phone = new ObservableField<>();
        public ObservableField<String> password = new ObservableField<>();
    }

    /**
     * Handed to the binding in bindMyView; each method opens another screen or calls back into the
     * activity's login methods.
     */
    public static class ClickHandler extends BaseClickHandler {

        LoginActivity activity;

        public ClickHandler(LoginActivity activity) {
            super(activity);
            this.activity = activity;
        }
        public void onClickRegister(View view){
            activity.startActivity(new Intent(activity,RegisterActivity.class));
        }

        public void onClickHelp(View view){
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "用户协议");
            // Opens the user agreement in WebViewActivity, with a title and an absolute URL built
            // from "/UserApi/protocol".
            intent.putExtra("SP_KEY_WEB_VIEW_URL", APIManager.toAbsoluteUrl("/UserApi/protocol"));
            activity.startActivity(intent);
        }

        public void onClickLogin(View view){
            activity.doLogin();
        }

        public void onClickPassword(View view){
            activity.startActivity(new Intent(activity,ModfyPWActivity.class));
        }

        public void onClickqq(View view){
            activity.QQLogin();
        }

        public void onClickwechat(View view){
            activity.weChatLogin();
        }

        public void onClickweibo(View view){
            activity.sinaLogin();
        }
    }
}
