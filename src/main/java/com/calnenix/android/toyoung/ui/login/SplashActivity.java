/*
 * Shows a splash screen, then after a delay sends the user to the guide screen or the login screen
 * and closes itself. bindMyView binds a DataHandler built from the saved-state Bundle, and
 * onSaveInstanceState writes it back. That handler supplies the UI config onCreate uses to hide
 * the title. The delayed jump is posted on resume and removed on pause, so leaving early cancels
 * it and returning restarts the full wait.
 */
package com.calnenix.android.toyoung.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.MyApplication;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivitySplashBinding;

import org.parceler.Parcel;

public class SplashActivity extends BaseActivity {


    @Parcel
    public static class DataHandler extends BaseDataHandler {
    }

    /**
     * Milliseconds, as postDelayed expects: 2500 gives a 2.5 second splash.
     */
    private long delayTime = 2500;
    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup root, Bundle savedInstanceState) {
        ActivitySplashBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_splash, root, true);
        // The handler is bound to the layout and also kept in a field, because getUIConfig and
        // onSaveInstanceState read it later.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with DataHandler.create in bindMyView so the handler survives the activity being
        // recreated.
        DataHandler.save(outState, dataHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // dataHandler is set only in bindMyView, so that must have run by this point or
        // getUIConfig dereferences null.
        getUIConfig().setShowTitle(false);

    }

    /**
     * One Runnable instance is kept so that removeCallbacks in onPause matches exactly what
     * onResume posted.
     */
    private final Runnable gotoLoginTask = new Runnable() {

        @Override
        public void run() {
            gotoLogin();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.uiHandler.postDelayed(gotoLoginTask, delayTime);
    }

    @Override
    protected void onPause() {
        MyApplication.uiHandler.removeCallbacks(gotoLoginTask);
        super.onPause();
    }

    /**
     * 进入登录界面
     */
    private void gotoLogin() {
        final String NAME = "loginInfo";
        boolean isFirstLogin;

        // A missing "isFirstLogin" key reads as true, so a fresh install goes to the guide.
        SharedPreferences settings = getSharedPreferences(NAME, MODE_PRIVATE);
        isFirstLogin = settings.getBoolean("isFirstLogin", true);
        if(isFirstLogin){
            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
        }else{
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        }
        // finish takes the splash off the back stack, so Back from the guide or login screen does
        // not return here.
        finish();
    }
}
