/*
 * Holds app-wide constants: a network error message, a default city with its coordinates, a
 * provincial map centre, and the four warning levels as pairs of a code and an icon suffix.
 */
package com.ixtefen.common

import com.amap.api.maps.model.LatLng

object CONST {

    const val NET_ERROR = "网络连接失败，请检查网络"

    // 默认城市：哈尔滨
    const val defaultCityId = "101050101"
    const val defaultCityName = "哈尔滨"
    const val defaultLat = 45.756967
    const val defaultLng = 126.642464

    // 黑龙江省地图中心点
    @JvmField
    val hljCenterLatLng = LatLng(48.3, 128.2)

    // 预警颜色：[0]颜色编码，[1]图标文件后缀 warning/<type>_N.png
    @JvmField
    val blue = arrayOf("01", "_1")
    @JvmField
    val yellow = arrayOf("02", "_2")
    @JvmField
    val orange = arrayOf("03", "_3")
    @JvmField
    val red = arrayOf("04", "_4")
}
