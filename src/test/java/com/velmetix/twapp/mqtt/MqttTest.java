/*
 * Runs a real mosquitto broker as a child process for each test and routes the app's push
 * notifications through it. startBroker writes a password file from the backend's MQTT accounts
 * plus a random backend account, fills the config template with two free ports, waits for the
 * broker to report it is running, then gives the backend the TCP address and publishes the
 * websocket address as a system property. Paho's MqttService is created in the Robolectric host
 * and registered as the bind target, and runPushService creates MQTT3Service from the intent the
 * app started and waits until the broker log shows the subscription. Each test logs in as a role,
 * causes an event in the backend directly or through post, then checks the NotiAlertDialogActivity
 * pop-up, the notification and the screen its content intent opens. stopBroker tears down in
 * reverse order.
 */
package com.velmetix.twapp.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velmetix.twapp.AppTest;
import com.velmetix.twapp.MainActivity;
import com.velmetix.twapp.R;
import com.velmetix.twapp.alarm.AlarmDetailActivity;
import com.velmetix.twapp.community.CoStoreAlarmHistoryActivity;
import com.velmetix.twapp.inspection.MissionDetailActivity;
import com.velmetix.twapp.community.CoMainActivity;
import com.velmetix.twapp.community.CoStoreMainActivity;
import com.velmetix.twapp.community.commu.CommAlarmWeibaoDetailActivity;
import com.velmetix.twapp.jianguan.JGaojingDanweiFireDetailActivity;
import com.velmetix.twapp.jianguan.JianguanMainActivity;
import com.velmetix.twapp.login.AccountLoginActivity;
import com.velmetix.twapp.server.Url;
import com.velmetix.twapp.usercenter.ApprovalDetailActivity;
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Push notifications through Debian's mosquitto: the backend stand-in publishes an event,
 * MQTT3Service (over Paho's MqttService) shows the pop-up and the notification.
 */
public class MqttTest extends AppTest {

    /**
     * Temporary directory holding the password file and the filled config; stopBroker deletes both
     * and then the directory.
     */
    private Path dir;
    private Process broker;
    /**
     * Copy-on-write because the drain thread appends lines while waitFor on the test thread
     * streams over the list.
     */
    private final List<String> brokerLog = new CopyOnWriteArrayList<>();
    /**
     * Created in startBroker and registered as the binder for MqttService, so the app's client
     * gets a working service when it binds.
     */
    private ServiceController<MqttService> paho;
    /**
     * Stays null until runPushService runs, and is set back to null after a test destroys it by
     * hand.
     */
    private ServiceController<MQTT3Service> push;

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Binding port 0 lets the system pick a free port; the socket is closed before returning, so
     * mosquitto can bind the same port.
     */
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
        // A random hex password for the backend's own broker account, added to the accounts
        // written below.
        String own = Long.toHexString(new SecureRandom().nextLong());
        accounts.put("backend", own);
        StringBuilder lines = new StringBuilder();
        // Writes one plain user:password line per account.
        accounts.forEach((user, password) -> lines.append(user).append(':').append(password).append('\n'));
        Files.write(passwords, lines.toString().getBytes(StandardCharsets.UTF_8));
        // mosquitto_passwd -U rewrites the file in place with hashed passwords, and the setup
        // fails unless it exits with 0.
        assertEquals(0, new ProcessBuilder("mosquitto_passwd", "-U", passwords.toString()).inheritIO().start().waitFor());
        int tcp = freePort(), ws = freePort();
        String conf;
        try (InputStream in = getClass().getResourceAsStream("/mosquitto.conf")) {
            conf = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Fills the template's placeholders: the current system user, the password file path and
        // the two chosen ports.
        conf = conf.replace("${user}", System.getProperty("user.name")).replace("${passwordFile}", passwords.toString())
                .replace("${tcpPort}", "" + tcp).replace("${wsPort}", "" + ws);
        Path confFile = Files.write(dir.resolve("mosquitto.conf"), conf.getBytes(StandardCharsets.UTF_8));
        // Merging stderr into stdout lets a single reader see the whole broker log.
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-c", confFile.toString()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(broker.getInputStream(), StandardCharsets.UTF_8));
        String line;
        // Lines are read until one ends in " running", which marks the broker as ready; the
        // earlier lines are kept for the failure message.
        while ((line = out.readLine()) != null && !line.endsWith(" running")) {
            brokerLog.add(line);
        }
        // A null line means the output ended before the ready line, so the failure reports
        // everything the broker printed.
        assertNotNull("mosquitto did not start: " + brokerLog, line);
        // Keeps reading the output so that later lines, such as the subscription runPushService
        // waits for, reach brokerLog and the pipe never fills; the IOException when the process
        // dies ends the thread.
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
        // The backend publishes over plain TCP with its own account, while the app gets the
        // websocket port below.
        backend.mqtt("tcp://127.0.0.1:" + tcp, "backend", own);
        System.setProperty("twapp.mqtt.url", "ws://127.0.0.1:" + ws);
        // the host runs Paho's service for the binds of MqttAndroidClient
        paho = Robolectric.buildService(MqttService.class).create();
        // Any bind to the MqttService component is answered with the binder of the service created
        // above.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), MqttService.class),
                paho.get().onBind(new Intent()));
    }

    @After
    public void stopBroker() throws Exception {
        // push is null when the test never ran the push service or already destroyed it itself.
        if (push != null) {
            push.destroy();
        }
        paho.destroy();
        broker.destroy();
        broker.waitFor();
        System.clearProperty("twapp.mqtt.url");
        // The empty name resolves to the directory itself, which can only be deleted after the two
        // files in it.
        for (String f : new String[]{"passwords", "mosquitto.conf", ""}) {
            Files.delete(dir.resolve(f));
        }
    }

    /** Runs the push service that the app started, until its topics are subscribed. */
    private void runPushService() {
        // A one-slot array so the lambda can hand the found intent back out.
        Intent[] started = new Intent[1];
        waitFor("push service start", () -> {
            // Drains the queue of started services, skipping others until MQTT3Service shows up;
            // the next poll continues from the same queue.
            for (Intent i; (i = shadowOf(app()).getNextStartedService()) != null; ) {
                if (i.getComponent().getClassName().equals(MQTT3Service.class.getName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Built from the app's own intent, so the service sees the same extras as on a device.
        push = Robolectric.buildService(MQTT3Service.class, started[0]).create().startCommand(0, 1);
        // The broker logs each subscription as a line ending in ": " followed by the client id, a
        // 1 and the topic; waiting on the last entry of MQTT3Service.topics is taken as all topics
        // being subscribed.
        String subscribed = ": " + MQTT3Service.clientId + " 1 " + MQTT3Service.topics[MQTT3Service.topics.length - 1];
        waitFor("subscription", () -> brokerLog.stream().anyMatch(l -> l.endsWith(subscribed)));
    }

    /** Whether a pop-up window on the screen shows this text. */
    private static boolean popupShows(String text) {
        return popupText(text) != null;
    }

    /**
     * Searches each window root whose name starts with "PopupWindow" for a TextView with the text
     * and returns the first match, or null when no pop-up shows it.
     */
    private static TextView popupText(String text) {
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            TextView found = name.startsWith("PopupWindow") ? findText(WindowManagerGlobal.getInstance().getRootView(name), text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the pop-up with this title (its content view takes the touch). */
    private static void tapPopup(String title) {
        // Waits for the pop-up, then sends ACTION_DOWN at (1, 1) to the title's parent, the
        // content view that handles the tap.
        waitFor("pop-up " + title, () -> popupShows(title));
        ((View) popupText(title).getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** The other party of a job: a request as this user sends it, with a session of his own. */
    private void post(int userId, String path, String json) throws Exception {
        // A fresh session for that user is made under the store's lock, so the request runs as him
        // and not as the logged-in app user.
        String token;
        synchronized (backend.store()) {
            token = backend.store().newSession(userId);
        }
        Request request = new Request.Builder().url(backend.baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), json.replace('\'', '"'))).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            String reply = r.body().string();
            // The backend answers with code 0 on success; on failure the whole reply becomes the
            // assertion message.
            assertTrue(reply, reply.contains("\"code\":0"));
        }
    }

    /** The message of the next pop-up, shown as the host gives its window the focus. */
    private static JSONObject popup() throws Exception {
        // Takes the next started pop-up activity and gives it window focus by hand, which is when
        // it shows its content.
        NotiAlertDialogActivity pop = next(NotiAlertDialogActivity.class);
        pop.onWindowFocusChanged(true);
        return new JSONObject(pop.getIntent().getStringExtra("message"));
    }

    private static Notification notification() {
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the first posted notification, the one a test that causes a single event is
        // checking.
        return shadowOf(nm).getAllNotifications().get(0);
    }

    /**
     * Raises a device alarm with fixed device details and only the title varying, and returns the
     * alarm's id.
     */
    private int alarm(String name) {
        return backend.deviceAlarm(1, 0, name, "5层走廊感烟探测器报警", "点型光电感烟探测器", "感烟探测器", "SN-A5-0001");
    }

    @Test
    public void alarmPushShowsThePopupAndTheNotificationOpensTheAlarm() throws Exception {
        loginAs(1, MainActivity.class);
        runPushService();
        int id = alarm("A座5层烟感报警");

        // Consumes and shows the pop-up activity; the popupShows wait below then checks the title
        // and the site text in the pop-up window.
        popup();
        waitFor("pop-up", () -> popupShows("火警：A座5层烟感报警") && popupShows("幸福里商业广场 5层走廊感烟探测器报警"));
        Notification n = notification();
        assertEquals("火警：A座5层烟感报警", n.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content intent stands in for tapping the notification, and must open the
        // alarm with the same id.
        n.contentIntent.send();
        AlarmDetailActivity detail = next(AlarmDetailActivity.class);
        assertEquals(id, detail.getIntent().getIntExtra("id", 0));
        waitForText(detail, "A座5层烟感报警");
    }

    @Test
    public void newMissionPushOpensTheMission() throws Exception {
        loginAs(3, MainActivity.class);
        runPushService();
        // A new mission for the role 3 user; its pop-up carries the type 10_new_task, and the
        // notification opens the mission by masterId.
        int id = backend.newMission(2, "阳光花园消防专项检查", "检查各楼栋灭火器");

        assertEquals("10_new_task", popup().getString("busType"));
        notification().contentIntent.send();
        MissionDetailActivity detail = next(MissionDetailActivity.class);
        assertEquals(id, detail.getIntent().getIntExtra("masterId", 0));
        waitForText(detail, "阳光花园消防专项检查");
    }

    @Test
    public void shopOwnerGetsHisDevicesAlarmAndTheNotificationOpensItsHistory() throws Exception {
        loginAs(5, CoStoreMainActivity.class);
        runPushService();
        // Device 1 of shop 1; its history screen has to list two older alarms plus this one, three
        // rows in all.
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
    public void afterLogoutTheOldUserGetsNoPush() throws Exception {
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

        // Raised while no one is logged in; if the old user still got it, its pop-up would come
        // before the second alarm's and the title check below would fail.
        alarm("旧账号不应收到");
        loginAs(3, MainActivity.class);
        runPushService();
        alarm("A座5层烟感报警");
        assertEquals("火警：A座5层烟感报警", popup().getString("title"));
    }

    @Test
    public void supervisorGetsTheFireAlarmAndTheNotificationOpensItsFlow() throws Exception {
        // Granted before login so the supervisor home's location request needs no answer.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginAs(2, JianguanMainActivity.class);
        runPushService();
        int id = backend.fireAlarm(1, "A座5层502室火警", "A座5层502室");

        popup();
        waitFor("pop-up", () -> popupShows("火警：A座5层502室火警") && popupShows("幸福里商业广场 A座5层502室"));
        notification().contentIntent.send();
        JGaojingDanweiFireDetailActivity flow = next(JGaojingDanweiFireDetailActivity.class);
        assertEquals(id, flow.getIntent().getIntExtra("id", 0));
        waitForText(flow, "A座5层502室");
    }

    @Test
    public void approvalWaitingGoesToTheApproverAndItsResultToTheSender() throws Exception {
        loginAs(1, MainActivity.class);
        runPushService();
        // 王强 (user 3) hands in a repair: 张伟 of his department is to approve it
        post(3, Url.UPLOAD_WEIBAO_EVT_URL, "{'evtType':1,'evtLevel':0,'faultTypeid':11,'devId':1,'textDescription':'主机报通讯故障','pics':['a.jpg']}");
        JSONObject m = popup();
        assertEquals("40_apply_check_wait", m.getString("busType"));
        tapPopup("审批提醒");
        ApprovalDetailActivity detail = next(ApprovalDetailActivity.class);
        assertEquals(m.getInt("busId"), detail.getIntent().getIntExtra("id", 0));
        waitForText(detail, "烟感探测器维修");

        // 王强 agrees to 张伟's pending work-order approval: the result goes to 张伟
        int own = backend.store().findBy("approvals", "flowName", "声光报警器维修").get("id").getAsInt();
        post(3, Url.UPLOAD_APPROVAL_INFO + "?id=" + own + "&type=1", "{}");
        assertEquals("40_result_check_wait", popup().getString("busType"));
        waitFor("pop-up", () -> popupShows("声光报警器维修：已通过"));
        notification().contentIntent.send();
        waitForText(next(ApprovalDetailActivity.class), "声光报警器维修");
    }

    /** A shop device's alarm pushed to the community manager opens that alarm, not an older one. */
    @Test
    public void communityManagersAlarmPushOpensTheNewAlarm() throws Exception {
        loginAs(6, CoMainActivity.class);
        runPushService();
        int id = backend.shopDeviceAlarm(1, 1, "烟雾浓度超标");
        // The pop-up's busId must be the new alarm's id, and both the tap and the notification
        // must open that same id.
        assertEquals(id, popup().getInt("busId"));
        tapPopup("火警：独立式烟感");
        assertEquals(id, next(CommAlarmWeibaoDetailActivity.class).getIntent().getIntExtra("id", 0));
        notification().contentIntent.send();
        CommAlarmWeibaoDetailActivity detail = next(CommAlarmWeibaoDetailActivity.class);
        assertEquals(id, detail.getIntent().getIntExtra("id", 0));
        waitFor("the alarm", () -> text(detail, R.id.titlebar_title).equals("陈记小吃店"));
    }

    /** S28: a repair request pushed to the community manager opens that request, not an alarm. */
    @Test
    public void s28_repairRequestPushOpensTheRequest() throws Exception {
        loginAs(6, CoMainActivity.class);
        runPushService();
        // Posted as the shop owner, user 5; the pop-up's busId is the repair request's id, and the
        // detail opened from the notification must receive that id with a type of 1.
        post(5, Url.communityUrl.CO_STORE_DEVICE_UPLOAD_WEIBAO_URL, "{'devId':1,'woDesc':'烟感外壳破损'}");
        int repair = popup().getInt("busId");
        tapPopup("报修：独立式烟感");
        waitForText(next(CommAlarmWeibaoDetailActivity.class), "烟感外壳破损");
        notification().contentIntent.send();
        CommAlarmWeibaoDetailActivity detail = next(CommAlarmWeibaoDetailActivity.class);
        assertEquals(repair, detail.getIntent().getIntExtra("id", 0));
        assertEquals(1, detail.getIntent().getIntExtra("type", 0));
    }

    /** After 张伟 turns 火警推送 off and 隐患推送 on, a fire alarm no longer pops up, a hidden trouble does. */
    @Test
    public void onlyTheSubscribedGroupsArePushed() throws Exception {
        loginAs(1, MainActivity.class);
        runPushService();
        // As the logged-in user 1, leaves group 1 and joins group 3 through the backend before
        // either event is raised.
        post(1, Url.TOPIC_UNSUBSCRIBE_URL + "?id=1", "{}");
        post(1, Url.TOPIC_SUBSCRIBE_URL + "?id=3", "{}");
        alarm("A座5层烟感报警");
        post(3, Url.UPLOAD_HIDDEN_EVT_URL, "{'evtName':'疏散指示灯损坏','evtType':4,'evtLevel':1,'addr':'A座2层',"
                + "'textDescription':'2层疏散指示灯不亮','pics':['a.jpg']}");
        // The first pop-up must be the hidden-trouble report; the fire alarm, raised earlier,
        // would have come first if it had been pushed.
        assertEquals("30_new_task", popup().getString("busType"));
        // the fire alarm, pushed first, would be the older pop-up
        assertEquals("pop-up", null, shadowOf(app()).getNextStartedActivity());
    }
}
