/*
 * Bottom sheet overlay offering up to two allow options, a ban option and a cancel action, built
 * from a plainly inflated layout. show fills in the texts, records the caller's tag, makes the
 * view visible and plays the show animation. The three-argument form hides the second allow option
 * and its divider, and the four-argument form shows them. When a ClickHandler is set, a tap on an
 * option reports the choice, and any tap, including the background or cancel, then hides the
 * sheet. The hide animation's listener keeps isLoadingHideAnimation up to date and makes the view
 * GONE only when the animation ends.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.ui.home.PublishArtInfoActivity;

public class PublishPopWindow extends RelativeLayout {

    private TextView  tvAllow;

    private TextView  tvAllow2;

    private TextView  tvBan;

    private TextView  tvCancel;

    private Animation showAnimation;

    private Animation hideAnimation;

    private RelativeLayout rlBg;

    private View line2;

    /**
     * 隐藏动画是否正在播放
     */
    private boolean isLoadingHideAnimation;

    /**
     * 界面标示
     */
    private int tag;

    public PublishPopWindow(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        initView();

    }

    public PublishPopWindow(Context context, AttributeSet attrs) {

        super(context, attrs);

        initView();

    }

    public PublishPopWindow(Context context) {

        super(context);

        initView();

    }

    /**
     * 显示
     */
    public void show(String allow, String ban, int tag) {

        // The tag is passed back in every onClickAllow and onClickBan call, so one popup can serve
        // several prompts and the handler can tell which prompt an answer belongs to.
        this.tag = tag;

        tvAllow.setText(allow);

        tvBan.setText(ban);

        // The same view is reused, so visibility must be reset here. Otherwise an earlier
        // four-argument show would leave the second option and its divider showing.
        tvAllow2.setVisibility(GONE);

        line2.setVisibility(GONE);

        setVisibility(VISIBLE);

        startAnimation(showAnimation);

    }

    public void show(String allow, String allow2, String ban, int tag) {

        this.tag = tag;

        tvAllow.setText(allow);

        tvBan.setText(ban);

        tvAllow2.setText(allow2);

        tvAllow2.setVisibility(VISIBLE);

        line2.setVisibility(VISIBLE);

        setVisibility(VISIBLE);

        startAnimation(showAnimation);

    }

    /**
     * 隐藏
     */
    public void hide() {

        // Keeps a second hide request from restarting the slide-out while it is already running,
        // for example after two quick taps.
        if (!isLoadingHideAnimation) {

            startAnimation(hideAnimation);

        }

    }

    private void initView() {

        // Inflating with this as the root attaches the layout to this RelativeLayout and returns
        // this view, so findView searches the inflated children.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pupupwindow_layout, this);

        findView(contentView);

        registerListener();

    }

    private void findView(View root) {

        tvAllow = (TextView)root.findViewById(R.id.tvAllow);

        tvAllow2 = (TextView)root.findViewById(R.id.tvAllow2);

        tvBan = (TextView)root.findViewById(R.id.tvProhibit);

        tvCancel = (TextView)root.findViewById(R.id.tvCancel);

        rlBg = (RelativeLayout)root.findViewById(R.id.rlBg);

        line2 = root.findViewById(R.id.line2);

        // Both animations are loaded once and reused for every show and hide. registerListener
        // attaches a listener to hideAnimation, so findView must run before it.
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bot_show);

        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bot_hide);

    }

    /**
     * Until the owning screen sets this, taps do nothing at all, and the sheet does not even hide
     * itself.
     */
    private PublishArtInfoActivity.ClickHandler clickHandler;

    public void setClickHandler(PublishArtInfoActivity.ClickHandler clickHandler) {

        this.clickHandler = clickHandler;

    }

    private void registerListener() {

        hideAnimation.setAnimationListener(new AnimationListener() {

            @Override public void onAnimationStart(Animation animation) {

                isLoadingHideAnimation = true;

            }

            @Override public void onAnimationRepeat(Animation animation) {

            }

            // The view becomes GONE only after the slide-out finishes, so it stays drawn while the
            // animation plays.
            @Override public void onAnimationEnd(Animation animation) {

                isLoadingHideAnimation = false;

                setVisibility(View.GONE);

            }

        });

        OnClickListener listener = new OnClickListener() {

            @Override public void onClick(View v) {

                if (clickHandler != null) {

                    if (v == tvAllow) {

                        clickHandler.onClickAllow(tvAllow.getText().toString(), tag);
                    } else if (v == tvAllow2) {
                        // Reports a fixed string resource rather than the label on screen, so the
                        // handler gets the same value whatever allow2 text was passed to show.
                        String text = tvAllow2.getContext().getString(R.string.authorize_allow2);
                        clickHandler.onClickAllow(text, tag);

                    } else if (v == tvBan) {

                        clickHandler.onClickBan(tvBan.getText().toString(), tag);

                    }

                    // Runs for every tapped view. The background and cancel taps match none of the
                    // branches above, so they close the sheet without a callback.
                    hide();

                }

            }
        };

        tvAllow.setOnClickListener(listener);

        tvAllow2.setOnClickListener(listener);

        tvBan.setOnClickListener(listener);

        // The background shares the listener, so tapping it behaves like cancel.
        rlBg.setOnClickListener(listener);

        tvCancel.setOnClickListener(listener);

    }

}
