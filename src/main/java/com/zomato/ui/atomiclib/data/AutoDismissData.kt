/*
 * Carries a dismiss action type, a click action and a time in seconds, each nullable and null by
 * default, which Gson fills from the keys dismiss_action_type, click_action and time.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class AutoDismissData(
    @Expose
    @SerializedName("dismiss_action_type")
    var dismissActionType: String? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("time")
    var timeInSeconds: Int? = null
) : Serializable {
    /**
     * Two shared string constants; nothing in this class compares them with dismissActionType.
     */
    companion object {
        const val NEGATIVE = "negative"
        const val POSITIVE = "positive"
    }
}
