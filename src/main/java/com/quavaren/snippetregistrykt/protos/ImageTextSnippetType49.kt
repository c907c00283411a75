/*
 * Defines a protobuf message that holds an ordered list of Item entries, each made of optional
 * nested messages (identity, common snippet data, click action, image and a TopContainer) and a
 * corner radius, and converts them to and from the proto3 wire format with Wire. Every class keeps
 * its values in read-only constructor properties plus the raw bytes of fields that decode did not
 * recognise. Each companion ADAPTER is the one path for sizing, encoding, decoding and redacting.
 * The outer adapter hands each list element to Item.ADAPTER, which hands its top_container to
 * TopContainer.ADAPTER, and each CREATOR reuses its ADAPTER so Android parceling carries the same
 * bytes.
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
 * Top-level message whose only known field is the repeated items list under tag 1; anything else
 * read from the wire survives in unknownFields so it is written back on re-encode.
 */
class ImageTextSnippetType49(
    items: List<ImageTextSnippetType49.Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.AndroidMessage<ImageTextSnippetType49, Nothing>(ADAPTER, unknownFields) {
    /**
     * Stored through Wire's immutableCopyOf rather than as passed in, so the exposed list is not
     * the caller's mutable list, such as the one decode fills.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType49${'$'}Item#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
    val items: List<ImageTextSnippetType49.Item> = immutableCopyOf("items", items)

    /**
     * Calling this always throws; to change a message, build a new one with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two messages are equal only if both their unknown bytes and their item lists match, and the
     * lists are compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType49) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * super.hashCode is the cache held by the base message; 0 means not computed yet, so a message
     * whose combined value comes out as 0 is recomputed on every call. Example: an unknownFields
     * hash of 5 and an items hash of 2 give 5 * 37 + 2 = 187, which is stored and returned from
     * then on.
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
     * unknownFields are never printed, and an empty list leaves the output as just
     * ImageTextSnippetType49{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType49{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(items = newList) keeps the unknown
     * bytes; redact relies on this to swap only the fields it names.
     */
    fun copy(items: List<ImageTextSnippetType49.Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType49 = ImageTextSnippetType49(items, unknownFields)

    /**
     * One list entry. Every message-typed field is null when absent, and corner_radius is a plain
     * double whose 0.0 stands for "not set", as proto3 implicit presence requires.
     */
    class Item(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val identity: Identity? = null,
        @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val snippet_common_data: SnippetCommonData? = null,
        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        val click_action: ClickAction? = null,
        @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
        val image: Image? = null,
        @field:WireField(tag = 5, adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType49${'$'}Item${'$'}TopContainer#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
        val top_container: ImageTextSnippetType49.Item.TopContainer? = null,
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
        val corner_radius: Double = 0.0,
        unknownFields: ByteString = ByteString.EMPTY
    ) : com.squareup.wire.AndroidMessage<ImageTextSnippetType49.Item, Nothing>(ADAPTER, unknownFields) {
        // Always throws, as on the outer class; copy is the way to derive a changed Item.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Fields are checked in declaration order after the unknown bytes; nested messages use
        // their own equals, so the comparison recurses into TopContainer and the other nested
        // types.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (image != other.image) return false
            if (top_container != other.top_container) return false
            if (corner_radius != other.corner_radius) return false
            return true
        }

        // Uses the same lazy cache and multiply-by-37 mix as the outer class; a null nested
        // message adds 0 at its step, so its position still shifts the later terms.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (top_container?.hashCode() ?: 0)
                // The radius needs no null check because a double always has a value.
                result = result * 37 + corner_radius.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Null message fields are left out of the text, but corner_radius is always printed, so an
        // empty Item still shows corner_radius=0.0.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            if (image != null) result += """image=$image"""
            if (top_container != null) result += """top_container=$top_container"""
            result += """corner_radius=$corner_radius"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Defaults keep every current value, including the unknown bytes, unless an argument
        // overrides them.
        fun copy(
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            image: Image? = this.image,
            top_container: ImageTextSnippetType49.Item.TopContainer? = this.top_container,
            corner_radius: Double = this.corner_radius,
            unknownFields: ByteString = this.unknownFields
        ): Item = Item(identity, snippet_common_data, click_action, image, top_container, corner_radius, unknownFields)

        companion object {
            // Adapter for Item: length-delimited, proto3, with no identity value because a message
            // has no default instance here. Its encodedSize must match its ProtoWriter encode byte
            // for byte, since the enclosing writer uses the size as the length prefix.
            @JvmField
            val ADAPTER: ProtoAdapter<ImageTextSnippetType49.Item> =
                object : ProtoAdapter<ImageTextSnippetType49.Item>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ImageTextSnippetType49.Item::class,
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType49.Item",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Boxed comparison: -0.0 is not treated as the default and is still written
                    override fun encodedSize(`value`: ImageTextSnippetType49.Item): Int {
                        // The count starts from the raw unknown bytes because both encoders write
                        // them back verbatim.
                        var size = value.unknownFields.size
                        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
                        if (value.top_container != null) size += ImageTextSnippetType49.Item.TopContainer.ADAPTER.encodedSizeWithTag(5, value.top_container)
                        // A radius of exactly 0.0 adds nothing, so it reads back as 0.0 just like
                        // an absent field. Example: a radius of 8.0 costs one key byte ((6 << 3) |
                        // 1 = 49, the fixed64 wire type) plus 8 data bytes, which is 9 bytes.
                        if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.corner_radius)
                        return size
                    }

                    // Forward encoder: writes present fields in ascending tag order and applies
                    // the same null and 0.0 skips as encodedSize, so the two stay in step.
                    override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType49.Item) {
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                        if (value.top_container != null) ImageTextSnippetType49.Item.TopContainer.ADAPTER.encodeWithTag(writer, 5, value.top_container)
                        if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
                        // Unknown bytes go last, so a decoded Item that is encoded again keeps
                        // fields this class does not know, now placed after the known ones.
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter builds output from the end backwards, so the calls run in
                    // the opposite order to produce the same layout as the forward encoder, with
                    // unknown bytes last.
                    override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType49.Item) {
                        writer.writeBytes(value.unknownFields)
                        if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
                        if (value.top_container != null) ImageTextSnippetType49.Item.TopContainer.ADAPTER.encodeWithTag(writer, 5, value.top_container)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    }

                    // Starts every field at its default, then overwrites it as tags arrive; a
                    // field that never appears keeps null or 0.0.
                    override fun decode(reader: ProtoReader): ImageTextSnippetType49.Item {
                        var identity: Identity? = null
                        var snippet_common_data: SnippetCommonData? = null
                        var click_action: ClickAction? = null
                        var image: Image? = null
                        var top_container: ImageTextSnippetType49.Item.TopContainer? = null
                        var corner_radius: Double = 0.0
                        // forEachTag reads tags until this message's bytes end and returns
                        // whatever readUnknownField gathered as the new unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // If a tag appears more than once, each assignment replaces the
                                // previous value, so the last occurrence wins.
                                1 -> identity = Identity.ADAPTER.decode(reader)
                                2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                3 -> click_action = ClickAction.ADAPTER.decode(reader)
                                4 -> image = Image.ADAPTER.decode(reader)
                                5 -> top_container = ImageTextSnippetType49.Item.TopContainer.ADAPTER.decode(reader)
                                6 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Built with named arguments, so reordering the constructor parameters
                        // cannot silently swap fields.
                        return ImageTextSnippetType49.Item(
                            identity = identity,
                            snippet_common_data = snippet_common_data,
                            click_action = click_action,
                            image = image,
                            top_container = top_container,
                            corner_radius = corner_radius,
                            unknownFields = unknownFields
                        )
                    }

                    // Passes each nested message through its own adapter's redact, keeps
                    // corner_radius through copy's default, and drops every unknown byte, because
                    // those cannot be inspected for fields that need redacting.
                    override fun redact(`value`: ImageTextSnippetType49.Item): ImageTextSnippetType49.Item = value.copy(
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        image = value.image?.let(Image.ADAPTER::redact),
                        top_container = value.top_container?.let(ImageTextSnippetType49.Item.TopContainer.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

            // Parcelable creator built from ADAPTER, so an Item crosses a parcel as its protobuf
            // encoding.
            @JvmField
            val CREATOR: Parcelable.Creator<ImageTextSnippetType49.Item> = AndroidMessage.newCreator(ADAPTER)

            // Fixed version id for Java serialization of this class.
            private const val serialVersionUID: Long = 0L
        }

        // Optional header part of an Item with two Text fields, a Gradient and a Border; all four
        // are nullable messages, so an empty TopContainer encodes as just its unknown bytes.
        class TopContainer(
            @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
            val title: Text? = null,
            @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
            val subtitle: Text? = null,
            @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
            val bg_gradient: Gradient? = null,
            @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
            val top_border: Border? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : com.squareup.wire.AndroidMessage<ImageTextSnippetType49.Item.TopContainer, Nothing>(ADAPTER, unknownFields) {
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Compares unknown bytes first, then the four fields in declaration order.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TopContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (subtitle != other.subtitle) return false
                if (bg_gradient != other.bg_gradient) return false
                if (top_border != other.top_border) return false
                return true
            }

            /**
             * Same lazy cache in super.hashCode as the other classes; a value of 0 is never
             * cached.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (subtitle?.hashCode() ?: 0)
                    result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                    result = result * 37 + (top_border?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Skips null fields, so an all-null instance prints TopContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (subtitle != null) result += """subtitle=$subtitle"""
                if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
                if (top_border != null) result += """top_border=$top_border"""
                return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
            }

            /**
             * Defaults keep the current values, and TopContainer.ADAPTER's redact depends on that
             * to replace only the fields it names.
             */
            fun copy(
                title: Text? = this.title,
                subtitle: Text? = this.subtitle,
                bg_gradient: Gradient? = this.bg_gradient,
                top_border: Border? = this.top_border,
                unknownFields: ByteString = this.unknownFields
            ): TopContainer = TopContainer(title, subtitle, bg_gradient, top_border, unknownFields)

            companion object {
                // Adapter for TopContainer; it mirrors Item's adapter without a scalar field, so
                // presence is decided by null checks alone.
                @JvmField
                val ADAPTER: ProtoAdapter<ImageTextSnippetType49.Item.TopContainer> =
                    object : ProtoAdapter<ImageTextSnippetType49.Item.TopContainer>(
                        FieldEncoding.LENGTH_DELIMITED,
                        ImageTextSnippetType49.Item.TopContainer::class,
                        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType49.Item.TopContainer",
                        Syntax.PROTO_3,
                        null,
                        "protos/combined.proto"
                    ) {
                        // Must stay equal to what the ProtoWriter encoder below produces, because
                        // the enclosing Item writes this number as the length prefix before the
                        // bytes.
                        override fun encodedSize(`value`: ImageTextSnippetType49.Item.TopContainer): Int {
                            var size = value.unknownFields.size
                            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
                            if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
                            if (value.top_border != null) size += Border.ADAPTER.encodedSizeWithTag(4, value.top_border)
                            return size
                        }

                        // Ascending tag order, with unknown bytes appended last.
                        override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType49.Item.TopContainer) {
                            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
                            if (value.top_border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.top_border)
                            writer.writeBytes(value.unknownFields)
                        }

                        // Reverse of the forward order, so the finished bytes match the forward
                        // encoder.
                        override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType49.Item.TopContainer) {
                            writer.writeBytes(value.unknownFields)
                            if (value.top_border != null) Border.ADAPTER.encodeWithTag(writer, 4, value.top_border)
                            if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
                            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        }

                        override fun decode(reader: ProtoReader): ImageTextSnippetType49.Item.TopContainer {
                            var title: Text? = null
                            var subtitle: Text? = null
                            var bg_gradient: Gradient? = null
                            var top_border: Border? = null
                            // Collects unknown tags through readUnknownField; as in Item, a
                            // repeated known tag keeps only its last value.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> title = Text.ADAPTER.decode(reader)
                                    2 -> subtitle = Text.ADAPTER.decode(reader)
                                    3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                    4 -> top_border = Border.ADAPTER.decode(reader)
                                    else -> reader.readUnknownField(tag)
                                }
                            }
                            return ImageTextSnippetType49.Item.TopContainer(
                                title = title,
                                subtitle = subtitle,
                                bg_gradient = bg_gradient,
                                top_border = top_border,
                                unknownFields = unknownFields
                            )
                        }

                        // Redacts each nested message through its own adapter and clears the
                        // unknown bytes.
                        override fun redact(`value`: ImageTextSnippetType49.Item.TopContainer): ImageTextSnippetType49.Item.TopContainer = value.copy(
                            title = value.title?.let(Text.ADAPTER::redact),
                            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                            top_border = value.top_border?.let(Border.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                        )
                    }

                // Lets TopContainer travel in a Parcel by way of its ADAPTER encoding.
                @JvmField
                val CREATOR: Parcelable.Creator<ImageTextSnippetType49.Item.TopContainer> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }
    }

    companion object {
        /**
         * Adapter for the outer message; every piece of work on items is handed to Item.ADAPTER
         * one element at a time.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType49> = object : ProtoAdapter<ImageTextSnippetType49>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType49::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType49", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // asRepeated sizes each element as its own tag-1 record, so an empty list adds 0.
            // Example: two Items of 9 bytes each cost 1 key byte + 1 length byte + 9 = 11 apiece,
            // 22 in total.
            override fun encodedSize(`value`: ImageTextSnippetType49): Int {
                var size = value.unknownFields.size
                size += ImageTextSnippetType49.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Each Item becomes a separate length-delimited tag-1 record in list order, followed
            // by the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType49) {
                ImageTextSnippetType49.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are handed to the reverse writer first so that they finish last in the
            // output, as in the forward encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType49) {
                writer.writeBytes(value.unknownFields)
                ImageTextSnippetType49.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // The mutable list lives only for this call; the constructor keeps an immutable copy
            // of it.
            override fun decode(reader: ProtoReader): ImageTextSnippetType49 {
                val items = mutableListOf<ImageTextSnippetType49.Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends one decoded Item, so wire order becomes list
                        // order and duplicates are kept.
                        1 -> items.add(ImageTextSnippetType49.Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType49(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // redactElements runs Item.ADAPTER's redact on each element, and the outer unknown
            // bytes are dropped as they are at the nested levels.
            override fun redact(`value`: ImageTextSnippetType49): ImageTextSnippetType49 = value.copy(
                items = value.items.redactElements(ImageTextSnippetType49.Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support for the whole message through ADAPTER, so nested Items and TopContainers
         * are carried inside the same bytes.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType49> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id for Java serialization of the outer message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
