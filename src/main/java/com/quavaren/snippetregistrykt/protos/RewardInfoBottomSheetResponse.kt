/*
 * Defines an immutable protobuf message for a reward info bottom sheet and the adapter that
 * converts it to and from the wire format. The message holds an optional top snippet, a list of
 * result snippets, two numeric layout values for the top snippet, and optional common data,
 * button, images and dismiss action. Decoding reads tagged fields into local variables and builds
 * the message through its constructor. Encoding, size calculation and redaction each go through
 * the same fields in the companion's ADAPTER, which is also what the Android Parcelable CREATOR
 * uses. Fields the adapter does not recognise are kept as raw bytes in unknownFields, so they
 * survive a decode followed by an encode.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

/**
 * Every singular field uses OMIT_IDENTITY: a null message, 0f or 0 counts as unset and is not
 * written to the wire. Tag 8 is not declared, so data with that tag is read into unknownFields.
 */
class RewardInfoBottomSheetResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val top_snippet: SnippetResponse? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val top_snippet_width_factor: Float = 0f,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val top_snippet_top_offset: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val primary_button: Button? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val dimming_view_image: Image? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7
    )
    val bg_img: Image? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8
    )
    val action_on_dismiss: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardInfoBottomSheetResponse, Nothing>(ADAPTER, unknownFields) {

    // The results annotation sits on this body property rather than on the constructor parameter,
    // because the property stores a copy of the argument and not the argument itself.
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    // immutableCopyOf takes a snapshot of the caller's list, so later changes to that list, such
    // as the mutable list built in decode, cannot change this message.
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    // Produces a new message that starts from this one's values. Any named argument replaces one
    // field, and results is copied again by the constructor.
    fun copy(
        top_snippet: SnippetResponse? = this.top_snippet,
        results: List<SnippetResponse> = this.results,
        top_snippet_width_factor: Float = this.top_snippet_width_factor,
        top_snippet_top_offset: Int = this.top_snippet_top_offset,
        api_common_data: ApiCommonData? = this.api_common_data,
        primary_button: Button? = this.primary_button,
        dimming_view_image: Image? = this.dimming_view_image,
        bg_img: Image? = this.bg_img,
        action_on_dismiss: ClickAction? = this.action_on_dismiss,
        unknownFields: ByteString = this.unknownFields
    ): RewardInfoBottomSheetResponse =
        RewardInfoBottomSheetResponse(
            top_snippet = top_snippet,
            results = results,
            top_snippet_width_factor = top_snippet_width_factor,
            top_snippet_top_offset = top_snippet_top_offset,
            api_common_data = api_common_data,
            primary_button = primary_button,
            dimming_view_image = dimming_view_image,
            bg_img = bg_img,
            action_on_dismiss = action_on_dismiss,
            unknownFields = unknownFields
        )

    // Two messages are equal only when all nine fields and the preserved unknownFields match.
    // Checking identity first avoids comparing the fields when an instance is compared with
    // itself.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RewardInfoBottomSheetResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (top_snippet != other.top_snippet) return false
        if (results != other.results) return false
        if (top_snippet_width_factor != other.top_snippet_width_factor) return false
        if (top_snippet_top_offset != other.top_snippet_top_offset) return false
        if (api_common_data != other.api_common_data) return false
        if (primary_button != other.primary_button) return false
        if (dimming_view_image != other.dimming_view_image) return false
        if (bg_img != other.bg_img) return false
        if (action_on_dismiss != other.action_on_dismiss) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 means "not yet computed". Each
    // field is mixed in as result * 37 + fieldHash, starting from unknownFields. Null fields add 0
    // through Kotlin's nullable hashCode. If the final value is exactly 0 it is never cached and
    // is recomputed on each call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + top_snippet.hashCode()
            result = result * 37 + results.hashCode()
            result = result * 37 + top_snippet_width_factor.hashCode()
            result = result * 37 + top_snippet_top_offset.hashCode()
            result = result * 37 + api_common_data.hashCode()
            result = result * 37 + primary_button.hashCode()
            result = result * 37 + dimming_view_image.hashCode()
            result = result * 37 + bg_img.hashCode()
            result = result * 37 + action_on_dismiss.hashCode()
            hashCode = result
        }
        return result
    }

    // Null messages and an empty results list are left out of the text. The two numeric fields are
    // always printed, even at 0. For example, a default message with offset 3 prints as
    // RewardInfoBottomSheetResponse{top_snippet_width_factor=0.0, top_snippet_top_offset=3}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (top_snippet != null) result += """top_snippet=$top_snippet"""
        if (results.isNotEmpty()) result += """results=$results"""
        result += """top_snippet_width_factor=$top_snippet_width_factor"""
        result += """top_snippet_top_offset=$top_snippet_top_offset"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (primary_button != null) result += """primary_button=$primary_button"""
        if (dimming_view_image != null) result += """dimming_view_image=$dimming_view_image"""
        if (bg_img != null) result += """bg_img=$bg_img"""
        if (action_on_dismiss != null) result += """action_on_dismiss=$action_on_dismiss"""
        return result.joinToString(prefix = "RewardInfoBottomSheetResponse{", separator = ", ", postfix = "}")
    }

    // Always throws, so callers must use copy or the constructor instead of a builder.
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
        /**
         * The adapter is length-delimited, so an instance nested in another message is written as
         * a length prefix followed by its bytes. It follows proto3 rules, where default scalars
         * are omitted.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RewardInfoBottomSheetResponse> = object : ProtoAdapter<RewardInfoBottomSheetResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            RewardInfoBottomSheetResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.RewardInfoBottomSheetResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Must count exactly the bytes that encode writes, because writers rely on this size
            // for length prefixes. For example, a top_snippet_top_offset of 5 adds 2 bytes: a
            // 1-byte key and a 1-byte varint.
            override fun encodedSize(value: RewardInfoBottomSheetResponse): Int {
                var size = value.unknownFields.size
                if (value.top_snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(1, value.top_snippet)
                // An empty list adds nothing. Each element is a separate tag-2 record with its own
                // key and length prefix.
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
                // Float.equals compares bit patterns, so -0f is not treated as identity and is
                // written. It costs 5 bytes: a 1-byte key and a 4-byte fixed32. Only +0f is
                // skipped.
                if (!value.top_snippet_width_factor.equals(0f)) size += FLOAT.encodedSizeWithTag(3, value.top_snippet_width_factor)
                if (value.top_snippet_top_offset != 0) size += INT32.encodedSizeWithTag(4, value.top_snippet_top_offset)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
                if (value.primary_button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.primary_button)
                if (value.dimming_view_image != null) size += Image.ADAPTER.encodedSizeWithTag(7, value.dimming_view_image)
                if (value.bg_img != null) size += Image.ADAPTER.encodedSizeWithTag(9, value.bg_img)
                if (value.action_on_dismiss != null) size += ClickAction.ADAPTER.encodedSizeWithTag(10, value.action_on_dismiss)
                return size
            }

            // Writes fields in ascending tag order and puts the preserved unknown bytes last. The
            // condition on each field matches the one in encodedSize.
            override fun encode(writer: ProtoWriter, value: RewardInfoBottomSheetResponse) {
                if (value.top_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.top_snippet)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (!value.top_snippet_width_factor.equals(0f)) FLOAT.encodeWithTag(writer, 3, value.top_snippet_width_factor)
                if (value.top_snippet_top_offset != 0) INT32.encodeWithTag(writer, 4, value.top_snippet_top_offset)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
                if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.primary_button)
                if (value.dimming_view_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.dimming_view_image)
                if (value.bg_img != null) Image.ADAPTER.encodeWithTag(writer, 9, value.bg_img)
                if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 10, value.action_on_dismiss)
                writer.writeBytes(value.unknownFields)
            }

            // A reverse writer prepends each write, so fields go in descending order here and
            // unknownFields go first. The final bytes then come out in the same order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RewardInfoBottomSheetResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 10, value.action_on_dismiss)
                if (value.bg_img != null) Image.ADAPTER.encodeWithTag(writer, 9, value.bg_img)
                if (value.dimming_view_image != null) Image.ADAPTER.encodeWithTag(writer, 7, value.dimming_view_image)
                if (value.primary_button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.primary_button)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
                if (value.top_snippet_top_offset != 0) INT32.encodeWithTag(writer, 4, value.top_snippet_top_offset)
                if (!value.top_snippet_width_factor.equals(0f)) FLOAT.encodeWithTag(writer, 3, value.top_snippet_width_factor)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.top_snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.top_snippet)
            }

            // Each local starts at the value an absent field means. As a result, a message with no
            // bytes decodes to an instance equal to RewardInfoBottomSheetResponse().
            override fun decode(reader: ProtoReader): RewardInfoBottomSheetResponse {
                var top_snippet: SnippetResponse? = null
                val results = mutableListOf<SnippetResponse>()
                var top_snippet_width_factor: Float = 0f
                var top_snippet_top_offset: Int = 0
                var api_common_data: ApiCommonData? = null
                var primary_button: Button? = null
                var dimming_view_image: Image? = null
                var bg_img: Image? = null
                var action_on_dismiss: ClickAction? = null
                // forEachTag calls the block once per field key and returns the bytes collected by
                // readUnknownField. These bytes include any tag 8 data and any tag above 10.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a singular tag appears more than once, assignment keeps only the last
                        // occurrence.
                        1 -> top_snippet = SnippetResponse.ADAPTER.decode(reader)
                        // Elements are appended in the order they arrive, so results keeps their
                        // order on the wire even when they are spread between other tags.
                        2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        3 -> top_snippet_width_factor = FLOAT.decode(reader)
                        4 -> top_snippet_top_offset = INT32.decode(reader)
                        5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        6 -> primary_button = Button.ADAPTER.decode(reader)
                        7 -> dimming_view_image = Image.ADAPTER.decode(reader)
                        9 -> bg_img = Image.ADAPTER.decode(reader)
                        10 -> action_on_dismiss = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which stores an immutable copy of
                // it.
                return RewardInfoBottomSheetResponse(
                    top_snippet = top_snippet,
                    results = results,
                    top_snippet_width_factor = top_snippet_width_factor,
                    top_snippet_top_offset = top_snippet_top_offset,
                    api_common_data = api_common_data,
                    primary_button = primary_button,
                    dimming_view_image = dimming_view_image,
                    bg_img = bg_img,
                    action_on_dismiss = action_on_dismiss,
                    unknownFields = unknownFields
                )
            }

            // Replaces each nested message with its own adapter's redacted form and leaves the two
            // numeric fields unchanged. It also drops unknownFields, because bytes the adapter
            // cannot interpret cannot be checked for redaction.
            override fun redact(value: RewardInfoBottomSheetResponse): RewardInfoBottomSheetResponse = value.copy(
                top_snippet = value.top_snippet?.let(SnippetResponse.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                primary_button = value.primary_button?.let(Button.ADAPTER::redact),
                dimming_view_image = value.dimming_view_image?.let(Image.ADAPTER::redact),
                bg_img = value.bg_img?.let(Image.ADAPTER::redact),
                action_on_dismiss = value.action_on_dismiss?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Makes the message Parcelable by writing and reading it through ADAPTER, so a parcel
         * holds the same bytes as encode.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<RewardInfoBottomSheetResponse> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
