package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** Response of the gift card customisation page. */
data class GiftCardCustomisationApiData(
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("header") val header: HeaderData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("tabs_data") val tabsData: SnippetResponseData? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("billboard_info") val billBoardInfo: SearchData.BillBoardInfo? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("currency") val currency: String? = null,
    @Expose @SerializedName("scroll_to_id") val scrollToId: String? = null,
    @Expose @SerializedName("greetings_data") val greetingsData: List<GreetingData>? = null
) : Serializable {

    /** A ready-made message the card's text field takes when [identifier] is chosen. */
    data class GreetingData(
        @Expose @SerializedName("identifier") val identifier: String? = null,
        @Expose @SerializedName("description") val description: String? = null
    ) : Serializable
}
