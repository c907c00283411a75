/*
 * Models a proto3 support-center screen response and its nested BottomContainer message as
 * immutable Kotlin values, each paired with a companion ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Decoding walks tags from a ProtoReader, fills locals for known tags and gathers
 * unrecognized ones into unknownFields, then hands everything to the constructor. Encoding writes
 * only the fields that differ from their proto3 default, and encodedSize must apply the same skip
 * rules so length prefixes match. The outer adapter uses BottomContainer.ADAPTER for tag 4 and
 * adapters of other message types for the remaining fields. A Parcelable CREATOR built on each
 * adapter lets the messages cross Android process boundaries.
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
 * Every OMIT_IDENTITY field is left out of the encoding while it holds its default: null for the
 * message fields. results is a plain parameter rather than a property, so the body can store an
 * immutable copy of it. unknownFields carries the raw bytes of unrecognized tags, so they survive
 * a decode followed by an encode.
 */
class SupportCenterResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page_header_title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType3#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val tabs_data: TabSnippetType3? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SupportCenterResponse${'$'}BottomContainer#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val bottom_container: BottomContainer? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val header_data: HeaderData? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val bottom_text: Text? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.TabSnippet#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val tab_snippet: TabSnippet? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SupportCenterResponse, Nothing>(ADAPTER, unknownFields) {
    // Tag 3 is the only repeated field; each element is encoded as its own tag-3 record rather
    // than packed, since its elements are messages.
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    // The caller's list is copied so that later changes to it cannot reach this message; the field
    // name is passed for error reporting by immutableCopyOf.
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    // Hidden from Kotlin callers entirely; copy is the supported way to derive a changed instance.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws, so no Builder can be obtained from this class.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then every declared field in tag order, so two messages that
    // differ only in unrecognized bytes are not equal. results uses List equality, which is
    // order-sensitive.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SupportCenterResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (page_header_title != other.page_header_title) return false
        if (tabs_data != other.tabs_data) return false
        if (results != other.results) return false
        if (bottom_container != other.bottom_container) return false
        if (status != other.status) return false
        if (header_data != other.header_data) return false
        if (api_common_data != other.api_common_data) return false
        if (bottom_text != other.bottom_text) return false
        if (tab_snippet != other.tab_snippet) return false
        return true
    }

    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A message
    // whose hash really is 0 therefore recomputes on every call, with the same answer each time.
    // Each step is result*37 plus the field hash, and null adds 0; with unknownFields hashing to 5
    // and only tabs_data set, hashing to 2, it starts 5, then 5*37+0=185, then 185*37+2=6847. Int
    // overflow wraps silently.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page_header_title?.hashCode() ?: 0)
            result = result * 37 + (tabs_data?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + (bottom_container?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + (bottom_text?.hashCode() ?: 0)
            result = result * 37 + (tab_snippet?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the fields that are set: nulls and an empty results list are skipped, so a
    // default message prints as SupportCenterResponse{}. Nested values print through their own
    // toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page_header_title != null) result += """page_header_title=$page_header_title"""
        if (tabs_data != null) result += """tabs_data=$tabs_data"""
        if (results.isNotEmpty()) result += """results=$results"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (status != null) result += """status=$status"""
        if (header_data != null) result += """header_data=$header_data"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (bottom_text != null) result += """bottom_text=$bottom_text"""
        if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
        return result.joinToString(prefix = "SupportCenterResponse{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values. The new results list passes through the
    // constructor again, so it is copied into an immutable list once more.
    fun copy(
        page_header_title: Text? = this.page_header_title,
        tabs_data: TabSnippetType3? = this.tabs_data,
        results: List<SnippetResponse> = this.results,
        bottom_container: BottomContainer? = this.bottom_container,
        status: ApiStatus? = this.status,
        header_data: HeaderData? = this.header_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        bottom_text: Text? = this.bottom_text,
        tab_snippet: TabSnippet? = this.tab_snippet,
        unknownFields: ByteString = this.unknownFields
    ): SupportCenterResponse = SupportCenterResponse(page_header_title, tabs_data, results, bottom_container, status, header_data, api_common_data, bottom_text, tab_snippet, unknownFields)

    // Holds a button, a background color, a disabled flag and a secondary click action.
    // is_disabled is a non-null Boolean defaulting to false, and false is never encoded, so an
    // absent flag and an explicit false decode to the same value.
    class BottomContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val button: Button? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val bg_color: Color? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val is_disabled: Boolean = false,
        @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val secondary_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN,
        )
        // Always throws, as on the outer message; use copy instead.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Same rule as the outer equals: unknownFields first, then the four fields in tag order.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (button != other.button) return false
            if (bg_color != other.bg_color) return false
            if (is_disabled != other.is_disabled) return false
            if (secondary_action != other.secondary_action) return false
            return true
        }

        // Cached the same way as the outer hashCode. is_disabled adds the JVM Boolean hash, 1231
        // for true and 1237 for false, so the flag always changes the result even when every other
        // field is null.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (button?.hashCode() ?: 0)
                result = result * 37 + (bg_color?.hashCode() ?: 0)
                result = result * 37 + is_disabled.hashCode()
                result = result * 37 + (secondary_action?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // is_disabled is printed unconditionally while null fields are skipped, so a default
        // instance prints as BottomContainer{is_disabled=false}.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (button != null) result += """button=$button"""
            if (bg_color != null) result += """bg_color=$bg_color"""
            result += """is_disabled=$is_disabled"""
            if (secondary_action != null) result += """secondary_action=$secondary_action"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        // Unspecified arguments keep their current values; the result is a new instance, and this
        // one is unchanged.
        fun copy(
            button: Button? = this.button,
            bg_color: Color? = this.bg_color,
            is_disabled: Boolean = this.is_disabled,
            secondary_action: ClickAction? = this.secondary_action,
            unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(button, bg_color, is_disabled, secondary_action, unknownFields)

        companion object {
            // Declares a length-delimited proto3 message with no identity value, and records its
            // type URL and the schema file it belongs to.
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED, 
                BottomContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.SupportCenterResponse.BottomContainer", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Starts from the byte count of unknownFields, then adds tag plus payload for each
                // field that encode would write. Any difference from the skip conditions in encode
                // would corrupt the length prefix that an enclosing message writes before these
                // bytes.
                override fun encodedSize(`value`: BottomContainer): Int {
                    var size = value.unknownFields.size
                    if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
                    if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
                    if (value.is_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_disabled)
                    if (value.secondary_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.secondary_action)
                    return size
                }

                // Writes the fields in ascending tag order and appends the unknown bytes last.
                override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
                    if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_disabled)
                    if (value.secondary_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.secondary_action)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the calls run backwards:
                // unknown bytes first, then tags 4 down to 1. The final byte layout matches the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.secondary_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.secondary_action)
                    if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_disabled)
                    if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
                    if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
                }

                // Locals start at the proto3 defaults, so a field missing from the input keeps its
                // default. If a tag appears more than once, the later value replaces the earlier
                // one, because each branch assigns instead of merging.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var button: Button? = null
                    var bg_color: Color? = null
                    var is_disabled: Boolean = false
                    var secondary_action: ClickAction? = null
                    // forEachTag returns the bytes of every tag that reached readUnknownField,
                    // which become the new message's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> button = Button.ADAPTER.decode(reader)
                            2 -> bg_color = Color.ADAPTER.decode(reader)
                            3 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
                            4 -> secondary_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Built with named arguments, so the field order of the constructor does not
                    // matter here.
                    return BottomContainer(
                        button = button,
                        bg_color = bg_color,
                        is_disabled = is_disabled,
                        secondary_action = secondary_action,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages are replaced by their own redacted forms and unknownFields is
                // emptied. is_disabled is kept as it is, because copy keeps every field it is not
                // given.
                override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
                    button = value.button?.let(Button.ADAPTER::redact),
                    bg_color = value.bg_color?.let(Color.ADAPTER::redact),
                    secondary_action = value.secondary_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcels a message by encoding it through ADAPTER, and rebuilds it by decoding with
            // the same adapter.
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            // A fixed value, so Java serialization checks do not depend on the class shape.
            private const val serialVersionUID: Long = 0L
        }
    }

    // ADAPTER is created here and passed to the superclass by every instance, so it is the single
    // codec for this message type.
    companion object {
        /**
         * Same settings as the nested adapter, with this message's own type URL.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SupportCenterResponse> = object : ProtoAdapter<SupportCenterResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SupportCenterResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.SupportCenterResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // results is added unconditionally: the repeated adapter sums one tag-and-length
            // record per element, so an empty list adds 0. For example, two elements of 10 bytes
            // each add 2*(1 tag byte + 1 length byte + 10) = 24.
            override fun encodedSize(`value`: SupportCenterResponse): Int {
                var size = value.unknownFields.size
                if (value.page_header_title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.page_header_title)
                if (value.tabs_data != null) size += TabSnippetType3.ADAPTER.encodedSizeWithTag(2, value.tabs_data)
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
                if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(5, value.status)
                if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(6, value.header_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(7, value.api_common_data)
                if (value.bottom_text != null) size += Text.ADAPTER.encodedSizeWithTag(8, value.bottom_text)
                if (value.tab_snippet != null) size += TabSnippet.ADAPTER.encodedSizeWithTag(9, value.tab_snippet)
                return size
            }

            // Fields are written in ascending tag order. results has no null check because an
            // empty list writes nothing; each element becomes a separate tag-3 record, in list
            // order.
            override fun encode(writer: ProtoWriter, `value`: SupportCenterResponse) {
                if (value.page_header_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.page_header_title)
                if (value.tabs_data != null) TabSnippetType3.ADAPTER.encodeWithTag(writer, 2, value.tabs_data)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
                if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 6, value.header_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
                if (value.bottom_text != null) Text.ADAPTER.encodeWithTag(writer, 8, value.bottom_text)
                if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 9, value.tab_snippet)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse, starting with the unknown bytes and ending
            // with tag 1, so the output bytes come out in the same order.
            override fun encode(writer: ReverseProtoWriter, `value`: SupportCenterResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 9, value.tab_snippet)
                if (value.bottom_text != null) Text.ADAPTER.encodeWithTag(writer, 8, value.bottom_text)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 6, value.header_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
                if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
                if (value.tabs_data != null) TabSnippetType3.ADAPTER.encodeWithTag(writer, 2, value.tabs_data)
                if (value.page_header_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.page_header_title)
            }

            // Message fields start as null and results starts empty. Every tag-3 record appends to
            // results in wire order, while a repeated singular tag overwrites the earlier value.
            override fun decode(reader: ProtoReader): SupportCenterResponse {
                var page_header_title: Text? = null
                var tabs_data: TabSnippetType3? = null
                val results = mutableListOf<SnippetResponse>()
                var bottom_container: BottomContainer? = null
                var status: ApiStatus? = null
                var header_data: HeaderData? = null
                var api_common_data: ApiCommonData? = null
                var bottom_text: Text? = null
                var tab_snippet: TabSnippet? = null
                // Unrecognized tags are skipped by readUnknownField and kept in the returned
                // ByteString, so their data is preserved rather than dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page_header_title = Text.ADAPTER.decode(reader)
                        2 -> tabs_data = TabSnippetType3.ADAPTER.decode(reader)
                        3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        4 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                        5 -> status = ApiStatus.ADAPTER.decode(reader)
                        6 -> header_data = HeaderData.ADAPTER.decode(reader)
                        7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        8 -> bottom_text = Text.ADAPTER.decode(reader)
                        9 -> tab_snippet = TabSnippet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable results list is passed as is; the constructor copies it, so later
                // changes to the local list cannot reach the message.
                return SupportCenterResponse(
                    page_header_title = page_header_title,
                    tabs_data = tabs_data,
                    results = results,
                    bottom_container = bottom_container,
                    status = status,
                    header_data = header_data,
                    api_common_data = api_common_data,
                    bottom_text = bottom_text,
                    tab_snippet = tab_snippet,
                    unknownFields = unknownFields
                )
            }

            // Redacts every nested message, including each element of results through
            // redactElements, and drops unknownFields. The result can be logged without carrying
            // fields that the nested adapters redact.
            override fun redact(`value`: SupportCenterResponse): SupportCenterResponse = value.copy(
                page_header_title = value.page_header_title?.let(Text.ADAPTER::redact),
                tabs_data = value.tabs_data?.let(TabSnippetType3.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                bottom_text = value.bottom_text?.let(Text.ADAPTER::redact),
                tab_snippet = value.tab_snippet?.let(TabSnippet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Same Parcelable mechanism as BottomContainer.CREATOR, built on the outer adapter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SupportCenterResponse> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed at 0, like the nested message's value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
