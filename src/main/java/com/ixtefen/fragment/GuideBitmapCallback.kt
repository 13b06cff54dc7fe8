/*
 * Loads an image for GuideFragment: the response bytes are read on OkHttp's background thread,
 * then decoded and set on the fragment's imageView on the UI thread; failed requests leave the
 * view unchanged.
 */
package com.ixtefen.fragment

import android.graphics.BitmapFactory
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class GuideBitmapCallback(private val fragment: GuideFragment) : Callback {
    override fun onFailure(
        call: Call,
        e: IOException
    ) {
    }

    override fun onResponse(
        call: Call,
        response: Response
    ) {
        if (!response.isSuccessful) {
            response.close()
            return
        }
        val bytes = response.body!!.bytes()
        fragment.activity?.runOnUiThread {
            val bitmap = BitmapFactory.decodeByteArray(
                bytes,
                0,
                bytes.size
            )
            // decodeByteArray returns null when the bytes aren't a decodable image, and then the
            // view is left as is.
            if (bitmap != null) {
                fragment.binding!!.imageView.setImageBitmap(bitmap)
            }
        }
    }
}
