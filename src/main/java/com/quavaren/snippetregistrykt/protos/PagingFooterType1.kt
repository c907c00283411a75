/*
 * Holds a proto3 message with one repeated field, left_titles, a list of
 * PagingFooterType4.TextContainer at tag 1, and moves it to and from protobuf bytes through the
 * companion ADAPTER. CREATOR reuses the same ADAPTER for Parcelable support. The constructor
 * passes the list through immutableCopyOf before storing it. Encoding writes one tagged entry per
 * element, in list order, and decoding appends each tag-1 entry as it arrives, so order and
 * duplicates survive a round trip. Unrecognized tags are kept in unknownFields and written back on
 * encode.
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
import okio.ByteString

public class PagingFooterType1(
  left_titles: List<PagingFooterType4.TextContainer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingFooterType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType4\$TextContainer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The stored property is the result of immutableCopyOf on the constructor argument, not the
   * argument itself.
   */
  public val left_titles: List<PagingFooterType4.TextContainer> = immutableCopyOf("left_titles", left_titles)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Calling this always throws; to change the list on an instance, use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterType1) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares element by element in order, so the same titles in a different order
    // are not equal.
    if (left_titles != other.left_titles) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's own hash is folded in, and the total is cached in super.hashCode, where 0 means
      // not yet computed.
      result = result * 37 + this.left_titles.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints "PagingFooterType1{}".
    if (this.left_titles.isNotEmpty()) result += """left_titles=${this.left_titles}"""
    return result.joinToString(prefix = "PagingFooterType1{", separator = ", ", postfix = "}")
  }

  /**
   * A list passed here goes through the constructor again, so it is also stored through
   * immutableCopyOf.
   */
  public fun copy(
    left_titles: List<PagingFooterType4.TextContainer> = this.left_titles,
    unknownFields: ByteString = this.unknownFields,
  ): PagingFooterType1 = PagingFooterType1(left_titles, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterType1> = object : ProtoAdapter<PagingFooterType1>(
      FieldEncoding.LENGTH_DELIMITED,
      PagingFooterType1::class,
      "type.googleapis.com/zomato.ed_snippets.PagingFooterType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PagingFooterType1): Int {
        var size = value.unknownFields.size
        // asRepeated sums a key, a length prefix and the encoded body for every element. An empty
        // list contributes 0. For example, two elements whose bodies are 3 bytes each cost 2 × (1
        // + 1 + 3) = 10 bytes.
        size += PagingFooterType4.TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.left_titles)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingFooterType1) {
        PagingFooterType4.TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.left_titles)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the back, so unknown bytes go in before the list and end up
      // after it in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterType1) {
        writer.writeBytes(value.unknownFields)
        PagingFooterType4.TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.left_titles)
      }

      override fun decode(reader: ProtoReader): PagingFooterType1 {
        // The list starts empty and grows in wire order; a message with no tag-1 entries decodes
        // to an empty list.
        val left_titles = mutableListOf<PagingFooterType4.TextContainer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> left_titles.add(PagingFooterType4.TextContainer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterType1(
          left_titles = left_titles,
          unknownFields = unknownFields
        )
      }

      // Each title is redacted through the TextContainer adapter, and unknown fields are cleared.
      override fun redact(`value`: PagingFooterType1): PagingFooterType1 = value.copy(
        left_titles = value.left_titles.redactElements(PagingFooterType4.TextContainer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PagingFooterType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
