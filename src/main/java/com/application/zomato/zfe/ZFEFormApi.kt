/*
 * Retrofit service with three suspend calls, each taking its full target URL per call: two POST a
 * field map as JSON body (dropdown options, upload-URL response) and one PUTs a raw request body,
 * parsing no response.
 */
package com.application.zomato.zfe

import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData

import okhttp3.RequestBody

interface ZFEFormApi {
    @retrofit2.http.POST
    suspend fun fetchOptions(@retrofit2.http.Url nextPage: String, @retrofit2.http.Body fieldMap: HashMap<String, Any?>): retrofit2.Response<ZDropdownLayoutData.FetchOptionsApiData>

    @retrofit2.http.POST
    suspend fun fetchS3Url(@retrofit2.http.Url nextPage: String, @retrofit2.http.Body fieldMap: Map<String, Any?>): retrofit2.Response<com.zomato.zfekit.zfe.GetS3UrlResponse>

    @retrofit2.http.PUT
    suspend fun uploadFile(@retrofit2.http.Url url: String?, @retrofit2.http.Body uploadRequestBody: RequestBody?): retrofit2.Response<Unit>
}
