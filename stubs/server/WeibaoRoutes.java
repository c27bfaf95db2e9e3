// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Work orders (工单/维保) of the maintenance staff, their spare parts and spare-part requests.
 * <p>
 * Table "workorders" (owned here; other areas insert into it, e.g. a field repair report or a
 * shop's repair request published by the community manager), one record in the shape of
 * WeibaoNewList / WeibaoDetailBean:
 * id, snid, woName, woTypeCode ("0004" 维修, "0008" 保养) + woTypeName, taskLevel (0 一般, 1 紧急,
 * 2 特急) + taskLevelName, taskFlag + taskFlagName, woDesc, woPics[], woVideos[] (never null),
 * unitId / buildingId (tables "units" / "buildings"), devId (table "devices") and the device's
 * prodName, prodModel, devSysCode, devAddr, faultTypeId + faultTypeName, spReplaceFlag (0/1),
 * reckonMenhours (int hours), senderId + senderName + senderMobile (the user who published it),
 * sendTime = publishTime = uploadTime (ms), assigneeId (the maintenance user it is dispatched to
 * or picked up by; absent = open to every maintenance user), opStartTime (set by start), and once
 * resolved solveInfo {woId, recordSnid, opStartTime, opEndTime, opTextDesc, opRealname,
 * opMobileno, opJobname, auditUserName, reviewFlag (0 待审核, 1 通过, 2 驳回) + reviewFlagName,
 * reviewTextDesc, totalRepairCnt, replaceRecords[{old|newDevId, …DevCode, …DevFactName,
 * …DevTypeName}], materials[{materialName, materialNum, unitPrice}], opPics, opVideos}.
 * taskFlag: 0 审核中 (a report awaiting approval), 1 已发布 (open), 2 已派单 (to assigneeId),
 * 4 已接单, 6 维修中, 7 待审核 (resolved, awaiting review; the reviewer's approval sets
 * solveInfo's review fields and moves it to 8), 8 已完成 (review passed), 9 未通过 (a report whose
 * approval was refused). Tabs: new =
 * 1 unassigned or 2 to me, in progress = 4/6 of mine, completed = 7/8 of mine. setFlag sets a
 * taskFlag with its name.
 * <p>
 * Table "spareparts" (owned here): parts in stock, id, prodName, prodModel, factName,
 * prodTypeName. Table "sparepartApplies" (owned here): id, applyUserId, woId (null when
 * stand-alone), reasonDesc, applyDate, copyerId, checkoutState (0 待领用, 1 已领用: set when the
 * warehouse hands the parts out), spareparts[{id, applyId, spId, applyCount, stockOutCount (the
 * devices handed out), prodName, prodModel, prodTypeName, factName}]. These requests are the
 * warehouse's stock-out requests (see WarehouseRoutes): each part of a request is also a record of
 * table "applyParts" (the same object), the item the warehouse scans devices out for.
 * Table "devices" (shared): the work orders read id, prodName, prodModel, factName, prodTypeName,
 * devSysCode, devAddr, unitId, buildingId (the shape of WeibaoDeviceBean), installed (absent or 1 =
 * running); the seed below adds the devices of its work orders.
 * A work order is dispatched only to another maintenance user (role 1 or 3) of those that
 * AlarmRoutes' colleague list offers.
 */
public class WeibaoRoutes implements Routes {

    static final String WO = "workorders";
    private static final String[] FLAGS = {"审核中", "已发布", "已派单", "", "已接单", "", "维修中", "待审核", "已完成", "未通过"};
    private static final String[] LEVELS = {"一般", "紧急", "特急"};
    private static final long HOUR = 3600_000L;

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        int d1 = device(store, "烟感探测器", "JTY-GD-G3", "海湾安全", "火灾探测器", "G3-0001", 1, "A座3层走廊");
        int d2 = device(store, "手动报警按钮", "J-SAP-8402", "海湾安全", "报警按钮", "SAP-0102", 1, "B座1层大厅");
        int d3 = device(store, "声光报警器", "HX-100B", "泛海三江", "警报装置", "HX-0203", 2, "1号楼2层");
        int d4 = device(store, "消火栓按钮", "J-XAP-M-02", "利达华信", "报警按钮", "XAP-0304", 3, "门诊楼1层");
        int d5 = device(store, "应急照明灯", "M-ZFJC-E3W", "敏华电器", "应急照明", "ZFJC-0405", 4, "教学楼3层");
        seedOrder(store, "烟感探测器误报维修", "0004", 1, 1, null, d1, "探测器频繁误报，疑似积尘", 0, now - 2 * HOUR);
        seedOrder(store, "声光报警器季度保养", "0008", 0, 1, null, d3, "季度例行保养，检查声光输出", 0, now - 5 * HOUR);
        seedOrder(store, "手动报警按钮损坏", "0004", 2, 2, 1, d2, "按钮面板破裂，需要更换", 1, now - 8 * HOUR);
        seedOrder(store, "消火栓按钮无反馈", "0004", 0, 2, 3, d4, "按下后主机无信号", 0, now - 9 * HOUR);
        seedOrder(store, "应急照明灯不亮", "0004", 1, 4, 1, d5, "断电测试时不亮，电池老化", 1, now - 26 * HOUR);
        JsonObject ing = seedOrder(store, "烟感探测器更换", "0004", 2, 6, 1, d1, "探测器损坏，已开始更换", 1, now - 30 * HOUR);
        ing.addProperty("opStartTime", now - 20 * HOUR);
        sender(seedOrder(store, "报警按钮线路检查", "0008", 0, 0, null, d2, "现场上报：线路松动", 0, now - 3 * HOUR), store.find("users", 1));
        for (int i = 0; i < 2; i++) {
            JsonObject done = seedOrder(store, i == 0 ? "声光报警器维修" : "消火栓按钮保养", i == 0 ? "0004" : "0008", 0, 7 + i, 1,
                    i == 0 ? d3 : d4, "现场报修", 0, now - (50 + 24 * i) * HOUR);
            done.addProperty("opStartTime", now - (48 + 24 * i) * HOUR);
            JsonObject op = store.find("users", 1);
            JsonObject solve = solveInfo(store, done, op, "WX" + (100 + i), "已更换损坏部件并测试正常", now - (47 + 24 * i) * HOUR);
            JsonObject m = new JsonObject();
            m.addProperty("materialName", "螺丝");
            m.addProperty("materialNum", 4);
            m.addProperty("unitPrice", 2);
            solve.getAsJsonArray("materials").add(m);
            if (i == 1) {
                solve.addProperty("auditUserName", "王强");
                solve.addProperty("reviewFlag", 1);
                solve.addProperty("reviewFlagName", "审核通过");
            }
        }
        part(store, "烟感探测器", "JTY-GD-G3", "海湾安全", "火灾探测器");
        part(store, "手动报警按钮", "J-SAP-8402", "海湾安全", "报警按钮");
        part(store, "声光报警器", "HX-100B", "泛海三江", "警报装置");
        part(store, "应急照明灯", "M-ZFJC-E3W", "敏华电器", "应急照明");
        // requests of 王强 (3) and 张伟 (1); the older two were handed out from the warehouse's stock
        seedApply(store, 3, "阳光花园小区1号楼烟感更换", now - 24 * HOUR, 1, 1);
        seedApply(store, 1, "幸福里商业广场A座烟感更换", now - 48 * HOUR, 1, 2, 2, 1);
        JsonObject school = seedApply(store, 1, "实验小学教学楼报警按钮更换", now - 5 * 24 * HOUR, 2, 1);
        JsonObject hospital = seedApply(store, 3, "第一人民医院门诊楼报警按钮维修", now - 6 * 24 * HOUR, 2, 1);
        WarehouseRoutes.stockOut(store, firstPart(hospital), store.findBy("storageDevices", "deviceCode", "SB0001"));
        WarehouseRoutes.stockOut(store, firstPart(school), store.findBy("storageDevices", "deviceCode", "SB0002"));
    }

    /** A seeded stand-alone request of a user for parts and counts (spareparts id, count, …). */
    private static JsonObject seedApply(Store store, int userId, String reason, long time, int... partCounts) {
        JsonObject a = new JsonObject();
        a.addProperty("applyUserId", userId);
        a.addProperty("reasonDesc", reason);
        a.addProperty("applyDate", time);
        a.addProperty("checkoutState", 0);
        a.addProperty("copyerId", 0);
        JsonArray parts = new JsonArray();
        for (int i = 0; i < partCounts.length; i += 2) {
            parts.add(applyPart(store.find("spareparts", partCounts[i]), partCounts[i + 1]));
        }
        a.add("spareparts", parts);
        return apply(store, a);
    }

    private static JsonObject firstPart(JsonObject apply) {
        return apply.getAsJsonArray("spareparts").get(0).getAsJsonObject();
    }

    /** Stores a request and each of its parts as a record of "applyParts" too. */
    private static JsonObject apply(Store store, JsonObject a) {
        store.insert("sparepartApplies", a);
        for (JsonElement p : a.getAsJsonArray("spareparts")) {
            p.getAsJsonObject().add("applyId", a.get("id"));
            store.insert("applyParts", p.getAsJsonObject());
        }
        return a;
    }

    private static int device(Store store, String name, String model, String fact, String type, String code,
                              int buildingId, String place) {
        JsonObject building = store.find("buildings", buildingId);
        JsonObject d = new JsonObject();
        d.addProperty("prodName", name);
        d.addProperty("prodModel", model);
        d.addProperty("factName", fact);
        d.addProperty("prodTypeName", type);
        d.addProperty("devSysCode", code);
        d.addProperty("unitId", building.get("unitId").getAsInt());
        d.addProperty("buildingId", buildingId);
        d.addProperty("devAddr", store.find("units", building.get("unitId").getAsInt()).get("prjname").getAsString() + place);
        return store.insert("devices", d).get("id").getAsInt();
    }

    /** A seeded work order of a device, published by 王强 (users 3); UserCenterRoutes seeds its repair report with it. */
    static JsonObject seedOrder(Store store, String name, String typeCode, int level, int flag, Integer assignee,
                                int devId, String desc, int spReplace, long time) {
        JsonObject dev = store.find("devices", devId);
        JsonObject w = new JsonObject();
        w.addProperty("woName", name);
        w.addProperty("woTypeCode", typeCode);
        w.addProperty("woTypeName", "0004".equals(typeCode) ? "维修" : "保养");
        w.addProperty("taskLevel", level);
        w.addProperty("taskLevelName", LEVELS[level]);
        w.addProperty("woDesc", desc);
        w.add("woPics", new JsonArray());
        w.add("woVideos", new JsonArray());
        for (String f : new String[]{"unitId", "buildingId", "prodName", "prodModel", "devSysCode", "devAddr"}) {
            w.add(f, dev.get(f));
        }
        w.addProperty("devId", devId);
        w.addProperty("faultTypeId", "0004".equals(typeCode) ? 1 : 0);
        w.addProperty("faultTypeName", "0004".equals(typeCode) ? "设备故障" : "例行保养");
        w.addProperty("spReplaceFlag", spReplace);
        w.addProperty("reckonMenhours", 2);
        sender(w, store.find("users", 3));
        w.addProperty("sendTime", time);
        w.addProperty("publishTime", time);
        w.addProperty("uploadTime", time);
        if (assignee != null) {
            w.addProperty("assigneeId", assignee);
        }
        setFlag(w, flag);
        store.insert(WO, w);
        w.addProperty("snid", "GD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(time))
                + String.format("%04d", w.get("id").getAsInt()));
        return w;
    }

    private static void sender(JsonObject w, JsonObject user) {
        w.add("senderId", user.get("id"));
        w.add("senderName", user.get("realname"));
        w.add("senderMobile", user.get("mobileno"));
    }

    private static void part(Store store, String name, String model, String fact, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("prodName", name);
        p.addProperty("prodModel", model);
        p.addProperty("factName", fact);
        p.addProperty("prodTypeName", type);
        store.insert("spareparts", p);
    }

    private static JsonObject applyPart(JsonObject part, int count) {
        JsonObject p = new JsonObject();
        p.addProperty("spId", part.get("id").getAsInt());
        p.addProperty("applyCount", count);
        p.addProperty("stockOutCount", 0);
        for (String f : new String[]{"prodName", "prodModel", "prodTypeName", "factName"}) {
            p.add(f, part.get(f));
        }
        return p;
    }

    /** Sets taskFlag and its taskFlagName; for areas that insert or move work orders. */
    public static void setFlag(JsonObject w, int flag) {
        w.addProperty("taskFlag", flag);
        w.addProperty("taskFlagName", FLAGS[flag]);
    }

    private static int flag(JsonObject w) {
        return w.get("taskFlag").getAsInt();
    }

    private static boolean mine(JsonObject w, JsonObject me) {
        return w.has("assigneeId") && w.get("assigneeId").getAsInt() == me.get("id").getAsInt();
    }

    /** The tab a work order shows in for this user: 0 new, 2 in progress, 3 completed, -1 none. */
    static int tab(JsonObject w, JsonObject me) {
        int f = flag(w);
        if (f == 1 && !w.has("assigneeId") || f == 2 && mine(w, me)) {
            return 0;
        }
        return !mine(w, me) ? -1 : f == 4 || f == 6 ? 2 : f == 7 || f == 8 ? 3 : -1;
    }

    private static int count(Store store, JsonObject me, int tab) {
        return store.where(WO, w -> tab(w, me) == tab).size();
    }

    /**
     * Adds the work-order counters of the user-info reply to a user's profile: inProcessCount and
     * releasedCount, shown as 进行中任务 / 已完成任务, are the sizes of the in-progress and completed
     * tabs. (auditCount is the badge of 我的审批: the approvals waiting for the user, not set here.)
     */
    static JsonObject counters(Store store, JsonObject profile) {
        profile.addProperty("inProcessCount", count(store, profile, 2));
        profile.addProperty("releasedCount", count(store, profile, 3));
        return profile;
    }

    private static JsonObject solveInfo(Store store, JsonObject w, JsonObject op, String recordSnid, String text, long end) {
        JsonObject s = new JsonObject();
        s.addProperty("woId", w.get("id").getAsInt());
        s.addProperty("recordSnid", recordSnid);
        s.add("opStartTime", w.get("opStartTime"));
        s.addProperty("opEndTime", end);
        s.addProperty("opTextDesc", text);
        s.add("opRealname", op.get("realname"));
        s.add("opMobileno", op.get("mobileno"));
        s.add("opJobname", op.get("jobname"));
        s.addProperty("reviewFlag", 0);
        s.addProperty("reviewFlagName", "待审核");
        s.add("replaceRecords", new JsonArray());
        s.add("materials", new JsonArray());
        s.add("opPics", new JsonArray());
        s.add("opVideos", new JsonArray());
        w.add("solveInfo", s);
        JsonElement dev = w.get("devId");
        s.addProperty("totalRepairCnt", store.where(WO, o -> o == w || o.has("solveInfo") && dev != null && dev.equals(o.get("devId"))).size());
        return s;
    }

    /** The work order with this id, which must be in one of the given states and visible to me. */
    private static JsonObject order(Store store, int id, JsonObject me, String wrongState, int... flags) {
        JsonObject w = store.get(WO, id, "工单不存在");
        for (int f : flags) {
            if (flag(w) == f && (f == 1 && !w.has("assigneeId") || mine(w, me))) {
                return w;
            }
        }
        throw new Fail(Reply.BAD_REQUEST, wrongState);
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //工单列表：type 0 新任务、2 进行中、3 已完成；type 为空时按 keyword 搜索这三类
        backend.on(Url.GET_WEIBAO_LIST_URL, req -> {
            JsonObject me = req.user();
            Integer type = req.intOrNull("type");
            if (type != null && type != 0 && type != 2 && type != 3) {
                throw new Fail(Reply.BAD_REQUEST, "不支持的工单类型 " + type);
            }
            String kw = req.str("keyword") == null ? "" : req.str("keyword").trim();
            List<JsonObject> rows = store.where(WO, w -> type == null ? tab(w, me) >= 0
                    && (text(w, "woName") + text(w, "woDesc") + text(w, "snid") + text(w, "prodName")
                    + text(w, "devAddr")).contains(kw) : tab(w, me) == type);
            rows.sort((a, b) -> Long.compare(b.get("sendTime").getAsLong(), a.get("sendTime").getAsLong()));
            return Reply.page(rows, req);
        });

        //工单详情：按 id，或按处理单号（taskType = 维修记录的 recordSnid）
        backend.on(Url.GET_WEIBAO_DETAIL_URL, req -> {
            req.user();
            Integer id = req.intOrNull("id");
            if (id != null) {
                return Reply.ok(store.get(WO, id, "工单不存在"));
            }
            String snid = req.required("taskType");
            List<JsonObject> rows = store.where(WO, w -> w.has("solveInfo")
                    && snid.equals(text(w.getAsJsonObject("solveInfo"), "recordSnid")));
            if (rows.isEmpty()) {
                throw new Fail(Reply.NOT_FOUND, "工单不存在");
            }
            return Reply.ok(rows.get(0));
        });

        //接单：已发布或派给我的工单
        backend.on(Url.GET_WEIBAO_MISSION_URL, req -> {
            JsonObject me = req.user();
            JsonObject w = order(store, req.integer("id"), me, "该工单已被接单或不可接单", 1, 2);
            w.add("assigneeId", me.get("id"));
            setFlag(w, 4);
            return Reply.ok();
        });

        //撤单：我已接、未开始维修的工单回到已发布
        backend.on(Url.GET_WEIBAO_CHEDAN_URL, req -> {
            JsonObject w = order(store, req.integer("repairId"), req.user(), "该工单当前不能撤单", 4);
            w.remove("assigneeId");
            setFlag(w, 1);
            return Reply.ok();
        });

        //派单：把新任务派给另一位维保人员（type 为对方的用户 id）
        backend.on(Url.GET_WEIBAO_TO_OTHER_URL, req -> {
            JsonObject me = req.user();
            JsonObject w = order(store, req.integer("id"), me, "该工单当前不能派单", 1, 2);
            JsonObject to = store.get("users", req.integer("type"), "派单对象不存在");
            int role = to.get("userRoleType").getAsInt();
            if (to == me || role != 1 && role != 3) {
                throw new Fail(Reply.BAD_REQUEST, "只能派单给其他维保人员");
            }
            w.add("assigneeId", to.get("id"));
            setFlag(w, 2);
            return Reply.ok();
        });

        //开始维修
        backend.on(Url.GET_WEIBAO_SYARTWEIXIU_URL, req -> {
            JsonObject w = order(store, req.integer("id"), req.user(), "工单未接单，不能开始维修", 4);
            w.addProperty("opStartTime", System.currentTimeMillis());
            setFlag(w, 6);
            return Reply.ok();
        });

        //生成故障处理编号：维修中的工单，同一工单提交前不变
        backend.on(Url.GET_WEIBAO_DEAL_NO_URL, req -> {
            JsonObject me = req.user();
            JsonObject w = order(store, req.integer("id"), me, "工单未开始维修", 6);
            if (!w.has("recordSnid")) {
                w.addProperty("recordSnid", "WX" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                        .format(new Date()) + w.get("id").getAsInt());
            }
            JsonObject data = new JsonObject();
            data.add("opUserName", me.get("realname"));
            data.add("opStartTime", w.get("opStartTime"));
            data.add("recordSnid", w.get("recordSnid"));
            return Reply.ok(data);
        });

        //提交处理结果：工单转为待审核，带上维修记录、辅材和更换的备件
        backend.on(Url.UPLOAD_WEIBAO_DEAL_INFO, req -> {
            JsonObject me = req.user();
            JsonObject body = req.json();
            JsonObject w = order(store, body.has("woId") ? body.get("woId").getAsInt() : 0, me, "工单未开始维修", 6);
            if (!text(body, "recordSnid").equals(text(w, "recordSnid"))) {
                throw new Fail(Reply.BAD_REQUEST, "处理单号不符");
            }
            if (text(body, "textDesc").trim().isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "处理详情不能为空");
            }
            JsonObject s = solveInfo(store, w, me, text(w, "recordSnid"), text(body, "textDesc"), System.currentTimeMillis());
            w.remove("recordSnid");
            for (String f : new String[]{"pics", "videos"}) {
                if (body.has(f) && body.get(f).isJsonArray()) {
                    s.add("op" + Character.toUpperCase(f.charAt(0)) + f.substring(1), body.get(f));
                }
            }
            if (body.has("materials") && body.get("materials").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("materials")) {
                    JsonObject m = e.getAsJsonObject().deepCopy();
                    m.addProperty("unitPrice", Math.round(m.get("unitPrice").getAsFloat()));
                    s.getAsJsonArray("materials").add(m);
                }
            }
            if (body.has("replaceRecords") && body.get("replaceRecords").isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray("replaceRecords")) {
                    JsonObject r = new JsonObject();
                    for (String side : new String[]{"old", "new"}) {
                        JsonObject dev = store.get("devices", e.getAsJsonObject().get(side + "DevId").getAsInt(), "设备不存在");
                        r.add(side + "DevId", dev.get("id"));
                        r.add(side + "DevCode", dev.get("devSysCode"));
                        r.add(side + "DevFactName", dev.get("factName"));
                        r.add(side + "DevTypeName", dev.get("prodModel"));
                    }
                    s.getAsJsonArray("replaceRecords").add(r);
                }
            }
            setFlag(w, 7);
            UserCenterRoutes.review(backend, text(w, "woTypeCode"), WO, w, text(s, "recordSnid"), text(s, "opTextDesc"), me);
            return Reply.ok();
        });

        //首页维保统计：我的新任务、进行中、已完成工单数
        backend.on(Url.GET_HOME_WEIBAO_CHART_URL, req -> {
            JsonObject me = req.user();
            JsonArray data = new JsonArray();
            String[] names = {"新任务", "", "进行中", "已完成"};
            for (int tab : new int[]{0, 2, 3}) {
                JsonObject row = new JsonObject();
                row.addProperty("name", names[tab]);
                row.addProperty("value", count(store, me, tab));
                data.add(row);
            }
            return Reply.ok(data);
        });

        //库存备件：按关键字（名称、型号、厂家、类型）分页
        backend.on(Url.GET_DEVICE_LIST_URL, req -> {
            req.user();
            String kw = req.str("keyword") == null ? "" : req.str("keyword").trim();
            return Reply.page(store.where("spareparts", p -> (text(p, "prodName") + text(p, "prodModel")
                    + text(p, "factName") + text(p, "prodTypeName")).contains(kw)), req);
        });

        //运行中的设备：按设备编码分页（库存中、已拆除的不算）
        backend.on(Url.GETALL_RUNNING_DEVICE_INFO, req -> {
            req.user();
            String code = req.str("devCode") == null ? "" : req.str("devCode").trim();
            return Reply.page(store.where("devices", d -> (!d.has("installed") || d.get("installed").getAsInt() == 1)
                    && text(d, "devSysCode").contains(code)), req);
        });

        //备件领用申请：至少一个备件；有工单时须是我进行中的工单
        backend.on(Url.UPLOAD_REQUEST_DEVICE_URL, req -> {
            JsonObject me = req.user();
            JsonObject body = req.json();
            if (text(body, "reasonDesc").trim().isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "申请理由不能为空");
            }
            if (!body.has("spareparts") || !body.get("spareparts").isJsonArray() || body.getAsJsonArray("spareparts").size() == 0) {
                throw new Fail(Reply.BAD_REQUEST, "请至少选择一个备件");
            }
            JsonElement woId = body.get("woId");
            if (woId != null && !woId.isJsonNull()) {
                order(store, woId.getAsInt(), me, "工单不在进行中", 4, 6);
            }
            JsonArray parts = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("spareparts")) {
                int count = e.getAsJsonObject().get("count").getAsInt();
                if (count <= 0) {
                    throw new Fail(Reply.BAD_REQUEST, "备件数量须大于0");
                }
                parts.add(applyPart(store.get("spareparts", e.getAsJsonObject().get("spId").getAsInt(), "备件不存在"), count));
            }
            JsonObject a = new JsonObject();
            a.add("applyUserId", me.get("id"));
            a.add("woId", woId == null || woId.isJsonNull() ? null : woId);
            a.addProperty("reasonDesc", text(body, "reasonDesc"));
            a.addProperty("applyDate", System.currentTimeMillis());
            a.addProperty("checkoutState", 0);
            a.addProperty("copyerId", body.has("copyerId") ? body.get("copyerId").getAsInt() : 0);
            a.add("spareparts", parts);
            apply(store, a);
            return Reply.ok();
        });

        //我的备件申请：type 0 待领用、1 已领用，新的在前
        backend.on(Url.MYREQUEST_DEVICE_HISTORY_LIST_URL, req -> {
            int me = req.user().get("id").getAsInt();
            int state = req.integer("type");
            List<JsonObject> rows = store.where("sparepartApplies", a -> a.get("applyUserId").getAsInt() == me
                    && a.get("checkoutState").getAsInt() == state);
            rows.sort((a, b) -> Long.compare(b.get("applyDate").getAsLong(), a.get("applyDate").getAsLong()));
            return Reply.page(rows, req);
        });

        //我的备件申请详情
        backend.on(Url.MYREQUEST_DEVICE_HISTORY_DETAIL_URL, req -> {
            JsonObject me = req.user();
            JsonObject a = store.get("sparepartApplies", req.integer("id"), "申请记录不存在");
            if (a.get("applyUserId").getAsInt() != me.get("id").getAsInt()) {
                throw new Fail(Reply.NOT_FOUND, "申请记录不存在");
            }
            return Reply.ok(a);
        });

        //设备进行中的工单（接单、维修中）
        backend.on(Url.GETDEVICE_ING_WEIBAO_LIST_URL, req -> {
            req.user();
            int devId = req.integer("devId");
            return Reply.ok(store.where(WO, w -> w.has("devId") && w.get("devId").getAsInt() == devId
                    && flag(w) >= 1 && flag(w) <= 6));
        });
    }
}
