/*
 * Defines a protobuf message holding a list of timeline items, each item bundling optional image,
 * text, tag, identity, click and timeline configuration sub-messages plus a list of nested snippet
 * responses. Each class pairs immutable properties with a companion ProtoAdapter that computes
 * size, encodes forward or in reverse, decodes and redacts, and with a Parcelable creator built
 * from that adapter. Data flows from outer to inner: the outer adapter handles tag 1 and hands
 * each element to Item.ADAPTER, which in turn hands each field to the adapter of that field's
 * type. Bytes for unrecognised tags are kept in unknownFields and written back out on encode.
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
 * Top-level message whose only known field is the repeated items list at tag 1; unknownFields
 * carries any other tags read during decode, so they survive a decode-encode round trip.
 */
class TimelineSnippetType2(
    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimelineSnippetType2, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED with message elements: each Item is written as its own tag-1 record rather than
     * packed, and an empty list writes no bytes at all.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TimelineSnippetType2${'$'}Item#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Holds the list returned by immutableCopyOf for the constructor argument, so items cannot be
     * added or removed through this property; build a changed message with copy instead.
     */
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * Always throws AssertionError, and the Nothing return type tells callers at compile time that
     * no builder ever comes back, so copy is the way to derive a changed message.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * One timeline entry. All ten singular fields are nullable and marked OMIT_IDENTITY, so a null
     * value is absent on the wire and decodes back to null; only bottom_container_items is
     * repeated, and it defaults to an empty list.
     */
    class Item(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val image: Image? = null,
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
        val subtitle: Text? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val right_tag: Tag? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
        )
        val right_title: Text? = null,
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
        bottom_container_items: List<SnippetResponse> = emptyList(),
        @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9,
        )
        val timeline_config: TimelineConfig? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.quavaren.snippetregistrykt.protos.TimelineConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10,
        )
        val bottom_timeline_config: TimelineConfig? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
        // Tag 9 with schemaIndex 8 places this list between click_action and timeline_config in
        // schema order even though it is declared in the class body rather than in the
        // constructor; the adapter methods below follow tag order, so keep them in step if a field
        // is added.
        @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 8,
        )
        // Same rule as items on the outer message: the stored list comes from immutableCopyOf and
        // cannot be changed through this property.
        val bottom_container_items: List<SnippetResponse> =
            immutableCopyOf("bottom_container_items", bottom_container_items)

        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Field-by-field equality that also compares unknownFields, so two items with identical
        // known fields but different retained unknown bytes are not equal; nested messages and the
        // list compare through their own equals.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (image != other.image) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (right_tag != other.right_tag) return false
            if (right_title != other.right_title) return false
            if (identity != other.identity) return false
            if (snippet_common_data != other.snippet_common_data) return false
            if (click_action != other.click_action) return false
            if (bottom_container_items != other.bottom_container_items) return false
            if (timeline_config != other.timeline_config) return false
            if (bottom_timeline_config != other.bottom_timeline_config) return false
            return true
        }

        // Computes the hash once and caches it in the hashCode field inherited from the message
        // base class, where 0 means not yet computed; a message whose hash really is 0 therefore
        // recomputes it on every call.
        public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each step multiplies the running value by 37 and adds the next field's hash,
                // with a null field adding 0; for example, a running value of 2 followed by a null
                // image gives 2 * 37 + 0 = 74. Int arithmetic wraps silently on overflow, which
                // only changes the hash value.
                result = result * 37 + image.hashCode()
                result = result * 37 + title.hashCode()
                result = result * 37 + subtitle.hashCode()
                result = result * 37 + right_tag.hashCode()
                result = result * 37 + right_title.hashCode()
                result = result * 37 + identity.hashCode()
                result = result * 37 + snippet_common_data.hashCode()
                result = result * 37 + click_action.hashCode()
                // An empty list contributes the List hash of 1, not 0, so an empty
                // bottom_container_items still shifts the result.
                result = result * 37 + bottom_container_items.hashCode()
                result = result * 37 + timeline_config.hashCode()
                result = result * 37 + bottom_timeline_config.hashCode()
                super.hashCode = result
            }
            return result
        }

        // Lists only fields that are set, skipping nulls and an empty list, so an item with only a
        // title prints as Item{title=...} and one with nothing set prints as Item{}.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (image != null) result += """image=$image"""
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (right_tag != null) result += """right_tag=$right_tag"""
            if (right_title != null) result += """right_title=$right_title"""
            if (identity != null) result += """identity=$identity"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            if (click_action != null) result += """click_action=$click_action"""
            if (bottom_container_items.isNotEmpty()) result += """bottom_container_items=$bottom_container_items"""
            if (timeline_config != null) result += """timeline_config=$timeline_config"""
            if (bottom_timeline_config != null) result += """bottom_timeline_config=$bottom_timeline_config"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        // Every parameter defaults to the current value, so copy(title = t) changes only the
        // title; the new Item goes through the constructor, so the list passes through
        // immutableCopyOf again.
        public fun copy(
            image: Image? = this.image,
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            right_tag: Tag? = this.right_tag,
            right_title: Text? = this.right_title,
            identity: Identity? = this.identity,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            click_action: ClickAction? = this.click_action,
            bottom_container_items: List<SnippetResponse> = this.bottom_container_items,
            timeline_config: TimelineConfig? = this.timeline_config,
            bottom_timeline_config: TimelineConfig? = this.bottom_timeline_config,
            unknownFields: ByteString = this.unknownFields,
        ): Item = Item(image, title, subtitle, right_tag, right_title, identity, snippet_common_data,
                click_action, bottom_container_items, timeline_config, bottom_timeline_config,
                unknownFields)

        public companion object {
            // Adapter for Item: length-delimited because it is a message, marked proto3, and given
            // the type URL used when it is packed into an Any. encodedSize, both encode methods,
            // decode and redact must all cover the same eleven tags.
            @JvmField
            public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED, 
                Item::class, 
                "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType2.Item", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the retained unknown bytes and the tagged size of every field, with a null
                // field adding 0. ProtoWriter uses this number for the length prefix written
                // before a nested Item, so it must match exactly what encode writes.
                public override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
                    size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
                    size += Tag.ADAPTER.encodedSizeWithTag(4, value.right_tag)
                    size += Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
                    size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
                    size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
                    size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.click_action)
                    // asRepeated sizes each SnippetResponse as a separate tag-9 record with its
                    // own tag and length prefix; an empty list adds 0.
                    size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(9, value.bottom_container_items)
                    size += TimelineConfig.ADAPTER.encodedSizeWithTag(10, value.timeline_config)
                    size += TimelineConfig.ADAPTER.encodedSizeWithTag(11, value.bottom_timeline_config)
                    return size
                }

                // Writes fields in ascending tag order, skipping nulls, then appends the unknown
                // bytes.
                public override fun encode(writer: ProtoWriter, value: Item) {
                    Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    Tag.ADAPTER.encodeWithTag(writer, 4, value.right_tag)
                    Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
                    Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                    SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.bottom_container_items)
                    TimelineConfig.ADAPTER.encodeWithTag(writer, 10, value.timeline_config)
                    TimelineConfig.ADAPTER.encodeWithTag(writer, 11, value.bottom_timeline_config)
                    // Unknown bytes go after all known fields, so re-encoding a decoded message
                    // keeps unrecognised data but can move it behind the known fields.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter builds its output from the end backwards, so the steps run in
                // the opposite order to the forward encode; the finished bytes still have tags
                // ascending with the unknown bytes last.
                public override fun encode(writer: ReverseProtoWriter, value: Item) {
                    // Written first here so that the unknown bytes land at the end of the output,
                    // as in the forward encode.
                    writer.writeBytes(value.unknownFields)
                    TimelineConfig.ADAPTER.encodeWithTag(writer, 11, value.bottom_timeline_config)
                    TimelineConfig.ADAPTER.encodeWithTag(writer, 10, value.timeline_config)
                    SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.bottom_container_items)
                    ClickAction.ADAPTER.encodeWithTag(writer, 8, value.click_action)
                    SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
                    Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
                    Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
                    Tag.ADAPTER.encodeWithTag(writer, 4, value.right_tag)
                    Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
                    Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    Image.ADAPTER.encodeWithTag(writer, 1, value.image)
                }

                // Starts every singular field at null and the list empty, then fills them as tags
                // arrive, so any field absent from the input stays null or empty in the result.
                public override fun decode(reader: ProtoReader): Item {
                    var image: Image? = null
                    var title: Text? = null
                    var subtitle: Text? = null
                    var right_tag: Tag? = null
                    var right_title: Text? = null
                    var identity: Identity? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var click_action: ClickAction? = null
                    val bottom_container_items = mutableListOf<SnippetResponse>()
                    var timeline_config: TimelineConfig? = null
                    var bottom_timeline_config: TimelineConfig? = null
                    // forEachTag reads records until the end of this message and returns the bytes
                    // of every record passed to readUnknownField; those bytes become the new
                    // item's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A singular field that appears twice is assigned twice, so the last
                            // occurrence on the wire is the one kept.
                            1 -> image = Image.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            3 -> subtitle = Text.ADAPTER.decode(reader)
                            4 -> right_tag = Tag.ADAPTER.decode(reader)
                            5 -> right_title = Text.ADAPTER.decode(reader)
                            6 -> identity = Identity.ADAPTER.decode(reader)
                            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            8 -> click_action = ClickAction.ADAPTER.decode(reader)
                            // Each tag-9 record appends one element, so repeated records build up
                            // in wire order; three tag-9 records give a three-element list.
                            9 -> bottom_container_items.add(SnippetResponse.ADAPTER.decode(reader))
                            10 -> timeline_config = TimelineConfig.ADAPTER.decode(reader)
                            11 -> bottom_timeline_config = TimelineConfig.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        image = image,
                        title = title,
                        subtitle = subtitle,
                        right_tag = right_tag,
                        right_title = right_title,
                        identity = identity,
                        snippet_common_data = snippet_common_data,
                        click_action = click_action,
                        bottom_container_items = bottom_container_items,
                        timeline_config = timeline_config,
                        bottom_timeline_config = bottom_timeline_config,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy in which each present nested message is redacted by its own
                // adapter and each list element is redacted in turn, while null fields stay null.
                // unknownFields is cleared because no per-field redaction rule can be applied to
                // those raw bytes.
                public override fun redact(value: Item): Item = value.copy(
                    image = value.image?.let(Image.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
                    right_title = value.right_title?.let(Text.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    bottom_container_items = value.bottom_container_items.redactElements(SnippetResponse.ADAPTER),
                    timeline_config = value.timeline_config?.let(TimelineConfig.ADAPTER::redact),
                    bottom_timeline_config = value.bottom_timeline_config?.let(TimelineConfig.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable creator that rebuilds an Item from the bytes produced by ADAPTER, so
            // parcelling uses the same protobuf encoding as above.
            @JvmField
            public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Equal only to another TimelineSnippetType2 whose unknown bytes and item list both match;
     * list equality compares items pairwise in order, so the same items in a different order are
     * not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimelineSnippetType2) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * Same caching scheme as Item.hashCode: the unknown-field hash times 37 plus the list hash,
     * stored on the first call unless the result is 0.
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

    /**
     * Prints TimelineSnippetType2{} when the list is empty, and otherwise prints the items using
     * each Item's own toString.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "TimelineSnippetType2{", separator = ", ", postfix = "}")
    }

    /**
     * Either argument can be replaced on its own; the items list passes through immutableCopyOf in
     * the constructor again.
     */
    public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): TimelineSnippetType2
            = TimelineSnippetType2(items, unknownFields)

    public companion object {
        // Adapter for the outer message; it knows only tag 1 and hands each element to
        // Item.ADAPTER.
        @JvmField
        public val ADAPTER: ProtoAdapter<TimelineSnippetType2> = object : ProtoAdapter<TimelineSnippetType2>(
            FieldEncoding.LENGTH_DELIMITED, 
            TimelineSnippetType2::class, 
            "type.googleapis.com/zomato.ed_snippets.TimelineSnippetType2", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Adds the unknown bytes to one tagged, length-prefixed record per item, so an empty
            // list gives just the unknown-byte count, which is 0 for a fresh message.
            public override fun encodedSize(value: TimelineSnippetType2): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Writes the items first, in list order, then the unknown bytes.
            public override fun encode(writer: ProtoWriter, value: TimelineSnippetType2) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse order to the forward encode, so the unknown bytes end up after the
            // items.
            public override fun encode(writer: ReverseProtoWriter, value: TimelineSnippetType2) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // Collects tag-1 records into a list in wire order, and keeps any other tag raw in
            // unknownFields.
            public override fun decode(reader: ProtoReader): TimelineSnippetType2 {
                val items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each record is decoded as a nested Item by Item.ADAPTER, which applies
                        // the same per-tag rules described for Item.
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TimelineSnippetType2(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Redacts each item through Item.ADAPTER.redact and drops the outer unknown bytes, so
            // redaction reaches every nested message in every item.
            public override fun redact(value: TimelineSnippetType2): TimelineSnippetType2 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        // Lets the whole message travel in a Parcel as the protobuf bytes from ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<TimelineSnippetType2> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
