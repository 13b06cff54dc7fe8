/*
 * Plain holder of one station record, with every value stored as a string, latitude and longitude
 * included.
 */
package com.ixtefen.dto

class WeatherStaticsDto {
    @JvmField var name = ""
    @JvmField var stationId = ""
    @JvmField var tm = ""
    @JvmField var gasa = ""
    @JvmField var latitude = ""
    @JvmField var longitude = ""
}
