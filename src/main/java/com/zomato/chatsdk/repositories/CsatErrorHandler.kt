/*
 * Handles uncaught failures of the coroutine that loads the CSAT response. When that coroutine
 * throws, this handler publishes an error response on the repo's CSAT LiveData so observers are
 * not left waiting. It also reports the exception to tracking under the CSAT endpoint path.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.trackCoroutineExceptionWithDefaults
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CsatErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val repo: ChatSDKMainActivityRepo,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    @Throws(ChatSdkInitializationException::class)
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        // postValue lets this run on whatever thread the failed coroutine used; the error text is
        // the exception's toString.
        repo.csatResponseLiveData.postValue(ChatCoreBaseResponse.nonBackendError(exception.toString()))
        // The label is the path with the API prefix and a slash in front, so prefix v2 gives
        // v2/user/users/csat. An empty or builder prefix leaves the bare path.
        trackCoroutineExceptionWithDefaults(
            exception,
            call = ServiceUrls.apiPrefix.let { prefix ->
                if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/users/csat").joinToString("/") else "user/users/csat"
            }
        )
    }
}
