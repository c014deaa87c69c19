// Stand-in for the crosswall photo picker (me.crosswall.photo.pick): build() opens PickPhotosActivity,
// which lists the device's images and returns the chosen paths to the calling activity under request
// code 10607 as the ArrayList<String> extra "extra_string_array_list". Written from the callers in this
// project.
package me.crosswall.photo.pick;

import android.app.Activity;
import android.content.Intent;

public class PickConfig {

    public static final int MODE_SINGLE_PICK = 1;

    static final int PICK_REQUEST_CODE = 10607;
    static final String EXTRA_STRING_ARRAY_LIST = "extra_string_array_list";

    static final String EXTRA_SPAN_COUNT = "extra_span_count";
    static final String EXTRA_TOOLBAR_COLOR = "extra_toolbar_color";

    private PickConfig(Activity activity, Builder builder) {
        Intent intent = new Intent(activity, PickPhotosActivity.class);
        intent.putExtra(EXTRA_SPAN_COUNT, builder.spanCount);
        intent.putExtra(EXTRA_TOOLBAR_COLOR, builder.toolbarColor);
        activity.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    /**
     * Single pick (the only mode) returns the one tapped image, so pickMode, maxPickSize, checkImage and
     * useCursorLoader are accepted but change nothing.
     */
    public static class Builder {
        private final Activity activity;
        private int spanCount = 3;
        private int toolbarColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int pickMode) {
            return this;
        }

        public Builder maxPickSize(int maxPickSize) {
            return this;
        }

        public Builder spanCount(int spanCount) {
            this.spanCount = spanCount;
            return this;
        }

        public Builder checkImage(boolean checkImage) {
            return this;
        }

        public Builder useCursorLoader(boolean useCursorLoader) {
            return this;
        }

        /**
         * A color resource id for the picker's title bar.
         */
        public Builder toolbarColor(int toolbarColor) {
            this.toolbarColor = toolbarColor;
            return this;
        }

        /**
         * Opens the picker screen.
         */
        public PickConfig build() {
            return new PickConfig(activity, this);
        }
    }
}
