/*
 * Defines an immutable proto3 message with three optional Text values, an optional Image and three
 * doubles. It also holds a nested ProtoAdapter that reads and writes the binary form, and a
 * Parcelable creator built from that adapter. Decoding fills local variables tag by tag and then
 * calls the constructor once. Encoding visits the same fields in tag order for a forward writer
 * and in reverse order for a ReverseProtoWriter. A double equal to 0.0 is skipped on write and
 * comes back as the 0.0 default on read. Unrecognised tags are kept as raw unknownFields bytes, so
 * they survive a decode-then-encode round trip.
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
import okio.ByteString

/**
 * Each property maps to one field tag. OMIT_IDENTITY means a null message or a 0.0 double is left
 * off the wire rather than written as a default, so a receiver cannot tell an explicit 0.0 from an
 * absent field. The unknownFields parameter carries the encoded bytes of any tags this class does
 * not declare.
 */
class ShimmerType5(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val shimmer_title: Text? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val shimmer_subtitle: Text? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val shimmer_subtitle2: Text? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val bg_image: Image? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val bottom_spacing: Double = 0.0,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val dismiss_duration: Double = 0.0,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val top_spacing_factor: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ShimmerType5, Nothing>(
    ADAPTER,
    unknownFields
) {

    // Always throws, so every change of a value has to go through copy. The Nothing type argument
    // on the superclass matches a builder that can never be produced.
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    // Every property is compared, unknownFields included, so two messages with identical known
    // fields but different unrecognised bytes are not equal. The check stops at the first
    // difference it finds.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShimmerType5) return false
        if (unknownFields != other.unknownFields) return false
        if (shimmer_title != other.shimmer_title) return false
        if (shimmer_subtitle != other.shimmer_subtitle) return false
        if (shimmer_subtitle2 != other.shimmer_subtitle2) return false
        if (bg_image != other.bg_image) return false
        if (bottom_spacing != other.bottom_spacing) return false
        if (dismiss_duration != other.dismiss_duration) return false
        if (top_spacing_factor != other.top_spacing_factor) return false
        return true
    }

    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. A message
    // whose true hash is 0 is therefore recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, and Int overflow wraps silently. For example, from 1, two null
    // fields give 37 and then 1369.
    override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (shimmer_title?.hashCode() ?: 0)
        result = result * 37 + (shimmer_subtitle?.hashCode() ?: 0)
        result = result * 37 + (shimmer_subtitle2?.hashCode() ?: 0)
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + bottom_spacing.hashCode()
        result = result * 37 + dismiss_duration.hashCode()
        result = result * 37 + top_spacing_factor.hashCode()
        hashCode = result
        return result
    }

    // Null message fields are left out, but the doubles are always printed. A message with all
    // defaults prints as ShimmerType5{bottom_spacing=0.0, dismiss_duration=0.0,
    // top_spacing_factor=0.0}, and unknownFields never appear.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (shimmer_title != null) result += """shimmer_title=$shimmer_title"""
        if (shimmer_subtitle != null) result += """shimmer_subtitle=$shimmer_subtitle"""
        if (shimmer_subtitle2 != null) result += """shimmer_subtitle2=$shimmer_subtitle2"""
        if (bg_image != null) result += """bg_image=$bg_image"""
        result += """bottom_spacing=$bottom_spacing"""
        result += """dismiss_duration=$dismiss_duration"""
        result += """top_spacing_factor=$top_spacing_factor"""
        return result.joinToString(prefix = "ShimmerType5{", separator = ", ", postfix = "}")
    }

    // Any argument that is not passed keeps the current value, unknownFields included. Redact
    // relies on this to change only the fields it names.
    fun copy(
        shimmer_title: Text? = this.shimmer_title,
        shimmer_subtitle: Text? = this.shimmer_subtitle,
        shimmer_subtitle2: Text? = this.shimmer_subtitle2,
        bg_image: Image? = this.bg_image,
        bottom_spacing: Double = this.bottom_spacing,
        dismiss_duration: Double = this.dismiss_duration,
        top_spacing_factor: Double = this.top_spacing_factor,
        unknownFields: ByteString = this.unknownFields
    ): ShimmerType5 = ShimmerType5(
        shimmer_title,
        shimmer_subtitle,
        shimmer_subtitle2,
        bg_image,
        bottom_spacing,
        dismiss_duration,
        top_spacing_factor,
        unknownFields
    )

    companion object {
        // LENGTH_DELIMITED lets this message be embedded as a field of another message. The type
        // URL, proto3 syntax and source path identify the schema to Wire.
        @JvmField
        val ADAPTER: ProtoAdapter<ShimmerType5> = object : ProtoAdapter<ShimmerType5>(
            FieldEncoding.LENGTH_DELIMITED,
            ShimmerType5::class,
            "type.googleapis.com/zomato.ed_snippets.ShimmerType5",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Must return exactly the number of bytes encode writes, so it applies the same 0.0
            // skips. For a null message, encodedSizeWithTag contributes 0. A nonzero double in
            // tags 5 to 7 costs one tag byte plus eight fixed bytes. For example, bottom_spacing =
            // 1.5 adds 9 to the total.
            override fun encodedSize(value: ShimmerType5): Int {
                var size = value.unknownFields.size
                size += Text.ADAPTER.encodedSizeWithTag(1, value.shimmer_title)
                size += Text.ADAPTER.encodedSizeWithTag(2, value.shimmer_subtitle)
                size += Text.ADAPTER.encodedSizeWithTag(3, value.shimmer_subtitle2)
                size += Image.ADAPTER.encodedSizeWithTag(4, value.bg_image)
                if (!value.bottom_spacing.equals(0.0))
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.bottom_spacing)
                if (!value.dismiss_duration.equals(0.0))
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.dismiss_duration)
                if (!value.top_spacing_factor.equals(0.0))
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(7, value.top_spacing_factor)
                return size
            }

            // Writes fields in ascending tag order and appends the unknown bytes last, mirroring
            // the order encodedSize counts them.
            override fun encode(writer: ProtoWriter, value: ShimmerType5) {
                Text.ADAPTER.encodeWithTag(writer, 1, value.shimmer_title)
                Text.ADAPTER.encodeWithTag(writer, 2, value.shimmer_subtitle)
                Text.ADAPTER.encodeWithTag(writer, 3, value.shimmer_subtitle2)
                Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
                if (!value.bottom_spacing.equals(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.bottom_spacing)
                if (!value.dismiss_duration.equals(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.dismiss_duration)
                if (!value.top_spacing_factor.equals(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.top_spacing_factor)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end backwards, so the steps run in
            // the opposite order to the forward encode. The resulting bytes match it, with the
            // unknown fields still placed last.
            override fun encode(writer: ReverseProtoWriter, value: ShimmerType5) {
                writer.writeBytes(value.unknownFields)
                if (!value.top_spacing_factor.equals(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 7, value.top_spacing_factor)
                if (!value.dismiss_duration.equals(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.dismiss_duration)
                if (!value.bottom_spacing.equals(0.0))
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.bottom_spacing)
                Image.ADAPTER.encodeWithTag(writer, 4, value.bg_image)
                Text.ADAPTER.encodeWithTag(writer, 3, value.shimmer_subtitle2)
                Text.ADAPTER.encodeWithTag(writer, 2, value.shimmer_subtitle)
                Text.ADAPTER.encodeWithTag(writer, 1, value.shimmer_title)
            }

            // Locals start at the defaults, so absent fields stay null or 0.0. If a tag appears
            // more than once, the later value overwrites the earlier one. forEachTag returns the
            // bytes that readUnknownField collected for unrecognised tags, and these become
            // unknownFields.
            override fun decode(reader: ProtoReader): ShimmerType5 {
                var shimmer_title: Text? = null
                var shimmer_subtitle: Text? = null
                var shimmer_subtitle2: Text? = null
                var bg_image: Image? = null
                var bottom_spacing = 0.0
                var dismiss_duration = 0.0
                var top_spacing_factor = 0.0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> shimmer_title = Text.ADAPTER.decode(reader)
                        2 -> shimmer_subtitle = Text.ADAPTER.decode(reader)
                        3 -> shimmer_subtitle2 = Text.ADAPTER.decode(reader)
                        4 -> bg_image = Image.ADAPTER.decode(reader)
                        5 -> bottom_spacing = ProtoAdapter.DOUBLE.decode(reader)
                        6 -> dismiss_duration = ProtoAdapter.DOUBLE.decode(reader)
                        7 -> top_spacing_factor = ProtoAdapter.DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShimmerType5(
                    shimmer_title = shimmer_title,
                    shimmer_subtitle = shimmer_subtitle,
                    shimmer_subtitle2 = shimmer_subtitle2,
                    bg_image = bg_image,
                    bottom_spacing = bottom_spacing,
                    dismiss_duration = dismiss_duration,
                    top_spacing_factor = top_spacing_factor,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are passed through their own adapters' redact, and unknown bytes are
            // dropped. The three doubles are copied unchanged.
            override fun redact(value: ShimmerType5): ShimmerType5 = value.copy(
                shimmer_title = value.shimmer_title?.let(Text.ADAPTER::redact),
                shimmer_subtitle = value.shimmer_subtitle?.let(Text.ADAPTER::redact),
                shimmer_subtitle2 = value.shimmer_subtitle2?.let(Text.ADAPTER::redact),
                bg_image = value.bg_image?.let(Image.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Built from ADAPTER, so reading and writing a Parcel goes through the same adapter as the
        // binary encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<ShimmerType5> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
