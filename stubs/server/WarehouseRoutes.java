// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmetix.twapp.cangguan.bean.CAddPurchaseCommitBean;
import com.velmetix.twapp.cangguan.bean.CUploadDeviceRecordBean;
import com.velmetix.twapp.server.Url;

import java.util.ArrayList;
import java.util.List;

/**
 * The warehouse (仓管, role 4): purchase orders and stock in, stock-out requests and stock out.
 * Tables owned here:
 * <ul>
 * <li>"devTypes": id, typeName. "brands": id, factName. "purchaseUsers": id, realname, mobileno.</li>
 * <li>"purchases": id, evidenceNo, purchaserId, userName (the purchaser), purchaseDtime (ms),
 * creatorId (users.id of the keeper who made it).</li>
 * <li>"purchaseItems": id, purchaseId, devTypeId, devTypeName, factoryId, factoryName, prodModel,
 * productTime, expireTime (ms), purchaseNum.</li>
 * <li>"storageDevices" (codes scanned in): id, itemId (purchaseItems.id), deviceCode, out (true once
 * stocked out).</li>
 * <li>"stockouts" (requests for devices): id, applyUserId, applyUserName, applyerDeptName,
 * applyerMobileno, applyTime (ms), reasonDesc.</li>
 * <li>"stockoutItems": id, stockoutId, devTypeId, factoryId, prodName, prodModel, factName,
 * applyCount.</li>
 * <li>"stockoutDevices" (devices scanned out): id, itemId (stockoutItems.id), storageId
 * (storageDevices.id), deviceCode (the new code made for it, the text of its QR label).</li>
 * </ul>
 * Counted, not stored: a purchase item's stockinNum (its storage devices) and the purchase's state
 * (0 待入库 no code yet, 1 入库中, 2 已入库; number and deletion only in state 0); a stock-out item's
 * stockoutCount (its scanned-out devices) and the request's checkoutState (1 once every item has
 * its applied count, else 0; the list's "status").
 */
public class WarehouseRoutes implements Routes {

    private static final long DAY = 24L * 3600 * 1000;
    private static final long T0 = 1709251200000L; // 2024-03-01

    @Override
    public void seed(Store store) {
        for (String t : new String[]{"烟感探测器", "温感探测器", "手动报警按钮", "灭火器"}) {
            store.insert("devTypes", named("typeName", t));
        }
        for (String b : new String[]{"海湾", "泛海三江", "利达"}) {
            store.insert("brands", named("factName", b));
        }
        for (String[] u : new String[][]{{"赵敏", "13800000004"}, {"钱进", "13900000021"}, {"孙丽", "13900000022"}}) {
            JsonObject p = named("realname", u[0]);
            p.addProperty("mobileno", u[1]);
            store.insert("purchaseUsers", p);
        }
        int keeper = store.findBy("users", "userRoleType", 4).get("id").getAsInt();
        int p1 = purchase(store, keeper, "CG20240220", 2, T0 - 10 * DAY);
        stockIn(store, item(store, p1, 3, 1, "J-SAM-GST9122", 2), "SB0001", "SB0002");
        int p2 = purchase(store, keeper, "CG20240301", 2, T0);
        stockIn(store, item(store, p2, 1, 1, "JTY-GD-G3", 3), "YG0001", "YG0002");
        item(store, p2, 4, 3, "MFZ/ABC4", 2);
        item(store, purchase(store, keeper, "CG20240315", 3, T0 + 14 * DAY), 2, 2, "JTW-ZD-G3N", 2);

        JsonObject zhang = store.findBy("users", "userRoleType", 1);
        JsonObject wang = store.findBy("users", "userRoleType", 3);
        int s1 = stockout(store, zhang, "幸福里商业广场A座烟感更换", T0 + 20 * DAY);
        stockoutItem(store, s1, 1, 1, "JTY-GD-G3", 2);
        stockoutItem(store, s1, 3, 1, "J-SAM-GST9122", 1);
        stockoutItem(store, stockout(store, wang, "阳光花园小区1号楼新装温感", T0 + 21 * DAY), 2, 2, "JTW-ZD-G3N", 1);
        stockOut(store, stockoutItem(store, stockout(store, wang, "第一人民医院门诊楼报警按钮维修", T0 + 5 * DAY),
                3, 1, "J-SAM-GST9122", 1), store.findBy("storageDevices", "deviceCode", "SB0001"));
        stockOut(store, stockoutItem(store, stockout(store, zhang, "实验小学教学楼报警按钮更换", T0 + 6 * DAY),
                3, 1, "J-SAM-GST9122", 1), store.findBy("storageDevices", "deviceCode", "SB0002"));
    }

