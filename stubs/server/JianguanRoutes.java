// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url.jianguanUrl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

/**
 * Supervision (监管, role 2) paths: the dashboard's counts, banners and weather; the units by
 * category with their detail, people and devices; each unit's fire alarms with their handling
 * flow; the alarm, hidden-trouble, work-order and inspection statistics with their units. Every
 * count is counted from the stored records at each request; a unit's lists are filtered by unit
 * and category (units.catoger, the "status" of companyProjlist: 1 工厂仓库, 2 九小, 3 医院, 4 学校,
 * 5 酒店商超, 6 娱乐场所, 7 机场车站, 99 其他).
 * <p>
 * Tables owned here (key fields):
 * <ul>
 * <li>"people": unitId, realname, jobname, mobileno, online (1 = on duty) — a unit's fire-safety staff.
 * <li>"contracts": unitId, deptId, groupName, groupLinkman, groupLinkmanTel, dueDate (ms) — a unit's
 * maintenance contractor; its staff are the users with that deptId.
 * <li>"fireAlarms": unitId, alarmname, addr, evttime (ms), flag (0 待处理, 2 进行中, 3 已完成), flagName,
 * flows[{flowType (0 = the report, shown with addr), optUserName, optContent, addr, createTime (ms)}].
 * A new one (Backend.fireAlarm) is pushed to the supervisors as 20_fire_alarm with busId = its id.
 * <li>"banners": picUrl, pageCode, pageName, httpUrl.
 * <li>"weather": city (as the location gives it, e.g. 上海市), weather, temp.
 * </ul>
 * Read from other areas: "units", "buildings" (SiteRoutes), "users" (AccountRoutes, deptId),
 * "alarms" and "hiddens" (AlarmRoutes), "workorders" (WeibaoRoutes), "missions" (InspectionRoutes),
 * "devices" (DeviceRoutes).
 * <p>
 * What each figure counts (states: 0 new, 2 in progress, 3 done; "open" = not done; "within the
 * year" = the last 365 days): 火警 the fireAlarms (the fire events reported to the supervisor with
 * their handling flow, which the alarm area's records do not keep); 警报 the alarms of evtType 2
 * (evtFlag 1/2/3); 隐患 the hiddens; 维修 / 保养 / 故障 (types 1 / 2 / 3) the workorders of that
 * woTypeName (taskFlag 1/2 new, 4/6 in progress, 7/8 done; 0, a report awaiting approval, not
 * counted); 巡检 the missions (taskFlag 0/2/3, createTime); devices the running devices of the
 * units' systems (installed absent or 1, with a devTypeId), online = working normally (workState
 * not 0). The units' device list and a unit's devices by system and building
 * (J_DEVICE_DANWEI_LIST_URL, J_DEVICE_DETAIL_URL) are answered by DeviceRoutes, which the
 * maintenance home's device entry shares.
 */
public class JianguanRoutes implements Routes {

