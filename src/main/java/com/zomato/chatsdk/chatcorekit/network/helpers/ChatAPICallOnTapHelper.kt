/*
 * Builds and enqueues Retrofit calls for tap actions described by ApiCallActionData.
 * triggerNetworkCall resolves the URL, optionally cancels an earlier call with the same id, picks
 * a request body through an ordered set of conditions, then enqueues the call with
 * TriggerNetworkCallCallback. buildRequestParams and parseParamsMap turn JSON strings into maps.
 * Parse failures are logged and replaced with empty maps, so a request can still be built from the
 * remaining fields. activeCalls is the only state, and it is shared by every caller of this
 * object.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import android.content.Context
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.zomato.chatsdk.chatcorekit.enums.ChatDebugEventNames
import com.zomato.chatsdk.chatcorekit.network.interfaces.ChatApiService
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call

object ChatAPICallOnTapHelper {

    /**
     * Holds the calls of actions that set shouldCancelPreviousCall, keyed by action id, so a later
     * action with the same id can cancel the call that is in flight.
     */
    val activeCalls = HashMap<String, Call<Any>?>()

    /**
     * Keys are merged in a fixed order, and a later step overwrites an earlier one on a duplicate
     * key: postback_params, then the additionalParams entries, then custom_data, then
     * additionalPayload. For example, additionalParams {"a":1} with additionalPayload {"a":"x"}
     * sends "a" as "x".
     */
    fun buildRequestParams(
        additionalParams: String?,
        postbackParams: String?,
        additionalPayload: HashMap<String, String>?,
        customData: String?
    ): HashMap<String, Any?> {
        val params = HashMap<String, Any?>()

        params["postback_params"] = postbackParams

        // Parse the JSON body into a map and merge its entries
        val appParams: Map<String, Any?> = try {
            if (additionalParams == null) {
                mapOf()
            } else {
                BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT")
                    .fromJson(additionalParams, object : TypeToken<Map<String, Any?>>() {}.type)
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            mapOf()
        }
        for ((key, value) in appParams) {
            params[key] = value
        }

        // Add custom_data as parsed JSON if present
        customData?.let {
            try {
                // custom_data is parsed into a JSON element so it is sent as nested JSON rather
                // than a quoted string. Invalid JSON leaves the key out.
                params["custom_data"] = JsonParser().parse(it)
            } catch (e: JsonSyntaxException) {
                ChatEventTracker.logException(e, true)
            }
        }

        // Add additionalPayload if present
        additionalPayload?.let {
            for ((key, value) in it) {
                params[key] = value
            }
        }

        return params
    }

    fun triggerNetworkCall(
        data: ApiCallActionData?,
        context: Context,
        actionCallback: ActionCallback? = null
    ) {

        data?.run {
            // The reference wraps null, so its get() returns null.
            val reference = WeakReference<ResponseCallback<Any>>(null)

            // Relative urls are prefixed with the configured base url
            val rawUrl = this.url
            // A null url becomes empty. A URL whose host is on the chat domain is used as given.
            // Anything else, including relative paths, gets the secondary base URL prepended, so
            // "v1/ack" becomes the secondary URL followed by "v1/ack". With no secondary URL set,
            // the raw value is used alone.
            val url = if (rawUrl == null) {
                ""
            } else if (isChatApiUrl(rawUrl)) {
                rawUrl
            } else {
                val secondaryUrl = NetworkConfigHolder.getSecondaryUrl("CHAT")
                (secondaryUrl ?: "") + rawUrl
            }

            // Cancel any in-flight call with the same id before issuing a new one
            if (shouldCancelPreviousCall == true) {
                activeCalls[this.id ?: ""]?.cancel()
                activeCalls.remove(this.id ?: "")
            }

            val apiService = RetrofitHelper.createService(ChatApiService::class.java, "CHAT")
            // The first condition that matches wins, so the order decides the encoding. forceGet
            // ignores requestEncodingType. For form-urlencoded, postParams is preferred over
            // postBody. Any exception thrown while building a body is logged and leaves call null.
            val call = try {
                when {
                    type == "forceGet" -> {
                        // postParams is parsed as a JSON map and sent as query parameters. The url
                        // is passed only for the debug event raised on a parse failure.
                        apiService.getWithParams(url, parseParamsMap(this.postParams, url))
                    }
                    requestEncodingType == "application/json" && shouldEnableAllParams == true -> {
                        val params = buildRequestParams(this.postBody, this.postParams, this.additionalPayload, this.customData)
                        apiService.postJson(url, params)
                    }
                    requestEncodingType == "application/x-www-form-urlencoded" && this.postParams != null -> {
                        val formBodyBuilder = FormBody.Builder()
                        // In this branch postParams travels as one form field and postBody is not
                        // read.
                        formBodyBuilder.add("postback_params", this.postParams!!)
                        this.additionalPayload?.forEach { (key, value) -> formBodyBuilder.add(key, value) }
                        apiService.postFormBody(url, formBodyBuilder.build())
                    }
                    requestEncodingType == "application/x-www-form-urlencoded" && this.postBody != null -> {
                        val params = parseParamsMap(this.postBody, url)
                        val formBodyBuilder = FormBody.Builder()
                        // Each value is cast to String. A value of another type throws, and the
                        // catch below then leaves call null.
                        for (key in params.keys) {
                            formBodyBuilder.add(key, params[key] as String)
                        }
                        this.additionalPayload?.forEach { (key, value) -> formBodyBuilder.add(key, value) }
                        apiService.postFormBody(url, formBodyBuilder.build())
                    }
                    requestEncodingType == "application/x-www-form-urlencoded" -> {
                        val formBodyBuilder = FormBody.Builder()
                        this.additionalPayload?.forEach { (key, value) -> formBodyBuilder.add(key, value) }
                        apiService.postFormBody(url, formBodyBuilder.build())
                    }
                    // Sends only postback_params and custom_data. additionalPayload is not added
                    // in this branch.
                    this.postParams != null && this.postBody == null -> {
                        val params = HashMap<String, Any?>()
                        params["postback_params"] = this.postParams!!
                        this.customData?.let {
                            try {
                                params["custom_data"] = JsonParser().parse(it)
                            } catch (e: JsonSyntaxException) {
                                ChatEventTracker.logException(e, true)
                            }
                        }
                        apiService.postJson(url, params)
                    }
                    this.postBody != null && this.postParams == null -> {
                        // Form-data bodies are sent as a URL-encoded FormBody, with every value
                        // converted through toString().
                        if(requestEncodingType == "application/form-data"){
                            val params = parseParamsMap(this.postBody, url)
                            val formBodyBuilder = FormBody.Builder()
                            for (key in params.keys) {
                                formBodyBuilder.add(key, params[key].toString())
                            }
                            apiService.postFormBody(url, formBodyBuilder.build())
                        } else {
                            // A malformed body makes JSONObject throw, which is caught below. Here
                            // custom_data is stored as a raw string, and additionalPayload entries
                            // overwrite matching keys.
                            val jsonObject = JSONObject(this.postBody as String)
                            this.customData?.let { jsonObject.put("custom_data", it) }
                            this.additionalPayload?.forEach { (key, value) -> jsonObject.put(key, value) }
                            val jsonBody = jsonObject.toString()
                            val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), jsonBody)
                            apiService.postRequestBody(url, requestBody)
                        }
                    }
                    // postback_params is set first, so a postBody entry with that key replaces it.
                    // custom_data is applied last. additionalPayload is not used.
                    this.postBody != null && this.postParams != null -> {
                        val params = HashMap<String, Any?>()
                        params["postback_params"] = this.postParams!!
                        val paramPostBody = parseParamsMap(this.postBody, url)
                        for (key in paramPostBody.keys) {
                            params[key] = paramPostBody[key]
                        }
                        this.customData?.let {
                            try {
                                params["custom_data"] = JsonParser().parse(it)
                            } catch (e: JsonSyntaxException) {
                                ChatEventTracker.logException(e, true)
                            }
                        }
                        apiService.postJson(url, params)
                    }
                    this.postParams == null && this.postBody == null -> {
                        val params = HashMap<String, Any?>()
                        this.additionalPayload?.forEach { (key, value) -> params[key] = value }
                        apiService.postJson(url, params)
                    }
                    else -> null
                }
            } catch (e: Exception) {
                ChatEventTracker.logException(e, true)
                null
            }

            // The call is stored even when it is null, which replaces any earlier entry under that
            // id.
            if(shouldCancelPreviousCall == true) {
                // A null id is stored under the empty key, the same key the cancel above looks up.
                activeCalls[this.id ?: ""] = call
            }
            // onStarted fires even when call is null. In that case nothing is enqueued.
            actionCallback?.onStarted()
            call?.enqueue(TriggerNetworkCallCallback(
                reference,
                null,
                actionCallback,
                this,
                false,
                context,
                false,
                true
            ))
        }

    }


    private fun isChatApiUrl(rawUrl: String): Boolean {
        val host = rawUrl.toHttpUrlOrNull()?.host ?: return false
        val suffix = ".chatapi.example"
        return host.length > suffix.length && host.endsWith(suffix, ignoreCase = true)
    }

    /**
     * Returns an empty map for a null or unparseable string. On a parse failure it logs the
     * exception and builds a debug event carrying the deeplink, the raw JSON, the trigger id and
     * "CHAT".
     */
    fun parseParamsMap(jsonString: String?, deeplink: String?): Map<String, Any?> {
        return try {
            if (jsonString == null) {
                emptyMap()
            } else {
                val typeToken = object : TypeToken<Map<String, Any?>>() {}.type
                val params: Map<String, Any?> = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "CHAT").fromJson(jsonString, typeToken)
                params
            }
        } catch (e: Exception) {
            ChatEventTracker.logException(e, true)
            val networkCommunicator = NetworkConfigHolder.communicator
            val triggerId = networkCommunicator?.getTriggerId()
            AppDebugEventsTracking.newDefaultBuilder().run {
                eventName = ChatDebugEventNames.API_ACTION_DATA_EMPTY_PARAMS_EVENT_NAME
                metaData = mapOf(
                    Pair("var1", deeplink.orEmpty()),
                    Pair("var2", jsonString.orEmpty()),
                    Pair("var3", triggerId.orEmpty()),
                    Pair("var4", "CHAT")
                )
                build()
            }
            emptyMap()
        }
    }
}
