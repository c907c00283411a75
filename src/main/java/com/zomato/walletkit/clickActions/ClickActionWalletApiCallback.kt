/*
 * Handles the result of a wallet API call that was made from a click action. The caller's
 * ActionCallback is told about the outcome first. Then the chosen follow-up actions are dispatched
 * through WalletActionUtils, and finally the generic response callback is notified. That generic
 * callback is held weakly, so it may already be gone. Success requires a non-null body whose
 * parsed status is not "failed". A single action set on actionData always takes precedence over
 * the response's action lists, and the two skip flags suppress single and list dispatches
 * separately.
 */
package com.zomato.walletkit.clickActions

import android.content.Context

import co.touchlab.kermit.KermitLogger

import com.google.gson.internal.CommunicatorHolder
import com.google.gson.reflect.TypeToken
import com.zomato.commons.network.ApiResponseCallback
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.walletkit.wallet.utils.WalletActionUtils

import java.lang.ref.WeakReference

import retrofit2.Call
import retrofit2.Response

class ClickActionWalletApiCallback(
  private val callback: ActionCallback?,
  private val actionData: ApiCallActionData,
  private val context: Context?,
  private val skipSingleAction: Boolean?,
  private val skipListActions: Boolean?,
  private val tag: String,
  private val weakCallback: WeakReference<ApiResponseCallback<Any>>
) : APICallback<Any>() {

  /**
   * On a network or transport error there is no response to parse, so only actionData's
   * failureAction can run. Both callbacks receive null.
   */
  override fun onError(call: Call<Any>, throwable: Throwable) {
    val genericCallback = weakCallback.get()
    callback?.onFailure(null, null)
    if (skipSingleAction != true)
      WalletActionUtils.dispatchAction(context, actionData.failureAction, null, tag)
    genericCallback?.onFailure(null)
  }

  override fun onSuccess(call: Call<Any>, response: Response<Any>) {
    val genericCallback = weakCallback.get()
    var value = response.body()
    val apiCallResponse =
      value?.let {
        val type = object : TypeToken<APICallMultiActionResponse>() {}.type
        // The raw body is converted to a JSON tree and re-read as APICallMultiActionResponse. Any
        // failure here, including a body that is not a JSON object, gives null, and the call then
        // follows the failure path.
        val parsed: Any? =
          try {
            // Reading the communicator fails fast when it was never initialised
            CommunicatorHolder.communicator
            val gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")
            gson.fromJson(gson.toJsonTree(it).asJsonObject, type)
          } catch (e: Exception) {
            if (KermitLogger.logger != null)
              com.application.edition.commons.crashlogger.CrashLogger.logException(e)
            null
          }
        parsed as APICallMultiActionResponse?
      }
    // A body with status "failed" is downgraded to a failure. For example, a body of
    // {"status":"failed"} reaches onFailure with its parsed response, not onSuccess.
    if (value == null || "failed" == apiCallResponse?.status) value = null
    if (value != null) {
      callback?.onSuccess(apiCallResponse)
      // A success action set on actionData replaces the response's success list. The list is used
      // only when no single action is set, even if the single action is skipped; a response without
      // a list runs its own single success action (a sheet's dismiss_page, say).
      if (actionData.successAction != null) {
        if (skipSingleAction != true)
          actionData.successAction?.run {
            WalletActionUtils.dispatchAction(context, this, null, tag)
          }
      } else {
        apiCallResponse?.successActionList?.forEach {
          if (skipListActions != true)
            WalletActionUtils.dispatchAction(context, it, null, tag)
        }
        // An empty but present list counts as a list, so in that case neither the list nor the
        // response's single successAction runs. skipListActions does not block this single-action
        // fallback.
        if (apiCallResponse?.successActionList == null)
          apiCallResponse?.successAction?.let { WalletActionUtils.dispatchAction(context, it, null, tag) }
      }
      genericCallback?.onSuccess(value)
      return
    }
    // On failure the ActionCallback still receives the parsed response, which may be null, so it
    // can read the server's message or status.
    callback?.onFailure(apiCallResponse, null)
    if (actionData.failureAction != null) {
      if (skipSingleAction != true)
        actionData.failureAction?.run {
          WalletActionUtils.dispatchAction(context, this, null, tag)
        }
    } else {
      // Only the response's failureActionList is consulted on this path, and skipListActions
      // suppresses every entry in it.
      apiCallResponse?.failureActionList?.forEach {
        if (skipListActions != true)
          WalletActionUtils.dispatchAction(context, it, null, tag)
      }
    }
    genericCallback?.onFailure(null)
  }

}
