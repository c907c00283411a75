package com.application.zomato.zfe

import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

import okhttp3.RequestBody

/**
 * Each call takes its target as a full URL string, so one interface serves whatever endpoints the
 * form data supplies.
 */
interface ZFEFormApi {
    @retrofit2.http.o
    suspend fun fetchOptions(@retrofit2.http.y nextPage: String, @retrofit2.http.a_2 fieldMap: HashMap<String, Any>): retrofit2.w<ZDropdownLayoutData.FetchOptionsApiData>

    @retrofit2.http.o
    suspend fun fetchS3Url(@retrofit2.http.y nextPage: String, @retrofit2.http.a_2 fieldMap: Map<String, Any>): retrofit2.w<com.zomato.zfekit.zfe.GetS3UrlResponse>

    @retrofit2.http.p
    suspend fun uploadFile(@retrofit2.http.y url: String?, @retrofit2.http.a_2 uploadRequestBody: RequestBody?): retrofit2.w<Unit>
}
