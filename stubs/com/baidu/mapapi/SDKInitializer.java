// Stand-in for the Baidu Map SDK (com.baidu.mapapi.SDKInitializer): starts the SDK once per process.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /** Keeps the application context, which BMapManager.getContext() then returns. */
    public static void initialize(Context context) {
        BMapManager.setContext(context.getApplicationContext());
    }
}
