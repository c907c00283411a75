package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.lib.data.action.NativeActionData
import java.io.Serializable

/** The checkout part of the cart button: amount title and subtitle, the action title, and its click action. */
data class CartButtonRightButtonData(
    @SerializedName("left_title") @Expose val rightContainerLeftTitle: TextData? = null,
    @SerializedName("left_subtitle") @Expose val rightContainerLeftSubtitle: TextData? = null,
    @SerializedName("right_title") @Expose val rightContainerRightTitle: TextData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("is_disabled") @Expose val isDisabled: Boolean = false,
    @SerializedName("tracking_data") @Expose override val trackingDataList: List<TrackingData>? = null
) : Serializable, UiTrackingEvent

/** A message strip above the cart button. */
data class CartButtonMessageContainer(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null
) : Serializable

/**
 * The cart button as the server sends it: the checkout part, whether to show the payment
 * (left) part, a message and sticky footer items above it, a tooltip, and the confirmation
 * countdown shown before paying; paymentMethodButton is the payment method part, tracked on a tap.
 */
data class CartButtonNetworkData(
    @SerializedName("right_button") @Expose val cartButtonRightButtonData: CartButtonRightButtonData? = null,
    @SerializedName("should_show_left_view") @Expose val shouldShowLeftView: Boolean? = null,
    @SerializedName("should_hide_left_view") @Expose val shouldHideLeftView: Boolean? = null,
    @SerializedName("message_container") @Expose val messageContainer: CartButtonMessageContainer? = null,
    @SerializedName("sticky_footer_items") @Expose val stickyFooterItems: List<StickyFooterDataItem>? = null,
    @SerializedName("tooltip") @Expose val tooltipData: TooltipContainerData? = null,
    @SerializedName("confirmation_data") @Expose val confirmationData: ConfirmationData? = null,
    @SerializedName("payment_method_button") @Expose val paymentMethodButton: ButtonData? = null
) : Serializable {

    /** The countdown before paying: its length in seconds, its title and its cancel button. */
    data class ConfirmationData(
        @SerializedName("time") @Expose val time: Long? = null,
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("button") @Expose val button: ButtonData? = null
    ) : Serializable

    /** An item of the sticky footer: an optional checkbox and the action a tap runs. */
    data class StickyFooterDataItem(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("checkbox") @Expose val checkBoxData: CheckBoxData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
        @SerializedName("native_action") @Expose val nativeActionData: NativeActionData? = null
    ) : Serializable

    /** A tooltip over the cart button. */
    data class TooltipContainerData(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColorData: ColorData? = null,
        @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null
    ) : Serializable
}
