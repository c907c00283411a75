/*
 * Defines an immutable protobuf message for a collections bottom sheet, plus its Wire adapter that
 * converts it to and from the proto3 wire format. The message holds a repeated list of
 * SnippetResponse results, five optional nested messages (tags 2 to 6), and any unrecognised bytes
 * in unknownFields. ADAPTER is the single codec: encodedSize, both encode overloads, decode and
 * redact all walk the same tag-to-field mapping, so a field change must be made in each of them.
 * CREATOR reuses ADAPTER so the message can cross Android Parcel boundaries. Instances are changed
 * only through copy, never by mutating fields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

import okio.ByteString

/**
 * The constructor takes results as a plain parameter so the class body can store an immutable copy
 * of it, while the other fields are stored as passed. Every optional field defaults to null, which
 * the adapter treats as absent.
 */
class CollectionsBottomSheetData(
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val api_data: ApiCallOnTapActionData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val action_on_dismiss: ClickAction? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "header",
        schemaIndex = 5,
    )
    val header_: SnippetResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CollectionsBottomSheetData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is REPEATED, so each element is written as its own tag-1 record, and an empty list
     * writes nothing.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * immutableCopyOf stores an immutable copy of the caller's list; the "results" string only
     * names the field in its error messages.
     */
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and always throws, so copy is the only way to derive a modified
     * message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields take part in equality, so two messages with the same known fields but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CollectionsBottomSheetData) return false
        if (unknownFields != other.unknownFields) return false
        if (results != other.results) return false
        if (api_data != other.api_data) return false
        if (status != other.status) return false
        if (api_common_data != other.api_common_data) return false
        if (action_on_dismiss != other.action_on_dismiss) return false
        if (header_ != other.header_) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means "not yet computed". A message whose hash
        // really works out to 0 is therefore recomputed on every call, with the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 + fieldHash, with null fields adding 0. For
            // example, with unknownFields hashing to 1 and results to 2, the value after this line
            // is 1 * 37 + 2 = 39.
            result = result * 37 + results.hashCode()
            result = result * 37 + (api_data?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + (action_on_dismiss?.hashCode() ?: 0)
            result = result * 37 + (header_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null fields are left out, so a message with only status set prints as
        // CollectionsBottomSheetData{status=...}. An all-default message prints
        // CollectionsBottomSheetData{}.
        if (results.isNotEmpty()) result += """results=$results"""
        if (api_data != null) result += """api_data=$api_data"""
        if (status != null) result += """status=$status"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        if (action_on_dismiss != null) result += """action_on_dismiss=$action_on_dismiss"""
        if (header_ != null) result += """header_=$header_"""
        return result.joinToString(
            prefix = "CollectionsBottomSheetData{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Any argument not passed keeps this instance's value. The new object goes through the
     * constructor again, so results is copied again.
     */
    fun copy(
        results: List<SnippetResponse> = this.results,
        api_data: ApiCallOnTapActionData? = this.api_data,
        status: ApiStatus? = this.status,
        api_common_data: ApiCommonData? = this.api_common_data,
        action_on_dismiss: ClickAction? = this.action_on_dismiss,
        header_: SnippetResponse? = this.header_,
        unknownFields: ByteString = this.unknownFields,
    ): CollectionsBottomSheetData = CollectionsBottomSheetData(
        results = results,
        api_data = api_data,
        status = status,
        api_common_data = api_common_data,
        action_on_dismiss = action_on_dismiss,
        header_ = header_,
        unknownFields = unknownFields,
    )

    companion object {
        // @JvmField exposes ADAPTER as a static field. The WireField annotations refer to each
        // nested type's adapter by that "#ADAPTER" name.
        @JvmField
        val ADAPTER: ProtoAdapter<CollectionsBottomSheetData> = object : ProtoAdapter<CollectionsBottomSheetData>(
            FieldEncoding.LENGTH_DELIMITED,
            CollectionsBottomSheetData::class,
            "type.googleapis.com/zomato.ed_snippets.CollectionsBottomSheetData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // This size must equal the byte count that encode produces. Null fields and an empty
            // results list add 0, and unknownFields are counted at their raw length.
            override fun encodedSize(value: CollectionsBottomSheetData): Int {
                var size = value.unknownFields.size
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
                if (value.api_data != null) size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(2, value.api_data)
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(3, value.status)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
                if (value.action_on_dismiss != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.action_on_dismiss)
                if (value.header_ != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(6, value.header_)
                return size
            }

            // The forward writer emits the known fields in ascending tag order and then appends
            // the preserved unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: CollectionsBottomSheetData) {
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
                if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 2, value.api_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
                if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.action_on_dismiss)
                if (value.header_ != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.header_)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order (unknowns first, tag 1 last). This yields the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: CollectionsBottomSheetData) {
                writer.writeBytes(value.unknownFields)
                if (value.header_ != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 6, value.header_)
                if (value.action_on_dismiss != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.action_on_dismiss)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
                if (value.api_data != null) ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 2, value.api_data)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
            }

            // Fields start at their defaults, so a tag absent from the input leaves the field
            // null, or results empty.
            override fun decode(reader: ProtoReader): CollectionsBottomSheetData {
                val results = mutableListOf<SnippetResponse>()
                var api_data: ApiCallOnTapActionData? = null
                var status: ApiStatus? = null
                var api_common_data: ApiCommonData? = null
                var action_on_dismiss: ClickAction? = null
                var header_: SnippetResponse? = null
                // forEachTag runs the block once per field read and returns the bytes collected by
                // readUnknownField for tags it doesn't handle, so they survive a decode and
                // re-encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends, so three tag-1 records give a list of three.
                        1 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        // The singular message fields are plain assignments, so if a tag appears
                        // twice only the last value is kept.
                        2 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
                        3 -> status = ApiStatus.ADAPTER.decode(reader)
                        4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        5 -> action_on_dismiss = ClickAction.ADAPTER.decode(reader)
                        6 -> header_ = SnippetResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CollectionsBottomSheetData(
                    results = results,
                    api_data = api_data,
                    status = status,
                    api_common_data = api_common_data,
                    action_on_dismiss = action_on_dismiss,
                    header_ = header_,
                    unknownFields = unknownFields
                )
            }

            // Builds a copy in which each nested message, and each element of results, is passed
            // through its own adapter's redact. unknownFields is set to empty because their
            // contents can't be inspected.
            override fun redact(value: CollectionsBottomSheetData): CollectionsBottomSheetData = value.copy(
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                action_on_dismiss = value.action_on_dismiss?.let(ClickAction.ADAPTER::redact),
                header_ = value.header_?.let(SnippetResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // The Parcelable creator rebuilds instances by decoding with ADAPTER, so parcelling
        // follows the same wire format as above.
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionsBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

        // Pins the serialization version to 0 so that recompiling doesn't change the computed
        // serial UID.
        private const val serialVersionUID: Long = 0L
    }
}
