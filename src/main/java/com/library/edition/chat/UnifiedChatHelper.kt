/*
 * Fetches chat tokens from a backend through a lazily created API service and turns each Retrofit
 * response into the chat SDK's result types. Each fetch catches exceptions from the request. On
 * success it returns SDK data filled from the body. Otherwise it returns a result with null tokens
 * and the HTTP code, or -1 when no response arrived. The combined token call judges success by the
 * status inside the body, while the single-token calls use the HTTP success flag and a non-null
 * body.
 */
package com.library.edition.chat

import com.application.edition.commons.crashlogger.CrashLogger
import com.quavaren.snippetregistrykt.protos.ChatAccessAndPayloadTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatPayloadTokenResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.library.edition.chat.models.ChatTokenApi
import com.library.edition.chat.models.GetPayloadTokenResponse
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchAccessAndPayloadTokensData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchPayloadTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkFetchTokenData
import com.zomato.chatsdk.chatcorekit.init.ChatSdkUserAuthData
import java.net.UnknownHostException
import java.util.HashMap
import retrofit2.Response

object UnifiedChatHelper {

    /**
     * This is created on first use, so the service is only built once a fetch method runs.
     */
    private val apiService by lazy { getApiServiceSS<ChatTokenApi>() }

    /**
     * Asks for the access and payload tokens in one request, sending queryMap with the fixed
     * gateway path. It returns user auth data and the payload token together, or neither.
     */
    suspend fun fetchAccessAndPayloadTokens(queryMap: HashMap<String, String>): ChatSdkFetchAccessAndPayloadTokensData {
        var result: Response<ChatAccessAndPayloadTokenResponse>? = null
        try {
            result = apiService.getAccessAndPayloadToken("/gw/support/get-tokens", queryMap)
        } catch (e: Exception) {
            // An unknown host, as when the device is offline, is not logged. Any other exception
            // is reported. Both cases then go on like a missing response.
            if (e !is UnknownHostException) {
                CrashLogger.logException(e)
            }
        }

        result?.let { response ->
            val body = response.body()
            // A body with any other status, or with no status, counts as a failure even when the
            // HTTP code is 200.
            val successResponse = body?.takeIf { b ->
                b.status?.status == Status.STATUS_SUCCESS
            }
            successResponse?.let {
                return ChatSdkFetchAccessAndPayloadTokensData(
                    httpCode = response.code(),
                    userAuthData = ChatSdkUserAuthData(
                        accessToken = it.access_token?.token,
                        clientId = it.access_token?.payload?.client_id,
                        userId = it.access_token?.payload?.uid,
                        userName = it.access_token?.payload?.display_name
                    ),
                    payloadToken = it.payload_token
                )
            }
        }
        // For example, a 500 response yields httpCode 500 with null data, and a thrown exception
        // leaves result null and yields -1.
        return ChatSdkFetchAccessAndPayloadTokensData(
            httpCode = result?.code() ?: -1,
            userAuthData = null,
            payloadToken = null
        )
    }

    /**
     * Success here requires a 2xx code and a non-null body. Unlike the combined call, this one
     * also passes the token expiry time on to the SDK.
     */
    private suspend fun fetchAccessToken(): ChatSdkFetchTokenData {
        var result: Response<ChatAccessTokenResponse>? = null
        try {
            result = apiService.getAccessToken("0.64.2.26")
        } catch (e: Exception) {
            // Failures fall through to the error result below.
        }
        result?.let {
            val body = it.body()
            if (body != null && it.isSuccessful) {
                return ChatSdkFetchTokenData(
                    statusCode = it.code(),
                    authData = ChatSdkUserAuthData(
                        accessToken = body.access_token?.token,
                        clientId = body.access_token?.payload?.client_id,
                        userId = body.access_token?.payload?.uid,
                        userName = body.access_token?.payload?.display_name,
                        tokenExpiryTime = body.access_token?.payload?.token_expiry
                    )
                )
            }
        }
        return ChatSdkFetchTokenData(
            statusCode = result?.code() ?: -1,
            authData = null
        )
    }

    /**
     * This is the public entry point for the private access token fetch; it adds no extra
     * handling.
     */
    suspend fun fetchAccessTokenHelper(): ChatSdkFetchTokenData {
        return fetchAccessToken()
    }

    /**
     * Sends requestBody to the payload token endpoint. A 2xx response with a body returns its
     * token. Anything else returns a null token with the code, or -1 if the call threw.
     */
    suspend fun fetchPayloadToken(requestBody: HashMap<String, String>): ChatSdkFetchPayloadTokenData {
        var result: Response<ChatPayloadTokenResponse>? = null
        try {
            result = apiService.getPayloadToken(requestBody)
        } catch (e: Exception) {
            // Failures fall through to the error result below.
        }
        result?.let {
            val body = it.body()
            if (body != null && it.isSuccessful) {
                return ChatSdkFetchPayloadTokenData(
                    httpCode = it.code(),
                    payloadToken = body.token
                )
            }
        }
        return ChatSdkFetchPayloadTokenData(
            httpCode = result?.code() ?: -1,
            payloadToken = null
        )
    }

    /** The payload token for a chat flow, asked for with the flow's params as the request body. */
    suspend fun getPayloadTokenForFlowType(params: Map<String, String>): ChatSdkFetchPayloadTokenData =
        fetchPayloadToken(HashMap(params))

    private suspend fun fetchPayloadTokenForAiBot(): ChatSdkFetchPayloadTokenData {
        var result: Response<GetPayloadTokenResponse>? = null
        try {
            throw NullPointerException()
        } catch (e: Exception) {
        }
        result?.let {
            val body = it.body()
            if (body != null && body.status == "success") {
                return ChatSdkFetchPayloadTokenData(
                    httpCode = it.code(),
                    payloadToken = body.payloadToken
                )
            }
        }
        return ChatSdkFetchPayloadTokenData(
            httpCode = result?.code() ?: -1,
            payloadToken = null
        )
    }
}
