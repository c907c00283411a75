package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A sheet with an optional title/subtitle and a list of action buttons. */
data class NextPageActionSheetData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("items") @Expose val items: List<ActionSheetButtonData>? = null,
    @SerializedName("extra_data") @Expose val extraData: Any? = null
) : Serializable
