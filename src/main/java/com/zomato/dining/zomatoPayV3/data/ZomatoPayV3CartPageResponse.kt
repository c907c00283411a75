/*
 * Gson model of the pay-at-restaurant cart page that the cart repository fetches. PayV3CartRepo
 * keeps the last successful response and reads its postback params and current config for later
 * requests. Every field is nullable and defaults to null, so a key the server leaves out stays
 * null instead of failing the parse. The nested classes are Serializable like the outer class.
 * inputAmountData is transient, so Gson and Java serialization both skip it, and it must be set
 * again after the page is parsed or restored.
 */
package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.snippets.SnippetResponseData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import java.io.Serializable

/**
 * The pay-at-restaurant cart page: header, amount input, snippets, ribbon, pay button, payment SDK
 * setup and the actions the server asks to run. The curated amount input is kept on the response.
 */
data class ZomatoPayV3CartPageResponse(
    @SerializedName("header") @Expose val toolbarData: ZomatoPayV3HeaderData? = null,
    @SerializedName("input_amount_snippet") @Expose val inputAmountSnippet: SnippetResponseData? = null,
    @SerializedName("results") @Expose val items: List<SnippetResponseData>? = null,
    @SerializedName("top_sticky_snippet") @Expose val topStickySnippetData: SnippetResponseData? = null,
    @SerializedName("sticky_tooltip_container") @Expose val stickyTooltipContainerData: SnippetResponseData? = null,
    @SerializedName("ribbon") @Expose val ribbon: RibbonData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("payment_sdk_data") @Expose val paymentSdkData: GenericPaymentSdkData? = null,
    @SerializedName("promo_applied_success_action") @Expose val promoAppliedSuccessAction: ActionItemData? = null,
    @SerializedName("success_action") @Expose val successActionData: ActionItemData? = null,
    @SerializedName("blocker_item") @Expose val blockerItemData: BlockerItemData? = null,
    @SerializedName("should_proceed_to_pay") @Expose val shouldProceedToPay: Boolean? = null,
    @SerializedName("is_offline_mode") @Expose val isOfflineMode: Boolean? = null,
    @SerializedName("extra_data") @Expose val extraData: ExtraData? = null,
    @SerializedName("cart_interaction_object") @Expose val cartInteractionObjectData: CartInteractionObjectData? = null,
    @SerializedName("postback_params") @Expose val postbackParams: String? = null,
    @SerializedName("current_config") @Expose val currentConfig: String? = null,
) : BaseTrackingData(), Serializable {

    /** The amount input curated from [inputAmountSnippet]. */
    @Transient
    var inputAmountData: InputTextDataType4? = null

    // Page-level switches and formatting hints: whether to hide the pay button, a toast, the title
    // shown while a payment is processing, and how amounts are written (currency, comma type,
    // decimal separator, grouping). paymentConfirmActionItemData is a var, so it can be replaced
    // after parsing.
    data class ExtraData(
        @SerializedName("hide_payment_button") @Expose val hidePaymentButton: Boolean? = null,
        @SerializedName("update_location") @Expose val updateLocation: Int? = null,
        @SerializedName("toast") @Expose val toast: TextData? = null,
        @SerializedName("processing_payment_title") @Expose val processingPaymentTitle: TextData? = null,
        @SerializedName("payment_confirm_action") @Expose var paymentConfirmActionItemData: ActionItemData? = null,
        @SerializedName("currency") @Expose val currency: String? = null,
        @SerializedName("currency_comma_type") @Expose val currencyCommaType: Int? = null,
        @SerializedName("replace_point_with_decimal_separator") @Expose val replacePointWithDecimalSeparator: Boolean? = null,
        @SerializedName("disable_grouping") @Expose val disableGrouping: Boolean? = null,
    ) : Serializable

    // Holds the action item sent under refresh_with_zmoney_toggle; it is null when the server
    // sends no cart interaction object.
    data class CartInteractionObjectData(
        @SerializedName("refresh_with_zmoney_toggle") @Expose val refreshWithZMoneyToggle: ActionItemData? = null,
    ) : Serializable

    // The ribbon shown on the cart page: a title, a background colour, an optional image and an
    // optional header strip above it.
    data class RibbonData(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
        @SerializedName("header") @Expose val header: RibbonHeader? = null,
        @SerializedName("image") @Expose val imageData: ImageData? = null,
    ) : Serializable

    // The ribbon's header strip, with its own title and background colour, separate from the
    // ribbon's.
    data class RibbonHeader(
        @SerializedName("title") @Expose val titleData: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    ) : Serializable
}
