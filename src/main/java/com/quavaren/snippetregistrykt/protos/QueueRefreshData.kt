/*
 * Defines a proto3 message whose only declared field is a string-to-string post body map, together
 * with its binary codec and Android Parcelable creator. The constructor stores an immutable copy
 * of the map. equals and hashCode also take in the unknown fields kept from decoding. The
 * companion's ADAPTER sizes, encodes and decodes the message, and CREATOR parcels through ADAPTER,
 * which is why it is declared after ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf

import okio.ByteString

class QueueRefreshData(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QueueRefreshData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    /**
     * An immutable copy shields the message from later changes to the caller's map. The default
     * empty map writes nothing on the wire.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Always throws, since no builder exists for this type; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QueueRefreshData) return false
        // Matching maps are not enough; the unknown fields must match too.
        if (unknownFields != other.unknownFields) return false
        return post_body == other.post_body
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a real hash of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The map is printed only when it is non-empty. With an empty map the output is just
        // QueueRefreshData{}, and unknown fields are never shown.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        return result.joinToString(prefix = "QueueRefreshData{", separator = ", ", postfix = "}")
    }

    fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
        this.unknownFields): QueueRefreshData = QueueRefreshData(post_body, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QueueRefreshData> = object : ProtoAdapter<QueueRefreshData>(
            FieldEncoding.LENGTH_DELIMITED,
            QueueRefreshData::class,
            "type.googleapis.com/zomato.ed_snippets.QueueRefreshData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The map adapter is created lazily and then reused. Each entry is written as a
            // separate tag-1 record that holds a key field and a value field.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
                lazy {
                    ProtoAdapter.newMapAdapter(STRING, STRING)
                }

            // Example: for the map with "a" mapped to "b", each inner field takes 3 bytes, so the
            // entry body is 6 bytes. Adding the outer tag and length bytes, this adds 8 to
            // unknownFields.size.
            override fun encodedSize(`value`: QueueRefreshData): Int {
                var size = value.unknownFields.size
                size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: QueueRefreshData) {
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing fills the buffer from the end, so the unknown fields go first here
            // in order to end up last in the output.
            override fun encode(writer: ReverseProtoWriter, `value`: QueueRefreshData) {
                writer.writeBytes(value.unknownFields)
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            // Repeated tag-1 records are merged with putAll, so a duplicate key keeps the last
            // value seen. Any other tag is kept in the returned unknown fields.
            override fun decode(reader: ProtoReader): QueueRefreshData {
                val postBody = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> postBody.putAll(postBodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return QueueRefreshData(
                    post_body = postBody,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown fields and keeps the map as it is.
            override fun redact(`value`: QueueRefreshData): QueueRefreshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // CREATOR parcels the message by encoding and decoding it through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<QueueRefreshData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
