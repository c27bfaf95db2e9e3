/*
 * Models the three-level region tree read from assets/province.json: each province holds its
 * cities, and each city holds its district names. Only the province level implements
 * IPickerViewData, while cities and districts are reached through the lists.
 */
package com.velmetix.twapp.module.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/**
 * A province of assets/province.json with its cities and their districts, for the region picker.
 */
public class ProvinceBean implements IPickerViewData {

    private String name;//省份名称，例如：北京市
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker labels each province row with its name.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Declared static, so it can be created without an enclosing ProvinceBean, which a JSON parser
     * needs.
     */
    public static class CityListBean {

        private String name;//城市名称
        private List<String> area;//区县，可能为空

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
