/*
 * Defines an immutable protobuf message with two string fields, start (tag 1) and end (tag 2), and
 * the Wire adapter that turns it into proto3 bytes and back; CREATOR reuses that adapter for
 * Android parcelling. Size and encoding both skip empty strings, so encodedSize must stay in step
 * with the two encode methods. Decoding keeps any tag it does not know as raw bytes in
 * unknownFields. Those bytes are written again after the known fields and count in equality and
 * hashing.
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
 * Both fields default to the empty string, which proto3 treats as unset, so an instance built with
 * no arguments encodes to no bytes unless unknownFields is non-empty.
 */
class DateValidationData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        ) val start: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        ) val end: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<DateValidationData, Nothing>(ADAPTER, unknownFields) {

        companion object {
            /**
             * The one shared adapter: the constructor hands it to AndroidMessage, and CREATOR
             * builds on it.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DateValidationData> = object : ProtoAdapter<DateValidationData>(
                FieldEncoding.LENGTH_DELIMITED,
                DateValidationData::class,
                "type.googleapis.com/zomato.ed_snippets.DateValidationData",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The size is the unknown-field bytes plus each non-empty field with its key and
                // length prefix. For start "abc" and an empty end, that is 1 key byte + 1 length
                // byte + 3 = 5 bytes.
                override fun encodedSize(value: DateValidationData): Int {
                    var size = value.unknownFields.size
                    if (value.start != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start)
                    if (value.end != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: DateValidationData) {
                    if (value.start != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start)
                    if (value.end != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the back. Writing the unknown bytes
                // first, then tag 2, then tag 1 gives the same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: DateValidationData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.end != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end)
                    if (value.start != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start)
                }

                override fun decode(reader: ProtoReader): DateValidationData {
                    var start: String = ""
                    var end: String = ""
                    // If a tag repeats, the later value overwrites the earlier one. Any other tag
                    // is read as raw bytes, which forEachTag returns as the new unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> start = ProtoAdapter.STRING.decode(reader)
                            2 -> end = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DateValidationData(
                        start = start,
                        end = end,
                        unknownFields = unknownFields
                    )
                }

                // Neither string is marked for redaction, so only the unknown fields are dropped,
                // and start and end are kept.
                override fun redact(value: DateValidationData): DateValidationData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        

        /**
         * Lets Android parcel and unparcel the message through ADAPTER's encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidationData> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * This always throws, so build instances with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DateValidationData) return false
        // Unknown fields take part in equality, so messages with equal start and end but different
        // preserved bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, where 0 means not yet computed. A hash that
        // really comes out as 0 is simply computed again on each call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + start.hashCode()
            result = result * 37 + end.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even when empty, and each string is passed through
        // Internal.sanitize first.
        result += """start=${Internal.sanitize(start)}"""
        result += """end=${Internal.sanitize(end)}"""
        return result.joinToString(prefix = "DateValidationData{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with any named argument replaced. redact uses it to swap out only
     * unknownFields.
     */
    fun copy(
        start: String = this.start,
        end: String = this.end,
        unknownFields: ByteString = this.unknownFields
    ): DateValidationData = DateValidationData(start, end, unknownFields)
}
