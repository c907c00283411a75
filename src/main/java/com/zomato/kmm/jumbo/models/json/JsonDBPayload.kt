/*
 * Header map paired with the payload held as a plain string.
 */
package com.zomato.kmm.jumbo.models.json

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class JsonDBPayload(
    val header: Map<String, @Contextual Any>,
    val payload: String
)
