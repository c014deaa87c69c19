package com.calnenix.android.toyoung.util;

import android.os.Environment;
import android.util.Log;

import com.calnenix.android.toyoung.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * Saves objects as files in the app's default folder.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * The default folder is &lt;external storage&gt;/&lt;package name&gt;, the same root the image folders of
     * UploadImageUtil use. It needs no Context, so it can be used before anything else is set up.
     */
    private static String getDefaultPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), Constants.PACKAGE);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Writes object with Java serialization to fileName in the default folder, replacing what was
     * there. A null object is written as null, so reading it back gives null. Errors are logged.
     */
    public static void writeSerializableForDefaultPath(String fileName, Serializable object) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(new File(getDefaultPath(), fileName)));
            out.writeObject(object);
        } catch (Exception e) {
            Log.e(TAG, "writeSerializableForDefaultPath", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Reads back the object written by writeSerializableForDefaultPath. Returns null when the file
     * is missing or can't be read. The folder is shared with other apps, so only the app's own
     * classes are read.
     */
    public static Object readSerializableFromDefaultPath(String fileName) {
        File file = new File(getDefaultPath(), fileName);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fileIn = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!desc.getName().startsWith(Constants.PACKAGE + ".")) {
                        throw new InvalidClassException(desc.getName(), "not a class of the app");
                    }
                    return super.resolveClass(desc);
                }
            };
            return in.readObject();
        } catch (Exception e) {
            Log.e(TAG, "readSerializableFromDefaultPath", e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            } else if (fileIn != null) {
                try {
                    fileIn.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
