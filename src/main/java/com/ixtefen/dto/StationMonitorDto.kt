/*
 * Plain holder of one time point: the time, three-hour precipitation and wind values as text, plus
 * two float fields.
 */
package com.ixtefen.dto

/** 站点预报 */
class StationMonitorDto {
    @JvmField var time = ""
    @JvmField var precipitation3h = ""
    @JvmField var windSpeed = ""
    @JvmField var windDir = ""
    @JvmField var x = 0f
    @JvmField var y = 0f
}
