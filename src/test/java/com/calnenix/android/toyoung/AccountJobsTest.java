package com.calnenix.android.toyoung;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.calnenix.android.toyoung.databinding.ActivityChoiceSortBinding;
import com.calnenix.android.toyoung.manager.SettingsManager;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.login.ChoiceSortActivity;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.ui.login.ModfyPWActivity;
import com.calnenix.android.toyoung.ui.login.RegisterActivity;
import com.calnenix.android.toyoung.ui.mine.SettingActivity;
import com.calnenix.android.toyoung.util.MD5;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and session jobs (J04–J10) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    /** J04: phone and password log in; the user, the session cookie, the phone and the push alias are kept. */
    @Test
    public void logInWithPhoneAndPassword() {
        AppHost host = loginScreen();
        host.login("13800000001", "123456");
        assertEquals("登录成功", AppHost.lastToast());
        assertTrue(session().length() > 0);
        assertEquals("13800000001", SettingsManager.getLoginUser());
        assertEquals("小明", UserDao.getInstance(RuntimeEnvironment.getApplication()).get().nickname);
        long id = UserDao.getInstance(RuntimeEnvironment.getApplication()).get().id;
        assertEquals(MD5.encode(String.valueOf(id)), ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        assertFalse(noLoginDialogShowing());
    }

    /** J05: a new QQ, WeChat or Weibo account picks categories and lands on the main screen; a bound one goes straight there. */
    @Test
    public void signUpAndInWithThirdParty() {
        AppHost host = loginScreen();
        for (int tab : new int[]{R.id.tvQQ, R.id.tvWechat, R.id.tvWeibo}) {
            host.tap(tab);
            host.current(ChoiceSortActivity.class);
            tick(host, 0, 1, 2);
            host.tap(bottomButton(host));
            host.current(MainActivity.class);
            assertEquals("注册成功", AppHost.lastToast());
            host = loggedOutLaunch();
        }
        host.tap(R.id.tvQQ);
        host.current(MainActivity.class);
        assertEquals("登录成功", AppHost.lastToast());
        assertEquals("qq user 1", UserDao.getInstance(RuntimeEnvironment.getApplication()).get().nickname);
    }

    /** J06: get an SMS code (the button counts down 60 s), verify, pick categories, and the new account is logged in; it can log in again later. */
    @Test
    public void registerWithSmsCode() {
        AppHost host = loginScreen().tap(R.id.tvRegister);
        host.current(RegisterActivity.class);
        host.type(R.id.etName, "画家").type(R.id.etPhonenum, "13900000009").tapText("获取验证码");
        assertEquals("已发送验证码", AppHost.lastToast());
        assertTrue(host.texts().matches(".*\\d+秒.*") && !host.texts().contains("获取验证码"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(host.texts().contains("获取验证码"));
        host.type(R.id.etCode, AppHost.server.getSmsCode("13900000009", "register")).type(R.id.etpassword, "abcdef");
        host.tapText("下一步");
        host.current(ChoiceSortActivity.class);
        tick(host, 0, 1, 2);
        host.tap(bottomButton(host));
        host.current(MainActivity.class);
        assertEquals("13900000009", SettingsManager.getLoginUser());
        loggedOutLaunch().login("13900000009", "abcdef");
        assertEquals("画家", UserDao.getInstance(RuntimeEnvironment.getApplication()).get().nickname);
    }

    /** J07: reset the password with an SMS code; the old password then fails and the new one logs in. */
    @Test
    public void resetForgottenPassword() {
        AppHost host = loginScreen().tap(R.id.tvForget);
        host.current(ModfyPWActivity.class);
        host.type(R.id.etuser, "13800000004").tapText("获取验证码");
        host.type(R.id.etCode, AppHost.server.getSmsCode("13800000004", "reset"))
                .type(R.id.etPassword, "654321").type(R.id.etRePassword, "654321").tapText("确定");
        host.current(LoginActivity.class);
        assertEquals("密码修改成功", AppHost.lastToast());
        host.type(R.id.etphonenum, "13800000004").type(R.id.etpassword, "123456").tap(R.id.btnLogin);
        assertEquals("手机号或密码错误", AppHost.lastToast());
        host.login("13800000004", "654321");
    }

    /** J08: the user agreement opens in the web view with the page the server serves. */
    @Test
    public void readUserAgreement() {
        AppHost host = loginScreen().tap(R.id.tvProtocol);
        WebViewActivity web = host.current(WebViewActivity.class);
        assertTrue(host.texts().contains("用户协议"));
        String url = shadowOf(AppHost.findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(AppHost.pageText(url).contains("注册即表示您同意遵守本协议"));
    }

    /** J09: a session the server no longer knows gets code 1: toast, local logout, a dialog, then login. */
    @Test
    public void forcedLogoutOnRejectedSession() throws Exception {
        loginScreen().login("13800000001", "123456");
        AppHost.server.reset();
        AppHost host = AppHost.launch();
        host.waitFor("the logout dialog", AccountJobsTest::noLoginDialogShowing);
        host.current(MainActivity.class);
        assertEquals("已退出登录", AppHost.lastToast());
        assertTrue(host.texts().contains("请先登录"));
        assertEquals("", session());
        assertNull(UserDao.getInstance(RuntimeEnvironment.getApplication()).get());
        host.tapText("确定");
        host.current(LoginActivity.class);
        assertEquals("13800000001", ((TextView) host.view(R.id.etphonenum)).getText().toString());
    }

    /** J10: Settings → 退出登录 → 确定 logs out locally and shows login with the phone filled in; another user logs in. */
    @Test
    public void logOutFromSettings() {
        AppHost host = loginScreen().login("13800000001", "123456");
        host.tapText("我的").tap(R.id.ivRightBtn);
        host.current(SettingActivity.class);
        host.tapText("退出登录").tapText("确定");
        host.current(LoginActivity.class);
        assertEquals("13800000001", ((TextView) host.view(R.id.etphonenum)).getText().toString());
        assertEquals("", session());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "loginUser.dat").exists());
        assertEquals("", ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        assertFalse(noLoginDialogShowing());
        host.login("13800000002", "123456").tapText("我的");
        assertEquals("小红", UserDao.getInstance(RuntimeEnvironment.getApplication()).get().nickname);
        assertFalse(noLoginDialogShowing());
    }

    // ------------------------------------------------------------------ rules

    /** J04: the login form's checks, and a wrong password keeps no session. */
    @Test
    public void loginChecksAndWrongPassword() {
        AppHost host = loginScreen();
        String[][] cases = {
                {"", "123456", "请输入手机号"},
                {"13800000001", "", "请输入密码"},
                {"13800000001", "12345", "密码不能小于6位"},
                {"13800000001", "12345678901234567", "密码不能大于16位"},
                {"13800000001", "1234567", "手机号或密码错误"},
        };
        for (String[] c : cases) {
            host.type(R.id.etphonenum, c[0]).type(R.id.etpassword, c[1]).tap(R.id.btnLogin);
            assertEquals(c[2], AppHost.lastToast());
            host.current(LoginActivity.class);
        }
        assertEquals("", session());
    }

    /** J06: the SMS and verify steps' checks, and the server's refusals (a registered phone, a wrong code). */
    @Test
    public void registerChecks() {
        AppHost host = loginScreen().tap(R.id.tvRegister);
        host.tapText("获取验证码");
        assertEquals("电话号码不能为空", AppHost.lastToast());
        host.type(R.id.etPhonenum, "13800000001").tapText("获取验证码");
        assertEquals("该手机号已注册", AppHost.lastToast());
        assertTrue(host.texts().contains("获取验证码"));
        String[][] cases = {
                {"", "13900000009", "1", "abcdef", "昵称不能为空"},
                {"画家", "", "1", "abcdef", "电话号码不能为空"},
                {"画家", "13900000009", "", "abcdef", "短信验证码不能为空"},
                {"画家", "13900000009", "1", "", "密码不能为空"},
                {"画家", "13900000009", "1", "abcde", "密码不能少于6位-"},
                {"画家", "13900000009", "1", "12345678901234567", "密码不能大于16位"},
                {"画家", "13900000009", "000000x", "abcdef", "验证码错误"},
        };
        for (String[] c : cases) {
            host.type(R.id.etName, c[0]).type(R.id.etPhonenum, c[1]).type(R.id.etCode, c[2]).type(R.id.etpassword, c[3]);
            host.tapText("下一步");
            assertEquals(c[4], AppHost.lastToast());
            host.current(RegisterActivity.class);
        }
    }

    /** J05, J06: registering needs at least min_count categories; the button says so until enough are ticked. */
    @Test
    public void categoryChoiceNeedsMinCount() {
        AppHost host = loginScreen().tap(R.id.tvWechat);
        host.current(ChoiceSortActivity.class);
        assertEquals("至少关注3个类别完成注册", bottomButton(host).getText().toString());
        host.tap(bottomButton(host));
        assertEquals("请选择关注类别", AppHost.lastToast());
        tick(host, 0, 1);
        host.tap(bottomButton(host));
        assertEquals("至少关注3个类别完成注册", AppHost.lastToast());
        tick(host, 2);
        assertEquals("关注并完成注册", bottomButton(host).getText().toString());
        tick(host, 1);
        assertEquals("至少关注3个类别完成注册", bottomButton(host).getText().toString());
        host.current(ChoiceSortActivity.class);
    }

    /** J09: code 1 in the middle of use, on plain results: one dialog for two rejected calls; 确定 leaves only login. */
    @Test
    public void rejectedSessionMidUseShowsOneDialog() throws Exception {
        AppHost host = loginScreen().login("13800000001", "123456").tapText("我的");
        AppHost.server.reset();
        host.pullDown(host.view(R.id.gvArt));
        int showing = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) showing++;
        assertEquals(1, showing);
        assertEquals("已退出登录", AppHost.lastToast());
        host.tapText("确定").current(LoginActivity.class);
        host.back();
        assertNull(host.current());
    }

    /** J07: the reset form's checks, and the server's refusals (an unknown phone, a wrong code). */
    @Test
    public void resetPasswordChecks() {
        AppHost host = loginScreen().tap(R.id.tvForget);
        host.tapText("获取验证码");
        assertEquals("请输入手机号码", AppHost.lastToast());
        host.type(R.id.etuser, "13900000009").tapText("获取验证码");
        assertEquals("该手机号未注册", AppHost.lastToast());
        String[][] cases = {
                {"", "1", "a", "a", "手机号码不能为空"},
                {"13800000004", "", "a", "a", "验证码不能为空"},
                {"13800000004", "1", "", "a", "密码不能为空"},
                {"13800000004", "1", "a", "", "重复密码不能为空"},
                {"13800000004", "1", "abcdef", "abcdeg", "两次输入的密码不一致"},
                {"13800000004", "000000x", "abcdef", "abcdef", "验证码错误"},
        };
        for (String[] c : cases) {
            host.type(R.id.etuser, c[0]).type(R.id.etCode, c[1]).type(R.id.etPassword, c[2]).type(R.id.etRePassword, c[3]);
            host.tapText("确定");
            assertEquals(c[4], AppHost.lastToast());
            host.current(ModfyPWActivity.class);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** A later start of the app (the guide seen) on the login screen, with a fresh server. */
    private static AppHost loginScreen() {
        AppHost.start();
        prefs("loginInfo").edit().putBoolean("isFirstLogin", false).commit();
        return loggedOutLaunch();
    }

    /** A later start without a saved session: the login screen. */
    private static AppHost loggedOutLaunch() {
        prefs("Session").edit().clear().commit();
        final AppHost host = AppHost.launch();
        return host.waitFor("login", () -> host.current() instanceof LoginActivity);
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private static String session() {
        return prefs("Session").getString("Session", "");
    }

    private static boolean noLoginDialogShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private static GridView grid(AppHost host) {
        return ((PullToRefreshGridView) host.view(R.id.gvChoice)).getRefreshableView();
    }

    /** Taps the category tiles at these positions (each tap toggles its tick). */
    private static void tick(AppHost host, int... positions) {
        host.waitFor("the categories", () -> grid(host).getCount() >= 3);
        for (int p : positions) host.pick(grid(host), p);
    }

    private static TextView bottomButton(AppHost host) {
        ActivityChoiceSortBinding b = ReflectionHelpers.getField(host.current(ChoiceSortActivity.class), "binding");
        return b.tvBottom;
    }
}