    private static JsonObject named(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    /** Adds a purchase order of the keeper (users.id) with a purchaser of "purchaseUsers"; returns its id. */
    public static int purchase(Store store, int creatorId, String evidenceNo, int purchaserId, long time) {
        JsonObject p = named("evidenceNo", evidenceNo);
        p.addProperty("purchaserId", purchaserId);
        p.addProperty("userName", store.get("purchaseUsers", purchaserId, "采购人不存在").get("realname").getAsString());
        p.addProperty("purchaseDtime", time);
        p.addProperty("creatorId", creatorId);
        return store.insert("purchases", p).get("id").getAsInt();
    }

    private static int item(Store store, int purchaseId, int devTypeId, int factoryId, String model, int num) {
        JsonObject i = new JsonObject();
        i.addProperty("purchaseId", purchaseId);
        i.addProperty("devTypeId", devTypeId);
        i.addProperty("devTypeName", store.get("devTypes", devTypeId, "设备类型不存在").get("typeName").getAsString());
        i.addProperty("factoryId", factoryId);
        i.addProperty("factoryName", store.get("brands", factoryId, "品牌不存在").get("factName").getAsString());
        i.addProperty("prodModel", model);
        i.addProperty("productTime", T0 - 60 * DAY);
        i.addProperty("expireTime", T0 + 3650 * DAY);
        i.addProperty("purchaseNum", num);
        return store.insert("purchaseItems", i).get("id").getAsInt();
    }

    private static void stockIn(Store store, int itemId, String... codes) {
        for (String code : codes) {
            JsonObject d = named("deviceCode", code);
            d.addProperty("itemId", itemId);
            d.addProperty("out", false);
            store.insert("storageDevices", d);
        }
    }

    private static int stockout(Store store, JsonObject applicant, String reason, long time) {
        JsonObject s = named("reasonDesc", reason);
        s.addProperty("applyUserId", applicant.get("id").getAsInt());
        s.addProperty("applyUserName", applicant.get("realname").getAsString());
        s.addProperty("applyerDeptName", applicant.get("depname").getAsString());
        s.addProperty("applyerMobileno", applicant.get("mobileno").getAsString());
        s.addProperty("applyTime", time);
        return store.insert("stockouts", s).get("id").getAsInt();
    }

    private static int stockoutItem(Store store, int stockoutId, int devTypeId, int factoryId, String model, int count) {
        JsonObject i = new JsonObject();
        i.addProperty("stockoutId", stockoutId);
        i.addProperty("devTypeId", devTypeId);
        i.addProperty("factoryId", factoryId);
        i.addProperty("prodName", store.get("devTypes", devTypeId, "设备类型不存在").get("typeName").getAsString());
        i.addProperty("prodModel", model);
        i.addProperty("factName", store.get("brands", factoryId, "品牌不存在").get("factName").getAsString());
        i.addProperty("applyCount", count);
        return store.insert("stockoutItems", i).get("id").getAsInt();
    }

    /** Takes a device in store out for a stock-out item under a new code; returns the code. */
    private static String stockOut(Store store, int itemId, JsonObject device) {
        String code = String.format("TW%06d", store.table("stockoutDevices").size() + 1);
        while (store.findBy("stockoutDevices", "deviceCode", code) != null) {
            code = code + "1";
        }
        JsonObject d = named("deviceCode", code);
        d.addProperty("itemId", itemId);
        d.addProperty("storageId", device.get("id").getAsInt());
        store.insert("stockoutDevices", d);
        device.addProperty("out", true);
        return code;
    }

    // ---- counted values

    private static List<JsonObject> stored(Store store, int itemId) {
        return store.where("storageDevices", d -> d.get("itemId").getAsInt() == itemId);
    }

    private static List<JsonObject> items(Store store, String table, String parent, int parentId) {
        return store.where(table, i -> i.get(parent).getAsInt() == parentId);
    }

    private static int purchaseState(Store store, int purchaseId) {
        int in = 0;
        boolean full = true;
        for (JsonObject i : items(store, "purchaseItems", "purchaseId", purchaseId)) {
            int n = stored(store, i.get("id").getAsInt()).size();
            in += n;
            full &= n >= i.get("purchaseNum").getAsInt();
        }
        return in == 0 ? 0 : full ? 2 : 1;
    }

    private static List<JsonObject> outDevices(Store store, int itemId) {
        return store.where("stockoutDevices", d -> d.get("itemId").getAsInt() == itemId);
    }

    private static int checkoutState(Store store, int stockoutId) {
        for (JsonObject i : items(store, "stockoutItems", "stockoutId", stockoutId)) {
            if (outDevices(store, i.get("id").getAsInt()).size() < i.get("applyCount").getAsInt()) {
                return 0;
            }
        }
        return 1;
    }

    private static JsonArray codes(List<JsonObject> devices) {
        JsonArray a = new JsonArray();
        for (JsonObject d : devices) {
            a.add(named("deviceCode", d.get("deviceCode").getAsString()));
        }
        return a;
    }

    /** A purchase order that is still in state 0 (no code scanned in yet). */
    private static JsonObject openPurchase(Store store, int id) {
        JsonObject p = store.get("purchases", id, "采购单不存在");
        if (purchaseState(store, id) != 0) {
            throw new Fail(Reply.BAD_REQUEST, "采购单已开始入库，不能修改或删除");
        }
        return p;
    }

    /** The device in store with this code that fits the stock-out item (same type and brand). */
    private static JsonObject deviceFor(Store store, JsonObject item, String code) {
        JsonObject d = store.findBy("storageDevices", "deviceCode", code);
        if (d == null) {
            throw new Fail(Reply.NOT_FOUND, "库存中没有该设备：" + code);
        }
        if (d.get("out").getAsBoolean()) {
            throw new Fail(Reply.BAD_REQUEST, "该设备已出库：" + code);
        }
        JsonObject in = store.find("purchaseItems", d.get("itemId").getAsInt());
        if (item != null && (in.get("devTypeId").getAsInt() != item.get("devTypeId").getAsInt()
                || in.get("factoryId").getAsInt() != item.get("factoryId").getAsInt())) {
            throw new Fail(Reply.BAD_REQUEST, "该设备与申领的设备不符");
        }
        return d;
    }

    private static boolean unfinished(Store store, JsonObject item) {
        return outDevices(store, item.get("id").getAsInt()).size() < item.get("applyCount").getAsInt();
    }

    @Override
    public void register(Backend backend) {
        final Store store = backend.store();

        //仓管用户信息
        backend.on(Url.cangguanUrl.C_MY_INFO_URL, req -> {
            JsonObject u = req.user();
            JsonObject data = new JsonObject();
            for (String f : new String[]{"id", "realname", "picHead"}) {
                data.add(f, u.get(f));
            }
            data.add("storeName", u.get("depname"));
            return Reply.ok(data);
        });

        //采购人、设备类型、品牌
        for (String[] t : new String[][]{{Url.cangguanUrl.C_PURCHASE_USER_LIST_URL, "purchaseUsers"},
                {Url.cangguanUrl.C_ADD_PURCHASE_D_TYPE_LIST_URL, "devTypes"},
                {Url.cangguanUrl.C_ADD_PURCHASE_D_BRAND_LIST_URL, "brands"}}) {
            backend.on(t[0], req -> {
                req.user();
                return Reply.ok(store.table(t[1]));
            });
        }

        //我创建的采购单，新的在前
        backend.on(Url.cangguanUrl.C_MY_PURCHASE_LIST_URL, req -> {
            int me = req.user().get("id").getAsInt();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.where("purchases", p -> p.get("creatorId").getAsInt() == me)) {
                int state = purchaseState(store, p.get("id").getAsInt());
                JsonObject r = new JsonObject();
                r.add("id", p.get("id"));
                r.add("evidenceNo", p.get("evidenceNo"));
                r.add("purchaserName", p.get("userName"));
                r.add("purchaseTime", p.get("purchaseDtime"));
                r.addProperty("state", state);
                r.addProperty("stateDesc", new String[]{"待入库", "入库中", "已入库"}[state]);
                rows.add(0, r);
            }
            return Reply.page(rows, req);
        });

        //新建采购单：单号、采购人、采购日期，每个品类须有类型、品牌和数量
        backend.on(Url.cangguanUrl.C_ADD_PURCHASE_URL, req -> {
            int me = req.user().get("id").getAsInt();
            CAddPurchaseCommitBean bean = req.json(CAddPurchaseCommitBean.class);
            if (bean.getEvidenceNo() == null || bean.getEvidenceNo().trim().isEmpty() || bean.getPurchaseDtime() <= 0) {
                throw new Fail(Reply.BAD_REQUEST, "请填写采购单号和采购日期");
            }
            store.get("purchaseUsers", bean.getPurchaserId(), "请选择采购人");
            List<CAddPurchaseCommitBean.CatalogUiListBean> list = bean.getCatalogUiList();
            if (list == null || list.isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "请添加采购设备");
            }
            for (CAddPurchaseCommitBean.CatalogUiListBean c : list) {
                if (store.find("devTypes", c.getDevTypeId()) == null || store.find("brands", c.getFactoryId()) == null
                        || c.getPurchaseNum() <= 0) {
                    throw new Fail(Reply.BAD_REQUEST, "请完善采购设备的类型、品牌和数量");
                }
            }
            int id = purchase(store, me, bean.getEvidenceNo(), bean.getPurchaserId(), bean.getPurchaseDtime());
            for (CAddPurchaseCommitBean.CatalogUiListBean c : list) {
                JsonObject i = store.find("purchaseItems", item(store, id, c.getDevTypeId(), c.getFactoryId(),
                        c.getProdModel() == null ? "" : c.getProdModel(), c.getPurchaseNum()));
                i.addProperty("productTime", c.getProductTime());
                i.addProperty("expireTime", c.getExpireTime());
            }
            return Reply.ok();
        });

