package com.zomato.commons.polling

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [doWork] repeatedly: polling goes on after [getPollingDelay] while [shouldContinuePolling]
 * says so, and the result that ends it goes to the callback. A failure ends the polling and goes to
 * the callback. When started with a lifecycle owner, the polling stops once that owner is
 * destroyed.
 */
abstract class LifecycleAwarePoller {

    interface Callback {
        fun onSuccess(data: Any?) {}
        fun onFailure(e: Exception?) {}
    }

    /** Other name of [Callback] used by some callers. */
    interface PollingCallback : Callback

    /** Other name of [Callback] used by some callers. */
    interface PollCallback : Callback

    @JvmField
    var callback: Callback? = null

    private var job: Job? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            stop()
        }
    }

    /** One poll; runs off the main thread. */
    abstract suspend fun doWork(): Any?

    /** Wait before the next poll, in milliseconds, given the last result. */
    open fun getPollingDelay(state: Any?): Long = 0L

    open fun shouldContinuePolling(data: Any?): Boolean = false

    val isPolling: Boolean
        get() = job?.isActive == true

    @JvmOverloads
    fun start(callback: Callback? = null, lifecycleOwner: LifecycleOwner? = null) {
        stop()
        this.callback = callback
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        job = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            while (isActive) {
                val result = try {
                    withContext(Dispatchers.IO) { doWork() }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    this@LifecycleAwarePoller.callback?.onFailure(e)
                    break
                }
                if (!shouldContinuePolling(result)) {
                    this@LifecycleAwarePoller.callback?.onSuccess(result)
                    break
                }
                delay(getPollingDelay(result).coerceAtLeast(0L))
            }
            detachLifecycle()
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        detachLifecycle()
    }

    private fun detachLifecycle() {
        val owner = lifecycleOwner ?: return
        lifecycleOwner = null
        owner.lifecycle.removeObserver(lifecycleObserver)
    }

    companion object {
        @JvmStatic
        fun start(poller: LifecycleAwarePoller, lifecycleOwner: LifecycleOwner?, callback: Callback?) {
            poller.start(callback, lifecycleOwner)
        }
    }
}
