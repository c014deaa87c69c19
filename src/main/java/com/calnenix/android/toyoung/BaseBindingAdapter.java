/*
 * Data-binding adapters that load an image URL into an ImageView with Picasso, using a default
 * drawable as the placeholder and error image when none is bound. loadImage skips a URL the view
 * already shows. loadArtImage either crops to a fixed square or, when its tag is 999, shows the
 * add-picture drawable instead.
 */
package com.calnenix.android.toyoung;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calnenix.android.toyoung.util.AndroidUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * <p>文件描述：定义基本的ImageView的DataBinding控件</p>
 **/
public final class BaseBindingAdapter {

    @BindingAdapter({"bind:url", "bind:placeHolder"})
    public static void loadImage(ImageView imageView, String url, Drawable placeHolder) {
        if (TextUtils.isEmpty(url)) return;
        // The view's tag holds the last URL requested, set at the end of this method, so rebinding
        // the same URL in a scrolling list does not start another load.
        if (imageView.getTag() != null && imageView.getTag().equals(url)) return;
        Context context = imageView.getContext();
        int radius = AndroidUtil.dip2px(context, Constants.IMAGE_SIZE_100);
        Picasso picasso = Picasso.with(context);
        //本地图片
        if (url.startsWith("/")) url = "file://" + url;
        RequestCreator creator = picasso.load(url);
        //设置默认图
        if (placeHolder == null) {
            placeHolder = ContextCompat.getDrawable(context, R.drawable.default_psnopus);
        }
        if (placeHolder != null) {
            creator.placeholder(placeHolder);
            creator.error(placeHolder);//随便设置一个默认图片
        }
        // Every request shares this Picasso tag, so they can be paused or cancelled as a group.
        creator.tag("PICASSO_TAG");
        creator.into(imageView);
        //用来做判断了,防止列表因滑动而引起的重复加载
        imageView.setTag(url);
    }

    @BindingAdapter({"bind:artUrl", "bind:placeHolder", "bind:tag"})
    public static void loadArtImage(ImageView imageView, String url, Drawable placeHolder, int tag) {
        if (TextUtils.isEmpty(url)) return;
        Context context = imageView.getContext();
        int radius = AndroidUtil.dip2px(context, Constants.IMAGE_SIZE_100);
        Picasso picasso = Picasso.with(context);
        // 999 swaps in the bundled add-picture drawable and ignores url, but an empty url has
        // already returned above.
        if (tag == 999) {
            picasso.load(R.drawable.img_addpic).into(imageView);
        } else {
            RequestCreator creator = picasso.load(url);
            //载入时的默认图
            if (placeHolder == null) {
                placeHolder = ContextCompat.getDrawable(context, R.drawable.default_psnopus);
            }
            if (placeHolder != null) {
                creator.placeholder(placeHolder);
                creator.error(placeHolder);//随便设置一个默认图片
            }
            // The image is resized to a square of IMAGE_SIZE_100 dp in pixels, then center-cropped
            // to fill it.
            creator.resize(radius, radius);
            creator.centerCrop();
            creator.into(imageView);
        }
    }
}
