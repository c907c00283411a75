/*
 * Event record encoded under key, value, sequence_id and sync_time names; syncTime and url may be
 * missing when decoding.
 */
package com.zomato.kmm.jumbo.models.json

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * eventData values need a contextual serializer at runtime.
 */
@Serializable
data class JsonPayloadData(
    @SerialName("key") val tableName: String,
    @SerialName("value") val eventData: Map<String, @Contextual Any>,
    @SerialName("sequence_id") val sequenceId: Long,
    @SerialName("sync_time") val syncTime: Long? = null,
    val url: String = ""
)
