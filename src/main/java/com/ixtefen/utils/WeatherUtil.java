/*
 * Turns raw weather readings and codes into display values for an Android UI. It maps an AQI value
 * to text, colours and drawable ids, and wind power levels or speeds to level strings and bar
 * heights. It also maps bearings to direction names and arrow rotation, weather codes to icon
 * bitmaps and string ids, and two-digit months to Chinese month names. Every method is static, and
 * the only state is two regex constants used by lastValue. windToString returns exactly the eight
 * names that windRotation switches on, so a bearing can be turned into a name and then into a
 * rotation.
 */
package com.ixtefen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import shawn.cxwl.com.hlj.R;

/**
 * Stateless holder of static lookups; most methods are chains of range or equality tests, where
 * the first test that matches wins and a final fallback covers everything else.
 */
public class WeatherUtil {

    /**
     * Both constants are regular expressions for String.replaceAll and String.split, so "|" and
     * "?" are escaped; unescaped, "|" would match the empty string and "?" would not compile.
     */
    private static final String SEPARATOR = "\\|";
    private static final String NONE = "\\?";

    /**
     * 去掉"?"后取出以"|"分隔的数据中的最后一个
     */
    public static final String lastValue(String value) {
        // replaceAll removes every "?" anywhere in the input, not just placeholders between
        // separators, and a null value throws NullPointerException here. For example, "12|?|15"
        // becomes "12||15", which splits into ["12", "", "15"] and returns "15".
        String tempValue = value.replaceAll(NONE, "");
        // An empty string after stripping yields null directly. For any other string, split drops
        // trailing empty pieces, so "1|2|?" becomes "1|2|" and returns "2", not an empty string.
        String[] tempList = TextUtils.isEmpty(tempValue) ? null
                : tempValue.split(SEPARATOR);
        // The length check is needed because an input of only separators, such as "||", survives
        // the isEmpty test but splits into an empty array; that case returns null instead of
        // throwing ArrayIndexOutOfBoundsException.
        return tempList == null || tempList.length <= 0 ? null
                : tempList[tempList.length - 1];
    }


    /**
     * 获取空气质量描述信息
     */
    public static String getAqi(Context context, int pm25) {

        // Each band includes its upper bound, so 50 gives aqi0, 51 gives aqi1, and anything above
        // 300 gives aqi5. Values of zero or below fall in the first band. getAqiColor,
        // getAqiBackground, getAqiCircle, getAqiIcon and getAqiPrompt use the same thresholds, so
        // all six must change together.
        String aqi = pm25 <= 50 ? context.getString(R.string.aqi0)
                : pm25 <= 100 ? context.getString(R.string.aqi1)
                : pm25 <= 150 ? context.getString(R.string.aqi2)
                : pm25 <= 200 ? context.getString(R.string.aqi3)
                : pm25 <= 300 ? context.getString(R.string.aqi4)
                : context.getString(R.string.aqi5);

        // The localised resource string is passed through CommonUtil.convertLanguage with the
        // application context, and the caller gets whatever that returns. This is the only AQI
        // lookup here that goes through that conversion.
        return CommonUtil.convertLanguage(context.getApplicationContext(), aqi);
    }

    /**
     * Resolves the colour to an ARGB int through ContextCompat, so the result can go straight to
     * setTextColor or setBackgroundColor. For example, pm25 = 175 fails the 50, 100 and 150 tests
     * and stops at 200, giving the aqi3 colour.
     */
    public static int getAqiColor(Context context, int pm25) {
        return pm25 <= 50 ? ContextCompat.getColor(context, R.color.aqi0)
                : pm25 <= 100 ? ContextCompat.getColor(context, R.color.aqi1)
                : pm25 <= 150 ? ContextCompat.getColor(context, R.color.aqi2)
                : pm25 <= 200 ? ContextCompat.getColor(context, R.color.aqi3)
                : pm25 <= 300 ? ContextCompat.getColor(context, R.color.aqi4)
                : ContextCompat.getColor(context, R.color.aqi5);
    }


    /**
     * Returns a drawable resource id, not a loaded image, so the caller inflates it. The six bands
     * are numbered from 1 here, so pm25 = 175 gives iv_air4.
     */
    public static int getAqiBackground(int pm25) {
        return pm25 <= 50 ? R.drawable.iv_air1
                : pm25 <= 100 ? R.drawable.iv_air2
                : pm25 <= 150 ? R.drawable.iv_air3
                : pm25 <= 200 ? R.drawable.iv_air4
                : pm25 <= 300 ? R.drawable.iv_air5
                : R.drawable.iv_air6;
    }

