package com.ixtefen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixtefen.activity.FactDetailChartActivity
import com.ixtefen.dto.FactDto
import com.ixtefen.utils.OkHttpUtil
import java.text.SimpleDateFormat
import java.util.Locale
import okhttp3.Request
import shawn.cxwl.com.hlj.R
import shawn.cxwl.com.hlj.databinding.FragmentFactCheckBinding

/**
 * 实况核查: station values of a time range and area, filled by FactCheckCallback. A station row
 * opens its charts (FactDetailChartActivity).
 */
class FactCheckFragment : BaseFragment(), View.OnClickListener {

    var binding: FragmentFactCheckBinding? = null
    val sdf3 = SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
    var startTimeCheck: String? = null
    var endTimeCheck: String? = null
    var minTime = ""
    var maxTime = ""
    // Label of the first area row, which means no area filter.
    val hanNan = "全省"
    var checkArea = ""
    var areaList: MutableList<FactDto>? = ArrayList()
    var checkList: MutableList<FactDto>? = ArrayList()
    var dataList: MutableList<FactDto>? = ArrayList()
    var areaAdapter: BaseAdapter? = null
    var checkAdapter: BaseAdapter? = null
    // Sort direction of the value column: true ascending.
    var b3 = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFactCheckBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.llArea.setOnClickListener(this)
        binding!!.tvCheck.setOnClickListener(this)
        binding!!.ll3.setOnClickListener(this)

        areaAdapter = FactAdapter(areaList!!) { it.area }
        binding!!.areaListView.adapter = areaAdapter
        binding!!.areaListView.setOnItemClickListener { _, _, position, _ ->
            val area = areaList!![position].area
            checkArea = if (position == 0) "" else area
            binding!!.tvArea.text = area
            binding!!.areaListView.visibility = View.GONE
            okHttpCheck()
        }

        checkAdapter = FactAdapter(checkList!!) { "${it.stationName}  ${it.area}  ${it.`val`}" }
        binding!!.listViewCheck.adapter = checkAdapter
        binding!!.listViewCheck.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent(activity, FactDetailChartActivity::class.java)
            intent.putExtra("data", checkList!![position])
            startActivity(intent)
        }
        okHttpCheck()
    }

    private fun okHttpCheck() {
        binding!!.progressBar.visibility = View.VISIBLE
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
            R.id.tvCheck -> okHttpCheck()
            R.id.ll3 -> {
                b3 = !b3
                if (b3) checkList!!.sortBy { it.`val` } else checkList!!.sortByDescending { it.`val` }
                binding!!.iv3.setImageResource(if (b3) R.drawable.arrow_up else R.drawable.arrow_down)
                checkAdapter!!.notifyDataSetChanged()
            }
        }
    }

    // One text line per row.
    private inner class FactAdapter(private val list: List<FactDto>, private val text: (FactDto) -> String) : BaseAdapter() {
        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
            view.findViewById<TextView>(android.R.id.text1).text = text(list[position])
            return view
        }
    }
}
