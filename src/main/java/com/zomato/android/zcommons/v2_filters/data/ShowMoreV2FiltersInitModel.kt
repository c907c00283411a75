package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** What a filter section's show-more page opens with: its background. */
data class ShowMoreV2FiltersInitModel(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
) : Serializable
