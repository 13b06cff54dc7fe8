/*
 * Parses the yearly typhoon list and fills fragment.nameList with every entry and
 * fragment.startList with the entries whose status is "start". It then requests the track of each
 * started typhoon through fragment.okHttpTyphoonDetail. All of this runs on the UI thread after
 * the body is read, and startList is complete before any detail request goes out, so
 * TyphoonDetailCallback sees the final count. The header text and the location, play and range
 * buttons are then set from the number of started typhoons. initNameListView is called after a
 * successful parse and from both caught parse errors.
 */
package com.ixtefen.fragment

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.ixtefen.dto.TyphoonDto
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import shawn.cxwl.com.hlj.R

/**
 * 台风列表
 */
class TyphoonListCallback(
    private val fragment: FactMotinorFragment,
    private val currentYear: Int,
    private val selectYear: Int
) : Callback {
    /**
     * currentYear and selectYear are compared only to choose the message shown when no typhoon is
     * started.
     */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) {
            response.close()
            return
        }
        val str = response.body!!.string()
        fragment.activity?.runOnUiThread {
            try {
                // Both lists are cleared first, so a repeated request replaces the earlier entries
                // instead of appending to them.
                fragment.nameList.clear()
                fragment.startList.clear()
                if (!TextUtils.isEmpty(str)) {
                    // Keeps the text from just after the first "(" through the "}" of the first
                    // "})", so cb({...}) yields {...}. If "(" appears without a following "})",
                    // the end index is 0 and substring throws IndexOutOfBoundsException, which is
                    // caught below.
                    val tmp = str.substring(str.indexOf("(") + 1, str.indexOf("})") + 1)
                    if (!TextUtils.isEmpty(tmp)) {
                        val jsonObject = JSONObject(tmp)
                        if (!jsonObject.isNull("typhoonList")) {
                            val typhoonListArray = jsonObject.getJSONArray("typhoonList")
                            val length = typhoonListArray.length()
                            for (i in 0 until length) {
                                val typhoonArray = typhoonListArray.getJSONArray(i)
                                val dto = TyphoonDto()
                                // Each list entry is read at fixed positions: 0 id, 1 English
                                // name, 2 name, 4 code, 7 status.
                                dto.id = typhoonArray.getString(0)
                                dto.enName = typhoonArray.getString(1)
                                dto.name = typhoonArray.getString(2)
                                dto.code = typhoonArray.getString(4)
                                dto.status = typhoonArray.getString(7)
                                fragment.nameList.add(dto)
                                if (TextUtils.equals(
                                        dto.status,
                                        "start"
                                    )
                                ) { //具体台风编号，仅针对当前台风
                                    fragment.startList.add(dto)
                                }
                            }
                            var name = ""
                            // Walking startList backwards and prepending each label leaves the
                            // header in list order. With started entries A then B, detail requests
                            // go out for B then A, and the header reads "A B". Entries named
                            // "nameless" add only enName to the header, while their detail label
                            // is code plus enName.
                            var i = fragment.startList.size - 1
                            while (i >= 0) {
                                val dto = fragment.startList[i]
                                if (TextUtils.equals(dto.enName, "nameless")) {
                                    name = if (!TextUtils.isEmpty(name)) {
                                        dto.enName + " " + name
                                    } else {
                                        dto.enName
                                    }
                                    fragment.okHttpTyphoonDetail(
                                        dto.id,
                                        dto.code + " " + dto.enName
                                    )
                                } else {
                                    name = if (!TextUtils.isEmpty(name)) {
                                        dto.code + " " + dto.name + " " + dto.enName + " " + name
                                    } else {
                                        dto.code + " " + dto.name + " " + dto.enName
                                    }
                                    fragment.okHttpTyphoonDetail(
                                        dto.id,
                                        dto.code + " " + dto.name + " " + dto.enName
                                    )
                                }
                                i--
                            }
                            fragment.binding!!.layoutTyphoon.tvTyphoonName.text = name
                            //根据名字的个数来判断是否显示播放键
                            when (fragment.startList.size) {
                                0 -> {
                                    // Only the current year gets the no-typhoon text and a
                                    // centered toast. Any other year just shows selectYear
                                    // followed by 年.
                                    if (currentYear == selectYear) {
                                        fragment.binding!!.layoutTyphoon.tvTyphoonName.text =
                                            fragment.getString(R.string.no_typhoon)
                                        val toast = Toast.makeText(
                                            fragment.activity as Context,
                                            fragment.getString(R.string.no_typhoon),
                                            Toast.LENGTH_SHORT
                                        )
                                        toast.setGravity(Gravity.CENTER, 0, 0)
                                        toast.show()
                                    } else {
                                        fragment.binding!!.layoutTyphoon.tvTyphoonName.text =
                                            "${selectYear}年"
                                    }
                                    fragment.binding!!.layoutTyphoon.ivTyphoonLocation.visibility =
                                        View.GONE
                                    fragment.binding!!.layoutTyphoon.ivTyphoonPlay.visibility = View.GONE
                                    fragment.binding!!.layoutTyphoon.ivTyphoonRange.visibility = View.GONE
                                }
                                1 -> {
                                    fragment.binding!!.layoutTyphoon.ivTyphoonLocation.visibility =
                                        View.VISIBLE
                                    fragment.binding!!.layoutTyphoon.ivTyphoonPlay.visibility = View.VISIBLE
                                    fragment.binding!!.layoutTyphoon.ivTyphoonRange.visibility =
                                        View.VISIBLE
                                }
                                else -> {
                                    fragment.binding!!.layoutTyphoon.ivTyphoonLocation.visibility =
                                        View.VISIBLE
                                    fragment.binding!!.layoutTyphoon.ivTyphoonRange.visibility =
                                        View.VISIBLE
                                    fragment.binding!!.layoutTyphoon.ivTyphoonPlay.visibility = View.GONE
                                }
                            }
                        }
                        // Runs only when the wrapper slice is non-empty, even if the payload had
                        // no typhoonList key.
                        fragment.initNameListView()
                    }
                } else {
                    // An empty body shows the no-typhoon message whichever year is selected, and
                    // this path does not call initNameListView.
                    fragment.binding!!.layoutTyphoon.tvTyphoonName.text =
                        fragment.getString(R.string.no_typhoon)
                    val toast = Toast.makeText(
                        fragment.activity as Context,
                        fragment.getString(R.string.no_typhoon),
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            } catch (e: IndexOutOfBoundsException) {
                // The name list view is still rebuilt, from whatever entries were parsed before
                // the failure.
                e.printStackTrace()
                fragment.initNameListView()
            } catch (e1: JSONException) {
                e1.printStackTrace()
                fragment.initNameListView()
            }
        }
    }

    /**
     * Transport failures change nothing on screen.
     */
    override fun onFailure(call: Call, e: IOException) {

    }
}
