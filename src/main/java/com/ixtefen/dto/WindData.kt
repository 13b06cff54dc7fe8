/*
 * Holds a wind grid as two JSONArray components, with grid sizes, spacing, value ranges and file
 * time. It also holds a grid range, a list of WindDto start points, and two map corners. All
 * fields are public and mutable, and the two LatLng corners stay null until they are set.
 */
package com.ixtefen.dto

import com.amap.api.maps.model.LatLng
import org.json.JSONArray

/** 风场数据 */
class WindData {
    // GFS格点
    @JvmField var u = JSONArray()
    @JvmField var v = JSONArray()
    @JvmField var nx = 0
    @JvmField var ny = 0
    @JvmField var dx = 0.0
    @JvmField var dy = 0.0
    @JvmField var ni = 0.0
    @JvmField var nj = 0.0
    @JvmField var u_min = 0
    @JvmField var u_max = 0
    @JvmField var v_min = 0
    @JvmField var v_max = 0
    @JvmField var filetime = ""

    // 网格范围
    @JvmField var width = 0
    @JvmField var height = 0
    @JvmField var x0 = 0.0
    @JvmField var y0 = 0.0
    @JvmField var x1 = 0.0
    @JvmField var y1 = 0.0
    @JvmField var dataList: MutableList<WindDto> = ArrayList()

    // 屏幕左上、右下对应的经纬度
    @JvmField var latLngStart: LatLng? = null
    @JvmField var latLngEnd: LatLng? = null
}
