/*
 * Abstract base activity that inflates a shared layout with a header and a content frame.
 * Subclasses fill the frame through bindMyView and supply the header, loading and empty-state
 * settings through getUIConfig, and the header's left button calls onClickLeft. While resumed it
 * listens for two local broadcasts: "SP_KEY_NO_LOGIN" logs the user out and shows a dialog that
 * leads to LoginActivity, and "RECEIVER_JPUSHACTION" is handed to a JPushActionReceiver. It also
 * hides the soft keyboard when a touch lands outside the focused EditText, offers a
 * camera-or-gallery chooser, and sends follow requests whose success is reported to a registered
 * FollowListener.
 */
package com.calnenix.android.toyoung;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.RequestResult;
import com.calnenix.android.toyoung.databinding.ActivityBaseBinding;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.receiver.JPushActionReceiver;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.util.AndroidUtil;
import com.calnenix.android.toyoung.util.DialogUtil;
import com.calnenix.android.toyoung.util.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Request code handed to AndroidUtil.openCamera when the camera choice is picked in
     * showPhotoDialog.
     */
    protected static final int REQUEST_CODE_CAPTURE_IMAGE = 108;

    /**
     * Set to whatever AndroidUtil.openCamera returns, each time the user picks the camera option.
     */
    protected String takePhotoPath;

    protected ToastUtil uiUtil;
    protected UserDao userDao;

    private ActivityBaseBinding binding;

    private AlertDialog noLoginDialog;

    private BroadcastReceiverHelper broadcastReceiverHelper;
    private FollowListener followListener;
    protected InputMethodManager imm;

    /**
     * Default header-left action closes the activity; subclasses may override it.
     */
    protected void onClickLeft() {
        finish();
    }

    protected View getHeaderView() {
        return binding.activityHeaderView.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before bindMyView, getHeaderView and setupView run, because all
        // three read views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        bindMyView(binding.flContentLayout, savedInstanceState);
        // getUIConfig is called again for each follow request to toggle loading, so the spinner
        // only appears if it returns the same object bound here.
        binding.setConfig(getUIConfig());
        broadcastReceiverHelper = new BroadcastReceiverHelper();
        // Created here but only registered while the activity is resumed.
        jPushActionReceiver = new JPushActionReceiver(this);
        setupView(binding);
        // userDao is assigned last, so it is still null inside bindMyView and getUIConfig during
        // onCreate.
        setupData();
    }

    private void setupView(ActivityBaseBinding b) {
        uiUtil = new ToastUtil(b.flContentLayout);
        View leftView = getHeaderView().findViewById(R.id.btnLeft);
        imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickLeft();
            }
        });
    }

    private void setupData() {
        userDao = UserDao.getInstance(this);
    }

    protected abstract void bindMyView(ViewGroup viewGroup, Bundle savedInstanceState);

    protected abstract BaseDataHandler.UIConfig getUIConfig();

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

        // Registering in onResume and unregistering in onPause means only resumed activities react
        // to these broadcasts.
        IntentFilter intentFilter = new IntentFilter("SP_KEY_NO_LOGIN");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiverHelper, intentFilter);

        IntentFilter pushFilter = new IntentFilter("RECEIVER_JPUSHACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(jPushActionReceiver, pushFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiverHelper);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(jPushActionReceiver);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean isDispatchTouched = false;
        // Only lift and extra-finger events check the focus and may hide the keyboard before
        // normal dispatch; other events go straight to the window and then onTouchEvent instead of
        // through super.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
            View v = getCurrentFocus();
            // isShouldHideInput returns true only for a non-null EditText, so v is safe to use in
            // the hide call.
            if (isShouldHideInput(v, ev)) {
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            isDispatchTouched = super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                isDispatchTouched = true;
            } else {
                isDispatchTouched = onTouchEvent(ev);
            }
        }
        return isDispatchTouched;
    }

    /**
     * Gives callers the plain framework dispatch without the keyboard handling above.
     */
    public boolean defaultDispathTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public View getEmptyView() {
        return binding.rlNoDataLayout;
    }

    /**
     * Example: an EditText at window position (100,200), 300 wide and 50 high, spans x 100–400 and
     * y 200–250. A touch at (150,220) returns false, and a touch at (150,300) returns true. The
     * comparisons are strict, so a touch exactly on an edge counts as outside.
     */
    private boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    protected void showPhotoDialog() {
        // 弹出对话框
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("请选择图片来源");
        // The positive button opens the camera and the negative button opens the gallery hook.
        builder.setPositiveButton("拍照", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                takePhotoPath = AndroidUtil.openCamera(BaseActivity.this, REQUEST_CODE_CAPTURE_IMAGE);
            }
        });
        builder.setNegativeButton("选图", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openPhotoLibrary();
            }
        });
        builder.show();
    }

    /**
     * Hook for the gallery choice in showPhotoDialog; the base version only shows a toast.
     */
    protected void openPhotoLibrary() {
        ToastUtil.show(this, "未实现方法");
    }

    protected void onTakePhotoFinished(String filePath) {
        ToastUtil.show(this, "未实现方法");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing here keeps the dialog from outliving the activity's window.
        if (noLoginDialog != null) {
            noLoginDialog.dismiss();
            noLoginDialog = null;
        }
    }

    private void showNoLogin(String message) {
        // The dialog is built at most once per activity. A later broadcast while it exists shows
        // no second dialog and keeps the first message.
        if (noLoginDialog == null) {
            noLoginDialog = new AlertDialog.Builder(this)
                    .setMessage(message).setCancelable(false)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming is the only way out, since the dialog cannot be
                            // cancelled; it opens login and finishes this activity.
                            goLogin();
                        }
                    }).create();
            noLoginDialog.show();
        }
    }

    private class BroadcastReceiverHelper extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Order matters: the toast appears, local login state is cleared through userDao, and
            // then the blocking dialog is shown with the broadcast's message extra.
            ToastUtil.show(BaseActivity.this, "已退出登录");
            userDao.logout();
            showNoLogin(intent.getStringExtra("NO_LOGIN_MESSAGE"));
        }
    }

    private JPushActionReceiver jPushActionReceiver;

    protected void goLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // CLEAR_TOP removes any activities above an existing LoginActivity in the task, and then
        // this one finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @SuppressWarnings("unchecked")
    protected void showFollowDialog(long userId, int isFollow) {
        // isFollow 0 first asks the user to confirm the unfollow; any other value is sent
        // immediately. The same isFollow value is passed to the API either way.
        if (isFollow == 0) {
            DialogUtil.showDiyDialog(this, "是否取消关注?", "是", "否", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    changeFollowState(userId, isFollow);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            changeFollowState(userId, isFollow);
        }
    }

    /**
     * 关注状态改变
     *
     * @param userId
     * @param isFollow
     */
    @SuppressWarnings("unchecked")
    private void changeFollowState(final long userId, final int isFollow) {
        // Loading is turned on before the request and turned off first in both callbacks. The
        // listener is only told when APIManager.hasError returns false.
        getUIConfig().setShowLoading(true);
        APIManager.buildAPI(this).followUser(isFollow, userId, new Callback<RequestResult<?>>() {
            @Override
            public void success(RequestResult<?> result, Response response) {
                getUIConfig().setShowLoading(false);
                if (APIManager.hasError(BaseActivity.this, result)) return;
                if (followListener != null) {
                    followListener.successFollow(userId, isFollow);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                getUIConfig().setShowLoading(false);
                APIManager.showError(BaseActivity.this, error);
            }
        });
    }

    /**
     * Only one listener is kept: a new call replaces it, and null stops notifications.
     */
    public void setOnFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public interface FollowListener {
        void successFollow(long userId, int isFollow);
    }
}
