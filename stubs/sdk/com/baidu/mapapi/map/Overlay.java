// Stand-in for the Baidu map SDK's Overlay: the base of what a MapView lists in getOverlays().
package com.baidu.mapapi.map;

public class Overlay {
}
