// Part of the Baidu SDK stand-ins only (no such class in the SDK): the small table of places that
// stands in for the map server's data, used by PoiSearch and by the location stand-in's nearby places.
package com.baidu.mapapi.search.core;

import java.util.Arrays;
import java.util.List;

public final class LocalPlaces {

    public static final class Place {
        public final String name;
        public final String address;
        public final String province;
        public final String city;
        public final String district;
        /** bd09ll */
        public final double latitude;
        public final double longitude;
        public final String tags;

        Place(String name, String address, String province, String city, String district,
              double latitude, double longitude, String tags) {
            this.name = name;
            this.address = address;
            this.province = province;
            this.city = city;
            this.district = district;
            this.latitude = latitude;
            this.longitude = longitude;
            this.tags = tags;
        }
    }

    public static final List<Place> ALL = Arrays.asList(
            new Place("人民广场", "上海市黄浦区人民大道120号", "上海市", "上海市", "黄浦区", 31.2383, 121.4803, "旅游景点;广场"),
            new Place("上海博物馆", "上海市黄浦区人民大道201号", "上海市", "上海市", "黄浦区", 31.2349, 121.4823, "文化传媒;博物馆"),
            new Place("上海大剧院", "上海市黄浦区人民大道300号", "上海市", "上海市", "黄浦区", 31.2367, 121.4768, "休闲娱乐;剧院"),
            new Place("南京东路步行街", "上海市黄浦区南京东路", "上海市", "上海市", "黄浦区", 31.2418, 121.4897, "购物;商圈"),
            new Place("外滩", "上海市黄浦区中山东一路", "上海市", "上海市", "黄浦区", 31.2457, 121.4969, "旅游景点;风景区"),
            new Place("豫园", "上海市黄浦区福佑路168号", "上海市", "上海市", "黄浦区", 31.2337, 121.4990, "旅游景点;公园"),
            new Place("上海火车站", "上海市静安区秣陵路303号", "上海市", "上海市", "静安区", 31.2563, 121.4622, "交通设施;火车站"),
            new Place("静安寺", "上海市静安区南京西路1686号", "上海市", "上海市", "静安区", 31.2290, 121.4525, "旅游景点;寺庙"),
            new Place("东方明珠广播电视塔", "上海市浦东新区世纪大道1号", "上海市", "上海市", "浦东新区", 31.2459, 121.5065, "旅游景点;风景区"),
            new Place("徐家汇公园", "上海市徐汇区肇嘉浜路889号", "上海市", "上海市", "徐汇区", 31.1999, 121.4480, "旅游景点;公园"),
            new Place("上海虹桥站", "上海市闵行区申贵路1500号", "上海市", "上海市", "闵行区", 31.2005, 121.3264, "交通设施;火车站"),
            new Place("天安门广场", "北京市东城区东长安街", "北京市", "北京市", "东城区", 39.9093, 116.4039, "旅游景点;广场"),
            new Place("北京站", "北京市东城区毛家湾胡同甲13号", "北京市", "北京市", "东城区", 39.9096, 116.4339, "交通设施;火车站"));

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private LocalPlaces() {
    }
}
