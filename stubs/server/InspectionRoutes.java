// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Inspection missions (inspect/insTaskMaster*, insTaskNode*, insTaskNodeRecord*, insTaskNodeDebug).
 * Tables owned here:
 * <ul>
 * <li>"missions": id, snid, taskname, taskdesc, groupName, publishUserName, createTime, level (0 低 /
 * 1 中 / 2 高), type, typeName, startTime, endTime, unitId (→ "units"), taskFlag (0 new, 2 in progress,
 * 3 completed) and taskFlagName; once claimed claimUserId (→ "users"), claimUserName, mobileno,
 * claimMobileno, claimTime; once completed finishTime and the verification verifyFlag (1 待审核,
 * 2 已审核), verifyFlagName, verifyUserId, verifyUserName, verifyComments, verifyScore, resultFlag,
 * resultFlagName.</li>
 * <li>"missionNodes": id, masterId, nodename, nodedesc, sort, buildingId (→ "buildings", 0 outdoors),
 * qrCode (the code posted at the node, scanned to clock in), location {addrName, addr, latitude,
 * longitude, modelInfo (indoor floor plan: the building's 1层 planUrl) or absent}.</li>
 * <li>"missionItems" (check items of a node): id, nodeId, masterId, sonNode, nodedesc, amount.</li>
 * <li>"missionRecords": id, itemId, masterId, userId, recordType (0 正常, 1 维修, 2 隐患, 3 火警,
 * 5 linked to an open work order), createTime, body (the uploaded normal / devRepair / hiddenEvt /
 * alarmEvt / inRepair object). The latest record of an item is its state; a record other than
 * "normal" is a problem of the mission.</li>
 * <li>"missionDebugs" (timed device tests): id, itemId, userId, startTime, endTime (planned end,
 * start + 30 min), finishTime (when ended; absent while the test runs).</li>
 * </ul>
 * A mission is completed when every check item of every node has a record. A problem also goes
 * to its own area (see report()): a repair need becomes an open work order in "workorders", a
 * hidden trouble a new record in "hiddens", a fire alarm a new record in "alarms".
 */
public class InspectionRoutes implements Routes {

    static final String[] STATES = {"正常", "维修", "隐患", "火警", null, "维修"};
    static final String[] BODIES = {"normal", "devRepair", "hiddenEvt", "alarmEvt", null, "inRepair"};
    static final String[] LEVELS = {"一般", "紧急", "特急"};
    static final String[] HIDDEN_TYPES = {"人为", "非人为", "其他"};
    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE, DEBUG_TIME = 30 * MINUTE;

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        mission(store, now - DAY, "幸福里商业广场月度消防巡检", "检查商场室外消防设施及各楼层灭火器、应急照明", 1, 1, 0, 0, 2, 2);
        mission(store, now - 2 * DAY, "阳光花园小区季度巡检", "小区消防通道与住宅楼消防设施巡查", 2, 0, 0, 0, 1, 1);
        mission(store, now - 3 * DAY, "第一人民医院消防设施巡检", "门诊楼消防设施专项检查", 3, 2, 2, 1, 2, 2);
        mission(store, now - 4 * DAY, "实验小学开学前消防检查", "开学前校园消防安全检查", 4, 1, 2, 1, 2, 1);
        mission(store, now - 5 * DAY, "阳光花园小区夜间巡查", "夜间消防通道占用巡查", 2, 0, 2, 3, 1, 2);
        mission(store, now - 10 * DAY, "幸福里商业广场周检", "商场每周例行消防巡检", 1, 0, 3, 1, 1, 1);
        mission(store, now - 12 * DAY, "第一人民医院月度巡检", "住院部及门诊楼月度检查", 3, 1, 3, 1, 2, 1);
        // The hospital mission in progress: one check item normal, one with a hidden trouble.
        List<JsonObject> items = items(store, "masterId", 3);
        record(store, items.get(0), 0, normal(store, items.get(0)), 1, now - DAY);
        JsonObject hidden = new JsonObject();
        hidden.addProperty("evtName", "消防通道堆放杂物");
        hidden.addProperty("evtLevel", 1);
        hidden.addProperty("evtType", 3);
        hidden.addProperty("textDescription", "门诊楼东侧消防通道堆放纸箱");
        hidden.add("pics", new JsonArray());
        record(store, items.get(1), 2, hidden, 1, now - DAY + MINUTE);
        // The older completed mission was verified by the supervisor.
        JsonObject verified = store.find("missions", 7);
        verified.addProperty("verifyFlag", 2);
        verified.addProperty("verifyFlagName", "已审核");
        verified.addProperty("verifyUserId", 2);
        verified.addProperty("verifyUserName", store.find("users", 2).get("realname").getAsString());
        verified.addProperty("verifyComments", "巡检记录完整，照片清晰");
        verified.addProperty("verifyScore", 95);
        verified.addProperty("resultFlag", 1);
        verified.addProperty("resultFlagName", "合格");
    }

    /** A mission that the service publishes (two items a node), pushed to the maintenance staff as 10_new_task. */
    static JsonObject newMission(Backend backend, int unitId, String name, String desc) {
        JsonObject m = mission(backend.store(), System.currentTimeMillis(), name, desc, unitId, 0, 0, 0, 2, 2);
        backend.push("新巡检任务", name, "10_new_task", m.get("id").getAsInt(), null,
                AccountRoutes.roleTopic(1), AccountRoutes.roleTopic(3));
        return m;
    }

    /** A mission of a unit with one node outdoors and one per building, each with items[n] check items. */
    private static JsonObject mission(Store store, long created, String name, String desc, int unitId, int level,
                                int taskFlag, int claimer, int... items) {
        JsonObject unit = store.find("units", unitId);
        JsonObject m = new JsonObject();
        m.addProperty("snid", String.format("XJ%06d", store.table("missions").size() + 1));
        m.addProperty("taskname", name);
        m.addProperty("taskdesc", desc);
        m.addProperty("groupName", "高新区消防安全监管中心");
        m.addProperty("publishUserName", "李娜");
        m.addProperty("createTime", created);
        m.addProperty("level", level);
        m.addProperty("type", 1);
        m.addProperty("typeName", "日常巡检");
        m.addProperty("startTime", created);
        m.addProperty("endTime", created + 7 * DAY);
        m.addProperty("unitId", unitId);
        m.addProperty("taskFlag", 0);
        m.addProperty("taskFlagName", "未启动");
        int masterId = store.insert("missions", m).get("id").getAsInt();
        List<JsonObject> buildings = store.where("buildings", b -> b.get("unitId").getAsInt() == unitId);
        for (int n = 0; n < items.length; n++) {
            JsonObject building = n == 0 || buildings.isEmpty() ? null : buildings.get((n - 1) % buildings.size());
            JsonObject node = new JsonObject();
            node.addProperty("masterId", masterId);
            node.addProperty("nodename", building == null ? "室外消防设施" : building.get("name").getAsString() + "1层");
            node.addProperty("nodedesc", building == null ? "沿建筑外围检查室外消防设施" : "检查本层消防器材及疏散设施");
            node.addProperty("sort", n + 1);
            node.addProperty("spaceId", building == null ? unitId : building.get("id").getAsInt());
            node.addProperty("spaceDepth", building == null ? 1 : 2);
            node.addProperty("buildingId", building == null ? 0 : building.get("id").getAsInt());
            JsonObject loc = new JsonObject();
            loc.addProperty("addrName", unit.get("prjname").getAsString() + (building == null ? "" : building.get("name").getAsString()));
            loc.addProperty("addr", unit.get("addr").getAsString());
            loc.addProperty("latitude", unit.get("latitude").getAsDouble() + 0.0005 * n);
            loc.addProperty("longitude", unit.get("longitude").getAsDouble());
            if (building != null) {
                JsonObject model = new JsonObject();
                model.addProperty("modelname", node.get("nodename").getAsString() + "平面图");
                model.addProperty("modeltype", 1);
                JsonElement plan = building.getAsJsonArray("floors").get(0).getAsJsonObject().get("planUrl");
                model.add("modelurl", plan);
                model.add("picurl", plan);
                model.addProperty("modelX", 1200);
                model.addProperty("modelY", 800);
                JsonArray devs = new JsonArray();
                devs.add(dev(1, "感烟火灾探测器", 300, 200));
                devs.add(dev(2, "手动火灾报警按钮", 900, 500));
                model.add("devList", devs);
                loc.add("modelInfo", model);
            }
            node.add("location", loc);
            int nodeId = store.insert("missionNodes", node).get("id").getAsInt();
            node.addProperty("qrCode", String.format("XJD%04d", nodeId));
            String[][] kinds = building == null
                    ? new String[][]{{"室外消火栓", "检查消火栓外观、阀门及水压", "4"}, {"消防车通道", "检查通道是否畅通、标识是否清晰", "1"}}
                    : new String[][]{{"灭火器", "检查压力、有效期及摆放位置", "6"}, {"应急照明", "检查应急照明及疏散指示是否正常", "8"}};
            for (int i = 0; i < items[n]; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("nodeId", nodeId);
                item.addProperty("masterId", masterId);
                item.addProperty("sonNode", kinds[i][0]);
                item.addProperty("nodedesc", kinds[i][1]);
                item.addProperty("amount", Integer.parseInt(kinds[i][2]));
                store.insert("missionItems", item);
            }
        }
        if (taskFlag != 0) {
            claim(m, store.find("users", claimer), created + DAY);
        }
        for (JsonObject item : taskFlag == 3 ? items(store, "masterId", masterId) : new ArrayList<JsonObject>()) {
            record(store, item, 0, normal(store, item), claimer, created + 2 * DAY);
        }
        return m;
    }

    private static JsonObject normal(Store store, JsonObject item) {
        JsonObject n = new JsonObject();
        n.addProperty("chekin", 1);
        n.add("qrCode", store.find("missionNodes", item.get("nodeId").getAsInt()).get("qrCode"));
        n.addProperty("textDescription", "设施完好，运行正常");
        return n;
    }

    private static JsonObject dev(int id, String name, double x, double y) {
        JsonObject d = new JsonObject();
        d.addProperty("devId", id);
        d.addProperty("prodName", name);
        d.addProperty("poiX", x);
        d.addProperty("poiY", y);
        d.addProperty("poiZ", 0);
        return d;
    }

    private static void claim(JsonObject m, JsonObject user, long time) {
        m.addProperty("taskFlag", 2);
        m.addProperty("taskFlagName", "进行中");
        m.addProperty("claimUserId", user.get("id").getAsInt());
        m.addProperty("claimUserName", user.get("realname").getAsString());
        m.addProperty("mobileno", user.get("mobileno").getAsString());
        m.addProperty("claimMobileno", user.get("mobileno").getAsString());
        m.addProperty("claimTime", time);
    }

    /** Stores a record as the item's latest; when every item of the mission has one, completes it. */
    private static JsonObject record(Store store, JsonObject item, int type, JsonObject body, int userId, long time) {
        if (type == 1 || type == 2) {
            body.addProperty("evtLevelName", LEVELS[body.get("evtLevel").getAsInt()]);
        }
        if (type == 2) {
            body.addProperty("evtTypeName", HIDDEN_TYPES[body.get("evtType").getAsInt() - 3]);
        }
        JsonObject r = new JsonObject();
        r.addProperty("itemId", item.get("id").getAsInt());
        r.addProperty("masterId", item.get("masterId").getAsInt());
        r.addProperty("userId", userId);
        r.addProperty("recordType", type);
        r.addProperty("createTime", time);
        r.add("body", body);
        store.insert("missionRecords", r);
        int masterId = item.get("masterId").getAsInt();
        if (store.where("missionItems", i -> i.get("masterId").getAsInt() == masterId && latest(store, i) == null).isEmpty()) {
            JsonObject m = store.find("missions", masterId);
            m.addProperty("taskFlag", 3);
            m.addProperty("taskFlagName", "已完成");
            m.addProperty("finishTime", time);
            m.addProperty("verifyFlag", 1);
            m.addProperty("verifyFlagName", "待审核");
        }
        return r;
    }

    /**
     * A problem also goes to its own area: a repair need becomes an open work order of the device
     * (a record linked to a work order in progress names that order instead), a hidden trouble a new
     * hidden trouble "巡检发现", a fire alarm a new alarm raised by the inspector (both announced to
     * the maintenance staff); body.reportSnid names it.
     */
    private static void report(Backend backend, JsonObject item, int type, JsonObject body, JsonObject user, long time) {
        Store store = backend.store();
        JsonObject m = store.find("missions", item.get("masterId").getAsInt());
        JsonObject node = store.find("missionNodes", item.get("nodeId").getAsInt());
        JsonObject loc = node.getAsJsonObject("location");
        String place = node.get("nodename").getAsString() + item.get("sonNode").getAsString();
        JsonObject r;
        if (type == 1 || type == 5) {
            JsonObject d = store.find("devices", num(body, "devId"));
            need(d != null, "设备不存在");
            body.add("prodname", d.get("prodName"));
            body.add("devAddr", d.get("devAddr"));
            body.add("prodModel", d.get("prodModel"));
            body.add("devCoding", d.get("devSysCode"));
            if (type == 5) {
                return;
            }
            body.add("faultTypeName", DeviceRoutes.faultType(store, num(body, "faultTypeid")).get("typename"));
            r = new JsonObject();
            r.addProperty("woName", d.get("prodName").getAsString() + "维修（巡检）");
            r.addProperty("woTypeCode", "0004");
            r.addProperty("woTypeName", "维修");
            r.add("taskLevel", body.get("evtLevel"));
            r.addProperty("taskLevelName", LEVELS[num(body, "evtLevel")]);
            r.add("woDesc", body.get("textDescription"));
            r.add("woPics", has(body, "pics") ? body.get("pics") : new JsonArray());
            r.add("woVideos", has(body, "videos") ? body.get("videos") : new JsonArray());
            for (String f : new String[]{"unitId", "buildingId", "prodName", "prodModel", "devSysCode", "devAddr"}) {
                r.add(f, d.get(f));
            }
            r.add("devId", d.get("id"));
            r.add("faultTypeId", body.get("faultTypeid"));
            r.add("faultTypeName", body.get("faultTypeName"));
            r.add("spReplaceFlag", body.get("spReplaceFlag"));
            r.addProperty("reckonMenhours", Math.round(body.get("reckonMenhours").getAsFloat()));
            r.add("senderId", user.get("id"));
            r.add("senderName", user.get("realname"));
            r.add("senderMobile", user.get("mobileno"));
            for (String f : new String[]{"sendTime", "publishTime", "uploadTime"}) {
                r.addProperty(f, time);
            }
            WeibaoRoutes.setFlag(r, 1);
            store.insert(WeibaoRoutes.WO, r);
            r.addProperty("snid", String.format("GD%tY%<tm%<td%04d", time, r.get("id").getAsInt()));
        } else if (type == 2) {
            // Other kinds 其他隐患; urgent ones 重大隐患, the rest 一般隐患.
            r = AlarmRoutes.record(store, AlarmRoutes.HIDDEN, body.get("evtName").getAsString(), body.get("textDescription").getAsString(),
                    num(body, "evtType") == 5 ? 2 : num(body, "evtLevel") > 0 ? 0 : 1, m.get("unitId").getAsInt(), time);
            r.add("hiddenPic", has(body, "pics") ? body.get("pics") : new JsonArray());
            r.add("hiddenVideo", has(body, "videos") ? body.get("videos") : new JsonArray());
        } else if (type == 3) {
            r = AlarmRoutes.record(store, AlarmRoutes.ALARM, place + "火警", body.get("alarmComments").getAsString(), 0, m.get("unitId").getAsInt(), time);
            r.addProperty("alarmType", 1);
            r.addProperty("alarmTypeName", "人员上报");
            r.add("alarmComments", body.get("alarmComments"));
            r.add("alarmPic", has(body, "alarmPic") ? body.get("alarmPic") : new JsonArray());
            r.add("alarmVideo", has(body, "alarmVideo") ? body.get("alarmVideo") : new JsonArray());
        } else {
            return;
        }
        if (type != 1) {
            r.addProperty("addr", loc.get("addr").getAsString() + place);
            r.add("latitude", loc.get("latitude"));
            r.add("longitude", loc.get("longitude"));
            for (String[] f : new String[][]{{"alerterCode", "id"}, {"alerterUsername", "realname"}, {"alerterMobileno", "mobileno"},
                    {"alerterWorkCode", "snid"}, {"alerterJobname", "jobname"}, {"alerterDepname", "depname"}}) {
                r.add(f[0], user.get(f[1]));
            }
            JsonObject b = store.find("buildings", node.get("buildingId").getAsInt());
            if (b != null) {
                r.add("buildingId", b.get("id"));
                r.add("spaceId", b.getAsJsonArray("floors").get(0).getAsJsonObject().get("id"));
                r.add("modelInfo", loc.get("modelInfo"));
            }
            AlarmRoutes.announce(backend, type == 2 ? AlarmRoutes.HIDDEN : AlarmRoutes.ALARM, r);
        }
        body.add("reportSnid", r.get("snid"));
    }

    /** The item's latest record, or null. */
    static JsonObject latest(Store store, JsonObject item) {
        List<JsonObject> records = store.where("missionRecords", r -> r.get("itemId").getAsInt() == item.get("id").getAsInt());
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }

    /** The item's running test, or null. */
    static JsonObject debug(Store store, JsonObject item) {
        return store.where("missionDebugs", d -> d.get("itemId").getAsInt() == item.get("id").getAsInt() && !d.has("finishTime"))
                .stream().findFirst().orElse(null);
    }

    private static List<JsonObject> items(Store store, String field, int id) {
        return store.where("missionItems", i -> i.get(field).getAsInt() == id);
    }

    /** The mission as the detail screens read it, with its progress (%) and time left (s). */
    private static JsonObject view(Store store, JsonObject m) {
        JsonObject v = m.deepCopy();
        List<JsonObject> all = items(store, "masterId", m.get("id").getAsInt());
        long done = all.stream().filter(i -> latest(store, i) != null).count();
        v.addProperty("taskProcess", all.isEmpty() ? 0 : Math.round(done * 1000f / all.size()) / 10f);
        v.addProperty("remainingTime", (m.get("endTime").getAsLong() - System.currentTimeMillis()) / 1000);
        return v;
    }

    private static JsonObject missions(Store store, Req req, Predicate<JsonObject> test) {
        List<JsonObject> rows = store.where("missions", test);
        rows.sort(Comparator.comparingLong((JsonObject m) -> m.get("createTime").getAsLong()).reversed());
        return Reply.page(rows, req);
    }

    private static boolean mine(JsonObject m, JsonObject user) {
        return m.has("claimUserId") && m.get("claimUserId").getAsInt() == user.get("id").getAsInt();
    }

    /** The check item of an in-progress mission that this user claimed. */
    private static JsonObject workItem(Store store, Req req, int itemId) {
        JsonObject user = req.user();
        JsonObject item = store.get("missionItems", itemId, "巡检项不存在");
        JsonObject m = store.find("missions", item.get("masterId").getAsInt());
        need(m.get("taskFlag").getAsInt() == 2 && mine(m, user), "任务不在你的进行中任务里");
        return item;
    }

    private static void need(boolean ok, String message) {
        if (!ok) {
            throw new Fail(Reply.BAD_REQUEST, message);
        }
    }

    private static boolean has(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().trim().isEmpty())
                && !(e.isJsonArray() && e.getAsJsonArray().size() == 0);
    }

    private static int num(JsonObject o, String field) {
        return has(o, field) ? o.get(field).getAsInt() : -1;
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //新任务 / 进行中（本人领取）/ 已完成（本人领取）/ 搜索（新任务及本人的任务，按名称或描述）
        backend.on(Url.NEWTASK_URL, req -> {
            req.user();
            return missions(store, req, m -> m.get("taskFlag").getAsInt() == 0);
        });
        backend.on(Url.TASKING_URL, req -> {
            JsonObject user = req.user();
            return missions(store, req, m -> m.get("taskFlag").getAsInt() == 2 && mine(m, user));
        });
        backend.on(Url.TASKCOMPLETE_URL, req -> {
            JsonObject user = req.user();
            return missions(store, req, m -> m.get("taskFlag").getAsInt() == 3 && mine(m, user));
        });
        backend.on(Url.TASK_SEARCH_URL, req -> {
            JsonObject user = req.user();
            String key = req.str("keyword") == null ? "" : req.str("keyword").trim();
            return missions(store, req, m -> (m.get("taskFlag").getAsInt() == 0 || mine(m, user))
                    && (m.get("taskname").getAsString().contains(key) || m.get("taskdesc").getAsString().contains(key)));
        });

        //任务详情（新任务、进行中、已完成共用同一记录）
        Backend.Handler detail = req -> {
            req.user();
            return Reply.ok(view(store, store.get("missions", req.integer("id"), "任务不存在")));
        };
        backend.on(Url.TASK_DETAIL_URL, detail);
        backend.on(Url.TASKING_DETAIL_URL, detail);
        backend.on(Url.TASKCOMPLETE_DETAIL_URL, detail);

        //领取任务：新任务变为该用户的进行中任务
        backend.on(Url.TASK_GETNEW_TASK_URL, req -> {
            JsonObject user = req.user();
            JsonObject m = store.get("missions", req.integer("id"), "任务不存在");
            need(m.get("taskFlag").getAsInt() == 0, "任务已被领取");
            claim(m, user, System.currentTimeMillis());
            return Reply.ok();
        });

        //新任务的节点及其检查内容
        backend.on(Url.NEWTASK_NODE_LIST_URL, req -> {
            req.user();
            int masterId = store.get("missions", req.integer("id"), "任务不存在").get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject n : store.where("missionNodes", n -> n.get("masterId").getAsInt() == masterId)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "nodename", "nodedesc", "spaceId", "spaceDepth"}) {
                    row.add(f, n.get(f));
                }
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        backend.on(Url.NEWTASK_NODE_DETAIL_URL, req -> {
            req.user();
            int nodeId = store.get("missionNodes", req.integer("id"), "节点不存在").get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : items(store, "nodeId", nodeId)) {
                JsonObject row = new JsonObject();
                row.add("id", i.get("id"));
                row.addProperty("nodedesc", i.get("sonNode").getAsString() + "：" + i.get("nodedesc").getAsString());
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        //进行中任务的节点（按任务 id 或任务编号 code）：依次巡检，已完成、进行中（第一个未完成的节点）、未完成
        backend.on(Url.TASKING_NODE_LIST_URL, req -> {
            req.user();
            JsonObject m = req.intOrNull("id") != null ? store.find("missions", req.integer("id"))
                    : store.findBy("missions", "snid", req.required("code"));
            if (m == null) {
                throw new Fail(Reply.NOT_FOUND, "任务不存在");
            }
            List<JsonObject> rows = new ArrayList<>();
            boolean open = false;
            for (JsonObject n : store.where("missionNodes", n -> n.get("masterId").equals(m.get("id")))) {
                List<JsonObject> its = items(store, "nodeId", n.get("id").getAsInt());
                boolean done = its.stream().allMatch(i -> latest(store, i) != null);
                int code = done ? 2 : open ? 0 : 1;
                open |= !done;
                List<String> names = new ArrayList<>();
                its.forEach(i -> names.add(i.get("sonNode").getAsString()));
                JsonObject row = new JsonObject();
                row.add("parentId", n.get("id"));
                row.add("parentNode", n.get("nodename"));
                row.addProperty("sonNode", String.join("、", names));
                row.add("addr", n.getAsJsonObject("location").get("addrName"));
                row.addProperty("stateCode", code);
                row.addProperty("state", new String[]{"未完成", "进行中", "已完成"}[code]);
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        //节点的检查项：数量、状态（无 / 最新记录）、测试中
        backend.on(Url.TASKING_NODE_DETAIL_LIST_URL, req -> {
            req.user();
            int nodeId = store.get("missionNodes", req.integer("id"), "节点不存在").get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : items(store, "nodeId", nodeId)) {
                JsonObject r = latest(store, i), d = debug(store, i);
                JsonObject row = new JsonObject();
                row.add("sonNodeId", i.get("id"));
                row.add("sonNode", i.get("sonNode"));
                row.add("amount", i.get("amount"));
                row.addProperty("state", r == null ? "无" : STATES[r.get("recordType").getAsInt()]);
                if (r != null) {
                    row.add("recordId", r.get("id"));
                    row.add("recordType", r.get("recordType"));
                }
                if (d != null) {
                    row.addProperty("debugState", 1);
                    row.add("endTime", d.get("endTime"));
                }
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        //节点位置：室外坐标，室内楼层平面图及设备点位
        backend.on(Url.TASKING_NODE_LOCATIONANDSVG_IMG_URL, req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.add("locationInfo", store.get("missionNodes", req.integer("id"), "节点不存在").get("location"));
            return Reply.ok(data);
        });

        //检查项的最新记录
        backend.on(Url.TASKING_LASTEST_NODE_INFO_URL, req -> {
            req.user();
            JsonObject r = latest(store, store.get("missionItems", req.integer("id"), "巡检项不存在"));
            if (r == null) {
                return Reply.ok();
            }
            JsonObject data = new JsonObject();
            data.add("nodeId", r.get("itemId"));
            data.add("recordType", r.get("recordType"));
            data.add(BODIES[r.get("recordType").getAsInt()], r.get("body"));
            if (r.get("recordType").getAsInt() == 5) {
                data.add("devRepair", r.get("body"));
            }
            return Reply.ok(data);
        });

        //上传巡检记录：检查项无记录或上次为正常时可记录；正常须在节点扫码打卡，问题须有描述和图片或视频
        backend.on(Url.TASKING_UPDATE_DEAL_URL, req -> {
            JsonObject up = req.json();
            JsonObject item = workItem(store, req, num(up, "nodeId"));
            need(debug(store, item) == null, "请先结束测试");
            JsonObject last = latest(store, item);
            need(last == null || last.get("recordType").getAsInt() == 0, "该项已上报问题，不能重复提交");
            int type = num(up, "recordType");
            String key = type >= 0 && type < BODIES.length ? BODIES[type] : null;
            need(key != null && up.get(key) != null && up.get(key).isJsonObject(), "缺少记录内容");
            JsonObject body = up.getAsJsonObject(key);
            if (type == 0) {
                need(num(body, "chekin") == 1, "请先扫码打卡");
                need(store.find("missionNodes", item.get("nodeId").getAsInt()).get("qrCode").equals(body.get("qrCode")), "二维码与巡检点不符");
            } else if (type == 5) {
                need(has(body, "snid") && store.findBy(WeibaoRoutes.WO, "snid", body.get("snid").getAsString()) != null, "缺少关联工单");
            } else {
                need(has(body, type == 3 ? "alarmComments" : "textDescription"), "文字描述不能为空");
                need(has(body, type == 3 ? "alarmPic" : "pics") || has(body, type == 3 ? "alarmVideo" : "videos"), "请至少上传一张图片或视频");
                need(type == 3 || num(body, "evtLevel") >= 0 && num(body, "evtLevel") < 3, "请选择紧急程度");
                need(type != 2 || has(body, "evtName"), "事件名称不能为空");
                need(type != 2 || num(body, "evtType") >= 3 && num(body, "evtType") <= 5, "请选择事件类型");
                need(type != 1 || num(body, "faultTypeid") > 0, "请选择故障类型");
                need(type != 1 || has(body, "reckonMenhours"), "请估计工时数");
            }
            long now = System.currentTimeMillis();
            report(backend, item, type, body, req.user(), now);
            record(store, item, type, body, req.user().get("id").getAsInt(), now);
            return Reply.ok();
        });

        //问题列表：最新记录不是正常的检查项
        backend.on(Url.TASKING_QUESTION_LIST_URL, req -> {
            req.user();
            int masterId = store.get("missions", req.integer("id"), "任务不存在").get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject i : items(store, "masterId", masterId)) {
                JsonObject r = latest(store, i);
                if (r == null || r.get("recordType").getAsInt() == 0) {
                    continue;
                }
                JsonObject body = r.getAsJsonObject("body");
                JsonObject row = new JsonObject();
                row.add("id", r.get("id"));
                row.addProperty("nodeName", store.find("missionNodes", i.get("nodeId").getAsInt()).get("nodename").getAsString()
                        + " " + i.get("sonNode").getAsString());
                row.add("textDescription", body.has("alarmComments") ? body.get("alarmComments") : body.has("textDescription")
                        ? body.get("textDescription") : body.get("snid"));
                row.add("createTime", r.get("createTime"));
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        //设备测试：开始记下测试时段（30 分钟），结束记下结束时间；测试中的检查项不能记录
        backend.on(Url.TASKNODE_TEST_START_URL, req -> {
            JsonObject item = workItem(store, req, req.integer("id"));
            need(latest(store, item) == null, "该项已处理");
            need(debug(store, item) == null, "该项正在测试中");
            long now = System.currentTimeMillis();
            JsonObject d = new JsonObject();
            d.add("itemId", item.get("id"));
            d.add("userId", req.user().get("id"));
            d.addProperty("startTime", now);
            d.addProperty("endTime", now + DEBUG_TIME);
            store.insert("missionDebugs", d);
            return Reply.ok();
        });
        backend.on(Url.TASKNODE_TEST_END_URL, req -> {
            JsonObject d = debug(store, workItem(store, req, req.integer("id")));
            need(d != null, "该项不在测试中");
            d.addProperty("finishTime", System.currentTimeMillis());
            return Reply.ok();
        });
    }
}
