// Stand-in for the Baidu Map SDK (com.baidu.mapapi.BMapManager): holds the context the SDK was started with.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    private static Context context;

    static void setContext(Context appContext) {
        context = appContext;
    }

    /** The application context given to SDKInitializer.initialize; null before that. */
    public static Context getContext() {
        return context;
    }
}
