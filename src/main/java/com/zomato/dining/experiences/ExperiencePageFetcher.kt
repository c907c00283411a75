/*
 * Suspending source of the experience page response, taking string parameters and returning the
 * Retrofit Response.
 */
package com.zomato.dining.experiences

import retrofit2.Response

interface ExperiencePageFetcher {
    suspend fun fetchExperiencePage(params: HashMap<String,String>): Response<ExperiencePageResponse>
}
