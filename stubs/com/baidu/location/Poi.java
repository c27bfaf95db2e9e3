// Stand-in for the Baidu Location SDK (com.baidu.location.Poi): a place near a location fix.
package com.baidu.location;

public class Poi {

    private final String name;
    private final double rank;
    private final String tags;
    private final String addr;

    Poi(String name, double rank, String tags, String addr) {
        this.name = name;
        this.rank = rank;
        this.tags = tags;
        this.addr = addr;
    }

    public String getName() {
        return name;
    }

    /** 1 at the fix, falling to 0 at the edge of the nearby area. */
    public double getRank() {
        return rank;
    }

    public String getTags() {
        return tags;
    }

    public String getAddr() {
        return addr;
    }
}
