/*
 * Plain holder of one forecast day: date and weekday, high and low weather codes, names and
 * integer temperatures, plus four float positions.
 */
package com.ixtefen.dto

class WeatherDto {
    @JvmField var date = ""
    @JvmField var week = ""
    @JvmField var highPheCode = 0
    @JvmField var lowPheCode = 0
    @JvmField var highPhe = ""
    @JvmField var lowPhe = ""
    @JvmField var highTemp = 0
    @JvmField var lowTemp = 0

    // 曲线坐标
    @JvmField var highX = 0f
    @JvmField var highY = 0f
    @JvmField var lowX = 0f
    @JvmField var lowY = 0f
}
