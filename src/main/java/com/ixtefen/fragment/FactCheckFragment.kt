/*
 * Lets the user pick an area, a start hour and an end hour, then queries station values for them
 * and lists the results. okHttpCheck shows the progress bar, sends stime, etime and area as query
 * parameters, and passes the response to FactCheckCallback with this fragment. The two FactAdapter
 * instances wrap areaList and checkList directly, so changes to those lists appear after
 * notifyDataSetChanged. A new query runs when the view is first created, when an area is chosen,
 * and when the check button is pressed with a valid range, while sorting only reorders checkList
 * locally. Before pickTime opens a picker, minTime and maxTime must hold at least ten yyyyMMddHH
 * characters.
 */
package com.ixtefen.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import android.widget.Toast
import com.ixtefen.activity.FactDetailChartActivity
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.OkHttpUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.Request
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentFactCheckBinding

/**
 * 实况核查: station values of a time range and area, filled by FactCheckCallback. A station row
 * opens its charts (FactDetailChartActivity). The start and the end take a day and an hour between minTime and maxTime.
 */
class FactCheckFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView, and the other methods use it with !!, so they must run only while the
     * view exists.
     */
    var binding: FragmentFactCheckBinding? = null
    /**
     * Every hour stamp here uses this ten-character yyyyMMddHH format, parsed and formatted with
     * the China locale.
     */
    val sdf3 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    /**
     * Null until set. A null start or end is sent as an empty parameter, and pickTime opens
     * nothing for a null value.
     */
    var startTimeCheck: String? = null
    var endTimeCheck: String? = null
    var minTime = ""
    var maxTime = ""
    // Label of the first area row, which means no area filter.
    val wholeProvince = "全省"
    var checkArea = ""
    /**
     * The adapters hold these same list objects, so the lists must be changed in place, not
     * replaced, for the views to see new data.
     */
    var areaList: MutableList<FactDto>? = ArrayList()
    var checkList: MutableList<FactDto>? = ArrayList()
    var dataList: MutableList<FactDto>? = ArrayList()
    var areaAdapter: BaseAdapter? = null
    var checkAdapter: BaseAdapter? = null
    // Sort direction of the value column: true ascending.
    var valueAscending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFactCheckBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.llArea.setOnClickListener(this)
        binding!!.tvCheck.setOnClickListener(this)
        binding!!.ll3.setOnClickListener(this)
        binding!!.llStart.setOnClickListener(this)
        binding!!.llEnd.setOnClickListener(this)

        areaAdapter = FactAdapter(areaList!!) { it.area }
        binding!!.areaListView.adapter = areaAdapter
        binding!!.areaListView.setOnItemClickListener { _, _, position, _ ->
            val area = areaList!![position].area
            // Choosing the first row, the whole-province entry, sends an empty area, while the
            // label still shows that row's text.
            checkArea = if (position == 0) "" else area
            binding!!.tvArea.text = area
            binding!!.areaListView.visibility = View.GONE
            okHttpCheck()
        }

        // Each station row reads "name  area  value", with `val` printed as a Double, so twelve
        // shows as 12.0.
        checkAdapter = FactAdapter(checkList!!) { "${it.stationName}  ${it.area}  ${it.`val`}" }
        binding!!.listViewCheck.adapter = checkAdapter
        binding!!.listViewCheck.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(activity, FactDetailChartActivity::class.java)
            // FactDto is Parcelable, so the whole record, nested itemList included, travels in the
            // Intent.
            intent.putExtra("data", checkList!![position])
            startActivity(intent)
        }
        okHttpCheck()
    }

    private fun okHttpCheck() {
        binding!!.progressBar.visibility = View.VISIBLE
        // Null times become empty strings in the query.
        val stime = startTimeCheck ?: ""
        val etime = endTimeCheck ?: ""
        Thread {
            val url = "http://203.0.113.10:8081/pyhljapp/api/select_sk_check?stime=$stime&etime=$etime&area=$checkArea"
            OkHttpUtil.enqueue(Request.Builder().url(url).build(), FactCheckCallback(this))
        }.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llArea -> binding!!.areaListView.visibility =
                if (binding!!.areaListView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // yyyyMMddHH strings of equal length compare in time order, because their fields run
            // from largest to smallest. A null side counts as "", so a set start with a missing
            // end is rejected.
            R.id.tvCheck -> if ((startTimeCheck ?: "") > (endTimeCheck ?: "")) {
                Toast.makeText(activity, "开始时间不能大于结束时间", Toast.LENGTH_SHORT).show()
            } else okHttpCheck()
            R.id.llStart -> pickTime(true)
            R.id.llEnd -> pickTime(false)
            R.id.ll3 -> {
                // Each tap flips the direction, and the first tap sorts ascending because
                // valueAscending starts false.
                valueAscending = !valueAscending
                // sortBy is stable, so stations with equal values keep their previous relative
                // order.
                if (valueAscending) checkList!!.sortBy { it.`val` } else checkList!!.sortByDescending { it.`val` }
                binding!!.iv3.setImageResource(if (valueAscending) R.drawable.arrow_up else R.drawable.arrow_down)
                checkAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // The day on the platform's date picker, then the hours of that day that lie between minTime and maxTime.
    private fun pickTime(isStart: Boolean) {
        // Returns without opening a dialog when the chosen end has no value yet.
        val time = (if (isStart) startTimeCheck else endTimeCheck) ?: return
        // Only the first ten characters of each bound are used. The results are epoch
        // milliseconds, used both for the picker's limits and for the hour filter.
        val min = sdf3.parse(minTime.take(10))!!.time
        val max = sdf3.parse(maxTime.take(10))!!.time
        val current = Calendar.getInstance()
        current.time = sdf3.parse(time)!!
        val dialog = DatePickerDialog(requireActivity(), { _, year, month, day ->
            current.set(year, month, day, 0, 0, 0)
            // Builds the 24 hour stamps of the picked day and keeps those within min..max
            // inclusive. If maxTime falls at 15 o'clock that day, only hours 00 to 15 remain, and
            // a day with no hour in range gives an empty list.
            val hours = (0..23).map { current.timeInMillis + it * 60 * 60 * 1000L }.filter { it in min..max }
                .map { sdf3.format(Date(it)) }
            // Items show only the hour as "HH时", and the tapped index maps back into hours, which
            // holds the full stamps.
            AlertDialog.Builder(activity).setItems(hours.map { it.substring(8, 10) + "时" }.toTypedArray()) { _, which ->
                val picked = hours[which]
                // The saved value is the full yyyyMMddHH string, which is then split into a day
                // label and an hour label.
                if (isStart) startTimeCheck = picked else endTimeCheck = picked
                val b = binding!!
                (if (isStart) b.tvStartDay else b.tvEndDay).text =
                    "${picked.substring(0, 4)}-${picked.substring(4, 6)}-${picked.substring(6, 8)}"
                (if (isStart) b.tvStartHour else b.tvEndHour).text = "${picked.substring(8, 10)}时"
            }.show()
        }, current[Calendar.YEAR], current[Calendar.MONTH], current[Calendar.DAY_OF_MONTH])
        // Limits the picker to days within the allowed range, and hours are limited again once a
        // day is chosen.
        dialog.datePicker.minDate = min
        dialog.datePicker.maxDate = max
        dialog.show()
    }

    // One text line per row.
    private inner class FactAdapter(private val list: List<FactDto>, private val text: (FactDto) -> String) : BaseAdapter() {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Inflating with the parent and false gives the row the parent's layout params without
            // adding it to the parent.
            val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
            view.findViewById<TextView>(android.R.id.text1).text = text(list[position])
            return view
        }
    }
}
