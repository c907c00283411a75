/*
 * Retrofit endpoint whose empty path is replaced by the absolute URL passed in.
 */
package com.application.edition.commons.rive

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RiveApi {

    @GET("")
    suspend fun fetchRive(@Url url: String): Response<ResponseBody>
}
