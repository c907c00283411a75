package com.application.edition.commons.bottomsheet

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetRequest
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o
import retrofit2.http.Url as y
import retrofit2.Response as w

/**
 * Retrofit service for the generic bottom sheet.
 */
interface BottomSheetApi {
    /**
     * Fetch variant, which sends the request type only, with no body.
     */
    @f_2
    suspend fun fetchBottomSheet(
        @y requestType: String,
    ): w<GenericBottomSheetData>

    /**
     * Post variant that also sends the request body; both calls return the raw response wrapper
     * with a nullable body.
     */
    @o
    suspend fun postBottomSheet(
        @y requestType: String,
        @a_2 request: GenericBottomSheetRequest,
    ): w<GenericBottomSheetData>
}
