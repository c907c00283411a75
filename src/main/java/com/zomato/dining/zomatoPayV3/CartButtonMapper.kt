/*
 * Adjusts the cart button data in a LiveData mapping. The payment section is hidden if the
 * response asks for it or it was already hidden, and null is returned when the response has no
 * payment SDK data.
 */
package com.zomato.dining.zomatoPayV3

import androidx.arch.core.util.Function

import com.zomato.ui.lib.snippets.GenericCartButton

class CartButtonMapper(private val viewModel: ZomatoPayV3CartViewModelImpl) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val cartButtonData = input as GenericCartButton.GenericCartButtonData?
        cartButtonData?.apply {
            shouldHidePaymentSection = viewModel.repository.getCartPageResponse()
                ?.paymentSdkData?.cartButtonsData?.shouldHideLeftView == true || 
                shouldHidePaymentSection
        }
        return if (viewModel.repository.getCartPageResponse()?.paymentSdkData != null) cartButtonData else null
    }
}
