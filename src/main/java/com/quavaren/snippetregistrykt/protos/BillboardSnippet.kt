/*
 * Holds a protobuf message made of an optional layout config plus at most one of five alternative
 * snippet payloads, which together form the "snippets" oneof group. The constructor enforces the
 * oneof rule, so every path that builds an instance is checked, including copy, decode and redact.
 * The companion ADAPTER turns instances into protobuf wire bytes and back: it sizes, encodes
 * forward or in reverse, decodes tag by tag and redacts. CREATOR routes Android parceling through
 * that same adapter. Instances are immutable, and the hash is cached in the base class after its
 * first computation.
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
 * Tags 2 to 6 share oneofName "snippets", while layout_config is an independent optional field
 * where null means absent. unknownFields keeps the raw bytes of tags this class does not
 * recognise, so they survive a decode then encode round trip.
 */
class BillboardSnippet(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val layout_config: LayoutConfig? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType1#ADAPTER",
        schemaIndex = 1,
        oneofName = "snippets",
    )
    val billboard_snippet_type_1: BillboardSnippetType1? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType2#ADAPTER",
        schemaIndex = 2,
        oneofName = "snippets",
    )
    val billboard_snippet_type_2: BillboardSnippetType2? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType3#ADAPTER",
        schemaIndex = 3,
        oneofName = "snippets",
    )
    val billboard_snippet_type_3: BillboardSnippetType3? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType4#ADAPTER",
        schemaIndex = 4,
        oneofName = "snippets",
    )
    val billboard_snippet_type_4: BillboardSnippetType4? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType5#ADAPTER",
        schemaIndex = 5,
        oneofName = "snippets",
    )
    val billboard_snippet_type_5: BillboardSnippetType5? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BillboardSnippet, Nothing>(ADAPTER, unknownFields) {
    // countNonNull counts how many of the five oneof members are set. For example, setting type_1
    // and type_3 gives 2 and require throws IllegalArgumentException, while 0 is allowed and means
    // no snippet was chosen.
    init {
        require(countNonNull(billboard_snippet_type_1, billboard_snippet_type_2, billboard_snippet_type_3, billboard_snippet_type_4, billboard_snippet_type_5) <= 1) {
            "At most one of billboard_snippet_type_1, billboard_snippet_type_2, billboard_snippet_type_3, billboard_snippet_type_4, billboard_snippet_type_5 may be non-null"
        }
    }

    // Always throws, so callers must build new values with the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value. To switch the oneof to another member, pass
    // null for the old one as well, or the constructor check throws because two members are set.
    fun copy(
        layout_config: LayoutConfig? = this.layout_config,
        billboard_snippet_type_1: BillboardSnippetType1? = this.billboard_snippet_type_1,
        billboard_snippet_type_2: BillboardSnippetType2? = this.billboard_snippet_type_2,
        billboard_snippet_type_3: BillboardSnippetType3? = this.billboard_snippet_type_3,
        billboard_snippet_type_4: BillboardSnippetType4? = this.billboard_snippet_type_4,
        billboard_snippet_type_5: BillboardSnippetType5? = this.billboard_snippet_type_5,
        unknownFields: ByteString = this.unknownFields,
    ): BillboardSnippet = BillboardSnippet(layout_config, billboard_snippet_type_1,
        billboard_snippet_type_2, billboard_snippet_type_3, billboard_snippet_type_4,
        billboard_snippet_type_5, unknownFields)

    // unknownFields is compared first, so two messages with identical known fields but different
    // unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BillboardSnippet) return false
        if (unknownFields != other.unknownFields) return false
        if (layout_config != other.layout_config) return false
        if (billboard_snippet_type_1 != other.billboard_snippet_type_1) return false
        if (billboard_snippet_type_2 != other.billboard_snippet_type_2) return false
        if (billboard_snippet_type_3 != other.billboard_snippet_type_3) return false
        if (billboard_snippet_type_4 != other.billboard_snippet_type_4) return false
        if (billboard_snippet_type_5 != other.billboard_snippet_type_5) return false
        return true
    }

    // The hash is cached in the base class field, and 0 means "not yet computed". If a real hash
    // happens to be 0 it is simply recomputed on each call, which is still correct. Each step
    // folds in one field as result * 37 + fieldHash, so a layout hash of 5 on a starting value h
    // gives h * 37 + 5, and a null field adds 0.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (layout_config?.hashCode() ?: 0)
            result = result * 37 + (billboard_snippet_type_1?.hashCode() ?: 0)
            result = result * 37 + (billboard_snippet_type_2?.hashCode() ?: 0)
            result = result * 37 + (billboard_snippet_type_3?.hashCode() ?: 0)
            result = result * 37 + (billboard_snippet_type_4?.hashCode() ?: 0)
            result = result * 37 + (billboard_snippet_type_5?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed and unknownFields is never shown. An empty message therefore
    // prints as BillboardSnippet{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (layout_config != null) result += """layout_config=$layout_config"""
        if (billboard_snippet_type_1 != null) result += """billboard_snippet_type_1=$billboard_snippet_type_1"""
        if (billboard_snippet_type_2 != null) result += """billboard_snippet_type_2=$billboard_snippet_type_2"""
        if (billboard_snippet_type_3 != null) result += """billboard_snippet_type_3=$billboard_snippet_type_3"""
        if (billboard_snippet_type_4 != null) result += """billboard_snippet_type_4=$billboard_snippet_type_4"""
        if (billboard_snippet_type_5 != null) result += """billboard_snippet_type_5=$billboard_snippet_type_5"""
        return result.joinToString(prefix = "BillboardSnippet{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * LENGTH_DELIMITED means this message is written with a length prefix when it is embedded
         * in another message. The constructor arguments also record the type URL, proto3 syntax
         * and the schema file this adapter belongs to.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BillboardSnippet> = object : ProtoAdapter<BillboardSnippet>(
            FieldEncoding.LENGTH_DELIMITED, 
            BillboardSnippet::class, 
            "type.googleapis.com/zomato.ed_snippets.BillboardSnippet", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // The result must equal exactly what encode writes, because writers use it for length
            // prefixes. The oneof members are passed even when null, and the tagged size helper
            // counts nothing for null, so only the set member adds bytes.
            override fun encodedSize(value: BillboardSnippet): Int {
                var size = value.unknownFields.size
                if (value.layout_config != null) {
                    size += LayoutConfig.ADAPTER.encodedSizeWithTag(1, value.layout_config)
                }
                size += BillboardSnippetType1.ADAPTER.encodedSizeWithTag(2, value.billboard_snippet_type_1)
                size += BillboardSnippetType2.ADAPTER.encodedSizeWithTag(3, value.billboard_snippet_type_2)
                size += BillboardSnippetType3.ADAPTER.encodedSizeWithTag(4, value.billboard_snippet_type_3)
                size += BillboardSnippetType4.ADAPTER.encodedSizeWithTag(5, value.billboard_snippet_type_4)
                size += BillboardSnippetType5.ADAPTER.encodedSizeWithTag(6, value.billboard_snippet_type_5)
                return size
            }

            // Fields are written in ascending tag order, with the preserved unknown bytes appended
            // last.
            override fun encode(writer: ProtoWriter, value: BillboardSnippet) {
                if (value.layout_config != null) {
                    LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
                }
                BillboardSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.billboard_snippet_type_1)
                BillboardSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.billboard_snippet_type_2)
                BillboardSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.billboard_snippet_type_3)
                BillboardSnippetType4.ADAPTER.encodeWithTag(writer, 5, value.billboard_snippet_type_4)
                BillboardSnippetType5.ADAPTER.encodeWithTag(writer, 6, value.billboard_snippet_type_5)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer builds output from back to front, so every step here is the mirror
            // of the forward encode. The final bytes therefore come out in the same order: tag 1
            // first and unknown fields at the end. Both encoders must be changed together to keep
            // their outputs identical.
            override fun encode(writer: ReverseProtoWriter, value: BillboardSnippet) {
                writer.writeBytes(value.unknownFields)
                BillboardSnippetType5.ADAPTER.encodeWithTag(writer, 6, value.billboard_snippet_type_5)
                BillboardSnippetType4.ADAPTER.encodeWithTag(writer, 5, value.billboard_snippet_type_4)
                BillboardSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.billboard_snippet_type_3)
                BillboardSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.billboard_snippet_type_2)
                BillboardSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.billboard_snippet_type_1)
                if (value.layout_config != null) {
                    LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
                }
            }

            // Every field starts as null, so a tag missing from the input leaves that field
            // absent.
            override fun decode(reader: ProtoReader): BillboardSnippet {
                var layout_config: LayoutConfig? = null
                var billboard_snippet_type_1: BillboardSnippetType1? = null
                var billboard_snippet_type_2: BillboardSnippetType2? = null
                var billboard_snippet_type_3: BillboardSnippetType3? = null
                var billboard_snippet_type_4: BillboardSnippetType4? = null
                var billboard_snippet_type_5: BillboardSnippetType5? = null
                // forEachTag reads each field header in turn and hands it to the block.
                // Unrecognised tags are passed to readUnknownField, and the bytes they cover are
                // collected into the ByteString that forEachTag returns. If a tag repeats, the
                // later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
                        2 -> billboard_snippet_type_1 = BillboardSnippetType1.ADAPTER.decode(reader)
                        3 -> billboard_snippet_type_2 = BillboardSnippetType2.ADAPTER.decode(reader)
                        4 -> billboard_snippet_type_3 = BillboardSnippetType3.ADAPTER.decode(reader)
                        5 -> billboard_snippet_type_4 = BillboardSnippetType4.ADAPTER.decode(reader)
                        6 -> billboard_snippet_type_5 = BillboardSnippetType5.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor's oneof check runs here, so input carrying two different snippet
                // tags fails with IllegalArgumentException instead of producing a message.
                return BillboardSnippet(
                    layout_config = layout_config,
                    billboard_snippet_type_1 = billboard_snippet_type_1,
                    billboard_snippet_type_2 = billboard_snippet_type_2,
                    billboard_snippet_type_3 = billboard_snippet_type_3,
                    billboard_snippet_type_4 = billboard_snippet_type_4,
                    billboard_snippet_type_5 = billboard_snippet_type_5,
                    unknownFields = unknownFields
                )
            }

            // Each nested message that is present is redacted through its own adapter. Unknown
            // bytes are dropped because their content cannot be inspected. The oneof member count
            // is unchanged, so the check in copy still passes.
            override fun redact(value: BillboardSnippet): BillboardSnippet = value.copy(
                layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
                billboard_snippet_type_1 = value.billboard_snippet_type_1?.let(BillboardSnippetType1.ADAPTER::redact),
                billboard_snippet_type_2 = value.billboard_snippet_type_2?.let(BillboardSnippetType2.ADAPTER::redact),
                billboard_snippet_type_3 = value.billboard_snippet_type_3?.let(BillboardSnippetType3.ADAPTER::redact),
                billboard_snippet_type_4 = value.billboard_snippet_type_4?.let(BillboardSnippetType4.ADAPTER::redact),
                billboard_snippet_type_5 = value.billboard_snippet_type_5?.let(BillboardSnippetType5.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelling delegates to ADAPTER, so a Parcel carries the same protobuf bytes that encode
         * produces.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BillboardSnippet> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id for Java serialization of the message. Changing it makes instances that
         * were serialized with the old id fail to deserialize.
         */
        private const val serialVersionUID: Long = 0L
    }
}
