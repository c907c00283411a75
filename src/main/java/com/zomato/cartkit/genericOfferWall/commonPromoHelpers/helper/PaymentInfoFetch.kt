/*
 * Resolves a chosen promo code through the payment-info repository on CommonPromoHelper before
 * selecting it. When the offer wall is inactive, the code is selected directly. Otherwise the
 * promo is shown as loading and the repository is queried with the code and url. The response then
 * decides the next step: run the caller's success action or start a payment handshake, show an
 * error message, or run the failure action or select the promo with its SDK data. Loading is
 * cleared on success and error responses.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import android.content.Context
import com.google.gson.internal.c_2
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.CommonSelectedPromoModel
import com.zomato.cartkit.promos.PaymentHandshakeActionData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import ticketnew.android.ui.R

suspend fun CommonPromoHelper.fetchPaymentInfoActionData(isTypedPromo : Boolean, promoCode : String?, url : String?, successAction : ActionItemData?, failureAction : ActionItemData?, context : Context?) {
    // A null offerWallState or a null isActive also counts as inactive, so the promo is selected
    // without any network call.
    if(offerWallState?.isActive != true)
    {
        selectedPromo.value = CommonSelectedPromoModel(promoCode)
        return
    }
    // A null promo code is passed as an empty string to setPromoLoading and to the repository.
    setPromoLoading(promoCode ?: "", isTypedPromo, isLoading = true)
    val repository = paymentInfoRepository.value
    val response = repository.fetchPromoPaymentInfo(promoCode ?: "", url)

    when (response.status) {
        Resource.Status.SUCCESS -> {
            setPromoLoading(promoCode ?: "", isTypedPromo, isLoading = false)
            val data = response.data
            if (data != null) {
                when {
                    // This branch needs both non-empty paymentSdkData and
                    // shouldStartPaymentSelection set to true.
                    !data.paymentInfo?.paymentSdkData.isNullOrEmpty() && data.paymentInfo?.shouldStartPaymentSelection == true -> {
                        // A caller-supplied success action that has actionData takes priority over
                        // the built-in handshake.
                        if(successAction?.actionData != null) {
                             // Without a context, the success action is skipped and no promo is
                             // selected.
                             if(context != null) {
                                 c_2.a.handleAction(
                                     data = successAction,
                                     context = context
                                 )
                             }
                        } else {
                            // Launches a payment_handshake_flow action that carries the promo code
                            // and SDK data, as a merchant payment.
                            launchPaymentHandshake(
                                context,
                                ActionItemData(
                                    actionType = "payment_handshake_flow",
                                    actionData = PaymentHandshakeActionData(
                                        promoCode = promoCode ?: "",
                                        paymentSdkData = data.paymentInfo?.paymentSdkData
                                    )
                                ),
                                isMerchantPayment = true,
                                isTypedPromo,
                                promoCode ?: ""
                            )
                        }

                    }
                    // A status such as "failed" makes this true, while a null status yields null,
                    // so that case falls through to else.
                    data.status?.equals("success", ignoreCase = true) == false -> {
                        // Falls back to a generic localized message when the response carries
                        // none.
                        errorMessage.value = data.message ?: ResourceUtils.getString(R.string.something_went_wrong_generic)
                    }
                    else -> {
                        if(failureAction?.actionData != null) {
                            if(context != null) {
                                c_2.a.handleAction(
                                    data = failureAction,
                                    context = context
                                )
                            }
                        } else {
                            selectedPromo.value = CommonSelectedPromoModel(
                                promoCode = promoCode ?: "",
                                paymentSdkData = data.paymentInfo?.paymentSdkData
                            )
                        }
                    }
                }
            } else {
                setPromoLoading(promoCode ?: "", isTypedPromo, isLoading = false)
            }
        }
        // A LOADING status keeps the loading state on instead of clearing it.
        Resource.Status.LOADING -> {
            setPromoLoading(promoCode ?: "", isTypedPromo, isLoading = true)
        }
        Resource.Status.ERROR -> {
            setPromoLoading(promoCode ?: "", isTypedPromo, isLoading = false)
        }
    }
}
