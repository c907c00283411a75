package com.application.edition.commons.crashlogger

import android.text.TextUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zomato.commons.concurrency.AppExecutors
import com.zomato.kits.zcommonscore.base.data.UI_EVENT_TYPE
import com.zomato.kits.zcommonscore.base.data.UI_TYPE
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Also a coroutine exception handler, so `launch(CrashLogger + dispatcher)` reports what a job
 * throws, as the default handler does.
 */
object CrashLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    class DefaultExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Cancellations are skipped so only real failures are reported.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is java.util.concurrent.CancellationException) {
                logException(exception)
            }
        }

        /** The shared instance, so `launch(DefaultExceptionHandler + dispatcher)` reads as it is written. */
        companion object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loggingHandler.handleException(context, exception)
            }
        }
    }

    @JvmField
    val loggingHandler: DefaultExceptionHandler = DefaultExceptionHandler(CoroutineExceptionHandler.Key)

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loggingHandler.handleException(context, exception)
    }

    @JvmStatic
    fun createExceptionHandler(lambda: (Throwable) -> Any?) =
        LambdaExceptionHandler(CoroutineExceptionHandler.Key) { lambda(it) }

    // Hands the throwable to the shared executor for reporting.
    @JvmStatic
    fun logException(e: Throwable?) {
        // Reporting runs on the shared executor, so this call returns before the throwable is
        // recorded.
        AppExecutors.executor.execute { e?.let { FirebaseCrashlytics.getInstance().recordException(it) } }
    }

    // Adds "uiType | uiEventType | screenName" to the crash log on the shared executor; an empty
    // screen name records nothing.
    @JvmStatic
    fun logUiEvent(screenName: String?, uiType: UI_TYPE, uiEventType: UI_EVENT_TYPE) {
        AppExecutors.executor.execute(androidx.camera.core.processing.e_2(uiType, 1, uiEventType, screenName))
    }

    @JvmStatic
    fun setUserId(userId: String) {
        // Empty or null-equivalent ids are ignored, so an existing user id is never overwritten
        // with an empty one.
        if (!TextUtils.isEmpty(userId)) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }
    }
}
