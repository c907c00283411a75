package com.zomato.commons.network.retrofit

/** Builds API services on the given network tag, or on the default one. */
object APIClient {
    @JvmStatic
    @JvmOverloads
    fun <T> constructService(service: Class<T>, tag: String? = null): T = RetrofitHelper.createService(service, tag)
}
