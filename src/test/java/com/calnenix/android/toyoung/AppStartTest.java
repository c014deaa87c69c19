package com.calnenix.android.toyoung;

import android.support.v4.view.ViewPager;

import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.login.GuideActivity;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertFalse;

/** The start (J01, J02, J03, J61): the launcher, the splash's routing, the guide, the saved session. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** J61, J01, J02: a fresh install shows the splash, then the guide, then the login screen. */
    @Test
    public void freshInstallGoesThroughTheGuideToLogin() {
        AppHost host = AppHost.start();
        host.current(SplashActivity.class);
        host.waitFor("the guide", () -> host.current() instanceof GuideActivity);
        ViewPager pager = host.view(R.id.vpGuid);
        pager.setCurrentItem(2);
        host.settle().tap(R.id.tvEnter);
        host.current(LoginActivity.class);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", 0).getBoolean("isFirstLogin", true));
    }

    /** J01, J03: later starts skip the guide; a saved session opens the main screen at once. */
    @Test
    public void savedSessionOpensMain() {
        AppHost host = AppHost.start();
        host.waitFor("the guide", () -> host.current() instanceof GuideActivity);
        RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", 0).edit().putBoolean("isFirstLogin", false).commit();
        AppHost again = AppHost.launch();
        again.waitFor("login", () -> again.current() instanceof LoginActivity);
        again.login("13800000001", "123456");
        again.current(MainActivity.class);
        AppHost third = AppHost.launch();
        third.waitFor("main", () -> third.current() instanceof MainActivity);
    }
}
