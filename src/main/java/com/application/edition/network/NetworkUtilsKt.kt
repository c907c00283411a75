/*
 * Helpers for the network layer that build Retrofit services and a Gson parser under fixed keys,
 * turn a Retrofit Response into a Resource, and keep one random UUID in preferences. Callers map
 * raw responses through toResource, passing an optional status extractor when the body carries its
 * own ApiStatus.
 */
@file:JvmName("NetworkUtilsKt")
@file:JvmMultifileClass

package com.application.edition.network

import com.application.zomato.gooutandroid.DistrictApp
import com.quavaren.snippetregistrykt.protos.ApiStatus
import com.quavaren.snippetregistrykt.protos.Status
import com.google.gson.Gson
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import ticketnew.android.ui.R
import java.util.UUID

fun <S> createService(serviceClass: Class<S>): S {
    return RetrofitHelper.createService(serviceClass, "EditionProto")

}

fun getGson(): Gson {
    val gsonParser = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
    return gsonParser
}

// Successful only when the body is present and, if a status check is given, it reports success
fun <T> Response<T>.toResource(
    errorData: ((T?) -> ApiStatus?)? = null
): Resource<T> {

    val body = body()
    val success = body != null && run {
        val validBody = if (isSuccessful) {
            // With a status extractor, the body counts only if the extracted status is
            // STATUS_SUCCESS; a null or other status falls through to body.takeIf { errorData ==
            // null }, which is then null, so the call fails.
            errorData?.invoke(body)?.takeIf { body != null && it.status == Status.STATUS_SUCCESS }
                ?: body
                .takeIf { errorData == null }
        } else {
            // A non-2xx code always fails, even when a body was parsed.
            null
        }

        validBody != null
    }

    // On failure the message comes from the extractor's ApiStatus message when one exists,
    // otherwise the generic string; the extractor is invoked a second time here.
    return if (success) Resource.success(body)
    else Resource.error(
        null,
        errorData?.invoke(body)?.message
            ?: ResourceUtils.getString4(R.string.something_went_wrong)
    )

}

fun getUuid(): String {
    return BasePreferencesManager.getString("uuid", "")
}

fun storeUuid(context: DistrictApp) {
    // The check and the write run on a background dispatcher, and a UUID is written only when none
    // is stored, so an existing one is kept.
    GlobalScope.launch(Dispatchers.Default) {
        if (getUuid().isEmpty()) {
            BasePreferencesManager.putString("uuid", UUID.randomUUID().toString())
        }
    }
}
