// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves: the screen the
// Weibo app returns a share result to. Sharing is not rebuilt, so there is no result to pass on and the
// screen closes at once. Written from the callers in this project.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
