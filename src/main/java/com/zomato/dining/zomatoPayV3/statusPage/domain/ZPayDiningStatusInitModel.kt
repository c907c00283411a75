package com.zomato.dining.zomatoPayV3.statusPage.domain

import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import java.io.Serializable

/**
 * What the status page is opened with, passed under "init_model": the API to call and its
 * params, or page data to show at once without a call.
 */
data class ZPayDiningStatusInitModel(
    val apiUrl: String? = null,
    val map: HashMap<String, String>? = null,
    val isPostBodyMap: Boolean? = null,
    val pageData: ZPayDiningStatusPageData? = null,
    val source: String? = null
) : Serializable
