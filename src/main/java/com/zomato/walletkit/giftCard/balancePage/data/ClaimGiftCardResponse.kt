/*
 * Gson model for the reply to a gift card claim: a status and a message, plus a nested Response
 * holding the page's navigation header, header snippet, result snippets, page-load action and
 * bottom container. Every field is nullable and defaults to null, so a missing JSON key leaves a
 * null, and readers must check each level before use.
 */
package com.zomato.walletkit.giftCard.balancePage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.TitledItem
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Extends BaseTrackingData, so the reply carries that base type's members along with the three
 * fields below.
 */
data class ClaimGiftCardResponse(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("response")
    @Expose
    val response: Response? = null
) : BaseTrackingData() {

    /**
     * The "title" key fills titleData, which also serves as the TitledItem title; Serializable
     * lets it travel where Java serialization is required.
     */
    data class NavigationHeaderData(
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,
        @SerializedName("left_icon")
        @Expose
        val leftIconData: IconData? = null,
        @SerializedName("bg_color")
        @Expose
        val bgColorData: ColorData? = null,
        @SerializedName("right_button")
        @Expose
        val rightButton: ButtonData? = null
    ) : Serializable, TitledItem

    /**
     * Unlike NavigationHeaderData, this type does not implement Serializable.
     */
    data class BottomContainerData(
        @SerializedName("bottom_title")
        @Expose
        val bottomTitle: TextData? = null,
        @SerializedName("button")
        @Expose
        val button: ButtonData? = null
    )

    /**
     * This nested Response is a different type from the retrofit2 Response the API returns. The
     * results list may be null, and it may also hold null entries.
     */
    data class Response(
        @SerializedName("navigation_header_data")
        @Expose
        val navigationHeaderData: NavigationHeaderData? = null,
        @SerializedName("header_snippet")
        @Expose
        val headerSnippet: SnippetResponseData? = null,
        @SerializedName("results")
        @Expose
        val results: List<SnippetResponseData?>? = null,
        @SerializedName("page_load_action")
        @Expose
        val pageLoadActionData: ActionItemData? = null,
        @SerializedName("bottom_container")
        @Expose
        val bottomContainer: BottomContainerData? = null
    )

}
