/*
 * Holds a proto3 message with a repeated list of Item entries, each an optional group of six
 * nested messages, plus Wire adapters that size, encode, decode and redact them. Decoding enters
 * through the outer ADAPTER, which loops over tags and hands each tag-1 payload to Item.ADAPTER,
 * which in turn passes each field to the nested type's own ADAPTER; encoding walks the same path
 * back. Bytes for tags the code does not handle are kept in unknownFields and written out again,
 * so a round trip keeps them. Both classes are immutable: changes go through copy, and CREATOR
 * lets Android parcel them through the same adapters.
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
 * Both constructor parameters have defaults, so ImageTextSnippetType33() is an empty message that
 * encodes to zero bytes plus any unknown fields.
 */
class ImageTextSnippetType33 constructor(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType33, Nothing>(ADAPTER, unknownFields) {
    /**
     * Wire reads this annotation reflectively; the adapter string must name Item's companion
     * ADAPTER exactly, and tag 1 must match the tag used in the adapter's encode and decode.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType33${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf takes a read-only copy, so changing the list passed in later does not change
     * this message.
     */
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws; build changed instances with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType33) return false
        // Unknown fields take part in equality, so two messages with the same items but different
        // retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    public override fun hashCode(): Int {
        // AndroidMessage keeps a cached hash in super.hashCode; zero means not yet computed, so a
        // hash that really comes out as zero is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Combines with factor 37: if the unknown-fields hash were 2 and the list hash 5, the
            // result would be 2 * 37 + 5 = 79.
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as ImageTextSnippetType33{};
        // unknown fields are never printed.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType33{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance; passing only items keeps the current unknownFields.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            ImageTextSnippetType33 = ImageTextSnippetType33(items, unknownFields)

    /**
     * Every field is nullable and defaults to null, and null means the field is absent on the
     * wire: OMIT_IDENTITY leaves it out when encoding.
     */
    public class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        public val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        public val click_action: ClickAction? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        public val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        public val image: Image? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        public val title: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        public val right_separator: SeparatorData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknownFields first, then the six fields in tag order; nested messages are
        // compared with their own equals.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (right_separator != other.right_separator) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // A null field adds 0 before the next multiply, so the hash still depends on which
                // positions are null.
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (right_separator?.hashCode() ?: 0)
                // Stores the hash in the shared cache so later calls return at the check above.
                super.hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            // Only non-null fields are listed, so an Item with nothing set prints as Item{}.
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (right_separator != null) result += """right_separator=$right_separator"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Each argument defaults to the current value, so copy(title = t) replaces only the title
        // and keeps everything else, unknown fields included.
        public fun copy(
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            image: Image? = this.image,
            title: Text? = this.title,
            right_separator: SeparatorData? = this.right_separator,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, click_action, snippet_common_data, image, title, right_separator,
                unknownFields)

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType33.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums each present field's key, length prefix and body; an Item holding only a
                // title whose body is 3 bytes costs 1 key byte for tag 5, 1 length byte and 3 body
                // bytes, so 5 bytes plus unknownFields.size.
                public override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3,
                            value.snippet_common_data)
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
                    if (value.right_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(6, value.right_separator)
                    return size
                }

                // Writes fields in ascending tag order and appends the retained unknown bytes
                // last.
                public override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    if (value.right_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.right_separator)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds output from the end backwards, so writing unknown
                // fields first and tags 6 down to 1 yields the same byte order as the forward
                // encode.
                public override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.right_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.right_separator)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Fields missing from the input stay null, matching the constructor defaults.
                public override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var image: Image? = null
                    var title: Text? = null
                    var right_separator: SeparatorData? = null
                    // forEachTag reads one field per tag until the message ends and returns the
                    // bytes collected by readUnknownField as a ByteString.
                    val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each later occurrence replaces the
                        // earlier value, since the variable is simply reassigned.
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> click_action = ClickAction.ADAPTER.decode(reader)
                        3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        4 -> image = Image.ADAPTER.decode(reader)
                        5 -> title = Text.ADAPTER.decode(reader)
                        6 -> right_separator = SeparatorData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Item(
                    identity = identity,
                    click_action = click_action,
                    snippet_common_data = snippet_common_data,
                    image = image,
                    title = title,
                    right_separator = right_separator,
                    unknownFields = unknownFields
                )
                }

                // Redacts each present nested message with its own adapter and drops unknown
                // fields, since their contents cannot be checked.
                public override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets Item travel in a Parcel; AndroidMessage.newCreator reads it back through
            // ADAPTER.
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixed serial version for Java serialization of this message type.
            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ImageTextSnippetType33> = object :
                ProtoAdapter<ImageTextSnippetType33>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType33::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType33", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(value: ImageTextSnippetType33): Int {
                var size = value.unknownFields.size
                // asRepeated sizes one tag-1 record per item, each as a length-delimited Item; an
                // empty list adds nothing.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ImageTextSnippetType33) {
                // Each item is written as its own tag-1 record in list order, followed by the
                // retained unknown bytes.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType33) {
                // Reverse order of the forward encode, so the final bytes match it.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            public override fun decode(reader: ProtoReader): ImageTextSnippetType33 {
                // Starts empty, so input with no tag-1 records decodes to an empty list.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // Every tag-1 record is one whole Item appended in input order; repeated tags
                    // build the list rather than replacing a value.
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
                // The mutable list is passed in and copied by the constructor through
                // immutableCopyOf.
                return ImageTextSnippetType33(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs Item.ADAPTER.redact on each element, and the outer unknown
            // fields are dropped as well.
            public override fun redact(value: ImageTextSnippetType33): ImageTextSnippetType33 =
                    value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
            }

        /**
         * Parcelable creator for the outer message, built on the same adapter, so parceling uses
         * the proto encoding.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ImageTextSnippetType33> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
