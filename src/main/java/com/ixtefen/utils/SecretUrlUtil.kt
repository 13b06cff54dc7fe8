/*
 * Builds request URLs on one fixed API host: a station lookup by coordinates and a GFS wind query
 * by level.
 */
package com.ixtefen.utils

object SecretUrlUtil {

    private const val HOST = "http://203.0.113.10:8081/pyhljapp/api"

    /** 经纬度查询站点id，返回{"geo":{"id":...}} */
    @JvmStatic
    fun geo(lng: Double, lat: Double): String {
        return "$HOST/geo?lng=$lng&lat=$lat"
    }

    /** GFS风场，level如"1000" */
    @JvmStatic
    fun windGFS(level: String): String {
        return "$HOST/wind_gfs?level=$level"
    }
}
