package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Server reply to an api_call action: a status and message, and the actions to run next.
 */
open class ApiCallActionResponse(
    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("message")
    var message: String? = null,

    @Expose
    @SerializedName("success_action")
    var successAction: ActionItemData? = null,

    @Expose
    @SerializedName("failure_action")
    var failureAction: ActionItemData? = null,

    @Expose
    @SerializedName("success_action_list")
    var successActionList: List<ActionItemData>? = null,

    @Expose
    @SerializedName("failure_action_list")
    var failureActionList: List<ActionItemData>? = null,

    @Expose
    @SerializedName("custom_data")
    var customData: Any? = null
) : Serializable {
    /** The raw response object, when the caller has one. */
    var response: Any? = null

    /** The HTTP status of a failed call, set by the callbacks that report the failure. */
    var errorCode: Int? = null
}
