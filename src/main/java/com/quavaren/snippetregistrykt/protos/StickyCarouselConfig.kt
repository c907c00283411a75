/*
 * Holds an immutable proto3 message made of an optional nested SnippetResponse and a float factor,
 * and the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Instances come only from
 * the constructor or copy. The companion ADAPTER is handed to the AndroidMessage superclass, and
 * CREATOR reuses it so the message can travel through an Android Parcel. Fields left at their
 * default (null snippet, 0f factor) are not written, and decoding a missing field yields that same
 * default. Tags the adapter does not know are kept in unknownFields and written back out
 * unchanged.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class StickyCarouselConfig(
    @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val left_sticky_snippet: SnippetResponse? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val width_factor: Float = 0f,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StickyCarouselConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin and throws AssertionError on every call, so changed values must be made
     * with copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        left_sticky_snippet: SnippetResponse? = this.left_sticky_snippet,
        width_factor: Float = this.width_factor,
        unknownFields: ByteString = this.unknownFields
    ): StickyCarouselConfig = StickyCarouselConfig(left_sticky_snippet, width_factor, unknownFields)

    /**
     * Unknown-field bytes take part in equality, so two messages with the same known fields but
     * different unrecognised data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StickyCarouselConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (left_sticky_snippet != other.left_sticky_snippet) return false
        if (width_factor != other.width_factor) return false
        return true
    }

    /**
     * The result is cached in the superclass field, with 0 meaning not yet computed, so a hash
     * that works out to exactly 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (left_sticky_snippet?.hashCode() ?: 0)
            result = result * 37 + width_factor.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null snippet is left out of the text, but width_factor is always printed, even at 0f.
        if (left_sticky_snippet != null) result += """left_sticky_snippet=$left_sticky_snippet"""
        result += """width_factor=$width_factor"""
        return result.joinToString(prefix = "StickyCarouselConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * LENGTH_DELIMITED because, inside another message, this one is written as a
         * length-prefixed block of bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<StickyCarouselConfig> = object : ProtoAdapter<StickyCarouselConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            StickyCarouselConfig::class, 
            "type.googleapis.com/zomato.ed_snippets.StickyCarouselConfig", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: StickyCarouselConfig): Int {
                var size = value.unknownFields.size
                if (value.left_sticky_snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(1, value.left_sticky_snippet)
                // Float.equals treats -0f as different from 0f, so only a positive zero is
                // skipped, while -0f or NaN is written. A written factor costs 5 bytes: a 1-byte
                // key for tag 2 with fixed32 type, plus 4 bytes of float.
                if (!value.width_factor.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.width_factor)
                return size
            }

            // Writes fields in ascending tag order and then the unknown bytes, which must match
            // what encodedSize counted.
            override fun encode(writer: ProtoWriter, value: StickyCarouselConfig) {
                if (value.left_sticky_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.left_sticky_snippet)
                if (!value.width_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.width_factor)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run mirrored (unknown
            // bytes, tag 2, tag 1) to give the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: StickyCarouselConfig) {
                writer.writeBytes(value.unknownFields)
                if (!value.width_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.width_factor)
                if (value.left_sticky_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.left_sticky_snippet)
            }

            // Locals start at the proto3 defaults. forEachTag reads keys until the message ends
            // and returns the bytes of every tag sent to readUnknownField. If a tag repeats, the
            // later value replaces the earlier one.
            override fun decode(reader: ProtoReader): StickyCarouselConfig {
                var left_sticky_snippet: SnippetResponse? = null
                var width_factor: Float = 0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> left_sticky_snippet = SnippetResponse.ADAPTER.decode(reader)
                        2 -> width_factor = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StickyCarouselConfig(
                    left_sticky_snippet = left_sticky_snippet,
                    width_factor = width_factor,
                    unknownFields = unknownFields
                )
            }

            // The nested snippet is redacted through its own adapter, and unknown bytes are
            // dropped because they cannot be inspected. width_factor is kept as is.
            override fun redact(value: StickyCarouselConfig): StickyCarouselConfig = value.copy(
                left_sticky_snippet = value.left_sticky_snippet?.let(SnippetResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild the message from a Parcel by decoding it with ADAPTER.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<StickyCarouselConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
