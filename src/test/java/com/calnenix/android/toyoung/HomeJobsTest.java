/*
 * Drives the home grids and the art detail screen under Robolectric, against the server that
 * AppHost exposes. Each test logs in a user and reaches a grid by its tab argument. It then taps,
 * scrolls and pulls, and reads the bound views back through data binding. Helpers find grids,
 * headers and lists by walking fragments and view trees, so each one needs the right activity in
 * front. Likes, collects and comments are checked twice: in the views at once, and again after a
 * reload or reopen, which shows the server kept the change. Adapter positions in a grid are offset
 * by one for its pull-down header row.
 */
package com.calnenix.android.toyoung;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnenix.android.toyoung.databinding.ActivityArtDetailBinding;
import com.calnenix.android.toyoung.databinding.ViewArtCommentBinding;
import com.calnenix.android.toyoung.databinding.ViewArtHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewItemHomeBinding;
import com.calnenix.android.toyoung.databinding.ViewMineHeaderBinding;
import com.calnenix.android.toyoung.model.Comment;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.HomeFragment;
import com.calnenix.android.toyoung.ui.home.HomeListFragment;
import com.calnenix.android.toyoung.ui.login.GuideActivity;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.view.ArtHeaderView;
import com.calnenix.android.toyoung.view.MineHeaderView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.co.senab.photoview.sample.PhotoViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home and art jobs (J11–J19): the home grids, like, collect, the art's detail, its images, comments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {

    /** J11: 最新 lists every art newest first, ten a page; reaching the end loads the rest, then asks no more. */
    @Test
    public void newestArtsLoadTenAPageToTheEnd() {
        // Tapping the newest tab selects it and shows the grid with tab argument 1, where the
        // newest art sits at index 0.
        AppHost host = loggedIn("13800000001");
        host.tap(R.id.tvNewest);
        assertTrue(host.view(R.id.tvNewest).isSelected());
        XRecyclerView grid = grid(host, 1);
        assertEquals("石头猫", titleAt(grid, 0));
        assertEquals(10, count(grid));
        // Scrolling to the end asks for the next page, and the count goes from 10 to 11, so the
        // second page adds one art and holds the oldest.
        host.scrollToEnd(grid);
        assertEquals(11, count(grid));
        assertEquals("the oldest comes last", "春天的花", titleAt(grid, 10));
        // A second scroll to the end must add nothing: once every art is listed, no further page
        // is appended.
        host.scrollToEnd(grid);
        assertEquals("the last page is in", 11, count(grid));
    }

    /** J12: after login the home tab shows 推荐, the top arts newest first; a pull down reloads them. */
    @Test
    public void recommendedArtsAreTheFirstScreen() {
        // Login lands on the recommended tab (index 0) with no tap, so that tab is selected by
        // default.
        AppHost host = loggedIn("13800000001");
        assertTrue(host.view(R.id.tvRecommed).isSelected());
        XRecyclerView grid = grid(host, 0);
        assertEquals(4, count(grid));
        assertEquals("城市天际线", titleAt(grid, 0));
        assertEquals("小红", nickname(item(grid, "城市天际线")));
        // A pull down reloads page one in place: the count stays four and the second title is the
        // same, so the rows are replaced rather than appended.
        host.pullDown(grid);
        assertEquals(4, count(grid));
        assertEquals("海边的黄昏", titleAt(grid, 1));
    }

    /** J13: 关注 shows a tip while I follow nobody; after I follow an author it lists the author's arts. */
    @Test
    public void followedTabListsTheArtsOfPeopleIFollow() {
        AppHost host = loggedIn("13800000001");
        // The followed grid is index 2; while nothing is followed it has zero rows and shows the
        // tip text instead.
        host.tap(R.id.tvAttention);
        XRecyclerView grid = grid(host, 2);
        assertEquals(0, count(grid));
        assertTrue(host.texts().contains("你关注的人还没有发布作品"));
        // Opens the top recommended art and follows its author from the header's button, whose
        // text turns to the followed label.
        host.tap(R.id.tvRecommed).tap(item(grid(host, 0), "城市天际线").llItem);
        host.tap(header(host).ivCare);
        assertEquals("已关注", header(host).ivCare.getText().toString());
        // The followed grid object taken earlier is still the live one. Only a pull down makes it
        // fetch the author's four arts, and the tip then goes away.
        host.back().tap(R.id.tvAttention);
        host.pullDown(grid);
        assertEquals(4, count(grid));
        assertEquals("城市天际线", titleAt(grid, 0));
        assertFalse(host.texts().contains("你关注的人还没有发布作品"));
    }

    /** J14: a like in one grid flips its heart and count at once and shows in the other tabs and the detail; unliking there flips them back. */
    @Test
    public void likeInTheGridUnlikeInTheDetail() {
        AppHost host = loggedIn("13800000001");
        // The recommended and newest grids each bind their own row for this art, so the test
        // checks that a like in one reaches the other and the detail.
        ViewItemHomeBinding art = item(grid(host, 0), "城市天际线");
        // The tap alone turns the count from 0 to 1 and the heart to the on icon, before any
        // reload.
        host.tap(art.tvLike);
        assertEquals("1", art.tvLike.getText().toString());
        assertEquals(R.drawable.ic_enjoy_on, iconOf(art.tvLike));
        host.tap(R.id.tvNewest);
        ViewItemHomeBinding newest = item(grid(host, 1), "城市天际线");
        assertEquals("1", newest.tvLike.getText().toString());
        host.tap(newest.llItem);
        // The detail's like count is the first child of its like row. It reads 1 because the
        // detail shows the state the server holds.
        TextView like = (TextView) detail(host).rlLike.getChildAt(0);
        assertEquals("liked on the server", "1", like.getText().toString());
        assertEquals(R.drawable.ic_enjoy_on, iconOf(like));
        // Tapping the row in the detail unlikes: the count goes back to 0 and the plain like icon
        // returns.
        host.tap(detail(host).rlLike);
        assertEquals("0", like.getText().toString());
        assertEquals(R.drawable.ic_like, iconOf(like));
        // After going back, both grids show 0 without a reload. The final pull down on the
        // recommended grid shows the server also holds 0.
        host.back();
        assertEquals("0", item(grid(host, 1), "城市天际线").tvLike.getText().toString());
        XRecyclerView recommended = grid(host, 0);
        assertEquals("0", item(recommended, "城市天际线").tvLike.getText().toString());
        host.pullDown(recommended);
        assertEquals("unliked on the server", "0", item(recommended, "城市天际线").tvLike.getText().toString());
    }

    /** J15: collecting in the detail shows 已收藏 and counts in my profile and the grid; un-collecting in the grid undoes it. */
    @Test
    public void collectInTheDetailUncollectInTheGrid() {
        AppHost host = loggedIn("13800000001");
        XRecyclerView grid = grid(host, 0);
        host.tap(item(grid, "海边的黄昏").llItem);
        // The collect label is the first child of the detail's collect row; before collecting it
        // reads the plain label.
        TextView collect = (TextView) detail(host).rlCollect.getChildAt(0);
        assertEquals("收藏", collect.getText().toString());
        host.tap(detail(host).rlCollect);
        assertEquals("已收藏", collect.getText().toString());
        assertEquals(R.drawable.ic_collect_on, iconOf(collect));
        // Back on the grid, the same art counts one collect, and Mine's header (found anywhere in
        // Main's window) counts one as well.
        host.back();
        ViewItemHomeBinding art = item(grid, "海边的黄昏");
        assertEquals("1", art.tvCollect.getText().toString());
        assertEquals("1", mine(host).tvCollect.getText().toString());
        // Un-collecting from the grid drops both counts to 0 and swaps to the small off icon.
        // Reopening the detail shows the plain label, read back from the server.
        host.tap(art.tvCollect);
        assertEquals("0", art.tvCollect.getText().toString());
        assertEquals(R.drawable.ic_collect_off_small, iconOf(art.tvCollect));
        assertEquals("0", mine(host).tvCollect.getText().toString());
        host.tap(art.llItem);
        assertEquals("un-collected on the server", "收藏", ((TextView) detail(host).rlCollect.getChildAt(0)).getText().toString());
    }

    /** J16: the detail shows the author, time, category, follow button, the art's page, tags, rights, rewards and comments. */
    @Test
    public void artDetailShowsItsHeaderPageAndComments() {
        AppHost host = loggedIn("13800000001");
        host.tap(item(grid(host, 0), "海边的黄昏").llItem);
        host.current(ArtDetailActivity.class);
        // The expected strings join neighbouring screen texts with " | ", in the form host.texts()
        // returns them.
        String texts = host.texts();
        assertTrue(texts, texts.contains("作品详情 | 关注 | 小红 | ") && texts.contains("小时前 | 油画 | 海 | 风景 | "));
        assertTrue(texts, texts.contains("小红版权所有，允许个人使用，禁止商业使用 | 打赏 | 0人打赏 | 评论0 | 暂无评论"));
        // The header's WebView loads the art's page from the server's /web/art.html, and that page
        // is fetched separately to check its body text.
        WebView web = header(host).webView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://" + AppHost.server.getAddress() + "/web/art.html"));
        assertTrue(AppHost.pageText(url).contains("夕阳落在海面上。"));
        // Another author's art shows the reward row. The second art belongs to the logged-in user
        // and shows neither the follow button nor the reward row.
        assertEquals(View.VISIBLE, header(host).llReward.getVisibility());
        host.back().tap(item(grid(host, 0), "春天的花").llItem);
        texts = host.texts();
        assertTrue("own work: no follow, no reward; " + texts, texts.contains("作品详情 | 小明 | ") && texts.contains("小明版权所有，不限用途 | 评论0"));
        assertEquals(View.GONE, header(host).llReward.getVisibility());
        // A third art from the newest grid shows a third rights sentence, so each of the three
        // rights settings seen here has its own wording.
        host.back().tap(R.id.tvNewest).tap(item(grid(host, 1), "石头猫").llItem);
        assertTrue(host.texts().contains("阿杰版权所有，禁止商业/个人使用"));
    }

    /** J17: a tap on an image link of the art's page opens the viewer at that image; save writes it to Pictures. */
    @Test
    public void imageLinkOpensTheViewerAndSaves() {
        AppHost host = loggedIn("13800000001");
        host.tap(R.id.tvNewest).tap(item(grid(host, 1), "荷塘").llItem);
        // The art's page has three links. The second opens the viewer titled 2/3: the link's place
        // counted from one, over the total.
        List<String> links = links(host);
        assertEquals(3, links.size());
        tapLink(host, links.get(1));
        PhotoViewActivity viewer = host.current(PhotoViewActivity.class);
        assertEquals("2/3", viewer.getTitle().toString());
        // Save is offered for this art. The toast is awaited before the Pictures folder is listed,
        // and exactly one file must be there, named after the package with an underscore.
        assertTrue(shadowOf(viewer).getOptionsMenu().findItem(R.id.menuSave).isVisible());
        shadowOf(viewer).clickMenuItem(R.id.menuSave);
        host.waitFor("the saved toast", () -> "保存成功".equals(AppHost.lastToast()));
        String[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).list();
        assertEquals(1, saved.length);
        assertTrue(saved[0].startsWith("com.calnenix.android.toyoung_"));
        // The toolbar's home item closes the viewer and returns to the detail.
        shadowOf(viewer).clickMenuItem(android.R.id.home);
        host.settle().current(ArtDetailActivity.class);
    }

    /** J18: the grid's comment icon opens the detail ready to write; a tap on someone's comment replies to it. */
    @Test
    public void commentFromTheGridThenReplyToSomeone() {
        AppHost host = loggedIn("13800000002");
        // The grid's comment icon is the second child of the item's bottom-left row; tapping it
        // opens the detail with the comment bar already showing.
        host.tap(commentIcon(item(grid(host, 0), "海边的黄昏")));
        ActivityArtDetailBinding detail = detail(host);
        assertEquals(View.VISIBLE, detail.llComment.getVisibility());
        // Halving the window stands for the keyboard. The send control is then tapped through the
        // activity's touch dispatch rather than by performClick.
        keyboard(host, true);
        detail.edtComment.setText("欢迎评论");
        touch(host, detail.tvComment);
        // The new comment is the only row, and the header's count reads 1.
        assertEquals("[欢迎评论]", comments(host).toString());
        assertTrue(host.texts().contains("评论1"));

        // Switches to the first user with a plain launch and login; that user's grid already
        // counts one comment on the art.
        host = as("13800000001");
        ViewItemHomeBinding art = item(grid(host, 0), "海边的黄昏");
        assertEquals("1", commentIcon(art).getText().toString());
        host.tap(art.llItem);
        // Picking the other user's comment row opens the bar as a reply, with a hint naming that
        // user.
        host.pick(commentList(host), 1);
        detail = detail(host);
        assertEquals(View.VISIBLE, detail.llComment.getVisibility());
        assertEquals("回复小红", detail.edtComment.getHint().toString());
        keyboard(host, true);
        detail.edtComment.setText("真好看");
        touch(host, detail.tvComment);
        // The reply is listed first, with the reply prefix and the author's name, above the older
        // comment. Both the detail and the grid then count 2.
        assertEquals("[回复小红：真好看, 欢迎评论]", comments(host).toString());
        assertTrue(host.texts().contains("评论2"));
        host.back();
        assertEquals("2", commentIcon(item(grid(host, 0), "海边的黄昏")).getText().toString());
    }

    /** J19: a tap on my own comment asks to delete it; 确定 removes it here and on the server. */
    @Test
    public void deleteMyComment() {
        AppHost host = loggedIn("13800000001");
        XRecyclerView grid = grid(host, 0);
        host.tap(item(grid, "城市天际线").llItem);
        // Tapping the 评论 label opens the comment bar from inside the detail rather than from the
        // grid.
        host.tapText("评论");
        keyboard(host, true);
        detail(host).edtComment.setText("写错了");
        touch(host, detail(host).tvComment);
        assertEquals("[写错了]", comments(host).toString());
        // The keyboard goes down before the row is picked. Picking one's own comment brings a
        // confirm dialog instead of a reply bar.
        keyboard(host, false);
        host.pick(commentList(host), 1);
        assertTrue(host.texts().contains("[dialog] 确定删除评论? | "));
        // Confirming empties the list at once. Reopening the detail shows the comment is gone on
        // the server too, with the no-comments text.
        host.tapText("确定");
        assertEquals("[]", comments(host).toString());
        host.back().tap(item(grid, "城市天际线").llItem);
        assertEquals("[]", comments(host).toString());
        assertTrue(host.texts().contains("评论0 | 暂无评论"));
    }

    /** J18 rules: with the keyboard up an empty or blank comment is refused before sending; the keyboard going down brings the bar back. */
    @Test
    public void blankCommentIsRefused() {
        AppHost host = loggedIn("13800000001");
        host.tap(item(grid(host, 0), "城市天际线").llItem);
        ActivityArtDetailBinding detail = detail(host);
        // When the detail opens, the comment bar is hidden until 评论 is tapped, and its hint is the
        // plain prompt, not a reply.
        assertEquals(View.GONE, detail.llComment.getVisibility());
        host.tapText("评论");
        assertEquals("评论下呗", detail.edtComment.getHint().toString());
        keyboard(host, true);
        // Sending nothing, and then only spaces, both give the same empty-content toast and add no
        // row, so whitespace-only text counts as empty.
        touch(host, detail.tvComment);
        assertEquals("评论内容不能为空", AppHost.lastToast());
        detail.edtComment.setText("   ");
        touch(host, detail.tvComment);
        assertEquals("评论内容不能为空", AppHost.lastToast());
        assertEquals("[]", comments(host).toString());
        // Restoring the window height stands for the keyboard closing: the comment bar hides and
        // the bottom bar shows again.
        keyboard(host, false);
        assertEquals(View.GONE, detail.llComment.getVisibility());
        assertEquals(View.VISIBLE, detail.llBottom.getVisibility());
        // Reopening still shows 评论0, so neither attempt was posted.
        host.back().tap(item(grid(host, 0), "城市天际线").llItem);
        assertTrue("nothing reached the server", host.texts().contains("评论0"));
    }

    /** J17 rules: a protected art's viewer warns and offers no save; a link without an image list opens nothing. */
    @Test
    public void protectedArtCannotBeSaved() {
        AppHost host = loggedIn("13800000001");
        host.tap(R.id.tvNewest).tap(item(grid(host, 1), "老人肖像").llItem);
        Activity detail = host.current();
        // A share link is not an image link: the client claims it, but the detail stays the
        // current activity.
        tapLink(host, "http://" + AppHost.server.getAddress() + "/web/share.html?art_id=1");
        assertTrue(host.current() == detail);
        // The page's first image link opens the viewer at 1/1 with a warning dialog, and the save
        // item hidden.
        tapLink(host, links(host).get(0));
        PhotoViewActivity viewer = host.current(PhotoViewActivity.class);
        assertEquals("1/1", viewer.getTitle().toString());
        assertTrue(host.texts().contains("[dialog] 作品已授权保护，请勿保存 | 确定"));
        assertFalse(shadowOf(viewer).getOptionsMenu().findItem(R.id.menuSave).isVisible());
    }

    /** J11–J13 rules: offline the grid empties and shows the network tip; its retry loads the grid again. */
    @Test
    public void offlineGridShowsTheTipAndRetries() {
        AppHost host = loggedIn("13800000001");
        XRecyclerView grid = grid(host, 0);
        // The active network is kept so it can be restored. Setting it to null makes the app see
        // no connection.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, a pull down clears the grid to zero rows and shows the tip with its retry text;
        // scrolling to the end loads nothing either.
        host.pullDown(grid);
        assertEquals(0, count(grid));
        assertTrue(host.texts().contains("网络已断开，请重新连接 | 点击重试"));
        host.scrollToEnd(grid);
        assertEquals(0, count(grid));
        // With the network restored, the retry text reloads the four recommended arts and removes
        // the tip.
        shadowOf(cm).setActiveNetworkInfo(online);
        host.tapText("点击重试");
        assertEquals(4, count(grid));
        assertFalse(host.texts().contains("网络已断开"));
    }

    // ------------------------------------------------------------------ helpers

    /** A first start through the guide's flag, then login as the seeded user. */
    private static AppHost loggedIn(String phone) {
        // The first start must reach the guide. The guide is then passed by writing its flag into
        // the loginInfo preferences; commit() writes before the next launch reads it.
        AppHost first = AppHost.start();
        first.waitFor("the guide", () -> first.current() instanceof GuideActivity);
        RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", 0).edit().putBoolean("isFirstLogin", false).commit();
        return as(phone);
    }

    /** A later start without the saved session: the login screen, then Main as this user. */
    private static AppHost as(String phone) {
        // Clearing the Session preferences keeps the launch from resuming a saved login, so it
        // must stop at the login screen. Every user here logs in with the same password.
        RuntimeEnvironment.getApplication().getSharedPreferences("Session", 0).edit().clear().commit();
        AppHost host = AppHost.launch();
        host.waitFor("login", () -> host.current() instanceof LoginActivity);
        return host.login(phone, "123456").settle();
    }

    /**
     * Returns the XRecyclerView of the home list fragment whose SP_KEY_TAB argument equals tab (0
     * recommended, 1 newest, 2 followed, as the tests use them). That fragment is searched among
     * the home fragment's children. It fails the test when no list carries that tab.
     */
    private static XRecyclerView grid(AppHost host, int tab) {
        for (Fragment f : host.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment g : f.getChildFragmentManager().getFragments()) {
                    if (g instanceof HomeListFragment && g.getArguments().getInt("SP_KEY_TAB") == tab) {
                        return find(g.getView(), XRecyclerView.class);
                    }
                }
            }
        }
        throw new AssertionError("no home list " + tab);
    }

    /** The arts in the grid (its first row is the pull-down header). */
    private static int count(XRecyclerView grid) {
        // Adapter item 0 is the pull-down header, so one is subtracted: an adapter count of 11
        // means 10 arts, and an empty grid gives 0.
        return grid.getAdapter().getItemCount() - 1;
    }

    private static String titleAt(XRecyclerView grid, int index) {
        // Position index + 1 skips the header. Scrolling and idling the main looper first lays the
        // row out; otherwise findViewHolderForAdapterPosition returns null.
        grid.scrollToPosition(index + 1);
        shadowOf(Looper.getMainLooper()).idle();
        return ((ViewItemHomeBinding) DataBindingUtil.getBinding(grid.findViewHolderForAdapterPosition(index + 1).itemView))
                .tvLeftContent.getText().toString();
    }

    private static String nickname(ViewItemHomeBinding item) {
        // The nickname is the second child of the item's top-left row.
        return ((TextView) item.rlLeftTop.getChildAt(1)).getText().toString();
    }

    /** The grid item showing this title, scrolled into view. */
    private static ViewItemHomeBinding item(XRecyclerView grid, String title) {
        // Walks every adapter position. For each it scrolls, idles the looper and checks the
        // children now attached, matching on the title text. The returned binding belongs to an
        // on-screen view that RecyclerView may rebind after later scrolls, so callers use it
        // before scrolling again.
        for (int p = 0; p < grid.getAdapter().getItemCount(); p++) {
            grid.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < grid.getChildCount(); i++) {
                ViewDataBinding b = DataBindingUtil.getBinding(grid.getChildAt(i));
                if (b instanceof ViewItemHomeBinding && title.contentEquals(((ViewItemHomeBinding) b).tvLeftContent.getText())) {
                    return (ViewItemHomeBinding) b;
                }
            }
        }
        throw new AssertionError("no item " + title);
    }

    private static TextView commentIcon(ViewItemHomeBinding item) {
        // The comment count is the second child of the item's bottom-left row.
        return (TextView) item.llLeftBottom.getChildAt(1);
    }

    private static int iconOf(TextView v) {
        // Index 0 of getCompoundDrawables is the left drawable. Its shadow reports the drawable
        // resource it was created from, which is compared with R.drawable ids.
        return shadowOf(v.getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private static ActivityArtDetailBinding detail(AppHost host) {
        // The detail's binding hangs on its llmain root, and host.current(ArtDetailActivity.class)
        // ties this helper to the detail being in front.
        return DataBindingUtil.getBinding(host.current(ArtDetailActivity.class).findViewById(R.id.llmain));
    }

    private static ViewArtHeaderBinding header(AppHost host) {
        // Finds the art header view anywhere in the current window and reads its binding field.
        return find(host.current().getWindow().getDecorView(), ArtHeaderView.class).binding;
    }

    private static ViewMineHeaderBinding mine(AppHost host) {
        // Mine's header binding belongs to the header view's first child.
        return DataBindingUtil.getBinding(find(host.current().getWindow().getDecorView(), MineHeaderView.class).getChildAt(0));
    }

    private static ListView commentList(AppHost host) {
        // getRefreshableView gives the plain ListView inside the pull-to-refresh wrapper.
        return detail(host).lvComment.getRefreshableView();
    }

    /** The comment rows as the list shows them (scrolled into view), top first. */
    private static List<String> comments(AppHost host) {
        // Builds each row through the adapter's getView with no convertView instead of reading
        // attached children, so rows off screen are included. Items that are not Comment objects
        // are skipped.
        ListView list = commentList(host);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof Comment) {
                ViewArtCommentBinding row = DataBindingUtil.getBinding(list.getAdapter().getView(i, null, list));
                rows.add(row.tvContent.getText().toString());
            }
        }
        return rows;
    }

    /** The links of the art's page in the detail's WebView. */
    private static List<String> links(AppHost host) {
        // Fetches the page at the WebView's last loaded URL and captures each double-quoted href
        // by regex. Each &amp; is turned back into &, so "a?x=1&amp;y=2" becomes "a?x=1&y=2", as
        // the browser would pass it.
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\"").matcher(AppHost.page(shadowOf(header(host).webView).getLastLoadedUrl()));
        List<String> links = new ArrayList<>();
        while (m.find()) links.add(m.group(1).replace("&amp;", "&"));
        return links;
    }

    /** What the browser engine does when a link of the page is tapped: asks the page's client first. */
    private static void tapLink(AppHost host, String url) {
        WebView web = header(host).webView;
        // The client must claim the URL by returning true; a URL it leaves to the WebView fails
        // the test.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        host.settle();
    }

    /** The soft keyboard shown or hidden: the window (adjustResize) shrinks to half the screen or grows back. */
    private static void keyboard(AppHost host, boolean shown) {
        // On a display 1920 pixels high, the window gets 960 pixels while the keyboard is shown.
        int height = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().heightPixels;
        host.current().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, shown ? height / 2 : ViewGroup.LayoutParams.MATCH_PARENT);
        host.settle();
    }

    /** A finger's tap at the middle of the view, through the activity's touch dispatch. */
    private static void touch(AppHost host, View v) {
        // Touches the centre from the view's window position and size. For example, a 200×80 view
        // at (100, 1800) is touched at (200, 1840). Down and up are sent 80 ms apart.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        Activity a = host.current();
        a.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        host.settle();
    }

    /**
     * Depth-first search that returns the first view of the type, the root included, or null when
     * none is found.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }
}
