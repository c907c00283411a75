/*
 * Bridges dining screens to work on the SDK side: it takes a booking status page to handle in the
 * background, takes location-search requests, and keeps bookmark callbacks. Background work runs
 * in GlobalScope with CrashReportingHandler, so an exception thrown there goes to the crash logger
 * and not to the default handler. The callback set is the only state held; it keeps strong
 * references until each callback is removed.
 */
package com.jalmevel.dining.communicator

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.zcommons.bookmark.BookmarkCallback
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.network.BaseGsonParser
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusOfflineTRDetails
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

class DiningSdkCommunicatorImpl {

    fun addDiningBooking(pageData: ZPayDiningStatusPageData) {
        // GlobalScope ties this work to no lifecycle, so it can outlive the calling screen; keying
        // the handler with CoroutineExceptionHandler.Key is what lets the coroutine machinery find
        // it as the exception handler.
        GlobalScope.launch(CrashReportingHandler(CoroutineExceptionHandler.Key)) {
            val diningDetails: ZPayDiningStatusOfflineTRDetails? = pageData.trDetails
            val bookingId = diningDetails?.bookingId
            diningDetails?.resName
            diningDetails?.address
            diningDetails?.time
            diningDetails?.date
            diningDetails?.expiryTime
            val isBookingCanceled = diningDetails?.isBookingCanceled
            BaseGsonParser.toJson(
                ZPayDiningStatusPageData(offlineData = pageData.offlineData), "DiningSdk"
            )
            if (bookingId != null && isBookingCanceled == false) {
            }
        }
    }
    fun openLocationSearch(
        activity: FragmentActivity,
        config: LocationSearchActivityStarterConfig,
    ){

    }

    /** Bookmark callbacks of the screens shown through the SDK; they add theirs while shown and remove them after. */
    private val bookmarkCallbacks = CopyOnWriteArraySet<BookmarkCallback>()

    /**
     * Adding a callback that is already in the set does nothing, since the set compares by
     * equality, and one remove then drops it; the copy-on-write set lets adds and removes run
     * while another thread iterates it.
     */
    fun addBookmarkCallback(callback: BookmarkCallback) {
        bookmarkCallbacks.add(callback)
    }

    /**
     * Removing a callback that was never added is a no-op.
     */
    fun removeBookmarkCallback(callback: BookmarkCallback) {
        bookmarkCallbacks.remove(callback)
    }


    /**
     * The key comes from the caller, so this element can sit under any context key;
     * addDiningBooking uses the exception-handler key.
     */
    class CrashReportingHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * Only logs: the failed coroutine is not restarted and the code that launched it is not
         * told.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashLogger.logException(exception)
        }
    }

}
