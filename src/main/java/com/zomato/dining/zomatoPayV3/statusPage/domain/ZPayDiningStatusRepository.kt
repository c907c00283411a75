/*
 * Sends the status page request through ZPayDiningApi and picks, on each call, the form-field or
 * the body form of the endpoint; the API's result is returned as is.
 */
package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV2.ZPayDiningApi
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

/** Reads the status page through [ZPayDiningApi]. */
class ZPayDiningStatusRepository(private val api: ZPayDiningApi) : StatusRepository {

    /**
     * Keeps no state besides api, and has no try/catch, so any exception from the API reaches the
     * caller.
     */
    override suspend fun fetchPageData(
        postBody: HashMap<String, String>,
        lang: String,
        url: String,
        isPostBodyMap: Boolean
    ): ZPayDiningStatusPageData? =
        if (isPostBodyMap) {
            api.fetchStatusPageWithFields(url, lang, postBody)
        } else {
            api.fetchStatusPage(url, lang, postBody)
        }
}
