/*
 * Stand-in for the fire-safety service's backend (the server behind
 * https://api.service.example/backend/ that the app's RetrofitHelper calls), which cannot be had.
 * A small working replacement built on the JDK's HTTP server and Gson: in-memory state, one handler
 * per path of Url.java, replies in the backend's envelope {code, message, data[, totalCount]}.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The running stand-in. Start it with {@link #start(int)} (port 0 picks a free port) and point the
 * app at {@link #baseUrl()} through the system property "twapp.backend.url"; or run {@link #main}
 * to start it alone. Each area of the app has its own {@link Routes} class, listed in
 * {@link #areas()}: it seeds its records into the shared {@link Store} and registers its paths.
 */
public class Backend {

    /** Path under which every Url.java path is served, as in the app's base URL. */
    public static final String BASE = "/backend/";
    /** Path under which uploaded files are served back. */
    public static final String FILES = BASE + "files/";

    /** One handler per path: reads the request, changes the store, returns the reply envelope. */
    public interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    /** Every area's routes. A new area adds its class here. */
    static List<Routes> areas() {
        return Arrays.<Routes>asList(
                new AccountRoutes(),
                new SiteRoutes(),
                new JianguanRoutes(),
                new AlarmRoutes(),
                new UploadRoutes(),
                new WarehouseRoutes(),
                new WeibaoRoutes(),
                new CommunityRoutes(),
                new InspectionRoutes(),
                new DeviceRoutes(),
                new UserCenterRoutes());
    }

    private final Store store = new Store();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;
    private MqttClient mqtt;

    private Backend(HttpServer server) {
        this.server = server;
        store.filesUrl = baseUrl() + FILES.substring(BASE.length());
        List<Routes> areas = areas();
        for (Routes area : areas) {
            area.seed(store);
        }
        for (Routes area : areas) {
            area.register(this);
        }
    }

    /** Starts a backend with its seed on 127.0.0.1:port (0 = any free port). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        if (mqtt != null) {
            try {
                mqtt.disconnectForcibly(0, 0);
                mqtt.close(true);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's "twapp.backend.url" property, e.g. http://127.0.0.1:8080/backend/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + BASE;
    }

    /** The shared state; lock on it when changing it from outside a request. */
    public Store store() {
        return store;
    }

    /** Registers a handler for a path of Url.java, e.g. on(Url.LOGIN_URL, ...). */
    public void on(String urlPath, Handler handler) {
        String path = BASE + urlPath;
        if (handlers.put(path, handler) != null) {
            throw new IllegalStateException("path registered twice: " + path);
        }
    }

    /** Publishes a new app version; getAppVersionInfo answers with the newest one. */
    public void publishAppVersion(int versionCode, String versionName, String content, String downloadUrl) {
        synchronized (store) {
            AccountRoutes.publishAppVersion(store, versionCode, versionName, content, downloadUrl);
        }
    }

    /** Every present user's broker account as GET_MQTT_LOGIN_URL hands it out: user name (unid) → password. */
    public Map<String, String> mqttAccounts() {
        Map<String, String> accounts = new LinkedHashMap<>();
        synchronized (store) {
            for (JsonObject user : store.table("users")) {
                JsonObject login = AccountRoutes.mqttLogin(user);
                accounts.put(login.get("unid").getAsString(), login.get("password").getAsString());
            }
        }
        return accounts;
    }

