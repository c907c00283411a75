package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The filters sheet's title; a section header (of a show-more page) also shows the back button. */
data class Header(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("is_section_header") @Expose val isSectionHeader: Boolean? = null,
) : Serializable
