package com.zomato.dining.zomatoPayV3.data

import java.io.Serializable

/** Opens the pay-at-restaurant cart: the query params of the link that started it. */
data class ZomatoPayV3InitModel(
    val map: HashMap<String, String>? = null,
) : Serializable
