/*
 * Holds a protobuf message made of an enum and an optional nested message, and converts it to and
 * from the wire format through the companion ADAPTER, which also backs Android Parcelable support
 * via CREATOR. Encoding skips the enum when it equals PAGING_HEADER_TYPE_UNSPECIFIED, so decoding
 * a message without tag 1 gives back that same default. Decoding keeps tags it does not recognize
 * in unknownFields, which equals, hashCode and re-encoding all take into account.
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

class PagingHeaderData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingHeaderType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: PagingHeaderType = PagingHeaderType.PAGING_HEADER_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingHeaderType1#ADAPTER",
        oneofName = "snippets",
        schemaIndex = 1
    )
    val paging_header_type_1: PagingHeaderType1? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<PagingHeaderData, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so instances can only be made through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this instance's value, including the retained unknownFields
     * bytes.
     */
    fun copy(
        type: PagingHeaderType = this.type,
        paging_header_type_1: PagingHeaderType1? = this.paging_header_type_1,
        unknownFields: ByteString = this.unknownFields
    ): PagingHeaderData = PagingHeaderData(type, paging_header_type_1, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PagingHeaderData) return false
        // Two messages with equal fields but different unknown bytes count as unequal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (paging_header_type_1 != other.paging_header_type_1) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 before adding the next field's hash, so
            // swapping field values changes the result.
            result = result * 37 + type.hashCode()
            result = result * 37 + (paging_header_type_1?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """type=$type"""
        // The type is printed even when it is the default, but a null nested message is left out
        // entirely.
        if (paging_header_type_1 != null) result += """paging_header_type_1=$paging_header_type_1"""
        return result.joinToString(prefix = "PagingHeaderData{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PagingHeaderData> = object : ProtoAdapter<PagingHeaderData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PagingHeaderData::class, 
            "type.googleapis.com/zomato.ed_snippets.PagingHeaderData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: PagingHeaderData): Int {
                var size = value.unknownFields.size
                // A default enum adds no bytes, so a message with only defaults has a size equal
                // to its unknownFields size.
                if (value.type != PagingHeaderType.PAGING_HEADER_TYPE_UNSPECIFIED) size += PagingHeaderType.ADAPTER.encodedSizeWithTag(1, value.type)
                // The adapter's sized-with-tag call counts 0 bytes for a null value, so no null
                // check is needed here.
                size += PagingHeaderType1.ADAPTER.encodedSizeWithTag(2, value.paging_header_type_1)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PagingHeaderData) {
                if (value.type != PagingHeaderType.PAGING_HEADER_TYPE_UNSPECIFIED) PagingHeaderType.ADAPTER.encodeWithTag(writer, 1, value.type)
                PagingHeaderType1.ADAPTER.encodeWithTag(writer, 2, value.paging_header_type_1)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in the opposite order
            // to the forward encode to give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: PagingHeaderData) {
                writer.writeBytes(value.unknownFields)
                PagingHeaderType1.ADAPTER.encodeWithTag(writer, 2, value.paging_header_type_1)
                if (value.type != PagingHeaderType.PAGING_HEADER_TYPE_UNSPECIFIED) PagingHeaderType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): PagingHeaderData {
                var type: PagingHeaderType = PagingHeaderType.PAGING_HEADER_TYPE_UNSPECIFIED
                var paging_header_type_1: PagingHeaderType1? = null
                // forEachTag reads every tag and returns the bytes of fields added as unknown.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = PagingHeaderType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no matching constant is kept as a varint unknown
                            // field, and type keeps its earlier value.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // If tag 2 appears more than once, the last decoded message replaces the
                        // earlier ones.
                        2 -> paging_header_type_1 = PagingHeaderType1.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PagingHeaderData(type, paging_header_type_1, unknownFields)
            }

            // Redaction keeps the enum, redacts the nested message if present and drops all
            // unknown bytes.
            override fun redact(value: PagingHeaderData): PagingHeaderData = value.copy(
                paging_header_type_1 = value.paging_header_type_1?.let(PagingHeaderType1.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PagingHeaderData> = com.squareup.wire.AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
