/*
 * Pairs a brand id with factName. getPickerViewText returns factName as the label shown in a
 * picker.
 */
package com.velmetix.twapp.cangguan.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A brand (factory) that can be bought from.
 */
public class CPurchaseBrandBean implements IPickerViewData {

    private int id;
    private String factName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFactName() {
        return factName;
    }

    public void setFactName(String factName) {
        this.factName = factName;
    }

    @Override
    public String getPickerViewText() {
        // Only the name reaches the picker; the id stays available through getId().
        return factName;
    }
}
