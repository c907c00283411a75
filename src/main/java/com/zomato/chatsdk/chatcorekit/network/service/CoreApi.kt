/*
 * Declares the Retrofit calls shared by every interface that extends CoreApi. These cover config
 * reads, upload steps, payload tokens and generic dynamic GET or POST requests. Each call takes
 * its URL from the caller through @Url, unless the CoreApiPaths helpers build it from
 * ServiceUrls.urlPrefix. HTTP error codes come back as a non-successful Response.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.MediaFileBody
import com.zomato.chatsdk.chatcorekit.network.request.PartFileBody
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.InitiateUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.PayloadTokenData
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.UploadPartResponse

import java.util.HashMap

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

// ─── Core / infrastructure ───────────────────────────────────────────────────
interface CoreApi {

    @GET
    suspend fun getAppConfig(@Url url: String): Response<AppConfigResponse>

    /**
     * These helpers are extensions declared inside an object, so they resolve only where
     * CoreApiPaths is in scope, for example through an import or with(CoreApiPaths). Each path
     * goes through ServiceUrls.prefixedUrl: the prefix "messaging" gives
     * "messaging/user/appConfigV2", while "" or "builder" leaves "user/appConfigV2".
     */
    object CoreApiPaths {
        suspend fun CoreApi.fetchAppConfig() =
            getAppConfig(ServiceUrls.prefixedUrl("user/appConfigV2", ServiceUrls.urlPrefix))

        suspend fun CoreApi.fetchPubSubConfig() =
            getPubSubConfig(ServiceUrls.prefixedUrl("user/pubsubconfig", ServiceUrls.urlPrefix))

    }

    @GET
    suspend fun getPubSubConfig(@Url url: String): Response<PubSubConfigResponse>

    @POST
    suspend fun initiateUpload(@Url url: String, @Body body: MediaFileBody): Response<InitiateUploadResponse>

    @POST
    suspend fun getPayloadToken(@Url url: String, @QueryMap queryMap: HashMap<String, String>): Response<PayloadTokenData>

    @POST
    suspend fun uploadPart(
        @Url url: String,
        @Body body: PartFileBody
    ): Response<UploadPartResponse>

    // ─── Generic dynamic request ─────────────────────────────────────────────
    @POST
    suspend fun postDynamicRequest(
        @Url url: String,
        @QueryMap queryMap: HashMap<String, String>,
        @Body body: HashMap<String, Any?>
    ): Response<DynamicRequestResponse>

    @GET
    suspend fun getDynamicRequest(@Url url: String, @QueryMap queryMap: HashMap<String, String>): Response<DynamicRequestResponse>

    /**
     * Sends the static header isAuthorizable: false with the PUT. Because the body type is Void?,
     * no response body is parsed, so success can only be judged from the status code.
     */
    @Headers("isAuthorizable: false")
    @PUT
    suspend fun uploadChunk(@Url url: String, @Body requestBody: RequestBody): Response<Void?>
}
