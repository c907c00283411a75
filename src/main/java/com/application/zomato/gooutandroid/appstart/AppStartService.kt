/*
 * Declares the Retrofit endpoints used at app start. Each one POSTs its request as a JSON body and
 * returns the whole Response, so the repository can check the body itself.
 */
package com.application.zomato.gooutandroid.appstart

import com.application.zomato.gooutandroid.models.TNUserTokenRequest
import com.application.zomato.gooutandroid.models.TNUserTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AppStartService {
    @POST("gw/ticketnew/app-config")
    suspend fun fetchAppConfig(@Body appConfigRequest: TNAppConfigRequest): Response<TNAppConfigResponse>

    @POST("gw/auth/ticketnew_auth")
    suspend fun fetchUserToken(@Body appConfigRequest: TNUserTokenRequest): Response<TNUserTokenResponse>
}
