/*
 * Runs the app's MQTT connection as an Android service and turns incoming messages into alert
 * screens and notifications. Every start command rebuilds the shared static client from the static
 * clientId, userName, password and topics fields, then connects; on success the connect listener
 * subscribes to all topics at QoS 1. Each arriving message goes to the registered
 * IGetMessageCallBack, is parsed as JSON, and, depending on the stored user role and its busType,
 * opens NotiAlertDialogActivity and posts a notification whose tap target toCreateNotification
 * chooses. The static fields, with topics non-null, must be filled before the service is started;
 * publish works only while the static client exists.
 */
package com.velmetix.twapp.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.MyApplication;
import com.velmetix.twapp.R;
import com.velmetix.twapp.activity.ContactListActivity;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.community.CoStoreAlarmHistoryActivity;
import com.velmetix.twapp.community.commu.CommAlarmWeibaoDetailActivity;
import com.velmetix.twapp.hiddentro.HiddenTroDetailActivity;
import com.velmetix.twapp.inspection.MissionDetailActivity;
import com.velmetix.twapp.jianguan.JGaojingDanweiFireDetailActivity;
import com.velmetix.twapp.usercenter.ApprovalDetailActivity;
import com.velmetix.twapp.utils.LogUtils;
import com.velmetix.twapp.utils.PreferenceUtil;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: mqtt服务端，推送所有通知</p>
 */
public class MQTT3Service extends Service {
    public static final String TAG = MQTT3Service.class.getSimpleName();
    // The system property "twapp.mqtt.url" points the service at another broker.
    private  String host = System.getProperty("twapp.mqtt.url", "ws://203.0.113.10:3004");
    /**
     * Read by init on each start, so changes take effect only at the next onStartCommand; clientId
     * also goes into the will message.
     */
    public static String userName = "";
    public static String password = "";
    public static String clientId = "";
    /**
     * Shared by the instance code and the static publish method; replaced on every init and set to
     * null in onDestroy.
     */
    public static MqttAndroidClient client;
    private MqttConnectOptions conOpt;
    /**
     * Set in onCreate and used by both notification builders, so they need the service to have
     * been created first.
     */
    public static Context context;

    //我的主题
    private static String myTopic ="Fortest";
    //订阅的主题集合
    public static String[] topics;
    /**
     * Parallel to topics: init sizes it to topics.length and sets every entry to 1, so subscribe
     * gets one QoS per topic, e.g. three topics give {1, 1, 1}.
     */
    public static int[]    qoses;
    /**
     * Single listener for raw payloads; when null, messages are only logged and then processed
     * here.
     */
    private IGetMessageCallBack                       IGetMessageCallBack;

