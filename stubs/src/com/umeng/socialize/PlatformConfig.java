// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves: the platform
// keys registered at start-up. Sharing and sign-in are not rebuilt, so the keys are not used. Written
// from the callers in this project.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
