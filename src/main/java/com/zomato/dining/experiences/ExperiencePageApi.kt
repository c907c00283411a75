package com.zomato.dining.experiences

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o
import retrofit2.http.QueryMap as u
import retrofit2.http.Url as y
import retrofit2.Response as w

interface ExperiencePageApi {
    /**
     * POST to a full URL given per call, with headers and query parameters passed as maps.
     */
    @o
    suspend fun fetchExperiencePage(@y url: String, @a_2 headers: HashMap<String, String>, @u params: Map<String, String>):w<ExperiencePageResponse>
}
