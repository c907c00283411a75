/*
 * Defines two protocol-buffer messages, a list of snippet rows and the row type `Item`, and
 * converts them to and from the proto3 wire format through the Wire library. Decoding goes through
 * `ADAPTER.decode`: the outer adapter reads each tag-1 record and hands its bytes to
 * `Item.ADAPTER`, which in turn hands each sub-field to the adapter of its own message type.
 * Encoding runs the same path the other way, with `encodedSize` computing lengths from the same
 * tags. Instances are immutable, so changes are made with `copy`. Unrecognised tags are kept in
 * `unknownFields`, so they survive a decode-then-encode round trip.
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
 * Both constructor arguments have defaults, so `TextSnippetType6()` is a valid empty message that
 * encodes to zero bytes.
 */
class TextSnippetType6(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType6, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each element travels as its own length-delimited tag-1 record rather
     * than as one packed block. Both `encode` overloads and `decode` must keep using tag 1 and
     * `Item.ADAPTER` to match this annotation.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType6${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * This list is what `equals`, `hashCode`, `toString` and the adapter read. The string "items"
     * is the field name passed to `immutableCopyOf`.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Calling this always throws `AssertionError`, so build new values with the constructor or
     * `copy` instead.
     */
    public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Comparison is by value: the same list of items plus the same unknown bytes.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextSnippetType6) return false
        // Unknown bytes take part in equality. Two messages with equal `items` but different
        // preserved unknown tags are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        return items == other.items
    }

    /**
     * The result is cached in the inherited `hashCode` field, which is safe only because the
     * message is immutable. 0 means "not yet computed", so a message whose hash really is 0
     * recomputes it on every call.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For an empty list, `items.hashCode()` is 1 under the List contract, so the result
            // becomes `unknownFields.hashCode() * 37 + 1`.
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Fields without content are left out, so an empty message prints as `TextSnippetType6{}`.
     * Unknown fields are never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TextSnippetType6{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument you leave out keeps the current value. For example, `copy(items = emptyList())`
     * keeps the existing unknown bytes.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            TextSnippetType6 = TextSnippetType6(items, unknownFields)

    /**
     * Each of the eight fields is an optional sub-message with its own tag, from 1 to 9 with no 6.
     * OMIT_IDENTITY means a null field writes no bytes at all. Tag numbers here must stay in step
     * with `encodedSize`, both `encode` overloads and `decode`.
     */
    public class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val left_icon: Icon? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val right_button: Button? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val subtitle2: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Like the outer message, this always throws, so use the constructor or `copy` to build
        // values.
        public override fun newBuilder(): Nothing =
                throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Checks unknown bytes first, then each field in declaration order, and stops at the first
        // difference. Nulls compare equal only to nulls.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (left_icon != other.left_icon) return false
            if (right_button != other.right_button) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (subtitle1 != other.subtitle1) return false
            return subtitle2 == other.subtitle2
        }

        // Uses the same lazy caching as the outer message. Each null field adds 0, so the result
        // is a base-37 fold of `unknownFields` and the eight field hashes in declaration order.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (left_icon?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Only non-null fields appear. An `Item` with just a title prints as `Item{title=...}`.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (left_icon != null) result += """left_icon=$left_icon"""
            if (right_button != null) result += """right_button=$right_button"""
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every parameter defaults to the current value, so `copy(subtitle2 = null)` clears just
        // that field and keeps all the others, including `unknownFields`.
        public fun copy(
            title: Text? = this.title,
            left_icon: Icon? = this.left_icon,
            right_button: Button? = this.right_button,
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(title, left_icon, right_button, identity, click_action, snippet_common_data,
                subtitle1, subtitle2, unknownFields)

        // Holds the codec for one row. The outer adapter reuses it through `asRepeated()` for the
        // list and through `redactElements` for redaction.
        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.TextSnippetType6.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Returns the body length without its own tag and length prefix. For a null field,
                // `encodedSizeWithTag` adds 0, so an empty `Item` with no unknown bytes sizes to
                // 0.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
                    size += Button.ADAPTER.encodedSizeWithTag(3, value.right_button)
                    size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7,
                            value.snippet_common_data)
                    size += Text.ADAPTER.encodedSizeWithTag(8, value.subtitle1)
                    size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle2)
                    return size
                }

                // Forward writer: writes fields in ascending tag order, then the preserved unknown
                // bytes last. Null fields produce no output.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
                    Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
                    Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle1)
                    Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle2)
                    writer.writeBytes(value.unknownFields)
                }

                // `ReverseProtoWriter` fills its buffer from the end backwards, so the calls run
                // in the opposite order. That way the finished bytes match the forward writer's:
                // tags 1 to 9 first, unknown bytes last.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle2)
                    Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle1)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
                    Button.ADAPTER.encodeWithTag(writer, 3, value.right_button)
                    Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Each field starts as null and is filled only if its tag shows up. Any field the
                // input leaves out stays null.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var left_icon: Icon? = null
                    var right_button: Button? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    // `forEachTag` loops over the records in this message's length-delimited span.
                    // It returns the bytes that `readUnknownField` copied for unrecognised tags,
                    // which is how a tag like 6 or 10 is kept rather than dropped.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If a tag appears more than once, each later occurrence is decoded
                            // and replaces the earlier value, so the last one wins.
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> left_icon = Icon.ADAPTER.decode(reader)
                            3 -> right_button = Button.ADAPTER.decode(reader)
                            4 -> identity = Identity.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            8 -> subtitle1 = Text.ADAPTER.decode(reader)
                            9 -> subtitle2 = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments keep each decoded value tied to its parameter even if the
                    // constructor's parameter order changes.
                    return Item(
                        title = title,
                        left_icon = left_icon,
                        right_button = right_button,
                        identity = identity,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present sub-message through its own adapter, leaves null fields
                // null, and drops all unknown bytes.
                override fun redact(value: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets Android rebuild an `Item` from a `Parcel` by decoding with `ADAPTER`, so
            // parcelling uses the same wire format.
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds the codec for the outer message. It hands each row to `Item.ADAPTER`.
     */
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TextSnippetType6> = object : ProtoAdapter<TextSnippetType6>(
            FieldEncoding.LENGTH_DELIMITED, 
            TextSnippetType6::class, 
            "type.googleapis.com/zomato.ed_snippets.TextSnippetType6", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: TextSnippetType6): Int {
                var size = value.unknownFields.size
                // `asRepeated()` adds up the size of each item with its own tag and length prefix.
                // An empty list adds 0.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes every item as a separate tag-1 record in list order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: TextSnippetType6) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer fills backwards. This
            // puts them after the items, matching the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: TextSnippetType6) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): TextSnippetType6 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one `Item`, so list order follows the order of
                        // the input records, and duplicates are kept as separate entries.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TextSnippetType6(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each row with `Item.ADAPTER` and clears this message's own unknown bytes. An
            // empty list stays empty.
            override fun redact(value: TextSnippetType6): TextSnippetType6 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild the outer message from a `Parcel` through `ADAPTER`, in the same
         * way `Item.CREATOR` does for rows.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TextSnippetType6> =
                AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
