package com.zomato.dining.experiences

import retrofit2.http.a_2
import retrofit2.http.o
import retrofit2.http.u
import retrofit2.http.y
import retrofit2.w

interface ExperiencePageApi {
    /**
     * POST to a full URL given per call, with headers and query parameters passed as maps.
     */
    @o
    suspend fun fetchExperiencePage(@y url: String, @a_2 headers: HashMap<String, String>, @u params: Map<String, String>):w<ExperiencePageResponse>
}
