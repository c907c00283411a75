/*
 * Wraps Retrofit results in a status-tagged response and runs API calls with exponential-backoff
 * retries and access-token refresh. Callers usually enter through callWithRetryAndRefresh, which
 * feeds executeWithRetryAndRefreshToken. Each attempt's Response is converted by
 * fromRetrofitResponse, which builds metadata with createMetaData and sends a tracking event for
 * errors that lack a trace header. A 401 starts one of two refresh coroutines. The companion-level
 * refreshTokenDeferred is shared, so concurrent 401s wait on the same refresh instead of starting
 * several. Retries swallow exceptions until the last attempt, whose exceptions reach the caller.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import android.annotation.SuppressLint
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.network.helpers.ChatCoroutineRateLimiter
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.chatcorekit.tracking.ChatEventTracker
import com.zomato.chatsdk.chatcorekit.tracking.ChatJumboEventMetadata
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.chatcorekit.utils.ChatUtils
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.init.ChatSdkResourceProvider
import com.zomato.chatsdk.utils.ChatSdkConfigs
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Result of an API call, where the status says which of data, error and metaData are meaningful;
 * for example, a LOADING result carries none of them.
 */
@SuppressLint("StaticFieldLeak")
data class ChatCoreBaseResponse<T> constructor(
    val status: ChatCoreApiStatus,
    val data: T? = null,
    val error: ChatCoreBaseErrorResponse?,
    val metaData: ApiCallMetaData?
) {

    companion object {

        /**
         * Backoff schedule for the retry loops: the wait starts at 100 ms, doubles after each
         * failed attempt and is capped at 1000 ms, so the waits run 100, 200, 400, 800, 1000, 1000
         * ms.
         */
        val INITIAL_DELAY_MILLIS = 100L
        val MAX_DELAY_MILLIS = 1000L
        val BACKOFF_FACTOR = 2.0

        /**
         * Placeholder state with no data, error or metadata, built fresh for any T.
         */
        fun <T> loading(): ChatCoreBaseResponse<T> =
            ChatCoreBaseResponse(
                status = ChatCoreApiStatus.LOADING,
                data = null,
                error = null,
                metaData = null
            )


        /**
         * Wraps a failure raised on the client side. Code -1 and the fixed reason mark it as
         * internal, and the given message goes into the status field of a server-error shape named
         * non_backend_exception, so error handlers can read it like a backend error.
         */
        fun <T> nonBackendError(error: String): ChatCoreBaseResponse<T> {
            return ChatCoreBaseResponse(
                status = ChatCoreApiStatus.ERROR,
                data = null,
                error = ChatCoreBaseErrorResponse(
                    code = -1,
                    reason = "Internal Error",
                    backendErrorResponse = BaseErrorResponse(
                        ChatServerErrorResponse(
                            name = "non_backend_exception",
                            status = error
                        )
                    )
                ),
                metaData = null
            )
        }
        /**
         * Produces SUCCESS or ERROR from OkHttp's isSuccessful, so only 2xx codes count as
         * success; the body is cast unchecked to T.
         */
        fun <T> fromRetrofitResponse(response: Response<*>, startTimeMillis: Long): ChatCoreBaseResponse<T> {
            return if (response.raw().isSuccessful) {
                ChatCoreBaseResponse(
                    status = ChatCoreApiStatus.SUCCESS,
                    data = response.body() as T,
                    error = null,
                    metaData = createMetaData(
                        response = response,
                        startTimeMillis = startTimeMillis
                    )
                )
            } else {
                val metaData = createMetaData(
                    response = response,
                    startTimeMillis = startTimeMillis
                )
                // The error body is parsed only when the os-trace-id header is present; otherwise
                // backendErrorResponse stays null.
                val errorResponse: BaseErrorResponse? = if (metaData.traceId != null) {
                    ChatUtils.fromJson(
                        BaseErrorResponse::class.java,
                        response.errorBody()?.source()?.readString(Charset.forName("UTF-8"))
                    )
                } else null
                // Responses without a trace id are reported as a tracking event carrying the raw
                // error body, the status code (0 if absent), the latency and the Akamai request
                // id.
                if (metaData.traceId == null) {
                    ChatEventTracker
                        .createUnifiedEventsBuilder()
                        .apply {
                            eventName = "NON_BACKEND_API_CALL_FAILURE"
                            apiResponse = response.errorBody()?.source()?.readString(Charset.forName("UTF-8")) ?: ""
                            statusCode = metaData.code ?: 0
                            jumboMetaData = ChatJumboEventMetadata(
                                latency = metaData.latency.toString(),
                                akamaiRequestId = metaData.akamaiRequestId,
                            ).toJsonString(null)
                        }.apply {
                            ChatEventTracker.sendTable(urlPath = metaData.path.toString(), table = this)
                        }
                }
                ChatCoreBaseResponse(
                    status = ChatCoreApiStatus.ERROR,
                    data = null,
                    error = ChatCoreBaseErrorResponse(
                        reason = response.raw().message,
                        code = response.raw().code,
                        backendErrorResponse = errorResponse
                    ),
                    metaData = metaData
                )
            }
        }

        /**
         * Latency is measured up to the moment this runs; for example, a call started at 1000 ms
         * and converted at 1250 ms gives 250. Header lookups give null when the header is missing.
         */
        fun createMetaData(response: Response<*>, startTimeMillis: Long) = ApiCallMetaData(
            path = response.raw().request.url.toString() ?: "",
            code = response.raw().code,
            latency = System.currentTimeMillis() - startTimeMillis,
            traceId = response.raw().headers["os-trace-id"],
            akamaiRequestId = response.raw().headers["x-akamai-request-id"]
        )

        /**
         * Makes up to maxRetries calls. The first maxRetries - 1 run inside the loop, where any
         * exception or retryable error is swallowed and followed by a backoff wait. The last call
         * runs outside the loop, so its result is returned as is and its exceptions propagate.
         * With maxRetries of 1 or less the loop is skipped and only one call is made.
         */
        suspend fun <T> executeWithRetry(
            block: suspend () -> Response<*>,
            maxRetries: Int
        ): ChatCoreBaseResponse<T> {
            var retryDelay = INITIAL_DELAY_MILLIS
            repeat(maxRetries - 1) {
                try {
                    val startTimeMillis = System.currentTimeMillis()
                    val response = block()
                    val result = fromRetrofitResponse<T>(response, startTimeMillis)
                    // Codes 400 to 406 return at once without a retry. Any other error is turned
                    // into an exception only to reach the catch and retry.
                    if (result.status == ChatCoreApiStatus.ERROR && response.raw().code in 400..406) {
                        return result
                    } else if (result.status == ChatCoreApiStatus.ERROR) {
                        throw Exception(result.error?.backendErrorResponse?.toString())
                    }
                    return result
                } catch (e: Exception) {
                    // Ignore the exception and retry after a delay
                }
                // Reached only after a swallowed failure, since success and non-retryable errors
                // return from inside the try.
                delay(retryDelay)
                retryDelay = (retryDelay * BACKOFF_FACTOR).toLong().coerceAtMost(MAX_DELAY_MILLIS)
            }
            val startTimeMillis = System.currentTimeMillis()
            val response = block()
            return fromRetrofitResponse(response, startTimeMillis)
        }

        /**
         * Uses the same attempt schedule as executeWithRetry, but each attempt may pass through
         * the rate limiter, and a 401 triggers a token refresh before the next attempt.
         */
        suspend fun <T> executeWithRetryAndRefreshToken(
            block: suspend () -> Response<*>,
            maxRetries: Int,
            rateLimiter: ChatCoroutineRateLimiter?
        ): ChatCoreBaseResponse<T> {
            var retryDelay = INITIAL_DELAY_MILLIS
            repeat(maxRetries - 1) {
                try {
                    val startTimeMillis = System.currentTimeMillis()
                    var response: Response<*>?
                    if (rateLimiter != null) {
                        // Falls back to a direct call when the rate limiter gives no response
                        response = rateLimiter.executeBlockWithRateLimitCheck<Any?> { @Suppress("UNCHECKED_CAST") (block() as Response<Any?>) } ?: block()
                    } else {
                        response = block()
                    }
                    val result = fromRetrofitResponse<T>(response, startTimeMillis)
                    if (result.status == ChatCoreApiStatus.ERROR) {
                        // The 401 check comes before the 400 to 406 range that also contains it.
                        // If the refresh itself answers 401, the user is reported as needing to
                        // log out. Any other refresh result throws, so the loop waits and repeats
                        // the call.
                        if (result.error?.code == 401) {
                            // The builder prefix refreshes through the payload-token path instead
                            // of the access-token helper.
                            if(ServiceUrls.urlPrefix == "builder"){
                                return handleRetryTokenMechanismForBotBuilder(result)
                            } else {
                                val refreshTokenStatusCode = refreshTokenAndGetStatusCode()
                                if (refreshTokenStatusCode == 401) {
                                    return ChatCoreBaseResponse(
                                        status = ChatCoreApiStatus.LOGOUT_USER_ERROR,
                                        data = null,
                                        error = result.error,
                                        metaData = result.metaData
                                    )
                                } else {
                                    throw Exception(result.error?.backendErrorResponse?.toString())
                                }
                            }
                        } else if (result.error?.code in 400..406) {
                            return result
                        } else {
                            throw Exception(result.error?.backendErrorResponse?.toString())
                        }
                    }
                    return result
                } catch (e: Exception) {
                    // Ignore the exception and retry after a delay
                }
                delay(retryDelay)
                retryDelay = (retryDelay * BACKOFF_FACTOR).toLong().coerceAtMost(MAX_DELAY_MILLIS)
            }
            val startTimeMillis = System.currentTimeMillis()
            val response = block()
            return fromRetrofitResponse(response, startTimeMillis)
        }

        /**
         * Runs with the SDK's configured rate limiter and three attempts: two looped tries
         * followed by waits of 100 and 200 ms when they fail, then a final unguarded call.
         */
        suspend fun <T> callWithRetryAndRefresh(
            apiCall: suspend () -> Response<T>
        ): ChatCoreBaseResponse<T> {
            return executeWithRetryAndRefreshToken(
                block = apiCall,
                maxRetries = 3,
                rateLimiter = ChatSdkConfigs.rateLimiter
            )
        }
        /**
         * Never returns the original result. A 401 from the refresh gives LOGOUT_USER_ERROR, and
         * every other code throws, which inside the retry loop leads to another attempt.
         */
        suspend fun <T> handleRetryTokenMechanismForBotBuilder(result : ChatCoreBaseResponse<T>): ChatCoreBaseResponse<T>{
            val refreshTokenStatusCodeInternalClient = getRefreshTokenFromInternalClient()
            if (refreshTokenStatusCodeInternalClient == 401) {
                return ChatCoreBaseResponse(
                    status = ChatCoreApiStatus.LOGOUT_USER_ERROR,
                    data = null,
                    error = result.error,
                    metaData = result.metaData
                )
            } else{
                throw Exception(result.error?.backendErrorResponse?.toString())
            }
        }


        /**
         * Refresh shared by all callers. While it is active, both locked refresh functions await
         * it rather than start a new one, whichever kind created it.
         */
        var refreshTokenDeferred: Deferred<Int>? = null

        suspend fun getRefreshTokenFromInternalClient(): Int {
            // Locking on the companion makes the check-and-create step atomic, so two coroutines
            // hitting 401 together get the same deferred. A completed or cancelled deferred is
            // replaced.
            val deferred = synchronized(this) {
                val shouldCreateNewDeferred = refreshTokenDeferred?.isActive != true
                if (shouldCreateNewDeferred) {
                    refreshTokenDeferred = CoroutineScope(Dispatchers.IO).createRefreshTokenDeferred()
                }
                refreshTokenDeferred
            }
            return deferred?.await() ?: -1
        }

        suspend fun refreshTokenAndGetStatusCode(): Int {
            val deferred = synchronized(this) {
                val shouldCreateNewDeferred = refreshTokenDeferred?.isActive != true
                if (shouldCreateNewDeferred) {
                    refreshTokenDeferred = CoroutineScope(Dispatchers.IO).createRefreshTokenStatusDeferred()
                }
                refreshTokenDeferred
            }
            return deferred?.await() ?: -1
        }

        suspend fun getRefreshTokenFromExternalClient(): Int {
            // An active refresh is reused instead of starting a new one
            if (refreshTokenDeferred?.isActive != true) {
                refreshTokenDeferred = withContext(Dispatchers.IO) {
                    async {
                        ChatSdkManager.getCommunicator().getAppDetails()
                        val refreshToken = "" // todo: check this
                        if (refreshToken != "") {
                            200
                        } else {
                            -1
                        }
                    }
                }
            }
            return refreshTokenDeferred?.await() ?: -1
        }

        /**
         * Fetches access and payload tokens for the stored payload arguments and yields the HTTP
         * code, or -1 when there is no resource provider or no response.
         */
        private fun CoroutineScope.createRefreshTokenDeferred(): Deferred<Int> =
                async {
                    ChatSdkManager.getCommunicator().getAppDetails()
                    val payloadArgs = ChatSdkManager.getChatCoreData()?.payloadArgs
                    val response: ChatSdkFetchAccessAndPayloadTokensData?
                    val provider: ChatSdkResourceProvider? = ChatSdkGlobals.resourceProvider
                    response = provider?.delegate?.fetchAccessAndPayloadTokens(payloadArgs)

                    response?.httpCode ?: -1
                }

        /**
         * Fetches a new access token and stores any returned user auth before reporting the HTTP
         * code, or -1 for a null response. The !! makes a missing resource provider fail the
         * deferred, and await rethrows that failure to the caller.
         */
        private fun CoroutineScope.createRefreshTokenStatusDeferred(): Deferred<Int> =
                async {
                    ChatSdkManager.getCommunicator().getAppDetails()
                    val provider : ChatSdkResourceProvider? = ChatSdkGlobals.resourceProvider
                    val response = provider!!.delegate.fetchAccessTokenHelper()
                    response?.userAuthData?.let {
                        ChatSdkManager.saveUserAuth(it)
                    }
                    response?.httpCode ?: -1
                }

    }
}
