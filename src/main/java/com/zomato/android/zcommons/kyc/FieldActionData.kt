/*
 * One element of ConfirmAndSubmitActionData.fields: JSON key id maps to fieldID, paired with the
 * action item under confirm_action.
 */
package com.zomato.android.zcommons.kyc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

data class FieldActionData(
    @SerializedName("id")
    @Expose
    val fieldID: String? = null,
    @SerializedName("confirm_action")
    @Expose
    val confirmAction: ActionItemData? = null
): ActionData
