/*
 * Robolectric tests that drive the app through an AppHost, from login into the Discovery and
 * welfare tabs. They tap views by shown text, content description or id, then assert on the host's
 * " | "-joined text of the current screen, on toasts and on popups. Each test logs in afresh
 * through loggedIn and follows one job end to end. Where a change must reach the server, the test
 * reloads by pulling down or reopening the screen and checks again. The helpers find views by
 * walking the view tree in layout order, press the search key, click items through their
 * AdapterView, and fill and confirm the exchange popup.
 */
package com.calnenix.android.toyoung;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.WebViewActivity;
import com.calnenix.android.toyoung.ui.canteen.WelfareDetailActivity;
import com.calnenix.android.toyoung.ui.discovery.ArtListActivity;
import com.calnenix.android.toyoung.ui.discovery.CategoryAddActivity;
import com.calnenix.android.toyoung.ui.discovery.RecommendActivity;
import com.calnenix.android.toyoung.ui.discovery.SearchActivity;
import com.calnenix.android.toyoung.ui.discovery.SearchFriendActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.ui.mine.ExchangeActivity;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity;
import com.calnenix.android.toyoung.view.ChildGridView;
import com.calnenix.android.toyoung.view.RefreshableGridViewWithHeaderAndFooter;
import com.calnenix.android.toyoung.view.XPullToRefreshView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discovery (J30–J35) and canteen (J36–J39) jobs: categories, search, artists, welfare exchange, activities. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryCanteenJobsTest {

    /** J30: the Discovery tab lists the categories I follow; a card opens its art list as followed. */
    @Test
    public void discoveryListsFollowedCategories() {
        // Logs in as this account; the other tests use the same account except the gold-shortage
        // one.
        AppHost host = loggedIn("13800000001");
        host.tapText("发现");
        String texts = host.texts();
        // Only followed categories are listed, each as its name and English label in this order;
        // the unfollowed 油画 must be absent.
        assertTrue(texts, texts.contains("插画 | -Illustration- | 水彩 | -Watercolor- | 摄影 | -Photography-"));
        assertFalse(texts, texts.contains("油画"));
        host.tapText("摄影");
        host.current(ArtListActivity.class);
        // Opened from the followed list, the art list header already shows 已关注.
        assertTrue(host.texts(), host.texts().startsWith("摄影 | 已关注 | 街角 | 小明"));
    }

    /** J31: a category's arts; unfollowing asks first, then Discovery and the server drop the category. */
    @Test
    public void unfollowCategoryFromItsArtList() {
        AppHost host = loggedIn("13800000001");
        host.tapText("发现").tapText("水彩");
        // Both arts of the category are listed, each as title then artist.
        assertTrue(host.texts(), host.texts().contains("荷塘 | 小红") && host.texts().contains("春天的花 | 小明"));
        host.tapText("已关注");
        // The unfollow question appears in the screen text as a [dialog] line before anything
        // changes.
        assertTrue(host.texts(), host.texts().contains("[dialog] 是否取消关注?"));
        host.tapText("是");
        // After 是 the button turns back to +关注.
        assertTrue(host.texts(), host.texts().startsWith("水彩 | +关注 | "));
        host.back();
        // Going back removes the category from Discovery at once, and it is still gone after the
        // reload from the server, so the unfollow was saved there.
        assertFalse(host.texts(), host.texts().contains("水彩"));
        pullDown(host);
        assertFalse(host.texts(), host.texts().contains("水彩"));
        host.tapText("+ 添加分类");
        // An unfollowed category is offered again on the add screen.
        assertTrue(host.texts(), host.texts().contains("水彩 | -Watercolor-"));
    }

    /** J32: more categories; following one there (no question asked) moves it to the top of Discovery. */
    @Test
    public void followCategoryFoundInCategoryAdd() {
        AppHost host = loggedIn("13800000001");
        host.tapText("发现").tapText("+ 添加分类");
        host.current(CategoryAddActivity.class);
        // The add screen lists exactly the five categories not followed, each with its English
        // label; the joined text ends with the separator.
        assertEquals("添加类别 | 油画 | -Oil Painting- | 素描 | -Sketch- | 书法 | -Calligraphy- | 雕塑 | -Sculpture- | "
                + "涂鸦 | -Graffiti- | ", host.texts());
        host.tapText("油画");
        assertTrue(host.texts(), host.texts().startsWith("油画 | +关注 | 城市天际线 | 小红"));
        host.tapText("+关注");
        // Following from here asks nothing: the button flips straight to 已关注.
        assertTrue(host.texts(), host.texts().startsWith("油画 | 已关注 | "));
        host.back();
        // A followed category drops out of the add list.
        assertFalse(host.texts(), host.texts().contains("油画"));
        host.back();
        // Back on Discovery the new category sits first, just after the add card.
        assertTrue(host.texts(), host.texts().contains("+ 添加分类 | 油画 | -Oil Painting- | 插画"));
        pullDown(host);
        // After a server reload it sits after 插画, so the local top placement is not the server's
        // order.
        assertTrue(host.texts(), host.texts().contains("+ 添加分类 | 插画 | -Illustration- | 油画"));
    }

    /** J33: search arts by a typed keyword, then (after clearing) by a hot tag. */
    @Test
    public void searchArtsByKeywordAndHotTag() {
        AppHost host = loggedIn("13800000001");
        host.tapText("发现").tapText("搜索");
        host.current(SearchActivity.class);
        assertEquals("取消 | 热门搜索 | 风景 | 人物 | 动物 | 城市 | 花卉 | 星空 | 海 | 猫 | ", host.texts());
        search(host, "猫");
        // Each result shows title, artist and three counters, here all 0; only the two arts
        // matching 猫 are listed.
        assertEquals("取消 | 石头猫 | 阿杰 | 0 | 0 | 0 | 我的猫 | 小明 | 0 | 0 | 0 | ", host.texts());
        // Clearing the field is followed by a settle so the hot tags are back before one is
        // tapped.
        edit(host).setText("");
        host.settle();
        tapItem(host, "人物");
        assertEquals("取消 | 静 | 阿杰 | 0 | 0 | 0 | 老人肖像 | 小红 | 0 | 0 | 0 | ", host.texts());
        // Tapping a hot tag also puts it in the search field.
        assertEquals("人物", edit(host).getText().toString());
        host.tapText("老人肖像");
        host.current(ArtDetailActivity.class);
    }

    /** J34: recommended artists (those with works); a row opens the user's page. */
    @Test
    public void recommendedArtists() {
        AppHost host = loggedIn("13800000001");
        // The add-friend entry is found by its content description.
        host.tapText("发现").tap(described(host, "添加好友"));
        host.current(RecommendActivity.class);
        // Users with works are listed with their signature and a follow button; 新手 has none and is
        // left out.
        assertTrue(host.texts(), host.texts().contains("小明 | 画画是一种快乐 | 关注 | 小红 | 每天一幅画 | 关注 | 阿杰 | 墙就是画布"));
        assertFalse(host.texts(), host.texts().contains("新手"));
        // The second works grid in layout order holds three works; picking its first opens that
        // art.
        AdapterView<?> works = nth(host.current().getWindow().getDecorView(), ChildGridView.class, 1);
        assertEquals(3, works.getCount());
        host.pick(works, 0);
        host.current(ArtDetailActivity.class);
        host.back().tapText("每天一幅画");
        host.current(UserDetailActivity.class);
        assertTrue(host.texts(), host.texts().contains("小红"));
    }

    /** J35: search users by nickname from the recommended artists. */
    @Test
    public void searchUsers() {
        AppHost host = loggedIn("13800000001");
        // tap returns the host, so the search screen is reached in one chain.
        host.tapText("发现").tap(described(host, "添加好友")).tap(R.id.tvSearch);
        host.current(SearchFriendActivity.class);
        search(host, "小");
        // 小 matches both nicknames that contain it but not 阿杰.
        assertTrue(host.texts(), host.texts().contains("小红 | 每天一幅画") && host.texts().contains("小明 | 画画是一种快乐"));
        assertFalse(host.texts(), host.texts().contains("阿杰"));
    }

    /** J36, J37: the welfare grid (coin and price), and an item's details with its web page. */
    @Test
    public void browseWelfareAndOpenAnItem() {
        AppHost host = loggedIn("13800000001");
        host.tapText("福利");
        // Each welfare item shows name, market price with one decimal place, and its price in gold
        // coins.
        assertTrue(host.texts(), host.texts().contains("帆布包 | ¥39.0 | 150金币 | 素描本 | ¥25.0 | 80金币 | 马克笔套装 | ¥59.0 | 200金币"));
        // the blank row above the items opens nothing
        host.pick(((RefreshableGridViewWithHeaderAndFooter) host.view(R.id.gridView)).getRefreshableView(), 0).current(MainActivity.class);
        tapItem(host, "素描本");
        WelfareDetailActivity detail = host.current(WelfareDetailActivity.class);
        assertEquals("商品详情 | 兑换价： | 80金币 | 兑换 | 市场价：¥25.0 | 素描本 | A4 素描本，100 页。 | ", host.texts());
        // The web view inside the detail screen is found, and the page at its last loaded URL must
        // describe the item and its prices.
        String url = shadowOf(AppHost.findWebView(detail.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(AppHost.pageText(url), AppHost.pageText(url).contains("素描本 80 金币（市场价 ¥25.0）"));
    }

    /** J38: exchange two items for gold; the popup closes, the gold is taken and the record is kept. */
    @Test
    public void exchangeGoldForWelfare() {
        AppHost host = loggedIn("13800000001");
        host.tapText("福利");
        tapItem(host, "素描本");
        View popup = exchangePopup(host);
        // One press raises the quantity from 1 to 2, so the cost becomes 2 x 80 = 160 coins.
        popup.findViewById(R.id.btnAdd).performClick();
        assertEquals("160金币", ((TextView) popup.findViewById(R.id.tvCoins)).getText().toString());
        fill(popup, "小明", "13800000001", "深圳市南山区", "518000");
        confirm(host, popup);
        // A successful exchange toasts 兑换成功 and closes the popup.
        assertEquals("兑换成功", AppHost.lastToast());
        assertFalse(latestPopup().isShowing());
        host.current(MainActivity.class);
        host.tapText("我的").tapText("我的金币");
        host.current(MyGoldActivity.class);
        // The account's gold is now 340 after spending 160, which means it held 500 before; the
        // spending is listed as an expense.
        assertTrue(host.texts(), host.texts().contains("我的金币 | 340 | 金币规则 | 兑换素描本 | 支出 | 160"));
        host.tapText("兑换");
        host.current(ExchangeActivity.class);
        // The exchange record keeps the quantity of 2 and the 160 coins paid.
        assertTrue(host.texts(), host.texts().contains("素描本 | 数量：2件 | 兑换金币：160"));
    }

    /** J39: the activity list (title and dates); a row opens its detail page. */
    @Test
    public void browseActivitiesAndOpenOne() {
        AppHost host = loggedIn("13800000001");
        host.tapText("福利").tapText("活动");
        // Both activities are listed, each as title followed by dates.
        assertTrue(host.texts(), host.texts().contains("城市速写周 | ") && host.texts().contains("春日写生大赛 | "));
        tapItem(host, "春日写生大赛");
        WebViewActivity web = host.current(WebViewActivity.class);
        assertEquals("活动详情 | ", host.texts());
        String url = shadowOf(AppHost.findWebView(web.getWindow().getDecorView())).getLastLoadedUrl();
        // The detail page is loaded from the activity API with the row's id.
        assertTrue(url, url.contains("/ActivityApi/detail?id="));
        assertTrue(AppHost.pageText(url), AppHost.pageText(url).contains("春日写生大赛"));
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /** J31: answering "否" to the unfollow question keeps the category followed, here and on the server. */
    @Test
    public void unfollowAnsweredNoKeepsTheCategory() {
        AppHost host = loggedIn("13800000001");
        // 否 closes the question and leaves everything as it was.
        host.tapText("发现").tapText("插画").tapText("已关注").tapText("否");
        // The art list is unchanged: the button still reads 已关注 and both arts remain.
        assertEquals("插画 | 已关注 | 夜空 | 小明 | 0 | 0 | 0 | 我的猫 | 小明 | 0 | 0 | 0 | ", host.texts());
        host.back();
        pullDown(host);
        // The reload from the server still has 插画, so nothing was sent.
        assertTrue(host.texts(), host.texts().contains("+ 添加分类 | 插画 | -Illustration-"));
    }

    /** J33: an empty or blank keyword is refused; no match shows the tip; clearing the text brings the hot tags back. */
    @Test
    public void searchArtsRules() {
        AppHost host = loggedIn("13800000001");
        host.tapText("发现").tapText("搜索");
        // A keyword of spaces counts as empty: it is refused with a toast and the hot tags stay.
        search(host, "   ");
        assertEquals("请输入关键字", AppHost.lastToast());
        assertTrue(host.texts(), host.texts().startsWith("取消 | 热门搜索 | 风景"));
        search(host, "没有这个词");
        // No match shows the empty tip with a tap-to-refresh line.
        assertEquals("取消 | 暂无作品 | 点击刷新 | ", host.texts());
        search(host, "海");
        assertEquals("取消 | 海边的黄昏 | 小红 | 0 | 0 | 0 | ", host.texts());
        edit(host).setText("");
        host.settle();
        // Clearing the field restores the full hot-tag list after results were shown.
        assertEquals("取消 | 热门搜索 | 风景 | 人物 | 动物 | 城市 | 花卉 | 星空 | 海 | 猫 | ", host.texts());
    }

    /** J34: my own row has no follow button; following an artist flips the row's button, and the server keeps it. */
    @Test
    public void followAnArtistFromTheRecommendList() {
        AppHost host = loggedIn("13800000001");
        host.tapText("发现").tap(described(host, "添加好友"));
        // Taps the first follow button shown, which is on 小明's row.
        host.tapText("关注");
        // That row's button flips to 已关注 while 小红's stays 关注.
        assertTrue(host.texts(), host.texts().contains("小明 | 画画是一种快乐 | 已关注 | 小红 | 每天一幅画 | 关注 | 阿杰"));
        // Reopening the list reloads it, and the follow is still shown, so the server kept it.
        host.back().tap(described(host, "添加好友"));
        assertTrue(host.texts(), host.texts().contains("小明 | 画画是一种快乐 | 已关注 | 小红 | 每天一幅画 | 关注 | 阿杰"));
    }

    /** J35: an empty keyword is refused; no match shows the tip; clearing the field clears the rows. */
    @Test
    public void searchUsersRules() {
        AppHost host = loggedIn("13800000001");
        host.tapText("发现").tap(described(host, "添加好友")).tap(R.id.tvSearch);
        // A single space is refused like an empty keyword.
        search(host, " ");
        assertEquals("请输入关键字", AppHost.lastToast());
        search(host, "没有这个人");
        // No match shows the no-user tip with a tap-to-refresh line.
        assertEquals("取消 | 没有找到相关用户 | 点击刷新 | ", host.texts());
        search(host, "阿杰");
        assertTrue(host.texts(), host.texts().contains("阿杰 | 墙就是画布"));
        edit(host).setText("");
        host.settle();
        // An empty field removes the rows of the earlier search.
        assertFalse(host.texts(), host.texts().contains("阿杰"));
    }

    /** J38: the quantity bounds, the receiver checks in order, and the server's refusal when gold is short. */
    @Test
    public void exchangeChecksAndTooLittleGold() {
        // This account has too little gold for the exchange at the end.
        AppHost host = loggedIn("13800000004");
        host.tapText("福利");
        tapItem(host, "马克笔套装");
        View popup = exchangePopup(host);
        // The quantity starts at 1, so reducing is refused.
        popup.findViewById(R.id.btnReduce).performClick();
        assertEquals("兑换数量最少为1", AppHost.lastToast());
        // 9998 presses take the quantity from 1 to 9999, so the cost is 9999 x 200 = 1999800
        // coins.
        for (int i = 1; i < 9999; i++) popup.findViewById(R.id.btnAdd).performClick();
        assertEquals("1999800金币", ((TextView) popup.findViewById(R.id.tvCoins)).getText().toString());
        // The quantity cannot pass 9999.
        popup.findViewById(R.id.btnAdd).performClick();
        assertEquals("兑换数量最多为9999", AppHost.lastToast());
        // Each step gives name, phone, address, postcode and the expected toast. The checks run in
        // order: empty name, a name of 11 characters over the 10 allowed, blank phone, empty
        // address, blank postcode, and finally the server's refusal for short gold.
        String[][] steps = {{"", "", "", "", "请输入你的姓名"}, {"一二三四五六七八九十一", "", "", "", "姓名最多输入10位"},
                {"新手", " ", "", "", "请输入手机号码"}, {"新手", "13800000004", "", "", "请输入配送地址"},
                {"新手", "13800000004", "北京", " ", "请输入邮政编码"}, {"新手", "13800000004", "北京", "100000", "金币不足"}};
        for (String[] step : steps) {
            fill(popup, step[0], step[1], step[2], step[3]);
            confirm(host, popup);
            assertEquals(step[4], AppHost.lastToast());
        }
        // After every refusal the popup stays open and the detail screen stays current.
        assertTrue(latestPopup().isShowing());
        host.current(WelfareDetailActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    private static AppHost loggedIn(String phone) {
        // commit writes the preference synchronously, so the app reads it at launch; the host then
        // waits until the login screen is current.
        RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", 0).edit().putBoolean("isFirstLogin", false).commit();
        final AppHost host = AppHost.start();
        host.waitFor("login", () -> host.current() instanceof LoginActivity);
        // Every test account uses this password.
        return host.login(phone, "123456");
    }

    private static EditText edit(AppHost host) {
        // The first EditText in layout order is the screen's search field.
        return nth(host.current().getWindow().getDecorView(), EditText.class, 0);
    }

    /** The n-th (from 0) view of this type under root, in layout order. */
    private static <T extends View> T nth(View root, Class<T> type, int n) {
        // Throws if fewer than n + 1 views of the type exist.
        ArrayList<T> found = new ArrayList<>();
        collect(root, type, found);
        return found.get(n);
    }

    /**
     * Depth-first in child order; a matching group is added before any of its children.
     */
    private static <T extends View> void collect(View v, Class<T> type, ArrayList<T> found) {
        if (type.isInstance(v)) found.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, found);
        }
    }

    /** Types into the screen's search field and presses the keyboard's search key. */
    private static void search(AppHost host, String text) {
        EditText e = edit(host);
        e.setText(text);
        // Fires the field's editor action as the keyboard's search key would, then settles so the
        // results are shown before the caller asserts.
        e.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
    }

    private static View described(AppHost host, String description) {
        ArrayList<View> found = new ArrayList<>();
        host.current().getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first view with this content description; there must be at least one.
        return found.get(0);
    }

    /** Taps the list or grid item that shows this text. */
    private static void tapItem(AppHost host, String text) {
        // Climbs from the text up to the row view that is a direct child of the list, since the
        // position and click are computed for that row.
        View v = AppHost.findText(host.current().getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // Passes the item id the adapter reports, so the list's click listener gets the same
        // arguments as a real tap.
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        host.settle();
    }

    /** Pulls the Discovery list down (a reload from the server). */
    private static void pullDown(AppHost host) {
        // The add card's text anchors the search; the climb stops at the enclosing pull-to-refresh
        // view, which the host then pulls.
        View v = AppHost.findText(host.current().getWindow().getDecorView(), "+ 添加分类");
        while (!(v instanceof XPullToRefreshView)) v = (View) v.getParent();
        host.pullDown(v);
    }

    private static PopupWindow latestPopup() {
        // The application's shadow tracks the popup shown most recently, which here is the
        // exchange popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View exchangePopup(AppHost host) {
        // Asserts the popup is open before its content view is handed back.
        host.tap(R.id.btnExchange);
        assertTrue(latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    /**
     * All four fields are set on every call, so each check step overwrites the values of the one
     * before.
     */
    private static void fill(View popup, String name, String phone, String address, String postcode) {
        ((TextView) popup.findViewById(R.id.etName)).setText(name);
        ((TextView) popup.findViewById(R.id.etPhone)).setText(phone);
        ((TextView) popup.findViewById(R.id.etShippingAddress)).setText(address);
        ((TextView) popup.findViewById(R.id.etPostCode)).setText(postcode);
    }

    private static void confirm(AppHost host, View popup) {
        // Settles after the click so any server reply, toast or popup change has happened before
        // the caller asserts.
        popup.findViewById(R.id.btnConfirmExchange).performClick();
        host.settle();
    }
}
