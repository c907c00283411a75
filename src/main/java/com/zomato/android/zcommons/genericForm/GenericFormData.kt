package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.otpBottomSheet.BottomButtonData
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The "response" of a generic form page: its snippets, the optional consent checkbox under them,
 * the submit button and the header. Every field is null when its key is absent.
 */
data class GenericFormData(
    @Expose @SerializedName("items") val items: List<SnippetResponseData>? = null,
    @Expose @SerializedName("checkbox_data") val checkboxData: CheckBoxModel? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: BottomButtonData? = null,
    @Expose @SerializedName("header") val header: GenericFormHeaderData? = null,
    @Expose @SerializedName("filter_info") val filterInfo: SearchData.FilterInfo? = null
) : Serializable
