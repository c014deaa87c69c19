package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ViewArtHeaderBinding;
import com.calnenix.android.toyoung.model.Art;
import com.calnenix.android.toyoung.model.Tag;
import com.calnenix.android.toyoung.model.User;
import com.calnenix.android.toyoung.ui.home.ArtDetailActivity;
import com.calnenix.android.toyoung.ui.home.UserDetailActivity;
import com.calnenix.android.toyoung.util.FlowTextViewUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import uk.co.senab.photoview.sample.PhotoViewActivity;

public class ArtHeaderView extends LinearLayout {
    /**
     * Public so that hosts can reach the bound child views. Every constructor creates it in
     * initView.
     */
    public ViewArtHeaderBinding binding;
    private OnClickListener listener;

    public ArtHeaderView(Context context) {
        super(context);
        initView();
    }

    public ArtHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ArtHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setData(Art art) {
        // A null art is ignored, and the previous content stays on screen.
        if (null != art) {
            this.art = art;

            binding.setArt(art);
            setAuthTip();

            LinkedList<User> users = art.rewardUsers;
            // The reward row is hidden when nobody has rewarded, so ArtRewardView gets only a
            // non-empty list from here.
            if (users == null || (users.size() == 0)) {
                binding.layoutReward.setVisibility(View.GONE);
            } else {
                binding.layoutReward.setVisibility(View.VISIBLE);
                binding.layoutReward.setData(users);
            }

            ArrayList<Tag> tags = art.tags;
            // Old tags are removed first, so a repeated setData replaces them instead of
            // appending. A single params object with 5-pixel margins is shared by every tag view.
            binding.flTag.removeAllViews();
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(5, 5, 5, 5);
            if (tags != null) {
                for (Tag tag : tags) {
                    TextView textView = FlowTextViewUtil.getFlowLikeView(getContext(), tag.name);
                    binding.flTag.addView(textView, layoutParams);
                }
            }
        }
    }

    public void setDetailUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url);
        }
    }

    public void setSelf(boolean self) {
        // For the viewer's own art, both the reward row and the ivCare icon are hidden.
        int visibility = self ? GONE : VISIBLE;
        binding.llReward.setVisibility(visibility);
        binding.ivCare.setVisibility(self ? GONE : VISIBLE);
    }

    private Art art;

    /**
     * Builds an HTML string with the nickname inside a font color tag, followed by licence text.
     * isAuthorize 2 uses a string resource, 1 appends an unrestricted-use phrase, and any other
     * value appends a ban on commercial and personal use. Html.fromHtml then renders it as styled
     * text.
     */
    private void setAuthTip() {
        String auth = "";
        auth = "<font color=#FF982B>" + art.nickname + "</font>版权所有，";

        if (art.isAuthorize == 2) {
            auth = auth + getContext().getString(R.string.authorize_allow2);
        } else {
            auth += art.isAuthorize == 1 ? "不限用途" : "禁止商业/个人使用";
        }
        binding.tvAuthTip.setText(Html.fromHtml(auth));
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_art_header, this, true);
        // The handler is created after inflation because it reads this view's context and is bound
        // into the layout.
        binding.setClickHandler(new ClickHandler(this));
        initWebView();
    }


    public static class ClickHandler {
        Context context;
        ArtHeaderView headerView;

        public ClickHandler(ArtHeaderView view) {
            context = view.getContext();
            headerView = view;
        }

        /**
         * Casts the context, so this header must live inside an ArtDetailActivity; otherwise the
         * tap throws ClassCastException.
         */
        public void onFollow(View view) {
            ((ArtDetailActivity) context).onFollow();
        }

        public void onAvatar(View view) {
            Intent intent = new Intent(context, UserDetailActivity.class);
            // Opens the author's profile using the userId of the art stored by setData.
            intent.putExtra("SP_KEY_USER_ID", headerView.art.userId);
            context.startActivity(intent);
        }

        public void onReward(View view) {
            if (headerView.listener != null) {
                headerView.listener.OnClick();
            }
        }
    }


    private void initWebView() {
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Takes the text after the first '?', or the whole URL if there is none, and
                // expects image=<target>&all_images=<a>,<b>,... For example,
                // ...?image=b.jpg&all_images=a.jpg,b.jpg gives the list [a.jpg, b.jpg] and index
                // 1. A target that is not in the list gives index -1.
                String result = url.substring(url.indexOf("?") + 1, url.length());
                String[] strs = result.split("&all_images=");
                if (strs.length < 2) {
                    // Every branch returns true, so the WebView never navigates to a tapped link
                    // itself. Links of any other shape are simply dropped.
                    return true;
                }
                int imageStart = strs[0].indexOf("image=");
                if (imageStart < 0) {
                    return true;
                }
                String target = strs[0].substring(imageStart + "image=".length(), strs[0].length());
                String[] objs = strs[1].split(",");
                ArrayList<String> list = new ArrayList<String>();
                for (String obj : objs) {
                    list.add(obj);
                }
                int index = list.indexOf(target);

                Intent intent = new Intent();
                intent.putStringArrayListExtra("EXTRA_PHOTO_PATHS", list);
                intent.putExtra("EXTRA_POSITION", index);
                // The art's isSecurity flag is passed on to the photo viewer along with the paths
                // and position.
                intent.putExtra("isSecurity",art.isSecurity);
                intent.setClass(getContext(), PhotoViewActivity.class);
                getContext().startActivity(intent);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The page start and finish events are forwarded to the host before the default
                // handling, if a listener is set.
                if (listener != null) {
                    listener.onPageStarted();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageFinished();
                }
                super.onPageFinished(view, url);
            }
        });

        // webview settings
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null switches all
     * callbacks off.
     */
    public void setOnClickHeader(OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * OnClick fires on the reward tap; the other two mirror the WebView's page start and finish.
     */
    public interface OnClickListener {
        public void OnClick();

        public void onPageStarted();

        public void onPageFinished();
    }

}