    /**
     * Handles the result of client.connect: success subscribes, failure retries through
     * doClientConnection. init also calls onFailure directly when setting the will fails.
     */
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {

        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            Log.i("MQTT:", asyncActionToken.toString());
            Log.i(TAG, "连接成功 ");
            try {
                // 订阅主题集合
                IMqttToken iMqttToken = client.subscribe(topics, qoses);
                // The subscription result arrives asynchronously; a failure is only logged,
                // leaving the connection up with no subscriptions and no retry.
                iMqttToken.setActionCallback(new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                        Log.i(TAG, "mqtt 订阅成功 " + topics.toString());
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        Log.i(TAG, "mqtt 订阅失败 ===" + exception.getMessage());
                    }
                });
                } catch (MqttException e) {
                e.printStackTrace();
                Log.i(TAG, "mqtt 订阅失败 " + e.getMessage());
            }

        }

        @Override
        public void onFailure(IMqttToken asyncActionToken,
                              Throwable exception) {
            // Retries at once via doClientConnection, which skips the attempt when no network is
            // available, so repeated failures without a network end the retry chain here.
            exception.printStackTrace();
            Log.i(TAG, "mqtt 连接失败 " + exception.getMessage());
            // 连接失败，重连
            doClientConnection();
        }
    };

    // 消息回调
    private MqttCallbackExtended mqttCallback = new MqttCallbackExtended() {

        // Nothing is done on loss or reconnect; init enables automatic reconnect, and with a
        // non-clean session the broker keeps this client's subscriptions.
        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void connectComplete(boolean reconnect, String serverURI) {

        }

        // publish后会执行到这里
        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            try {
                Log.i(TAG, "deliveryComplete:" + token.getMessage());
            } catch (MqttException e) {
                e.printStackTrace();
            }

        }

        // subscribe后得到的消息会执行到这里面
        @Override
        public void messageArrived(String topic, MqttMessage message)
                throws Exception {
            // The payload bytes are decoded with the platform default charset.
            String msg = new String(message.getPayload());

            // The listener gets the payload before any JSON parsing, so it also sees messages that
            // fail the checks below.
            if (IGetMessageCallBack != null) {
                IGetMessageCallBack.setMessage(msg);
            } else {
                Log.i(TAG, "mqtt messageArrived IGetMessageCallBack:null");
            }
            String info = topic + ";qos:" + message.getQos() + ";retained:"
                    + message.isRetained();
            Log.i(TAG, "mqtt messageArrived:" + msg);
            Log.i(TAG, info);

            // getString throws JSONException when title, content or busType is missing; the
            // exception leaves messageArrived, so no alert or notification is shown for that
            // message.
            JSONObject json = new JSONObject(msg);
            String title = json.getString("title");
            String content = json.getString("content");

            String busType = json.getString("busType");
           // Role comes from preferences and defaults to 1. Role 2 opens the alert screen only for
           // busType 20_fire_alarm or 20_dev_alarm but always posts a notification; roles 5, 6 and
           // any other value open it and notify for every message.
           int role = (int) PreferenceUtil.get(MyApplication.context,PreferenceUtil.SP_USERROLE,1);
            if(role==2){
                //如果是消火栓或者远传设备火警
                if(busType.equals("20_fire_alarm")||busType.equals("20_dev_alarm")){
                    Intent intent = new Intent(getBaseContext(), NotiAlertDialogActivity.class);
                    // NEW_TASK is required because startActivity is called from a Service context
                    // rather than an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("message", msg);
                    startActivity(intent);
                }
            toCreateNotification(title,content,msg);
            }else if(role==5||role==6){
                Intent intent = new Intent(getBaseContext(), NotiAlertDialogActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("message", msg);
                startActivity(intent);
                toCreateNotification(title,content,msg);
            }else {
                Intent intent = new Intent(getBaseContext(), NotiAlertDialogActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("message", msg);
                startActivity(intent);
                toCreateNotification(title,content,msg);
            }
        }


    };

    /**
     * Returned by onBind so a client in the same process can reach this instance directly, for
     * example to register a message listener.
     */
    public class CustomBinder extends Binder {
        public MQTT3Service getService() {
            return MQTT3Service.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.e(getClass().getName(), "onBind");
        // Each bind call gets a new binder, but every binder returns the same service instance.
        return new CustomBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(getClass().getName(), "onCreate");
        LogUtils.i("mqtt service onCreate");
        context =this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("mqtt service onStartCommand startId= "+startId);

            // Every start command, including repeated startService calls, tears down and rebuilds
            // the client, so each extra start causes a reconnect.
            try {
                init();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        return super.onStartCommand(intent, flags, startId);       
    }

    /**
     * 发布
     *
     * @param topic 主题
     * @param message 消息
     */
    public static void publish(String topic,String message) {
        // Fire-and-forget: QoS 0 and not retained. When client is null nothing is sent and nothing
        // is reported; an MqttException from the client is caught and only logged.
        Integer qos = 0;
        Boolean retained = false;
        try {
            if (client != null) {
                client.publish(topic, message.getBytes(), qos.intValue(), retained.booleanValue());
                Log.e(TAG, "MQTT  publish topic= "+topic+",qos = "+qos+",with message " + message);
            }
        } catch (MqttException e) {
            e.printStackTrace();
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }



    /**
     * Order matters: the old client is released before the static field is replaced, the callback
     * is attached before connecting, and qoses is sized from topics before the connect listener
     * subscribes with it.
     */
    private void init() throws MqttException {
        // 释放之前的客户端
        if (client != null) {
            try {
                // 未绑定到 MqttService 的客户端没有可断开的连接
                if (client.isConnected()) {
                    client.disconnect();
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }
            // Releases the old client's service binding and receivers before the reference is
            // overwritten.
            client.unregisterResources();
        }
        // 创建客户端
        client = new MqttAndroidClient(this, host, clientId);
        client.setCallback(mqttCallback);
        conOpt = new MqttConnectOptions();
        // 设置超时时间，单位：秒
        conOpt.setConnectionTimeout(10);
        // 心跳包发送间隔，单位：秒
        conOpt.setKeepAliveInterval(20);
        // 用户名
        conOpt.setUserName(userName);
        // Persistent session: the broker keeps this clientId's subscriptions and holds QoS 1
        // messages while it is offline.
        conOpt.setCleanSession(false);
        // 密码
        conOpt.setPassword(password.toCharArray());
        // Leaves reconnection after a drop to the client library; connectComplete and
        // connectionLost stay empty.
        conOpt.setAutomaticReconnect(true);
        qoses = new int[topics.length];
        for (int i = 0; i < qoses.length; i++) {
            qoses[i] = 1;
        }

        LogUtil.e("mqtt qoses = "+qoses.length);
        // last will message
        String message = "{\"terminal_uid\":\"" + clientId + "\"}";
        Log.e(getClass().getName(), "message是:" + message);
        String topic = myTopic;
        Integer qos = 0;
        Boolean retained = false;
        boolean doConnect = true;
        // message always contains the JSON braces, so this test is always true and the will is
        // always set.
        if ((!message.equals("")) || (!topic.equals(""))) {
            // 最后的遗嘱
            // MQTT本身就是为信号不稳定的网络设计的，所以难免一些客户端会无故的和Broker断开连接。
            // 当客户端连接到Broker时，可以指定LWT，Broker会定期检测客户端是否有异常。
            // 当客户端异常掉线时，Broker就往连接时指定的topic里推送当时指定的LWT消息。
            try {
                conOpt.setWill(topic, message.getBytes(), qos.intValue(),
                        retained.booleanValue());
            } catch (Exception e) {
                // onFailure itself calls doClientConnection, so a connection attempt is still made
                // on this path.
                doConnect = false;
                Log.i(TAG, "Exception Occured", e);
                iMqttActionListener.onFailure(null, e);
            }
        }

        if (doConnect) {
            doClientConnection();
        }

    }

    @Override
    public void onDestroy() {
        stopSelf();
        LogUtils.i("mqtt service onDestroy");
        // 断开连接
        try {
            // Unsubscribes only while connected; the client is then unregistered, disconnected and
            // cleared, which makes static publish a no-op.
            if (client.isConnected()) {
                client.unsubscribe(topics);
            }
            client.unregisterResources();
            client.disconnect();
            client = null;
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    // 连接MQTT服务器
    private void doClientConnection() {
        // Connects only when not already connected and a network is up; otherwise it returns
        // silently with no retry scheduled.
        if (!client.isConnected() && isConnectIsNormal()) {
            try {
                client.connect(conOpt, null, iMqttActionListener);

            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    // 判断网络是否连接
    private boolean isConnectIsNormal() {
        // Checks only that an active network exists and is available, not that the broker can be
        // reached.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.i(TAG, "MQTT当前网络名称：" + name);
            return true;
        } else {
            Log.i(TAG, "MQTT 没有可用网络");
            return false;
        }
    }

    // 如果类实现IGetMessageCallBack接口，设置接口
    public void setIGetMessageCallBack(IGetMessageCallBack mIGetMessageCallBack) {
        // Replaces any earlier listener; passing null leaves messageArrived only logging the
        // payload.
        this.IGetMessageCallBack = mIGetMessageCallBack;
    }

    /**
     * Posts a fixed notification that opens ContactListActivity; it shares notification id and
     * channel with toCreateNotification, so each replaces the other's notification.
     */
    public void toCreateNotificationTest(String title,String text) {
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent();
        intent.setClass(this, ContactListActivity.class);

       Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title)
                .setContentText(text)
                .setContentInfo("noti_twzn")
                .setSubText("通知")
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.user_icon);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels a matching earlier PendingIntent and
        // builds a fresh one, so the tap target carries the current extras.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Intent intentCancel = new Intent(this, MainActivity.class);
        intentCancel.setAction("notice_cancel");
        intentCancel.putExtra("id", "1");
        PendingIntent.getBroadcast(this, 0, intentCancel, PendingIntent.FLAG_ONE_SHOT);

        builder.setContentIntent(pi);
        builder.setAutoCancel(true);
        /*当Sdk>=26时，需要使用channel来管理通知*/
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /*只在Android O之上需要渠道*/
            if(MyApplication.channel==null){
                // Created once and cached in MyApplication.channel; the id passed to setChannelId
                // below must match CHANNEL_ID or the notification is not shown on API 26 and
                // above.
                String CHANNEL_ID = "10001";
                String CHANNEL_NAME = "twzn";
                MyApplication.channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                MyApplication.channel.enableLights(true);
                MyApplication.channel.setLightColor(Color.RED);
                MyApplication.channel.setShowBadge(true);
            }
            manager.createNotificationChannel(MyApplication.channel);
            builder.setChannelId("10001");
        }
        // Fixed id 1001, so each post replaces the previous notification instead of stacking.
        manager.notify(1001, builder.build());
    }
    /**
     * Chooses the activity opened by a tap from busType and the stored role. A JSONException, e.g.
     * a missing busId, is caught and the notification is still posted with whatever target was set
     * so far, possibly none.
     */
    public void toCreateNotification(String title,String text,String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        Intent intent = new Intent();
        int role = (int) PreferenceUtil.get(context,PreferenceUtil.SP_USERROLE,1);
        // 根据通知类型和用户角色决定点击通知后打开的页面
        try {
            JSONObject json =new JSONObject(message);


            // Without busType, or with a value no branch matches, the intent keeps no target
            // class.
            if(json.has("busType")){
                String busType = json.getString("busType");
                // busId is required once busType is present; it becomes the id, devId or masterId
                // extra depending on the branch.
                int busId = json.getInt("busId");

                // Role 2 goes to JGaojingDanweiFireDetailActivity whatever the busType.
                if(role==2){
                    intent.setClass(this, JGaojingDanweiFireDetailActivity.class).putExtra("id",busId).putExtra("title","火警");
                }else if(busType.equals("20_fire_alarm")||busType.equals("20_dev_alarm")){
                    if(role==5){
                        intent.setClass(this, CoStoreAlarmHistoryActivity.class).putExtra("type",0).putExtra("devId",busId);
                    }else if(role==6){
                        // props is a list of {k, v} pairs scanned for dataType, which stays -1 if
                        // no pair has that key. Example: busId 8 with props
                        // [{"k":"dataType","v":3}] opens CommAlarmWeibaoDetailActivity with id 8,
                        // flag 1, type 0, dataType 3.
                        JSONArray props = json.getJSONArray("props");
                        int devID = -1;
                        int dataType = -1;
                        for (int i = 0; i < props.length(); i++) {
                            JSONObject prop = props.getJSONObject(i);
                            if ("dataType".equals(prop.getString("k"))) {
                                dataType = prop.getInt("v");
                            }
                            if ("devId".equals(prop.getString("k"))) {
                                devID = prop.getInt("v");
                            }
                        }
                        intent.setClass(this, CommAlarmWeibaoDetailActivity.class);
                        intent.putExtra("id", busId);
                        intent.putExtra("flag", 1);
                        intent.putExtra("type",0);
                        intent.putExtra("dataType",dataType);
                    }else {
                        intent.setClass(this, AlarmDetailActivity.class).putExtra("id",busId);
                    }
                }else if(busType.equals("10_new_task")){
                    intent.setClass(this, MissionDetailActivity.class).putExtra("masterId",busId);
                }else if(busType.equals("30_new_task")){
                    intent.setClass(this, HiddenTroDetailActivity.class).putExtra("id",busId);
                }else if(busType.equals("40_apply_check_wait")
                        ||busType.equals("40_result_check_wait")
                        ||busType.equals("30_result_check_wait")
                        ||busType.equals("21_result_check_wait")
                        ||busType.equals("22_result_check_wait")
                        ||busType.equals("42_apply_check_wait")
                        ||busType.equals("10_result_check_wait")){
                    intent.setClass(this, ApprovalDetailActivity.class).putExtra("id",busId);
                }else if(busType.equals("60_dev_repair_upload")){
                    // Same routing as the alarm branch but with type 1; roles other than 5 and 6
                    // get no target class here.
                    if(role==5){
                        intent.setClass(this, CoStoreAlarmHistoryActivity.class).putExtra("type",1).putExtra("devId",busId);
                    }else if(role==6){
                        JSONArray props = json.getJSONArray("props");
                        int devID = -1;
                        int dataType = -1;
                        for (int i = 0; i < props.length(); i++) {
                            JSONObject prop = props.getJSONObject(i);

                            if ("devId".equals(prop.getString("k"))) {
                                devID = prop.getInt("v");
                            }
                            if ("dataType".equals(prop.getString("k"))) {
                                dataType = prop.getInt("v");
                            }
                        }
                        intent.setClass(this, CommAlarmWeibaoDetailActivity.class);
                        intent.putExtra("id", busId);
                        intent.putExtra("flag", 1);
                        intent.putExtra("type",1);
                        intent.putExtra("dataType",dataType);
                    }
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(title)
                .setContentText(text)
                .setContentInfo("noti_twzn")
                .setSubText("通知")
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.app_icon))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.user_icon);
        // NEW_TASK lets the chosen activity start from the notification outside any existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Intent intentCancel = new Intent(this, MainActivity.class);
        intentCancel.setAction("notice_cancel");
        intentCancel.putExtra("id", "1");


        builder.setContentIntent(pi);
        builder.setAutoCancel(true);
        /*当Sdk>=26时，需要使用channel来管理通知*/
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /*只在Android O之上需要渠道*/
            if (MyApplication.channel == null) {
                String CHANNEL_ID = "10001";
                String CHANNEL_NAME = "twzn";
                MyApplication.channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                MyApplication.channel.enableLights(true);
                MyApplication.channel.setLightColor(Color.RED);
                MyApplication.channel.setShowBadge(true);
            }
            manager.createNotificationChannel(MyApplication.channel);
            builder.setChannelId("10001");
        }
        manager.notify(1001, builder.build());
    }
}
