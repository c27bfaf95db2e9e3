// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.velmetix.twapp.server.Url;

import java.util.ArrayList;
import java.util.List;

/**
 * The fire-system devices: each unit's device counts and its devices by system and building (the
 * device entry of the maintenance home and of the supervisors' dashboard), the devices of a
 * unit's system in one building, a device's detail with its live readings, run log and
 * sub-devices; and installing a device (scan lookups, units, systems, network types, commit, my
 * install history) and the fault types a repair report picks from. The two device paths of the
 * supervision area (J_DEVICE_DANWEI_LIST_URL, J_DEVICE_DETAIL_URL) are served here, as they only
 * read the devices. Times are epoch ms.
 * <p>
 * Tables owned here (key fields):
 * <ul>
 * <li>"devices" (shared with the work orders, which read prodName, prodModel, factName,
 * prodTypeName, devSysCode, devAddr, unitId, buildingId): devTypeId (the system, table
 * "deviceTypes") and devTypeName (the device's own type), tableCode (which devWork* reading it
 * has), workState (1 正常, 0 异常) + workStateName, devHost (1 a host, 2 a detector under the host
 * hostDevId, 0 stand-alone), loopNumber, oneCode, installed (0 in stock, 1 running, 2 removed;
 * absent = running), floorId, roomId, latitude, longitude, gpsAddress, linkType + linkTypeName
 * (table "networkTypes"), installNodeName, linkman, mobileno, linkmanBak, mobilenoBak; readings
 * devWorkElec / devWorkLg / devWorkCamera {hdFlvAddress} … in the shape of XFDeviceDetailBean.
 * <li>"deviceTypes": sortName, tableCode. "networkTypes": typename.
 * <li>"deviceLogs": devId, createTime, businessCode, businessCommnet, devName (the run log).
 * <li>"deviceAlarms": devId, createTime, desc (a device's alarm history). An alarm that a device
 * raises (AlarmRoutes.deviceAlarm, the device named by its devSysCode) adds a row to both.
 * <li>"installs": userId, installType (1 new, 2 replacement), devId, devSystemCode, devTypeName,
 * installNodeName, installTime, oldDevId, oldDevSystemCode.
 * <li>"faultTypes": typename, subs[{id, typename}] (the fault types of a repair report).
 * </ul>
 */
public class DeviceRoutes implements Routes {

    private static final long HOUR = 3600_000L;

