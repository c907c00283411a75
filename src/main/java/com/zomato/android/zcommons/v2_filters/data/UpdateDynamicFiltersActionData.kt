package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData
import java.io.Serializable

/**
 * Payload of the action that changes an open filters sheet: the sections to show (by id; a section
 * the sheet already has is replaced, a new one is added) and the sheet's title.
 */
data class UpdateDynamicFiltersActionData(
    @SerializedName("filter_sections") @Expose val filterSections: List<FilterSection>? = null,
    @SerializedName("header") @Expose val header: Header? = null,
) : ActionData, Serializable
