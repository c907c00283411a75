/*
 * Runs when a payment fails: it clears the view model's in-progress flag and queues a failure
 * tracking event with the order id, typed amount, payable amount, SDK version and cart response,
 * using empty strings for missing values. It then posts null to the given LiveData.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData

import payments.zomato.paymentkit.basePaymentHelper.PaymentFailureData

class PaymentFailureHandler(
    private val liveData: MediatorLiveData<HashMap<String, String?>?>,
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : Function1<PaymentFailureData?, Unit> {
    override operator fun invoke(data: PaymentFailureData?) {
        viewModel.isPaymentInProgress = false
        with(viewModel.repository) {
            val response = getCartPageResponse()
            ZomatoPayTrackingHelper.executeAsync(
                PayFailureTracker(
                    viewModel.paymentHelper.getOrderId() ?: "",
                    viewModel.inputAmountOfUser ?: "",
                    getCartPageResponse()?.paymentSdkData?.amount ?: "",
                    ZomatoPayV3CartViewModelImpl.sdkVersion,
                    response
                )
            )
        }

        liveData.postValue(null)
    }
}
