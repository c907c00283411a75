package com.zomato.chatsdk.chatuikit.molecules.data

import java.io.Serializable

/** Media types ("image", "video") an attachment option lets the user pick. */
data class MediaIconsConfig(
    val allowedMediaTypes: List<String>? = null
) : Serializable
