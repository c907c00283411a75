package com.zomato.android.zcommons.utils

import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes

/**
 * Builds the JSON body of a request from an api action's data (ApiCallUtils' JSON requests use it too):
 * postback_params, the fields of postBody (parsed with the kit's Gson,
 * whole numbers kept whole), custom_data (parsed) and the caller's own params, later keys
 * replacing earlier ones.
 */
object ParamsHelper {

    @JvmStatic
    fun buildParams(
        postBody: String?,
        postParams: String?,
        customData: String?,
        params: Map<String, Any?>?,
        tag: String,
    ): HashMap<String, Any?> {
        val body = HashMap<String, Any?>()
        if (postParams != null) {
            body["postback_params"] = postParams
        }
        if (!postBody.isNullOrEmpty()) {
            val type = object : TypeToken<Map<String, Any?>>() {}.type
            body.putAll(BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag).newBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson<Map<String, Any?>>(postBody, type) ?: emptyMap())
        }
        customData?.let {
            try {
                body["custom_data"] = JsonParser.parseString(it)
            } catch (e: JsonSyntaxException) {
                body["custom_data"] = it
            }
        }
        params?.let { body.putAll(it) }
        return body
    }
}
