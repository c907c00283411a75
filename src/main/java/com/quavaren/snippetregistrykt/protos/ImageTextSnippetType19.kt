/*
 * Defines an immutable message for an image-and-text snippet: a list of items, each optionally
 * carrying images, texts, tags, a button, media, a click action, three section containers, a
 * colour, a corner radius and a border. Each class pairs with a companion ProtoAdapter that sizes,
 * encodes forward and in reverse, decodes and redacts it, and with a Parcelable CREATOR built on
 * that adapter. Decoding runs top down: the outer adapter passes each tag-1 record to
 * Item.ADAPTER, which passes tags 13, 14 and 15 to the container adapters. Changes go through
 * copy, unrecognised tags stay in unknownFields and are written back, and hashes are cached.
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
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Type 19: Image Text snippet
 */
class ImageTextSnippetType19(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType19, Nothing>(ADAPTER, unknownFields) {

    /**
     * List of items of the snippet
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf with the field name, and equals, hashCode, toString, copy and
     * the adapter all read this property rather than the constructor argument. An empty list is
     * the proto3 default, and decode also yields one when no tag-1 record is present.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * No-argument form gives a snippet with no items and no unknown bytes, the same values decode
     * produces for a message that contains no tags at all.
     */
    constructor() : this(items = emptyList())

    /**
     * Always throws, so this class has no builder; a changed snippet is obtained through copy,
     * which returns a new instance and leaves this one as it was.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality is by value, and the unknown bytes take part, so two snippets with the same items
     * but different unrecognised fields from the wire are not equal.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance: equal without looking at any field.
        if (other === this) return true
        // Rejects null and every other type, including the nested Item and container classes.
        if (other !is ImageTextSnippetType19) return false
        // Checked before the list because a mismatch here ends the comparison without walking the
        // items.
        if (unknownFields != other.unknownFields) return false
        // List equality goes element by element in order, so the same items in a different order
        // make the snippets unequal.
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the hash in the base message's hashCode field, where 0 means not yet computed; a
     * snippet whose hash really comes out as 0 is simply recomputed on each call, with the same
     * answer.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: if unknownFields hashes to 5 and items to 3, the result is 5 * 37 +
            // 3 = 188; on large values the Int arithmetic wraps around silently.
            result = result * 37 + items.hashCode()
            // Storing is sound because nothing in the instance can change after construction, so
            // the cached value never goes stale.
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that differ from their default, so a snippet with no items prints as
     * ImageTextSnippetType19{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each item is rendered by its own toString inside the list's brackets, so nested content
        // appears in full.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType19{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new snippet; any argument left out keeps this instance's value, and the chosen
     * list passes through immutableCopyOf again in the constructor.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType19 =
        ImageTextSnippetType19(items, unknownFields)

    /**
     * Companion holding the adapter that does all wire work for the snippet and the creator that
     * moves snippets through Android Parcels.
     */
    companion object {
        // Version number for the Java serialization form of this class.
        private const val serialVersionUID: Long = 0L

        // Adapter for the whole snippet: length-delimited when nested in another message,
        // following proto3 rules, and named by the type URL given here when packed into an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType19> = object : ProtoAdapter<ImageTextSnippetType19>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType19::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must agree byte for byte with what encode writes, because an enclosing message
            // writes this number as the length prefix before the snippet's bytes.
            override fun encodedSize(value: ImageTextSnippetType19): Int {
                // Unknown bytes are written back unchanged, so they count at their raw size.
                var size = value.unknownFields.size
                // Adds one tag, length and body per item; an empty list adds nothing, so an empty
                // snippet with no unknown bytes has size 0.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Forward encoding writes the known field first and the unrecognised bytes after it.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType19) {
                // Each item becomes its own tag-1 record, in list order, which is what lets decode
                // rebuild the list in the same order.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run opposite to the
            // forward encode and the finished bytes still end with the unknown fields; both
            // encodes must list the same fields.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType19) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Reads tags until this message's bytes run out; any tag other than 1 is skipped over
            // and gathered into the unknownFields value that forEachTag returns.
            override fun decode(reader: ProtoReader): ImageTextSnippetType19 {
                // Starts empty so that input without tag-1 records decodes to the default empty
                // list.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one item, so the wire order becomes the list
                        // order and duplicate items are all kept.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Hands the mutable list to the constructor, which stores it through
                // immutableCopyOf.
                return ImageTextSnippetType19(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every item through Item.ADAPTER and empties unknownFields, whose contents
            // this adapter cannot examine field by field.
            override fun redact(value: ImageTextSnippetType19): ImageTextSnippetType19 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Creator that rebuilds snippets from a Parcel by way of ADAPTER, so parcelling carries
        // exactly the fields the wire form carries.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType19> = AndroidMessage.newCreator(ADAPTER)
    }
    /**
     * Item element
     */
    class Item(
        /**
         * Main image of the item
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val image: Image? = null,
        /**
         * Image on the left side
         */
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "leftImage",
            schemaIndex = 1,
        )
        val left_image: Image? = null,
        /**
         * Title text
         */
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val subtitle2: Text? = null,
        /**
         * 0-1 tags to show in the top right corner
         */
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "topRightTag",
            schemaIndex = 5,
        )
        val top_right_tag: Tag? = null,
        /**
         * 0-1 tags to show on the bottom
         */
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "bottomTag",
            schemaIndex = 6,
        )
        val bottom_tag: Tag? = null,
        /**
         * 0-1 button to show on the bottom
         */
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            jsonName = "bottomButton",
            schemaIndex = 7,
        )
        val bottom_button: Button? = null,
        /**
         * Media of the item
         */
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val media: Media? = null,
        /**
         * Click action of the item
         */
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val click_action: ClickAction? = null,
        /**
         * Common data to be included in the snippet
         */
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10,
        )
        val snippet_common_data: SnippetCommonData? = null,
        /**
         * Identity data for the item
         */
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11,
        )
        val identity: Identity? = null,
        /**
         * Container at the top, holding media
         */
        @field:WireField(
            tag = 13,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12,
        )
        val top_container: TopContainer? = null,
        /**
         * Container in the middle with a title and a background
         */
        @field:WireField(
            tag = 14,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}MiddleContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 13,
        )
        val middle_container: MiddleContainer? = null,
        /**
         * Container at the bottom with texts, a left image and a toggle
         */
        @field:WireField(
            tag = 15,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType19${'$'}BottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 14,
        )
        val bottom_container: BottomContainer? = null,
        /**
         * background color for the item
         */
        @field:WireField(
            tag = 17,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 15,
        )
        val bg_color: Color? = null,
        /**
         * Corner radius, defaults to 0
         */
        @field:WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 16,
        )
        val corner_radius: Float = 0f,
        @field:WireField(
            tag = 19,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 17,
        )
        val border: Border? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        // Every field of an item is optional; this no-argument form builds one with all message
        // fields null and corner_radius 0f, the same values decode gives for a record with no
        // tags.
        constructor() : this(
            image = null,
            left_image = null,
            title = null,
            subtitle1 = null,
            subtitle2 = null,
            top_right_tag = null,
            bottom_tag = null,
            bottom_button = null,
            media = null,
            click_action = null,
            snippet_common_data = null,
            identity = null,
            top_container = null,
            middle_container = null,
            bottom_container = null,
            bg_color = null,
            corner_radius = 0f,
            border = null
        )

        // Always throws; an item is changed by calling copy with the fields to replace.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Value equality over all eighteen fields plus the unknown bytes; the order of the checks
        // only decides how soon a mismatch returns, not the result.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            // For the nullable fields two nulls match, and a null against a set value does not.
            if (image != other.image) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (top_right_tag != other.top_right_tag) return false
            if (bottom_tag != other.bottom_tag) return false
            if (bottom_button != other.bottom_button) return false
            if (media != other.media) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (identity != other.identity) return false
            if (top_container != other.top_container) return false
            if (middle_container != other.middle_container) return false
            if (bottom_container != other.bottom_container) return false
            if (bg_color != other.bg_color) return false
            // The radius is the only field here that can never be null, so it is compared as a
            // plain float.
            if (corner_radius != other.corner_radius) return false
            if (border != other.border) return false
            return true
        }

        // Same caching scheme as the outer snippet: 0 in the base hashCode field means the hash
        // has not been worked out yet.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies by 37 and adds the next field's hash, with null counting as
                // 0; for example, unknownFields hashing to 5 and image hashing to 2 gives 5 * 37 +
                // 2 = 187 after this line, and every later null field then only multiplies by 37.
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (top_right_tag?.hashCode() ?: 0)
                result = result * 37 + (bottom_tag?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                result = result * 37 + (media?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (middle_container?.hashCode() ?: 0)
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                // The radius always contributes through its Float hash, even at its default of 0f.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields are listed, but the radius is always printed, so an item with
        // nothing set prints as Item{corner_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (left_image != null) result += """left_image=$left_image"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (top_right_tag != null) result += """top_right_tag=$top_right_tag"""
            if (bottom_tag != null) result += """bottom_tag=$bottom_tag"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            if (media != null) result += """media=$media"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (identity != null) result += """identity=$identity"""
            if (top_container != null) result += """top_container=$top_container"""
            if (middle_container != null) result += """middle_container=$middle_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            // Unconditional because the radius has no null state to test.
            result += """corner_radius=$corner_radius"""
            if (border != null) result += """border=$border"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Returns a new item and keeps every field not passed; redact relies on this to replace
        // only the message fields while the radius stays as it was.
        fun copy(
            image: Image? = this.image,
            left_image: Image? = this.left_image,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            top_right_tag: Tag? = this.top_right_tag,
            bottom_tag: Tag? = this.bottom_tag,
            bottom_button: Button? = this.bottom_button,
            media: Media? = this.media,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            identity: Identity? = this.identity,
            top_container: TopContainer? = this.top_container,
            middle_container: MiddleContainer? = this.middle_container,
            bottom_container: BottomContainer? = this.bottom_container,
            bg_color: Color? = this.bg_color,
            corner_radius: Float = this.corner_radius,
            border: Border? = this.border,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(
            image, left_image, title, subtitle1, subtitle2, top_right_tag, bottom_tag, bottom_button, media,
            click_action, snippet_common_data, identity, top_container, middle_container, bottom_container,
            bg_color, corner_radius, border, unknownFields
        )

        // Companion holding the item adapter and creator, which the outer snippet's adapter
        // reaches through Item.ADAPTER.
        companion object {
            // Version number for the Java serialization form of Item.
            private const val serialVersionUID: Long = 0L

            // Adapter for one item, called by the outer adapter once for every tag-1 record and in
            // turn calling the container adapters for tags 13 to 15.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must match encode exactly: the same fields, the same tags, and the same rule for
                // leaving out a zero radius.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
                    size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
                    size += Tag.ADAPTER.encodedSizeWithTag(6, value.top_right_tag)
                    size += Tag.ADAPTER.encodedSizeWithTag(7, value.bottom_tag)
                    size += Button.ADAPTER.encodedSizeWithTag(8, value.bottom_button)
                    // Media carries tag 12 yet is sized and written between tags 8 and 9 because
                    // fields follow declaration order, not tag order; decode does not depend on
                    // this order because it dispatches on each tag as it arrives.
                    size += Media.ADAPTER.encodedSizeWithTag(12, value.media)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
                    size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
                    size += TopContainer.ADAPTER.encodedSizeWithTag(13, value.top_container)
                    size += MiddleContainer.ADAPTER.encodedSizeWithTag(14, value.middle_container)
                    size += BottomContainer.ADAPTER.encodedSizeWithTag(15, value.bottom_container)
                    // No field uses tag 16, so a tag-16 field arriving from the wire ends up in
                    // unknownFields and is written back from there.
                    size += Color.ADAPTER.encodedSizeWithTag(17, value.bg_color)
                    // A radius of 0f is the proto3 default and is left out; any other value, such
                    // as 8f, costs a two-byte key (tag 18 with the 32-bit wire type gives 149, too
                    // large for one varint byte) plus four data bytes, 6 in all.
                    size += if (!value.corner_radius.equals(0f)) FLOAT.encodedSizeWithTag(18, value.corner_radius) else 0
                    size += Border.ADAPTER.encodedSizeWithTag(19, value.border)
                    return size
                }

                // Writes the known fields in declaration order and the unknown bytes last, so
                // re-encoding a decoded item places its unrecognised fields after the known ones.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
                    Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
                    Tag.ADAPTER.encodeWithTag(writer, 6, value.top_right_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 7, value.bottom_tag)
                    Button.ADAPTER.encodeWithTag(writer, 8, value.bottom_button)
                    Media.ADAPTER.encodeWithTag(writer, 12, value.media)
                    ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
                    Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
                    TopContainer.ADAPTER.encodeWithTag(writer, 13, value.top_container)
                    MiddleContainer.ADAPTER.encodeWithTag(writer, 14, value.middle_container)
                    BottomContainer.ADAPTER.encodeWithTag(writer, 15, value.bottom_container)
                    Color.ADAPTER.encodeWithTag(writer, 17, value.bg_color)
                    // Same zero test as encodedSize; if one changed without the other, the length
                    // an enclosing message writes would no longer match these bytes.
                    if (!value.corner_radius.equals(0f)) FLOAT.encodeWithTag(writer, 18, value.corner_radius)
                    Border.ADAPTER.encodeWithTag(writer, 19, value.border)
                    // The unknown bytes already include their own tags, so they are copied in as
                    // they are.
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode: the reverse writer prepends, so calling the steps
                // from last to first yields the same byte order; a field added to one encode needs
                // the matching step in the other.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    // Written first so that it lands at the end of the output.
                    writer.writeBytes(value.unknownFields)
                    Border.ADAPTER.encodeWithTag(writer, 19, value.border)
                    if (!value.corner_radius.equals(0f)) FLOAT.encodeWithTag(writer, 18, value.corner_radius)
                    Color.ADAPTER.encodeWithTag(writer, 17, value.bg_color)
                    BottomContainer.ADAPTER.encodeWithTag(writer, 15, value.bottom_container)
                    MiddleContainer.ADAPTER.encodeWithTag(writer, 14, value.middle_container)
                    TopContainer.ADAPTER.encodeWithTag(writer, 13, value.top_container)
                    Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
                    // Media sits between tags 9 and 8 here, the reverse of its place in the
                    // forward encode, keeping both byte orders identical.
                    Media.ADAPTER.encodeWithTag(writer, 12, value.media)
                    Button.ADAPTER.encodeWithTag(writer, 8, value.bottom_button)
                    Tag.ADAPTER.encodeWithTag(writer, 7, value.bottom_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 6, value.top_right_tag)
                    Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
                    Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle1)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
                    // Written last so that the image comes first in the output.
                    Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Every field starts at its default and is overwritten when its tag is read; a
                // field whose tag never appears stays null, or 0f for the radius.
                override fun decode(reader: ProtoReader): Item {
                    var image: Image? = null
                    var left_image: Image? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var top_right_tag: Tag? = null
                    var bottom_tag: Tag? = null
                    var bottom_button: Button? = null
                    var media: Media? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var identity: Identity? = null
                    var top_container: TopContainer? = null
                    var middle_container: MiddleContainer? = null
                    var bottom_container: BottomContainer? = null
                    var bg_color: Color? = null
                    var corner_radius: Float = 0f
                    var border: Border? = null
                    // The lambda runs once per tag in this item's bytes, and forEachTag returns
                    // the unrecognised fields collected along the way.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A tag seen twice replaces the value read earlier, so for every field
                            // of this item the last occurrence on the wire wins.
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> left_image = Image.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> subtitle1 = Text.ADAPTER.decode(reader)
                            5 -> subtitle2 = Text.ADAPTER.decode(reader)
                            6 -> top_right_tag = Tag.ADAPTER.decode(reader)
                            7 -> bottom_tag = Tag.ADAPTER.decode(reader)
                            8 -> bottom_button = Button.ADAPTER.decode(reader)
                            // The order of branches in this when has no effect, since each tag
                            // matches at most one branch.
                            12 -> media = Media.ADAPTER.decode(reader)
                            9 -> click_action = ClickAction.ADAPTER.decode(reader)
                            10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            11 -> identity = Identity.ADAPTER.decode(reader)
                            13 -> top_container = TopContainer.ADAPTER.decode(reader)
                            14 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
                            15 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                            17 -> bg_color = Color.ADAPTER.decode(reader)
                            // FLOAT reads a 32-bit fixed value; a zero written by another encoder
                            // decodes to 0f, the same as an absent tag.
                            18 -> corner_radius = FLOAT.decode(reader)
                            19 -> border = Border.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the item in one step once all tags are read; a BottomContainer
                    // arriving under tag 15 was already checked by its own constructor during its
                    // decode.
                    return Item(
                        image = image,
                        left_image = left_image,
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        top_right_tag = top_right_tag,
                        bottom_tag = bottom_tag,
                        bottom_button = bottom_button,
                        media = media,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        identity = identity,
                        top_container = top_container,
                        middle_container = middle_container,
                        bottom_container = bottom_container,
                        bg_color = bg_color,
                        corner_radius = corner_radius,
                        border = border,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each nested message through its own adapter and clears unknownFields;
                // corner_radius is not passed, so copy keeps the radius unchanged.
                override fun redact(value: Item): Item = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    top_right_tag = value.top_right_tag?.let(Tag.ADAPTER::redact),
                    bottom_tag = value.bottom_tag?.let(Tag.ADAPTER::redact),
                    bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                    media = value.media?.let(Media.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
                    bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Creator that rebuilds items from a Parcel through the item adapter.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Top section of an item, holding a single optional media field at tag 1.
     */
    class TopContainer(
        /**
         * Media to be displayed in the top container
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val media: Media? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {

        /**
         * No-argument form with no media, matching what decode gives for an empty record.
         */
        constructor() : this(media = null)

        /**
         * Always throws; use copy to change the media.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Equal only when both the unknown bytes and the media match, with two missing media
         * counting as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (media != other.media) return false
            return true
        }

        /**
         * For example, unknownFields hashing to 7 with no media gives 7 * 37 + 0 = 259, which is
         * then cached like the other classes' hashes.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (media?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * A container with no media prints as TopContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media != null) result += """media=$media"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new container, keeping any value not passed.
         */
        fun copy(media: Media? = this.media, unknownFields: ByteString = this.unknownFields): TopContainer =
            TopContainer(media, unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            // Adapter for the top container, called by the item adapter for tag 13.
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                TopContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.TopContainer",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // One media record when set, plus the raw unknown bytes; must stay in step with
                // both encodes.
                override fun encodedSize(value: TopContainer): Int {
                    var size = value.unknownFields.size
                    size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
                    return size
                }

                // Media first, unknown bytes after, the same layout the reverse encode produces.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer prepends, so the unknown bytes go first here to end up last.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    writer.writeBytes(value.unknownFields)
                    Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                }

                // A repeated tag 1 replaces the earlier media; every other tag is kept as unknown
                // bytes.
                override fun decode(reader: ProtoReader): TopContainer {
                    var media: Media? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> media = Media.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TopContainer(
                        media = media,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the media if present and drops the unknown bytes.
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    media = value.media?.let(Media.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Creator that rebuilds top containers from a Parcel through their adapter.
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Middle section with a title, a background colour and a gradient, all optional; nothing in
     * this class stops bg_color and gradient from being set together.
     */
    class MiddleContainer(
        /**
         * Title text
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        /**
         * background color of the container
         */
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val bg_color: Color? = null,
        /**
         * gradient for the background
         */
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {

        /**
         * No-argument form with all three fields null, the same as an empty decoded record.
         */
        constructor() : this(title = null, bg_color = null, gradient = null)

        /**
         * Always throws; use copy to change the fields.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Value equality over the three fields plus the unknown bytes.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MiddleContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (bg_color != other.bg_color) return false
            if (gradient != other.gradient) return false
            return true
        }

        /**
         * For example, unknownFields hashing to 1 with title hashing to 2 and the rest null gives
         * ((1 * 37 + 2) * 37 + 0) * 37 + 0 = 53391.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (gradient?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only set fields are listed, so an empty container prints as MiddleContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (gradient != null) result += """gradient=$gradient"""
            return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new container, keeping any value not passed.
         */
        fun copy(
            title: Text? = this.title,
            bg_color: Color? = this.bg_color,
            gradient: Gradient? = this.gradient,
            unknownFields: ByteString = this.unknownFields,
        ): MiddleContainer = MiddleContainer(title, bg_color, gradient, unknownFields)

        companion object {
            private const val serialVersionUID: Long = 0L

            // Adapter for the middle container, called by the item adapter for tag 14.
            @JvmField
            val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                MiddleContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.MiddleContainer",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sum of the three field records plus the raw unknown bytes, in step with both
                // encodes.
                override fun encodedSize(value: MiddleContainer): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
                    return size
                }

                // Fields in tag order 1 to 3, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: MiddleContainer) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
                    writer.writeBytes(value.unknownFields)
                }

                // Steps run from tag 3 down to tag 1 after the unknown bytes, so the prepended
                // result matches the forward layout.
                override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
                    writer.writeBytes(value.unknownFields)
                    Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Each field keeps the last value read for its tag and stays null when the tag is
                // absent.
                override fun decode(reader: ProtoReader): MiddleContainer {
                    var title: Text? = null
                    var bg_color: Color? = null
                    var gradient: Gradient? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return MiddleContainer(
                        title = title,
                        bg_color = bg_color,
                        gradient = gradient,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each set field through its own adapter and clears the unknown bytes.
                override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    gradient = value.gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Creator that rebuilds middle containers from a Parcel through their adapter.
            @JvmField
            val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Bottom section with three texts, a left image and at most one of three toggle kinds, which
     * form the button_container group at tags 5, 6 and 7.
     */
    class BottomContainer(
        /**
         * Title text
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val subtitle2: Text? = null,
        /**
         * icon to be shown in the left side
         */
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val left_image: Image? = null,
        /**
         * icon toggle button
         */
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
            jsonName = "toggleIcon",
            oneofName = "button_container",
            schemaIndex = 4,
        )
        val toggle_icon: ToggleIcon? = null,
        /**
         * toggle button
         */
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
            oneofName = "button_container",
            schemaIndex = 5,
        )
        val toggle_button: ToggleButton? = null,
        /**
         * image toggle
         */
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
            oneofName = "button_container",
            schemaIndex = 6,
        )
        val toggle_image: ToggleImage? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        // Enforces the one-of rule at construction, so every way of making an instance, including
        // copy and decode, goes through this check.
        init {
            // countNonNull counts the non-null toggles; zero or one passes, and two or more make
            // require throw IllegalArgumentException with the message below. For example,
            // toggle_icon and toggle_image both set counts 2 and fails.
            require(countNonNull(toggle_icon, toggle_button, toggle_image) <= 1) {
                "At most one of toggle_icon, toggle_button, toggle_image may be non-null"
            }
        }

        // All fields null, which meets the one-of rule with no toggle chosen.
        constructor() : this(
            title = null,
            subtitle1 = null,
            subtitle2 = null,
            left_image = null,
            toggle_icon = null,
            toggle_button = null,
            toggle_image = null
        )

        // Always throws; use copy to change the fields.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // The toggles are compared one by one; since at most one is set, two containers match only
        // when they chose the same toggle kind with equal content.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (left_image != other.left_image) return false
            if (toggle_icon != other.toggle_icon) return false
            if (toggle_button != other.toggle_button) return false
            if (toggle_image != other.toggle_image) return false
            return true
        }

        // Same multiply-by-37 chain as the other classes, with each unset toggle adding 0 before
        // the next multiplication.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (toggle_icon?.hashCode() ?: 0)
                result = result * 37 + (toggle_button?.hashCode() ?: 0)
                result = result * 37 + (toggle_image?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only the chosen toggle appears, since the other two are null.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (left_image != null) result += """left_image=$left_image"""
            if (toggle_icon != null) result += """toggle_icon=$toggle_icon"""
            if (toggle_button != null) result += """toggle_button=$toggle_button"""
            if (toggle_image != null) result += """toggle_image=$toggle_image"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        // The constructor re-checks the one-of rule, so switching kinds needs the old toggle
        // cleared in the same call, as in copy(toggle_icon = null, toggle_button = b); passing
        // only toggle_button while toggle_icon is set throws.
        fun copy(
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            left_image: Image? = this.left_image,
            toggle_icon: ToggleIcon? = this.toggle_icon,
            toggle_button: ToggleButton? = this.toggle_button,
            toggle_image: ToggleImage? = this.toggle_image,
            unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(
            title, subtitle1, subtitle2, left_image, toggle_icon, toggle_button, toggle_image, unknownFields
        )

        companion object {
            private const val serialVersionUID: Long = 0L

            // Adapter for the bottom container, called by the item adapter for tag 15.
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                BottomContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType19.BottomContainer",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums every field record plus the raw unknown bytes; must stay in step with both
                // encodes.
                override fun encodedSize(value: BottomContainer): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
                    size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
                    // The three toggle fields carry no OMIT_IDENTITY label, unlike the other
                    // fields; the constructor has already ensured at most one of them is set.
                    size += ToggleIcon.ADAPTER.encodedSizeWithTag(5, value.toggle_icon)
                    size += ToggleButton.ADAPTER.encodedSizeWithTag(6, value.toggle_button)
                    size += ToggleImage.ADAPTER.encodedSizeWithTag(7, value.toggle_image)
                    return size
                }

                // Fields in tag order 1 to 7, then the unknown bytes.
                override fun encode(writer: ProtoWriter, value: BottomContainer) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
                    Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 5, value.toggle_icon)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 6, value.toggle_button)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
                    writer.writeBytes(value.unknownFields)
                }

                // Steps run from tag 7 down to tag 1 after the unknown bytes, so the prepended
                // result matches the forward layout.
                override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 6, value.toggle_button)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 5, value.toggle_icon)
                    Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Reads every tag first and builds the container only at the end, so the one-of
                // check sees the final values.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var left_image: Image? = null
                    var toggle_icon: ToggleIcon? = null
                    var toggle_button: ToggleButton? = null
                    var toggle_image: ToggleImage? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle1 = Text.ADAPTER.decode(reader)
                            3 -> subtitle2 = Text.ADAPTER.decode(reader)
                            4 -> left_image = Image.ADAPTER.decode(reader)
                            // Each toggle tag sets only its own variable and leaves the others
                            // alone, so input carrying two different toggle tags ends with two
                            // non-null values and the constructor below throws
                            // IllegalArgumentException; the same toggle tag twice just keeps the
                            // last one.
                            5 -> toggle_icon = ToggleIcon.ADAPTER.decode(reader)
                            6 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                            7 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Construction runs the init check, which is where input with mixed toggle
                    // tags is rejected.
                    return BottomContainer(
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        left_image = left_image,
                        toggle_icon = toggle_icon,
                        toggle_button = toggle_button,
                        toggle_image = toggle_image,
                        unknownFields = unknownFields
                    )
                }

                // Redaction keeps whichever toggle was set and only redacts its content, so the
                // result still satisfies the one-of rule.
                override fun redact(value: BottomContainer): BottomContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    toggle_icon = value.toggle_icon?.let(ToggleIcon.ADAPTER::redact),
                    toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
                    toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Creator that rebuilds bottom containers from a Parcel through their adapter, passing
            // through the same one-of check on the way.
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }
}
