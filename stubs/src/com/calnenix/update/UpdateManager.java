// Stand-in for the maker's update library (com.calnenix.update.UpdateManager), which no registry serves.
// What its update check does can't be known from the callers, so this stand-in only lets the code run:
// update() contacts no server, shows nothing and changes nothing.
package com.calnenix.update;

import android.app.Activity;

public class UpdateManager {

    private UpdateManager() {
    }

    public void update() {
    }

    public static class Builder {

        /**
         * activity, app name, app icon resource id, server base URL (see the caller).
         */
        public Builder(Activity activity, String appName, int iconResId, String baseUrl) {
        }

        public UpdateManager build() {
            return new UpdateManager();
        }
    }
}
