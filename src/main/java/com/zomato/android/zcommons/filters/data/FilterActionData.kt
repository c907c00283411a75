package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/** The action of a search bar's filter icon: the filter button it opens. */
data class FilterActionData(
    @SerializedName("filter_button_state") @Expose val filterButtonState: FilterObject.FilterButtonState? = null,
) : ActionData, Serializable
