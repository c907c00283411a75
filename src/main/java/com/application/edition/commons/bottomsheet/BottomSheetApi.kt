/*
 * Declares two suspend Retrofit calls whose full URL is supplied per call, a GET and a POST
 * carrying a GenericBottomSheetRequest body, both returning the unwrapped Response of
 * GenericBottomSheetData.
 */
package com.application.edition.commons.bottomsheet

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import retrofit2.Response

/**
 * Retrofit service for the generic bottom sheet.
 */
interface BottomSheetApi {
    @GET
    suspend fun fetchBottomSheet(
        @Url requestType: String,
    ): Response<GenericBottomSheetData>

    @POST
    suspend fun postBottomSheet(
        @Url requestType: String,
        @Body request: GenericBottomSheetRequest,
    ): Response<GenericBottomSheetData>
}
