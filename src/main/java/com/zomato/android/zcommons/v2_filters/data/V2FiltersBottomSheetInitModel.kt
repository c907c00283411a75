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
) : Serializable
