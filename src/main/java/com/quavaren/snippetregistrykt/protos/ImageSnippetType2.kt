/*
 * Defines a proto3 message holding an ordered list of image entries, where each entry carries four
 * optional sub-messages, along with Wire adapters that turn both into protobuf bytes and back and
 * Android Parcelable creators built on those adapters. Decoding starts in the outer adapter, which
 * reads each tag-1 record through Item.ADAPTER and from there goes down into the adapters of the
 * four sub-message types; encoding follows the same path the other way. Both classes are immutable
 * values: changes go through copy, equality and hashing cover every field plus the unknown-field
 * bytes, and redact rebuilds a message through copy with unknown fields cleared.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable.Creator
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Message whose only field is the repeated items list; unknownFields keeps the bytes of tags this
 * schema does not know, so they survive a decode-then-encode round trip.
 */
public class ImageSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageSnippetType2, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageSnippetType2${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Tag 1, repeated: an empty list means no records on the wire.
     */
    public val items: List<Item> = Internal.immutableCopyOf("items", items)

    /**
     * Builders are not offered here; calling newBuilder always throws, so callers change a value
     * through copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message; any argument left out keeps this message's current value.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
        ImageSnippetType2 = ImageSnippetType2(items, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageSnippetType2) return false
        // Unknown-field bytes take part in equality, so two messages with the same items but
        // different unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // super.hashCode caches the computed value, with 0 meaning not yet computed; a message
        // whose hash really comes out as 0 is recomputed on every call. The cache is only sound
        // because no field changes after construction.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a message with no items prints as ImageSnippetType2{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageSnippetType2{", separator = ", ", postfix = "}")
    }

    /**
     * One entry of the list: four optional message fields on tags 1 to 4, each null when its tag
     * is absent from the bytes.
     */
    public class Item(
        identity: Identity? = null,
        image: Image? = null,
        click_action: ClickAction? = null,
        snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        /**
         * OMIT_IDENTITY means a null field is written as nothing and reads back as null.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val identity: Identity? = identity

        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val image: Image? = image

        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        public val click_action: ClickAction? = click_action

        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        public val snippet_common_data: SnippetCommonData? = snippet_common_data

        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * The parameters for tags 3 and 4 are named action and data rather than after their
         * properties, so callers using named arguments, such as redact below, must use these
         * names.
         */
        public fun copy(
            identity: Identity? = this.identity,
            image: Image? = this.image,
            action: ClickAction? = this.click_action,
            data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, image, action, data, unknownFields)

        public override fun equals(other: Any?): Boolean {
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
         * Same caching scheme as the outer hashCode; each null field adds 0 before the next
         * multiply by 37.
         */
        public override fun hashCode(): Int {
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
         * Only non-null fields are listed; an Item with every field null prints as Item{}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (image != null) result += """image=$image"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * Adapter for a single Item, registered under its type URL and source proto file; the
             * outer adapter calls it once per list element.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageSnippetType2.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the unknown-field bytes and each present field's tagged size, with a null
                // field adding 0. For example, an Item with only an identity whose body is 5 bytes
                // costs 1 key byte (tag 1, length-delimited, 0x0A), 1 length byte and 5 body
                // bytes, so 7 in all.
                public override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4,
                            value.snippet_common_data)
                    return size
                }

                public override fun encode(writer: ProtoWriter, value: Item): Unit {
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    // Unknown fields are written last, after the known tags in ascending order.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the steps run in the
                // opposite order: unknown fields first, then tags 4 down to 1. This leaves the
                // same byte order as the forward encode.
                public override fun encode(writer: ReverseProtoWriter, value: Item): Unit {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Every field starts at null and is filled in as its tag arrives, in whatever
                // order the bytes hold the tags.
                public override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var image: Image? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    // forEachTag loops over the message's tags and returns the bytes of those
                    // handed to readUnknownField; if a tag such as 2 appears twice, the second
                    // decode replaces the first value.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> image = Image.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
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

                // Applies each sub-message adapter's redact to the non-null fields and drops the
                // unknown fields.
                public override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    image = value.image?.let(Image.ADAPTER::redact),
                    action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    data =
                        value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0

            /**
             * Android Parcelable creator built on ADAPTER, so parcel contents are the protobuf
             * encoding of the Item.
             */
            @JvmField
            public val CREATOR: Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    public companion object {
        /**
         * Adapter for the outer message; it handles its one field entirely through Item.ADAPTER.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ImageSnippetType2> = object :
                ProtoAdapter<ImageSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageSnippetType2::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageSnippetType2", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(value: ImageSnippetType2): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each element as its own tag-1 record; two items with bodies of
                // 7 and 3 bytes give (1+1+7)+(1+1+3) = 14, plus any unknown bytes.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Items go out in list order, each as a separate tag-1 record, followed by the unknown
            // fields.
            public override fun encode(writer: ProtoWriter, value: ImageSnippetType2): Unit {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Same reverse ordering as Item's adapter: unknown fields are written first so they
            // end up after the items.
            public override fun encode(writer: ReverseProtoWriter, value: ImageSnippetType2): Unit {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Gathers elements into a mutable list that is passed to the constructor as items.
            public override fun decode(reader: ProtoReader): ImageSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record decodes to one Item and is appended, so order in the
                        // bytes becomes order in the list.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageSnippetType2(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each element through Item.ADAPTER and clears the unknown fields.
            public override fun redact(value: ImageSnippetType2): ImageSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0

        /**
         * Parcelable creator for the outer message, likewise backed by its protobuf adapter.
         */
        @JvmField
        public val CREATOR: Creator<ImageSnippetType2> = AndroidMessage.newCreator(ADAPTER)
    }
}
