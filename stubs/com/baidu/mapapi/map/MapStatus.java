// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatus): where the map looks and how close.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {

    /** What a new map shows before it is told otherwise. */
    static final MapStatus DEFAULT = new MapStatus(new LatLng(39.915, 116.404), 12f);

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target = DEFAULT.target;
        private float zoom = DEFAULT.zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
