/*
 * Builds the balance page's GiftCardBalanceViewModel for whatever modelClass is asked for. It
 * creates a Retrofit BalanceApi service against the fragment's baseUrl, wraps it in a repository,
 * and passes along the fragment's init model.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.giftCard.balancePage.api.BalanceApi
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardRepositoryApiImpl
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceViewModel

class BalanceViewModelFactory(
    private val fragment: GiftCardBalanceFragment
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // baseUrl must be set before the ViewModel is first requested, or the non-null assertion
        // throws; the same value is also passed as serviceType.
        val baseUrl = fragment.baseUrl!!
        val retrofitService = RetrofitHelper.createService(BalanceApi::class.java, baseUrl)
        val repoApi = GiftCardRepositoryApiImpl(retrofitService, baseUrl)

        // The unchecked cast means that requesting any other ViewModel class fails with a
        // ClassCastException at the caller.
        return GiftCardBalanceViewModel(
            repoApi,
            fragmentInitModel = fragment.fragmentInitModel,
            serviceType = fragment.baseUrl!!
        ) as T
    }
}
