package com.zomato.chatsdk.chatcorekit.network.response

import android.annotation.SuppressLint
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.utils.ChatSdkManager
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.chatsdk.init.ChatSdkResourceProvider
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class ChatCoreBaseResponse {

    companion object {

        private var refreshTokenDeferred: Deferred<Int>? = null

        suspend fun getRefreshTokenFromExternalClient(): Int {
            // An active refresh is reused instead of starting a new one
            if (refreshTokenDeferred?.isActive != true) {
                // withContext waits for the async block before returning, so the stored Deferred
                // has usually finished by the time it is assigned.
                refreshTokenDeferred = withContext(Dispatchers.IO) {
                    async {
                        ChatSdkManager.getCommunicator().getAppDetails()
                        // With this value fixed to an empty string, the comparison fails and this
                        // path always yields -1.
                        val refreshToken = "" // todo: check this
                        if (refreshToken != "") {
                            200
                        } else {
                            -1
                        }
                    }
                }
            }
            // When no refresh has been started, or the stored one is null, the result falls back
            // to -1, the same failure code the lambdas use.
            return refreshTokenDeferred?.await() ?: -1
        }

        suspend fun getRefreshTokenFromInternalClient(): Int {
            return withContext(Dispatchers.IO) {
                async {
                    ChatSdkManager.getCommunicator().getAppDetails()
                    val payloadArgs = ChatSdkManager.getChatCoreData()?.payloadArgs
                    val response: ChatSdkFetchAccessAndPayloadTokensData?
                    val provider: ChatSdkResourceProvider? = ChatSdkGlobals.resourceProvider
                    response = provider?.delegate?.fetchAccessAndPayloadTokens(payloadArgs)

                    // A missing provider, delegate or response all map to -1.
                    response?.httpCode ?: -1
                }
            }.await()
        }

        suspend fun refreshTokenAndGetStatusCode(): Int {
            return withContext(Dispatchers.IO) {
                async {
                    ChatSdkManager.getCommunicator().getAppDetails()
                    val provider : ChatSdkResourceProvider? = ChatSdkGlobals.resourceProvider
                    // The double-bang throws when no resource provider is set, unlike the
                    // internal-client path, which returns -1.
                    val response = provider!!.delegate.fetchAccessTokenHelper()
                    // Auth data is saved only when the response carries it, before the HTTP code
                    // is returned.
                    response?.userAuthData?.let {
                        ChatSdkManager.saveUserAuth(it)
                    }
                    response?.httpCode ?: -1
                }
            }.await()
        }

    }

}
