/*
 * Downloads the grouped station list once and binds it to an expandable list. groupData gets one
 * "area" map per group, and childData gets that group's station maps at the same index. search
 * rebuilds searchData by scanning every child and switches between the grouped list and a flat
 * result list. Both click paths end in back, which returns the chosen map's two values and
 * finishes.
 */
package com.ixtefen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SimpleAdapter
import android.widget.SimpleExpandableListAdapter
import com.ixtefen.utils.OkHttpUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryStationBinding

/**
 * Station picker of FactQueryStationFragment (for result 1001): stations grouped by area; a
 * station returns "stationCode" and "stationName". A search lists the stations whose name or number holds the text.
 */
class FactQueryStationActivity : BaseActivity() {

    private lateinit var binding: ActivityFactQueryStationBinding
    private val groupData = ArrayList<Map<String, String>>()
    /**
     * childData[g] holds the stations of groupData[g]; the child-click handler indexes it with the
     * list's own positions, so the two lists must be filled together.
     */
    private val childData = ArrayList<List<Map<String, String>>>()
    /**
     * Rebuilt on each search; its positions match the rows of listViewSearch because that list's
     * adapter is replaced each time.
     */
    private val searchData = ArrayList<Map<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFactQueryStationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.llBack.setOnClickListener { finish() }

        binding.listView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            back(childData[groupPosition][childPosition])
            true
        }
        binding.listViewSearch.setOnItemClickListener { _, _, position, _ -> back(searchData[position]) }
        binding.tvSearch.setOnClickListener { search() }
        // Any editor action runs the search and consumes the event, whatever its action id.
        binding.etSearch.setOnEditorActionListener { _, _, _ -> search(); true }
        okHttpStationList()
    }

    private fun back(station: Map<String, String>) {
        val intent = Intent()
        intent.putExtra("stationCode", station["stationCode"])
        intent.putExtra("stationName", station["stationName"])
        setResult(RESULT_OK, intent)
        finish()
    }

    // An empty text shows the grouped list again.
    private fun search() {
        val text = binding.etSearch.text.toString().trim()
        searchData.clear()
        // Case-sensitive substring match on name or code; for example, "12" matches code "50012".
        // An empty text matches every station, but the result list is then hidden. The !! holds
        // because the parser's getString throws before a map could lack either key.
        childData.flatten().filterTo(searchData) { it["stationName"]!!.contains(text) || it["stationCode"]!!.contains(text) }
        binding.listViewSearch.adapter = SimpleAdapter(this, searchData, android.R.layout.simple_list_item_1,
            arrayOf("stationName"), intArrayOf(android.R.id.text1))
        // Visibility depends only on whether the trimmed text is empty, so a text with no matches
        // shows an empty result list rather than the groups.
        binding.listViewSearch.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        binding.listView.visibility = if (text.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun okHttpStationList() {
        showDialog()
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_station_list"
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), object : Callback {
                override fun onFailure(call: Call, e: IOException) { runOnUiThread { cancelDialog() } }

                override fun onResponse(call: Call, response: Response) {
                    // A non-2xx response is closed unread, the dialog is dropped, and no list is
                    // bound.
                    if (!response.isSuccessful) { response.close(); runOnUiThread { cancelDialog() }; return }
                    val result = response.body!!.string()
                    runOnUiThread {
                        cancelDialog()
                        try {
                            // getJSONArray and getString throw on any missing key, so one
                            // malformed area or station stops the parse after the lists were
                            // cleared, and no adapter is set on this pass.
                            val list = JSONObject(result).getJSONArray("list")
                            groupData.clear()
                            childData.clear()
                            for (i in 0 until list.length()) {
                                val area = list.getJSONObject(i)
                                groupData.add(mapOf("area" to area.getString("area")))
                                val stations = area.getJSONArray("stations")
                                val children = ArrayList<Map<String, String>>()
                                for (j in 0 until stations.length()) {
                                    val station = stations.getJSONObject(j)
                                    children.add(mapOf(
                                        "stationCode" to station.getString("stationCode"),
                                        "stationName" to station.getString("stationName")))
                                }
                                childData.add(children)
                            }
                            // The adapter is given the two lists themselves; groups show "area"
                            // and children show "stationName" in text1.
                            binding.listView.setAdapter(SimpleExpandableListAdapter(
                                this@FactQueryStationActivity,
                                groupData, android.R.layout.simple_expandable_list_item_1,
                                arrayOf("area"), intArrayOf(android.R.id.text1),
                                childData, android.R.layout.simple_list_item_1,
                                arrayOf("stationName"), intArrayOf(android.R.id.text1)))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }.start()
    }
}
