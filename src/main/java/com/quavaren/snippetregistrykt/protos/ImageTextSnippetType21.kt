/*
 * Holds an immutable proto3 message tree, built on the Wire library, for an image-and-text
 * snippet. The root holds a repeated list of Item records. Each Item carries media containers,
 * four corner tags, an auto-scroll setting and an optional ContainerSnippetType2, whose top and
 * middle parts nest further messages. Every class pairs with a companion ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Encoding runs top-down: each adapter hands nested fields to the
 * child type's ADAPTER, and decoding follows the same path. Tags the schema does not know are kept
 * as raw bytes and written back after the known fields. Instances are values: equals and a cached
 * hashCode cover every field plus those raw bytes, changes go through copy, and CREATOR makes each
 * class Parcelable.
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
 * Root message with one repeated field of Item records plus any unrecognised bytes. An instance
 * with no items and empty unknownFields encodes to zero bytes, and decoding zero bytes gives an
 * equal empty instance back.
 */
class ImageTextSnippetType21(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType21, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 holds a repeated list of Item messages. Each element goes on the wire as its own key
     * byte, length prefix and body, so a list of three items yields three tag-1 records in list
     * order. Decoding appends them in arrival order, which keeps the list order across a round
     * trip.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The stored list comes from Wire's immutableCopyOf, given the field name "items". equals,
     * hashCode, toString and both encoders all read this property.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One entry of the snippet, made of fifteen fields. Constructor positions do not follow tag
     * numbers: bottom_right_tag is tag 12 but sits fifth (schemaIndex 4), between bottom_left_tag
     * (tag 4) and top_right_tag (tag 5), and corner_radius is tag 13 following tag 11. The
     * positional calls in decode and copy follow constructor order, so swapping two Tag arguments
     * would still compile but would move a tag to another corner. Message fields default to null,
     * meaning absent, and the two radii default to zero.
     */
    class Item(
        media_container: List<MediaContainer> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ContainerSnippetType1#ADAPTER",
            jsonName = "bottomContainer",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bottom_container: ContainerSnippetType1? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val top_left_tag: Tag? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val bottom_left_tag: Tag? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val bottom_right_tag: Tag? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val top_right_tag: Tag? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        val media_container_corner_radius: Float = 0.0f,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}Item${'$'}AutoScrollConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
        )
        val auto_scroll_config: AutoScrollConfig? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}ContainerSnippetType2#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11
        )
        val bottom_container_type_2: ContainerSnippetType2? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12
        )
        val corner_radius: Double = 0.0,
        @field:WireField(
            tag = 14,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 13
        )
        val border: Border? = null,
        @field:WireField(
            tag = 15,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 14
        )
        val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Tag 1 of Item is repeated, so the list may be empty. Its type, List<MediaContainer>,
        // allows no null elements, and each element travels as a separate length-delimited record.
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}Item${'$'}MediaContainer#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        // Declared in the class body rather than as a constructor property, so the argument passes
        // through immutableCopyOf before it is stored. copy passes this property back in as its
        // default.
        val media_container: List<MediaContainer> = immutableCopyOf("media_container", media_container)

        // One element of Item.media_container: an optional media message (tag 1), its own common
        // data (tag 2) and a click action (tag 3). All three are nullable messages, so an instance
        // with every field null encodes to nothing but its unknown bytes.
        class MediaContainer(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val media: Media? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
            )
            val snippet_common_data: SnippetCommonData? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
            )
            val click_action: ClickAction? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<MediaContainer, Nothing>(ADAPTER, unknownFields) {
            // Always throws AssertionError. To change a field, call copy with the replacement
            // values; it returns a new instance and leaves this one unchanged.
            override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Value equality, field by field. unknownFields is compared first, so two containers
            // with the same known fields but different leftover decoded bytes are not equal.
            // Nested messages compare through their own equals, and null equals null.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is MediaContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (media != other.media) return false
                if (snippet_common_data != other.snippet_common_data) return false
                if (click_action != other.click_action) return false
                return true
            }

            // The hash is computed once and cached in the inherited hashCode field, where 0 means
            // "not computed yet". Each step multiplies the running result by 37 and adds the next
            // field's hash; a null field adds 0 through Kotlin's nullable hashCode. If the mix
            // happens to land on 0, it is recomputed on every call, which costs time but stays
            // correct. The cache stays valid only because every field is a val.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + media.hashCode()
                    result = result * 37 + snippet_common_data.hashCode()
                    result = result * 37 + click_action.hashCode()
                    super.hashCode = result
                }
                return result
            }

            // Prints only the fields that are present, in schema order, for example
            // MediaContainer{media=..., click_action=...}. An instance with all fields null prints
            // MediaContainer{}.
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (media != null) result += """media=$media"""
                if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
                if (click_action != null) result += """click_action=$click_action"""
                return result.joinToString(prefix = "MediaContainer{", separator = ", ", postfix = "}")
            }

            // Every parameter defaults to the current value. So copy(click_action = null) keeps
            // media, snippet_common_data and unknownFields and drops only the click action. The
            // redact adapter uses the same mechanism to replace chosen fields.
            fun copy(
                media: Media? = this.media,
                snippet_common_data: SnippetCommonData? = this.snippet_common_data,
                click_action: ClickAction? = this.click_action,
                unknownFields: ByteString = this.unknownFields
            ): MediaContainer = MediaContainer(media, snippet_common_data, click_action, unknownFields)

            // The class constructor passes this companion's ADAPTER to AndroidMessage, which is
            // how the message's own encoding and its Parcel support reach this codec.
            companion object {
                // Configured with length-delimited wire encoding (the form this message takes when
                // nested), the Kotlin class, the type URL used when packing into Any, proto3
                // syntax, no identity value and the schema source path.
                @JvmField
                val ADAPTER: ProtoAdapter<MediaContainer> = object : ProtoAdapter<MediaContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    MediaContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.Item.MediaContainer",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // The size is the raw unknown bytes plus, for each present field, its key,
                    // length prefix and body; encodedSizeWithTag returns 0 for a null field.
                    // Example: with only click_action set and a 6-byte body, the total is 1 key
                    // byte + 1 length byte + 6 = 8. All tags here are below 16, so every key fits
                    // in one byte.
                    override fun encodedSize(value: MediaContainer): Int = value.unknownFields.size + Media.ADAPTER.encodedSizeWithTag(
                        1,
                        value.media
                    ) + SnippetCommonData.ADAPTER.encodedSizeWithTag(
                        2,
                        value.snippet_common_data
                    ) + ClickAction.ADAPTER.encodedSizeWithTag(
                        3,
                        value.click_action
                    )

                    // ReverseProtoWriter fills its buffer from the end. Fields are therefore
                    // written from the highest tag to the lowest, with unknownFields first, and
                    // the finished bytes read forward as tags 1, 2, 3 followed by the unknown
                    // bytes. That matches the ProtoWriter path below, and reordering these calls
                    // would make the two paths produce different bytes.
                    override fun encode(writer: ReverseProtoWriter, value: MediaContainer) {
                        writer.writeBytes(value.unknownFields)
                        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        SnippetCommonData.ADAPTER.encodeWithTag(
                            writer,
                            2,
                            value.snippet_common_data
                        )
                        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    }

                    // Forward path: tags in ascending order, with the preserved unknown bytes
                    // appended last. A null field writes nothing, so decoding the output yields an
                    // equal message.
                    override fun encode(writer: ProtoWriter, value: MediaContainer) {
                        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                        SnippetCommonData.ADAPTER.encodeWithTag(
                            writer,
                            2,
                            value.snippet_common_data
                        )
                        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Locals start at the absent state (null) and are filled as tags arrive. If a
                    // tag occurs twice, the later value replaces the earlier one; the two are not
                    // merged.
                    override fun decode(reader: ProtoReader): MediaContainer {
                        var media: Media? = null
                        var snippet_common_data: SnippetCommonData? = null
                        var click_action: ClickAction? = null
                        // forEachTag runs the loop over this message's tags and returns, as a
                        // ByteString, whatever readUnknownField captured. Tags other than 1 to 3
                        // end up there instead of being discarded, so fields added by a newer
                        // sender survive a decode and re-encode.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> media = Media.ADAPTER.decode(reader)
                                2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                3 -> click_action = ClickAction.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The instance is built only once the whole body has been read, so a read
                        // that throws partway yields no object.
                        return MediaContainer(media, snippet_common_data, click_action, unknownFields)
                    }

                    // Redaction walks into each present child through that child's adapter and
                    // clears unknownFields, whose contents are opaque here; the structure of known
                    // fields is kept.
                    override fun redact(value: MediaContainer): MediaContainer = value.copy(
                        media = value.media?.let(Media.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Lets the message be written to and read back from an Android Parcel through
                // ADAPTER. It is declared after ADAPTER because companion properties are
                // initialised in declaration order.
                @JvmField
                val CREATOR: Parcelable.Creator<MediaContainer> = AndroidMessage.newCreator(ADAPTER)

                // A fixed id for Java serialization; changing it makes previously serialized
                // instances of this class unreadable.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Two proto3 scalars: should_auto_scroll (bool, tag 1) and animation_duration (float, tag
        // 2). Scalars are non-null with zero defaults, so after decoding, "unset" cannot be told
        // apart from "set to false/0". Only whether Item.auto_scroll_config is null shows whether
        // a config was sent at all.
        class AutoScrollConfig(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val should_auto_scroll: Boolean = false,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
            )
            val animation_duration: Float = 0.0f,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<AutoScrollConfig, Nothing>(ADAPTER, unknownFields) {
            /**
             * Throws AssertionError on every call; build new values with the constructor or copy.
             */
            override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * unknownFields is compared first, then the Boolean and the Float directly with !=.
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
             * For a config with unknown-bytes hash u, flag b and duration d, the result is (u*37 +
             * b.hashCode())*37 + d.hashCode(). It is cached like the other messages' hashes.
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
             * Unlike message fields, both scalars are always printed, even at their defaults. A
             * default instance prints AutoScrollConfig{should_auto_scroll=false,
             * animation_duration=0.0}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """should_auto_scroll=$should_auto_scroll"""
                result += """animation_duration=$animation_duration"""
                return result.joinToString(prefix = "AutoScrollConfig{", separator = ", ", postfix = "}")
            }

            /**
             * Both scalars default to the current values, so copy(animation_duration = 0.5f) keeps
             * the flag and the unknown bytes.
             */
            fun copy(
                should_auto_scroll: Boolean = this.should_auto_scroll,
                animation_duration: Float = this.animation_duration,
                unknownFields: ByteString = this.unknownFields
            ): AutoScrollConfig = AutoScrollConfig(should_auto_scroll, animation_duration, unknownFields)

            companion object {
                // Adapter for the scalar-only config. Its encoders and encodedSize test defaults
                // the same way, so a config at its defaults costs zero bytes of body.
                @JvmField
                val ADAPTER: ProtoAdapter<AutoScrollConfig> =
                    object : ProtoAdapter<AutoScrollConfig>(
                        FieldEncoding.LENGTH_DELIMITED,
                        AutoScrollConfig::class,
                        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.Item.AutoScrollConfig",
                        PROTO_3,
                        null,
                        "protos/combined.proto"
                    ) {
                        // Proto3 leaves out fields at their default value. Example:
                        // should_auto_scroll = true (1 key byte + 1 byte) with animation_duration
                        // = 0.5f (1 key byte + 4 bytes) gives 7; with both at defaults the size is
                        // 0. The float test uses equals(0f) rather than !=, so a negative zero
                        // counts as set and is sized and written. The forward ProtoWriter path
                        // uses this number as the length prefix when the config is nested, so its
                        // conditions must match encode exactly.
                        override fun encodedSize(value: AutoScrollConfig): Int = value.unknownFields.size +
                                (if (value.should_auto_scroll == true) ProtoAdapter.BOOL.encodedSizeWithTag(
                                    1,
                                    value.should_auto_scroll
                                ) else 0) + (if (!value.animation_duration.equals(0f)) ProtoAdapter.FLOAT.encodedSizeWithTag(
                            2,
                            value.animation_duration
                        ) else 0)

                        // In reverse, the duration (tag 2) is written before the flag (tag 1), so
                        // the flag comes first in the final bytes. The default tests are the same
                        // as in encodedSize.
                        override fun encode(writer: ReverseProtoWriter, value: AutoScrollConfig) {
                            writer.writeBytes(value.unknownFields)
                            if (!value.animation_duration.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(
                                writer,
                                2,
                                value.animation_duration
                            )
                            if (value.should_auto_scroll == true) ProtoAdapter.BOOL.encodeWithTag(
                                writer,
                                1,
                                value.should_auto_scroll
                            )
                        }

                        // Only true is written for the flag, and only a value other than 0f for
                        // the duration. A flag set to false therefore leaves no trace on the wire.
                        override fun encode(writer: ProtoWriter, value: AutoScrollConfig) {
                            if (value.should_auto_scroll == true) ProtoAdapter.BOOL.encodeWithTag(
                                writer,
                                1,
                                value.should_auto_scroll
                            )
                            if (!value.animation_duration.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(
                                writer,
                                2,
                                value.animation_duration
                            )
                            writer.writeBytes(value.unknownFields)
                        }

                        // The defaults false and 0f mirror what the encoders leave out. An empty
                        // body decodes to AutoScrollConfig(false, 0f) with no unknown bytes, which
                        // equals a default-constructed instance.
                        override fun decode(reader: ProtoReader): AutoScrollConfig {
                            var should_auto_scroll = false
                            var animation_duration = 0f
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
                                    2 -> animation_duration = ProtoAdapter.FLOAT.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return AutoScrollConfig(should_auto_scroll, animation_duration, unknownFields)
                        }

                        // The config has no message children, so only unknownFields is cleared;
                        // the flag and the duration pass through unchanged.
                        override fun redact(value: AutoScrollConfig): AutoScrollConfig = value.copy(unknownFields = ByteString.EMPTY)
                    }

                // Parcelable support for the config, routed through ADAPTER and declared after it.
                @JvmField
                val CREATOR: Parcelable.Creator<AutoScrollConfig> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        // Compares all fifteen fields plus unknownFields. media_container compares element by
        // element in order, so the same containers in a different order make two Items unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (media_container != other.media_container) return false
            if (bottom_container != other.bottom_container) return false
            if (top_left_tag != other.top_left_tag) return false
            if (bottom_left_tag != other.bottom_left_tag) return false
            if (bottom_right_tag != other.bottom_right_tag) return false
            if (top_right_tag != other.top_right_tag) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (media_container_corner_radius != other.media_container_corner_radius) return false
            if (auto_scroll_config != other.auto_scroll_config) return false
            if (bottom_container_type_2 != other.bottom_container_type_2) return false
            if (corner_radius != other.corner_radius) return false
            if (border != other.border) return false
            if (bg_color != other.bg_color) return false
            return true
        }

        // The hash follows the constructor order, not the tag order, so bottom_right_tag is mixed
        // in fifth. The list's hash depends on element order, and the Float and Double radii
        // contribute their boxed hashCode values.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + media_container.hashCode()
                result = result * 37 + bottom_container.hashCode()
                result = result * 37 + top_left_tag.hashCode()
                result = result * 37 + bottom_left_tag.hashCode()
                result = result * 37 + bottom_right_tag.hashCode()
                result = result * 37 + top_right_tag.hashCode()
                result = result * 37 + identity.hashCode()
                result = result * 37 + click_action.hashCode()
                result = result * 37 + snippet_common_data.hashCode()
                result = result * 37 + media_container_corner_radius.hashCode()
                result = result * 37 + auto_scroll_config.hashCode()
                result = result * 37 + bottom_container_type_2.hashCode()
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + border.hashCode()
                result = result * 37 + bg_color.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Nulls and an empty media_container are left out, but both radii are always printed.
        // Example: Item(corner_radius = 8.0) prints Item{media_container_corner_radius=0.0,
        // corner_radius=8.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media_container.isNotEmpty()) result += """media_container=$media_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (top_left_tag != null) result += """top_left_tag=$top_left_tag"""
            if (bottom_left_tag != null) result += """bottom_left_tag=$bottom_left_tag"""
            if (bottom_right_tag != null) result += """bottom_right_tag=$bottom_right_tag"""
            if (top_right_tag != null) result += """top_right_tag=$top_right_tag"""
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            result += """media_container_corner_radius=$media_container_corner_radius"""
            if (auto_scroll_config != null) result += """auto_scroll_config=$auto_scroll_config"""
            if (bottom_container_type_2 != null) result += """bottom_container_type_2=$bottom_container_type_2"""
            result += """corner_radius=$corner_radius"""
            if (border != null) result += """border=$border"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Throws AssertionError whenever it is called; copy is the way to derive a changed Item.
        override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Forwards its arguments to the constructor by position, in constructor order, so
        // bottom_right_tag must stay fifth and corner_radius thirteenth for each value to land in
        // its own field.
        fun copy(
            media_container: List<MediaContainer> = this.media_container,
            bottom_container: ContainerSnippetType1? = this.bottom_container,
            top_left_tag: Tag? = this.top_left_tag,
            bottom_left_tag: Tag? = this.bottom_left_tag,
            bottom_right_tag: Tag? = this.bottom_right_tag,
            top_right_tag: Tag? = this.top_right_tag,
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            media_container_corner_radius: Float = this.media_container_corner_radius,
            auto_scroll_config: AutoScrollConfig? = this.auto_scroll_config,
            bottom_container_type_2: ContainerSnippetType2? = this.bottom_container_type_2,
            corner_radius: Double = this.corner_radius,
            border: Border? = this.border,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(
            media_container,
            bottom_container,
            top_left_tag,
            bottom_left_tag,
            bottom_right_tag,
            top_right_tag,
            identity,
            click_action,
            snippet_common_data,
            media_container_corner_radius,
            auto_scroll_config,
            bottom_container_type_2,
            corner_radius,
            border,
            bg_color,
            unknownFields
        )

        // Companion for Item. ADAPTER here is the one the root adapter calls for every element of
        // its items list.
        companion object {
            // Length-delimited adapter for Item, registered with its own type URL, proto3 syntax
            // and the schema source path.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The sum includes the two radii only when they are non-zero:
                // media_container_corner_radius adds 5 bytes (key + 4) and corner_radius adds 9
                // (key + 8). Each present message field adds a key byte, a varint length and its
                // body; for example, two media containers of 10 bytes each add 2 × (1 + 1 + 10) =
                // 24. Tag 12 is added after tag 11 here, which is harmless because addition order
                // does not affect the total.
                override fun encodedSize(value: Item): Int = value.unknownFields.size + MediaContainer.ADAPTER.asRepeated().encodedSizeWithTag(
                    1,
                    value.media_container
                ) + ContainerSnippetType1.ADAPTER.encodedSizeWithTag(
                    2,
                    value.bottom_container
                ) + Tag.ADAPTER.encodedSizeWithTag(3, value.top_left_tag) + Tag.ADAPTER.encodedSizeWithTag(
                    4,
                    value.bottom_left_tag
                ) + Tag.ADAPTER.encodedSizeWithTag(
                    5,
                    value.top_right_tag
                ) + Identity.ADAPTER.encodedSizeWithTag(6, value.identity) + ClickAction.ADAPTER.encodedSizeWithTag(
                    7,
                    value.click_action
                ) + SnippetCommonData.ADAPTER.encodedSizeWithTag(
                    8,
                    value.snippet_common_data
                ) + (if (!value.media_container_corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodedSizeWithTag(
                    9,
                    value.media_container_corner_radius
                ) else 0) + AutoScrollConfig.ADAPTER.encodedSizeWithTag(
                    10,
                    value.auto_scroll_config
                ) + ContainerSnippetType2.ADAPTER.encodedSizeWithTag(
                    11,
                    value.bottom_container_type_2
                ) + Tag.ADAPTER.encodedSizeWithTag(
                    12,
                    value.bottom_right_tag
                ) + (if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodedSizeWithTag(
                    13,
                    value.corner_radius
                ) else 0) + Border.ADAPTER.encodedSizeWithTag(
                    14,
                    value.border
                ) + Color.ADAPTER.encodedSizeWithTag(
                    15,
                    value.bg_color
                )

                // Writes tags 15, 14, 13, 11, 10, 9, 8, 7, 6, 5, 12, 4, 3, 2, 1. Read forward, the
                // bytes come out as 1, 2, 3, 4, 12, 5, …, 15 followed by the unknown bytes,
                // exactly as the ProtoWriter path writes them. Any change to the order has to be
                // mirrored in both encoders.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    Border.ADAPTER.encodeWithTag(writer, 14, value.border)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                        writer,
                        13,
                        value.corner_radius
                    )
                    ContainerSnippetType2.ADAPTER.encodeWithTag(
                        writer,
                        11,
                        value.bottom_container_type_2
                    )
                    AutoScrollConfig.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.auto_scroll_config
                    )
                    if (!value.media_container_corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(
                        writer,
                        9,
                        value.media_container_corner_radius
                    )
                    SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.snippet_common_data
                    )
                    ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    Tag.ADAPTER.encodeWithTag(writer, 5, value.top_right_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 12, value.bottom_right_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 4, value.bottom_left_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
                    ContainerSnippetType1.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.bottom_container
                    )
                    MediaContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.media_container)
                }

                // Emits tag 12 (bottom_right_tag) between tags 4 and 5, so the output is not in
                // strictly ascending tag order. Decode does not depend on order, since it
                // dispatches on each tag number as it arrives. The radii are skipped at zero, and
                // null message fields write nothing.
                override fun encode(writer: ProtoWriter, value: Item) {
                    MediaContainer.ADAPTER.asRepeated().encodeWithTag(
                        writer,
                        1,
                        value.media_container
                    )
                    ContainerSnippetType1.ADAPTER.encodeWithTag(
                        writer,
                        2,
                        value.bottom_container
                    )
                    Tag.ADAPTER.encodeWithTag(writer, 3, value.top_left_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 4, value.bottom_left_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 12, value.bottom_right_tag)
                    Tag.ADAPTER.encodeWithTag(writer, 5, value.top_right_tag)
                    Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.snippet_common_data
                    )
                    if (!value.media_container_corner_radius.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(
                        writer,
                        9,
                        value.media_container_corner_radius
                    )
                    AutoScrollConfig.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.auto_scroll_config
                    )
                    ContainerSnippetType2.ADAPTER.encodeWithTag(
                        writer,
                        11,
                        value.bottom_container_type_2
                    )
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                        writer,
                        13,
                        value.corner_radius
                    )
                    Border.ADAPTER.encodeWithTag(writer, 14, value.border)
                    Color.ADAPTER.encodeWithTag(writer, 15, value.bg_color)
                    writer.writeBytes(value.unknownFields)
                }

                // media_container starts as an empty mutable list that gathers every tag-1 record.
                // Singular fields start null or zero, and a repeated occurrence of one of them
                // overwrites the earlier value.
                override fun decode(reader: ProtoReader): Item {
                    val media_container = mutableListOf<MediaContainer>()
                    var bottom_container: ContainerSnippetType1? = null
                    var top_left_tag: Tag? = null
                    var bottom_left_tag: Tag? = null
                    var bottom_right_tag: Tag? = null
                    var top_right_tag: Tag? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var media_container_corner_radius = 0f
                    var auto_scroll_config: AutoScrollConfig? = null
                    var bottom_container_type_2: ContainerSnippetType2? = null
                    var corner_radius = 0.0
                    var border: Border? = null
                    var bg_color: Color? = null
                    // Each tag number maps to exactly one field, so the branch order, such as 12
                    // appearing after 11, has no effect. A known tag number read here always
                    // decodes through that field's adapter.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> media_container.add(MediaContainer.ADAPTER.decode(reader))
                            2 -> bottom_container = ContainerSnippetType1.ADAPTER.decode(reader)
                            3 -> top_left_tag = Tag.ADAPTER.decode(reader)
                            4 -> bottom_left_tag = Tag.ADAPTER.decode(reader)
                            5 -> top_right_tag = Tag.ADAPTER.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> click_action = ClickAction.ADAPTER.decode(reader)
                            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            9 -> media_container_corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            10 -> auto_scroll_config = AutoScrollConfig.ADAPTER.decode(reader)
                            11 -> bottom_container_type_2 =
                                ContainerSnippetType2.ADAPTER.decode(reader)

                            12 -> bottom_right_tag = Tag.ADAPTER.decode(reader)
                            13 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            14 -> border = Border.ADAPTER.decode(reader)
                            15 -> bg_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Passes arguments by position in constructor order, which puts
                    // bottom_right_tag fifth even though its tag is 12.
                    return Item(
                        media_container,
                        bottom_container,
                        top_left_tag,
                        bottom_left_tag,
                        bottom_right_tag,
                        top_right_tag,
                        identity,
                        click_action,
                        snippet_common_data,
                        media_container_corner_radius,
                        auto_scroll_config,
                        bottom_container_type_2,
                        corner_radius,
                        border,
                        bg_color,
                        unknownFields
                    )
                }

                // Each present child goes through its own adapter, and each list element through
                // redactElements. The two radii are left as they are, and unknownFields is
                // cleared.
                override fun redact(value: Item): Item = value.copy(
                    media_container = value.media_container.redactElements(MediaContainer.ADAPTER),
                    bottom_container = value.bottom_container?.let(ContainerSnippetType1.ADAPTER::redact),
                    top_left_tag = value.top_left_tag?.let(Tag.ADAPTER::redact),
                    bottom_left_tag = value.bottom_left_tag?.let(Tag.ADAPTER::redact),
                    bottom_right_tag = value.bottom_right_tag?.let(Tag.ADAPTER::redact),
                    top_right_tag = value.top_right_tag?.let(Tag.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    auto_scroll_config = value.auto_scroll_config?.let(AutoScrollConfig.ADAPTER::redact),
                    bottom_container_type_2 = value.bottom_container_type_2?.let(ContainerSnippetType2.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable support for Item, built from ADAPTER after it has been initialised.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization id for Item; changing it stops older serialized Items from
            // being read.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Second bottom-container variant, held in Item.bottom_container_type_2 (tag 11). It has two
     * optional parts: top_container (tag 1) and middle_container (tag 2).
     */
    class ContainerSnippetType2(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}ContainerSnippetType2${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val top_container: TopContainer? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}ContainerSnippetType2${'$'}MiddleContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val middle_container: MiddleContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ContainerSnippetType2, Nothing>(ADAPTER, unknownFields) {
        /**
         * Top part of the variant: optional animation_data (tag 1) and an optional background
         * gradient (tag 2).
         */
        class TopContainer(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}ContainerSnippetType2${'$'}TopContainer${'$'}AnimationData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val animation_data: AnimationData? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
            )
            val bg_gradient: Gradient? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
            /**
             * Two lists of Text, text_array (tag 1) and right_text_array (tag 3), with an
             * animation_duration double (tag 2) between them. Constructor order matches tag order,
             * but the two lists are declared in the class body so that they can pass through
             * immutableCopyOf.
             */
            class AnimationData(
                text_array: List<Text> = emptyList(),
                @field:WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 1
                )
                val animation_duration: Double = 0.0,
                right_text_array: List<Text> = emptyList(),
                unknownFields: ByteString = ByteString.EMPTY
            ) : AndroidMessage<AnimationData, Nothing>(ADAPTER, unknownFields) {
                /**
                 * Tag 1 is repeated. Each Text is written as a separate record, and the elements
                 * keep list order through a round trip.
                 */
                @field:WireField(
                    tag = 1,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.REPEATED,
                    schemaIndex = 0
                )
                /**
                 * The stored left-hand list, taken from the constructor argument through
                 * immutableCopyOf. It is read by every method below.
                 */
                val text_array: List<Text> = immutableCopyOf("text_array", text_array)

                /**
                 * Tag 3 is repeated as well. Its records may interleave with tag-1 records on the
                 * wire without mixing up the two lists.
                 */
                @field:WireField(
                    tag = 3,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    label = WireField.Label.REPEATED,
                    schemaIndex = 2
                )
                /**
                 * The stored right-hand list, prepared the same way as text_array.
                 */
                val right_text_array: List<Text> = immutableCopyOf("right_text_array", right_text_array)

                /**
                 * Throws AssertionError unconditionally; use copy to vary the lists or the
                 * duration.
                 */
                override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

                /**
                 * Both lists compare element by element in order, and the duration compares as a
                 * Double.
                 */
                override fun equals(other: Any?): Boolean {
                    if (other === this) return true
                    if (other !is AnimationData) return false
                    if (unknownFields != other.unknownFields) return false
                    if (text_array != other.text_array) return false
                    if (animation_duration != other.animation_duration) return false
                    if (right_text_array != other.right_text_array) return false
                    return true
                }

                /**
                 * Mixes in the unknown-bytes hash, both list hashes and the duration's hash in
                 * constructor order, then caches the result unless it is 0.
                 */
                override fun hashCode(): Int {
                    var result = super.hashCode
                    if (result == 0) {
                        result = unknownFields.hashCode()
                        result = result * 37 + text_array.hashCode()
                        result = result * 37 + animation_duration.hashCode()
                        result = result * 37 + right_text_array.hashCode()
                        super.hashCode = result
                    }
                    return result
                }

                /**
                 * The duration is always printed, but each list only when it is non-empty. A
                 * default instance prints AnimationData{animation_duration=0.0}.
                 */
                override fun toString(): String {
                    val result = mutableListOf<String>()
                    if (text_array.isNotEmpty()) result += """text_array=$text_array"""
                    result += """animation_duration=$animation_duration"""
                    if (right_text_array.isNotEmpty()) result += """right_text_array=$right_text_array"""
                    return result.joinToString(prefix = "AnimationData{", separator = ", ", postfix = "}")
                }

                /**
                 * Returns a new AnimationData; arguments left out keep this instance's lists,
                 * duration and unknown bytes.
                 */
                fun copy(
                    text_array: List<Text> = this.text_array,
                    animation_duration: Double = this.animation_duration,
                    right_text_array: List<Text> = this.right_text_array,
                    unknownFields: ByteString = this.unknownFields
                ): AnimationData = AnimationData(text_array, animation_duration, right_text_array, unknownFields)

                companion object {
                    // Adapter for the text-animation data. Its size and encode methods share the
                    // same zero test for the duration.
                    @JvmField
                    val ADAPTER: ProtoAdapter<AnimationData> =
                        object : ProtoAdapter<AnimationData>(
                            FieldEncoding.LENGTH_DELIMITED,
                            AnimationData::class,
                            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.ContainerSnippetType2.TopContainer.AnimationData",
                            PROTO_3,
                            null,
                            "protos/combined.proto"
                        ) {
                            // Example: two left texts of 4-byte bodies, a duration of 2.0 and no
                            // right texts give 2 × (1 + 1 + 4) = 12 bytes for the list plus 9 for
                            // the duration, 21 in all. An empty list adds 0, and a duration of 0.0
                            // is left out.
                            override fun encodedSize(value: AnimationData): Int =
                                value.unknownFields.size + Text.ADAPTER.asRepeated()
                                    .encodedSizeWithTag(
                                        1,
                                        value.text_array
                                    ) + (if (!value.animation_duration.equals(0.0)) ProtoAdapter.DOUBLE.encodedSizeWithTag(
                                2,
                                value.animation_duration
                            ) else 0) + Text.ADAPTER.asRepeated().encodedSizeWithTag(
                                3,
                                value.right_text_array
                            )

                            // Writes from tag 3 down to tag 1, after the unknown bytes, so the
                            // forward reading is text_array, then duration, then right_text_array.
                            // The repeated adapter deals with element order for this writer, so
                            // each list still comes out in list order.
                            override fun encode(
                                writer: ReverseProtoWriter,
                                value: AnimationData
                            ) {
                                writer.writeBytes(value.unknownFields)
                                Text.ADAPTER.asRepeated().encodeWithTag(
                                    writer,
                                    3,
                                    value.right_text_array
                                )
                                if (!value.animation_duration.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                                    writer,
                                    2,
                                    value.animation_duration
                                )
                                Text.ADAPTER.asRepeated().encodeWithTag(
                                    writer,
                                    1,
                                    value.text_array
                                )
                            }

                            // Ascending order: the left list, then the duration if it is not 0.0,
                            // then the right list, then the unknown bytes.
                            override fun encode(writer: ProtoWriter, value: AnimationData) {
                                Text.ADAPTER.asRepeated().encodeWithTag(
                                    writer,
                                    1,
                                    value.text_array
                                )
                                if (!value.animation_duration.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(
                                    writer,
                                    2,
                                    value.animation_duration
                                )
                                Text.ADAPTER.asRepeated().encodeWithTag(
                                    writer,
                                    3,
                                    value.right_text_array
                                )
                                writer.writeBytes(value.unknownFields)
                            }

                            // Two independent accumulators, plus a duration that defaults to 0.0
                            // when tag 2 is absent.
                            override fun decode(reader: ProtoReader): AnimationData {
                                val text_array = mutableListOf<Text>()
                                var animation_duration = 0.0
                                val right_text_array = mutableListOf<Text>()
                                // A tag-1 record appends to text_array and a tag-3 record to
                                // right_text_array, each in arrival order. A repeated tag 2 leaves
                                // the last duration read.
                                val unknownFields = reader.forEachTag { tag ->
                                    when (tag) {
                                        1 -> text_array.add(Text.ADAPTER.decode(reader))
                                        2 -> animation_duration =
                                            ProtoAdapter.DOUBLE.decode(reader)

                                        3 -> right_text_array.add(Text.ADAPTER.decode(reader))
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                                // The mutable lists are handed to the constructor, which stores
                                // them through immutableCopyOf.
                                return AnimationData(
                                    text_array,
                                    animation_duration,
                                    right_text_array,
                                    unknownFields
                                )
                            }

                            // Every Text in both lists is redacted through Text.ADAPTER, the
                            // duration is kept, and the unknown bytes are dropped.
                            override fun redact(value: AnimationData): AnimationData =
                                value.copy(
                                    text_array = value.text_array.redactElements(Text.ADAPTER),
                                    right_text_array = value.right_text_array.redactElements(
                                        Text.ADAPTER
                                    ),
                                    unknownFields = ByteString.EMPTY
                                )
                        }

                    // Parcelable support for AnimationData, through ADAPTER.
                    @JvmField
                    val CREATOR: Parcelable.Creator<AnimationData> = AndroidMessage.newCreator(ADAPTER)

                    // Java serialization id for AnimationData, fixed at zero.
                    private const val serialVersionUID: Long = 0L
                }
            }

            /**
             * Equal when the unknown bytes, the animation data and the gradient all match; a null
             * field equals only null.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TopContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (animation_data != other.animation_data) return false
                if (bg_gradient != other.bg_gradient) return false
                return true
            }

            /**
             * Cached hash over the unknown bytes, animation_data and bg_gradient, in that order.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + animation_data.hashCode()
                    result = result * 37 + bg_gradient.hashCode()
                    super.hashCode = result
                }
                return result
            }

            /**
             * Prints only the parts that are present. An empty TopContainer prints TopContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (animation_data != null) result += """animation_data=$animation_data"""
                if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
                return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Throws AssertionError on every call; copy is used instead.
             */
            override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Either part can be replaced or set to null while the other, and the unknown bytes,
             * are kept.
             */
            fun copy(
                animation_data: AnimationData? = this.animation_data,
                bg_gradient: Gradient? = this.bg_gradient,
                unknownFields: ByteString = this.unknownFields
            ): TopContainer = TopContainer(animation_data, bg_gradient, unknownFields)

            companion object {
                // Adapter for the top part. It calls AnimationData.ADAPTER and Gradient.ADAPTER
                // for the two children.
                @JvmField
                val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TopContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.ContainerSnippetType2.TopContainer",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // The total is the unknown bytes plus each present child's key, length prefix
                    // and body; a null child adds 0.
                    override fun encodedSize(value: TopContainer): Int = value.unknownFields.size + AnimationData.ADAPTER.encodedSizeWithTag(
                        1,
                        value.animation_data
                    ) + Gradient.ADAPTER.encodedSizeWithTag(
                        2,
                        value.bg_gradient
                    )

                    // The gradient (tag 2) is written before the animation data (tag 1), so the
                    // final bytes read 1, 2, then the unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                        writer.writeBytes(value.unknownFields)
                        Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        AnimationData.ADAPTER.encodeWithTag(writer, 1, value.animation_data)
                    }

                    // Animation data first, then the gradient, then the preserved unknown bytes.
                    override fun encode(writer: ProtoWriter, value: TopContainer) {
                        AnimationData.ADAPTER.encodeWithTag(writer, 1, value.animation_data)
                        Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Both children start as null; tags other than 1 and 2 are kept in the
                    // returned unknownFields.
                    override fun decode(reader: ProtoReader): TopContainer {
                        var animation_data: AnimationData? = null
                        var bg_gradient: Gradient? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> animation_data = AnimationData.ADAPTER.decode(reader)
                                2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TopContainer(animation_data, bg_gradient, unknownFields)
                    }

                    // Both children are redacted through their own adapters when present, and
                    // unknownFields is emptied.
                    override fun redact(value: TopContainer): TopContainer = value.copy(
                        animation_data = value.animation_data?.let(AnimationData.ADAPTER::redact),
                        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Lets TopContainer travel in a Parcel through ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Middle part of the variant: ten optional message fields, tags 1 to 10 in constructor
         * order. image_text_container (tag 5) sits between subtitle2 (tag 4) and subtitle3 (tag
         * 6), so the three subtitles are not consecutive on the wire.
         */
        class MiddleContainer(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
            )
            val title: Text? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
            )
            val rating_tag: RatingData? = null,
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
                adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21${'$'}ContainerSnippetType2${'$'}MiddleContainer${'$'}ImageTextContainer#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4
            )
            val image_text_container: ImageTextContainer? = null,
            @field:WireField(
                tag = 6,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 5
            )
            val subtitle3: Text? = null,
            @field:WireField(
                tag = 7,
                adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 6
            )
            val separator: SeparatorData? = null,
            @field:WireField(
                tag = 8,
                adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 7
            )
            val tooltip_data: OpenTooltipData? = null,
            @field:WireField(
                tag = 9,
                adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 8
            )
            val bg_color: Color? = null,
            @field:WireField(
                tag = 10,
                adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 9
            )
            val toggle_image: ToggleImage? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
            // Nested row inside MiddleContainer (tag 5): eight optional fields, tags 1 to 8,
            // matching constructor order.
            class ImageTextContainer(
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
                val subtitle: Text? = null,
                @field:WireField(
                    tag = 4,
                    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 3
                )
                val right_button: Button? = null,
                @field:WireField(
                    tag = 5,
                    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 4
                )
                val bg_color: Color? = null,
                @field:WireField(
                    tag = 6,
                    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 5
                )
                val separator: SeparatorData? = null,
                @field:WireField(
                    tag = 7,
                    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 6
                )
                val click_action: ClickAction? = null,
                @field:WireField(
                    tag = 8,
                    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
                    label = WireField.Label.OMIT_IDENTITY,
                    schemaIndex = 7
                )
                val tracking_data: TrackingData? = null,
                unknownFields: ByteString = ByteString.EMPTY
            ) : AndroidMessage<ImageTextContainer, Nothing>(ADAPTER, unknownFields) {
                // All eight fields and the unknown bytes must match. The title and subtitle are
                // separate Text fields, so swapping their values makes two rows unequal.
                override fun equals(other: Any?): Boolean {
                    if (other === this) return true
                    if (other !is ImageTextContainer) return false
                    if (unknownFields != other.unknownFields) return false
                    if (left_image != other.left_image) return false
                    if (title != other.title) return false
                    if (subtitle != other.subtitle) return false
                    if (right_button != other.right_button) return false
                    if (bg_color != other.bg_color) return false
                    if (separator != other.separator) return false
                    if (click_action != other.click_action) return false
                    if (tracking_data != other.tracking_data) return false
                    return true
                }

                // Hash over the unknown bytes and all eight fields in constructor order, cached in
                // the inherited field after the first computation.
                override fun hashCode(): Int {
                    var result = super.hashCode
                    if (result == 0) {
                        result = unknownFields.hashCode()
                        result = result * 37 + left_image.hashCode()
                        result = result * 37 + title.hashCode()
                        result = result * 37 + subtitle.hashCode()
                        result = result * 37 + right_button.hashCode()
                        result = result * 37 + bg_color.hashCode()
                        result = result * 37 + separator.hashCode()
                        result = result * 37 + click_action.hashCode()
                        result = result * 37 + tracking_data.hashCode()
                        super.hashCode = result
                    }
                    return result
                }

                // Omits null fields. A row with only a title prints ImageTextContainer{title=...}.
                override fun toString(): String {
                    val result = mutableListOf<String>()
                    if (left_image != null) result += """left_image=$left_image"""
                    if (title != null) result += """title=$title"""
                    if (subtitle != null) result += """subtitle=$subtitle"""
                    if (right_button != null) result += """right_button=$right_button"""
                    if (bg_color != null) result += """bg_color=$bg_color"""
                    if (separator != null) result += """separator=$separator"""
                    if (click_action != null) result += """click_action=$click_action"""
                    if (tracking_data != null) result += """tracking_data=$tracking_data"""
                    return result.joinToString(
                        prefix = "ImageTextContainer{", separator = ", ", postfix = "}"
                    )
                }

                // Throws AssertionError unconditionally; derive changed rows with copy.
                override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

                // Named defaults keep every field not given, so copy(right_button = null) removes
                // just the button.
                fun copy(
                    left_image: Image? = this.left_image,
                    title: Text? = this.title,
                    subtitle: Text? = this.subtitle,
                    right_button: Button? = this.right_button,
                    bg_color: Color? = this.bg_color,
                    separator: SeparatorData? = this.separator,
                    click_action: ClickAction? = this.click_action,
                    tracking_data: TrackingData? = this.tracking_data,
                    unknownFields: ByteString = this.unknownFields
                ): ImageTextContainer = ImageTextContainer(
                    left_image,
                    title,
                    subtitle,
                    right_button,
                    bg_color,
                    separator,
                    click_action,
                    tracking_data,
                    unknownFields
                )

                // Companion for the row. MiddleContainer's adapter calls this ADAPTER for its
                // tag-5 field.
                companion object {
                    // Length-delimited adapter for the row, with its own type URL, proto3 syntax
                    // and the schema source path.
                    @JvmField
                    val ADAPTER: ProtoAdapter<ImageTextContainer> =
                        object : ProtoAdapter<ImageTextContainer>(
                            FieldEncoding.LENGTH_DELIMITED,
                            ImageTextContainer::class,
                            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.ContainerSnippetType2.MiddleContainer.ImageTextContainer",
                            PROTO_3,
                            null,
                            "protos/combined.proto"
                        ) {
                            // Each present field costs one key byte (all tags are 8 or below), a
                            // varint length and its body. A row with only an 11-byte title
                            // therefore sizes to 1 + 1 + 11 = 13.
                            override fun encodedSize(value: ImageTextContainer): Int =
                                value.unknownFields.size + Image.ADAPTER.encodedSizeWithTag(
                                    1,
                                    value.left_image
                                ) + Text.ADAPTER.encodedSizeWithTag(
                                    2,
                                    value.title
                                ) + Text.ADAPTER.encodedSizeWithTag(
                                    3,
                                    value.subtitle
                                ) + Button.ADAPTER.encodedSizeWithTag(
                                    4,
                                    value.right_button
                                ) + Color.ADAPTER.encodedSizeWithTag(
                                    5,
                                    value.bg_color
                                ) + SeparatorData.ADAPTER.encodedSizeWithTag(
                                    6,
                                    value.separator
                                ) + ClickAction.ADAPTER.encodedSizeWithTag(
                                    7,
                                    value.click_action
                                ) + TrackingData.ADAPTER.encodedSizeWithTag(
                                    8,
                                    value.tracking_data
                                )

                            // Fields go in from tag 8 down to tag 1 after the unknown bytes, so
                            // the forward reading is tags 1 to 8 followed by the unknown bytes.
                            override fun encode(
                                writer: ReverseProtoWriter,
                                value: ImageTextContainer
                            ) {
                                writer.writeBytes(value.unknownFields)
                                TrackingData.ADAPTER.encodeWithTag(writer, 8, value.tracking_data)
                                ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                                SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
                                Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
                                Button.ADAPTER.encodeWithTag(writer, 4, value.right_button)
                                Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                                Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                                Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                            }

                            // Tags 1 to 8 in order, then the unknown bytes. This is the same
                            // layout as the reverse path.
                            override fun encode(writer: ProtoWriter, value: ImageTextContainer) {
                                Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                                Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                                Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                                Button.ADAPTER.encodeWithTag(writer, 4, value.right_button)
                                Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
                                SeparatorData.ADAPTER.encodeWithTag(writer, 6, value.separator)
                                ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                                TrackingData.ADAPTER.encodeWithTag(writer, 8, value.tracking_data)
                                writer.writeBytes(value.unknownFields)
                            }

                            // All eight locals start as null. A field whose tag never arrives
                            // stays null in the result.
                            override fun decode(reader: ProtoReader): ImageTextContainer {
                                var left_image: Image? = null
                                var title: Text? = null
                                var subtitle: Text? = null
                                var right_button: Button? = null
                                var bg_color: Color? = null
                                var separator: SeparatorData? = null
                                var click_action: ClickAction? = null
                                var tracking_data: TrackingData? = null
                                // Tags 1 to 8 each fill one field, with the later value winning on
                                // repeats; any other tag is saved in the unknown bytes.
                                val unknownFields = reader.forEachTag { tag ->
                                    when (tag) {
                                        1 -> left_image = Image.ADAPTER.decode(reader)
                                        2 -> title = Text.ADAPTER.decode(reader)
                                        3 -> subtitle = Text.ADAPTER.decode(reader)
                                        4 -> right_button = Button.ADAPTER.decode(reader)
                                        5 -> bg_color = Color.ADAPTER.decode(reader)
                                        6 -> separator = SeparatorData.ADAPTER.decode(reader)
                                        7 -> click_action = ClickAction.ADAPTER.decode(reader)
                                        8 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                                // Positional construction in tag order, which here is also
                                // constructor order.
                                return ImageTextContainer(
                                    left_image,
                                    title,
                                    subtitle,
                                    right_button,
                                    bg_color,
                                    separator,
                                    click_action,
                                    tracking_data,
                                    unknownFields
                                )
                            }

                            // Each present field is redacted through its own adapter; the row has
                            // no scalars to keep, and the unknown bytes are cleared.
                            override fun redact(value: ImageTextContainer): ImageTextContainer =
                                value.copy(
                                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                                    title = value.title?.let(Text.ADAPTER::redact),
                                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                                    separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                                    unknownFields = ByteString.EMPTY
                                )
                        }

                    // Parcel support for the row, built from ADAPTER.
                    @JvmField
                    val CREATOR: Parcelable.Creator<ImageTextContainer> = AndroidMessage.newCreator(ADAPTER)

                    // Fixed Java serialization id for the row.
                    private const val serialVersionUID: Long = 0L
                }
            }

            // Compares the unknown bytes first, then all ten fields in constructor order.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is MiddleContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (rating_tag != other.rating_tag) return false
                if (subtitle1 != other.subtitle1) return false
                if (subtitle2 != other.subtitle2) return false
                if (image_text_container != other.image_text_container) return false
                if (subtitle3 != other.subtitle3) return false
                if (separator != other.separator) return false
                if (tooltip_data != other.tooltip_data) return false
                if (bg_color != other.bg_color) return false
                if (toggle_image != other.toggle_image) return false
                return true
            }

            // Ten fields plus the unknown bytes are folded with the factor 37, and the result is
            // cached unless it is 0.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + title.hashCode()
                    result = result * 37 + rating_tag.hashCode()
                    result = result * 37 + subtitle1.hashCode()
                    result = result * 37 + subtitle2.hashCode()
                    result = result * 37 + image_text_container.hashCode()
                    result = result * 37 + subtitle3.hashCode()
                    result = result * 37 + separator.hashCode()
                    result = result * 37 + tooltip_data.hashCode()
                    result = result * 37 + bg_color.hashCode()
                    result = result * 37 + toggle_image.hashCode()
                    super.hashCode = result
                }
                return result
            }

            // Prints the fields that are present in schema order, so a middle part holding only
            // rating_tag and bg_color prints MiddleContainer{rating_tag=..., bg_color=...}.
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (rating_tag != null) result += """rating_tag=$rating_tag"""
                if (subtitle1 != null) result += """subtitle1=$subtitle1"""
                if (subtitle2 != null) result += """subtitle2=$subtitle2"""
                if (image_text_container != null) result += """image_text_container=$image_text_container"""
                if (subtitle3 != null) result += """subtitle3=$subtitle3"""
                if (separator != null) result += """separator=$separator"""
                if (tooltip_data != null) result += """tooltip_data=$tooltip_data"""
                if (bg_color != null) result += """bg_color=$bg_color"""
                if (toggle_image != null) result += """toggle_image=$toggle_image"""
                return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
            }

            // Throws AssertionError on every call; copy is the only way to derive a variant.
            override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Positional forwarding: image_text_container must stay fifth, between subtitle2 and
            // subtitle3, for values to keep their fields.
            fun copy(
                title: Text? = this.title,
                rating_tag: RatingData? = this.rating_tag,
                subtitle1: Text? = this.subtitle1,
                subtitle2: Text? = this.subtitle2,
                image_text_container: ImageTextContainer? = this.image_text_container,
                subtitle3: Text? = this.subtitle3,
                separator: SeparatorData? = this.separator,
                tooltip_data: OpenTooltipData? = this.tooltip_data,
                bg_color: Color? = this.bg_color,
                toggle_image: ToggleImage? = this.toggle_image,
                unknownFields: ByteString = this.unknownFields
            ): MiddleContainer = MiddleContainer(
                title,
                rating_tag,
                subtitle1,
                subtitle2,
                image_text_container,
                subtitle3,
                separator,
                tooltip_data,
                bg_color,
                toggle_image,
                unknownFields
            )

            // Companion for the middle part, whose ADAPTER the ContainerSnippetType2 adapter calls
            // for tag 2.
            companion object {
                // Length-delimited adapter for the middle part: proto3, no identity value, and the
                // schema source path.
                @JvmField
                val ADAPTER: ProtoAdapter<MiddleContainer> =
                    object : ProtoAdapter<MiddleContainer>(
                        FieldEncoding.LENGTH_DELIMITED,
                        MiddleContainer::class,
                        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.ContainerSnippetType2.MiddleContainer",
                        PROTO_3,
                        null,
                        "protos/combined.proto"
                    ) {
                        // Sums the unknown bytes and each present field's tagged, length-prefixed
                        // size. With only subtitle1 set to a 7-byte Text, the result is 1 + 1 + 7
                        // = 9.
                        override fun encodedSize(value: MiddleContainer): Int =
                            value.unknownFields.size + Text.ADAPTER.encodedSizeWithTag(
                                1,
                                value.title
                            ) + RatingData.ADAPTER.encodedSizeWithTag(
                                2,
                                value.rating_tag
                            ) + Text.ADAPTER.encodedSizeWithTag(
                                3,
                                value.subtitle1
                            ) + Text.ADAPTER.encodedSizeWithTag(
                                4,
                                value.subtitle2
                            ) + ImageTextContainer.ADAPTER.encodedSizeWithTag(
                                5,
                                value.image_text_container
                            ) + Text.ADAPTER.encodedSizeWithTag(
                                6,
                                value.subtitle3
                            ) + SeparatorData.ADAPTER.encodedSizeWithTag(
                                7,
                                value.separator
                            ) + OpenTooltipData.ADAPTER.encodedSizeWithTag(
                                8,
                                value.tooltip_data
                            ) + Color.ADAPTER.encodedSizeWithTag(
                                9,
                                value.bg_color
                            ) + ToggleImage.ADAPTER.encodedSizeWithTag(
                                10,
                                value.toggle_image
                            )

                        // Descends from tag 10 to tag 1 after the unknown bytes, giving forward
                        // tag order in the finished buffer.
                        override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
                            writer.writeBytes(value.unknownFields)
                            ToggleImage.ADAPTER.encodeWithTag(writer, 10, value.toggle_image)
                            Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
                            OpenTooltipData.ADAPTER.encodeWithTag(writer, 8, value.tooltip_data)
                            SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.separator)
                            Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
                            ImageTextContainer.ADAPTER.encodeWithTag(
                                writer,
                                5,
                                value.image_text_container
                            )
                            Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                            RatingData.ADAPTER.encodeWithTag(writer, 2, value.rating_tag)
                            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        }

                        // Ascending tags 1 to 10, then the unknown bytes, matching the reverse
                        // writer byte for byte.
                        override fun encode(writer: ProtoWriter, value: MiddleContainer) {
                            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                            RatingData.ADAPTER.encodeWithTag(writer, 2, value.rating_tag)
                            Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                            Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                            ImageTextContainer.ADAPTER.encodeWithTag(
                                writer,
                                5,
                                value.image_text_container
                            )
                            Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
                            SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.separator)
                            OpenTooltipData.ADAPTER.encodeWithTag(writer, 8, value.tooltip_data)
                            Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
                            ToggleImage.ADAPTER.encodeWithTag(writer, 10, value.toggle_image)
                            writer.writeBytes(value.unknownFields)
                        }

                        // Ten nullable locals. Any field not present on the wire stays null, which
                        // the equals and toString methods treat as absent.
                        override fun decode(reader: ProtoReader): MiddleContainer {
                            var title: Text? = null
                            var rating_tag: RatingData? = null
                            var subtitle1: Text? = null
                            var subtitle2: Text? = null
                            var image_text_container: ImageTextContainer? = null
                            var subtitle3: Text? = null
                            var separator: SeparatorData? = null
                            var tooltip_data: OpenTooltipData? = null
                            var bg_color: Color? = null
                            var toggle_image: ToggleImage? = null
                            // Three tags (1, 3 and 4) feed Text fields with the same adapter, so
                            // only the tag number decides which of them a Text lands in. Tag 6
                            // feeds subtitle3, and unknown tags are saved.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> title = Text.ADAPTER.decode(reader)
                                    2 -> rating_tag = RatingData.ADAPTER.decode(reader)
                                    3 -> subtitle1 = Text.ADAPTER.decode(reader)
                                    4 -> subtitle2 = Text.ADAPTER.decode(reader)
                                    5 -> image_text_container =
                                        ImageTextContainer.ADAPTER.decode(reader)

                                    6 -> subtitle3 = Text.ADAPTER.decode(reader)
                                    7 -> separator = SeparatorData.ADAPTER.decode(reader)
                                    8 -> tooltip_data = OpenTooltipData.ADAPTER.decode(reader)
                                    9 -> bg_color = Color.ADAPTER.decode(reader)
                                    10 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            // Constructor call in declaration order, with unknownFields last.
                            return MiddleContainer(
                                title,
                                rating_tag,
                                subtitle1,
                                subtitle2,
                                image_text_container,
                                subtitle3,
                                separator,
                                tooltip_data,
                                bg_color,
                                toggle_image,
                                unknownFields
                            )
                        }

                        // Every present child is redacted through its own adapter, and the unknown
                        // bytes are cleared.
                        override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
                            title = value.title?.let(Text.ADAPTER::redact),
                            rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
                            subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                            subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                            image_text_container = value.image_text_container?.let(ImageTextContainer.ADAPTER::redact),
                            subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                            separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                            tooltip_data = value.tooltip_data?.let(OpenTooltipData.ADAPTER::redact),
                            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                            toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                        )
                    }

                // Parcel creator for the middle part, declared after ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

                // Java serialization id for the middle part.
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Equal only when both parts and the unknown bytes match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ContainerSnippetType2) return false
            if (unknownFields != other.unknownFields) return false
            if (top_container != other.top_container) return false
            if (middle_container != other.middle_container) return false
            return true
        }

        /**
         * Cached hash over the unknown bytes, then top_container, then middle_container.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + top_container.hashCode()
                result = result * 37 + middle_container.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints the parts that are present, so a variant with neither part prints
         * ContainerSnippetType2{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_container != null) result += """top_container=$top_container"""
            if (middle_container != null) result += """middle_container=$middle_container"""
            return result.joinToString(prefix = "ContainerSnippetType2{", separator = ", ", postfix = "}")
        }

        /**
         * Throws AssertionError; use copy to swap the top or middle part.
         */
        override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Replaces either part, or both, and keeps the rest.
         */
        fun copy(
            top_container: TopContainer? = this.top_container,
            middle_container: MiddleContainer? = this.middle_container,
            unknownFields: ByteString = this.unknownFields
        ): ContainerSnippetType2 = ContainerSnippetType2(top_container, middle_container, unknownFields)

        /**
         * Companion for the variant. Item's adapter calls this ADAPTER for tag 11.
         */
        companion object {
            // Length-delimited adapter for the two-part variant, with its own type URL.
            @JvmField
            val ADAPTER: ProtoAdapter<ContainerSnippetType2> =
                object : ProtoAdapter<ContainerSnippetType2>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ContainerSnippetType2::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21.ContainerSnippetType2",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // The unknown bytes plus the top and middle parts' tagged sizes; a null part
                    // contributes 0.
                    override fun encodedSize(value: ContainerSnippetType2): Int = value.unknownFields.size + TopContainer.ADAPTER.encodedSizeWithTag(
                        1,
                        value.top_container
                    ) + MiddleContainer.ADAPTER.encodedSizeWithTag(
                        2,
                        value.middle_container
                    )

                    // Middle (tag 2) is written before top (tag 1), so the finished bytes read
                    // top, middle, then the unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, value: ContainerSnippetType2) {
                        writer.writeBytes(value.unknownFields)
                        MiddleContainer.ADAPTER.encodeWithTag(
                            writer,
                            2,
                            value.middle_container
                        )
                        TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
                    }

                    // Top, then middle, then the unknown bytes.
                    override fun encode(writer: ProtoWriter, value: ContainerSnippetType2) {
                        TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
                        MiddleContainer.ADAPTER.encodeWithTag(
                            writer,
                            2,
                            value.middle_container
                        )
                        writer.writeBytes(value.unknownFields)
                    }

                    // Both parts start as null. A second tag-1 or tag-2 record replaces the first.
                    override fun decode(reader: ProtoReader): ContainerSnippetType2 {
                        var top_container: TopContainer? = null
                        var middle_container: MiddleContainer? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> top_container = TopContainer.ADAPTER.decode(reader)
                                2 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ContainerSnippetType2(top_container, middle_container, unknownFields)
                    }

                    // Both parts are redacted when present, and the variant's unknown bytes are
                    // dropped.
                    override fun redact(value: ContainerSnippetType2): ContainerSnippetType2 =
                        value.copy(
                            top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                            middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                        )
                }

            // Parcelable creator for the variant, taken from ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<ContainerSnippetType2> = AndroidMessage.newCreator(ADAPTER)

            // Java serialization id for the variant.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Root equality: the same unknown bytes and the same items in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType21) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The items list hash is mixed with the unknown bytes' hash and cached in the inherited field.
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
     * An empty root prints ImageTextSnippetType21{}; otherwise it prints the whole items list.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType21{", separator = ", ", postfix = "}")
    }

    /**
     * Throws AssertionError on every call; build roots with the constructor or copy.
     */
    override fun newBuilder() = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Replaces the items list or the unknown bytes, keeping whichever is not given.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType21 = ImageTextSnippetType21(items, unknownFields)

    /**
     * The root companion holds the serialization id, the adapter and the Parcel creator. CREATOR
     * sits after ADAPTER, which it is built from.
     */
    companion object {
        // Java serialization id for the root.
        private const val serialVersionUID: Long = 0L

        // Root adapter, the entry point for encoding or decoding a whole snippet. It delegates
        // each element to Item.ADAPTER.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType21> =
            object : ProtoAdapter<ImageTextSnippetType21>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageTextSnippetType21::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType21",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each item costs a key byte, a varint length and its body. Example: items of 30
                // and 200 bytes give (1 + 1 + 30) + (1 + 2 + 200) = 235, because a length of 200
                // needs a two-byte varint.
                override fun encodedSize(value: ImageTextSnippetType21): Int =
                    value.unknownFields.size + Item.ADAPTER.asRepeated()
                        .encodedSizeWithTag(1, value.items)

                // The unknown bytes go in first so that they end up after the items once the
                // reverse buffer is read forward.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: ImageTextSnippetType21
                ) {
                    writer.writeBytes(value.unknownFields)
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                }

                // Items in list order, then the unknown bytes, matching the reverse path's layout.
                override fun encode(writer: ProtoWriter, value: ImageTextSnippetType21) {
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                    writer.writeBytes(value.unknownFields)
                }

                // Every tag-1 record appends one decoded Item. Any other tag is kept in
                // unknownFields and written back on the next encode.
                override fun decode(reader: ProtoReader): ImageTextSnippetType21 {
                    val items = mutableListOf<Item>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> items.add(Item.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ImageTextSnippetType21(items, unknownFields)
                }

                // Each Item goes through Item.ADAPTER's redact, which reaches every nested
                // message, and the root's unknown bytes are cleared.
                override fun redact(value: ImageTextSnippetType21): ImageTextSnippetType21 =
                    value.copy(
                        items = value.items.redactElements(Item.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
            }

        // Lets a whole snippet be placed in an Android Parcel and read back through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType21> = AndroidMessage.newCreator(ADAPTER)
    }
}
