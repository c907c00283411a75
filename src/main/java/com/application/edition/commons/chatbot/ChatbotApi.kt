/*
 * Declares the chatbot gateway's two Retrofit POST calls, one to initialise and one to send a
 * message. Both suspend and return the raw Response, whose body is a ChatBotResponse.
 */
package com.application.edition.commons.chatbot

import com.quavaren.snippetregistrykt.protos.ChatBotRequest
import com.quavaren.snippetregistrykt.protos.ChatBotResponse
import com.quavaren.snippetregistrykt.protos.ChatBotSendMessageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatbotApi {
    @POST("/gw/consumer/chatbot/initialise")
    suspend fun initialise(@Body request: ChatBotRequest): Response<ChatBotResponse>

    @POST("/gw/consumer/chatbot/message")
    suspend fun sendMessage(@Body request: ChatBotSendMessageRequest): Response<ChatBotResponse>

}
