/*
 * Defines a protobuf message that holds an ordered list of Item messages, each carrying up to ten
 * optional sub-messages (identity, common data, click action, two images, four texts and a
 * button). For both classes, all reading, writing, sizing and redacting go through the companion
 * ADAPTER. On decode, ImageTextSnippetType56.ADAPTER hands each tag-1 field to Item.ADAPTER, which
 * sends each tag to the matching sub-message adapter. Tags that neither adapter knows are kept as
 * raw bytes in unknownFields and written back after the known fields on encode. CREATOR reuses
 * ADAPTER so that both types can travel in an Android Parcel, and hash codes are cached in the
 * inherited hashCode field.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Immutable message whose only known field is the repeated items list. Any unrecognised wire data
 * rides along in unknownFields so that re-encoding keeps it.
 */
class ImageTextSnippetType56(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType56, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is declared REPEATED, so the field may appear any number of times on the wire, each
     * time as one encoded Item. The adapter string must keep naming Item's ADAPTER field if that
     * class is moved or renamed.
     */
    @WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType56${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The constructor argument is turned into an immutable list here, so the property cannot be
     * changed through this message. The "items" name labels the error raised if the list holds a
     * null element.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Any argument left out keeps the current value. Passing ByteString.EMPTY for unknownFields is
     * how preserved unknown data gets dropped, which is what redact does.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType56 =
        ImageTextSnippetType56(items, unknownFields)

    /**
     * unknownFields takes part in equality, so two messages with equal items but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType56) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
     * message whose hash truly comes out as 0 is therefore recomputed on every call. For an
     * unknownFields hash h and a list hash k, the result is h * 37 + k.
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
     * An empty list is left out entirely, so a message with no items prints as
     * ImageTextSnippetType56{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType56{", separator = ", ", postfix = "}")
    }

    /**
     * Always throws, so callers must build changed instances with copy instead of a builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
        private const val serialVersionUID: Long = 0L

        // LENGTH_DELIMITED is the wire encoding for an embedded message, and PROTO_3 selects
        // proto3 rules. This field is declared before CREATOR, which reads it during companion
        // initialisation.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType56> =
            object : ProtoAdapter<ImageTextSnippetType56>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageTextSnippetType56::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType56",
                PROTO_3,
                null,
                "protos/combined.proto",
            ) {
                // Counts the raw unknown bytes plus each Item with its tag and length prefix. An
                // empty list adds nothing, so an empty message with no unknown data has size 0.
                override fun encodedSize(`value`: ImageTextSnippetType56): Int {
                    var size = value.unknownFields.size
                    size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    return size
                }

                // Writes known fields first and preserved unknown bytes last. A decode-then-encode
                // round trip therefore keeps the unknown data, moved to the end.
                override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType56) {
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds output from the end backwards, so the steps of the
                // forward encode run in mirror order. Writing unknownFields first places those
                // bytes last, giving the same output as the ProtoWriter overload.
                override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType56) {
                    writer.writeBytes(value.unknownFields)
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                }

                // Each tag-1 occurrence appends one decoded Item, so wire order becomes list
                // order. Input with no tag-1 fields gives an empty list. forEachTag returns the
                // bytes that readUnknownField collected for all other tags.
                override fun decode(reader: ProtoReader): ImageTextSnippetType56 {
                    val items = mutableListOf<Item>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Item.ADAPTER.decode reads only this one length-delimited element,
                            // leaving the reader at the next tag.
                            1 -> items.add(Item.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ImageTextSnippetType56(
                        items = items,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every Item with Item.ADAPTER and drops all unknown bytes. The redacted
                // copy keeps the same list length and order.
                override fun redact(`value`: ImageTextSnippetType56): ImageTextSnippetType56 = value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Parcel support writes and reads through ADAPTER's byte encoding. It must stay declared
        // after ADAPTER so that ADAPTER is already set when newCreator runs.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType56> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * One entry of the list, with ten optional sub-message fields on tags 1 to 10. null means
     * "absent". With OMIT_IDENTITY, a null field is simply not written, and a field missing on the
     * wire decodes back to null. left_image and prefix_image share the Image type, and top_title,
     * title, subtitle1 and subtitle2 share Text; only their tags tell them apart on the wire.
     */
    class Item(
        @WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val identity: Identity? = null,
        @WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val click_action: ClickAction? = null,
        @WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val left_image: Image? = null,
        @WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val prefix_image: Image? = null,
        @WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val top_title: Text? = null,
        @WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val title: Text? = null,
        @WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val subtitle1: Text? = null,
        @WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val subtitle2: Text? = null,
        @WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val bottom_button: Button? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Makes a new Item in which each omitted argument keeps this instance's value. Arguments
        // are passed by position, so their order here must match the constructor's parameter
        // order.
        fun copy(
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            left_image: Image? = this.left_image,
            prefix_image: Image? = this.prefix_image,
            top_title: Text? = this.top_title,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            bottom_button: Button? = this.bottom_button,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(identity, snippet_common_data, click_action, left_image, prefix_image, top_title,
                title, subtitle1, subtitle2, bottom_button, unknownFields)

        // Compares unknownFields and then each of the ten fields. Two Items that differ only in
        // preserved unknown bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (left_image != other.left_image) return false
            if (prefix_image != other.prefix_image) return false
            if (top_title != other.top_title) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (bottom_button != other.bottom_button) return false
            return true
        }

        // Same caching scheme as the outer message. Starting from the unknownFields hash, each
        // field in tag order is folded in as result * 37 + fieldHash, with null counting as 0. For
        // example, with unknownFields hash h and only identity set to hash a, the loop gives h *
        // 37 + a and then multiplies by 37 nine more times.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (prefix_image?.hashCode() ?: 0)
                result = result * 37 + (top_title?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Lists only the non-null fields, in tag order, so an Item with every field null prints as
        // Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            if (left_image != null) result += """left_image=$left_image"""
            if (prefix_image != null) result += """prefix_image=$prefix_image"""
            if (top_title != null) result += """top_title=$top_title"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType56.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Null fields add nothing. Each present field adds its tag, length prefix and the
                // body size from its own adapter. Unknown bytes are counted at their raw length.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
                    if (value.prefix_image != null) size += Image.ADAPTER.encodedSizeWithTag(5, value.prefix_image)
                    if (value.top_title != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.top_title)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(7, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(8, value.subtitle1)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(9, value.subtitle2)
                    if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(10, value.bottom_button)
                    return size
                }

                // Writes the present fields in ascending tag order 1 to 10, then the preserved
                // unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
                    if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.prefix_image)
                    if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 6, value.top_title)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 7, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle1)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle2)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 10, value.bottom_button)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: unknown bytes first, then tags 10 down to 1.
                // Because the reverse writer prepends, the final byte order equals the ProtoWriter
                // output.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 10, value.bottom_button)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 9, value.subtitle2)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 7, value.title)
                    if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 6, value.top_title)
                    if (value.prefix_image != null) Image.ADAPTER.encodeWithTag(writer, 5, value.prefix_image)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Every field starts as null and is set only when its tag appears. If a tag occurs
                // more than once, the later decoded value replaces the earlier one here.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    var left_image: Image? = null
                    var prefix_image: Image? = null
                    var top_title: Text? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var bottom_button: Button? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each branch reads one length-delimited sub-message with that field's
                            // adapter. Tags 4 and 5 both use Image.ADAPTER, and tags 6 to 9 all
                            // use Text.ADAPTER; only the tag picks the target variable.
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            4 -> left_image = Image.ADAPTER.decode(reader)
                            5 -> prefix_image = Image.ADAPTER.decode(reader)
                            6 -> top_title = Text.ADAPTER.decode(reader)
                            7 -> title = Text.ADAPTER.decode(reader)
                            8 -> subtitle1 = Text.ADAPTER.decode(reader)
                            9 -> subtitle2 = Text.ADAPTER.decode(reader)
                            10 -> bottom_button = Button.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Fields whose tags never appeared stay null. unknownFields holds the bytes
                    // kept for every tag outside 1 to 10.
                    return Item(
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        left_image = left_image,
                        prefix_image = prefix_image,
                        top_title = top_title,
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        bottom_button = bottom_button,
                        unknownFields = unknownFields
                    )
                }

                // Each present field is replaced by its own adapter's redacted form, null fields
                // stay null, and unknown bytes are discarded.
                override fun redact(`value`: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    prefix_image = value.prefix_image?.let(Image.ADAPTER::redact),
                    top_title = value.top_title?.let(Text.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support for a single Item, built on the ADAPTER declared just above it in the
            // same companion.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }
}
