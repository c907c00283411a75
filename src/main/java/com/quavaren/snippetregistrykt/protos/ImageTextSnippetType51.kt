/*
 * Defines a proto3 message with Wire that holds a repeated list of Item entries. Each Item bundles
 * up to eleven optional sub-messages: images, texts, a button, a click action, a separator and a
 * nested Container of three optional texts. Each class pairs an immutable value object with a
 * companion ProtoAdapter that sizes, encodes (forward and in reverse), decodes and redacts it. The
 * outer adapter hands every tag-1 record to Item.ADAPTER, which hands tag 7 to Container.ADAPTER
 * and its other tags to the adapters of sibling message types. Unrecognized tags are kept as raw
 * bytes in unknownFields and written back on encode, so they survive a round trip.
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
 * Top-level message whose only known field is the ordered list of items; any bytes for tags it
 * does not recognize travel in unknownFields.
 */
class ImageTextSnippetType51(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ImageTextSnippetType51, Nothing>(ADAPTER, unknownFields) {
    /**
     * The adapter string names the nested class by its binary name, so the dollar sign is written
     * as ${'$'} to stop Kotlin reading it as a string template.
     */
    @WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType51${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
        tag = 1
    )
    /**
     * Stores an unmodifiable copy of the caller's list, so later changes to the list passed in do
     * not alter the message.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * One entry of the list, with eleven optional fields on tags 1 to 11 (schemaIndex is always
     * the tag minus one). OMIT_IDENTITY means a null field is not written at all.
     */
    class Item(
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
            tag = 1
        )
        val identity: Identity? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
            tag = 2
        )
        val snippet_common_data: SnippetCommonData? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
            tag = 3
        )
        val click_action: ClickAction? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
            tag = 4
        )
        val top_image: Image? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
            tag = 5
        )
        val title: Text? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
            tag = 6
        )
        val subtitle: Text? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType51${'$'}Container#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
            tag = 7
        )
        val text_container: Container? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
            tag = 8
        )
        val separator: SeparatorData? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
            tag = 9
        )
        val bottom_title: Text? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
            tag = 10
        )
        val bottom_button: Button? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10,
            tag = 11
        )
        val bg_image: Image? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, so new instances come only from the constructor, copy or the adapter's
        // decode.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Unknown bytes count toward equality, so two Items with the same known fields but
        // different retained unknown tags are not equal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (top_image != other.top_image) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (text_container != other.text_container) return false
            if (separator != other.separator) return false
            if (bottom_title != other.bottom_title) return false
            if (bottom_button != other.bottom_button) return false
            if (bg_image != other.bg_image) return false
            return true
        }

        // Caches the result in the base class's hashCode slot, where zero means not yet computed;
        // a hash that really comes out as zero is recomputed on every call.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies the running value by 37 and adds one field's hash, with
                // null adding 0. If only identity is set, with hash a, this step yields h*37 + a,
                // where h is the unknownFields hash, and the ten later steps each just multiply by
                // 37.
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (top_image?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (text_container?.hashCode() ?: 0)
                result = result * 37 + (separator?.hashCode() ?: 0)
                result = result * 37 + (bottom_title?.hashCode() ?: 0)
                result = result * 37 + (bottom_button?.hashCode() ?: 0)
                result = result * 37 + (bg_image?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Lists only the non-null fields, in tag order, and never shows unknownFields; an Item
        // with nothing set prints as Item{}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            if (top_image != null) result += """top_image=$top_image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (text_container != null) result += """text_container=$text_container"""
            if (separator != null) result += """separator=$separator"""
            if (bottom_title != null) result += """bottom_title=$bottom_title"""
            if (bottom_button != null) result += """bottom_button=$bottom_button"""
            if (bg_image != null) result += """bg_image=$bg_image"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Each parameter defaults to the current value, so callers name only the fields they want
        // changed. The retained unknown bytes carry over unless a new ByteString is passed.
        fun copy(
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            top_image: Image? = this.top_image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            text_container: Container? = this.text_container,
            separator: SeparatorData? = this.separator,
            bottom_title: Text? = this.bottom_title,
            bottom_button: Button? = this.bottom_button,
            bg_image: Image? = this.bg_image,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(identity, snippet_common_data, click_action, top_image, title, subtitle, text_container, separator, bottom_title, bottom_button, bg_image, unknownFields)

        companion object {
            // @JvmField exposes the adapter as a static field, so Java callers and the WireField
            // adapter strings can reach it as Item.ADAPTER.
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType51.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Must agree byte for byte with encode, since the writer uses it for this
                // message's length prefix when the Item is nested. Every encodedSizeWithTag call
                // returns 0 for a null field, matching the field being skipped on write.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    size += Image.ADAPTER.encodedSizeWithTag(4, value.top_image)
                    size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle)
                    size += Container.ADAPTER.encodedSizeWithTag(7, value.text_container)
                    size += SeparatorData.ADAPTER.encodedSizeWithTag(8, value.separator)
                    size += Text.ADAPTER.encodedSizeWithTag(9, value.bottom_title)
                    size += Button.ADAPTER.encodedSizeWithTag(10, value.bottom_button)
                    size += Image.ADAPTER.encodedSizeWithTag(11, value.bg_image)
                    return size
                }

                // Writes present fields in ascending tag order and appends the retained unknown
                // bytes last.
                override fun encode(writer: ProtoWriter, value: Item) {
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    Image.ADAPTER.encodeWithTag(writer, 4, value.top_image)
                    Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
                    Container.ADAPTER.encodeWithTag(writer, 7, value.text_container)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 8, value.separator)
                    Text.ADAPTER.encodeWithTag(writer, 9, value.bottom_title)
                    Button.ADAPTER.encodeWithTag(writer, 10, value.bottom_button)
                    Image.ADAPTER.encodeWithTag(writer, 11, value.bg_image)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter fills its buffer from the end toward the front. Calling the
                // fields in the opposite order, unknown bytes first and tag 11 down to tag 1,
                // yields the same layout as the forward encode. Any reordering here must be
                // mirrored there.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    Image.ADAPTER.encodeWithTag(writer, 11, value.bg_image)
                    Button.ADAPTER.encodeWithTag(writer, 10, value.bottom_button)
                    Text.ADAPTER.encodeWithTag(writer, 9, value.bottom_title)
                    SeparatorData.ADAPTER.encodeWithTag(writer, 8, value.separator)
                    Container.ADAPTER.encodeWithTag(writer, 7, value.text_container)
                    Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 5, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 4, value.top_image)
                    ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Every field starts as null, so a tag absent from the input leaves that field
                // null in the result.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    var top_image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var text_container: Container? = null
                    var separator: SeparatorData? = null
                    var bottom_title: Text? = null
                    var bottom_button: Button? = null
                    var bg_image: Image? = null
                    // forEachTag reads one field header at a time until the message ends, runs the
                    // block for each, and returns the bytes of every field passed to
                    // readUnknownField.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each branch assigns the value, so if a tag occurs twice the later
                            // decoded value replaces the earlier one.
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            4 -> top_image = Image.ADAPTER.decode(reader)
                            5 -> title = Text.ADAPTER.decode(reader)
                            6 -> subtitle = Text.ADAPTER.decode(reader)
                            7 -> text_container = Container.ADAPTER.decode(reader)
                            8 -> separator = SeparatorData.ADAPTER.decode(reader)
                            9 -> bottom_title = Text.ADAPTER.decode(reader)
                            10 -> bottom_button = Button.ADAPTER.decode(reader)
                            11 -> bg_image = Image.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the Item from whatever was read; tags outside 1 to 11 end up in
                    // unknownFields instead of being dropped.
                    return Item(
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        top_image = top_image,
                        title = title,
                        subtitle = subtitle,
                        text_container = text_container,
                        separator = separator,
                        bottom_title = bottom_title,
                        bottom_button = bottom_button,
                        bg_image = bg_image,
                        unknownFields = unknownFields
                    )
                }

                // Runs each nested adapter's redact over its non-null field and clears the unknown
                // bytes. The result keeps the structure but carries whatever each sub-message's
                // own redact leaves.
                override fun redact(value: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    top_image = value.top_image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    text_container = value.text_container?.let(Container.ADAPTER::redact),
                    separator = value.separator?.let(SeparatorData.ADAPTER::redact),
                    bottom_title = value.bottom_title?.let(Text.ADAPTER::redact),
                    bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
                    bg_image = value.bg_image?.let(Image.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
            
            // Fixed serial version for Java serialization of this message class.
            private const val serialVersionUID: Long = 0L

            // Android finds a Parcelable's creator through a static field named CREATOR; @JvmField
            // makes this property that field, and it reads instances back using ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Holds three optional texts on tags 1 to 3. Item refers to it from its text_container field
     * on tag 7.
     */
    class Container(
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
            tag = 1
        )
        val left_title: Text? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
            tag = 2
        )
        val top_right_title: Text? = null,
        @WireField(
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
            tag = 3
        )
        val bottom_right_title: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws, so Containers are built only by the constructor, copy or decode.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Compares unknown bytes first, then the three texts in tag order; any difference makes
         * the result false.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Container) return false
            if (unknownFields != other.unknownFields) return false
            if (left_title != other.left_title) return false
            if (top_right_title != other.top_right_title) return false
            if (bottom_right_title != other.bottom_right_title) return false
            return true
        }

        /**
         * Same cached scheme as Item: the unknownFields hash, then each text folded in as result *
         * 37 plus its hash, with null counting as 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (left_title?.hashCode() ?: 0)
                result = result * 37 + (top_right_title?.hashCode() ?: 0)
                result = result * 37 + (bottom_right_title?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Shows only the texts that are set; an empty Container prints as Container{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (left_title != null) result += """left_title=$left_title"""
            if (top_right_title != null) result += """top_right_title=$top_right_title"""
            if (bottom_right_title != null) result += """bottom_right_title=$bottom_right_title"""
            return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
        }

        /**
         * Returns a new Container and leaves this one unchanged; unspecified fields keep their
         * current values.
         */
        fun copy(
            left_title: Text? = this.left_title,
            top_right_title: Text? = this.top_right_title,
            bottom_right_title: Text? = this.bottom_right_title,
            unknownFields: ByteString = this.unknownFields
        ): Container = Container(left_title, top_right_title, bottom_right_title, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
                FieldEncoding.LENGTH_DELIMITED, 
                Container::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType51.Container", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes with each present text's tagged size; absent texts add
                // nothing, matching what encode writes.
                override fun encodedSize(value: Container): Int {
                    var size = value.unknownFields.size
                    size += Text.ADAPTER.encodedSizeWithTag(1, value.left_title)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.top_right_title)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.bottom_right_title)
                    return size
                }

                // Writes tags 1, 2, 3 in order, then the retained unknown bytes.
                override fun encode(writer: ProtoWriter, value: Container) {
                    Text.ADAPTER.encodeWithTag(writer, 1, value.left_title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.top_right_title)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_right_title)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer, so the order is unknown bytes, then tag 3, 2, 1, which ends up
                // in the same byte order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: Container) {
                    writer.writeBytes(value.unknownFields)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.bottom_right_title)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.top_right_title)
                    Text.ADAPTER.encodeWithTag(writer, 1, value.left_title)
                }

                // Any tag other than 1 to 3 is kept as an unknown field instead of failing the
                // decode.
                override fun decode(reader: ProtoReader): Container {
                    var left_title: Text? = null
                    var top_right_title: Text? = null
                    var bottom_right_title: Text? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> left_title = Text.ADAPTER.decode(reader)
                            2 -> top_right_title = Text.ADAPTER.decode(reader)
                            3 -> bottom_right_title = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Texts missing from the input stay null.
                    return Container(
                        left_title = left_title,
                        top_right_title = top_right_title,
                        bottom_right_title = bottom_right_title,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present text through Text.ADAPTER and drops the unknown bytes.
                override fun redact(value: Container): Container = value.copy(
                    left_title = value.left_title?.let(Text.ADAPTER::redact),
                    top_right_title = value.top_right_title?.let(Text.ADAPTER::redact),
                    bottom_right_title = value.bottom_right_title?.let(Text.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
            
            // Fixed serial version for Java serialization.
            private const val serialVersionUID: Long = 0L

            // Static CREATOR field that Android's parcel machinery looks up, backed by ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    /**
     * Always throws, so the top-level message is created only by its constructor, copy or decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * List equality is element by element and in order, so the same Items in a different order
     * make two messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType51) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * The cached hash folds in the unknownFields hash and then the list's hash as result * 37 +
     * items.hashCode(). Zero is the not-yet-computed marker.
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
     * Prints items only when the list is non-empty, so a message with no items prints as
     * ImageTextSnippetType51{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType51{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so the list passed in is copied into a new unmodifiable list.
     */
    fun copy(
        items: List<Item> = this.items,
        unknownFields: ByteString = this.unknownFields
    ): ImageTextSnippetType51 = ImageTextSnippetType51(items, unknownFields)

    /**
     * Holds the adapter that serializes the whole message, the serial version and the Parcelable
     * creator.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType51> = object : ProtoAdapter<ImageTextSnippetType51>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType51::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType51", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: ImageTextSnippetType51): Int {
                var size = value.unknownFields.size
                // asRepeated treats each element as its own tag-1 length-delimited record and sums
                // their sizes. For example, three Items cost three tags, three length prefixes and
                // three bodies, and an empty list adds 0.
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ImageTextSnippetType51) {
                // Each Item is written as a separate tag-1 field in list order, followed by the
                // retained unknown bytes.
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType51) {
                // Reverse writer: unknown bytes go first, so they end up after the items in the
                // finished bytes, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Starts from an empty mutable list, so input with no tag-1 fields decodes to a
            // message with no items.
            override fun decode(reader: ProtoReader): ImageTextSnippetType51 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is decoded by Item.ADAPTER and appended, so list order
                        // matches the order the records appear in the input. The constructor then
                        // copies the list into an unmodifiable one.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType51(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements passes every Item through Item.ADAPTER's redact, keeping the list
            // length and order; the top-level unknown bytes are dropped.
            override fun redact(value: ImageTextSnippetType51): ImageTextSnippetType51 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        
        // Fixed serial version for Java serialization of the top-level message.
        private const val serialVersionUID: Long = 0L

        // Static CREATOR field required for Android Parcelable, reading instances back through
        // ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType51> = AndroidMessage.newCreator(ADAPTER)
    }
}
