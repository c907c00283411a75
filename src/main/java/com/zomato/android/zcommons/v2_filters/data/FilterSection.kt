package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.FilterObject
import java.io.Serializable

/**
 * One section of the filters sheet; its config says whether it is the selected one and how many items the
 * section holds (passed on with the section's tab clicks).
 */
data class FilterSection(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("config") @Expose val config: SectionConfig? = null,
    @SerializedName("section_data") @Expose val sectionData: SectionData? = null,
) : Serializable

data class SectionConfig(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("is_selected") @Expose var isSelected: Boolean? = null,
    @SerializedName("section_count") @Expose val sectionCount: Int? = null,
) : Serializable

/** The section's side panel entry and the filters it lists. */
data class SectionData(
    @SerializedName("side_panel_data") @Expose val sidePanelData: V3FiltersSidePanelData? = null,
    @SerializedName("filters") @Expose val filterItemList: List<FilterObject.FilterItem>? = null,
) : Serializable
