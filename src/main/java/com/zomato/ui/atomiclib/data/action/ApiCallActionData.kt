package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Payload of an "api_call_on_tap" action: the request to make and the actions to run on its
 * success or failure.
 */
open class ApiCallActionData(
    @Expose
    @SerializedName("url")
    var url: String? = null,

    @Expose
    @SerializedName("postback_params")
    var postbackParams: String? = null,

    @Expose
    @SerializedName("post_body")
    var postBody: String? = null,

    @Expose
    @SerializedName("success_action")
    var successAction: ActionItemData? = null,

    @Expose
    @SerializedName("failure_action")
    var failureAction: ActionItemData? = null,

    @Expose
    @SerializedName("request_type")
    var requestType: String? = null,

    @Expose
    @SerializedName("request_encoding_type")
    var requestEncodingType: String? = null,

    @Expose
    @SerializedName("additional_payload")
    var additionalPayload: HashMap<String, String>? = null,

    @Expose
    @SerializedName("custom_data")
    var customData: String? = null,

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("should_cancel_previous_call")
    var shouldCancelPreviousCall: Boolean? = null,

    @Expose
    @SerializedName("should_enable_all_params")
    var shouldEnableAllParams: Boolean? = null
) : ActionData, Serializable {
    /** The post body as a key/value map; the executor sends it ahead of the parsed [postBody]. */
    @Expose
    @SerializedName("post_body_map")
    var postBodyMap: Map<String, String>? = null

    /** The postback params under the name the request builders read them by. */
    var postParams: String?
        get() = postbackParams
        set(value) {
            postbackParams = value
        }

    /** A new payload with another success action (V3FiltersBottomSheetViewModelImpl's scheduling sheet sets one). */
    fun copy(successAction: ActionItemData? = this.successAction): ApiCallActionData = ApiCallActionData(
        url, postbackParams, postBody, successAction, failureAction, requestType, requestEncodingType,
        additionalPayload, customData, id, type, shouldCancelPreviousCall, shouldEnableAllParams
    ).also { it.postBodyMap = postBodyMap }
}
