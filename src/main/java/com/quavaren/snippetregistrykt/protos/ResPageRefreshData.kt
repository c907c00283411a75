/*
 * Holds one string-to-string map under tag 1 as an immutable proto3 message, and moves it to and
 * from bytes and Android Parcels. The constructor stores an unmodifiable copy of the map. ADAPTER
 * computes the encoded size, encodes, decodes and redacts, and CREATOR reuses ADAPTER, so a parcel
 * carries the same bytes as the wire form. Tags that decoding does not know are kept in
 * unknownFields and written again after the map, so re-encoding a received message keeps them.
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

class ResPageRefreshData(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ResPageRefreshData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * Copying here means later changes to the caller's map do not show through. An empty map is
     * what a missing tag 1 decodes to.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, and it is hidden from Kotlin callers; changed instances come from copy
     * instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields,
    ): ResPageRefreshData = ResPageRefreshData(post_body, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ResPageRefreshData) return false
        // Retained unknown bytes count, so two messages with equal maps but different unknown tags
        // are not equal.
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        return true
    }

    override fun hashCode(): Int {
        // The base-class field caches the hash, with 0 meaning not yet computed. A result that
        // happens to be 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty map is left out, so a default message prints as "ResPageRefreshData{}".
        if (post_body.isNotEmpty()) result += "post_body=$post_body"
        return result.joinToString(prefix = "ResPageRefreshData{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ResPageRefreshData> = object : ProtoAdapter<ResPageRefreshData>(
            FieldEncoding.LENGTH_DELIMITED,
            ResPageRefreshData::class,
            "type.googleapis.com/zomato.ed_snippets.ResPageRefreshData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built on first use. Each map entry is encoded as its own tag-1 record holding a key
            // and a value.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            override fun encodedSize(value: ResPageRefreshData): Int {
                var size = value.unknownFields.size
                // An empty map adds 0 bytes, so a default message's size is just its unknownFields
                // size.
                size += postBodyAdapter.value.encodedSizeWithTag(1, value.post_body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ResPageRefreshData) {
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ResPageRefreshData) {
                // The reverse writer fills from the end, so writing unknownFields first puts them
                // last, giving the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                postBodyAdapter.value.encodeWithTag(writer, 1, value.post_body)
            }

            override fun decode(reader: ProtoReader): ResPageRefreshData {
                var post_body = mutableMapOf<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record holds one entry, and putAll merges them. If the same
                        // key appears twice, the later record wins.
                        1 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ResPageRefreshData(
                    post_body = post_body,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; the map is kept as is.
            override fun redact(value: ResPageRefreshData): ResPageRefreshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResPageRefreshData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