    @Override
    public void seed(Store store) {
        long now = System.currentTimeMillis();
        String[][] types = {{"火灾自动报警系统", null}, {"电气火灾监控系统", "dev_elec"}, {"液位监测", "dev_lg"},
                {"水压监测", "dev_pg"}, {"视频监控", "dev_camera"}, {"独立式感烟", "dev_fs"}};
        for (String[] t : types) {
            JsonObject row = new JsonObject();
            row.addProperty("sortName", t[0]);
            row.addProperty("tableCode", t[1]);
            store.insert("deviceTypes", row);
        }
        for (String name : new String[]{"有线", "NB-IoT", "4G", "LoRa"}) {
            JsonObject row = new JsonObject();
            row.addProperty("typename", name);
            store.insert("networkTypes", row);
        }
        String[][] faults = {{"探测器故障", "误报", "离线", "污染"}, {"主机故障", "主电故障", "备电故障", "通讯故障"},
                {"水系统故障", "电机故障", "管网漏水", "压力不足"}};
        for (int i = 0; i < faults.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("typename", faults[i][0]);
            JsonArray subs = new JsonArray();
            for (int j = 1; j < faults[i].length; j++) {
                JsonObject sub = new JsonObject();
                sub.addProperty("id", (i + 1) * 10 + j);
                sub.addProperty("typename", faults[i][j]);
                subs.add(sub);
            }
            row.add("subs", subs);
            store.insert("faultTypes", row);
        }

        JsonObject h1 = device(store, 1, 1, "火灾报警控制器", "JB-QB-GST200", "XF-H-0001", "A座1层消控室", 1);
        h1.addProperty("devHost", 1);
        JsonObject d1 = detector(store, h1, "XF-D-0001", "A座2层走廊", 1, "1-001");
        JsonObject d2 = detector(store, h1, "XF-D-0002", "A座3层走廊", 0, "1-002");
        detector(store, h1, "XF-D-0003", "A座3层办公室", 1, "1-003");
        JsonObject h2 = device(store, 2, 1, "火灾报警控制器", "JB-QB-GST200", "XF-H-0002", "B座1层值班室", 1);
        h2.addProperty("devHost", 1);
        detector(store, h2, "XF-D-0004", "B座1层大厅", 1, "1-001");
        JsonObject e1 = device(store, 1, 2, "电气火灾监控探测器", "ElecGuard-200", "DQ-0001", "A座1层配电间", 1);
        e1.add("devWorkElec", elec(30, 1, 36.5));
        JsonObject e2 = device(store, 2, 2, "电气火灾监控探测器", "ElecGuard-200", "DQ-0002", "B座配电间", 0);
        e2.add("devWorkElec", elec(520, 0, 48.0));
        JsonObject l1 = device(store, 1, 3, "液位传感器", "LG-300", "YW-0001", "A座屋顶水箱", 1);
        JsonObject lg = new JsonObject();
        lg.addProperty("liquidValue", 2.4);
        lg.addProperty("liquidUnit", "m");
        lg.addProperty("minValue", 1.5);
        lg.addProperty("maxValue", 3.0);
        lg.addProperty("state", 1);
        lg.addProperty("stateName", "正常");
        lg.addProperty("lqiLevel", "强");
        l1.add("devWorkLg", lg);
        JsonObject c1 = device(store, 1, 5, "网络摄像机", "DS-2CD3T46", "SP-0001", "A座1层大堂", 1);
        JsonObject cam = new JsonObject();
        cam.addProperty("hdFlvAddress", "http://live.service.example/cam/sp-0001.flv");
        c1.add("devWorkCamera", cam);
        JsonObject h3 = device(store, 3, 1, "火灾报警控制器", "JB-QB-GST200", "XF-H-0003", "1号楼1层消控室", 1);
        h3.addProperty("devHost", 1);
        detector(store, h3, "XF-D-0005", "1号楼3层走廊", 1, "1-001");
        device(store, 3, 2, "电气火灾监控探测器", "ElecGuard-200", "DQ-0003", "1号楼配电间", 1).add("devWorkElec", elec(45, 1, 30.2));
        for (String code : new String[]{"TW-NEW-0001", "TW-NEW-0002", "TW-NEW-0003"}) {
            JsonObject d = device(store, 1, 1, "点型感烟探测器", "JTY-GD-G3", code, "", 1);
            for (String f : new String[]{"unitId", "buildingId", "devTypeId", "devAddr", "latitude", "longitude", "gpsAddress"}) {
                d.remove(f);
            }
            d.addProperty("installed", 0);
        }

        install(store, d1, null, now - 30 * 24 * HOUR);
        install(store, e2, null, now - 20 * 24 * HOUR);

        log(store, h1, "开机", "控制器上电自检完成", now - 48 * HOUR);
        log(store, h1, "火警", "1回路002号点型感烟探测器火警", now - 3 * HOUR);
        log(store, h1, "复位", "值班员手动复位", now - 2 * HOUR);
        log(store, d2, "火警", "A座3层走廊烟雾浓度超限", now - 3 * HOUR);
        log(store, d1, "巡检", "探测器巡检正常", now - 24 * HOUR);
        alarm(store, e2, "漏电流超限：520mA", now - 5 * HOUR);
        alarm(store, e2, "线缆温度偏高：48℃", now - 30 * HOUR);
        alarm(store, e1, "漏电流超限：320mA", now - 72 * HOUR);
        alarm(store, d2, "烟雾浓度超限，火警", now - 3 * HOUR);
    }

