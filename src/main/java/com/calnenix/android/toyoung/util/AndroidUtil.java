package com.calnenix.android.toyoung.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * Screen, layout, network and camera helpers.
 */
public class AndroidUtil {

    /**
     * Number of columns of the category choice grid (view_item_choice cells).
     */
    private static final int CHOICE_COLUMNS = 3;

    /**
     * Converts dp to pixels, rounded: 8dp at density 3 gives 24.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Square size of one cell image in the category choice grid: the screen width less margin dp
     * before, between and after the columns, divided by the columns. The params are for a child
     * of a RelativeLayout (ivChoiceImg in view_item_choice).
     */
    public static RelativeLayout.LayoutParams getParams(Context context, int margin) {
        int screenWidth = getDisplayMetrics(context).widthPixels;
        int size = (screenWidth - dip2px(context, margin) * (CHOICE_COLUMNS + 1)) / CHOICE_COLUMNS;
        return new RelativeLayout.LayoutParams(size, size);
    }

    /**
     * Params for one of count items side by side in a row: the screen width less margin dp before,
     * between and after the items is shared out equally, the height is width * ratio, and each
     * item gets margin dp on its left and top. With a 1080px screen, margin 10 at density 3,
     * ratio 0.5 and count 2: width (1080 - 90) / 2 = 495, height 247. The params are for a child of
     * a LinearLayout (flLeft/flRight in view_item_category).
     */
    public static LinearLayout.LayoutParams getParams(Context context, int margin, double ratio, int count) {
        int screenWidth = getDisplayMetrics(context).widthPixels;
        int marginPx = dip2px(context, margin);
        int width = (screenWidth - marginPx * (count + 1)) / count;
        int height = (int) (width * ratio);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(marginPx, marginPx, 0, 0);
        return params;
    }

    /**
     * Height / width of the image file at path, read from its header without decoding the pixels.
     * Returns 0 when the file can't be read as an image.
     */
    public static float getImageRatio(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return 0;
        }
        return (float) options.outHeight / options.outWidth;
    }

    /**
     * Height that shows the image at path at the given width without distortion.
     */
    public static int getImageViewHeight(String path, float width) {
        return (int) (getImageRatio(path) * width);
    }

    /**
     * Pages needed for totalCount items, pageSize to a page: 37 items of 10 give 4 pages.
     */
    public static int getTotalPage(int totalCount, int pageSize) {
        return (totalCount + pageSize - 1) / pageSize;
    }

    /**
     * True when a network is connected. A null context (a detached fragment) gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * Starts the camera with requestCode; it writes the photo to a new file from
     * UploadImageUtil.getPhoneImagePath. Returns that file's path, where the photo is once the
     * result arrives.
     */
    public static String openCamera(Activity activity, int requestCode) {
        String imagePath = UploadImageUtil.getPhoneImagePath(activity);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        activity.startActivityForResult(takePhotoIntent, requestCode);
        return imagePath;
    }
}
