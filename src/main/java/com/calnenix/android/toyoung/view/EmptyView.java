package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.util.AndroidUtil;

/**
 * The no-data tip of a BaseFragment: a line saying why the list is empty and a tappable action
 * that reloads it (the fragment's onClickNoData).
 */
public class EmptyView extends LinearLayout {

    /**
     * Indexed by the code given to BaseFragment.showNoDataTips. 0 to 3 are the message tabs
     * (MessageListFragment), 4 to 8 are art-list tab + 4 (CategoryListFragment: home tabs 0 to 2,
     * tab 3 for my collection, search results and a category's arts, tab 4 for a user's
     * collection), 8 to 10 are user-list type + 8 (UserListFragment: fans, follows, user search;
     * 8 is shared, so its text is neutral), 11 is no network and 12 a failed load.
     */
    private static final String[] TIPS = {
            "还没有人评论你的作品",
            "还没有人关注你",
            "还没有人赞赏你的作品",
            "还没有人收藏你的作品",
            "暂无推荐作品",
            "暂无最新作品",
            "你关注的人还没有发布作品",
            "暂无作品",
            "暂无数据",
            "还没有关注任何人",
            "没有找到相关用户",
            "网络已断开，请重新连接",
            "加载失败"
    };

    private TextView tvTip;

    private TextView tvToDo;

    public EmptyView(Context context) {
        super(context);
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Hidden until BaseFragment shows a tip.
        setVisibility(GONE);

        tvTip = new TextView(getContext());
        tvTip.setTextColor(Color.GRAY);
        tvTip.setTextSize(14);
        tvTip.setGravity(Gravity.CENTER);
        addView(tvTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvToDo = new TextView(getContext());
        tvToDo.setTextColor(ContextCompat.getColor(getContext(), R.color.header_color));
        tvToDo.setTextSize(14);
        tvToDo.setGravity(Gravity.CENTER);
        int padding = AndroidUtil.dip2px(getContext(), 10);
        tvToDo.setPadding(padding, padding, padding, padding);
        addView(tvToDo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setToDoListener(OnClickListener listener) {
        tvToDo.setOnClickListener(listener);
    }

    /**
     * @param type the no-data code, 0 to 12 (see TIPS)
     */
    public void setView(int type) {
        tvTip.setText(TIPS[type]);
        // After no network or a failed load the action retries; for an empty list it refreshes.
        tvToDo.setText(type == 11 || type == 12 ? "点击重试" : "点击刷新");
    }
}
