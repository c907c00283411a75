/*
 * Retrofit service posting a bottom-sheet request to a caller-given URL.
 */
package com.application.edition.commons.bottomsheet.collections

import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CollectionsBottomSheetApi {

    @POST
    suspend fun fetchBottomSheet(
        @Url url: String,
        @Body request: CollectionsBottomSheetRequest
    ): Response<CollectionsBottomSheetData>

}
