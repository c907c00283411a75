/*
 * Routes one Function1 callback to two unrelated jobs, chosen by classId. With 0 it pushes the
 * stored audio data into the stored view and ignores the invoked value. With any other id it reads
 * the invoked value as a network Resource and updates the gift card view model's loading, error
 * and list LiveData. Every cast is unchecked, so target, argument and value must match the chosen
 * id, or a ClassCastException is thrown.
 */
package com.application.zomato.eduikit.appleMusic.type1

import androidx.lifecycle.MediatorLiveData
import com.application.zomato.eduikit.audio.type1.AudioSnippetView
import com.application.zomato.eduikit.audio.type1.EdAudioSnippetDataType1
import com.zomato.commons.network.Resource
import com.zomato.walletkit.WalletKitEndpointType
import com.zomato.walletkit.WalletKitUtils
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardLandingPageData
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.PurchaseGiftVMImpl

// Shared callback: id 0 binds audio snippet data to its view, any other id handles the gift card landing page response
class DispatchLambda(val classId: Int, val target: Any?, val argument: Any?) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                (target as AudioSnippetView).setData(argument as EdAudioSnippetDataType1)
                // Unit is returned only to satisfy the Function1<Any?, Any?> signature.
                return Unit
            }
            else -> {
                val resource = value as Resource<*>
                val viewModel = target as PurchaseGiftVMImpl
                // Branches on the status enum's position, not its name. Position 0 turns loading
                // off, clears the error and publishes the built list. 2 turns loading on. 1 logs
                // the error and resets paging. If the enum were reordered, these branches would
                // swap meaning.
                when (resource.status.ordinal) {
                    0 -> {
                        viewModel.loadingLiveData.setValue(false)
                        viewModel.errorLD.setValue(null)
                        val data = resource.data as GiftCardLandingPageData?
                        val list = viewModel.buildTabSnippetList(data?.results, null)
                        (argument as MediatorLiveData<Any?>).setValue(list)
                        // Runs only after the list has been published. data may be null here and
                        // is passed as is.
                        PurchaseGiftVMImpl.trackOnce(data)
                    }
                    2 -> viewModel.loadingLiveData.setValue(true)
                    1 -> {
                        val url = WalletKitUtils.getEndpointUrl(viewModel.serviceType, WalletKitEndpointType.GIFT_CARD_LANDING_PAGE_ENDPOINT)
                        WalletKitUtils.logApiError("GiftCardLandingPageFragment", resource.message, url)
                        // The failure branch does not touch loadingLiveData or errorLD. It only
                        // logs the endpoint and resets paging.
                        viewModel.resetPaging()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
