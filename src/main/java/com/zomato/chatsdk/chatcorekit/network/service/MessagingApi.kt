/*
 * Declares the Retrofit calls for chat messaging: sessions, messages, unread counts, push tokens,
 * CSAT, participants, media transfer, receipts and ZIA. Because it extends CoreApi, one proxy
 * built for this interface also carries the config and upload calls. Most methods take a
 * caller-built URL through @Url. The few with a fixed relative path in the annotation skip
 * ServiceUrls.urlPrefix entirely.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFileBody
import com.zomato.chatsdk.chatcorekit.network.request.FCMTokenRequestBody
import com.zomato.chatsdk.chatcorekit.network.request.MultiMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.ReceiptsEventsBody
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.StartSessionRequest
import com.zomato.chatsdk.chatcorekit.network.request.UnreadCountRequestBody
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.DeferredAppConfig
import com.zomato.chatsdk.chatcorekit.network.response.FCMTokenServerResponse
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.response.MultiMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReceiptsEventsResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.response.UnreadCountResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

// ─── Messaging / chat / participants ─────────────────────────────────────────
interface MessagingApi : CoreApi {

    @POST
    suspend fun startSession(@Url url: String, @Body body: StartSessionRequest): Response<StartSessionResponse>

    // ─── Core messaging ─────────────────────────────────────────────────────
    @POST
    suspend fun sendMessage(@Url url: String, @Body body: SendMessageRequest): Response<SendMessageResponse>

    /**
     * These extensions resolve only where this object is in scope. Each one reads
     * ServiceUrls.urlPrefix at call time. With the prefix "messaging", a message goes to
     * "messaging/user/users/sendMessage"; with "" or "builder", it goes to
     * "user/users/sendMessage".
     */
    object MessagingApiPaths {
        suspend fun MessagingApi.sendMessageWithPrefix(body: SendMessageRequest) =
            sendMessage(ServiceUrls.prefixedUrl("user/users/sendMessage", ServiceUrls.urlPrefix), body)

        suspend fun MessagingApi.submitCsatWithPrefix(body: SubmitCSAT) =
            submitCsat(ServiceUrls.prefixedUrl("user/users/csat", ServiceUrls.urlPrefix), body)
    }

    @POST
    suspend fun sendMultiMessage(@Url url: String, @Body body: MultiMessageRequest): Response<MultiMessageResponse>

    @GET
    suspend fun getMessages(
        @Url url: String,
        @Query("clientId") clientId: Int,
        @Query("older") older: Boolean,
        @Query("internalMessageId") internalMessageId: String?,
        @Query("conversationId") conversationId: String?,
        @Query("constantPollingCase")  constantPollingCase: Boolean
    ): Response<GetMessageResponse>

    // ─── Notifications ──────────────────────────────────────────────────────
    @POST
    suspend fun getUnreadCount(@Url url: String, @Body body: UnreadCountRequestBody, @Header("unified-support-conversation-id") scid: String?): Response<UnreadCountResponse>

    @POST
    suspend fun registerFcmToken(@Url url: String, @Body body: FCMTokenRequestBody): Response<FCMTokenServerResponse>

    /**
     * Reads the deferred config from a caller-supplied URL. This is separate from
     * CoreApi.getAppConfig, whose helper targets user/appConfigV2.
     */
    @GET
    suspend fun getDeferredAppConfig(@Url url: String): Response<DeferredAppConfig>

    // ─── CSAT ───────────────────────────────────────────────────────────────

    @POST
    suspend fun submitCsat(@Url url: String, @Body body: SubmitCSAT): Response<SubmitCSATResponse>

    // ─── CSAT form ──────────────────────────────────────────────────────────
    @GET("user/feedback-service/form")
    suspend fun getCsatForm(
        @Query("id") formId: String
    ): Response<CSATForm>

    /**
     * Unlike getCsatForm, which uses a fixed relative path and a form id, this fetches the form by
     * conversation id from a caller-supplied URL.
     */
    @GET
    suspend fun getConversationCsatForm(
        @Url url: String,
        @Query("conversationId") conversationId: String
    ): Response<CSATForm>

    // ─── Participants ────────────────────────────────────────────────────────

    /**
     * NOTE: URL is always "alpha/group/participants" — does NOT start with "user/".
     */
    @GET("alpha/group/participants")
    suspend fun getParticipants(
        @Query("conversationId") conversationId: String
    ): Response<ParticipantList>

    // ─── File Upload (conversation-scoped multimedia actions) ──────────────

    @POST
    suspend fun runMultimediaAction(
        @Url url: String,
        @Body body: MultimediaMessageBody
    ): Response<ApiCallActionResponse>

    /**
     * Takes the same MultimediaMessageBody as runMultimediaAction but parses the reply as
     * CompleteUploadResponse rather than an action response, so the caller picks the method by the
     * reply it expects.
     */
    @POST
    suspend fun uploadMultimedia(
        @Url url: String,
        @Body body: MultimediaMessageBody
    ): Response<CompleteUploadResponse>

    @GET
    @Headers("isAuthorizable: false")
    @Streaming
    suspend fun downloadRaw(@Url url: String): Response<ResponseBody>

    /**
     * Posts the upload-completion body and returns the same response type as uploadMultimedia.
     */
    @POST
    suspend fun completeUpload(
        @Url url: String,
        @Body body: CompleteUploadedFileBody
    ): Response<CompleteUploadResponse>

    /**
     * These query keys are spelled conversationID and internalMessageID with a capital ID. Query
     * keys are case-sensitive, so they differ from the keys getReadReceipts sends.
     */
    @GET
    suspend fun getMediaUrl(
        @Url url: String,
        @Query("conversationID") conversationId: String,
        @Query("internalMessageID") internalMessageID: String
    ): Response<MediaUrlResponse>

    /**
     * Both query values are non-null Strings, so every request carries internalMessageId and
     * conversationId.
     */
    @GET
    suspend fun getReadReceipts(
        @Url url: String,
        @Query("internalMessageId") internalMessageId: String,
        @Query("conversationId") conversationId: String
    ): Response<ReadReceiptsResponse>

    // ─── Receipts events ────────────────────────────────────────────────────
    @POST
    suspend fun sendReceiptsEvents(
        @Url url: String,
        @Body body: ReceiptsEventsBody
    ): Response<ReceiptsEventsResponse>

    // ─── ZIA ────────────────────────────────────────────────────────────────

    @POST
    suspend fun submitZia(
        @Url effectiveUrl: String,
        @Body body: ZiaSubmitRequest
    ): Response<ZiaSubmitResponse>

    /**
     * Sends the same SubmitCSAT body as submitCsat, but to a fixed relative path that never takes
     * ServiceUrls.urlPrefix.
     */
    @POST("user/feedback-service/submit")
    suspend fun submitCsatFeedback(@Body body: SubmitCSAT): Response<SubmitCSATResponse>

}