    /** A running device of a unit's building; the caller adds what its type needs. */
    private static JsonObject device(Store store, int buildingId, int typeId, String typeName, String model, String code,
                                     String place, int workState) {
        JsonObject building = store.find("buildings", buildingId);
        JsonObject unit = store.find("units", building.get("unitId").getAsInt());
        JsonObject type = store.find("deviceTypes", typeId);
        JsonObject d = new JsonObject();
        d.addProperty("prodName", typeName);
        d.addProperty("prodModel", model);
        d.addProperty("factName", "海湾安全");
        d.addProperty("prodTypeName", typeName);
        d.addProperty("devSysCode", code);
        d.add("unitId", unit.get("id"));
        d.addProperty("buildingId", buildingId);
        d.addProperty("devAddr", unit.get("prjname").getAsString() + place);
        d.addProperty("devTypeId", typeId);
        d.addProperty("devTypeName", typeName);
        d.add("tableCode", type.get("tableCode"));
        d.addProperty("workState", workState);
        d.addProperty("workStateName", workState == 1 ? "正常" : typeId == 1 ? "火警" : "异常");
        d.addProperty("devHost", 0);
        d.addProperty("installed", 1);
        d.addProperty("latitude", unit.get("latitude").getAsDouble() + 0.0001 * store.table("devices").size());
        d.add("longitude", unit.get("longitude"));
        d.add("gpsAddress", unit.get("addr"));
        d.addProperty("linkType", 1);
        d.addProperty("linkTypeName", "有线");
        d.addProperty("installNodeName", place);
        d.add("linkman", unit.get("linkman"));
        d.add("mobileno", unit.get("mobileno"));
        return store.insert("devices", d);
    }

    private static JsonObject detector(Store store, JsonObject host, String code, String place, int workState, String oneCode) {
        JsonObject d = device(store, host.get("buildingId").getAsInt(), 1, "点型感烟探测器", "JTY-GD-G3", code, place, workState);
        d.addProperty("devHost", 2);
        d.add("hostDevId", host.get("id"));
        d.addProperty("loopNumber", "1");
        d.addProperty("oneCode", oneCode);
        return d;
    }

    private static JsonObject elec(double leakage, int state, double temperature) {
        JsonObject e = new JsonObject();
        e.addProperty("state", state);
        e.addProperty("stateName", state == 1 ? "正常" : "报警");
        e.addProperty("lqiLevel", "强");
        e.addProperty("leakageValue", leakage);
        e.addProperty("leakageUnit", "mA");
        e.addProperty("leakageState", state == 1 ? 0 : 1);
        e.addProperty("minValue", 0);
        e.addProperty("maxValue", 300);
        e.addProperty("wnValue", temperature);
        e.addProperty("wnState", temperature > 45 ? 1 : 0);
        e.addProperty("wunit", "℃");
        for (String p : new String[]{"a", "b", "c"}) {
            e.addProperty("u" + p + "Value", 220);
            e.addProperty("i" + p + "Value", 12.5);
            e.addProperty("w" + p + "Value", 32);
        }
        e.addProperty("uunit", "V");
        e.addProperty("iunit", "A");
        return e;
    }

    /** A row of user 1's install history. */
    private static JsonObject install(Store store, JsonObject dev, JsonObject old, long time) {
        JsonObject h = new JsonObject();
        h.addProperty("userId", 1);
        h.addProperty("installType", old == null ? 1 : 2);
        h.add("devId", dev.get("id"));
        h.add("devSystemCode", dev.get("devSysCode"));
        h.add("devTypeName", dev.get("devTypeName"));
        h.add("installNodeName", dev.get("installNodeName"));
        h.addProperty("installTime", time);
        if (old != null) {
            h.add("oldDevId", old.get("id"));
            h.add("oldDevSystemCode", old.get("devSysCode"));
        }
        return store.insert("installs", h);
    }

    private static void log(Store store, JsonObject dev, String code, String comment, long time) {
        JsonObject l = new JsonObject();
        l.add("devId", dev.get("id"));
        l.add("devName", dev.get("devTypeName"));
        l.addProperty("businessCode", code);
        l.addProperty("businessCommnet", comment);
        l.addProperty("createTime", time);
        store.insert("deviceLogs", l);
    }

    private static void alarm(Store store, JsonObject dev, String desc, long time) {
        JsonObject a = new JsonObject();
        a.add("devId", dev.get("id"));
        a.addProperty("desc", desc);
        a.addProperty("createTime", time);
        store.insert("deviceAlarms", a);
    }

    /** A device's alarm goes to its alarm history and run log (see AlarmRoutes.deviceAlarm). */
    static void alarmed(Store store, String devSysCode, String code, String desc, long time) {
        JsonObject dev = store.findBy("devices", "devSysCode", devSysCode);
        if (dev != null) {
            alarm(store, dev, desc, time);
            log(store, dev, code, desc, time);
        }
    }

