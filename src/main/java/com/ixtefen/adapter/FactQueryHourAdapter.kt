package com.ixtefen.adapter

import android.content.Context
import com.ixtefen.dto.FactDto
import shawn.cxwl.com.hlj.R

/**
 * Hourly table row: area, station name, station code, time, rain, temperature, humidity, wind speed, wind direction
 * and visibility, in the order of the table's header.
 */
class FactQueryHourAdapter(context: Context?, mArrayList: List<FactDto>) :
    FactQueryMinuteAdapter(context, mArrayList, R.layout.adapter_fact_query_hour)
