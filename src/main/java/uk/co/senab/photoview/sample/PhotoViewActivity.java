/*
 * Shows a swipeable, full-screen gallery of the image paths passed in the launching Intent,
 * starting at a requested page. An inner pager adapter builds each page: paths starting with
 * "http" load through Picasso into a zoomable PhotoView, other non-empty paths go to a
 * SubsamplingScaleImageView, and empty paths get a default drawable. Page changes update the
 * "n/total" title and the save menu item, which is visible only for http paths when the security
 * flag is zero. Saving fetches the bitmap on a background thread, writes a JPEG to the public
 * Pictures directory, and posts the media scan and toasts back through the shared main-looper
 * Handler. Tapping a photo toggles the action bar and system bars with a pair of delayed
 * runnables.
 */
package uk.co.senab.photoview.sample;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoViewActivity extends AppCompatActivity {
    /**
     * Milliseconds between the action bar change and the system UI flag change, in both
     * directions, so the two steps are staggered.
     */
    private static final long UI_ANIMATION_DELAY = 300;
    /**
     * Main-looper handler used by the save thread to post UI work, and by the toolbar toggling to
     * schedule and cancel the show and hide runnables.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Extra holding an ArrayList<String> of paths or URLs; if it is missing the activity finishes
     * at once.
     */
    public static final String EXTRA_PHOTO_PATHS = "EXTRA_PHOTO_PATHS";
    /**
     * Extra with the zero-based page to open; defaults to 0.
     */
    public static final String EXTRA_POSITION = "EXTRA_POSITION";

    private HackyViewPager mViewPager;
    /**
     * Null when the extra was missing, so onPostCreate and the menu code check it before use.
     */
    private ArrayList<String> imagePaths;
    /**
     * Zero-based index of the visible page; it is set from the intent, updated by the page
     * listener, and bounds-checked before each use.
     */
    private int currentPosition;
    /**
     * Read from the "isSecurity" extra; any non-zero value shows the hint dialog and keeps the
     * save item hidden.
     */
    private int isSecurity;
    /**
     * Null until the options menu is created, which updateSaveButton checks before touching it.
     */
    private Menu optionsMenu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_pager);
        Intent intent = getIntent();
        imagePaths = intent.getStringArrayListExtra(EXTRA_PHOTO_PATHS);
        currentPosition = intent.getIntExtra(EXTRA_POSITION, 0);
        isSecurity = intent.getIntExtra("isSecurity", 0);
        // With no paths there is nothing to page, so a toast is shown and the activity finishes.
        if (imagePaths == null) {
            Toast.makeText(this, "empty data", Toast.LENGTH_SHORT).show();
            finish();
        } else {

            ActionBar actionBar = getSupportActionBar();
            // The title starts at index 0; the page listener refreshes it on later selection
            // changes.
            setMyTitle(0, imagePaths.size());
            if (actionBar != null) {
                actionBar.show();
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
            setContentView(mViewPager);
            final SamplePagerAdapter adapter = new SamplePagerAdapter(imagePaths);
            mViewPager.setAdapter(adapter);

            // Shows the dialog only for a non-zero flag; it cannot be dismissed by back or an
            // outside touch, only by its button.
            showHintDialog(isSecurity);

            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeping this in step means the title, the save item's visibility and the
                    // save action all refer to the visible page.
                    currentPosition = position;
                    setMyTitle(currentPosition, adapter.getCount());
                    updateSaveButton();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Does nothing until the menu exists or when the position is out of range; otherwise, for
     * example, "/sdcard/a.jpg" hides the item, and an http URL shows it only when isSecurity is 0.
     */
    private void updateSaveButton() {
        if (optionsMenu != null
                && imagePaths != null
                && currentPosition >= 0
                && currentPosition < imagePaths.size()) {
            String imagePath = imagePaths.get(currentPosition);
            // Any prefix "http" matches, so "https" URLs count as well.
            boolean isHttpPath = imagePath.startsWith("http");

            MenuItem menuItem = optionsMenu.findItem(R.id.menuSave);
            if (isSecurity == 0) {
                menuItem.setVisible(isHttpPath);
            } else {
                menuItem.setVisible(false);
            }
        }
    }

    private void showHintDialog(int isSecurity) {
        if (isSecurity != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("作品已授权保护，请勿保存");
            builder.setNegativeButton("确定", null).setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                // The click is consumed even when the position is out of range, in which case
                // nothing is saved.
                if (id == R.id.menuSave) {
                    if (imagePaths != null
                            && currentPosition >= 0
                            && currentPosition < imagePaths.size()) {
                        save(imagePaths.get(currentPosition));
                    }
                    return true;
                }
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A non-static inner class, so its page views can call toggleToolbar on the activity; it keeps
     * the same list reference it was given.
     */
    class SamplePagerAdapter extends PagerAdapter {
        final ArrayList<String> imagePaths;

        public SamplePagerAdapter(ArrayList<String> imagePaths) {
            this.imagePaths = imagePaths;
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Stays null for a null or empty path, which falls through to the default image below.
            View view = null;
            String imagePath = imagePaths.get(position);
            Context context = container.getContext();
            if (!TextUtils.isEmpty(imagePath)) {
                final boolean isHttpPath = imagePath.startsWith("http");

                if (isHttpPath) {
                    view = createPhotoView(context, position);
                } else {
                    view = createSubsamplingScaleImageView(context, position);

                }
            }
            if (view == null) {
                ImageView imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.image_default);
                view = imageView;
            }

            // The returned view is the pager's key object, so isViewFromObject matches it by
            // identity and destroyItem removes it.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return view;
        }

        private View createSubsamplingScaleImageView(Context context, final int position) {
            SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(context);
            String imagePath = getItem(position);
            imageView.setImage(ImageSource.uri(imagePath));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleToolbar();
                }
            });
            return imageView;
        }

        /**
         * View taps (outside the drawable) and photo taps (on it) both toggle the bars, so a tap
         * anywhere on the page works.
         */
        private PhotoView createPhotoView(Context context, final int position) {
            PhotoView photoView = new PhotoView(context);
            photoView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    toggleToolbar();
                }
            });
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    toggleToolbar();
                }
            });
            String imagePath = getItem(position);
            if (imagePath.startsWith("/")) {
                imagePath = "file://" + imagePath;
            }
            RequestCreator creator = Picasso.with(context).load(imagePath);
            // The default image shows until Picasso's asynchronous load completes and binds into
            // photoView.
            creator.placeholder(R.drawable.image_default);
            creator.into(photoView);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public String getItem(int position) {
            return imagePaths.get(position);
        }
    }


    /**
     * Runs on a new thread because Picasso's get() loads synchronously and must not block the main
     * thread; the file is named "<package>_<millis>.jpg".
     */
    private void save(final String imagePath) {
        new Thread() {
            @Override
            public void run() {
                try {
                    // An IOException from this load reaches the outer catch, which reports failure
                    // without touching any file.
                    Bitmap bitmap = Picasso.with(PhotoViewActivity.this).load(imagePath).get();
                    File path = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES);
                    String filename = getPackageName() + "_"
                            + System.currentTimeMillis() + ".jpg";
                    OutputStream fOutputStream = null;
                    File file = null;
                    try {
                        // The mkdirs result is ignored; if the directory cannot be made, opening
                        // the stream throws and the inner catch reports it.
                        path.mkdirs();
                        file = new File(path, filename);
                        fOutputStream = FileUtils.openOutputStream(file);
                        // Quality 100 is the maximum; a false return becomes an exception so the
                        // same cleanup path runs.
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)) {
                            throw new IOException("compress failed");
                        }
                        final File finalFile = file;
                        final PhotoViewActivity activity = PhotoViewActivity.this;
                        // Posted to the main thread because Toast needs a looper thread; the scan
                        // registers the new file with the media store.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                MediaScannerConnection.scanFile(activity, new String[]{finalFile.toString()}, null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String path, Uri uri) {

                                            }
                                        });
                                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (Exception e) {
                        // Failures are logged, the partial file is removed and the user is told.
                        e.printStackTrace();
                        // The stream is closed before the delete so the partial file can be
                        // removed; closeQuietly tolerates the second close in finally.
                        IOUtils.closeQuietly(fOutputStream);
                        if (file != null) {
                            file.delete();
                        }
                        showSaveFailed();
                    } finally {
                        IOUtils.closeQuietly(fOutputStream);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showSaveFailed();
                }
            }
        }.start();
    }

    /**
     * Posts to the main thread because it is called from the save thread.
     */
    private void showSaveFailed() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PhotoViewActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setMyTitle(int currentPosition, int photosCount) {
        // Turns the zero-based index into one-based, so index 2 of 5 shows "3/5".
        setTitle((currentPosition + 1) + "/" + photosCount);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The guard also covers the no-data case, where finish was called and mViewPager was never
        // set; false jumps to the page without a scroll animation.
        if (imagePaths != null
                && currentPosition >= 0
                && currentPosition < imagePaths.size()) {
            mViewPager.setCurrentItem(currentPosition, false);
        }
    }

    /**
     * The first tap hides the bars, the next shows them, and so on.
     */
    private void toggleToolbar() {
        // mToolbarVisible starts true, as onCreate shows the action bar, so the first tap hides the bars.
        if (mToolbarVisible) {
            hideToolbar();
        } else {
            showToolbar();
        }
    }

    /**
     * Read by toggleToolbar and flipped immediately by showToolbar and hideToolbar, even though
     * their delayed parts run later.
     */
    private boolean mToolbarVisible = true;

    @SuppressLint("InlinedApi")
    private void showToolbar() {
        // Show the system bar
        mViewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // The flag is set now, and removing the pending hide runnable stops a quick second tap
        // from hiding the bars again after the delay.
        mToolbarVisible = true;

        // Schedule a runnable to display UI elements after a delay
        uiHandler.removeCallbacks(hideToolbarRunnable);
        uiHandler.postDelayed(showToolbarRunnable, UI_ANIMATION_DELAY);
    }

    /**
     * Schedules a call to hideToolbar() in delayMillis milliseconds.
     */
    private void delayedHide(int delayMillis) {
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideToolbar();
            }
        }, delayMillis);
    }

    /**
     * Runs UI_ANIMATION_DELAY after hideToolbar has hidden the action bar; immersive sticky lets a
     * swipe reveal the bars briefly without clearing these flags.
     */
    private final Runnable hideToolbarRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Hide the system UI
            mViewPager.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        }
    };

    /**
     * Mirrors showToolbar: the action bar hides at once, and any pending show is cancelled before
     * the system bar hide is scheduled.
     */
    private void hideToolbar() {
        // Hide the action bar at the same time
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mToolbarVisible = false;

        // Schedule a runnable to remove the status and navigation bar after a delay
        uiHandler.removeCallbacks(showToolbarRunnable);
        uiHandler.postDelayed(hideToolbarRunnable, UI_ANIMATION_DELAY);
    }

    /**
     * Runs UI_ANIMATION_DELAY after showToolbar has restored the system bar flags.
     */
    private final Runnable showToolbarRunnable = new Runnable() {
        @Override
        public void run() {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored so page changes can update the save item later through updateSaveButton.
        optionsMenu = menu;
        getMenuInflater().inflate(R.menu.viewpager_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Refreshing here before each display keeps the save item's visibility matched to the
        // current page.
        optionsMenu = menu;
        updateSaveButton();
        return super.onPrepareOptionsMenu(menu);
    }
}