    /**
     * Same six bands as getAqiBackground, with word-numbered drawable ids; pm25 = 320 exceeds
     * every threshold and gives circle_aqi_six.
     */
    public static int getAqiCircle(int pm25) {
        return pm25 <= 50 ? R.drawable.circle_aqi_one
                : pm25 <= 100 ? R.drawable.circle_aqi_two
                : pm25 <= 150 ? R.drawable.circle_aqi_three
                : pm25 <= 200 ? R.drawable.circle_aqi_four
                : pm25 <= 300 ? R.drawable.circle_aqi_five
                : R.drawable.circle_aqi_six;
    }

    /**
     * Same banding again, returning bg_aqi_* drawable ids; pm25 = 40, or any negative value, gives
     * bg_aqi_one.
     */
    public static int getAqiIcon(int pm25) {

        return pm25 <= 50 ? R.drawable.bg_aqi_one
                : pm25 <= 100 ? R.drawable.bg_aqi_two
                : pm25 <= 150 ? R.drawable.bg_aqi_three
                : pm25 <= 200 ? R.drawable.bg_aqi_four
                : pm25 <= 300 ? R.drawable.bg_aqi_five
                : R.drawable.bg_aqi_six;
    }


    /**
     * 空气质量建议
     */
    public static String getAqiPrompt(Context context, int value) {

        // The advice string ids are numbered one above the band index that getAqi uses, so the
        // band getAqi reports as aqi0 picks aqi1_text here. For example, value = 120 skips the 50
        // and 100 tests and picks aqi3_text, the band getAqi calls aqi2.
        int id = value <= 50 ? R.string.aqi1_text : value <= 100 ? R.string.aqi2_text
                : value <= 150 ? R.string.aqi3_text : value <= 200 ? R.string.aqi4_text
                : value <= 300 ? R.string.aqi5_text : R.string.aqi6_text;
        // Unlike getAqi, the advice text is returned straight from resources, without
        // CommonUtil.convertLanguage.
        return context.getString(id);
    }

    /**
     * Accepts a wind power level and renders levels 1 to 12 as that number followed by the level
     * suffix. Zero, negative values and anything above 12 all fall to the default "微风" text, which
     * is returned without a suffix.
     */
    public static final String getFactWindForce(Context context, int power) {

        // The level suffix is converted once here with the given context and then passed through
        // convertLanguage again on the return line, using the application context.
        String lv = CommonUtil.convertLanguage(context, "级");

        String windforce = null;
        // Each case only turns the int into its decimal string, so the switch mainly serves to
        // send out-of-range powers to the default. For example, power = 7 gives "7" followed by
        // the converted suffix, while power = 13 gives the converted "微风".
        switch (power) {
            case 1:
                windforce = "1";

                break;
            case 2:
                windforce = "2";
                break;
            case 3:
                windforce = "3";
                break;
            case 4:
                windforce = "4";
                break;
            case 5:
                windforce = "5";
                break;
            case 6:
                windforce = "6";
                break;
            case 7:
                windforce = "7";
                break;
            case 8:
                windforce = "8";
                break;
            case 9:
                windforce = "9";
                break;
            case 10:
                windforce = "10";
                break;
            case 11:
                windforce = "11";
                break;
            case 12:
                windforce = "12";
                break;
            default:
                windforce = "微风";
                break;
        }
        // 微风不带级数
        return TextUtils.equals(windforce, "微风") ? CommonUtil.convertLanguage(context.getApplicationContext(), "微风") : windforce + CommonUtil.convertLanguage(context.getApplicationContext(), lv);
    }

