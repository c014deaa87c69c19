// Stand-in for the maker's image processor library (com.calnenix.android.imageprocessor.Processor),
// which no registry serves: scales each input image down to fit inside the target width and height
// (never up), writes it as a JPEG into the app's cache folder and hands the written paths to the
// callback. The work runs on a background thread; the callback is called on the main thread. Written
// from the callers in this project.
package com.calnenix.android.imageprocessor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class Processor {

    public interface Callback {
        void onSuccess(ArrayList<String> outputFilePaths);

        void onFailed(Exception e);
    }

    private final Context context;
    private ArrayList<String> inputPaths = new ArrayList<>();
    private int targetWidth = Integer.MAX_VALUE;
    private int targetHeight = Integer.MAX_VALUE;
    private Callback callback;

    private Processor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Processor with(Context context) {
        return new Processor(context);
    }

    public Processor input(ArrayList<String> inputPaths) {
        this.inputPaths = inputPaths;
        return this;
    }

    public Processor targetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
        return this;
    }

    public Processor targetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
        return this;
    }

    public Processor callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public void doWork() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> outputs = new ArrayList<>();
                Exception failure = null;
                try {
                    for (String path : inputPaths) {
                        outputs.add(process(path));
                    }
                } catch (Exception e) {
                    failure = e;
                }
                final Exception error = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            return;
                        }
                        if (error != null) {
                            callback.onFailed(error);
                        } else {
                            callback.onSuccess(outputs);
                        }
                    }
                });
            }
        }, "Processor").start();
    }

    private String process(String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("not an image: " + path);
        }
        float scale = Math.min(1f, Math.min((float) targetWidth / options.outWidth,
                (float) targetHeight / options.outHeight));
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));

        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IOException("cannot decode " + path);
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);

        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File output = new File(context.getCacheDir(), "processed_" + System.currentTimeMillis() + "_" + name + ".jpg");
        FileOutputStream out = new FileOutputStream(output);
        try {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        if (scaled != decoded) {
            scaled.recycle();
        }
        decoded.recycle();
        return output.getPath();
    }
}
