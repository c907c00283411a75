package com.zomato.android.zcommons.genericlisting.api

import com.zomato.android.zcommons.genericlisting.data.ActionResponse
import com.zomato.android.zcommons.genericlisting.data.DeleteDocumentRequest
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/** Listing page calls; every url is the full address the caller built. */
interface GenericListingApi {
    @GET
    fun getListing(
        @Url url: String,
        @Query("postback_params") postbackParams: String?
    ): Call<GenericListingResponse>

    @POST
    fun postListing(@Url url: String, @Body body: RequestBody): Call<GenericListingResponse>

    /** Used by the poller, which reads the HTTP status as well as the body. */
    @POST
    suspend fun getListingResponse(@Url url: String, @Body body: RequestBody): Response<GenericListingResponse>

    @POST
    fun deleteDocument(@Url url: String, @Body request: DeleteDocumentRequest): Call<ActionResponse>
}
