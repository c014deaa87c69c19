/*
 * Settings screen with options for logging out, the user agreement, feedback and the about page.
 * bindMyView inflates activity_setting and binds both dataHandler and a ClickHandler to it. Each
 * onClick method of ClickHandler starts another screen or opens the logout confirmation. onCreate
 * sets the title through getUIConfig, which reads dataHandler, so dataHandler must already be
 * assigned by bindMyView. onSaveInstanceState stores the handler for the next DataHandler.create.
 */
package com.calnenix.android.toyoung.ui.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calnenix.android.toyoung.BaseActivity;
import com.calnenix.android.toyoung.BaseClickHandler;
import com.calnenix.android.toyoung.BaseDataHandler;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ActivitySettingBinding;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.util.DialogUtil;

import org.parceler.Parcel;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding binding;

    @Parcel
    public static class DataHandler extends BaseDataHandler {

    }

    private DataHandler dataHandler;

    @Override
    protected void bindMyView(ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_setting, parent, true);
        // The bound handler is also kept in dataHandler so that getUIConfig and
        // onSaveInstanceState act on the instance the layout uses.
        binding.setDataHandler(dataHandler = DataHandler.create(savedInstanceState, DataHandler.class));
        binding.setClickHandler(new ClickHandler(this));
    }

    @Override
    protected BaseDataHandler.UIConfig getUIConfig() {
        // Throws NullPointerException if this is called before bindMyView has run.
        return dataHandler.uiConfig.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getUIConfig().setShowTitle(true);
        this.getUIConfig().setTitle("设置中心");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DataHandler.save(outState, dataHandler);
    }

    /**
     * The confirm button logs the user out through userDao and then calls goLogin. The other
     * button only dismisses the dialog, so nothing changes.
     */
    private void showLogout() {
        DialogUtil.showSimpleDialog(this, "是否退出登录", "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingActivity.this.userDao.logout();
                        SettingActivity.this.goLogin();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    public static class ClickHandler extends BaseClickHandler {
        /**
         * Holds the activity so the handlers can start screens from it and call its private
         * showLogout.
         */
        SettingActivity activity;

        public ClickHandler(SettingActivity activity) {
            super(activity);
            this.activity = activity;
        }

        public void onClickLoginOut(View anchor) {
            // showLogout is private, but this call still compiles because ClickHandler is nested
            // inside SettingActivity.
            activity.showLogout();
        }

        public void onClickHelp(View anchor) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("SP_KEY_WEB_VIEW_TITLE", "用户协议");
            // The user agreement page is given as a relative path and turned into a full URL by
            // APIManager.toAbsoluteUrl.
            intent.putExtra("SP_KEY_WEB_VIEW_URL", APIManager.toAbsoluteUrl("/UserApi/protocol"));
            activity.startActivity(intent);
        }

        public void onClickFeedback(View anchor) {
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
        }

        public void onClickAbout(View anchor) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
        }
    }
}
