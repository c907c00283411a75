/*
 * A per-request event id: by default a random UUID string.
 */
package com.zomato.commons.network.metrics.models

import java.io.Serializable
import java.util.UUID

data class NetworkEventTag constructor(val id: String = UUID.randomUUID().toString()): Serializable {

    companion object {}
}
