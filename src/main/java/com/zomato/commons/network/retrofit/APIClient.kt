package com.zomato.commons.network.retrofit

/** Builds API services on the default network tag. */
object APIClient {
    @JvmStatic
    fun <T> constructService(service: Class<T>): T = RetrofitHelper.createService(service)
}
