package com.ixtefen.manager

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** 城市数据库：把assets中的citys2.db复制到应用的databases目录 */
class DBManager(private val context: Context) {

    private var database: SQLiteDatabase? = null

    init {
        DB_PATH = context.getDatabasePath(DB_NAME).parent ?: ""
    }

    fun openDatabase() {
        database = openDatabase("$DB_PATH/$DB_NAME")
    }

    private fun openDatabase(dbFile: String): SQLiteDatabase? {
        try {
            val file = File(dbFile)
            if (!file.exists()) {
                file.parentFile?.mkdirs()
                val tmp = File(file.path + ".tmp")
                context.assets.open(DB_NAME).use { input ->
                    FileOutputStream(tmp).use { output -> input.copyTo(output) }
                }
                if (!tmp.renameTo(file)) throw IOException("rename failed: $tmp")
            }
            return SQLiteDatabase.openOrCreateDatabase(file, null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    fun closeDatabase() {
        database?.close()
        database = null
    }

    companion object {
        private const val DB_NAME = "citys2.db"
        var DB_PATH = ""
    }
}
