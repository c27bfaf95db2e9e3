// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url.communityUrl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Shop owners (商户-个体, role 5): the merchant registration and merchant/individual/* (my shops, my
 * devices bound to them by their QR code, their alarm and repair history, repair requests).
 * Community managers (商户-社区, role 6): merchant/community/* (the shops they manage and those no
 * community manages yet, the devices of their shops, the alarms and repair requests of those
 * devices, handling them and publishing a repair request as a work order). A manager sees only the
 * shops whose managerId is his user id, and only those shops' devices, alarms and repairs.
 * <p>
 * Tables owned here (key fields):
 * <ul>
 * <li>"shops": ownerId (users.id, role 5), shopName, shopAddress, latitude, longitude, managerId
 * (users.id of the community manager who manages the shop, 0 = none).
 * <li>"shopDevices": code (its QR code and system code), shopId (0 = not bound yet), devTypeId,
 * devTypeName, tableCode (dev_fs smoke detector, dev_elec electrical fire monitor), factName,
 * prodModel, installTime (ms), workAddress, workState (1 正常, 0 故障, 2 报警) and workStateName,
 * powerState/powerStateName, lqiValue/lqiValueName; dev_elec also leakageValue/leakageState/
 * leakageUnit (mA, reference range minValue..maxValue), ua/ub/ucValue (V), ia/ib/icValue (A),
 * wa/wb/wc/wnValue (°C), each with its *State (0 = normal).
 * <li>"shopAlarms": devId, dataType (1 火警, 2 故障), desc, createTime (ms), taskFlag (0 未处理,
 * 2 已处理), dealTime (ms).
 * <li>"shopRepairs": devId, userId (who asked), woDesc, picUrl[], videoUrl[], createTime (ms),
 * taskFlag (0 待处理, 1 已派单 = published as a work order, 2 已处理), dealTime (ms), workorderId
 * (once published: the open work order, taskFlag 1, it became in WeibaoRoutes' "workorders", sent
 * by the manager, with the shop device's type, model, code and address and no devId).
 * </ul>
 * Read from other areas: "users" (AccountRoutes; registration adds a role-5 user without a
 * password, who logs in again by SMS code), "smsCodes" (AccountRoutes: the type-4 code sent to the
 * phone being registered). Written for another area: "workorders" (WeibaoRoutes), see
 * shopRepairs.workorderId.
 */
public class CommunityRoutes implements Routes {

