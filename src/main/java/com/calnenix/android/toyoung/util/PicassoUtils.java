/*
 * Loads images into ImageViews with Picasso. Both header helpers use the same placeholder and
 * error image and pass through to loadToImageView, which handles local paths and scales the image
 * down to the view's size.
 */
package com.calnenix.android.toyoung.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.calnenix.android.toyoung.Constants;
import com.calnenix.android.toyoung.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class PicassoUtils {

    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        loadToImageView(context, url, R.drawable.default_userfill, R.drawable.default_userfill, imageView);
    }

    public static void loadNativeUserHeader(Context context, String url, ImageView imageView) {
        loadToImageView(context, url, R.drawable.default_userfill, R.drawable.default_userfill, imageView);
    }

    public static void loadToImageView(final Context context, final String url, final int placeHolder, final int error, final ImageView imageView) {
        // A null or empty url loads nothing, and the view keeps whatever it already shows.
        if (!TextUtils.isEmpty(url)) {
            RequestCreator requestCreator;
            if (url.startsWith("/")) {
                requestCreator = Picasso.with(context).load("file://" + url);
            } else if (url.startsWith("file")) {
                requestCreator = Picasso.with(context).load(url);
            } else {
                requestCreator = Picasso.with(context).load(url);
            }
            int width = imageView.getWidth();
            int height = imageView.getHeight();
            // Before layout the view reports a size of 0, so a third of
            // Constants.IMAGE_SIZE_UPLOAD is used for both sides. Because of onlyScaleDown,
            // smaller images are never enlarged.
            if (width < 0 || height <= 0) {
                width = Constants.IMAGE_SIZE_UPLOAD / 3;
                height = Constants.IMAGE_SIZE_UPLOAD / 3;
            }
            requestCreator.resize(width, height);
            requestCreator.onlyScaleDown();
            requestCreator.placeholder(placeHolder);
            requestCreator.error(error);

            requestCreator.into(imageView);
        }
    }
}
