/*
 * Unserialized event: header map, payload data and an integer priority.
 */
package com.zomato.kmm.jumbo.models.json

data class JsonEvent(
    val headerMap: Map<String, Any>, val payload: JsonPayloadData, val priority: Int
)
