package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardCurator
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardPaymentHelperImpl
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardRepository
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import java.lang.ref.WeakReference

/**
 * Builds the gift card cart's view model for [fragment]: the cart calls and its payment go through
 * the gift card API of the fragment's service type. Throws without a service type.
 */
class GiftCartViewModelFactory(private val fragment: GiftCartFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceType = fragment.serviceType!!
        val api = RetrofitHelper.createService(GiftCardApi::class.java, serviceType)
        return GiftCartViewModelImpl(
            GiftCardRepository(api, serviceType),
            GiftCardCurator(),
            GiftCardPaymentHelperImpl(WeakReference(fragment.context), api, serviceType),
            null
        ) as T
    }
}
