/*
 * Holds an immutable proto3 message made of a repeated list of items, where each item bundles an
 * optional identity, two images, a title and a subtitle, a click action and shared snippet data.
 * It builds on Wire's AndroidMessage, so instances can also be passed as Parcelables. Encoding
 * goes through the companion ADAPTER objects. The outer adapter writes field 1 by handing each
 * element to Item.ADAPTER, which hands each non-null field to the adapter of its nested type.
 * Decoding takes the same path in reverse: known tags go into locals, and unrecognized tags are
 * kept as unknownFields bytes, which encode writes back out.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Both constructor arguments have defaults, so ImageTextSnippetType41() is a valid empty message
 * with no items and no unknown bytes.
 */
class ImageTextSnippetType41(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType41, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string names Item's ADAPTER by class path, so renaming Item or its ADAPTER field
     * also means updating this string.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType41${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The field holds the list returned by immutableCopyOf under the label "items", not the
     * caller's argument itself.
     */
    @JvmField
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Hidden from Kotlin callers; from Java the call always throws, so new instances must come
     * from the constructor or copy.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(items = emptyList()) clears the items
     * but keeps any unknown bytes.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType41 = ImageTextSnippetType41(items, unknownFields)

    /**
     * unknownFields is compared before items, so two messages with identical items but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType41) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode slot, with zero meaning not yet computed. If
     * the real hash comes out as 0, it is simply recomputed on every call. For example, an
     * unknownFields hash u and an items hash i give u * 37 + i.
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
     * An empty items list is left out, so an empty message prints as ImageTextSnippetType41{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType41{", separator = ", ", postfix = "}")
    }

    /**
     * Every field is nullable and defaults to null, and null means the field is not set. With
     * OMIT_IDENTITY labels, a null field is skipped on encode rather than written with a default
     * value.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        @JvmField
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        @JvmField
        val bg_image: Image? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        @JvmField
        val left_image: Image? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        @JvmField
        val title: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        @JvmField
        val subtitle: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        @JvmField
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        @JvmField
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Hidden from Kotlin like the outer builder; calling it from Java always throws an
        // AssertionError.
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Any argument left out keeps its current value, e.g. copy(title = null) drops only the
        // title.
        fun copy(
            identity: Identity? = this.identity,
            bg_image: Image? = this.bg_image,
            left_image: Image? = this.left_image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(identity, bg_image, left_image, title, subtitle, click_action, snippet_common_data, unknownFields)

        // Checks unknownFields first, then each field in tag order, and returns false at the first
        // difference; a null field equals only another null.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (bg_image != other.bg_image) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Each null field contributes 0 before the next multiply by 37, so the field positions
        // still shape the result. The value is cached the same way as in the outer message.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (bg_image?.hashCode() ?: 0)
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields are listed, in tag order; an item with just a title prints as
        // Item{title=...}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (bg_image != null) result += """bg_image=$bg_image"""
            if (left_image != null) result += """left_image=$left_image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        
            companion object {
                /**
                 * The adapter is length-delimited, tagged proto3 and carries the type URL and
                 * source proto path; the outer adapter and CREATOR both rely on it.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Item::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType41.Item",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Starts from the raw length of the unknown bytes and adds the tagged size of
                    // each present field. This must match exactly what encode writes, because
                    // callers use it to size length prefixes.
                    override fun encodedSize(value: Item): Int {
                        var size = value.unknownFields.size
                        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                        if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.bg_image)
                        if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.left_image)
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
                        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
                        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
                        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                        return size
                    }

                    // Writes fields in ascending tag order, from 1 to 7, and appends unknown bytes
                    // last.
                    override fun encode(writer: ProtoWriter, value: Item) {
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                        if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.bg_image)
                        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A ReverseProtoWriter fills its buffer back to front, so writing the unknown
                    // bytes first and the tags from 7 down to 1 gives the same byte layout as the
                    // forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: Item) {
                        writer.writeBytes(value.unknownFields)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
                        if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.bg_image)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    }

                    // The locals start as null, so any field missing from the input stays unset.
                    override fun decode(reader: ProtoReader): Item {
                        var identity: Identity? = null
                        var bg_image: Image? = null
                        var left_image: Image? = null
                        var title: Text? = null
                        var subtitle: Text? = null
                        var click_action: ClickAction? = null
                        var snippet_common_data: SnippetCommonData? = null
                        // forEachTag runs the lambda once for each tag read and returns the bytes
                        // collected by readUnknownField, which become the item's unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // Plain assignment means that if a tag appears more than once, the
                                // last occurrence replaces the earlier ones.
                                1 -> identity = Identity.ADAPTER.decode(reader)
                                2 -> bg_image = Image.ADAPTER.decode(reader)
                                3 -> left_image = Image.ADAPTER.decode(reader)
                                4 -> title = Text.ADAPTER.decode(reader)
                                5 -> subtitle = Text.ADAPTER.decode(reader)
                                6 -> click_action = ClickAction.ADAPTER.decode(reader)
                                7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The result is built only after the whole length-delimited item has been
                        // read.
                        return Item(identity, bg_image, left_image, title, subtitle, click_action, snippet_common_data, unknownFields)
                    }

                    // Redacts each present nested message with its own adapter, leaves nulls as
                    // null and drops all unknown bytes.
                    override fun redact(value: Item) = value.copy(
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        bg_image = value.bg_image?.let(Image.ADAPTER::redact),
                        left_image = value.left_image?.let(Image.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Fixed at zero for serialization compatibility of the companion.
                 */
                private const val serialVersionUID: Long = 0L

                /**
                 * Parcelable support goes through newCreator with ADAPTER, so a parcel carries the
                 * same protobuf bytes that encode produces.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
            }
        
    }

    companion object {
        /**
         * Mirrors Item.ADAPTER at the top level, with the same encoding, syntax and source path
         * but this message's own type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType41> = object : ProtoAdapter<ImageTextSnippetType41>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType41::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType41",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // asRepeated sizes each element as a separate tagged entry for field 1. Two items of
            // 10 bytes each take 1 tag byte, 1 length byte and 10 bytes apiece, adding 24; an
            // empty list adds nothing.
            override fun encodedSize(value: ImageTextSnippetType41): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items go out in list order under tag 1, followed by any unknown bytes.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType41) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer needs the opposite call order to produce the same byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType41) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // The mutable list collects items as they are read.
            override fun decode(reader: ProtoReader): ImageTextSnippetType41 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence appends one decoded item, so wire order is kept
                        // and repeated tags add entries rather than replacing them.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor then passes the collected list through immutableCopyOf.
                return ImageTextSnippetType41(items = items, unknownFields = unknownFields)
            }

            // Every item is redacted through Item.ADAPTER, and the top-level unknown bytes are
            // cleared.
            override fun redact(value: ImageTextSnippetType41) = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Zero here as in Item's companion.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Lets Android rebuild the whole message, items included, from a parcel by decoding with
         * ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType41> = AndroidMessage.newCreator(ADAPTER)
    }
}
