/*
 * Models a list of display cards as protobuf messages that convert to and from the proto3 wire
 * format and can travel between Android components as Parcelables. The root message holds a
 * repeated field of Item values under tag 1. Each Item holds fourteen fields: thirteen nullable
 * references to other message types and a float corner radius. Bytes enter through each companion
 * ADAPTER's decode, which builds immutable instances, and leave through encodedSize and encode,
 * where the root adapter hands every element to Item.ADAPTER, which hands each part to that type's
 * adapter. Tags the decoders do not recognize are kept as unknownFields and written back, and
 * instances change only by building new ones with copy, since newBuilder always throws.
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
 * Root message whose only declared field is items. unknownFields holds the raw bytes of any tags
 * its decoder did not recognize, and equality, hashing and both encoders include them.
 */
class ImageTextSnippetType25(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType25, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation binds items to tag 1 and names Item.ADAPTER as a string so the Wire runtime
     * can find the element codec by reflection; this tag must match the one the companion adapter
     * writes and reads.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType25\$Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so the list held here cannot be changed through this field;
     * an empty list is the proto3 default and encodes to zero bytes.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One card in the list. A null field means absent: it is not sized, encoded or printed, and
     * decode leaves it null when its tag never appears. corner_radius defaults to 0.0f and, under
     * the OMIT_IDENTITY rule for proto3 scalars, is left off the wire only when it equals 0.0f.
     * Each field's tag in its annotation must match the numbers used in encodedSize, both encode
     * methods and decode below.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val top_image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val top_title: Text? = null,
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
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val button: Button? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val bottom_button: Button? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val bg_image: Image? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
        )
        val border: Border? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12
        )
        val corner_radius: Float = 0.0f,
        @field:WireField(
            tag = 14,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 13
        )
        val top_left_image: Image? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, so a changed Item can only be made through copy or the constructor.
        override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
        )

        // Returns a new Item in which the named arguments are replaced and every other field,
        // unknownFields included, is carried over; copy(corner_radius = 8f), for example, keeps
        // all images, texts and buttons of the original, which itself stays unchanged.
        fun copy(
            top_image: Image? = this.top_image,
            top_title: Text? = this.top_title,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            button: Button? = this.button,
            bottom_button: Button? = this.bottom_button,
            bg_image: Image? = this.bg_image,
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            border: Border? = this.border,
            bg_color: Color? = this.bg_color,
            corner_radius: Float = this.corner_radius,
            top_left_image: Image? = this.top_left_image,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(top_image, top_title, title, subtitle, button, bottom_button, bg_image,
                identity, click_action, snippet_common_data, border, bg_color, corner_radius,
                top_left_image, unknownFields)

        // Compares unknownFields first, then each field in declaration order; == on the nullable
        // message fields calls their own equals and treats two nulls as equal, and the first
        // mismatch returns false.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Two items with identical visible fields but different unrecognized bytes are
            // therefore not equal.
            if (unknownFields != other.unknownFields) return false
            if (top_image != other.top_image) return false
            if (top_title != other.top_title) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (button != other.button) return false
            if (bottom_button != other.bottom_button) return false
            if (bg_image != other.bg_image) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (border != other.border) return false
            if (bg_color != other.bg_color) return false
            if (corner_radius != other.corner_radius) return false
            if (top_left_image != other.top_left_image) return false
            return true
        }

        // Caches the result in the hashCode field inherited from the message base class, where 0
        // means not yet computed, so a hash that happens to come out as 0 is recomputed on every
        // call. Each step multiplies by 37 and adds the next field's hash, with null counting as
        // 0; field order affects the result and Int overflow simply wraps.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (top_image?.hashCode() ?: 0)
                result = result * 37 + (top_title?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                result = result * 37 + (bg_image?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (top_left_image?.hashCode() ?: 0)
                // Caching works because every field of Item is a val, so the inputs to this sum
                // never change after construction.
                hashCode = result
            }
            return result
        }

        // Lists only non-null fields in declaration order but always includes corner_radius, so an
        // Item with nothing set prints as Item{corner_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_image != null) result += """top_image=$top_image"""
            if (top_title != null) result += """top_title=$top_title"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (button != null) result += """button=$button"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            if (bg_image != null) result += """bg_image=$bg_image"""
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (border != null) result += """border=$border"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """corner_radius=$corner_radius"""
            if (top_left_image != null) result += """top_left_image=$top_left_image"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Codec for Item, declared LENGTH_DELIMITED, so a parent writes each Item as a tag, a
             * varint length and then the bytes from encode. The type URL and proto file path
             * describe the schema, and PROTO_3 selects proto3 rules.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType25.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
                // Must return exactly the byte count encode writes, because a parent uses it as
                // this Item's length prefix. Starts from the unknown bytes and adds each present
                // field's size including its tag. An Item holding only corner_radius = 2.5f sizes
                // to 5: one byte for tag 13 with the 32-bit wire type plus four bytes of float.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.top_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.top_image)
                    if (value.top_title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.top_title)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
                    if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(5, value.button)
                    if (value.bottom_button != null) size += Button.ADAPTER.encodedSizeWithTag(6,
                            value.bottom_button)
                    if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(7, value.bg_image)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(9,
                            value.click_action)
                    if (value.snippet_common_data != null) size +=
                            SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(11, value.border)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(12, value.bg_color)
                    // Float.equals compares bit patterns, so -0.0f differs from 0.0f and is sized
                    // and written; only positive zero is left out. encode must use the same test.
                    if (!value.corner_radius.equals(0.0f)) size +=
                            ProtoAdapter.FLOAT.encodedSizeWithTag(13, value.corner_radius)
                    if (value.top_left_image != null) size += Image.ADAPTER.encodedSizeWithTag(14,
                            value.top_left_image)
                    return size
                }

                // Writes fields in ascending tag order, skipping null ones and a zero corner
                // radius, then appends unknownFields last so unrecognized data survives a read and
                // re-encode. Its presence checks must match encodedSize field for field.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
                    if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                    if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6,
                            value.bottom_button)
                    if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.bg_image)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9,
                            value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 10,
                            value.snippet_common_data)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 11, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 12, value.bg_color)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 13,
                            value.corner_radius)
                    if (value.top_left_image != null) Image.ADAPTER.encodeWithTag(writer, 14,
                            value.top_left_image)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end backwards, so this method
                // writes unknownFields first and then fields in descending tag order; the finished
                // bytes come out in the same order as the forward encode. Any field added to one
                // encode needs the mirrored change here.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.top_left_image != null) Image.ADAPTER.encodeWithTag(writer, 14,
                            value.top_left_image)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 13,
                            value.corner_radius)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 12, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 11, value.border)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 10,
                            value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9,
                            value.click_action)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
                    if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.bg_image)
                    if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 6,
                            value.bottom_button)
                    if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.top_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.top_title)
                    if (value.top_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.top_image)
                }

                // Starts every field at its default, then forEachTag reads tags until the end of
                // this message. Each known tag overwrites its variable, so when a tag appears
                // twice the later value replaces the earlier one. Unknown tags go to
                // readUnknownField, and forEachTag returns their collected bytes, which become the
                // new Item's unknownFields.
                override fun decode(reader: ProtoReader): Item {
                    var top_image: Image? = null
                    var top_title: Text? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var button: Button? = null
                    var bottom_button: Button? = null
                    var bg_image: Image? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var border: Border? = null
                    var bg_color: Color? = null
                    // The zero default matches the encoders' omission of 0.0f, so an Item with
                    // radius 0 round-trips with tag 13 absent and still reads back as 0.0f.
                    var corner_radius: Float = 0.0f
                    var top_left_image: Image? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> top_image = Image.ADAPTER.decode(reader)
                            2 -> top_title = Text.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> subtitle = Text.ADAPTER.decode(reader)
                            5 -> button = Button.ADAPTER.decode(reader)
                            6 -> bottom_button = Button.ADAPTER.decode(reader)
                            7 -> bg_image = Image.ADAPTER.decode(reader)
                            8 -> identity = Identity.ADAPTER.decode(reader)
                            9 -> click_action = ClickAction.ADAPTER.decode(reader)
                            10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            11 -> border = Border.ADAPTER.decode(reader)
                            12 -> bg_color = Color.ADAPTER.decode(reader)
                            // FLOAT reads a fixed 32-bit little-endian value, the same four bytes
                            // encodedSize counts.
                            13 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            14 -> top_left_image = Image.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments keep each decoded variable bound to its own field regardless
                    // of constructor parameter order.
                    return Item(
                        top_image = top_image,
                        top_title = top_title,
                        title = title,
                        subtitle = subtitle,
                        button = button,
                        bottom_button = bottom_button,
                        bg_image = bg_image,
                        identity = identity,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        border = border,
                        bg_color = bg_color,
                        corner_radius = corner_radius,
                        top_left_image = top_left_image,
                        unknownFields = unknownFields
                    )
                }

                // Builds a copy in which each present nested message passes through its own
                // adapter's redact and unknownFields are dropped; null fields stay null through
                // ?.let, and corner_radius is not named, so copy keeps its value.
                override fun redact(value: Item): Item = value.copy(
                    top_image = value.top_image?.let(Image.ADAPTER::redact),
                    top_title = value.top_title?.let(Text.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    button = value.button?.let(Button.ADAPTER::redact),
                    bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                    bg_image = value.bg_image?.let(Image.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data =
                            value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    top_left_image = value.top_left_image?.let(Image.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serialization version for Java serialization of Item.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Always throws, as in Item; use copy or the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Returns a new root with replaced items or unknown bytes; the constructor runs the given list
     * through immutableCopyOf again.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            ImageTextSnippetType25 = ImageTextSnippetType25(items, unknownFields)

    /**
     * Compares unknownFields, then items with List equality, which is order-sensitive and checks
     * element by element with Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType25) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Same lazy caching as Item: the unknownFields hash times 37 plus the list hash, which
     * combines each Item's hash in list order.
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
     * Prints items only when the list is non-empty, so a root with no items prints as
     * ImageTextSnippetType25{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType25{", separator = ", ", postfix =
                "}")
    }

    companion object {
        /**
         * Codec for the root message, with the same encoding kind, syntax and schema file as
         * Item.ADAPTER but its own type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType25> = object :
                ProtoAdapter<ImageTextSnippetType25>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType25::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType25", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
            // asRepeated sizes each element as its own tag-1 record. For two Items each holding
            // only corner_radius = 2.5f, every element costs 1 tag byte, 1 length byte and 5
            // content bytes, giving 14 before unknownFields; an empty list adds 0.
            override fun encodedSize(value: ImageTextSnippetType25): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes one tag-1 record per element in list order, then unknownFields; the list
            // order here is the order a decoder will rebuild.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType25) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encode for the back-to-front writer: unknownFields go first,
            // then the elements, so the finished bytes match the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType25) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record decodes one Item and appends it, so items keep the order they
            // appear in the bytes even when unknown tags are interleaved between them. Input with
            // no tags yields an empty list and empty unknownFields.
            override fun decode(reader: ProtoReader): ImageTextSnippetType25 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items += Item.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list built above goes through immutableCopyOf in the constructor, so
                // later changes to it cannot reach the returned message.
                return ImageTextSnippetType25(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs Item.ADAPTER.redact on every element and returns a new list; the
            // root's unknown bytes are dropped as well, so nothing unrecognized survives redaction
            // at either level.
            override fun redact(value: ImageTextSnippetType25): ImageTextSnippetType25 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Static CREATOR for Parcelable support of the root message, decoding through ADAPTER like
         * Item's.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType25> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serialization version for Java serialization of the root message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
