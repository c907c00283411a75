/*
 * Holds a protobuf message made of an ordered list of Item entries. Each Item carries up to eight
 * optional nested messages and a list of icons. Wire ProtoAdapter objects convert both types to
 * and from the proto3 wire format. Decoding walks tags, fills locals and then builds the instance,
 * while encoding writes the same fields by tag number. Bytes under tags the adapters don't handle
 * are kept in unknownFields and written back out, and both types expose a Parcelable CREATOR
 * backed by their adapter.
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

/**
 * Top-level message whose only declared field is items under tag 1; both constructor parameters
 * default to empty, so TextSnippetType12() is a valid empty message.
 */
class TextSnippetType12(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType12, Nothing>(ADAPTER, unknownFields) {
    /**
     * The REPEATED label makes each Item its own tag-1 record; the adapter string names Item's
     * companion ADAPTER, with the dollar sign marking the nested class.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType12${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Holds the argument after immutableCopyOf, labelled with the field name; an empty list means
     * nothing is written for tag 1.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One entry of items: tags 1 to 8 are single optional messages that stay null when absent, and
     * tag 9 is a list. With OMIT_IDENTITY, a null value is not written, matching the adapter's
     * null checks.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.VerticalTextContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val left_container: VerticalTextContainer? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val right_icon: Icon? = null,
        right_icons: List<Icon> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Tag 9 is repeated, so each Icon in the list gets its own tag-9 record.
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 8,
        )
        // Run through immutableCopyOf like items above; an empty list encodes to nothing and
        // toString leaves it out.
        val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

        companion object {
            // Used by TextSnippetType12's adapter for every element of items and by CREATOR below.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType12.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Must equal the byte count that encode writes, because an enclosing message
                // writes this as the length prefix. It adds the unknown bytes, each non-null field
                // with its tag, and the icon list, which adds 0 when empty.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    if (value.left_container != null) size += VerticalTextContainer.ADAPTER.encodedSizeWithTag(4, value.left_container)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(7, value.subtitle2)
                    if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(8, value.right_icon)
                    size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(9, value.right_icons)
                    return size
                }

                // Forward writer: known fields go out in ascending tag order, skipping nulls, and
                // the preserved unknown bytes come last.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.left_container != null) VerticalTextContainer.ADAPTER.encodeWithTag(writer, 4, value.left_container)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle2)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.right_icon)
                    Icon.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.right_icons)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end toward the front, so the steps
                // run opposite to the forward encode: unknown bytes first, then tag 9 down to tag
                // 1. The finished bytes then appear in the same order the forward writer produces.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    Icon.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.right_icons)
                    if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 8, value.right_icon)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle2)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    if (value.left_container != null) VerticalTextContainer.ADAPTER.encodeWithTag(writer, 4, value.left_container)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Every field starts at null or an empty list, so a tag missing from the input
                // keeps that default; input holding only a tag-5 record yields an Item with just
                // title set.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    var left_container: VerticalTextContainer? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var subtitle2: Text? = null
                    var right_icon: Icon? = null
                    val right_icons = mutableListOf<Icon>()
                    // forEachTag runs the block once per field record and returns the bytes of the
                    // records handed to readUnknownField, which become the Item's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            4 -> left_container = VerticalTextContainer.ADAPTER.decode(reader)
                            5 -> title = Text.ADAPTER.decode(reader)
                            6 -> subtitle = Text.ADAPTER.decode(reader)
                            7 -> subtitle2 = Text.ADAPTER.decode(reader)
                            8 -> right_icon = Icon.ADAPTER.decode(reader)
                            // Each tag-9 record appends one Icon, so the list keeps the input
                            // order even when other tags sit between its records.
                            9 -> right_icons.add(Icon.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        left_container = left_container,
                        title = title,
                        subtitle = subtitle,
                        subtitle2 = subtitle2,
                        right_icon = right_icon,
                        right_icons = right_icons,
                        unknownFields = unknownFields
                    )
                }

                // Copy in which each present nested message goes through its own adapter's redact,
                // nulls stay null, every icon in the list is redacted, and unknown bytes are
                // dropped.
                override fun redact(`value`: Item): Item = value.copy(
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        left_container = value.left_container?.let(VerticalTextContainer.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
                        right_icons = value.right_icons.redactElements(Icon.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
            }

            // Parcels are written and read through ADAPTER, so parceled data is the same protobuf
            // encoding used by encode and decode.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        // Always throws AssertionError; use copy to derive a changed Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Includes unknownFields, so two Items with equal known fields but different unparsed
        // bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (left_container != other.left_container) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (subtitle2 != other.subtitle2) return false
            if (right_icon != other.right_icon) return false
            if (right_icons != other.right_icons) return false
            return true
        }

        override fun hashCode(): Int {
            // Cached in the message's hashCode field; 0 means not yet computed
            var result = super.hashCode
            // A hash that really comes out as 0 looks the same as the not-computed marker, so such
            // a message recomputes on each call; the value returned is still correct.
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies the running value by 37 before adding the next field's
                // hash, or 0 for null, so which fields are set changes the result.
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (left_container?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (right_icon?.hashCode() ?: 0)
                result = result * 37 + right_icons.hashCode()
                // Every field is a val, so the cached value stays valid for the object's lifetime.
                super.hashCode = result
            }
            return result
        }

        // Only set fields are listed: nulls and an empty right_icons are skipped, an Item with
        // nothing set prints Item{}, and unknownFields never appear.
        override fun toString(): String {
            val result = mutableListOf<String>()
            identity?.let { result += """identity=$identity""" }
            snippet_common_data?.let { result += """snippet_common_data=$snippet_common_data""" }
            click_action?.let { result += """click_action=$click_action""" }
            left_container?.let { result += """left_container=$left_container""" }
            title?.let { result += """title=$title""" }
            subtitle?.let { result += """subtitle=$subtitle""" }
            subtitle2?.let { result += """subtitle2=$subtitle2""" }
            right_icon?.let { result += """right_icon=$right_icon""" }
            if (right_icons.isNotEmpty()) result += """right_icons=$right_icons"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Each parameter defaults to the current value, so copy(title = t) returns a new Item
        // differing only in title; redact relies on this.
        fun copy(
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            left_container: VerticalTextContainer? = this.left_container,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            subtitle2: Text? = this.subtitle2,
            right_icon: Icon? = this.right_icon,
            right_icons: List<Icon> = this.right_icons,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, snippet_common_data, click_action, left_container, title, subtitle,
                subtitle2, right_icon, right_icons, unknownFields)
    }

    /**
     * Always throws AssertionError, as in Item; copy is the way to change fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when the unknown bytes match and the items lists match element by element through
     * Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextSnippetType12) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed
        var result = super.hashCode
        // Example: if unknownFields hashes to 2 and items is empty, whose List hash is 1, the
        // result is 2 * 37 + 1 = 75, which is then cached.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty items list prints TextSnippetType12{}; otherwise each Item appears through its own
     * toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TextSnippetType12{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current values, and the constructor runs the given list through
     * immutableCopyOf again.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            TextSnippetType12 = TextSnippetType12(items, unknownFields)

    companion object {
        // The type URL string identifies this message when it is packed into an Any, null is
        // passed as the identity value, and the last argument names the schema file.
        @JvmField
        val ADAPTER: ProtoAdapter<TextSnippetType12> = object : ProtoAdapter<TextSnippetType12>(
            FieldEncoding.LENGTH_DELIMITED, 
            TextSnippetType12::class, 
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType12", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Unknown bytes plus one tag-1 record per Item; with no items and no unknown bytes the
            // size is 0.
            override fun encodedSize(`value`: TextSnippetType12): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written in list order, then unknown bytes; encodedSize above must match
            // this output byte for byte.
            override fun encode(writer: ProtoWriter, `value`: TextSnippetType12) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse of the forward encode, for the same buffer-filling reason as in Item's
            // reverse encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType12) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): TextSnippetType12 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is decoded as a whole Item and appended, so the list
                        // follows input order; any other tag is kept as unknown bytes.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TextSnippetType12(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every Item through Item.ADAPTER.redact and clears unknown bytes at this
            // level too.
            override fun redact(`value`: TextSnippetType12): TextSnippetType12 = value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
        }

        // Creator built from ADAPTER, matching Item's CREATOR.
        @JvmField
        val CREATOR: Parcelable.Creator<TextSnippetType12> = AndroidMessage.newCreator(ADAPTER)

        // Private Serializable version constant, fixed at 0 like Item's.
        private const val serialVersionUID: Long = 0L
    }
}
