/*
 * Defines a protobuf message that holds an ordered list of rating entries, together with the Wire
 * adapters that size, encode, decode and redact it. Each entry can carry any mix of six optional
 * nested messages: a rating, a separator, a title, an identity, common snippet data and a click
 * action. When the outer adapter decodes, it hands every tag-1 record to Item.ADAPTER, which then
 * passes each field to that nested type's own adapter. Tags that neither adapter recognises are
 * kept as raw unknownFields bytes and written back on encode, so a round trip keeps them. Both
 * classes are immutable and change only through copy; each one also exposes a Parcelable CREATOR
 * built from its adapter.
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
 * Root message; the items list is passed through immutableCopyOf at construction, so it cannot be
 * changed through this message afterwards.
 */
class RatingSnippetType2(
    items: List<com.quavaren.snippetregistrykt.protos.RatingSnippetType2.Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RatingSnippetType2, Nothing>(ADAPTER, unknownFields) {
    /**
     * A repeated message field: each element goes on the wire as its own length-delimited record
     * under tag 1, so an empty list writes no bytes at all.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.RatingSnippetType2${'$'}Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val items: List<com.quavaren.snippetregistrykt.protos.RatingSnippetType2.Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError; to get a changed instance, call copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The retained unknownFields bytes count toward equality, so two messages with equal items but
     * different unparsed extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RatingSnippetType2) return false
        if (unknownFields != other.unknownFields) return false
        return items == other.items
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really is 0 recomputes it on every call. The cache stays correct only
     * because no field changes after construction.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty items are left out, so an empty message prints as "RatingSnippetType2{}";
     * unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += "items=$items"
        return result.joinToString(prefix = "RatingSnippetType2{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, so copy(items = emptyList()) keeps this
     * message's unknownFields.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): RatingSnippetType2 = RatingSnippetType2(items, unknownFields)

    /**
     * One rating entry; every field is nullable, and OMIT_IDENTITY means a null field writes
     * nothing on encode and stays null on decode when its tag is absent.
     */
    class Item(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val rating_tag: RatingData? = null,
        @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val separator: SeparatorData? = null,
        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        val title: Text? = null,
        @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
        val identity: Identity? = null,
        @field:WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknownFields first and then every field in tag order; two null fields count as
        // equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (rating_tag != other.rating_tag) return false
            if (separator != other.separator) return false
            if (title != other.title) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            return true
        }

        // Same lazy cache as the outer class; a null field adds 0 before the next multiply, so
        // with only title set the result is ((((u*37)*37)*37 + title.hashCode())*37)*37*37, where
        // u is the unknownFields hash.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (rating_tag?.hashCode() ?: 0)
                result = result * 37 + (separator?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Only non-null fields appear, so an Item holding just a title prints as
        // "Item{title=...}".
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (rating_tag != null) result += "rating_tag=$rating_tag"
            if (separator != null) result += "separator=$separator"
            if (title != null) result += "title=$title"
            if (identity != null) result += "identity=$identity"
            if (snippet_common_data != null) result += "snippet_common_data=$snippet_common_data"
            if (click_action != null) result += "click_action=$click_action"
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        fun copy(
            rating_tag: RatingData? = this.rating_tag,
            separator: SeparatorData? = this.separator,
            title: Text? = this.title,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(rating_tag, separator, title, identity, snippet_common_data, click_action, unknownFields)

        companion object {
            // Adapter for one entry; it is also the element adapter that the outer message wraps
            // with asRepeated.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.RatingSnippetType2.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Adds the unknown bytes to each field's tag, length prefix and payload; a null
                // field adds 0. The total must match exactly what either encode writes, because
                // the enclosing length prefix is taken from it.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += RatingData.ADAPTER.encodedSizeWithTag(1, value.rating_tag)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
                    return size
                }

                // The forward writer emits fields in tag order 1 to 6 and appends the preserved
                // unknown bytes last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    RatingData.ADAPTER.encodeWithTag(writer, 1, value.rating_tag)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end backwards, so the calls run in
                // reverse order to give the same byte layout as the forward encode: fields 1 to 6
                // first, then the unknown bytes.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 2, value.separator)
                    RatingData.ADAPTER.encodeWithTag(writer, 1, value.rating_tag)
                }

                // Every field starts null and stays null if its tag never appears.
                override fun decode(reader: ProtoReader): Item {
                    var rating_tag: RatingData? = null
                    var separator: SeparatorData? = null
                    var title: Text? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    // Each known tag is decoded with the matching nested adapter. If a tag appears
                    // twice, the later value replaces the earlier one instead of being merged with
                    // it. forEachTag returns the skipped fields as a ByteString.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> rating_tag = RatingData.ADAPTER.decode(reader)
                            2 -> separator = SeparatorData.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> identity = Identity.ADAPTER.decode(reader)
                            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            6 -> click_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        rating_tag = rating_tag,
                        separator = separator,
                        title = title,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each nested message that is present with that type's own adapter, leaves
                // null fields null, and drops all unknown bytes, because their content cannot be
                // inspected.
                override fun redact(value: Item): Item = value.copy(
                    rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
                    separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
            // A constant serial version of 0 for Java serialization of this nested type.
            private const val serialVersionUID: Long = 0L
            // The parcel creator reads and writes the entry through ADAPTER, so parcelling uses
            // the same bytes as the protobuf encoding.
            @JvmField val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RatingSnippetType2> = object : ProtoAdapter<RatingSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED, 
            RatingSnippetType2::class, 
            "type.googleapis.com/zomato.ed_snippets.RatingSnippetType2", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // asRepeated sizes every element with its own tag and length prefix. For example, two
            // items of 3 encoded bytes each take 1 tag byte + 1 length byte + 3 = 5 bytes apiece,
            // so 10 in all, plus any unknown bytes.
            override fun encodedSize(value: RatingSnippetType2): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items are written in list order, so decoding rebuilds the same order; the unknown
            // bytes follow them.
            override fun encode(writer: ProtoWriter, value: RatingSnippetType2) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode, so both writers produce the items first and the
            // unknown bytes after them.
            override fun encode(writer: ReverseProtoWriter, value: RatingSnippetType2) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record appends one Item in wire order, so order and duplicates are kept;
            // other tags go to unknownFields.
            override fun decode(reader: ProtoReader): RatingSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RatingSnippetType2(items = items, unknownFields = unknownFields)
            }

            // redactElements applies Item.ADAPTER.redact to each element and keeps the list order;
            // the outer unknown bytes are dropped as well.
            override fun redact(value: RatingSnippetType2): RatingSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
        /**
         * Parcel creator for the root message, which serialises through the outer ADAPTER.
         */
        @JvmField val CREATOR: Parcelable.Creator<RatingSnippetType2> = AndroidMessage.newCreator(ADAPTER)
    }
}
