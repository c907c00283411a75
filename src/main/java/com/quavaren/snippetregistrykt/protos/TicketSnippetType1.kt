/*
 * Defines a proto3 message family built on the Wire library for Android. A top-level list holds
 * Item records, and each Item bundles optional nested messages and two numeric fields, with
 * MiddleContainer, BottomContainer and TextContainer nested inside Item. Every class pairs an
 * immutable value type with a ProtoAdapter in its companion. That adapter is the one path for
 * sizing, encoding, decoding, redacting and Parcelable transfer. Encoding flows downward: the
 * outer adapter calls Item.ADAPTER for each list element, and that adapter calls the nested
 * adapters and the shared adapters of the other message types. Decoding builds each value from the
 * tags it reads and keeps unrecognised tags as raw bytes, so they survive a round trip.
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
 * Top-level message whose only field is a repeated list of Item. Decoding appends one Item per
 * tag-1 record, so the list keeps wire order. The list may be empty but is never null, because the
 * constructor defaults it to emptyList().
 */
class TicketSnippetType1(
    items: List<Item> = emptyList(),
            unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TicketSnippetType1, Nothing>(ADAPTER, unknownFields) {

    /**
     * The stored list comes from immutableCopyOf applied to the constructor argument, so later
     * changes to the caller's own list do not reach this message. The annotation records tag 1,
     * the REPEATED label and the element adapter for code that inspects fields by annotation.
     */
    @field:WireField(
            tag = 1,
            label = WireField.Label.REPEATED,
            adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item#ADAPTER",
            schemaIndex = 0
    )
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One list entry with sixteen nullable message fields plus corner_radius as a Float and
     * unlock_timestamp as a Long. A null message field is simply absent on the wire. The two
     * scalars default to zero and are left off the wire at zero, so a decoded zero and a value
     * that was never set cannot be told apart.
     */
    class Item(

            @field:WireField(
                    tag = 1,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    schemaIndex = 0
            )
            val top_title: Text? = null,

            @field:WireField(
                    tag = 2,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                    schemaIndex = 1
            )
            val image1: Image? = null,

            @field:WireField(
                    tag = 3,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                    schemaIndex = 2
            )
            val image2: Image? = null,

            @field:WireField(
                    tag = 4,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    schemaIndex = 3
            )
            val title: Text? = null,

            @field:WireField(
                    tag = 5,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
                    schemaIndex = 4
            )
            val separator: SeparatorData? = null,

            @field:WireField(
                    tag = 6,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}BottomContainer#ADAPTER",
                    schemaIndex = 5
            )
            val bottom_container: BottomContainer? = null,

            @field:WireField(
                    tag = 7,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
                    schemaIndex = 6
            )
            val identity: Identity? = null,

            @field:WireField(
                    tag = 8,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                    schemaIndex = 7
            )
            val click_action: ClickAction? = null,

            @field:WireField(
                    tag = 9,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
                    schemaIndex = 8
            )
            val snippet_common_data: SnippetCommonData? = null,

            @field:WireField(
                    tag = 10,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                    schemaIndex = 9
            )
            val bg_color: Color? = null,

            @field:WireField(
                    tag = 11,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    schemaIndex = 10
            )
            val subtitle: Text? = null,

            @field:WireField(
                    tag = 12,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
                    schemaIndex = 11
            )
            val corner_radius: Float = 0.0f,

            @field:WireField(
                    tag = 13,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.squareup.wire.ProtoAdapter#INT64",
                    schemaIndex = 12
            )
            val unlock_timestamp: Long = 0L,

            @field:WireField(
                    tag = 14,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    schemaIndex = 13
            )
            val title2: Text? = null,

            @field:WireField(
                    tag = 15,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                    schemaIndex = 14
            )
            val subtitle2: Text? = null,

            @field:WireField(
                    tag = 16,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}MiddleContainer#ADAPTER",
                    schemaIndex = 15
            )
            val middle_container: MiddleContainer? = null,

            @field:WireField(
                    tag = 17,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                    schemaIndex = 16
            )
            val bottom_image: Image? = null,

            @field:WireField(
                    tag = 18,
                    label = WireField.Label.OMIT_IDENTITY,
                    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
                    schemaIndex = 17
            )
            val bg_gradient: Gradient? = null,
            unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        // Always throws AssertionError, so no builder exists for Item; derive changed instances
        // with copy instead.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Value equality over unknownFields and all eighteen declared fields, checked in
        // declaration order and returning false at the first mismatch. Nested messages compare
        // through their own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Unknown bytes take part in equality. Two Items with identical known fields still
            // differ if one was decoded from input that carried extra tags.
            if (unknownFields != other.unknownFields) return false
            if (top_title != other.top_title) return false
            if (image1 != other.image1) return false
            if (image2 != other.image2) return false
            if (title != other.title) return false
            if (separator != other.separator) return false
            if (bottom_container != other.bottom_container) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (bg_color != other.bg_color) return false
            if (subtitle != other.subtitle) return false
            if (corner_radius != other.corner_radius) return false
            if (unlock_timestamp != other.unlock_timestamp) return false
            if (title2 != other.title2) return false
            if (subtitle2 != other.subtitle2) return false
            if (middle_container != other.middle_container) return false
            if (bottom_image != other.bottom_image) return false
            if (bg_gradient != other.bg_gradient) return false
            return true
        }

        // Computes the hash once and caches it in the inherited hashCode slot. The cache stays
        // valid because every field here is a val.
        override fun hashCode(): Int {
            var result = super.hashCode
            // Zero marks the cache as empty. If the mixed result happens to be exactly 0, it is
            // recomputed on every call, which gives the same answer at extra cost.
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies the running value by 37 and adds the next field's hash,
                // with null counting as 0 and Int overflow wrapping silently. For example, an
                // unknownFields hash of 2 and a top_title hash of 5 give 2*37+5 = 79, and a null
                // image1 then gives 79*37+0 = 2923.
                result = result * 37 + (top_title?.hashCode() ?: 0)
                result = result * 37 + (image1?.hashCode() ?: 0)
                result = result * 37 + (image2?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (separator?.hashCode() ?: 0)
                result = result * 37 + (bottom_container?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                // The primitive fields are always mixed in, even at their zero defaults, using the
                // Float and Long hashCode.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + unlock_timestamp.hashCode()
                result = result * 37 + (title2?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (middle_container?.hashCode() ?: 0)
                result = result * 37 + (bottom_image?.hashCode() ?: 0)
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                // Writes the result back so later calls return at the zero check above without
                // recomputing.
                super.hashCode = result
            }
            return result
        }

        // Builds a debug string that lists only the message fields that are present, in
        // declaration order. Nested values print through their own toString.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_title != null) result += """top_title=$top_title"""
            if (image1 != null) result += """image1=$image1"""
            if (image2 != null) result += """image2=$image2"""
            if (title != null) result += """title=$title"""
            if (separator != null) result += """separator=$separator"""
            if (bottom_container != null) result += """bottom_container=$bottom_container"""
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            // The two scalars are printed unconditionally, so a default Item() renders as
            // Item{corner_radius=0.0, unlock_timestamp=0}.
            result += """corner_radius=$corner_radius"""
            result += """unlock_timestamp=$unlock_timestamp"""
            if (title2 != null) result += """title2=$title2"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (middle_container != null) result += """middle_container=$middle_container"""
            if (bottom_image != null) result += """bottom_image=$bottom_image"""
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Returns a new Item with any named arguments replaced, and every omitted argument,
        // unknownFields included, carries over. So item.copy(title = t) keeps the original unknown
        // bytes, while redact passes ByteString.EMPTY explicitly to drop them.
        fun copy(
                top_title: Text? = this.top_title,
                image1: Image? = this.image1,
                image2: Image? = this.image2,
                title: Text? = this.title,
                separator: SeparatorData? = this.separator,
                bottom_container: BottomContainer? = this.bottom_container,
                identity: Identity? = this.identity,
                click_action: ClickAction? = this.click_action,
                snippet_common_data: SnippetCommonData? = this.snippet_common_data,
                bg_color: Color? = this.bg_color,
                subtitle: Text? = this.subtitle,
                corner_radius: Float = this.corner_radius,
                unlock_timestamp: Long = this.unlock_timestamp,
                title2: Text? = this.title2,
                subtitle2: Text? = this.subtitle2,
                middle_container: MiddleContainer? = this.middle_container,
                bottom_image: Image? = this.bottom_image,
                bg_gradient: Gradient? = this.bg_gradient,
                unknownFields: ByteString = this.unknownFields
        ): Item = Item(top_title, image1, image2, title, separator, bottom_container, identity, click_action,
                snippet_common_data, bg_color, subtitle, corner_radius, unlock_timestamp, title2, subtitle2,
                middle_container, bottom_image, bg_gradient, unknownFields)

        // Nested block with five optional messages and a corner_radius stored as a Double. Item's
        // corner_radius is a Float encoded in 4 bytes, whereas this one is encoded as a 64-bit
        // DOUBLE that takes 8 payload bytes.
        class MiddleContainer(

                @field:WireField(
                        tag = 1,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                        schemaIndex = 0
                )
                val image: Image? = null,

                @field:WireField(
                        tag = 2,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        schemaIndex = 1
                )
                val title: Text? = null,

                @field:WireField(
                        tag = 3,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        schemaIndex = 2
                )
                val subtitle: Text? = null,

                @field:WireField(
                        tag = 4,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
                        schemaIndex = 3
                )
                val bg_color: Color? = null,

                @field:WireField(
                        tag = 5,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
                        schemaIndex = 4
                )
                val border: Border? = null,

                @field:WireField(
                        tag = 6,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
                        schemaIndex = 5
                )
                val corner_radius: Double = 0.0,
                unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {

            // Throws like every other newBuilder in this file; copy is the way to get a changed
            // MiddleContainer.
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            // Compares unknownFields first, then each of the six fields in order. A decoded
            // instance carrying extra unknown tags therefore does not equal a freshly built one
            // with the same known values.
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is MiddleContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (image != other.image) return false
                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                if (bg_color != other.bg_color) return false
                if (border != other.border) return false
                if (corner_radius != other.corner_radius) return false
                return true
            }

            // Uses the same cached multiply-by-37 scheme as Item over unknownFields and six
            // fields. corner_radius contributes its Double hash even when it is 0.0.
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (image?.hashCode() ?: 0)
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (subtitle?.hashCode() ?: 0)
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    result = result * 37 + (border?.hashCode() ?: 0)
                    result = result * 37 + corner_radius.hashCode()
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (image != null) result += """image=$image"""
                if (title != null) result += """title=$title"""
                if (subtitle != null) result += """subtitle=$subtitle"""
                if (bg_color != null) result += """bg_color=$bg_color"""
                if (border != null) result += """border=$border"""
                // corner_radius is always listed, so MiddleContainer() prints as
                // MiddleContainer{corner_radius=0.0}.
                result += """corner_radius=$corner_radius"""
                return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
            }

            // Copy with per-field overrides; unknownFields defaults to the current bytes unless a
            // caller passes others.
            fun copy(
                    image: Image? = this.image,
                    title: Text? = this.title,
                    subtitle: Text? = this.subtitle,
                    bg_color: Color? = this.bg_color,
                    border: Border? = this.border,
                    corner_radius: Double = this.corner_radius,
                    unknownFields: ByteString = this.unknownFields
            ): MiddleContainer = MiddleContainer(image, title, subtitle, bg_color, border, corner_radius, unknownFields)

            // Companion holding the adapter, the Parcelable creator and the serialization id. The
            // constructor hands ADAPTER to AndroidMessage, so every instance is tied to this
            // adapter for encoding.
            companion object {
                // Adapter for a message that is embedded length-delimited. It is given the type
                // URL, proto3 syntax, no identity value and the schema file path.
                @JvmField
                val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
                        FieldEncoding.LENGTH_DELIMITED,
                        MiddleContainer::class,
                        "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item.MiddleContainer",
                        PROTO_3,
                        null,
                        "protos/combined.proto"
                ) {
                    // Returns the exact byte count that encode will write: the unknown bytes plus,
                    // for each present field, its key, length prefix and payload. A null message
                    // field adds 0.
                    override fun encodedSize(value: MiddleContainer): Int {
                        var size = value.unknownFields.size
                        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                        size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                        size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                        size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
                        size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
                        // The DOUBLE is counted only when it is not 0.0. It costs one key byte
                        // (6<<3|1 = 49) plus a fixed 8 payload bytes, so 9 bytes for any counted
                        // value.
                        if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.corner_radius)
                        return size
                    }

                    // Forward writer: fields go out in ascending tag order, encodeWithTag skips
                    // each null message, and the preserved unknown bytes are appended last.
                    override fun encode(writer: ProtoWriter, value: MiddleContainer) {
                        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
                        if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
                        // Unknown bytes land after all known fields, which is also where decode
                        // found them relative to nothing in particular. Only their content is
                        // kept, not their original position among known tags.
                        writer.writeBytes(value.unknownFields)
                    }

                    // The reverse writer fills its buffer from the end, so the calls run in the
                    // opposite order, unknown bytes first and tag 1 last. The finished bytes match
                    // the forward encode's layout.
                    override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
                        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
                        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                        Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    }

                    // Starts every field at its default and overwrites it for each tag read. A tag
                    // that appears twice keeps the later value, and fields never seen stay null or
                    // 0.0.
                    override fun decode(reader: ProtoReader): MiddleContainer {
                        var image: Image? = null
                        var title: Text? = null
                        var subtitle: Text? = null
                        var bg_color: Color? = null
                        var border: Border? = null
                        var corner_radius: Double = 0.0
                        // forEachTag loops until the message ends. It returns the bytes of every
                        // tag handed to readUnknownField, and those bytes become unknownFields for
                        // re-encoding.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> image = Image.ADAPTER.decode(reader)
                                2 -> title = Text.ADAPTER.decode(reader)
                                3 -> subtitle = Text.ADAPTER.decode(reader)
                                4 -> bg_color = Color.ADAPTER.decode(reader)
                                5 -> border = Border.ADAPTER.decode(reader)
                                6 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Named arguments tie each local to its parameter, so the two Text slots,
                        // title and subtitle, cannot be mixed up by position.
                        return MiddleContainer(
                                image = image,
                                title = title,
                                subtitle = subtitle,
                                bg_color = bg_color,
                                border = border,
                                corner_radius = corner_radius,
                                unknownFields = unknownFields
                        )
                    }

                    // Returns a copy in which each nested message goes through its own adapter's
                    // redact and the unknown bytes are dropped. The scalar corner_radius passes
                    // through unchanged.
                    override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
                            image = value.image?.let(Image.ADAPTER::redact),
                            title = value.title?.let(Text.ADAPTER::redact),
                            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                            border = value.border?.let(Border.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
                }

                // Parcelable creator that rebuilds a MiddleContainer from a parcel through
                // ADAPTER, so parcel contents use the same wire format as encode.
                @JvmField
                val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed id used when the message goes through Java serialization.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Three-part block with optional top and bottom TextContainers around a repeated middle
        // list of the same type. The middle list parameter has no annotation because the annotated
        // field, which holds the copied list, is declared in the class body.
        class BottomContainer(

                @field:WireField(
                        tag = 1,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}TextContainer#ADAPTER",
                        schemaIndex = 0
                )
                val top_container: TextContainer? = null,

                middle_container: List<TextContainer> = emptyList(),

                @field:WireField(
                        tag = 3,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}TextContainer#ADAPTER",
                        schemaIndex = 2
                )
                val bottom_container: TextContainer? = null,
                unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {

            /**
             * Tag 2 sits between the two singular fields in both tag and schema order. Size,
             * encode and decode therefore all handle it second.
             */
            @field:WireField(
                    tag = 2,
                    label = WireField.Label.REPEATED,
                    adapter = "com.quavaren.snippetregistrykt.protos.TicketSnippetType1${'$'}Item${'$'}TextContainer#ADAPTER",
                    schemaIndex = 1
            )
            /**
             * Stores an immutable copy of the constructor list. Both copy and decode create their
             * BottomContainer through this constructor, so both end up storing such a copy.
             */
            val middle_container: List<TextContainer> = immutableCopyOf("middle_container", middle_container)

            /**
             * Throws instead of returning a builder; use copy with a new middle_container list to
             * change entries.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Equality includes unknownFields, and the middle list compares element by element, so
             * the same TextContainers in a different order are not equal.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is BottomContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (top_container != other.top_container) return false
                if (middle_container != other.middle_container) return false
                if (bottom_container != other.bottom_container) return false
                return true
            }

            /**
             * Cached hash built the same way as Item's, over unknownFields and the three
             * containers.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (top_container?.hashCode() ?: 0)
                    // A list hashes by its elements under the standard List contract. An empty
                    // middle list therefore contributes 1 rather than 0.
                    result = result * 37 + middle_container.hashCode()
                    result = result * 37 + (bottom_container?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Lists only present parts; nested TextContainers print through their own toString.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (top_container != null) result += """top_container=$top_container"""
                // An empty middle list is left out, matching how null singular fields are omitted,
                // so BottomContainer() prints as BottomContainer{}.
                if (middle_container.isNotEmpty()) result += """middle_container=$middle_container"""
                if (bottom_container != null) result += """bottom_container=$bottom_container"""
                return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Copy with overrides. A passed-in list goes through the constructor again, so the
             * caller's list is copied rather than shared.
             */
            fun copy(
                    top_container: TextContainer? = this.top_container,
                    middle_container: List<TextContainer> = this.middle_container,
                    bottom_container: TextContainer? = this.bottom_container,
                    unknownFields: ByteString = this.unknownFields
            ): BottomContainer = BottomContainer(top_container, middle_container, bottom_container, unknownFields)

            /**
             * Companion for BottomContainer's adapter, creator and serialization id.
             */
            companion object {
                // Adapter for BottomContainer, length-delimited under proto3, handling both the
                // singular and the repeated TextContainer fields.
                @JvmField
                val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                        FieldEncoding.LENGTH_DELIMITED,
                        BottomContainer::class,
                        "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item.BottomContainer",
                        PROTO_3,
                        null,
                        "protos/combined.proto"
                ) {
                    // Sums the unknown bytes and each part's encoded size; a null container adds
                    // nothing.
                    override fun encodedSize(value: BottomContainer): Int {
                        var size = value.unknownFields.size
                        size += TextContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
                        // asRepeated sizes the list as one tag-2 record per element. Each record
                        // costs a key byte (2<<3|2 = 18), a length prefix and the element's bytes,
                        // and an empty list adds 0.
                        size += TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.middle_container)
                        size += TextContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
                        return size
                    }

                    // Writes top, then every middle element, then bottom, then the unknown bytes,
                    // keeping tag order 1, 2, 3.
                    override fun encode(writer: ProtoWriter, value: BottomContainer) {
                        TextContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
                        // Each middle element becomes its own tag-2 record. A list of three writes
                        // three separate length-delimited records in list order.
                        TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.middle_container)
                        TextContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reverse order of the forward encode, so the final bytes still read 1, 2, 3
                    // followed by the unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
                        writer.writeBytes(value.unknownFields)
                        TextContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
                        TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.middle_container)
                        TextContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
                    }

                    // Each singular container keeps its last occurrence, while every tag-2 record
                    // is appended. The middle list therefore preserves wire order and duplicates.
                    override fun decode(reader: ProtoReader): BottomContainer {
                        var top_container: TextContainer? = null
                        // A mutable list is used only while reading. The constructor turns it into
                        // the immutable list the field holds.
                        val middle_container = mutableListOf<TextContainer>()
                        var bottom_container: TextContainer? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> top_container = TextContainer.ADAPTER.decode(reader)
                                2 -> middle_container.add(TextContainer.ADAPTER.decode(reader))
                                3 -> bottom_container = TextContainer.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // The temporary list is handed to the constructor, which stores an
                        // immutable copy.
                        return BottomContainer(
                                top_container = top_container,
                                middle_container = middle_container,
                                bottom_container = bottom_container,
                                unknownFields = unknownFields
                        )
                    }

                    // Redacts both singular containers and each middle element through
                    // TextContainer's adapter, and clears the unknown bytes.
                    override fun redact(value: BottomContainer): BottomContainer = value.copy(
                            top_container = value.top_container?.let(TextContainer.ADAPTER::redact),
                            middle_container = value.middle_container.redactElements(TextContainer.ADAPTER),
                            bottom_container = value.bottom_container?.let(TextContainer.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
                }

                // Parcelable creator that decodes a BottomContainer from a parcel through ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed Java serialization id for BottomContainer.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Smallest nested unit, holding an optional title and subtitle Text. It is the element
        // type for all three slots of BottomContainer.
        class TextContainer(

                @field:WireField(
                        tag = 1,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        schemaIndex = 0
                )
                val title: Text? = null,

                @field:WireField(
                        tag = 2,
                        label = WireField.Label.OMIT_IDENTITY,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        schemaIndex = 1
                )
                val subtitle: Text? = null,
                unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<TextContainer, Nothing>(ADAPTER, unknownFields) {

            /**
             * Throws, so changed instances must come from copy.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * True only when the unknown bytes, title and subtitle all match; a reference to the
             * same object short-circuits to true.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TextContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                return true
            }

            /**
             * Cached hash from unknownFields, then title, then subtitle, each folded in with a
             * factor of 37 and with null counting as 0.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (subtitle?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * There are no scalar fields here, so TextContainer() with nothing set prints as
             * TextContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (subtitle != null) result += """subtitle=$subtitle"""
                return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Copy with optional title, subtitle or unknownFields overrides; unspecified values
             * carry over.
             */
            fun copy(
                    title: Text? = this.title,
                    subtitle: Text? = this.subtitle,
                    unknownFields: ByteString = this.unknownFields
            ): TextContainer = TextContainer(title, subtitle, unknownFields)

            /**
             * Companion for TextContainer's adapter, creator and serialization id.
             */
            companion object {
                // Adapter for TextContainer, which BottomContainer's adapter uses both for
                // singular fields and, via asRepeated, for the middle list.
                @JvmField
                val ADAPTER: ProtoAdapter<TextContainer> = object : ProtoAdapter<TextContainer>(
                        FieldEncoding.LENGTH_DELIMITED,
                        TextContainer::class,
                        "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item.TextContainer",
                        PROTO_3,
                        null,
                        "protos/combined.proto"
                ) {
                    // Unknown bytes plus the tag-1 and tag-2 Text records; an empty TextContainer
                    // sizes to just its unknown bytes.
                    override fun encodedSize(value: TextContainer): Int {
                        var size = value.unknownFields.size
                        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                        return size
                    }

                    // Writes title before subtitle, then appends the unknown bytes.
                    override fun encode(writer: ProtoWriter, value: TextContainer) {
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Mirrors the forward encode in reverse so the output keeps tag 1 before tag
                    // 2.
                    override fun encode(writer: ReverseProtoWriter, value: TextContainer) {
                        writer.writeBytes(value.unknownFields)
                        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // A repeated tag overwrites the earlier value, and tags other than 1 and 2 are
                    // kept as unknown bytes.
                    override fun decode(reader: ProtoReader): TextContainer {
                        var title: Text? = null
                        var subtitle: Text? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> subtitle = Text.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Builds the result with whatever was read; absent fields stay null.
                        return TextContainer(
                                title = title,
                                subtitle = subtitle,
                                unknownFields = unknownFields
                        )
                    }

                    // Redacts both Text fields through Text's adapter and drops the unknown bytes.
                    override fun redact(value: TextContainer): TextContainer = value.copy(
                            title = value.title?.let(Text.ADAPTER::redact),
                            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                    )
                }

                // Parcelable creator that decodes a TextContainer through ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<TextContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed Java serialization id for TextContainer.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Companion for Item's adapter, creator and serialization id.
        companion object {
            /**
             * Adapter for Item that delegates each message field to its type's shared ADAPTER and
             * handles the two scalars itself.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Item::class,
                    "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1.Item",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
            ) {
                // Must stay in step with both encode overrides. A field counted here but not
                // written, or the reverse, makes the enclosing length prefix disagree with the
                // bytes written.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.top_title)
                    size += Image.ADAPTER.encodedSizeWithTag(2, value.image1)
                    size += Image.ADAPTER.encodedSizeWithTag(3, value.image2)
                    size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.separator)
                    size += BottomContainer.ADAPTER.encodedSizeWithTag(6, value.bottom_container)
                    size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
                    size += Color.ADAPTER.encodedSizeWithTag(10, value.bg_color)
                    size += Text.ADAPTER.encodedSizeWithTag(11, value.subtitle)
                    // The FLOAT is counted only when it is not 0.0f. Its key 12<<3|5 = 101 fits in
                    // one byte and the payload is a fixed 4 bytes, so it takes 5 bytes in all.
                    if (!value.corner_radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(12, value.corner_radius)
                    // INT64 is a varint counted only when non-zero. A timestamp of 1 takes the key
                    // byte 104 (13<<3|0) plus one payload byte, while any negative value takes 10
                    // payload bytes.
                    if (value.unlock_timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.unlock_timestamp)
                    size += Text.ADAPTER.encodedSizeWithTag(14, value.title2)
                    size += Text.ADAPTER.encodedSizeWithTag(15, value.subtitle2)
                    // Tag 16 is the first tag here that needs a two-byte key, since 16<<3|2 = 130
                    // is above 127. Tags 17 and 18 likewise take two key bytes.
                    size += MiddleContainer.ADAPTER.encodedSizeWithTag(16, value.middle_container)
                    size += Image.ADAPTER.encodedSizeWithTag(17, value.bottom_image)
                    size += Gradient.ADAPTER.encodedSizeWithTag(18, value.bg_gradient)
                    return size
                }

                // Writes present fields in ascending tag order, skipping null messages and zero
                // scalars, then appends the unknown bytes.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.top_title)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.image1)
                    Image.ADAPTER.encodeWithTag(writer, 3, value.image2)
                    Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
                    BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
                    Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                    ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
                    Color.ADAPTER.encodeWithTag(writer, 10, value.bg_color)
                    Text.ADAPTER.encodeWithTag(writer, 11, value.subtitle)
                    // These zero tests match the ones in encodedSize. If one side changes without
                    // the other, the computed length no longer matches the bytes written.
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.corner_radius)
                    if (value.unlock_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.unlock_timestamp)
                    Text.ADAPTER.encodeWithTag(writer, 14, value.title2)
                    Text.ADAPTER.encodeWithTag(writer, 15, value.subtitle2)
                    MiddleContainer.ADAPTER.encodeWithTag(writer, 16, value.middle_container)
                    Image.ADAPTER.encodeWithTag(writer, 17, value.bottom_image)
                    Gradient.ADAPTER.encodeWithTag(writer, 18, value.bg_gradient)
                    // Unknown bytes always go last in the forward layout.
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer variant that must emit the same byte layout as the forward
                // encode.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    // Unknown bytes come first here because the reverse writer prepends, which
                    // leaves them at the end of the output.
                    writer.writeBytes(value.unknownFields)
                    Gradient.ADAPTER.encodeWithTag(writer, 18, value.bg_gradient)
                    Image.ADAPTER.encodeWithTag(writer, 17, value.bottom_image)
                    MiddleContainer.ADAPTER.encodeWithTag(writer, 16, value.middle_container)
                    Text.ADAPTER.encodeWithTag(writer, 15, value.subtitle2)
                    Text.ADAPTER.encodeWithTag(writer, 14, value.title2)
                    // The scalars are reversed as well, timestamp before radius, so the finished
                    // output keeps tag 12 ahead of tag 13.
                    if (value.unlock_timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.unlock_timestamp)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 12, value.corner_radius)
                    Text.ADAPTER.encodeWithTag(writer, 11, value.subtitle)
                    Color.ADAPTER.encodeWithTag(writer, 10, value.bg_color)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                    Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
                    BottomContainer.ADAPTER.encodeWithTag(writer, 6, value.bottom_container)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.separator)
                    Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 3, value.image2)
                    Image.ADAPTER.encodeWithTag(writer, 2, value.image1)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.top_title)
                }

                // Reads tags until Item's record ends, assigning each known tag to its local. A
                // repeated singular tag keeps the last value.
                override fun decode(reader: ProtoReader): Item {
                    var top_title: Text? = null
                    var image1: Image? = null
                    var image2: Image? = null
                    var title: Text? = null
                    var separator: SeparatorData? = null
                    var bottom_container: BottomContainer? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var bg_color: Color? = null
                    var subtitle: Text? = null
                    // The scalars start at zero, which is also what an absent tag means for these
                    // fields under proto3.
                    var corner_radius: Float = 0.0f
                    var unlock_timestamp: Long = 0L
                    var title2: Text? = null
                    var subtitle2: Text? = null
                    var middle_container: MiddleContainer? = null
                    var bottom_image: Image? = null
                    var bg_gradient: Gradient? = null
                    // Collects the bytes of unrecognised tags so a re-encode writes them back out.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> top_title = Text.ADAPTER.decode(reader)
                            2 -> image1 = Image.ADAPTER.decode(reader)
                            3 -> image2 = Image.ADAPTER.decode(reader)
                            4 -> title = Text.ADAPTER.decode(reader)
                            5 -> separator = SeparatorData.ADAPTER.decode(reader)
                            6 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                            7 -> identity = Identity.ADAPTER.decode(reader)
                            8 -> click_action = ClickAction.ADAPTER.decode(reader)
                            9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            10 -> bg_color = Color.ADAPTER.decode(reader)
                            11 -> subtitle = Text.ADAPTER.decode(reader)
                            // A record carrying 0.0f or 0 decodes to the same state as having no
                            // record at all, which is why encode never writes zeros.
                            12 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            13 -> unlock_timestamp = ProtoAdapter.INT64.decode(reader)
                            14 -> title2 = Text.ADAPTER.decode(reader)
                            15 -> subtitle2 = Text.ADAPTER.decode(reader)
                            16 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
                            17 -> bottom_image = Image.ADAPTER.decode(reader)
                            18 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments tie each local to its parameter, so the five Text slots
                    // cannot be mixed up by position.
                    return Item(
                            top_title = top_title,
                            image1 = image1,
                            image2 = image2,
                            title = title,
                            separator = separator,
                            bottom_container = bottom_container,
                            identity = identity,
                            click_action = click_action,
                            snippet_common_data = snippet_common_data,
                            bg_color = bg_color,
                            subtitle = subtitle,
                            corner_radius = corner_radius,
                            unlock_timestamp = unlock_timestamp,
                            title2 = title2,
                            subtitle2 = subtitle2,
                            middle_container = middle_container,
                            bottom_image = bottom_image,
                            bg_gradient = bg_gradient,
                            unknownFields = unknownFields
                    )
                }

                // Returns a copy in which every nested message is replaced by its redacted form
                // and the unknown bytes are cleared. corner_radius and unlock_timestamp pass
                // through unchanged because the copy leaves them at their current values.
                override fun redact(value: Item): Item = value.copy(
                        top_title = value.top_title?.let(Text.ADAPTER::redact),
                        image1 = value.image1?.let(Image.ADAPTER::redact),
                        image2 = value.image2?.let(Image.ADAPTER::redact),
                        title = value.title?.let(Text.ADAPTER::redact),
                        separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                        title2 = value.title2?.let(Text.ADAPTER::redact),
                        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                        middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
                        bottom_image = value.bottom_image?.let(Image.ADAPTER::redact),
                        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable creator that decodes an Item from a parcel through ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed Java serialization id for Item.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Throws AssertionError on every call; build variants with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when both the unknown bytes and the item lists match, with the lists compared
     * element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TicketSnippetType1) return false
        // Unknown top-level tags make otherwise identical messages unequal.
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Cached hash seeded from unknownFields, then folded with the list hash using the same factor
     * of 37 as the nested types.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An empty list contributes 1 under the List contract, and each Item contributes
            // through its own cached hash.
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Prints the items only when the list is non-empty, so TicketSnippetType1() prints as
     * TicketSnippetType1{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TicketSnippetType1{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with a new list or new unknown bytes. A passed list goes through immutableCopyOf again
     * in the constructor.
     */
    fun copy(
            items: List<Item> = this.items,
            unknownFields: ByteString = this.unknownFields
    ): TicketSnippetType1 = TicketSnippetType1(items, unknownFields)

    /**
     * Companion holding the top-level adapter, creator and serialization id.
     */
    companion object {
        // Entry-point adapter for the whole message; sizing, encoding, decoding and redaction all
        // descend from here into Item.ADAPTER.
        @JvmField
        val ADAPTER: ProtoAdapter<TicketSnippetType1> = object : ProtoAdapter<TicketSnippetType1>(
                FieldEncoding.LENGTH_DELIMITED,
                TicketSnippetType1::class,
                "type.googleapis.com/zomato.ed_snippets.TicketSnippetType1",
                PROTO_3,
                null,
                "protos/combined.proto"
        ) {
            // Unknown bytes plus one tag-1 record per Item, each with its key byte 10 (1<<3|2),
            // length prefix and encoded Item.
            override fun encodedSize(value: TicketSnippetType1): Int {
                var size = value.unknownFields.size
                // With three items, this sums three records, each computed by Item.ADAPTER's
                // encodedSize plus its key and length.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes every Item as its own tag-1 record in list order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: TicketSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are prepended first so they end up last, matching the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: TicketSnippetType1) {
                writer.writeBytes(value.unknownFields)
                // asRepeated writes the list so that, once reversed into place, the items still
                // appear in list order.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Gathers every tag-1 record into a temporary mutable list and routes all other tags
            // to the unknown bytes.
            override fun decode(reader: ProtoReader): TicketSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is appended, never merged, so duplicate Items on the
                        // wire become duplicate list entries.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor turns the temporary list into the immutable items field.
                return TicketSnippetType1(
                        items = items,
                        unknownFields = unknownFields
                )
            }

            // Redacts each Item through Item.ADAPTER and clears the top-level unknown bytes; the
            // list length and order stay the same.
            override fun redact(value: TicketSnippetType1): TicketSnippetType1 = value.copy(
                    items = value.items.redactElements(Item.ADAPTER),
                    unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable creator that decodes the whole message from a parcel through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        // Fixed Java serialization id for the top-level message.
        private const val serialVersionUID: Long = 0L
    }
}
