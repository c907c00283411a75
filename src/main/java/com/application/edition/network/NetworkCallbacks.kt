/*
 * Implements CommonsErrorLogger as a singleton in which nearly every lifecycle and error callback
 * is a no-op, so those events are accepted and ignored. The callbacks that do produce values are
 * getRequestHeaders, which delegates to NetworkHeaders.buildHeaders, and getInterceptor, which
 * decides per client tag whether a token refresh interceptor is attached. That decision depends on
 * AppHolder.app having been set before the client is built.
 */
package com.application.edition.network

import com.application.edition.login.utils.TokenRefreshInterceptor
import com.application.zomato.gooutandroid.DistrictApp
import com.zomato.commons.common.CommonsErrorLogger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object NetworkCallbacks : CommonsErrorLogger {

    /**
     * Authentication failures, like the other events below, are ignored; only the header and
     * interceptor lookups have behaviour.
     */
    override fun onAuthenticationFailed() {
    }

    override fun onRequestQueued() {
    }

    override fun onRequestStarted() {
    }

    override fun onNetworkFailure() {
    }

    override fun onResponse(request: Request, response: Response) {
    }

    override fun onSslHandshakeFailed() {
    }

    override fun onRequestTimedOut() {
    }

    override fun getAppVersion() {}

    override fun onCookiesUpdated() {}

    override fun onHeadersUpdated() {}

    override fun onBaseUrlChanged() {}

    override fun onServerSwitched() {}

    /**
     * Returns a newly built map on each call, with the same contents that the configurations'
     * getHeaders produce.
     */
    override fun getRequestHeaders(): HashMap<String, String> = NetworkHeaders.buildHeaders()

    override fun logException(e: Throwable) {}

    override fun onProtoParseFailed() {}

    override fun onRequestUrl(url: HttpUrl) {}

    override fun onGsonParseFailed() {}

    override fun onEmptyResponse() {}

    override fun onRateLimited() {}

    override fun onMaintenanceMode() {}

    override fun onForceUpdateRequired() {}

    override fun onUnauthorizedAccess() {}

    override fun onRequestTiming(timestamp: Long, url: String) {}

    override fun onRequest(request: Request) {}

    override fun onLogoutRequested() {}

    override fun onRequestsFlushed() {}

    override fun onNetworkClientCreated() {}

    // Token refresh is skipped for auth and webview clients
    override fun getInterceptor(tag: String): Interceptor? {
        // Returns null when no app provider is registered, so clients created before AppHolder.app
        // is set get no token refresh interceptor.
        if (AppHolder.app != null) {

            // For example, the tag "auth_tag" or "webview" yields null, while any other tag, such
            // as "main", yields a new interceptor.
            return if (tag == "auth_tag" || tag == "webview") {
                null
            } else {
                // A new interceptor is created on each call; the cast throws ClassCastException if
                // the provider's app is not a DistrictApp.
                TokenRefreshInterceptor(AppHolder.app!!.app as DistrictApp)
            }
        }
        return null
    }

    override fun onCacheCleared() {

    }

    override fun onConnectionRestored() {

    }

    override fun onConnectionLost() {

    }

    override fun onRequestRetried() {

    }

    override fun onRequestCancelled() {

    }

    override fun onTokenRefreshed() {
    }

    override fun onSessionCleared() {
    }
}
