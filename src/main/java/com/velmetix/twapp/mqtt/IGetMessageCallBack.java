/*
 * Single-method listener that receives each raw incoming MQTT payload as a string.
 */
package com.velmetix.twapp.mqtt;

public interface IGetMessageCallBack {
    void setMessage(String message);
}
