/*
 * Profile header for the user detail screen, inflated through data binding with a nested
 * ClickHandler bound into the layout. setData binds the user for display, stores it for the click
 * handlers, and hides the follow button when the shown user is the one held by UserDao. The fans,
 * follow-list and collection handlers open other activities for that user, and they do nothing
 * until setData has supplied one. The follow handler casts the context to UserDetailActivity, so
 * this view must be hosted directly by that activity.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewUserDetailHeaderBinding;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.model.dao.UserDao;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.ui.mine.CollectActivity;
import com.calnenix.android.toyoung.ui.mine.FanAndFollowActivity;

public class UserDetailHeaderView extends LinearLayout {

    private User user;

    private ViewUserDetailHeaderBinding binding;

    public UserDetailHeaderView(Context context) {

        super(context);

        initView();

    }

    public UserDetailHeaderView(Context context, AttributeSet attrs) {

        super(context, attrs);

        initView();

    }

    public UserDetailHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        initView();

    }

    private void initView() {

        binding = DataBindingUtil.inflate((LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE), R.layout.view_user_detail_header, this, true);

        // The handler keeps a reference back to this view so it reads the current user and context
        // at click time, not at bind time.
        binding.setClickHandler(new ClickHandler(this));

    }

    public void setData(User user) {

        binding.setUser(user);

        this.user = user;

        // Expects UserDao to hold a current user. The follow button is hidden only when the two
        // ids are equal, so users cannot follow themselves.
        User current = UserDao.getInstance(getContext()).get();

        binding.ivFollow.setVisibility(current.id == user.id ? View.GONE : View.VISIBLE);

    }

    public void setNoData(boolean isNoData) {

        binding.tvNoData.setVisibility(isNoData ? VISIBLE : GONE);

    }


    public static class ClickHandler {
        UserDetailHeaderView headerView;

        public ClickHandler(UserDetailHeaderView headerView) {
            this.headerView = headerView;
        }

        public void onAvatar(View view) {

        }

        public void onFollow(View view) {

            // This cast only succeeds when the view's context is a UserDetailActivity. In any
            // other host it throws ClassCastException.
            UserDetailActivity activity = (UserDetailActivity)headerView.getContext();

            activity.onFollow();

        }

        /**
         * 点击粉丝
         */
        public void onFans(View view) {
            if (headerView.user == null)
                return;
            Intent gotoFan = new Intent(headerView.getContext(), FanAndFollowActivity.class);
            // Tab index 0 is sent here and 1 is sent by onAttention. The remaining extras are
            // identical in both handlers, so only the starting tab differs.
            gotoFan.putExtra("SP_KEY_TAB", 0);
            gotoFan.putExtra("typeUser", 1);
            gotoFan.putExtra("user", headerView.user);
            headerView.getContext().startActivity(gotoFan);
        }

        /**
         * 点击关注
         */
        public void onAttention(View view) {
            if (headerView.user == null)
                return;
            Intent gotoAttation = new Intent(headerView.getContext(), FanAndFollowActivity.class);
            gotoAttation.putExtra("SP_KEY_TAB", 1);
            gotoAttation.putExtra("typeUser", 1);
            gotoAttation.putExtra("user", headerView.user);
            headerView.getContext().startActivity(gotoAttation);
        }

        /**
         * 点击收藏
         */
        public void onCollection(View view) {
            if (headerView.user == null)
                return;
            Intent gotoCollect = new Intent(headerView.getContext(), CollectActivity.class);
            // Only the id is passed here, unlike the fans and follow screens, which receive the
            // whole User object.
            gotoCollect.putExtra("userId", headerView.user.id);
            gotoCollect.putExtra("type", 4);
            headerView.getContext().startActivity(gotoCollect);
        }

    }

}
