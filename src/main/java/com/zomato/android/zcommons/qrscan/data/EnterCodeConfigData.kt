/*
 * Describes, from Gson-parsed JSON, how manual code entry is shown: its texts, the expected code
 * length and whether a bottom sheet opens.
 */
package com.zomato.android.zcommons.qrscan.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON stays null.
 */
data class EnterCodeConfigData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("code_length") @Expose val codeLength: Int? = null,
    @SerializedName("open_bottom_sheet") @Expose val shouldOpenBottomSheet: Boolean? = null

) : Serializable
