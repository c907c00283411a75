/*
 * Declares the Retrofit endpoint that POSTs the request as the body and returns the raw Response,
 * so callers can check its body themselves.
 */
package com.application.zomato.gooutandroid.accountSettings

import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionOtpRequest
import com.quavaren.snippetregistrykt.protos.VerifyAccountDeletionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountSettingsService {
    @POST("gw/consumer/profile/delete_account")
    suspend fun deleteAccount(
        @Body request: VerifyAccountDeletionOtpRequest
    ): Response<VerifyAccountDeletionResponse>
}
