package com.zomato.ui.lib.data.bottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A generic bottom sheet: either its snippets ([items]) or the api that returns them ([apiData]),
 * plus its header, backgrounds and behaviour flags.
 */
class GenericBottomSheetData(
    @SerializedName("api_data") @Expose val apiCallActionData: ApiCallActionData? = null,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("header") @Expose val header: Header? = null,
    @SerializedName("items") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("page_bg_color") @Expose val pageBgColor: ColorData? = null,
    @SerializedName("page_underlay_bg_color") @Expose val pageUnderlayBgColor: ColorData? = null,
    @SerializedName("top_bg_image") @Expose val topBgImage: ImageData? = null,
    @SerializedName("bottom_bg_image") @Expose val bottomBgImage: ImageData? = null,
    @SerializedName("header_lottie") @Expose val headerLottie: ImageData? = null,
    @SerializedName("dim_amount") @Expose val dimAmount: Float? = null,
    @SerializedName("header_elevation") @Expose val headerElevation: Float? = null,
    @SerializedName("should_show_cross") @Expose val shouldShowCross: Boolean? = null,
    @SerializedName("should_show_header_separator") @Expose val shouldShowHeaderSeparator: Boolean? = null,
    @SerializedName("should_hide_header_separator") @Expose val shouldHideHeaderSeparator: Boolean? = null,
    @SerializedName("use_dark_background") @Expose val useDarkBackground: Boolean? = null,
    @SerializedName("should_force_open") @Expose val shouldForceOpen: Boolean? = null,
    @SerializedName("page_load_action") @Expose val pageLoadAction: ActionItemData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null
) : Serializable {

    /** The api that returns the sheet's content. */
    val apiData: ApiCallActionData?
        get() = apiCallActionData

    /** Sheet header: title, subtitle and background image. */
    data class Header(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("bg_image") @Expose val bgImage: ImageData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
    ) : Serializable

    /** Scrolls the sheet to the snippet [snippetId], expanding it when [expandScrolledSnippet] is true. */
    data class AutoScrollConfig(
        @SerializedName("snippet_id") @Expose val snippetId: String? = null,
        @SerializedName("expand_scrolled_snippet") @Expose val expandScrolledSnippet: Boolean? = null
    ) : Serializable

    /** Two buttons side by side at the bottom of the sheet. */
    data class HorizontalBottomButtons(
        @SerializedName("left_button") @Expose val leftButtonData: ButtonData? = null,
        @SerializedName("right_button") @Expose val rightButtonData: ButtonData? = null,
        @SerializedName("show_top_separator") @Expose val showTopSeparator: Boolean? = null,
        @SerializedName("proportionate_width") @Expose val proportionateWidth: Float? = null
    ) : Serializable

    /** A message strip over the sheet's bottom. */
    data class SnackBarData(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null
    ) : Serializable

    /** Colour and image drawn over the sheet's list. */
    data class PageOverlayData(
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("bg_image") @Expose val bgImage: ImageData? = null
    ) : Serializable
}
