/*
 * Models a protocol-buffer message that holds an ordered list of date-selector items, together
 * with its nested item and item-colour messages, each paired with a ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Encoding flows downward: the outer adapter passes each element
 * of items to Item.ADAPTER, which passes colour settings to ItemColorConfig.ADAPTER and other
 * fields to adapters of types declared elsewhere in the package. Decoding follows the same
 * nesting, and any tag a decoder does not recognise is kept in unknownFields, which both encoders
 * write back out so those bytes survive a round trip. Every message is immutable, so changes go
 * through copy, and each type's Parcelable CREATOR moves values across parcels by way of the same
 * adapter.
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
 * The top-level message declares a single field, the repeated items list; unknownFields carries
 * the raw bytes of any tags the decoder did not recognise.
 */
class DateSelectorSnippetType1(
    items: List<DateSelectorSnippetType1.Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DateSelectorSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so on the wire each element is its own tag-1 record. The annotation names
     * Item.ADAPTER by a string path, with '$' marking the nested class, so renaming or moving Item
     * means updating this string as well.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.DateSelectorSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The constructor parameter goes through immutableCopyOf, whose first argument is the field
     * name, and the property stores that result rather than the caller's list reference.
     */
    val items: List<DateSelectorSnippetType1.Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError; callers build changed values with copy instead.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message in which every omitted argument keeps this message's value, including
     * unknownFields, so a copy re-encodes the same unrecognised bytes.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            DateSelectorSnippetType1 = DateSelectorSnippetType1(items, unknownFields)

    /**
     * Equality is structural. unknownFields are compared first, then items element by element
     * through List.equals, so two messages with the same items but different unrecognised bytes
     * are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DateSelectorSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    public override fun hashCode(): Int {
        // hashCode here reads the inherited cache field, not this function. 0 means not yet
        // computed, so a message whose real hash is 0 recomputes it on every call and gets the
        // same result each time, just uncached.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Mixes the parts with multiplier 37; Int overflow wraps silently, which only changes
            // the hash value.
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-empty fields, so a message with no items prints as
     * DateSelectorSnippetType1{}. unknownFields are never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "DateSelectorSnippetType1{", separator = ", ", postfix =
                "}")
    }

    /**
     * Holds four optional colours for an item, split by selected versus unselected state and by
     * text versus background. Each is a Color message under tags 1 to 4, and null means the tag
     * was absent on the wire.
     */
    class ItemColorConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val selected_text_color: Color? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val unselected_text_color: Color? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val selected_bg_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val unselected_bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ItemColorConfig, Nothing>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * The positional constructor call must follow the parameter declaration order. Adding a
         * field means updating both the parameter list and this call, and swapping two Color
         * arguments would still compile.
         */
        public fun copy(
            selected_text_color: Color? = this.selected_text_color,
            unselected_text_color: Color? = this.unselected_text_color,
            selected_bg_color: Color? = this.selected_bg_color,
            unselected_bg_color: Color? = this.unselected_bg_color,
            unknownFields: ByteString = this.unknownFields,
        ): DateSelectorSnippetType1.ItemColorConfig = ItemColorConfig(selected_text_color,
            unselected_text_color, selected_bg_color, unselected_bg_color, unknownFields)

        /**
         * Compares field by field, null-safe, through Color.equals. unknownFields take part too,
         * so a decoded value carrying extra tags differs from an otherwise identical one built in
         * code.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ItemColorConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (selected_text_color != other.selected_text_color) return false
            if (unselected_text_color != other.unselected_text_color) return false
            if (selected_bg_color != other.selected_bg_color) return false
            if (unselected_bg_color != other.unselected_bg_color) return false
            return true
        }

        /**
         * Uses the same caching scheme as the outer hashCode, with a null colour contributing 0. A
         * config with only selected_text_color set and one with only unselected_text_color set to
         * the same colour hash differently, because that colour lands at a different multiplier
         * position.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (selected_text_color?.hashCode() ?: 0)
                result = result * 37 + (unselected_text_color?.hashCode() ?: 0)
                result = result * 37 + (selected_bg_color?.hashCode() ?: 0)
                result = result * 37 + (unselected_bg_color?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Omits null colours, so an all-null config prints ItemColorConfig{}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (selected_text_color != null) result += """selected_text_color=$selected_text_color"""
            if (unselected_text_color != null) result +=
                """unselected_text_color=$unselected_text_color"""
            if (selected_bg_color != null) result += """selected_bg_color=$selected_bg_color"""
            if (unselected_bg_color != null) result +=
                """unselected_bg_color=$unselected_bg_color"""
            return result.joinToString(prefix = "ItemColorConfig{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * A length-delimited adapter: when nested in Item, a config is written as tag 9, then
             * a length, then the body. The string argument is the type URL, PROTO_3 selects proto3
             * rules, and the last argument names the schema source file.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<ItemColorConfig> = object :
                ProtoAdapter<ItemColorConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                ItemColorConfig::class, 
                "type.googleapis.com/zomato.ed_snippets.DateSelectorSnippetType1.ItemColorConfig", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Must agree byte for byte with both encode methods, because enclosing writers use
                // it for length prefixes. encodedSizeWithTag yields 0 for a null colour. For
                // example, one present colour with a 5-byte body costs 1 key byte, 1 length byte
                // and 5 body bytes, 7 in all.
                public override fun encodedSize(`value`: ItemColorConfig): Int {
                    var size = value.unknownFields.size
                    size += Color.ADAPTER.encodedSizeWithTag(1, value.selected_text_color)
                    size += Color.ADAPTER.encodedSizeWithTag(2, value.unselected_text_color)
                    size += Color.ADAPTER.encodedSizeWithTag(3, value.selected_bg_color)
                    size += Color.ADAPTER.encodedSizeWithTag(4, value.unselected_bg_color)
                    return size
                }

                // The forward writer emits fields in ascending tag order, with null ones skipped
                // inside encodeWithTag, and then appends the saved unknown bytes unchanged.
                public override fun encode(writer: ProtoWriter, `value`: ItemColorConfig): Unit {
                    Color.ADAPTER.encodeWithTag(writer, 1, value.selected_text_color)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.unselected_text_color)
                    Color.ADAPTER.encodeWithTag(writer, 3, value.selected_bg_color)
                    Color.ADAPTER.encodeWithTag(writer, 4, value.unselected_bg_color)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
                // the opposite order: unknown bytes first, then tag 4 down to 1. The final layout
                // matches the forward encoder.
                public override fun encode(writer: ReverseProtoWriter, `value`: ItemColorConfig):
                        Unit {
                    writer.writeBytes(value.unknownFields)
                    Color.ADAPTER.encodeWithTag(writer, 4, value.unselected_bg_color)
                    Color.ADAPTER.encodeWithTag(writer, 3, value.selected_bg_color)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.unselected_text_color)
                    Color.ADAPTER.encodeWithTag(writer, 1, value.selected_text_color)
                }

                // Every field starts at null and forEachTag dispatches each tag. If a tag appears
                // twice, the later value overwrites the earlier one, and an empty input yields a
                // config with all four colours null.
                public override fun decode(reader: ProtoReader): ItemColorConfig {
                    var selected_text_color: Color? = null
                    var unselected_text_color: Color? = null
                    var selected_bg_color: Color? = null
                    var unselected_bg_color: Color? = null
                    // forEachTag gathers the bytes of every tag passed to readUnknownField and
                    // returns them as the ByteString stored in unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each branch must consume exactly its own field's bytes; otherwise
                            // forEachTag would start reading the next tag from the wrong position.
                            1 -> selected_text_color = Color.ADAPTER.decode(reader)
                            2 -> unselected_text_color = Color.ADAPTER.decode(reader)
                            3 -> selected_bg_color = Color.ADAPTER.decode(reader)
                            4 -> unselected_bg_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ItemColorConfig(
                        selected_text_color = selected_text_color,
                        unselected_text_color = unselected_text_color,
                        selected_bg_color = selected_bg_color,
                        unselected_bg_color = unselected_bg_color,
                        unknownFields = unknownFields
                    )
                }

                // Passes each present colour through Color.ADAPTER.redact, leaves nulls as null
                // and replaces unknownFields with ByteString.EMPTY.
                public override fun redact(`value`: ItemColorConfig): ItemColorConfig =
                    value.copy(
                    selected_text_color = value.selected_text_color?.let(Color.ADAPTER::redact),
                    unselected_text_color = value.unselected_text_color?.let(Color.ADAPTER::redact),
                    selected_bg_color = value.selected_bg_color?.let(Color.ADAPTER::redact),
                    unselected_bg_color = value.unselected_bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Lets ItemColorConfig travel in an Android Parcel. AndroidMessage.newCreator builds
             * the creator around ADAPTER, so parcelling uses the same protobuf encoding.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<ItemColorConfig> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed Java serialization id for this class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One entry of the selector. Its message-typed fields default to null, while is_selected and
     * is_sticky default to false and so are never null.
     */
    class Item(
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
        val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val left_title: Text? = null,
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
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val is_selected: Boolean = false,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val is_sticky: Boolean = false,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.DateSelectorSnippetType1${'$'}ItemColorConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val color_config: ItemColorConfig? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val separator: SeparatorData? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10,
        )
        val month_bg_color: Color? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11,
        )
        val tooltip_data: OpenTooltipData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        public override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Same positional-call rule as ItemColorConfig.copy, here with twelve fields plus
        // unknownFields. Swapping two same-typed neighbours such as title and subtitle would
        // compile and silently exchange them.
        public fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            left_title: Text? = this.left_title,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            identity: Identity? = this.identity,
            is_selected: Boolean = this.is_selected,
            is_sticky: Boolean = this.is_sticky,
            color_config: DateSelectorSnippetType1.ItemColorConfig? = this.color_config,
            separator: SeparatorData? = this.separator,
            month_bg_color: Color? = this.month_bg_color,
            tooltip_data: OpenTooltipData? = this.tooltip_data,
            unknownFields: ByteString = this.unknownFields,
        ): DateSelectorSnippetType1.Item = Item(title, subtitle, left_title, click_action,
            snippet_common_data, identity, is_selected, is_sticky, color_config, separator,
            month_bg_color, tooltip_data, unknownFields)

        // Compares all twelve fields plus unknownFields. The Boolean flags compare by value, the
        // rest through their own equals.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (left_title != other.left_title) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (identity != other.identity) return false
            if (is_selected != other.is_selected) return false
            if (is_sticky != other.is_sticky) return false
            if (color_config != other.color_config) return false
            if (separator != other.separator) return false
            if (month_bg_color != other.month_bg_color) return false
            if (tooltip_data != other.tooltip_data) return false
            return true
        }

        // Same lazy caching as the other hashCode methods. Boolean.hashCode contributes 1231 for
        // true and 1237 for false, so the flags shift the hash even at their default value.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (left_title?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + is_selected.hashCode()
                result = result * 37 + is_sticky.hashCode()
                result = result * 37 + (color_config?.hashCode() ?: 0)
                result = result * 37 + (separator?.hashCode() ?: 0)
                result = result * 37 + (month_bg_color?.hashCode() ?: 0)
                result = result * 37 + (tooltip_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Unlike the nullable fields, is_selected and is_sticky are always listed, so even an
        // empty Item prints Item{is_selected=false, is_sticky=false}.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (left_title != null) result += """left_title=$left_title"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result +=
                """snippet_common_data=$snippet_common_data"""
            if (identity != null) result += """identity=$identity"""
            result += """is_selected=$is_selected"""
            result += """is_sticky=$is_sticky"""
            if (color_config != null) result += """color_config=$color_config"""
            if (separator != null) result += """separator=$separator"""
            if (month_bg_color != null) result += """month_bg_color=$month_bg_color"""
            if (tooltip_data != null) result += """tooltip_data=$tooltip_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * Adapter for a single Item. The outer adapter uses it directly when decoding elements
             * and, through asRepeated, when sizing and encoding the whole list.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.DateSelectorSnippetType1.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // BOOL fields are counted only when true, matching the guards in both encoders. A
                // true flag costs 2 bytes, 1 for the key of tag 7 or 8 and 1 for the varint value,
                // while false costs 0, leaving the proto3 default off the wire.
                public override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.left_title)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5,
                            value.snippet_common_data)
                    size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                    // This guard must stay in step with those in the encoders. If only one side
                    // skipped false, the length prefix written for an enclosing item would not
                    // match its body.
                    if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_selected)
                    if (value.is_sticky != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_sticky)
                    size += ItemColorConfig.ADAPTER.encodedSizeWithTag(9, value.color_config)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(10, value.separator)
                    size += Color.ADAPTER.encodedSizeWithTag(11, value.month_bg_color)
                    size += OpenTooltipData.ADAPTER.encodedSizeWithTag(12, value.tooltip_data)
                    return size
                }

                // Writes tags 1 to 12 in ascending order. It relies on encodeWithTag to skip null
                // message fields and on explicit guards to skip false flags, then appends the
                // unknown bytes last.
                public override fun encode(writer: ProtoWriter, `value`: Item): Unit {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.left_title)
                    ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_selected)
                    if (value.is_sticky != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_sticky)
                    ItemColorConfig.ADAPTER.encodeWithTag(writer, 9, value.color_config)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 10, value.separator)
                    Color.ADAPTER.encodeWithTag(writer, 11, value.month_bg_color)
                    OpenTooltipData.ADAPTER.encodeWithTag(writer, 12, value.tooltip_data)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirrors the forward encoder for a back-to-front buffer: unknown bytes first,
                // then tag 12 down to 1. The flag guards therefore appear in swapped order but
                // make the same decisions.
                public override fun encode(writer: ReverseProtoWriter, `value`: Item): Unit {
                    writer.writeBytes(value.unknownFields)
                    OpenTooltipData.ADAPTER.encodeWithTag(writer, 12, value.tooltip_data)
                    Color.ADAPTER.encodeWithTag(writer, 11, value.month_bg_color)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 10, value.separator)
                    ItemColorConfig.ADAPTER.encodeWithTag(writer, 9, value.color_config)
                    if (value.is_sticky != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_sticky)
                    if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_selected)
                    Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.left_title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Locals start at the same defaults as the constructor, so a tag missing from the
                // input leaves its field null or false. A flag sent explicitly as false decodes to
                // a value equal to one where the tag was absent.
                public override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var left_title: Text? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var identity: Identity? = null
                    var is_selected: Boolean = false
                    var is_sticky: Boolean = false
                    var color_config: ItemColorConfig? = null
                    var separator: SeparatorData? = null
                    var month_bg_color: Color? = null
                    var tooltip_data: OpenTooltipData? = null
                    // Any tag outside 1 to 12 is read by readUnknownField and kept in the returned
                    // ByteString rather than failing the decode.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> left_title = Text.ADAPTER.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                            8 -> is_sticky = ProtoAdapter.BOOL.decode(reader)
                            9 -> color_config = ItemColorConfig.ADAPTER.decode(reader)
                            10 -> separator = SeparatorData.ADAPTER.decode(reader)
                            11 -> month_bg_color = Color.ADAPTER.decode(reader)
                            12 -> tooltip_data = OpenTooltipData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        title = title,
                        subtitle = subtitle,
                        left_title = left_title,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        identity = identity,
                        is_selected = is_selected,
                        is_sticky = is_sticky,
                        color_config = color_config,
                        separator = separator,
                        month_bg_color = month_bg_color,
                        tooltip_data = tooltip_data,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message through its own adapter and clears
                // unknownFields. is_selected and is_sticky keep their values, because copy is
                // given nothing new for them.
                public override fun redact(`value`: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    left_title = value.left_title?.let(Text.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    color_config = value.color_config?.let(ItemColorConfig.ADAPTER::redact),
                    separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                    month_bg_color = value.month_bg_color?.let(Color.ADAPTER::redact),
                    tooltip_data = value.tooltip_data?.let(OpenTooltipData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator built on Item.ADAPTER, so a parcelled Item carries its nested
             * messages in protobuf form.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        /**
         * Entry point for sizing, encoding, decoding or redacting a whole
         * DateSelectorSnippetType1. The class constructor passes this same object to
         * AndroidMessage.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<DateSelectorSnippetType1> = object :
                ProtoAdapter<DateSelectorSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            DateSelectorSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.DateSelectorSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // items has no guard. asRepeated sums one tag-1 record per element, each being a key
            // byte, a length varint and the element's body. For example, two empty Items cost 2
            // bytes each, 4 in all, and an empty list costs 0.
            public override fun encodedSize(`value`: DateSelectorSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: DateSelectorSnippetType1):
                    Unit {
                // Each element is written as its own length-delimited record in list order, not as
                // one packed block, since packing applies only to scalar types.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                                       `value`: DateSelectorSnippetType1): Unit {
                // Unknown bytes first, then the list, mirroring the forward encoder for the
                // back-to-front writer.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record decodes one Item and appends it, so element order follows the
            // input, even when records of other tags are interleaved. An input with no tag-1
            // records gives an empty list.
            public override fun decode(reader: ProtoReader): DateSelectorSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is passed to the constructor, where immutableCopyOf runs on it
                // before it is stored.
                return DateSelectorSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Item.ADAPTER.redact to every element, keeping list length and
            // order. The outer unknownFields are dropped, as in the nested adapters.
            public override fun redact(`value`: DateSelectorSnippetType1):
                    DateSelectorSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel creator for the whole message. It goes through ADAPTER, so every item and all
         * unknown bytes are encoded into the parcel.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<DateSelectorSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization id, the same 0L as the nested classes use.
         */
        private const val serialVersionUID: Long = 0L
    }
}
