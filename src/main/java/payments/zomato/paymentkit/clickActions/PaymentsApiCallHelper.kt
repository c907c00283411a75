/*
 * Turns an ApiCallActionData into one asynchronous POST to the payments service and hands the
 * outcome to TriggerNetworkCallCallback. triggerNetworkCall joins the SDK base URL with the
 * action's url. It then picks a body shape from the encoding type and from which of postParams,
 * postBody, customData and additionalPayload are set: a form body, a JSON body, or a map given to
 * postMap. parseJsonToMap flattens a JSON object string into form or map entries. Errors while
 * building the request go to ErrorTracker instead of being thrown, and then no request is sent.
 */
package payments.zomato.paymentkit.clickActions

import android.content.Context
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.utils.PaymentsService
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import payments.zomato.paymentkit.PaymentSdk
import payments.zomato.paymentkit.tracking.ErrorTracker

object PaymentsApiCallHelper {

    /**
     * Reads postBody as a flat JSON object of string values with the payments Gson instance. On
     * any parse failure it reports the error and returns an empty map, so callers just add no
     * fields from the body.
     */
    fun parseJsonToMap(postBody: String): Map<String, String> {
        return try {
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "payments")
            val mapType = object : TypeToken<Map<String, String>>() {}.type
            gson.fromJson<Map<String, String>>(postBody, mapType)
        } catch (e: Exception) {
            ErrorTracker.trackError(PaymentSdk.tracker, Exception(e), null)
            emptyMap()
        }
    }

    /**
     * Does nothing when actionData is null. Otherwise it builds at most one Retrofit call and
     * enqueues it.
     */
    fun triggerNetworkCall(
        actionData: ApiCallActionData?,
        context: Context?,
        actionCallback: ActionCallback?
    ) {
        actionData?.let {
            val callbackRef: WeakReference<NetworkCallback<Any>?> =
                WeakReference(null)

            // Missing environment data or a missing base URL falls back to a fixed host.
            // actionData.url is appended directly with no separator added.
            val baseUrl = PaymentSdk.environmentData?.paymentsBaseUrl ?: "https://payments-api.example"
            val url = "$baseUrl${actionData.url}"
            val service =
                RetrofitHelper.createService(PaymentsService::class.java, "payments")

            val postBody = actionData.postBody
            val postParams = actionData.postParams
            val isFormEncoded =
                actionData.requestEncodingType == "application/x-www-form-urlencoded"
            val customData = actionData.customData
            val additionalPayload = actionData.additionalPayload
            val requestEncodingType = actionData.requestEncodingType

            var call: retrofit2.Call<Any>? = null

            try {
                // Branches are tried in order and the first match wins. Every form-encoded request
                // is handled by the first three, and the last four cover each remaining
                // postParams/postBody combination, so call stays null only when building throws.
                when {
                    isFormEncoded && postParams != null -> {
                        val formBodyBuilder = FormBody.Builder()
                        // postParams is sent as one opaque field named postback_params, followed
                        // by any extra payload pairs.
                        formBodyBuilder.add("postback_params", postParams)

                        if (additionalPayload != null) {
                            for ((key, value) in additionalPayload) {
                                formBodyBuilder.add(key, value)
                            }
                        }
                        call = service.postForm(url, formBodyBuilder.build())
                    }

                    isFormEncoded && postBody != null -> {
                        val formBodyBuilder = FormBody.Builder()
                        // Example: postBody {"a":"1"} with additionalPayload {b=2} yields the form
                        // fields a=1 and b=2.
                        val parsedBodyMap = parseJsonToMap(postBody)
                        for ((key, value) in parsedBodyMap) {
                            formBodyBuilder.add(key, value)
                        }

                        if (additionalPayload != null) {
                            for ((key, value) in additionalPayload) {
                                formBodyBuilder.add(key, value)
                            }
                        }
                        call = service.postForm(url, formBodyBuilder.build())
                    }

                    // Form encoding with neither postParams nor postBody still posts, carrying
                    // only additionalPayload or an empty form.
                    isFormEncoded -> {
                        val formBodyBuilder = FormBody.Builder()
                        if (additionalPayload != null) {
                            for ((key, value) in additionalPayload) {
                                formBodyBuilder.add(key, value)
                            }
                        }
                        call = service.postForm(url, formBodyBuilder.build())
                    }

                    postParams != null && postBody == null -> {
                        val postParamsMap = HashMap<String, Any>()
                        postParamsMap["postback_params"] = postParams
                        customData?.let {
                            try {
                                // custom_data goes in as a parsed JSON tree so it serialises as
                                // nested JSON. Invalid JSON is reported and the field is dropped,
                                // but the request still goes out.
                                postParamsMap["custom_data"] = JsonParser().parse(it)
                            } catch (e: JsonSyntaxException) {
                                ErrorTracker.trackError(PaymentSdk.tracker, Exception(e), null)
                            }
                        }
                        call = service.postMap(url, postParamsMap)
                    }

                    postBody != null && postParams == null -> {
                        // This encoding type builds a FormBody from the flattened postBody alone;
                        // customData and additionalPayload are not added.
                        if (requestEncodingType == "application/form-data") {
                            val formBodyBuilder = FormBody.Builder()
                            val jsonPostBodyAsMap = parseJsonToMap(postBody)

                            jsonPostBodyAsMap.keys.map {
                                formBodyBuilder.add(it, jsonPostBodyAsMap[it].toString())
                            }
                            call = service.postForm(url, formBodyBuilder.build())
                        } else {
                            // JSONObject throws on a body that is not a JSON object, which lands
                            // in the outer catch and leaves call null. Here custom_data is put as
                            // the raw string, and additionalPayload keys overwrite body keys of
                            // the same name.
                            val payloadWithCustomData = JSONObject(postBody)
                            customData?.let {
                                payloadWithCustomData.put("custom_data", it)
                            }
                            if (additionalPayload != null) {
                                for ((key, value) in additionalPayload) {
                                    payloadWithCustomData.put(key, value)
                                }
                            }
                            call = service.postJson(
                                url,
                                payloadWithCustomData.toString().toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                            )
                        }
                    }

                    postBody != null && postParams != null -> {

                        val postData = HashMap<String, Any>()
                        postData["postback_params"] = postParams
                        // Body keys are written after postback_params and before custom_data. So a
                        // body key named postback_params replaces postParams, and a valid
                        // customData replaces a body key named custom_data.
                        for ((key, value) in parseJsonToMap(postBody)) {
                            postData[key] = value
                        }

                        customData?.let {
                            try {
                                postData["custom_data"] = JsonParser().parse(it)
                            } catch (e: JsonSyntaxException) {
                                ErrorTracker.trackError(PaymentSdk.tracker, Exception(e), null)
                            }
                        }
                        call = service.postMap(url, postData)
                    }

                    // Only additionalPayload is sent; when it is absent the body is an empty map.
                    postParams == null && postBody == null -> {
                        val postData = HashMap<String, Any>()
                        additionalPayload?.let { postData.putAll(it) }
                        call = service.postMap(url, postData)
                    }
                }
            } catch (e: Exception) {
                ErrorTracker.trackError(PaymentSdk.tracker, Exception(e), null)
            }
            // onStarted fires only when a call was built, since a completion callback follows only
            // then.
            if (call != null) actionCallback?.onStarted()
            // Enqueueing is asynchronous, and results arrive through TriggerNetworkCallCallback
            // with both skip flags false. callbackRef holds no referent and callback is null, so
            // actionCallback and the action data drive the outcome.
            call?.enqueue(
                TriggerNetworkCallCallback(
                    callbackRef = callbackRef,
                    callback = null,
                    actionCallback = actionCallback,
                    actionData = actionData,
                    skipFailureActions = false,
                    context = context,
                    skipSuccessActions = false
                )
            )
        }
    }
}
