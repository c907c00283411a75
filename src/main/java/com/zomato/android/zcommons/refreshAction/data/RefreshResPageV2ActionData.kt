package com.zomato.android.zcommons.refreshAction.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Refreshes the restaurant page of the restaurant it names; the page reloads with [resId] as its
 * res_id.
 */
data class RefreshResPageV2ActionData(
    @field:SerializedName("res_id")
    @field:Expose
    val resId: String? = null,
) : ActionData, Serializable