    /** A sub fault type by id; a missing one fails with 400, as the report form asks for one. */
    static JsonObject faultType(Store store, int id) {
        for (JsonObject group : store.table("faultTypes")) {
            for (JsonElement sub : group.getAsJsonArray("subs")) {
                if (sub.getAsJsonObject().get("id").getAsInt() == id) {
                    return sub.getAsJsonObject();
                }
            }
        }
        throw new Fail(Reply.BAD_REQUEST, "请选择故障类型");
    }

    private static int installed(JsonObject d) {
        return d.has("installed") ? d.get("installed").getAsInt() : 1;
    }

    private static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A device as the fire-system screens read it (list rows, detail, sub-devices). */
    private static JsonObject row(Store store, JsonObject d) {
        JsonObject r = d.deepCopy();
        r.add("devId", d.get("id"));
        r.add("devAddress", d.get("devAddr"));
        r.add("systemCode", d.get("devSysCode"));
        r.add("systemTypeId", d.get("devTypeId"));
        r.add("devState", d.get("workState"));
        r.add("devStateName", d.get("workStateName"));
        JsonObject host = d.has("hostDevId") ? store.find("devices", d.get("hostDevId").getAsInt()) : null;
        if (host != null) {
            r.add("hostDevTypeName", host.get("devTypeName"));
            r.add("hostDevAddress", host.get("devAddr"));
            r.add("hostDevState", host.get("workState"));
            r.add("hostDevStateName", host.get("workStateName"));
        }
        return r;
    }

    private static JsonObject scan(Store store, JsonObject d) {
        JsonObject r = d.deepCopy();
        r.add("devId", d.get("id"));
        r.add("devSystemCode", d.get("devSysCode"));
        r.add("projId", d.get("unitId"));
        r.add("classId", d.get("buildingId"));
        r.add("teamId", d.get("floorId"));
        r.add("itemId", d.get("roomId"));
        r.add("systemTypeId", d.get("devTypeId"));
        JsonObject unit = store.find("units", num(d, "unitId"));
        JsonObject building = store.find("buildings", num(d, "buildingId"));
        JsonObject type = store.find("deviceTypes", num(d, "devTypeId"));
        r.addProperty("projName", unit == null ? "" : text(unit, "prjname"));
        r.addProperty("className", building == null ? "" : text(building, "name"));
        r.addProperty("teamName", "");
        r.addProperty("itemName", "");
        r.addProperty("systemTypeName", type == null ? "" : text(type, "sortName"));
        return r;
    }

    private static JsonObject device(Store store, Req req) {
        req.user();
        return store.get("devices", req.integer("id"), "设备不存在");
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //单位某系统的设备：id 单位，status 楼栋（空为全部），allstatus 系统（devTypeId）
        Backend.Handler systemDevices = req -> {
            req.user();
            int unitId = req.integer("id");
            Integer buildingId = req.intOrNull("status");
            int typeId = req.integer("allstatus");
            List<JsonObject> rows = store.where("devices", d -> installed(d) == 1 && num(d, "unitId") == unitId
                    && num(d, "devTypeId") == typeId && (buildingId == null || num(d, "buildingId") == buildingId));
            rows.replaceAll(d -> row(store, d));
            return Reply.page(rows, req);
        };
        backend.on(Url.XFSYSTEM_ALARM_DEVICE_LIST_URL, systemDevices);
        backend.on(Url.XFSYSTEM_DEVICE_ALL_LIST_URL, systemDevices);

        //设备详情（含实时数据、摄像头直播地址）
        backend.on(Url.XFSYSTEM_DEVICE_DETAIL_URL, req -> Reply.ok(row(store, device(store, req))));

        //设备运行日志，新的在前
        backend.on(Url.XFSYSTEM_DEVICE_RUNLOG_LIST_URL, req -> {
            int devId = id(device(store, req));
            List<JsonObject> rows = store.where("deviceLogs", l -> l.get("devId").getAsInt() == devId);
            rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            return Reply.page(rows, req);
        });

        //主机的子设备
        backend.on(Url.XFSYSTEM_DEVICE_SUBDEVICE_LIST_URL, req -> {
            int devId = id(device(store, req));
            List<JsonObject> rows = store.where("devices", d -> num(d, "hostDevId") == devId && installed(d) == 1);
            rows.replaceAll(d -> row(store, d));
            return Reply.page(rows, req);
        });

        //各单位的设备数：既有设备（火灾自动报警系统）、智能设备、异常设备
        backend.on(Url.jianguanUrl.J_DEVICE_DANWEI_LIST_URL, req -> {
            req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject unit : store.table("units")) {
                JsonObject row = unit.deepCopy();
                counts(store, row, running(store, id(unit)), false);
                rows.add(row);
            }
            return Reply.page(rows, req);
        });

