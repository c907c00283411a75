/*
 * Defines protobuf message types for the Wire runtime: an outer message that holds a repeated list
 * of Item entries, each with up to six optional sub-messages. Each class pairs an immutable value
 * type with a companion ProtoAdapter that computes sizes, encodes with either a forward or a
 * reverse writer, decodes and redacts. Decoding walks the input tag by tag and hands each known
 * field to that sub-message's own adapter. Unrecognised tags are kept as raw unknownFields bytes
 * and written out again on encode. CREATOR routes Android Parcel transfer through the same
 * adapter, and hashCode is cached after its first computation.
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

@Suppress("unused")
class ImageTextSnippetType55(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType55, Nothing>(ADAPTER, unknownFields) {
    /**
     * Field 1 is repeated, so it can appear any number of times on the wire. The adapter string
     * names the nested Item adapter by its binary class name, and ${'$'} yields a literal dollar
     * sign inside the Kotlin string.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType55${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Every field of Item is a singular proto3 message field marked OMIT_IDENTITY, so null means
     * absent and a null field is never written. The schemaIndex values follow the declaration
     * order.
     */
    @Suppress("unused")
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val right_separator: SeparatorData? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val image: Image? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, so a changed Item has to be built with copy or the constructor instead.
        override fun newBuilder(): Nothing =
            throw AssertionError(
                "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            )

        // Checks unknownFields before the known fields, so two Items with identical known fields
        // but different preserved unknown bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (right_separator != other.right_separator) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (identity != other.identity) return false
            if (image != other.image) return false
            return true
        }

        // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that truly works out to 0 is recomputed on every call, but the value returned is
        // still correct. For example, with all six fields null and unknownFields hashing to h, the
        // result is h multiplied by 37 six times, with Int overflow wrapping.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (right_separator?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Lists only the non-null fields, so an Item with nothing set prints as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            title?.let { result += "title=$it" }
            right_separator?.let { result += "right_separator=$it" }
            snippet_common_data?.let { result += "snippet_common_data=$it" }
            click_action?.let { result += "click_action=$it" }
            identity?.let { result += "identity=$it" }
            image?.let { result += "image=$it" }
            return result.joinToString(
                separator = ", ",
                prefix = "Item{",
                postfix = "}",
            )
        }

        // Each parameter defaults to the current value, and passing null explicitly clears that
        // field.
        fun copy(
            title: Text? = this.title,
            right_separator: SeparatorData? = this.right_separator,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            identity: Identity? = this.identity,
            image: Image? = this.image,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(title, right_separator, snippet_common_data, click_action, identity, image, unknownFields)

        // The adapter is declared LENGTH_DELIMITED because an Item is always embedded as a
        // length-prefixed message body. The type URL, proto3 syntax and source proto path describe
        // the schema the adapter belongs to.
        companion object {
            @kotlin.jvm.JvmField
            val ADAPTER: ProtoAdapter<Item> =
                object : ProtoAdapter<Item>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Item::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType55.Item",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto",
                ) {
                    // Must agree byte for byte with both encode overrides. Each present field adds
                    // its tag, its length prefix and its body size, and each null field adds 0.
                    // The preserved unknownFields bytes are counted as they are.
                    override fun encodedSize(value: Item): Int {
                        var size = value.unknownFields.size
                        size += value.title?.let { Text.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                        size += value.right_separator?.let { SeparatorData.ADAPTER.encodedSizeWithTag(2, it) } ?: 0
                        size +=
                            value.snippet_common_data?.let { SnippetCommonData.ADAPTER.encodedSizeWithTag(3, it) } ?: 0
                        size += value.click_action?.let { ClickAction.ADAPTER.encodedSizeWithTag(4, it) } ?: 0
                        size += value.identity?.let { Identity.ADAPTER.encodedSizeWithTag(5, it) } ?: 0
                        size += value.image?.let { Image.ADAPTER.encodedSizeWithTag(6, it) } ?: 0
                        return size
                    }

                    // Writes the fields in ascending tag order and appends unknownFields last, so
                    // preserved unknown data comes after the known fields in the output.
                    override fun encode(
                        writer: ProtoWriter,
                        value: Item,
                    ) {
                        value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                        value.right_separator?.let { SeparatorData.ADAPTER.encodeWithTag(writer, 2, it) }
                        value.snippet_common_data?.let { SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, it) }
                        value.click_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 4, it) }
                        value.identity?.let { Identity.ADAPTER.encodeWithTag(writer, 5, it) }
                        value.image?.let { Image.ADAPTER.encodeWithTag(writer, 6, it) }
                        writer.writeBytes(value.unknownFields)
                    }

                    // A reverse writer fills its output from the end, so the steps run in exactly
                    // the opposite order of the forward encode: unknownFields first, then tags 6
                    // down to 1. This gives the same final byte layout as the forward path.
                    override fun encode(
                        writer: ReverseProtoWriter,
                        value: Item,
                    ) {
                        writer.writeBytes(value.unknownFields)
                        value.image?.let { Image.ADAPTER.encodeWithTag(writer, 6, it) }
                        value.identity?.let { Identity.ADAPTER.encodeWithTag(writer, 5, it) }
                        value.click_action?.let { ClickAction.ADAPTER.encodeWithTag(writer, 4, it) }
                        value.snippet_common_data?.let { SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, it) }
                        value.right_separator?.let { SeparatorData.ADAPTER.encodeWithTag(writer, 2, it) }
                        value.title?.let { Text.ADAPTER.encodeWithTag(writer, 1, it) }
                    }

                    // Every local starts as null, and forEachTag calls the lambda once per field
                    // tag and returns the unknown bytes it collected. If a known tag appears more
                    // than once, each decode overwrites the local, so the last occurrence wins.
                    // Any other tag is read by readUnknownField so the reader moves past it and
                    // its bytes are kept.
                    override fun decode(reader: ProtoReader): Item {
                        var title: Text? = null
                        var right_separator: SeparatorData? = null
                        var snippet_common_data: SnippetCommonData? = null
                        var click_action: ClickAction? = null
                        var identity: Identity? = null
                        var image: Image? = null
                        val unknownFields =
                            reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> title = Text.ADAPTER.decode(reader)
                                    2 -> right_separator = SeparatorData.ADAPTER.decode(reader)
                                    3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                    4 -> click_action = ClickAction.ADAPTER.decode(reader)
                                    5 -> identity = Identity.ADAPTER.decode(reader)
                                    6 -> image = Image.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                        // A field whose tag never appeared stays null, which matches how encode
                        // leaves out a null field.
                        return Item(
                            title = title,
                            right_separator = right_separator,
                            snippet_common_data = snippet_common_data,
                            click_action = click_action,
                            identity = identity,
                            image = image,
                            unknownFields = unknownFields,
                        )
                    }

                    // Runs each present sub-message through its own adapter's redact and keeps
                    // null fields null. The unknown bytes are dropped entirely because they are
                    // undecoded and cannot be redacted field by field.
                    override fun redact(value: Item): Item =
                        value.copy(
                            title = value.title?.let { Text.ADAPTER.redact(it) },
                            right_separator = value.right_separator?.let { SeparatorData.ADAPTER.redact(it) },
                            snippet_common_data =
                                value.snippet_common_data?.let {
                                    SnippetCommonData.ADAPTER.redact(
                                        it,
                                    )
                                },
                            click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) },
                            identity = value.identity?.let { Identity.ADAPTER.redact(it) },
                            image = value.image?.let { Image.ADAPTER.redact(it) },
                            unknownFields = ByteString.EMPTY,
                        )
                }

            // The Parcelable creator is built from ADAPTER, so parceling an Item goes through the
            // same protobuf encode and decode paths.
            @kotlin.jvm.JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixes the Java serialization version id for Item.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Always throws, so copy is the way to derive a changed message.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        )

    /**
     * The items lists are compared with List equality, so element order and count both matter, and
     * unknownFields must also match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType55) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Uses the same 0-means-uncomputed cache as Item. The list hash is combined with the
     * unknownFields hash using the multiplier 37.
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
     * An empty items list is left out, so the empty message prints as ImageTextSnippetType55{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += "items=$items"
        return result.joinToString(
            separator = ", ",
            prefix = "ImageTextSnippetType55{",
            postfix = "}",
        )
    }

    /**
     * The default arguments keep the current items list and unknown bytes unless they are
     * overridden.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): ImageTextSnippetType55 = ImageTextSnippetType55(items, unknownFields)

    companion object {
        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType55> =
            object : ProtoAdapter<ImageTextSnippetType55>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageTextSnippetType55::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType55",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto",
            ) {
                // asRepeated sizes each Item as its own tag-1 record, with a key, a length and a
                // body. For example, two Items with bodies of 3 and 5 bytes take
                // (1+1+3)+(1+1+5)=12 bytes, because the tag-1 key and lengths under 128 each fit
                // in one byte. The unknownFields size is added to that.
                override fun encodedSize(value: ImageTextSnippetType55): Int {
                    var size = value.unknownFields.size
                    size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    return size
                }

                override fun encode(
                    writer: ProtoWriter,
                    value: ImageTextSnippetType55,
                ) {
                    // Writes the items in list order as repeated tag-1 records, then appends
                    // unknownFields.
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(
                    writer: ReverseProtoWriter,
                    value: ImageTextSnippetType55,
                ) {
                    // Mirrors the forward encode in reverse: unknownFields is written first, so
                    // that after reversal it ends up after the items.
                    writer.writeBytes(value.unknownFields)
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                }

                // Each tag-1 record appends one decoded Item in the order it arrives, even when
                // unknown tags come between records. Input with no tag 1 yields an empty list.
                override fun decode(reader: ProtoReader): ImageTextSnippetType55 {
                    val items = mutableListOf<Item>()
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                1 -> items.add(Item.ADAPTER.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    // The mutable list built above is handed to the constructor as the items
                    // argument.
                    return ImageTextSnippetType55(
                        items = items,
                        unknownFields = unknownFields,
                    )
                }

                // Redacts every element through Item.ADAPTER and discards the outer unknown bytes.
                override fun redact(value: ImageTextSnippetType55): ImageTextSnippetType55 =
                    value.copy(
                        items = value.items.redactElements(Item.ADAPTER),
                        unknownFields = ByteString.EMPTY,
                    )
            }

        // Gives Android a Parcelable.Creator backed by the outer adapter, matching the one used
        // for Item.
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType55> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization version id for the outer message.
        private const val serialVersionUID: Long = 0L
    }
}
