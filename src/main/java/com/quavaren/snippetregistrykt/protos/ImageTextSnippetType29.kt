/*
 * Models an image-and-text snippet as a tree of proto3 messages. The root holds a repeated list of
 * Item. Each Item carries a few nested messages, some style values and a repeated list of
 * RowContainer, and each RowContainer pairs a left and a right ContainerData with an optional
 * separator. Every class keeps its values in read-only properties and owns a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it, plus a Parcelable CREATOR built on
 * that adapter. On decode, tags a class does not recognise are gathered into unknownFields, which
 * end up after the known fields in encoded output and also take part in equals and hashCode.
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
 * Root message whose only known field is a repeated list of Item at tag 1. Any other tags read
 * from the wire are kept in unknownFields so they survive a decode followed by a re-encode.
 */
class ImageTextSnippetType29(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType29, Nothing>(ADAPTER, unknownFields) {

    /**
     * The annotation records tag 1 as REPEATED and names Item's ADAPTER by its binary class name;
     * ${'$'} puts a literal dollar sign between the outer and nested class names inside the string
     * template.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The constructor argument is routed through immutableCopyOf, labelled "items", and this
     * property, not the parameter, is what equals, hashCode, toString and the adapter read. With
     * the empty default, no tag 1 records are written.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One snippet card. Tags 1 to 3 hold optional nested messages, tag 4 holds repeated rows, and
     * tags 5 to 8 hold border, corner_radius, inner_padding and bg_color. row_container is a plain
     * constructor parameter rather than a property so it can pass through immutableCopyOf in the
     * body. schemaIndex follows declaration order and is one less than each tag.
     */
    class Item(
        @WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val identity: Identity? = null,
        @WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val click_action: ClickAction? = null,
        @WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val snippet_common_data: SnippetCommonData? = null,
        row_container: List<RowContainer> = emptyList(),
        @WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val border: Border? = null,
        @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val corner_radius: Double = 0.0,
        @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val inner_padding: Double = 0.0,
        @WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val bg_color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        // The annotation targets the backing field because row_container is stored in a body
        // property rather than declared in the constructor. schemaIndex 3 keeps it in tag order
        // between snippet_common_data and border.
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29${'$'}RowContainer#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 3,
        )
        // Every reader of rows, including encode, redact and toString, goes through this property,
        // so the constructor's row_container argument is never used directly after this line.
        val row_container: List<RowContainer> = immutableCopyOf("row_container", row_container)

        // Always throws AssertionError, so Item has no builder; copy is the way to derive a
        // changed instance.
        override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )

        // Two Items are equal only when unknownFields and all eight known fields match.
        // row_container is compared through List equality, element by element with
        // RowContainer.equals, so row order matters.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (row_container != other.row_container) return false
            if (border != other.border) return false
            if (corner_radius != other.corner_radius) return false
            if (inner_padding != other.inner_padding) return false
            if (bg_color != other.bg_color) return false
            return true
        }

        // Caches the value in the inherited hashCode field, where 0 means not yet computed, so a
        // result that happens to be 0 is recomputed on every call. Each field is folded in tag
        // order as result * 37 + field hash, with null adding 0. For example, a running value of 5
        // followed by an identity hash of 2 gives 5 * 37 + 2 = 187 before click_action is folded
        // in.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + row_container.hashCode()
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + inner_padding.hashCode()
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Null messages and an empty row list are left out, but corner_radius and inner_padding
        // are always listed. A default Item therefore prints as Item{corner_radius=0.0,
        // inner_padding=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (row_container.isNotEmpty()) result += """row_container=$row_container"""
            if (border != null) result += """border=$border"""
            result += """corner_radius=$corner_radius"""
            result += """inner_padding=$inner_padding"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every argument defaults to this instance's value, so copy(border = null) changes one
        // field and keeps the others, unknownFields included. The new Item sends row_container
        // through immutableCopyOf again via its constructor.
        fun copy(
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            row_container: List<RowContainer> = this.row_container,
            border: Border? = this.border,
            corner_radius: Double = this.corner_radius,
            inner_padding: Double = this.inner_padding,
            bg_color: Color? = this.bg_color,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, click_action, snippet_common_data, row_container, border, corner_radius, inner_padding, bg_color, unknownFields)

        companion object {
            // Adapter for Item as a length-delimited proto3 message. The root adapter reaches Item
            // only through this field, and CREATOR below is built on it.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType29.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Adds unknownFields' byte count to each tagged field's size. The doubles count
                // only when they differ from 0.0, matching what encode writes. A non-zero
                // corner_radius adds 9 bytes: one key byte, (6 << 3) | 1 = 49 for fixed64, plus
                // eight data bytes. Double.equals compares bit patterns, so -0.0 is not treated as
                // zero and is counted.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    size += RowContainer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.row_container)
                    size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
                    if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.corner_radius)
                    if (!value.inner_padding.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.inner_padding)
                    size += Color.ADAPTER.encodedSizeWithTag(8, value.bg_color)
                    return size
                }

                // Writes tags 1 to 8 in ascending order, then appends unknownFields. The zero
                // checks must stay identical to those in encodedSize, because encodedSize supplies
                // the length prefix written before this message when it is nested inside another.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    RowContainer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.row_container)
                    Border.ADAPTER.encodeWithTag(writer, 5, value.border)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
                    if (!value.inner_padding.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.inner_padding)
                    Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output from the end. So this writes the forward
                // layout backwards: unknownFields first, then tags 8 down to 1. The finished bytes
                // then have tag 1 at the front and unknownFields last, as with the forward writer.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
                    if (!value.inner_padding.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.inner_padding)
                    if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
                    Border.ADAPTER.encodeWithTag(writer, 5, value.border)
                    RowContainer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.row_container)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Every variable starts at the value the constructor uses when a field is absent:
                // null, 0.0 or an empty list. forEachTag passes each tag to the when block and
                // returns the bytes gathered by readUnknownField, which become unknownFields. A
                // repeated tag 4 appends a row, while a second occurrence of any other tag
                // replaces the earlier value.
                @Suppress("NAME_SHADOWING")
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    val row_container = mutableListOf<RowContainer>()
                    var border: Border? = null
                    var corner_radius: Double = 0.0
                    var inner_padding: Double = 0.0
                    var bg_color: Color? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> click_action = ClickAction.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            // Each tag 4 record on the wire is one RowContainer, so rows
                            // accumulate in wire order and that order is what equals later
                            // compares.
                            4 -> row_container.add(RowContainer.ADAPTER.decode(reader))
                            5 -> border = Border.ADAPTER.decode(reader)
                            6 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                            7 -> inner_padding = ProtoAdapter.DOUBLE.decode(reader)
                            8 -> bg_color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list built above is handed to the constructor, which stores it
                    // through immutableCopyOf.
                    return Item(identity, click_action, snippet_common_data, row_container, border, corner_radius, inner_padding, bg_color, unknownFields)
                }

                // Runs each nested message through its own adapter's redact, applying it element
                // by element for row_container, and clears unknownFields. corner_radius and
                // inner_padding are not named here, so copy keeps their values unchanged.
                @Suppress("NAME_SHADOWING")
                override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let { Identity.ADAPTER.redact(it) },
                    click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) },
                    snippet_common_data = value.snippet_common_data?.let { SnippetCommonData.ADAPTER.redact(it) },
                    row_container = value.row_container.redactElements(RowContainer.ADAPTER),
                    border = value.border?.let { Border.ADAPTER.redact(it) },
                    bg_color = value.bg_color?.let { Color.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            // Lets an Item be written to and read from an Android Parcel by way of ADAPTER, so
            // parcel contents follow the same encoding as encode and decode.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One side of a row: title and subtitle Text, a left Image, a right Button, a ClickAction and
     * SnippetCommonData at tags 1 to 6, all optional. RowContainer uses this type for both its
     * left and right slots.
     */
    class ContainerData(
        @WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val title: Text? = null,
        @WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val subtitle: Text? = null,
        @WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val left_image: Image? = null,
        @WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val right_button: Button? = null,
        @WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val click_action: ClickAction? = null,
        @WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ContainerData, Nothing>(ADAPTER, unknownFields) {

        // Throws AssertionError on every call, as Item's newBuilder does; copy provides modified
        // instances instead.
        override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )

        // Equal only when unknownFields and all six fields match. Two instances that differ only
        // in unrecognised tags therefore compare as unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ContainerData) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (left_image != other.left_image) return false
            if (right_button != other.right_button) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Uses the same lazy cache and 37 multiplier as Item, folding the six fields in tag order
        // and adding 0 for each null.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (right_button?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Every field is optional and omitted when null, so a default ContainerData prints as
        // ContainerData{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (left_image != null) result += """left_image=$left_image"""
            if (right_button != null) result += """right_button=$right_button"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "ContainerData{", separator = ", ", postfix = "}")
        }

        // Defaults mirror the current values, so only the named arguments change and unknownFields
        // carries over unless replaced.
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            left_image: Image? = this.left_image,
            right_button: Button? = this.right_button,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields,
        ): ContainerData = ContainerData(title, subtitle, left_image, right_button, click_action, snippet_common_data, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ContainerData> = object : ProtoAdapter<ContainerData>(
                FieldEncoding.LENGTH_DELIMITED, 
                ContainerData::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType29.ContainerData", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // There are no scalar fields, so there are no zero checks. Every field goes
                // straight to its adapter, and title and subtitle share Text.ADAPTER under tags 1
                // and 2.
                override fun encodedSize(value: ContainerData): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    size += Image.ADAPTER.encodedSizeWithTag(3, value.left_image)
                    size += Button.ADAPTER.encodedSizeWithTag(4, value.right_button)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
                    return size
                }

                // Writes tags 1 to 6 and then unknownFields. This order and the set of fields must
                // stay in step with encodedSize and with the reverse encode below.
                override fun encode(writer: ProtoWriter, value: ContainerData) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
                    Button.ADAPTER.encodeWithTag(writer, 4, value.right_button)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode for ReverseProtoWriter: unknownFields first and
                // tags 6 down to 1, which gives the same final byte order.
                override fun encode(writer: ReverseProtoWriter, value: ContainerData) {
                    writer.writeBytes(value.unknownFields)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
                    Button.ADAPTER.encodeWithTag(writer, 4, value.right_button)
                    Image.ADAPTER.encodeWithTag(writer, 3, value.left_image)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // All six fields start as null. Each known tag overwrites its variable, so when a
                // tag repeats on the wire, the last occurrence is the one kept. Other tags go
                // through readUnknownField into unknownFields.
                @Suppress("NAME_SHADOWING")
                override fun decode(reader: ProtoReader): ContainerData {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var left_image: Image? = null
                    var right_button: Button? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> left_image = Image.ADAPTER.decode(reader)
                            4 -> right_button = Button.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ContainerData(title, subtitle, left_image, right_button, click_action, snippet_common_data, unknownFields)
                }

                // Redacts all six nested messages through their adapters and clears unknownFields,
                // so redacted output carries no unrecognised bytes from this level.
                @Suppress("NAME_SHADOWING")
                override fun redact(value: ContainerData): ContainerData = value.copy(
                    title = value.title?.let { Text.ADAPTER.redact(it) },
                    subtitle = value.subtitle?.let { Text.ADAPTER.redact(it) },
                    left_image = value.left_image?.let { Image.ADAPTER.redact(it) },
                    right_button = value.right_button?.let { Button.ADAPTER.redact(it) },
                    click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) },
                    snippet_common_data = value.snippet_common_data?.let { SnippetCommonData.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support built on ADAPTER, as for Item.
            @JvmField
            val CREATOR: Parcelable.Creator<ContainerData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * One row of an Item. left_container and right_container at tags 1 and 2 both use
     * ContainerData.ADAPTER, and an optional SeparatorData sits at tag 3.
     */
    class RowContainer(
        @WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29${'$'}ContainerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val left_container: ContainerData? = null,
        @WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29${'$'}ContainerData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val right_container: ContainerData? = null,
        @WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val separator: SeparatorData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RowContainer, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin",
        )

        /**
         * Left and right are compared separately, so a row and its mirror image with the
         * containers swapped are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RowContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (left_container != other.left_container) return false
            if (right_container != other.right_container) return false
            if (separator != other.separator) return false
            return true
        }

        /**
         * Lazy cached hash over three fields. With all three null, the result is unknownFields'
         * hash times 37 three times, that is times 50653, with Int overflow wrapping silently.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_container?.hashCode() ?: 0)
                result = result * 37 + (right_container?.hashCode() ?: 0)
                result = result * 37 + (separator?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * With nothing set, this prints RowContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_container != null) result += """left_container=$left_container"""
            if (right_container != null) result += """right_container=$right_container"""
            if (separator != null) result += """separator=$separator"""
            return result.joinToString(prefix = "RowContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Swapping sides is copy(left_container = right_container, right_container =
         * left_container), because the defaults read the current instance.
         */
        fun copy(
            left_container: ContainerData? = this.left_container,
            right_container: ContainerData? = this.right_container,
            separator: SeparatorData? = this.separator,
            unknownFields: ByteString = this.unknownFields,
        ): RowContainer = RowContainer(left_container, right_container, separator, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RowContainer> = object : ProtoAdapter<RowContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                RowContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType29.RowContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Both containers are sized by the same adapter under tags that each need a
                // one-byte key. Swapping left and right therefore moves payloads between tags
                // without changing the total size.
                override fun encodedSize(value: RowContainer): Int {
                    var size = value.unknownFields.size
                    size += ContainerData.ADAPTER.encodedSizeWithTag(1, value.left_container)
                    size += ContainerData.ADAPTER.encodedSizeWithTag(2, value.right_container)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(3, value.separator)
                    return size
                }

                // Writes tags 1, 2 and 3, then unknownFields, keeping the order used by
                // encodedSize and the reverse encode.
                override fun encode(writer: ProtoWriter, value: RowContainer) {
                    ContainerData.ADAPTER.encodeWithTag(writer, 1, value.left_container)
                    ContainerData.ADAPTER.encodeWithTag(writer, 2, value.right_container)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.separator)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order for ReverseProtoWriter, from unknownFields back to tag 1,
                // producing the same bytes as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: RowContainer) {
                    writer.writeBytes(value.unknownFields)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 3, value.separator)
                    ContainerData.ADAPTER.encodeWithTag(writer, 2, value.right_container)
                    ContainerData.ADAPTER.encodeWithTag(writer, 1, value.left_container)
                }

                // Fields start as null, and a repeated tag replaces the earlier value.
                // Unrecognised tags are kept in unknownFields.
                @Suppress("NAME_SHADOWING")
                override fun decode(reader: ProtoReader): RowContainer {
                    var left_container: ContainerData? = null
                    var right_container: ContainerData? = null
                    var separator: SeparatorData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_container = ContainerData.ADAPTER.decode(reader)
                            2 -> right_container = ContainerData.ADAPTER.decode(reader)
                            3 -> separator = SeparatorData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RowContainer(left_container, right_container, separator, unknownFields)
                }

                // Redacts both containers and the separator through their adapters and drops
                // unknownFields.
                @Suppress("NAME_SHADOWING")
                override fun redact(value: RowContainer): RowContainer = value.copy(
                    left_container = value.left_container?.let { ContainerData.ADAPTER.redact(it) },
                    right_container = value.right_container?.let { ContainerData.ADAPTER.redact(it) },
                    separator = value.separator?.let { SeparatorData.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support built on ADAPTER, as for the other nested types.
            @JvmField
            val CREATOR: Parcelable.Creator<RowContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }
    /**
     * Throws AssertionError on every call; build a new root or call copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin",
    )

    /**
     * Root equality depends only on unknownFields and items. Items are compared in list order with
     * Item.equals, which in turn descends through rows and containers.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType29) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The same lazy cache applies here: unknownFields' hash times 37, plus the list hash of items.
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
     * items is listed only when non-empty, so an empty root prints as ImageTextSnippetType29{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType29{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current items and unknownFields, so copy() with no arguments yields an
     * equal root.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType29 = ImageTextSnippetType29(items, unknownFields)

    companion object {
        // Entry point for reading and writing a whole snippet. Items go through
        // Item.ADAPTER.asRepeated(), which writes each Item as its own tag 1 record because
        // message elements are not packed.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType29> = object : ProtoAdapter<ImageTextSnippetType29>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType29::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType29", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Each Item costs a key byte, a length varint and its own encoded size. For example,
            // two Items of 10 bytes each take 2 * (1 + 1 + 10) = 24 bytes, plus the length of
            // unknownFields.
            override fun encodedSize(value: ImageTextSnippetType29): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes every Item as a tag 1 record in list order, then appends unknownFields.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType29) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // For ReverseProtoWriter, unknownFields is written first and the repeated items after
            // it, so the finished bytes match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType29) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag 1 record decodes as one Item and is appended in wire order. Any other tag
            // is preserved through readUnknownField, and the collected list goes to the
            // constructor.
            @Suppress("NAME_SHADOWING")
            override fun decode(reader: ProtoReader): ImageTextSnippetType29 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType29(items, unknownFields)
            }

            // Redacts every Item through Item.ADAPTER, which reaches down to rows and containers,
            // and drops the root's unknownFields.
            @Suppress("NAME_SHADOWING")
            override fun redact(value: ImageTextSnippetType29): ImageTextSnippetType29 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support for the whole snippet, encoded and decoded through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType29> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