        //采购单详情，含每个品类已入库的设备编码
        backend.on(Url.cangguanUrl.C_PURCHASE_DETAIL_URL, req -> {
            req.user();
            int id = req.integer("id");
            JsonObject data = store.get("purchases", id, "采购单不存在").deepCopy();
            data.addProperty("checkinState", purchaseState(store, id));
            JsonArray list = new JsonArray();
            for (JsonObject i : items(store, "purchaseItems", "purchaseId", id)) {
                JsonObject c = i.deepCopy();
                List<JsonObject> in = stored(store, i.get("id").getAsInt());
                c.addProperty("stockinNum", in.size());
                c.add("deviceInfoUiList", codes(in));
                list.add(c);
            }
            data.add("catalogUiList", list);
            return Reply.ok(data);
        });

        //修改采购单号（remark 为新单号）
        backend.on(Url.cangguanUrl.C_PURCHASE_EDIT_URL, req -> {
            req.user();
            openPurchase(store, req.integer("id")).addProperty("evidenceNo", req.required("remark"));
            return Reply.ok();
        });

        //删除采购单及其品类
        backend.on(Url.cangguanUrl.C_PURCHASE_DELETE_URL, req -> {
            req.user();
            int id = req.integer("id");
            openPurchase(store, id);
            store.table("purchaseItems").removeAll(items(store, "purchaseItems", "purchaseId", id));
            store.delete("purchases", id);
            return Reply.ok();
        });

