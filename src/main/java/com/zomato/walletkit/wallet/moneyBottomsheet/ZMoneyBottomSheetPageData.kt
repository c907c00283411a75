/*
 * Gson model of one page of the money selection sheet, read under the keys given in
 * @SerializedName. Every field defaults to null, so a key missing from the response leaves that
 * part empty. The view model turns results into list items and reads the bottom button's click
 * action when it is tapped.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/** One page of the money selection sheet: its title block, snippets, bottom button and load-time action. */
data class ZMoneyBottomSheetPageData(
    @Expose @SerializedName("top_container") val topContainer: TopContainer? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainer? = null,
    @Expose @SerializedName("page_load_native_action") val pageLoadNativeActionData: NativeActionData? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null
) : Serializable {

    /**
     * Both texts are optional; either may be null.
     */
    data class TopContainer(
        @Expose @SerializedName("title") val titleData: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitleData: TextData? = null
    ) : Serializable

    /**
     * Its button's clickAction is what onBottomButtonClicked passes to the sheet's host through
     * resolveClickActionLD.
     */
    data class BottomContainer(
        @Expose @SerializedName("button") val buttonData: ButtonData? = null
    ) : Serializable
}
