// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * The places every area refers to: the served units (table "units": id, prjname, addr, linkman,
 * mobileno, latitude, longitude, catoger = unit category 1..4, isOnline, picurl) and their
 * buildings (table "buildings": id, unitId, name, floors[{id, name, planUrl, rooms[{id, name}]}],
 * the shape of AllBuildingInfo; planUrl is the floor plan's picture, for every floor the same
 * placeholder kept among the files). Records of other areas point at them by unitId / buildingId.
 * The paths that list them belong to the areas whose screens call them.
 */
public class SiteRoutes implements Routes {

    @Override
    public void seed(Store store) {
        unit(store, "幸福里商业广场", "人民大道100号", "周建国", "13900000011", 31.2304, 121.4737, 1, 1);
        unit(store, "阳光花园小区", "南京西路288号", "吴丽", "13900000012", 31.2290, 121.4600, 2, 1);
        unit(store, "第一人民医院", "海宁路100号", "郑海", "13900000013", 31.2475, 121.4830, 3, 0);
        unit(store, "实验小学", "长乐路50号", "孙梅", "13900000014", 31.2200, 121.4550, 4, 1);
        String plan = store.fileUrl(store.putFile("plan.png", "image/png", plan()));
        building(store, 1, "A座", 3, plan);
        building(store, 1, "B座", 2, plan);
        building(store, 2, "1号楼", 6, plan);
        building(store, 3, "门诊楼", 4, plan);
        building(store, 4, "教学楼", 3, plan);
    }

    /** The placeholder floor plan: a grey floor on white, 3:2 as the plans' model size (1200 × 800). */
    private static byte[] plan() {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 160);
        g.setColor(new Color(0xCFD8DC));
        g.fillRect(12, 12, 216, 136);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static void unit(Store store, String name, String addr, String linkman, String phone,
                             double lat, double lng, int catoger, int online) {
        JsonObject u = new JsonObject();
        u.addProperty("prjname", name);
        u.addProperty("addr", addr);
        u.addProperty("linkman", linkman);
        u.addProperty("mobileno", phone);
        u.addProperty("latitude", lat);
        u.addProperty("longitude", lng);
        u.addProperty("catoger", catoger);
        u.addProperty("isOnline", online);
        u.addProperty("picurl", "");
        store.insert("units", u);
    }

    private static void building(Store store, int unitId, String name, int floorCount, String plan) {
        JsonObject b = new JsonObject();
        b.addProperty("unitId", unitId);
        b.addProperty("name", name);
        JsonArray floors = new JsonArray();
        for (int f = 1; f <= floorCount; f++) {
            JsonObject floor = new JsonObject();
            floor.addProperty("id", unitId * 1000 + store.table("buildings").size() * 100 + f);
            floor.addProperty("name", f + "层");
            floor.addProperty("planUrl", plan);
            JsonArray rooms = new JsonArray();
            for (int r = 1; r <= 2; r++) {
                JsonObject room = new JsonObject();
                room.addProperty("id", floor.get("id").getAsInt() * 10 + r);
                room.addProperty("name", f + "0" + r + "室");
                rooms.add(room);
            }
            floor.add("rooms", rooms);
            floors.add(floor);
        }
        b.add("floors", floors);
        store.insert("buildings", b);
    }

    @Override
    public void register(Backend backend) {
    }
}
