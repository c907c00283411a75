/*
 * Models a proto3 message that holds an ordered list of rating items, each of which bundles
 * optional rating data, a title, an identity, common snippet data and a click action. Wire
 * adapters size, encode, decode and redact both levels of the message. The outer ADAPTER hands
 * each list element to Item.ADAPTER, which hands each field to the adapter of that field's own
 * message type. Tags the decoders do not recognize are kept as unknownFields bytes and written
 * back on encode, so they survive a round trip. Both classes are immutable, change only through
 * copy, and cache their hash codes.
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
 * Outer message whose only known content is the repeated tag-1 items list; any other tags read
 * from the wire are kept in unknownFields.
 */
class RatingSnippetType3(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RatingSnippetType3, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.RatingSnippetType3${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Because the label is REPEATED, each element is its own tag-1 record on the wire, and the
     * decoder appends one element per record.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, so callers must use the constructor or copy to build a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RatingSnippetType3) return false
        // Retained unknown bytes count toward equality, so two messages with equal items but
        // different unknownFields are not equal.
        return unknownFields == other.unknownFields && items == other.items
    }

    override fun hashCode(): Int {
        // The inherited hashCode field holds 0 until the value is first computed. The result is
        // the unknownFields hash times 37 plus the items hash: with hashes 1 and 5, it stores
        // 1*37+5 = 42.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no items prints as "RatingSnippetType3{}".
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(
            prefix = "RatingSnippetType3{", separator = ", ", postfix = "}"
        )
    }

    /**
     * Every parameter defaults to the current value, so a caller passes only the fields it wants
     * to replace.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
        RatingSnippetType3 = RatingSnippetType3(items, unknownFields)

    /**
     * One list entry. Each field uses OMIT_IDENTITY, so a null field writes nothing and decodes
     * back as null.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val rating_tag: RatingData? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Compares all five fields plus unknownFields; nested messages are compared with their
            // own equals.
            return unknownFields == other.unknownFields && rating_tag == other.rating_tag
                && title == other.title && identity == other.identity && snippet_common_data ==
                other.snippet_common_data && click_action == other.click_action
        }

        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Kotlin's hashCode on a nullable value gives 0 for null, so absent fields add 0
                // after the multiply by 37.
                result = result * 37 + rating_tag.hashCode()
                result = result * 37 + title.hashCode()
                result = result * 37 + identity.hashCode()
                result = result * 37 + snippet_common_data.hashCode()
                result = result * 37 + click_action.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Only non-null fields are listed, so an Item with every field null prints as
            // "Item{}".
            if (rating_tag != null) result += """rating_tag=$rating_tag"""
            if (title != null) result += """title=$title"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        fun copy(
            rating_tag: RatingData? = this.rating_tag,
            title: Text? = this.title,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields
        ):
            Item =
            Item(rating_tag, title, identity, snippet_common_data, click_action, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, Item::class, 
                "type.googleapis.com/zomato.ed_snippets.RatingSnippetType3.Item", PROTO_3, null,
                "protos/combined.proto"
            ) {
                // Adds the retained unknown byte count to each field's tag-plus-payload size. A
                // null field adds 0, which matches encode writing nothing for it.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += RatingData.ADAPTER.encodedSizeWithTag(1, value.rating_tag)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
                    size += 
                        SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    return size
                }

                // Writes the known fields in ascending tag order and appends the unknown bytes
                // last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    RatingData.ADAPTER.encodeWithTag(writer, 1, value.rating_tag)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end backward. The steps therefore
                // run in the opposite order to the forward encode, giving the same byte layout
                // with tag 1 first and the unknown bytes last.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    RatingData.ADAPTER.encodeWithTag(writer, 1, value.rating_tag)
                }

                override fun decode(reader: ProtoReader): Item {
                    var rating_tag: RatingData? = null
                    var title: Text? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    // forEachTag reads fields until the end of this message and returns the
                    // unknown bytes it collected. If a known tag appears twice, the later value
                    // replaces the earlier one; any other tag goes to readUnknownField and is
                    // kept.
                    val unknownFields = reader.forEachTag { tag -> when (tag) {
                        1 -> rating_tag = RatingData.ADAPTER.decode(reader)
                        2 -> title = Text.ADAPTER.decode(reader)
                        3 -> identity = Identity.ADAPTER.decode(reader)
                        4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        5 -> click_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    } }
                    // Fields never seen on the wire stay null, so an empty payload decodes to an
                    // Item with every field null.
                    return Item(
                        rating_tag = rating_tag,
                        title = title,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        unknownFields = unknownFields
                    )
                }

                // Each present nested message is redacted by its own adapter, and null fields stay
                // null. The unknown bytes are dropped because their contents cannot be inspected.
                override fun redact(value: Item): Item = value.copy(
                    rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(
                        SnippetCommonData.ADAPTER::redact
                    ),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets an Item be written to and read from an Android Parcel through ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RatingSnippetType3> = object : ProtoAdapter<RatingSnippetType3>(
            FieldEncoding.LENGTH_DELIMITED, RatingSnippetType3::class, 
            "type.googleapis.com/zomato.ed_snippets.RatingSnippetType3", PROTO_3, null,
            "protos/combined.proto"
        ) {
            // asRepeated sizes every item as a separate tag-1 record, each with a length prefix,
            // so an empty list adds 0 bytes.
            override fun encodedSize(value: RatingSnippetType3): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RatingSnippetType3) {
                // Items are written in list order and the retained unknown bytes follow them.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse order of the forward encode, so that the unknown bytes still end up after
            // the items.
            override fun encode(writer: ReverseProtoWriter, value: RatingSnippetType3) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): RatingSnippetType3 {
                // Each tag-1 record decodes one Item and appends it, so wire order is kept and
                // repeated records all become list entries.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                // Unrecognized tags do not stop decoding; their bytes travel in unknownFields and
                // are written back on the next encode.
                return RatingSnippetType3(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements redacts every item through Item.ADAPTER, and the unknown bytes are
            // cleared at this outer level too.
            override fun redact(value: RatingSnippetType3): RatingSnippetType3 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the whole message travel through an Android Parcel by encoding and decoding it with
         * ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RatingSnippetType3> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
