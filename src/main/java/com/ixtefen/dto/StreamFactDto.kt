/*
 * Plain holder of one station's readings: its position, station id and name, administrative names,
 * lightning text with an integer lightning type, one-hour precipitation, wind and hail, mostly as
 * strings.
 */
package com.ixtefen.dto

/** 强对流实况 */
class StreamFactDto {
    @JvmField var lat = 0.0
    @JvmField var lng = 0.0
    @JvmField var stationId = ""
    @JvmField var stationName = ""
    @JvmField var province = ""
    @JvmField var city = ""
    @JvmField var dis = ""
    @JvmField var lighting = ""
    @JvmField var lightingType = 0
    @JvmField var pre1h = ""
    @JvmField var windS = ""
    @JvmField var windD = ""
    @JvmField var hail = ""
}
