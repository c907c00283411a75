/*
 * Holds the data for one date item in a date snippet: its texts, click actions, colors, separator,
 * selection and sticky flags, and index. As a Kotlin data class, equality, hashCode and copy cover
 * every constructor field. provideViewHeight estimates the item's height from its texts, and
 * ColorConfigData groups the colors for the selected, unselected and disabled states, read from
 * JSON by Gson.
 */
package com.application.zomato.eduikit.datesnippet.type1.item

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import java.io.Serializable
import ticketnew.android.ui.R

/**
 * Only id, isSelected, isSticky and startShimmer are var, so these can change on an existing
 * instance; all other fields are fixed once it is built.
 */
data class DTDateSnippetItemDataType1(
    override var id: String? = null,
    val leftTitleData: ZTextData? = null,
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val clickAction: ActionItemData? = null,
    val secondaryClickActions: List<ActionItemData>? = null,
    val colorConfig: ColorConfigData? = null,
    val separator: SnippetConfigSeparator? = null,
    var isSelected: Boolean? = null,
    override var isSticky: Boolean? = null,
    val index: Int? = null,
    override var startShimmer: Boolean? = false
) : DTBaseSnippetData(), UniversalRvData, RvDataHelper, Serializable,
    Identifiable {

    companion object {}

    /**
     * Sums the title height, the subtitle height with size_4 extra padding, and a fixed size24
     * offset; leftTitleData is not counted. For example, a title of 40 and a subtitle of 30 give
     * 70 plus size24.
     */
    override fun provideViewHeight(snippetWidth: Int): Int =
        SnippetLayoutUtils.getTextHeight(titleData, snippetWidth) +
                SnippetLayoutUtils.getTextHeight(subtitleData, snippetWidth, extraPadding = AtomicContextHolder.getDimenOffset(R.dimen.size_4)) +
                AtomicContextHolder.getDimenOffset(R.dimen.size24)

    data class ColorConfigData(
        @Expose @SerializedName("selected_bg_color") val selectedBgColor: ColorData? = null,
        @Expose @SerializedName("unselected_bg_color") val unselectedBgColor: ColorData? = null,
        @Expose @SerializedName("selected_text_color") val selectedTextColor: ColorData? = null,
        @Expose @SerializedName("unselected_text_color") val unselectedTextColor: ColorData? = null,
        @Expose @SerializedName("disabled_bg_color") val disabledBgColor: ColorData? = null,
        @Expose @SerializedName("disabled_text_color") val disabledTextColor: ColorData? = null
    ) : Serializable
}
