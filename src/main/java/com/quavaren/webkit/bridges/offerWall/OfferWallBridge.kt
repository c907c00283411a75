/*
 * Sends a web page's "offerWall" bridge call to a separate offer-wall screen and suspends until
 * that screen reports back. execute switches to the main thread and wraps the suspended call's
 * continuation in a result delegate. It registers that delegate as the view model's payment result
 * listener. It then builds an init model from the request params plus the currently selected
 * payment instrument and launches the intent. The caller resumes only when the delegate delivers a
 * result; if the fragment or its activity is gone, the coroutine is cancelled instead.
 */
package com.quavaren.webkit.bridges.offerWall

import androidx.fragment.app.Fragment
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class OfferWallBridge(val fragment: WeakReference<Fragment?>) :
    WebBridge<OfferWallBridgeParams> {
    companion object {
        const val initialLabel: Int = 0
    }

    override fun getName(): String = "offerWall"
    /**
     * Runs on Dispatchers.Main because it reads the fragment's activity and view model and
     * launches an intent.
     */
    override suspend fun execute(bridgeParams: OfferWallBridgeParams?): JsonObject =
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val delegate = OfferWallResultDelegate(continuation, this@OfferWallBridge)
                val fragment = this@OfferWallBridge.fragment.get() as? WebViewFragment
                // A cleared reference or a fragment that is not a WebViewFragment cancels here,
                // and the let block below is skipped.
                if (fragment == null) continuation.cancel()
                fragment?.let { safeFragment ->
                    val activity = safeFragment.activity ?: run {
                        continuation.cancel()
                        return@suspendCancellableCoroutine
                    }
                    // The delegate is set before the launch so that the later result resumes this
                    // call's continuation.
                    safeFragment.viewModel.paymentResultListener = delegate
                    val model = GenericOfferWallInitModel(
                        url = bridgeParams?.url.orEmpty(),
                        cartData = bridgeParams?.cartData,
                        paymentSdkData = bridgeParams?.paymentSdkData,
                        appliedPromos = bridgeParams?.appliedPromos,
                        postBody = bridgeParams?.postBody,
                        currentPaymentInstrument = safeFragment.paymentHelper.getSelectedInstrument(),
                        offerWallType = bridgeParams?.offerWallType,
                    )
                    val webIntent =
                        safeFragment.singleActivityHandler.getOfferWallIntent(activity, model)
                    // The result comes back later through the delegate set on the view model
                    safeFragment.cameraLauncher.launch(webIntent)
                }
            }
        }
}
