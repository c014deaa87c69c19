/*
 * Prepares images for upload. It offers a camera-or-gallery choice, keeps two working folders
 * under the app's package-named folder in external storage, and compresses a chosen file to JPEG
 * off the main thread. Camera shots go to timestamped paths in the photo folder, compression
 * output goes to the compress folder, and the cleanup method empties both. Compression size limits
 * come from reading only the source image's bounds, so the full bitmap is not decoded for that
 * check. The caller receives compression results through a listener on the main thread.
 */
package com.calnenix.android.toyoung.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.model.CompressParam;

import id.zelory.compressor.Compressor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import me.crosswall.photo.pick.PickConfig;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadImageUtil {

    /**
     * Receives the outcome of compressImage on the main thread: either the compressed file's path,
     * or the failure's message, which may be null.
     */
    public interface CompressListener {
        void onSuccess(String filePath);
        void onFail(String reason);
    }

    /**
     * Gets the output path of a camera shot before the camera starts, so the caller can keep it
     * and read the file once the activity result comes back.
     */
    public interface ChoosePhotoListener {
        void start(String savePath);
    }

    /**
     * Shows a two-button dialog asking where the image comes from (camera or existing picture).
     * The camera button starts capture with requestCode, so the result returns through the
     * activity's onActivityResult.
     */
    public static void showPhotoDialog(final Activity activity, final  int requestCode, final ChoosePhotoListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("请选择图片来源");
        builder.setPositiveButton("拍照", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                String imagePath = UploadImageUtil.getPhoneImagePath(activity);
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT asks the camera app to write the full picture to this file rather
                // than return only a thumbnail.
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
                // The path is handed out before launching because the caller needs it to find the
                // captured file when the result arrives. The file exists only after the camera app
                // has written it.
                listener.start(imagePath);
                activity.startActivityForResult(takePhotoIntent, requestCode);
            }
        });

        builder.setNegativeButton("选图", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PickConfig pickConfig = new PickConfig.Builder(activity)
                        .pickMode(PickConfig.MODE_SINGLE_PICK)
                        .maxPickSize(30)
                        .spanCount(3)
                        .checkImage(true)
                        .useCursorLoader(false)
                        .toolbarColor(R.color.colorPrimary)
                        .build();
            }
        });

        builder.show();
    }

    public static String getCompressImageFile(Context context) {
        // Builds <external storage>/<package name>/compressImage and creates it if it is absent,
        // so callers can write into it at once.
        String action = new File(Environment.getExternalStorageDirectory(), context.getPackageName()) + "/compressImage";
        makeRootDirectory(action);
        return action;
    }

    public static String getPhotoImageFile(Context context) {
        // Works like the compress folder but for camera shots, using the phoneImage subfolder.
        String action = new File(Environment.getExternalStorageDirectory(), context.getPackageName()) + "/phoneImage";
        makeRootDirectory(action);
        return action;
    }

    public static String getPhoneImagePath(Context context)  {
        // Names each shot after the current millisecond time, as pic<millis>.jpg. Two calls in the
        // same millisecond get the same path.
        Long time = System.currentTimeMillis();
        String action = getPhotoImageFile(context) + "/pic" + time + ".jpg";
        return action;
    }

    /**
     * Empties both working folders. The getters recreate the folders if they are missing, so the
     * folders themselves remain.
     */
    public static void deleteCompressImageInFile(Context context) {
        File splashFile = new File(getCompressImageFile(context));
        delete(splashFile);
        File splashFile1 = new File(getPhotoImageFile(context));
        delete(splashFile1);
    }

    /**
     * Recursively deletes every file below a directory but leaves the directory tree in place. A
     * null, missing or non-directory argument does nothing. listFiles may return null on an I/O
     * error, hence the check.
     */
    public static void delete(File f) {
        if (f != null && f.exists() && f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        delete(file);
                    } else {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 and returns whether compress reported success. Any
     * exception, such as an unwritable path, is printed and yields false. The stream is closed in
     * finally either way.
     */
    public static boolean saveBitmapToJPG(Bitmap bitmap, String filePath) {
        OutputStream stream = null;
        boolean isSucc = false;
        try {
            stream = new BufferedOutputStream(new FileOutputStream(filePath));
            isSucc = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return isSucc;
    }

    /**
     * Creates the directory and any missing parents. Failures are only logged and never returned,
     * so callers notice them only when later writes fail.
     */
    public static void makeRootDirectory(String filePath) {
        File file;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
    }

    /**
     * Chooses compression size limits from the image's proportions, reading the file header only.
     */
    public static CompressParam getCompressParam(String acctualFile) {
        int actualWeight = 0;
        int acctualHeight = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds makes decodeFile fill in outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(acctualFile, options);

        actualWeight = options.outWidth;
        acctualHeight = options.outHeight;

        CompressParam compressParam = new CompressParam();
        // If either dimension is 0, the fresh CompressParam is returned unchanged. This also keeps
        // the divisions below from dividing by zero.
        if (actualWeight == 0 || acctualHeight == 0) {
            return compressParam;
        }

        // only very long images (ratio of at least 2) get their long side limited
        int maxSize = 2560;
        if (actualWeight > acctualHeight) {
            // This is integer division. A 5000x2000 image gives 2, so the width limit becomes
            // 2560. A 3999x2000 image gives 1 and leaves the param unchanged. Square images take
            // neither branch.
            if (actualWeight / acctualHeight >= 2) {
                compressParam.weight = maxSize;
            }

        } else if (actualWeight < acctualHeight) {
            if (acctualHeight / actualWeight >= 2) {
                compressParam.height = maxSize;
            }
        }

        return compressParam;
    }

    /**
     * Compresses the file to JPEG at quality 90 into the compress folder, bounded by the limits
     * from getCompressParam. It reports back through the listener.
     */
    public static void compressImage(Context context, String acctualFile, final CompressListener listener) {
        String targetFilePath = getCompressImageFile(context);
        CompressParam compressParam = getCompressParam(acctualFile);
        new Compressor.Builder(context)
                .setMaxWidth(compressParam.weight)
                .setMaxHeight(compressParam.height)
                .setQuality(90)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(targetFilePath)
                .build()
                .compressToFileAsObservable(new File(acctualFile))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        listener.onSuccess(file.getPath());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        listener.onFail(throwable.getMessage());
                    }
                });
    }
}
