/*
 * Defines an immutable proto3 message holding seven fields plus any unrecognized wire bytes, and
 * the Wire adapter that sizes, writes, reads and redacts it. Decoding reads each tag into a local
 * variable and then builds one instance through the constructor. Both encoders skip fields still
 * at their default: null messages and a top_offset_factor of 0.0. Unmatched tags, including tag 2
 * which has no field here, are kept in unknownFields and written back unchanged. The inherited
 * hashCode cache is the only mutable state, and CREATOR uses the same adapter bytes for Parcelable
 * transport.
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
 * Every field is optional with a default, so SpotlightSnippetType5() is a valid empty message.
 * OMIT_IDENTITY means a null message or a 0.0 double is left off the wire rather than written out.
 * container_items is a plain parameter, not a property, so that the body can store a copy of it.
 */
class SpotlightSnippetType5(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val media: Media? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    val top_offset_factor: Double = 0.0,
    container_items: List<SnippetResponse> = emptyList(),
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY
    )
    val gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SpotlightSnippetType5, Nothing>(ADAPTER, unknownFields) {

    // The annotation sits on the body property because the constructor parameter of the same name
    // is not itself a field.
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 5
    )
    // Stores a read-only copy, so changes the caller later makes to the list it passed in do not
    // reach this message.
    val container_items: List<SnippetResponse> = immutableCopyOf("container_items", container_items)

    // Calling this always throws, so derived instances have to be made with copy.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Omitted arguments keep the current values. A new container_items list passes through the
    // constructor and is copied again.
    fun copy(
        media: Media? = this.media,
        click_action: ClickAction? = this.click_action,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        identity: Identity? = this.identity,
        top_offset_factor: Double = this.top_offset_factor,
        container_items: List<SnippetResponse> = this.container_items,
        gradient: Gradient? = this.gradient,
        unknownFields: ByteString = this.unknownFields
    ): SpotlightSnippetType5 =
        SpotlightSnippetType5(
            media,
            click_action,
            snippet_common_data,
            identity,
            top_offset_factor,
            container_items,
            gradient,
            unknownFields
        )

    // unknownFields is part of equality, so two messages with identical known fields are unequal
    // if they kept different unrecognized bytes.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SpotlightSnippetType5) return false
        if (unknownFields != other.unknownFields) return false
        if (media != other.media) return false
        if (click_action != other.click_action) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (identity != other.identity) return false
        if (top_offset_factor != other.top_offset_factor) return false
        if (container_items != other.container_items) return false
        if (gradient != other.gradient) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 stands for not computed yet. A
    // message whose hash really works out to 0 is therefore recomputed on every call. Each field
    // folds in as result * 37 + fieldHash, and a null field adds 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (media?.hashCode() ?: 0)
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + top_offset_factor.hashCode()
            result = result * 37 + container_items.hashCode()
            result = result * 37 + (gradient?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null messages and an empty container_items are left out, but top_offset_factor is always
    // printed. A message with only an offset of 0.5 prints as
    // SpotlightSnippetType5{top_offset_factor=0.5}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (media != null) result += """media=$media"""
        if (click_action != null) result += """click_action=$click_action"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (identity != null) result += """identity=$identity"""
        result += """top_offset_factor=$top_offset_factor"""
        if (container_items.isNotEmpty()) result += """container_items=$container_items"""
        if (gradient != null) result += """gradient=$gradient"""
        return result.joinToString(prefix = "SpotlightSnippetType5{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SpotlightSnippetType5> =
            object : ProtoAdapter<SpotlightSnippetType5>(
                FieldEncoding.LENGTH_DELIMITED,
                SpotlightSnippetType5::class,
                "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType5",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The skip conditions must match both encode methods exactly, or the length prefix
                // written by an enclosing message would be wrong. A written offset costs 9 bytes:
                // 1 byte for the tag 6 key and 8 for the fixed64 value.
                override fun encodedSize(value: SpotlightSnippetType5): Int {
                    var size = value.unknownFields.size
                    if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
                    if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
                    if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
                    // equals(0.0) is boxed Double equality, so -0.0 counts as non-default and is
                    // written, while only positive zero is skipped.
                    if (!value.top_offset_factor.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.top_offset_factor)
                    // The repeated adapter adds nothing for an empty list. Otherwise each element
                    // is counted with its own tag 7 and length prefix.
                    size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(7, value.container_items)
                    if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(8, value.gradient)
                    return size
                }

                // Fields are written in ascending tag order, and the retained unknown bytes are
                // appended after all known fields.
                override fun encode(writer: ProtoWriter, value: SpotlightSnippetType5) {
                    if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    if (!value.top_offset_factor.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.top_offset_factor)
                    SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.container_items)
                    if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 8, value.gradient)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so calls run in descending
                // order with unknownFields first. The output bytes then come out in the same order
                // as the forward encode.
                override fun encode(writer: ReverseProtoWriter, value: SpotlightSnippetType5) {
                    writer.writeBytes(value.unknownFields)
                    if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 8, value.gradient)
                    SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.container_items)
                    if (!value.top_offset_factor.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.top_offset_factor)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
                    if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
                    if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
                }

                // Fields missing from the input keep the defaults set up here. For a singular tag
                // that appears more than once, the last value read replaces the earlier ones.
                override fun decode(reader: ProtoReader): SpotlightSnippetType5 {
                    var media: Media? = null
                    var click_action: ClickAction? = null
                    var snippet_common_data: SnippetCommonData? = null
                    var identity: Identity? = null
                    var top_offset_factor: Double = 0.0
                    val container_items = mutableListOf<SnippetResponse>()
                    var gradient: Gradient? = null
                    // forEachTag calls the lambda once per field key and returns the bytes that
                    // readUnknownField gathered. Those bytes become unknownFields, so tags this
                    // version does not know survive a decode and re-encode.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> media = Media.ADAPTER.decode(reader)
                            3 -> click_action = ClickAction.ADAPTER.decode(reader)
                            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            5 -> identity = Identity.ADAPTER.decode(reader)
                            6 -> top_offset_factor = ProtoAdapter.DOUBLE.decode(reader)
                            // Each occurrence of tag 7 appends one element, so the list keeps the
                            // order of the input.
                            7 -> container_items.add(SnippetResponse.ADAPTER.decode(reader))
                            8 -> gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable list is handed to the constructor, which stores its own
                    // read-only copy of it.
                    return SpotlightSnippetType5(
                        media = media,
                        click_action = click_action,
                        snippet_common_data = snippet_common_data,
                        identity = identity,
                        top_offset_factor = top_offset_factor,
                        container_items = container_items,
                        gradient = gradient,
                        unknownFields = unknownFields
                    )
                }

                // Nested messages and every container item are redacted through their own
                // adapters, and the unknown bytes are dropped. top_offset_factor is not passed in,
                // so copy keeps its current value.
                override fun redact(value: SpotlightSnippetType5): SpotlightSnippetType5 = value.copy(
                    media = value.media?.let(Media.ADAPTER::redact),
                    click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    container_items = value.container_items.redactElements(SnippetResponse.ADAPTER),
                    gradient = value.gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

        /**
         * Parcelling goes through ADAPTER, so a parcel carries the same protobuf bytes as encode,
         * unknown fields included.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SpotlightSnippetType5> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed at 0 so the Java serialization identity of this class stays stable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
