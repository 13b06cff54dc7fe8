/*
 * Holds one typhoon and one of its track points in the same class, and builds the multi-line text
 * shown for a point. content writes the time line only when time is non-empty and always writes
 * the centre position. It maps the type codes "1" to "6" to Chinese intensity names, falling back
 * to strength for any other code. Each label, and the intensity name, goes through
 * CommonUtil.convertLanguage. The remaining lines are added by line() only when their value is
 * non-empty and is not the text "null".
 */
package com.ixtefen.dto

import android.content.Context
import android.text.TextUtils
import com.ixtefen.utils.CommonUtil
import java.text.SimpleDateFormat
import java.util.Locale

class TyphoonDto {

    // 台风
    @JvmField var id = ""
    @JvmField var name = ""
    @JvmField var enName = ""
    @JvmField var code = ""
    @JvmField var status = ""
    @JvmField var yearly = 0

    // 台风点
    @JvmField var time = ""
    @JvmField var year = 0
    @JvmField var month = ""
    @JvmField var day = 0
    @JvmField var hour = 0
    @JvmField var lat = 0.0
    @JvmField var lng = 0.0
    @JvmField var type = ""
    @JvmField var strength = ""
    @JvmField var pressure = ""
    @JvmField var max_wind_speed = ""
    @JvmField var move_speed = ""
    @JvmField var wind_dir = ""
    @JvmField var isFactPoint = false

    // 七级、十级风圈半径
    @JvmField var radius_7 = ""
    @JvmField var radius_10 = ""
    @JvmField var en_radius_7 = ""
    @JvmField var es_radius_7 = ""
    @JvmField var wn_radius_7 = ""
    @JvmField var ws_radius_7 = ""
    @JvmField var en_radius_10 = ""
    @JvmField var es_radius_10 = ""
    @JvmField var wn_radius_10 = ""
    @JvmField var ws_radius_10 = ""

    /** 台风点信息：时间、位置、强度、气压、风速、移速移向、风圈 */
    fun content(context: Context?): String {
        val sb = StringBuilder()
        if (!TextUtils.isEmpty(time)) {
            sb.append(label(context, "时间")).append(formatTime()).append("\n")
        }
        // Longitude comes first and each value gets one decimal, so lng 126.64 and lat 45.76 give
        // "126.6°E, 45.8°N".
        sb.append(label(context, "中心位置")).append(String.format(Locale.CHINA, "%.1f°E, %.1f°N", lng, lat)).append("\n")
        val typeName = when (type) {
            "1" -> "热带低压"
            "2" -> "热带风暴"
            "3" -> "强热带风暴"
            "4" -> "台风"
            "5" -> "强台风"
            "6" -> "超强台风"
            else -> strength
        }
        line(sb, context, "强度", CommonUtil.convertLanguage(context, typeName), "")
        line(sb, context, "中心气压", pressure, "hPa")
        line(sb, context, "最大风速", max_wind_speed, "m/s")
        line(sb, context, "移动速度", move_speed, "km/h")
        line(sb, context, "移动方向", wind_dir, "")
        line(sb, context, "七级风圈半径", radius_7, "km")
        line(sb, context, "十级风圈半径", radius_10, "km")
        // Each line ends with "\n", and trimming the trailing ones leaves no blank line at the
        // end.
        return sb.toString().trimEnd('\n')
    }

    private fun label(context: Context?, text: String): String = CommonUtil.convertLanguage(context, text) + "："

    private fun line(sb: StringBuilder, context: Context?, text: String, value: String, unit: String) {
        // Skips empty values and the literal text "null", so such a field adds no line at all, not
        // even its label.
        if (TextUtils.isEmpty(value) || TextUtils.equals(value, "null")) return
        sb.append(label(context, text)).append(value).append(unit).append("\n")
    }

    // yyyyMMddHH -> MM月dd日HH时
    private fun formatTime(): String {
        return try {
            // Only the first ten characters are parsed, as yyyyMMddHH. A shorter time makes
            // substring throw and, like a parse failure, returns the raw time unchanged.
            val date = SimpleDateFormat("yyyyMMddHH", Locale.CHINA).parse(time.substring(0, 10))
            SimpleDateFormat("MM月dd日HH时", Locale.CHINA).format(date!!)
        } catch (e: Exception) {
            time
        }
    }
}
