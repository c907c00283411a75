/*
 * Defines a proto3 message that holds a list of Item entries, along with the Wire ProtoAdapters
 * that convert both types to and from protobuf bytes. Each class keeps its data in read-only
 * properties. Its companion ADAPTER handles sizing, encoding with the forward and reverse writers,
 * decoding and redaction, and CREATOR exposes that adapter for Parcelable use. The outer adapter
 * hands each list element to Item.ADAPTER, which in turn passes every nested message field to that
 * type's own ADAPTER. Tags the decoders don't recognize are gathered into unknownFields and
 * written back out on encode, so they survive a round trip.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Instances come either from the constructor or from ADAPTER.decode; the properties are read-only,
 * so copy is the way to derive a changed message.
 */
class ImageTextSnippetType37(

    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType37, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated, so each element goes on the wire as its own length-delimited Item record
     * under tag 1; the adapter string names Item's companion ADAPTER.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType37${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The property holds what immutableCopyOf returns for the argument, labelled "items", not the
     * argument itself; decode passes a MutableList in here.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One entry: six optional nested messages that are each written only when non-null, plus two
     * doubles that share the oneof "position".
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val border: Border? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            oneofName = "position",
            schemaIndex = 3
        )
        val position_offset: Double? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            oneofName = "position",
            schemaIndex = 4
        )
        val position_offset_factor: Double? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        init {
            // Enforces the position oneof. Passing position_offset = 4.0 and
            // position_offset_factor = 0.5 gives countNonNull = 2, so require throws
            // IllegalArgumentException. The same happens from decode when a payload carries both
            // tag 4 and tag 5.
            require(countNonNull(position_offset, position_offset_factor) <= 1) { "At most one of position_offset, position_offset_factor may be non-null" }
        }

        companion object {
            /**
             * The adapter declares LENGTH_DELIMITED encoding, the type URL, proto3 syntax and the
             * schema file. The outer adapter reuses it for every list element.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType37.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must total exactly the bytes that encode writes, because an enclosing length
                // prefix is built from it. The two doubles are passed without a null check, while
                // each message field is counted only when non-null.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.position_offset)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.position_offset_factor)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
                    return size
                }

                // Writes the set message fields in tag order, then the position doubles (tags 4
                // and 5), then the raw unknown bytes. Protobuf readers accept fields in any order,
                // so decode reads tags 4 and 5 wherever they appear.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.position_offset)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.position_offset_factor)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer back to front, so this performs the forward
                // encode's steps in exact reverse. For example, unknownFields is written first
                // here and ends up last in the bytes, while title is written last and ends up
                // first. Keep both methods mirrored whenever a field changes.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.position_offset_factor)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.position_offset)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Each local starts null, so an absent tag leaves that field null. A tag seen
                // twice overwrites the earlier value, because each branch is a plain assignment.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var bg_color: Color? = null
                    var border: Border? = null
                    var position_offset: Double? = null
                    var position_offset_factor: Double? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    // forEachTag runs the lambda once per field read and returns the bytes of
                    // every field sent to readUnknownField; those bytes become unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> border = Border.ADAPTER.decode(reader)
                            4 -> position_offset = ProtoAdapter.DOUBLE.decode(reader)
                            5 -> position_offset_factor = ProtoAdapter.DOUBLE.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            8 -> click_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Building the Item here runs the init check, so a payload containing both
                    // position tags fails at this point.
                    return Item(
                        title = title,
                        bg_color = bg_color,
                        border = border,
                        position_offset = position_offset,
                        position_offset_factor = position_offset_factor,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages are replaced by their adapters' redacted values and
                // unknownFields is cleared. The two doubles aren't named, so copy keeps their
                // current values.
                override fun redact(value: Item): Item = value.copy(
                    title = if (value.title != null) Text.ADAPTER.redact(value.title) else null,
                    bg_color = if (value.bg_color != null) Color.ADAPTER.redact(value.bg_color) else null,
                    border = if (value.border != null) Border.ADAPTER.redact(value.border) else null,
                    identity = if (value.identity != null) Identity.ADAPTER.redact(value.identity) else null,
                    snippet_common_data = if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.redact(value.snippet_common_data) else null,
                    click_action = if (value.click_action != null) ClickAction.ADAPTER.redact(value.click_action) else null,
                    unknownFields = ByteString.EMPTY
                )
            }
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
            private const val serialVersionUID: Long = 0L
        }

        // Always throws AssertionError; use copy to build a changed Item.
        override fun newBuilder(): Nothing = throw java.lang.AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Every parameter defaults to the current value, so copy(border = null) changes only
        // border. The result goes through the constructor, so the oneof check runs again:
        // copy(position_offset_factor = 2.0) on an item with position_offset = 1.0 throws.
        fun copy(
            title: Text? = this.title,
            bg_color: Color? = this.bg_color,
            border: Border? = this.border,
            position_offset: Double? = this.position_offset,
            position_offset_factor: Double? = this.position_offset_factor,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(title, bg_color, border, position_offset, position_offset_factor, identity, snippet_common_data, click_action, unknownFields)

        // Compares unknownFields first, then each field in declaration order, and returns false at
        // the first mismatch. Two Items that differ only in unrecognized tags are therefore not
        // equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (bg_color != other.bg_color) return false
            if (border != other.border) return false
            if (position_offset != other.position_offset) return false
            if (position_offset_factor != other.position_offset_factor) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            return true
        }

        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that works out to 0 is recomputed on every call. Null fields contribute 0 through
        // Kotlin's nullable hashCode, and each step computes result * 37 + next.
        override fun hashCode(): Int {
            var result = hashCode
            if (result != 0) return result
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + bg_color.hashCode()
            result = result * 37 + border.hashCode()
            result = result * 37 + position_offset.hashCode()
            result = result * 37 + position_offset_factor.hashCode()
            result = result * 37 + identity.hashCode()
            result = result * 37 + snippet_common_data.hashCode()
            result = result * 37 + click_action.hashCode()
            hashCode = result
            return result
        }

        // Lists only non-null fields. An Item with just a title prints as Item{title=...}, and one
        // with nothing set prints Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (border != null) result += """border=$border"""
            if (position_offset != null) result += """position_offset=$position_offset"""
            if (position_offset_factor != null) result += """position_offset_factor=$position_offset_factor"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }
        }

    /**
     * Always throws AssertionError; use copy instead.
     */
    override fun newBuilder(): Nothing = throw java.lang.AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Going through the constructor means the new list is again passed through immutableCopyOf.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType37 = ImageTextSnippetType37(items, unknownFields)

    /**
     * unknownFields is compared before items, and list equality checks elements pairwise in order
     * using Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType37) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Uses the same caching scheme as Item.hashCode: the unknownFields hash times 37, plus the
     * list's hash, stored once it is non-zero.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + items.hashCode()
        hashCode = result
        return result
    }

    /**
     * An empty items list is left out, so a default instance prints ImageTextSnippetType37{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType37{", separator = ", ", postfix = "}")
        }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType37> = object : ProtoAdapter<ImageTextSnippetType37>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType37::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType37",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Sizes the whole items list under tag 1 through the repeated form of Item.ADAPTER,
            // then adds the raw unknown bytes; the total must match what encode writes.
            override fun encodedSize(value: ImageTextSnippetType37): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
        }

        // Writes items first, then the unknown bytes, which is the same byte order the reverse
        // encode yields.
        override fun encode(writer: ProtoWriter, value: ImageTextSnippetType37) {
            Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes go first because the reverse writer places them last in the output, so
        // both encodes produce identical bytes.
        override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType37) {
            writer.writeBytes(value.unknownFields)
            Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        }

        // Each tag-1 record appends one decoded Item, so list order follows wire order; any other
        // tag is kept in unknownFields.
        override fun decode(reader: ProtoReader): ImageTextSnippetType37 {
            val items = mutableListOf<Item>()
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
            return ImageTextSnippetType37(
                items = items,
                unknownFields = unknownFields
            )
        }

        // redactElements runs each item through Item.ADAPTER.redact, and the outer unknownFields
        // is cleared as well.
        override fun redact(value: ImageTextSnippetType37): ImageTextSnippetType37 = value.copy(
            items = value.items.redactElements(Item.ADAPTER),
            unknownFields = ByteString.EMPTY
        )
    }
        /**
         * Exposed as a static field so Android can find the Parcelable creator under the name
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType37> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
