// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves: the listener
// of a share. Written from the callers in this project.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
