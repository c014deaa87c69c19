/*
 * Application entry point. On process start it initialises SettingsManager with this context,
 * registers social platform keys with Umeng's PlatformConfig, then starts JPush with debug logging
 * on. It also provides a shared Handler on the main looper for posting work to the UI thread.
 * Extending MultiDexApplication sets up multidex before onCreate runs.
 */
package com.calnenix.android.toyoung;

import android.os.Handler;
import android.os.Looper;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.JPushInterface;

import com.calnenix.android.toyoung.manager.SettingsManager;
import com.umeng.socialize.PlatformConfig;

/**
 * 应用程序
 */
public class MyApplication extends MultiDexApplication {

    /**
     * 在主线程中执行
     */
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * 应用程序启动时被调用
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Settings are initialised first, ahead of the third-party services.
        SettingsManager.init(this);
        //初始化友盟相关参数
        initUmengKey();
        //初始化极光推送服务
        initJPushService();
    }

    /**
     * 初始化友盟key
     */
    private void initUmengKey() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY","YOUR_SINA_WEIBO_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
    }

    /**
     * 注册jpush服务
     */
    private void initJPushService() {
        // 设置开启日志
        JPushInterface.setDebugMode(true);
        // 初始化极光推送
        JPushInterface.init(this);
    }

}
