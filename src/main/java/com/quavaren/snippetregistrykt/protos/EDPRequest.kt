/*
 * Defines an immutable proto3 message that holds three string-to-string maps and one string,
 * together with the Wire ProtoAdapter that encodes, sizes and decodes it. The companion's ADAPTER
 * is passed to the AndroidMessage superclass, and CREATOR is built from it, so both byte encoding
 * and parceling go through the encode and decode methods below. An empty queue_metadata is never
 * written, and an empty map writes no entries. Tags the decoder does not recognise are kept as
 * unknownFields and written again on encode, so they survive a round trip.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal

import okio.ByteString

/**
 * The constructor takes the maps as plain parameters and stores them in the class fields below
 * through immutableCopyOf, while queue_metadata is stored as given and unknownFields goes to
 * AndroidMessage.
 */
class EDPRequest(
    deeplink_params: Map<String, String> = emptyMap(),
    post_body: Map<String, String> = emptyMap(),
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "queueMetadata",
        schemaIndex = 2
    )
    val queue_metadata: String = "",
    app_stored_properties: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EDPRequest, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    val deeplink_params: Map<String, String> = Internal.immutableCopyOf("deeplink_params", deeplink_params)

    @WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    val post_body: Map<String, String> = Internal.immutableCopyOf("post_body", post_body)

    @WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3
    )
    val app_stored_properties: Map<String, String> =
        Internal.immutableCopyOf("app_stored_properties", app_stored_properties)

    /**
     * This always throws, so derive changed messages with copy() instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true

        if (other !is EDPRequest) return false

        // Preserved unknown bytes take part in equality, so two messages with the same known
        // fields but different unknownFields are not equal.
        if (unknownFields != other.unknownFields) return false

        if (deeplink_params != other.deeplink_params) return false
        if (post_body != other.post_body) return false

        if (queue_metadata != other.queue_metadata) return false

        if (app_stored_properties != other.app_stored_properties) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache where 0 means not yet computed, which is valid because every field
        // is a val; a message whose real hash is 0 is recomputed on each call but still returns
        // the right value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and then adds the next field, so field order changes the
            // hash; for example, unknownFields hash 1 and deeplink_params hash 2 give 1*37+2 = 39
            // at this point.
            result = result * 37 + deeplink_params.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + queue_metadata.hashCode()
            result = result * 37 + app_stored_properties.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty maps are left out of the text, but queue_metadata is always printed, even when it
        // is empty, after passing through sanitize.
        if (deeplink_params.isNotEmpty()) result += """deeplink_params=${deeplink_params}"""
        if (post_body.isNotEmpty()) result += """post_body=${post_body}"""
        result += """queue_metadata=${Internal.sanitize(queue_metadata)}"""
        if (app_stored_properties.isNotEmpty()) result += """app_stored_properties=${app_stored_properties}"""
        return result.joinToString(prefix = "EDPRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Any changed map passes through the constructor again and is stored through immutableCopyOf
     * like a new message.
     */
    fun copy(
        deeplink_params: Map<String, String> = this.deeplink_params,
        post_body: Map<String, String> = this.post_body,
        queue_metadata: String = this.queue_metadata,
        app_stored_properties: Map<String, String> = this.app_stored_properties,
        unknownFields: ByteString = this.unknownFields
    ): EDPRequest = EDPRequest(deeplink_params, post_body, queue_metadata, app_stored_properties, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EDPRequest> = object : ProtoAdapter<EDPRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            EDPRequest::class,
            "type.googleapis.com/zomato.ed_snippets.EDPRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // lazy builds each map adapter on first use rather than when the companion object is
            // initialised.
            private val deeplinkParamsAdapter = lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }
            private val postBodyAdapter = lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }
            private val appStoredPropertiesAdapter = lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }

            override fun encode(writer: ProtoWriter, value: EDPRequest) {
                // The map adapter writes one tag-1 record per entry, so an empty map adds no
                // bytes.
                deeplinkParamsAdapter.value.encodeWithTag(writer, 1, value.deeplink_params)
                postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
                // "" is the proto3 default, so it is skipped, and decode gets it back from its
                // initial value.
                if (value.queue_metadata != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.queue_metadata)
                }
                appStoredPropertiesAdapter.value.encodeWithTag(writer, 4, value.app_stored_properties)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so fields are written in reverse tag order
            // with unknownFields first, which produces the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, message: EDPRequest) {
                with(writer) {
                    writeBytes(message.unknownFields)
                    appStoredPropertiesAdapter.value.encodeWithTag(writer, 4, message.app_stored_properties)
                    if (message.queue_metadata != "") {
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.queue_metadata)
                    }
                    postBodyAdapter.value.encodeWithTag(writer, 2, message.post_body)
                    deeplinkParamsAdapter.value.encodeWithTag(writer, 1, message.deeplink_params)
                }
            }

            // This must skip the empty queue_metadata exactly as encode does, otherwise the
            // computed size would not match the bytes actually written.
            override fun encodedSize(value: EDPRequest): Int {
                var size = value.unknownFields.size
                size += deeplinkParamsAdapter.value.encodedSizeWithTag(1, value.deeplink_params)
                size += postBodyAdapter.value.encodedSizeWithTag(2, value.post_body)
                if (value.queue_metadata != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.queue_metadata)
                }
                size += appStoredPropertiesAdapter.value.encodedSizeWithTag(4, value.app_stored_properties)
                return size
            }

            override fun decode(reader: ProtoReader): EDPRequest {
                val deeplinkParams = mutableMapOf<String, String>()
                val postBody = mutableMapOf<String, String>()
                val appStoredProperties = mutableMapOf<String, String>()
                var queueMetadata: String = ""

                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // Each map entry arrives as its own tag-1 record, and putAll merges it in,
                        // so a repeated key keeps the value read last.
                        1 -> deeplinkParams.putAll(deeplinkParamsAdapter.value.decode(reader))
                        2 -> postBody.putAll(postBodyAdapter.value.decode(reader))
                        // If tag 3 appears more than once, the last value read replaces the
                        // earlier ones.
                        3 -> queueMetadata = ProtoAdapter.STRING.decode(reader)
                        4 -> appStoredProperties.putAll(appStoredPropertiesAdapter.value.decode(reader))
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes that readUnknownField collected
                // for unrecognised tags.
                return EDPRequest(
                    deeplink_params = deeplinkParams,
                    post_body = postBody,
                    queue_metadata = queueMetadata,
                    app_stored_properties = appStoredProperties,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked as redacted, so only unknownFields are dropped and every known
            // value, including all three maps, is kept.
            override fun redact(value: EDPRequest): EDPRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Android uses this to rebuild the message from a Parcel through ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<EDPRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

}
