// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves: the share and
// sign-in platforms. Written from the callers in this project.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    SINA,
    WEIXIN,
    WEIXIN_CIRCLE
}
