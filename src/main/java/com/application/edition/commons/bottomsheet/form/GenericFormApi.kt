/*
 * Declares the generic form's two Retrofit calls: a GET that loads form data and a POST that sends
 * a request body and gets form data back. Both suspend and return Response wrappers.
 */
package com.application.edition.commons.bottomsheet.form

import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericFormBottomSheetRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit endpoints for loading and submitting the generic form bottom sheet.
 */
interface GenericFormApi {
    @GET
    suspend fun fetchFormData(@Url url: String): Response<GenericFormBottomSheetData>

    /**
     * The body is serialised by the Retrofit instance's converter, and the response is handled the
     * same way as in fetchFormData.
     */
    @POST
    suspend fun submitFormData(
        @Url url: String,
        @Body request: GenericFormBottomSheetRequest
    ): Response<GenericFormBottomSheetData>
}
