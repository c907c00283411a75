/*
 * Defines a tips snippet as a protobuf message with nested parts, each an immutable Kotlin class
 * paired with a Wire ProtoAdapter in its companion object. The top message holds a list of Item,
 * each Item holds a list of TipItem, and a TipItem refers to SelectionConfig, TopContainer and
 * EditableBottomContainer, while Text, Color, Button and similar types come from elsewhere in the
 * package. Size calculation, encoding, decoding and redaction all go through the ADAPTER objects,
 * which call the nested adapters field by field in tag order. Bytes under tags a class doesn't
 * recognise are kept in unknownFields and written back on encode, and each CREATOR parcels a
 * message through its adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * TipsSnippet Data Type
 */
class TipSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TipSnippetType1, Nothing>(ADAPTER, unknownFields) {

    /**
     * Repeated message field under tag 1. The adapter string uses the JVM binary name of the
     * nested class, with a dollar sign between outer and inner class, followed by the name of the
     * static ADAPTER field.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TipSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Wrapped with immutableCopyOf so the message's list can't be changed through this property
     * after construction. The first argument only names the field for the helper's own error
     * messages.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Hidden from Kotlin callers and throws an AssertionError whenever reached, because builders
     * don't exist in this form of the message; make changed instances with copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message with the chosen fields replaced and every other argument defaulting to
     * this instance's value. Because the list passes back through the constructor, it is wrapped
     * again by immutableCopyOf.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): TipSnippetType1 = TipSnippetType1(items, unknownFields)

    /**
     * Compares unknownFields before the declared field, so two messages with the same items but
     * different preserved unknown bytes are unequal. The identity check returns early for
     * self-comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TipSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the hash in the base class's hashCode field, with 0 meaning not yet computed, so a
     * message whose hash works out to exactly 0 recomputes it on every call. The value folds in
     * unknownFields and items with a multiplier of 37: an unknown-bytes hash u and a list hash i
     * give u * 37 + i.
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
     * Lists only non-empty fields, so a message with no items prints as TipSnippetType1{}.
     * unknownFields never appear in the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TipSnippetType1{", separator = ", ", postfix = "}")
    }

    /**
     * One group inside the snippet: optional title, subtitle, common data and right button, plus a
     * repeated list of TipItem under tag 3. Message-typed fields are nullable and are left out of
     * the encoding when null. tip_items is a plain constructor parameter rather than a property so
     * that the body property can wrap it, which is why its field annotation sits in the class
     * body.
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
        tip_items: List<TipItem> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val right_button: Button? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        /**
         * Schema index 2 places this field between subtitle and snippet_common_data in schema
         * order, even though the property is declared after the constructor.
         */
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.TipSnippetType1${'$'}TipItem#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 2,
        )
        /**
         * Wrapped in the same way as the top-level items list. An empty argument yields an empty
         * list, which contributes no bytes when encoded.
         */
        val tip_items: List<TipItem> = immutableCopyOf("tip_items", tip_items)

        /**
         * Hidden and always throwing, like the outer message's builder accessor; callers change an
         * Item through copy.
         */
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Any argument left out keeps this Item's value. For example, copy(title = null) drops
         * only the title, and the result encodes without a tag-1 record.
         */
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            tip_items: List<TipItem> = this.tip_items,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            right_button: Button? = this.right_button,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(
            title,
            subtitle,
            tip_items,
            snippet_common_data,
            right_button,
            unknownFields,
        )

        /**
         * Deep equality. Nested messages and the tip_items list compare through their own equals,
         * so two Items are equal only when their whole subtrees and their unknown bytes match.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (tip_items != other.tip_items) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (right_button != other.right_button) return false
            return true
        }

        /**
         * Same lazy caching as the outer message. A null message field contributes 0 before the
         * next multiply by 37, so a null title and a title whose hash is 0 feed the same number
         * into the result.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + tip_items.hashCode()
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Skips null fields and an empty tip_items list. An Item with only a title prints as
         * Item{title=...}, using the nested Text's own toString.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (tip_items.isNotEmpty()) result += """tip_items=$tip_items"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (right_button != null) result += """right_button=$right_button"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Exposed as a static field so that the WireField adapter strings elsewhere, which end
             * in #ADAPTER, can locate it. LENGTH_DELIMITED marks Item as a message, the type URL
             * identifies it when wrapped in an Any, PROTO_3 selects proto3 rules, and the last
             * argument names the schema source path.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.TipSnippetType1.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Adds the unknown bytes to each field's tagged size. Wire's encodedSizeWithTag
                // returns 0 for a null value, so absent fields cost nothing. The total must agree
                // with what both encode overloads write, because an enclosing message uses it as
                // this Item's length prefix.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    size += TipItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.tip_items)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                    size += Button.ADAPTER.encodedSizeWithTag(5, value.right_button)
                    return size
                }

                // Writes fields in ascending tag order and appends the preserved unknown bytes
                // last. A decoded and re-encoded Item therefore keeps fields this code doesn't
                // understand.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    // Each TipItem goes out as its own tag-3 record with its own length prefix,
                    // because lists of messages are not packed.
                    TipItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tip_items)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end backward, so the steps run in
                // mirror order: unknown bytes first, then tags 5 down to 1. The finished bytes end
                // up in the same layout the forward encode produces.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    Button.ADAPTER.encodeWithTag(writer, 5, value.right_button)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    TipItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.tip_items)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Starts every local at the constructor's default, then lets forEachTag visit each
                // field in the stream. A repeated occurrence of a singular tag overwrites the
                // earlier value, tag 3 appends one TipItem per occurrence in stream order, and any
                // other tag goes to readUnknownField so that forEachTag can return those bytes as
                // unknownFields.
                override fun decode(reader: ProtoReader): Item {
                    var title: Text? = null
                    var subtitle: Text? = null
                    val tip_items = mutableListOf<TipItem>()
                    var snippet_common_data: SnippetCommonData? = null
                    var right_button: Button? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> tip_items.add(TipItem.ADAPTER.decode(reader))
                            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            5 -> right_button = Button.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the message from the collected values. The mutable tip_items list is
                    // handed to the constructor, which wraps it before it is exposed.
                    return Item(
                        title = title,
                        subtitle = subtitle,
                        tip_items = tip_items,
                        snippet_common_data = snippet_common_data,
                        right_button = right_button,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which each present nested message is redacted by its own
                // adapter and the unknown bytes are dropped. No Item field is annotated as
                // redacted, so only content inside the nested messages can change.
                override fun redact(value: Item): Item = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    tip_items = value.tip_items.redactElements(TipItem.ADAPTER),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    right_button = value.right_button?.let(Button.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * Lets an Item travel in an Android Parcel. The creator is built from ADAPTER, so
             * unparceling decodes the same protobuf bytes the adapter writes.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Pins the Java serialization version to a constant so that it doesn't depend on the
             * shape of the class.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Top Container Data for the TipsSnippet
     */
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val corner_radius: Float = 0f,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {

        /**
         * Hidden builder accessor that always throws; a TopContainer is changed through copy.
         */
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Returns a new TopContainer with the chosen fields replaced. corner_radius defaults to
         * this instance's value, not to 0f.
         */
        fun copy(
            title: Text? = this.title,
            bg_color: Color? = this.bg_color,
            corner_radius: Float = this.corner_radius,
            unknownFields: ByteString = this.unknownFields,
        ): TopContainer = TopContainer(title, bg_color, corner_radius, unknownFields)

        /**
         * Compares corner_radius as a primitive Float, and compares title and bg_color through the
         * nested messages' own equals, after checking unknownFields.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (bg_color != other.bg_color) return false
            if (corner_radius != other.corner_radius) return false
            return true
        }

        /**
         * corner_radius always adds its Float hash, even at 0f, while a null title or bg_color
         * adds 0 before the next multiply by 37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * corner_radius is printed even at its default, so TopContainer() yields
         * TopContainer{corner_radius=0.0}. A null title or bg_color is left out.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """corner_radius=$corner_radius"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for the top container, a length-delimited message under proto3 rules, found
             * by the TipItem field annotation for tag 6.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                TopContainer::class,
                "type.googleapis.com/zomato.ed_snippets.TipSnippetType1.TopContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // corner_radius counts only when it is nonzero, since proto3 doesn't write a
                // scalar at its default. A nonzero float costs 5 bytes, one for the tag-3 key and
                // four for the fixed 32-bit value, so corner_radius = 8f adds 5 to the total.
                override fun encodedSize(value: TopContainer): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    size += if (value.corner_radius != 0f) {
                        ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.corner_radius)
                    } else 0
                    return size
                }

                // Writes title, bg_color and a nonzero corner_radius in tag order, then the
                // preserved unknown bytes.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    // This nonzero test must stay identical to the one in encodedSize, or the
                    // computed size would disagree with the bytes actually written.
                    if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.corner_radius)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode for a writer that fills from the back: unknown
                // bytes, then tags 3, 2 and 1.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.corner_radius)
                    Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // A stream without tag 3 leaves corner_radius at 0f, the same value encode skips,
                // so 0f survives a round trip as an absent field.
                override fun decode(reader: ProtoReader): TopContainer {
                    var title: Text? = null
                    var bg_color: Color? = null
                    var corner_radius = 0f
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Passes the decoded values and collected unknown bytes to the constructor by
                    // name.
                    return TopContainer(
                        title = title,
                        bg_color = bg_color,
                        corner_radius = corner_radius,
                        unknownFields = unknownFields
                    )
                }

                // Only the nested title and bg_color are passed to their adapters. corner_radius
                // is kept as it is and unknownFields are cleared.
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * Parcel support built on ADAPTER, like the Item creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Tip Item for the TipsSnippet
     */
    class TipItem(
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
            adapter = "com.quavaren.snippetregistrykt.protos.TipSnippetType1${'$'}SelectionConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val selected_config: SelectionConfig? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.TipSnippetType1${'$'}SelectionConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val unselected_config: SelectionConfig? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val is_selected: Boolean = false,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.TipSnippetType1${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val top_container: TopContainer? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val is_editable: Boolean = false,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.TipSnippetType1${'$'}EditableBottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val editable_bottom_container: EditableBottomContainer? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val id: String = "",
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY,
            declaredName = "value",
            schemaIndex = 10,
        )
        val value_: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TipItem, Nothing>(ADAPTER, unknownFields) {

        // Hidden and always throwing; use copy to change a TipItem.
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Each of the eleven fields can be replaced on its own. For example, copy(is_selected =
        // true) changes selection while keeping id, value_ and both selection configs.
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            selected_config: SelectionConfig? = this.selected_config,
            unselected_config: SelectionConfig? = this.unselected_config,
            is_selected: Boolean = this.is_selected,
            top_container: TopContainer? = this.top_container,
            click_action: ClickAction? = this.click_action,
            is_editable: Boolean = this.is_editable,
            editable_bottom_container: EditableBottomContainer? = this.editable_bottom_container,
            id: String = this.id,
            value_: Int = this.value_,
            unknownFields: ByteString = this.unknownFields,
        ): TipItem = TipItem(
            title,
            subtitle,
            selected_config,
            unselected_config,
            is_selected,
            top_container,
            click_action,
            is_editable,
            editable_bottom_container,
            id,
            value_,
            unknownFields,
        )

        // Checks unknownFields, then every field in declaration order, returning false at the
        // first mismatch. Nested configs and containers compare deeply through their own equals.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TipItem) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (selected_config != other.selected_config) return false
            if (unselected_config != other.unselected_config) return false
            if (is_selected != other.is_selected) return false
            if (top_container != other.top_container) return false
            if (click_action != other.click_action) return false
            if (is_editable != other.is_editable) return false
            if (editable_bottom_container != other.editable_bottom_container) return false
            if (id != other.id) return false
            if (value_ != other.value_) return false
            return true
        }

        // Folds all eleven fields into the cached hash: nested messages by their hash or 0 when
        // null, the booleans through Boolean.hashCode, id through its String hash, and value_ as
        // its raw Int.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (selected_config?.hashCode() ?: 0)
                result = result * 37 + (unselected_config?.hashCode() ?: 0)
                result = result * 37 + is_selected.hashCode()
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + is_editable.hashCode()
                result = result * 37 + (editable_bottom_container?.hashCode() ?: 0)
                result = result * 37 + id.hashCode()
                // Int arithmetic wraps silently on overflow; only the resulting bits are stored.
                result = result * 37 + value_
                super.hashCode = result
            }
            return result
        }

        // Always prints is_selected, is_editable, id and value_, even at their defaults, and
        // prints the message fields only when they are non-null.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (selected_config != null) result += """selected_config=$selected_config"""
            if (unselected_config != null) result += """unselected_config=$unselected_config"""
            result += """is_selected=$is_selected"""
            if (top_container != null) result += """top_container=$top_container"""
            if (click_action != null) result += """click_action=$click_action"""
            result += """is_editable=$is_editable"""
            if (editable_bottom_container != null) result +=
                """editable_bottom_container=$editable_bottom_container"""
            // id is the one free-text field here, so it passes through Wire's sanitize before
            // being joined into the brace-and-comma layout.
            result += """id=${sanitize(id)}"""
            result += """value_=$value_"""
            return result.joinToString(prefix = "TipItem{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for TipItem, referenced by Item's tip_items annotation through the
             * nested-class binary name.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TipItem> = object : ProtoAdapter<TipItem>(
                FieldEncoding.LENGTH_DELIMITED,
                TipItem::class,
                "type.googleapis.com/zomato.ed_snippets.TipSnippetType1.TipItem",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums unknown bytes, the nested messages' tagged sizes and the scalar fields that
                // differ from their defaults. A TipItem with only is_selected = true and value_ =
                // 5 comes to 4 bytes: a key byte plus 1 for tag 5, and a key byte plus the varint
                // 5 for tag 11. A negative value_ would instead cost 11 bytes for tag 11, since
                // INT32 negatives are written as ten-byte varints.
                override fun encodedSize(value: TipItem): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    size += SelectionConfig.ADAPTER.encodedSizeWithTag(3, value.selected_config)
                    size += SelectionConfig.ADAPTER.encodedSizeWithTag(4, value.unselected_config)
                    size += if (value.is_selected) ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_selected) else 0
                    size += TopContainer.ADAPTER.encodedSizeWithTag(6, value.top_container)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
                    size += if (value.is_editable) ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_editable) else 0
                    size += EditableBottomContainer.ADAPTER.encodedSizeWithTag(
                        9,
                        value.editable_bottom_container
                    )
                    // id counts only when it is non-empty. For example, "abc" adds five bytes: one
                    // key byte, one length byte and three UTF-8 bytes.
                    size += if (value.id != "") ProtoAdapter.STRING.encodedSizeWithTag(10, value.id) else 0
                    size += if (value.value_ != 0) ProtoAdapter.INT32.encodedSizeWithTag(11, value.value_) else 0
                    return size
                }

                // Writes the fields in ascending tag order, skipping null messages and default
                // scalars, and ends with the unknown bytes. The skip conditions match encodedSize
                // line for line.
                override fun encode(writer: ProtoWriter, value: TipItem) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    SelectionConfig.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
                    SelectionConfig.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
                    // Booleans are written only when true, since false is the proto3 default and
                    // is represented by absence.
                    if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_selected)
                    TopContainer.ADAPTER.encodeWithTag(writer, 6, value.top_container)
                    ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.is_editable) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_editable)
                    EditableBottomContainer.ADAPTER.encodeWithTag(writer, 9, value.editable_bottom_container)
                    if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.id)
                    if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.value_)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse-writer version that emits unknown bytes first and then tags 11 down to
                // 1. The default-value checks must match the forward encode so both writers
                // produce the same bytes.
                override fun encode(writer: ReverseProtoWriter, value: TipItem) {
                    writer.writeBytes(value.unknownFields)
                    if (value.value_ != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.value_)
                    if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.id)
                    EditableBottomContainer.ADAPTER.encodeWithTag(writer, 9, value.editable_bottom_container)
                    if (value.is_editable) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_editable)
                    ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    TopContainer.ADAPTER.encodeWithTag(writer, 6, value.top_container)
                    if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_selected)
                    SelectionConfig.ADAPTER.encodeWithTag(writer, 4, value.unselected_config)
                    SelectionConfig.ADAPTER.encodeWithTag(writer, 3, value.selected_config)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Locals start at the constructor defaults, so any tag missing from the stream
                // yields null, false, "" or 0. When a tag appears more than once, the last
                // occurrence wins.
                override fun decode(reader: ProtoReader): TipItem {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var selected_config: SelectionConfig? = null
                    var unselected_config: SelectionConfig? = null
                    var is_selected = false
                    var top_container: TopContainer? = null
                    var click_action: ClickAction? = null
                    var is_editable = false
                    var editable_bottom_container: EditableBottomContainer? = null
                    var id = ""
                    var value_ = 0
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> selected_config = SelectionConfig.ADAPTER.decode(reader)
                            4 -> unselected_config = SelectionConfig.ADAPTER.decode(reader)
                            5 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                            6 -> top_container = TopContainer.ADAPTER.decode(reader)
                            7 -> click_action = ClickAction.ADAPTER.decode(reader)
                            8 -> is_editable = ProtoAdapter.BOOL.decode(reader)
                            9 -> editable_bottom_container = EditableBottomContainer.ADAPTER.decode(reader)
                            10 -> id = ProtoAdapter.STRING.decode(reader)
                            // Tag 11 is declared as value in the schema; the Kotlin property
                            // carries a trailing underscore instead.
                            11 -> value_ = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Hands every decoded value and the collected unknown bytes to the constructor
                    // by name, so the parameter order can't be mixed up.
                    return TipItem(
                        title = title,
                        subtitle = subtitle,
                        selected_config = selected_config,
                        unselected_config = unselected_config,
                        is_selected = is_selected,
                        top_container = top_container,
                        click_action = click_action,
                        is_editable = is_editable,
                        editable_bottom_container = editable_bottom_container,
                        id = id,
                        value_ = value_,
                        unknownFields = unknownFields
                    )
                }

                // is_selected, is_editable, id and value_ pass through unchanged. The seven nested
                // message fields are redacted by their own adapters when present, and
                // unknownFields are emptied.
                override fun redact(value: TipItem): TipItem = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    selected_config = value.selected_config?.let(SelectionConfig.ADAPTER::redact),
                    unselected_config = value.unselected_config?.let(SelectionConfig.ADAPTER::redact),
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    editable_bottom_container = value.editable_bottom_container?.let(EditableBottomContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * Parcel support for TipItem, using the same protobuf bytes as ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TipItem> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Configuration for Selection Item
     */
    class SelectionConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val border: Border? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val corner_radius: Float = 0f,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val text_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<SelectionConfig, Nothing>(ADAPTER, unknownFields) {

        /**
         * Hidden builder accessor that always throws; SelectionConfig instances are changed with
         * copy.
         */
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Returns a new SelectionConfig. Any argument left out keeps this instance's border,
         * radius, colours or unknown bytes.
         */
        fun copy(
            border: Border? = this.border,
            corner_radius: Float = this.corner_radius,
            bg_color: Color? = this.bg_color,
            text_color: Color? = this.text_color,
            unknownFields: ByteString = this.unknownFields,
        ): SelectionConfig = SelectionConfig(border, corner_radius, bg_color, text_color, unknownFields)

        /**
         * Compares unknownFields, the nested border, corner_radius as a primitive Float, and then
         * both nested colours.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SelectionConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (border != other.border) return false
            if (corner_radius != other.corner_radius) return false
            if (bg_color != other.bg_color) return false
            if (text_color != other.text_color) return false
            return true
        }

        /**
         * Same cached hash scheme as the other messages. corner_radius always contributes its
         * Float hash, and null messages contribute 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + (text_color?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * corner_radius always appears, so SelectionConfig() prints
         * SelectionConfig{corner_radius=0.0}. The border and colours appear only when set.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (border != null) result += """border=$border"""
            result += """corner_radius=$corner_radius"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            if (text_color != null) result += """text_color=$text_color"""
            return result.joinToString(prefix = "SelectionConfig{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for SelectionConfig. TipItem uses it for both the selected and the
             * unselected configuration, under tags 3 and 4.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SelectionConfig> = object : ProtoAdapter<SelectionConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                SelectionConfig::class,
                "type.googleapis.com/zomato.ed_snippets.TipSnippetType1.SelectionConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // border and both colours are sized by their own adapters and cost nothing when
                // null. A nonzero corner_radius under tag 2 adds 5 bytes, one key byte and four
                // value bytes.
                override fun encodedSize(value: SelectionConfig): Int {
                    var size = value.unknownFields.size
                    size += Border.ADAPTER.encodedSizeWithTag(1, value.border)
                    size += if (value.corner_radius != 0f) {
                        ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.corner_radius)
                    } else 0
                    size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
                    size += Color.ADAPTER.encodedSizeWithTag(4, value.text_color)
                    return size
                }

                // Forward encode in tag order 1 to 4, followed by the unknown bytes. The
                // corner_radius test matches the one in encodedSize.
                override fun encode(writer: ProtoWriter, value: SelectionConfig) {
                    Border.ADAPTER.encodeWithTag(writer, 1, value.border)
                    if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.corner_radius)
                    Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                    Color.ADAPTER.encodeWithTag(writer, 4, value.text_color)
                    writer.writeBytes(value.unknownFields)
                }

                // Runs in mirror order for the back-filling writer: unknown bytes, text_color,
                // bg_color, a nonzero corner_radius, then border.
                override fun encode(writer: ReverseProtoWriter, value: SelectionConfig) {
                    writer.writeBytes(value.unknownFields)
                    Color.ADAPTER.encodeWithTag(writer, 4, value.text_color)
                    Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
                    if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.corner_radius)
                    Border.ADAPTER.encodeWithTag(writer, 1, value.border)
                }

                // A config with no corner_radius on the wire decodes to 0f, and absent nested
                // messages stay null.
                override fun decode(reader: ProtoReader): SelectionConfig {
                    var border: Border? = null
                    var corner_radius = 0f
                    var bg_color: Color? = null
                    var text_color: Color? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> border = Border.ADAPTER.decode(reader)
                            2 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            3 -> bg_color = Color.ADAPTER.decode(reader)
                            4 -> text_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the config from the decoded locals and the unknown bytes returned by
                    // forEachTag.
                    return SelectionConfig(
                        border = border,
                        corner_radius = corner_radius,
                        bg_color = bg_color,
                        text_color = text_color,
                        unknownFields = unknownFields
                    )
                }

                // border, bg_color and text_color are redacted through their adapters when
                // present. corner_radius is left unchanged and unknown bytes are dropped.
                override fun redact(value: SelectionConfig): SelectionConfig = value.copy(
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    text_color = value.text_color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * Parcel support built on ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<SelectionConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds an optional button under tag 1 and an optional text field under tag 2. Both are
     * nullable messages, so an empty instance encodes to nothing beyond any unknown bytes.
     */
    class EditableBottomContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val button1: Button? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val text_field: TextField? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<EditableBottomContainer, Nothing>(ADAPTER, unknownFields) {

        /**
         * Hidden and always throwing; change this container through copy.
         */
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Returns a new container, with any argument left out keeping this instance's value.
         */
        fun copy(
            button1: Button? = this.button1,
            text_field: TextField? = this.text_field,
            unknownFields: ByteString = this.unknownFields,
        ): EditableBottomContainer = EditableBottomContainer(button1, text_field, unknownFields)

        /**
         * Equal only when the unknown bytes, the button and the text field all match, the last two
         * through their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is EditableBottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (button1 != other.button1) return false
            if (text_field != other.text_field) return false
            return true
        }

        /**
         * Caches a hash built from unknownFields and the two nullable fields, with null counting
         * as 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (button1?.hashCode() ?: 0)
                result = result * 37 + (text_field?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Neither field is a scalar, so EditableBottomContainer() prints as
         * EditableBottomContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (button1 != null) result += """button1=$button1"""
            if (text_field != null) result += """text_field=$text_field"""
            return result.joinToString(prefix = "EditableBottomContainer{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for the editable bottom container, used by TipItem's tag-9 field.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EditableBottomContainer> = object : ProtoAdapter<EditableBottomContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                EditableBottomContainer::class,
                "type.googleapis.com/zomato.ed_snippets.TipSnippetType1.EditableBottomContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Unknown bytes plus the tagged sizes of button1 and text_field; each adds 0 when
                // null.
                override fun encodedSize(value: EditableBottomContainer): Int {
                    var size = value.unknownFields.size
                    size += Button.ADAPTER.encodedSizeWithTag(1, value.button1)
                    size += TextField.ADAPTER.encodedSizeWithTag(2, value.text_field)
                    return size
                }

                // Writes tag 1 and then tag 2, followed by the preserved unknown bytes.
                override fun encode(writer: ProtoWriter, value: EditableBottomContainer) {
                    Button.ADAPTER.encodeWithTag(writer, 1, value.button1)
                    TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror order for the reverse writer: unknown bytes, tag 2, then tag 1.
                override fun encode(writer: ReverseProtoWriter, value: EditableBottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    TextField.ADAPTER.encodeWithTag(writer, 2, value.text_field)
                    Button.ADAPTER.encodeWithTag(writer, 1, value.button1)
                }

                // Either field stays null when its tag is missing; unrecognised tags are collected
                // into unknownFields.
                override fun decode(reader: ProtoReader): EditableBottomContainer {
                    var button1: Button? = null
                    var text_field: TextField? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> button1 = Button.ADAPTER.decode(reader)
                            2 -> text_field = TextField.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the container from the decoded fields and the collected unknown
                    // bytes.
                    return EditableBottomContainer(
                        button1 = button1,
                        text_field = text_field,
                        unknownFields = unknownFields
                    )
                }

                // Both nested messages are redacted through their own adapters, and the unknown
                // bytes are cleared.
                override fun redact(value: EditableBottomContainer): EditableBottomContainer = value.copy(
                    button1 = value.button1?.let(Button.ADAPTER::redact),
                    text_field = value.text_field?.let(TextField.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            /**
             * Parcel support for the container.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<EditableBottomContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Adapter for the whole snippet, the entry point for encoding and decoding a
         * TipSnippetType1. It walks into Item.ADAPTER, and from there into the other nested
         * adapters.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TipSnippetType1> = object : ProtoAdapter<TipSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            TipSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.TipSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each Item adds a key byte, a length prefix and its body. Two items with bodies of 10
            // and 3 bytes give (1 + 1 + 10) + (1 + 1 + 3) = 17 bytes, plus any unknown bytes.
            override fun encodedSize(value: TipSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes each Item as its own tag-1 record, in list order, and then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: TipSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // For the back-filling writer the unknown bytes come first, so in the finished output
            // they still follow the items.
            override fun encode(writer: ReverseProtoWriter, value: TipSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 occurrence appends one decoded Item, so the list keeps stream order. An
            // empty input yields a message with no items and empty unknownFields.
            override fun decode(reader: ProtoReader): TipSnippetType1 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list goes to the constructor, which wraps it before exposing it as
                // items.
                return TipSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every Item through Item.ADAPTER, which recurses into the TipItems and other
            // nested messages, and drops the top-level unknown bytes.
            override fun redact(value: TipSnippetType1): TipSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        /**
         * Parcel support for the whole snippet. Writing it to a Parcel stores the adapter's
         * encoded bytes, and reading it back decodes them.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TipSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Pins the serialization version of the top-level message to a constant.
         */
        private const val serialVersionUID: Long = 0L
    }
}
