/*
 * Holds a single proto3 boolean, should_show_in_app_rating_popup, and converts it to and from
 * protobuf bytes through the companion ADAPTER. A false flag is omitted when encoding, and false
 * is also the result when the tag is absent, so an empty payload decodes to false. Unrecognised
 * tags are kept in unknownFields and written back out. Equality, the cached hash and copy cover
 * the flag plus unknownFields, and CREATOR reuses ADAPTER for Parcel transport.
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
import okio.ByteString

class OpenNativeAppRatingData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val should_show_in_app_rating_popup: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenNativeAppRatingData, Nothing>(ADAPTER, unknownFields) {
    /**
     * This throws on every call, so changed instances have to be derived with copy.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenNativeAppRatingData) return false
        // Retained unknown bytes take part in equality, so two messages with the same flag can
        // still differ.
        if (unknownFields != other.unknownFields) return false
        if (should_show_in_app_rating_popup != other.should_show_in_app_rating_popup) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited field caches the hash, and 0 marks it as not yet computed, so a real hash
        // of 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + should_show_in_app_rating_popup.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """should_show_in_app_rating_popup=$should_show_in_app_rating_popup"""
        return result.joinToString(prefix = "OpenNativeAppRatingData{", separator = ", ", postfix =
                "}")
    }

    public fun copy(
        should_show_in_app_rating_popup: Boolean = this.should_show_in_app_rating_popup,
        unknownFields: ByteString = this.unknownFields,
    ): OpenNativeAppRatingData = OpenNativeAppRatingData(should_show_in_app_rating_popup, unknownFields)

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<OpenNativeAppRatingData> = object :
                ProtoAdapter<OpenNativeAppRatingData>(
            FieldEncoding.LENGTH_DELIMITED, 
            OpenNativeAppRatingData::class, 
            "type.googleapis.com/zomato.ed_snippets.OpenNativeAppRatingData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: OpenNativeAppRatingData): Int {
                // With no unknown fields, the size is 0 for false and 2 for true: one tag byte for
                // field 1 as a varint plus one value byte.
                var size = value.unknownFields.size
                if (value.should_show_in_app_rating_popup != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_show_in_app_rating_popup)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: OpenNativeAppRatingData) {
                if (value.should_show_in_app_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer,
                        1, value.should_show_in_app_rating_popup)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in reverse order because this writer prepends. Unknown bytes
            // therefore still end up after field 1, matching the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: OpenNativeAppRatingData) {
                writer.writeBytes(value.unknownFields)
                if (value.should_show_in_app_rating_popup != false) ProtoAdapter.BOOL.encodeWithTag(writer,
                        1, value.should_show_in_app_rating_popup)
            }

            public override fun decode(reader: ProtoReader): OpenNativeAppRatingData {
                var should_show_in_app_rating_popup: Boolean = false
                // Decoding reads until the message ends; if tag 1 appears more than once, the last
                // value wins. Other tags are collected into the returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> should_show_in_app_rating_popup = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenNativeAppRatingData(
                    should_show_in_app_rating_popup = should_show_in_app_rating_popup,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops only unknownFields and keeps the flag as it is.
            public override fun redact(`value`: OpenNativeAppRatingData): OpenNativeAppRatingData =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // This Parcelable creator encodes and decodes through ADAPTER, so parcels carry the same
        // bytes as the wire format.
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenNativeAppRatingData> = AndroidMessage.newCreator(ADAPTER)
    }
}
