package com.zomato.dining.experiences

import java.io.Serializable

/** Opens the experience page: the query params of the link that started it, sent with the fetch. */
data class ExperiencePageInitModel(
    val map: HashMap<String, String>? = null,
) : Serializable
