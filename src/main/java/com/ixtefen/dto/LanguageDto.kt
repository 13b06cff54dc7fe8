/*
 * Entries are kept in MyApplication.languageMap, which is cleared in each Application onCreate.
 */
package com.ixtefen.dto

/** 中文对应的英文、俄文 */
class LanguageDto {
    @JvmField var zh = ""
    @JvmField var en = ""
    @JvmField var ru = ""
}
