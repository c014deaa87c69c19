// Stand-in for the maker's update library (com.calnenix.update.utils.FileUtil), which no registry
// serves: the file name part of a path. Written from the callers in this project.
package com.calnenix.update.utils;

public class FileUtil {

    /**
     * The name after the last '/', with its extension when withExtension is true ("a/b.jpg" gives
     * "b.jpg", or "b" without the extension).
     */
    public static String getFileNameByPath(String path, boolean withExtension) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (!withExtension) {
            int dot = name.lastIndexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
        }
        return name;
    }
}