    /**
     * From now on the pushes go to this broker (tcp://host:port, with one of its accounts); without
     * it nothing is published.
     */
    public void mqtt(String url, String user, String password) throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName(user);
        options.setPassword(password.toCharArray());
        mqtt = new MqttClient(url, "backend", new MemoryPersistence());
        mqtt.connect(options);
    }

    /**
     * Pushes an event in the shape the app's MQTT3Service reads, {title, content, busType, busId,
     * props[{k, v}]} (props: null or pairs such as "devId", 3), to the users of these topics, e.g.
     * AccountRoutes.roleTopic(1) (see UserCenterRoutes.recipients: of a role topic only those who
     * subscribed to the event's push group). Each of them gets it as a message of his message
     * centre and on his own topic. The areas call it when an event happens.
     */
    void push(String title, String content, String busType, int busId, Object[] props, String... topics) {
        for (int userId : UserCenterRoutes.recipients(store, busType, topics)) {
            publish(UserCenterRoutes.notify(store, userId, title, content, busType, busId), props);
        }
    }

    /** Publishes a message of a user's message centre, with these props, to his topic (QoS 1). */
    void publish(JsonObject message, Object[] props) {
        if (mqtt == null) {
            return;
        }
        JsonObject m = new JsonObject();
        for (String f : new String[]{"title", "content", "busType", "busId"}) {
            m.add(f, message.get(f));
        }
        JsonArray kv = new JsonArray();
        for (int i = 0; props != null && i < props.length; i += 2) {
            JsonObject p = new JsonObject();
            p.addProperty("k", (String) props[i]);
            p.add("v", gson.toJsonTree(props[i + 1]));
            kv.add(p);
        }
        m.add("props", kv);
        String topic = AccountRoutes.userTopic(message.get("userId").getAsInt());
        try {
            mqtt.publish(topic, gson.toJson(m).getBytes(StandardCharsets.UTF_8), 1, false);
        } catch (MqttException e) {
            throw new IllegalStateException("push to " + topic, e);
        }
    }

    /** A device at a unit reports an alarm (evtType 0 火警, 1 故障, 2 警报); returns the alarm's id. */
    public int deviceAlarm(int unitId, int evtType, String name, String desc, String devName, String devType, String serial) {
        synchronized (store) {
            return AlarmRoutes.deviceAlarm(this, unitId, evtType, name, desc, devName, devType, serial).get("id").getAsInt();
        }
    }

    /** A unit's fire alarm controller reports a fire at this place; returns the supervisors' fire alarm id. */
    public int fireAlarm(int unitId, String name, String addr) {
        synchronized (store) {
            return JianguanRoutes.fireAlarm(this, unitId, name, addr).get("id").getAsInt();
        }
    }

    /** The service publishes an inspection mission of a unit; returns its id. */
    public int newMission(int unitId, String name, String desc) {
        synchronized (store) {
            return InspectionRoutes.newMission(this, unitId, name, desc).get("id").getAsInt();
        }
    }

    /** A bound shop device reports an alarm (dataType 1 火警, 2 故障); returns the alarm's id. */
    public int shopDeviceAlarm(int devId, int dataType, String desc) {
        synchronized (store) {
            return CommunityRoutes.deviceAlarm(this, devId, dataType, desc).get("id").getAsInt();
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith(FILES)) {
                Store.StoredFile file;
                synchronized (store) {
                    file = store.file(path.substring(FILES.length()));
                }
                if (file == null) {
                    send(ex, 404, "application/json;charset=UTF-8", json(Reply.fail(Reply.NOT_FOUND, "文件不存在")));
                } else {
                    send(ex, 200, file.contentType, file.data);
                }
                return;
            }
            Handler handler = handlers.get(path);
            if (handler == null) {
                System.out.println("[backend] no handler for " + path);
                send(ex, 404, "application/json;charset=UTF-8", json(Reply.fail(Reply.NOT_FOUND, "接口不存在：" + path)));
                return;
            }
            JsonObject reply;
            try {
                Req req = new Req(ex, store);
                synchronized (store) {
                    reply = handler.handle(req);
                }
            } catch (Fail f) {
                reply = Reply.fail(f.code, f.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.fail(Reply.SERVER_ERROR, "服务器错误：" + e);
            }
            send(ex, 200, "application/json;charset=UTF-8", json(reply));
        } finally {
            ex.close();
        }
    }

    private byte[] json(JsonObject reply) {
        return gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the stand-in alone: port from the first argument, else -Dtwapp.backend.port, else 8080. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("twapp.backend.port", "8080"));
        Backend backend = start(port);
        System.out.println("[backend] listening on " + backend.baseUrl());
        System.out.println("[backend] start the app with -Dtwapp.backend.url=" + backend.baseUrl());
    }
}
