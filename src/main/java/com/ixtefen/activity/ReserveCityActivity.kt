/*
 * Builds a fixed list of cities from id,name pairs and shows it with CityNationAdapter. A tap
 * appends the chosen city to the "cityInfo" string in the RESERVE_CITY preferences, then finishes
 * with RESULT_OK. The warning id stored with each city comes from a WARNING_ID table lookup by
 * city id. cityList is filled once in onCreate and is the same list the adapter shows, so a
 * clicked position indexes it directly.
 */
package com.ixtefen.activity

import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.text.TextUtils
import com.ixtefen.adapter.CityNationAdapter
import com.ixtefen.common.CONST
import com.ixtefen.dto.CityDto
import com.ixtefen.manager.DBManager
import com.ixtefen.utils.CommonUtil
import shawn.cxwl.com.hlj.databinding.ActivityReserveCityBinding

/**
 * Picks a city to follow (SettingActivity, for result 1002) and saves it where SettingActivity
 * reads it: RESERVE_CITY/cityInfo, "cityId,areaName,warningId;" per city.
 */
class ReserveCityActivity : BaseActivity() {

    private lateinit var binding: ActivityReserveCityBinding
    private val cityList: MutableList<CityDto> = ArrayList()

    // The cities of Heilongjiang with their weather station ids (as in ProForeFragment).
    private val cities = arrayOf(
        "101050101,哈尔滨", "101050201,齐齐哈尔", "101050301,牡丹江", "101050401,佳木斯",
        "101050501,绥化", "101050601,黑河", "101050701,大兴安岭", "101050801,伊春",
        "101050901,大庆", "101051002,七台河", "101051101,鸡西", "101051201,鹤岗", "101051301,双鸭山"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReserveCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.reTitle.llBack.setOnClickListener { finish() }
        binding.reTitle.tvTitle.text = CommonUtil.convertLanguage(this, "添加城市")

        // Each entry must hold exactly one comma: part 0 becomes cityId and part 1 becomes
        // areaName.
        for (city in cities) {
            val split = city.split(",")
            val dto = CityDto()
            dto.cityId = split[0]
            dto.areaName = split[1]
            cityList.add(dto)
        }
        binding.listView.adapter = CityNationAdapter(this, cityList)
        binding.listView.setOnItemClickListener { _, _, position, _ -> saveCity(cityList[position]) }
    }

    private fun saveCity(dto: CityDto) {
        val sharedPreferences: SharedPreferences = getSharedPreferences("RESERVE_CITY", MODE_PRIVATE)
        // cityInfo is read as "" when nothing is saved yet. The test below looks for the id
        // followed by a comma anywhere in it, so picking 101050201 when cityInfo already holds
        // "101050201,...;" writes nothing.
        val cityInfo: String = sharedPreferences.getString("cityInfo", "") ?: ""
        // The default city is always listed first by SettingActivity, and a city is kept once.
        if (!TextUtils.equals(dto.cityId, CONST.defaultCityId) && !cityInfo.contains(dto.cityId + ",")) {
            // A missing WARNING_ID row leaves the third field empty, so the stored entry still has
            // three comma-separated parts before its semicolon.
            val warningId = queryWarningIdByCityId(dto.cityId) ?: ""
            sharedPreferences.edit().putString("cityInfo", cityInfo + dto.cityId + "," + dto.areaName + "," + warningId + ";").apply()
        }
        // RESULT_OK is returned whether or not a new entry was written, including for the default
        // city and for duplicates.
        setResult(RESULT_OK)
        finish()
    }

    // The same lookup as SettingActivity: WARNING_ID in the bundled citys2.db.
    private fun queryWarningIdByCityId(cityId: String): String? {
        var warningId: String? = null
        val dbManager = DBManager(this)
        dbManager.openDatabase()
        dbManager.closeDatabase()
        val sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(DBManager.DB_PATH + "/citys2.db", null)
        val cursor = sqLiteDatabase.rawQuery("select * from WARNING_ID where cid = ?", arrayOf(cityId))
        // If several rows share the cid, the wid of the last row read wins. With no row, or no wid
        // column, the result stays null.
        while (cursor.moveToNext()) {
            val widIndex = cursor.getColumnIndex("wid")
            if (widIndex >= 0) warningId = cursor.getString(widIndex)
        }
        cursor.close()
        sqLiteDatabase.close()
        return warningId
    }
}
