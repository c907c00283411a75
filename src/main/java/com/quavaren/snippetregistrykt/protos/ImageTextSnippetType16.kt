/*
 * Defines a protobuf message that holds an ordered list of items, each an image-and-text entry
 * made of up to thirteen optional nested messages, and converts it to and from bytes. Each class's
 * companion ProtoAdapter does the encoding, sizing, decoding and redaction, and the outer adapter
 * hands every list element to the Item adapter. Tags this code does not recognise are kept as raw
 * bytes in unknownFields, so they survive a decode and re-encode. Both classes are immutable:
 * changes go through copy(), and the cached hash code lives in the superclass.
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
 * Top-level message whose only field is the repeated items list. Both constructor arguments
 * default to empty, so ImageTextSnippetType16() is a valid empty message that encodes to zero
 * bytes.
 */
class ImageTextSnippetType16(
        items: List<Item> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType16, Nothing>(
        ADAPTER, unknownFields
) {
    /**
     * The annotation ties this field to wire tag 1 as a repeated field and names the Item adapter
     * as a string. Wire resolves that string when it processes messages by reflection, so it must
     * stay in step with the nested class name if that class is renamed.
     */
    @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType16${'$'}Item#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
    )
    /**
     * Wire's immutableCopyOf hands back a read-only list, so later changes to the list the caller
     * passed in do not reach this message; the "items" label is used in its error messages.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * This message has no builder, and the call always throws. Build a changed instance with
     * copy() or the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields count toward equality. Two messages with equal items are still unequal if one
     * was decoded from bytes that carried extra tags. The items lists are compared element by
     * element through Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType16) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is computed once and cached in the inherited hashCode field, where 0 means "not yet
     * computed". For example, if unknownFields hashes to 1 and items hashes to 5, the result is
     * 1*37+5 = 42. A result that is truly 0 is never cached, so it is recomputed on every call.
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
     * An empty items list is left out, so an empty message prints as "ImageTextSnippetType16{}".
     * Unknown fields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType16{", separator = ", ", postfix =
        "}")
    }

    /**
     * This is the only way to get a changed instance. Omitted arguments keep the current values,
     * and the new list is copied again by the constructor.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            ImageTextSnippetType16 = ImageTextSnippetType16(items, unknownFields)

    /**
     * One entry of the list. It has thirteen nullable nested-message fields on tags 1 to 13. With
     * the OMIT_IDENTITY label, null means "absent": a null field is skipped when encoding and
     * stays null when decoding if its tag never appears. The constructor performs no validation,
     * so any mix of present fields is allowed, including none at all.
     */
    class Item(
            @field:WireField(
                    tag = 1,
                    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 0
            )
            val left_image: Image? = null,
            @field:WireField(
                    tag = 2,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 1
            )
            val title: Text? = null,
            @field:WireField(
                    tag = 3,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 2
            )
            val subtitle1: Text? = null,
            @field:WireField(
                    tag = 4,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 3
            )
            val subtitle2: Text? = null,
            @field:WireField(
                    tag = 5,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 4
            )
            val subtitle3: Text? = null,
            @field:WireField(
                    tag = 6,
                    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 5
            )
            val bottom_button: Button? = null,
            @field:WireField(
                    tag = 7,
                    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 6
            )
            val click_action: ClickAction? = null,
            @field:WireField(
                    tag = 8,
                    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 7
            )
            val bottom_image: Image? = null,
            @field:WireField(
                    tag = 9,
                    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 8
            )
            val bottom_icon: Icon? = null,
            @field:WireField(
                    tag = 10,
                    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 9
            )
            val snippet_common_data: SnippetCommonData? = null,
            @field:WireField(
                    tag = 11,
                    adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 10
            )
            val left_image_tag: Tag? = null,
            @field:WireField(
                    tag = 12,
                    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 11
            )
            val right_button: Button? = null,
            @field:WireField(
                    tag = 13,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 12
            )
            val left_subtitle: Text? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(
            ADAPTER, unknownFields
    ) {
        // Like the outer message, Item has no builder, and this call always throws; use copy()
        // instead.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        // Compares unknown fields first and then each of the thirteen fields in tag order, using
        // each nested type's equals. Two null fields count as equal, and a null field never equals
        // a present one.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (subtitle3 != other.subtitle3) return false
            if (bottom_button != other.bottom_button) return false
            if (click_action != other.click_action) return false
            if (bottom_image != other.bottom_image) return false
            if (bottom_icon != other.bottom_icon) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (left_image_tag != other.left_image_tag) return false
            if (right_button != other.right_button) return false
            if (left_subtitle != other.left_subtitle) return false
            return true
        }

        // Folds the fields in a fixed order by multiplying by 37 and adding; a null field adds 0.
        // The result is cached like the outer message's hash, so reordering these steps changes
        // hash values but not correctness. A computed 0 is recomputed on each call.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (bottom_image?.hashCode() ?: 0)
                result = result * 37 + (bottom_icon?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (left_image_tag?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (left_subtitle?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields are listed, in tag order. An Item with every field null prints as
        // "Item{}", and unknown fields never appear.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            if (click_action != null) result += """click_action=$click_action"""
            if (bottom_image != null) result += """bottom_image=$bottom_image"""
            if (bottom_icon != null) result += """bottom_icon=$bottom_icon"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (left_image_tag != null) result += """left_image_tag=$left_image_tag"""
            if (right_button != null) result += """right_button=$right_button"""
            if (left_subtitle != null) result += """left_subtitle=$left_subtitle"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Each parameter defaults to the current value, so copy(title = t) changes only the title.
        // Passing null explicitly removes a field, which will then not be encoded.
        fun copy(
                left_image: Image? = this.left_image,
                title: Text? = this.title,
                subtitle1: Text? = this.subtitle1,
                subtitle2: Text? = this.subtitle2,
                subtitle3: Text? = this.subtitle3,
                bottom_button: Button? = this.bottom_button,
                click_action: ClickAction? = this.click_action,
                bottom_image: Image? = this.bottom_image,
                bottom_icon: Icon? = this.bottom_icon,
                snippet_common_data: SnippetCommonData? = this.snippet_common_data,
                left_image_tag: Tag? = this.left_image_tag,
                right_button: Button? = this.right_button,
                left_subtitle: Text? = this.left_subtitle,
                unknownFields: ByteString = this.unknownFields
        ): Item = Item(left_image, title, subtitle1, subtitle2, subtitle3, bottom_button,
                click_action, bottom_image, bottom_icon, snippet_common_data, left_image_tag,
                right_button, left_subtitle, unknownFields)

        // Holds the adapter that every Item encode, decode and size call goes through. It also
        // holds the Parcelable creator built on that adapter.
        companion object {
            // Adapter for Item under the proto3 syntax. LENGTH_DELIMITED means that an Item nested
            // in the outer list is written as its tag, then a byte length, then its body. The type
            // URL string identifies the message when it is packed by type name.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType16.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must predict exactly how many bytes encode() writes, because the enclosing
                // message uses this number as the length prefix. It therefore checks the same null
                // conditions as encode. Each present field adds its tag, length prefix and body
                // through encodedSizeWithTag, and the raw unknown bytes are added as they are.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
                    if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle3)
                    if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.bottom_button)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
                    if (value.bottom_image != null) size += Image.ADAPTER.encodedSizeWithTag(8, value.bottom_image)
                    if (value.bottom_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(9, value.bottom_icon)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
                    if (value.left_image_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(11, value.left_image_tag)
                    if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(12, value.right_button)
                    if (value.left_subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(13, value.left_subtitle)
                    return size
                }

                // Forward writer: fields go out in ascending tag order, and the preserved unknown
                // bytes are appended last. A field left null writes nothing.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bottom_image)
                    if (value.bottom_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9, value.bottom_icon)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
                    if (value.left_image_tag != null) Tag.ADAPTER.encodeWithTag(writer, 11, value.left_image_tag)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 12, value.right_button)
                    if (value.left_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 13, value.left_subtitle)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end toward the front. Writing
                // unknown fields first and then tags 13 down to 1 therefore produces the same byte
                // order as the forward encode, and the steps must stay reversed if fields are
                // added.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.left_subtitle != null) Text.ADAPTER.encodeWithTag(writer, 13, value.left_subtitle)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 12, value.right_button)
                    if (value.left_image_tag != null) Tag.ADAPTER.encodeWithTag(writer, 11, value.left_image_tag)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
                    if (value.bottom_icon != null) Icon.ADAPTER.encodeWithTag(writer, 9, value.bottom_icon)
                    if (value.bottom_image != null) Image.ADAPTER.encodeWithTag(writer, 8, value.bottom_image)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.bottom_button)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle3)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Every field starts as null. A tag that never appears therefore leaves its field
                // null rather than set to a default instance.
                override fun decode(reader: ProtoReader): Item {
                    var left_image: Image? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var subtitle3: Text? = null
                    var bottom_button: Button? = null
                    var click_action: ClickAction? = null
                    var bottom_image: Image? = null
                    var bottom_icon: Icon? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var left_image_tag: Tag? = null
                    var right_button: Button? = null
                    var left_subtitle: Text? = null
                    // forEachTag reads one field header at a time and hands its tag to the block.
                    // Each known tag decodes one nested message. When the same tag appears twice,
                    // the later value replaces the earlier one. Unrecognised tags go through
                    // readUnknownField, and the collected bytes are what forEachTag returns.
                    val unknownFields = reader.forEachTag{ tag -> when (tag) {
                        1 -> left_image = Image.ADAPTER.decode(reader)
                        2 -> title = Text.ADAPTER.decode(reader)
                        3 -> subtitle1 = Text.ADAPTER.decode(reader)
                        4 -> subtitle2 = Text.ADAPTER.decode(reader)
                        5 -> subtitle3 = Text.ADAPTER.decode(reader)
                        6 -> bottom_button = Button.ADAPTER.decode(reader)
                        7 -> click_action = ClickAction.ADAPTER.decode(reader)
                        8 -> bottom_image = Image.ADAPTER.decode(reader)
                        9 -> bottom_icon = Icon.ADAPTER.decode(reader)
                        10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        11 -> left_image_tag = Tag.ADAPTER.decode(reader)
                        12 -> right_button = Button.ADAPTER.decode(reader)
                        13 -> left_subtitle = Text.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                    }
                    // The message is built only after the whole input has been read, so a failure
                    // part-way through the bytes throws before any Item exists.
                    return Item(
                            left_image = left_image,
                            title = title,
                            subtitle1 = subtitle1,
                            subtitle2 = subtitle2,
                            subtitle3 = subtitle3,
                            bottom_button = bottom_button,
                            click_action = click_action,
                            bottom_image = bottom_image,
                            bottom_icon = bottom_icon,
                            snippet_common_data = snippet_common_data,
                            left_image_tag = left_image_tag,
                            right_button = right_button,
                            left_subtitle = left_subtitle,
                            unknownFields = unknownFields
                    )
                }

                // Returns a copy with every present nested message passed through its own
                // adapter's redact, while null fields stay null. Unknown fields are dropped,
                // because their contents cannot be inspected.
                override fun redact(value: Item): Item = value.copy(
                        left_image = value.left_image?.let(Image.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                        subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                        bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        bottom_image = value.bottom_image?.let(Image.ADAPTER::redact),
                        bottom_icon = value.bottom_icon?.let(Icon.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        left_image_tag = value.left_image_tag?.let(Tag.ADAPTER::redact),
                        right_button = value.right_button?.let(Button.ADAPTER::redact),
                        left_subtitle = value.left_subtitle?.let(Text.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable support: the creator rebuilds an Item by decoding its protobuf bytes
            // through ADAPTER. Parcelling therefore keeps unknown fields the same way byte
            // encoding does.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixed serialisation id for Java serialisation of this class.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds the outer message's adapter and its Parcelable creator. The encoding of each list
     * element is delegated to Item.ADAPTER.
     */
    companion object {
        /**
         * Adapter for the outer message. It uses the same proto3 syntax and schema file as Item's
         * adapter and has its own type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType16> = object : ProtoAdapter<ImageTextSnippetType16>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageTextSnippetType16::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType16",
                PROTO_3,
                null,
                "protos/combined.proto"
        ) {
            // asRepeated() sizes every element as its own tag-1 record: each element adds its tag,
            // length prefix and encoded Item size. An empty list adds 0, so an empty message with
            // no unknown bytes has size 0.
            override fun encodedSize(value: ImageTextSnippetType16): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes one tag-1 record per item in list order and then the preserved unknown bytes.
            // An empty list writes nothing.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType16) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // For the reverse writer, the unknown bytes are written first so that they end up
            // after the items in the final output, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType16) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record adds one decoded Item to the end of the list, so the list keeps
            // its wire order. Records for this tag do not have to be next to each other in the
            // input.
            override fun decode(reader: ProtoReader): ImageTextSnippetType16 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag{ tag -> when (tag) {
                    1 -> items.add(Item.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
                }
                return ImageTextSnippetType16(
                        items = items,
                        unknownFields = unknownFields
                )
            }

            // Redacts each Item through Item.ADAPTER and clears the outer unknown fields. List
            // length and order stay the same.
            override fun redact(value: ImageTextSnippetType16): ImageTextSnippetType16 = value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable creator for the outer message. It decodes through ADAPTER, the same path used
         * for bytes read from the wire.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType16> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
