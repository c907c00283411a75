/*
 * Defines protobuf-3 message classes that are read and written through Wire: a top-level message
 * holding an ordered list of Item entries, and a nested TopContainer. Each Item carries optional
 * texts, an image, styling values and at most one of four button-like choices. Bytes enter through
 * an ADAPTER.decode loop that reads tags one by one and builds the immutable object through its
 * constructor; encoding goes the other way, with encodedSize sizing the output first and a forward
 * or reverse writer emitting the fields. Nested values are handled by each field type's own
 * ADAPTER, so the top adapter calls Item's, which calls TopContainer's. Every class keeps the
 * unknown fields it was decoded with, caches its hash, offers copy and redact, and exposes a
 * CREATOR so Android Parcels can carry it.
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
 * Data model for Image Text Snippet (Type 32)
 */
class ImageTextSnippetType32(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType32, Nothing>(ADAPTER, unknownFields) {

    /**
     * The annotation ties tag 1 to Item's adapter as a repeated field, and schemaIndex gives its
     * position in schema order. The constructor's list is copied into an immutable list, so a
     * caller who changes its own list afterwards does not change this message. An empty list is
     * the default and encodes to no bytes.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType32\$Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Calling this always throws AssertionError; new values are made with the constructor or with
     * copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equality covers the unknown fields as well as items, so two messages with the same items but
     * different preserved unknown bytes are not equal. List equality compares the Items in order,
     * each by Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType32) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where 0 means not computed yet; each value is
     * folded in as result*37 + next. For example, an unknownFields hash of 2 and an items hash of
     * 5 give 2*37+5 = 79. If the real hash happens to be 0, it is recomputed on every call, which
     * gives the same answer because the object never changes.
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
     * An empty items list is left out, so a default message prints as ImageTextSnippetType32{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += "items=$items"
        return result.joinToString(prefix = "ImageTextSnippetType32{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance because the class is immutable. Arguments that are left out keep this
     * message's values, and items passes through the constructor's immutable copy again.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType32 =
        ImageTextSnippetType32(items, unknownFields)

    companion object {
        // This adapter is the single codec for the message, used for byte encoding and decoding
        // and by CREATOR below. Its arguments declare the message length-delimited on the wire,
        // give its type URL and proto3 syntax, supply no identity value and name the schema file.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType32> = object : ProtoAdapter<ImageTextSnippetType32>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType32::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType32",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must return exactly the number of bytes that encode writes, because an enclosing
            // writer uses it for the length prefix. For each item, the repeated adapter adds the
            // tag byte, the item's length varint and the item's own size, so an empty list adds 0.
            override fun encodedSize(value: ImageTextSnippetType32): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes all items under tag 1 in list order, then the preserved unknown bytes, which
            // matches the layout that encodedSize counted.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType32) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end backward, so the steps run in the
            // opposite order of the forward encode: unknown bytes first, then the items. That
            // leaves the tag 1 data ahead of the unknown bytes in the finished output. Any field
            // added here must also be written in mirror order in the forward encode, so that both
            // produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType32) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // beginMessage returns a token that must be handed back to
            // endMessageAndGetUnknownFields once the loop ends. Each tag 1 entry appends one
            // decoded Item, so items keep their wire order.
            override fun decode(reader: ProtoReader): ImageTextSnippetType32 {
                val items = mutableListOf<Item>()
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up, which is the
                    // loop's only exit.
                    if (tag == -1) break
                    if (tag == 1) {
                        items += Item.ADAPTER.decode(reader)
                    } else {
                        // Tags this class does not know are kept rather than dropped, so
                        // re-encoding a decoded message passes them through.
                        reader.readUnknownField(tag)
                    }
                }
                // The bytes kept by readUnknownField come back here as one ByteString, which the
                // constructor stores for the next encode.
                val unknown = reader.endMessageAndGetUnknownFields(token)
                return ImageTextSnippetType32(items, unknown)
            }

            // Each item is redacted by Item.ADAPTER and the unknown fields are cleared, so
            // undecoded bytes never survive redaction.
            override fun redact(value: ImageTextSnippetType32): ImageTextSnippetType32 {
                return value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        // A Parcel carries the message as its ADAPTER-encoded bytes, and this creator turns them
        // back into an instance through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType32> = AndroidMessage.newCreator(ADAPTER)

        // Pins the Java serialization version number of this class to 0.
        private const val serialVersionUID: Long = 0L
    }

    /**
     * One list entry. Every field is optional: message-typed fields default to null and
     * corner_radius defaults to 0.0, and OMIT_IDENTITY keeps such defaults off the wire. The
     * fields with tags 5, 6, 14 and 18 share oneofName button_container, so at most one of them
     * may be set. toggle_image (tag 17) and toggle_image_data (tag 18) share the ToggleImage type
     * but are separate fields, and only the second one belongs to the choice group.
     */
    class Item(
        @WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val title: Text? = null,
        @WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val subtitle1: Text? = null,
        @WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        val subtitle2: Text? = null,
        @WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
        val image: Image? = null,
        @WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER", oneofName = "button_container", schemaIndex = 4)
        val button: Button? = null,
        @WireField(tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER", jsonName = "toggleIcon", oneofName = "button_container", schemaIndex = 5)
        val toggle_icon: ToggleIcon? = null,
        @WireField(tag = 14, adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER", oneofName = "button_container", schemaIndex = 6)
        val toggle_button: ToggleButton? = null,
        @WireField(tag = 18, adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER", oneofName = "button_container", schemaIndex = 7)
        val toggle_image_data: ToggleImage? = null,
        @WireField(tag = 7, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
        val identity: Identity? = null,
        @WireField(tag = 8, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
        val snippet_common_data: SnippetCommonData? = null,
        @WireField(tag = 9, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
        val click_action: ClickAction? = null,
        @WireField(tag = 10, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType32\$Item\$TopContainer#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
        val top_container: TopContainer? = null,
        @WireField(tag = 11, adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
        val bottom_right_tag: Tag? = null,
        @WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
        val corner_radius: Double = 0.0,
        @WireField(tag = 13, adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
        val border: Border? = null,
        @WireField(tag = 15, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
        val bg_color: Color? = null,
        @WireField(tag = 16, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
        val subtitle3: Text? = null,
        @WireField(tag = 17, adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER", jsonName = "toggleImage", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 17)
        val toggle_image: ToggleImage? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // This check runs on every construction path, including direct calls, copy, decode and
        // redact. require throws IllegalArgumentException with the message below when two or more
        // are set: button plus toggle_icon counts 2 and fails, while all four null counts 0 and
        // passes. Bytes that carry two of tags 5, 6, 14 and 18 reach this check through decode's
        // constructor call and fail the same way.
        init {
            require(countNonNull(button, toggle_icon, toggle_button, toggle_image_data) <= 1) {
                "At most one of button, toggle_icon, toggle_button, toggle_image_data may be non-null"
            }
        }

        // Always throws AssertionError; use copy to derive a changed Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares the unknown fields first, then every declared field in declaration order.
        // Nested messages compare by their own equals, and null only equals null.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (image != other.image) return false
            if (button != other.button) return false
            if (toggle_icon != other.toggle_icon) return false
            if (toggle_button != other.toggle_button) return false
            if (toggle_image_data != other.toggle_image_data) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (top_container != other.top_container) return false
            if (bottom_right_tag != other.bottom_right_tag) return false
            if (corner_radius != other.corner_radius) return false
            if (border != other.border) return false
            if (bg_color != other.bg_color) return false
            if (subtitle3 != other.subtitle3) return false
            if (toggle_image != other.toggle_image) return false
            return true
        }

        // Uses the same caching scheme as the outer hashCode: 0 marks a hash not yet computed, and
        // the result is stored back in the base class field. Null fields add 0, so an Item with
        // only title set folds a 0 into every other nullable step.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (toggle_icon?.hashCode() ?: 0)
                result = result * 37 + (toggle_button?.hashCode() ?: 0)
                result = result * 37 + (toggle_image_data?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (bottom_right_tag?.hashCode() ?: 0)
                // corner_radius is never null, so its Double hash is folded in directly, without a
                // null fallback.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (toggle_image?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Null fields are left out of the printed text.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += "title=$title"
            if (subtitle1 != null) result += "subtitle1=$subtitle1"
            if (subtitle2 != null) result += "subtitle2=$subtitle2"
            if (image != null) result += "image=$image"
            if (button != null) result += "button=$button"
            if (toggle_icon != null) result += "toggle_icon=$toggle_icon"
            if (toggle_button != null) result += "toggle_button=$toggle_button"
            if (toggle_image_data != null) result += "toggle_image_data=$toggle_image_data"
            if (identity != null) result += "identity=$identity"
            if (snippet_common_data != null) result += "snippet_common_data=$snippet_common_data"
            if (click_action != null) result += "click_action=$click_action"
            if (top_container != null) result += "top_container=$top_container"
            if (bottom_right_tag != null) result += "bottom_right_tag=$bottom_right_tag"
            // corner_radius is printed even at its default, so a default Item prints as
            // Item{corner_radius=0.0}.
            result += "corner_radius=$corner_radius"
            if (border != null) result += "border=$border"
            if (bg_color != null) result += "bg_color=$bg_color"
            if (subtitle3 != null) result += "subtitle3=$subtitle3"
            if (toggle_image != null) result += "toggle_image=$toggle_image"
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every parameter defaults to the current value, so copy(title = t) changes only title.
        // The result passes through the constructor again, so adding a second button_container
        // field without clearing the first fails the at-most-one check. For example,
        // copy(toggle_icon = x) on an Item that already has a button fails it.
        fun copy(
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            image: Image? = this.image,
            button: Button? = this.button,
            toggle_icon: ToggleIcon? = this.toggle_icon,
            toggle_button: ToggleButton? = this.toggle_button,
            toggle_image_data: ToggleImage? = this.toggle_image_data,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            top_container: TopContainer? = this.top_container,
            bottom_right_tag: Tag? = this.bottom_right_tag,
            corner_radius: Double = this.corner_radius,
            border: Border? = this.border,
            bg_color: Color? = this.bg_color,
            subtitle3: Text? = this.subtitle3,
            toggle_image: ToggleImage? = this.toggle_image,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(
            title,
            subtitle1,
            subtitle2,
            image,
            button,
            toggle_icon,
            toggle_button,
            toggle_image_data,
            identity,
            snippet_common_data,
            click_action,
            top_container,
            bottom_right_tag,
            corner_radius,
            border,
            bg_color,
            subtitle3,
            toggle_image,
            unknownFields
        )

        companion object {
            // The codec for Item, used by the outer adapter for each list element and by CREATOR
            // below. Its arguments follow the same pattern as the outer ADAPTER.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType32.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Adds each present field's tag, length and payload size on top of the unknown
                // bytes. The total must equal what both encode methods write, because it becomes
                // this Item's length prefix inside the outer message.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
                    // The four button_container fields are summed without a null check because
                    // encodedSizeWithTag returns 0 for a null value, so an absent choice adds
                    // nothing.
                    size += Button.ADAPTER.encodedSizeWithTag(5, value.button)
                    size += ToggleIcon.ADAPTER.encodedSizeWithTag(6, value.toggle_icon)
                    size += ToggleButton.ADAPTER.encodedSizeWithTag(14, value.toggle_button)
                    size += ToggleImage.ADAPTER.encodedSizeWithTag(18, value.toggle_image_data)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
                    if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(10, value.top_container)
                    if (value.bottom_right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(11, value.bottom_right_tag)
                    // Double.equals treats -0.0 as different from 0.0, so only positive zero is
                    // omitted. Any other value costs 9 bytes: one key byte ((12 shl 3) or 1 for
                    // fixed64, which is 97) and eight payload bytes. A corner_radius of 8.0, for
                    // example, adds 9.
                    if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(12, value.corner_radius)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(13, value.border)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(15, value.bg_color)
                    if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(16, value.subtitle3)
                    if (value.toggle_image != null) size += ToggleImage.ADAPTER.encodedSizeWithTag(17, value.toggle_image)
                    return size
                }

                // Writes the fields in tag order, except the button_container choice, which comes
                // after tag 17. Field order in the bytes does not matter to decode, which
                // dispatches by tag.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 10, value.top_container)
                    if (value.bottom_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 11, value.bottom_right_tag)
                    // Uses the same zero test as encodedSize; the two must stay identical or the
                    // length prefix would disagree with the bytes written.
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.corner_radius)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 13, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 16, value.subtitle3)
                    if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 17, value.toggle_image)
                    // encodeWithTag writes nothing for null, so given the constructor's check, at
                    // most one of these four lines emits bytes.
                    Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 6, value.toggle_icon)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 14, value.toggle_button)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 18, value.toggle_image_data)
                    // Unknown fields go last, after every known field.
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrors the forward encode step for step in reverse, because the reverse writer
                // prepends each write; the finished buffer therefore holds the same byte sequence
                // as the forward encode. A field added to one encode must be added to the other at
                // the mirrored spot.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    ToggleImage.ADAPTER.encodeWithTag(writer, 18, value.toggle_image_data)
                    ToggleButton.ADAPTER.encodeWithTag(writer, 14, value.toggle_button)
                    ToggleIcon.ADAPTER.encodeWithTag(writer, 6, value.toggle_icon)
                    Button.ADAPTER.encodeWithTag(writer, 5, value.button)
                    if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 17, value.toggle_image)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 16, value.subtitle3)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 13, value.border)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 12, value.corner_radius)
                    if (value.bottom_right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 11, value.bottom_right_tag)
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 10, value.top_container)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Every local starts at its field default, so absent tags leave null or 0.0. If a
                // tag appears more than once, the later value replaces the earlier one.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var image: Image? = null
                    var button: Button? = null
                    var toggle_icon: ToggleIcon? = null
                    var toggle_button: ToggleButton? = null
                    var toggle_image_data: ToggleImage? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    var top_container: TopContainer? = null
                    var bottom_right_tag: Tag? = null
                    var corner_radius: Double = 0.0
                    var border: Border? = null
                    var bg_color: Color? = null
                    var subtitle3: Text? = null
                    var toggle_image: ToggleImage? = null
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        // Dispatch is by tag number, not position, so the fields may arrive in any
                        // order.
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle1 = Text.ADAPTER.decode(reader)
                            3 -> subtitle2 = Text.ADAPTER.decode(reader)
                            4 -> image = Image.ADAPTER.decode(reader)
                            // Tags 5, 6, 14 and 18 are decoded independently. If the input holds
                            // more than one of them, several locals are set and the constructor
                            // call below rejects the result.
                            5 -> button = Button.ADAPTER.decode(reader)
                            6 -> toggle_icon = ToggleIcon.ADAPTER.decode(reader)
                            14 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
                            18 -> toggle_image_data = ToggleImage.ADAPTER.decode(reader)
                            7 -> identity = Identity.ADAPTER.decode(reader)
                            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            9 -> click_action = ClickAction.ADAPTER.decode(reader)
                            10 -> top_container = TopContainer.ADAPTER.decode(reader)
                            11 -> bottom_right_tag = Tag.ADAPTER.decode(reader)
                            // Reads the fixed64 payload as a double; an explicit 0.0 on the wire
                            // gives the same Item as an absent field.
                            12 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            13 -> border = Border.ADAPTER.decode(reader)
                            15 -> bg_color = Color.ADAPTER.decode(reader)
                            16 -> subtitle3 = Text.ADAPTER.decode(reader)
                            17 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Unknown bytes collected by readUnknownField during the loop are gathered
                    // here and stored on the new Item, so a re-encode keeps them.
                    val unknown = reader.endMessageAndGetUnknownFields(token)
                    return Item(
                        title,
                        subtitle1,
                        subtitle2,
                        image,
                        button,
                        toggle_icon,
                        toggle_button,
                        toggle_image_data,
                        identity,
                        snippet_common_data,
                        click_action,
                        top_container,
                        bottom_right_tag,
                        corner_radius,
                        border,
                        bg_color,
                        subtitle3,
                        toggle_image,
                        unknown
                    )
                }

                // Each nested message is redacted by its own adapter and the unknown fields are
                // cleared. corner_radius is not listed, so copy keeps its value. Redacting keeps
                // null choices null, so at most one button_container field is still set and the
                // constructor check passes.
                override fun redact(value: Item): Item {
                    return value.copy(
                        title = value.title?.let { Text.ADAPTER.redact(it) },
                        subtitle1 = value.subtitle1?.let { Text.ADAPTER.redact(it) },
                        subtitle2 = value.subtitle2?.let { Text.ADAPTER.redact(it) },
                        image = value.image?.let { Image.ADAPTER.redact(it) },
                        button = value.button?.let { Button.ADAPTER.redact(it) },
                        toggle_icon = value.toggle_icon?.let { ToggleIcon.ADAPTER.redact(it) },
                        toggle_button = value.toggle_button?.let { ToggleButton.ADAPTER.redact(it) },
                        toggle_image_data = value.toggle_image_data?.let { ToggleImage.ADAPTER.redact(it) },
                        identity = value.identity?.let { Identity.ADAPTER.redact(it) },
                        snippet_common_data = value.snippet_common_data?.let { SnippetCommonData.ADAPTER.redact(it) },
                        click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) },
                        top_container = value.top_container?.let { TopContainer.ADAPTER.redact(it) },
                        bottom_right_tag = value.bottom_right_tag?.let { Tag.ADAPTER.redact(it) },
                        border = value.border?.let { Border.ADAPTER.redact(it) },
                        bg_color = value.bg_color?.let { Color.ADAPTER.redact(it) },
                        subtitle3 = value.subtitle3?.let { Text.ADAPTER.redact(it) },
                        toggle_image = value.toggle_image?.let { ToggleImage.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                    )
                }
            }

            // Parcel support for Item, going through ADAPTER like the outer class's CREATOR.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Pins Item's Java serialization version number to 0.
            private const val serialVersionUID: Long = 0L
        }

        // A nested message with an optional title and background gradient. It has no choice group,
        // so any combination of nulls is valid, and like its parents it stores unknown fields.
        class TopContainer(
            @WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
            val title: Text? = null,
            @WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
            val bg_gradient: Gradient? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {

            /**
             * Always throws AssertionError; use copy instead.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Two TopContainers are equal only when the unknown fields, title and bg_gradient all
             * match.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TopContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (bg_gradient != other.bg_gradient) return false
                return true
            }

            /**
             * Uses the same cached 37-based hash as Item, with null fields folding in 0.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * An empty TopContainer prints as TopContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += "title=$title"
                if (bg_gradient != null) result += "bg_gradient=$bg_gradient"
                return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Defaults keep the current values, and a new instance is returned.
             */
            fun copy(
                title: Text? = this.title,
                bg_gradient: Gradient? = this.bg_gradient,
                unknownFields: ByteString = this.unknownFields,
            ): TopContainer = TopContainer(title, bg_gradient, unknownFields)

            companion object {
                // The codec for TopContainer, called from Item's adapter for tag 10 in sizing,
                // encoding, decoding and redaction.
                @JvmField
                val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TopContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType32.Item.TopContainer",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Unknown bytes plus each present field's tagged size; must match what both
                    // encode methods write.
                    override fun encodedSize(value: TopContainer): Int {
                        var size = value.unknownFields.size
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: TopContainer) {
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Writes unknown bytes, then tag 2, then tag 1, so the finished buffer reads
                    // tag 1, tag 2, unknown bytes, the same as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // Follows the same loop as the other decoders: tags 1 and 2 fill the fields,
                    // later copies replace earlier ones, other tags are kept as unknown bytes, and
                    // -1 ends the loop.
                    override fun decode(reader: ProtoReader): TopContainer {
                        var title: Text? = null
                        var bg_gradient: Gradient? = null
                        val token = reader.beginMessage()
                        while (true) {
                            val tag = reader.nextTag()
                            if (tag == -1) break
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        val unknown = reader.endMessageAndGetUnknownFields(token)
                        return TopContainer(title, bg_gradient, unknown)
                    }

                    // Redacts the title and gradient through their own adapters and drops the
                    // unknown fields.
                    override fun redact(value: TopContainer): TopContainer {
                        return value.copy(
                            title = value.title?.let { Text.ADAPTER.redact(it) },
                            bg_gradient = value.bg_gradient?.let { Gradient.ADAPTER.redact(it) },
                            unknownFields = ByteString.EMPTY
                        )
                    }
                }

                // Parcel creator built from ADAPTER, so the Parcel carries TopContainer as encoded
                // bytes.
                @JvmField
                val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }
    }
}
