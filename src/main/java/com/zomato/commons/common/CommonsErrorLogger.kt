package com.zomato.commons.common

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The app's side of the network kit (NetworkConfigHolder.init takes it): hooks on network events, the headers
 * sent with each request and the interceptor a client gets. The hooks the kit calls that the app leaves alone
 * do nothing.
 */
interface CommonsErrorLogger {
    fun onAuthenticationFailed()
    fun onRequestQueued()
    fun onRequestStarted()
    fun onNetworkFailure()
    fun onResponse(request: Request, response: Response)
    fun onSslHandshakeFailed()
    fun onRequestTimedOut()
    fun getAppVersion()
    fun onCookiesUpdated()
    fun onHeadersUpdated()
    fun onBaseUrlChanged()
    fun onServerSwitched()
    fun getRequestHeaders(): HashMap<String, String>
    fun logException(e: Throwable)
    fun onProtoParseFailed()
    fun onRequestUrl(url: HttpUrl)
    fun onGsonParseFailed()
    fun onEmptyResponse()
    fun onRateLimited()
    fun onMaintenanceMode()
    fun onForceUpdateRequired()
    fun onUnauthorizedAccess()
    fun onRequestTiming(timestamp: Long, url: String)
    fun onRequest(request: Request)
    fun onLogoutRequested()
    fun onRequestsFlushed()
    fun onNetworkClientCreated()
    fun getInterceptor(tag: String): Interceptor?
    fun onCacheCleared()
    fun onConnectionRestored()
    fun onConnectionLost()
    fun onRequestRetried()
    fun onRequestCancelled()
    fun onTokenRefreshed()
    fun onSessionCleared()

    /** The headers every client whose config includes the communicator's headers sends. */
    fun getCommonHeaders(): HashMap<String, String>? = getRequestHeaders()

    fun logException() = logException(Exception())

    fun log(e: Throwable) = logException(e)

    fun onNetworkInit() {}
    fun onConfigMissing() {}
    fun logMessage() {}
    fun logError() {}
    fun reportError() {}
    fun onException() {}
    fun isDebugMode(): Boolean = false
    fun handleUnauthorized() = onUnauthorizedAccess()
    fun onUnauthorized() = onUnauthorizedAccess()
    fun onAuthFailure() = onAuthenticationFailed()
    fun onApiFailure() = onNetworkFailure()
    fun onRequestCompleted(request: Request, response: Response) = onResponse(request, response)
    fun getTriggerId(): String? = null
}
