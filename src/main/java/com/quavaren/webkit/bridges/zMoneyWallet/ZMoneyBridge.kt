/*
 * Handles the zMoneyWallet web bridge call by suspending until a native wallet flow answers. The
 * request's step picks the flow. Onboarding stores the continuation on the fragment and starts the
 * home intent through the fragment's result launcher. The bottom-sheet step shows the wallet
 * helper's sheet with a callback that resumes the continuation on dismiss. Any other step, or a
 * missing activity or helper, cancels the call. resultData is shared with that callback, which
 * fills it from messages and reads it when the sheet closes.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.application.edition.commons.utils.IntentFactory
import com.quavaren.webkit.bridges.WebBridge
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.google.gson.JsonObject
import com.zomato.walletkit.WalletKit
import com.zomato.walletkit.wallet.utils.MoneySelectionBottomSheetData
import java.lang.ref.WeakReference
import kotlinx.coroutines.suspendCancellableCoroutine

class ZMoneyBridge(
    private val walletKit: WeakReference<WalletKit?>,
    private val webViewFragment: WeakReference<WebViewFragment?>,
    private val singleActivityHandler: IntentFactory
) : WebBridge<ZMoneyBridgeParams> {

    override fun getName(): String =
        "zMoneyWallet"
    /**
     * Holds the last message from the sheet callback; execute clears it first, so a message left
     * from an earlier call cannot turn a plain dismiss into success.
     */
    var resultData: String = ""
    override suspend fun execute(executionRequest: ZMoneyBridgeParams?): JsonObject =
        suspendCancellableCoroutine { continuation ->

            resultData = ""

            when (executionRequest?.step) {
                "z_money_onboarding" -> {
                    webViewFragment.get()?.activity?.let { activity ->
                        val intent = singleActivityHandler.getHomeIntent(activity)
                        webViewFragment.get()?.apply {
                            zMoneyWalletBridge = ZMoneyContinuationHolder(continuation)
                            resultLauncher.launch(intent)
                        }
                    } ?: continuation.cancel()
                }

                "z_money_bottom_sheet" -> {
                    val activity = webViewFragment.get()?.activity
                    val helper = walletKit.get()?.helper
                    if (activity == null || helper == null) {
                        continuation.cancel()
                    } else {
                        helper
                            .showMoneyBottomSheet(
                                activity,
                                ZMoneyWalletCallback(this , continuation),
                                MoneySelectionBottomSheetData(additionalParams = executionRequest?.data?.additionalParams)
                            )
                    }
                }

                else -> continuation.cancel()
            }
        }
}
