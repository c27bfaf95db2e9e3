/*
 * Thin wrappers over android.util.Log at verbose, info and error levels. Every message is tagged
 * "twapp", so logcat can filter on that one tag.
 */
package com.velmetix.twapp.utils;

import android.util.Log;

/**
 * 日志输出，统一使用一个 tag。
 */
public class LogUtils {

    private static final String TAG = "twapp";

    public static void v(String msg) {
        Log.v(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
