/*
 * Declares one Retrofit GET that fetches a question page from a caller-supplied URL.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.FetchPageResponse

import java.util.HashMap

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface QuestionPageApi {
    @GET
    suspend fun getQuestionPage(
        @Url url: String,
        @Query("questionId") questionId: String,
        @Query("conversationId") conversationId: String,
        @QueryMap headers: HashMap<String, String>
    ): Response<FetchPageResponse?>?
}
