// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The maintenance staff's user centre and the account screens every role shares: real-name and
 * certificate verification, push-topic subscriptions, the message centre, approvals, field reports
 * (alarm, hidden trouble, repair) and their histories, clock-ins and the fire-control rooms (校控).
 * Times are epoch ms.
 * <p>
 * Tables owned here (key fields):
 * <ul>
 * <li>"approvals": snid, flowName, flowDesc, typecode (0001 巡检, 0002 警报, 0003 隐患, 0004/0008 工单,
 * 0009 报修上报, 0012 备件申领) + typeName, senderId (users.id), senderName, senderPicHead,
 * senderJobName[], sendTime, flag (0 审批中, 1 已通过, 2 未通过) + flagName, reviewNodeUsers[{userId,
 * userType (发起申请 / 审批人), realname, picHead, processFlag (0 待审批, 1 同意, 2 不同意),
 * processDesc, optTime}], cc (the copy recipient's user id), source + sourceId (the record it is
 * about, see {@link #review}), woDetails (0009: the work order), applyDetails {spareparts[{prodName,
 * prodModel, prodTypeName, count}]} (0012). Other areas open approvals with {@link #approval} or
 * {@link #review}. The seeded approvals of types 0001–0004 and 0009 are about seeded records (their
 * snid is the record's).
 * <li>"alarmReports" / "hiddenReports": a user's field reports as the history screens read them:
 * userId, evttime, evtType + evtTypeName, evtLevel + evtLevelName, addr, buildingId, floorId,
 * roomId, latitude, longitude; alarms: alarmname, alarmComments, alarmPic[], alarmVideo[],
 * alarmId; hidden troubles: evtnname, upType, hiddenComments, hiddenPic[], hiddenVideo[],
 * evtUserId, evtUserName, hiddenId. A report is also put among the new records of the alarm or
 * hidden-trouble tabs (tables "alarms" / "hiddens", alarmId / hiddenId) and pushed to the
 * maintenance staff as AlarmRoutes announces new records. A repair report is a
 * work order (table "workorders", taskFlag 0 审核中) with an approval whose agreement publishes it
 * and whose refusal closes it (9 未通过); the seed adds one of 王强's.
 * <li>"notifications": userId, title, content, busType, busId, createTime (the message centre:
 * every push of Backend.push is a message of each user it reaches; an approval puts its own in
 * with {@link #notify}). An approval opened by {@link #review} (its
 * reviewer's 40_apply_check_wait) and a decision (its sender's *_result_check_wait, named as the
 * app's pushes are: 10 巡检, 21 警报, 30 隐患, 40 the rest; busId = the approval) are also pushed.
 * <li>"topicGroups": groupName, topic, busType (the pushes of the group; 工单推送 has none);
 * "subscriptions": userId, groupId. A push to a role topic reaches only the users who subscribed
 * to the group of its busType (see {@link #recipients}); one to a user topic reaches its user.
 * <li>"checkins": userId, addr, latitude, longitude, updtime, day ("yyyy.MM.dd").
 * <li>"controlRooms": deptId, roomName, spaceId (the room), spaceDepth (its relay), onDuty[] (the
 * ids of the users on duty there).
 * </ul>
 * The users' verification data lives on their "users" record: idCardNum, idcardTop, idcardBack,
 * realAuthName (realAuthFlag 2 = in review); certid, picWorkcert, certname (certAuthState 2).
 * Read from other areas: "users" (AccountRoutes), "units" / "buildings" (SiteRoutes), "alarms" /
 * "hiddens" (AlarmRoutes), "workorders" (WeibaoRoutes), "missions" (InspectionRoutes), "devices" and
 * the fault types (DeviceRoutes).
 */
public class UserCenterRoutes implements Routes {

    private static final long DAY = 24 * 3600_000L;
    static final String[] LEVELS = {"一般", "紧急", "特急"};
    private static final String[] FLAGS = {"审批中", "已通过", "未通过"};
    /** The time ranges of the history tabs: 1 last week, 2 last month, 3 last half year, 4 all. */
    private static final long[] RANGES = {0, 7 * DAY, 30 * DAY, 182 * DAY};

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        JsonObject zhang = store.find("users", 1);
        zhang.addProperty("idCardNum", "310101199001011234");
        zhang.addProperty("idcardTop", "");
        zhang.addProperty("idcardBack", "");
        zhang.addProperty("realAuthName", "张伟");
        zhang.addProperty("certid", "XF2019000123");
        zhang.addProperty("picWorkcert", "");
        JsonObject wang = store.find("users", 3);

        // the seeded approvals are about seeded records: 王强's repair report (a work order awaiting
        // approval), a mission, an alarm 王强 handled, a hidden trouble and a repair 张伟 handled
        JsonObject reported = WeibaoRoutes.seedOrder(store, "手动报警按钮无响应", "0004", 1, 0, null,
                id(store.findBy("devices", "devSysCode", "SAP-0102")), "按下按钮后主机无报警信号，需要更换", 1, now - 2 * 3600_000L);
        about(approval(store, "0009", "报修审批", text(reported, "woName"), text(reported, "woDesc"), wang, zhang, now - 2 * 3600_000L),
                "workorders", reported, text(reported, "snid")).add("woDetails", reported);
        JsonObject apply = new JsonObject();
        JsonArray parts = new JsonArray();
        parts.add(part("感烟探测器", "JTY-GD-G3", "火灾探测器", 4));
        parts.add(part("手动报警按钮", "J-SAP-8402", "报警按钮", 2));
        apply.add("spareparts", parts);
        approval(store, "0012", "备件申领", "备件申领审批", "更换A座损坏的探测器和按钮", wang, zhang, now - 5 * 3600_000L)
                .add("applyDetails", apply);
        JsonObject mission = done(store, "missions", "claimUserId", zhang, "taskFlag", 3);
        approval(store, "0001", "巡检审批", text(mission, "taskname"), "巡检完成，请审批", wang, zhang, now - DAY).add("snid", mission.get("snid"));
        JsonObject alarm = done(store, "alarms", "solverCode", wang, "evtFlag", 3);
        decide(store, about(approval(store, "0002", "警报审批", text(alarm, "alarmname"), text(alarm, "solveComments"), wang, zhang,
                now - 2 * DAY), "alarms", alarm, text(alarm, "snid")), zhang, 1, "处理及时", now - 2 * DAY + 3600_000L);
        JsonObject trouble = done(store, "hiddens", "solverCode", zhang, "evtFlag", 3);
        decide(store, about(approval(store, "0003", "隐患审批", text(trouble, "evtname"), text(trouble, "solveComments"), zhang, wang,
                now - 3 * DAY), "hiddens", trouble, text(trouble, "snid")), wang, 2, "照片不清晰，请补充现场照片", now - 3 * DAY + 3600_000L);
        JsonObject repair = done(store, "workorders", "assigneeId", zhang, "taskFlag", 7);
        JsonObject solve = repair.getAsJsonObject("solveInfo");
        about(approval(store, text(repair, "woTypeCode"), "工单审批", text(repair, "woName"), text(solve, "opTextDesc"), zhang, wang,
                now - 4 * DAY), "workorders", repair, text(solve, "recordSnid"));

        alarmReport(store, zhang, report("幸福里商业广场B座地下车库", "车库入口有浓烟", "alarmComments", "alarmPic"), now - 2 * DAY);
        alarmReport(store, zhang, report("阳光花园小区3号楼", "3楼楼道有焦味", "alarmComments", "alarmPic"), now - 40 * DAY);
        JsonObject hidden = report("阳光花园小区1号楼", "1号楼消防通道堆放纸箱", "textDescription", "pics");
        hidden.addProperty("evtName", "消防通道堆放杂物");
        hidden.addProperty("evtType", 3);
        hidden.addProperty("evtLevel", 1);
        hiddenReport(store, zhang, hidden, now - DAY);
        hidden.addProperty("evtName", "灭火器过期");
        hidden.addProperty("evtType", 5);
        hiddenReport(store, zhang, hidden, now - 60 * DAY);

        message(store, 1, "火警：A座3层烟感报警", "幸福里商业广场 3层走廊感烟探测器报警", "20_fire_alarm", 1, now - 3600_000L);
        message(store, 1, "新巡检任务", "幸福里商业广场月度消防巡检", "10_new_task", 1, now - DAY);

        String[][] groups = {{"火警推送", "fire", "20_fire_alarm"}, {"故障推送", "fault", "20_dev_alarm"},
                {"隐患推送", "hidden", "30_new_task"}, {"工单推送", "workorder", null}, {"巡检推送", "inspection", "10_new_task"}};
        for (String[] g : groups) {
            JsonObject row = new JsonObject();
            row.addProperty("groupName", g[0]);
            row.addProperty("topic", "twapp/group/" + g[1]);
            row.addProperty("busType", g[2]);
            store.insert("topicGroups", row);
        }
        subscribe(store, 1, 1);
        subscribe(store, 1, 2);
        subscribe(store, 1, 5);
        subscribe(store, 2, 1);
        subscribe(store, 3, 1);
        subscribe(store, 3, 5);

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 9);
        checkin(store, 1, "幸福里商业广场A座1层消控室", 31.2304, 121.4737, yesterday.getTimeInMillis());
        checkin(store, 1, "阳光花园小区物业中心", 31.2290, 121.4600, yesterday.getTimeInMillis() + 4 * 3600_000L);
        checkin(store, 3, "第一人民医院门诊楼", 31.2475, 121.4830, yesterday.getTimeInMillis());

        room(store, "A座消控室", 101, 1);
        room(store, "阳光花园消控室", 102, 2);
        room(store, "门诊楼消控室", 103, 3).getAsJsonArray("onDuty").add(3);
    }

    /** Opens an approval from sender to one reviewer and tells the reviewer; returns the record. */
    static JsonObject approval(Store store, String typecode, String typeName, String flowName, String flowDesc,
                               JsonObject sender, JsonObject reviewer, long time) {
        JsonObject a = new JsonObject();
        a.addProperty("snid", String.format("SP%06d", store.table("approvals").size() + 1));
        a.addProperty("typecode", typecode);
        a.addProperty("typeName", typeName);
        a.addProperty("flowName", flowName);
        a.addProperty("flowDesc", flowDesc);
        a.add("senderId", sender.get("id"));
        a.add("senderName", sender.get("realname"));
        a.add("senderPicHead", sender.get("picHead"));
        JsonArray jobs = new JsonArray();
        jobs.add(sender.get("jobname"));
        a.add("senderJobName", jobs);
        a.addProperty("sendTime", time);
        setFlag(a, 0);
        JsonArray nodes = new JsonArray();
        nodes.add(node(sender, "发起申请", 1, time));
        nodes.add(node(reviewer, "审批人", 0, 0));
        a.add("reviewNodeUsers", nodes);
        store.insert("approvals", a);
        notify(store, id(reviewer), "审批提醒", sender.get("realname").getAsString() + "提交了" + typeName + "：" + flowName,
                "40_apply_check_wait", id(a));
        return a;
    }

    /**
     * Opens the approval of a record (table "workorders", "alarms" or "hiddens") by the user who
     * reported or handled it, for another maintenance user of the same department: a repair report
     * (0009), a resolved work order (its woTypeCode), a handled alarm (0002) or hidden trouble (0003).
     * Its snid is the record's (for a resolved work order, its repair record's); the decision is
     * written back to the record. The reviewer's reminder is pushed. Null when the department has no
     * one else to approve it.
     */
    static JsonObject review(Backend backend, String typecode, String table, JsonObject record, String snid, String desc, JsonObject me) {
        Store store = backend.store();
        List<JsonObject> reviewers = store.where("users", u -> u != me && u.get("deptId").getAsInt() == me.get("deptId").getAsInt()
                && (u.get("userRoleType").getAsInt() == 1 || u.get("userRoleType").getAsInt() == 3));
        if (reviewers.isEmpty()) {
            return null;
        }
        String name = text(record, table.equals("workorders") ? "woName" : table.equals("alarms") ? "alarmname" : "evtname");
        String typeName = typecode.equals("0009") ? "报修审批" : table.equals("workorders") ? "工单审批"
                : table.equals("alarms") ? "警报审批" : "隐患审批";
        JsonObject a = about(approval(store, typecode, typeName, name, desc, me, reviewers.get(0), System.currentTimeMillis()),
                table, record, snid);
        // the reviewer's reminder, the message that approval() has just put in
        List<JsonObject> messages = store.table("notifications");
        push(backend, messages.get(messages.size() - 1));
        return a;
    }

    /** Makes an approval about a record of a table: its snid, and the record its decision is written back to. */
    private static JsonObject about(JsonObject a, String table, JsonObject record, String snid) {
        a.addProperty("snid", snid);
        a.addProperty("source", table);
        a.add("sourceId", record.get("id"));
        return a;
    }

    /** The first record of a table that the user has done (flagField = flag); a seeded approval is about it. */
    private static JsonObject done(Store store, String table, String userField, JsonObject user, String flagField, int flag) {
        return store.where(table, r -> text(r, userField).equals(text(user, "id"))
                && text(r, flagField).equals(String.valueOf(flag))).get(0);
    }

    /**
     * A decided approval changes its record: an agreed repair report is published (taskFlag 1), a
     * refused one is closed as 9 未通过; a resolved work order gets the review and is completed (8)
     * or goes back to repair (6); an alarm or hidden trouble is marked audited with the result.
     */
    private static void writeBack(JsonObject a, JsonObject record, JsonObject me, int result, String opinion) {
        if (a.get("typecode").getAsString().equals("0009")) {
            WeibaoRoutes.setFlag(record, result == 1 ? 1 : 9);
        } else if (record.has("solveInfo")) {
            JsonObject s = record.getAsJsonObject("solveInfo");
            s.addProperty("reviewFlag", result);
            s.addProperty("reviewFlagName", result == 1 ? "审核通过" : "驳回");
            s.addProperty("reviewTextDesc", opinion);
            s.add("auditUserName", me.get("realname"));
            record.addProperty("taskFlag", result == 1 ? 8 : 6);
            record.addProperty("taskFlagName", result == 1 ? "已完成" : "维修中");
        } else {
            record.addProperty("isAudit", 2);
            record.addProperty("isAuditName", "已审核");
            record.add("auditUserName", me.get("realname"));
            record.addProperty("resultFlag", result);
            record.addProperty("resultFlagName", result == 1 ? "审核通过" : "审核不通过");
            record.addProperty("resultComments", opinion);
        }
    }

    private static JsonObject node(JsonObject user, String type, int flag, long time) {
        JsonObject n = new JsonObject();
        n.add("userId", user.get("id"));
        n.addProperty("userType", type);
        n.add("realname", user.get("realname"));
        n.add("picHead", user.get("picHead"));
        n.addProperty("processFlag", flag);
        n.addProperty("processDesc", "");
        n.addProperty("optTime", time);
        return n;
    }

    private static void setFlag(JsonObject a, int flag) {
        a.addProperty("flag", flag);
        a.addProperty("flagName", FLAGS[flag]);
    }

    /** The reviewer's pending step of an approval, or null. */
    private static JsonObject myStep(JsonObject a, int userId, boolean pending) {
        for (JsonElement e : a.getAsJsonArray("reviewNodeUsers")) {
            JsonObject n = e.getAsJsonObject();
            if (n.get("userId").getAsInt() == userId && "审批人".equals(n.get("userType").getAsString())
                    && (n.get("processFlag").getAsInt() == 0) == pending) {
                return n;
            }
        }
        return null;
    }

    /**
     * The reviewer's decision (1 agree, 2 refuse) with an opinion; changes the approval's flag and,
     * once it is decided, writes it back to the approval's record (if it has one).
     */
    private static JsonObject decide(Store store, JsonObject a, JsonObject reviewer, int result, String opinion, long time) {
        JsonObject step = myStep(a, id(reviewer), true);
        step.addProperty("processFlag", result);
        step.addProperty("processDesc", opinion);
        step.addProperty("optTime", time);
        boolean done = true;
        for (JsonElement e : a.getAsJsonArray("reviewNodeUsers")) {
            done &= e.getAsJsonObject().get("processFlag").getAsInt() == 1;
        }
        setFlag(a, result == 2 ? 2 : done ? 1 : 0);
        JsonObject source = a.has("source") ? store.find(a.get("source").getAsString(), a.get("sourceId").getAsInt()) : null;
        if (source != null && a.get("flag").getAsInt() != 0) {
            writeBack(a, source, reviewer, result, opinion);
        }
        return a;
    }

    private static JsonObject part(String name, String model, String type, int count) {
        JsonObject p = new JsonObject();
        p.addProperty("prodName", name);
        p.addProperty("prodModel", model);
        p.addProperty("prodTypeName", type);
        p.addProperty("count", count);
        return p;
    }

    /** Puts a message in a user's message centre; returns it. */
    static JsonObject notify(Store store, int userId, String title, String content, String busType, int busId) {
        return message(store, userId, title, content, busType, busId, System.currentTimeMillis());
    }

    /** Pushes a message of the message centre to its user. */
    static void push(Backend backend, JsonObject m) {
        backend.publish(m, null);
    }

    /**
     * The users (ids) that a push of this busType to these topics reaches: the user of a user
     * topic; those users of a role topic who subscribed to the push group of the busType (all of
     * them if no group has it).
     */
    static List<Integer> recipients(Store store, String busType, String... topics) {
        JsonObject group = store.findBy("topicGroups", "busType", busType);
        List<String> to = Arrays.asList(topics);
        List<Integer> users = new ArrayList<>();
        for (JsonObject u : store.table("users")) {
            if (to.contains(AccountRoutes.userTopic(id(u))) || to.contains(AccountRoutes.roleTopic(u.get("userRoleType").getAsInt()))
                    && (group == null || subscription(store, id(u), id(group)) != null)) {
                users.add(id(u));
            }
        }
        return users;
    }

    private static JsonObject message(Store store, int userId, String title, String content, String busType, int busId, long time) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", userId);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("busType", busType);
        m.addProperty("busId", busId);
        m.addProperty("createTime", time);
        return store.insert("notifications", m);
    }

    private static void subscribe(Store store, int userId, int groupId) {
        JsonObject s = new JsonObject();
        s.addProperty("userId", userId);
        s.addProperty("groupId", groupId);
        store.insert("subscriptions", s);
    }

    private static JsonObject subscription(Store store, int userId, int groupId) {
        for (JsonObject s : store.table("subscriptions")) {
            if (s.get("userId").getAsInt() == userId && s.get("groupId").getAsInt() == groupId) {
                return s;
            }
        }
        return null;
    }

    private static void checkin(Store store, int userId, String addr, double lat, double lng, long time) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("addr", addr);
        c.addProperty("latitude", lat);
        c.addProperty("longitude", lng);
        c.addProperty("updtime", time);
        c.addProperty("day", new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(time)));
        store.insert("checkins", c);
    }

    private static JsonObject room(Store store, String name, int spaceId, int relay) {
        JsonObject r = new JsonObject();
        r.addProperty("deptId", 11);
        r.addProperty("roomName", name);
        r.addProperty("spaceId", spaceId);
        r.addProperty("spaceDepth", relay);
        r.add("onDuty", new JsonArray());
        return store.insert("controlRooms", r);
    }

    /** A field alarm report from the body of uploadAlarmEvt (UploadAlarmBean). */
    private static JsonObject alarmReport(Store store, JsonObject me, JsonObject body, long time) {
        JsonObject r = new JsonObject();
        r.add("userId", me.get("id"));
        r.addProperty("alarmComments", required(body, "alarmComments", "文字描述不能为空"));
        r.addProperty("addr", required(body, "addr", "位置不能为空"));
        r.add("alarmPic", media(body, "alarmPic"));
        r.add("alarmVideo", media(body, "alarmVideo"));
        needMedia(r.getAsJsonArray("alarmPic"), r.getAsJsonArray("alarmVideo"));
        place(body, r);
        r.addProperty("alarmname", r.get("addr").getAsString() + "人员报警");
        r.addProperty("evttime", time);
        r.addProperty("evtType", 0);
        r.addProperty("evtTypeName", "火警");
        r.addProperty("evtLevel", 0);
        r.addProperty("evtLevelName", LEVELS[0]);
        return store.insert("alarmReports", r);
    }

    /** A field hidden-trouble report from the body of uploadHiddenTro (UploadHiddenBean). */
    private static JsonObject hiddenReport(Store store, JsonObject me, JsonObject body, long time) {
        JsonObject r = new JsonObject();
        r.add("evtUserId", me.get("id"));
        r.add("evtUserName", me.get("realname"));
        r.addProperty("evtnname", required(body, "evtName", "事件名称不能为空"));
        int type = body.has("evtType") ? body.get("evtType").getAsInt() : 0;
        if (type < 3 || type > 5) {
            throw new Fail(Reply.BAD_REQUEST, "请选择事件类型");
        }
        r.addProperty("evtType", type);
        r.addProperty("evtTypeName", new String[]{"人为", "非人为", "其他"}[type - 3]);
        int level = level(body, "evtLevel");
        r.addProperty("evtLevel", level);
        r.addProperty("evtLevelName", LEVELS[level]);
        r.addProperty("addr", required(body, "addr", "位置不能为空"));
        r.addProperty("hiddenComments", required(body, "textDescription", "文字描述不能为空"));
        r.add("hiddenPic", media(body, "pics"));
        r.add("hiddenVideo", media(body, "videos"));
        needMedia(r.getAsJsonArray("hiddenPic"), r.getAsJsonArray("hiddenVideo"));
        place(body, r);
        r.addProperty("upType", "隐患上报");
        r.addProperty("evttime", time);
        return store.insert("hiddenReports", r);
    }

    /**
     * Puts a field report among the new records of the alarm or hidden-trouble tabs (tables
     * "alarms" / "hiddens"), raised by its reporter, at the unit of its building or else the unit
     * nearest to it, with the report's own address and coordinates; a report from a floor of its
     * building is indoors there (that floor's spaceId and plan).
     */
    private static JsonObject toTabs(Store store, AlarmRoutes.Kind k, JsonObject report, int evtType, JsonObject me,
                                     JsonArray pics, JsonArray videos) {
        JsonObject building = report.has("buildingId") ? store.find("buildings", report.get("buildingId").getAsInt()) : null;
        JsonObject unit = building != null ? store.find("units", building.get("unitId").getAsInt()) : null;
        for (JsonObject u : store.table("units")) {
            if (unit == null || report.has("latitude") && distance(u, report) < distance(unit, report)) {
                unit = u;
            }
        }
        String name = text(report, k == AlarmRoutes.ALARM ? "alarmname" : "evtnname");
        String desc = text(report, k == AlarmRoutes.ALARM ? "alarmComments" : "hiddenComments");
        JsonObject r = AlarmRoutes.record(store, k, name, desc, evtType, id(unit), report.get("evttime").getAsLong());
        AlarmRoutes.person(store, k, r, id(me), pics, videos);
        for (JsonElement floor : building != null && report.has("floorId") ? building.getAsJsonArray("floors") : new JsonArray()) {
            if (floor.getAsJsonObject().get("id").getAsInt() == report.get("floorId").getAsInt()) {
                AlarmRoutes.indoor(r, building, floor.getAsJsonObject());
            }
        }
        for (String f : new String[]{"addr", "buildingId", "latitude", "longitude"}) {
            if (report.has(f)) {
                r.add(f, report.get(f));
            }
        }
        return r;
    }

    private static double distance(JsonObject unit, JsonObject report) {
        if (!report.has("latitude") || !report.has("longitude")) {
            return 0;
        }
        return Math.hypot(unit.get("latitude").getAsDouble() - report.get("latitude").getAsDouble(),
                unit.get("longitude").getAsDouble() - report.get("longitude").getAsDouble());
    }

    /** A seeded report body: place, description and one photo. */
    private static JsonObject report(String addr, String text, String textField, String picField) {
        JsonObject b = new JsonObject();
        b.addProperty("addr", addr);
        b.addProperty(textField, text);
        JsonArray pics = new JsonArray();
        pics.add("scene.jpg");
        b.add(picField, pics);
        return b;
    }

    /**
     * The user info of getPersonalInfo with the user centre's pending-approval badge, and the
     * alarms, hidden troubles and inspection missions the user is handling or has handled added to
     * the in-progress and completed counts (进行中任务 / 已完成任务, the lists of MyMissionActivity).
     */
    static JsonObject summary(Store store, JsonObject profile) {
        int me = id(profile);
        int[] counts = {profile.has("inProcessCount") ? profile.get("inProcessCount").getAsInt() : 0,
                profile.has("releasedCount") ? profile.get("releasedCount").getAsInt() : 0};
        for (String table : new String[]{"alarms", "hiddens"}) {
            for (JsonObject r : store.where(table, r -> r.has("solverCode") && r.get("solverCode").getAsInt() == me)) {
                counts[r.get("evtFlag").getAsInt() == 2 ? 0 : 1]++;
            }
        }
        for (JsonObject m : store.where("missions", m -> m.has("claimUserId") && m.get("claimUserId").getAsInt() == me)) {
            counts[m.get("taskFlag").getAsInt() == 2 ? 0 : 1]++;
        }
        profile.addProperty("inProcessCount", counts[0]);
        profile.addProperty("releasedCount", counts[1]);
        profile.addProperty("auditCount", pending(store, me).size());
        return profile;
    }

    private static List<JsonObject> pending(Store store, int userId) {
        return store.where("approvals", a -> a.get("flag").getAsInt() == 0 && myStep(a, userId, true) != null);
    }

    static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    /** A required text field of a report body; an empty one fails with 400 and the message. */
    private static String required(JsonObject body, String field, String message) {
        String value = text(body, field);
        if (value.isEmpty()) {
            throw new Fail(Reply.BAD_REQUEST, message);
        }
        return value;
    }

    private static JsonArray media(JsonObject body, String field) {
        JsonElement e = body.get(field);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    /** A report needs at least one photo or video, as its form does. */
    private static void needMedia(JsonArray pics, JsonArray videos) {
        if (pics.size() + videos.size() == 0) {
            throw new Fail(Reply.BAD_REQUEST, "请至少上传一张图片或视频");
        }
    }

    private static int level(JsonObject body, String field) {
        int level = body.has(field) ? body.get(field).getAsInt() : -1;
        if (level < 0 || level >= LEVELS.length) {
            throw new Fail(Reply.BAD_REQUEST, "请选择紧急程度");
        }
        return level;
    }

    /** The place fields of a report body (building, floor, room, coordinates), copied as sent. */
    private static void place(JsonObject from, JsonObject to) {
        for (String f : new String[]{"buildingId", "floorId", "roomId", "latitude", "longitude"}) {
            if (from.has(f) && !from.get(f).isJsonNull()) {
                to.add(f, from.get(f));
            }
        }
    }

    /** The user's records of a table that fall in the history tab's time range, newest first. */
    private static List<JsonObject> history(Store store, Req req, String table, String userField, String timeField) {
        int userId = id(req.user());
        int range = req.integer("type", 4);
        long since = range >= 1 && range <= 3 ? System.currentTimeMillis() - RANGES[range] : Long.MIN_VALUE;
        List<JsonObject> rows = store.where(table, r -> r.has(userField) && r.get(userField).getAsInt() == userId
                && r.get(timeField).getAsLong() >= since);
        newestFirst(rows, timeField);
        return rows;
    }

    private static void newestFirst(List<JsonObject> rows, String timeField) {
        // of rows made in the same millisecond, the one made later comes first
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get(timeField).getAsLong())
                .thenComparingInt(UserCenterRoutes::id).reversed());
    }

    /** A record of the user's own, or 404. */
    private static JsonObject own(Store store, Req req, String table, String userField, String missing) {
        JsonObject row = store.get(table, req.integer("id"), missing);
        if (row.get(userField).getAsInt() != id(req.user())) {
            throw new Fail(Reply.NOT_FOUND, missing);
        }
        return row;
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //实名认证：查看已提交的身份证信息
        backend.on(Url.GETIDCARDINFO, req -> {
            JsonObject user = req.user();
            if (!user.has("idCardNum")) {
                throw new Fail(Reply.NOT_FOUND, "尚未提交实名认证");
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"idCardNum", "idcardTop", "idcardBack"}) {
                data.add(f, user.get(f));
            }
            data.add("realname", user.get("realAuthName"));
            return Reply.ok(data);
        });

        //实名认证：提交（url 人像面，back 国徽面，name 姓名，code 身份证号），进入审核
        backend.on(Url.UPDATE_IDCARD_AUTH_URL, req -> {
            JsonObject user = req.user();
            user.addProperty("idcardTop", req.required("url"));
            user.addProperty("idcardBack", req.required("back"));
            user.addProperty("realAuthName", req.required("name"));
            user.addProperty("idCardNum", req.required("code"));
            user.addProperty("realAuthFlag", 2);
            user.addProperty("realAuthDesc", "审核中");
            return Reply.ok();
        });

        //资格证书：查看
        backend.on(Url.GETCERTINFO, req -> {
            JsonObject user = req.user();
            if (!user.has("certid")) {
                throw new Fail(Reply.NOT_FOUND, "尚未提交资格证书");
            }
            JsonObject data = new JsonObject();
            for (String f : new String[]{"certid", "picWorkcert", "certname"}) {
                data.add(f, user.get(f));
            }
            return Reply.ok(data);
        });

        //资格证书：提交（url 证书照片，name 证书名称，id 证书编号），进入审核
        backend.on(Url.UPDATE_CERT_AUTH_URL, req -> {
            JsonObject user = req.user();
            user.addProperty("picWorkcert", req.required("url"));
            user.addProperty("certname", req.required("name"));
            user.addProperty("certid", req.required("id"));
            user.addProperty("certAuthState", 2);
            user.addProperty("certAuthDesc", "审核中");
            return Reply.ok();
        });

        //推送分组，带本人是否订阅
        backend.on(Url.TOPIC_SETTING_LIST_URL, req -> {
            int userId = id(req.user());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : store.table("topicGroups")) {
                JsonObject row = g.deepCopy();
                row.addProperty("subscribed", subscription(store, userId, id(g)) != null);
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        //订阅 / 取消订阅
        backend.on(Url.TOPIC_SUBSCRIBE_URL, req -> {
            int userId = id(req.user());
            int groupId = id(store.get("topicGroups", req.integer("id"), "推送分组不存在"));
            if (subscription(store, userId, groupId) != null) {
                throw new Fail(Reply.BAD_REQUEST, "已订阅该分组");
            }
            subscribe(store, userId, groupId);
            return Reply.ok();
        });
        backend.on(Url.TOPIC_UNSUBSCRIBE_URL, req -> {
            int userId = id(req.user());
            JsonObject s = subscription(store, userId, id(store.get("topicGroups", req.integer("id"), "推送分组不存在")));
            if (s == null) {
                throw new Fail(Reply.BAD_REQUEST, "未订阅该分组");
            }
            store.table("subscriptions").remove(s);
            return Reply.ok();
        });

        //消息中心：本人的消息，新的在前；type 为空时不过滤
        backend.on(Url.GET_NOTIFICATION_CENTER_LIST_URL, req -> {
            int userId = id(req.user());
            String type = req.str("type");
            List<JsonObject> rows = store.where("notifications", m -> m.get("userId").getAsInt() == userId
                    && (type == null || type.equals(m.get("busType").getAsString())));
            newestFirst(rows, "createTime");
            return Reply.page(rows, req);
        });

        //待我审批的数量
        backend.on(Url.GET_APPROVAL_COUNT_URL, req -> {
            JsonObject data = new JsonObject();
            data.addProperty("count", pending(store, id(req.user())).size());
            return Reply.ok(data);
        });

        //待我审批的（flag 0）/ 我已审批的（flag 3）
        backend.on(Url.GET_APPPROVAL_MY_LIST_URL, req -> {
            int userId = id(req.user());
            int flag = req.integer("flag");
            List<JsonObject> rows = flag == 0 ? pending(store, userId)
                    : store.where("approvals", a -> myStep(a, userId, false) != null);
            newestFirst(rows, "sendTime");
            return Reply.page(rows, req);
        });

        //我发起的
        backend.on(Url.GET_APPPROVAL_MYCREATE_LIST_URL, req -> {
            int userId = id(req.user());
            List<JsonObject> rows = store.where("approvals", a -> a.get("senderId").getAsInt() == userId);
            newestFirst(rows, "sendTime");
            return Reply.page(rows, req);
        });

        //审批详情
        backend.on(Url.GETAPPROVAL_DETAIL_URL, req -> {
            req.user();
            return Reply.ok(store.get("approvals", req.integer("id"), "审批不存在"));
        });

        //审批：type 1 同意（意见可空），2 拒绝（须填意见）；cc 为抄送人
        backend.on(Url.UPLOAD_APPROVAL_INFO, req -> {
            JsonObject me = req.user();
            JsonObject a = store.get("approvals", req.integer("id"), "审批不存在");
            int type = req.integer("type");
            String content = req.str("content") == null ? "" : req.str("content").trim();
            if (type != 1 && type != 2) {
                throw new Fail(Reply.BAD_REQUEST, "审批结果无效");
            }
            if (type == 2 && content.isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "审批意见不能为空");
            }
            if (a.get("flag").getAsInt() != 0 || myStep(a, id(me), true) == null) {
                throw new Fail(Reply.BAD_REQUEST, "该审批不在您的待审批中");
            }
            if (req.str("cc") != null) {
                a.addProperty("cc", id(store.get("users", req.integer("cc"), "抄送人不存在")));
            }
            decide(store, a, me, type, content, System.currentTimeMillis());
            String code = a.get("typecode").getAsString();
            push(backend, notify(store, a.get("senderId").getAsInt(), "审批结果", a.get("flowName").getAsString() + "：" + text(a, "flagName"),
                    (code.equals("0001") ? "10" : code.equals("0002") ? "21" : code.equals("0003") ? "30" : "40") + "_result_check_wait", id(a)));
            return Reply.ok();
        });

        //报警上报：文字描述、位置、至少一个图片或视频
        backend.on(Url.UPLOAD_ALARM_EVT_URL, req -> {
            JsonObject r = alarmReport(store, req.user(), req.json(), System.currentTimeMillis());
            JsonObject alarm = toTabs(store, AlarmRoutes.ALARM, r, 0, req.user(), r.getAsJsonArray("alarmPic"), r.getAsJsonArray("alarmVideo"));
            alarm.add("alarmComments", r.get("alarmComments"));
            r.add("alarmId", alarm.get("id"));
            AlarmRoutes.announce(backend, AlarmRoutes.ALARM, alarm);
            return Reply.ok();
        });

        //我上报的报警：列表（type 为时间范围）与详情
        backend.on(Url.ALARM_UPLOAD_HISTORY_LIST, req -> Reply.page(history(store, req, "alarmReports", "userId", "evttime"), req));
        backend.on(Url.UPLOAD_ALARM_HISTORY_DETAIL_URL, req -> Reply.ok(own(store, req, "alarmReports", "userId", "上报记录不存在")));

        //隐患上报：名称、类型（3 人为，4 非人为，5 其他）、紧急程度、位置、描述、至少一个图片或视频
        backend.on(Url.UPLOAD_HIDDEN_EVT_URL, req -> {
            JsonObject r = hiddenReport(store, req.user(), req.json(), System.currentTimeMillis());
            int level = r.get("evtLevel").getAsInt();
            JsonObject hidden = toTabs(store, AlarmRoutes.HIDDEN, r, r.get("evtType").getAsInt() == 5 ? 2 : level == 2 ? 0 : 1,
                    req.user(), r.getAsJsonArray("hiddenPic"), r.getAsJsonArray("hiddenVideo"));
            hidden.add("evtLevel", r.get("evtLevel"));
            hidden.add("evtLevelName", r.get("evtLevelName"));
            r.add("hiddenId", hidden.get("id"));
            AlarmRoutes.announce(backend, AlarmRoutes.HIDDEN, hidden);
            return Reply.ok();
        });

        //我上报的隐患：列表与详情
        backend.on(Url.HIDDENTRO_UPLOAD_HISTORY_LIST, req -> Reply.page(history(store, req, "hiddenReports", "evtUserId", "evttime"), req));
        backend.on(Url.UPLOAD_HIDDENTRO_HISTORY_DETAIL_URL, req -> Reply.ok(own(store, req, "hiddenReports", "evtUserId", "上报记录不存在")));

        //报修上报：成为待审批（taskFlag 0）的工单，同部门另一位运维人员审批
        backend.on(Url.UPLOAD_WEIBAO_EVT_URL, req -> {
            JsonObject me = req.user();
            JsonObject body = req.json();
            int type = body.has("evtType") ? body.get("evtType").getAsInt() : 0;
            if (type < 1 || type > 3) {
                throw new Fail(Reply.BAD_REQUEST, "请选择事件类型");
            }
            int level = level(body, "evtLevel");
            JsonObject fault = DeviceRoutes.faultType(store, body.has("faultTypeid") ? body.get("faultTypeid").getAsInt() : 0);
            JsonObject dev = store.get("devices", body.has("devId") ? body.get("devId").getAsInt() : 0, "设备不存在");
            String desc = required(body, "textDescription", "文字描述不能为空");
            JsonArray pics = media(body, "pics");
            JsonArray videos = media(body, "videos");
            needMedia(pics, videos);
            String typeName = new String[]{"维修", "保养", "故障"}[type - 1];
            long now = System.currentTimeMillis();
            JsonObject wo = new JsonObject();
            wo.addProperty("snid", String.format("BX%06d", store.table("workorders").size() + 1));
            wo.addProperty("woName", text(dev, "prodName") + typeName);
            wo.addProperty("woTypeCode", type == 2 ? "0008" : "0004");
            wo.addProperty("woTypeName", typeName);
            wo.addProperty("taskLevel", level);
            wo.addProperty("taskLevelName", LEVELS[level]);
            wo.addProperty("taskFlag", 0);
            wo.addProperty("taskFlagName", "审核中");
            wo.addProperty("woDesc", desc);
            wo.add("woPics", pics);
            wo.add("woVideos", videos);
            for (String f : new String[]{"unitId", "buildingId", "prodName", "prodModel", "devSysCode", "devAddr"}) {
                wo.add(f, dev.get(f));
            }
            wo.add("devId", dev.get("id"));
            wo.add("faultTypeId", fault.get("id"));
            wo.add("faultTypeName", fault.get("typename"));
            wo.addProperty("spReplaceFlag", body.has("spReplaceFlag") ? body.get("spReplaceFlag").getAsInt() : 0);
            wo.addProperty("reckonMenhours", body.has("reckonMenhours") ? Math.round(body.get("reckonMenhours").getAsFloat()) : 0);
            wo.add("senderId", me.get("id"));
            wo.add("senderName", me.get("realname"));
            wo.add("senderMobile", me.get("mobileno"));
            for (String f : new String[]{"sendTime", "publishTime", "uploadTime"}) {
                wo.addProperty(f, now);
            }
            store.insert("workorders", wo);
            JsonObject a = review(backend, "0009", "workorders", wo, text(wo, "snid"), desc, me);
            if (a == null) {
                store.delete("workorders", id(wo));
                throw new Fail(Reply.BAD_REQUEST, "没有可以审批的人员");
            }
            a.add("woDetails", wo);
            return Reply.ok();
        });

        //我上报的报修：列表（工单）
        backend.on(Url.WEIBAO_UPLAOD_HISTORY_LIST, req -> Reply.page(history(store, req, "workorders", "senderId", "uploadTime"), req));

        //打卡：位置与地址描述
        backend.on(Url.CHECKIN_URL, req -> {
            JsonObject me = req.user();
            String addr = req.str("detail");
            if (addr == null || addr.trim().isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "打卡地址不能为空");
            }
            checkin(store, id(me), addr.trim(), req.dbl("latitude"), req.dbl("longitude"), System.currentTimeMillis());
            return Reply.ok();
        });

        //某日的打卡记录（date 为 yyyy.MM.dd），按时间先后
        backend.on(Url.DAKA_HISTORY_URL, req -> {
            int userId = id(req.user());
            String day = req.required("date");
            List<JsonObject> rows = store.where("checkins", c -> c.get("userId").getAsInt() == userId && day.equals(c.get("day").getAsString()));
            newestFirst(rows, "updtime");
            Collections.reverse(rows);
            return Reply.ok(rows);
        });

        //本部门的消控室，dutyState 1 为本人在岗
        backend.on(Url.XIAOKONG_LIST_URL, req -> {
            JsonObject me = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : store.where("controlRooms", r -> r.get("deptId").getAsInt() == me.get("deptId").getAsInt())) {
                JsonObject row = r.deepCopy();
                row.addProperty("dutyState", r.getAsJsonArray("onDuty").contains(me.get("id")) ? 1 : 0);
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        //上岗 / 下岗：room 为消控室 spaceId，relay 为其继电器（spaceDepth）
        backend.on(Url.XIAOKONG_OPEN_URL, req -> duty(store, req, true));
        backend.on(Url.XIAOKONG_CLOSE_URL, req -> duty(store, req, false));
    }

    private static JsonObject duty(Store store, Req req, boolean on) {
        JsonObject me = req.user();
        JsonObject room = store.findBy("controlRooms", "spaceId", req.integer("room"));
        if (room == null || room.get("deptId").getAsInt() != me.get("deptId").getAsInt()) {
            throw new Fail(Reply.NOT_FOUND, "消控室不存在");
        }
        if (room.get("spaceDepth").getAsInt() != req.integer("relay")) {
            throw new Fail(Reply.BAD_REQUEST, "继电器与消控室不符");
        }
        JsonArray onDuty = room.getAsJsonArray("onDuty");
        if (onDuty.contains(me.get("id")) == on) {
            throw new Fail(Reply.BAD_REQUEST, on ? "您已在岗" : "您不在岗");
        }
        if (on) {
            onDuty.add(me.get("id"));
        } else {
            onDuty.remove(me.get("id"));
        }
        return Reply.ok();
    }
}
