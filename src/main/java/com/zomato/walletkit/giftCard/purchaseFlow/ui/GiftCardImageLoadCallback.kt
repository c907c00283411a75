/*
 * Handles a failed billboard Lottie load by logging the error and then either hiding the billboard
 * and collapsing the app bar, or falling back to bindBillboard with the given image data.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.view.View
import com.airbnb.lottie.LottieListener
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.walletkit.WalletKit
import java.util.concurrent.CancellationException

class GiftCardImageLoadCallback(
    val imageData: ImageData?,
    val fragment: GiftCardCustomisationFragment
) : LottieListener<Throwable> {
    override fun onResult(result: Throwable?) {
        // Cancellations are not logged; every other failure is passed to the communicator.
        if (result !is CancellationException) {
            WalletKit.communicator?.logException(result!!)
        }

        // A null or empty URL leaves nothing to show, so both billboard views are hidden and the
        // app bar is closed.
        if (imageData?.url.isNullOrEmpty()) {
            fragment.run {
                billboardImage?.visibility = View.GONE
                billboardLottie?.visibility = View.GONE
                appBarLayout?.setExpanded(false)
            }
        } else {
            fragment.bindBillboard(imageData)
        }
    }
}
