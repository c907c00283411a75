package com.zomato.karma.deviceInfo

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the fingerprint the SDK delivers (empty when it could not be made) to the waiting coroutine. */
class FingerprintCallback(private val continuation: Continuation<String>) : (String) -> Unit {
    override fun invoke(encryptedFingerprint: String) = continuation.resume(encryptedFingerprint)
}
