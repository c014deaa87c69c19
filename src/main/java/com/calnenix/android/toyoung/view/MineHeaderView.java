/*
 * Inflates the mine-header layout with data binding and gives it a ClickHandler, whose methods the
 * layout's click bindings call. Each of those methods opens one activity from this view's context.
 * setUser fills the avatar, name, verification text and three counts from a User, and each call
 * overwrites the previous values. The handler reads no user data, so clicks work even before
 * setUser has run.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.BaseBindingAdapter;
import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.api.APIManager;
import com.calnenix.android.toyoung.databinding.ViewMineHeaderBinding;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.ui.mine.CollectActivity;
import com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity;
import com.calnenix.android.toyoung.ui.mine.MyGoldActivity;
import com.calnenix.android.toyoung.ui.mine.NoticeCenterActivity;
import com.calnenix.android.toyoung.ui.mine.SignBoardActivity;
import com.calnenix.android.toyoung.ui.mine.UserInfoActivity;
import com.calnenix.android.toyoung.util.StringUtil;

/**
 * Header of the Mine tab: the signed-in user's avatar, name, verification state and counts, and
 * the entries to the profile, fans, follows, collection, sign-in, gold and notices.
 */
public class MineHeaderView extends LinearLayout {

    private ViewMineHeaderBinding binding;

    public MineHeaderView(Context context) {
        super(context);
        initView();
    }

    public MineHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true places the layout inside this view, and the binding
        // then gives typed access to its children.
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.view_mine_header, this, true);

        // The layout's click bindings call ClickHandler, which holds this view.
        binding.setClickHandler(new ClickHandler(this));
    }

    public void setUser(User user) {
        // APIManager turns the stored avatar path into a full URL before loading. The
        // default_userfill drawable is handed to the loader as well.
        BaseBindingAdapter.loadImage(binding.ivIcon, APIManager.toAbsoluteUrl(user.thumbAvatar),
                ContextCompat.getDrawable(getContext(), R.drawable.default_userfill));
        binding.tvName.setText(user.nickname);
        // StringUtil maps the numeric verifyState to display text instead of showing the raw
        // value.
        binding.tvVerification.setText(StringUtil.verifyStateStr(user.verifyState));
        // The counts are converted with String.valueOf before being set.
        binding.tvFans.setText(String.valueOf(user.fans));
        binding.tvAttention.setText(String.valueOf(user.follow));
        binding.tvCollect.setText(String.valueOf(user.collect));
    }


    /**
     * The class is public and static so the generated binding can construct it and call its public
     * methods. Holding the header, not an activity, means every start uses the view's context.
     */
    public static class ClickHandler {
        /**
         * Holds the header so each click can reach its context.
         */
        MineHeaderView headerView;

        public ClickHandler(MineHeaderView headerView) {
            this.headerView = headerView;
        }

        private void start(Intent intent) {
            // Every entry goes through here, so all the screens are started from the header's
            // context.
            headerView.getContext().startActivity(intent);
        }

        /**
         * 个人信息
         */
        public void onAvatar(View view) {
            start(new Intent(headerView.getContext(), UserInfoActivity.class));
        }

        /**
         * 我的粉丝. typeUser 0 lists the stored user's own fans; tab 0 is the fans page.
         */
        public void onFans(View view) {
            Intent intent = new Intent(headerView.getContext(), FanAndFollowActivity.class);
            // The extra keys and values must match what FanAndFollowActivity reads, because the
            // tab index picks the page it opens on.
            intent.putExtra("SP_KEY_TAB", 0);
            intent.putExtra("typeUser", 0);
            start(intent);
        }

        /**
         * 我的关注: tab 1 of the same screen.
         */
        public void onFollow(View view) {
            Intent intent = new Intent(headerView.getContext(), FanAndFollowActivity.class);
            intent.putExtra("SP_KEY_TAB", 1);
            // This differs from onFans only in the tab, so both buttons open the same screen on
            // different pages.
            intent.putExtra("typeUser", 0);
            start(intent);
        }

        /**
         * 我的收藏. Type 3 is the stored user's own collection.
         */
        public void onCollect(View view) {
            Intent intent = new Intent(headerView.getContext(), CollectActivity.class);
            // Only the type is sent; no user id is passed.
            intent.putExtra("type", 3);
            start(intent);
        }

        /**
         * 签到
         */
        public void onSignIn(View view) {
            // Opens the sign-in board with no extras.
            start(new Intent(headerView.getContext(), SignBoardActivity.class));
        }

        /**
         * 我的金库
         */
        public void onGold(View view) {
            // Opens the gold screen, whose header is GoldHeaderView, with no extras.
            start(new Intent(headerView.getContext(), MyGoldActivity.class));
        }

        /**
         * 通知中心
         */
        public void onNotice(View view) {
            // No extras are sent here either, as with sign-in and gold.
            start(new Intent(headerView.getContext(), NoticeCenterActivity.class));
        }
    }
}
