/*
 * Builds a fake phone for Robolectric tests. withPhoto registers the Camera activity as the
 * handler of image-capture intents and installs the Media provider under the media store's
 * authority, seeded with one JPEG saved in the public DCIM folder. When started, Camera writes a
 * 640 x 480 JPEG through the content resolver to the Uri in its EXTRA_OUTPUT and returns a small
 * thumbnail. Media keeps known paths in a list: call adds a path and returns a content Uri whose
 * id is its 1-based position, openFile maps that id back to the file, and query lists the paths
 * newest first.
 */
package com.calnenix.android.toyoung;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The phone the tests run on: its camera app and its media store (the gallery). */
final class Device {

    /** A camera app, and a media store whose gallery holds one photo of w x h (its path). */
    static String withPhoto(int w, int h) {
        // An implicit capture intent resolves to Camera only with both the activity entry and an
        // ACTION_IMAGE_CAPTURE filter carrying the default category.
        ComponentName camera = new ComponentName(RuntimeEnvironment.getApplication(), Camera.class);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(camera, filter);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "gallery.jpg");
        // The DCIM folder may not exist in the test file system, so it is created before the photo
        // is written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            photo(w, h).compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // setupContentProvider creates, registers and returns the provider, so the gallery photo
        // is seeded directly as entry 1 and gets id 1 in the Uris that openFile understands.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY).files.add(file.getPath());
        return file.getPath();
    }

    /**
     * Fills a w x h ARGB_8888 bitmap with one color, so the photos made here differ only in their
     * size.
     */
    static Bitmap photo(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        return b;
    }

    /** The camera app: takes a 640 x 480 photo into the place it is given and answers OK with its thumbnail as "data". */
    public static class Camera extends Activity {
        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            // The caller must pass an output Uri the content resolver can open for writing; if it
            // is missing or cannot be opened, onCreate throws.
            Uri out = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (OutputStream o = getContentResolver().openOutputStream(out)) {
                photo(640, 480).compress(Bitmap.CompressFormat.JPEG, 95, o);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            // The full photo goes to the output Uri; only a 120 x 90 bitmap travels back in the
            // result Intent under "data".
            setResult(RESULT_OK, new Intent().putExtra("data", photo(120, 90)));
            finish();
        }
    }

    /** The device's media store: scans the files it is told of; the gallery lists them, the newest first. */
    public static class Media extends ContentProvider {
        /**
         * Paths in the order they were added; an entry's index plus one is the id in the Uris this
         * provider hands out.
         */
        final List<String> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Walks the list backwards so the last added path is the first row; the Uri,
            // projection, selection and order are ignored, and DATA is the only column.
            for (int i = files.size() - 1; i >= 0; i--) c.addRow(new Object[]{files.get(i)});
            return c;
        }

        @Override
        public Bundle call(String method, String path, Bundle extras) {
            files.add(path);
            Bundle b = new Bundle();
            // The id is the list size after adding, so the first path gets id 1 and a third gets
            // 3; the method name and extras are not read.
            b.putParcelable(Intent.EXTRA_STREAM, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size()));
            return b;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Turns the id back into a list index, so id 1 opens files.get(0); the mode string is
            // converted into the descriptor's mode flags.
            return ParcelFileDescriptor.open(new File(files.get((int) ContentUris.parseId(uri) - 1)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as JPEG, whatever file it points at.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
