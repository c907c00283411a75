/*
 * Holds a list of background-helper items as immutable proto3 messages that can be encoded,
 * decoded, redacted and sent through an Android Parcel. The outer message has only field 1, a list
 * of Item values. Its ADAPTER hands each element to Item.ADAPTER through asRepeated, and
 * Item.ADAPTER in turn hands the color, common-data and border sub-messages to their own adapters.
 * Both message types keep unrecognised tags in unknownFields, write them back on encode and drop
 * them on redact. hashCode caches its result in the inherited hashCode slot, which stays correct
 * only because every field is a val.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * The outer message: a list of Item values plus the raw bytes of any tags the decoder did not
 * recognise.
 */
class BackgroundHelperSnippetType1(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BackgroundHelperSnippetType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so each list element is written as its own tag-1 entry rather than as one
     * packed block.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.BackgroundHelperSnippetType1${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The caller's list is passed through immutableCopyOf, so later changes to the caller's list
     * are not meant to show through this message.
     */
    public val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws; use copy to derive a changed message instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new message, replacing only the arguments given; for example, copy(items =
     * emptyList()) keeps the current unknownFields.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
            BackgroundHelperSnippetType1 = BackgroundHelperSnippetType1(items, unknownFields)

    /**
     * unknownFields takes part in equality, so two messages with the same items but different
     * unrecognised bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackgroundHelperSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * A cached value of 0 means "not yet computed"; a hash that really works out to 0 is
     * recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default message prints as
        // BackgroundHelperSnippetType1{}.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "BackgroundHelperSnippetType1{", separator = ", ",
            postfix = "}")
    }

    /**
     * One item: an optional background color, three float measurements, optional common snippet
     * data and an optional border.
     */
    public class Item(
        bg_color: Color? = null,
        height: Float = 0.0F,
        top_radius: Float = 0.0F,
        bottom_radius: Float = 0.0F,
        snippet_common_data: SnippetCommonData? = null,
        border: Border? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        /**
         * OMIT_IDENTITY means the field is written only when it differs from its proto3 default:
         * null for messages and 0.0F for floats.
         */
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        public val bg_color: Color? = bg_color

        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        /**
         * Defaults to 0.0F, which is also the value decode gives when tag 2 is absent, so "unset"
         * and "zero" cannot be told apart after a round trip.
         */
        public val height: Float = height

        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        public val top_radius: Float = top_radius

        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        public val bottom_radius: Float = bottom_radius

        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        public val snippet_common_data: SnippetCommonData? = snippet_common_data

        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        public val border: Border? = border

        /**
         * Always throws, as in the outer message; copy is the way to change fields.
         */
        public override fun newBuilder(): Nothing = throw
                AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        public fun copy(
            bg_color: Color? = this.bg_color,
            height: Float = this.height,
            top_radius: Float = this.top_radius,
            bottom_radius: Float = this.bottom_radius,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            border: Border? = this.border,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(bg_color, height, top_radius, bottom_radius, snippet_common_data, border,
            unknownFields)

        /**
         * Fields are compared in the same order that hashCode folds them in, with unknownFields
         * first.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (bg_color != other.bg_color) return false
            if (height != other.height) return false
            if (top_radius != other.top_radius) return false
            if (bottom_radius != other.bottom_radius) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (border != other.border) return false
            return true
        }

        /**
         * Same caching scheme as the outer hashCode: 0 marks an empty cache, and each field is
         * folded in with a factor of 37, with null sub-messages adding 0.
         */
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + height.hashCode()
                result = result * 37 + top_radius.hashCode()
                result = result * 37 + bottom_radius.hashCode()
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (border?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (bg_color != null) result += """bg_color=$bg_color"""
            // The three floats are always printed, even at zero, so Item() prints as
            // Item{height=0.0, top_radius=0.0, bottom_radius=0.0}.
            result += """height=$height"""
            result += """top_radius=$top_radius"""
            result += """bottom_radius=$bottom_radius"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (border != null) result += """border=$border"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        public companion object {
            /**
             * Adapter for Item: length-delimited on the wire, proto3 syntax, and identified by its
             * type URL and source path in protos/combined.proto.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.BackgroundHelperSnippetType1.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must count exactly the bytes that encode writes, so it applies the same skip
                // tests field by field and adds the unknown-field bytes.
                public override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
                    // The check uses Float.equals, which compares bit patterns, so -0.0F counts as
                    // non-default and is written. A height of 12.5F costs 5 bytes: 1 key byte for
                    // tag 2 plus 4 fixed32 bytes.
                    if (!value.height.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.height)
                    if (!value.top_radius.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.top_radius)
                    if (!value.bottom_radius.equals(0.0F)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.bottom_radius)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5,
                        value.snippet_common_data)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(6, value.border)
                    return size
                }

                // Writes fields in ascending tag order and appends the unknown-field bytes last.
                public override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
                    if (!value.height.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.height)
                    if (!value.top_radius.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.top_radius)
                    if (!value.bottom_radius.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.bottom_radius)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.border)
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer builds output from back to front, so the steps run in mirror
                // order: unknown bytes first, then tags 6 down to 1. This gives the same layout as
                // the forward encode.
                public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 6, value.border)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
                    if (!value.bottom_radius.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.bottom_radius)
                    if (!value.top_radius.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.top_radius)
                    if (!value.height.equals(0.0F)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.height)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
                }

                // Each local starts at its proto3 default, so absent tags leave nulls and zeros.
                public override fun decode(reader: ProtoReader): Item {
                    var bg_color: Color? = null
                    var height: Float = 0.0F
                    var top_radius: Float = 0.0F
                    var bottom_radius: Float = 0.0F
                    var snippet_common_data: SnippetCommonData? = null
                    var border: Border? = null
                    // forEachTag reads until the message ends and returns whatever
                    // readUnknownField collected for tags other than 1 to 6. A repeated known tag
                    // simply overwrites the earlier value, so the last one wins.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> bg_color = Color.ADAPTER.decode(reader)
                            2 -> height = ProtoAdapter.FLOAT.decode(reader)
                            3 -> top_radius = ProtoAdapter.FLOAT.decode(reader)
                            4 -> bottom_radius = ProtoAdapter.FLOAT.decode(reader)
                            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            6 -> border = Border.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        bg_color = bg_color,
                        height = height,
                        top_radius = top_radius,
                        bottom_radius = bottom_radius,
                        snippet_common_data = snippet_common_data,
                        border = border,
                        unknownFields = unknownFields
                    )
                }

                // Keeps the floats as they are, redacts each present sub-message through its own
                // adapter, and clears unknownFields.
                public override fun redact(`value`: Item): Item = value.copy(
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcelable support: Items are rebuilt from a Parcel through ADAPTER.
             */
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serial version for Java serialization.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    public companion object {
        /**
         * Adapter for the outer message; it is length-delimited, proto3, and holds only the item
         * list.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<BackgroundHelperSnippetType1> = object :
                ProtoAdapter<BackgroundHelperSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED, 
            BackgroundHelperSnippetType1::class, 
            "type.googleapis.com/zomato.ed_snippets.BackgroundHelperSnippetType1", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(`value`: BackgroundHelperSnippetType1): Int {
                var size = value.unknownFields.size
                // asRepeated sizes each item as its own tag-1 entry, so an empty list adds 0 bytes
                // and two items add two keyed entries.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BackgroundHelperSnippetType1) {
                // Items go out in list order, followed by the unknown-field bytes.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter,
                `value`: BackgroundHelperSnippetType1) {
                // Mirror order for the reverse writer: unknown bytes first, then the items. The
                // output matches the forward encode.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            public override fun decode(reader: ProtoReader): BackgroundHelperSnippetType1 {
                // Each tag-1 entry appends one decoded Item, so list order follows wire order, and
                // a message with no tag 1 decodes to an empty list.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BackgroundHelperSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts every item through Item.ADAPTER and clears this level's unknownFields.
            public override fun redact(`value`: BackgroundHelperSnippetType1):
                    BackgroundHelperSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable support for the outer message, built on ADAPTER.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<BackgroundHelperSnippetType1> =
                AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serial version for Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
