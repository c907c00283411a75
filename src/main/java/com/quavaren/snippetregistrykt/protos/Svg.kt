/*
 * Defines an immutable protobuf message describing an SVG image (source string, aspect ratio,
 * size, zoom limits and zoomability) plus a string-keyed map of nested `EventActionItem` messages.
 * Each type pairs its value class with a companion `ProtoAdapter` that computes size, encodes,
 * decodes and redacts it. Each `CREATOR` sends Android parcelling through that same adapter. The
 * outer adapter hands each map value to `EventActionItem.ADAPTER`, so nested items go through the
 * same encode, decode and redact path as top-level ones. Fields left at their proto3 default are
 * not written, and tags the decoder does not recognise are kept in `unknownFields` and written
 * back out on re-encoding.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

/**
 * All seven scalar fields are proto3 scalars with `OMIT_IDENTITY`. A field holding its default
 * (empty string, 0.0f or false) is not written, so after a round trip it cannot be told apart from
 * one that was never set.
 */
class Svg(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val url: kotlin.String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val aspect_ratio: kotlin.Float = 0.0f,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val width: kotlin.Float = 0.0f,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val height: kotlin.Float = 0.0f,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val min_zoom_scale: kotlin.Float = 0.0f,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val max_zoom_scale: kotlin.Float = 0.0f,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val is_zoomable: kotlin.Boolean = false,
    event_action_map: kotlin.collections.Map<kotlin.String, Svg.EventActionItem> = emptyMap(),
    unknownFields: okio.ByteString = okio.ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<Svg, Nothing>(ADAPTER, unknownFields) {

    // Unlike the scalars, this field has no `OMIT_IDENTITY` label. An empty map simply produces no
    // entries on the wire.
    @field:WireField(
        tag = 8,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.quavaren.snippetregistrykt.protos.Svg${'$'}EventActionItem#ADAPTER",
        schemaIndex = 7
    )
    // The constructor parameter of the same name is passed through `immutableCopyOf` here, and the
    // result is what every other method reads, including the decoder's mutable map and values
    // passed to `copy`.
    val event_action_map: kotlin.collections.Map<kotlin.String, Svg.EventActionItem> = immutableCopyOf("event_action_map", event_action_map)

    // Always throws, so this message has no builder. Create changed instances with `copy` instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // `unknownFields` is compared first, then each declared field. Floats compare with IEEE `!=`,
    // so two separate instances whose `width` is NaN are never equal. Only the identity check on
    // the first line makes such an instance equal to itself.
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is Svg) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (aspect_ratio != other.aspect_ratio) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (min_zoom_scale != other.min_zoom_scale) return false
        if (max_zoom_scale != other.max_zoom_scale) return false
        if (is_zoomable != other.is_zoomable) return false
        if (event_action_map != other.event_action_map) return false
        return true
    }

    // The result is cached in the base class's `hashCode` slot, where 0 means "not yet computed".
    // A hash that happens to come out as 0 is therefore recomputed on every call. Each field folds
    // in as `result * 37 + fieldHash`, in the same order `equals` compares fields.
    override fun hashCode(): kotlin.Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + aspect_ratio.hashCode()
            result = result * 37 + width.hashCode()
            result = result * 37 + height.hashCode()
            result = result * 37 + min_zoom_scale.hashCode()
            result = result * 37 + max_zoom_scale.hashCode()
            result = result * 37 + is_zoomable.hashCode()
            result = result * 37 + event_action_map.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Every scalar is printed even when it holds its default, but the map appears only when
    // non-empty. A default instance prints as `Svg{url=, aspect_ratio=0.0, width=0.0, height=0.0,
    // min_zoom_scale=0.0, max_zoom_scale=0.0, is_zoomable=false}`.
    override fun toString(): kotlin.String {
        val result = mutableListOf<kotlin.String>()
        result += """url=${sanitize(url)}"""
        result += """aspect_ratio=$aspect_ratio"""
        result += """width=$width"""
        result += """height=$height"""
        result += """min_zoom_scale=$min_zoom_scale"""
        result += """max_zoom_scale=$max_zoom_scale"""
        result += """is_zoomable=$is_zoomable"""
        if (event_action_map.isNotEmpty()) result += """event_action_map=$event_action_map"""
        return result.joinToString(prefix = "Svg{", separator = ", ", postfix = "}")
    }

    // Builds a new instance through the primary constructor, so the map argument goes through
    // `immutableCopyOf` again. Unknown fields are carried over unless replaced.
    fun copy(
        url: kotlin.String = this.url,
        aspect_ratio: kotlin.Float = this.aspect_ratio,
        width: kotlin.Float = this.width,
        height: kotlin.Float = this.height,
        min_zoom_scale: kotlin.Float = this.min_zoom_scale,
        max_zoom_scale: kotlin.Float = this.max_zoom_scale,
        is_zoomable: kotlin.Boolean = this.is_zoomable,
        event_action_map: kotlin.collections.Map<kotlin.String, Svg.EventActionItem> = this.event_action_map,
        unknownFields: okio.ByteString = this.unknownFields
    ): Svg = Svg(url, aspect_ratio, width, height, min_zoom_scale, max_zoom_scale, is_zoomable, event_action_map, unknownFields)

    // Groups three optional nested messages under one map key. Any or all may be null, and a null
    // field is left out of the encoding.
    class EventActionItem(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val tracking_data: TrackingData? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2
        )
        val tooltip_data: OpenTooltipData? = null,
        unknownFields: okio.ByteString = okio.ByteString.EMPTY,
    ) : com.squareup.wire.AndroidMessage<EventActionItem, Nothing>(ADAPTER, unknownFields) {

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Nullable fields compare with `!=`, so two nulls match and a null never matches a present
        // value.
        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (other === this) return true
            if (other !is EventActionItem) return false
            if (unknownFields != other.unknownFields) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            if (tooltip_data != other.tooltip_data) return false
            return true
        }

        // A null field contributes 0 before the next multiply by 37. Caching follows the same
        // 0-means-uncomputed rule as the outer `hashCode`.
        override fun hashCode(): kotlin.Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                result = result * 37 + (tooltip_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Null fields are left out entirely, so an item with all three null prints as
        // `EventActionItem{}`.
        override fun toString(): kotlin.String {
            val result = mutableListOf<kotlin.String>()
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            if (tooltip_data != null) result += """tooltip_data=$tooltip_data"""
            return result.joinToString(prefix = "EventActionItem{", separator = ", ", postfix = "}")
        }

        // Passing null for a field in the copy clears it, because null is a real argument value
        // here, not a "keep current" marker.
        fun copy(
            click_action: ClickAction? = this.click_action,
            tracking_data: TrackingData? = this.tracking_data,
            tooltip_data: OpenTooltipData? = this.tooltip_data,
            unknownFields: okio.ByteString = this.unknownFields
        ): EventActionItem = EventActionItem(click_action, tracking_data, tooltip_data, unknownFields)

        companion object {
            // Registered as length-delimited and proto3, with the type URL and source file shown
            // below. Other adapters, such as the outer map adapter, reach this type only through
            // this instance.
            @JvmField
            val ADAPTER: com.squareup.wire.ProtoAdapter<EventActionItem> = object :
                com.squareup.wire.ProtoAdapter<EventActionItem>(
                FieldEncoding.LENGTH_DELIMITED, 
                EventActionItem::class, 
                "type.googleapis.com/zomato.ed_snippets.Svg.EventActionItem", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Starts from the byte length of the preserved unknown fields, then adds tag plus
                // payload size for each non-null field. This must match exactly what `encode`
                // writes.
                override fun encodedSize(value: EventActionItem): kotlin.Int {
                    var size = value.unknownFields.size
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(2, value.tracking_data)
                    if (value.tooltip_data != null) size += OpenTooltipData.ADAPTER.encodedSizeWithTag(3, value.tooltip_data)
                    return size
                }

                // Writes tags 1, 2 and 3 in ascending order, then appends the raw unknown-field
                // bytes, so re-encoding keeps data this type does not model.
                override fun encode(writer: com.squareup.wire.ProtoWriter, value: EventActionItem) {
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 2, value.tracking_data)
                    if (value.tooltip_data != null) OpenTooltipData.ADAPTER.encodeWithTag(writer, 3, value.tooltip_data)
                    writer.writeBytes(value.unknownFields)
                }

                // A reverse writer builds its output from the end backward, so every step of the
                // forward `encode` runs here in the opposite order. Unknown fields come first in
                // the code so they end up last in the bytes, matching the forward writer's output.
                override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: EventActionItem) {
                    writer.writeBytes(value.unknownFields)
                    if (value.tooltip_data != null) OpenTooltipData.ADAPTER.encodeWithTag(writer, 3, value.tooltip_data)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 2, value.tracking_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                }

                // All three fields start as null and are set only when their tag appears. If a tag
                // occurs twice, the later decoded message replaces the earlier one rather than
                // being merged. `forEachTag` returns the bytes of every unrecognised tag gathered
                // by `readUnknownField`, and these become `unknownFields`.
                override fun decode(reader: com.squareup.wire.ProtoReader): EventActionItem {
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    var tooltip_data: OpenTooltipData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> click_action = ClickAction.ADAPTER.decode(reader)
                            2 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            3 -> tooltip_data = OpenTooltipData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return EventActionItem(
                        click_action = click_action,
                        tracking_data = tracking_data,
                        tooltip_data = tooltip_data,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each present nested message with its own adapter, leaves nulls as null,
                // and drops all unknown fields.
                override fun redact(value: EventActionItem): EventActionItem = value.copy(
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    tooltip_data = value.tooltip_data?.let(OpenTooltipData.ADAPTER::redact),
                    unknownFields = okio.ByteString.EMPTY
                )
            }

            // Parcel writing and reading go through `ADAPTER`, so a parcelled item carries the
            // same bytes as its protobuf encoding.
            @JvmField
            val CREATOR: android.os.Parcelable.Creator<EventActionItem> = com.squareup.wire.AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: kotlin.Long = 0L
        }
    }

    companion object {
        /**
         * Adapter for the outer message. It delegates map values to `EventActionItem.ADAPTER` and
         * scalars to the built-in `STRING`, `FLOAT` and `BOOL` adapters.
         */
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<Svg> = object : com.squareup.wire.ProtoAdapter<Svg>(
            FieldEncoding.LENGTH_DELIMITED, 
            Svg::class, 
            "type.googleapis.com/zomato.ed_snippets.Svg", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // The map adapter is built on first use, not when `ADAPTER` is constructed, and it
            // combines the `STRING` key adapter with the item adapter. Each map entry travels as
            // its own tag-8 record.
            private val event_action_mapAdapter: com.squareup.wire.ProtoAdapter<kotlin.collections.Map<kotlin.String, Svg.EventActionItem>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, EventActionItem.ADAPTER)
            }

            // Each scalar is counted only when it differs from its default. For example,
            // `Svg(width = 100f)` costs 5 bytes: a one-byte key for tag 3 plus 4 fixed bytes. A
            // `url` of "ab" adds 4 more: key, length, and two bytes. Because `-0.0f != 0.0f` is
            // false, a negative-zero float is skipped as well.
            override fun encodedSize(value: Svg): kotlin.Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                if (value.aspect_ratio != 0.0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.aspect_ratio)
                if (value.width != 0.0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.width)
                if (value.height != 0.0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.height)
                if (value.min_zoom_scale != 0.0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.min_zoom_scale)
                if (value.max_zoom_scale != 0.0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.max_zoom_scale)
                if (value.is_zoomable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_zoomable)
                // Added without a guard, because an empty map contributes no entries and therefore
                // no bytes.
                size += event_action_mapAdapter.encodedSizeWithTag(8, value.event_action_map)
                return size
            }

            // Uses the same default checks as `encodedSize`, writing tags in ascending order and
            // the unknown bytes last. Keep the two methods' conditions identical, or the declared
            // size will not match the written bytes.
            override fun encode(writer: com.squareup.wire.ProtoWriter, value: Svg) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (value.aspect_ratio != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.aspect_ratio)
                if (value.width != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.width)
                if (value.height != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.height)
                if (value.min_zoom_scale != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.min_zoom_scale)
                if (value.max_zoom_scale != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.max_zoom_scale)
                if (value.is_zoomable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_zoomable)
                event_action_mapAdapter.encodeWithTag(writer, 8, value.event_action_map)
                writer.writeBytes(value.unknownFields)
            }

            // The mirror of the forward `encode`: unknown bytes first, then tags 8 down to 1. The
            // reverse writer therefore ends up with the same byte order as the forward path.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: Svg) {
                writer.writeBytes(value.unknownFields)
                event_action_mapAdapter.encodeWithTag(writer, 8, value.event_action_map)
                if (value.is_zoomable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_zoomable)
                if (value.max_zoom_scale != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.max_zoom_scale)
                if (value.min_zoom_scale != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.min_zoom_scale)
                if (value.height != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.height)
                if (value.width != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.width)
                if (value.aspect_ratio != 0.0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.aspect_ratio)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // Locals start at the proto3 defaults, so any tag missing from the input leaves its
            // field at the default. A repeated scalar tag overwrites the earlier value.
            override fun decode(reader: com.squareup.wire.ProtoReader): Svg {
                var url: kotlin.String = ""
                var aspect_ratio: kotlin.Float = 0.0f
                var width: kotlin.Float = 0.0f
                var height: kotlin.Float = 0.0f
                var min_zoom_scale: kotlin.Float = 0.0f
                var max_zoom_scale: kotlin.Float = 0.0f
                var is_zoomable: kotlin.Boolean = false
                // Starts empty and grows as tag-8 records arrive, since each record decodes to a
                // single entry.
                val event_action_map = mutableMapOf<kotlin.String, EventActionItem>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
                        3 -> width = ProtoAdapter.FLOAT.decode(reader)
                        4 -> height = ProtoAdapter.FLOAT.decode(reader)
                        5 -> min_zoom_scale = ProtoAdapter.FLOAT.decode(reader)
                        6 -> max_zoom_scale = ProtoAdapter.FLOAT.decode(reader)
                        7 -> is_zoomable = ProtoAdapter.BOOL.decode(reader)
                        // `putAll` accumulates entries across records. If a key arrives twice, the
                        // later entry's value replaces the earlier one.
                        8 -> event_action_map.putAll(event_action_mapAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Svg(
                    url = url,
                    aspect_ratio = aspect_ratio,
                    width = width,
                    height = height,
                    min_zoom_scale = min_zoom_scale,
                    max_zoom_scale = max_zoom_scale,
                    is_zoomable = is_zoomable,
                    event_action_map = event_action_map,
                    unknownFields = unknownFields
                )
            }

            // Only the map values (redacted item by item) and the unknown fields (cleared) change.
            // The scalar fields, including `url`, are kept as they are.
            override fun redact(value: Svg): Svg = value.copy(
                event_action_map = value.event_action_map.redactElements(EventActionItem.ADAPTER),
                unknownFields = okio.ByteString.EMPTY
            )
        }

        /**
         * Parcelling of `Svg` also goes through `ADAPTER`, so nested map items are parcelled
         * through their own adapter as part of the same byte stream.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Svg> = com.squareup.wire.AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: kotlin.Long = 0L
    }
}
