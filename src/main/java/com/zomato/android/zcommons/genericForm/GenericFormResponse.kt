/*
 * Gson model of the form API reply, in which any field may be null. fetchFormData posts the whole
 * object to formResponse and posts blockerItems on its own to blockerItems.
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import java.io.Serializable

data class GenericFormResponse(
    @SerializedName("response")
    @Expose
    val response: GenericFormData?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("blocker_items")
    @Expose
    val blockerItems: List<BlockerItemData?>? = null,
    @SerializedName("page_load_action")
    @Expose
    val pageLoadAction: ActionItemData? = null
) : Serializable
