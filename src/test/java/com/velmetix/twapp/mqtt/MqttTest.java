package com.velmetix.twapp.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.community.CoStoreAlarmHistoryActivity;
import com.velmetix.twapp.community.CoStoreMainActivity;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.usercenter.SettingActivity;

import org.eclipse.paho.android.service.MqttService;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push notifications (job A16) through Debian's mosquitto: the backend stand-in publishes an event,
 * MQTT3Service (over Paho's MqttService) shows the pop-up and the notification.
 */
public class MqttTest extends AppTest {

    private Path dir;
    private Process broker;
    private final List<String> brokerLog = new CopyOnWriteArrayList<>();
    private ServiceController<MqttService> paho;
    private ServiceController<MQTT3Service> push;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    @Before
    public void startBroker() throws Exception {
        dir = Files.createTempDirectory("mosquitto");
        Path passwords = dir.resolve("passwords");
        Map<String, String> accounts = backend.mqttAccounts();
        String own = Long.toHexString(new SecureRandom().nextLong());
        accounts.put("backend", own);
        StringBuilder lines = new StringBuilder();
        accounts.forEach((user, password) -> lines.append(user).append(':').append(password).append('\n'));
        Files.write(passwords, lines.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(0, new ProcessBuilder("mosquitto_passwd", "-U", passwords.toString()).inheritIO().start().waitFor());
        int tcp = freePort(), ws = freePort();
        String conf;
        try (InputStream in = getClass().getResourceAsStream("/mosquitto.conf")) {
            conf = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        conf = conf.replace("${user}", System.getProperty("user.name")).replace("${passwordFile}", passwords.toString())
                .replace("${tcpPort}", "" + tcp).replace("${wsPort}", "" + ws);
        Path confFile = Files.write(dir.resolve("mosquitto.conf"), conf.getBytes(StandardCharsets.UTF_8));
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", confFile.toString()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(broker.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.endsWith(" running")) {
            brokerLog.add(line);
        }
        assertNotNull("mosquitto did not start: " + brokerLog, line);
        Thread drain = new Thread(() -> {
            try {
                for (String l; (l = out.readLine()) != null; ) {
                    brokerLog.add(l);
                }
            } catch (java.io.IOException stopped) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        backend.mqtt("tcp://127.0.0.1:" + tcp, "backend", own);
        System.setProperty("twapp.mqtt.url", "ws://127.0.0.1:" + ws);
        // the host runs Paho's service for the binds of MqttAndroidClient
        paho = Robolectric.buildService(MqttService.class).create();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), MqttService.class),
                paho.get().onBind(new Intent()));
    }

    @After
    public void stopBroker() throws Exception {
        if (push != null) {
            push.destroy();
        }
        paho.destroy();
        broker.destroy();
        broker.waitFor();
        System.clearProperty("twapp.mqtt.url");
        for (String f : new String[]{"passwords", "mosquitto.conf", ""}) {
            Files.delete(dir.resolve(f));
        }
    }

    /** Runs the push service that the app started, until its topics are subscribed. */
    private void runPushService() {
        Intent[] started = new Intent[1];
        waitFor("push service start", () -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().equals(MQTT3Service.class.getName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        push = Robolectric.buildService(MQTT3Service.class, started[0]).create().startCommand(0, 1);
        String subscribed = ": " + MQTT3Service.clientId + " 1 " + MQTT3Service.topics[MQTT3Service.topics.length - 1];
        waitFor("subscription", () -> brokerLog.stream().anyMatch(l -> l.endsWith(subscribed)));
    }

    /** Whether a pop-up window on the screen shows this text. */
    private static boolean popupShows(String text) {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            if (name.startsWith("PopupWindow") && findText(WindowManagerGlobal.getInstance().getRootView(name), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** The message of the next pop-up, shown as the host gives its window the focus. */
    private static JSONObject popup() throws Exception {
        NotiAlertDialogActivity pop = next(NotiAlertDialogActivity.class);
        pop.onWindowFocusChanged(true);
        return new JSONObject(pop.getIntent().getStringExtra("message"));
    }

    private static Notification notification() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications().get(0);
    }

    private int alarm(String name) {
        return backend.deviceAlarm(1, 0, name, "5层走廊感烟探测器报警", "点型光电感烟探测器", "感烟探测器", "SN-A5-0001");
    }

    @Test
    public void a16_alarmPushShowsThePopupAndTheNotificationOpensTheAlarm() throws Exception {
        loginAs(1, MainActivity.class);
        runPushService();
        int id = alarm("A座5层烟感报警");

        popup();
        waitFor("pop-up", () -> popupShows("火警：A座5层烟感报警") && popupShows("幸福里商业广场 5层走廊感烟探测器报警"));
        Notification n = notification();
        assertEquals("火警：A座5层烟感报警", n.extras.getString(Notification.EXTRA_TITLE));
        n.contentIntent.send();
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        assertEquals(id, detail.getIntent().getIntExtra("id", 0));
        waitForText(detail, "A座5层烟感报警");
    }

    @Test
    public void a16_shopOwnerGetsHisDevicesAlarmAndTheNotificationOpensItsHistory() throws Exception {
        loginAs(5, CoStoreMainActivity.class);
        runPushService();
        backend.shopDeviceAlarm(1, 1, "烟雾浓度超标");

        assertEquals("火警：独立式烟感", popup().getString("title"));
        waitFor("pop-up", () -> popupShows("火警：独立式烟感") && popupShows("陈记小吃店 烟雾浓度超标"));
        notification().contentIntent.send();
        CoStoreAlarmHistoryActivity history = next(CoStoreAlarmHistoryActivity.class);
        assertEquals(1, history.getIntent().getIntExtra("devId", 0));
        RecyclerView rows = history.findViewById(R.id.recyclerview);
        // the device's two handled alarms and the new one
        waitFor("alarm history", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
    }

    @Test
    public void a16_afterLogoutTheOldUserGetsNoPush() throws Exception {
        MainActivity home = loginAs(1, MainActivity.class);
        runPushService();
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(4).select();
        waitFor("user centre", () -> home.findViewById(R.id.iv_settting) != null);
        click(home, R.id.iv_settting);
        click(next(SettingActivity.class), R.id.btn_logout);
        next(AccountLoginActivity.class);
        // the host stops the service that the app stopped
        Intent stopped = shadowOf(app()).getNextStoppedService();
        assertNotNull("push service not stopped", stopped);
        assertEquals(MQTT3Service.class.getName(), stopped.getComponent().getClassName());
        push.destroy();
        push = null;

        alarm("旧账号不应收到");
        loginAs(3, MainActivity.class);
        runPushService();
        alarm("A座5层烟感报警");
        assertEquals("火警：A座5层烟感报警", popup().getString("title"));
    }
}
