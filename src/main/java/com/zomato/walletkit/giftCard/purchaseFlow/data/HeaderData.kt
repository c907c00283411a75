package com.zomato.walletkit.giftCard.purchaseFlow.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** Header of the gift card pages: a snippet shown on top and the navigation bar's title and buttons. */
data class HeaderData(
    @Expose @SerializedName("header_snippet") val headerSnippet: SnippetResponseData? = null,
    @Expose @SerializedName("navigation_header_data") val navigationHeaderData: NavigationHeaderData? = null
) : Serializable {

    data class NavigationHeaderData(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("right_buttons") val rightButtons: List<ZButtonFontWithBadgeCountData>? = null
    ) : Serializable
}
