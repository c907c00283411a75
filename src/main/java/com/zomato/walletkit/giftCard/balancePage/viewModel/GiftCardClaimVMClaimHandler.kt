/*
 * Sends a claim resource to the page handler that matches its status. Success and error both pass
 * resource.data, and loading passes nothing.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import com.zomato.commons.network.Resource
import com.zomato.walletkit.giftCard.balancePage.data.ClaimGiftCardResponse

internal fun GiftCardClaimVM.handleClaimResource(resource: Resource<ClaimGiftCardResponse>){
    when(resource.status) {
        Resource.Status.SUCCESS -> {
            onPageSuccess(resource.data)
        }

        Resource.Status.ERROR -> {
            onPageError(resource.data)
        }

        Resource.Status.LOADING -> {
            onPageLoading()
        }
    }
}
