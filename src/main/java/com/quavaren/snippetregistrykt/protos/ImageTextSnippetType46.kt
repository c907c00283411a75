/*
 * Defines an immutable proto3 message that holds a list of Item entries, plus the nested message
 * types Item, LeftContainer, RightContainer, ScallopConfig and TopContainer, all serialized
 * through the Wire library. Each class keeps its fields as constructor vals and also keeps the raw
 * bytes of any fields it did not recognize. Each class's companion ADAPTER does the wire work:
 * size, forward and reverse encode, decode and redact. Nesting runs top down: the outer message
 * repeats Item under tag 1; an Item holds a LeftContainer, a RightContainer and a ScallopConfig; a
 * LeftContainer holds a TopContainer. Messages are changed through copy, because newBuilder always
 * throws, and each class offers a Parcelable CREATOR built from its ADAPTER.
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
 * Top-level message whose only field is the repeated items list under tag 1. unknownFields holds
 * the bytes of any tags the decoder did not know, so they survive a decode and a later encode
 * unchanged. The companion ADAPTER is passed to the superclass, which uses it whenever the message
 * is encoded or parceled.
 */
class ImageTextSnippetType46(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType46, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED means each Item is written as its own tag-1, length-delimited record, and decode
     * appends one Item per record it meets. An empty list writes no bytes. The adapter string
     * names the nested Item ADAPTER, with the dollar sign marking a nested class on the JVM.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The property holds the list returned by immutableCopyOf, not the constructor argument
     * itself. equals, hashCode, toString and every adapter method read this property.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError. The Nothing return type marks that no value ever comes back,
     * so derive changed messages with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a new message from the given arguments and takes any omitted one from this message,
     * leaving the receiver untouched. For example, copy(items = emptyList()) keeps unknownFields
     * but drops every Item.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType46 = ImageTextSnippetType46(items, unknownFields)

    /**
     * Two messages are equal only when the other is also this type and both unknownFields and
     * items match. List equality compares Items pairwise in order, so the same Items in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType46) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the hash in the base class's hashCode field, where 0 means not yet computed. If the
     * hashes of unknownFields and items are u and i, the result is u * 37 + i in wrapping Int
     * arithmetic. If that result is itself 0, it is recomputed on every call. The cache relies on
     * both fields being vals that never change after construction.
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
     * Only non-empty parts are printed, so a message with no items prints as
     * ImageTextSnippetType46{}. unknownFields never appears in the text, and each Item prints
     * through its own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType46{", separator = ", ", postfix = "}")
    }

    /**
     * One entry of the list, with twelve singular fields, all marked OMIT_IDENTITY. A field is
     * written only when it differs from its proto3 default: null for the message-typed fields and
     * 0.0f for corner_radius. As a result, a field set to its default and a field never set decode
     * to the same value. For example, corner_radius = 0.0f sends no bytes and still decodes back
     * as 0.0f.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46${'$'}LeftContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val left_container: LeftContainer? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46${'$'}RightContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val right_container: RightContainer? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val border: Border? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val bg_color: com.quavaren.snippetregistrykt.protos.Color? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val corner_radius: Float = 0.0f,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val middle_separator: SeparatorData? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46${'$'}ScallopConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        val scallop_config: ScallopConfig? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        val gradient: com.quavaren.snippetregistrykt.protos.Gradient? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
        )
        val bg_image: com.quavaren.snippetregistrykt.protos.Image? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11
        )
        val snippet_common_data: SnippetCommonData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as in the outer class; use copy to derive a changed Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Omitted arguments keep the current values, so copy(corner_radius = 8f) changes only that
        // field and keeps unknownFields. The constructor call passes arguments by position, so
        // their order here must follow the constructor's parameter order.
        fun copy(
            identity: Identity? = this.identity,
            left_container: LeftContainer? = this.left_container,
            right_container: RightContainer? = this.right_container,
            click_action: ClickAction? = this.click_action,
            border: Border? = this.border,
            bg_color: com.quavaren.snippetregistrykt.protos.Color? = this.bg_color,
            corner_radius: Float = this.corner_radius,
            middle_separator: SeparatorData? = this.middle_separator,
            scallop_config: ScallopConfig? = this.scallop_config,
            gradient: com.quavaren.snippetregistrykt.protos.Gradient? = this.gradient,
            bg_image: com.quavaren.snippetregistrykt.protos.Image? = this.bg_image,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(identity, left_container, right_container, click_action, border, bg_color, corner_radius, middle_separator, scallop_config, gradient, bg_image, snippet_common_data, unknownFields)

        // Checks unknownFields first, then every field in tag order, and returns false at the
        // first difference. Nested messages compare through their own equals, and corner_radius
        // through the Float != operator.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (left_container != other.left_container) return false
            if (right_container != other.right_container) return false
            if (click_action != other.click_action) return false
            if (border != other.border) return false
            if (bg_color != other.bg_color) return false
            if (corner_radius != other.corner_radius) return false
            if (middle_separator != other.middle_separator) return false
            if (scallop_config != other.scallop_config) return false
            if (gradient != other.gradient) return false
            if (bg_image != other.bg_image) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        // Uses the same lazy caching as the outer hashCode. It folds unknownFields and then all
        // twelve fields in tag order with multiplier 37, and a null field adds 0. The fields
        // folded here must be the same ones equals compares, so that equal Items get equal hashes.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (left_container?.hashCode() ?: 0)
                result = result * 37 + (right_container?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (border?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                // corner_radius is a non-null Float, so it is hashed directly with no null
                // fallback.
                result = result * 37 + corner_radius.hashCode()
                result = result * 37 + (middle_separator?.hashCode() ?: 0)
                result = result * 37 + (scallop_config?.hashCode() ?: 0)
                result = result * 37 + (gradient?.hashCode() ?: 0)
                result = result * 37 + (bg_image?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Null fields are skipped, but corner_radius is always printed because it cannot be null.
        // Item() therefore prints as Item{corner_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (left_container != null) result += """left_container=$left_container"""
            if (right_container != null) result += """right_container=$right_container"""
            if (click_action != null) result += """click_action=$click_action"""
            if (border != null) result += """border=$border"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """corner_radius=$corner_radius"""
            if (middle_separator != null) result += """middle_separator=$middle_separator"""
            if (scallop_config != null) result += """scallop_config=$scallop_config"""
            if (gradient != null) result += """gradient=$gradient"""
            if (bg_image != null) result += """bg_image=$bg_image"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Holds the Item adapter, the Parcel creator and the serialization constant that the other
        // classes also use.
        companion object {
            /**
             * LENGTH_DELIMITED means an Item nested in another message is written as a tag, a byte
             * length, then its fields. The null argument means the message type has no identity
             * value of its own. The two strings give the type URL and the path of the .proto
             * source.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType46.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must count exactly the bytes that encode writes, under the same conditions,
                // because an enclosing writer uses this size as the Item's length prefix. A
                // mismatch would corrupt every field after it. The count starts from the
                // unknownFields length, since those bytes are appended unchanged. Each present
                // field then adds its tag, any length prefix and its payload.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    if (value.left_container != null) size += LeftContainer.ADAPTER.encodedSizeWithTag(2, value.left_container)
                    if (value.right_container != null) size += RightContainer.ADAPTER.encodedSizeWithTag(3, value.right_container)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
                    if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(6, value.bg_color)
                    // Uses equals rather than ==, which compares the way boxed floats do: -0.0f
                    // does not equal 0.0f, so it is counted and written, and only positive zero is
                    // skipped. A written float costs one tag byte plus four fixed bytes.
                    if (!value.corner_radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.corner_radius)
                    if (value.middle_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(8, value.middle_separator)
                    if (value.scallop_config != null) size += ScallopConfig.ADAPTER.encodedSizeWithTag(9, value.scallop_config)
                    if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(10, value.gradient)
                    if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(11, value.bg_image)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
                    return size
                }

                // Writes the present fields in ascending tag order and appends the unknown bytes
                // at the end. The checks match encodedSize exactly.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
                    if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 3, value.right_container)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.corner_radius)
                    if (value.middle_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 8, value.middle_separator)
                    if (value.scallop_config != null) ScallopConfig.ADAPTER.encodeWithTag(writer, 9, value.scallop_config)
                    if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 10, value.gradient)
                    if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 11, value.bg_image)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
                    // Unknown fields go out last and byte for byte as they were read, so fields
                    // this class does not know still reach the next reader.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end toward the start, so the steps
                // run in the opposite order: unknownFields first, then tags 12 down to 1. The
                // resulting bytes have tag 1 at the front and the unknown bytes at the end, the
                // same as the forward encode. A new field must be added to both encode methods in
                // mirrored positions.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
                    if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 11, value.bg_image)
                    if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 10, value.gradient)
                    if (value.scallop_config != null) ScallopConfig.ADAPTER.encodeWithTag(writer, 9, value.scallop_config)
                    if (value.middle_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 8, value.middle_separator)
                    if (!value.corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7, value.corner_radius)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 6, value.bg_color)
                    if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
                    if (value.right_container != null) RightContainer.ADAPTER.encodeWithTag(writer, 3, value.right_container)
                    if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Starts every field at its default, so a tag missing from the input leaves null
                // or 0.0f. forEachTag reads tags until this message's bytes run out and calls the
                // block for each one. Known tags are decoded by their type's adapter; any other
                // tag goes to readUnknownField, and forEachTag returns those bytes as
                // unknownFields. If a tag appears twice, the later value replaces the earlier one,
                // because each branch is a plain assignment.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var left_container: LeftContainer? = null
                    var right_container: RightContainer? = null
                    var click_action: ClickAction? = null
                    var border: Border? = null
                    var bg_color: Color? = null
                    var corner_radius = 0.0f
                    var middle_separator: SeparatorData? = null
                    var scallop_config: ScallopConfig? = null
                    var gradient: Gradient? = null
                    var bg_image: Image? = null
                    var snippet_common_data: SnippetCommonData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> left_container = LeftContainer.ADAPTER.decode(reader)
                            3 -> right_container = RightContainer.ADAPTER.decode(reader)
                            4 -> click_action = ClickAction.ADAPTER.decode(reader)
                            5 -> border = Border.ADAPTER.decode(reader)
                            6 -> bg_color = Color.ADAPTER.decode(reader)
                            // Reads a fixed 32-bit float. A wire value of 0.0f decodes the same as
                            // a missing tag 7.
                            7 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
                            8 -> middle_separator = SeparatorData.ADAPTER.decode(reader)
                            9 -> scallop_config = ScallopConfig.ADAPTER.decode(reader)
                            10 -> gradient = Gradient.ADAPTER.decode(reader)
                            11 -> bg_image = Image.ADAPTER.decode(reader)
                            12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The Item is built only after the whole input has been read, so an exception
                    // thrown while reading leaves no partly filled Item behind.
                    return Item(
                        identity = identity,
                        left_container = left_container,
                        right_container = right_container,
                        click_action = click_action,
                        border = border,
                        bg_color = bg_color,
                        corner_radius = corner_radius,
                        middle_separator = middle_separator,
                        scallop_config = scallop_config,
                        gradient = gradient,
                        bg_image = bg_image,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which each non-null nested message passes through its own
                // adapter's redact, and unknownFields is cleared because its contents cannot be
                // inspected. corner_radius is not named here, so copy keeps its value. A null
                // field stays null because let runs only on non-null values.
                override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
                    right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    border = value.border?.let(Border.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    middle_separator = value.middle_separator?.let(SeparatorData.ADAPTER::redact),
                    scallop_config = value.scallop_config?.let(ScallopConfig.ADAPTER::redact),
                    gradient = value.gradient?.let(Gradient.ADAPTER::redact),
                    bg_image = value.bg_image?.let(Image.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Lets Android rebuild an Item from a Parcel. newCreator is given ADAPTER, so
             * parceling uses the same encode and decode as the wire format.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serialVersionUID, used when an Item is Java-serialized.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Left side of an Item: an optional TopContainer under tag 1, plus title and subtitle, both of
     * type Text, under tags 2 and 3. Every field is a nullable message with OMIT_IDENTITY, so a
     * LeftContainer with all fields null writes only its unknownFields bytes.
     */
    class LeftContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType46${'$'}TopContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val top_container: TopContainer? = null,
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
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<LeftContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws; derive a changed LeftContainer with copy.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Omitted arguments keep the current values; for example, copy(title = null) clears only
         * the title.
         */
        fun copy(
            top_container: TopContainer? = this.top_container,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            unknownFields: ByteString = this.unknownFields
        ): LeftContainer = LeftContainer(top_container, title, subtitle, unknownFields)

        /**
         * title and subtitle share the Text type, but each is compared against the same-named
         * field. Two containers with the values swapped between the fields are therefore not
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is LeftContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (top_container != other.top_container) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            return true
        }

        /**
         * Lazily cached like the other hashes: the unknownFields hash, then top_container, title
         * and subtitle in that order, each step times 37, with 0 for a null field. Because of the
         * fixed order, swapping title and subtitle usually changes the hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (top_container?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Prints only non-null fields, so LeftContainer() gives LeftContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_container != null) result += """top_container=$top_container"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Same adapter settings as Item's: length-delimited, proto3 and no identity value.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                LeftContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType46.LeftContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Adds each present field's tagged size to the unknownFields length. Tags 1 to 3
                // each take a single tag byte, because tags up to 15 fit in one varint byte.
                override fun encodedSize(value: LeftContainer): Int {
                    var size = value.unknownFields.size
                    if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                    return size
                }

                // Writes tags 1, 2 and 3 in order, then the unknown bytes. The conditions match
                // encodedSize.
                override fun encode(writer: ProtoWriter, value: LeftContainer) {
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encode for the reverse writer: unknown bytes first, then
                // tags 3, 2 and 1, giving the same final layout.
                override fun encode(writer: ReverseProtoWriter, value: LeftContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
                }

                // title and subtitle both decode with the Text adapter, so only the tag number
                // tells them apart: tag 2 always lands in title and tag 3 in subtitle.
                override fun decode(reader: ProtoReader): LeftContainer {
                    var top_container: TopContainer? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> top_container = TopContainer.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Any field whose tag never appeared is passed on as null.
                    return LeftContainer(
                        top_container = top_container,
                        title = title,
                        subtitle = subtitle,
                        unknownFields = unknownFields
                    )
                }

                // Redacts all three nested messages through their own adapters and drops
                // unknownFields.
                override fun redact(value: LeftContainer): LeftContainer = value.copy(
                    top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator for LeftContainer, backed by the same ADAPTER as the wire format.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Right side of an Item: title and subtitle of type Text under tags 1 and 2, a Button under
     * tag 3 and a SeparatorData under tag 4. LeftContainer uses tags 2 and 3 for its title and
     * subtitle. The tag numbers, not the field names, decide where a decoded value lands.
     */
    class RightContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val title: Text? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val button: Button? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val vertical_separator: SeparatorData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<RightContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws; use copy instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Omitted arguments keep the current values; for example, copy(button = null) removes the
         * button and keeps the rest.
         */
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            button: Button? = this.button,
            vertical_separator: SeparatorData? = this.vertical_separator,
            unknownFields: ByteString = this.unknownFields
        ): RightContainer = RightContainer(title, subtitle, button, vertical_separator, unknownFields)

        /**
         * Compares unknownFields and then the four fields in tag order, stopping at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RightContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (button != other.button) return false
            if (vertical_separator != other.vertical_separator) return false
            return true
        }

        /**
         * Cached hash that folds unknownFields, title, subtitle, button and vertical_separator in
         * that order with multiplier 37; each null field adds 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (vertical_separator?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Null fields are left out, so RightContainer() prints as RightContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (button != null) result += """button=$button"""
            if (vertical_separator != null) result += """vertical_separator=$vertical_separator"""
            return result.joinToString(prefix = "RightContainer{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for RightContainer with the same settings as the other nested adapters.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<RightContainer> = object : ProtoAdapter<RightContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                RightContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType46.RightContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each present field adds a tag byte, a varint length and the nested message's own
                // encoded size. Absent fields add nothing.
                override fun encodedSize(value: RightContainer): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                    if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.button)
                    if (value.vertical_separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(4, value.vertical_separator)
                    return size
                }

                // Ascending tags 1 to 4, then the unknown bytes. These conditions must stay in
                // step with encodedSize.
                override fun encode(writer: ProtoWriter, value: RightContainer) {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button)
                    if (value.vertical_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.vertical_separator)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order for the reverse writer: unknown bytes first, then tags 4 down to
                // 1.
                override fun encode(writer: ReverseProtoWriter, value: RightContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.vertical_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.vertical_separator)
                    if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // Each tag overwrites its variable, so a repeated tag keeps only its last value.
                // Tags other than 1 to 4 are kept as unknown bytes.
                override fun decode(reader: ProtoReader): RightContainer {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var button: Button? = null
                    var vertical_separator: SeparatorData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> button = Button.ADAPTER.decode(reader)
                            4 -> vertical_separator = SeparatorData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Any field whose tag never appeared is passed on as null.
                    return RightContainer(
                        title = title,
                        subtitle = subtitle,
                        button = button,
                        vertical_separator = vertical_separator,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each non-null nested message and clears unknownFields, keeping null
                // fields null.
                override fun redact(value: RightContainer): RightContainer = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    button = value.button?.let(Button.ADAPTER::redact),
                    vertical_separator = value.vertical_separator?.let(SeparatorData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator for RightContainer, built on ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<RightContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds two floats, position and radius. Both default to 0.0f and are written as fixed 32-bit
     * values only when they differ from that default. ScallopConfig() therefore encodes to no
     * bytes at all, and decoding no bytes gives back position 0.0 and radius 0.0.
     */
    class ScallopConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val position: Float = 0.0f,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val radius: Float = 0.0f,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ScallopConfig, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws; use copy instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * For example, copy(radius = 4f) keeps position and unknownFields and replaces only
         * radius.
         */
        fun copy(
            position: Float = this.position,
            radius: Float = this.radius,
            unknownFields: ByteString = this.unknownFields
        ): ScallopConfig = ScallopConfig(position, radius, unknownFields)

        /**
         * Compares unknownFields, then position, then radius.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ScallopConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (position != other.position) return false
            if (radius != other.radius) return false
            return true
        }

        /**
         * Both floats are non-null and hashed directly. On a cache miss the result is (u * 37 +
         * hash(position)) * 37 + hash(radius), where u is the unknownFields hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + position.hashCode()
                result = result * 37 + radius.hashCode()
                super.hashCode = result
            }
            return result
        }

        /**
         * Both values are always printed because neither can be null: ScallopConfig() prints
         * ScallopConfig{position=0.0, radius=0.0}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """position=$position"""
            result += """radius=$radius"""
            return result.joinToString(prefix = "ScallopConfig{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for ScallopConfig with the same settings as the other nested adapters.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ScallopConfig> = object : ProtoAdapter<ScallopConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                ScallopConfig::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType46.ScallopConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each written float costs five bytes: one tag byte and four data bytes. position
                // = 0.5f with radius = 0f therefore gives 5 plus the unknownFields length.
                override fun encodedSize(value: ScallopConfig): Int {
                    var size = value.unknownFields.size
                    if (!value.position.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.position)
                    if (!value.radius.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.radius)
                    return size
                }

                // Writes position, then radius, each only when it is not positive zero, then the
                // unknown bytes.
                override fun encode(writer: ProtoWriter, value: ScallopConfig) {
                    if (!value.position.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.position)
                    if (!value.radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.radius)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer order: unknown bytes, then radius, then position.
                override fun encode(writer: ReverseProtoWriter, value: ScallopConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (!value.radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.radius)
                    if (!value.position.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.position)
                }

                // Both values start at 0.0f, so a missing tag and a tag carrying 0.0f produce the
                // same result.
                override fun decode(reader: ProtoReader): ScallopConfig {
                    var position = 0.0f
                    var radius = 0.0f
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> position = ProtoAdapter.FLOAT.decode(reader)
                            2 -> radius = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Any float whose tag never appeared is passed on as 0.0f.
                    return ScallopConfig(
                        position = position,
                        radius = radius,
                        unknownFields = unknownFields
                    )
                }

                // Neither float goes through a redact step, so copy keeps both values and only
                // unknownFields is cleared.
                override fun redact(value: ScallopConfig): ScallopConfig = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator for ScallopConfig, built on ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ScallopConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Top part of a LeftContainer: an optional Image under tag 1 and an optional Gradient under
     * tag 2, both omitted from the wire when null.
     */
    class TopContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws; use copy instead.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Omitted arguments keep their current values; for example, copy(gradient = null) leaves
         * only the image.
         */
        fun copy(
            image: Image? = this.image,
            gradient: Gradient? = this.gradient,
            unknownFields: ByteString = this.unknownFields
        ): TopContainer = TopContainer(image, gradient, unknownFields)

        /**
         * Compares unknownFields, then image, then gradient.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (gradient != other.gradient) return false
            return true
        }

        /**
         * Cached hash: the unknownFields hash, then image and gradient, each step times 37, with 0
         * for null.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (gradient?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * TopContainer() prints as TopContainer{} because both fields are skipped when null.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (gradient != null) result += """gradient=$gradient"""
            return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for TopContainer with the same settings as the other nested adapters.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                TopContainer::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType46.TopContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The unknownFields length plus the tagged size of each present nested message.
                override fun encodedSize(value: TopContainer): Int {
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2, value.gradient)
                    return size
                }

                // Image, then Gradient, then the unknown bytes, under the same conditions as
                // encodedSize.
                override fun encode(writer: ProtoWriter, value: TopContainer) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.gradient)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer order: unknown bytes, then tag 2, then tag 1.
                override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.gradient)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // A later occurrence of tag 1 or 2 replaces the earlier value; any other tag is
                // kept in unknownFields.
                override fun decode(reader: ProtoReader): TopContainer {
                    var image: Image? = null
                    var gradient: Gradient? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Any field whose tag never appeared is passed on as null.
                    return TopContainer(
                        image = image,
                        gradient = gradient,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the image and gradient when present and drops unknownFields.
                override fun redact(value: TopContainer): TopContainer = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    gradient = value.gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel creator for TopContainer, built on ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Holds the top-level adapter, Parcel creator and serialization constant.
     */
    companion object {
        /**
         * Adapter for the outer message. The superclass constructor reads it, and it delegates
         * each list element to Item.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType46> = object : ProtoAdapter<ImageTextSnippetType46>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType46::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType46",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The size is the unknownFields length plus, for each Item, a tag byte, a length
            // varint and the Item's own size. An empty list adds 0.
            override fun encodedSize(value: ImageTextSnippetType46): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Each Item becomes a separate tag-1 record in list order, followed by the unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType46) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first because the reverse writer builds from the end. The whole
            // list is then handed to the repeated adapter for tag 1.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType46) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Items are collected in the order their tag-1 records appear, and the records need
            // not be next to each other. An unknown tag between two Items goes to unknownFields
            // while the list keeps growing.
            override fun decode(reader: ProtoReader): ImageTextSnippetType46 {
                // This mutable list goes to the constructor, which passes it through
                // immutableCopyOf before storing it.
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType46(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements applies Item.ADAPTER's redact to every element and keeps the list's
            // length and order. The outer unknownFields is cleared.
            override fun redact(value: ImageTextSnippetType46): ImageTextSnippetType46 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel creator for the outer message. A parceled instance carries its items through the
         * same encode and decode as the wire format.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType46> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serialVersionUID, used when the outer message is Java-serialized.
         */
        private const val serialVersionUID: Long = 0L
    }
}