        //单位的设备：按系统（devTypeId）分组，每组按楼栋列出；state 0 为有异常；表头的异常数只计智能设备
        backend.on(Url.jianguanUrl.J_DEVICE_DETAIL_URL, req -> {
            req.user();
            List<JsonObject> devices = running(store, id(store.get("units", req.integer("id"), "单位不存在")));
            JsonObject data = new JsonObject();
            counts(store, data, devices, true);
            JsonArray systems = new JsonArray();
            for (JsonObject type : store.table("deviceTypes")) {
                JsonObject system = new JsonObject();
                JsonArray buildings = new JsonArray();
                for (JsonObject building : store.table("buildings")) {
                    List<JsonObject> here = new ArrayList<>();
                    for (JsonObject d : devices) {
                        if (num(d, "devTypeId") == id(type) && num(d, "buildingId") == id(building)) {
                            here.add(d);
                        }
                    }
                    if (!here.isEmpty()) {
                        JsonObject b = new JsonObject();
                        b.add("buildId", building.get("id"));
                        b.add("addrBuild", building.get("name"));
                        b.addProperty("state", state(here));
                        buildings.add(b);
                    }
                }
                if (buildings.size() > 0) {
                    system.add("devTypeId", type.get("id"));
                    system.add("devTypeName", type.get("sortName"));
                    system.addProperty("smartType", id(type) == 1 ? 0 : 1);
                    int state = 1;
                    for (JsonElement b : buildings) {
                        state = Math.min(state, b.getAsJsonObject().get("state").getAsInt());
                    }
                    system.addProperty("state", state);
                    system.add("uiList", buildings);
                    systems.add(system);
                }
            }
            data.add("devSysList", systems);
            return Reply.ok(data);
        });

        //故障类型
        backend.on(Url.GET_ALL_BROKEN_TYPE_INFO, req -> {
            req.user();
            return Reply.ok(store.table("faultTypes"));
        });

        //安装：单位、所属系统、联网方式
        backend.on(Url.INSTALL_DANWEI_LIST_URL, req -> {
            req.user();
            return Reply.ok(store.table("units"));
        });
        backend.on(Url.INSTALL_DEVICE_SYS_LIST_URL, req -> {
            req.user();
            return Reply.ok(store.table("deviceTypes"));
        });
        backend.on(Url.INSTALL_DEVICE_CONNECT_URL, req -> {
            req.user();
            return Reply.ok(store.table("networkTypes"));
        });

        //扫码：设备及其安装信息
        backend.on(Url.INSTALL_OLD_DEVICE_URL, req -> {
            req.user();
            JsonObject d = store.findBy("devices", "devSysCode", req.required("code"));
            if (d == null) {
                throw new Fail(Reply.NOT_FOUND, "设备编码不存在");
            }
            return Reply.ok(scan(store, d));
        });

