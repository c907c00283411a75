/*
 * Builds the payment kit's GenericPaymentSdkData from the cart's PaymentSdkData and optional cart
 * button data. Every field is passed positionally, so the argument order must match the
 * constructor's. Amounts become strings, e.g. an Int amount of 250 becomes "250". Nulls and the
 * "V2" literal fill the slots not taken from PaymentSdkData.
 */
package com.application.edition.cart.utils

import com.application.zomato.eduikit.utils.toActionItemData
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.PaymentSdkData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.CartButtonNetworkData
import com.zomato.ui.lib.data.CartButtonRightButtonData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkData
import payments.zomato.paymentkit.basePaymentHelper.GenericPaymentSdkUserModel

/**
 * A null cartButtonData, or any missing link in the right-button chain, yields TextData wrapping
 * null and a null click action rather than failing.
 */
fun PaymentSdkData.toGenericPaymentSdkData(cartButtonData: GenericCartResponse.CartButtonData?): GenericPaymentSdkData =
    GenericPaymentSdkData(
        service_type,
        country_id,
        "$amount",
        zcredits_used.toString(),
        "$amount_plus_zcredits",
        promo_code,
        null,
        criteria,
        additional_params,
        null,
        online_payments_flag,
        CartButtonNetworkData(
            CartButtonRightButtonData(
                TextData(cartButtonData?.rightButton?.title?.text),
                TextData(cartButtonData?.rightButton?.subtitle?.text),
                TextData(cartButtonData?.rightButton?.right_title?.text),
                cartButtonData?.rightButton?.click_action?.toActionItemData(),
                false
            ),
            shouldShowLeftView = cartButtonData?.should_show_left_view
        ),
        user_details?.let {
            // Built only when user_details is present; otherwise the user model slot is null.
            GenericPaymentSdkUserModel(
                it.user_name,
                it.user_name,
                1,
                it.country_id,
                it.country_isd_code,
                it.phone
            )
        },
        "V2",
        gateway_info,
        null,
        null,
        payment_method_id,
        payment_method_type,
        business_s2s_features
    )
