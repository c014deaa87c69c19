// Stand-in for the crosswall photo picker (me.crosswall.photo.pick): the picker screen. It lists the
// device's images (MediaStore, newest first) in a grid; tapping one returns its path as the
// ArrayList<String> extra "extra_string_array_list" with RESULT_OK. Back returns RESULT_CANCELED. The
// layout is built in code. Written from the callers in this project.
package me.crosswall.photo.pick;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class PickPhotosActivity extends Activity {

    private final ArrayList<String> mPaths = new ArrayList<>();
    private int mCellSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int spanCount = Math.max(1, getIntent().getIntExtra(PickConfig.EXTRA_SPAN_COUNT, 3));
        int toolbarColor = getIntent().getIntExtra(PickConfig.EXTRA_TOOLBAR_COLOR, 0);
        mCellSize = getResources().getDisplayMetrics().widthPixels / spanCount;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setGravity(Gravity.CENTER);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        if (toolbarColor != 0) {
            title.setBackgroundColor(getResources().getColor(toolbarColor));
            title.setTextColor(0xFFFFFFFF);
        }
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        loadImages();

        GridView grid = new GridView(this);
        grid.setNumColumns(spanCount);
        grid.setAdapter(new PhotoAdapter());
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> picked = new ArrayList<>();
                picked.add(mPaths.get(position));
                Intent data = new Intent();
                data.putStringArrayListExtra(PickConfig.EXTRA_STRING_ARRAY_LIST, picked);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }

    private void loadImages() {
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(column);
                if (path != null) {
                    mPaths.add(path);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Decodes a thumbnail about as large as a grid cell.
     */
    private Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= mCellSize && options.outHeight / (sampleSize * 2) >= mCellSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mPaths.size();
        }

        @Override
        public String getItem(int position) {
            return mPaths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(PickPhotosActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setLayoutParams(new GridView.LayoutParams(mCellSize, mCellSize));
            }
            imageView.setImageBitmap(decodeThumbnail(mPaths.get(position)));
            return imageView;
        }
    }
}
