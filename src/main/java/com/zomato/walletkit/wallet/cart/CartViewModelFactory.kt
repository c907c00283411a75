package com.zomato.walletkit.wallet.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.wallet.ZWalletActivity
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletFetcher
import java.lang.ref.WeakReference

/**
 * Builds the add-money cart's view model for [fragment] from the service type and init model in
 * its arguments, with a payment helper that runs its work in the view model's scope.
 */
class CartViewModelFactory(private val fragment: ZWalletCartFragment) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val serviceType = fragment.arguments?.getString("x-service-type").orEmpty()
        val initModel = fragment.arguments?.getSerializable("init_model") as? ZWalletActivity.InitModel
        val fetcher = ZWalletFetcher(RetrofitHelper.createService(ZWalletFetcher.Api::class.java, serviceType), serviceType)
        val paymentHelper = ZWalletCartPaymentHelperImpl(WeakReference(fragment.context), fetcher, initModel)
        return ZWalletBaseCartVMImpl(fetcher, paymentHelper, initModel, serviceType).also {
            paymentHelper.attachScope(it)
        } as T
    }
}
