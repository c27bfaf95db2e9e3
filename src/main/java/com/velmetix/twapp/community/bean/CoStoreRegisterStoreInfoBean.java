package com.velmetix.twapp.community.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a shop owner's registration: the owner and the shops. ShopListBean is also the shop of
 * the shop screens, passed between them as a Serializable extra.
 */
public class CoStoreRegisterStoreInfoBean {

    private String realname;
    private String mobileno;
    private List<ShopListBean> shopList;

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    public static class ShopListBean implements Serializable {

        private int id;
        private String shopName;
        private String shopAddress;
        /**
         * 0 until a place is picked.
         */
        private double latitude;
        private double longitude;
        /**
         * The picked place's text, shown in the GPS field and put before the typed address when
         * the form is sent; not sent itself.
         */
        private transient String gpsAddress;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getGpsAddress() {
            return gpsAddress;
        }

        public void setGpsAddress(String gpsAddress) {
            this.gpsAddress = gpsAddress;
        }
    }
}
