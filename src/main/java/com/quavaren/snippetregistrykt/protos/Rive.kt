/*
 * Defines Wire protocol buffer messages for a Rive entry: a url, an aspect ratio, a string-keyed
 * map of EventActionItem records and a repeated list of RiveTheme records, each of which may hold
 * a whole nested Rive. Each class pairs immutable values with a companion ProtoAdapter that sizes,
 * encodes forward or in reverse, decodes and redacts it, and with a Parcelable CREATOR built on
 * that adapter. Decoding runs from Rive.ADAPTER down into the EventActionItem and RiveTheme
 * adapters and back into Rive.ADAPTER for nested theme objects. Tags the code does not handle are
 * kept as unknownFields and written back on encode. Values change only through copy, since
 * newBuilder always throws.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The defaults of url, aspect_ratio and the two collections are the proto3 defaults the adapter
 * leaves off the wire. The map and list parameters are not stored directly but copied into the
 * properties declared in the body.
 */
class Rive(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val aspect_ratio: Double = 0.0,
    event_action_map: Map<String, EventActionItem> = emptyMap(),
    theme_config: List<RiveTheme> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rive, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.quavaren.snippetregistrykt.protos.Rive${'$'}EventActionItem#ADAPTER",
        schemaIndex = 2,
    )
    /**
     * Stores a read-only copy, so later changes to the caller's map, such as the mutable map that
     * decode fills, cannot alter this message.
     */
    val event_action_map: Map<String, EventActionItem> = immutableCopyOf("event_action_map", event_action_map)

    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Rive${'$'}RiveTheme#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    /**
     * Order is kept as given, which after decoding is the order in which the tag-5 records
     * appeared.
     */
    val theme_config: List<RiveTheme> = immutableCopyOf("theme_config", theme_config)

    /**
     * Always throws AssertionError, so call copy to derive changed values.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Goes back through the constructor, so the collections pass through immutableCopyOf again.
     * unknownFields carry over unless replaced, which is how redact drops them.
     */
    fun copy(
        url: String = this.url,
        aspect_ratio: Double = this.aspect_ratio,
        event_action_map: Map<String, EventActionItem> = this.event_action_map,
        theme_config: List<RiveTheme> = this.theme_config,
        unknownFields: ByteString = this.unknownFields,
    ): Rive = Rive(url, aspect_ratio, event_action_map, theme_config, unknownFields)

    /**
     * unknownFields take part in the comparison, so two values with the same declared fields but
     * different preserved unknown bytes are not equal. Map comparison ignores entry order, while
     * list comparison depends on it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Rive) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (aspect_ratio != other.aspect_ratio) return false
        if (event_action_map != other.event_action_map) return false
        if (theme_config != other.theme_config) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a
     * value whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next part; for example, unknownFields hash 1 and url hash 2 give 1*37+2 = 39, and
     * an aspect hash of 0 then gives 39*37 = 1443.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + aspect_ratio.hashCode()
            result = result * 37 + event_action_map.hashCode()
            result = result * 37 + theme_config.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * url and aspect_ratio are always listed, with url passed through sanitize, while the map and
     * list appear only when non-empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        result += """aspect_ratio=$aspect_ratio"""
        if (event_action_map.isNotEmpty()) result += """event_action_map=$event_action_map"""
        if (theme_config.isNotEmpty()) result += """theme_config=$theme_config"""
        return result.joinToString(prefix = "Rive{", separator = ", ", postfix = "}")
    }

    /**
     * Value type of event_action_map; both parts are nullable and stay null when their tags are
     * absent from the input.
     */
    class EventActionItem(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val click_action: ClickAction? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val tracking_data: TrackingData? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<EventActionItem, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Shouldn't be used in Kotlin")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * The parameters named action and data fill click_action and tracking_data, and redact
         * calls copy with these names.
         */
        fun copy(
            action: ClickAction? = this.click_action,
            data: TrackingData? = this.tracking_data,
            unknownFields: ByteString = this.unknownFields,
        ): EventActionItem = EventActionItem(action, data, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is EventActionItem) return false
            if (unknownFields != other.unknownFields) return false
            if (click_action != other.click_action) return false
            if (tracking_data != other.tracking_data) return false
            return true
        }

        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // An absent field adds 0, so a null part still shifts the running total by the
                // multiply by 37.
                result = result * 37 + (click_action?.hashCode() ?: 0)
                result = result * 37 + (tracking_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Only non-null fields are listed, so an empty item prints as EventActionItem{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (click_action != null) result += """click_action=$click_action"""
            if (tracking_data != null) result += """tracking_data=$tracking_data"""
            return result.joinToString(prefix = "EventActionItem{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Length-delimited proto3 adapter for EventActionItem; the string argument names the
             * message type, and the last argument names the schema file.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<EventActionItem> = object : ProtoAdapter<EventActionItem>(
                FieldEncoding.LENGTH_DELIMITED,
                EventActionItem::class,
                "type.googleapis.com/zomato.ed_snippets.Rive.EventActionItem",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Sums the unknown bytes and each present field with its tag and length prefix.
                // ProtoWriter uses this size as the length prefix when the item is nested, so it
                // must agree byte for byte with encode.
                override fun encodedSize(`value`: EventActionItem): Int {
                    var size = value.unknownFields.size
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.click_action)
                    if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(2, value.tracking_data)
                    return size
                }

                // Writes fields in tag order 1 then 2, with preserved unknown bytes last.
                override fun encode(writer: ProtoWriter, `value`: EventActionItem) {
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 2, value.tracking_data)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its output back to front, so the steps run in the
                // opposite order to the forward encoder to give the same byte layout.
                override fun encode(writer: ReverseProtoWriter, `value`: EventActionItem) {
                    writer.writeBytes(value.unknownFields)
                    if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 2, value.tracking_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.click_action)
                }

                // forEachTag reads tags until the end of this message and returns the bytes of
                // every tag passed to readUnknownField. If a tag occurs twice, the later value
                // replaces the earlier one.
                override fun decode(reader: ProtoReader): EventActionItem {
                    var click_action: ClickAction? = null
                    var tracking_data: TrackingData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> click_action = ClickAction.ADAPTER.decode(reader)
                            2 -> tracking_data = TrackingData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return EventActionItem(
                        click_action = click_action,
                        tracking_data = tracking_data,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages are redacted by their own adapters and unknown bytes are
                // emptied; a null part stays null.
                override fun redact(`value`: EventActionItem): EventActionItem = value.copy(
                    action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parceling writes the adapter's encoded bytes and reading decodes them with ADAPTER,
             * so a parcel round trip matches a wire round trip.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<EventActionItem> = AndroidMessage.newCreator(ADAPTER)

            /**
             * Fixed serial version for Java serialization of the message.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Since theme_object is a full Rive, which can again hold RiveTheme entries, the structure
     * nests as deep as the decoded data goes.
     */
    class RiveTheme(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Theme#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val theme: Theme = Theme.THEME_UNSPECIFIED,
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.Rive#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val theme_object: Rive? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<RiveTheme, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Shouldn't be used in Kotlin")
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            theme: Theme = this.theme,
            theme_object: Rive? = this.theme_object,
            unknownFields: ByteString = this.unknownFields,
        ): RiveTheme = RiveTheme(theme, theme_object, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is RiveTheme) return false
            if (unknownFields != other.unknownFields) return false
            if (theme != other.theme) return false
            if (theme_object != other.theme_object) return false
            return true
        }

        /**
         * theme always adds its enum hash, while a null theme_object adds 0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + theme.hashCode()
                result = result * 37 + (theme_object?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * theme is always listed, even when it is THEME_UNSPECIFIED; theme_object is listed only
         * when present.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """theme=$theme"""
            if (theme_object != null) result += """theme_object=$theme_object"""
            return result.joinToString(prefix = "RiveTheme{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Adapter for RiveTheme. It calls back into Rive.ADAPTER for the nested object, so
             * sizing, encoding and decoding recurse as deep as the data.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<RiveTheme> = object : ProtoAdapter<RiveTheme>(
                FieldEncoding.LENGTH_DELIMITED,
                RiveTheme::class,
                "type.googleapis.com/zomato.ed_snippets.Rive.RiveTheme",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // theme is left out when it equals THEME_UNSPECIFIED, matching both encoders. The
                // nested Rive size includes everything inside it, down to its own theme list.
                override fun encodedSize(`value`: RiveTheme): Int {
                    var size = value.unknownFields.size
                    if (value.theme != Theme.THEME_UNSPECIFIED) size += Theme.ADAPTER.encodedSizeWithTag(1, value.theme)
                    if (value.theme_object != null) size += Rive.ADAPTER.encodedSizeWithTag(3, value.theme_object)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: RiveTheme) {
                    if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
                    if (value.theme_object != null) Rive.ADAPTER.encodeWithTag(writer, 3, value.theme_object)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror of the forward encoder, writing unknown bytes, then tag 3, then tag 1,
                // back to front.
                override fun encode(writer: ReverseProtoWriter, `value`: RiveTheme) {
                    writer.writeBytes(value.unknownFields)
                    if (value.theme_object != null) Rive.ADAPTER.encodeWithTag(writer, 3, value.theme_object)
                    if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
                }

                // An enum number with no matching Theme constant throws
                // EnumConstantNotFoundException. The raw number is then stored as a varint unknown
                // field so re-encoding keeps it, and theme stays at its prior value; for example,
                // an unmatched 99 on tag 1 leaves THEME_UNSPECIFIED and puts tag 1 with value 99
                // into unknownFields.
                override fun decode(reader: ProtoReader): RiveTheme {
                    var theme: Theme = Theme.THEME_UNSPECIFIED
                    var theme_object: Rive? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> try {
                                theme = Theme.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Recursive decode of a whole nested Rive from this length-delimited
                            // record.
                            3 -> theme_object = Rive.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RiveTheme(
                        theme = theme,
                        theme_object = theme_object,
                        unknownFields = unknownFields
                    )
                }

                // theme is kept as is; only the nested Rive is redacted and unknown bytes are
                // emptied.
                override fun redact(`value`: RiveTheme): RiveTheme = value.copy(
                    theme_object = value.theme_object?.let(Rive.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<RiveTheme> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Top-level adapter; it relies on EventActionItem.ADAPTER through the map adapter and on
         * RiveTheme.ADAPTER for the list.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Rive> = object : ProtoAdapter<Rive>(
            FieldEncoding.LENGTH_DELIMITED,
            Rive::class,
            "type.googleapis.com/zomato.ed_snippets.Rive",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Map adapter for event_action_map, created on first use.
            private val event_action_mapAdapter: ProtoAdapter<Map<String, EventActionItem>> by lazy {
                // Treats each map entry as a key/value record with STRING keys and EventActionItem
                // values.
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, EventActionItem.ADAPTER)
            }

            // Map and list sizes are added without a check because empty collections contribute
            // nothing. For example, url "ab" costs 4 bytes: one key byte for tag 1, one length
            // byte and two data bytes. A nonzero aspect_ratio costs 9: one key byte plus eight
            // fixed bytes.
            override fun encodedSize(`value`: Rive): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                // equals compares as a boxed Double, under which -0.0 differs from 0.0, so -0.0 is
                // written rather than dropped as a default.
                if (!value.aspect_ratio.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.aspect_ratio)
                size += event_action_mapAdapter.encodedSizeWithTag(4, value.event_action_map)
                size += RiveTheme.ADAPTER.asRepeated().encodedSizeWithTag(5, value.theme_config)
                return size
            }

            // Writes tags 1, 3, 4 and 5 in order, with one record per map entry and per list
            // element, then preserved unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: Rive) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.aspect_ratio)
                event_action_mapAdapter.encodeWithTag(writer, 4, value.event_action_map)
                RiveTheme.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.theme_config)
                writer.writeBytes(value.unknownFields)
            }

            // Back-to-front mirror of the forward encoder, so unknown bytes go in first and url
            // last.
            override fun encode(writer: ReverseProtoWriter, `value`: Rive) {
                writer.writeBytes(value.unknownFields)
                RiveTheme.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.theme_config)
                event_action_mapAdapter.encodeWithTag(writer, 4, value.event_action_map)
                if (!value.aspect_ratio.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.aspect_ratio)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // Each map entry arrives as its own tag-4 record and putAll merges it, so a repeated
            // key keeps the last value. Each tag-5 record appends one RiveTheme. For url and
            // aspect_ratio, the last occurrence wins. The constructor then copies the mutable map
            // and list.
            override fun decode(reader: ProtoReader): Rive {
                var url: String = ""
                var aspect_ratio: Double = 0.0
                val event_action_map = mutableMapOf<String, EventActionItem>()
                val theme_config = mutableListOf<RiveTheme>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        3 -> aspect_ratio = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> event_action_map.putAll(event_action_mapAdapter.decode(reader))
                        5 -> theme_config.add(RiveTheme.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Rive(
                    url = url,
                    aspect_ratio = aspect_ratio,
                    event_action_map = event_action_map,
                    theme_config = theme_config,
                    unknownFields = unknownFields
                )
            }

            // url and aspect_ratio are kept, map values and list elements are redacted one by one
            // by their adapters, and unknown bytes are emptied.
            override fun redact(`value`: Rive): Rive = value.copy(
                event_action_map = value.event_action_map.redactElements(EventActionItem.ADAPTER),
                theme_config = value.theme_config.redactElements(RiveTheme.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelable support for Rive, encoded and decoded through ADAPTER like the nested types.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Rive> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
