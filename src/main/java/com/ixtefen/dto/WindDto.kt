/*
 * Plain holder of one start point as two floats, both 0 by default.
 */
package com.ixtefen.dto

class WindDto {
    @JvmField var initX = 0f
    @JvmField var initY = 0f
}
