/*
 * Describes a border as a single optional Color, a float width, a repeated list of Colors and a
 * clipping flag, along with any unrecognized wire bytes. The companion ADAPTER works out the
 * encoded size, encodes forward or in reverse, decodes and redacts, and CREATOR routes Android
 * parcelling through it. Scalar fields at their defaults (width 0f, flag false) are skipped when
 * encoding, and decode falls back to those same defaults when the tags are absent, so the values
 * survive a round trip. Equality and hashing cover all four fields plus the unknown bytes.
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

class Border(
    color: com.quavaren.snippetregistrykt.protos.Color? = null,
    width: Float = 0f,
    colors: List<com.quavaren.snippetregistrykt.protos.Color> = emptyList(),
    should_clip_border: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Border, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    /**
     * Tag 1; null means absent, and nothing is written for it.
     */
    val color: com.quavaren.snippetregistrykt.protos.Color? = color

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    /**
     * Tag 2, encoded as a 4-byte fixed32 float; a width of 0f is not written.
     */
    val width: Float = width

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * Tag 3; each element is written as its own tagged entry, in list order.
     */
    val colors: List<com.quavaren.snippetregistrykt.protos.Color> = immutableCopyOf("colors", colors)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    /**
     * Tag 4; written only when true, because false is the default.
     */
    val should_clip_border: Boolean = should_clip_border

    /**
     * Always throws, so new values have to come from copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        color: com.quavaren.snippetregistrykt.protos.Color? = this.color,
        width: Float = this.width,
        colors: List<com.quavaren.snippetregistrykt.protos.Color> = this.colors,
        should_clip_border: Boolean = this.should_clip_border,
        unknownFields: ByteString = this.unknownFields,
    ): Border = Border(color, width, colors, should_clip_border, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Border) return false
        // Unknown bytes are compared too, so messages that differ only in unrecognized fields are
        // not equal.
        if (unknownFields != other.unknownFields) return false
        if (color != other.color) return false
        if (width != other.width) return false
        if (colors != other.colors) return false
        if (should_clip_border != other.should_clip_border) return false
        return true
    }

    public override fun hashCode(): Int {
        // A cached value of 0 counts as not yet computed. The fields are combined in declaration
        // order by multiplying by 37 and adding, and a null color adds 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (color?.hashCode() ?: 0)
            result = result * 37 + width.hashCode()
            result = result * 37 + colors.hashCode()
            result = result * 37 + should_clip_border.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (color != null) result += """color=$color"""
        // Width and should_clip_border are always printed, so a default instance gives
        // "Border{width=0.0, should_clip_border=false}".
        result += """width=$width"""
        if (colors.isNotEmpty()) result += """colors=$colors"""
        result += """should_clip_border=$should_clip_border"""
        return result.joinToString(prefix = "Border{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<Border> = object : ProtoAdapter<Border>(
            FieldEncoding.LENGTH_DELIMITED,
            Border::class,
            "type.googleapis.com/zomato.ed_snippets.Border",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Worked size: with width 1.5f, should_clip_border true and everything else empty,
            // this gives 5 bytes for tag 2 (one key byte plus four float bytes) plus 2 bytes for
            // tag 4 (one key byte plus one bool byte), 7 in total. It has to skip exactly the same
            // fields that encode skips.
            public override fun encodedSize(value: Border): Int {
                var size = value.unknownFields.size
                size += Color.ADAPTER.encodedSizeWithTag(1, value.color)
                if (!value.width.equals(0f)) size += FLOAT.encodedSizeWithTag(2, value.width)
                size += Color.ADAPTER.asRepeated().encodedSizeWithTag(3, value.colors)
                if (value.should_clip_border) size += BOOL.encodedSizeWithTag(4, value.should_clip_border)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Border) {
                Color.ADAPTER.encodeWithTag(writer, 1, value.color)
                if (!value.width.equals(0f)) FLOAT.encodeWithTag(writer, 2, value.width)
                Color.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.colors)
                if (value.should_clip_border) BOOL.encodeWithTag(writer, 4, value.should_clip_border)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Border) {
                // ReverseProtoWriter builds its output from the end backward, so the fields are
                // written in the order 4, 3, 2, 1 after the unknown bytes, which leaves the same
                // byte layout as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.should_clip_border) BOOL.encodeWithTag(writer, 4, value.should_clip_border)
                Color.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.colors)
                if (!value.width.equals(0f)) FLOAT.encodeWithTag(writer, 2, value.width)
                Color.ADAPTER.encodeWithTag(writer, 1, value.color)
            }

            public override fun decode(reader: ProtoReader): Border {
                // These starting values match the constructor defaults, so a field missing from
                // the input decodes to the value that encode would have skipped.
                var color: Color? = null
                var width: Float = 0f
                val colors = mutableListOf<Color>()
                var should_clip_border: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For the singular tags 1, 2 and 4, a repeated occurrence overwrites the
                        // earlier value, while tag 3 appends.
                        1 -> color = Color.ADAPTER.decode(reader)
                        2 -> width = FLOAT.decode(reader)
                        3 -> colors.add(Color.ADAPTER.decode(reader))
                        4 -> should_clip_border = BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Border(
                    color = color,
                    width = width,
                    colors = colors,
                    should_clip_border = should_clip_border,
                    unknownFields = unknownFields
                )
            }

            // Only the message-typed fields are redacted and the unknown bytes dropped; width and
            // should_clip_border carry over as they are.
            public override fun redact(`value`: Border): Border = value.copy(
                color = value.color?.let(Color.ADAPTER::redact),
                colors = value.colors.redactElements(Color.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Border> = AndroidMessage.newCreator(ADAPTER)
    }
}
