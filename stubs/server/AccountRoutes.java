// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;
import com.velmetix.twapp.utils.SignUtil;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Account paths: SMS codes (this stand-in is also the SMS gateway: each code is printed to the
 * server's log), login by SMS code (type 1) or password (type 2), code checks, forgotten and
 * changed passwords, phone change, profile, avatar, MQTT credentials, app version and logout.
 * <p>
 * SMS code types (generateCode "type", verifyCode "checkType"): 1 login, 2 forgotten password,
 * 3 change of phone, 4 shop-owner registration. Passwords are stored as the app sends them
 * (SignUtil.md5 of the plain text). A code or password check accepts the value itself or its
 * SignUtil.md5(value, Url.SMS_MD5_KEY) signature, the two forms the app sends.
 */
public class AccountRoutes implements Routes {

    /** The last code sent to each phone, as its owner would read it; for tests. */
    private static final Map<String, String> SENT = new ConcurrentHashMap<>();

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The last SMS code sent to this phone (any type), or null. */
    public static String lastSmsCode(String phone) {
        return SENT.get(phone);
    }

    @Override
    public void seed(Store store) {
        // One user of each role (userRoleType 1–6), all with the password 123456.
        user(store, 1, "张伟", "13800000001", "维保工程师", "安泰消防维保有限公司", 11, 1, 1, "建(构)筑物消防员");
        user(store, 2, "李娜", "13800000002", "监管员", "高新区消防安全监管中心", 21, 0, 0, null);
        user(store, 3, "王强", "13800000003", "消控室值班员", "安泰消防维保有限公司", 11, 1, 2, "消防设施操作员");
        user(store, 4, "赵敏", "13800000004", "仓库管理员", "安泰消防设备仓库", 12, 0, 0, null);
        user(store, 5, "陈静", "13800000005", "个体商户", "陈记小吃店", 0, 0, 0, null);
        user(store, 6, "刘洋", "13800000006", "社区商户管理员", "幸福里社区", 31, 0, 0, null);
        publishAppVersion(store, 1, "1.0", "", "");
    }

    private static void user(Store store, int role, String name, String phone, String job, String dept, int deptId,
                             int realAuthFlag, int certAuthState, String certname) {
        JsonObject u = new JsonObject();
        u.addProperty("snid", String.format("U%04d", role));
        u.addProperty("realname", name);
        u.addProperty("mobileno", phone);
        u.addProperty("password", SignUtil.md5("123456"));
        u.addProperty("userRoleType", role);
        u.addProperty("jobname", job);
        u.addProperty("depname", dept);
        u.addProperty("deptId", deptId);
        u.addProperty("picHead", "");
        u.addProperty("realAuthFlag", realAuthFlag);
        u.addProperty("realAuthDesc", realAuthFlag == 1 ? "已认证" : "");
        u.addProperty("certAuthState", certAuthState);
        u.addProperty("certname", certname);
        u.addProperty("certAuthDesc", certAuthState == 1 ? "已认证" : certAuthState == 2 ? "审核中" : "");
        store.insert("users", u);
    }

    /** Adds a version record; latestAndroid answers with the highest versionCode. */
    static void publishAppVersion(Store store, int versionCode, String versionName, String content, String downloadUrl) {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", versionName);
        v.addProperty("content", content);
        v.addProperty("downloadUrl", downloadUrl);
        store.insert("appVersions", v);
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //获取验证码
        backend.on(Url.GETSMSCODE, req -> {
            String phone = req.required("phone");
            int type = req.integer("type");
            JsonObject owner = store.findBy("users", "mobileno", phone);
            if ((type == 1 || type == 2) && owner == null) {
                throw new Fail(Reply.NOT_FOUND, "该手机号未注册");
            }
            if (type == 3 && owner != null) {
                throw new Fail(Reply.BAD_REQUEST, "该手机号已被使用");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            JsonObject row = smsRow(store, phone, type);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", phone);
                row.addProperty("type", type);
                store.insert("smsCodes", row);
            }
            row.addProperty("code", code);
            row.addProperty("verified", false);
            SENT.put(phone, code);
            System.out.println("[backend] SMS to " + phone + " (type " + type + "): 验证码 " + code);
            return Reply.ok(new JsonObject());
        });

        //验证验证码
        backend.on(Url.CHECK_VERIFYCODE_URL, req -> {
            checkSms(store, req.required("phone"), req.integer("checkType"), req.str("code"));
            return Reply.ok();
        });

        //登陆：type 1 短信验证码，type 2 密码
        backend.on(Url.LOGIN_URL, req -> {
            String phone = req.required("phone");
            int type = req.integer("type");
            String code = req.str("code");
            JsonObject user = store.findBy("users", "mobileno", phone);
            if (user == null) {
                throw new Fail(Reply.NOT_FOUND, "该手机号未注册");
            }
            if (type == 1) {
                checkSms(store, phone, 1, code);
            } else if (type == 2) {
                if (!matches(code, user.get("password").getAsString())) {
                    throw new Fail(Reply.BAD_REQUEST, "账号或密码错误");
                }
            } else {
                throw new Fail(Reply.BAD_REQUEST, "不支持的登录方式");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.newSession(user.get("id").getAsInt()));
            data.add("user", profile(user));
            return Reply.ok(data);
        });

        //忘记密码验证验证码
        backend.on(Url.GET_VERIFY_FORGET_URL, req -> {
            String phone = req.required("phone");
            checkSms(store, phone, 2, req.str("code"));
            smsRow(store, phone, 2).addProperty("verified", true);
            return Reply.ok();
        });

        //设置新密码：手机号须先通过忘记密码的验证码验证
        backend.on(Url.SET_NEW_PSW_URL, req -> {
            String phone = req.required("phone");
            String password = req.required("password");
            JsonObject row = smsRow(store, phone, 2);
            if (row == null || !row.get("verified").getAsBoolean()) {
                throw new Fail(Reply.BAD_REQUEST, "请先验证手机验证码");
            }
            JsonObject user = store.findBy("users", "mobileno", phone);
            if (user == null) {
                throw new Fail(Reply.NOT_FOUND, "该手机号未注册");
            }
            user.addProperty("password", password);
            store.table("smsCodes").remove(row);
            return Reply.ok();
        });

        //修改密码：手机号须是本账号的，原密码签名须与现密码相符
        backend.on(Url.CHANGEPSW_URL, req -> {
            JsonObject user = req.user();
            if (!user.get("mobileno").getAsString().equals(req.str("mobileNo"))) {
                throw new Fail(Reply.BAD_REQUEST, "手机号与当前账号不符");
            }
            if (!matches(req.str("oldPsw"), user.get("password").getAsString())) {
                throw new Fail(Reply.BAD_REQUEST, "原密码错误");
            }
            user.addProperty("password", req.required("newPsw"));
            return Reply.ok();
        });

        //修改手机号：新号码的验证码（type 3），成功后需用新号码重新登录
        backend.on(Url.CHANGEPHONE_URL, req -> {
            JsonObject user = req.user();
            String phone = req.required("phone");
            checkSms(store, phone, 3, req.str("code"));
            JsonObject owner = store.findBy("users", "mobileno", phone);
            if (owner != null && owner != user) {
                throw new Fail(Reply.BAD_REQUEST, "该手机号已被使用");
            }
            user.addProperty("mobileno", phone);
            store.table("smsCodes").remove(smsRow(store, phone, 3));
            store.endSession(req.token());
            return Reply.ok();
        });

        //获取用户信息（id 为 0 或 1，用户由 token 决定），带上工单计数和待我审批的数量
        backend.on(Url.USERINFO_URL, req -> Reply.ok(UserCenterRoutes.summary(store, WeibaoRoutes.counters(store, profile(req.user())))));

        //修改头像
        backend.on(Url.UPDATEAVARPIC_URL, req -> {
            JsonObject user = req.user();
            user.addProperty("picHead", req.required("url"));
            return Reply.ok();
        });

        //获取mqtt的用户名密码和订阅主题
        backend.on(Url.GET_MQTT_LOGIN_URL, req -> Reply.ok(mqttLogin(req.user())));

        //app版本信息：最新发布的版本
        backend.on(Url.GETAPPVERSIONINFO_URL, req -> {
            JsonObject latest = null;
            for (JsonObject v : store.table("appVersions")) {
                if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) {
                    latest = v;
                }
            }
            return Reply.ok(latest);
        });

        //退出：结束该 token 的会话（已失效的 token 也视为已退出）
        backend.on(Url.LOGOUT_URL, req -> {
            store.endSession(req.token());
            return Reply.ok();
        });
    }

    /**
     * The user's broker account and push topics {topics[], unid, password}: the password is made on
     * first use and kept. The topics are userTopic(id) and roleTopic(userRoleType).
     */
    static JsonObject mqttLogin(JsonObject user) {
        if (!user.has("mqttPassword")) {
            user.addProperty("mqttPassword", Long.toHexString(RANDOM.nextLong()));
        }
        JsonArray topics = new JsonArray();
        topics.add(userTopic(user.get("id").getAsInt()));
        topics.add(roleTopic(user.get("userRoleType").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("topics", topics);
        data.addProperty("unid", "app_" + user.get("snid").getAsString());
        data.addProperty("password", user.get("mqttPassword").getAsString());
        return data;
    }

    /** The push topic of one user. */
    static String userTopic(int userId) {
        return "twapp/user/" + userId;
    }

    /** The push topic of every user of a role (userRoleType). */
    static String roleTopic(int role) {
        return "twapp/role/" + role;
    }

    /** The user as the app reads it (login's data.user, getPersonalInfo's data): no secrets. */
    static JsonObject profile(JsonObject user) {
        JsonObject p = user.deepCopy();
        p.remove("password");
        p.remove("mqttPassword");
        return p;
    }

    private static JsonObject smsRow(Store store, String phone, int type) {
        for (JsonObject row : store.table("smsCodes")) {
            if (row.get("phone").getAsString().equals(phone) && row.get("type").getAsInt() == type) {
                return row;
            }
        }
        return null;
    }

    private static void checkSms(Store store, String phone, int type, String sent) {
        JsonObject row = smsRow(store, phone, type);
        if (row == null) {
            throw new Fail(Reply.BAD_REQUEST, "请先获取验证码");
        }
        if (!matches(sent, row.get("code").getAsString())) {
            throw new Fail(Reply.BAD_REQUEST, "验证码错误");
        }
    }

    /** The sent value is the secret itself or its signature SignUtil.md5(secret, key). */
    private static boolean matches(String sent, String secret) {
        return sent != null && (sent.equals(secret) || sent.equals(SignUtil.md5(secret, Url.SMS_MD5_KEY)));
    }
}
