/*
 * Gson model of one generic cart page: header, snippet lists, page styling, bottom containers,
 * checkout and close buttons, payment SDK data, and the server's status, message, postback params
 * and cart id. JSON keys are the @SerializedName values. Every field is nullable with a null
 * default, so an absent key leaves it null, and Kotlin gives each class a no-argument constructor
 * because all parameters have defaults. The nested types carry the header gradient, the page UI
 * config and the bottom container's snackbar and swipe-to-unlock button. All are Serializable, so
 * a page can go into a Bundle as long as its referenced types are too.
 */
package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

/** One page of the generic cart as the server sends it. */
data class GenericCartPageResponse(
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("header_config") val headerConfig: HeaderConfig? = null,
    @Expose @SerializedName("header_snippets") val headerSnippets: List<SnippetResponseData>? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("page_config") val pageConfig: PageUIConfig? = null,
    @Expose @SerializedName("back_click_action") val backClickAction: ActionItemData? = null,
    @Expose @SerializedName("success_action") val successAction: ActionItemData? = null,
    @Expose @SerializedName("promo_click_action") val promoClickAction: ActionItemData? = null,
    @Expose @SerializedName("promo_service_type") val promoServiceType: String? = null,
    @Expose @SerializedName("bottom_sticky_snippet") val bottomStickySnippetData: BottomStickySnippetData? = null,
    @Expose @SerializedName("bottom_input_container") val bottomInputContainerData: BottomInputContainerData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null,
    @Expose @SerializedName("checkout_button") val checkoutButtonData: ButtonData? = null,
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: GenericPaymentSdkData? = null,
    @Expose @SerializedName("is_status_bar_dark") val isStatusBarDark: Boolean? = null,
    @Expose @SerializedName("clear_selected_location") val clearSelectedLocation: Boolean? = null,
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("postback_params") val postBackParams: String? = null,
    @Expose @SerializedName("cart_id") val cartId: String? = null,
    @Expose @SerializedName("cross_button") val crossButtonData: ButtonData? = null
) : Serializable {

    // Header styling has only a background gradient; a missing bg_gradient key leaves it null.
    data class HeaderConfig(
        @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null
    ) : Serializable

    // Each setting arrives on its own, so readers must handle any of them being null, including
    // shouldAddOffset set without offset. bg_color and page_bg_color are separate keys. For offset
    // and top_radius, a JSON number with a fraction or outside Int range makes Gson fail the whole
    // page parse.
    data class PageUIConfig(
        @Expose @SerializedName("should_add_offset") val shouldAddOffset: Boolean? = null,
        @Expose @SerializedName("offset") val offset: Int? = null,
        @Expose @SerializedName("status_bar_color") val statusBarColor: ColorData? = null,
        @Expose @SerializedName("page_bg_color") val pageBgColor: ColorData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("top_radius") val topRadius: Int? = null
    ) : Serializable

    /** Input area pinned under the list; its parts are read by no caller yet. */
    class BottomInputContainerData : Serializable

    // The container under the list holds an optional snackbar, read from the "snackbar" key, and
    // an optional swipe-to-unlock button described by UnlockButtonData below.
    data class BottomContainerData(
        @Expose @SerializedName("snackbar") val bottomSnackbar: SnackbarSnippetDataType3? = null,
        @Expose @SerializedName("unlock_button") val unlockButton: UnlockButtonData? = null
    ) : Serializable

    /** A swipe-to-unlock button: its titles before and after the swipe, colours and sound. */
    data class UnlockButtonData(
        @Expose @SerializedName("swipe_title") val swipeTitle: TextData? = null,
        @Expose @SerializedName("unswipe_title") val unSwipeTitle: TextData? = null,
        @Expose @SerializedName("highlight_color") val highlightColorData: ColorData? = null,
        @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
        @Expose @SerializedName("media") val media: Media? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
    ) : Serializable
}
