/*
 * Models a protobuf message that holds a repeated list of items, where each item pairs an optional
 * Button with optional SnippetCommonData. Each class's companion ADAPTER handles size computation,
 * encoding, decoding and redaction. The outer adapter hands every list element to Item.ADAPTER,
 * which in turn hands its two fields to Button.ADAPTER and SnippetCommonData.ADAPTER. Tags that
 * decode does not recognise are kept as unknownFields bytes and written out again on encode, so
 * they survive a round trip. Instances are immutable: copy builds changed versions, and CREATOR
 * lets them travel through Android Parcels by way of the same adapter.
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

class ButtonSnippetType3(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ButtonSnippetType3, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so each element goes on the wire as its own tag-1 record, not as one
     * packed block; the adapter string names Item.ADAPTER for Wire's reflective lookup.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType3${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Both fields are nullable and marked OMIT_IDENTITY, so null means the field is absent and
     * nothing is written for it.
     */
    public class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val button: Button? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, so callers must use copy to derive a changed Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public fun copy(
            button: Button? = this.button,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(button, snippet_common_data, unknownFields)

        // unknownFields take part in equality, so two items with equal button and
        // snippet_common_data but different preserved bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (button != other.button) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // The hash is cached in super.hashCode, with 0 meaning "not computed yet"; a result that
        // really is 0 is simply recomputed on each call. The formula is ((unknown * 37) +
        // buttonHash) * 37 + dataHash, where a null field counts as 0.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields are listed, so an item with both fields null prints "Item{}".
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (button != null) result += """button=$button"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType3.Item",
                PROTO_3,
                null, 
                "protos/combined.proto"
            ) {
            // Must add up exactly the bytes that encode writes, because the parent uses it for the
            // length prefix. A null field adds nothing, so an empty Item's size is just
            // unknownFields.size.
            override fun encodedSize(value: Item): Int {
                var size = value.unknownFields.size
                size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
                size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                return size
            }

            // Writes in tag order, then appends the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: Item) {
                Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run in
            // reverse (unknown bytes, tag 2, tag 1) to produce the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: Item) {
                writer.writeBytes(value.unknownFields)
                SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                Button.ADAPTER.encodeWithTag(writer, 1, value.button)
            }

            // Fields start as null, so a tag missing from the input stays null. If a tag occurs
            // more than once, the later decoded value replaces the earlier one.
            override fun decode(reader: ProtoReader): Item {
                var button: Button? = null
                var snippet_common_data: SnippetCommonData? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> button = Button.ADAPTER.decode(reader)
                    2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                
                }
                return Item(
                    button = button,
                    snippet_common_data = snippet_common_data,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters, null fields stay null, and
            // all preserved unknown bytes are dropped.
            override fun redact(value: Item): Item = value.copy(
                button = value.button?.let(Button.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
            }

            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Produces a new message, since the class has no setters.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            ButtonSnippetType3 = ButtonSnippetType3(items, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ButtonSnippetType3) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Uses the same caching scheme as Item.hashCode; items.hashCode() folds in each element's
     * cached hash.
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
     * An empty list is left out, so a message with no items prints "ButtonSnippetType3{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ButtonSnippetType3{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ButtonSnippetType3> = object :
                ProtoAdapter<ButtonSnippetType3>(
            FieldEncoding.LENGTH_DELIMITED, 
            ButtonSnippetType3::class, 
            "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType3", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // asRepeated sums, for each item, the tag-1 key plus the length prefix plus the item's
            // size; an empty list adds 0.
            override fun encodedSize(value: ButtonSnippetType3): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ButtonSnippetType3) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Writes the unknown bytes first because the reverse writer prepends; the list is
            // written in an order that keeps the items in their original sequence.
            override fun encode(writer: ReverseProtoWriter, value: ButtonSnippetType3) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one Item, so list order follows wire order. Records of
            // other tags are kept as unknown fields, not rejected.
            override fun decode(reader: ProtoReader): ButtonSnippetType3 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
                
                }
                return ButtonSnippetType3(
                    items = items,
                    unknownFields = unknownFields
                )
                
            }

            // redactElements applies Item.ADAPTER.redact to each element while keeping the list
            // length and order.
            override fun redact(value: ButtonSnippetType3): ButtonSnippetType3 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
            
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ButtonSnippetType3> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
