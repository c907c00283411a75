/*
 * Models the first QR-scan screen response as parsed by Gson: a title, the nested enter-code
 * settings, a button and whether the scanner opens.
 */
package com.zomato.android.zcommons.qrscan.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Fields default to null, so keys absent from the JSON leave them null.
 */
data class QRInitialResponseData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("enter_code_config") @Expose val enterCodeConfigData: EnterCodeConfigData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("open_scanner") @Expose val openScanner: Boolean? = null,
) : BaseTrackingData(), Serializable
