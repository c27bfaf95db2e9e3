/*
 * Binds a message listener to the MQTT service: the listener is stored by setiGetMessageCallBack
 * and, once binding completes, passed to the service through its CustomBinder. Later changes to
 * the listener do not reach a service that is already bound.
 */
package com.velmetix.twapp.mqtt;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

public class MyServiceConnection implements ServiceConnection {
    private MQTT3Service mqttService;
    private IGetMessageCallBack iGetMessageCallBack;

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.i("TAG","MQTTsetIGetMessageCallBack:" + iGetMessageCallBack);
        // The cast holds only when the binder is the service's own CustomBinder, as with a binding
        // inside the same process.
        MQTT3Service.CustomBinder customBinder = (MQTT3Service.CustomBinder) service;
        mqttService = customBinder.getService();
        mqttService.setIGetMessageCallBack(iGetMessageCallBack);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Reuses the service's own teardown to disconnect and drop the shared client.
        mqttService.onDestroy();
    }

    /**
     * Null until onServiceConnected has run.
     */
    public MQTT3Service getMqttService() {
        return mqttService;
    }

    public void setiGetMessageCallBack(IGetMessageCallBack iGetMessageCallBack) {
        this.iGetMessageCallBack = iGetMessageCallBack;
        Log.i("TAG","MQTTsetIGetMessageCallBack1:" + iGetMessageCallBack);
    }
}
