/*
 * Gives the app one OkHttp client, built on first use, with 30-second timeouts and an interceptor
 * that passes each request through redirect before it is sent; enqueue runs a request on it
 * asynchronously.
 */
package com.ixtefen.utils

import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

object OkHttpUtil {

    /** 设置后所有请求发往该地址（替换scheme、host、port，保留path和query），如 http://127.0.0.1:8765 */
    private const val SERVER_PROPERTY = "hlj.server"

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain -> chain.proceed(redirect(chain.request())) })
            .build()
    }

    @JvmStatic
    fun enqueue(request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }

    private fun redirect(request: Request): Request {
        // Read on every request, so a change applies from the next call; an unset or unparseable
        // value, such as one without an http or https scheme, sends the request unchanged.
        val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrlOrNull() ?: return request
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return request.newBuilder().url(url).build()
    }
}
