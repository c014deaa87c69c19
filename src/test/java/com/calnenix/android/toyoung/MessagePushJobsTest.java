/*
 * Checks message lists, notices, push handling and Main's startup hooks under Robolectric. The
 * first user works the UI through AppHost. The second is played by Other, which logs in over HTTP
 * to the same server and calls its REST paths, so comments, follows, likes and collects come from
 * the server. Those calls and sendNotice produce pushes, whose dialogs, notifications and dots the
 * tests then check. The nested shadow classes record what Main passes to the update library and
 * ACS, and take effect only in tests whose @Config names them.
 */
package com.calnenix.android.toyoung;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calnenix.acs.ACS;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.api.IResult;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.discovery.RecommendActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.login.GuideActivity;
import com.calnenix.android.toyoung.ui.login.SplashActivity;
import com.calnenix.android.toyoung.ui.message.MessageFragment;
import com.calnenix.android.toyoung.ui.message.MessageListFragment;
import com.calnenix.android.toyoung.ui.mine.MineFragment;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity;
import com.calnenix.android.toyoung.ui.mine.NoticeCenterActivity;
import com.calnenix.android.toyoung.util.MD5;
import com.calnenix.android.toyoung.view.XPullToRefreshView;
import com.calnenix.update.UpdateManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages and pushes (J40–J45, J62–J66): 小明 uses the app while 小红 acts on his works through the
 * server, as the app's REST would; the server's pushes reach the app's push receiver.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagePushJobsTest {

    /**
     * Phones of the two users; both log in with the same password in loggedIn and Other.
     */
    private static final String XIAOMING = "13800000001";
    private static final String XIAOHONG = "13800000002";

    // ------------------------------------------------------------------------------------ jobs

    /** J40: 小红 comments on 小明's work; 消息 › 评论 lists it and the row opens the work. */
    @Test
    public void commentNotificationOpensTheWork() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        long art = red.artOf(myId(host), "春天的花");
        // The comment is posted before the tab is opened, and openTab's pull down loads it. The
        // content is URL-encoded because the form body is sent unchanged.
        red.call("/ArtApi/comment", "art_id=" + art + "&reply_id=0&content=" + enc("画得真好"));
        XPullToRefreshView list = openTab(host, 0, R.id.tvComment);
        assertNotNull(AppHost.findText(list, "小红"));
        // The row opens the detail with the art passed as a Serializable extra, whose id must
        // equal the commented art.
        pickRow(host, list, "评论：画得真好");
        assertEquals(art, ((Art) host.current(ArtDetailActivity.class).getIntent().getSerializableExtra("SP_KEY_ART")).id);
        assertTrue(host.texts().contains("画得真好"));
    }

    /** J41: 小红 follows 小明; 消息 › 粉丝 lists her and the row opens her profile. */
    @Test
    public void newFollowerOpensTheirProfile() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        // The follow is sent before the fans tab is opened.
        red.call("/UserApi/followUser", "type=1&user_id=" + myId(host));
        XPullToRefreshView list = openTab(host, 1, R.id.tvFans);
        assertNotNull(AppHost.findText(list, "小红"));
        pickRow(host, list, "关注了你");
        // The profile gets the follower's id as a long extra. Its text arrives after a load, so it
        // is awaited rather than asserted at once.
        assertEquals(red.id, host.current(UserDetailActivity.class).getIntent().getLongExtra("SP_KEY_USER_ID", 0));
        host.waitFor("her profile", () -> host.texts().contains("每天一幅画"));
    }

    /** J42: 小红 likes and rewards a work; 消息 › 赞赏 lists both and a row opens the work. */
    @Test
    public void likeAndRewardNotificationsOpenTheWork() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        long art = red.artOf(myId(host), "夜空");
        red.call("/ArtApi/enjoyArt", "art_id=" + art + "&type=1");
        red.call("/ArtApi/praiseArt", "art_id=" + art + "&coin=5");
        // The reward push shows a dialog while Main is in front, and 取消 dismisses it so the tab
        // bar can be tapped.
        host.settle().tapText("取消");
        XPullToRefreshView list = openTab(host, 2, R.id.tvAdmiration);
        assertNotNull(AppHost.findText(list, "赞了你的作品"));
        pickRow(host, list, "打赏了5金币");
        assertEquals(art, ((Art) host.current(ArtDetailActivity.class).getIntent().getSerializableExtra("SP_KEY_ART")).id);
        host.waitFor("the work", () -> host.texts().contains("插画"));
    }

    /** J43: 小红 collects a work; 消息 › 收藏 lists it and the row opens the work. */
    @Test
    public void collectNotificationOpensTheWork() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        long art = red.artOf(myId(host), "街角");
        red.call("/ArtApi/collectArt", "art_id=" + art + "&type=1");
        XPullToRefreshView list = openTab(host, 3, R.id.tvCollect);
        assertNotNull(AppHost.findText(list, "小红"));
        pickRow(host, list, "收藏了你的作品");
        assertEquals(art, ((Art) host.current(ArtDetailActivity.class).getIntent().getSerializableExtra("SP_KEY_ART")).id);
        // Back in the list, tapping the first child of the first row opens the collector's profile
        // rather than the work.
        host.back().tap(((ViewGroup) list.getRefreshableView().getChildAt(0)).getChildAt(0));
        assertEquals(red.id, host.current(UserDetailActivity.class).getIntent().getLongExtra("SP_KEY_USER_ID", 0));
    }

    /** J44: Mine › 通知中心 lists the notices; a web notice opens its page, a recommendation the work. */
    @Test
    public void noticeCentreOpensTheNoticePageAndTheWork() {
        AppHost host = loggedIn(XIAOMING);
        // tapText is limited to the tab bar, so only the bottom tab's label is matched.
        host.tapText(host.view(R.id.llTab), "我的").tapText("通知中心");
        host.current(NoticeCenterActivity.class);
        XPullToRefreshView list = host.view(R.id.lvListView);
        pickRow(host, list, "欢迎来到涂鸦社区");
        WebViewActivity web = host.current(WebViewActivity.class);
        assertTrue(host.texts().contains("通知中心"));
        // The notice page's URL comes as an intent extra, and that page is fetched directly to
        // check its text.
        assertTrue(AppHost.pageText(web.getIntent().getStringExtra("SP_KEY_WEB_VIEW_URL")).contains("每日签到"));
        host.back();
        pickRow(host, host.view(R.id.lvListView), "本周推荐作品");
        // The expected art id is looked up as the second user, since the recommended work is that
        // user's own.
        Other red = new Other(XIAOHONG);
        assertEquals(red.artOf(red.id, "海边的黄昏"),
                ((Art) host.current(ArtDetailActivity.class).getIntent().getSerializableExtra("SP_KEY_ART")).id);
    }

    /** J45: pushes light the Message tab's dot and the sub-tabs' dots; reading each tab clears its own. */
    @Test
    public void pushesSetTheBadgesAndReadingClearsThem() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        long art = red.artOf(myId(host), "春天的花");
        // Before any push the Main dot is hidden; a comment and a collect push then light it and
        // their two sub-tab dots, but not the fans dot.
        assertEquals(View.GONE, mainDot(host).getVisibility());
        red.call("/ArtApi/comment", "art_id=" + art + "&reply_id=0&content=" + enc("好"));
        red.call("/ArtApi/collectArt", "art_id=" + art + "&type=1");
        host.settle();
        assertEquals(View.VISIBLE, mainDot(host).getVisibility());
        host.tapText(host.view(R.id.llTab), "消息");
        View page = page(host, MessageFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNewComment).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNewCollect).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvNewFans).getVisibility());
        // Opening each sub-tab clears only its own dot. The Main dot stays until the last lit
        // sub-tab is read.
        host.tap(page.findViewById(R.id.tvCollect));
        assertEquals(View.GONE, page.findViewById(R.id.tvNewCollect).getVisibility());
        assertEquals(View.VISIBLE, mainDot(host).getVisibility());
        host.tap(page.findViewById(R.id.tvComment));
        assertEquals(View.GONE, page.findViewById(R.id.tvNewComment).getVisibility());
        assertEquals(View.GONE, mainDot(host).getVisibility());
    }

    /** J62: the Weibo share callback screen is declared for the Weibo SDK's action. */
    @Test
    public void weiboShareCallbackScreenIsDeclared() {
        Context app = RuntimeEnvironment.getApplication();
        // The SDK action, limited to this package, is resolved through the package manager, so the
        // manifest declaration is read and nothing is started.
        Intent intent = new Intent("com.sina.weibo.sdk.action.ACTION_SDK_REQ_ACTIVITY")
                .addCategory(Intent.CATEGORY_DEFAULT).setPackage(app.getPackageName());
        assertEquals(WBShareActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
    }

    /** J63: a push while the app is in the background becomes a notification that opens its target. */
    @Test
    public void pushInTheBackgroundIsANotificationThatOpensItsTarget() {
        AppHost host = loggedIn(XIAOMING);
        long art = new Other(XIAOHONG).artOf(myId(host), "我的猫");
        // With the app sent home, the push becomes a notification instead of a dialog. It is found
        // by its text, and then its title is checked.
        host.home();
        AppHost.server.sendNotice(7, "官方推荐", "《我的猫》入选官方推荐", art);
        host.settle();
        Notification n = notification("《我的猫》入选官方推荐");
        assertEquals("涂鸦街", n.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent stands for a tap on the notification. It must open the art's
        // detail, and going back lands on Main.
        send(n);
        host.settle();
        assertEquals(art, ((Art) host.current(ArtDetailActivity.class).getIntent().getSerializableExtra("SP_KEY_ART")).id);
        host.back().current(MainActivity.class);
    }

    /** J64: each start of Main asks the update library to check once, with the app's name, icon and server. */
    @Test
    @Config(shadows = {UpdateCheckSeen.class, UpdateSeen.class})
    public void updateCheckOnMainStart() {
        // The recorders are static, so they are cleared before this test's login.
        UpdateCheckSeen.asked.clear();
        UpdateSeen.checks = 0;
        AppHost host = loggedIn(XIAOMING);
        assertEquals(1, UpdateSeen.checks);
        // The builder must receive Main, the app name, the launcher icon and the API base URL, in
        // that order, and no dialog may have been shown.
        assertEquals(Arrays.asList(host.current(MainActivity.class), "涂鸦街", R.mipmap.ic_launcher, "http://" + APIManager.API_URL),
                UpdateCheckSeen.asked);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** J65: ACS is connected once with Main, and ACS.listen gets each checked result as the app then uses it. */
    @Test
    @Config(shadows = AcsSeen.class)
    public void acsSeesMainAndEveryCheckedResult() {
        // Both recorders are cleared first. After login, Main must be the only activity connected.
        AcsSeen.connected.clear();
        AcsSeen.listened.clear();
        AppHost host = loggedIn(XIAOMING);
        assertEquals(Collections.singletonList(host.current(MainActivity.class)), AcsSeen.connected);
        IResult login = null;
        // The login result must be among the results ACS was handed, with code 0 and the stored
        // user as its data.
        for (IResult r : AcsSeen.listened) if ("登录成功".equals(r.message())) login = r;
        assertEquals(0, login.code());
        assertEquals(UserDao.getInstance(host.current()).get().id, ((User) login.data()).id);
    }

    /** The update library as the test sees it: the values each check is built with. */
    @Implements(UpdateManager.Builder.class)
    public static class UpdateCheckSeen {
        /**
         * Filled by the shadowed constructor with its four arguments in order, shared by every
         * builder made while the shadow is active.
         */
        static final List<Object> asked = new ArrayList<>();

        @Implementation
        protected void __constructor__(Activity activity, String appName, int iconResId, String baseUrl) {
            asked.addAll(Arrays.asList(activity, appName, iconResId, baseUrl));
        }
    }

    /** The update library as the test sees it: how often a check is run. */
    @Implements(UpdateManager.class)
    public static class UpdateSeen {
        /**
         * Counts update() calls. The shadow runs in place of the real check.
         */
        static int checks;

        @Implementation
        protected void update() {
            checks++;
        }
    }

    /** ACS as the test sees it: the activities it is connected with and the results it is handed. */
    @Implements(ACS.class)
    public static class AcsSeen {
        /**
         * Activities passed to connect, in call order.
         */
        static final List<Activity> connected = new ArrayList<>();
        /**
         * Results passed to listen, in call order.
         */
        static final List<IResult> listened = new ArrayList<>();

        @Implementation
        protected static void connect(Activity activity) {
            connected.add(activity);
        }

        @Implementation
        protected static void listen(IResult result) {
            listened.add(result);
        }
    }

    /** J66: every screen's resume and pause reach the analytics SDK, which records each screen. */
    @Test
    public void analyticsRecordsEveryScreen() {
        AppHost host = loggedIn(XIAOMING);
        // Visiting the notice centre and coming back adds one more screen. The record lands in the
        // analytics preferences later, so it is awaited.
        host.tapText(host.view(R.id.llTab), "我的").tapText("通知中心").back();
        host.waitFor("the analytics record", () -> analytics().contains("NoticeCenterActivity"));
        // The screens passed on the way to Main must be recorded too.
        for (String screen : new String[]{"SplashActivity", "GuideActivity", "LoginActivity", "MainActivity"}) {
            assertTrue(screen, analytics().contains(screen));
        }
    }

    // ------------------------------------------------------------------------------------ rules

    /** J63: in front, each jumping push type shows a dialog; 查看 opens its target, 取消 only closes. */
    @Test
    public void pushInFrontShowsADialogThatOpensItsTarget() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        long art = red.artOf(myId(host), "春天的花");
        // sendNotice returns the notice id. The web notice URL must carry that id and a token made
        // by MD5 of "ty_" plus the id: for id 5, the URL ends with id=5&token= and the MD5 of
        // ty_5.
        long notice = AppHost.server.sendNotice(0, "系统维护", "今晚系统维护", 0);
        host.settle().tapText("查看");
        assertTrue(host.texts().contains("通知详情"));
        assertEquals(AppHost.server.getAddress(), webUrl(host).getAuthority());
        assertTrue(webUrl(host).toString().endsWith("id=" + notice + "&token=" + MD5.encode("ty_" + notice)));
        host.back();
        // Each further push leads to its own screen through 查看: the recommend screen, the reported
        // art and, for a reward, the gold screen.
        AppHost.server.sendNotice(8, "达人", "你成为了达人", 0);
        host.settle().tapText("查看").current(RecommendActivity.class);
        host.back();
        AppHost.server.sendNotice(10, "举报", "你的作品被举报", art);
        host.settle().tapText("查看").current(ArtDetailActivity.class);
        host.waitFor("the reported work", () -> host.texts().contains("花卉"));
        host.back();
        red.call("/ArtApi/praiseArt", "art_id=" + art + "&coin=3");
        host.settle().tapText("查看").current(MyGoldActivity.class);
        host.back();
        AppHost.server.sendNotice(7, "推荐", "入选推荐", art);
        // 取消 leaves Main in front, and the dialog must no longer be showing.
        host.settle().tapText("取消").current(MainActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** J63: a push that arrives on the splash is kept and shown once on Main. */
    @Test
    public void pushOnTheSplashIsShownOnceOnMain() {
        // After the first login, a new launch passes through the splash. A notice sent while the
        // splash is current is held and shown as a dialog once Main comes up.
        loggedIn(XIAOMING);
        AppHost host = AppHost.launch();
        host.current(SplashActivity.class);
        AppHost.server.sendNotice(0, "公告", "新版本上线", 0);
        host.waitFor("main", () -> host.current() instanceof MainActivity);
        assertTrue(host.texts().contains("[dialog] 新版本上线"));
        host.tapText("取消");
        // A further launch must not show that notice again, so the held push is shown only once.
        AppHost again = AppHost.launch();
        again.waitFor("main", () -> again.current() instanceof MainActivity);
        assertFalse(again.texts().contains("新版本上线"));
    }

    /** J41, J45: on 消息, a follow push lights the fans dot at once and counts the new fan in Mine's header;
     *  loading the fans list's first page clears the dot. */
    @Test
    public void followPushLightsTheFansDotAndCountsTheFan() {
        AppHost host = loggedIn(XIAOMING);
        host.tapText(host.view(R.id.llTab), "消息");
        // The follow arrives while the message page is open, which lights the fans dot but not the
        // praise dot.
        new Other(XIAOHONG).call("/UserApi/followUser", "type=1&user_id=" + myId(host));
        host.settle();
        View page = page(host, MessageFragment.class).getView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvNewFans).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tvNewPraise).getVisibility());
        assertEquals(View.VISIBLE, mainDot(host).getVisibility());
        // Mine's fan count reads 1 from the push alone, without Mine being reloaded.
        TextView fans = page(host, MineFragment.class).getView().findViewById(R.id.tvFans);
        assertEquals("1", fans.getText().toString());
        // A pull down on the fans list (tab 1) loads its first page. That clears its dot and,
        // since it was the only one lit, the Main dot.
        host.pullDown(fragment(host, 1).getView().findViewById(R.id.lvListView));
        assertEquals(View.GONE, page.findViewById(R.id.tvNewFans).getVisibility());
        assertEquals(View.GONE, mainDot(host).getVisibility());
    }

    /** J40: lists page by 10 (pull up loads the rest, then stops); offline a pull shows the network tip and no rows. */
    @Test
    public void messageListPagesAndShowsTheOfflineTip() {
        AppHost host = loggedIn(XIAOMING);
        Other red = new Other(XIAOHONG);
        long art = red.artOf(myId(host), "春天的花");
        // Eleven comments fill one page of ten plus one: the first pull up adds the last row, and
        // the second adds none.
        for (int i = 1; i <= 11; i++) {
            red.call("/ArtApi/comment", "art_id=" + art + "&reply_id=0&content=" + enc("第" + i + "条"));
        }
        XPullToRefreshView list = openTab(host, 0, R.id.tvComment);
        assertEquals(10, list.getRefreshableView().getAdapter().getCount());
        host.pullUp(list);
        assertEquals(11, list.getRefreshableView().getAdapter().getCount());
        host.pullUp(list);
        assertEquals(11, list.getRefreshableView().getAdapter().getCount());
        // Offline, a pull down empties the list, shows the tip in the tab's fragment and leaves
        // the list not refreshing.
        shadowOf((android.net.ConnectivityManager) host.current().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        host.pullDown(list);
        assertEquals(0, list.getRefreshableView().getAdapter().getCount());
        assertNotNull(AppHost.findText(fragment(host, 0).getView(), "网络已断开，请重新连接"));
        assertFalse(list.isRefreshing());
    }

    /** J44: notices of other types (here a talent notice) list but open nothing on a tap. */
    @Test
    public void noticeOfAnotherTypeOpensNothing() {
        AppHost host = loggedIn(XIAOMING);
        // This notice shows a dialog in front, which is dismissed first. Its row in the notice
        // centre opens nothing, so the notice centre stays current.
        AppHost.server.sendNotice(8, "达人认证", "恭喜成为达人", 0);
        host.settle().tapText("取消");
        host.tapText(host.view(R.id.llTab), "我的").tapText("通知中心");
        pickRow(host, host.view(R.id.lvListView), "达人认证");
        host.current(NoticeCenterActivity.class);
    }

    // ------------------------------------------------------------------------------------ helpers

    private static AppHost toLogin() {
        AppHost host = AppHost.start();
        host.waitFor("the guide", () -> host.current() instanceof GuideActivity);
        ((ViewPager) host.view(R.id.vpGuid)).setCurrentItem(2);
        return host.settle().tap(R.id.tvEnter);
    }

    private static AppHost loggedIn(String phone) {
        return toLogin().login(phone, "123456");
    }

    private static long myId(AppHost host) {
        // The id comes from the user stored by UserDao, so it is valid only after a login.
        return UserDao.getInstance(host.current()).get().id;
    }

    private static <T extends Fragment> T page(AppHost host, Class<T> type) {
        // Returns the first of Main's fragments of the given type, and fails when none matches.
        for (Fragment f : host.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static MessageListFragment fragment(AppHost host, int tab) {
        for (Fragment f : page(host, MessageFragment.class).getChildFragmentManager().getFragments()) {
            // The raw SP_KEY_TAB value is compared through Integer.equals, so a missing or
            // non-integer argument simply does not match.
            if (f instanceof MessageListFragment && Integer.valueOf(tab).equals(f.getArguments().get("SP_KEY_TAB"))) {
                return (MessageListFragment) f;
            }
        }
        throw new AssertionError("no message tab " + tab);
    }

    /** Main › 消息, the sub-tab, then a pull down on its list. */
    private static XPullToRefreshView openTab(AppHost host, int tab, int tabView) {
        host.settle().tapText(host.view(R.id.llTab), "消息");
        // The sub-tab is chosen by its view id and the list fragment by its index, so both
        // arguments must name the same sub-tab.
        host.tap(page(host, MessageFragment.class).getView().findViewById(tabView));
        XPullToRefreshView list = fragment(host, tab).getView().findViewById(R.id.lvListView);
        host.pullDown(list);
        return list;
    }

    private static void pickRow(AppHost host, XPullToRefreshView list, String text) {
        ListView lv = list.getRefreshableView();
        // Only attached rows are searched. A child index becomes an adapter position by adding the
        // first visible position: child 2 with position 5 first picks position 7.
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (AppHost.findText(lv.getChildAt(i), text) != null) {
                host.pick(lv, lv.getFirstVisiblePosition() + i);
                return;
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    /** The red dot beside 消息 on Main's tab bar. */
    private static View mainDot(AppHost host) {
        // The dot is the second child of the 消息 label's parent, so it depends on that layout
        // order.
        return ((ViewGroup) host.view(R.id.tvMessage).getParent()).getChildAt(1);
    }

    private static Notification notification(String text) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks through every posted notification for one whose text extra equals the text
        // exactly.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (text.equals(n.extras.getString(Notification.EXTRA_TEXT))) return n;
        }
        throw new AssertionError("no notification \"" + text + "\"");
    }

    private static void send(Notification n) {
        try {
            // A cancelled intent fails the test.
            n.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
    }

    private static android.net.Uri webUrl(AppHost host) {
        return android.net.Uri.parse(host.current(WebViewActivity.class).getIntent().getStringExtra("SP_KEY_WEB_VIEW_URL"));
    }

    private static String analytics() {
        // The recorded screen names are read as one string, empty when nothing was recorded.
        return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_general_config", 0).getString("activities", "");
    }

    private static String enc(String s) {
        try {
            // Form values are URL-encoded as UTF-8, so Chinese text survives the form body.
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /** Another user, acting through the server in the form the app's REST uses. */
    private static final class Other {
        /**
         * The server's id for this user, taken from the login reply.
         */
        final long id;
        /**
         * Only the name=value part of the latest Set-Cookie header; it is sent back on every later
         * call.
         */
        private String cookie;

        Other(String phone) {
            // The server is started first, so this user can log in even before any launch. The
            // password is sent as its MD5.
            AppHost.startServer();
            id = call("/UserApi/login", "phone=" + phone + "&password=" + MD5.encode("123456")).optJSONObject("data").optLong("id");
        }

        long userId(String nickname) {
            // Only the first page of newest arts is searched, so an author with no art there fails
            // the test.
            JSONArray arts = call("/ArtApi/newestArt?page=1", null).optJSONArray("data");
            for (int i = 0; i < arts.length(); i++) {
                if (nickname.equals(arts.optJSONObject(i).optString("nickname"))) return arts.optJSONObject(i).optLong("user_id");
            }
            throw new AssertionError("no works of " + nickname);
        }

        long artOf(long userId, String title) {
            // Only page one of the user's arts is searched for the title.
            JSONArray arts = call("/UserApi/infoArt?user_id=" + userId + "&page=1", null).optJSONArray("data");
            for (int i = 0; i < arts.length(); i++) {
                if (title.equals(arts.optJSONObject(i).optString("title"))) return arts.optJSONObject(i).optLong("id");
            }
            throw new AssertionError("no work " + title);
        }

        JSONObject call(String path, String form) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://" + AppHost.server.getAddress() + path).openConnection();
                if (cookie != null) c.setRequestProperty("Cookie", cookie);
                // A form makes the call a POST with a UTF-8 form body. A null form sends a GET,
                // with any query already in the path.
                if (form != null) {
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(form.getBytes("UTF-8"));
                    }
                }
                // Reading a header sends the request. The cookie is replaced by each reply that
                // sets one.
                String set = c.getHeaderField("Set-Cookie");
                if (set != null) cookie = set.split(";")[0];
                // The \A delimiter makes Scanner return the whole body as one token. Every reply
                // must carry code 0, or the call fails with the body as its message.
                try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                    JSONObject result = new JSONObject(s.next());
                    assertEquals(result.toString(), 0, result.getInt("code"));
                    return result;
                }
            } catch (java.io.IOException | org.json.JSONException e) {
                // IO and JSON errors are rethrown unchecked, so callers need no handling.
                throw new RuntimeException(e);
            }
        }
    }
}
