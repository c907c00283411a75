/*
 * Gson-mapped action payload pairing a list of per-field entries with a success action item; both
 * are nullable.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class ConfirmAndSubmitActionData(
    @SerializedName("fields")
    @Expose
    val fields: ArrayList<FieldActionData>? = null,
    @SerializedName("success_action")
    @Expose
    val successAction: ActionItemData? = null
): ActionData
