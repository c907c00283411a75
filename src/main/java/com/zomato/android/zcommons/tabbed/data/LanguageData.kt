/*
 * Describes one language option parsed by Gson, with its display name and code, country id, sheet
 * and button titles, disclaimer and images, and can be a recycler list item as UniversalRvData.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class LanguageData(
    @Expose @SerializedName("display_name") val displayName: String? = null,
    @Expose @SerializedName("display_code") val displayCode: String? = null,
    @Expose @SerializedName("bottom_sheet_title") val bottomSheetTitle: String? = null,
    @Expose @SerializedName("select_button_title") val selectButtonTitle: String? = null,
    @Expose @SerializedName("country_id") val countryId: Int? = null,
    @Expose @SerializedName("disclaimer") val disclaimerMessage: String? = null,
    @Expose
    @SerializedName("bottom_sheet_images")
    val bottomSheetImage: LanguageBottomSheetImage? = null,
    var isSelected: Boolean? = null
) : Serializable, UniversalRvData
