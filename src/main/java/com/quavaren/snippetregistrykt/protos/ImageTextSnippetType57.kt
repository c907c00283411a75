/*
 * Defines an immutable protobuf message tree for a snippet. The root holds a list of items, and
 * each item holds a list of top containers, an optional bottom container of images with scroll and
 * selected/unselected configs, plus optional identity and common data. Every class pairs read-only
 * fields with a companion ProtoAdapter that measures, writes (forward and reverse), reads and
 * redacts it, and a CREATOR that parcels it through that adapter. Work flows down the nesting: the
 * root adapter hands each items record to Item.ADAPTER, which calls the container adapters, which
 * call Config, AutoScrollConfig or the shared adapters such as Text and Media. Values equal to
 * false, positive zero, null or an empty list are not written, and they decode back to those same
 * defaults. Records with unrecognized tags are kept in unknownFields and written back on encode.
 */
package com.quavaren.snippetregistrykt.protos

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
 * Root of the message tree. Its only schema field is the repeated items list. Passing ADAPTER to
 * AndroidMessage makes the base class parcel and serialize instances through the companion adapter
 * at the bottom of this class.
 */
class ImageTextSnippetType57(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType57, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 with the REPEATED label makes every Item its own tag-1 record, so an empty list costs
     * zero bytes and decoding appends one Item per record in wire order. The companion ADAPTER
     * does not read this annotation; it carries the tag, adapter and label for Wire's reflective
     * tooling.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType57${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The constructor argument goes through immutableCopyOf under the name items, so the property
     * is a read-only list even when the caller, such as the decoder, passes a mutable one.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Holds two proto3 scalars for auto scrolling. Both default to zero values, so an all-default
     * instance encodes to no bytes besides any unknown fields.
     */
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
        val duration: Float = 0f,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<AutoScrollConfig, Nothing>(ADAPTER, unknownFields) {
        // newBuilder always throws AssertionError, so a changed instance has to be made with copy
        // instead.
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Checks identity first, then unknownFields, then each schema field in tag order. Because
        // unknownFields take part, two instances with identical known fields but different
        // retained unknown bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is AutoScrollConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (should_auto_scroll != other.should_auto_scroll) return false
            if (duration != other.duration) return false
            return true
        }

        // The result is cached in the inherited hashCode field, where 0 means not yet computed.
        // Fields are folded in with a multiply-by-37 step in the same order as equals. A hash that
        // comes out as 0 is recomputed on each call.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + should_auto_scroll.hashCode()
                result = result * 37 + duration.hashCode()
                hashCode = result
            }
            return result
        }

        // Both scalars are always printed, defaults included, e.g.
        // AutoScrollConfig{should_auto_scroll=false, duration=0.0}. unknownFields are never shown.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """should_auto_scroll=$should_auto_scroll"""
            result += """duration=$duration"""
            return result.joinToString(prefix = "AutoScrollConfig{", separator = ", ", postfix = "}")
        }

        // Any argument left out keeps this instance's value, including its retained unknownFields.
        fun copy(
            should_auto_scroll: Boolean = this.should_auto_scroll,
            duration: Float = this.duration,
            unknownFields: ByteString = this.unknownFields
        ): AutoScrollConfig = AutoScrollConfig(should_auto_scroll, duration, unknownFields)

        companion object {
            // LENGTH_DELIMITED means that when this message is nested it is written as tag, byte
            // length, then body. The type URL names it for Any packing, PROTO_3 selects proto3
            // default-omission rules, and the last argument is the schema file path.
            @JvmField
            val ADAPTER: ProtoAdapter<AutoScrollConfig> =
                object : ProtoAdapter<AutoScrollConfig>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    AutoScrollConfig::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType57.AutoScrollConfig", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // The result must match encode byte for byte, because a parent uses it as the
                    // length prefix. Example: should_auto_scroll=true and duration=1.5f give 1 tag
                    // byte plus 1 value byte for the bool and 1 tag byte plus 4 fixed bytes for
                    // the float. That is 7 bytes plus unknownFields.size.
                    override fun encodedSize(value: AutoScrollConfig): Int {
                        var size = value.unknownFields.size
                        if (value.should_auto_scroll != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_auto_scroll)
                        // equals(0f) compares the boxed float bit for bit, so only positive zero
                        // is skipped; -0f and NaN are both written.
                        if (!value.duration.equals(0f)) size +=
                            ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.duration)
                        return size
                    }

                    // Forward order writes known fields by ascending tag, then appends the
                    // retained unknown bytes unchanged. A decode-then-encode round trip therefore
                    // keeps fields this class does not know.
                    override fun encode(writer: ProtoWriter, value: AutoScrollConfig) {
                        if (value.should_auto_scroll != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
                        if (!value.duration.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.duration)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end, so the calls run in the
                    // opposite order: unknown bytes first, then highest tag first. This yields the
                    // same byte layout as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: AutoScrollConfig) {
                        writer.writeBytes(value.unknownFields)
                        if (!value.duration.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.duration)
                        if (value.should_auto_scroll != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
                    }

                    // Every field starts at its proto3 default, so a missing field or an empty
                    // input yields false and 0f. A field that was present but held the default
                    // decodes to the same value, so the two cases can't be told apart afterwards.
                    override fun decode(reader: ProtoReader): AutoScrollConfig {
                        var should_auto_scroll: Boolean = false
                        var duration: Float = 0f
                        // forEachTag loops over the records of this message and returns the bytes
                        // of every record handed to readUnknownField. The else branch both skips
                        // unmatched records and keeps them for re-encoding.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // If a tag appears more than once, the later value overwrites the
                                // earlier one.
                                1 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
                                2 -> duration = ProtoAdapter.FLOAT.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return AutoScrollConfig(
                            should_auto_scroll = should_auto_scroll,
                            duration = duration,
                            unknownFields = unknownFields
                        )
                    }

                    // Only unknownFields are cleared here, since neither scalar is marked as
                    // redacted; the known values are kept.
                    override fun redact(value: AutoScrollConfig): AutoScrollConfig = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

            // Android rebuilds parceled instances through this creator, which decodes them with
            // ADAPTER.
            @JvmField
            val CREATOR = AndroidMessage.newCreator(ADAPTER)

            // Fixed version constant for Java serialization of this class.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds an optional Border message and a float scale_factor. BottomContainer uses this type
     * twice, once for its selected state and once for its unselected state.
     */
    class Config(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val border: Border? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val scale_factor: Float = 0f,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * border is compared with its own equals, so two configs holding distinct but field-equal
         * Border instances are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Config) return false
            if (unknownFields != other.unknownFields) return false
            if (border != other.border) return false
            if (scale_factor != other.scale_factor) return false
            return true
        }

        /**
         * A null border adds 0 to the hash, matching equals, which treats two null borders as
         * equal.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + scale_factor.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * border appears only when set, while scale_factor is always printed, so a default Config
         * prints as Config{scale_factor=0.0}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (border != null) result += """border=$border"""
            result += """scale_factor=$scale_factor"""
            return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
        }

        fun copy(
            border: Border? = this.border,
            scale_factor: Float = this.scale_factor,
            unknownFields: ByteString = this.unknownFields
        ): Config = Config(border, scale_factor, unknownFields)

        companion object {
            // Follows the same proto3 rules as the other adapters here; scale_factor is skipped
            // only when it is positive zero.
            @JvmField
            val ADAPTER: ProtoAdapter<Config> =
                object : ProtoAdapter<Config>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    Config::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType57.Config", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Example: a null border and scale_factor=2f give 1 tag byte plus 4 float
                    // bytes, so 5 bytes. A set border adds 1 tag byte, its length varint and
                    // Border.ADAPTER's size for the body.
                    override fun encodedSize(value: Config): Int {
                        var size = value.unknownFields.size
                        if (value.border != null) size +=
                            Border.ADAPTER.encodedSizeWithTag(1, value.border)
                        if (!value.scale_factor.equals(0f)) size +=
                            ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.scale_factor)
                        return size
                    }

                    // A null border writes nothing. A Border whose own fields are all default
                    // still writes tag 1 with a zero length, and that decodes to a non-null Border
                    // rather than null.
                    override fun encode(writer: ProtoWriter, value: Config) {
                        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
                        if (!value.scale_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.scale_factor)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Mirrors the forward encode by writing unknown bytes, then tag 2, then tag 1,
                    // back to front.
                    override fun encode(writer: ReverseProtoWriter, value: Config) {
                        writer.writeBytes(value.unknownFields)
                        if (!value.scale_factor.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.scale_factor)
                        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
                    }

                    override fun decode(reader: ProtoReader): Config {
                        var border: Border? = null
                        var scale_factor: Float = 0f
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // A repeated tag-1 record replaces the whole border instead of
                                // combining with the earlier one.
                                1 -> border = Border.ADAPTER.decode(reader)
                                2 -> scale_factor = ProtoAdapter.FLOAT.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Config(
                            border = border,
                            scale_factor = scale_factor,
                            unknownFields = unknownFields
                        )
                    }

                    // Redaction recurses: a present border goes through Border.ADAPTER.redact, a
                    // null one stays null, and unknownFields are dropped.
                    override fun redact(value: Config): Config = value.copy(
                        border = value.border?.let(Border.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

            @JvmField
            val CREATOR = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Header block of an Item, made of eight nullable message fields that all default to null. The
     * constructor and every adapter method handle them in tag order 1 to 8, so subtitle3, with tag
     * 8, comes after bg_gradient, with tag 7.
     */
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val media: Media? = null,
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
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val tracking_data: TrackingData? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val bg_gradient: Gradient? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val subtitle3: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares all eight fields after unknownFields, and the first mismatch returns false.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (media != other.media) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle2 != other.subtitle2) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            if (bg_gradient != other.bg_gradient) return false
            if (subtitle3 != other.subtitle3) return false
            return true
        }

        // The multiply-by-37 chain weights each field by its position. The same Text placed in
        // title or in subtitle1 therefore enters the hash at a different step.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (media?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Only set fields are listed, so a container with nothing set prints as TopContainer{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (media != null) result += """media=$media"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        // Passing null for a field clears it, since null is also how an absent field decodes.
        fun copy(
            media: Media? = this.media,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            bg_gradient: Gradient? = this.bg_gradient,
            subtitle3: Text? = this.subtitle3,
            unknownFields: ByteString = this.unknownFields
        ): TopContainer = TopContainer(media, title, subtitle1, subtitle2, click_action, tracking_data, bg_gradient,
                subtitle3, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> =
                object : ProtoAdapter<TopContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    TopContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType57.TopContainer", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Sums only the set fields; each adds 1 tag byte, a length varint and the
                    // nested adapter's size. Example: only title set, with a 20-byte body, gives 1
                    // + 1 + 20 = 22 bytes plus unknownFields.size.
                    override fun encodedSize(value: TopContainer): Int {
                        var size = value.unknownFields.size
                        if (value.media != null) size +=
                            Media.ADAPTER.encodedSizeWithTag(1, value.media)
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2,
                                value.title)
                        if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
                        if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
                        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6, value.tracking_data)
                        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(7, value.bg_gradient)
                        if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(8, value.subtitle3)
                        return size
                    }

                    // Tags 1 to 8 are written in ascending order, each only when non-null. The
                    // reverse encode below must list the same fields in descending order.
                    override fun encode(writer: ProtoWriter, value: TopContainer) {
                        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                        if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
                        if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle3)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Writes the unknown bytes first and tags from 8 down to 1, so the finished
                    // buffer reads in the same order as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle3)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.bg_gradient)
                        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6, value.tracking_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                        if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
                        if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    }

                    // All eight fields start as null, so any tag absent from the input leaves its
                    // field null.
                    override fun decode(reader: ProtoReader): TopContainer {
                        var media: Media? = null
                        var title: Text? = null
                        var subtitle1: Text? = null
                        var subtitle2: Text? = null
                        var click_action: ClickAction? = null
                        var tracking_data: TrackingData? = null
                        var bg_gradient: Gradient? = null
                        var subtitle3: Text? = null
                        // Tags 2, 3, 4 and 8 all decode as Text, so only the tag decides whether
                        // the value lands in title, subtitle1, subtitle2 or subtitle3.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> media = Media.ADAPTER.decode(reader)
                                2 -> title = Text.ADAPTER.decode(reader)
                                3 -> subtitle1 = Text.ADAPTER.decode(reader)
                                4 -> subtitle2 = Text.ADAPTER.decode(reader)
                                5 -> click_action = ClickAction.ADAPTER.decode(reader)
                                6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                                7 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                8 -> subtitle3 = Text.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TopContainer(
                            media = media,
                            title = title,
                            subtitle1 = subtitle1,
                            subtitle2 = subtitle2,
                            click_action = click_action,
                            tracking_data = tracking_data,
                            bg_gradient = bg_gradient,
                            subtitle3 = subtitle3,
                            unknownFields = unknownFields
                        )
                    }

                    // Each present nested message is redacted by its own adapter, which decides
                    // what that type hides. This level only drops unknownFields.
                    override fun redact(value: TopContainer): TopContainer = value.copy(
                        media = value.media?.let(Media.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                        subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

            // Lets Android rebuild a parceled TopContainer by decoding it through ADAPTER.
            @JvmField
            val CREATOR = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Lower block of an Item: a repeated list of images, an optional auto-scroll setting and two
     * Config values for the selected and unselected state. images is a plain constructor parameter
     * because the body stores it through immutableCopyOf. The two Config fields carry camel-case
     * jsonName values, which affect only JSON mapping and not binary tags 3 and 4.
     */
    class BottomContainer(
        images: List<Image> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType57${'$'}AutoScrollConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val auto_scroll_config: AutoScrollConfig? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType57${'$'}Config#ADAPTER",
            jsonName = "selectedConfig",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val selected_config: Config? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType57${'$'}Config#ADAPTER",
            jsonName = "unselectedConfig",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val unselected_config: Config? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Tag 1 REPEATED: images are written and decoded in list order, one record each.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        /**
         * Stored as a read-only list via immutableCopyOf, so the caller's or decoder's mutable
         * list can't change the message later.
         */
        val images: List<Image> = immutableCopyOf("images", images)

        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * List equality is element-wise and order-sensitive, so the same images in a different
         * order make the containers unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (images != other.images) return false
            if (auto_scroll_config != other.auto_scroll_config) return false
            if (selected_config != other.selected_config) return false
            if (unselected_config != other.unselected_config) return false
            return true
        }

        /**
         * images.hashCode() follows the List contract, so an empty list contributes 1 rather than
         * 0.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + images.hashCode()
                result = result * 37 + (auto_scroll_config?.hashCode() ?: 0)
                result = result * 37 + (selected_config?.hashCode() ?: 0)
                result = result * 37 + (unselected_config?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * images is shown only when non-empty, and the three message fields only when non-null.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (images.isNotEmpty()) result += """images=$images"""
            if (auto_scroll_config != null) result += """auto_scroll_config=$auto_scroll_config"""
            if (selected_config != null) result += """selected_config=$selected_config"""
            if (unselected_config != null) result += """unselected_config=$unselected_config"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * A new images argument passes through immutableCopyOf again in the constructor.
         */
        fun copy(
            images: List<Image> = this.images,
            auto_scroll_config: AutoScrollConfig? = this.auto_scroll_config,
            selected_config: Config? = this.selected_config,
            unselected_config: Config? = this.unselected_config,
            unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(images, auto_scroll_config, selected_config, unselected_config, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> =
                object : ProtoAdapter<BottomContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    BottomContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType57.BottomContainer", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // asRepeated sizes one tag-1 record per image and nothing for an empty list.
                    // Example: two images with 10-byte bodies give (1 + 1 + 10) * 2 = 24 bytes
                    // before the optional fields.
                    override fun encodedSize(value: BottomContainer): Int {
                        var size = value.unknownFields.size
                        size += Image.ADAPTER.asRepeated().encodedSizeWithTag(1, value.images)
                        if (value.auto_scroll_config != null) size +=
                            AutoScrollConfig.ADAPTER.encodedSizeWithTag(2, value.auto_scroll_config)
                        if (value.selected_config != null) size +=
                            Config.ADAPTER.encodedSizeWithTag(3, value.selected_config)
                        if (value.unselected_config != null) size += Config.ADAPTER.encodedSizeWithTag(4, value.unselected_config)
                        return size
                    }

                    override fun encode(writer: ProtoWriter, value: BottomContainer) {
                        // Images go first because they carry the lowest tag. The optional messages
                        // follow in tag order, with the retained unknown bytes last.
                        Image.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.images)
                        if (value.auto_scroll_config != null) AutoScrollConfig.ADAPTER.encodeWithTag(writer, 2,
                                value.auto_scroll_config)
                        if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3,
                                value.selected_config)
                        if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4,
                                value.unselected_config)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The back-to-front writer takes the fields in descending tag order, so the
                    // finished bytes match the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.unselected_config != null) Config.ADAPTER.encodeWithTag(writer, 4,
                                value.unselected_config)
                        if (value.selected_config != null) Config.ADAPTER.encodeWithTag(writer, 3,
                                value.selected_config)
                        if (value.auto_scroll_config != null) AutoScrollConfig.ADAPTER.encodeWithTag(writer, 2,
                                value.auto_scroll_config)
                        // Written last here, so it appears first in the final bytes. The repeated
                        // adapter handles the per-element order so the images keep their list
                        // order.
                        Image.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.images)
                    }

                    // images starts as a mutable list that grows by one per tag-1 record; the
                    // constructor then stores an immutable copy.
                    override fun decode(reader: ProtoReader): BottomContainer {
                        val images = mutableListOf<Image>()
                        var auto_scroll_config: AutoScrollConfig? = null
                        var selected_config: Config? = null
                        var unselected_config: Config? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // Each tag-1 record decodes as a whole Image and is appended, so
                                // wire order becomes list order.
                                1 -> images.add(Image.ADAPTER.decode(reader))
                                2 -> auto_scroll_config = AutoScrollConfig.ADAPTER.decode(reader)
                                3 -> selected_config = Config.ADAPTER.decode(reader)
                                // selected_config and unselected_config share Config.ADAPTER; only
                                // tags 3 and 4 keep them apart.
                                4 -> unselected_config = Config.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return BottomContainer(
                            images = images,
                            auto_scroll_config = auto_scroll_config,
                            selected_config = selected_config,
                            unselected_config = unselected_config,
                            unknownFields = unknownFields
                        )
                    }

                    // redactElements applies Image.ADAPTER.redact to each image. The three
                    // optional messages are redacted only when present, and unknownFields are
                    // cleared.
                    override fun redact(value: BottomContainer): BottomContainer = value.copy(
                        images = value.images.redactElements(Image.ADAPTER),
                        auto_scroll_config = value.auto_scroll_config?.let(AutoScrollConfig.ADAPTER::redact),
                        selected_config = value.selected_config?.let(Config.ADAPTER::redact),
                        unselected_config = value.unselected_config?.let(Config.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

            // Lets Android rebuild a parceled BottomContainer by decoding it through ADAPTER.
            @JvmField
            val CREATOR = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One entry of the root items list: an ordered list of TopContainer blocks, an optional
     * BottomContainer, and optional Identity and SnippetCommonData messages.
     */
    class Item(
        top_container: List<TopContainer> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType57${'$'}BottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val bottom_container: BottomContainer? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType57${'$'}TopContainer#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 0
        )
        /**
         * Stored through immutableCopyOf under the name top_container, so the list can't be
         * changed through the message.
         */
        val top_container: List<TopContainer> = immutableCopyOf("top_container", top_container)

        override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * All four fields and unknownFields must match, and top_container is compared element by
         * element in order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (top_container != other.top_container) return false
            if (bottom_container != other.bottom_container) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        /**
         * Nested messages cache their own hashes, so hashing an Item reuses work already done on
         * its containers.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + top_container.hashCode()
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Nested messages print through their own toString, so the output nests, e.g.
         * Item{top_container=[TopContainer{...}]}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_container.isNotEmpty()) result += """top_container=$top_container"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        fun copy(
            top_container: List<TopContainer> = this.top_container,
            bottom_container: BottomContainer? = this.bottom_container,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(top_container, bottom_container, identity, snippet_common_data, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> =
                object : ProtoAdapter<Item>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    Item::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType57.Item", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // The size sums the children's sizes with their tags and length prefixes.
                    // Computing it walks the whole subtree down to AutoScrollConfig and Config.
                    override fun encodedSize(value: Item): Int {
                        var size = value.unknownFields.size
                        size += TopContainer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.top_container)
                        if (value.bottom_container != null) size +=
                            BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
                        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
                        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                        return size
                    }

                    // Each TopContainer becomes its own tag-1 record. Tags 2 to 4 follow only when
                    // set, and the unknown bytes come last.
                    override fun encode(writer: ProtoWriter, value: Item) {
                        TopContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.top_container)
                        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                                value.bottom_container)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
                                value.snippet_common_data)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Runs the forward steps in reverse, so the top_container records end up at
                    // the front of the output.
                    override fun encode(writer: ReverseProtoWriter, value: Item) {
                        writer.writeBytes(value.unknownFields)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
                                value.snippet_common_data)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
                        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
                                value.bottom_container)
                        TopContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.top_container)
                    }

                    // An Item with no records decodes to an empty top_container list and three
                    // nulls.
                    override fun decode(reader: ProtoReader): Item {
                        val top_container = mutableListOf<TopContainer>()
                        var bottom_container: BottomContainer? = null
                        var identity: Identity? = null
                        var snippet_common_data: SnippetCommonData? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // top_container grows by one TopContainer per tag-1 record,
                                // keeping wire order.
                                1 -> top_container.add(TopContainer.ADAPTER.decode(reader))
                                2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                                3 -> identity = Identity.ADAPTER.decode(reader)
                                4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Item(
                            top_container = top_container,
                            bottom_container = bottom_container,
                            identity = identity,
                            snippet_common_data = snippet_common_data,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts every top container, the bottom container and the two shared
                    // messages through their own adapters, and clears unknownFields.
                    override fun redact(value: Item): Item = value.copy(
                        top_container = value.top_container.redactElements(TopContainer.ADAPTER),
                        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

            @JvmField
            val CREATOR = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * newBuilder always throws AssertionError for the root as well, so copy is the way to derive a
     * changed snippet.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Delegates to List equality of items, which calls Item.equals and so on down through the
     * tree.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType57) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is computed once from unknownFields and items and then reused from the cached
     * field.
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
     * An empty root prints as ImageTextSnippetType57{}, and unknownFields are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType57{", separator = ", ", postfix = "}")
    }

    /**
     * Leaving items out keeps the current list; passing a new list sends it through
     * immutableCopyOf again.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString =
            this.unknownFields): ImageTextSnippetType57 = ImageTextSnippetType57(items, unknownFields)

    companion object {
        // Entry point for encoding or decoding a whole snippet; it hands each items record to
        // Item.ADAPTER.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType57> =
            object : ProtoAdapter<ImageTextSnippetType57>(
                FieldEncoding.LENGTH_DELIMITED, 
                ImageTextSnippetType57::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType57", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Example: one Item with a 30-byte body gives 1 tag byte + 1 length byte + 30 = 32
                // bytes. An empty items list gives just unknownFields.size.
                override fun encodedSize(value: ImageTextSnippetType57): Int {
                    var size = value.unknownFields.size
                    size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    return size
                }

                // Writes every Item as its own tag-1 record, then the retained unknown bytes.
                override fun encode(writer: ProtoWriter, value: ImageTextSnippetType57) {
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown bytes are written first because the reverse writer places them at the
                // end of the output.
                override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType57) {
                    writer.writeBytes(value.unknownFields)
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                }

                // Empty input yields an instance with no items and empty unknownFields. Records
                // with tags other than 1 are kept rather than dropped.
                override fun decode(reader: ProtoReader): ImageTextSnippetType57 {
                    val items = mutableListOf<Item>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 record decodes a complete Item, whose own decode recurses
                            // into containers, configs and the shared types.
                            1 -> items.add(Item.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list goes straight to the constructor, where immutableCopyOf
                    // turns it into the read-only items.
                    return ImageTextSnippetType57(items, unknownFields)
                }

                // Redaction walks the whole tree: every Item, and through it every container and
                // config, is redacted, and unknownFields are cleared at each level.
                override fun redact(value: ImageTextSnippetType57): ImageTextSnippetType57 = value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Lets the root travel in an Android Parcel, rebuilt on the other side by decoding through
        // ADAPTER.
        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)

        // Fixed version constant for Java serialization of the root class.
        private const val serialVersionUID: Long = 0L
    }
}
