/*
 * Gson models for the event payload handed to the page. The payload is an outer action/data pair,
 * and the Data object carries the payment method, wallet, balance, order and offer fields. Data
 * also holds three nested containers for the left, right and top parts of a payment strip. Every
 * property is nullable with a null default and marked @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still writes each one, while a default Gson leaves out the
 * fields that are null. Every class here is Serializable, so each nested type must stay
 * Serializable for the whole payload to go through java.io serialization.
 */
package com.quavaren.webkit.bridges.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sent to the page on the "paymentsCallback" bridge: [action] names the event (a changed payment
 * method, an order being made, the payment strip to redraw) and [data] carries its details.
 */
data class PaymentsCallbackResponsePayload(
    @Expose
    @SerializedName(value = "action")
    val action: String? = null,
    @Expose
    @SerializedName(value = "data")
    val data: Data? = null,
) : Serializable {

    /**
     * All actions share this one shape, so an event sets only some fields and the rest stay null.
     * Balance and status are strings here, not numbers or enums.
     */
    data class Data(
        @Expose
        @SerializedName(value = "payment_method_id")
        val paymentMethodId: String? = null,
        @Expose
        @SerializedName(value = "payment_method_type")
        val paymentMethodType: String? = null,
        @Expose
        @SerializedName(value = "wallet_id")
        val walletId: String? = null,
        @Expose
        @SerializedName(value = "wallet_type")
        val walletType: String? = null,
        @Expose
        @SerializedName(value = "balance")
        val balance: String? = null,
        @Expose
        @SerializedName(value = "post_params")
        val postParams: String? = null,
        @Expose
        @SerializedName(value = "offer_id")
        val offerId: String? = null,
        @Expose
        @SerializedName(value = "status")
        val status: String? = null,
        @Expose
        @SerializedName(value = "left_container")
        val leftContainer: PaymentsLeftContainer? = null,
        @Expose
        @SerializedName(value = "right_container")
        val rightContainer: PaymentsRightContainer? = null,
        @Expose
        @SerializedName(value = "top_container")
        val topContainer: PaymentsTopContainer? = null,
    ) : Serializable {

        /**
         * The rightSubtitle2Color field is typed Any?, so it takes whatever JSON value arrives,
         * such as a string or an object, rather than one fixed type.
         */
        data class PaymentsLeftContainer(
            @Expose
            @SerializedName(value = "image_url")
            val imageUrl: String? = null,
            @Expose
            @SerializedName(value = "title")
            val title: String? = null,
            @Expose
            @SerializedName(value = "subtitle1")
            val subtitle1: String? = null,
            @Expose
            @SerializedName(value = "subtitle2")
            val subtitle2: String? = null,
            @Expose
            @SerializedName(value = "right_subtitle2")
            val rightSubtitle2: String? = null,
            @Expose
            @SerializedName(value = "right_subtitle2_color")
            val rightSubtitle2Color: Any? = null,
        ) : Serializable

        /**
         * Three texts for the strip's right side; actionText is a label only, with no action
         * attached.
         */
        data class PaymentsRightContainer(
            @Expose
            @SerializedName(value = "subtitle")
            val subtitle: String? = null,
            @Expose
            @SerializedName(value = "title")
            val title: String? = null,
            @Expose
            @SerializedName(value = "action_text")
            val actionText: String? = null,
        ) : Serializable

        /**
         * The top part carries a single message string.
         */
        data class PaymentsTopContainer(
            @Expose
            @SerializedName(value = "message")
            val message: String? = null,
        ) : Serializable
    }
}