    /**
     * 根据风速返回风级
     */
    public static final String getHourWindForce(Context context, float speed) {

        // windforce is always assigned by the chain below, so the null start value never reaches
        // the return.
        String windforce = null;
        // Upper bounds are inclusive and each branch is reached only when every earlier bound
        // failed, so negative speeds land in the "微风" band. For example, speed = 6.0 passes 5.4,
        // stops at 7.9 and gives "4" plus the converted "级".
        if (speed <= 0.2) {
            windforce = "微风";
        } else if (speed <= 1.5) {
            windforce = "1";
        } else if (speed <= 3.3) {
            windforce = "2";
        } else if (speed <= 5.4) {
            windforce = "3";
        } else if (speed <= 7.9) {
            windforce = "4";
        } else if (speed <= 10.7) {
            windforce = "5";
        } else if (speed <= 13.8) {
            windforce = "6";
        } else if (speed <= 17.1) {
            windforce = "7";
        } else if (speed <= 20.7) {
            windforce = "8";
        } else if (speed <= 24.4) {
            windforce = "9";
        } else if (speed <= 28.4) {
            windforce = "10";
        } else if (speed <= 32.6) {
            windforce = "11";
        } else {
            windforce = "12";
        }
        // 微风不带级数
        return TextUtils.equals(windforce, "微风") ? CommonUtil.convertLanguage(context.getApplicationContext(), "微风") : windforce + CommonUtil.convertLanguage(context.getApplicationContext(), "级");
    }

    /**
     * 返回风级
     */
    public static final String getDayWindForce(Context context, int power) {

        // Maps a day-forecast power code to a two-level range: code n becomes "(n+2)-(n+3)", so 1
        // gives "3-4" and 9 gives "11-12". Zero, negatives and codes above 9 give "微风".
        String windforce;
        switch (power) {
            case 1:
                windforce = "3-4";
                break;
            case 2:
                windforce = "4-5";
                break;
            case 3:
                windforce = "5-6";
                break;
            case 4:
                windforce = "6-7";
                break;
            case 5:
                windforce = "7-8";
                break;
            case 6:
                windforce = "8-9";
                break;
            case 7:
                windforce = "9-10";
                break;
            case 8:
                windforce = "10-11";
                break;
            case 9:
                windforce = "11-12";
                break;
            default:
                windforce = "微风";
                break;
        }
        // 微风不带级数
        return TextUtils.equals(windforce, "微风") ? CommonUtil.convertLanguage(context.getApplicationContext(), "微风") : windforce + CommonUtil.convertLanguage(context.getApplicationContext(), "级");
    }

