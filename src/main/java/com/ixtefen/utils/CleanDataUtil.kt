package com.ixtefen.utils

import android.content.Context
import java.io.File
import java.util.Locale

/** 缓存（cache目录）和本地保存数据（外部files目录，如下载的安装包） */
object CleanDataUtil {

    @JvmStatic
    fun getCacheSize(context: Context): String {
        return formatSize(folderSize(context.cacheDir) + folderSize(context.externalCacheDir))
    }

    @JvmStatic
    fun clearCache(context: Context) {
        deleteContents(context.cacheDir)
        deleteContents(context.externalCacheDir)
    }

    @JvmStatic
    fun getLocalSaveSize(context: Context): String {
        return formatSize(folderSize(context.getExternalFilesDir(null)))
    }

    @JvmStatic
    fun clearLocalSave(context: Context) {
        deleteContents(context.getExternalFilesDir(null))
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0
    }

    private fun deleteContents(dir: File?) {
        dir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val mb = kb / 1024
        if (mb < 1) return String.format(Locale.CHINA, "%.2fK", kb)
        val gb = mb / 1024
        if (gb < 1) return String.format(Locale.CHINA, "%.2fM", mb)
        return String.format(Locale.CHINA, "%.2fG", gb)
    }
}
