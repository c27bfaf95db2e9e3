// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * <li>"stockoutDevices" (devices scanned out): id, itemId (applyParts.id), storageId
 * (storageDevices.id), deviceCode (the new code made for it, the text of its QR label).</li>
 * </ul>
 * The stock-out requests are the maintenance staff's spare-part requests (WeibaoRoutes'
 * "sparepartApplies", shown with their applicant's realname, depname and mobileno from "users" and
 * applyDate as applyTime); their items are the requested parts ("applyParts", stockOutCount shown
 * as stockoutCount). A device in store fits an item when its purchase item's devTypeName and
 * factoryName are the part's prodName and factName. Scanning a device out counts it on the part
 * (stockOutCount) and, once every part of the request has its applyCount, marks the request handed
 * out (checkoutState 1, the list's "status"), which moves it to 已领用 for its applicant.
 * Counted, not stored: a purchase item's stockinNum (its storage devices) and the purchase's state
 * (0 待入库 no code yet, 1 入库中, 2 已入库; number and deletion only in state 0).
 */
public class WarehouseRoutes implements Routes {

    private static final long DAY = 24L * 3600 * 1000;
    private static final long T0 = 1709251200000L; // 2024-03-01

    @Override
    public void seed(Store store) {
        for (String t : new String[]{"烟感探测器", "温感探测器", "手动报警按钮", "灭火器"}) {
            store.insert("devTypes", named("typeName", t));
        }
        for (String b : new String[]{"海湾安全", "泛海三江", "利达"}) {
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
        // the stock-out requests and the devices already handed out are seeded with them by WeibaoRoutes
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

    /**
     * Takes a device in store out for a requested part (a record of "applyParts") under a new code,
     * counts it on the part and marks the request handed out once all its parts are; returns the code.
     */
    static String stockOut(Store store, JsonObject part, JsonObject device) {
        String code = String.format("TW%06d", store.table("stockoutDevices").size() + 1);
        while (store.findBy("stockoutDevices", "deviceCode", code) != null) {
            code = code + "1";
        }
        JsonObject d = named("deviceCode", code);
        d.add("itemId", part.get("id"));
        d.addProperty("storageId", device.get("id").getAsInt());
        store.insert("stockoutDevices", d);
        device.addProperty("out", true);
        part.addProperty("stockOutCount", part.get("stockOutCount").getAsInt() + 1);
        JsonObject request = store.find("sparepartApplies", part.get("applyId").getAsInt());
        int state = 1;
        for (JsonElement p : request.getAsJsonArray("spareparts")) {
            state = unfinished(p.getAsJsonObject()) ? 0 : state;
        }
        request.addProperty("checkoutState", state);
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

    /** A stock-out request (a spare-part request) with its applicant as the stock-out screens show them. */
    private static JsonObject request(Store store, JsonObject apply) {
        JsonObject r = apply.deepCopy();
        JsonObject u = store.find("users", apply.get("applyUserId").getAsInt());
        r.add("applyUserName", u.get("realname"));
        r.add("applyerDeptName", u.get("depname"));
        r.add("applyerMobileno", u.get("mobileno"));
        r.add("applyTime", apply.get("applyDate"));
        return r;
    }

    /** A requested part as the stock-out screens show it. */
    private static JsonObject item(JsonObject part) {
        JsonObject c = part.deepCopy();
        c.add("stockoutCount", part.get("stockOutCount"));
        return c;
    }

    /** Whether a purchased item is what a requested part asks for: its type and brand. */
    private static boolean fits(JsonObject in, JsonObject part) {
        return in.get("devTypeName").equals(part.get("prodName")) && in.get("factoryName").equals(part.get("factName"));
    }

    /** The device in store with this code that fits the requested part (same type and brand). */
    private static JsonObject deviceFor(Store store, JsonObject item, String code) {
        JsonObject d = store.findBy("storageDevices", "deviceCode", code);
        if (d == null) {
            throw new Fail(Reply.NOT_FOUND, "库存中没有该设备：" + code);
        }
        if (d.get("out").getAsBoolean()) {
            throw new Fail(Reply.BAD_REQUEST, "该设备已出库：" + code);
        }
        JsonObject in = store.find("purchaseItems", d.get("itemId").getAsInt());
        if (item != null && !fits(in, item)) {
            throw new Fail(Reply.BAD_REQUEST, "该设备与申领的设备不符");
        }
        return d;
    }

    private static boolean unfinished(JsonObject part) {
        return part.get("stockOutCount").getAsInt() < part.get("applyCount").getAsInt();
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

        //出库单列表（即备件领用申请）：status 0 待出库，1 已出库；新的在前
        backend.on(Url.cangguanUrl.C_O_BOUND_LIST_URL, req -> {
            req.user();
            int status = req.integer("status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : store.where("sparepartApplies", a -> a.get("checkoutState").getAsInt() == status)) {
                rows.add(request(store, a));
            }
            rows.sort((a, b) -> Long.compare(b.get("applyTime").getAsLong(), a.get("applyTime").getAsLong()));
            return Reply.page(rows, req);
        });

        //出库单详情
        backend.on(Url.cangguanUrl.C_O_BOUND_DETAIL_URL, req -> {
            req.user();
            JsonObject data = request(store, store.get("sparepartApplies", req.integer("id"), "出库单不存在"));
            JsonArray list = new JsonArray();
            for (JsonElement p : data.getAsJsonArray("spareparts")) {
                list.add(item(p.getAsJsonObject()));
            }
            data.add("psInfos", list);
            return Reply.ok(data);
        });

        //出库明细（id）已出库的设备
        backend.on(Url.cangguanUrl.C_O_BOUND_DEVICE_COMPLETE_URL, req -> {
            req.user();
            JsonObject data = item(store.get("applyParts", req.integer("id"), "出库明细不存在"));
            data.add("deviceInfos", codes(outDevices(store, data.get("id").getAsInt())));
            return Reply.ok(data);
        });

        //扫到的库存设备：出库明细 id 为 0 时找一个需要该设备的未完成明细
        backend.on(Url.cangguanUrl.C_O_BOUND_DEVICE_DETAIL_URL, req -> {
            req.user();
            int id = req.integer("id");
            JsonObject item = id == 0 ? null : store.get("applyParts", id, "出库明细不存在");
            JsonObject d = deviceFor(store, item, req.required("deviceCode"));
            JsonObject in = store.find("purchaseItems", d.get("itemId").getAsInt());
            for (JsonObject i : store.table("applyParts")) {
                if (item == null && unfinished(i) && fits(in, i)) {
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
            JsonObject item = store.get("applyParts", req.integer("id"), "出库明细不存在");
            JsonObject d = deviceFor(store, item, req.required("deviceCode"));
            if (!unfinished(item)) {
                throw new Fail(Reply.BAD_REQUEST, "该明细已全部出库");
            }
            return Reply.ok(stockOut(store, item, d));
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
