/*
 * Models one proto3 paging-footer message: an enum `type` plus a oneof group named "snippets"
 * holding at most one of four nested footer messages. The companion ADAPTER does all binary
 * sizing, encoding, decoding and redaction, and CREATOR reuses it for Android parceling. Because
 * the init block checks the oneof rule, every path that builds an instance (constructor, copy,
 * decode) is checked the same way. Field numbers the decoder does not recognise are kept in
 * unknownFields and written back on encode, so a decode-then-encode round trip keeps them.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Every property is a val, so instances never change after construction; build a changed value
 * with copy.
 */
class PagingFooterData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val type: PagingFooterType = PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType1#ADAPTER",
        oneofName = "snippets",
        schemaIndex = 1
    )
    val paging_footer_type_1: PagingFooterType1? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType2#ADAPTER",
        oneofName = "snippets",
        schemaIndex = 2
    )
    val paging_footer_type_2: PagingFooterType2? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType3#ADAPTER",
        oneofName = "snippets",
        schemaIndex = 3
    )
    val paging_footer_type_3: PagingFooterType3? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType4#ADAPTER",
        oneofName = "snippets",
        schemaIndex = 4
    )
    val paging_footer_type_4: PagingFooterType4? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PagingFooterData, Nothing>(ADAPTER, unknownFields) {
    init {
        // Throws IllegalArgumentException when two or more oneof members are non-null. For
        // example, setting paging_footer_type_1 and paging_footer_type_3 counts 2 and fails, while
        // all four null counts 0 and passes.
        require(countNonNull(paging_footer_type_1, paging_footer_type_2, paging_footer_type_3,
                paging_footer_type_4) <= 1) {
            "At most one of paging_footer_type_1, paging_footer_type_2, paging_footer_type_3, paging_footer_type_4 may be non-null"
        }
    }

    /**
     * Always throws, so there is no builder path; build values with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    @Suppress("OVERRIDE_DEPRECATION")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PagingFooterData) return false
        // unknownFields is part of equality, so two messages with the same known fields but
        // different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (paging_footer_type_1 != other.paging_footer_type_1) return false
        if (paging_footer_type_2 != other.paging_footer_type_2) return false
        if (paging_footer_type_3 != other.paging_footer_type_3) return false
        if (paging_footer_type_4 != other.paging_footer_type_4) return false
        return true
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a
        // value whose hash really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash. A null
            // oneof member adds 0, which matches how equals treats two nulls as equal.
            result = result * 37 + type.hashCode()
            result = result * 37 + (paging_footer_type_1?.hashCode() ?: 0)
            result = result * 37 + (paging_footer_type_2?.hashCode() ?: 0)
            result = result * 37 + (paging_footer_type_3?.hashCode() ?: 0)
            result = result * 37 + (paging_footer_type_4?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // type is always printed, even at its UNSPECIFIED default, but null oneof members and
        // unknownFields are left out. A default instance prints as
        // PagingFooterData{type=PAGING_FOOTER_TYPE_UNSPECIFIED}.
        result += """type=$type"""
        if (paging_footer_type_1 != null) result += """paging_footer_type_1=$paging_footer_type_1"""
        if (paging_footer_type_2 != null) result += """paging_footer_type_2=$paging_footer_type_2"""
        if (paging_footer_type_3 != null) result += """paging_footer_type_3=$paging_footer_type_3"""
        if (paging_footer_type_4 != null) result += """paging_footer_type_4=$paging_footer_type_4"""
        return result.joinToString(prefix = "PagingFooterData{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value. Passing a new oneof member without also
     * passing null for the one already set leaves two set, and the init check then throws.
     */
    fun copy(
        type: PagingFooterType = this.type,
        paging_footer_type_1: PagingFooterType1? = this.paging_footer_type_1,
        paging_footer_type_2: PagingFooterType2? = this.paging_footer_type_2,
        paging_footer_type_3: PagingFooterType3? = this.paging_footer_type_3,
        paging_footer_type_4: PagingFooterType4? = this.paging_footer_type_4,
        unknownFields: ByteString = this.unknownFields
    ): PagingFooterData = PagingFooterData(type, paging_footer_type_1, paging_footer_type_2,
            paging_footer_type_3, paging_footer_type_4, unknownFields)

    companion object {
        // Length-delimited proto3 adapter. Nested adapters, encode, decode and CREATOR all reach
        // this message through it.
        @JvmField
        val ADAPTER: ProtoAdapter<PagingFooterData> = object : ProtoAdapter<PagingFooterData>(
            FieldEncoding.LENGTH_DELIMITED, 
            PagingFooterData::class, 
            "type.googleapis.com/zomato.ed_snippets.PagingFooterData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: PagingFooterData): Int {
                // Must give exactly the byte count that encode writes. type counts only when it is
                // not the UNSPECIFIED default, matching encode, which omits that value. The nested
                // adapters receive the nullable members directly, just as they do in encode.
                var size = value.unknownFields.size
                if (value.type != PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED) size +=
                        PagingFooterType.ADAPTER.encodedSizeWithTag(1, value.type)
                size += PagingFooterType1.ADAPTER.encodedSizeWithTag(2, value.paging_footer_type_1)
                size += PagingFooterType2.ADAPTER.encodedSizeWithTag(3, value.paging_footer_type_2)
                size += PagingFooterType3.ADAPTER.encodedSizeWithTag(4, value.paging_footer_type_3)
                size += PagingFooterType4.ADAPTER.encodedSizeWithTag(5, value.paging_footer_type_4)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PagingFooterData) {
                // The forward writer emits fields in tag order 1 to 5, then the retained unknown
                // bytes.
                if (value.type != PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED)
                        PagingFooterType.ADAPTER.encodeWithTag(writer, 1, value.type)
                PagingFooterType1.ADAPTER.encodeWithTag(writer, 2, value.paging_footer_type_1)
                PagingFooterType2.ADAPTER.encodeWithTag(writer, 3, value.paging_footer_type_2)
                PagingFooterType3.ADAPTER.encodeWithTag(writer, 4, value.paging_footer_type_3)
                PagingFooterType4.ADAPTER.encodeWithTag(writer, 5, value.paging_footer_type_4)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterData) {
                // ReverseProtoWriter builds output from the end backwards, so the calls run in the
                // opposite order (unknown bytes, then tags 5 down to 1). This gives the same
                // layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                PagingFooterType4.ADAPTER.encodeWithTag(writer, 5, value.paging_footer_type_4)
                PagingFooterType3.ADAPTER.encodeWithTag(writer, 4, value.paging_footer_type_3)
                PagingFooterType2.ADAPTER.encodeWithTag(writer, 3, value.paging_footer_type_2)
                PagingFooterType1.ADAPTER.encodeWithTag(writer, 2, value.paging_footer_type_1)
                if (value.type != PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED)
                        PagingFooterType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): PagingFooterData {
                // Each local starts at its default, so a tag absent from the input decodes to
                // UNSPECIFIED or null.
                var type: PagingFooterType = PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED
                var paging_footer_type_1: PagingFooterType1? = null
                var paging_footer_type_2: PagingFooterType2? = null
                var paging_footer_type_3: PagingFooterType3? = null
                var paging_footer_type_4: PagingFooterType4? = null
                // forEachTag calls the block once per field read and returns the fields passed to
                // addUnknownField or readUnknownField as a ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = PagingFooterType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number that PagingFooterType does not know is kept as a
                            // VARINT unknown field under tag 1 instead of being dropped. type then
                            // keeps whatever it held before.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag overwrites the earlier value, so the last one wins. If
                        // the input carries two different oneof tags, both locals end up set and
                        // the constructor below rejects the message.
                        2 -> paging_footer_type_1 = PagingFooterType1.ADAPTER.decode(reader)
                        3 -> paging_footer_type_2 = PagingFooterType2.ADAPTER.decode(reader)
                        4 -> paging_footer_type_3 = PagingFooterType3.ADAPTER.decode(reader)
                        5 -> paging_footer_type_4 = PagingFooterType4.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Building through the constructor reruns the oneof check on decoded data.
                return PagingFooterData(
                    type = type,
                    paging_footer_type_1 = paging_footer_type_1,
                    paging_footer_type_2 = paging_footer_type_2,
                    paging_footer_type_3 = paging_footer_type_3,
                    paging_footer_type_4 = paging_footer_type_4,
                    unknownFields = unknownFields
                )
            }

            // Each set nested message is redacted by its own adapter, and unknownFields is
            // dropped. type is copied through unchanged.
            override fun redact(`value`: PagingFooterData): PagingFooterData = value.copy(
                paging_footer_type_1 = value.paging_footer_type_1?.let(PagingFooterType1.ADAPTER::redact),
                paging_footer_type_2 = value.paging_footer_type_2?.let(PagingFooterType2.ADAPTER::redact),
                paging_footer_type_3 = value.paging_footer_type_3?.let(PagingFooterType3.ADAPTER::redact),
                paging_footer_type_4 = value.paging_footer_type_4?.let(PagingFooterType4.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PagingFooterData> = AndroidMessage.newCreator(ADAPTER)

        // Fixed Java serialization version for this class.
        private const val serialVersionUID: Long = 0L
    }
}
