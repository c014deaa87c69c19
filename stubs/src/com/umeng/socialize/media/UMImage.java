// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves: the image of a
// share, from a drawable resource or a URL. Written from the callers in this project.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
