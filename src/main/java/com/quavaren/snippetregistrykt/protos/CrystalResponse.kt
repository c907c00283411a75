/*
 * Defines an immutable proto3 message for a page response and four nested messages, each paired
 * with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Data comes in through
 * ADAPTER.decode, which reads tags one at a time into local defaults, then builds the message and
 * keeps any unrecognised fields as raw bytes. Data goes out through encodedSize and the two encode
 * methods, which skip fields still at their default. Nested messages are handled by calling each
 * child type's own ADAPTER, so one decode or encode call walks the whole tree. Instances change
 * only through copy, and Android parceling goes through CREATOR, which reuses the same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level response message whose fields are all fixed at construction. Singular message fields
 * default to null, string and boolean fields to their proto3 identity values (empty string,
 * false), and results to an empty list. It extends AndroidMessage, so it is Parcelable through
 * CREATOR, and unknownFields holds bytes for tags this class does not declare so they survive a
 * decode followed by a re-encode.
 */
class CrystalResponse(

    @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
    )
    val status: ApiStatus? = null,

    @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.PollingData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
    )
    val polling_data: PollingData? = null,
    results: List<SnippetResponse> = emptyList(),

    @field:WireField(
            tag = 4,
            adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3
    )
    val header_data: HeaderData? = null,

    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4
    )
    val postback_params: String = "",

    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 5
    )
    val should_hide_overlay: Boolean = false,

    @field:WireField(
            tag = 7,
            adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}PageConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 6
    )
    val page_config: PageConfig? = null,

    @field:WireField(
            tag = 8,
            adapter = "com.quavaren.snippetregistrykt.protos.OverlayContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 7
    )
    val overlay_container: OverlayContainer? = null,

    @field:WireField(
            tag = 9,
            adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}BottomContainer#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 8
    )
    val bottom_container: BottomContainer? = null,

    @field:WireField(
            tag = 10,
            adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 9
    )
    val api_common_data: ApiCommonData? = null,

    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 10
    )
    val should_scroll_to_top: Boolean = false,

    @field:WireField(
            tag = 12,
            adapter = "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}OfflineConfig#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 11
    )
    val offline_config: OfflineConfig? = null,

    @field:WireField(
            tag = 13,
            adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 12
    )
    val footer_snippet: FooterSnippet? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CrystalResponse, Nothing>(ADAPTER, unknownFields) {
    // results is the only repeated field, so it is declared in the body rather than as a
    // constructor property; the constructor parameter of the same name only feeds this
    // initializer. On the wire, tag 3 sits between polling_data (2) and header_data (4), matching
    // schemaIndex 2.
    @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 2
    )
    // Stores the list through immutableCopyOf, so later changes to the caller's list, such as the
    // mutable list built in ADAPTER.decode, do not show through this property; the first argument
    // is the field name handed to the library along with the list.
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    // Always throws AssertionError, because this class has no builder; create new values with the
    // constructor or with copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Structural equality over every declared field plus unknownFields; the identity check returns
    // early when an instance is compared with itself, and any object that is not a CrystalResponse
    // is unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CrystalResponse) return false
        // Unknown bytes are compared first, so two responses that agree on every known field are
        // still unequal if one was decoded with extra tags the other lacks.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (polling_data != other.polling_data) return false
        // List equality goes element by element in order, so the same snippets in a different
        // order make two responses unequal.
        if (results != other.results) return false
        if (header_data != other.header_data) return false
        if (postback_params != other.postback_params) return false
        if (should_hide_overlay != other.should_hide_overlay) return false
        if (page_config != other.page_config) return false
        if (overlay_container != other.overlay_container) return false
        if (bottom_container != other.bottom_container) return false
        if (api_common_data != other.api_common_data) return false
        if (should_scroll_to_top != other.should_scroll_to_top) return false
        if (offline_config != other.offline_config) return false
        if (footer_snippet != other.footer_snippet) return false
        return true
    }

    // Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
    // whose hash really works out to 0 is therefore recomputed on every call, though it still
    // returns the same value each time.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step folds one field in as result * 37 + fieldHash, with a null field counting
            // as 0; for example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
            // Int arithmetic wraps on overflow, and reordering these steps would change every
            // hash.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (polling_data?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + should_hide_overlay.hashCode()
            result = result * 37 + (page_config?.hashCode() ?: 0)
            result = result * 37 + (overlay_container?.hashCode() ?: 0)
            result = result * 37 + (bottom_container?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + should_scroll_to_top.hashCode()
            result = result * 37 + (offline_config?.hashCode() ?: 0)
            result = result * 37 + (footer_snippet?.hashCode() ?: 0)
            // If two threads race here, both compute the same number from immutable fields, so
            // whichever write lands last stores the same value.
            hashCode = result
        }
        return result
    }

    // Builds a readable summary: null message fields and an empty results list are left out, but
    // the string and boolean fields are always printed, even at their defaults.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        if (polling_data != null) result += """polling_data=$polling_data"""
        if (results.isNotEmpty()) result += """results=$results"""
        if (header_data != null) result += """header_data=$header_data"""
        // postback_params goes through the library's sanitize helper instead of being inserted raw
        // into the braces-and-commas summary.
        result += """postback_params=${sanitize(postback_params)}"""
        result += """should_hide_overlay=$should_hide_overlay"""
        if (page_config != null) result += """page_config=$page_config"""
        if (overlay_container != null) result += """overlay_container=$overlay_container"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        result += """should_scroll_to_top=$should_scroll_to_top"""
        if (offline_config != null) result += """offline_config=$offline_config"""
        if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
        // A response with only should_hide_overlay set lists postback_params, then
        // should_hide_overlay=true, then should_scroll_to_top=false, in that order, separated by a
        // comma and a space and wrapped as CrystalResponse{...}.
        return result.joinToString(prefix = "CrystalResponse{", separator = ", ", postfix = "}")
    }

    // Returns a new instance with the named arguments replaced and every other field taken from
    // this one. Nested message references are passed along as they are, and results goes through
    // the body initializer again. ADAPTER.redact builds its output with this method.
    fun copy(
        status: ApiStatus? = this.status,
        polling_data: PollingData? = this.polling_data,
        results: List<SnippetResponse> = this.results,
        header_data: HeaderData? = this.header_data,
        postback_params: String = this.postback_params,
        should_hide_overlay: Boolean = this.should_hide_overlay,
        page_config: PageConfig? = this.page_config,
        overlay_container: OverlayContainer? = this.overlay_container,
        bottom_container: BottomContainer? = this.bottom_container,
        api_common_data: ApiCommonData? = this.api_common_data,
        should_scroll_to_top: Boolean = this.should_scroll_to_top,
        offline_config: OfflineConfig? = this.offline_config,
        footer_snippet: FooterSnippet? = this.footer_snippet,
        unknownFields: ByteString = this.unknownFields
    ): CrystalResponse = CrystalResponse(status, polling_data, results, header_data, postback_params,
            should_hide_overlay, page_config, overlay_container, bottom_container, api_common_data,
            should_scroll_to_top, offline_config, footer_snippet, unknownFields)

    // Page-level display options carried in the parent's tag 7: an optional gradient, two flags
    // and an optional floating action container, each left off the wire when at its default.
    class PageConfig(
        @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val bg_gradient: Gradient? = null,

        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val should_stick_bottom_container: Boolean = false,

        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val should_increase_brightness: Boolean = false,

        @field:WireField(
                tag = 4,
                adapter =
                        "com.quavaren.snippetregistrykt.protos.FloatingActionContainer#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3
        )
        val floating_action_button: FloatingActionContainer? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
        // Throws in the same way as the parent's newBuilder; use the constructor or copy.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Same field-by-field equality as the parent: unknownFields is checked first, then the
        // four declared fields.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PageConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (bg_gradient != other.bg_gradient) return false
            if (should_stick_bottom_container != other.should_stick_bottom_container) return false
            if (should_increase_brightness != other.should_increase_brightness) return false
            if (floating_action_button != other.floating_action_button) return false
            return true
        }

        // Cached the same way as the parent's hashCode; the two flags contribute their Boolean
        // hashes, so flipping either one changes the result.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                result = result * 37 + should_stick_bottom_container.hashCode()
                result = result * 37 + should_increase_brightness.hashCode()
                result = result * 37 + (floating_action_button?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Both flags are printed even when false; the two message fields appear only when
        // non-null.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
            result += """should_stick_bottom_container=$should_stick_bottom_container"""
            result += """should_increase_brightness=$should_increase_brightness"""
            if (floating_action_button != null) result +=
                    """floating_action_button=$floating_action_button"""
            return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
        }

        // Copies with replacements; redact below uses it to swap in redacted children and an empty
        // unknownFields.
        fun copy(
            bg_gradient: Gradient? = this.bg_gradient,
            should_stick_bottom_container: Boolean = this.should_stick_bottom_container,
            should_increase_brightness: Boolean = this.should_increase_brightness,
            floating_action_button: FloatingActionContainer? = this.floating_action_button,
            unknownFields: ByteString = this.unknownFields
        ): PageConfig = PageConfig(bg_gradient, should_stick_bottom_container,
                should_increase_brightness, floating_action_button, unknownFields)

        // Holds the wire adapter, the Parcelable creator and the serialization id for PageConfig.
        companion object {
            // LENGTH_DELIMITED because a message is embedded in its parent as a length-prefixed
            // run of bytes. The type URL names the message under its proto package, PROTO_3
            // selects the identity-omission rules, and the last argument records the proto source
            // path.
            @JvmField
            val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                PageConfig::class,
                "type.googleapis.com/zomato.ed_snippets.CrystalResponse.PageConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must agree byte for byte with encode, because the forward writer uses this size
                // as the length prefix in the parent. For example, only
                // should_stick_bottom_container = true and no unknown fields gives 0 + 1 key byte
                // + 1 value byte = 2.
                override fun encodedSize(`value`: PageConfig): Int {
                    var size = value.unknownFields.size
                    if (value.bg_gradient != null) size +=
                            Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
                    // false is the proto3 default, so it is skipped; a decoder that sees no tag 2
                    // restores false, so the round trip gives back the same value.
                    if (value.should_stick_bottom_container != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_stick_bottom_container)
                    if (value.should_increase_brightness != false) size +=
                            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_increase_brightness)
                    if (value.floating_action_button != null) size +=
                            FloatingActionContainer.ADAPTER.encodedSizeWithTag(4, value.floating_action_button)
                    return size
                }

                // Writes the known fields in ascending tag order, applying the same skip rules as
                // encodedSize, and then writes the saved unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: PageConfig): Unit {
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1,
                            value.bg_gradient)
                    if (value.should_stick_bottom_container != false)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_stick_bottom_container)
                    if (value.should_increase_brightness != false)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_increase_brightness)
                    if (value.floating_action_button != null)
                            FloatingActionContainer.ADAPTER.encodeWithTag(writer, 4, value.floating_action_button)
                    // Unknown fields go last, after every known tag, so a message that is decoded
                    // and re-encoded keeps its unrecognised data, now placed behind the known
                    // fields.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
                // the opposite order: unknown bytes first, then tags 4 down to 1. The finished
                // bytes match the forward encode: tags 1 to 4 followed by the unknown fields.
                override fun encode(writer: ReverseProtoWriter, `value`: PageConfig): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.floating_action_button != null)
                            FloatingActionContainer.ADAPTER.encodeWithTag(writer, 4, value.floating_action_button)
                    if (value.should_increase_brightness != false)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_increase_brightness)
                    if (value.should_stick_bottom_container != false)
                            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_stick_bottom_container)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1,
                            value.bg_gradient)
                }

                // Starts every field at its proto3 default and overwrites it for each matching
                // tag. Absent tags therefore keep the default, and if a tag appears twice the
                // later value replaces the earlier one.
                override fun decode(reader: ProtoReader): PageConfig {
                    var bg_gradient: Gradient? = null
                    var should_stick_bottom_container: Boolean = false
                    var should_increase_brightness: Boolean = false
                    var floating_action_button: FloatingActionContainer? = null
                    // forEachTag loops over this message's fields and returns the bytes kept by
                    // readUnknownField for any tag other than 1 to 4; those bytes become
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            2 -> should_stick_bottom_container = ProtoAdapter.BOOL.decode(reader)
                            3 -> should_increase_brightness = ProtoAdapter.BOOL.decode(reader)
                            4 -> floating_action_button =
                                    FloatingActionContainer.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Named arguments bind each decoded value to its property, whatever the order
                    // of the constructor's parameters.
                    return PageConfig(
                        bg_gradient = bg_gradient,
                        should_stick_bottom_container = should_stick_bottom_container,
                        should_increase_brightness = should_increase_brightness,
                        floating_action_button = floating_action_button,
                        unknownFields = unknownFields
                    )
                }

                // Returns a copy with each nested message passed through its own adapter's redact
                // and unknownFields dropped; the two flags are kept unchanged.
                override fun redact(`value`: PageConfig): PageConfig = value.copy(
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    floating_action_button =
                            value.floating_action_button?.let(FloatingActionContainer.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcelable support: the creator rebuilds a PageConfig from a parcel by way of
            // ADAPTER, so parceling and wire encoding share one byte format.
            @JvmField
            val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

            // Java serialization checks this id; changing it makes previously serialized instances
            // unreadable.
            private const val serialVersionUID: Long = 0L
        }
    }

    // Bottom area of the page, in the parent's tag 9: up to two buttons and one snippet, all
    // optional. button1 and button2 share the Button type and are told apart only by tags 1 and 2.
    class BottomContainer(
        @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val button1: Button? = null,

        @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val button2: Button? = null,

        @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val snippet: SnippetResponse? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Equal only when unknownFields and all three optional children match, where a null child
         * equals only another null child.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is BottomContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (button1 != other.button1) return false
            if (button2 != other.button2) return false
            if (snippet != other.snippet) return false
            return true
        }

        /**
         * Each of the three nullable children adds 0 when absent. With only snippet set, the
         * result is ((u * 37 + 0) * 37 + 0) * 37 + s, where u is the unknown-fields hash and s is
         * the snippet's hash.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (button1?.hashCode() ?: 0)
                result = result * 37 + (button2?.hashCode() ?: 0)
                result = result * 37 + (snippet?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Every field is a message, so an instance with all children null and no unknown bytes
         * prints as BottomContainer{} with nothing between the braces.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (button1 != null) result += """button1=$button1"""
            if (button2 != null) result += """button2=$button2"""
            if (snippet != null) result += """snippet=$snippet"""
            return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
        }

        /**
         * Copies with replacements; passing the same values yields an equal but separate instance.
         */
        fun copy(
            button1: Button? = this.button1,
            button2: Button? = this.button2,
            snippet: SnippetResponse? = this.snippet,
            unknownFields: ByteString = this.unknownFields
        ): BottomContainer = BottomContainer(button1, button2, snippet, unknownFields)

        /**
         * Adapter, creator and serialization id for BottomContainer.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
                FieldEncoding.LENGTH_DELIMITED,
                BottomContainer::class,
                "type.googleapis.com/zomato.ed_snippets.CrystalResponse.BottomContainer",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each present child adds its tag key, its length prefix and its encoded body. A
                // child that is present but has nothing set still costs 2 bytes: one key byte and
                // a zero length.
                override fun encodedSize(`value`: BottomContainer): Int {
                    var size = value.unknownFields.size
                    if (value.button1 != null) size += Button.ADAPTER.encodedSizeWithTag(1,
                            value.button1)
                    if (value.button2 != null) size += Button.ADAPTER.encodedSizeWithTag(2,
                            value.button2)
                    if (value.snippet != null)
                            size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.snippet)
                    return size
                }

                // Writes tags 1, 2 and 3 in order, then the unknown bytes; a null child writes
                // nothing, so its tag is absent and decode restores null.
                override fun encode(writer: ProtoWriter, `value`: BottomContainer): Unit {
                    if (value.button1 != null) Button.ADAPTER.encodeWithTag(writer, 1,
                            value.button1)
                    if (value.button2 != null) Button.ADAPTER.encodeWithTag(writer, 2,
                            value.button2)
                    if (value.snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3,
                            value.snippet)
                    writer.writeBytes(value.unknownFields)
                }

                // Mirror image of the forward encode for the reversed writer; when adding a field,
                // keep both methods and encodedSize in step.
                override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3,
                            value.snippet)
                    if (value.button2 != null) Button.ADAPTER.encodeWithTag(writer, 2,
                            value.button2)
                    if (value.button1 != null) Button.ADAPTER.encodeWithTag(writer, 1,
                            value.button1)
                }

                // A second tag 1 or tag 2 replaces the earlier button instead of merging with it;
                // tags above 3 are kept as unknown bytes.
                override fun decode(reader: ProtoReader): BottomContainer {
                    var button1: Button? = null
                    var button2: Button? = null
                    var snippet: SnippetResponse? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> button1 = Button.ADAPTER.decode(reader)
                            2 -> button2 = Button.ADAPTER.decode(reader)
                            3 -> snippet = SnippetResponse.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BottomContainer(
                        button1 = button1,
                        button2 = button2,
                        snippet = snippet,
                        unknownFields = unknownFields
                    )
                }

                // Redacts all three children and clears unknownFields; null children stay null,
                // because let runs only on a non-null value.
                override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
                    button1 = value.button1?.let(Button.ADAPTER::redact),
                    button2 = value.button2?.let(Button.ADAPTER::redact),
                    snippet = value.snippet?.let(SnippetResponse.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel creator backed by ADAPTER, as for the other messages in this class.
            @JvmField
            val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Offline display settings in the parent's tag 12: two strings, two 64-bit numbers and an
    // optional OfflineMetaData. The strings default to empty and the numbers to 0, so on the wire
    // an unset field cannot be told apart from one explicitly set to its default.
    class OfflineConfig(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val order_id: String = "",

        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val order_type: String = "",

        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val start_timestamp: Long = 0L,

        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT64",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3
        )
        val validity_timestamp: Long = 0L,

        @field:WireField(
                tag = 5,
                adapter =
                        "com.quavaren.snippetregistrykt.protos.CrystalResponse${'$'}OfflineMetaData#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4
        )
        val meta_data: OfflineMetaData? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<OfflineConfig, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Strings and longs are compared by value, so equal content from two separate decodes
         * compares equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OfflineConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (order_id != other.order_id) return false
            if (order_type != other.order_type) return false
            if (start_timestamp != other.start_timestamp) return false
            if (validity_timestamp != other.validity_timestamp) return false
            if (meta_data != other.meta_data) return false
            return true
        }

        /**
         * Long.hashCode folds the high and low 32 bits together, so timestamps that differ only in
         * their high bits still change the result.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + order_id.hashCode()
                result = result * 37 + order_type.hashCode()
                result = result * 37 + start_timestamp.hashCode()
                result = result * 37 + validity_timestamp.hashCode()
                result = result * 37 + (meta_data?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Both strings go through sanitize, and both numbers are always printed, even when empty
         * or zero; only meta_data is left out when null.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """order_id=${sanitize(order_id)}"""
            result += """order_type=${sanitize(order_type)}"""
            result += """start_timestamp=$start_timestamp"""
            result += """validity_timestamp=$validity_timestamp"""
            if (meta_data != null) result += """meta_data=$meta_data"""
            return result.joinToString(prefix = "OfflineConfig{", separator = ", ", postfix = "}")
        }

        fun copy(
            order_id: String = this.order_id,
            order_type: String = this.order_type,
            start_timestamp: Long = this.start_timestamp,
            validity_timestamp: Long = this.validity_timestamp,
            meta_data: OfflineMetaData? = this.meta_data,
            unknownFields: ByteString = this.unknownFields
        ): OfflineConfig = OfflineConfig(order_id, order_type, start_timestamp, validity_timestamp,
                meta_data, unknownFields)

        /**
         * Adapter, creator and serialization id for OfflineConfig.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OfflineConfig> = object : ProtoAdapter<OfflineConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                OfflineConfig::class,
                "type.googleapis.com/zomato.ed_snippets.CrystalResponse.OfflineConfig",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // For example, an order_id of four ASCII characters with every other field at its
                // default gives 1 key byte + 1 length byte + 4 = 6. A start_timestamp of 1000 adds
                // 1 key byte + 2 varint bytes = 3. Any negative INT64 value takes a 10-byte varint
                // plus its key, 11 bytes.
                override fun encodedSize(`value`: OfflineConfig): Int {
                    var size = value.unknownFields.size
                    // Only the empty string counts as default and is not written; any other
                    // content, even a single space, is written.
                    if (value.order_id != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                    if (value.order_type != "") size +=
                            ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_type)
                    // 0L is the skip value, so a timestamp of exactly 0 never reaches the wire and
                    // decodes back as 0.
                    if (value.start_timestamp != 0L) size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_timestamp)
                    if (value.validity_timestamp != 0L) size +=
                            ProtoAdapter.INT64.encodedSizeWithTag(4, value.validity_timestamp)
                    if (value.meta_data != null) size +=
                            OfflineMetaData.ADAPTER.encodedSizeWithTag(5, value.meta_data)
                    return size
                }

                // Writes tags 1 to 5 in ascending order under the same skip rules as encodedSize,
                // followed by the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: OfflineConfig): Unit {
                    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.order_id)
                    if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.order_type)
                    if (value.start_timestamp != 0L)
                            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_timestamp)
                    if (value.validity_timestamp != 0L)
                            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.validity_timestamp)
                    if (value.meta_data != null) OfflineMetaData.ADAPTER.encodeWithTag(writer, 5,
                            value.meta_data)
                    writer.writeBytes(value.unknownFields)
                }

                // Reversed-writer counterpart: unknown bytes first, then tags 5 down to 1, so the
                // final byte order matches the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: OfflineConfig): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.meta_data != null) OfflineMetaData.ADAPTER.encodeWithTag(writer, 5,
                            value.meta_data)
                    if (value.validity_timestamp != 0L)
                            ProtoAdapter.INT64.encodeWithTag(writer, 4, value.validity_timestamp)
                    if (value.start_timestamp != 0L)
                            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_timestamp)
                    if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.order_type)
                    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                            value.order_id)
                }

                // Each local starts at the same default that encodedSize skips on, so a field the
                // encoder left out comes back with the same value.
                override fun decode(reader: ProtoReader): OfflineConfig {
                    var order_id: String = ""
                    var order_type: String = ""
                    var start_timestamp: Long = 0L
                    var validity_timestamp: Long = 0L
                    var meta_data: OfflineMetaData? = null
                    // Tags other than 1 to 5 are read as unknown and kept as bytes instead of
                    // being dropped.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> order_id = ProtoAdapter.STRING.decode(reader)
                            2 -> order_type = ProtoAdapter.STRING.decode(reader)
                            // INT64 reads the varint into a signed Long, so a value written as
                            // negative comes back negative.
                            3 -> start_timestamp = ProtoAdapter.INT64.decode(reader)
                            4 -> validity_timestamp = ProtoAdapter.INT64.decode(reader)
                            5 -> meta_data = OfflineMetaData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OfflineConfig(
                        order_id = order_id,
                        order_type = order_type,
                        start_timestamp = start_timestamp,
                        validity_timestamp = validity_timestamp,
                        meta_data = meta_data,
                        unknownFields = unknownFields
                    )
                }

                // meta_data is the only message field, so only it is redacted; order_id,
                // order_type and both timestamps are copied over unchanged, and unknownFields is
                // cleared.
                override fun redact(`value`: OfflineConfig): OfflineConfig = value.copy(
                    meta_data = value.meta_data?.let(OfflineMetaData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel creator that reads and writes OfflineConfig through ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<OfflineConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Content for the offline state, in OfflineConfig's tag 5: three text slots, an image and a
    // click action, each an optional message whose own type defines its content.
    class OfflineMetaData(
        @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 0
        )
        val title: Text? = null,

        @field:WireField(
                tag = 2,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 1
        )
        val subtitle: Text? = null,

        @field:WireField(
                tag = 3,
                adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 2
        )
        val subtitle2: Text? = null,

        @field:WireField(
                tag = 4,
                adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 3
        )
        val image: Image? = null,

        @field:WireField(
                tag = 5,
                adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
                label = WireField.Label.OMIT_IDENTITY,
                schemaIndex = 4
        )
        val click_action: ClickAction? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<OfflineMetaData, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Five nullable children plus unknownFields must all match; a child is equal only to a
         * child of equal value or, when null, to null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OfflineMetaData) return false
            if (unknownFields != other.unknownFields) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (subtitle2 != other.subtitle2) return false
            if (image != other.image) return false
            if (click_action != other.click_action) return false
            return true
        }

        /**
         * With none of the five children set, the result is the unknown-fields hash multiplied by
         * 37 five times, wrapping on overflow.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (title?.hashCode() ?: 0)
                result = result * 37 + (subtitle?.hashCode() ?: 0)
                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                result = result * 37 + (image?.hashCode() ?: 0)
                result = result * 37 + (click_action?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * There are no string or boolean fields here, so every entry is conditional, and an
         * instance with no children set prints OfflineMetaData{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (title != null) result += """title=$title"""
            if (subtitle != null) result += """subtitle=$subtitle"""
            if (subtitle2 != null) result += """subtitle2=$subtitle2"""
            if (image != null) result += """image=$image"""
            if (click_action != null) result += """click_action=$click_action"""
            return result.joinToString(prefix = "OfflineMetaData{", separator = ", ", postfix = "}")
        }

        /**
         * Copies with replacements; redact below passes in the redacted children.
         */
        fun copy(
            title: Text? = this.title,
            subtitle: Text? = this.subtitle,
            subtitle2: Text? = this.subtitle2,
            image: Image? = this.image,
            click_action: ClickAction? = this.click_action,
            unknownFields: ByteString = this.unknownFields
        ): OfflineMetaData = OfflineMetaData(title, subtitle, subtitle2, image, click_action,
                unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OfflineMetaData> = object : ProtoAdapter<OfflineMetaData>(
                FieldEncoding.LENGTH_DELIMITED,
                OfflineMetaData::class,
                "type.googleapis.com/zomato.ed_snippets.CrystalResponse.OfflineMetaData",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Size is the unknown bytes plus, for each non-null child, its key, length prefix
                // and body; title, subtitle and subtitle2 all use Text.ADAPTER and differ only by
                // tag.
                override fun encodedSize(`value`: OfflineMetaData): Int {
                    var size = value.unknownFields.size
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                    if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2,
                            value.subtitle)
                    if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(3,
                            value.subtitle2)
                    if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(4,
                            value.image)
                    if (value.click_action != null)
                            size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
                    return size
                }

                // Writes tags 1 to 5 in order for each non-null child, then the unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: OfflineMetaData): Unit {
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3,
                            value.subtitle2)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
                            value.click_action)
                    writer.writeBytes(value.unknownFields)
                }

                // Unknown bytes first, then tags 5 down to 1, because the reversed writer prepends
                // each piece.
                override fun encode(writer: ReverseProtoWriter, `value`: OfflineMetaData): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
                            value.click_action)
                    if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 4, value.image)
                    if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 3,
                            value.subtitle2)
                    if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                }

                // All five children start as null and each matching tag replaces the current
                // value, so a repeated tag keeps only its last occurrence.
                override fun decode(reader: ProtoReader): OfflineMetaData {
                    var title: Text? = null
                    var subtitle: Text? = null
                    var subtitle2: Text? = null
                    var image: Image? = null
                    var click_action: ClickAction? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> title = Text.ADAPTER.decode(reader)
                            2 -> subtitle = Text.ADAPTER.decode(reader)
                            3 -> subtitle2 = Text.ADAPTER.decode(reader)
                            4 -> image = Image.ADAPTER.decode(reader)
                            5 -> click_action = ClickAction.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OfflineMetaData(
                        title = title,
                        subtitle = subtitle,
                        subtitle2 = subtitle2,
                        image = image,
                        click_action = click_action,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each of the five children through its own adapter and clears
                // unknownFields.
                override fun redact(`value`: OfflineMetaData): OfflineMetaData = value.copy(
                    title = value.title?.let(Text.ADAPTER::redact),
                    subtitle = value.subtitle?.let(Text.ADAPTER::redact),
                    subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                    image = value.image?.let(Image.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<OfflineMetaData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Adapter, Parcelable creator and serialization id for the top-level message; every nested
    // adapter is reached from here when a full response is encoded or decoded.
    companion object {
        /**
         * Same adapter setup as the nested messages: length-delimited, proto3 rules and a type URL
         * for the top-level message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CrystalResponse> = object : ProtoAdapter<CrystalResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CrystalResponse::class,
            "type.googleapis.com/zomato.ed_snippets.CrystalResponse",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Adds the unknown bytes and each present field. results goes through asRepeated,
            // which counts a key, a length and a body for each element and adds nothing for an
            // empty list; two snippets that each encode to 10 bytes add 2 × (1 + 1 + 10) = 24.
            override fun encodedSize(`value`: CrystalResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.polling_data != null) size +=
                        PollingData.ADAPTER.encodedSizeWithTag(2, value.polling_data)
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
                if (value.header_data != null) size +=
                        HeaderData.ADAPTER.encodedSizeWithTag(4, value.header_data)
                // The empty string is skipped here and in both encode methods, so all three decide
                // the same way whether tag 5 is written.
                if (value.postback_params != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.postback_params)
                if (value.should_hide_overlay != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_hide_overlay)
                if (value.page_config != null) size +=
                        PageConfig.ADAPTER.encodedSizeWithTag(7, value.page_config)
                if (value.overlay_container != null) size +=
                        OverlayContainer.ADAPTER.encodedSizeWithTag(8, value.overlay_container)
                if (value.bottom_container != null) size +=
                        BottomContainer.ADAPTER.encodedSizeWithTag(9, value.bottom_container)
                if (value.api_common_data != null) size +=
                        ApiCommonData.ADAPTER.encodedSizeWithTag(10, value.api_common_data)
                if (value.should_scroll_to_top != false) size +=
                        ProtoAdapter.BOOL.encodedSizeWithTag(11, value.should_scroll_to_top)
                if (value.offline_config != null) size +=
                        OfflineConfig.ADAPTER.encodedSizeWithTag(12, value.offline_config)
                if (value.footer_snippet != null) size +=
                        FooterSnippet.ADAPTER.encodedSizeWithTag(13, value.footer_snippet)
                return size
            }

            // Writes tags 1 to 13 in ascending order, skipping null messages, empty strings and
            // false flags, then writes the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: CrystalResponse): Unit {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.polling_data != null) PollingData.ADAPTER.encodeWithTag(writer, 2,
                        value.polling_data)
                // Each element is written as its own tag 3 record in list order, because message
                // fields cannot use packed encoding.
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4,
                        value.header_data)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.postback_params)
                if (value.should_hide_overlay != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_overlay)
                if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 7,
                        value.page_config)
                if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 8,
                        value.overlay_container)
                if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 9,
                        value.bottom_container)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 10,
                        value.api_common_data)
                if (value.should_scroll_to_top != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.should_scroll_to_top)
                if (value.offline_config != null) OfflineConfig.ADAPTER.encodeWithTag(writer, 12,
                        value.offline_config)
                if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 13,
                        value.footer_snippet)
                writer.writeBytes(value.unknownFields)
            }

            // Reversed-writer counterpart: unknown bytes first, then tags 13 down to 1, giving the
            // same final bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: CrystalResponse): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 13,
                        value.footer_snippet)
                if (value.offline_config != null) OfflineConfig.ADAPTER.encodeWithTag(writer, 12,
                        value.offline_config)
                if (value.should_scroll_to_top != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.should_scroll_to_top)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 10,
                        value.api_common_data)
                if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 9,
                        value.bottom_container)
                if (value.overlay_container != null) OverlayContainer.ADAPTER.encodeWithTag(writer, 8,
                        value.overlay_container)
                if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 7,
                        value.page_config)
                if (value.should_hide_overlay != false)
                        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_overlay)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.postback_params)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 4,
                        value.header_data)
                // The repeated adapter handles the reversed writer itself, so elements still come
                // out in the order they have in results.
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
                if (value.polling_data != null) PollingData.ADAPTER.encodeWithTag(writer, 2,
                        value.polling_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Every singular field starts at its proto3 default, and each matching tag replaces
            // the current value, so a repeated tag keeps its last occurrence.
            override fun decode(reader: ProtoReader): CrystalResponse {
                var status: ApiStatus? = null
                var polling_data: PollingData? = null
                // Collects every tag 3 record in arrival order; the list is mutable only here, and
                // the constructor's initializer turns it into an immutable copy.
                val results = mutableListOf<SnippetResponse>()
                var header_data: HeaderData? = null
                var postback_params: String = ""
                var should_hide_overlay: Boolean = false
                var page_config: PageConfig? = null
                var overlay_container: OverlayContainer? = null
                var bottom_container: BottomContainer? = null
                var api_common_data: ApiCommonData? = null
                var should_scroll_to_top: Boolean = false
                var offline_config: OfflineConfig? = null
                var footer_snippet: FooterSnippet? = null
                // The returned bytes hold every tag outside 1 to 13 that was read through
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> polling_data = PollingData.ADAPTER.decode(reader)
                        // Unlike the singular fields, this repeated tag appends instead of
                        // replacing, so three tag 3 records give a three-element list.
                        3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        4 -> header_data = HeaderData.ADAPTER.decode(reader)
                        5 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        6 -> should_hide_overlay = ProtoAdapter.BOOL.decode(reader)
                        7 -> page_config = PageConfig.ADAPTER.decode(reader)
                        8 -> overlay_container = OverlayContainer.ADAPTER.decode(reader)
                        9 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
                        10 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        11 -> should_scroll_to_top = ProtoAdapter.BOOL.decode(reader)
                        12 -> offline_config = OfflineConfig.ADAPTER.decode(reader)
                        13 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments bind each decoded value to its property, whatever the order of
                // the constructor's parameters.
                return CrystalResponse(
                    status = status,
                    polling_data = polling_data,
                    results = results,
                    header_data = header_data,
                    postback_params = postback_params,
                    should_hide_overlay = should_hide_overlay,
                    page_config = page_config,
                    overlay_container = overlay_container,
                    bottom_container = bottom_container,
                    api_common_data = api_common_data,
                    should_scroll_to_top = should_scroll_to_top,
                    offline_config = offline_config,
                    footer_snippet = footer_snippet,
                    unknownFields = unknownFields
                )
            }

            // Keeps postback_params and both flags as they are, redacts every nested message,
            // including each element of results through redactElements, and drops unknownFields,
            // so a redacted response re-encodes without any unrecognised tags.
            override fun redact(`value`: CrystalResponse): CrystalResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                polling_data = value.polling_data?.let(PollingData.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
                page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
                overlay_container = value.overlay_container?.let(OverlayContainer.ADAPTER::redact),
                bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                offline_config = value.offline_config?.let(OfflineConfig.ADAPTER::redact),
                footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel creator for the whole response; it goes through ADAPTER, so parceling a response
         * walks the same nested adapters as wire encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CrystalResponse> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Java serialization checks this id; changing it makes previously serialized instances
         * unreadable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
