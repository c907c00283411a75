/*
 * Builds the claim page's GiftCardBalanceViewModel for any requested class. It uses the fragment's
 * serviceType both as the Retrofit base URL and as the service type, and passes initModel as the
 * activity init model.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.giftCard.balancePage.api.BalanceApi
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryApiImpl
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel

class ClaimViewModelFactory(
    private val fragment: GiftCardClaimFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // serviceType must be set before the ViewModel is first requested, or the non-null
        // assertion throws here.
        val retrofitService = RetrofitHelper.createService(BalanceApi::class.java, fragment.serviceType!!)
        val repoApi = GiftCardRepositoryApiImpl(retrofitService, fragment.serviceType!!)

        return GiftCardBalanceViewModel(repoApi, activityInitModel = fragment.initModel, serviceType = fragment.serviceType!!) as T
    }
}
