// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The maintenance staff's alarms and hidden troubles (new, claimed, handed in, history by place),
 * the home dashboard's alarm figures, the copy recipients, the camera feeds and getAllBuildingInfo.
 * <p>
 * Tables owned here (records in the shape the app reads; times in ms):
 * <ul>
 * <li>"alarms": id, snid, alarmname, alarmdesc, evtType (0 火警, 1 故障, 2 警报) + evtTypeName,
 * evtLevel + evtLevelName, evttime, alarmNum, alarmType (0 设备报警 with devProdname, devtype,
 * devSerialno, devWorkstate; 1 人员上报 with alerterCode (user id), alerterUsername,
 * alerterMobileno, alerterWorkCode, alerterJobname, alerterDepname, alarmComments) +
 * alarmTypeName, alarmPic[], alarmVideo[] (scene media), place: unitId (table "units") = projId,
 * buildingId (table "buildings", may be absent), addr, latitude, longitude, spaceId (null =
 * outdoors on the map; else indoors, with modelInfo {modelname, modeltype, modelurl = picurl
 * (the floor's planUrl), modelX, modelY, devList[{devId, poiX, poiY, poiZ, prodName}]}).
 * State: evtFlag 1 未处理 (new) → 2 处理中 (claimed: solverCode = user id, solverName) → 3 已处理
 * (handed in: solveType 0 未解除 / 1 已解除 / 2 误报 + solveTypeName, solveComments, solvePic[],
 * solveVideo[], solveTime, copyers[] user ids + copyerName[]), evtFlagName; approval isAudit
 * (0 待审核, 2 已审核) + isAuditName, auditUserName, resultFlag + resultFlagName, resultComments.</li>
 * <li>"hiddens": the same, named evtname, evtdesc, hiddenType + hiddenTypeName, hiddenPic[],
 * hiddenVideo[], projName, solverMobileno; solveType 0 误报 / 1 未排除 / 2 已排除.</li>
 * <li>"cameras": id, unitId, name, url: a unit's live feeds, sent with an alarm as alarmCamera.</li>
 * </ul>
 * A reported alarm or hidden trouble is inserted with evtFlag 1, the place fields and the
 * reporter's alerter* fields, empty solve* lists and no solverCode (see record()).
 */
public class AlarmRoutes implements Routes {

    private static final long H = 3600_000L, D = 24 * H;

    /** What differs between alarms and hidden troubles; their paths work alike. */
    static final class Kind {
        final String table, name, desc, pic, video, what;
        final String[] types, solves;

        Kind(String table, String name, String desc, String pic, String video, String what, String[] types, String[] solves) {
            this.table = table;
            this.name = name;
            this.desc = desc;
            this.pic = pic;
            this.video = video;
            this.what = what;
            this.types = types;
            this.solves = solves;
        }
    }

    static final Kind ALARM = new Kind("alarms", "alarmname", "alarmdesc", "alarmPic", "alarmVideo", "警报",
            new String[]{"火警", "故障", "警报"}, new String[]{"未解除", "已解除", "误报"});
    static final Kind HIDDEN = new Kind("hiddens", "evtname", "evtdesc", "hiddenPic", "hiddenVideo", "隐患",
            new String[]{"重大隐患", "一般隐患", "其他隐患"}, new String[]{"误报", "未排除", "已排除"});

    private static final String[] FLAGS = {"未处理", "未处理", "处理中", "已处理"};

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        JsonObject a = record(store, ALARM, "A座3层烟感报警", "3层走廊感烟探测器报警", 0, 1, now - H);
        device(a, "JTY-GD-930 点型光电感烟探测器", "感烟探测器", "SN-A3-0012");
        a.addProperty("alarmNum", 3);
        a = record(store, ALARM, "阳光花园手动报警", "住户按下1号楼手动报警按钮", 2, 2, now - 5 * H);
        person(store, ALARM, a, 3, media("scene1.jpg", "scene2.jpg"), media("scene3.mp4"));
        a = record(store, ALARM, "门诊楼配电箱故障", "2层配电箱电气火灾监控故障", 1, 3, now - 2 * D);
        device(a, "ElecGuard-200 电气火灾监控器", "电气火灾监控", "SN-MZ-0201");
        indoor(store, a, 3);
        device(claim(store, record(store, ALARM, "A座1层温感报警", "1层配电间感温探测器报警", 2, 1, now - 3 * D), 1),
                "JTW-ZCD 点型感温探测器", "感温探测器", "SN-A1-0003");
        claim(store, record(store, ALARM, "教学楼喷淋压力低", "喷淋系统末端压力低于下限", 1, 4, now - 4 * D), 3);
        claim(store, record(store, ALARM, "B座水流指示器动作", "2层水流指示器动作信号", 2, 1, now - 6 * D), 1);
        a = solve(store, ALARM, claim(store, record(store, ALARM, "A座2层烟感报警", "2层会议室烟感报警", 0, 1, now - 10 * D), 1),
                2, "现场核实为装修粉尘误报，已清洁探头", media("solve1.jpg"), media("solve2.mp4"), new int[0], now - 10 * D + H);
        a.addProperty("isAudit", 2);
        a.addProperty("isAuditName", "已审核");
        a.addProperty("auditUserName", "李娜");
        a.addProperty("resultFlag", 1);
        a.addProperty("resultFlagName", "合格");
        a.addProperty("resultComments", "处置及时");
        solve(store, ALARM, claim(store, record(store, ALARM, "A座消火栓故障", "1层消火栓水压不足", 1, 1, now - 40 * D), 1),
                1, "更换减压阀后水压恢复", media(), media(), new int[0], now - 40 * D + 2 * H);
        solve(store, ALARM, claim(store, record(store, ALARM, "A座火警", "4层茶水间冒烟", 0, 1, now - 200 * D), 3),
                1, "微波炉短路冒烟，已断电处理", media(), media(), new int[0], now - 200 * D + H);

        JsonObject h = record(store, HIDDEN, "A座消防通道堵塞", "1层消防通道堆放纸箱", 0, 1, now - 2 * H);
        person(store, HIDDEN, h, 3, media("hidden1.jpg", "hidden2.jpg"), media("hidden3.mp4"));
        h = record(store, HIDDEN, "1号楼灭火器过期", "3层灭火器压力不足且已过期", 1, 2, now - D);
        indoor(store, h, 2);
        claim(store, record(store, HIDDEN, "门诊楼安全出口灯损坏", "2层安全出口指示灯不亮", 1, 3, now - 2 * D), 1);
        claim(store, record(store, HIDDEN, "A座疏散指示缺失", "3层走廊缺少疏散指示标志", 2, 1, now - 3 * D), 3);
        claim(store, record(store, HIDDEN, "阳光花园电动车违规充电", "1号楼楼道内电动车充电", 0, 2, now - 4 * D), 1);
        solve(store, HIDDEN, claim(store, record(store, HIDDEN, "A座防火门未关闭", "2层常闭防火门被木楔顶开", 1, 1, now - 12 * D), 1),
                2, "已移除木楔并张贴提示", media("fix1.jpg"), media(), new int[0], now - 12 * D + H);
        solve(store, HIDDEN, claim(store, record(store, HIDDEN, "教学楼消火栓遮挡", "1层消火栓被储物柜遮挡", 1, 4, now - 20 * D), 1),
                2, "储物柜已移开", media(), media(), new int[0], now - 20 * D + H);

        camera(store, 1, "A座大厅", "rtmp://live.service.example/unit1/hall");
        camera(store, 1, "A座3层走廊", "rtmp://live.service.example/unit1/f3");
        camera(store, 3, "门诊楼2层", "rtmp://live.service.example/unit3/f2");
    }

    /** A new record at a unit's place, in the shape both kinds share. */
    static JsonObject record(Store store, Kind k, String name, String desc, int evtType, int unitId, long time) {
        JsonObject unit = store.find("units", unitId);
        JsonObject r = new JsonObject();
        r.addProperty(k.name, name);
        r.addProperty(k.desc, desc);
        r.addProperty("evtType", evtType);
        r.addProperty("evtTypeName", k.types[evtType]);
        r.addProperty("evtLevel", evtType == 0 ? 3 : 1);
        r.addProperty("evtLevelName", evtType == 0 ? "紧急" : "一般");
        r.addProperty("evttime", time);
        r.addProperty("alarmNum", 1);
        r.addProperty("unitId", unitId);
        r.addProperty("projId", unitId);
        r.addProperty("projName", unit.get("prjname").getAsString());
        r.addProperty("addr", unit.get("addr").getAsString());
        r.add("latitude", unit.get("latitude"));
        r.add("longitude", unit.get("longitude"));
        r.add("spaceId", JsonNull.INSTANCE);
        r.addProperty(k == ALARM ? "alarmType" : "hiddenType", 0);
        r.addProperty(k == ALARM ? "alarmTypeName" : "hiddenTypeName", k == ALARM ? "设备报警" : "巡检发现");
        r.add(k.pic, new JsonArray());
        r.add(k.video, new JsonArray());
        r.add("solvePic", new JsonArray());
        r.add("solveVideo", new JsonArray());
        r.add("copyerName", new JsonArray());
        flag(r, 1);
        store.insert(k.table, r);
        r.addProperty("snid", (k == ALARM ? "A" : "H") + String.format("%05d", r.get("id").getAsInt()));
        return r;
    }

    private static void flag(JsonObject r, int flag) {
        r.addProperty("evtFlag", flag);
        r.addProperty("evtFlagName", FLAGS[flag]);
    }

    private static void device(JsonObject r, String name, String type, String serial) {
        r.addProperty("devProdname", name);
        r.addProperty("devtype", type);
        r.addProperty("devSerialno", serial);
        r.addProperty("devWorkstate", "报警");
    }

    /** Raised by a person (a seed user), with scene photos and videos. */
    static void person(Store store, Kind k, JsonObject r, int userId, JsonArray pics, JsonArray videos) {
        JsonObject u = store.find("users", userId);
        r.addProperty(k == ALARM ? "alarmType" : "hiddenType", 1);
        r.addProperty(k == ALARM ? "alarmTypeName" : "hiddenTypeName", "人员上报");
        r.addProperty("alerterCode", userId);
        r.add("alerterUsername", u.get("realname"));
        r.add("alerterMobileno", u.get("mobileno"));
        r.add("alerterWorkCode", u.get("snid"));
        r.add("alerterJobname", u.get("jobname"));
        r.add("alerterDepname", u.get("depname"));
        r.add(k.pic, pics);
        r.add(k.video, videos);
    }

    /** Indoors: on the first floor of the unit's first building. */
    private static void indoor(Store store, JsonObject r, int unitId) {
        JsonObject b = store.findBy("buildings", "unitId", unitId);
        indoor(r, b, b.getAsJsonArray("floors").get(0).getAsJsonObject());
    }

    /** Indoors: on this floor of the building (the space), with its plan and devices. */
    static void indoor(JsonObject r, JsonObject b, JsonObject floor) {
        r.add("buildingId", b.get("id"));
        r.add("spaceId", floor.get("id"));
        r.addProperty("addr", r.get("addr").getAsString() + b.get("name").getAsString() + floor.get("name").getAsString());
        JsonObject model = new JsonObject();
        model.addProperty("modelname", b.get("name").getAsString() + floor.get("name").getAsString());
        model.addProperty("modeltype", 1);
        model.add("modelurl", floor.get("planUrl"));
        model.add("picurl", floor.get("planUrl"));
        model.addProperty("modelX", 1200);
        model.addProperty("modelY", 800);
        JsonArray devs = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject dev = new JsonObject();
            dev.addProperty("devId", floor.get("id").getAsInt() * 10 + i);
            dev.addProperty("poiX", 300 + 500 * i);
            dev.addProperty("poiY", 200 + 300 * i);
            dev.addProperty("poiZ", 0);
            dev.addProperty("prodName", i == 0 ? "感烟探测器" : "手动报警按钮");
            devs.add(dev);
        }
        model.add("devList", devs);
        r.add("modelInfo", model);
    }

    private static void camera(Store store, int unitId, String name, String url) {
        JsonObject c = new JsonObject();
        c.addProperty("unitId", unitId);
        c.addProperty("name", name);
        c.addProperty("url", url);
        store.insert("cameras", c);
    }

    private static JsonArray media(String... names) {
        JsonArray a = new JsonArray();
        for (String n : names) {
            a.add("https://media.service.example/scene/" + n);
        }
        return a;
    }

    /**
     * A device at the unit reports an alarm: a new record, announced; a device of table "devices"
     * with the serial as its devSysCode gets it in its alarm history and run log too.
     */
    static JsonObject deviceAlarm(Backend backend, int unitId, int evtType, String name, String desc,
                                  String devName, String devType, String serial) {
        JsonObject a = record(backend.store(), ALARM, name, desc, evtType, unitId, System.currentTimeMillis());
        device(a, devName, devType, serial);
        DeviceRoutes.alarmed(backend.store(), serial, a.get("evtTypeName").getAsString(), desc, a.get("evttime").getAsLong());
        announce(backend, ALARM, a);
        return a;
    }

    /**
     * Pushes a new record to the maintenance staff (roles 1 and 3): an alarm as 20_fire_alarm when
     * it is a fire (evtType 0), else 20_dev_alarm; a hidden trouble as 30_new_task.
     */
    static void announce(Backend backend, Kind k, JsonObject r) {
        backend.push(r.get("evtTypeName").getAsString() + "：" + r.get(k.name).getAsString(),
                r.get("projName").getAsString() + " " + r.get(k.desc).getAsString(),
                k == HIDDEN ? "30_new_task" : r.get("evtType").getAsInt() == 0 ? "20_fire_alarm" : "20_dev_alarm",
                r.get("id").getAsInt(), null, AccountRoutes.roleTopic(1), AccountRoutes.roleTopic(3));
    }

    /** New → in progress for this user. */
    static JsonObject claim(Store store, JsonObject r, int userId) {
        JsonObject u = store.find("users", userId);
        flag(r, 2);
        r.addProperty("solverCode", userId);
        r.add("solverName", u.get("realname"));
        r.add("solverMobileno", u.get("mobileno"));
        return r;
    }

    /** In progress → completed with the hand-in; waits for approval. */
    static JsonObject solve(Store store, Kind k, JsonObject r, int solveType, String comments, JsonArray pics,
                            JsonArray videos, int[] copyers, long time) {
        JsonArray names = new JsonArray();
        JsonArray ids = new JsonArray();
        for (int id : copyers) {
            names.add(store.get("users", id, "抄送人不存在").get("realname"));
            ids.add(id);
        }
        flag(r, 3);
        r.addProperty("solveType", solveType);
        r.addProperty("solveTypeName", k.solves[solveType]);
        r.addProperty("solveComments", comments);
        r.add("solvePic", pics);
        r.add("solveVideo", videos);
        r.addProperty("solveTime", time);
        r.add("copyers", ids);
        r.add("copyerName", names);
        r.addProperty("isAudit", 0);
        r.addProperty("isAuditName", "待审核");
        return r;
    }

    private static int intOf(JsonObject r, String field) {
        JsonElement e = r.get(field);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }

    private static String text(JsonObject r, String field) {
        JsonElement e = r.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("evttime").getAsLong()).reversed());
        return rows;
    }

    private static JsonArray strings(String[] values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();
        paths(backend, ALARM, Url.ALARM_LIST_URL, Url.ALARM_DETAIL_URL, Url.ALARM_PICKUP_URL, Url.ALARM_DEAL_URL,
                Url.ALARM_HISTORY_LIST_URL, Url.ALARM_HISTORY_DETAIL_URL, "type100", "type200", "type300", "devCount");
        paths(backend, HIDDEN, Url.HIDDENTRO_LIST_URL, Url.HIDDENTRO_DETAIL_URL, Url.HIDDENTRO_PICKUP_URL, Url.HIDDENTRO_DEAL_URL,
                Url.HIDDEN_HISTORY_LIST_URL, Url.HIDDENTRO_HISTORY_DETAIL_URL, "id", "code", "evt", "count");

        //首页报警图表：每种警报在今日/本周/本月（滚动窗口）与上一期的数量和环比
        backend.on(Url.GET_HOME_ALARM_CHART_URL, req -> {
            req.user();
            long now = System.currentTimeMillis();
            List<JsonObject> rows = new ArrayList<>();
            for (int type = 0; type < 3; type++) {
                for (int cycle = 1; cycle <= 3; cycle++) {
                    long len = cycle == 1 ? D : cycle == 2 ? 7 * D : 30 * D;
                    int cur = 0, last = 0;
                    for (JsonObject r : store.table("alarms")) {
                        long age = now - r.get("evttime").getAsLong();
                        if (r.get("evtType").getAsInt() == type && age >= 0 && age < 2 * len) {
                            if (age < len) cur++; else last++;
                        }
                    }
                    JsonObject s = new JsonObject();
                    s.addProperty("dataType", type);
                    s.addProperty("cycleType", cycle);
                    s.addProperty("currentValue", cur);
                    s.addProperty("lastValue", last);
                    s.addProperty("relativeRate", last == 0 ? (cur == 0 ? 0 : 100) : Math.round((cur - last) * 1000.0 / last) / 10.0);
                    s.addProperty("trendType", Integer.compare(cur, last) + 1);
                    rows.add(s);
                }
            }
            return Reply.ok(rows);
        });

        //协作人员（抄送人）：除自己以外的用户
        backend.on(Url.COPERUSER_LIST_URL, req -> {
            JsonObject me = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.table("users")) {
                if (u != me) {
                    JsonObject p = new JsonObject();
                    p.add("id", u.get("id"));
                    p.add("username", u.get("realname"));
                    p.add("picHead", u.get("picHead"));
                    p.add("depname", u.get("depname"));
                    p.add("jobname", u.get("jobname"));
                    p.add("phone", u.get("mobileno"));
                    rows.add(p);
                }
            }
            return Reply.ok(rows);
        });

        //楼栋、楼层、房间：id 为单位时只列该单位的，否则全部
        backend.on(Url.GETALL_BULDING_INFO_URL, req -> {
            req.user();
            Integer unit = req.intOrNull("id");
            return Reply.ok(store.where("buildings", b -> unit == null || b.get("unitId").getAsInt() == unit));
        });
    }

    /**
     * The six paths of one kind. The hand-in's query names differ by kind (the app's helper
     * names): pics, videos, copy recipients and the chosen status; both send the record id as
     * "status" and the description as "remark".
     */
    private static void paths(Backend backend, Kind k, String list, String details, String pickUp, String solve,
                              String history, String historyDetails, String pics, String videos, String copyers, String status) {
        final Store store = backend.store();

        //列表：type 0 新的（未领取），2 我处理中的，3 我已处理的；没有 type 时按关键字搜索这些记录
        backend.on(list, req -> {
            int me = req.user().get("id").getAsInt();
            Integer type = req.intOrNull("type");
            String keyword = req.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : newestFirst(store.where(k.table, x -> x.get("evtFlag").getAsInt() <= 1 || intOf(x, "solverCode") == me))) {
                int flag = r.get("evtFlag").getAsInt();
                if (type != null && (type == 0 ? flag > 1 : type == 2 ? flag != 2 : flag < 3)) {
                    continue;
                }
                if (keyword != null && !(text(r, k.name) + " " + text(r, k.desc) + " " + text(r, "addr") + " "
                        + text(r, "evtTypeName")).contains(keyword)) {
                    continue;
                }
                JsonObject row = r.deepCopy();
                if (k == HIDDEN) {
                    row.add("hiddendesc", r.get(k.desc));
                }
                rows.add(row);
            }
            return Reply.page(rows, req);
        });

        //详情：按 id，或按编号 code（snid）；警报带上所在单位的监控视频地址
        backend.on(details, req -> {
            req.user();
            Integer id = req.intOrNull("id");
            JsonObject r = id != null ? store.find(k.table, id) : store.findBy(k.table, "snid", req.str("code"));
            if (r == null) {
                throw new Fail(Reply.NOT_FOUND, "该" + k.what + "不存在");
            }
            JsonObject d = r.deepCopy();
            JsonArray cams = new JsonArray();
            for (JsonObject c : store.where("cameras", c -> c.get("unitId").equals(r.get("unitId")))) {
                cams.add(c.get("url"));
            }
            d.add("alarmCamera", cams);
            return Reply.ok(d);
        });

        //领取：只能领取新的
        backend.on(pickUp, req -> {
            JsonObject user = req.user();
            JsonObject r = store.get(k.table, req.integer("id"), "该" + k.what + "不存在");
            if (r.get("evtFlag").getAsInt() > 1) {
                throw new Fail(Reply.BAD_REQUEST, "该" + k.what + "已被领取");
            }
            claim(store, r, user.get("id").getAsInt());
            return Reply.ok();
        });

        //处理：只能处理自己领取的；须有描述和状态
        backend.on(solve, req -> {
            JsonObject user = req.user();
            JsonObject r = store.get(k.table, req.integer("status"), "该" + k.what + "不存在");
            if (r.get("evtFlag").getAsInt() != 2 || intOf(r, "solverCode") != user.get("id").getAsInt()) {
                throw new Fail(Reply.BAD_REQUEST, "该" + k.what + "不在您的处理中");
            }
            int solveType = req.integer(status, -1);
            if (solveType < 0 || solveType > 2) {
                throw new Fail(Reply.BAD_REQUEST, "请选择" + k.what + "状态");
            }
            solve(store, k, r, solveType, req.required("remark"), strings(req.strs(pics)), strings(req.strs(videos)),
                    req.ints(copyers), System.currentTimeMillis());
            UserCenterRoutes.review(backend, k == ALARM ? "0002" : "0003", k.table, r, text(r, "snid"), text(r, "solveComments"), user);
            return Reply.ok();
        });

        //同一位置的历史记录：id 为时间范围 1 近1周，2 近1月，3 近半年，4 全部；code 为室内位置，"null" 时按经纬度
        backend.on(history, req -> {
            req.user();
            int range = req.integer("id");
            long since = System.currentTimeMillis() - (range == 1 ? 7 * D : range == 2 ? 30 * D : range == 3 ? 183 * D : Long.MAX_VALUE / 2);
            String code = req.str("code");
            Integer space = code != null && code.matches("\\d+") ? Integer.valueOf(code) : null;
            double lat = req.dbl("lat"), lng = req.dbl("lng");
            return Reply.page(newestFirst(store.where(k.table, r -> r.get("evttime").getAsLong() >= since
                    && (space != null ? intOf(r, "spaceId") == space : r.get("spaceId").isJsonNull()
                    && Math.abs(r.get("latitude").getAsDouble() - lat) < 1e-4
                    && Math.abs(r.get("longitude").getAsDouble() - lng) < 1e-4))), req);
        });

        //历史记录详情
        backend.on(historyDetails, req -> {
            req.user();
            JsonObject d = store.get(k.table, req.integer("id"), "该" + k.what + "不存在").deepCopy();
            if (k == HIDDEN) {
                d.add("alarmname", d.get("evtname"));
                d.add("alarmTypeName", d.get("hiddenTypeName"));
            }
            return Reply.ok(d);
        });
    }
}
