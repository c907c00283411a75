/*
 * Holds a proto3 payload made of a list of Item entries. Each Item can point at an image, four
 * Text values, an identity, a click action, common data, two TagContainer groups and a toggle
 * image. Each class keeps a ProtoAdapter in its companion object. Decode reads wire tags into
 * locals and then builds the object. The two encode overloads write the same bytes, one
 * front-to-back and one back-to-front, and encodedSize must match them. Unrecognized records are
 * kept in unknownFields and written back after the known fields, while redact clears them. Values
 * are changed through copy, and parceling runs through the adapters via CREATOR.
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
 * Top-level message whose only declared field is items under tag 1. With the default arguments (an
 * empty list and no unknown bytes), encodedSize comes to 0, so ImageTextSnippetType20() encodes to
 * zero bytes.
 */
class ImageTextSnippetType20(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType20, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string names Item's companion ADAPTER, with the escaped dollar sign marking the
     * nested class. As a REPEATED field, each list element is written as its own tag-1 record, and
     * decoding appends one Item per record in wire order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * The stored list comes from immutableCopyOf rather than from the caller's argument. That
     * stored list is what equals, hashCode, toString and the adapter read.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError, so new values come only from the constructor or copy; the same
     * holds for Item and TagContainer below.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType20) return false
        // unknownFields take part in equality, so two messages with equal items but different
        // retained unrecognized bytes are not equal.
        return unknownFields == other.unknownFields
                && items == other.items
    }

    /**
     * Results are cached in the base class's hashCode slot, with 0 meaning not yet computed. A
     * message whose computed hash is exactly 0 therefore recomputes on every call. All fields are
     * vals, so a cached value never goes stale.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Worked example: if unknownFields hashes to 2 and items to 5, the result is 2*37+5 =
            // 79, which is stored and returned on later calls. An empty items list hashes to 1
            // under the List contract.
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a default instance prints "ImageTextSnippetType20{}".
        // unknownFields are never printed.
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType20{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(items = other) keeps the current
     * unknownFields. The receiver is not changed.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType20 = ImageTextSnippetType20(items, unknownFields)

    /**
     * Every field here is an OMIT_IDENTITY nullable message: null means absent, adds nothing to
     * encodedSize and is never written. Declared tags are 1 and 3 through 12. A tag-2 record on
     * the wire is therefore not decoded into a field; it is kept in unknownFields and re-emitted
     * on encode.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val image: Image? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val title: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val subtitle1: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
        )
        val subtitle2: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
        )
        val subtitle3: Text? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
        )
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20${'$'}Item${'$'}TagContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
        )
        val tags1: TagContainer? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType20${'$'}Item${'$'}TagContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
        )
        val tags2: TagContainer? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
        )
        val toggle_image: ToggleImage? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            // Fields are compared with ==, so nested messages use their own equals and a null
            // field equals only null. Retained unknown bytes must also match.
            return unknownFields == other.unknownFields
                    && image == other.image
                    && title == other.title
                    && subtitle1 == other.subtitle1
                    && subtitle2 == other.subtitle2
                    && subtitle3 == other.subtitle3
                    && identity == other.identity
                    && click_action == other.click_action
                    && snippet_common_data == other.snippet_common_data
                    && tags1 == other.tags1
                    && tags2 == other.tags2
                    && toggle_image == other.toggle_image
        }

        // Same caching scheme as the outer message: 0 marks an uncomputed hash, and the fields are
        // folded in declaration order with multiplier 37.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Calling hashCode on a null reference in Kotlin yields 0, so an absent field
                // still adds a multiply step. With all eleven fields null and an unknownFields
                // hash of u, the result is u*37^11, wrapping on Int overflow.
                result = result * 37 + image.hashCode()
                result = result * 37 + title.hashCode()
                result = result * 37 + subtitle1.hashCode()
                result = result * 37 + subtitle2.hashCode()
                result = result * 37 + subtitle3.hashCode()
                result = result * 37 + identity.hashCode()
                result = result * 37 + click_action.hashCode()
                result = result * 37 + snippet_common_data.hashCode()
                result = result * 37 + tags1.hashCode()
                result = result * 37 + tags2.hashCode()
                result = result * 37 + toggle_image.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Only non-null fields are printed, in declaration order. An Item holding just a title
            // prints "Item{title=...}", and one with nothing set prints "Item{}".
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (subtitle1 != null) result += """subtitle1=$subtitle1"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (subtitle3 != null) result += """subtitle3=$subtitle3"""
            if (identity != null) result += """identity=$identity"""
            if (click_action != null) result += """click_action=$click_action"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (tags1 != null) result += """tags1=$tags1"""
            if (tags2 != null) result += """tags2=$tags2"""
            if (toggle_image != null) result += """toggle_image=$toggle_image"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every argument defaults to the current field, so copy(title = t) replaces only title and
        // keeps all other fields and unknownFields. Passing null clears a field.
        fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            subtitle1: Text? = this.subtitle1,
            subtitle2: Text? = this.subtitle2,
            subtitle3: Text? = this.subtitle3,
            identity: Identity? = this.identity,
            click_action: ClickAction? = this.click_action,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            tags1: TagContainer? = this.tags1,
            tags2: TagContainer? = this.tags2,
            toggle_image: ToggleImage? = this.toggle_image,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(
            image, title, subtitle1, subtitle2, subtitle3, identity, click_action,
            snippet_common_data, tags1, tags2, toggle_image, unknownFields
        )

        // Groups a list of Tag under tag 1 with an optional separator under tag 2. Item uses this
        // one type for both tags1 (tag 10) and tags2 (tag 11). The tags parameter has no
        // annotation itself; its WireField metadata sits on the body property below, which carries
        // schemaIndex 0.
        class TagContainer(
            tags: List<Tag> = emptyList(),
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
            )
            val separator: SeparatorData? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<TagContainer, Nothing>(ADAPTER, unknownFields) {
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
                label = WireField.Label.REPEATED,
                schemaIndex = 0
            )
            // Stores the list via immutableCopyOf, the same way items does in the outer message.
            val tags: List<Tag> = immutableCopyOf("tags", tags)

            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TagContainer) return false
                // List equality is ordered, so the same tags in a different order make two
                // containers unequal.
                return unknownFields == other.unknownFields
                        && tags == other.tags
                        && separator == other.separator
            }

            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + tags.hashCode()
                    // Worked example: with no tags and no separator, the result is (u*37+1)*37,
                    // where u is the unknownFields hash. The 1 is the empty list's hash and the
                    // final step adds 0 for the null separator.
                    result = result * 37 + separator.hashCode()
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                // An empty tags list and a null separator are both left out, so an empty container
                // prints "TagContainer{}".
                if (tags.isNotEmpty()) result += """tags=$tags"""
                if (separator != null) result += """separator=$separator"""
                return result.joinToString(prefix = "TagContainer{", separator = ", ", postfix = "}")
            }

            fun copy(
                tags: List<Tag> = this.tags,
                separator: SeparatorData? = this.separator,
                unknownFields: ByteString = this.unknownFields
            ): TagContainer = TagContainer(tags, separator, unknownFields)

            companion object {
                // LENGTH_DELIMITED means a TagContainer nested in an Item is written as a
                // length-prefixed byte run. The constructor also records the proto3 syntax and the
                // schema path "protos/combined.proto".
                @JvmField
                val ADAPTER: ProtoAdapter<TagContainer> = object : ProtoAdapter<TagContainer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    TagContainer::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType20.Item.TagContainer",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // The total is the retained unknown bytes plus each written field's key,
                    // length and body. The repeated adapter adds one such record per Tag and 0 for
                    // an empty list. This total must equal what either encode overload writes,
                    // because a forward writer uses it as the length prefix.
                    override fun encodedSize(value: TagContainer): Int {
                        var size = value.unknownFields.size
                        size += Tag.ADAPTER.asRepeated().encodedSizeWithTag(1, value.tags)
                        if (value.separator != null) size +=
                            SeparatorData.ADAPTER.encodedSizeWithTag(2, value.separator)
                        return size
                    }

                    // Writes tags in list order, then the separator, then the raw unknownFields
                    // bytes, which already carry their own keys.
                    override fun encode(writer: ProtoWriter, value: TagContainer) {
                        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags)
                        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(
                            writer,
                            2,
                            value.separator
                        )
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter fills its buffer from the end, so the steps run in the
                    // opposite order: unknownFields, then separator, then tags. The finished bytes
                    // match the forward overload: tags, separator, unknown bytes.
                    override fun encode(writer: ReverseProtoWriter, value: TagContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(
                            writer,
                            2,
                            value.separator
                        )
                        Tag.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.tags)
                    }

                    // Each tag-1 record appends a Tag. A second tag-2 record replaces the first
                    // separator, so the last one wins. For example, records 1,2,1,7 give two tags,
                    // one separator, and record 7 kept in unknownFields.
                    override fun decode(reader: ProtoReader): TagContainer {
                        var separator: SeparatorData? = null
                        val tags = mutableListOf<Tag>()
                        // forEachTag loops over this message's records and returns the bytes of
                        // every record passed to readUnknownField. Those bytes become
                        // unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> tags.add(Tag.ADAPTER.decode(reader))
                                2 -> separator = SeparatorData.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return TagContainer(
                            tags = tags,
                            separator = separator,
                            unknownFields = unknownFields
                        )
                    }

                    // Every Tag is redacted through Tag.ADAPTER, and the separator is redacted
                    // when present. unknownFields are emptied, so redacted output carries no
                    // unrecognized records.
                    override fun redact(value: TagContainer): TagContainer = value.copy(
                        tags = value.tags.redactElements(Tag.ADAPTER),
                        separator = value.separator?.let { SeparatorData.ADAPTER.redact(it) },
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Parcelable.Creator built from ADAPTER, so a TagContainer crosses a Parcel as its
                // proto encoding and is rebuilt by decode.
                @JvmField
                val CREATOR: Parcelable.Creator<TagContainer> = AndroidMessage.newCreator(ADAPTER)

                // Fixed Java serialization version for this class.
                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            /**
             * Adapter for Item: length-delimited when embedded in the outer message's items list,
             * proto3, same schema path as the other adapters.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType20.Item",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Worked example: an Item holding only a title whose Text body encodes to 5 bytes
                // gives 7. That is one key byte ((3<<3)|2 = 26 fits in a single varint byte), one
                // length byte, and 5 body bytes.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
                    if (value.subtitle1 != null) size +=
                        Text.ADAPTER.encodedSizeWithTag(4, value.subtitle1)
                    if (value.subtitle2 != null) size +=
                        Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
                    if (value.subtitle3 != null) size +=
                        Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
                    if (value.identity != null) size +=
                        Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
                    if (value.click_action != null) size +=
                        ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
                    if (value.snippet_common_data != null) size +=
                        SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
                    if (value.tags1 != null) size += TagContainer.ADAPTER.encodedSizeWithTag(
                        10,
                        value.tags1
                    )
                    if (value.tags2 != null) size += TagContainer.ADAPTER.encodedSizeWithTag(
                        11,
                        value.tags2
                    )
                    if (value.toggle_image != null) size +=
                        ToggleImage.ADAPTER.encodedSizeWithTag(12, value.toggle_image)
                    return size
                }

                // Writes present fields in ascending tag order 1, 3 … 12, then unknownFields.
                // Skipping nulls here must mirror encodedSize exactly, or an enclosing length
                // prefix would not match the bytes written.
                override fun encode(writer: ProtoWriter, value: Item) {
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.subtitle1
                    )
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.subtitle2
                    )
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.subtitle3
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        7,
                        value.identity
                    )
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.click_action
                    )
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        9,
                        value.snippet_common_data
                    )
                    if (value.tags1 != null) TagContainer.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.tags1
                    )
                    if (value.tags2 != null) TagContainer.ADAPTER.encodeWithTag(
                        writer,
                        11,
                        value.tags2
                    )
                    if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(
                        writer,
                        12,
                        value.toggle_image
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // Writes in reverse: unknownFields first, then tags 12 down to 1. Because the
                // writer fills from the end, the resulting bytes read 1, 3 … 12 followed by the
                // unknown records, matching the forward overload.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(
                        writer,
                        12,
                        value.toggle_image
                    )
                    if (value.tags2 != null) TagContainer.ADAPTER.encodeWithTag(
                        writer,
                        11,
                        value.tags2
                    )
                    if (value.tags1 != null) TagContainer.ADAPTER.encodeWithTag(
                        writer,
                        10,
                        value.tags1
                    )
                    // The condition and the call are split across lines, but the call is still the
                    // only statement guarded by the if.
                    if (value.snippet_common_data != null)
                        SnippetCommonData.ADAPTER.encodeWithTag(
                            writer,
                            9,
                            value.snippet_common_data
                        )
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(
                        writer,
                        8,
                        value.click_action
                    )
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(
                        writer,
                        7,
                        value.identity
                    )
                    if (value.subtitle3 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        6,
                        value.subtitle3
                    )
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        5,
                        value.subtitle2
                    )
                    if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(
                        writer,
                        4,
                        value.subtitle1
                    )
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Each local starts as null, and any tag missing from the input stays null in the
                // built Item. A field seen more than once is overwritten, so the last record for
                // that tag wins.
                override fun decode(reader: ProtoReader): Item {
                    var image: Image? = null
                    var title: Text? = null
                    var subtitle1: Text? = null
                    var subtitle2: Text? = null
                    var subtitle3: Text? = null
                    var identity: Identity? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var tags1: TagContainer? = null
                    var tags2: TagContainer? = null
                    var toggle_image: ToggleImage? = null
                    // Tags 1 and 3–12 are decoded into locals. Tag 2, tags above 12 and any other
                    // number go to readUnknownField, and their bytes end up in the returned
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> image = Image.ADAPTER.decode(reader)
                            3 -> title = Text.ADAPTER.decode(reader)
                            4 -> subtitle1 = Text.ADAPTER.decode(reader)
                            5 -> subtitle2 = Text.ADAPTER.decode(reader)
                            6 -> subtitle3 = Text.ADAPTER.decode(reader)
                            7 -> identity = Identity.ADAPTER.decode(reader)
                            8 -> click_action = ClickAction.ADAPTER.decode(reader)
                            9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            10 -> tags1 = TagContainer.ADAPTER.decode(reader)
                            11 -> tags2 = TagContainer.ADAPTER.decode(reader)
                            12 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        image = image,
                        title = title,
                        subtitle1 = subtitle1,
                        subtitle2 = subtitle2,
                        subtitle3 = subtitle3,
                        identity = identity,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        tags1 = tags1,
                        tags2 = tags2,
                        toggle_image = toggle_image,
                        unknownFields = unknownFields
                    )
                }

                // Each present field is replaced by its adapter's redacted form, and absent fields
                // stay null. unknownFields are emptied, so nothing unrecognized survives
                // redaction.
                override fun redact(value: Item): Item = value.copy(
                    image = value.image?.let { Image.ADAPTER.redact(it) },
                    title = value.title?.let { Text.ADAPTER.redact(it) },
                    subtitle1 = value.subtitle1?.let { Text.ADAPTER.redact(it) },
                    subtitle2 = value.subtitle2?.let { Text.ADAPTER.redact(it) },
                    subtitle3 = value.subtitle3?.let { Text.ADAPTER.redact(it) },
                    identity = value.identity?.let { Identity.ADAPTER.redact(it) },
                    click_action = value.click_action?.let { ClickAction.ADAPTER.redact(it) },
                    snippet_common_data = value.snippet_common_data?.let {
                        SnippetCommonData.ADAPTER.redact(
                            it
                        )
                    },
                    tags1 = value.tags1?.let { TagContainer.ADAPTER.redact(it) },
                    tags2 = value.tags2?.let { TagContainer.ADAPTER.redact(it) },
                    toggle_image = value.toggle_image?.let { ToggleImage.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcels an Item through ADAPTER's encode and decode, just as TagContainer's CREATOR
             * does.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Adapter for the top-level message; proto3, length-delimited, schema path
         * "protos/combined.proto".
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType20> = object : ProtoAdapter<ImageTextSnippetType20>(
            FieldEncoding.LENGTH_DELIMITED,
            ImageTextSnippetType20::class,
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType20",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Worked example: two Items that each encode to 7 bytes add 9 bytes apiece (key 1
            // byte, length 1 byte, body 7 bytes). That gives 18 plus the unknownFields size; an
            // empty list adds 0.
            override fun encodedSize(value: ImageTextSnippetType20): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType20) {
                // Items are written in list order, each as its own tag-1 record, followed by the
                // retained unknown bytes.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType20) {
                // Reverse writer: unknown bytes are written first so they end up after the items
                // in the finished output.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Each tag-1 record is decoded as an Item and appended, keeping wire order. Any other
            // tag is kept in unknownFields and written back on the next encode.
            override fun decode(reader: ProtoReader): ImageTextSnippetType20 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType20(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Every Item is redacted through Item.ADAPTER, which in turn redacts its nested fields
            // and TagContainers. The top-level unknownFields are cleared.
            override fun redact(value: ImageTextSnippetType20): ImageTextSnippetType20 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable support for the top-level message, encoding and decoding through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType20> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
