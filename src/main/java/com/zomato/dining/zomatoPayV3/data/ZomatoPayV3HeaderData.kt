package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The cart page header: its title, the title shown once scrolled, subtitle and icons. */
data class ZomatoPayV3HeaderData(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("scrolled_title") @Expose val scrolledTitleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("icons") @Expose val icons: List<IconData>? = null,
) : Serializable
