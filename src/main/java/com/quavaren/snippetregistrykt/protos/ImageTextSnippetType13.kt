/*
 * Defines a proto3 message that holds a list of Item entries. Each Item can carry a left image, a
 * right container, a click action, an identity, a bottom separator and common snippet data, and
 * any of these may be null. Each class's companion ADAPTER handles all encoding and decoding, and
 * the outer adapter hands every list element to Item.ADAPTER. Bytes under tags the adapters do not
 * recognise are kept in unknownFields and written back on encode, so a decode followed by an
 * encode keeps them. CREATOR reuses the same adapter to move messages through Android Parcels.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ImageTextSnippetType13(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType13, Nothing>(ADAPTER, unknownFields) {
    /**
     * Field tag 1 is REPEATED, so each element goes on the wire as its own tag-1 record rather
     * than as one packed block.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType13${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through Wire's immutableCopyOf, so later changes to a caller's mutable list do not
     * reach the message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, because this message type offers no builder; construct instances directly or
     * with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only when their unknownFields and items both match, so otherwise
     * identical messages that carry different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType13) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the base class field, and zero means "not yet computed". A message
     * whose real hash comes out as zero is recomputed on every call. For example, an unknownFields
     * hash of 2 and an items hash of 5 give 2*37+5 = 79.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty list is left out, so a message with no items prints as ImageTextSnippetType13{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType13{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, so copy() with no arguments builds an equal
     * new message.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType13 =
        ImageTextSnippetType13(items, unknownFields)

    companion object {
        // The type URL and the proto source path identify this message to Wire, and the same
        // adapter instance serves encodedSize, both encode overloads, decode, redact and CREATOR.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType13> = object : ProtoAdapter<ImageTextSnippetType13>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType13::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType13", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // The size is the bytes of unknownFields plus every item's tagged, length-prefixed
            // encoding. An empty list adds zero.
            override fun encodedSize(`value`: ImageTextSnippetType13): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Forward order writes items first and unknownFields last. A decode of that output
            // therefore sees the known fields before the preserved bytes.
            override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType13) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backward, so steps run in the
            // opposite order to the forward encode. Writing unknownFields first here still places
            // them last in the final bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType13) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record is decoded as one Item and appended, so the list keeps wire order
            // and two tag-1 records give two items. Any other tag is read as unknown and collected
            // into the returned unknownFields.
            override fun decode(reader: ProtoReader): ImageTextSnippetType13 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType13(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redaction runs Item.ADAPTER.redact on every element and drops unknownFields.
            // Unrecognised bytes are therefore never carried into a redacted copy.
            override fun redact(`value`: ImageTextSnippetType13): ImageTextSnippetType13 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel writes and reads go through ADAPTER, so a parcelled message uses the same wire
        // format as encode and decode.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType13> = AndroidMessage.newCreator(ADAPTER)

        // A fixed value of zero for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }

    /**
     * One list entry. Every field is optional and defaults to null, and tag 4 has no field here,
     * so a tag-4 record is kept in unknownFields.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val left_image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val right_container: ContainerSnippetType1? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val bottom_separator: SeparatorData? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, just like the outer class; use the constructor or copy instead.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknownFields first and then each of the six fields with null-aware equality,
        // so two Items with the same nulls in the same places are equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (right_container != other.right_container) return false
            if (click_action != other.click_action) return false
            if (identity != other.identity) return false
            if (bottom_separator != other.bottom_separator) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Uses the same cached scheme as the outer class, folding fields in declaration order and
        // counting null as 0. With an unknownFields hash of 1, only left_image set with hash 3,
        // and all else null, the result is ((1*37+3)*37^5).
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (right_container?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (bottom_separator?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields are listed, in declaration order, so an Item with nothing set
        // prints as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (right_container != null) result += """right_container=$right_container"""
            if (click_action != null) result += """click_action=$click_action"""
            if (identity != null) result += """identity=$identity"""
            if (bottom_separator != null) result += """bottom_separator=$bottom_separator"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        fun copy(
            left_image: Image? = this.left_image,
            right_container: ContainerSnippetType1? = this.right_container,
            click_action: ClickAction? = this.click_action,
            identity: Identity? = this.identity,
            bottom_separator: SeparatorData? = this.bottom_separator,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(left_image, right_container, click_action, identity, bottom_separator, snippet_common_data, unknownFields)

        // OMIT_IDENTITY fields that are null add nothing to the size and write nothing when
        // encoded, so an all-null Item encodes to just its unknownFields.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType13.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums each present field's tagged size plus the raw length of unknownFields. The
                // tags used are 1, 2, 3, 5, 6 and 7.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    size += ContainerSnippetType1.ADAPTER.encodedSizeWithTag(2, value.right_container)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.bottom_separator)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                    return size
                }

                // Fields are written in ascending tag order, with unknownFields appended after tag
                // 7.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.bottom_separator)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer needs the mirror order: unknownFields first, then tags 7 down
                // to 1. The finished buffer then matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.bottom_separator)
                    Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    ContainerSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.right_container)
                    Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Each local starts as null and is overwritten whenever its tag appears. If one
                // tag occurs twice, only the last value survives, with no merging.
                override fun decode(reader: ProtoReader): Item {
                    var left_image: Image? = null
                    var right_container: ContainerSnippetType1? = null
                    var click_action: ClickAction? = null
                    var identity: Identity? = null
                    var bottom_separator: SeparatorData? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // Tags not matched below, including 4 and anything above 7, go through
                    // readUnknownField, and forEachTag returns them as the unknownFields
                    // ByteString.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> right_container = ContainerSnippetType1.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> identity = Identity.ADAPTER.decode(reader)
                            6 -> bottom_separator = SeparatorData.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        left_image = left_image,
                        right_container = right_container,
                        click_action = click_action,
                        identity = identity,
                        bottom_separator = bottom_separator,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Each non-null nested message is passed through its own adapter's redact, and
                // nulls stay null. Unknown fields are dropped, just as at the outer level.
                override fun redact(`value`: Item): Item = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    right_container = value.right_container?.let(ContainerSnippetType1.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    bottom_separator = value.bottom_separator?.let(SeparatorData.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable support built from ADAPTER, so Items can also be parcelled on their own,
            // outside the outer message.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Zero, just as in the outer class, for Java serialization.
            private const val serialVersionUID: Long = 0L
        }
    }
}
