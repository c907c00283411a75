/*
 * Sends the promo payment-info request through the repository and routes the result. A success
 * that asks to start payment selection with SDK data applies the promo on the payment view, a
 * success without that flag triggers the fallback, and an error reaches the failure callback on
 * the main thread. buildPaymentInfo reads the selected instrument, post params and cart body from
 * the payment view, using empty strings for anything missing.
 */
package com.application.edition.promo.payment

import android.text.TextUtils
import com.application.edition.cart.payment.CartPaymentView
import com.application.edition.shared.CartOfferSharedRepository
import com.quavaren.snippetregistrykt.protos.FetchPaymentInfoRequest
import com.quavaren.snippetregistrykt.protos.PaymentInfo
import com.quavaren.snippetregistrykt.protos.PromoData
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.action.ActionItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import payments.zomato.paymentkit.wallets.ZWallet

class PromoPaymentInfoHelperImpl(val repository: CartOfferSharedRepository) : PromoPaymentInfoHelper {
    override suspend fun fetchPromoPaymentInfo(
        url: String,
        request: FetchPaymentInfoRequest,
        cartPaymentView: CartPaymentView?,
        promoData: PromoData?,
        actionItemData: ActionItemData?,
        failAction: ((String?) -> Unit)?,
        fallbackAction: ((ActionItemData?) -> Unit)
    ) {

        val result = repository.fetchPromoPaymentInfo(url, request)
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // takeIf yields null when data is absent or shouldStartPaymentSelection is false,
                // so both cases go to fallbackAction.
                val data = result.data?.takeIf { it.shouldStartPaymentSelection }
                if (data != null) {
                    if (!TextUtils.isEmpty(data.sdkData)) {
                        cartPaymentView?.applyPromo(promoData, data.sdkData)
                    } else {
                        // A selection response without SDK data cannot apply the promo, so it is
                        // reported as a failure with a fixed message.
                        failAction?.invoke("Something went wrong")
                    }

                } else {
                    fallbackAction.invoke(actionItemData)
                }
            }

            Resource.Status.ERROR -> {
                // Only this branch switches to the main dispatcher; the success branch runs its
                // callbacks on the caller's dispatcher.
                withContext(Dispatchers.Main){
                    failAction?.invoke(result.message)
                }

            }

            // Nothing is invoked for a loading result, so no callback fires.
            Resource.Status.LOADING -> {}
        }
    }

    override fun buildPaymentInfo(cartPaymentView: CartPaymentView?): PaymentInfo {
        val paymentMethodId = cartPaymentView?.getSelectedInstrument()?.paymentMethodId ?: ""
        val paymentMethodType = cartPaymentView?.getSelectedInstrument()?.paymentMethodType ?: ""
        val paymentMethodTypeForPromo = cartPaymentView?.getSelectedInstrument()?.paymentMethodTypeForPromo ?: ""
        val merchantPaymentChannel = cartPaymentView?.getPostParams() ?: ""
        // Wallet type is set only when the selected instrument's defaultObject is a ZWallet;
        // otherwise it is empty.
        val walletTokenType =
            (cartPaymentView?.getSelectedInstrument()?.defaultObject as? ZWallet)?.type ?: ""

        val cartRequestBody = cartPaymentView?.getCartRequestBody() ?: ""
        return PaymentInfo(
            payment_method_id = paymentMethodId,
            payment_method_type = paymentMethodType,
            payment_method_type_for_promo = paymentMethodTypeForPromo,
            upi_code = "",
            post_params = merchantPaymentChannel,
            wallet_type = walletTokenType,
            cart_request_body = cartRequestBody
        )
    }

}
