package com.zomato.commons.network

import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.Request
import okhttp3.Response

/** Runs a plain OkHttp request on the client set up for a tag, on the calling thread. */
object RequestExecutor {
    @JvmStatic
    fun execute(request: Request, tag: String): Response = RetrofitHelper.getCallFactory(tag).newCall(request).execute()
}

/** Adds the headers configured for [tag] to this request. */
fun Request.Builder.addInterceptors(tag: String): Request.Builder {
    NetworkConfigHolder.getHeaders(tag).forEach { (name, value) -> header(name, value) }
    return this
}
