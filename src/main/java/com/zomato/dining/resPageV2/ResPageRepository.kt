package com.zomato.dining.resPageV2

import com.zomato.commons.network.Resource

/** Loads the restaurant page for a set of query params. */
interface ResPageRepository {
    suspend fun fetchResPage(queryParams: HashMap<*, *>): Resource<ResPageV2Response>
}
