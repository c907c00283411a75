package com.zomato.chatsdk.repositories.data

import java.io.Serializable

/** A location to send: the link of its map image and its coordinates. */
data class SendLocationData(
    val imageDeeplink: String?,
    val latitude: Double,
    val longitude: Double
) : Serializable
