package com.zomato.dining.resPageV2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResPageV2Repository(val initModel: ResPageV2InitModel?, val fetcher: ResPageV2Fetcher) : ResPageRepository {
    override suspend fun fetchResPage(queryParams: HashMap<*, *>): Any? {
        // Moves the fetch onto the IO dispatcher so callers on the main thread are not blocked by
        // network work.
        return withContext(Dispatchers.IO) {
            return@withContext fetcher.fetchPage(queryParams as HashMap<String, String>)
        }
    }
}
