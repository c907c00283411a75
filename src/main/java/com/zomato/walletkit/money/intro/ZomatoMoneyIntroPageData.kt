/*
 * Gson model of the money intro page response. It holds status and message, an optional header
 * with navigation data and a header snippet, a list of result snippets, a footer button and a
 * native action, plus the tracking fields it inherits from BaseTrackingData.
 */
package com.zomato.walletkit.money.intro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.tabbed.data.NavigationHeaderData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class ZomatoMoneyIntroPageData(

    @SerializedName("status")
    @Expose
    val status: String?,

    @SerializedName("message")
    @Expose
    val message: String?,

    @SerializedName("header_data")
    @Expose
    val headerData: HeaderData? = null,

    @SerializedName("results")
    @Expose
    val results: List<SnippetResponseData>? = null,

    @SerializedName("footer")
    @Expose
    val footer: FooterData? = null,

    @SerializedName("native_action")
    @Expose
    val nativeActionData: NativeActionData? = null

) : BaseTrackingData() {

    /**
     * Both fields are nullable, so a missing JSON key leaves them null.
     */
    data class HeaderData(
        @SerializedName("navigation_header_data")
        @Expose
        val navigationHeaderData: NavigationHeaderData? = null,
        @SerializedName("header_snippet")
        @Expose
        val headerSnippet: SnippetResponseData? = null
    ) : Serializable

    /**
     * Holds the single footer button; it is null when the response has no button.
     */
    data class FooterData(
        @SerializedName("button")
        @Expose
        val buttonData: ButtonData? = null
    ) : Serializable
}
