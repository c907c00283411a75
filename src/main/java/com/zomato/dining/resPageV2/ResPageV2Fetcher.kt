/*
 * Suspending source of one page response built from the given params.
 */
package com.zomato.dining.resPageV2

import retrofit2.Response

interface ResPageV2Fetcher {
    suspend fun fetchPage(params: HashMap<String, String>): Response<ResPageV2Response>
}
