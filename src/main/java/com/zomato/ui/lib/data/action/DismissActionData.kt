/*
 * Dismiss action with an optional follow-up success action and a delay, both null by default. It
 * inherits tracking fields from BaseTrackingData and can be used wherever ActionData is expected.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

data class DismissActionData(
    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null,
    @SerializedName("delay")
    @Expose
    val delay: Int? = null
) : BaseTrackingData(), ActionData
