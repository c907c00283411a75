package com.zomato.ui.lib.organisms.snippets.tips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import java.io.Serializable

/**
 * Type 2 tips snippet: a title, subtitle, a right title and a row of tip pills. The first entry of
 * states gives the selected pill style and the second the unselected one. currency and
 * finalHeightOfCard are set after parsing: the amount's currency, and the measured card height.
 */
data class TipsSnippetDataType2(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("right_container") val rightContainer: TipsSnippetDataType1.RightContainer? = null,
    @Expose @SerializedName("pill_buttons") val pillButtons: List<ZTipPillViewData>? = null,
    @Expose @SerializedName("states") val states: List<TipsSnippetDataType1.States.Container>? = null,
    @Expose @SerializedName("disable_deselect") val disableDeselect: Boolean? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var currency: String? = null,
    var finalHeightOfCard: Int? = null,
    @Expose @SerializedName("assistive_text_helper") val assistiveTextHelperData: AssistiveTextHelperData? = null
) : BaseSnippetData(), UniversalRvData, BgColorHolder {

    /**
     * Helper texts for an entered amount: the text of the item whose [minAmount, maxAmount) range
     * holds the amount, else defaultTitleData.
     */
    data class AssistiveTextHelperData(
        @Expose @SerializedName("items") val assistiveTextHelperListData: List<AssistiveTextHelperItem>? = null,
        @Expose @SerializedName("default_title") val defaultTitleData: TextData? = null
    ) : Serializable

    data class AssistiveTextHelperItem(
        @Expose @SerializedName("min_amount") val minAmount: Float? = null,
        @Expose @SerializedName("max_amount") val maxAmount: Float? = null,
        @Expose @SerializedName("title") val titleData: TextData? = null
    ) : Serializable
}
