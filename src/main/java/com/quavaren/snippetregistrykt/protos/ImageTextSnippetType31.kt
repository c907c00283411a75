/*
 * Models a proto3 message that holds an ordered list of Item entries, and makes both it and Item
 * parcelable on Android. Each Item carries up to nine optional submessages: an image, several
 * texts, an icon, a click action, common data and an identity. Both classes are immutable values,
 * and their companion ADAPTER objects do all the binary work. encodedSize predicts the byte count,
 * the forward and reverse encoders write the same fields in mirror order, decode walks tags and
 * keeps unrecognised ones as raw bytes, and redact strips those bytes. The outer adapter hands
 * every list element to Item.ADAPTER, and the CREATOR objects route parceling through these
 * adapters.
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
 * Immutable message whose only schema field is items; unknownFields carries the raw bytes of any
 * tags this schema does not define, so they survive a decode followed by an encode.
 */
class ImageTextSnippetType31(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType31, Nothing>(ADAPTER, unknownFields) {
    /**
     * Field tag 1 is repeated, and the adapter is named as a string. The ${'$'} produces a literal
     * dollar sign, giving the nested-class binary name ImageTextSnippetType31$Item that is
     * resolved to Item.ADAPTER.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType31${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf under the name "items", so the property is a read-only
     * snapshot and later changes to the caller's list do not reach the message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Builds a new instance; any argument left out keeps this message's current value, and a
     * replacement list is snapshotted again by the constructor.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): ImageTextSnippetType31 = ImageTextSnippetType31(items, unknownFields)

    /**
     * The identity check short-circuits, then unknownFields is compared before items. Two messages
     * with equal items but different unknown bytes are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType31) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning "not yet computed". If
     * unknownFields hashes to h and items to i, the result is h * 37 + i, wrapping on Int
     * overflow. A message whose real hash is 0 is recomputed on every call.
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
     * An empty list is left out entirely, so such a message prints as "ImageTextSnippetType31{}".
     * Unknown field bytes are never printed.
     */
    override fun toString(): String = buildList<String> {
        if (items.isNotEmpty()) add("items=$items")
    }.joinToString(
        separator = ", ",
        prefix = "ImageTextSnippetType31{",
        postfix = "}",
    )

    /**
     * newBuilder must be overridden to match the base class. The ERROR-level deprecation makes
     * every call site fail to compile, and a call that reaches it anyway throws AssertionError
     * instead of returning.
     */
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * One list entry with nine nullable submessage fields on tags 1 to 9. OMIT_IDENTITY means a
     * null field is treated as absent: it is not encoded, printed or hashed beyond a zero
     * contribution.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val left_image: Image? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val subtitle1_suffix_icon: Icon? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val subtitle3: Text? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val identity: Identity? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Returns a new Item in which only the named arguments differ; unknownFields is carried
        // over unless replaced.
        fun copy(
            left_image: Image? = this.left_image,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle1_suffix_icon: Icon? = this.subtitle1_suffix_icon,
            subtitle2: Text? = this.subtitle2,
            subtitle3: Text? = this.subtitle3,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            identity: Identity? = this.identity,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(left_image, title, subtitle1, subtitle1_suffix_icon, subtitle2, subtitle3, click_action, snippet_common_data, identity, unknownFields)

        // Fields are compared in tag order after unknownFields, using each submessage's own
        // equals. Two nulls count as equal, and null never equals a set value.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (left_image != other.left_image) return false
            if (title != other.title) return false
            if (subtitle1 != other.subtitle1) return false
            if (subtitle1_suffix_icon != other.subtitle1_suffix_icon) return false
            if (subtitle2 != other.subtitle2) return false
            if (subtitle3 != other.subtitle3) return false
            if (click_action != other.click_action) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (identity != other.identity) return false
            return true
        }

        // The hash uses the same cache-on-zero scheme as the outer class, and each null field adds
        // 0 after the multiply. For example, if unknownFields hashes to 0 and every field is null,
        // the result stays 0 and is recomputed on every call.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                result = result * 37 + (subtitle1_suffix_icon?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (subtitle3?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (identity?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields appear, in tag order. An Item with just title set prints as
        // "Item{title=...}", and unknownFields is never shown.
        override fun toString(): String = buildList<String> {
            if (left_image != null) add("left_image=$left_image")
            if (title != null) add("title=$title")
            if (subtitle1 != null) add("subtitle1=$subtitle1")
            if (subtitle1_suffix_icon != null) add("subtitle1_suffix_icon=$subtitle1_suffix_icon")
            if (subtitle2 != null) add("subtitle2=$subtitle2")
            if (subtitle3 != null) add("subtitle3=$subtitle3")
            if (click_action != null) add("click_action=$click_action")
            if (snippet_common_data != null) add("snippet_common_data=$snippet_common_data")
            if (identity != null) add("identity=$identity")
        }.joinToString(
            separator = ", ",
            prefix = "Item{",
            postfix = "}",
        )

        @Deprecated(
            message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
            level = DeprecationLevel.ERROR,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        companion object {
            // Fixed Java serialization version for this class.
            private const val serialVersionUID: Long = 0L

            // The arguments declare length-delimited encoding, the Item class, its type URL,
            // proto3 syntax, null as the identity value and the source proto path. This adapter is
            // the one the outer message and Item's CREATOR use.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType31.Item",
                PROTO_3,
                null,
                "protos/combined.proto",
            ) {
                // Starts from the raw unknown byte count and adds key, length prefix and body for
                // each non-null field. For example, if only title is set and its body is 5 bytes,
                // tag 2 costs one key byte plus one length byte, giving 7 bytes plus the unknown
                // bytes. This total must match what encode writes.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
                    if (value.subtitle1_suffix_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(4, value.subtitle1_suffix_icon)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
                    if (value.subtitle3 != null) size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(8, value.snippet_common_data)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(9, value.identity)
                    return size
                }

                // Writes set fields in ascending tag order and appends the preserved unknown bytes
                // last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.subtitle1_suffix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.subtitle1_suffix_icon)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so steps run in the exact
                // mirror order of the forward encode: unknown bytes first, then tag 9 down to tag
                // 1. Both writers produce the same final byte sequence.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 8, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
                    if (value.subtitle1_suffix_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.subtitle1_suffix_icon)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
                }

                // Each local starts as null, so a field missing from the input stays null.
                // forEachTag reads field keys until the message ends and returns the bytes
                // gathered by readUnknownField.
                override fun decode(reader: ProtoReader): Item {
                    var left_image: Image? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle1_suffix_icon: Icon? = null
                    var subtitle2: Text? = null
                    var subtitle3: Text? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var identity: Identity? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A tag that occurs more than once is simply reassigned, so the last
                            // occurrence replaces earlier ones rather than being merged.
                            1 -> left_image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle1 = Text.ADAPTER.decode(reader)
                            4 -> subtitle1_suffix_icon = Icon.ADAPTER.decode(reader)
                            5 -> subtitle2 = Text.ADAPTER.decode(reader)
                            6 -> subtitle3 = Text.ADAPTER.decode(reader)
                            7 -> click_action = ClickAction.ADAPTER.decode(reader)
                            8 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            9 -> identity = Identity.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the Item once the whole message has been read, attaching any unknown
                    // tags collected by forEachTag.
                    return Item(
                        left_image = left_image,
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle1_suffix_icon = subtitle1_suffix_icon,
                        subtitle2 = subtitle2,
                        subtitle3 = subtitle3,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        identity = identity,
                        unknownFields = unknownFields,
                    )
                }

                // Each present submessage is passed through its own adapter's redact, and null
                // fields stay null. Unknown bytes are discarded because their content cannot be
                // inspected.
                override fun redact(value: Item): Item = value.copy(
                    left_image = value.left_image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                    subtitle1_suffix_icon = value.subtitle1_suffix_icon?.let(Icon.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY,
                )
            }

            // Parcelable creator built on ADAPTER, so an Item crossing a Parcel is carried as its
            // protobuf encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Companion for the outer message, holding its adapter and Parcelable creator.
     */
    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Same adapter setup as Item's, with the outer type URL; each list element is delegated to
         * Item.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType31> = object :
            ProtoAdapter<ImageTextSnippetType31>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageTextSnippetType31::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType31",
                PROTO_3,
                null,
                "protos/combined.proto",
            ) {
            // asRepeated sizes every list element as its own tag-1 record with a length prefix. An
            // empty list adds nothing, so an empty message with no unknown bytes encodes to 0
            // bytes.
            override fun encodedSize(value: ImageTextSnippetType31): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes one tag-1 record per item in list order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType31) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror order for the back-to-front writer: unknown bytes first, then the items, so
            // the output matches the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType31) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects into a mutable list, which the constructor then snapshots through
            // immutableCopyOf.
            override fun decode(reader: ProtoReader): ImageTextSnippetType31 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record becomes one appended element, so three records
                        // arriving in sequence give a three-element list in arrival order, even if
                        // other tags appear between them.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message from the decoded list and the unknown bytes returned by
                // forEachTag.
                return ImageTextSnippetType31(
                    items = items,
                    unknownFields = unknownFields,
                )
            }

            // redactElements runs Item.ADAPTER.redact on every element, and unknown bytes are
            // dropped at this level as well as inside each Item.
            override fun redact(value: ImageTextSnippetType31): ImageTextSnippetType31 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY,
            )
        }

        /**
         * Parcelable creator for the outer message, likewise backed by ADAPTER's encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType31> = AndroidMessage.newCreator(ADAPTER)
    }
}
