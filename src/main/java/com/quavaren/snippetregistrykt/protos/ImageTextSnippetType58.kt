/*
 * Defines an immutable proto3 message tree for an image-and-text snippet. The top-level message
 * holds a list of Item entries. Each Item holds media containers, an optional bottom container,
 * styling values and an auto-scroll setting. Every class has a Wire ProtoAdapter in its companion
 * that sizes, encodes (forward and reverse), decodes and redacts it, handing each nested field to
 * that type's own ADAPTER, so a decode at the top walks down through Item into MediaContainer,
 * BottomContainer and AutoScrollConfig. Fields at their default are left off the wire and restored
 * from defaults on read, and instances are changed only by building new ones through the
 * constructor or copy.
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
 * Root message with one repeated field. The unknownFields bytes passed to AndroidMessage keep any
 * fields that arrive with tags this class does not know, so decoding and then re-encoding does not
 * drop them.
 */
class ImageTextSnippetType58(
    items: List<Item> = emptyList(), unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType58, Nothing>(
    ImageTextSnippetType58.ADAPTER, unknownFields
) {

    /**
     * The annotation describes tag 1 as REPEATED to Wire's annotation-driven runtime. It must keep
     * the same tag and adapter that the companion ADAPTER uses by hand, or the two ways of
     * handling this message would disagree.
     */
    @field:WireField(
        tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType58\$Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0
    )
    /**
     * The list is declared in the body, not in the constructor, so that the constructor argument
     * can pass through immutableCopyOf under the name "items". The stored value is what encode,
     * equals, hashCode and toString all read.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws, because this message has no builder. New values come from the constructor or
     * from copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Builds a new instance and keeps the current value of any argument left out. For example,
     * copy(items = emptyList()) clears the items but keeps the stored unknownFields.
     */
    fun copy(
        items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType58 = ImageTextSnippetType58(items, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType58) return false
        // Unknown fields are compared before the known ones. Two messages with equal items but
        // different retained unknown bytes are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means "not yet computed". A
     * hash that works out to exactly 0 is recomputed on every call. Otherwise the hash starts from
     * unknownFields and folds in each field as result * 37 + fieldHash.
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
     * Only non-empty fields are printed, so a default instance prints "ImageTextSnippetType58{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType58{", separator = ", ", postfix = "}")
    }

    /**
     * One entry of the snippet. Message-typed fields are nullable, and null means absent. The two
     * radii are scalars that default to 0 and are omitted from the wire when zero (OMIT_IDENTITY),
     * so a zero radius and a missing one cannot be told apart after decoding.
     */
    class Item(
        media_container: List<MediaContainer> = emptyList(),
        @field:WireField(
            tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType58\$BottomContainer#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1
        ) val bottom_container: BottomContainer? = null,
        @field:WireField(
            tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2
        ) val click_action: ClickAction? = null,
        @field:WireField(
            tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3
        ) val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 5, adapter = "com.squareup.wire.ProtoAdapter#FLOAT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4
        ) val media_container_corner_radius: Float = 0.0F,
        @field:WireField(
            tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType58\$AutoScrollConfig#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5
        ) val auto_scroll_config: AutoScrollConfig? = null,
        @field:WireField(
            tag = 7, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6
        ) val corner_radius: Double = 0.0,
        @field:WireField(
            tag = 8, adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7
        ) val border: Border? = null,
        @field:WireField(
            tag = 9, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8
        ) val bg_color: Color? = null,
        @field:WireField(
            tag = 10, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9
        ) val identity: Identity? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(
        Item.ADAPTER, unknownFields
    ) {

        // media_container is tag 1 and REPEATED, with schemaIndex 0. It is declared in the body
        // rather than as a constructor property so that it can pass through immutableCopyOf, while
        // the other nine fields are plain constructor properties.
        @field:WireField(
            tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType58\$MediaContainer#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0
        )
        // The order of the list is the order the containers had on the wire, because decode
        // appends them one by one.
        val media_container: List<MediaContainer> = immutableCopyOf("media_container", media_container)

        // No builder exists for Item either, so this always throws AssertionError.
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        // Every field, including unknownFields, defaults to the current value. Changing one field,
        // as in copy(corner_radius = 12.0), leaves the other ten as they were.
        fun copy(
            media_container: List<MediaContainer> = this.media_container,
            bottom_container: BottomContainer? = this.bottom_container,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            media_container_corner_radius: Float = this.media_container_corner_radius,
            auto_scroll_config: AutoScrollConfig? = this.auto_scroll_config,
            corner_radius: Double = this.corner_radius,
            border: Border? = this.border,
            bg_color: Color? = this.bg_color,
            identity: Identity? = this.identity,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(
            media_container, bottom_container, click_action, snippet_common_data, media_container_corner_radius, auto_scroll_config, corner_radius, border, bg_color, identity, unknownFields
        )

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Unknown bytes are checked first, then each field in declaration order. Nested
            // messages are compared through their own equals methods.
            if (unknownFields != other.unknownFields) return false
            if (media_container != other.media_container) return false
            if (bottom_container != other.bottom_container) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            // The two radii are compared with != on their declared Float and Double types.
            if (media_container_corner_radius != other.media_container_corner_radius) return false
            if (auto_scroll_config != other.auto_scroll_config) return false
            if (corner_radius != other.corner_radius) return false
            if (border != other.border) return false
            if (bg_color != other.bg_color) return false
            if (identity != other.identity) return false
            return true
        }

        // Same caching rule as the root message. Null message fields contribute 0, and the list
        // contributes its element-wise hash.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + media_container.hashCode()
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                // Float.hashCode and Double.hashCode are derived from the value's bit pattern, so
                // equal numbers give equal contributions.
                result = result * 37 + media_container_corner_radius.hashCode()
                result = result * 37 + (auto_scroll_config?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Null messages and an empty list are left out, but both radii are always printed. Item()
        // therefore prints "Item{media_container_corner_radius=0.0, corner_radius=0.0}".
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media_container.isNotEmpty()) result += """media_container=$media_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            // Unlike the nullable fields, scalars have no absent state, so they are printed even
            // at 0.0.
            result += """media_container_corner_radius=$media_container_corner_radius"""
            if (auto_scroll_config != null) result += """auto_scroll_config=$auto_scroll_config"""
            result += """corner_radius=$corner_radius"""
            if (border != null) result += """border=$border"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (identity != null) result += """identity=$identity"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // The ADAPTER uses LENGTH_DELIMITED encoding because an Item is carried inside its parent
        // as a length-prefixed field. The proto3 syntax, type URL and schema path given here
        // identify the message to Wire.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, Item::class, "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType58.Item", Syntax.PROTO_3, null, "protos/combined.proto"
            ) {
                // Must count exactly the bytes that both encode methods write. The parent uses
                // this number as the length prefix for the Item, so a mismatch corrupts every
                // field after it. The total is the retained unknown bytes plus, for each field
                // that will be written, its key, any length prefix and its payload.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    // An empty list adds 0. Each element adds one key byte for tag 1, a varint
                    // length, and that MediaContainer's own encodedSize.
                    size += MediaContainer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.media_container)
                    if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                    // The radius is counted only when it is not 0.0F, which mirrors the check in
                    // encode. For example, 8.0F adds 5 bytes: one key byte for tag 5 plus four
                    // fixed bytes for the float.
                    if (!value.media_container_corner_radius.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.media_container_corner_radius)
                    if (value.auto_scroll_config != null) size += AutoScrollConfig.ADAPTER.encodedSizeWithTag(6, value.auto_scroll_config)
                    // A non-zero double at tag 7 adds 9 bytes: one key byte plus eight fixed
                    // bytes. A value of 0.0 adds nothing and is read back as 0.0 from the default
                    // in decode.
                    if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.corner_radius)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(8, value.border)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(9, value.bg_color)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(10, value.identity)
                    return size
                }

                // The forward writer emits fields in ascending tag order and appends the retained
                // unknown bytes last. Each skip condition matches the one in encodedSize.
                override fun encode(writer: ProtoWriter, value: Item) {
                    // The repeated adapter writes one tag-1 record per container, and nothing at
                    // all for an empty list.
                    MediaContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.media_container)
                    if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    if (!value.media_container_corner_radius.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.media_container_corner_radius)
                    if (value.auto_scroll_config != null) AutoScrollConfig.ADAPTER.encodeWithTag(writer, 6, value.auto_scroll_config)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.corner_radius)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 8, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 10, value.identity)
                    // Unknown fields are written after the known ones, exactly as they were
                    // captured during decode.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end toward the front. Writing the
                // unknown bytes first and the tags in descending order therefore yields the same
                // byte layout as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 10, value.identity)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 8, value.border)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.corner_radius)
                    if (value.auto_scroll_config != null) AutoScrollConfig.ADAPTER.encodeWithTag(writer, 6, value.auto_scroll_config)
                    if (!value.media_container_corner_radius.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.media_container_corner_radius)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
                    // Tag 1 is written last here so that it lands first in the final output.
                    MediaContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.media_container)
                }

                // Every local starts at the field's default, so any field missing from the input
                // stays null, 0.0F, 0.0 or an empty list.
                override fun decode(reader: ProtoReader): Item {
                    val media_container = mutableListOf<MediaContainer>()
                    var bottom_container: BottomContainer? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var media_container_corner_radius = 0.0F
                    var auto_scroll_config: AutoScrollConfig? = null
                    var corner_radius = 0.0
                    var border: Border? = null
                    var bg_color: Color? = null
                    var identity: Identity? = null
                    // forEachTag reads field keys until the end of this message and returns the
                    // bytes gathered by readUnknownField for tags that are not listed.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 record is appended, so three records on the wire give a
                            // list of three in the same order.
                            1 -> media_container.add(MediaContainer.ADAPTER.decode(reader))
                            // A singular message field is assigned, not merged. If tag 2 appears
                            // twice, the second BottomContainer replaces the first.
                            2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            // Reading the fixed 4-byte float. A zero value is never written, so
                            // when this branch runs the value is normally non-zero.
                            5 -> media_container_corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            6 -> auto_scroll_config = AutoScrollConfig.ADAPTER.decode(reader)
                            7 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            8 -> border = Border.ADAPTER.decode(reader)
                            9 -> bg_color = Color.ADAPTER.decode(reader)
                            10 -> identity = Identity.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments tie each decoded local to its constructor parameter, and the
                    // list passes through immutableCopyOf in the constructor.
                    return Item(
                        media_container = media_container,
                        bottom_container = bottom_container,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        media_container_corner_radius = media_container_corner_radius,
                        auto_scroll_config = auto_scroll_config,
                        corner_radius = corner_radius,
                        border = border,
                        bg_color = bg_color,
                        identity = identity,
                        unknownFields = unknownFields
                    )
                }

                // Redacting produces a copy in which each present nested message is redacted by
                // its own adapter and the unknown bytes are dropped. The two radii have no nested
                // data and are kept unchanged.
                override fun redact(value: Item): Item = value.copy(
                    media_container = value.media_container.redactElements(MediaContainer.ADAPTER),
                    bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    auto_scroll_config = value.auto_scroll_config?.let(AutoScrollConfig.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Lets an Item travel in an Android Parcel, with ADAPTER as the byte format on both
             * the writing and the reading side.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixes the Java serialization version number for this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One media slot inside an Item, with three optional nested messages. With all three null and
     * no unknown bytes it encodes to zero bytes, and those decode back to an instance equal to
     * MediaContainer().
     */
    class MediaContainer(
        @field:WireField(
            tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0
        ) val media: Media? = null,
        @field:WireField(
            tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1
        ) val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2
        ) val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<MediaContainer, Nothing>(
        MediaContainer.ADAPTER, unknownFields
    ) {

        /**
         * No builder is available, so this always throws.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Any argument left out keeps its current value, which makes this the only way to derive a
         * changed MediaContainer.
         */
        fun copy(
            media: Media? = this.media, snippet_common_data: SnippetCommonData? = this.snippet_common_data, click_action: ClickAction? = this.click_action, unknownFields: ByteString = this.unknownFields
        ): MediaContainer = MediaContainer(media, snippet_common_data, click_action, unknownFields)

        /**
         * Equal only when the unknown bytes and all three nested messages match. A null field
         * equals only another null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is MediaContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (media != other.media) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            return true
        }

        /**
         * Cached like the other messages. Each null field contributes 0 before the multiply by 37
         * for the next field.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (media?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only the non-null fields appear, so MediaContainer() prints "MediaContainer{}".
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media != null) result += """media=$media"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            return result.joinToString(prefix = "MediaContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Same adapter shape as Item's, but with three message fields and no scalars, so presence
         * is decided only by null checks.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<MediaContainer> = object : ProtoAdapter<MediaContainer>(
                FieldEncoding.LENGTH_DELIMITED, MediaContainer::class, "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType58.MediaContainer", Syntax.PROTO_3, null, "protos/combined.proto"
            ) {
                // The unknown bytes plus each non-null field's key, length prefix and nested size.
                // A null field adds nothing.
                override fun encodedSize(value: MediaContainer): Int {
                    var size = value.unknownFields.size
                    if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    return size
                }

                // Writes in tag order 1, 2, 3 and then the unknown bytes, skipping exactly the
                // fields that encodedSize skipped.
                override fun encode(writer: ProtoWriter, value: MediaContainer) {
                    if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in reverse order for the back-to-front writer, so the final layout
                // matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: MediaContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                }

                // Fields left unset by the input stay null.
                override fun decode(reader: ProtoReader): MediaContainer {
                    var media: Media? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    // A repeated tag for a singular field overwrites the earlier value, and
                    // unlisted tags are kept as unknown bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> media = Media.ADAPTER.decode(reader)
                            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return MediaContainer(
                        media = media, snippet_common_data = snippet_common_data, click_action = click_action, unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message through its own adapter and drops the
                // unknown bytes, leaving absent fields null.
                override fun redact(value: MediaContainer): MediaContainer = value.copy(
                    media = value.media?.let(Media.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel support for MediaContainer, using ADAPTER for the bytes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<MediaContainer> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Java serialization version for this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Text area under an item's media. Tag 5 is the only repeated field, and it is declared in the
     * body, which is why the constructor takes the plain parameter tags between subtitle2 and
     * bg_color.
     */
    class BottomContainer(
        @field:WireField(
            tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0
        ) val title: Text? = null,
        @field:WireField(
            tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1
        ) val rating_tag: RatingData? = null,
        @field:WireField(
            tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2
        ) val subtitle1: Text? = null,
        @field:WireField(
            tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3
        ) val subtitle2: Text? = null,
        tags: List<Tag> = emptyList(),
        @field:WireField(
            tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5
        ) val bg_color: Color? = null,
        @field:WireField(
            tag = 7, adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6
        ) val toggle_image: ToggleImage? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainer, Nothing>(
        BottomContainer.ADAPTER, unknownFields
    ) {

        /**
         * tags is tag 5 and REPEATED at schemaIndex 4. It sits between the constructor properties
         * with indexes 3 and 5, so the schema order does not follow the order of declaration in
         * the code.
         */
        @field:WireField(
            tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 4
        )
        /**
         * The stored list passes through immutableCopyOf under the name "tags", and the adapter
         * and equals read it from here.
         */
        val tags: List<Tag> = immutableCopyOf("tags", tags)

        /**
         * No builder exists for BottomContainer, so this always throws.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * The positional call in the body must match the constructor's parameter order, with tags
         * fifth. Reordering the parameters without updating this call would put values into the
         * wrong fields.
         */
        fun copy(
            title: Text? = this.title,
            rating_tag: RatingData? = this.rating_tag,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            tags: List<Tag> = this.tags,
            bg_color: Color? = this.bg_color,
            toggle_image: ToggleImage? = this.toggle_image,
            unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(
            title, rating_tag, subtitle1, subtitle2, tags, bg_color, toggle_image, unknownFields
        )

        /**
         * Compares the unknown bytes, then the seven fields in declaration order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (rating_tag != other.rating_tag) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (tags != other.tags) return false
            if (bg_color != other.bg_color) return false
            if (toggle_image != other.toggle_image) return false
            return true
        }

        /**
         * Cached hash. The tags list contributes its element-wise hash even when it is empty.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (rating_tag?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + tags.hashCode()
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (toggle_image?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null fields and an empty tags list are left out of the text.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (rating_tag != null) result += """rating_tag=$rating_tag"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (tags.isNotEmpty()) result += """tags=$tags"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (toggle_image != null) result += """toggle_image=$toggle_image"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Companion holding the adapter that handles the bytes of BottomContainer, plus its Parcel
         * creator.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED, BottomContainer::class, "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType58.BottomContainer", Syntax.PROTO_3, null, "protos/combined.proto"
            ) {
                // Optional fields count only when non-null. The tags list always goes through the
                // repeated adapter, which returns 0 when it is empty.
                override fun encodedSize(value: BottomContainer): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.rating_tag != null) size += RatingData.ADAPTER.encodedSizeWithTag(2, value.rating_tag)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
                    // Each tag adds one key byte for tag 5, a varint length, and that Tag's
                    // encoded size.
                    size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(5, value.tags)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
                    if (value.toggle_image != null) size += ToggleImage.ADAPTER.encodedSizeWithTag(7, value.toggle_image)
                    return size
                }

                // Ascending tags from 1 to 7, with the unknown bytes last.
                override fun encode(writer: ProtoWriter, value: BottomContainer) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 2, value.rating_tag)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tags)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
                    if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
                    writer.writeBytes(value.unknownFields)
                }

                // Descending tags after the unknown bytes, because the reverse writer prepends.
                override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
                    Tag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.tags)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 2, value.rating_tag)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // The defaults are null for the six optional messages and an empty list for tags.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var title: Text? = null
                    var rating_tag: RatingData? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    // A mutable list gathers the tags as they arrive, and the constructor then
                    // stores it through immutableCopyOf.
                    val tags = mutableListOf<Tag>()
                    var bg_color: Color? = null
                    var toggle_image: ToggleImage? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> rating_tag = RatingData.ADAPTER.decode(reader)
                            3 -> subtitle1 = Text.ADAPTER.decode(reader)
                            4 -> subtitle2 = Text.ADAPTER.decode(reader)
                            // Each tag-5 record adds one Tag at the end of the list, keeping wire
                            // order.
                            5 -> tags.add(Tag.ADAPTER.decode(reader))
                            6 -> bg_color = Color.ADAPTER.decode(reader)
                            7 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BottomContainer(
                        title = title,
                        rating_tag = rating_tag,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        tags = tags,
                        bg_color = bg_color,
                        toggle_image = toggle_image,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the four text and rating fields, every tag, the colour and the toggle
                // image through their own adapters, and clears the unknown bytes.
                override fun redact(value: BottomContainer): BottomContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    tags = value.tags.redactElements(Tag.ADAPTER),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator backed by ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Java serialization version for this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Two scalar settings. Because of OMIT_IDENTITY, false and 0.0F are never written, so
     * AutoScrollConfig() encodes to zero bytes when it has no unknown fields.
     */
    class AutoScrollConfig(
        @field:WireField(
            tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0
        ) val should_auto_scroll: Boolean = false,
        @field:WireField(
            tag = 2, adapter = "com.squareup.wire.ProtoAdapter#FLOAT", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1
        ) val animation_duration: Float = 0.0F,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<AutoScrollConfig, Nothing>(
        AutoScrollConfig.ADAPTER, unknownFields
    ) {

        /**
         * No builder exists for AutoScrollConfig, so this always throws.
         */
        override fun newBuilder(): Nothing {
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
        }

        /**
         * Returns a new config, for example copy(should_auto_scroll = true) keeps the current
         * animation_duration.
         */
        fun copy(
            should_auto_scroll: Boolean = this.should_auto_scroll, animation_duration: Float = this.animation_duration, unknownFields: ByteString = this.unknownFields
        ): AutoScrollConfig = AutoScrollConfig(should_auto_scroll, animation_duration, unknownFields)

        /**
         * Equal when the unknown bytes, the flag and the duration all match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AutoScrollConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (should_auto_scroll != other.should_auto_scroll) return false
            if (animation_duration != other.animation_duration) return false
            return true
        }

        /**
         * Combines the unknown bytes' hash with the Boolean and Float hashes, using the same
         * caching rule as the other messages.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + should_auto_scroll.hashCode()
                result = result * 37 + animation_duration.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Both scalars are always printed, so AutoScrollConfig() prints
         * "AutoScrollConfig{should_auto_scroll=false, animation_duration=0.0}".
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """should_auto_scroll=$should_auto_scroll"""
            result += """animation_duration=$animation_duration"""
            return result.joinToString(prefix = "AutoScrollConfig{", separator = ", ", postfix = "}")
        }

        /**
         * Companion holding the adapter that handles the bytes of AutoScrollConfig, plus its
         * Parcel creator.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<AutoScrollConfig> = object : ProtoAdapter<AutoScrollConfig>(
                FieldEncoding.LENGTH_DELIMITED, AutoScrollConfig::class, "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType58.AutoScrollConfig", Syntax.PROTO_3, null, "protos/combined.proto"
            ) {
                override fun encodedSize(value: AutoScrollConfig): Int {
                    var size = value.unknownFields.size
                    // The flag is counted only when true, and then adds 2 bytes: one key byte for
                    // tag 1 and one varint byte for the value.
                    if (value.should_auto_scroll) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_auto_scroll)
                    // A duration of 0.3F adds 5 bytes (key plus fixed32), while 0.0F adds none.
                    if (!value.animation_duration.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.animation_duration)
                    return size
                }

                // Writes the flag only when true and the duration only when non-zero, then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, value: AutoScrollConfig) {
                    if (value.should_auto_scroll) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
                    if (!value.animation_duration.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.animation_duration)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer gets the unknown bytes, then tag 2, then tag 1, giving the
                // forward layout once the output is complete.
                override fun encode(writer: ReverseProtoWriter, value: AutoScrollConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (!value.animation_duration.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.animation_duration)
                    if (value.should_auto_scroll) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
                }

                // An absent flag decodes as false and an absent duration as 0.0F, the same values
                // the encoder leaves out.
                override fun decode(reader: ProtoReader): AutoScrollConfig {
                    var should_auto_scroll = false
                    var animation_duration = 0.0F
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
                            2 -> animation_duration = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the result from the decoded locals, carrying along any unknown bytes
                    // that were found.
                    return AutoScrollConfig(
                        should_auto_scroll = should_auto_scroll, animation_duration = animation_duration, unknownFields = unknownFields
                    )
                }

                // Both fields are plain scalars with no nested messages, so redaction only clears
                // the unknown bytes.
                override fun redact(value: AutoScrollConfig): AutoScrollConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator for AutoScrollConfig, backed by ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<AutoScrollConfig> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Java serialization version for this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds the root adapter, which is the entry point that hands each item to Item.ADAPTER, plus
     * the Parcel creator.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType58> = object : ProtoAdapter<ImageTextSnippetType58>(
            FieldEncoding.LENGTH_DELIMITED, ImageTextSnippetType58::class, "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType58", Syntax.PROTO_3, null, "protos/combined.proto"
        ) {
            // The total is the unknown bytes plus, for each item, a key byte, a varint length and
            // that Item's encodedSize. For example, two items of 10 bytes each add 24 bytes.
            override fun encodedSize(value: ImageTextSnippetType58): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // One tag-1 record per item in list order, followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType58) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes are handed to the back-to-front writer first, so they end up after
            // the items.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType58) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Reads a whole root message, keeping unlisted tags as unknown bytes.
            override fun decode(reader: ProtoReader): ImageTextSnippetType58 {
                // Starts empty, so input without any tag-1 field decodes to an instance with no
                // items.
                var items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is decoded as a complete Item, including its nested
                        // containers, and appended in wire order.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The collected list goes through the constructor, which stores it through
                // immutableCopyOf.
                return ImageTextSnippetType58(
                    items = items, unknownFields = unknownFields
                )
            }

            // Redacts every item through Item.ADAPTER and drops the root's unknown bytes, keeping
            // the number and order of items.
            override fun redact(value: ImageTextSnippetType58): ImageTextSnippetType58 = value.copy(
                items = value.items.redactElements(Item.ADAPTER), unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the root message be written to and read from a Parcel through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType58> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Java serialization version for the root class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
