/*
 * Holds one network connection type as an id and a display name, and offers that name to the wheel
 * picker so the user can choose a row.
 */
package com.velmetix.twapp.module.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A network connection type offered when installing a device.
 */
public class InstallDeviceConnectListBean implements IPickerViewData {

    private Integer id;
    private String typename;//网络类型名称

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * The picker draws each row with this text, so the label shown is exactly the typename field.
     */
    @Override
    public String getPickerViewText() {
        return typename;
    }
}
