package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** Runs [clickAction] after [delayTime] (ms). */
data class GlobalPollingActionData(
    @SerializedName("delay_time") @Expose val delayTime: Long? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
) : Serializable
