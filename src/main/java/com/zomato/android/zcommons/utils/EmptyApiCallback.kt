/*
 * API callback whose success and error handlers both do nothing, for requests whose outcome needs
 * no handling.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.network.retrofit.APICallback
import retrofit2.Call
import retrofit2.Response

class EmptyApiCallback : APICallback<Any>() {
    override fun onError(call: Call<Any>, throwable: Throwable) {}
    override fun onSuccess(call: Call<Any>, response: Response<Any>) {}
}
