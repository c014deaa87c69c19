// Stand-in for the Umeng social share SDK (com.umeng.socialize), which no registry serves: its debug log,
// written to android.util.Log. Written from the callers in this project.
package com.umeng.socialize.utils;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
