/*
 * Plain holder for one area: its ids and name, its warnings, high and low weather codes and
 * temperature text, and coordinates, exposed as Java fields.
 */
package com.ixtefen.dto

class CityDto {
    @JvmField var cityId = ""
    @JvmField var areaId = ""
    @JvmField var areaName = ""
    @JvmField var warningId: String? = null
    @JvmField var warningList: MutableList<WarningDto> = ArrayList()
    @JvmField var highPheCode = 0
    @JvmField var lowPheCode = 0
    @JvmField var highTemp = ""
    @JvmField var lowTemp = ""
    @JvmField var lat = 0.0
    @JvmField var lng = 0.0
}
