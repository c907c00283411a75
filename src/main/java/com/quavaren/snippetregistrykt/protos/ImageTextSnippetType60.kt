/*
 * Models a proto3 message that holds an ordered list of image-and-text items as immutable Wire
 * AndroidMessage classes. Each item may carry a nested top-right container. Each of the three
 * classes pairs its fields with a companion ProtoAdapter that measures, writes (forwards or in
 * reverse), reads and redacts the wire bytes. Decoding runs top down: the outer adapter calls
 * Item.ADAPTER once per tag-1 field, and Item's adapter calls TopRightContainer.ADAPTER for tag
 * 10. Unrecognised tags are kept as unknownFields and written back after the known fields, so a
 * decode-encode round trip keeps them. Values change only through copy, and each class caches its
 * hash in the base class after the first call.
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
 * Root message. Both constructor arguments have defaults, so ImageTextSnippetType60() is a valid
 * empty message; with no items and no unknown bytes its encodedSize comes out as 0.
 */
class ImageTextSnippetType60(
    items: List<ImageTextSnippetType60.Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType60, Nothing>(ADAPTER, unknownFields) {

    /**
     * Tag 1, repeated. The property holds what immutableCopyOf returns for the constructor
     * argument, and list order is the order in which the tag-1 fields are written and read back.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType60${'$'}Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val items: List<ImageTextSnippetType60.Item> = immutableCopyOf("items", items)

    /**
     * One list entry with ten fields under tags 1 to 10: nine nested messages that default to null
     * and one double, corner_radius, that defaults to 0.0. A null message or a 0.0 double is left
     * out of the encoding, and decode turns a missing tag back into the same default.
     */
    class Item(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val corner_radius: Double = 0.0,
        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        val border: Border? = null,
        @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
        val bg_color: Color? = null,
        @field:WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
        val identity: Identity? = null,
        @field:WireField(tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
        val image: Image? = null,
        @field:WireField(tag = 7, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
        val title: Text? = null,
        @field:WireField(tag = 8, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
        val subtitle: Text? = null,
        @field:WireField(tag = 9, adapter = "com.quavaren.snippetregistrykt.protos.StepperData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
        val stepper: StepperData? = null,
        @field:WireField(tag = 10, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType60${'$'}Item${'$'}TopRightContainer#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
        val top_right_container: TopRightContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        // Message stored at Item's tag 10. Its own tags run 1 to 4, independent of Item's
        // numbering. The same null/0.0 omission rule applies, and corner_radius is again the only
        // scalar.
        class TopRightContainer(
            @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
            val title: Text? = null,
            @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
            val border: Border? = null,
            @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
            val bg_color: Color? = null,
            @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
            val corner_radius: Double = 0.0,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<TopRightContainer, Nothing>(ADAPTER, unknownFields) {

            /**
             * Always throws. These classes offer no builder, so changed values must be made with
             * copy.
             */
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            override fun equals(other: Any?): Boolean {
                // The identity check skips the field-by-field comparison when an instance is
                // compared with itself.
                if (other === this) return true
                if (other !is TopRightContainer) return false
                // Unknown bytes take part in equality, so two containers with equal known fields
                // but different unrecognised fields compare unequal. Nested messages compare
                // through their own equals.
                return unknownFields == other.unknownFields &&
                    title == other.title &&
                    border == other.border &&
                    bg_color == other.bg_color &&
                    corner_radius == other.corner_radius
            }

            override fun hashCode(): Int {
                // super.hashCode is the cache, and 0 means "not computed yet". A hash that really
                // works out to 0 is therefore recomputed on every call.
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    // Each step multiplies the running value by 37 and adds the next field's hash,
                    // with a null field adding 0. Fields are taken in declaration order, starting
                    // from the unknown bytes.
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (border?.hashCode() ?: 0)
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    result = result * 37 + corner_radius.hashCode()
                    // Stores the result so later calls return at once. This is possible because
                    // every field is a val.
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                // Null message fields are left out of the text, but corner_radius is always
                // listed. A container holding only a title prints as TopRightContainer{title=...,
                // corner_radius=0.0}.
                if (title != null) result += """title=$title"""
                if (border != null) result += """border=$border"""
                if (bg_color != null) result += """bg_color=$bg_color"""
                result += """corner_radius=$corner_radius"""
                return result.joinToString(prefix = "TopRightContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Builds a new instance, and any argument not passed keeps the current value,
             * including unknownFields. That is why redact passes ByteString.EMPTY explicitly to
             * drop them.
             */
            fun copy(
                title: Text? = this.title,
                border: Border? = this.border,
                bg_color: Color? = this.bg_color,
                corner_radius: Double = this.corner_radius,
                unknownFields: ByteString = this.unknownFields,
            ): TopRightContainer = TopRightContainer(title, border, bg_color, corner_radius, unknownFields)

            companion object {
                // Single shared adapter. This class's constructor hands it to AndroidMessage, and
                // Item's adapter calls it for tag 10.
                @JvmField
                val ADAPTER: ProtoAdapter<TopRightContainer> = object : ProtoAdapter<TopRightContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TopRightContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType60.Item.TopRightContainer",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Returns the size of the body only. The caller's encodedSizeWithTag adds this
                    // message's own key and length prefix. These null and 0.0 tests must match the
                    // two encode methods exactly, because the caller writes the length prefix from
                    // this size.
                    override fun encodedSize(value: TopRightContainer): Int {
                        var size = value.unknownFields.size
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(2, value.border)
                        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                        // A double costs one key byte plus eight data bytes. Tag 4 with the 64-bit
                        // wire type gives the key (4 << 3) | 1 = 33, which fits in one byte, so
                        // corner_radius 12.0 adds 9 bytes. Kotlin's != treats -0.0 as equal to
                        // 0.0, so -0.0 is skipped as well.
                        if (value.corner_radius != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.corner_radius)
                        return size
                    }

                    // Writes present fields in ascending tag order, then the saved unknown bytes
                    // unchanged.
                    override fun encode(writer: ProtoWriter, value: TopRightContainer) {
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 2, value.border)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                        if (value.corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.corner_radius)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end backwards, so the steps run
                    // in the opposite order: unknown bytes first, then tags 4 down to 1. The
                    // resulting bytes have the same order as the forward encode.
                    override fun encode(writer: ReverseProtoWriter, value: TopRightContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.corner_radius)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                        if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 2, value.border)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    override fun decode(reader: ProtoReader): TopRightContainer {
                        // Every field starts at its default, so a tag absent from the input leaves
                        // null or 0.0.
                        var title: Text? = null
                        var border: Border? = null
                        var bg_color: Color? = null
                        var corner_radius: Double = 0.0
                        // forEachTag reads the body one field at a time and returns the bytes that
                        // readUnknownField gathered for any tag outside 1 to 4. If a known tag
                        // appears twice, the later value overwrites the earlier one.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> border = Border.ADAPTER.decode(reader)
                                3 -> bg_color = Color.ADAPTER.decode(reader)
                                4 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // An empty body decodes to a container with every field at its default and
                        // empty unknownFields.
                        return TopRightContainer(
                            title = title,
                            border = border,
                            bg_color = bg_color,
                            corner_radius = corner_radius,
                            unknownFields = unknownFields
                        )
                    }

                    // Replaces each non-null nested message with its adapter's redacted form and
                    // drops the unknown bytes. corner_radius is copied unchanged.
                    override fun redact(value: TopRightContainer): TopRightContainer = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        border = value.border?.let(Border.ADAPTER::redact),
                        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Lets Android rebuild containers from a Parcel through a creator built on
                // ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<TopRightContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed Java serialization version for this class.
                private const val serialVersionUID: Long = 0L
            }
        }

        // Always throws, as in the container. Use copy to change an Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Same rule as the container: unknown bytes plus all ten fields must match. title and
            // subtitle are compared separately even though both are Text.
            return unknownFields == other.unknownFields &&
                snippet_common_data == other.snippet_common_data &&
                corner_radius == other.corner_radius &&
                border == other.border &&
                bg_color == other.bg_color &&
                identity == other.identity &&
                image == other.image &&
                title == other.title &&
                subtitle == other.subtitle &&
                stepper == other.stepper &&
                top_right_container == other.top_right_container
        }

        override fun hashCode(): Int {
            // Uses the same lazy cache as the container, with 0 again meaning "not yet computed".
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                // corner_radius adds Double.hashCode of its value instead of a null-or-hash term,
                // because it can never be null.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (stepper?.hashCode() ?: 0)
                result = result * 37 + (top_right_container?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            // corner_radius is printed even at 0.0. The nine message fields appear only when
            // non-null, so a bare Item() prints as Item{corner_radius=0.0}.
            result += """corner_radius=$corner_radius"""
            if (border != null) result += """border=$border"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (identity != null) result += """identity=$identity"""
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (stepper != null) result += """stepper=$stepper"""
            if (top_right_container != null) result += """top_right_container=$top_right_container"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Use named arguments. The positional order here is the constructor's field order, and
        // several neighbouring parameters share a type, such as title and subtitle.
        fun copy(
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            corner_radius: Double = this.corner_radius,
            border: Border? = this.border,
            bg_color: Color? = this.bg_color,
            identity: Identity? = this.identity,
            image: Image? = this.image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            stepper: StepperData? = this.stepper,
            top_right_container: TopRightContainer? = this.top_right_container,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(snippet_common_data, corner_radius, border, bg_color, identity, image, title, subtitle, stepper, top_right_container, unknownFields)

        companion object {
            // Shared Item adapter. The root adapter uses it for each list element, and the
            // constructor hands it to AndroidMessage.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType60.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Example: an Item whose only set field is corner_radius 8.0 measures 9 bytes, one
                // key byte (2 << 3) | 1 = 17 plus eight data bytes. A present tag-10 container
                // adds the key (10 << 3) | 2 = 82, a varint length, and the container's own
                // encodedSize.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(1, value.snippet_common_data)
                    if (value.corner_radius != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.corner_radius)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(7, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(8, value.subtitle)
                    if (value.stepper != null) size += StepperData.ADAPTER.encodedSizeWithTag(9, value.stepper)
                    if (value.top_right_container != null) size += TopRightContainer.ADAPTER.encodedSizeWithTag(10, value.top_right_container)
                    return size
                }

                // Writes present fields in ascending tag order and appends unknown bytes last,
                // matching the size computed above.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
                    if (value.corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.corner_radius)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 7, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle)
                    if (value.stepper != null) StepperData.ADAPTER.encodeWithTag(writer, 9, value.stepper)
                    if (value.top_right_container != null) TopRightContainer.ADAPTER.encodeWithTag(writer, 10, value.top_right_container)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in mirror order for the backward-filling writer: unknown bytes first,
                // then tags 10 down to 1. The finished buffer matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.top_right_container != null) TopRightContainer.ADAPTER.encodeWithTag(writer, 10, value.top_right_container)
                    if (value.stepper != null) StepperData.ADAPTER.encodeWithTag(writer, 9, value.stepper)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 8, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 7, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.image)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 3, value.border)
                    if (value.corner_radius != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.corner_radius)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 1, value.snippet_common_data)
                }

                override fun decode(reader: ProtoReader): Item {
                    // All ten locals start at their defaults, so missing tags come out as null or
                    // 0.0.
                    var snippet_common_data: SnippetCommonData? = null
                    var corner_radius: Double = 0.0
                    var border: Border? = null
                    var bg_color: Color? = null
                    var identity: Identity? = null
                    var image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var stepper: StepperData? = null
                    var top_right_container: TopRightContainer? = null
                    // Tags 7 and 8 both decode as Text but go into title and subtitle
                    // respectively. A repeated known tag keeps only its last value, and any other
                    // tag is stored through readUnknownField.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            2 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            3 -> border = Border.ADAPTER.decode(reader)
                            4 -> bg_color = Color.ADAPTER.decode(reader)
                            5 -> identity = Identity.ADAPTER.decode(reader)
                            6 -> image = Image.ADAPTER.decode(reader)
                            7 -> title = Text.ADAPTER.decode(reader)
                            8 -> subtitle = Text.ADAPTER.decode(reader)
                            9 -> stepper = StepperData.ADAPTER.decode(reader)
                            10 -> top_right_container = TopRightContainer.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        snippet_common_data = snippet_common_data,
                        corner_radius = corner_radius,
                        border = border,
                        bg_color = bg_color,
                        identity = identity,
                        image = image,
                        title = title,
                        subtitle = subtitle,
                        stepper = stepper,
                        top_right_container = top_right_container,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every non-null nested message, including top_right_container through its
                // own adapter, and clears the unknown bytes. corner_radius is kept as is.
                override fun redact(value: Item): Item = value.copy(
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    stepper = value.stepper?.let(StepperData.ADAPTER::redact),
                    top_right_container = value.top_right_container?.let(TopRightContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixed Java serialization version for Item.
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Always throws. The root message is changed only through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType60) return false
        // Lists compare element by element, so the same items in a different order make the
        // messages unequal.
        return unknownFields == other.unknownFields &&
            items == other.items
    }

    override fun hashCode(): Int {
        // Same lazy cache as the nested classes. items.hashCode depends on element order.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints nothing, giving ImageTextSnippetType60{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType60{", separator = ", ", postfix = "}")
    }

    /**
     * Passing a new items list runs it through the constructor's immutableCopyOf again.
     */
    fun copy(
        items: List<ImageTextSnippetType60.Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): ImageTextSnippetType60 = ImageTextSnippetType60(items, unknownFields)

    companion object {
        // Root adapter. Every decode of this message starts here and calls down into Item.ADAPTER.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType60> = object : ProtoAdapter<ImageTextSnippetType60>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType60::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType60",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: ImageTextSnippetType60): Int {
                var size = value.unknownFields.size
                // asRepeated writes each item as its own tag-1 field, because messages are not
                // packed. Each item costs key byte (1 << 3) | 2 = 10, a varint length and its
                // body. Two items with bodies of 9 and 0 bytes give (1 + 1 + 9) + (1 + 1 + 0) =
                // 13, and an empty list adds 0.
                size += ImageTextSnippetType60.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType60) {
                // Items go out in list order ahead of the unknown bytes.
                ImageTextSnippetType60.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType60) {
                // Unknown bytes are written first because the reverse writer builds the buffer
                // from the end. The repeated adapter handles element order for the list.
                writer.writeBytes(value.unknownFields)
                ImageTextSnippetType60.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            override fun decode(reader: ProtoReader): ImageTextSnippetType60 {
                val items = mutableListOf<ImageTextSnippetType60.Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 field appends one Item, so input order and duplicates are
                        // kept. Tag-1 fields separated by other fields still end up in one list.
                        1 -> items.add(ImageTextSnippetType60.Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list built here goes through the constructor's immutableCopyOf call
                // before being exposed as items.
                return ImageTextSnippetType60(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Item.ADAPTER.redact to every element, so redaction reaches
            // each item and its top-right container. The root's own unknown bytes are dropped.
            override fun redact(value: ImageTextSnippetType60): ImageTextSnippetType60 = value.copy(
                items = value.items.redactElements(ImageTextSnippetType60.Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcelable creator for the root message, built on its ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType60> = AndroidMessage.newCreator(ADAPTER)

        // Fixed Java serialization version for the root class.
        private const val serialVersionUID: Long = 0L
    }
}
