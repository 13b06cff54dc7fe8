/*
 * Plain holder of an app update: version text, a description and a download URL.
 */
package com.ixtefen.dto

class UpdateDto {
    @JvmField var version = ""
    @JvmField var description = ""
    @JvmField var downloadUrl = ""
}
