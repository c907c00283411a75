package com.library.edition.chat.models

import com.quavaren.snippetregistrykt.protos.ChatAccessAndPayloadTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse
import com.quavaren.snippetregistrykt.protos.ChatPayloadTokenResponse
import com.zomato.commons.network.NetworkRequestMarker

import java.util.HashMap

import retrofit2.http.GET as f_2
import retrofit2.http.Header as i_2
import retrofit2.http.QueryMap as u
import retrofit2.http.Url as y
import retrofit2.Response as w

interface ChatTokenApi {
    /**
     * Takes no fixed path, so the full endpoint is supplied per call through url and the query map
     * through params.
     */
    @f_2
    suspend fun getAccessAndPayloadToken(
        @y url: String,
        @u params: HashMap<String, String>
    ): w<ChatAccessAndPayloadTokenResponse>

    @NetworkRequestMarker
    @f_2("/gw/support/get-payload-token")
    suspend fun getPayloadToken(
        @u params: HashMap<String, String>
    ): w<ChatPayloadTokenResponse>

    /**
     * The SDK version travels as a request header rather than as a query parameter.
     */
    @f_2("/gw/support/get-access-token")
    suspend fun getAccessToken(
        @i_2("X-Unified-Support-Sdk-Version") versionName: String
    ): w<ChatAccessTokenResponse>
}