    private static final long HOUR = 3600_000L;
    private static final String[] ALARM_FLAGS = {"未处理", "处理中", "已处理"};
    private static final String[] REPAIR_FLAGS = {"待处理", "已派单", "已处理"};

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        // 陈静 (user 5) owns four shops; 刘洋 (user 6) manages the first two.
        shop(store, 5, "陈记小吃店", "幸福里步行街12号", 31.2301, 121.4731, 6);
        shop(store, 5, "陈记面馆", "幸福里步行街18号", 31.2303, 121.4735, 6);
        shop(store, 5, "陈记便利店", "南京西路300号", 31.2292, 121.4603, 0);
        shop(store, 5, "陈记水果店", "长乐路60号", 31.2203, 121.4552, 0);
        device(store, "YG0001", 1, "独立式烟感", now - 200 * 24 * HOUR, 1);
        device(store, "DQ0001", 1, "电气火灾监测", now - 180 * 24 * HOUR, 0);
        device(store, "YG0002", 2, "独立式烟感", now - 150 * 24 * HOUR, 2);
        device(store, "YG0003", 3, "独立式烟感", now - 100 * 24 * HOUR, 1);
        device(store, "YG0009", 0, "独立式烟感", now - 10 * 24 * HOUR, 1);
        device(store, "DQ0009", 0, "电气火灾监测", now - 10 * 24 * HOUR, 1);
        alarm(store, 1, 1, "烟雾浓度超标", now - 20 * 24 * HOUR, 2);
        alarm(store, 1, 2, "设备低电压", now - 10 * 24 * HOUR, 2);
        alarm(store, 2, 2, "漏电值超限", now - 5 * HOUR, 0);
        alarm(store, 3, 1, "烟雾报警", now - 2 * HOUR, 0);
        repair(store, 1, "烟感误报，请检修", now - 15 * 24 * HOUR, 2);
        repair(store, 2, "漏电值偏高，请派人检查线路", now - 4 * HOUR, 0);
        repair(store, 3, "烟感频繁报警", now - HOUR, 0);
    }

    private static JsonObject shop(Store store, int ownerId, String name, String addr, double lat, double lng,
                                   int managerId) {
        JsonObject s = new JsonObject();
        s.addProperty("ownerId", ownerId);
        s.addProperty("shopName", name);
        s.addProperty("shopAddress", addr);
        s.addProperty("latitude", lat);
        s.addProperty("longitude", lng);
        s.addProperty("managerId", managerId);
        return store.insert("shops", s);
    }

    private static void device(Store store, String code, int shopId, String typeName, long installTime, int workState) {
        boolean elec = code.startsWith("DQ");
        JsonObject d = new JsonObject();
        d.addProperty("code", code);
        d.addProperty("shopId", shopId);
        d.addProperty("devTypeId", elec ? 2 : 1);
        d.addProperty("devTypeName", typeName);
        d.addProperty("tableCode", elec ? "dev_elec" : "dev_fs");
        d.addProperty("factName", elec ? "安科瑞" : "海湾");
        d.addProperty("prodModel", elec ? "ARCM300" : "JTY-GD-G3");
        d.addProperty("installTime", installTime);
        JsonObject shop = store.find("shops", shopId);
        d.addProperty("workAddress", shop == null ? "" : shop.get("shopAddress").getAsString());
        d.addProperty("workState", workState);
        d.addProperty("workStateName", workState == 1 ? "正常" : workState == 0 ? "故障" : "报警");
        d.addProperty("powerState", 1);
        d.addProperty("powerStateName", elec ? "市电" : "电量充足");
        d.addProperty("lqiValue", 85);
        d.addProperty("lqiValueName", "强");
        if (elec) {
            d.addProperty("leakageValue", workState == 1 ? 120 : 460);
            d.addProperty("leakageState", workState == 1 ? 0 : 1);
            d.addProperty("leakageUnit", "mA");
            d.addProperty("minValue", 0);
            d.addProperty("maxValue", 300);
            for (String p : new String[]{"ua", "ub", "uc"}) {
                reading(d, p, 220, "uunit", "V");
            }
            for (String p : new String[]{"ia", "ib", "ic"}) {
                reading(d, p, 5, "iunit", "A");
            }
            for (String p : new String[]{"wa", "wb", "wc", "wn"}) {
                reading(d, p, 32, "wunit", "°C");
            }
        }
        store.insert("shopDevices", d);
    }

    private static void reading(JsonObject d, String prefix, double value, String unitKey, String unit) {
        d.addProperty(prefix + "Value", value);
        d.addProperty(prefix + "State", 0);
        d.addProperty(unitKey, unit);
    }

    private static JsonObject alarm(Store store, int devId, int dataType, String desc, long time, int taskFlag) {
        JsonObject a = new JsonObject();
        a.addProperty("devId", devId);
        a.addProperty("dataType", dataType);
        a.addProperty("desc", desc);
        a.addProperty("createTime", time);
        a.addProperty("taskFlag", taskFlag);
        a.addProperty("dealTime", taskFlag == 2 ? time + HOUR : 0);
        return store.insert("shopAlarms", a);
    }

    /**
     * A bound shop device reports an alarm (dataType 1 火警, 2 故障): a new pending alarm, pushed to
     * the shop's owner and its community manager.
     */
    static JsonObject deviceAlarm(Backend backend, int devId, int dataType, String desc) {
        JsonObject d = backend.store().get("shopDevices", devId, "设备不存在");
        JsonObject a = alarm(backend.store(), devId, dataType, desc, System.currentTimeMillis(), 0);
        push(backend, d, dataType == 1 ? "火警" : "故障", desc, dataType == 1 ? "20_fire_alarm" : "20_dev_alarm", id(a), dataType);
        return a;
    }

    /**
     * The push of a device's new alarm or repair request: to the shop's owner with busId = the
     * device (what the owner's screens open), to its community manager (if any) with busId = the
     * record and props devId (and dataType of an alarm); an owner's own request goes to the manager only.
     */
    private static void push(Backend backend, JsonObject d, String what, String desc, String busType, int recordId, Integer dataType) {
        JsonObject shop = backend.store().get("shops", d.get("shopId").getAsInt(), "设备未绑定商铺");
        String title = what + "：" + d.get("devTypeName").getAsString();
        String content = shop.get("shopName").getAsString() + " " + desc;
        if (dataType != null) {
            backend.push(title, content, busType, id(d), null, AccountRoutes.userTopic(shop.get("ownerId").getAsInt()));
        }
        int manager = shop.get("managerId").getAsInt();
        if (manager != 0) {
            backend.push(title, content, busType, recordId, dataType == null ? new Object[]{"devId", id(d)}
                    : new Object[]{"devId", id(d), "dataType", dataType}, AccountRoutes.userTopic(manager));
        }
    }

    private static JsonObject repair(Store store, int devId, String desc, long time, int taskFlag) {
        JsonObject r = new JsonObject();
        r.addProperty("devId", devId);
        r.addProperty("userId", 5);
        r.addProperty("woDesc", desc);
        r.add("picUrl", new JsonArray());
        r.add("videoUrl", new JsonArray());
        r.addProperty("createTime", time);
        r.addProperty("taskFlag", taskFlag);
        r.addProperty("dealTime", taskFlag == 2 ? time + HOUR : 0);
        return store.insert("shopRepairs", r);
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        // ---- shop owner (role 5)

        //个体用户注册：短信验证码（type 4）已发往该手机号；姓名、每个商铺的名称、地址和定位都要填
        backend.on(communityUrl.CO_STORE_REGISTER_UPDATE_INFO_URL, req -> {
            JsonObject body = req.json();
            String name = text(body, "realname");
            String phone = text(body, "mobileno");
            JsonArray shops = body.has("shopList") && body.get("shopList").isJsonArray()
                    ? body.getAsJsonArray("shopList") : new JsonArray();
            if (name.isEmpty() || phone.isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "请填写姓名和手机号");
            }
            if (shops.size() == 0) {
                throw new Fail(Reply.BAD_REQUEST, "请至少填写一个商铺");
            }
            for (int i = 0; i < shops.size(); i++) {
                JsonObject s = shops.get(i).getAsJsonObject();
                if (text(s, "shopName").isEmpty() || text(s, "shopAddress").isEmpty() || number(s, "latitude") == 0) {
                    throw new Fail(Reply.BAD_REQUEST, "请填写完整商铺" + (i + 1) + "的信息");
                }
            }
            if (store.findBy("users", "mobileno", phone) != null) {
                throw new Fail(Reply.BAD_REQUEST, "该手机号已注册");
            }
            List<JsonObject> codes = store.where("smsCodes",
                    r -> phone.equals(r.get("phone").getAsString()) && r.get("type").getAsInt() == 4);
            if (codes.isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "请先获取并验证短信验证码");
            }
            store.table("smsCodes").removeAll(codes);
            JsonObject u = new JsonObject();
            u.addProperty("realname", name);
            u.addProperty("mobileno", phone);
            u.addProperty("password", "");
            u.addProperty("userRoleType", 5);
            u.addProperty("jobname", "个体商户");
            u.addProperty("depname", text(shops.get(0).getAsJsonObject(), "shopName"));
            u.addProperty("deptId", 0);
            u.addProperty("picHead", "");
            u.addProperty("realAuthFlag", 0);
            u.addProperty("realAuthDesc", "");
            u.addProperty("certAuthState", 0);
            u.addProperty("certAuthDesc", "");
            store.insert("users", u);
            int userId = u.get("id").getAsInt();
            u.addProperty("snid", String.format("U%04d", userId));
            for (JsonElement e : shops) {
                JsonObject s = e.getAsJsonObject();
                shop(store, userId, text(s, "shopName"), text(s, "shopAddress"), number(s, "latitude"),
                        number(s, "longitude"), 0);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.newSession(userId));
            data.add("user", AccountRoutes.profile(u));
            return Reply.ok(data);
        });

        //我的商铺
        backend.on(communityUrl.CO_STORE_SHOP_LIST_URL, req -> Reply.ok(ownShops(store, req.user())));

        //添加商铺
        backend.on(communityUrl.CO_STORE_ADD_SHOP_INFO_URL, req -> {
            JsonObject user = req.user();
            return Reply.ok(shop(store, id(user), req.required("name"), req.required("address"),
                    req.dbl("lat"), req.dbl("lng"), 0));
        });

        //商铺编辑
        backend.on(communityUrl.CO_STORE_SHOP_EDIT_URL, req -> {
            JsonObject shop = ownShop(store, req.user(), req.integer("id"));
            shop.addProperty("shopName", req.required("name"));
            shop.addProperty("shopAddress", req.required("address"));
            shop.addProperty("latitude", req.dbl("lat"));
            shop.addProperty("longitude", req.dbl("lng"));
            for (JsonObject d : store.where("shopDevices", d -> d.get("shopId").getAsInt() == id(shop))) {
                d.addProperty("workAddress", req.str("address"));
            }
            return Reply.ok();
        });

        //扫码得到的设备信息：未绑定或已绑定在我的商铺
        backend.on(communityUrl.CO_STORE_BIND_DEVICE_INFO_URL, req -> {
            JsonObject user = req.user();
            JsonObject d = store.findBy("shopDevices", "code", req.required("deviceCode"));
            if (d == null) {
                throw new Fail(Reply.NOT_FOUND, "设备不存在");
            }
            JsonObject shop = store.find("shops", d.get("shopId").getAsInt());
            if (shop != null && shop.get("ownerId").getAsInt() != id(user)) {
                throw new Fail(Reply.BAD_REQUEST, "该设备已被其他商户绑定");
            }
            return Reply.ok(view(store, d));
        });

        //绑定设备到商铺：id 商铺，deviceCode 设备 id
        backend.on(communityUrl.CO_STORE_BIND_DEVICE_URL, req -> {
            JsonObject user = req.user();
            JsonObject shop = ownShop(store, user, req.integer("id"));
            JsonObject d = store.get("shopDevices", req.integer("deviceCode"), "设备不存在");
            JsonObject old = store.find("shops", d.get("shopId").getAsInt());
            if (old != null && old.get("ownerId").getAsInt() != id(user)) {
                throw new Fail(Reply.BAD_REQUEST, "该设备已被其他商户绑定");
            }
            d.addProperty("shopId", id(shop));
            d.addProperty("workAddress", shop.get("shopAddress").getAsString());
            return Reply.ok();
        });

        //已经绑定的设备（首页）
        backend.on(communityUrl.CO_STOREDEVICELIST_URL, req -> {
            JsonObject user = req.user();
            List<JsonObject> shops = ownShops(store, user);
            JsonArray devices = new JsonArray();
            List<String> names = new ArrayList<>();
            for (JsonObject shop : shops) {
                names.add(shop.get("shopName").getAsString());
                for (JsonObject d : devicesOf(store, shop)) {
                    devices.add(view(store, d));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("userId", id(user));
            data.addProperty("userName", user.get("realname").getAsString());
            data.addProperty("picHead", user.get("picHead").getAsString());
            data.addProperty("shopName", String.join("、", names));
            data.add("devInfoList", devices);
            return Reply.ok(data);
        });

        //设备详情
        backend.on(communityUrl.CO_STORE_DEVICE_DETAIL_URL, req ->
                Reply.ok(detail(store, ownDevice(store, req.user(), req.integer("id")))));

        //设备的历史报警
        backend.on(communityUrl.CO_STORE_DEVICE_HISTORY_ALARM_URL, req -> {
            JsonObject d = ownDevice(store, req.user(), req.integer("id"));
            return Reply.page(rows(store, "shopAlarms", r -> r.get("devId").getAsInt() == id(d)), req);
        });

        //设备的历史报修
        backend.on(communityUrl.CO_STORE_DEVICE_HISTORY_BROKEN_URL, req -> {
            JsonObject d = ownDevice(store, req.user(), req.integer("id"));
            return Reply.page(rows(store, "shopRepairs", r -> r.get("devId").getAsInt() == id(d)), req);
        });

        //报修：描述必填，图片和视频为上传后的地址
        backend.on(communityUrl.CO_STORE_DEVICE_UPLOAD_WEIBAO_URL, req -> {
            JsonObject user = req.user();
            JsonObject body = req.json();
            JsonObject d = ownDevice(store, user, (int) number(body, "devId"));
            if (text(body, "woDesc").isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "请输入你要描述的问题");
            }
            JsonObject r = repair(store, id(d), text(body, "woDesc"), System.currentTimeMillis(), 0);
            r.addProperty("userId", id(user));
            for (String key : new String[]{"picUrl", "videoUrl"}) {
                if (body.has(key) && body.get(key).isJsonArray()) {
                    r.add(key, body.get(key));
                }
            }
            push(backend, d, "报修", text(body, "woDesc"), "60_dev_repair_upload", id(r), null);
            return Reply.ok();
        });

        // ---- community manager (role 6)

        //首页：社区名称，所管商铺、未处理告警和报修的数量，各类设备的总数和故障数
        backend.on(communityUrl.COMM_INDEX_STATINFO_URL, req -> {
            JsonObject user = req.user();
            List<JsonObject> devices = managedDevices(store, user);
            Map<Integer, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject d : devices) {
                JsonObject t = types.get(d.get("devTypeId").getAsInt());
                if (t == null) {
                    t = new JsonObject();
                    t.add("devTypeId", d.get("devTypeId"));
                    t.add("devTypeName", d.get("devTypeName"));
                    t.add("tableCode", d.get("tableCode"));
                    t.addProperty("allNums", 0);
                    t.addProperty("errorNums", 0);
                    types.put(d.get("devTypeId").getAsInt(), t);
                }
                t.addProperty("allNums", t.get("allNums").getAsInt() + 1);
                t.addProperty("errorNums", t.get("errorNums").getAsInt() + (faulty(d) ? 1 : 0));
            }
            JsonObject data = new JsonObject();
            data.addProperty("deptName", user.get("depname").getAsString());
            data.addProperty("shopsNum", managedShops(store, user).size());
            data.addProperty("alarmNum", managedRows(store, user, "shopAlarms", 1).size());
            data.addProperty("repairNum", managedRows(store, user, "shopRepairs", 1).size());
            JsonArray list = new JsonArray();
            types.values().forEach(list::add);
            data.add("devStatUiList", list);
            return Reply.ok(data);
        });

        //我管理的商铺（关键字查商铺名称和地址）
        backend.on(communityUrl.COMM_MY_SHOP_LIST_URL, req ->
                Reply.page(shopRows(store, managedShops(store, req.user()), req.str("keyword")), req));

        //可添加的商铺：还没有社区管理的
        backend.on(communityUrl.COMM_ADD_SHOP_LIST_URL, req -> {
            req.user();
            return Reply.page(shopRows(store, store.where("shops", s -> s.get("managerId").getAsInt() == 0),
                    req.str("keyword")), req);
        });

        //添加管理的商铺：shopId 为逗号分隔的商铺 id
        backend.on(communityUrl.COMM_ADD_SHOP_URL, req -> {
            JsonObject user = req.user();
            List<JsonObject> shops = shopsOf(store, req.required("shopId"));
            for (JsonObject shop : shops) {
                if (shop.get("managerId").getAsInt() != 0) {
                    throw new Fail(Reply.BAD_REQUEST, shop.get("shopName").getAsString() + "已由社区管理");
                }
            }
            shops.forEach(shop -> shop.addProperty("managerId", id(user)));
            return Reply.ok();
        });

        //移除管理的商铺
        backend.on(communityUrl.COMM_DELETE_SHOP_URL, req -> {
            JsonObject user = req.user();
            List<JsonObject> shops = shopsOf(store, req.required("shopId"));
            for (JsonObject shop : shops) {
                if (shop.get("managerId").getAsInt() != id(user)) {
                    throw new Fail(Reply.BAD_REQUEST, shop.get("shopName").getAsString() + "不在我的管理中");
                }
            }
            shops.forEach(shop -> shop.addProperty("managerId", 0));
            return Reply.ok();
        });

        //一家所管商铺的设备
        backend.on(communityUrl.COMM_SHOP_DEV_LIST_URL, req -> {
            JsonObject user = req.user();
            JsonObject shop = store.get("shops", req.integer("id"), "商铺不存在");
            if (shop.get("managerId").getAsInt() != id(user)) {
                throw new Fail(Reply.NOT_FOUND, "商铺不存在");
            }
            JsonArray list = new JsonArray();
            devicesOf(store, shop).forEach(d -> list.add(view(store, d)));
            return Reply.ok(list);
        });

        //某类设备：shopId 1 故障的，2 全部；type 为设备表 tableCode；关键字查商铺名称和地址
        backend.on(communityUrl.COMM_DEV_ALL_LIST_URL, req -> {
            int which = req.integer("shopId");
            String tableCode = req.required("type");
            String keyword = req.str("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : managedDevices(store, req.user())) {
                JsonObject v = view(store, d);
                if (tableCode.equals(d.get("tableCode").getAsString()) && (which != 1 || faulty(d))
                        && (keyword == null || v.get("shopName").getAsString().contains(keyword)
                        || v.get("address").getAsString().contains(keyword))) {
                    list.add(v);
                }
            }
            return Reply.page(list, req);
        });

        //商铺设备详情：shopId 为设备 id
        backend.on(communityUrl.COMM_SHOP_DEV_DETAIL_URL, req ->
                Reply.ok(view(store, managedDevice(store, req.user(), req.integer("shopId")))));

        //设备的报警记录：shopId 为设备 id；不是社区管理员时（消防系统设备详情的历史告警）为消防系统设备
        backend.on(communityUrl.COMM_DEV_ALARM_HISTORY_URL, req -> {
            if (req.user().get("userRoleType").getAsInt() != 6) {
                return DeviceRoutes.alarmHistory(store, req);
            }
            JsonObject d = managedDevice(store, req.user(), req.integer("shopId"));
            return Reply.page(rows(store, "shopAlarms", r -> r.get("devId").getAsInt() == id(d)), req);
        });

        //告警列表、报修列表：type 1 待处理，2 已处理
        backend.on(communityUrl.COMM_ALARM_LIST_URL, req ->
                Reply.page(managedRows(store, req.user(), "shopAlarms", req.integer("type")), req));
        backend.on(communityUrl.COMM_WEIBAO_LIST_URL, req ->
                Reply.page(managedRows(store, req.user(), "shopRepairs", req.integer("type")), req));

        //告警详情：evt 为告警的 dataType
        backend.on(communityUrl.COMM_ALARM_DETAIL_URL, req ->
                Reply.ok(recordDetail(store, managedAlarm(store, req.user(), req.integer("id"), req.integer("evt")))));
        //报修详情
        backend.on(communityUrl.COMM_WEIBAO_DETAIL_URL, req ->
                Reply.ok(recordDetail(store, managedRecord(store, req.user(), "shopRepairs", req.integer("id")))));

        //处理告警
        backend.on(communityUrl.COMM_ALARM_PHONELINK_URL, req -> {
            handle(managedAlarm(store, req.user(), req.integer("id"), req.integer("evt")), 2);
            return Reply.ok();
        });
        //处理报修：evt 为报修 id
        backend.on(communityUrl.COMM_WEIBAO_PHONELINK_URL, req -> {
            handle(managedRecord(store, req.user(), "shopRepairs", req.integer("evt")), 2);
            return Reply.ok();
        });
        //报修发单给维保：成为维保人员的新工单
        backend.on(communityUrl.COMM_WEIBAO_PUBLISH_URL, req -> {
            JsonObject user = req.user();
            JsonObject r = managedRecord(store, user, "shopRepairs", req.integer("id"));
            handle(r, 1);
            r.addProperty("workorderId", id(workorder(store, r, user)));
            return Reply.ok();
        });
    }

    // ---- lookups

    private static int id(JsonObject record) {
        return record.get("id").getAsInt();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static List<JsonObject> ownShops(Store store, JsonObject user) {
        return store.where("shops", s -> s.get("ownerId").getAsInt() == id(user));
    }

    private static JsonObject ownShop(Store store, JsonObject user, int shopId) {
        JsonObject shop = store.get("shops", shopId, "商铺不存在");
        if (shop.get("ownerId").getAsInt() != id(user)) {
            throw new Fail(Reply.NOT_FOUND, "商铺不存在");
        }
        return shop;
    }

    private static List<JsonObject> devicesOf(Store store, JsonObject shop) {
        return store.where("shopDevices", d -> d.get("shopId").getAsInt() == id(shop));
    }

    /** A device bound to one of the user's shops; any other fails with 404. */
    private static JsonObject ownDevice(Store store, JsonObject user, int devId) {
        JsonObject d = store.get("shopDevices", devId, "设备不存在");
        JsonObject shop = store.find("shops", d.get("shopId").getAsInt());
        if (shop == null || shop.get("ownerId").getAsInt() != id(user)) {
            throw new Fail(Reply.NOT_FOUND, "设备不存在");
        }
        return d;
    }

    private static List<JsonObject> managedShops(Store store, JsonObject user) {
        return store.where("shops", s -> s.get("managerId").getAsInt() == id(user));
    }

    private static List<JsonObject> managedDevices(Store store, JsonObject user) {
        List<JsonObject> devices = new ArrayList<>();
        managedShops(store, user).forEach(shop -> devices.addAll(devicesOf(store, shop)));
        return devices;
    }

    /** A device in one of the manager's shops; any other fails with 404. */
    private static JsonObject managedDevice(Store store, JsonObject user, int devId) {
        JsonObject d = store.get("shopDevices", devId, "设备不存在");
        JsonObject shop = store.find("shops", d.get("shopId").getAsInt());
        if (shop == null || shop.get("managerId").getAsInt() != id(user)) {
            throw new Fail(Reply.NOT_FOUND, "设备不存在");
        }
        return d;
    }

    private static JsonObject managedRecord(Store store, JsonObject user, String table, int id) {
        JsonObject r = store.get(table, id, "记录不存在");
        managedDevice(store, user, r.get("devId").getAsInt());
        return r;
    }

    private static JsonObject managedAlarm(Store store, JsonObject user, int id, int dataType) {
        JsonObject r = managedRecord(store, user, "shopAlarms", id);
        if (r.get("dataType").getAsInt() != dataType) {
            throw new Fail(Reply.NOT_FOUND, "记录不存在");
        }
        return r;
    }

    /** Alarm or repair rows of the manager's shops: flag 1 pending, 2 handled (any other: all). */
    private static List<JsonObject> managedRows(Store store, JsonObject user, String table, int flag) {
        List<Integer> devIds = new ArrayList<>();
        managedDevices(store, user).forEach(d -> devIds.add(id(d)));
        return rows(store, table, r -> devIds.contains(r.get("devId").getAsInt())
                && (flag == 1 ? r.get("taskFlag").getAsInt() == 0 : flag != 2 || r.get("taskFlag").getAsInt() != 0));
    }

    private static List<JsonObject> shopsOf(Store store, String ids) {
        List<JsonObject> shops = new ArrayList<>();
        for (String s : ids.split(",")) {
            try {
                shops.add(store.get("shops", Integer.parseInt(s.trim()), "商铺不存在"));
            } catch (NumberFormatException e) {
                throw new Fail(Reply.BAD_REQUEST, "参数 shopId 不是商铺 id 列表");
            }
        }
        return shops;
    }

    private static boolean faulty(JsonObject device) {
        return device.get("workState").getAsInt() != 1;
    }

    private static String time(long ms) {
        return ms == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    // ---- the shapes the app reads

    /** Community shop rows (CommAddShopBean.DataBean): shopDevState 0 when a device is faulty. */
    private static List<JsonObject> shopRows(Store store, List<JsonObject> shops, String keyword) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : shops) {
            String name = shop.get("shopName").getAsString();
            String addr = shop.get("shopAddress").getAsString();
            if (keyword != null && !name.contains(keyword) && !addr.contains(keyword)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("shopId", id(shop));
            row.addProperty("shopUserName", name);
            row.addProperty("shopAddr", addr);
            row.addProperty("shopDevState", devicesOf(store, shop).stream().anyMatch(CommunityRoutes::faulty) ? 0 : 1);
            rows.add(row);
        }
        return rows;
    }

    /** A device with its shop, under the names of every device bean of this area. */
    private static JsonObject view(Store store, JsonObject d) {
        JsonObject v = d.deepCopy();
        JsonObject shop = store.find("shops", d.get("shopId").getAsInt());
        v.addProperty("devId", id(d));
        v.add("systemCode", d.get("code"));
        v.add("devSystemCode", d.get("code"));
        v.add("address", d.get("workAddress"));
        v.addProperty("shopName", shop == null ? "" : shop.get("shopName").getAsString());
        v.add("lqiUnit", d.get("lqiValueName"));
        v.add("prodName", d.get("devTypeName"));
        if (d.has("leakageValue")) {
            v.addProperty("valueName", d.get("leakageValue").getAsInt() + d.get("leakageUnit").getAsString());
            v.add("currentValue", d.get("leakageValue"));
            v.add("valueUnit", d.get("leakageUnit"));
            v.add("temperature", d.get("wnValue"));
        }
        return v;
    }

    /** The shop owner's device detail: counts, last alarm and the open repair request (taskFlag 0/1, else 2). */
    private static JsonObject detail(Store store, JsonObject d) {
        JsonObject v = view(store, d);
        List<JsonObject> alarms = rows(store, "shopAlarms", r -> r.get("devId").getAsInt() == id(d));
        List<JsonObject> repairs = rows(store, "shopRepairs", r -> r.get("devId").getAsInt() == id(d));
        long last = alarms.isEmpty() ? 0 : alarms.get(0).get("createTime").getAsLong();
        int open = 2;
        for (JsonObject r : repairs) {
            open = Math.min(open, r.get("taskFlag").getAsInt());
        }
        v.addProperty("installTimeName", time(d.get("installTime").getAsLong()));
        v.addProperty("alarmTime", last);
        v.addProperty("alarmTimeName", last == 0 ? "无" : time(last));
        v.addProperty("alarmNumbers", alarms.size());
        v.addProperty("repairNumbers", repairs.size());
        v.addProperty("taskFlag", open);
        v.addProperty("taskFlagName", REPAIR_FLAGS[open]);
        return v;
    }

    /** Alarm or repair rows, newest first, in the shape of the history and to-do list beans. */
    private static List<JsonObject> rows(Store store, String table, Predicate<JsonObject> test) {
        boolean alarms = table.equals("shopAlarms");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : store.where(table, test)) {
            JsonObject d = store.find("shopDevices", r.get("devId").getAsInt());
            JsonObject row = r.deepCopy();
            int flag = r.get("taskFlag").getAsInt();
            row.add("shopDevName", d.get("devTypeName"));
            row.add("woAddress", d.get("workAddress"));
            row.add("alarmAddress", d.get("workAddress"));
            row.addProperty("createTimeName", time(r.get("createTime").getAsLong()));
            row.addProperty("dealTimeName", time(r.get("dealTime").getAsLong()));
            row.addProperty("taskFlagName", (alarms ? ALARM_FLAGS : REPAIR_FLAGS)[flag]);
            if (alarms) {
                row.add("alarmDesc", r.get("desc"));
            } else {
                row.add("repairDesc", r.get("woDesc"));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
        return rows;
    }

    /** An alarm or repair request as the community manager's detail shows it (CommWeibaoDetailBean). */
    private static JsonObject recordDetail(Store store, JsonObject r) {
        JsonObject d = store.find("shopDevices", r.get("devId").getAsInt());
        JsonObject shop = store.find("shops", d.get("shopId").getAsInt());
        JsonObject owner = store.find("users", shop.get("ownerId").getAsInt());
        JsonObject v = new JsonObject();
        v.add("shopName", shop.get("shopName"));
        v.add("shopAddr", shop.get("shopAddress"));
        v.addProperty("shopLegalName", owner == null ? "" : owner.get("realname").getAsString());
        v.addProperty("shopLegalMobileno", owner == null ? "" : owner.get("mobileno").getAsString());
        v.add("devTypeName", d.get("devTypeName"));
        v.add("devModel", d.get("prodModel"));
        v.add("devCode", d.get("code"));
        v.add("createTime", r.get("createTime"));
        v.add("repairDesc", r.has("woDesc") ? r.get("woDesc") : r.get("desc"));
        v.add("upPics", r.has("picUrl") ? r.get("picUrl") : new JsonArray());
        v.add("upVideos", r.has("videoUrl") ? r.get("videoUrl") : new JsonArray());
        return v;
    }

    /** The work order a published repair request becomes (see WeibaoRoutes for its fields). */
    private static JsonObject workorder(Store store, JsonObject r, JsonObject sender) {
        JsonObject d = store.find("shopDevices", r.get("devId").getAsInt());
        JsonObject shop = store.find("shops", d.get("shopId").getAsInt());
        long now = r.get("dealTime").getAsLong();
        JsonObject w = new JsonObject();
        w.addProperty("woName", shop.get("shopName").getAsString() + d.get("devTypeName").getAsString() + "报修");
        w.addProperty("woTypeCode", "0004");
        w.addProperty("woTypeName", "维修");
        w.addProperty("taskLevel", 0);
        w.addProperty("taskLevelName", "一般");
        w.add("woDesc", r.get("woDesc"));
        w.add("woPics", r.get("picUrl"));
        w.add("woVideos", r.get("videoUrl"));
        w.add("prodName", d.get("devTypeName"));
        w.add("prodModel", d.get("prodModel"));
        w.add("devSysCode", d.get("code"));
        w.add("devAddr", d.get("workAddress"));
        w.addProperty("faultTypeId", 1);
        w.addProperty("faultTypeName", "设备故障");
        w.addProperty("spReplaceFlag", 0);
        w.addProperty("reckonMenhours", 1);
        w.add("senderId", sender.get("id"));
        w.add("senderName", sender.get("realname"));
        w.add("senderMobile", sender.get("mobileno"));
        w.addProperty("sendTime", now);
        w.addProperty("publishTime", now);
        w.addProperty("uploadTime", now);
        WeibaoRoutes.setFlag(w, 1);
        store.insert("workorders", w);
        w.addProperty("snid", "GD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now))
                + String.format("%04d", id(w)));
        return w;
    }

    /** Moves a pending alarm or repair request on; one already handled or published fails. */
    private static void handle(JsonObject r, int taskFlag) {
        if (r.get("taskFlag").getAsInt() != 0) {
            throw new Fail(Reply.BAD_REQUEST, "该任务已处理");
        }
        r.addProperty("taskFlag", taskFlag);
        r.addProperty("dealTime", System.currentTimeMillis());
    }
}
