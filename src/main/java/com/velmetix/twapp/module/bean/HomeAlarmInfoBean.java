/*
 * Holds one set of alarm figures for comparison: a current value, a last value, a stored relative
 * rate and a trend code. Each field is set and read directly, with no checks.
 */
package com.velmetix.twapp.module.bean;

public class HomeAlarmInfoBean {

    private int dataType;
    private int cycleType;
    private int currentValue;
    private int lastValue;
    /**
     * relativeRate is stored as given and is not computed from currentValue and lastValue here, so
     * nothing keeps the three consistent. It is a double, while both values are ints.
     */
    private double relativeRate;
    private int trendType;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getCycleType() {
        return cycleType;
    }

    public void setCycleType(int cycleType) {
        this.cycleType = cycleType;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public int getLastValue() {
        return lastValue;
    }

    public void setLastValue(int lastValue) {
        this.lastValue = lastValue;
    }

    public double getRelativeRate() {
        return relativeRate;
    }

    public void setRelativeRate(double relativeRate) {
        this.relativeRate = relativeRate;
    }

    public int getTrendType() {
        return trendType;
    }

    public void setTrendType(int trendType) {
        this.trendType = trendType;
    }
}
