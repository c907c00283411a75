package com.application.edition.commons.genericListing

interface SuspendStringHandler<A, B> {
    /**
     * Fetches the response to [request] from [url] (the page's url or path), and may suspend
     * before returning it: a Resource, a retrofit Response or the response itself.
     */
    suspend fun fetchResults(request: A, url: String?): Any?
}
