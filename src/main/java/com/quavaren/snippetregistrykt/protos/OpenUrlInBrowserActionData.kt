/*
 * Holds a proto3 message with a single URL string and converts it to and from protobuf bytes
 * through the companion ADAPTER, which the Parcelable CREATOR also wraps. Decoding keeps
 * unrecognized tags in unknownFields, encoding writes them back after the url, and equals and
 * hashCode both include them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * An empty url is the proto3 default and is never written, so encoding a default instance produces
 * only the unknown field bytes, or nothing at all.
 */
class OpenUrlInBrowserActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenUrlInBrowserActionData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new instances come only from the constructor, copy or decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenUrlInBrowserActionData) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached hash of 0 counts as not computed; otherwise the result is the unknownFields
        // hash times 37 plus the url hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        return result.joinToString(prefix = "OpenUrlInBrowserActionData{", separator = ", ", postfix = "}")
    }

    fun copy(url: String = this.url, unknownFields: ByteString = this.unknownFields): OpenUrlInBrowserActionData =
        OpenUrlInBrowserActionData(url, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<OpenUrlInBrowserActionData> = object : ProtoAdapter<OpenUrlInBrowserActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenUrlInBrowserActionData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenUrlInBrowserActionData",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: OpenUrlInBrowserActionData): Int {
                var size = value.unknownFields.size
                // A 200-character ASCII url costs one key byte, a two-byte varint length and 200
                // data bytes, 203 in total.
                if (value.url != "") size += STRING.encodedSizeWithTag(1, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OpenUrlInBrowserActionData) {
                if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: OpenUrlInBrowserActionData) {
                // Writing unknown fields first into the back-to-front writer places them after the
                // url in the final bytes, matching the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
            }

            override fun decode(reader: ProtoReader): OpenUrlInBrowserActionData {
                var url: String = ""
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // If tag 1 appears more than once, the last value read wins.
                    1 -> url = STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return OpenUrlInBrowserActionData(
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Only unknown fields are removed; the url survives redaction.
            override fun redact(value: OpenUrlInBrowserActionData): OpenUrlInBrowserActionData =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        // The creator rebuilds instances from parcels by decoding with ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<OpenUrlInBrowserActionData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
