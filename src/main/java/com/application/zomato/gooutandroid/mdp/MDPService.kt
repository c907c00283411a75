/*
 * Retrofit API that posts an MDPRequest body to a URL given on each call and returns the Response
 * wrapper.
 */
package com.application.zomato.gooutandroid.mdp

import com.quavaren.snippetregistrykt.protos.MDPRequest
import com.quavaren.snippetregistrykt.protos.MDPResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MDPService {
    @POST
    suspend fun fetchMDP(@Url url: String, @Body mdpRequest: MDPRequest): Response<MDPResponse>
}
