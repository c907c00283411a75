/*
 * Wraps the onboarding step's pending continuation for storage on the fragment.
 */
package com.quavaren.webkit.bridges.zMoneyWallet

import com.google.gson.JsonObject
import kotlinx.coroutines.CancellableContinuation

class ZMoneyContinuationHolder(
    val continuation: CancellableContinuation<JsonObject>,
)
