/*
 * Limits suspend request blocks to maxRequests per sliding window of periodMillis. A mutex
 * serializes the calls, so the list of timestamps is only touched by one caller at a time. When
 * useMutex is false, blocks run directly with no limiting at all.
 */
package com.zomato.chatsdk.chatcorekit.network.helpers

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.Response

class ChatCoroutineRateLimiter(
    private val maxRequests: Int,
    private val periodMillis: Long,
    private val cooldownMillis: Long,
    private val useMutex: Boolean
) {
    private val mutex = Mutex()
    private val requestTimestamps = mutableListOf<Long>()

    suspend fun <T> executeBlockWithRateLimitCheck(block: suspend () -> Response<T>): Response<T> {
        if (!useMutex) return block()

        // The lock is held through the cooldown delay and the block itself, so waiting callers run
        // one at a time. The limit is checked once, not again after the delay. For example, with
        // maxRequests 3, periodMillis 1000 and now 5000, timestamps before 4000 are dropped. If
        // three remain, the call waits cooldownMillis and then proceeds.
        return mutex.withLock {
            val now = System.currentTimeMillis()
            requestTimestamps.removeAll { it < now - periodMillis }

            if (requestTimestamps.size >= maxRequests) {
                delay(cooldownMillis)
            }

            requestTimestamps.add(System.currentTimeMillis())
            block()
        }
    }
}
