/*
 * Loads the res page response off the main thread: fetchResPage moves to the IO dispatcher and
 * hands this repository and the query params to fetchResPageCall, returning its Resource
 * unchanged.
 */
package com.zomato.dining.resPageV2

import com.zomato.commons.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResPageV2Repository(val initModel: ResPageV2InitModel?, val fetcher: ResPageV2Fetcher) : ResPageRepository {
    override suspend fun fetchResPage(queryParams: HashMap<*, *>): Resource<ResPageV2Response> {
        return withContext(Dispatchers.IO) {
            return@withContext fetchResPageCall(this@ResPageV2Repository, queryParams as HashMap<String, String>)
        }
    }
}
