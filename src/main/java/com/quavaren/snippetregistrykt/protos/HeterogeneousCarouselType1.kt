/*
 * Holds a carousel message made of an optional identity, optional shared snippet data, an ordered
 * list of snippet responses and two float layout values, and keeps any unrecognised bytes as they
 * were read. The companion ADAPTER handles all proto3 serialisation. Its size and encode paths
 * skip null messages and zero floats. Decode accepts tags in any order, appends list entries, and
 * keeps the last value for any other repeated tag. CREATOR sends Android parcelling through that
 * same adapter. copy, equals and hashCode cover every field including unknown bytes, while
 * toString leaves the unknown bytes out.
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

class HeterogeneousCarouselType1(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    snippets: List<SnippetResponse> = listOf(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val visible_cards: Float = 0.0f,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val inter_item_spacing: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HeterogeneousCarouselType1, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so the constructor argument can be copied into a read-only list, which
     * means later changes to the caller's list never reach the message.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

    /**
     * Always throws, so the only way to get a changed message is copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Every argument defaults to the current value. For example, copy(visible_cards = 2.5f) keeps
     * the other four fields and the unknown bytes.
     */
    fun copy(
        identity: Identity? = this.identity,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        snippets: List<SnippetResponse> = this.snippets,
        visible_cards: Float = this.visible_cards,
        inter_item_spacing: Float = this.inter_item_spacing,
        unknownFields: ByteString = this.unknownFields
    ): HeterogeneousCarouselType1 =
        HeterogeneousCarouselType1(identity, snippet_common_data, snippets, visible_cards,
            inter_item_spacing, unknownFields)

    /**
     * Unknown bytes count here, so two messages that match in every field still differ if they
     * were decoded from inputs carrying different unrecognised tags.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeterogeneousCarouselType1) return false
        if (unknownFields != other.unknownFields) return false
        if (identity != other.identity) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (snippets != other.snippets) return false
        if (visible_cards != other.visible_cards) return false
        if (inter_item_spacing != other.inter_item_spacing) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a
     * hash that really is 0 is worked out again on each call. Each field is folded in by
     * multiplying the running value by 37 and adding that field's hash, and a null message adds 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + snippets.hashCode()
            result = result * 37 + visible_cards.hashCode()
            result = result * 37 + inter_item_spacing.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null messages and an empty list are left out, but both floats are always shown. A default
     * instance prints HeterogeneousCarouselType1{visible_cards=0.0, inter_item_spacing=0.0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (snippets.isNotEmpty()) result += """snippets=$snippets"""
        result += """visible_cards=$visible_cards"""
        result += """inter_item_spacing=$inter_item_spacing"""
        return result.joinToString(prefix = "HeterogeneousCarouselType1{", separator = ", ",
            postfix = "}")
    }

    companion object {
        /**
         * The adapter is length-delimited with proto3 rules, so fields equal to their default are
         * not written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<HeterogeneousCarouselType1> = object : ProtoAdapter<HeterogeneousCarouselType1>(
            FieldEncoding.LENGTH_DELIMITED, 
            HeterogeneousCarouselType1::class, 
            "type.googleapis.com/zomato.ed_snippets.HeterogeneousCarouselType1", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Floats are compared with equals() so that -0.0f is still written.
            override fun encodedSize(`value`: HeterogeneousCarouselType1): Int {
                // The count starts from the unknown bytes because both encode methods write them
                // back out. The total must equal the exact bytes encode produces, or length
                // prefixes in enclosing messages will be wrong.
                var size = value.unknownFields.size
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2,
                    value.snippet_common_data)
                // No empty check is needed because an empty list adds no bytes.
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.snippets)
                if (!value.visible_cards.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4,
                    value.visible_cards)
                if (!value.inter_item_spacing.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5,
                    value.inter_item_spacing)
                return size
            }

            // Fields go out in ascending tag order, followed by the kept unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: HeterogeneousCarouselType1) {
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
                    value.snippet_common_data)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.snippets)
                if (!value.visible_cards.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
                    value.visible_cards)
                if (!value.inter_item_spacing.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
                    value.inter_item_spacing)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run backwards: the
            // unknown bytes, written first, end up last. The output matches the forward encode
            // byte for byte.
            override fun encode(writer: ReverseProtoWriter, `value`: HeterogeneousCarouselType1) {
                writer.writeBytes(value.unknownFields)
                if (!value.inter_item_spacing.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5,
                    value.inter_item_spacing)
                if (!value.visible_cards.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
                    value.visible_cards)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.snippets)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2,
                    value.snippet_common_data)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
            }

            // The locals start at their proto3 defaults, so an absent tag gives null, 0.0f or an
            // empty list. forEachTag returns the bytes collected by readUnknownField.
            override fun decode(reader: ProtoReader): HeterogeneousCarouselType1 {
                var identity: Identity? = null
                var snippet_common_data: SnippetCommonData? = null
                val snippets = mutableListOf<SnippetResponse>()
                var visible_cards: Float = 0.0f
                var inter_item_spacing: Float = 0.0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 replaces the first value; it is not merged. Tags 2, 4 and
                        // 5 behave the same way.
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        // Each tag 3 adds one element, in wire order.
                        3 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
                        4 -> visible_cards = ProtoAdapter.FLOAT.decode(reader)
                        5 -> inter_item_spacing = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HeterogeneousCarouselType1(
                    identity = identity,
                    snippet_common_data = snippet_common_data,
                    snippets = snippets,
                    visible_cards = visible_cards,
                    inter_item_spacing = inter_item_spacing,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and each list element are redacted through their own adapters, and
            // unknown bytes are dropped. The floats are copied unchanged because none of the field
            // annotations marks them for redaction.
            override fun redact(`value`: HeterogeneousCarouselType1): HeterogeneousCarouselType1 = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcelling reuses ADAPTER, so a parcel carries the same encoding as the wire form.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HeterogeneousCarouselType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
