package com.velmetix.twapp.module.bean;

/**
 * An auxiliary material (辅材) row typed in on the resource screen: name, count and unit price. Kept
 * on the phone only; the screen copies it into WeibaoUploadBean.MaterialsBean.
 */
public class WeibaoResourceBean {

    private String resName;
    private int resCount;
    private float resPrice;

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public int getResCount() {
        return resCount;
    }

    public void setResCount(int resCount) {
        this.resCount = resCount;
    }

    public float getResPrice() {
        return resPrice;
    }

    public void setResPrice(float resPrice) {
        this.resPrice = resPrice;
    }
}
