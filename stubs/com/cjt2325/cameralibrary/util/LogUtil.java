// Stand-in for CameraLibrary's log helper (com.cjt2325.cameralibrary.util.LogUtil).
package com.cjt2325.cameralibrary.util;

import android.util.Log;

/**
 * Logs under one tag.
 */
public class LogUtil {

    private static final String TAG = "CJT";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
