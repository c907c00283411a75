package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A titled group of filters inside a filter container. */
class FilterSections(
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("filters") val filterItemList: List<FilterObject.FilterItem>? = null,
) : Serializable
