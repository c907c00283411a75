/*
 * Holds the wallet cart page response as parsed from JSON, with each property mapped by Gson from
 * the snake_case key in its SerializedName annotation and only Expose-marked properties taking
 * part in serialization. All fields are nullable, so a key absent from the response leaves its
 * field null.
 */
package com.zomato.walletkit.wallet.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.HeaderData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData

/**
 * Status and message have no default, while the other fields default to null. Only paymentSdkData
 * and bottomContainerData are var, so only they can be replaced after parsing.
 */
data class ZWalletCartApiData(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("page_bg_color")
    val pageBgColorData: ColorData? = null,
    @Expose
    @SerializedName("header_data")
    val headerData: HeaderData? = null,
    @Expose
    @SerializedName("payment_sdk_data")
    var paymentSdkData: GenericPaymentSdkData? = null,
    @Expose
    @SerializedName("bottom_container")
    var bottomContainerData: ZWalletCartPageContainerData.BottomContainerData? = null,
    @Expose
    @SerializedName("page_load_action")
    val pageLoadActionData: ActionItemData? = null,
    @Expose
    @SerializedName("api_call_delay")
    val apiCallDelayInMillis: Long? = null,
    @Expose
    @SerializedName("page_container")
    val pageContainer: ZWalletCartPageContainerData? = null,
    @Expose
    @SerializedName("back_button_dialog")
    val backButtonDialogData: AlertData? = null,
    @Expose
    @SerializedName("should_proceed_to_payment")
    val shouldProceedToPaymentAutomatically: Boolean? = null
) : BaseTrackingData()