        //入库：把扫到的设备编码记在采购品类（id）下，不能超过采购数量
        backend.on(Url.cangguanUrl.C_PURCHASE_DEVICE_COMMIT_URL, req -> {
            req.user();
            CUploadDeviceRecordBean bean = req.json(CUploadDeviceRecordBean.class);
            JsonObject item = store.get("purchaseItems", bean.getId(), "采购设备不存在");
            List<CUploadDeviceRecordBean.DeviceInfoUiListBean> list = bean.getDeviceInfoUiList();
            if (list == null || list.isEmpty()) {
                throw new Fail(Reply.BAD_REQUEST, "没有要入库的设备编码");
            }
            List<String> codes = new ArrayList<>();
            for (CUploadDeviceRecordBean.DeviceInfoUiListBean d : list) {
                String code = d.getDeviceCode() == null ? "" : d.getDeviceCode().trim();
                if (code.isEmpty() || codes.contains(code) || store.findBy("storageDevices", "deviceCode", code) != null) {
                    throw new Fail(Reply.BAD_REQUEST, "设备编码为空或已入库：" + code);
                }
                codes.add(code);
            }
            if (stored(store, bean.getId()).size() + codes.size() > item.get("purchaseNum").getAsInt()) {
                throw new Fail(Reply.BAD_REQUEST, "入库数量超出采购数量");
            }
            stockIn(store, bean.getId(), codes.toArray(new String[0]));
            return Reply.ok();
        });

        //删除采购品类（id）下已入库的设备编码
        backend.on(Url.cangguanUrl.C_PURCHASE_DEVICE_DELETE_URL, req -> {
            req.user();
            int id = req.integer("id");
            String code = req.required("code");
            store.get("purchaseItems", id, "采购设备不存在");
            JsonObject d = null;
            for (JsonObject s : stored(store, id)) {
                d = s.get("deviceCode").getAsString().equals(code) ? s : d;
            }
            if (d == null) {
                throw new Fail(Reply.NOT_FOUND, "该采购设备下没有编码 " + code);
            }
            if (d.get("out").getAsBoolean()) {
                throw new Fail(Reply.BAD_REQUEST, "该设备已出库，不能删除");
            }
            store.table("storageDevices").remove(d);
            return Reply.ok();
        });

