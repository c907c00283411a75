/*
 * Fetches the experience details page by sending the caller's params plus the shared API version
 * map to a fixed endpoint through the Retrofit service. The raw Response is returned for the
 * caller to check.
 */
package com.zomato.dining.experiences

import com.zomato.commons.network.utils.NetworkUtils
import retrofit2.Response

class ExperienceDetailsRepository(private val service: ExperiencePageApi) : ExperiencePageFetcher {
    override suspend fun fetchExperiencePage(params: HashMap<String, String>): Response<ExperiencePageResponse> {
        val url = "https://api.dining.example/dining-gw/consumer/experiences/details"
        val aPIVersionParam = NetworkUtils.getVersionMap()
        return service.fetchExperiencePage(url, params, aPIVersionParam)
    }

    companion object {
    }
}
