package com.zomato.android.zcommons.qrscan.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Payload returned by resolveQRData; carries an optional entry config and the action to run on
 * success.
 */
data class QRSuccessResponseData(
    @SerializedName("enter_code_config") @Expose val enterCodeConfigData: EnterCodeConfigData? = null,
    @SerializedName("success_action") @Expose val successAction: ActionItemData? = null,
    /** Present when the enter-code sheet is to be shown again; only its presence is read. */
    @SerializedName("bottom_sheet_config") @Expose val bottomSheetConfig: Any? = null
) : BaseTrackingData(), Serializable
