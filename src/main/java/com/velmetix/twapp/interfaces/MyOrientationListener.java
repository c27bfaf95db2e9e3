/*
 * Wraps the platform orientation sensor. start() registers this object with the SensorManager,
 * stop() removes it, and in between onSensorChanged() forwards the heading to the one listener
 * given to setOnOrientationListener().
 */
package com.velmetix.twapp.interfaces;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器监听（指南针）：start() 注册方向传感器，stop() 注销；
 * 方向角（0~360，正北为 0）变化超过 1 度时回调 OnOrientationListener。
 */
public class MyOrientationListener implements SensorEventListener {

    private Context context;
    private SensorManager sensorManager;
    private Sensor sensor;
    private float lastX;
    private OnOrientationListener onOrientationListener;

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    //开始监听
    public void start() {
        // If there is no SensorManager or no orientation sensor, nothing is registered and no
        // callback ever fires.
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        }
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    //结束监听
    public void stop() {
        // stop() only needs sensorManager, so it can also run after a start() that found no
        // sensor.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            // lastX is updated on every event, whether or not it was reported, so each reading is
            // compared with the previous reading and not with the last reported one. Starting from
            // 10.0, readings of 10.8 and then 11.5 never fire. A wrap from 359.5 to 0.3 differs by
            // 359.2 and does fire.
            if (Math.abs(x - lastX) > 1.0) {
                if (onOrientationListener != null) {
                    onOrientationListener.onOrientationChanged(x);
                }
            }
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }
}
