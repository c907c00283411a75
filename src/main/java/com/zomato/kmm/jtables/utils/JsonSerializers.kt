package com.zomato.kmm.jtables.utils

import com.zomato.kmm.jumbo.utils.AnySerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Shared serialization setup with contextual support for values of type [Any].
 */
@OptIn(ExperimentalSerializationApi::class)
internal object JsonSerializers {

    /**
     * Module for registering default data models.
     */
    private val serializersModule = SerializersModule {
        /**
         * Contextual serializer for values of type Any, whose concrete types are not known in advance.
         */
        contextual(Any::class, AnySerializer)
    }

    /**
     * Default [Json] configuration.
     */
    val json = Json {
        // Strict parsing: malformed JSON such as unquoted keys or values fails instead of being
        // accepted.
        isLenient = false
        // Extra fields in incoming JSON are skipped, so older models can still decode newer
        // payloads.
        ignoreUnknownKeys = true
        // Qualified name needed because the builder has its own serializersModule property that
        // would shadow the private one.
        this.serializersModule = JsonSerializers.serializersModule
    }

}
