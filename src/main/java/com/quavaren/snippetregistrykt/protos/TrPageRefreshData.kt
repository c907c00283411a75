/*
 * Wraps a single string-to-string map, post_body, as a proto3 message together with any
 * unrecognized wire bytes. The companion ADAPTER writes the map under tag 1 through a lazily built
 * map adapter. On decode it merges every tag-1 record back into one map. CREATOR reuses that
 * adapter for Android parceling, and equality and hashing cover both the map and unknownFields.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * With both defaults, the message encodes to zero bytes, because an empty map writes nothing and
 * the unknown fields are empty.
 */
public class TrPageRefreshData(
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrPageRefreshData, Nothing>(ADAPTER, unknownFields) {
    /**
     * This is a map field, so it has no label. Both key and value use the STRING adapter.
     */
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    /**
     * decode passes its mutable map here, and the property keeps the result of immutableCopyOf
     * rather than that map.
     */
    public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TrPageRefreshData) return false
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        return true
    }

    override fun hashCode(): Int {
        // Same caching scheme as Total: 0 means not computed, and a real hash of 0 is simply
        // recomputed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        buildList {
                // With an empty map this prints TrPageRefreshData{}. Keys and values are printed
                // as they are, with no sanitize step.
                if (post_body.isNotEmpty()) add("post_body=$post_body")
            }
            .joinToString(prefix = "TrPageRefreshData{", separator = ", ", postfix = "}")

    /**
     * This always throws, so use copy instead.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )

    /**
     * copy rebuilds through the constructor, so the map goes through immutableCopyOf again.
     */
    public fun copy(
        post_body: Map<String, String> = this.post_body,
        unknownFields: ByteString = this.unknownFields,
    ): TrPageRefreshData = TrPageRefreshData(post_body, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TrPageRefreshData> =
            object :
                ProtoAdapter<TrPageRefreshData>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TrPageRefreshData::class,
                    "type.googleapis.com/zomato.ed_snippets.TrPageRefreshData",
                    PROTO_3,
                    null,
                    "protos/combined.proto",
                ) {
                // The map adapter is built on first use and then shared by encodedSize, both
                // encode methods and decode.
                private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                    ProtoAdapter.newMapAdapter(
                        ProtoAdapter.STRING,
                        ProtoAdapter.STRING,
                    )
                }

                override fun encodedSize(`value`: TrPageRefreshData): Int {
                    var size = value.unknownFields.size
                    // The map adapter emits one tag-1 entry per key, so an empty map adds 0 bytes.
                    size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: TrPageRefreshData) {
                    // The map is written before the unknown bytes, matching the order produced by
                    // the reverse encode below.
                    post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: TrPageRefreshData) {
                    // The reverse writer fills from the end, so the unknown bytes written first
                    // land after the map.
                    writer.writeBytes(value.unknownFields)
                    post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
                }

                @Suppress("CHECK_COMPARE_TO_ZERO")
                override fun decode(reader: ProtoReader): TrPageRefreshData {
                    // decode fills a mutable map in place, and the constructor turns it into the
                    // stored immutable copy.
                    val post_body = mutableMapOf<String, String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 record decodes to a map that putAll merges in, so a
                            // repeated key keeps the later value. For example, entries a=1 then
                            // a=2 leave a=2.
                            1 -> post_body.putAll(post_bodyAdapter.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TrPageRefreshData(
                        post_body = post_body,
                        unknownFields = unknownFields
                    )
                }

                // Redaction drops only the unknown bytes. post_body is returned unchanged.
                override fun redact(`value`: TrPageRefreshData): TrPageRefreshData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

        // Parceling uses ADAPTER, so a parcel holds the same encoding as encode.
        @JvmField
        public val CREATOR: Parcelable.Creator<TrPageRefreshData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
