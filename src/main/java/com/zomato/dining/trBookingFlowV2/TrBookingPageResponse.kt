package com.zomato.dining.trBookingFlowV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.TrHeaderDataV3
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * Gson model of the booking page. Every field is nullable, so a missing key leaves it null.
 *
 * [results] is the page list; its "additional_snippets" and "info_snippets" entries only mark
 * where [additionalSnippets] and [infoSnippets] are inserted when an action asks for them. The
 * bottom buttons and both kinds of aerobars are prefetched and shown by id.
 */
data class TrBookingPageResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("header") val header: TrHeaderData? = null,
    @Expose @SerializedName("header_v3") val headerDataV3: TrHeaderDataV3? = null,
    @Expose @SerializedName("header_snippets") val headerSnippets: List<SnippetResponseData>? = null,
    @Expose @SerializedName("results") val results: List<SnippetResponseData>? = null,
    @Expose @SerializedName("additional_snippets") val additionalSnippets: List<SnippetResponseData>? = null,
    @Expose @SerializedName("info_snippets") val infoSnippets: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_snippets") val bottomSnippets: List<SnippetResponseData>? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: BottomContainerData? = null,
    @Expose @SerializedName("bottom_buttons") val bottomButtons: List<BottomContainerData>? = null,
    @Expose @SerializedName("aerobars") val aerobars: List<TrAerobarData>? = null,
    @Expose @SerializedName("aerobars_v2") val aerobarsV2: List<AerobarDataV2>? = null,
    @Expose @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null,
    @Expose @SerializedName("tap_snippet_action") val tapSnippetAction: ActionItemData? = null,
    @Expose @SerializedName("use_header_color_for_status_bar") val useHeaderColorForStatusBar: Boolean? = null,
    @Expose @SerializedName("disable_auto_select") val disableAutoSelect: Boolean? = null,
) : Serializable
