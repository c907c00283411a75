/*
 * Models a protocol buffer message, as a tree of immutable Wire message classes, holding a list of
 * items, where each item groups optional top, bottom and overlay containers with shared snippet
 * data such as identity, click action, border and separator. Each class has a companion
 * ProtoAdapter that is its only codec: it sizes, writes, reads and redacts that class and hands
 * nested values to their own adapters, so bytes for the outer message reach Item, then
 * TopContainer, BottomContainer and OverlayContainer, then the shared types. Android parceling
 * reuses the same adapters through CREATOR. Instances never change after construction; use copy to
 * derive changed versions.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Root message with one repeated field. The list can be empty, and an empty list writes no bytes
 * at all. unknownFields keeps, as raw bytes, any fields the reader met that have no known tag, so
 * they survive a decode and re-encode.
 */
class ImageTextSnippetType26(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType26, Nothing>(ADAPTER, unknownFields) {
    /**
     * Field 1 is REPEATED, so each element goes on the wire as its own key and length prefix and
     * never in a packed block. schemaIndex is the field's position in declaration order, separate
     * from its wire tag.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The list is stored through Wire's immutableCopyOf helper, not kept as the caller's
     * reference. The first argument is the field name the helper uses to label it.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, so no builder exists for this class. Call copy with named arguments to get a
     * changed instance.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new instance, and arguments left out keep this instance's values. The receiver is
     * never changed, and the list is passed to the constructor again.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType26 =
        ImageTextSnippetType26(items, unknownFields)

    /**
     * Two messages are equal only when their unknown bytes and their item lists are equal. List
     * equality compares elements in order, so the same items in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType26) return false
        // Unknown bytes are compared first. Two messages whose known fields match but whose
        // unknown fields differ are therefore not equal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the hash in the base message's hashCode field, where 0 means not yet computed. The
     * cache is safe to keep because no field can change after construction.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        // A hash that happens to work out to 0 can't be told apart from an empty cache, so in that
        // case it is computed again on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Mixes in each field with a factor of 37. For example, if unknownFields hashes to 0
            // and items to 5, the result is 0 * 37 + 5 = 5.
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the fields that are present. An instance with no items prints as
     * ImageTextSnippetType26{}, and unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list prints through the elements' own toString, so nested values appear inline, for
        // example items=[Item{identity=...}].
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType26{", separator = ", ", postfix = "}")
    }

    /**
     * Holds the shared, stateless codec and the Parcelable creator. Both are JVM static fields, so
     * Java code can reach them as ImageTextSnippetType26.ADAPTER and
     * ImageTextSnippetType26.CREATOR.
     */
    companion object {
        /**
         * The arguments are: LENGTH_DELIMITED, because the message nests as length-prefixed bytes;
         * the class; its type URL; proto3 syntax; null as the identity value; and the schema
         * source path.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType26> = object : ProtoAdapter<ImageTextSnippetType26>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType26::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26", 
            Syntax.PROTO_3, 
            null,
        "protos/combined.proto"
        ) {
            // Must agree byte for byte with what the encode methods write, since a parent adapter
            // writes this number as the length prefix before the body.
            override fun encodedSize(value: ImageTextSnippetType26): Int {
                var size = value.unknownFields.size
                // Each element adds one key byte (tag 1 with wire type 2, which fits in one byte),
                // a varint length, and the element's own size. Two items of 3 and 4 bytes add
                // (1+1+3) + (1+1+4) = 11.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // The forward writer emits known fields in ascending tag order and then the unknown
            // bytes. Unknown fields therefore always end up after the known ones, even if they
            // came first in the decoded input.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType26) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                // The preserved raw bytes are written back verbatim. An empty ByteString writes
                // nothing.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the front, so every step
            // runs in the opposite order to the forward encode. The output bytes come out the
            // same. Swapping the order of these steps would move the unknown bytes in front of the
            // items.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType26) {
                // Written first here so that, in the back-to-front buffer, the unknown bytes land
                // last.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Reads fields until the message's bytes are used up. Fields may arrive in any order,
            // and each occurrence of tag 1 appends one item, so input order is kept.
            override fun decode(reader: ProtoReader): ImageTextSnippetType26 {
                val items = mutableListOf<Item>()
                // forEachTag runs the block once per field and returns the bytes set aside by
                // readUnknownField as a ByteString. With no unknown fields, that ByteString is
                // empty.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Decodes exactly one nested Item from the length-prefixed bytes of this
                        // field, and leaves the reader at the next field.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Any tag other than 1, including a known tag sent with the wrong content, goes
                // into unknownFields or fails inside the reader. It never reaches items.
                return ImageTextSnippetType26(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Drops every unknown byte and passes each item through Item's own redact. At this
            // level no field is removed, so only unknown bytes disappear here.
            override fun redact(value: ImageTextSnippetType26): ImageTextSnippetType26 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Writes and reads parcels with ADAPTER, so a parceled message carries the same bytes as
         * its protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType26> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version number for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Nested message with four optional message fields on tags 1, 3, 5 and 6. Tags 2 and 4 are not
     * declared here, so a field sent on tag 2 is kept in unknownFields instead of being read. A
     * null field means absent: it writes no bytes and does not count in the size.
     */
    class BottomContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val image: Image? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val top_right_img: Image? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Codec for BottomContainer. It is shared by every instance and holds no per-call state.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                BottomContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.BottomContainer", 
                Syntax.PROTO_3, 
                null,
            "protos/combined.proto"
            ) {
                // Each present field adds its key, a length varint and the nested size, and absent
                // fields add 0. For example, a title whose body is 4 bytes adds 1 + 1 + 4 = 6.
                override fun encodedSize(value: BottomContainer): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
                    // Tag 5 with wire type 2 is key byte 42. Tags up to 15 fit in one key byte, so
                    // every key in this class costs one byte.
                    if (value.top_right_img != null) size += Image.ADAPTER.encodedSizeWithTag(5,
                        value.top_right_img)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
                    return size
                }

                // Writes present fields in ascending tag order 1, 3, 5, 6, then the unknown bytes.
                // This order must match the reverse writer below so both writers give the same
                // bytes.
                override fun encode(writer: ProtoWriter, value: BottomContainer) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
                    if (value.top_right_img != null) Image.ADAPTER.encodeWithTag(writer, 5,
                        value.top_right_img)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrors the forward encode in reverse, putting unknown bytes first and then tags
                // 6, 5, 3 and 1, because this writer fills its buffer back to front.
                override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
                    if (value.top_right_img != null) Image.ADAPTER.encodeWithTag(writer, 5,
                        value.top_right_img)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Each field starts null and stays null unless its tag shows up, so missing fields
                // decode as absent and not as empty messages.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var title: Text? = null
                    var image: Image? = null
                    var top_right_img: Image? = null
                    var bg_color: Color? = null
                    // Collects unknown tags into the returned ByteString while the block assigns
                    // the known fields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If the same tag shows up more than once, each new value replaces the
                            // one before, so the last one read is the one kept.
                            1 -> title = Text.ADAPTER.decode(reader)
                            3 -> image = Image.ADAPTER.decode(reader)
                            5 -> top_right_img = Image.ADAPTER.decode(reader)
                            6 -> bg_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the result only after the whole input has been read, so a failure
                    // partway through returns no partly filled instance.
                    return BottomContainer(
                        title = title,
                        image = image,
                        top_right_img = top_right_img,
                        bg_color = bg_color,
                        unknownFields = unknownFields
                    )
                }

                // Clears unknown bytes and passes each present field through its own type's
                // redact. Null fields stay null.
                override fun redact(value: BottomContainer): BottomContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    image = value.image?.let(Image.ADAPTER::redact),
                    top_right_img = value.top_right_img?.let(Image.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Always throws. Use copy to derive changed instances.
         */
        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Arguments default to this instance's values, so copy(bg_color = null) returns the same
         * container without a background color.
         */
        fun copy(
            title: Text? = this.title,
            image: Image? = this.image,
            top_right_img: Image? = this.top_right_img,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields,
        ): BottomContainer = BottomContainer(title, image, top_right_img, bg_color, unknownFields)

        /**
         * Compares the unknown bytes first, then every field in declaration order. null equals
         * only null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (image != other.image) return false
            if (top_right_img != other.top_right_img) return false
            if (bg_color != other.bg_color) return false
            return true
        }

        /**
         * Cached like the root's hash, and an absent field adds 0. With unknownFields hashing to 0
         * and only bg_color present with hash 2, the result is 2.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (top_right_img?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints present fields in declaration order, for example BottomContainer{title=...,
         * bg_color=...}. Unknown bytes are left out.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=${
                title.toString()
            }"""
            if (image != null) result += """image=${
                image.toString()
            }"""
            if (top_right_img != null) result += """top_right_img=${
                top_right_img.toString()
            }"""
            if (bg_color != null) result += """bg_color=${
                bg_color.toString()
            }"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }
    }

    /**
     * One entry of the root list. Its eight optional fields use tags 1 to 8 in order, and each one
     * is either a nested container from this file or a shared type decoded by that type's own
     * adapter.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val top_container: TopContainer? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}BottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val bottom_container: BottomContainer? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val border: Border? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val separator: SeparatorData? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType26${'$'}OverlayContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val overlay_container: OverlayContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Codec for Item. The root adapter calls it once for each list element.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.Item", 
                Syntax.PROTO_3, 
                null,
            "protos/combined.proto"
            ) {
                // Adds key, length and body size for each present field, and 0 for each absent
                // one. An Item with nothing set but a 2-byte identity encodes in 1 + 1 + 2 = 4
                // bytes.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1,
                        value.top_container)
                    if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(2,
                        value.bottom_container)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
                        value.click_action)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5,
                        value.snippet_common_data)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(6, value.border)
                    if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(7,
                        value.separator)
                    if (value.overlay_container != null) size += OverlayContainer.ADAPTER.encodedSizeWithTag(8,
                        value.overlay_container)
                    return size
                }

                // Writes present fields in tag order 1 through 8 and then the unknown bytes. If a
                // field is added or removed, encodedSize and both encode methods have to change
                // together.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
                        value.top_container)
                    if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                        value.bottom_container)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
                        value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
                        value.snippet_common_data)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.border)
                    if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.separator)
                    if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 8,
                        value.overlay_container)
                    writer.writeBytes(value.unknownFields)
                }

                // Same fields as the forward encode, in exact reverse with the unknown bytes
                // first, because the reverse writer prepends. Its output bytes are the same as the
                // forward writer's.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 8,
                        value.overlay_container)
                    if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.separator)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.border)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
                        value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
                        value.click_action)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                    if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                        value.bottom_container)
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
                        value.top_container)
                }

                // Starts every field as null and fills fields as their tags arrive. If a tag is
                // repeated, the last value read wins.
                override fun decode(reader: ProtoReader): Item {
                    var top_container: TopContainer? = null
                    var bottom_container: BottomContainer? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var border: Border? = null
                    var separator: SeparatorData? = null
                    var overlay_container: OverlayContainer? = null
                    // Fields outside tags 1 to 8 are kept as raw bytes and returned here, so
                    // re-encoding writes them back after the known fields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Decodes the nested top container, which in turn reads its own image,
                            // title and background color.
                            1 -> top_container = TopContainer.ADAPTER.decode(reader)
                            2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                            3 -> identity = Identity.ADAPTER.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            6 -> border = Border.ADAPTER.decode(reader)
                            7 -> separator = SeparatorData.ADAPTER.decode(reader)
                            8 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        top_container = top_container,
                        bottom_container = bottom_container,
                        identity = identity,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        border = border,
                        separator = separator,
                        overlay_container = overlay_container,
                        unknownFields = unknownFields
                    )
                }

                // Clears unknown bytes at this level and sends each present field to its own
                // type's redact, so redaction reaches every nested level.
                override fun redact(value: Item): Item = value.copy(
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                    overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator based on ADAPTER. Parceling an Item writes only Item's own
             * protobuf bytes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Named arguments let a caller replace one field and keep the rest, for example
        // item.copy(border = null).
        fun copy(
            top_container: TopContainer? = this.top_container,
            bottom_container: BottomContainer? = this.bottom_container,
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            border: Border? = this.border,
            separator: SeparatorData? = this.separator,
            overlay_container: OverlayContainer? = this.overlay_container,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(top_container, bottom_container, identity, click_action, snippet_common_data, border, separator,
                overlay_container, unknownFields)

        // Equal only when the unknown bytes and all eight fields are equal. Nested equality is
        // decided by each nested type's own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (top_container != other.top_container) return false
            if (bottom_container != other.bottom_container) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (border != other.border) return false
            if (separator != other.separator) return false
            if (overlay_container != other.overlay_container) return false
            return true
        }

        // Folds in eight fields with a factor of 37 in declaration order, so the same values in
        // different fields give different hashes. Int overflow just wraps around.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (separator?.hashCode() ?: 0)
                result = result * 37 + (overlay_container?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Prints only the non-null fields, in declaration order. An Item with nothing set prints
        // as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_container != null) result += """top_container=${
                top_container.toString()
            }"""
            if (bottom_container != null) result += """bottom_container=${
                bottom_container.toString()
            }"""
            if (identity != null) result += """identity=${
                identity.toString()
            }"""
            if (click_action != null) result += """click_action=${
                click_action.toString()
            }"""
            if (snippet_common_data != null) result += """snippet_common_data=${
                snippet_common_data.toString()
            }"""
            if (border != null) result += """border=${
                border.toString()
            }"""
            if (separator != null) result += """separator=${
                separator.toString()
            }"""
            if (overlay_container != null) result += """overlay_container=${
                overlay_container.toString()
            }"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }
    }

    /**
     * Nested message with a single optional image on tag 1. Any other tag it receives is kept in
     * unknownFields.
     */
    class OverlayContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val image: Image? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Codec for OverlayContainer. It is used by Item's adapter for field 8.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OverlayContainer> = object : ProtoAdapter<OverlayContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                OverlayContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.OverlayContainer", 
                Syntax.PROTO_3, 
                null,
            "protos/combined.proto"
            ) {
                // The size is the unknown bytes plus, when the image is present, one key byte, a
                // length varint and the image size. With no image and no unknown bytes the size is
                // 0.
                override fun encodedSize(value: OverlayContainer): Int {
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    return size
                }

                // The image is written before the unknown bytes, so preserved unknown fields
                // always follow it.
                override fun encode(writer: ProtoWriter, value: OverlayContainer) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer prepends, so the unknown bytes are written first in order to
                // end up after the image.
                override fun encode(writer: ReverseProtoWriter, value: OverlayContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // The image stays null if tag 1 never appears. If it appears twice, the second
                // value replaces the first.
                override fun decode(reader: ProtoReader): OverlayContainer {
                    var image: Image? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OverlayContainer(
                        image = image,
                        unknownFields = unknownFields
                    )
                }

                // Clears unknown bytes and redacts the image through Image's adapter if it is
                // present.
                override fun redact(value: OverlayContainer): OverlayContainer = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Returns a new container, keeping this one's image and unknown bytes for any argument
         * left out.
         */
        fun copy(image: Image? = this.image, unknownFields: ByteString = this.unknownFields): OverlayContainer =
                OverlayContainer(image, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OverlayContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            return true
        }

        /**
         * Cached like the other messages. With an absent image the hash comes from unknownFields
         * alone.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (image?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints OverlayContainer{} when the image is absent, and image=... when it is present.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=${
                image.toString()
            }"""
            return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
        }
    }

    /**
     * Nested message with an optional image, title and background color on tags 1, 2 and 3. This
     * is the reverse of BottomContainer, which puts title before image.
     */
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Codec for TopContainer. It is used by Item's adapter for field 1.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                TopContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType26.TopContainer", 
                Syntax.PROTO_3, 
                null,
            "protos/combined.proto"
            ) {
                // Sums the key, length and body for each present field. An image of 10 bytes and a
                // color of 3 bytes give (1+1+10) + (1+1+3) = 17.
                override fun encodedSize(value: TopContainer): Int {
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                    return size
                }

                // Writes image, title and color in tag order, then the unknown bytes. encodedSize
                // must count exactly these bytes.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                    writer.writeBytes(value.unknownFields)
                }

                // Exact reverse of the forward encode, as the back-to-front writer requires for
                // identical output.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // All three fields start as null. A field whose tag never appears stays absent.
                override fun decode(reader: ProtoReader): TopContainer {
                    var image: Image? = null
                    var title: Text? = null
                    var bg_color: Color? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> bg_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TopContainer(
                        image = image,
                        title = title,
                        bg_color = bg_color,
                        unknownFields = unknownFields
                    )
                }

                // Clears unknown bytes and passes each present field through its type's redact.
                // Absent fields stay null.
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Arguments left out keep this instance's values. For example, copy(title = null) removes
         * only the title.
         */
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(image, title, bg_color, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (bg_color != other.bg_color) return false
            return true
        }

        /**
         * Cached hash built from unknownFields, then image, title and bg_color, each multiplied in
         * by 37. Absent fields count as 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints present fields in declaration order, for example TopContainer{image=...,
         * title=...}. Unknown bytes are never shown.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=${
                image.toString()
            }"""
            if (title != null) result += """title=${
                title.toString()
            }"""
            if (bg_color != null) result += """bg_color=${
                bg_color.toString()
            }"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }
    }
}
