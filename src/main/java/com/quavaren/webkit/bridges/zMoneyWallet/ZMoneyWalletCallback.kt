/*
 * Turns wallet bottom-sheet events into the bridge's result: messages are stored on the bridge,
 * and dismissal resumes the continuation with them.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.JsonObject
import com.zomato.walletkit.WalletKitCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ZMoneyWalletCallback(
    private val bridge: ZMoneyBridge,
    private val continuation: CancellableContinuation<JsonObject>
): WalletKitCallback {

    override fun onDismiss() {
        // A non-empty stored message means success with that message as data; otherwise, for
        // example after onMessage(null) stores an empty string, the result is cancelled.
        if(bridge.resultData.length >0){
            JsonObject().apply {
                addProperty("status", "success")
                addProperty("data", bridge.resultData)
            }.let { res ->
                continuation.resume(res)
            }
        } else{
            val res = JsonObject().apply {
                addProperty("status", "cancelled")
            }
            continuation.resume(res)
        }
    }

    override fun onMessage(msg: String?) {
        bridge.resultData = msg ?: ""
    }

}
