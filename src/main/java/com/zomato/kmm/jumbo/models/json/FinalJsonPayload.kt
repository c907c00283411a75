/*
 * Header map plus one event payload, serialized together; the Transient id is left out of encoded
 * output.
 */
package com.zomato.kmm.jumbo.models.json

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class FinalJsonPayload(
    @Transient
    val id: String = "",
    val header: Map<String, @Contextual Any>,
    val payload: JsonPayloadData
)
