package com.zomato.dining.resPageV2

/** Loads the restaurant page for a set of query params. */
interface ResPageRepository {
    suspend fun fetchResPage(queryParams: HashMap<*, *>): Any?
}