        //出库单列表：status 0 待出库，1 已出库；新的在前
        backend.on(Url.cangguanUrl.C_O_BOUND_LIST_URL, req -> {
            req.user();
            int status = req.integer("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject s : store.table("stockouts")) {
                if (checkoutState(store, s.get("id").getAsInt()) == status) {
                    rows.add(s);
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("applyTime").getAsLong(), a.get("applyTime").getAsLong()));
            return Reply.page(rows, req);
        });

        //出库单详情
        backend.on(Url.cangguanUrl.C_O_BOUND_DETAIL_URL, req -> {
            req.user();
            int id = req.integer("id");
            JsonObject data = store.get("stockouts", id, "出库单不存在").deepCopy();
            data.addProperty("checkoutState", checkoutState(store, id));
            JsonArray list = new JsonArray();
            for (JsonObject i : items(store, "stockoutItems", "stockoutId", id)) {
                JsonObject c = i.deepCopy();
                c.addProperty("stockoutCount", outDevices(store, i.get("id").getAsInt()).size());
                list.add(c);
            }
            data.add("psInfos", list);
            return Reply.ok(data);
        });

        //出库明细（id）已出库的设备
        backend.on(Url.cangguanUrl.C_O_BOUND_DEVICE_COMPLETE_URL, req -> {
            req.user();
            JsonObject data = store.get("stockoutItems", req.integer("id"), "出库明细不存在").deepCopy();
            List<JsonObject> out = outDevices(store, data.get("id").getAsInt());
            data.addProperty("stockoutCount", out.size());
            data.add("deviceInfos", codes(out));
            return Reply.ok(data);
        });

        //扫到的库存设备：出库明细 id 为 0 时找一个需要该设备的未完成明细
        backend.on(Url.cangguanUrl.C_O_BOUND_DEVICE_DETAIL_URL, req -> {
            req.user();
            int id = req.integer("id");
            JsonObject item = id == 0 ? null : store.get("stockoutItems", id, "出库明细不存在");
            JsonObject d = deviceFor(store, item, req.required("deviceCode"));
            JsonObject in = store.find("purchaseItems", d.get("itemId").getAsInt());
            for (JsonObject i : store.table("stockoutItems")) {
                if (item == null && unfinished(store, i) && i.get("devTypeId").equals(in.get("devTypeId"))
                        && i.get("factoryId").equals(in.get("factoryId"))) {
                    item = i;
                }
            }
            if (item == null) {
                throw new Fail(Reply.NOT_FOUND, "没有申领该设备的出库单");
            }
            JsonObject data = new JsonObject();
            data.add("id", d.get("id"));
            data.add("deviceCode", d.get("deviceCode"));
            data.add("applyDetailId", item.get("id"));
            data.add("devTypeId", in.get("devTypeId"));
            data.add("factoryId", in.get("factoryId"));
            data.add("prodName", in.get("devTypeName"));
            data.add("manufactureDate", in.get("productTime"));
            data.add("effectiveDate", in.get("expireTime"));
            return Reply.ok(data);
        });

        //出库：为扫到的库存设备生成新编码，计入出库明细（id）
        backend.on(Url.cangguanUrl.C_O_BOUND_DEVICE_GENERATE_NEW_CODE_URL, req -> {
            req.user();
            JsonObject item = store.get("stockoutItems", req.integer("id"), "出库明细不存在");
            JsonObject d = deviceFor(store, item, req.required("deviceCode"));
            if (!unfinished(store, item)) {
                throw new Fail(Reply.BAD_REQUEST, "该明细已全部出库");
            }
            return Reply.ok(stockOut(store, item.get("id").getAsInt(), d));
        });

        //重新打印：data 为标签二维码的内容
        backend.on(Url.cangguanUrl.C_O_BOUND_DEVICE_RE_PRINT_URL, req -> {
            req.user();
            JsonObject d = store.findBy("stockoutDevices", "deviceCode", req.required("deviceCode"));
            if (d == null) {
                throw new Fail(Reply.NOT_FOUND, "设备编码不存在");
            }
            return Reply.ok(d.get("deviceCode").getAsString());
        });
    }
}
