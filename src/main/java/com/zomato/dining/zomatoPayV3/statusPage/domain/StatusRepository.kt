package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData

/** Fetches the payment status page. */
interface StatusRepository {
    /**
     * Posts [postBody] to [url], as form fields when [isPostBodyMap] holds and as a JSON body
     * otherwise.
     */
    suspend fun fetchPageData(
        postBody: HashMap<String, String>,
        lang: String,
        url: String,
        isPostBodyMap: Boolean
    ): ZPayDiningStatusPageData?
}
