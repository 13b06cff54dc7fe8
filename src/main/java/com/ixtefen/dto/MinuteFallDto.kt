/*
 * Plain holder: an image URL, a time stored as a Long, and four doubles that default to 0.
 */
package com.ixtefen.dto

/** 雷达图 */
class MinuteFallDto {
    @JvmField var imgUrl = ""
    @JvmField var time = 0L
    @JvmField var p1 = 0.0
    @JvmField var p2 = 0.0
    @JvmField var p3 = 0.0
    @JvmField var p4 = 0.0
}
