/*
 * Runs the art journeys end to end under Robolectric. Every test logs in through the real splash
 * and login screens with loggedIn, then drives activities, popups and dialogs through AppHost. It
 * checks the visible text and also the fake server's store. The helpers read private fields by
 * reflection (binding, artHeaderView, headerView, adapter, dataHandler and the server's store), so
 * renaming any of them breaks these tests even when the app still works. Popups and dialogs are
 * found as the latest one Robolectric recorded, so each lookup has to come after the tap that
 * opens it.
 */
package com.calnenix.android.toyoung;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calnenix.android.toyoung.adapter.MineArtAdapter;
import com.calnenix.android.toyoung.databinding.ActivityArtDetailBinding;
import com.calnenix.android.toyoung.databinding.ActivityCategoryBinding;
import com.calnenix.android.toyoung.databinding.FragmentDiscoveryBinding;
import com.calnenix.android.toyoung.databinding.ViewArtHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewItemRecommendBinding;
import com.calnenix.android.toyoung.databinding.ViewItemUserBinding;
import com.calnenix.android.toyoung.databinding.ViewMineHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewUserDetailHeaderBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.PublishEdit;
import com.calnenix.android.toyoung.ui.MainActivity;
import com.calnenix.android.toyoung.ui.discovery.RecommendActivity;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.PublishArtActivity;
import com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity;
import com.calnenix.android.toyoung.ui.home.ReportActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.login.LoginActivity;
import com.calnenix.android.toyoung.ui.mine.CollectActivity;
import com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity;
import com.calnenix.android.toyoung.view.ArtHeaderView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Art jobs J20–J29: reward, share, follow, delete, report, a user's profile, fans, follows and collection, publish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArtJobsTest {

    /**
     * Phone numbers of the two seeded users. loggedIn signs in with one of them and userField
     * finds a user in the server's store by it, so they must match the server's seed data.
     */
    private static final String MING = "13800000001";
    private static final String HONG = "13800000002";

    /** J20: 小明 rewards 小红's art 10 gold from the amounts grid; both balances change on the server. */
    @Test
    public void rewardTheAuthorFromTheAmounts() {
        // The assertions below imply both users start with 500 and 300 gold. A reward of 10 gives
        // 500 - 10 = 490 for the giver and 300 + 10 = 310 for the author.
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "海边的黄昏");
        host.tap(header(detail).tvRW);
        assertTrue(popup().isShowing());
        // The amounts grid lives inside the popup's content view, so it is looked up there rather
        // than in the activity.
        pickText(host, popup().getContentView().findViewById(R.id.gvReward), "10金币");
        assertTrue(host.texts().contains("[dialog] 这个作品太棒了，我要打赏 10 金币"));
        host.tapText("确定");
        assertEquals("打赏成功", AppHost.lastToast());
        assertTrue(host.texts().contains("1人打赏"));
        assertEquals(490, userField(MING, "coin"));
        assertEquals(310, userField(HONG, "coin"));
        // The reward popup is reopened, so popup() now returns this new window and not the first
        // one.
        host.tap(header(detail).tvRW).tap(popup().getContentView().findViewById(R.id.tvOtherRW));
        // The hint shows the balance after the reward (490), not the starting 500, so the custom
        // dialog reads the updated coin count.
        assertEquals("本次最多可打赏490金币", ((EditText) dialog().findViewById(R.id.etReWard)).getHint().toString());
    }

    /** J20: the custom amount's checks, an amount above the balance, and a cancelled confirmation. */
    @Test
    public void customRewardChecks() {
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "海边的黄昏");
        host.tap(header(detail).tvRW).tap(popup().getContentView().findViewById(R.id.tvOtherRW));
        Dialog custom = dialog();
        // Each pair is an input and the toast it must cause. The inputs are seven digits (over
        // six), empty, a leading zero, and 501 (one more than the 500 balance).
        String[][] cases = {{"1234567", "输入最大位数不能超过6位"}, {"", "请输入打赏金额"}, {"05", "请输入正确的打赏金额"},
                {"501", "金币不足，请重新输入"}};
        // The same dialog object is refilled for every case, so the first three refusals must
        // leave it open.
        for (String[] c : cases) {
            ((EditText) custom.findViewById(R.id.etReWard)).setText(c[0]);
            host.tap(custom.findViewById(R.id.tvReward));
            // Passing the input as the message makes a failing case name its own input.
            assertEquals(c[0], c[1], AppHost.lastToast());
        }
        // After the last case (501 against 500 gold) the dialog is no longer showing.
        assertFalse(custom.isShowing());
        host.tap(header(detail).tvRW).tap(popup().getContentView().findViewById(R.id.tvOtherRW));
        ((EditText) dialog().findViewById(R.id.etReWard)).setText("8");
        host.tap(dialog().findViewById(R.id.tvReward));
        assertTrue(host.texts().contains("这个作品太棒了，我要打赏 8 金币"));
        // Cancelling the confirmation sends nothing: the count stays at "0人打赏" and the balance at
        // 500.
        host.tapText("取消");
        assertTrue(host.texts().contains("0人打赏"));
        assertEquals(500, userField(MING, "coin"));
    }

    /** J21: sharing answers through the share panel, the server pays 10 gold and the coin dialog shows it. */
    @Test
    public void shareAnArtForGold() {
        AppHost host = loggedIn(MING);
        detail(host, "海边的黄昏");
        host.tapText("分享");
        // The dialog's texts are joined with " | ", so the paid amount appears as a separate text
        // after the title.
        assertTrue(host.texts().contains("[dialog] 分享作品成功 | +10金币"));
        // 500 + 10 = 510.
        assertEquals(510, userField(MING, "coin"));
    }

    /** J21: past the server's daily paid shares (3) the dialog still says "分享作品成功" but shows no gold. */
    @Test
    public void sharesPastTheDailyLimitShowNoGold() {
        AppHost host = loggedIn(MING);
        detail(host, "海边的黄昏");
        // Three paid shares in a row. Each coin dialog is closed with ivCancel before the next
        // share, otherwise the next tapText would find the dialog's text.
        for (int i = 0; i < 3; i++) {
            host.tapText("分享");
            host.tap(dialog().findViewById(R.id.ivCancel));
        }
        host.tapText("分享");
        // The trailing " | " with nothing after it is the empty gold text of the fourth share.
        assertTrue(host.texts().contains("[dialog] 分享作品成功 | "));
        assertFalse(host.texts().contains("金币"));
        // 500 + 3 × 10 = 530, and the fourth share adds nothing.
        assertEquals(530, userField(MING, "coin"));
    }

    /** J22: follow from the art's header, keep it on "否", then unfollow from the author's page on "是". */
    @Test
    public void followAndUnfollowFromTheArtAndTheProfile() {
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "海边的黄昏");
        host.tap(header(detail).ivCare);
        assertEquals("已关注", header(detail).ivCare.getText().toString());
        assertEquals(1, follows());
        host.tap(header(detail).ivCare);
        assertTrue(host.texts().contains("[dialog] 是否取消关注?"));
        // "否" keeps the follow, so both the label and the server's follow count stay as they were.
        host.tapText("否");
        assertEquals("已关注", header(detail).ivCare.getText().toString());
        assertEquals(1, follows());
        // The author's avatar itself is not tapped; its parent view opens the profile.
        host.tap((View) header(detail).civHeader.getParent());
        ViewUserDetailHeaderBinding profile = profile(host.current(UserDetailActivity.class));
        assertEquals("已关注", profile.ivFollow.getText().toString());
        host.tap(profile.ivFollow);
        assertTrue(host.texts().contains("[dialog] 是否取消关注?"));
        host.tapText("是");
        assertEquals("关注", profile.ivFollow.getText().toString());
        assertEquals(0, follows());
        // After going back, the art's header must show the unfollow made on the profile page.
        host.back();
        assertEquals("关注", header(host.current(ArtDetailActivity.class)).ivCare.getText().toString());
    }

    /** J22, J26: follow from the recommended artists, then unfollow from my follows list (Mine); the list and the count follow. */
    @Test
    public void followFromRecommendAndUnfollowFromMyFollows() {
        AppHost host = loggedIn(MING);
        host.tapText("发现");
        // The discovery fragment's binding is found from one of its views (relSearch), and its
        // add-friend icon opens the recommended artists.
        host.tap(((FragmentDiscoveryBinding) DataBindingUtil.findBinding(host.view(R.id.relSearch))).ivAddFriend);
        host.current(RecommendActivity.class);
        ViewItemRecommendBinding hong = DataBindingUtil.getBinding(row(host.view(R.id.lvRecommend), "小红"));
        host.tap(hong.ivLike);
        assertEquals("已关注", hong.ivLike.getText().toString());
        assertEquals(1, follows());
        // back() returns the host, so the tab tap runs on the main screen.
        host.back().tapText("我的");
        ViewMineHeaderBinding mine = DataBindingUtil.findBinding(host.view(R.id.rlbg));
        assertEquals("1", mine.tvAttention.getText().toString());
        // tapUp is used because the follow count text is not clickable itself and the tap must
        // reach its clickable ancestor.
        tapUp(host, mine.tvAttention);
        host.current(FanAndFollowActivity.class);
        // Tab titles and counts read as one joined string; the fan count is 0 because nobody
        // follows this user.
        assertTrue(host.texts().contains("我的粉丝 | 0 | 我的关注 | 1"));
        View follows = list(host, 1);
        ViewItemUserBinding row = DataBindingUtil.getBinding(row(follows, "小红"));
        host.tap(row.ivCare);
        assertTrue(host.texts().contains("[dialog] 是否取消关注?"));
        host.tapText("是");
        assertEquals(0, follows());
        // The follows list shrinks in place: its adapter is empty right after the unfollow, with
        // no reload.
        assertEquals(0, ((AdapterView<?>) ((PullToRefreshBase<?>) follows).getRefreshableView()).getAdapter().getCount());
        host.back();
        // The Mine header count refreshes when returning from the list.
        assertEquals("0", mine.tvAttention.getText().toString());
    }

    /** J23: my own work offers delete (not report, reward or follow); deleting closes the page and removes it everywhere. */
    @Test
    public void deleteMyArt() {
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "夜空");
        // On one's own work the reward row and the follow button are hidden.
        assertEquals(View.GONE, header(detail).llReward.getVisibility());
        assertEquals(View.GONE, header(detail).ivCare.getVisibility());
        host.tap(((ActivityArtDetailBinding) ReflectionHelpers.getField(detail, "binding")).ivMore);
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.tvReport).getVisibility());
        host.tap(popup().getContentView().findViewById(R.id.tvDelete));
        assertTrue(host.texts().contains("[dialog] 确定删除作品?"));
        host.tapText("确定");
        host.current(MainActivity.class);
        assertFalse(host.texts().contains("夜空"));
        // The deleted art must be gone from the server's arts map as well as from the screen.
        for (Object art : ((Map<?, ?>) held("arts")).values()) {
            assertFalse("夜空".equals(ReflectionHelpers.getField(art, "title")));
        }
    }

    /** J24: someone else's work offers report (not delete); a reason must be picked; the server keeps the report. */
    @Test
    public void reportSomeonesArt() {
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "海边的黄昏");
        host.tap(((ActivityArtDetailBinding) ReflectionHelpers.getField(detail, "binding")).ivMore);
        assertEquals(View.GONE, popup().getContentView().findViewById(R.id.tvDelete).getVisibility());
        host.tap(popup().getContentView().findViewById(R.id.tvReport));
        host.current(ReportActivity.class);
        // Submitting before any reason is picked only shows a toast and stays on the report page.
        host.tap(R.id.tvComplain);
        assertEquals("请选择您的举报原因", AppHost.lastToast());
        // performClick is called directly on the radio button, so it is checked without going
        // through AppHost.
        host.view(R.id.rb4).performClick();
        host.tap(R.id.tvComplain);
        assertEquals("举报成功", AppHost.lastToast());
        host.current(ArtDetailActivity.class);
        List<?> reports = held("reports");
        assertEquals(1, reports.size());
        // The fourth radio button is stored on the server as report type 3, tied to the art shown
        // in the header.
        assertEquals(3, (int) ReflectionHelpers.getField(reports.get(0), "type"));
        assertEquals(header(detail).getArt().id, (long) ReflectionHelpers.getField(reports.get(0), "artId"));
    }

    /** J25: the author's page from the art: title, profile, counts, follow button, works grid; a work opens its detail. */
    @Test
    public void viewAUsersProfileAndWorks() {
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "海边的黄昏");
        host.tap((View) header(detail).civHeader.getParent());
        UserDetailActivity page = host.current(UserDetailActivity.class);
        // startsWith checks the page from its first text onward. The three zeros are fans, follows
        // and collections before anyone follows this author.
        assertTrue(host.texts().startsWith("小红 | 关注 | 小红 | 浙江省 杭州市 西湖区 | 每天一幅画 | 0 | 粉丝 | 0 | 关注 | 0 | 收藏 | 简介： | 水彩与油画 | 已发布4件作品"));
        assertEquals(View.VISIBLE, profile(page).ivFollow.getVisibility());
        // The works grid sits inside a pull-to-refresh wrapper; the GridView is its refreshable
        // view.
        GridView works = (GridView) ((PullToRefreshBase<?>) host.view(R.id.gvArt)).getRefreshableView();
        assertEquals(4, ((MineArtAdapter) ReflectionHelpers.getField(page, "adapter")).getCount());
        // The position equal to the column count is the first cell of the grid's second row, which
        // must open 城市天际线.
        host.pick(works, works.getNumColumns());
        assertEquals("城市天际线", header(host.current(ArtDetailActivity.class)).getArt().title);
    }

    /** J26, J25: another user's fans and follows; my own row has no follow button and opens my own page (no follow button). */
    @Test
    public void seeAUsersFansAndFollows() {
        AppHost host = loggedIn(MING);
        ArtDetailActivity detail = detail(host, "海边的黄昏");
        // Following first makes the fan count 1 when the fans tab is opened.
        host.tap(header(detail).ivCare).tap((View) header(detail).civHeader.getParent());
        host.tapText("粉丝");
        host.current(FanAndFollowActivity.class);
        assertTrue(host.texts().contains("TA的粉丝 | 1 | TA的关注 | 0"));
        assertTrue(host.texts().contains("还没有关注任何人"));
        // The fans list is tab 0; the logged-in user's own row must have no follow button.
        View me = row(list(host, 0), "小明");
        assertEquals(View.GONE, ((ViewItemUserBinding) DataBindingUtil.getBinding(me)).ivCare.getVisibility());
        pickText(host, list(host, 0), "小明");
        UserDetailActivity mine = host.current(UserDetailActivity.class);
        assertTrue(host.texts().startsWith("小明 | "));
        assertEquals(View.GONE, profile(mine).ivFollow.getVisibility());
        // Opening one's own page from the list shows one follow (the author just followed) and no
        // follow button.
        assertTrue(host.texts().contains("0 | 粉丝 | 1 | 关注"));
    }

    /** J27: a user's collection from the collection count on the page; the grid lists what the user collected. */
    @Test
    public void seeAUsersCollection() {
        AppHost host = loggedIn(MING);
        detail(host, "海边的黄昏");
        // Collecting the author's art gives the logged-in user one collection, which their own
        // page then counts.
        host.tapText("收藏");
        host.back();
        // "夜空" is the logged-in user's own work, so its avatar leads to their own page.
        ArtDetailActivity own = detail(host, "夜空");
        host.tap((View) header(own).civHeader.getParent());
        assertTrue(host.texts().contains("1 | 收藏"));
        host.tapText("收藏");
        host.current(CollectActivity.class);
        assertTrue(host.texts().startsWith("收藏作品 | 海边的黄昏 | 小红"));
    }

    /** J28: title, paragraphs, a photo from the camera and one from the gallery, reorder and delete in drag mode, compress, next step. */
    @Test
    public void composeAnArt() {
        // The gallery holds one 1200×800 photo, and its path is returned so it can be matched in
        // the item list.
        String gallery = Device.withPhoto(1200, 800);
        AppHost host = loggedIn(MING);
        PublishArtActivity publish = compose(host, "新画");
        // items is the activity's live list, so the later asserts see the drag and the delete
        // without fetching it again.
        List<PublishEdit> items = ((PublishArtActivity.DataHandler) ReflectionHelpers.getField(publish, "dataHandler")).publishList.get();
        // the title field had the focus: each image went in front
        assertEquals(gallery, items.get(0).content);
        assertEquals("第一段", items.get(2).content);
        host.tapText("排序");
        assertTrue(host.texts().contains("完成"));
        RecyclerView drag = host.view(R.id.lvDrag);
        // The move is the row above's height plus 10 pixels upward, enough to pass that row. "第一段"
        // then sits one place earlier, at index 1.
        drag(host, drag, drag.getChildAt(3), -drag.getChildAt(2).getHeight() - 10);
        assertEquals("第一段", items.get(1).content);
        // One row is selected and removed through the drag-mode bottom bar; after the confirmation
        // 3 items remain.
        host.tap(drag.getChildAt(4).findViewById(R.id.ivSelect)).tap(host.view(R.id.vDragBottom).findViewById(R.id.ivDelete));
        assertTrue(host.texts().contains("[dialog] 是否确定删除选中列？"));
        host.tapText("确定").tapText("完成");
        assertEquals(3, items.size());
        host.tapText("下一步");
        host.waitFor("the art's info", () -> host.current() instanceof PublishArtInfoActivity);
        Intent sent = host.current().getIntent();
        assertEquals("新画", sent.getStringExtra("SP_KEY_TITTLE"));
        assertEquals(3, ((List<?>) sent.getSerializableExtra("SP_KEY_PUBLISH_LIST")).size());
        List<String> images = sent.getStringArrayListExtra("SP_KEY_COMPRESS_IMAGES");
        assertEquals(2, images.size());
        // Expected sizes in image order: the 1200×800 gallery photo becomes 1080×720, keeping its
        // 3:2 ratio, then the camera photo is 640×480.
        int[][] sizes = {{1080, 720}, {640, 480}};
        for (int i = 0; i < 2; i++) {
            assertTrue(images.get(i).contains("/compressImage/"));
            // inJustDecodeBounds reads only the header, so the file's size and type are checked
            // without decoding its pixels.
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(images.get(i), o);
            assertEquals("image/jpeg", o.outMimeType);
            assertEquals(sizes[i][0], o.outWidth);
            assertEquals(sizes[i][1], o.outHeight);
        }
    }

    /** J28: the step-1 checks in order (a title of 51 characters is refused), the leave-without-saving question, and the long-image compress limit. */
    @Test
    public void composeChecks() {
        // A tall 1000×3000 photo checks the compress limit at the end of this test.
        Device.withPhoto(1000, 3000);
        AppHost host = loggedIn(MING);
        // Opens the publish page with no title and no content, so the first check hit is the
        // missing title.
        host.tap(R.id.ivPhoto);
        host.tapText("下一步");
        assertEquals("请输入标题", AppHost.lastToast());
        // Fills 51 NUL chars and replaces each with 字, giving a title one character over the 50
        // limit.
        host.type(R.id.etHeader, new String(new char[51]).replace('\0', '字'));
        host.tapText("下一步");
        assertEquals("标题最多50个字哦", AppHost.lastToast());
        host.type(R.id.etHeader, "长图");
        host.tapText("下一步");
        assertTrue(host.texts().contains("[dialog] 请至少添加一张图片 | 确定"));
        host.tap(dialog().findViewById(R.id.tvOk));
        // The first tab of the bottom bar asks before leaving; cancelling keeps the publish page.
        host.tap(((ViewGroup) host.view(R.id.llTabView)).getChildAt(0));
        assertTrue(host.texts().contains("[dialog] 放弃此次编辑？"));
        host.tapText("取消");
        host.current(PublishArtActivity.class);
        // Selecting every row and deleting it leaves no text, so the next check is about the
        // missing content.
        host.tapText("排序").tap(R.id.ivSelectAll).tap(host.view(R.id.vDragBottom).findViewById(R.id.ivDelete));
        host.tapText("确定").tapText("完成");
        host.tapText("下一步");
        assertEquals("说点什么吧～", AppHost.lastToast());
        host.tap(R.id.ivChooseImg).tapText("选图");
        pickGallery(host);
        host.tapText("下一步");
        host.waitFor("the art's info", () -> host.current() instanceof PublishArtInfoActivity);
        String image = host.current().getIntent().getStringArrayListExtra("SP_KEY_COMPRESS_IMAGES").get(0);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image, o);
        // The 3000 height is cut to 2560, a factor of 2560/3000 ≈ 0.853, and the width follows:
        // 1000 × 0.853 ≈ 853.
        assertEquals(853, o.outWidth);
        assertEquals(2560, o.outHeight);
    }

    /** J28: a paragraph of 2000 characters is refused also behind a picture. */
    @Test
    public void overlongParagraphBehindAPicture() {
        Device.withPhoto(1200, 800);
        AppHost host = loggedIn(MING);
        // The long paragraph is typed before the picture is inserted, so it ends up behind the
        // picture.
        host.tap(R.id.ivPhoto).type(R.id.etHeader, "长文").type(R.id.etContent, new String(new char[2000]).replace('\0', '字'));
        host.tap(R.id.ivChooseImg).tapText("选图");
        pickGallery(host);
        host.tapText("下一步");
        assertEquals("内容最多2000个字哦", AppHost.lastToast());
    }

    /**
     * J29, J46: category, a hot tag and a new tag, image saving (the usage row left as it shows); publishing sends
     * both images; gold dialog; the new art shows in the lists, and first in 我的 (loaded before) after a pull down.
     */
    @Test
    public void publishAnArt() {
        Device.withPhoto(1200, 800);
        AppHost host = loggedIn(MING);
        // Visiting 我的 first loads its grid before publishing; later that grid only shows the new
        // art after a pull down.
        host.tapText(host.view(R.id.llTab), "我的").tapText(host.view(R.id.llTab), "首页");
        compose(host, "新画");
        host.tapText("下一步");
        host.waitFor("the art's info", () -> host.current() instanceof PublishArtInfoActivity);
        host.tapText("类别");
        pickText(host, host.view(R.id.lvCategory), "油画");
        host.tapText("添加标签");
        pickText(host, host.view(R.id.gvKeyword), "人物");
        host.tapText("添加标签").type(R.id.etSearch, "晚霞");
        // After the new tag is typed, the tag list is pulled down and then tvAddTag is tapped,
        // which adds 晚霞.
        host.pullDown(host.view(R.id.lvTag));
        host.tap(R.id.tvAddTag);
        // The image-saving row is flipped to 禁止保存图片; the usage row is left as it shows.
        host.tapText("允许保存图片").tapText("禁止保存图片");
        assertTrue(host.texts().contains("类别 | 油画 | 图片保存 | 禁止保存图片 | 作品用途 | 禁止商业/个人使用 | 添加标签 | 人物 | 晚霞 | 发布"));
        host.tapText("发布");
        assertEquals("发布成功", AppHost.lastToast());
        assertTrue(host.texts().contains("[dialog] 发布作品成功 | +20金币"));
        host.tap(dialog().findViewById(R.id.ivCancel));
        host.current(MainActivity.class);
        Object art = null;
        // The loop keeps the last value of the arts map, which must be the art just published.
        for (Object a : ((Map<?, ?>) held("arts")).values()) art = a;
        assertEquals("新画", ReflectionHelpers.getField(art, "title"));
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(art, "images")).size());
        // each image holds an empty line of the text, at the offsets before the "|"
        assertEquals("0,1|\n\n第一段\n\n", ReflectionHelpers.getField(art, "content"));
        assertEquals(2, ((List<?>) ReflectionHelpers.getField(art, "tagIds")).size());
        // 禁止保存图片 is stored as isSecurity 1, and the untouched usage row as isAuthorize 0.
        assertEquals(1, (int) ReflectionHelpers.getField(art, "isSecurity"));
        assertEquals(0, (int) ReflectionHelpers.getField(art, "isAuthorize"));
        // The compressed copies under the app's compressImage folder are deleted once publishing
        // is done.
        assertEquals(0, new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getPackageName() + "/compressImage").list().length);
        host.tap(R.id.tvNewest);
        // The newest tab is tab 1 of the home grid; it needs a pull down before the new art
        // appears.
        host.pullDown(homeGrid(host, 1)).waitFor("the new art", () -> host.texts().contains("新画"));
        host.tapText(host.view(R.id.llTab), "我的").pullDown(host.view(R.id.gvArt));
        // the first three places are the header's row, then the publish tile
        assertEquals("新画", ((Art) adapterView(host.view(R.id.gvArt)).getItemAtPosition(3 + 1)).title);
        host.tapText(host.view(R.id.llTab), "首页");
        detail(host, "新画");
        assertTrue(host.texts().contains("小明 | 刚刚 | 油画 | 人物 | 晚霞 | 小明版权所有，禁止商业/个人使用"));
    }

    /** J29: step-2 checks, category search, duplicate and deleted tags, a search by the search key and the ten-tag limit. */
    @Test
    public void publishChecks() {
        Device.withPhoto(1200, 800);
        AppHost host = loggedIn(MING);
        host.tap(R.id.ivPhoto).type(R.id.etHeader, "新画");
        host.tap(R.id.ivChooseImg).tapText("选图");
        pickGallery(host);
        host.tapText("下一步");
        host.waitFor("the art's info", () -> host.current() instanceof PublishArtInfoActivity);
        // Publishing with no category is refused first.
        host.tapText("发布");
        assertEquals("请选择分类", AppHost.lastToast());
        host.tapText("类别");
        EditText search = ((ActivityCategoryBinding) ReflectionHelpers.getField(host.current(), "binding")).etSearch;
        // The search key on an empty field only shows a toast.
        ime(host, search);
        assertEquals("请输入关键字", AppHost.lastToast());
        search.setText("水");
        ime(host, search);
        // The whole page's text shows that searching "水" leaves 水彩 as the only category.
        assertEquals("取消 | 水彩 | ", host.texts());
        pickText(host, host.view(R.id.lvCategory), "水彩");
        host.tapText("发布");
        assertEquals("请添加个性标签", AppHost.lastToast());
        // Picking the same hot tag twice keeps a single 猫 tag.
        for (int i = 0; i < 2; i++) {
            host.tapText("添加标签");
            pickText(host, host.view(R.id.gvKeyword), "猫");
        }
        assertTrue(host.texts().contains("添加标签 | 猫 | 发布"));
        // Tapping a chosen tag asks to delete it, and confirming leaves no tags.
        host.tapText("猫");
        assertTrue(host.texts().contains("[dialog] 是否删除此标签？"));
        host.tapText("确定");
        assertTrue(host.texts().contains("添加标签 | 发布"));
        host.tapText("添加标签").type(R.id.etSearch, "海");
        // Pressing the search key offers to add the typed word as a new tag.
        ime(host, host.view(R.id.etSearch));
        assertTrue(host.texts().contains("增加标签：海"));
        // Ten new tags are added one by one through the tag page. The first pass reuses the page
        // left open by the search above.
        for (int i = 0; i < 10; i++) {
            if (i > 0) host.tapText("添加标签");
            host.type(R.id.etSearch, "标签" + i);
            host.pullDown(host.view(R.id.lvTag));
            host.tap(R.id.tvAddTag);
        }
        // An eleventh attempt is refused with a toast, and the info page stays current.
        host.tapText("添加标签");
        assertEquals("个性标签最多不能超过10个", AppHost.lastToast());
        host.current(PublishArtInfoActivity.class);
    }

    // ------------------------------------------------------------------ helpers

    private static AppHost loggedIn(String phone) {
        // The first start marks the install as seen. With isFirstLogin false, the next launch
        // skips the guide and lands on login.
        AppHost.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("loginInfo", 0).edit().putBoolean("isFirstLogin", false).commit();
        AppHost host = AppHost.launch();
        host.waitFor("login", () -> host.current() instanceof LoginActivity);
        // Every seeded user uses the same password; the host returned by login is the one the test
        // keeps driving.
        return host.login(phone, "123456");
    }

    /** Taps the art with this title in the home grid. */
    private static ArtDetailActivity detail(AppHost host, String title) {
        // Waits until the grid has loaded the title, otherwise tapText could run before the list
        // has its rows.
        host.waitFor("the grid", () -> host.texts().contains(title));
        host.tapText(title);
        return host.current(ArtDetailActivity.class);
    }

    private static ViewArtHeaderBinding header(Activity detail) {
        // Reads the detail activity's private artHeaderView and returns its data-binding object.
        return ((ArtHeaderView) ReflectionHelpers.getField(detail, "artHeaderView")).binding;
    }

    private static ViewUserDetailHeaderBinding profile(UserDetailActivity page) {
        // Two reflection steps: the page's header view, then that view's binding.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(page, "headerView"), "binding");
    }

    private static PopupWindow popup() {
        // The most recent popup shown in the application, so it must be read after the tap that
        // opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static Dialog dialog() {
        // Robolectric's record of the last dialog created, which may already be dismissed.
        return ShadowDialog.getLatestDialog();
    }

    /** What the server holds: a field of its store. */
    private static <T> T held(String field) {
        // Reaches the fake server's private store by reflection. T is an unchecked cast chosen by
        // the caller, so a wrong type fails only where the value is used.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(AppHost.server, "store"), field);
    }

    private static int userField(String phone, String field) {
        // A linear scan of all users for the phone. The chosen field is unboxed to int, and an
        // unknown phone fails the test.
        for (Object u : ((Map<?, ?>) held("users")).values()) {
            if (phone.equals(ReflectionHelpers.getField(u, "phone"))) return ReflectionHelpers.getField(u, field);
        }
        throw new AssertionError("no user " + phone);
    }

    private static int follows() {
        // The count of all follow records on the server, not only the logged-in user's.
        return ((List<?>) held("follows")).size();
    }

    /** The keyboard's action key (as the field's layout sets it), pressed while typing in the field. */
    private static void ime(AppHost host, TextView field) {
        field.requestFocus();
        // Robolectric's activity reports no focus of its own
        shadowOf(host.current()).setCurrentFocus(field);
        // The mask keeps only the action part of the field's IME options, for example
        // IME_ACTION_SEARCH, which is what the editor-action listener receives.
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        // Settling lets any posted work from the listener run before the test checks toasts or
        // text.
        host.settle();
    }

    /** Taps the nearest view that takes taps, from this one up. */
    private static void tapUp(AppHost host, View v) {
        while (!v.isClickable()) v = (View) v.getParent();
        // Climbs parents until one is clickable. A view chain with no clickable ancestor would end
        // in a cast of a non-View parent.
        host.tap(v);
    }

    /** The row of a (pull-to-refresh) list that shows this text (null: the first row). */
    private static View row(View view, String text) {
        AdapterView<?> list = adapterView(view);
        // Only the child views on screen are searched, so the wanted row must be visible. A null
        // text returns the first visible row.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text == null || AppHost.findText(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static AdapterView<?> adapterView(View view) {
        // Unwraps a pull-to-refresh wrapper to its list; any other view must already be an
        // AdapterView.
        return view instanceof PullToRefreshBase ? (AdapterView<?>) ((PullToRefreshBase<?>) view).getRefreshableView() : (AdapterView<?>) view;
    }

    private static void pickText(AppHost host, View view, String text) {
        AdapterView<?> list = adapterView(view);
        // A child index counts from the first visible row, so adding getFirstVisiblePosition turns
        // it into the adapter position. For example, first visible 2 and child 1 give position 3.
        host.pick(list, list.getFirstVisiblePosition() + list.indexOfChild(row(view, text)));
    }

    /** On the photo picker: the gallery's oldest photo (the one the device came with). */
    private static void pickGallery(AppHost host) {
        GridView grid = find(host.current().getWindow().getDecorView(), GridView.class);
        // The picker's last cell is taken.
        host.pick(grid, grid.getCount() - 1);
    }

    /** The user list of a FanAndFollow tab (0 fans, 1 follows). */
    private static View list(AppHost host, int tab) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            // Each tab fragment carries its tab number in the SP_KEY_TAB argument; the user list
            // is that fragment's lvUser view.
            if (f.getArguments().getInt("SP_KEY_TAB") == tab) return f.getView().findViewById(R.id.lvUser);
        }
        throw new AssertionError("no tab " + tab);
    }

    private static XRecyclerView homeGrid(AppHost host, int tab) {
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            for (Fragment g : f.getChildFragmentManager().getFragments()) {
                // Fragments with no arguments or no view are skipped. The -1 default keeps
                // fragments without the key from matching tab 0 or 1.
                if (g.getArguments() != null && g.getArguments().getInt("SP_KEY_TAB", -1) == tab && g.getView() != null) {
                    return find(g.getView(), XRecyclerView.class);
                }
            }
        }
        throw new AssertionError("no home list " + tab);
    }

    private static <T extends View> T find(View v, Class<T> type) {
        // A depth-first search in child order that returns the first match, the root included, or
        // null if none is found.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Step 1 from the home camera icon: a title, a paragraph, a camera photo, the gallery photo, and an
     * empty paragraph added at the end.
     */
    private static PublishArtActivity compose(AppHost host, String title) {
        // Typing the title first leaves focus in the title field, which is why both images are
        // inserted at the front.
        host.tap(R.id.ivPhoto).type(R.id.etHeader, title).type(R.id.etContent, "第一段");
        host.tap(R.id.ivChooseImg);
        // The image button first asks for a source; 拍照 adds the camera photo.
        assertTrue(host.texts().contains("[dialog] 请选择图片来源"));
        host.tapText("拍照");
        host.tap(R.id.ivChooseImg).tapText("选图");
        pickGallery(host);
        ListView edit = host.view(R.id.lvEdit);
        // Scrolls the edit list to its last row and settles before the add control is tapped.
        edit.setSelection(edit.getCount() - 1);
        host.settle().tap(R.id.add);
        return host.current(PublishArtActivity.class);
    }

    /** A long press on a row of the list, a move by dy, then the lift. */
    private static void drag(AppHost host, View list, View row, int dy) {
        // Touches start at the row's center in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling 700 ms, past Android's default long-press timeout, lets a long press be
        // recognized before the first move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        for (int i = 1; i <= 10; i++) {
            // Ten equal steps of dy/10, 50 ms apart. With dy = -110 the y offsets run -11, -22, …
            // -110.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The lift is sent at the full offset, then the host settles so the list's reorder is
        // applied before the caller's asserts.
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        host.settle();
    }
}
