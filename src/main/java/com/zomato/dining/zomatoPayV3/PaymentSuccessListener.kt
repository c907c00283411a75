/*
 * Observes payment success: it clears the view model's in-progress flag and queues a success
 * tracking event with the order id, typed amount, payable amount, SDK version and cart response,
 * using empty strings for missing values. It then posts null to the given LiveData, so its
 * observers see a null map.
 */
package com.zomato.dining.zomatoPayV3

import androidx.lifecycle.MediatorLiveData

import com.zomato.lifecycle.TypedObserver

import payments.zomato.paymentkit.basePaymentHelper.PaymentSuccessData

class PaymentSuccessListener(
    private val liveData: MediatorLiveData<HashMap<String, String?>?>,
    private val viewModel: ZomatoPayV3CartViewModelImpl
) : TypedObserver<PaymentSuccessData?> {
    override fun onChanged(eventData: PaymentSuccessData?) {
        viewModel.isPaymentInProgress = false
        with(viewModel.repository) {
            val response = getCartPageResponse()

            ZomatoPayTrackingHelper.executeAsync(
                PaySuccessTracker(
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
