package com.zomato.android.zcommons.v2_filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * What the filters sheet opens with: its sections (each with a side panel entry), the section to scroll to, the
 * clear and secondary buttons, the background, and the filters version it speaks.
 */
data class V2FiltersBottomSheetInitModel(
    @SerializedName("filter_sections") @Expose val filterSections: List<FilterSection>? = null,
    @SerializedName("scroll_to_section_id") @Expose val scrollToSectionId: String? = null,
    @SerializedName("version") @Expose val version: String? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("should_ignore_decoration") @Expose val shouldIgnoreDecoration: Boolean? = null,
    @SerializedName("top_right_action_button") @Expose val topRightActionButtonData: ButtonData? = null,
    @SerializedName("secondary_action_button") @Expose val secondaryActionButtonData: ButtonData? = null,
) : Serializable {

    /** One section of the sheet; its config says whether it is the selected one. */
    data class FilterSection(
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("config") @Expose val config: SectionConfig? = null,
        @SerializedName("section_data") @Expose val sectionData: SectionData? = null,
    ) : Serializable

    data class SectionConfig(
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("is_selected") @Expose var isSelected: Boolean? = null,
    ) : Serializable

    data class SectionData(
        @SerializedName("side_panel_data") @Expose val sidePanelData: V3FiltersSidePanelData? = null,
    ) : Serializable
}
