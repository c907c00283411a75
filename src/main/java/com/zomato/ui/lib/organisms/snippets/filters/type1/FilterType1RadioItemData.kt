package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** One radio item of a type-1 filter; a tap flips whether it is applied. */
data class FilterType1RadioItemData(
    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,

    @SerializedName("is_applied")
    @Expose
    var isApplied: Boolean? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
