/*
 * Defines an immutable proto3 message made of an ordered list of Item rows, each row holding
 * optional nested parts (image, icon, three texts, two buttons, two colors, a click action,
 * identity and common data) plus a float corner radius. Each class's companion ADAPTER computes
 * encoded size, encodes forward and in reverse, decodes and redacts, and the outer adapter passes
 * every list element to Item.ADAPTER. Unknown field bytes travel with each instance and are
 * written back out on encode. Values cannot be built step by step, because newBuilder always
 * throws, so new instances come from the constructor or copy. CREATOR ties Android parcelling to
 * the same adapters.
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
 * Top-level message: items keeps the order it was given in or decoded in, and unknownFields holds
 * raw bytes of fields this schema does not map, so a decode followed by an encode passes them
 * through.
 */
class ImageTextSnippetType6(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType6, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string names Item's companion ADAPTER by its path, so moving or renaming Item or
     * its ADAPTER requires changing this string as well.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType6\$Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so callers should treat the list as read-only and use copy
     * to get a message with different items.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError; to change a value, call copy, which keeps every field not
     * passed to it.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this instance's value, so copy(items = emptyList()) clears the
     * rows but keeps the unknown bytes.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType6 = ImageTextSnippetType6(items, unknownFields)

    /**
     * Unknown bytes take part in equality, so two messages with equal items but different unknown
     * field bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType6) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed; a hash that
     * really comes out as 0 is therefore recomputed on every call, which gives the same value.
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
     * unknownFields is never printed and an empty list is left out, so a message with no items
     * prints as ImageTextSnippetType6{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType6{", separator = ", ", postfix = "}")
    }

    /**
     * Every message-typed field is nullable, with null meaning absent, and OMIT_IDENTITY means a
     * null or a 0f corner_radius is not written at all. Tags run 1 to 9 and then 11 to 14; tag 10
     * has no field here, so on decode it ends up in unknownFields.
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
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val left_icon: Icon? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val title: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val right_button: Button? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val border_color: Color? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11
        )
        val right_button_2: Button? = null,
        @field:WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12
        )
        val corner_radius: Float = 0f,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws AssertionError, as in the outer class; copy is the way to derive a changed
        // Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Takes all thirteen fields plus unknownFields; each argument left out keeps the current
        // value, so copy(title = null) drops only the title.
        fun copy(
            left_image: Image? = this.left_image,
            left_icon: Icon? = this.left_icon,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            subtitle2: Text? = this.subtitle2,
            right_button: Button? = this.right_button,
            bg_color: Color? = this.bg_color,
            border_color: Color? = this.border_color,
            click_action: ClickAction? = this.click_action,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            right_button_2: Button? = this.right_button_2,
            corner_radius: Float = this.corner_radius,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(left_image, left_icon, title, subtitle, subtitle2, right_button, bg_color, border_color,
                click_action, identity, snippet_common_data, right_button_2, corner_radius, unknownFields)

        // Compares the unknown bytes first and then each field in tag order, stopping at the first
        // difference; nested parts are compared by their own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (left_icon != other.left_icon) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (subtitle2 != other.subtitle2) return false
            if (right_button != other.right_button) return false
            if (bg_color != other.bg_color) return false
            if (border_color != other.border_color) return false
            if (click_action != other.click_action) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (right_button_2 != other.right_button_2) return false
            if (corner_radius != other.corner_radius) return false
            return true
        }

        // Cached in the inherited hashCode field like the outer class; a null part adds 0, and
        // each step multiplies by 37 before adding, so the same values in different fields give
        // different hashes.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (left_icon?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (border_color?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (right_button_2?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                hashCode = result
            }
            return result
        }

        // Null parts are skipped, but corner_radius is always printed, so an Item with every
        // default prints as Item{corner_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_image != null) result += """left_image=$left_image"""
            if (left_icon != null) result += """left_icon=$left_icon"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (right_button != null) result += """right_button=$right_button"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (border_color != null) result += """border_color=$border_color"""
            if (click_action != null) result += """click_action=$click_action"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (right_button_2 != null) result += """right_button_2=$right_button_2"""
            result += """corner_radius=$corner_radius"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * LENGTH_DELIMITED because an Item is always written as an embedded message with a
             * length prefix; the type URL names it when packed into an Any, and the last argument
             * gives the schema file path.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType6.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must match encode byte for byte, because a forward writer uses this size as the
                // length prefix of the embedded Item; a mismatch corrupts everything after it.
                // Example: with only corner_radius = 2.5f set, the key for tag 14 with the fixed32
                // wire type is 14*8+5 = 117, one byte, plus four value bytes, so the result is 5.
                override fun encodedSize(value: Item): Int {
                    // Starts from the unknown bytes because encode appends them as they are.
                    var size = value.unknownFields.size
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2, value.left_icon)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
                    if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
                    if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(8, value.border_color)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
                    if (value.right_button_2 != null) size += Button.ADAPTER.encodedSizeWithTag(13, value.right_button_2)
                    // Boxed comparison: -0.0f counts as set and is written
                    if (!value.corner_radius.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(14, value.corner_radius)
                    return size
                }

                // Writes fields in ascending tag order and the unknown bytes last; each write is
                // guarded by the same test as in encodedSize so the two stay in agreement.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
                    if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 8, value.border_color)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
                    if (value.right_button_2 != null) Button.ADAPTER.encodeWithTag(writer, 13, value.right_button_2)
                    if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 14, value.corner_radius)
                    // Writing unknown bytes after the known fields keeps the order they had when
                    // decoded at the end of the loop in decode.
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills its buffer from the end, so calls go in the opposite
                // order, unknown bytes first and tag 1 last, to produce the same byte layout as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (!value.corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 14, value.corner_radius)
                    if (value.right_button_2 != null) Button.ADAPTER.encodeWithTag(writer, 13, value.right_button_2)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
                    if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 8, value.border_color)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
                    if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.left_icon)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Each local starts at the field's default, so a field missing from the input
                // stays null, or 0f for corner_radius. If a tag appears more than once, the later
                // value replaces the earlier one.
                override fun decode(reader: ProtoReader): Item {
                    var left_image: Image? = null
                    var left_icon: Icon? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var subtitle2: Text? = null
                    var right_button: Button? = null
                    var bg_color: Color? = null
                    var border_color: Color? = null
                    var click_action: ClickAction? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var right_button_2: Button? = null
                    // An absent field and an explicit 0f both decode to 0f, and encode then omits
                    // it, so the two cases cannot be told apart after a round trip.
                    var corner_radius: Float = 0f
                    // forEachTag runs the block once per field on the wire and returns the bytes
                    // collected by readUnknownField, which covers tag 10 and any other unmapped
                    // tag.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> left_icon = Icon.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> subtitle = Text.ADAPTER.decode(reader)
                            5 -> subtitle2 = Text.ADAPTER.decode(reader)
                            6 -> right_button = Button.ADAPTER.decode(reader)
                            7 -> bg_color = Color.ADAPTER.decode(reader)
                            8 -> border_color = Color.ADAPTER.decode(reader)
                            9 -> click_action = ClickAction.ADAPTER.decode(reader)
                            11 -> identity = Identity.ADAPTER.decode(reader)
                            12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            13 -> right_button_2 = Button.ADAPTER.decode(reader)
                            // ProtoAdapter.FLOAT reads the four-byte fixed32 value that encode
                            // wrote for tag 14.
                            14 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        left_image = left_image,
                        left_icon = left_icon,
                        title = title,
                        subtitle = subtitle,
                        subtitle2 = subtitle2,
                        right_button = right_button,
                        bg_color = bg_color,
                        border_color = border_color,
                        click_action = click_action,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        right_button_2 = right_button_2,
                        corner_radius = corner_radius,
                        unknownFields = unknownFields
                    )
                }

                // Each nested part is redacted by its own adapter and unknown bytes are dropped;
                // corner_radius is not passed, so copy keeps it unchanged.
                override fun redact(value: Item): Item = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    border_color = value.border_color?.let(Color.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    right_button_2 = value.right_button_2?.let(Button.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelling goes through ADAPTER, so an Item sent in a Parcel uses the same protobuf
             * encoding and decoding as above.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Pinned serialization version for Java serialization of Item.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Outer message adapter, also LENGTH_DELIMITED and proto3; it handles only field 1 and
         * sends every element to Item.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType6> = object : ProtoAdapter<ImageTextSnippetType6>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType6::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType6",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // asRepeated adds a tagged, length-prefixed size for each element. Example: one Item
            // with every default has size 0, so it costs a one-byte key (1*8+2 = 10) plus a
            // one-byte length of 0, giving 2; an empty list gives 0.
            override fun encodedSize(value: ImageTextSnippetType6): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Each element is written as its own tag-1 record in list order, followed by the
            // unknown bytes.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType6) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer places them last in the
            // output, matching the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType6) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record adds one Item in the order read, so input with no items gives an
            // empty list, and any other tag goes to unknownFields.
            override fun decode(reader: ProtoReader): ImageTextSnippetType6 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType6(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs Item.ADAPTER.redact on every element and keeps the list order;
            // the top-level unknown bytes are dropped as well.
            override fun redact(value: ImageTextSnippetType6): ImageTextSnippetType6 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support for the whole message, again encoding and decoding through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType6> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Pinned serialization version for Java serialization of the outer message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
