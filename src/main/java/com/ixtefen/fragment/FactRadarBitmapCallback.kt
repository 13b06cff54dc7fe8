/*
 * Receives an image response and, on the UI thread, decodes it and passes the bitmap with the four
 * constructor numbers unchanged to drawRadarBitmap. Undecodable bytes give a null bitmap, and
 * nothing is drawn.
 */
package com.ixtefen.fragment

import android.graphics.BitmapFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class FactRadarBitmapCallback(
    private val fragment: FactMotinorFragment,
    private val p1: Double,
    private val p2: Double,
    private val p3: Double,
    private val p4: Double
)
    : Callback{
    override fun onResponse(call: Call, response: Response) {
        if (!response.isSuccessful) { response.close(); return }
        // bytes() reads and closes the body off the UI thread.
        val bytes = response.body!!.bytes()
        fragment.activity?.runOnUiThread {
            val bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if(bm != null){
                fragment.drawRadarBitmap(bm, p1, p2, p3, p4)
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {

    }
}
