/*
 * Receives the result of a payments POST and turns it into UI-side effects. onSuccess converts the
 * raw body into an APICallMultiActionResponse. It treats the call as successful unless the body is
 * missing or its status is "failed". It then notifies actionCallback, runs click actions, and
 * finally calls the NetworkCallback. onError takes the failure route without a response. Actions
 * from actionData take precedence over the action lists in the response, and no action runs
 * without a context.
 */
package payments.zomato.paymentkit.clickActions

import android.content.Context
import co.touchlab.kermit.KermitLogger
import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.internal.CommunicatorHolder
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Response

class TriggerNetworkCallCallback(
    private val callbackRef: WeakReference<NetworkCallback<Any>?>,
    private val callback: NetworkCallback<Any>?,
    private val actionCallback: ActionCallback?,
    private val actionData: ApiCallActionData,
    private val skipFailureActions: Boolean?,
    private val context: Context?,
    private val skipSuccessActions: Boolean?
) : APICallback<Any>() {

    override fun onSuccess(call: Call<Any>, response: Response<Any>) {
        // The weakly held callback wins; the strongly held one is used only when the reference is
        // empty.
        val function = callbackRef.get() ?: callback
        val body = response.body()
        val apiResponse: APICallMultiActionResponse? = if (body != null) {
            val responseType: Type = object : TypeToken<APICallMultiActionResponse>() {}.type
            try {
                // Throws if the communicator has not been initialised yet
                CommunicatorHolder.communicator
                val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
                // Going through a JSON tree lets any deserialised body shape be re-read as the
                // multi-action response type. On any failure apiResponse is null, and the
                // exception is logged only when a Kermit logger is set.
                gson.fromJson<APICallMultiActionResponse>(gson.toJsonTree(body).asJsonObject, responseType)
            } catch (e: Exception) {
                if (KermitLogger.logger != null) {
                    CrashLogger.logException(e)
                }
                null
            }
        } else null
        // Example: a status of "failed" or a null body goes to the failure path. A body that could
        // not be re-parsed, leaving apiResponse null, still counts as success.
        val parsedSuccessData = body.takeIf { body != null && apiResponse?.status != "failed" }
        if (parsedSuccessData != null) {
            actionCallback?.onSuccess(apiResponse)
            val successAction = actionData.successAction
            if (successAction != null) {
                if (skipFailureActions != true && context != null) {
                    ClickActionHandler.handleAction(context, successAction)
                }
            } else if (apiResponse != null) {
                // The response's list runs only when actionData defines no successAction.
                apiResponse.successActionList?.forEach { action ->
                    if (skipSuccessActions != true && context != null) {
                        ClickActionHandler.handleAction(context, action)
                    }
                }
            }
            function?.onSuccess(parsedSuccessData)
            return
        }
        actionCallback?.onFailure(apiResponse, null)
        val failureAction = actionData.failureAction
        if (failureAction != null) {
            if (skipFailureActions != true && context != null) {
                ClickActionHandler.handleAction(context, failureAction)
            }
        } else if (apiResponse != null) {
            apiResponse.failureActionList?.forEach { action ->
                if (skipFailureActions != true && context != null) {
                    ClickActionHandler.handleAction(context, action)
                }
            }
        }
        function?.onFailure(null)
    }

    /**
     * Handles transport or conversion errors. actionCallback gets no response, only
     * actionData.failureAction can run, and only the weakly held NetworkCallback is told.
     */
    override fun onError(call: Call<Any>, error: Throwable) {
        actionCallback?.onFailure(null, null)
        if (skipFailureActions != true) {
            context?.let { ctx ->
                actionData.failureAction?.let { action ->
                    ClickActionHandler.handleAction(ctx, action)
                }
            }
        }
        callbackRef.get()?.onFailure(null)
    }
}
