/*
 * Holds a string-to-string map and a boolean flag as an immutable proto3 message that can also be
 * passed as an Android Parcelable. The companion ADAPTER sizes, encodes, decodes and redacts both
 * fields. It writes the flag only when true, and it keeps unrecognized tags in unknownFields so
 * they are written back out after the known fields. equals, hashCode and toString read the same
 * three values. CREATOR is built from ADAPTER, so it is declared after it in the companion.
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

/**
 * post_body is a plain parameter rather than a property here because the stored property in the
 * body wraps it with immutableCopyOf; should_refresh_backstack defaults to false, which is also
 * the value used when the tag is absent on decode.
 */
class DiscoveryRefreshData(
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val should_refresh_backstack: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DiscoveryRefreshData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
    )
    public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Always throws AssertionError; to change a field, call copy with named arguments instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        post_body: Map<String, String> = this.post_body,
        should_refresh_backstack: Boolean = this.should_refresh_backstack,
        unknownFields: ByteString = this.unknownFields,
    ): DiscoveryRefreshData = DiscoveryRefreshData(post_body, should_refresh_backstack,
        unknownFields)

    /**
     * unknownFields is compared as well, so two messages with the same map and flag but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiscoveryRefreshData) return false
        if (unknownFields != other.unknownFields) return false
        if (post_body != other.post_body) return false
        if (should_refresh_backstack != other.should_refresh_backstack) return false
        return true
    }

    /**
     * The result is cached in super.hashCode with 0 meaning not yet computed, so a message whose
     * hash really is 0 is recomputed on every call; for hashes h, m and b of the three values the
     * result is (h*37+m)*37+b.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + should_refresh_backstack.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty map is left out but the flag is always printed, so an empty message gives
     * DiscoveryRefreshData{should_refresh_backstack=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """should_refresh_backstack=$should_refresh_backstack"""
        return result.joinToString(prefix = "DiscoveryRefreshData{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DiscoveryRefreshData> = object :
            ProtoAdapter<DiscoveryRefreshData>(
            FieldEncoding.LENGTH_DELIMITED, 
            DiscoveryRefreshData::class, 
            "type.googleapis.com/zomato.ed_snippets.DiscoveryRefreshData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Map adapter for tag 1 with string keys and string values, created on first use and
            // shared by encodedSize, both encode methods and decode.
            private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }
            // Must give exactly the byte count that encode writes, so it applies the same rule of
            // counting the flag only when it is true.
            override fun encodedSize(value: DiscoveryRefreshData): Int {
                var size = value.unknownFields.size
                size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
                if (value.should_refresh_backstack != false) size +=
                    ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_refresh_backstack)
                return size
            }

            // Writes tag 1, then tag 2, then the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: DiscoveryRefreshData) {
                post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
                if (value.should_refresh_backstack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_refresh_backstack)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to produce the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DiscoveryRefreshData) {
                writer.writeBytes(value.unknownFields)
                if (value.should_refresh_backstack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_refresh_backstack)
                post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
            }

            // Map entries are gathered with putAll, so if tag 1 appears several times the maps are
            // merged and a later key overwrites an earlier one; a missing tag 2 becomes false.
            override fun decode(reader: ProtoReader): DiscoveryRefreshData {
                val post_body = mutableMapOf<String, String>()
                var should_refresh_backstack: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> post_body.putAll(post_bodyAdapter.decode(reader))
                        2 -> should_refresh_backstack = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DiscoveryRefreshData(
                    post_body = post_body,
                    should_refresh_backstack = should_refresh_backstack ?: false,
                    unknownFields = unknownFields
                )
            }

            // Keeps the map and the flag unchanged and drops only unknownFields.
            override fun redact(value: DiscoveryRefreshData): DiscoveryRefreshData = value.copy(
                post_body = value.post_body,
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<DiscoveryRefreshData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
