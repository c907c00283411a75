/*
 * Holds an immutable protobuf message whose only field is a repeated list of Item entries, and
 * each Item carries up to four optional submessages: Identity, Image, ClickAction and
 * SnippetCommonData. Each class has a companion ProtoAdapter that sizes, encodes in forward or
 * reverse order, decodes tag by tag and redacts. The outer adapter hands every list element to
 * Item.ADAPTER, which in turn hands each field to that submessage's own adapter. Tags that decode
 * does not recognise are kept as unknownFields bytes and written back on encode, so a decode
 * followed by an encode keeps them.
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

class ImageSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageSnippetType1, Nothing>(ADAPTER, unknownFields) {

    /**
     * The adapter is named as a string so that reflection over the field can find Item.ADAPTER;
     * the REPEATED label means tag 1 may appear any number of times on the wire.
     */
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
        tag = 1
    )
    /**
     * Keeps an unmodifiable copy of the constructor list, so later changes to the caller's list do
     * not change this message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, so there is no builder; use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageSnippetType1) return false
        // Preserved unknown bytes take part in equality, so two messages with equal items but
        // different unknown tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash in super.hashCode, and 0 means it has not been computed
        // yet; a hash that really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as ImageSnippetType1{}.
        if (items.isNotEmpty()) result += "items=$items"
        return result.joinToString(prefix = "ImageSnippetType1{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments default to the current values, so copy(items = emptyList()) clears the list but
     * keeps the unknown bytes.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageSnippetType1 = ImageSnippetType1(items, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<ImageSnippetType1> = object : ProtoAdapter<ImageSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.ImageSnippetType1",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Sums the preserved unknown bytes and, for each item, its tag, length prefix and
            // body; an empty list adds 0.
            override fun encodedSize(`value`: ImageSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // The forward writer emits known fields first and appends unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: ImageSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the end backwards, so these steps run in
            // the opposite order to the forward encode to produce the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): ImageSnippetType1 {
                val items = mutableListOf<Item>()
                // forEachTag buffers every tag the else branch reads as unknown and returns those
                // bytes as unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 appends one Item, so wire order becomes list
                        // order.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each element through Item.ADAPTER and drops unknown bytes, since their
            // contents cannot be inspected.
            override fun redact(`value`: ImageSnippetType1): ImageSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parceling goes through ADAPTER, so a parcel carries the same bytes as protobuf encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Uses tags 1, 2, 3 and 5; a tag 4 in the input is not matched in decode and ends up in
     * unknownFields. Under OMIT_IDENTITY a null field is absent and is not written.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val image: Image? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Compares the unknown bytes and then each of the four optional fields; two nulls count as
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (image != other.image) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        /**
         * Uses the same cache-on-nonzero scheme as the outer class; each null field adds 0 before
         * the next multiply by 37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only non-null fields are listed, so an Item with just an image prints as
         * Item{image=...}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += "identity=$identity"
            if (image != null) result += "image=$image"
            if (click_action != null) result += "click_action=$click_action"
            if (snippet_common_data != null) result += "snippet_common_data=$snippet_common_data"
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        fun copy(
            identity: Identity? = this.identity,
            image: Image? = this.image,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(identity, image, click_action, snippet_common_data, unknownFields)

        companion object {

            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageSnippetType1.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // encodedSizeWithTag gives 0 for a null field, so an Item with no fields and no
                // unknown bytes has size 0.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Item) {
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // Emits unknown bytes and then tags 5, 3, 2 and 1, the exact reverse of the
                // forward encode, because this writer prepends.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var image: Image? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // Every field starts as null, so a tag missing from the input leaves that
                    // property null.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Assignment replaces any earlier value, so if tag 1 appears twice,
                            // the second Identity is kept and the first is dropped.
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> image = Image.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        identity = identity,
                        image = image,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present submessage through its own adapter, keeps nulls as null and
                // drops the unknown bytes.
                override fun redact(`value`: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    image = value.image?.let(Image.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }
}
