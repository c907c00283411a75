/*
 * Builds the status page view model from the fragment's initModel, a repository wrapping the
 * dining API service, and a fresh curator.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.zomatoPayV2.ZPayDiningApi
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusCuratorImpl
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusRepository
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVMImpl

class ViewModelFactory(val fragment: ZPayDiningStatusFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Each create call builds a new API service, repository and curator.
        val api = RetrofitHelper.createService(ZPayDiningApi::class.java, "DiningSdk")
        val curator = ZPayDiningStatusCuratorImpl()
        val repo = ZPayDiningStatusRepository(api)
        // modelClass is not checked, so the cast is valid only when ZPayDiningStatusVMImpl is the
        // requested class or a subtype of it.
        return ZPayDiningStatusVMImpl(fragment.initModel, repo, curator) as T
    }
}
