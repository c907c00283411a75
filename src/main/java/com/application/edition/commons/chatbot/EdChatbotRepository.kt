/*
 * Runs the two ChatbotApi calls on the IO dispatcher and turns every outcome into a Resource.
 * Missing request params, a thrown exception, a null body and an unsuccessful raw response all
 * give the same generic error string. Any other response goes through toResource. Both methods
 * follow this same two-step shape.
 */
package com.application.edition.commons.chatbot

import com.application.edition.network.toResource
import com.quavaren.snippetregistrykt.protos.ChatBotRequest
import com.quavaren.snippetregistrykt.protos.ChatBotResponse
import com.quavaren.snippetregistrykt.protos.ChatBotSendMessageRequest
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import ticketnew.android.ui.R

class EdChatbotRepository(private val service:ChatbotApi) {

    suspend fun fetchChats(initModel: EdChatbotFragment.InitModel?):Resource<ChatBotResponse> = withContext(Dispatchers.IO) {
        // The return@withContext inside the argument exits before any network call when initModel
        // or its requestParams is null.
        val response:Any? = try {
            service.initialise(ChatBotRequest(initModel?.requestParams ?: return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))))
        } catch (e:Exception) {
            return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
        try {
            // Success needs both a non-null body and a successful raw response, so a successful
            // status with no body still gives an error.
            val data = response as Response<ChatBotResponse>?
            if (data?.body() != null && data.raw().isSuccessful)
                data.toResource(null)
            else
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        } catch (e:Exception) {
            // An exception from the cast or from toResource also becomes the generic error.
            return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }

    suspend fun sendMessage(initModel: EdChatbotFragment.InitModel?,message:String?,chatId: String?,isRetry:Boolean?):Resource<ChatBotResponse> = withContext(Dispatchers.IO) {
        // A null or empty message, or missing requestParams, returns an error before any call is
        // made. A null chatId is sent as an empty string, and a null isRetry is sent as false.
        val response:Any? = try {
            service.sendMessage(
                ChatBotSendMessageRequest(message.takeIf { !it.isNullOrEmpty() }
                        ?: return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong)),
                    chatId.orEmpty(),
                    isRetry ?: false,
                    initModel?.requestParams ?: return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong)))
            )
        } catch (e:Exception) {
            return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
        try {
            // This applies the same body-and-status check as fetchChats, so both calls produce
            // identical error handling.
            val data = response as Response<ChatBotResponse>?
            if (data?.body() != null && data.raw().isSuccessful)
                data.toResource(null)
            else
                Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        } catch (e:Exception) {
            return@withContext Resource.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    }
}