    private static final long HOUR = 3600_000L;
    private static final long YEAR = 365 * 24 * HOUR;

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        person(store, 1, "钱峰", "消防负责人", "13900000021", 1);
        person(store, 1, "孙丽", "消防管理人", "13900000022", 1);
        person(store, 1, "何军", "消防专干", "13900000023", 0);
        person(store, 2, "冯涛", "消防负责人", "13900000024", 1);
        person(store, 2, "陈晨", "消防专干", "13900000025", 0);
        person(store, 3, "韩雪", "消防负责人", "13900000026", 1);
        person(store, 4, "杨光", "消防负责人", "13900000027", 0);
        for (JsonObject unit : store.table("units")) {
            JsonObject c = new JsonObject();
            c.addProperty("unitId", unit.get("id").getAsInt());
            c.addProperty("deptId", 11);
            c.addProperty("groupName", "安泰消防维保有限公司");
            c.addProperty("groupLinkman", "马骏");
            c.addProperty("groupLinkmanTel", "13900000031");
            c.addProperty("dueDate", now + (90 + 30 * unit.get("id").getAsInt()) * 24 * HOUR);
            store.insert("contracts", c);
        }
        fireAlarm(store, 1, "A座3层301室火警", "A座3层301室", now - 2 * HOUR, 0);
        fireAlarm(store, 1, "B座1层大厅火警", "B座1层大厅", now - 30 * 24 * HOUR, 3);
        fireAlarm(store, 2, "1号楼5层502室火警", "1号楼5层502室", now - 5 * HOUR, 2);
        fireAlarm(store, 3, "门诊楼2层药房火警", "门诊楼2层药房", now - 400 * 24 * HOUR, 3);
        banner(store, "ilg_supervise", "人员监管", "");
        banner(store, "ilg_detection", "监测设备", "");
        banner(store, "ilg_train", "消防培训", "http://www.training.example/home/course.html");
        weather(store, "上海市", "晴", 26);
        weather(store, "北京市", "多云", 18);
        weather(store, "广州市", "小雨", 28);
    }

    private static void person(Store store, int unitId, String name, String job, String phone, int online) {
        JsonObject p = new JsonObject();
        p.addProperty("unitId", unitId);
        p.addProperty("realname", name);
        p.addProperty("jobname", job);
        p.addProperty("mobileno", phone);
        p.addProperty("online", online);
        store.insert("people", p);
    }

    /** A unit reports a fire: a new record (待处理), pushed to the supervisors as 20_fire_alarm. */
    static JsonObject fireAlarm(Backend backend, int unitId, String name, String addr) {
        JsonObject unit = backend.store().get("units", unitId, "单位不存在");
        JsonObject a = fireAlarm(backend.store(), unitId, name, addr, System.currentTimeMillis(), 0);
        backend.push("火警：" + name, unit.get("prjname").getAsString() + " " + addr, "20_fire_alarm", num(a, "id"),
                null, AccountRoutes.roleTopic(2));
        return a;
    }

    private static JsonObject fireAlarm(Store store, int unitId, String name, String addr, long time, int flag) {
        JsonObject a = new JsonObject();
        a.addProperty("unitId", unitId);
        a.addProperty("alarmname", name);
        a.addProperty("addr", addr);
        a.addProperty("evttime", time);
        a.addProperty("flag", flag);
        a.addProperty("flagName", flag == 0 ? "待处理" : flag == 2 ? "进行中" : "已完成");
        JsonArray flows = new JsonArray();
        flows.add(flow(0, "火灾报警控制器", "发出火警", addr, time));
        if (flag > 0) {
            flows.add(flow(1, "张伟", "确认火警，赶赴现场", null, time + HOUR / 6));
        }
        if (flag == 3) {
            flows.add(flow(2, "张伟", "处置完毕，火警解除", null, time + HOUR));
        }
        a.add("flows", flows);
        return store.insert("fireAlarms", a);
    }

    private static JsonObject flow(int type, String user, String content, String addr, long time) {
        JsonObject f = new JsonObject();
        f.addProperty("flowType", type);
        f.addProperty("optUserName", user);
        f.addProperty("optContent", content);
        f.addProperty("addr", addr);
        f.addProperty("createTime", time);
        return f;
    }

    private static void banner(Store store, String code, String name, String url) {
        JsonObject b = new JsonObject();
        b.addProperty("picUrl", "");
        b.addProperty("pageCode", code);
        b.addProperty("pageName", name);
        b.addProperty("httpUrl", url);
        store.insert("banners", b);
    }

    private static void weather(Store store, String city, String weather, int temp) {
        JsonObject w = new JsonObject();
        w.addProperty("city", city);
        w.addProperty("weather", weather);
        w.addProperty("temp", temp);
        store.insert("weather", w);
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //告警统计：首页与告警页（同一路径），未处理完的火警、警报、故障和隐患
        backend.on(jianguanUrl.J_ALARM_STAT_URL, req -> {
            req.user();
            return Reply.ok(openCounts(store, new JsonObject(), -1));
        });

        //告警单位：id 0 火警，2 警报
        backend.on(jianguanUrl.J_ALARM_DANWEI_LIST_URL, req -> {
            req.user();
            int kind = req.integer("id");
            if (kind != 0 && kind != 2) {
                throw new Fail(Reply.BAD_REQUEST, "不支持的告警类型");
            }
            return Reply.page(unitStats(store, kind == 0 ? FIRE : ALARM, null), req);
        });

        //隐患单位
        backend.on(jianguanUrl.J_HIDDEN_DANWEI_LIST_URL, req -> {
            req.user();
            return Reply.page(unitStats(store, HIDDEN, null), req);
        });

        //故障单位（全年故障工单）
        backend.on(jianguanUrl.J_GUZHANG_DANWEI_LIST_URL, req -> {
            req.user();
            return Reply.page(unitStats(store, workOrders(3), null), req);
        });

        //巡检统计与单位：id 为状态 0 新任务，2 进行中，3 已完成
        backend.on(jianguanUrl.J_INSPECTION_COUNT_STAT_URL, req -> {
            req.user();
            return Reply.ok(tally(store, MISSION, -1));
        });
        backend.on(jianguanUrl.J_INSPECTION_DANWEI_LIST_URL, req -> {
            req.user();
            return Reply.page(unitStats(store, MISSION, req.integer("id")), req);
        });

        //工单统计与单位：type（统计为 id）1 维修，2 保养，3 故障；单位的 id 为状态
        backend.on(jianguanUrl.J_GONGDAN_COUNT_STAT_URL, req -> {
            req.user();
            return Reply.ok(tally(store, workOrders(req.integer("id")), -1));
        });
        backend.on(jianguanUrl.J_GONGDAN_DANWEI_LIST_URL, req -> {
            req.user();
            return Reply.page(unitStats(store, workOrders(req.integer("type")), req.integer("id")), req);
        });

        //首页：在线单位、人员、设备
        backend.on(jianguanUrl.J_DEVICE_STAT_URL, req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.addProperty("projOnline", store.where("units", u -> num(u, "isOnline") == 1).size());
            data.addProperty("projAllNumber", store.table("units").size());
            data.addProperty("userOnline", store.where("people", p -> num(p, "online") == 1).size());
            data.addProperty("userAllNumber", store.table("people").size());
            data.addProperty("deviceOnline", (int) devices(store, -1).stream().filter(JianguanRoutes::normal).count());
            data.addProperty("deviceAllNumber", devices(store, -1).size());
            return Reply.ok(data);
        });

        //首页轮播
        backend.on(jianguanUrl.J_HOME_BANNER_URL, req -> {
            req.user();
            return Reply.ok(store.table("banners"));
        });

        //天气：按定位得到的城市查
        backend.on(jianguanUrl.J_HOME_WEATHER_URL, req -> {
            req.user();
            JsonObject w = store.findBy("weather", "city", req.required("city"));
            if (w == null) {
                throw new Fail(Reply.NOT_FOUND, "暂无该城市的天气");
            }
            return Reply.ok(w);
        });

        //单位列表：status 为单位类别，不传为全部
        backend.on(jianguanUrl.J_DANWEI_MAIN_LIST_URL, req -> {
            req.user();
            Integer category = req.intOrNull("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.where("units", u -> category == null || num(u, "catoger") == category)) {
                rows.add(deviceCounts(store, pick(u, "id", "prjname", "picurl", "addr", "linkman", "isOnline"), num(u, "id")));
            }
            return Reply.page(rows, req);
        });

        //单位详情：单位信息、人员、维保单位与合同、位置
        backend.on(jianguanUrl.J_DANWEI_DETAIL_URL, req -> {
            req.user();
            JsonObject u = store.get("units", req.integer("id"), "单位不存在");
            int unitId = num(u, "id");
            JsonObject d = pick(u, "id", "prjname", "picurl", "addr", "isOnline", "linkman", "latitude", "longitude");
            d.add("telephone", u.get("mobileno"));
            d.addProperty("buildNum", ofUnit(store, "buildings", unitId).size());
            deviceCounts(store, d, unitId);
            openCounts(store, d, unitId);
            d.add("projUserUis", staff(ofUnit(store, "people", unitId)));
            JsonArray groups = new JsonArray();
            for (JsonObject c : ofUnit(store, "contracts", unitId)) {
                JsonObject g = pick(c, "groupName", "groupLinkman", "groupLinkmanTel", "dueDate");
                g.add("groupUserUis", staff(store.where("users", x -> num(x, "deptId") == num(c, "deptId"))));
                groups.add(g);
            }
            d.add("groupList", groups);
            return Reply.ok(d);
        });

        //人员：各单位在岗人员
        backend.on(jianguanUrl.J_PEOPLE_DANWEI_LIST_URL, req -> {
            req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : store.table("units")) {
                JsonObject row = pick(u, "id", "prjname", "picurl");
                List<JsonObject> online = store.where("people", p -> num(p, "unitId") == num(u, "id") && num(p, "online") == 1);
                row.addProperty("onlineUser", online.size());
                JsonArray users = new JsonArray();
                for (JsonObject p : online) {
                    JsonObject user = pick(p, "jobname", "mobileno");
                    user.add("username", p.get("realname"));
                    users.add(user);
                }
                row.add("userJobUis", users);
                rows.add(row);
            }
            return Reply.page(rows, req);
        });

        //单位的火警列表：id 为单位，新的在前
        backend.on(jianguanUrl.J_DANWEI_FIRE_DETAIL_LIST_URL, req -> {
            req.user();
            int unitId = num(store.get("units", req.integer("id"), "单位不存在"), "id");
            List<JsonObject> alarms = ofUnit(store, "fireAlarms", unitId);
            alarms.sort(Comparator.comparingLong((JsonObject a) -> a.get("evttime").getAsLong()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : alarms) {
                rows.add(pick(a, "id", "alarmname", "flag", "flagName"));
            }
            return Reply.page(rows, req);
        });

        //火警的处置流程
        backend.on(jianguanUrl.J_DANWEI_FIRE_DETAIL_URL, req -> {
            req.user();
            return Reply.ok(store.get("fireAlarms", req.integer("id"), "火警不存在").get("flows"));
        });
    }

    /**
     * A kind of record the supervisor follows: its table, which of its records, their state
     * (0 new, 2 in progress, 3 done, -1 not counted) and their time field.
     */
    static final class Kind {
        final String table;
        final String time;
        final Predicate<JsonObject> which;
        final ToIntFunction<JsonObject> state;

        Kind(String table, String time, Predicate<JsonObject> which, ToIntFunction<JsonObject> state) {
            this.table = table;
            this.time = time;
            this.which = which;
            this.state = state;
        }

        /** The counted records, of one unit (unitId ≥ 0) or of all. */
        List<JsonObject> records(Store store, int unitId) {
            return store.where(table, r -> which.test(r) && state.applyAsInt(r) >= 0
                    && (unitId < 0 || num(r, "unitId") == unitId));
        }

        int open(Store store, int unitId) {
            int n = 0;
            for (JsonObject r : records(store, unitId)) {
                n += state.applyAsInt(r) == 3 ? 0 : 1;
            }
            return n;
        }
    }

    /** Alarms and hidden troubles of the alarm area: evtFlag 1 new, 2 in progress, 3 done. */
    private static final ToIntFunction<JsonObject> EVT_FLAG = r -> num(r, "evtFlag") == 1 ? 0 : num(r, "evtFlag");
    static final Kind FIRE = new Kind("fireAlarms", "evttime", r -> true, r -> num(r, "flag"));
    static final Kind ALARM = new Kind("alarms", "evttime", r -> num(r, "evtType") == 2, EVT_FLAG);
    static final Kind HIDDEN = new Kind("hiddens", "evttime", r -> true, EVT_FLAG);
    static final Kind MISSION = new Kind("missions", "createTime", r -> true, r -> num(r, "taskFlag"));
    /** Work orders: taskFlag 1 已发布 / 2 已派单 new, 4 已接单 / 6 维修中 in progress, 7 待审核 / 8 已完成 done. */
    private static final ToIntFunction<JsonObject> WO_FLAG = r -> {
        int f = num(r, "taskFlag");
        return f == 1 || f == 2 ? 0 : f == 4 || f == 6 ? 2 : f == 7 || f == 8 ? 3 : -1;
    };
    private static final String[] WO_TYPES = {"维修", "保养", "故障"};

    /** The work orders of a type: 1 维修, 2 保养, 3 故障 (their woTypeName). */
    static Kind workOrders(int type) {
        if (type < 1 || type > WO_TYPES.length) {
            throw new Fail(Reply.BAD_REQUEST, "不支持的工单类型");
        }
        String name = WO_TYPES[type - 1];
        return new Kind("workorders", "sendTime", r -> r.has("woTypeName") && name.equals(r.get("woTypeName").getAsString()), WO_FLAG);
    }

    /** fireAlarmCnt, alarmAlarmCnt, woFaultCnt and hiddenCnt not yet done, of one unit or all (-1). */
    private static JsonObject openCounts(Store store, JsonObject to, int unitId) {
        to.addProperty("fireAlarmCnt", FIRE.open(store, unitId));
        to.addProperty("alarmAlarmCnt", ALARM.open(store, unitId));
        to.addProperty("woFaultCnt", workOrders(3).open(store, unitId));
        to.addProperty("hiddenCnt", HIDDEN.open(store, unitId));
        return to;
    }

    /** totalCnt, yearCnt and the counts by state (newTaskCnt, inProcCnt, completeCnt) of one unit or all (-1). */
    static JsonObject tally(Store store, Kind kind, int unitId) {
        long yearAgo = System.currentTimeMillis() - YEAR;
        int[] byState = new int[4];
        int year = 0;
        List<JsonObject> records = kind.records(store, unitId);
        for (JsonObject r : records) {
            byState[kind.state.applyAsInt(r)]++;
            year += r.get(kind.time).getAsLong() >= yearAgo ? 1 : 0;
        }
        JsonObject t = new JsonObject();
        t.addProperty("totalCnt", records.size());
        t.addProperty("yearCnt", year);
        t.addProperty("newTaskCnt", byState[0]);
        t.addProperty("inProcCnt", byState[2]);
        t.addProperty("completeCnt", byState[3]);
        return t;
    }

    /**
     * One row per unit that has records of the kind (JInspectionDanweiListBean: projId, projName,
     * projPicUrl and its tally); with a state (0, 2 or 3) only the units with records in it, most
     * first; else most new first.
     */
    static List<JsonObject> unitStats(Store store, Kind kind, Integer state) {
        if (state != null && state != 0 && state != 2 && state != 3) {
            throw new Fail(Reply.BAD_REQUEST, "不支持的任务状态");
        }
        String key = state == null || state == 0 ? "newTaskCnt" : state == 2 ? "inProcCnt" : "completeCnt";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.table("units")) {
            JsonObject row = tally(store, kind, num(u, "id"));
            if (num(row, "totalCnt") == 0 || (state != null && num(row, key) == 0)) {
                continue;
            }
            row.add("projId", u.get("id"));
            row.add("projName", u.get("prjname"));
            row.add("projPicUrl", u.get("picurl"));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> num(r, key)).reversed());
        return rows;
    }

    /**
     * The running devices of the units' systems (installed absent or 1, with a devTypeId), of one
     * unit or all (-1): the devices DeviceRoutes lists per unit and system.
     */
    private static List<JsonObject> devices(Store store, int unitId) {
        return store.where("devices", d -> (num(d, "installed") == -1 || num(d, "installed") == 1)
                && num(d, "devTypeId") > 0 && (unitId < 0 || num(d, "unitId") == unitId));
    }

    /** Working normally: workState not 0 (异常). */
    private static boolean normal(JsonObject device) {
        return num(device, "workState") != 0;
    }

    /** deviceOnlineNum (working normally) and deviceTotalNum of a unit's running devices. */
    private static JsonObject deviceCounts(Store store, JsonObject to, int unitId) {
        List<JsonObject> devs = devices(store, unitId);
        to.addProperty("deviceOnlineNum", (int) devs.stream().filter(JianguanRoutes::normal).count());
        to.addProperty("deviceTotalNum", devs.size());
        return to;
    }

    /** jobName, realname, mobileno of each person (the shape of projUserUis / groupUserUis). */
    private static JsonArray staff(List<JsonObject> people) {
        JsonArray result = new JsonArray();
        for (JsonObject p : people) {
            JsonObject s = pick(p, "realname", "mobileno");
            s.add("jobName", p.get("jobname"));
            result.add(s);
        }
        return result;
    }

    private static List<JsonObject> ofUnit(Store store, String table, int unitId) {
        return store.where(table, r -> num(r, "unitId") == unitId);
    }

    /** A new record with these fields of the given one (absent ones left out). */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject to = new JsonObject();
        for (String f : fields) {
            JsonElement e = from.get(f);
            if (e != null) {
                to.add(f, e);
            }
        }
        return to;
    }

    /** The field as an int; an absent or null field counts as -1. */
    static int num(JsonObject r, String field) {
        JsonElement e = r.get(field);
        return e == null || e.isJsonNull() ? -1 : e.getAsInt();
    }
}
