/*
 * Exposes the app's JPush message permission name as a string constant for use in code.
 */
package com.calnenix.android.toyoung;

public final class Manifest {
    public static final class permission {
        /**
         * 极光推送加的权限
         */
        public static final String JPUSH_MESSAGE = "com.calnenix.android.toyoung.permission.JPUSH_MESSAGE";
    }
}
