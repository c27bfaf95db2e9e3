/*
 * Application.onCreate runs before any activity or service of the app is created, so the static
 * context and channel are already set when those components read them. Code that runs before this
 * method sees null.
 */
package com.velmetix.twapp;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.baidu.mapapi.SDKInitializer;
import com.velmetix.twapp.cangguan.printmachine.DeviceConnFactoryManager;

/**
 * 应用入口：保存全局 Context（RetrofitHelper、PreferenceUtil 的调用方在 onCreate 之后读取），启动百度地图 SDK，
 * 并在 Android 8.0 及以上建立推送通知用的渠道 "10001"。
 */
public class MyApplication extends Application {

    public static Context context;

    /**
     * 推送通知渠道，MQTT3Service 发通知时使用；为 null 时由 MQTT3Service 自己创建。
     */
    public static NotificationChannel channel;

    /**
     * 当前使用的标签打印机连接（出库页面选择蓝牙打印机后设置）
     */
    public static DeviceConnFactoryManager deviceConnFactoryManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context lives as long as the process, so keeping it in a static field
        // does not hold on to any activity.
        context = getApplicationContext();
        //百度地图 SDK，BMapManager.getContext() 由此得到
        SDKInitializer.initialize(context);
        /*当Sdk>=26时，需要使用channel来管理通知*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance or light
            // settings. Edits to these values may therefore not reach devices where channel
            // "10001" was already created.
            channel = new NotificationChannel("10001", "twzn", NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Replaces the shared printer connection for the whole process, and passing null clears it.
     */
    public static void setDeviceConnFactoryManager(DeviceConnFactoryManager manager) {
        deviceConnFactoryManager = manager;
    }
}
