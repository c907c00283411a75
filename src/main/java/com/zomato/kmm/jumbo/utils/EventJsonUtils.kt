/*
 * Builds and prepares JSON event payloads. A shared Json instance uses AnySerializer for values
 * typed as Any. Events are assembled from table data, headers and priority. Header values are
 * encoded to JSON strings. Stored payloads are rebuilt with a sync time before sending.
 */
package com.zomato.kmm.jumbo.utils

import com.zomato.kmm.jumbo.core.JumboLoggers
import com.zomato.kmm.jumbo.core.configs.NetworkConfig
import com.zomato.kmm.jumbo.core.manager.EventPriority
import com.zomato.kmm.jumbo.models.json.FinalJsonPayload
import com.zomato.kmm.jumbo.models.json.JsonDBPayload
import com.zomato.kmm.jumbo.models.json.JsonEvent
import com.zomato.kmm.jumbo.models.json.JsonPayloadData
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

@OptIn(ExperimentalSerializationApi::class)
private val serializersModule = SerializersModule {
    // Registered contextually, so only properties marked for contextual lookup of Any resolve to
    // AnySerializer.
    contextual(Any::class, AnySerializer)
}

/**
 * A lazily initialized JSON instance that uses [AnySerializer] for contextual `Any` values.
 */
val json by lazy {
    Json {
        // Fully qualified because the bare name inside the builder would refer to the builder's
        // own serializersModule property.
        serializersModule = com.zomato.kmm.jumbo.utils.serializersModule
    }
}

/**
 * A null header map becomes an empty map. Priority is stored as the enum ordinal, so reordering
 * EventPriority changes the stored numbers.
 */
fun createEvent(
    tableName: String,
    eventData: Map<String, Any>,
    headerMap: Map<String, Any>?,
    priority: EventPriority,
    sequenceId: Long,
): JsonEvent =
    JsonEvent(
        headerMap = headerMap ?: emptyMap(),
        payload = JsonPayloadData(
            tableName = tableName,
            eventData = eventData,
            sequenceId = sequenceId,
        ),
        priority = priority.ordinal,
    )

/**
 * Each value is JSON-encoded, so a String header abc becomes "abc" with the quotes included. A
 * null headers() result gives an empty map. All values are encoded before putAll, so one failing
 * value leaves the map empty; the failure is logged, not thrown.
 */
internal fun serializeHeaders(networkConfig: NetworkConfig) =
    hashMapOf<String, String>().apply {
        try {
            putAll(networkConfig.headers()?.mapValues { json.encodeToString(AnySerializer, it.value) } ?: emptyMap())
        } catch (e: Throwable) {
            JumboLoggers.networkLogger.e(
                messageString = "Network headers not serializable",
                throwable = e,
            )
        }
    }

/**
 * Rebuilds the payload with syncTime set to the current time, keeping the other fields;
 * decoding fails if the stored payload does not match JsonPayloadData.
 */
internal fun JsonDBPayload.copyWithId(
    id: String,
): FinalJsonPayload {
    val payloadData = json.decodeFromString<JsonPayloadData>(payload)
    val payloadWithSync =
        payloadData.run {
            JsonPayloadData(
                tableName = tableName,
                eventData = eventData,
                sequenceId = sequenceId,
                syncTime = System.currentTimeMillis(),
            )
        }
    // The header is carried over from the stored payload unchanged; only the id and the sync time
    // are new.
    return FinalJsonPayload(
        id = id,
        header = header,
        payload = payloadWithSync,
    )
}
