// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions): what can be added to the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
