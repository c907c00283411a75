/*
 * Defines immutable proto3 messages for a list of snippet items on Wire's AndroidMessage base.
 * Each item holds an identity, common data, a list of image containers, title and subtitle text, a
 * click action, a border, a double radius and an optional overlay. Each message type has a
 * companion ProtoAdapter that sizes, encodes (forward and reverse), decodes and redacts it, plus a
 * Parcelable CREATOR built from that adapter. The outer adapter hands each item to Item.ADAPTER,
 * which hands image containers and the overlay to their own adapters and other message fields to
 * adapters declared elsewhere. Tags a decoder does not recognise are kept in unknownFields,
 * written back on encode, and counted by equals and hashCode.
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
 * Top-level message: a repeated list of Item under tag 1, plus the raw bytes of any unrecognised
 * tags. Instances come from the constructor, from copy or from ADAPTER.decode; the Nothing builder
 * type argument means no builder is offered.
 */
class ImageTextSnippetType44(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType44, Nothing>(ADAPTER, unknownFields) {
    /**
     * Repeated message field at tag 1. Each element is written as its own tag-1 record, so an
     * empty list writes nothing, and decoding appends one Item per record in wire order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType44${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Hidden from Kotlin callers. The method exists only to satisfy the base class and throws
     * AssertionError if reached from Java, so build instances with the constructor or copy.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Any argument left out keeps this message's value, unknownFields included, so copy(items =
     * emptyList()) clears the list but still carries the unrecognised bytes.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): ImageTextSnippetType44 =
        ImageTextSnippetType44(items, unknownFields)

    /**
     * unknownFields is compared before items, so two messages with the same items but different
     * unrecognised bytes are unequal. The list comparison is element by element, through each
     * Item's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageTextSnippetType44) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Caches the hash in the base-class field, where 0 means not yet computed, so a hash that
     * really comes out as 0 is recomputed on every call. Example: if unknownFields hashes to 1 and
     * items is empty (an empty List hashes to 1), the result is 1 * 37 + 1 = 38. The
     * multiplication may wrap around within Int range.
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
     * Only a non-empty items list is printed, so a message with no items prints
     * ImageTextSnippetType44{}. The unknown bytes never appear in the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "ImageTextSnippetType44{", separator = ", ", postfix = "}")
    }

    /**
     * One entry of the outer list, with fields at tags 1 to 9. Message fields default to null and
     * are written only when set. image_container is repeated at tag 3. image_container_radius is a
     * plain double that stays off the wire while it equals 0.0.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val snippet_common_data: SnippetCommonData? = null,
        image_container: List<ImageContainer> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val title: Text? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val subtitle: Text? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6,
        )
        val image_container_border: Border? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7,
        )
        val image_container_radius: Double = 0.0,
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType44${'$'}Item${'$'}OverlayContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8,
        )
        val overlay_container: OverlayContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Declared in the class body instead of the constructor so the incoming list passes
        // through immutableCopyOf. schemaIndex 2 places it between snippet_common_data and title
        // in schema order.
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType44${'$'}Item${'$'}ImageContainer#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 2,
        )
        val image_container: List<ImageContainer> = immutableCopyOf("image_container", image_container)

        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Each omitted argument keeps the current value. The values are passed to the constructor
        // by position, so this argument order must match the constructor's parameter order.
        fun copy(
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            image_container: List<ImageContainer> = this.image_container,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            click_action: ClickAction? = this.click_action,
            image_container_border: Border? = this.image_container_border,
            image_container_radius: Double = this.image_container_radius,
            overlay_container: OverlayContainer? = this.overlay_container,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(identity, snippet_common_data, image_container, title, subtitle, click_action, image_container_border, image_container_radius, overlay_container, unknownFields)

        // Compares unknownFields first, then each field in declaration order. Nested messages
        // compare through their own equals, and image_container compares element by element.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (image_container != other.image_container) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (click_action != other.click_action) return false
            if (image_container_border != other.image_container_border) return false
            if (image_container_radius != other.image_container_radius) return false
            if (overlay_container != other.overlay_container) return false
            return true
        }

        // Uses the same caching scheme as the outer hashCode. Each null message field contributes
        // 0, but the list hash and the radius hash are always mixed in, even for an Item with
        // nothing set.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                result = result * 37 + image_container.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (image_container_border?.hashCode() ?: 0)
                result = result * 37 + image_container_radius.hashCode()
                result = result * 37 + (overlay_container?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Null fields and an empty image_container are skipped, but image_container_radius is
        // always printed. So a default Item prints Item{image_container_radius=0.0}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (image_container.isNotEmpty()) result += """image_container=$image_container"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (click_action != null) result += """click_action=$click_action"""
            if (image_container_border != null) result += """image_container_border=$image_container_border"""
            result += """image_container_radius=$image_container_radius"""
            if (overlay_container != null) result += """overlay_container=$overlay_container"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Element type of Item.image_container, with four optional message fields at tags 1 to 4.
        // Any of them may be null, and a null field is never written.
        class ImageContainer(
            @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0,
            )
            val identity: Identity? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1,
            )
            val image: Image? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2,
            )
            val click_action: ClickAction? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3,
            )
            val tracking_data: TrackingData? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<ImageContainer, Nothing>(ADAPTER, unknownFields) {
            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * Fills each argument from this container by default. Passing unknownFields =
             * ByteString.EMPTY is how redact drops the unrecognised bytes.
             */
            fun copy(
                identity: Identity? = this.identity,
                image: Image? = this.image,
                click_action: ClickAction? = this.click_action,
                tracking_data: TrackingData? = this.tracking_data,
                unknownFields: ByteString = this.unknownFields,
            ): ImageContainer = ImageContainer(identity, image, click_action, tracking_data, unknownFields)

            /**
             * Equal only to another ImageContainer with the same unknown bytes and equal identity,
             * image, click_action and tracking_data.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ImageContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (identity != other.identity) return false
                if (image != other.image) return false
                if (click_action != other.click_action) return false
                if (tracking_data != other.tracking_data) return false
                return true
            }

            /**
             * Computed once into the base-class field and reused while that stored value is
             * nonzero. Each null field adds 0 after the running total is multiplied by 37.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (identity?.hashCode() ?: 0)
                    result = result * 37 + (image?.hashCode() ?: 0)
                    result = result * 37 + (click_action?.hashCode() ?: 0)
                    result = result * 37 + (tracking_data?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Prints only non-null fields, so a container with nothing set prints
             * ImageContainer{}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (identity != null) result += """identity=$identity"""
                if (image != null) result += """image=$image"""
                if (click_action != null) result += """click_action=$click_action"""
                if (tracking_data != null) result += """tracking_data=$tracking_data"""
                return result.joinToString(prefix = "ImageContainer{", separator = ", ", postfix = "}")
            }

            /**
             * LENGTH_DELIMITED because a nested ImageContainer is written as a key, a byte length
             * and then its body. The tag numbers used below must match those declared on the
             * fields.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ImageContainer> = object : ProtoAdapter<ImageContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    ImageContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType44.Item.ImageContainer", 
                    Syntax.PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Must return exactly the number of bytes encode writes, because a forward
                    // writer uses it to write the length prefix for this container. Each presence
                    // check here mirrors the one in both encode methods. Example: with only
                    // tracking_data set and no unknown bytes, the size is 1 key byte plus that
                    // field's length prefix and body.
                    override fun encodedSize(`value`: ImageContainer): Int {
                        var size = value.unknownFields.size
                        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                        if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
                        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                        if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
                        return size
                    }

                    // Writes fields in ascending tag order, then appends the unknown bytes
                    // unchanged. A decoded and re-encoded container therefore keeps fields this
                    // code does not recognise.
                    override fun encode(writer: ProtoWriter, `value`: ImageContainer) {
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The reverse writer fills its buffer from the end, so the calls run opposite
                    // to the forward encode. The finished bytes come out in the same order: fields
                    // 1 to 4 first, unknown bytes last.
                    override fun encode(writer: ReverseProtoWriter, `value`: ImageContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
                        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                        if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
                        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    }

                    // Every field starts at null and is filled from the stream. A tag that appears
                    // twice keeps only its last value, and a field that never appears stays null.
                    override fun decode(reader: ProtoReader): ImageContainer {
                        var identity: Identity? = null
                        var image: Image? = null
                        var click_action: ClickAction? = null
                        var tracking_data: TrackingData? = null
                        // forEachTag runs the lambda once per field record. It returns the bytes
                        // of every tag passed to readUnknownField, and those become the
                        // container's unknownFields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> identity = Identity.ADAPTER.decode(reader)
                                2 -> image = Image.ADAPTER.decode(reader)
                                3 -> click_action = ClickAction.ADAPTER.decode(reader)
                                4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ImageContainer(
                            identity = identity,
                            image = image,
                            click_action = click_action,
                            tracking_data = tracking_data,
                            unknownFields = unknownFields
                        )
                    }

                    // Replaces each nested message with its own adapter's redacted form and drops
                    // the unknown bytes, whose content cannot be inspected here. Null fields stay
                    // null.
                    override fun redact(`value`: ImageContainer): ImageContainer = value.copy(
                        identity = value.identity?.let(Identity.ADAPTER::redact),
                        image = value.image?.let(Image.ADAPTER::redact),
                        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Must stay after ADAPTER: companion properties initialise in declaration order,
                 * and newCreator needs an initialised adapter to parcel through encode and decode.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<ImageContainer> = AndroidMessage.newCreator(ADAPTER)

                /**
                 * Fixed Java serialization version for this class.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        // Optional overlay of an Item: a title text at tag 1 and a background colour at tag 2.
        // Both are nullable and left off the wire when null.
        class OverlayContainer(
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
            unknownFields: ByteString = ByteString.EMPTY,
        ) : AndroidMessage<OverlayContainer, Nothing>(ADAPTER, unknownFields) {
            @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN,
            )
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            /**
             * For example, copy(title = null) gives an overlay that encodes only bg_color and the
             * unknown bytes.
             */
            fun copy(
                title: Text? = this.title,
                bg_color: Color? = this.bg_color,
                unknownFields: ByteString = this.unknownFields,
            ): OverlayContainer = OverlayContainer(title, bg_color, unknownFields)

            /**
             * As in the other messages, different unknown bytes alone make two overlays unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is OverlayContainer) return false
                if (unknownFields != other.unknownFields) return false
                if (title != other.title) return false
                if (bg_color != other.bg_color) return false
                return true
            }

            /**
             * title is mixed in before bg_color. With both null and an unknown-bytes hash of h,
             * the result is h * 37 * 37 = h * 1369.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (title?.hashCode() ?: 0)
                    result = result * 37 + (bg_color?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (title != null) result += """title=$title"""
                if (bg_color != null) result += """bg_color=$bg_color"""
                return result.joinToString(prefix = "OverlayContainer{", separator = ", ", postfix = "}")
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<OverlayContainer> = object : ProtoAdapter<OverlayContainer>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    OverlayContainer::class, 
                    "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType44.Item.OverlayContainer", 
                    Syntax.PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Only the unknown bytes and the present fields count. An overlay with nothing
                    // set and no unknown bytes has size 0, yet the enclosing Item still frames it
                    // with a tag-9 key and a zero length.
                    override fun encodedSize(`value`: OverlayContainer): Int {
                        var size = value.unknownFields.size
                        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                        return size
                    }

                    // Writes tag 1, then tag 2, then the unknown bytes, which is exactly the set
                    // of bytes encodedSize adds up.
                    override fun encode(writer: ProtoWriter, `value`: OverlayContainer) {
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Runs in the reverse order of the forward encode so the finished bytes match
                    // it.
                    override fun encode(writer: ReverseProtoWriter, `value`: OverlayContainer) {
                        writer.writeBytes(value.unknownFields)
                        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    }

                    // Tags other than 1 and 2 go through readUnknownField and end up in
                    // unknownFields. A repeated tag keeps its last value.
                    override fun decode(reader: ProtoReader): OverlayContainer {
                        var title: Text? = null
                        var bg_color: Color? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> title = Text.ADAPTER.decode(reader)
                                2 -> bg_color = Color.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return OverlayContainer(
                            title = title,
                            bg_color = bg_color,
                            unknownFields = unknownFields
                        )
                    }

                    // Redacts the text and colour through their own adapters and clears the
                    // unknown bytes.
                    override fun redact(`value`: OverlayContainer): OverlayContainer = value.copy(
                        title = value.title?.let(Text.ADAPTER::redact),
                        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Parcels by encoding with ADAPTER and rebuilds by decoding, so the overlay comes
                 * back with its fields and unknown bytes.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<OverlayContainer> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType44.Item", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes and every field encode would write. The list is sized
                // element by element, and the radius counts only when it is not 0.0.
                override fun encodedSize(`value`: Item): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
                    // asRepeated sizes each element as a separate tag-3 record. For example, two
                    // containers of 5 and 7 body bytes add (1 + 1 + 5) + (1 + 1 + 7) = 16, one key
                    // byte and one length byte each.
                    size += ImageContainer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.image_container)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
                    if (value.image_container_border != null) size += Border.ADAPTER.encodedSizeWithTag(7, value.image_container_border)
                    // A double at tag 8 costs 9 bytes: one key byte, since (8 << 3) | 1 = 65 fits
                    // in one varint byte, plus 8 fixed bytes.
                    if (!value.image_container_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(8, value.image_container_radius)
                    if (value.overlay_container != null) size += OverlayContainer.ADAPTER.encodedSizeWithTag(9, value.overlay_container)
                    return size
                }

                // Writes set fields in tag order 1 to 9, then the unknown bytes. The presence
                // checks must match encodedSize exactly, or the length prefix the enclosing
                // message writes for this Item will not match its body.
                override fun encode(writer: ProtoWriter, `value`: Item) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    // Called even for an empty list, in which case it writes nothing.
                    ImageContainer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.image_container)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                    if (value.image_container_border != null) Border.ADAPTER.encodeWithTag(writer, 7, value.image_container_border)
                    // Uses the same 0.0 test as encodedSize, so the default radius stays off the
                    // wire and decodes back to 0.0.
                    if (!value.image_container_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.image_container_radius)
                    if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 9, value.overlay_container)
                    writer.writeBytes(value.unknownFields)
                }

                // Back-to-front mirror of the forward encode: unknown bytes first, then tag 9 down
                // to tag 1, so the finished bytes match the forward order.
                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 9, value.overlay_container)
                    if (!value.image_container_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 8, value.image_container_radius)
                    if (value.image_container_border != null) Border.ADAPTER.encodeWithTag(writer, 7, value.image_container_border)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.title)
                    ImageContainer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.image_container)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                }

                // Reads records until the Item ends. Singular fields take their last occurrence,
                // while image_container collects every tag-3 record.
                override fun decode(reader: ProtoReader): Item {
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var click_action: ClickAction? = null
                    var image_container_border: Border? = null
                    // 0.0 is the proto3 default, so an Item with no tag-8 record gets radius 0.0,
                    // the same as one encoded with radius 0.0.
                    var image_container_radius: Double = 0.0
                    var overlay_container: OverlayContainer? = null
                    // Filled as a mutable list during the read, then handed to the constructor,
                    // which stores it through immutableCopyOf.
                    val image_container = mutableListOf<ImageContainer>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            // Each tag-3 record is one container, appended in stream order, so
                            // list order survives a round trip.
                            3 -> image_container.add(ImageContainer.ADAPTER.decode(reader))
                            4 -> title = Text.ADAPTER.decode(reader)
                            5 -> subtitle = Text.ADAPTER.decode(reader)
                            6 -> click_action = ClickAction.ADAPTER.decode(reader)
                            7 -> image_container_border = Border.ADAPTER.decode(reader)
                            8 -> image_container_radius = ProtoAdapter.DOUBLE.decode(reader)
                            // A tag-9 record with an empty body still yields a non-null
                            // OverlayContainer with both fields null. That Item is not equal to
                            // one whose overlay_container is null.
                            9 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        image_container = image_container,
                        title = title,
                        subtitle = subtitle,
                        click_action = click_action,
                        image_container_border = image_container_border,
                        image_container_radius = image_container_radius,
                        overlay_container = overlay_container,
                        unknownFields = unknownFields
                    )
                }

                // Redacts every nested message field and each list element, and clears the unknown
                // bytes. image_container_radius is not listed, so copy keeps it unchanged.
                override fun redact(`value`: Item): Item = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    image_container = value.image_container.redactElements(ImageContainer.ADAPTER),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    image_container_border = value.image_container_border?.let(Border.ADAPTER::redact),
                    overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Like the nested CREATORs, parcels an Item through ADAPTER's encoded bytes, so it
             * must come after ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Adapter for the top-level message. It writes the list through Item.ADAPTER.asRepeated() and
     * adds the unknown bytes.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageTextSnippetType44> = object : ProtoAdapter<ImageTextSnippetType44>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageTextSnippetType44::class, 
            "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType44", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // An empty list adds 0, so a message with no items and no unknown bytes encodes to 0
            // bytes.
            override fun encodedSize(`value`: ImageTextSnippetType44): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes the items in list order at tag 1, then the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType44) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because this writer works back to front, so they
            // land after the items in the finished output.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType44) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects one Item per tag-1 record, and other tags become unknownFields. Empty input
            // gives a message with no items.
            override fun decode(reader: ProtoReader): ImageTextSnippetType44 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Appends in stream order, so the decoded list keeps the order in which
                        // items were encoded.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageTextSnippetType44(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each Item through Item.ADAPTER and drops the top-level unknown bytes. Each
            // Item's own redact clears its nested unknown bytes.
            override fun redact(`value`: ImageTextSnippetType44): ImageTextSnippetType44 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets the message travel in Android parcels by writing its encoded bytes and decoding
         * them on the other side.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageTextSnippetType44> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for the top-level class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
