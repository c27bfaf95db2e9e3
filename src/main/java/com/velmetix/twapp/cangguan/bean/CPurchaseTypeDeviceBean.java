/*
 * Pairs a device type id with typeName. getPickerViewText returns typeName as the label shown in a
 * picker.
 */
package com.velmetix.twapp.cangguan.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A device type that can be bought.
 */
public class CPurchaseTypeDeviceBean implements IPickerViewData {

    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getPickerViewText() {
        // Only the name reaches the picker; the id stays available through getId().
        return typeName;
    }
}
