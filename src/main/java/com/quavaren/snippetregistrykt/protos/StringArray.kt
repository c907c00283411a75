/*
 * Holds an immutable proto3 message wrapping a repeated list of strings, together with the Wire
 * ProtoAdapter that sizes, encodes, decodes and redacts it. The constructor stores the list
 * through immutableCopyOf, so the message keeps an unmodifiable list rather than the caller's.
 * Encoding writes each string as its own tag-1 field and then any unknown bytes, and decoding
 * collects the strings back in wire order. CREATOR reuses ADAPTER so the message can cross an
 * Android Parcel.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

class StringArray(
    section_ids: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StringArray, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The field name is passed so that any error raised by immutableCopyOf names this field.
     */
    val section_ids: List<String> = immutableCopyOf("section_ids", section_ids)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(section_ids: List<String> = this.section_ids, unknownFields: ByteString =
        this.unknownFields): StringArray = StringArray(section_ids, unknownFields)

    /**
     * Lists compare element by element in order, so the same strings in a different order make
     * unequal messages.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringArray) return false
        if (unknownFields != other.unknownFields) return false
        if (section_ids != other.section_ids) return false
        return true
    }

    /**
     * Cached in the superclass field, where 0 means not yet computed. The list hash depends on
     * element order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + section_ids.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as plain "StringArray{}". Otherwise the list is formatted through
        // sanitize.
        if (section_ids.isNotEmpty()) result += """section_ids=${sanitize(section_ids)}"""
        return result.joinToString(prefix = "StringArray{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringArray> = object : ProtoAdapter<StringArray>(
            FieldEncoding.LENGTH_DELIMITED, 
            StringArray::class, 
            "type.googleapis.com/zomato.ed_snippets.StringArray", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: StringArray): Int {
                var size = value.unknownFields.size
                // An empty list adds 0 bytes. For ["ab"] the size is 4: a 1-byte key for tag 1
                // with length-delimited type, a 1-byte length, and 2 bytes of text.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.section_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StringArray) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.section_ids)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrored order for the back-to-front writer: unknown bytes first and the strings
            // last, so the final bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: StringArray) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.section_ids)
            }

            // Each tag-1 occurrence appends one string, so duplicates and their order are
            // preserved. A message with no tag 1 decodes to an empty list.
            override fun decode(reader: ProtoReader): StringArray {
                val section_ids = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> section_ids.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StringArray(
                    section_ids = section_ids,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are removed; all strings are kept.
            override fun redact(value: StringArray): StringArray = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild the message from a Parcel by decoding it with ADAPTER.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<StringArray> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
