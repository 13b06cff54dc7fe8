/*
 * Reads an image response's bytes on the OkHttp callback thread, then on the UI thread decodes
 * them and hands the bitmap to drawFactBitmap with one LatLng built from maxlat/maxlon and one
 * from minlat/minlon.
 */
package com.ixtefen.fragment

import android.graphics.BitmapFactory
import com.amap.api.maps.model.LatLng
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FactBitmapCallback(
    private val fragment: FactMotinorFragment,
    private val maxlat: Double,
    private val maxlon: Double,
    private val minlat: Double,
    private val minlon: Double
)
    : Callback{
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) { response.close(); return }
        val bytes = response.body!!.bytes()
        fragment.activity?.runOnUiThread {
            // A null bitmap means the bytes were not a decodable image, and nothing is drawn.
            val bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if(bm != null){
                fragment.drawFactBitmap(bm, LatLng(maxlat, maxlon), LatLng(minlat, minlon))
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {

    }
}