    /**
     * Decodes a new Bitmap from resources on every call, with no caching, so frequent calls
     * allocate each time. Several codes share one image: 7 to 12, 19 and 21 to 25 all use
     * day07_mini. Codes outside 0–33, 49, 53–58, 301 and 302 (for example 40 or -1) return null,
     * so callers must check for null before drawing.
     */
    public static final Bitmap getBitmap(Context context, int id) {

        // The comparison order does not matter, because each test is an exact equality. 301 and
        // 302 use the same images as 7 and 14, which matches getWeatherId mapping them to weather7
        // and weather14.
        return id == 0 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day00_mini)
                : id == 1 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day01_mini)
                : id == 2 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day02_mini)
                : id == 3 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day03_mini)
                : id == 4 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day04_mini)
                : id == 5 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day05_mini)
                : id == 6 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day06_mini)
                : id == 7 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 8 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 9 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 10 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 11 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 12 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 13 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day13_mini)
                : id == 14 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 15 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 16 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 17 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 18 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 19 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 20 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day29_mini)
                : id == 21 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 22 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 23 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 24 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 25 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 26 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 27 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 28 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 29 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day29_mini)
                : id == 30 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day29_mini)
                : id == 31 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day29_mini)
                : id == 32 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 33 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 49 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 53 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 54 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 55 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 56 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 57 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 58 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 301 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 302 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : null;
    }

    /**
     * Night counterpart of getBitmap, accepting exactly the same set of codes and returning null
     * for the same gaps. Only codes 0, 1, 3 and 13 use night-specific images; all the others use
     * day drawables, and several of those differ from the ones getBitmap chooses (8 gives
     * day08_mini here but day07_mini there).
     */
    public static final Bitmap getNightBitmap(Context context, int id) {
        return id == 0 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.night00_mini)
                : id == 1 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.night01_mini)
                : id == 2 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day02_mini)
                : id == 3 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.night03_mini)
                : id == 4 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day04_mini)
                : id == 5 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day05_mini)
                : id == 6 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day06_mini)
                : id == 7 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 8 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day08_mini)
                : id == 9 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day09_mini)
                : id == 10 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day10_mini)
                : id == 11 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day11_mini)
                : id == 12 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day11_mini)
                : id == 13 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.night13_mini)
                : id == 14 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 15 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day15_mini)
                : id == 16 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day16_mini)
                : id == 17 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day17_mini)
                : id == 18 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 19 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 20 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day20_mini)
                : id == 21 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 22 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day08_mini)
                : id == 23 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day09_mini)
                : id == 24 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day10_mini)
                : id == 25 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day11_mini)
                : id == 26 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 27 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day15_mini)
                : id == 28 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day16_mini)
                : id == 29 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day29_mini)
                : id == 30 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day30_mini)
                : id == 31 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day31_mini)
                : id == 32 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 33 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : id == 49 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 53 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 54 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 55 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 56 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day53_mini)
                : id == 57 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 58 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day18_mini)
                : id == 301 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day07_mini)
                : id == 302 ? BitmapFactory.decodeResource(context.getResources(),
                R.drawable.day14_mini)
                : null;
    }

    /**
     * Converts a two-digit, zero-padded month string into a Chinese month name. Unpadded input
     * such as "7" matches no case. A null month throws NullPointerException, because switch on a
     * String calls hashCode.
     */
    public static final String numberMonthToCapital(String month) {
        // Starting with the empty string means an unmatched month still returns "月" rather than
        // null or "null月".
        String s = "";
        switch (month) {
            case "01":
                s = "一";
                break;
            case "02":
                s = "二";
                break;
            case "03":
                s = "三";
                break;
            case "04":
                s = "四";
                break;
            case "05":
                s = "五";
                break;
            case "06":
                s = "六";
                break;
            case "07":
                s = "七";
                break;
            case "08":
                s = "八";
                break;
            case "09":
                s = "九";
                break;
            case "10":
                s = "十";
                break;
            case "11":
                s = "十一";
                break;
            case "12":
                s = "十二";
                break;
        }
        // For example, "11" gives "十一月", while "13" or "" gives just "月".
        return s + "月";
    }

    /**
     * 返回风向描述的字符串资源id，未知方向返回wind_dir0
     */
    public static final int getWindDirection(int direction) {
        // Returns a string resource id, which the caller resolves with getString. Codes 1 to 9 map
        // to the same-numbered resource, and direction = 0 shares wind_dir0 with every other
        // unlisted code.
        return direction == 1 ? R.string.wind_dir1
                : direction == 2 ? R.string.wind_dir2
                : direction == 3 ? R.string.wind_dir3
                : direction == 4 ? R.string.wind_dir4
                : direction == 5 ? R.string.wind_dir5
                : direction == 6 ? R.string.wind_dir6
                : direction == 7 ? R.string.wind_dir7
                : direction == 8 ? R.string.wind_dir8
                : direction == 9 ? R.string.wind_dir9
                : R.string.wind_dir0;
    }

    /**
     * Splits the compass into eight 45-degree sectors centred on the cardinal and intercardinal
     * points, and returns the Chinese name of the sector. For example, 100 falls in [67.5, 112.5)
     * and gives "东风".
     */
    public static String windToString(float degrees) {

        // The ">=" half of each range is always true once the earlier "<" tests have failed, so
        // only the upper bounds decide. Negative degrees give "北风" from the first test, while
        // 337.5 and above, values beyond 360 and NaN all reach the final "北风". No normalisation is
        // done, so 370 gives "北风" rather than wrapping to 10.
        return degrees < 22.5 ? "北风"
                : degrees >= 22.5 && degrees < 67.5 ? "东北风"
                : degrees >= 67.5 && degrees < 112.5 ? "东风"
                : degrees >= 112.5 && degrees < 157.5 ? "东南风"
                : degrees >= 157.5 && degrees < 202.5 ? "南风"
                : degrees >= 202.5 && degrees < 247.5 ? "西南风"
                : degrees >= 247.5 && degrees < 292.5 ? "西风"
                : degrees >= 292.5 && degrees < 337.5 ? "西北风"
                : "北风";

    }


    /**
     * Gives a bar height for an hourly wind speed, using the same inclusive bounds as
     * getHourWindForce. It rises from 20 for the "微风" band to 80 for level 12 in steps of 5, so
     * speed = 6.0 gives 40. Only speeds of 99999 or more, and NaN, fall through to 0.
     */
    public static final float getHourWindForceHeight(float speed) {
        return speed <= 0.2 ? 20
                : speed > 0.2 && speed <= 1.5 ? 25
                : speed > 1.5 && speed <= 3.3 ? 30
                : speed > 3.3 && speed <= 5.4 ? 35
                : speed > 5.4 && speed <= 7.9 ? 40
                : speed > 7.9 && speed <= 10.7 ? 45
                : speed > 10.7 && speed <= 13.8 ? 50
                : speed > 13.8 && speed <= 17.1 ? 55
                : speed > 17.1 && speed <= 20.7 ? 60
                : speed > 20.7 && speed <= 24.4 ? 65
                : speed > 24.4 && speed <= 28.4 ? 70
                : speed > 28.4 && speed <= 32.6 ? 75
                : speed > 32.6 && speed < 99999 ? 80 : 0;
    }

    /**
     * Maps a weather code to the string resource of its name. 301 and 302 reuse weather7 and
     * weather14, and any unlisted code, such as 40 or -1, falls back to weather0. getBitmap
     * returns null for those same codes, so the text and the icon can disagree on whether a code
     * is known.
     */
    public static final int getWeatherId(int type) {

        // 49, 301 and 302 are tested first, but since every test is an exact match, moving them
        // would not change any result.
        return type == 49 ? R.string.weather49
                : type == 301 ? R.string.weather7
                : type == 302 ? R.string.weather14
                : type == 0 ? R.string.weather0
                : type == 1 ? R.string.weather1
                : type == 2 ? R.string.weather2
                : type == 3 ? R.string.weather3
                : type == 4 ? R.string.weather4
                : type == 5 ? R.string.weather5
                : type == 6 ? R.string.weather6
                : type == 7 ? R.string.weather7
                : type == 8 ? R.string.weather8
                : type == 9 ? R.string.weather9
                : type == 10 ? R.string.weather10
                : type == 11 ? R.string.weather11
                : type == 12 ? R.string.weather12
                : type == 13 ? R.string.weather13
                : type == 14 ? R.string.weather14
                : type == 15 ? R.string.weather15
                : type == 16 ? R.string.weather16
                : type == 17 ? R.string.weather17
                : type == 18 ? R.string.weather18
                : type == 19 ? R.string.weather19
                : type == 20 ? R.string.weather20
                : type == 21 ? R.string.weather21
                : type == 22 ? R.string.weather22
                : type == 23 ? R.string.weather23
                : type == 24 ? R.string.weather24
                : type == 25 ? R.string.weather25
                : type == 26 ? R.string.weather26
                : type == 27 ? R.string.weather27
                : type == 28 ? R.string.weather28
                : type == 29 ? R.string.weather29
                : type == 30 ? R.string.weather30
                : type == 31 ? R.string.weather31
                : type == 32 ? R.string.weather32
                : type == 33 ? R.string.weather33
                : type == 53 ? R.string.weather53
                : type == 54 ? R.string.weather54
                : type == 55 ? R.string.weather55
                : type == 56 ? R.string.weather56
                : type == 57 ? R.string.weather57
                : type == 58 ? R.string.weather58
                : R.string.weather0;

    }


    /**
     * 返回风向旋转多少度
     */
    public final static float windRotation(String windDirection) {

        // Returns the rotation in degrees for a direction name. The keys are exactly the eight
        // strings windToString returns, so its output can be passed straight in. A null argument
        // throws NullPointerException when the switch calls hashCode.
        float rotation = 0f;
        // Going from "南风" at 0 through "西南风", "西风", "西北风", "北风", "东北风", "东风" to "东南风", the angle
        // grows by 45 degrees at each step. For example, windToString(30f) gives "东北风", which
        // rotates 225 degrees.
        switch (windDirection) {
            case "北风":
                rotation = 180f;
                break;
            case "东北风":
                rotation = 225f;
                break;
            case "东南风":
                rotation = 315f;
                break;
            case "南风":
                rotation = 0f;
                break;
            case "西南风":
                rotation = 45f;
                break;
            case "西北风":
                rotation = 135f;
                break;
            case "西风":
                rotation = 90f;
                break;
            case "东风":
                rotation = 270f;
                break;
        }
        // Any name outside the eight, including text already passed through
        // CommonUtil.convertLanguage or an empty string, keeps the 0 start value and so looks the
        // same as "南风".
        return rotation;
    }

}
