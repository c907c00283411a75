/*
 * Receives Cronet request-finished callbacks on the given executor and runs request tracking for
 * each non-null result whose URL is not excluded.
 */
package com.zomato.commons.network.cronet

import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.perftrack.NetworkRequestTracker
import java.util.concurrent.ExecutorService
import org.chromium.net.RequestFinishedInfo

class RequestFinishedListener(
    private val tracker: NetworkRequestTracker,
    executor: ExecutorService
) : RequestFinishedInfo.Listener(executor) {
    override fun onRequestFinished(requestFinishedInfo: RequestFinishedInfo?) {
        requestFinishedInfo?.let {
            val onFinish = FinishedRequestAction(
                FinishedRequestAction.FOR_MOBILE_REQUEST_TRACKING,
                tracker,
                requestFinishedInfo
            )
            // This skip check uses the full URL, while the failure-event check inside the action
            // uses only the host.
            if (!NetworkUtils.shouldSkipTracking(it.url)) {
                onFinish()
            }
        }
    }
}
