/*
 * Provides JSON and map helpers for the chat. Every Gson call goes through ChatSdkManager.getGson,
 * so it depends on the SDK being initialised. Parse and serialise failures are logged through
 * ChatEventTracker and returned as null, not thrown. A null Gson result is also reported as
 * UNABLE_TO_PARSE.
 */
package com.zomato.chatsdk.chatcorekit.utils

import android.net.Uri
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.RequestActionContent
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import java.lang.reflect.Type

object ChatUtils {

    /**
     * Keeps only entries whose key and value are both String and drops the rest. A null map gives
     * an empty one.
     */
    fun toStringMap(map: HashMap<*, *>?): HashMap<String, String> =
        HashMap<String, String>().apply {
            map?.forEach { (key, value) ->
                if (key is String && value is String)
                    put(key, value)
            }
        }

    fun toJson(dataClass: Any) : String? {
        return try {
            ChatSdkManager.getGson().toJson(dataClass)
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }

    }

    /**
     * Gson can return null without throwing, for example for a JSON null element. That case is
     * tracked through logParseFailure, and the trailing let turns its Unit into the null result.
     */
    fun <T> fromJsonElement(element: JsonElement?, classType: Type): T? {
        return try {
            element?.let{
                ChatSdkManager.getGson().fromJson<T>(it, classType) ?:
                logParseFailure(element.toString(), classType).let { null }
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * A null json string returns null without logging. Anything Gson throws is logged with
     * logException.
     */
    fun <T> fromJson(classType: Class<T>, json: String?): T? {
        return try {
            json?.let{
                ChatSdkManager.getGson().fromJson(it, classType) ?:
                logParseFailure(json.toString(), classType).let { null }
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            null
        }
    }

    /**
     * Null parts are written as the text "null" by toString. A null action therefore gives only
     * actionType = "null", and a request with no body gets requestBody = "null".
     */
    fun actionToMap(action: ChatBaseAction?): HashMap<String, String> {
        val trackingData = HashMap<String, String>()
        trackingData["actionType"] = action?.type.toString()
        (action?.content as? RequestActionContent)?.let {
            trackingData["endpoint"] = it.url.toString()
            trackingData["requestBody"] = it.body?.let { body -> toJson(body) }.toString()
            trackingData["requestParam"] = it.params.toString()
        }
        (action?.content as? BottomSheetDataTypeV1)?.let {
            trackingData["bottomSheetType"] = it.bottomSheetType.toString()
        }
        return trackingData
    }

    /**
     * Missing, empty or "support" flow types all map to "". For example, flowType "refund" is
     * returned as "refund", while "support" is returned as "".
     */
    fun getFlowType(payloadArgs: HashMap<String, String>): String =
        payloadArgs["flowType"]?.takeUnless { isDefaultFlowType(it) } ?: ""

    /**
     * Extracts and deserializes a field from a JsonObject.
     * @param dataFiller JsonObject to extract the field from
     * @param key Key of the field to extract
     * @param classType Class type for deserialization
     * @return Deserialized object of type T or null if not found or invalid
     */
    fun <T> getParsedField(dataFiller: JsonObject?, key: String, classType: Class<T>): T? =
        dataFiller?.get(key)?.let { element ->
            fromJsonElement<T>(element, classType)
        }

    fun isDefaultFlowType(flowType: String?): Boolean {
        return flowType.isNullOrEmpty() || flowType == "support"
    }

    /**
     * Logs an error when object parsing fails.
     */
    fun logParseFailure(value: String, type: Type) {
        ChatEventTracker.trackEventWithMetadata(
            eventName = "UNABLE_TO_PARSE",
            hashMapOf(
                "value" to value,
                "type" to type.toString()
            )
        )
    }

    /**
     * Collects the URI's query parameters that have a value into a map.
     */
    fun Uri.toQueryParamMap(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        // Parameters named in the query but without a value are skipped, so they do not appear in
        // the map.
        queryParameterNames?.forEach { name ->
            getQueryParameter(name)?.let { queryParams[name] = it }
        }
        return queryParams
    }

}
