package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.Context
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import okhttp3.FormBody
import retrofit2.Call
import java.lang.ref.WeakReference

/**
 * Runs the network call of an api-call-on-tap action: the body is built from the action (form
 * encoded or JSON, as its encoding type says), posted to the action's url, and the reply goes to
 * ClickActionApiOnTapExecutionHelperTriggerNetworkCallCallback, which reports to the listeners and
 * resolves the success or failure actions under the kit's tag.
 */
object ApiCallUtils {

    /**
     * Calls of actions that ask to cancel the previous call, by action id; a newer call with the
     * same id cancels the one still running.
     */
    private val activeCalls = HashMap<String?, Call<Any>>()

    @JvmStatic
    @JvmOverloads
    fun callApi(
        tag: String?,
        actionData: ApiCallActionData?,
        actionCallback: ActionCallback?,
        activityReference: WeakReference<Activity>? = null,
        currentContext: Context? = null,
        callback: ResponseCallback<Any>? = null,
        suppressActions: Boolean? = null,
    ) {
        val data = actionData ?: return
        val url = data.url
        if (url.isNullOrEmpty()) {
            actionCallback?.onFailure(null, null)
            callback?.onFailure(null)
            return
        }
        val context = currentContext ?: activityReference?.get() ?: ResourceUtils.getContext()
        val service = if (tag != null) {
            RetrofitHelper.createService(CommonsApiService::class.java, tag)
        } else {
            RetrofitHelper.createService(CommonsApiService::class.java)
        }
        val call = try {
            buildCall(service, url, data)
        } catch (e: Exception) {
            // A body that cannot be built (malformed JSON, non-text form values) fails the action.
            actionCallback?.onFailure(null, null)
            callback?.onFailure(e)
            return
        }
        if (data.shouldCancelPreviousCall == true) {
            activeCalls.remove(data.id)?.cancel()
            activeCalls[data.id] = call
        }
        actionCallback?.onStarted()
        call.enqueue(
            ClickActionApiOnTapExecutionHelperTriggerNetworkCallCallback(
                WeakReference<ResponseCallback<Any>>(callback),
                callback,
                actionCallback,
                data,
                suppressActions,
                tag ?: "",
                activityReference,
                context,
                null,
                null,
            )
        )
    }

    /**
     * Form encoding sends postback_params (or the fields of postBody) and the additional payload
     * as fields; otherwise a JSON body carries postback_params, the fields of postBody, custom_data
     * (parsed) and the additional payload, later keys replacing earlier ones.
     */
    private fun buildCall(service: CommonsApiService, url: String, data: ApiCallActionData): Call<Any> {
        val postParams = data.postParams
        val postBody = data.postBody
        if (data.requestEncodingType == "application/x-www-form-urlencoded" ||
            data.requestEncodingType == "application/form-data"
        ) {
            val builder = FormBody.Builder()
            if (postParams != null) {
                builder.add("postback_params", postParams)
            } else {
                parseMap(postBody).forEach { (key, value) -> builder.add(key, value.toString()) }
            }
            data.additionalPayload?.forEach { (key, value) -> builder.add(key, value) }
            return service.postFormBody(url, builder.build())
        }
        return service.postJsonMap(
            url,
            ParamsHelper.buildParams(postBody, postParams, data.customData, data.additionalPayload, "Edition")
        )
    }

    private fun parseMap(json: String?): Map<String, Any?> {
        if (json.isNullOrEmpty()) return emptyMap()
        val type = object : TypeToken<Map<String, Any?>>() {}.type
        return BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition").newBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, type) ?: emptyMap()
    }
}
