/*
 * Models a protobuf message holding a list of image-and-text items, each with an optional title,
 * subtitle, image, pill button, identity, common snippet data and click action plus a list of
 * tags. Both message levels are immutable value objects, and each has a companion ADAPTER that
 * computes encoded size, encodes forward or in reverse, decodes and redacts. The outer adapter
 * hands every list element to Item.ADAPTER, which in turn calls the adapters of the nested field
 * types. Fields with unrecognised tags are kept as raw bytes in unknownFields and written back on
 * encode, so a decode/encode round trip keeps them. Hash codes are cached after the first
 * computation, and CREATOR lets either message be passed through an Android Parcel using its
 * adapter's encoding.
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
 * Top-level message; the constructor accepts any List, and the property below stores a copy of it.
 */
class ImageTextSnippetType36(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType36, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated field with tag 1; the adapter is named by string so that annotation-driven code can
     * locate Item's ADAPTER for the elements.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType36${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The copy keeps the message unchanged if the caller later mutates the list it passed in, such
     * as the mutable list built in decode; the field name labels the failure if a null element is
     * found.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Each singular field is nullable, and null means the field is absent; OMIT_IDENTITY marks
     * proto3 fields that are not written when unset.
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
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val image: Image? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.PillButton#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val pill_button: PillButton? = null,
        top_tags: List<Tag> = emptyList(),
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // The annotation sits on this body property because the constructor parameter for top_tags
        // is plain and is copied here.
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 4,
        )
        // Stored as an immutable copy for the same reason as items in the outer class.
        val top_tags: List<Tag> = immutableCopyOf("top_tags", top_tags)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        // Always throws; HIDDEN keeps it out of Kotlin code, where copy is the way to derive a
        // changed Item.
        override fun newBuilder(): Nothing =
            throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Each argument defaults to the current value, so item.copy(title = null) drops only the
        // title and keeps every other field, including unknownFields.
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            image: Image? = this.image,
            pill_button: PillButton? = this.pill_button,
            top_tags: List<Tag> = this.top_tags,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(title, subtitle, image, pill_button, top_tags, identity, snippet_common_data, click_action, unknownFields)

        // Compares unknownFields and then each field in tag order, so two items that differ only
        // in unrecognised bytes are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (image != other.image) return false
            if (pill_button != other.pill_button) return false
            if (top_tags != other.top_tags) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            return true
        }

        // Uses the inherited hashCode field as a cache, with 0 meaning not yet computed; a hash
        // that really comes out as 0 is therefore recomputed on every call. Each step multiplies
        // the running value by 37 and adds the next field's hash, using 0 for null.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (pill_button?.hashCode() ?: 0)
                result = result * 37 + top_tags.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Lists only fields that are set; unknownFields is never printed, and an item with nothing
        // set prints as Item{}.
        override fun toString(): String =
            buildList {
                if (title != null) add("title=$title")
                if (subtitle != null) add("subtitle=$subtitle")
                if (image != null) add("image=$image")
                if (pill_button != null) add("pill_button=$pill_button")
                if (top_tags.isNotEmpty()) add("top_tags=$top_tags")
                if (identity != null) add("identity=$identity")
                if (snippet_common_data != null) add("snippet_common_data=$snippet_common_data")
                if (click_action != null) add("click_action=$click_action")
            }.joinToString(prefix = "Item{", separator = ", ", postfix = "}")

        companion object {
            // Length-delimited proto3 adapter; the type URL identifies this message when it is
            // packed into an Any, and the last argument names the schema file it comes from.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> =
                object : ProtoAdapter<Item>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Item::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType36.Item",
                    PROTO_3,
                    null,
                    "protos/combined.proto",
                ) {
                    // Must match the byte count produced by encode. A null field adds nothing, and
                    // the repeated adapter adds 0 for an empty top_tags list.
                    override fun encodedSize(value: Item): Int {
                        var size = value.unknownFields.size
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
                        if (value.pill_button != null) size += PillButton.ADAPTER.encodedSizeWithTag(4, value.pill_button)
                        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(5, value.top_tags)
                        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
                        return size
                    }

                    // Writes the fields in ascending tag order and then appends the preserved
                    // unknown bytes.
                    override fun encode(
                        writer: ProtoWriter,
                        value: Item,
                    ) {
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
                        if (value.pill_button != null) PillButton.ADAPTER.encodeWithTag(writer, 4, value.pill_button)
                        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.top_tags)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                        writer.writeBytes(value.unknownFields)
                    }

                    // A reverse writer fills its buffer from back to front, so the steps run in
                    // the opposite order, with unknownFields first and tag 1 last. This gives the
                    // same byte layout as the forward encode.
                    override fun encode(
                        writer: ReverseProtoWriter,
                        value: Item,
                    ) {
                        writer.writeBytes(value.unknownFields)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.top_tags)
                        if (value.pill_button != null) PillButton.ADAPTER.encodeWithTag(writer, 4, value.pill_button)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 3, value.image)
                        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // Every local starts out absent. forEachTag reads fields until the end of this
                    // message and returns the bytes gathered by readUnknownField. If a singular
                    // tag appears twice, the later value overwrites the earlier one, while each
                    // tag 5 occurrence appends one tag. An empty input yields an Item with every
                    // field null.
                    override fun decode(reader: ProtoReader): Item {
                        var title: Text? = null
                        var subtitle: Text? = null
                        var image: Image? = null
                        var pill_button: PillButton? = null
                        val top_tags = mutableListOf<Tag>()
                        var identity: Identity? = null
                        var snippet_common_data: SnippetCommonData? = null
                        var click_action: ClickAction? = null
                        val unknownFields =
                            reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> title = Text.ADAPTER.decode(reader)
                                    2 -> subtitle = Text.ADAPTER.decode(reader)
                                    3 -> image = Image.ADAPTER.decode(reader)
                                    4 -> pill_button = PillButton.ADAPTER.decode(reader)
                                    5 -> top_tags.add(Tag.ADAPTER.decode(reader))
                                    6 -> identity = Identity.ADAPTER.decode(reader)
                                    7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                    8 -> click_action = ClickAction.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                        return Item(
                            title = title,
                            subtitle = subtitle,
                            image = image,
                            pill_button = pill_button,
                            top_tags = top_tags,
                            identity = identity,
                            snippet_common_data = snippet_common_data,
                            click_action = click_action,
                            unknownFields = unknownFields,
                        )
                    }

                    // Each nested message is passed through its own adapter's redact, and unknown
                    // bytes are dropped because their contents cannot be inspected.
                    override fun redact(value: Item): Item =
                        value.copy(
                            title = value.title?.let(Text.ADAPTER::redact),
                            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                            image = value.image?.let(Image.ADAPTER::redact),
                            pill_button = value.pill_button?.let(PillButton.ADAPTER::redact),
                            top_tags = value.top_tags.redactElements(Tag.ADAPTER),
                            identity = value.identity?.let(Identity.ADAPTER::redact),
                            snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                            click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY,
                        )
                }

            // Serialises through ADAPTER when the item is written to or read from a Parcel.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixed value for Java serialization of the class.
            private const val serialVersionUID: Long = 0L
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws, exactly as Item.newBuilder does; use copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Returns a new message, with each argument defaulting to this message's current value; for
     * example, copy(items = emptyList()) keeps unknownFields.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields,
    ): ImageTextSnippetType36 = ImageTextSnippetType36(items, unknownFields)

    /**
     * Two messages are equal only when both their unknown bytes and their item lists are equal,
     * and the list comparison relies on Item.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType36) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Same caching scheme as Item.hashCode: unknownFields hash times 37 plus the list hash, cached
     * unless the result is 0.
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
     * An empty message prints ImageTextSnippetType36{}, because an empty items list is left out.
     */
    override fun toString(): String =
        buildList {
            if (items.isNotEmpty()) add("items=$items")
        }.joinToString(prefix = "ImageTextSnippetType36{", separator = ", ", postfix = "}")

    companion object {
        // Adapter for the outer message; it has the same encoding, syntax and source file as
        // Item's adapter, under its own type URL.
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType36> =
            object : ProtoAdapter<ImageTextSnippetType36>(
                FieldEncoding.LENGTH_DELIMITED,
                ImageTextSnippetType36::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType36",
                PROTO_3,
                null,
                "protos/combined.proto",
            ) {
                // Each item is sized with tag 1 and a length prefix by the repeated form of
                // Item.ADAPTER, and an empty list adds 0.
                override fun encodedSize(value: ImageTextSnippetType36): Int {
                    var size = value.unknownFields.size
                    size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                    return size
                }

                // Writes every item as a separate tag-1 field in list order, followed by the
                // preserved unknown bytes.
                override fun encode(
                    writer: ProtoWriter,
                    value: ImageTextSnippetType36,
                ) {
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in reverse of the forward encode so the final bytes have the same layout.
                override fun encode(
                    writer: ReverseProtoWriter,
                    value: ImageTextSnippetType36,
                ) {
                    writer.writeBytes(value.unknownFields)
                    Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                }

                // Collects each tag-1 occurrence into the list in the order read, so the item
                // order on the wire is kept; all other tags go to unknownFields.
                override fun decode(reader: ProtoReader): ImageTextSnippetType36 {
                    val items = mutableListOf<Item>()
                    val unknownFields =
                        reader.forEachTag { tag ->
                            when (tag) {
                                // Each occurrence is one length-delimited Item, which Item.ADAPTER
                                // decodes from the reader's current position.
                                1 -> items.add(Item.ADAPTER.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                    return ImageTextSnippetType36(
                        items = items,
                        unknownFields = unknownFields,
                    )
                }

                // Redacts every item through Item.ADAPTER and clears the outer unknown bytes as
                // well.
                override fun redact(value: ImageTextSnippetType36): ImageTextSnippetType36 =
                    value.copy(
                        items = value.items.redactElements(Item.ADAPTER),
                        unknownFields = ByteString.EMPTY,
                    )
            }

        // Parcel support that uses the same ADAPTER encoding as the wire format.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType36> = AndroidMessage.newCreator(ADAPTER)

        // Fixed value for Java serialization of the outer class.
        private const val serialVersionUID: Long = 0L
    }
}
