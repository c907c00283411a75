package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * Up to two stacked tags shown over a snippet image: the first entry of [tagDataList] goes in the
 * top slot, the second in the bottom slot. An empty list is treated as no tags.
 */
data class MultiTagData(
    @SerializedName("tags") @Expose val tagDataList: List<TagData>? = null,
    @SerializedName("alignment") @Expose val alignment: String? = null
) : Serializable
