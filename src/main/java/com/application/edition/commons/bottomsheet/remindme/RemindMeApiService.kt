/*
 * Retrofit endpoint that POSTs a RemindMeBottomSheetRequest to a URL supplied per call and returns
 * the raw Response, leaving status checks to the caller.
 */
package com.application.edition.commons.bottomsheet.remindme

import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetRequest
import com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Url
import retrofit2.http.POST

interface RemindMeApiService {
    @POST
    suspend fun submitRemindMe(
        @Url url: String,
        @Body body: RemindMeBottomSheetRequest
    ): Response<RemindMeBottomSheetResponse>
}
