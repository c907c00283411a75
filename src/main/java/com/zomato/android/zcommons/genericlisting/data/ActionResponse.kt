package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A server reply that only carries the action to run next. */
data class ActionResponse(
    @SerializedName("action")
    @Expose
    val actionData: ActionItemData? = null
) : Serializable
