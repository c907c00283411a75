package com.zomato.dining.resPageV2

import java.io.Serializable

/**
 * Opens the restaurant page: the query params of the link that started it, sent with each page
 * fetch.
 */
data class ResPageV2InitModel(
    val map: HashMap<String, String>? = null,
) : Serializable