        //安装提交：installType 1 新装，2 以新换旧（旧设备拆除，新设备接替其位置）
        backend.on(Url.INSTALL_DEVICE_COMMIT_URL, req -> {
            JsonObject me = req.user();
            JsonObject b = req.json();
            JsonObject dev = store.get("devices", num(b, "newDevId"), "新设备不存在");
            if (installed(dev) != 0) {
                throw new Fail(Reply.BAD_REQUEST, "该设备已安装");
            }
            JsonObject type = store.get("deviceTypes", num(b, "systemTypeId"), "请选择所属系统");
            JsonObject unit = store.get("units", num(b, "projId"), "请选择所属单位");
            JsonObject link = store.get("networkTypes", num(b, "linkType"), "请选择连接方式");
            if (text(b, "installNodeName").trim().isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "位置描述不能为空");
            }
            JsonObject old = null;
            if (num(b, "installType") == 2) {
                old = store.get("devices", num(b, "devId"), "旧设备不存在");
                if (installed(old) != 1) {
                    throw new Fail(Reply.BAD_REQUEST, "旧设备不在运行中");
                }
                for (String f : new String[]{"devHost", "hostDevId", "loopNumber", "oneCode"}) {
                    if (old.has(f)) {
                        dev.add(f, old.get(f));
                    }
                }
                old.addProperty("installed", 2);
                old.addProperty("workStateName", "已拆除");
            }
            for (String[] f : new String[][]{{"classId", "buildingId"}, {"teamId", "floorId"}, {"itemId", "roomId"},
                    {"latitude", "latitude"}, {"longitude", "longitude"}, {"gpsAddress", "gpsAddress"},
                    {"installNodeName", "installNodeName"}, {"linkman", "linkman"}, {"mobileno", "mobileno"},
                    {"linkmanBak", "linkmanBak"}, {"mobilenoBak", "mobilenoBak"}, {"installPic", "installPic"},
                    {"installVideo", "installVideo"}}) {
                if (b.has(f[0]) && !b.get(f[0]).isJsonNull()) {
                    dev.add(f[1], b.get(f[0]));
                }
            }
            dev.add("unitId", unit.get("id"));
            dev.add("devTypeId", type.get("id"));
            dev.add("tableCode", type.get("tableCode"));
            dev.add("linkType", link.get("id"));
            dev.add("linkTypeName", link.get("typename"));
            dev.addProperty("devAddr", text(unit, "prjname") + text(b, "installNodeName"));
            dev.addProperty("installed", 1);
            dev.addProperty("workState", 1);
            dev.addProperty("workStateName", "正常");
            //…DevTypeName 显示为型号：设备的 prodModel，与维修记录的更换记录相同
            JsonObject done = new JsonObject();
            done.add("newDevId", dev.get("id"));
            done.add("newDevCode", dev.get("devSysCode"));
            done.add("newDevFactName", dev.get("factName"));
            done.add("newDevTypeName", dev.get("prodModel"));
            if (old != null) {
                done.add("oldDevId", old.get("id"));
                done.add("oldDevCode", old.get("devSysCode"));
                done.add("oldDevFactName", old.get("factName"));
                done.add("oldDevTypeName", old.get("prodModel"));
            }
            install(store, dev, old, System.currentTimeMillis()).add("userId", me.get("id"));
            return Reply.ok(done);
        });

        //我的安装记录，新的在前
        backend.on(Url.INSTALL_DEVICE_HISTORY_URL, req -> {
            int userId = id(req.user());
            List<JsonObject> rows = store.where("installs", h -> h.get("userId").getAsInt() == userId);
            rows.sort((a, b) -> Long.compare(b.get("installTime").getAsLong(), a.get("installTime").getAsLong()));
            return Reply.page(rows, req);
        });
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    /** The running fire-system devices of a unit. */
    private static List<JsonObject> running(Store store, int unitId) {
        return store.where("devices", d -> installed(d) == 1 && num(d, "unitId") == unitId && num(d, "devTypeId") > 0);
    }

    /** 0 when one of the devices is abnormal, else 1. */
    private static int state(List<JsonObject> devices) {
        for (JsonObject d : devices) {
            if (num(d, "workState") == 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * The device counts of a unit: existing (fire alarm system), smart (the others), abnormal (of
     * all, or with smartOnly of the smart ones: the unit header's 智能设备异常).
     */
    private static void counts(Store store, JsonObject to, List<JsonObject> devices, boolean smartOnly) {
        int existing = 0;
        int unusual = 0;
        for (JsonObject d : devices) {
            boolean fire = num(d, "devTypeId") == 1;
            existing += fire ? 1 : 0;
            unusual += num(d, "workState") == 0 && !(smartOnly && fire) ? 1 : 0;
        }
        to.addProperty("existingDevNum", existing);
        to.addProperty("intelligentDevNum", devices.size() - existing);
        to.addProperty("unusualDevNum", unusual);
    }

    /** A device's alarm history, newest first (the history screen sends the device as shopId). */
    static JsonObject alarmHistory(Store store, Req req) {
        int devId = id(store.get("devices", req.integer("shopId"), "设备不存在"));
        List<JsonObject> rows = store.where("deviceAlarms", a -> a.get("devId").getAsInt() == devId);
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return Reply.page(rows, req);
    }
}
