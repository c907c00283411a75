/*
 * Holds a deeplink action: a URL, optional postback and post-body strings and a trigger delay read
 * from JSON, plus navigation options the caller sets in code. It can be passed anywhere an
 * ActionData is expected.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.ShimmerData
import java.util.HashMap

/**
 * Only the first four properties carry Gson annotations. requestCode has no default, so every
 * constructor call must supply it, while the other unannotated fields start as null.
 */
data class DeeplinkActionData(
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("postback_params") var postbackParams: String?,
    @Expose @SerializedName("trigger_delay") val triggerDelay: Int?,
    @Expose @SerializedName("post_body") var postBodyParams: String?,
    var requestCode: Int?,
    var transitionStyle: Int? = null,
    val shimmerType: String? = null,
    val shimmerData: ShimmerData? = null,
    var additionalParams: HashMap<String, String>? = null,
    var shouldClearStack: Boolean? = null,
    val pageOpenSuccessAction: ActionItemData? = null
) : ActionData {
    /**
     * Compile-time key strings, plus the transition style codes 0 and 1.
     */
    companion object {
        const val ADDITIONAL_PARAMS = "additional_params"
        const val IN_APP_SOURCE = "isSourceInApp"
        const val TRANSITION_STYLE = "transition_style"
        const val TRANSITION_STYLE_DEFAULT = 0
        const val TRANSITION_STYLE_VERTICAL = 1
    }
}
