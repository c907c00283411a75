package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Opens the address selection sheet; once the user picks a location, [successAction] runs
 * (for "api_call_on_tap" the selected location is sent in its post body).
 */
data class OpenAddressSelectionSheetActionData(
    @SerializedName("success_action") @Expose val successAction: ActionItemData? = null,
    @SerializedName("failure_action") @Expose val failureAction: ActionItemData? = null,
    @SerializedName("source") @Expose val source: String? = null
) : Serializable
