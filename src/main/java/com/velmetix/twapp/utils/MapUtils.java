/*
 * Builds a deep-link URI for one of three map apps and starts it with the intent limited to that
 * app's package, so no chooser appears. Callers should check the matching is*Installed method
 * first, since only that package can receive the intent. hasStart decides whether a start point is
 * written into the URI.
 */
package com.velmetix.twapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.velmetix.twapp.MyApplication;

/**
 * 调起手机上已安装的地图 App 导航（百度、高德、腾讯）。
 * 起点坐标为 0 且名称为空时不传起点，由地图 App 使用"我的位置"。
 */
public class MapUtils {

    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap"; // 百度地图包名
    private static final String PN_GAODE_MAP = "com.autonavi.minimap"; // 高德地图包名
    private static final String PN_TENCENT_MAP = "com.tencent.map"; // 腾讯地图包名

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and
     * catching it is how "false" is produced.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * There is no start only when both coordinates are exactly 0.0 and name is null. An
     * empty-string name still counts as a start, so (0, 0, "") adds an origin at 0,0.
     */
    private static boolean hasStart(double lat, double lon, String name) {
        return !(lat == 0 && lon == 0 && name == null);
    }

    /**
     * 百度地图驾车导航（坐标为百度经纬度 bd09ll）
     */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        // coord_type tells the app how to read the numbers. No conversion happens here, so callers
        // pass values already in that system.
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=bd09ll");
        if (hasStart(slat, slon, sname)) {
            // For example, slat 39.9, slon 116.4 and sname "A" produce
            // "&origin=latlng:39.9,116.4|name:A". Doubles are written through Double.toString.
            uri.append("&origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(sname == null ? "" : sname);
        }
        uri.append("&destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(dname == null ? "" : dname);
        startMap(context, uri.toString(), PN_BAIDU_MAP);
    }

    /**
     * 高德地图路线规划（驾车）。参数顺序为先经度后纬度
     */
    public static void openGaoDeNavi(Context context, double slon, double slat, String sname,
                                     double dlon, double dlat, String dname) {
        // The method takes longitude before latitude, but the URI names each value, so slat still
        // comes before slon in the string.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=twapp");
        if (hasStart(slat, slon, sname)) {
            uri.append("&slat=").append(slat).append("&slon=").append(slon)
                    .append("&sname=").append(sname == null ? "" : sname);
        }
        uri.append("&dlat=").append(dlat).append("&dlon=").append(dlon)
                .append("&dname=").append(dname == null ? "" : dname)
                .append("&dev=0&t=0");
        startMap(context, uri.toString(), PN_GAODE_MAP);
    }

    /**
     * 腾讯地图路线规划（驾车）。参数顺序为先经度后纬度
     */
    public static void openTencentMap(Context context, double slon, double slat, String sname,
                                      double dlon, double dlat, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (hasStart(slat, slon, sname)) {
            uri.append("&from=").append(sname == null ? "" : sname)
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // fromcoord is written even without a start. The value CurrentLocation leaves the
            // origin to the map app.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(dname == null ? "" : dname)
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=twapp");
        startMap(context, uri.toString(), PN_TENCENT_MAP);
    }

    private static void startMap(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // NEW_TASK lets a non-Activity context, such as the application context, start the map
        // app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
