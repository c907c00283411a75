/*
 * Models a proto3 message with one enum field, type, under tag 1, whose default
 * CAROUSEL_FOOTER_TYPE_UNSPECIFIED is never written to the wire. The companion ADAPTER sizes,
 * encodes and decodes the message and hands the enum itself to CarouselFooterType.ADAPTER. The
 * Parcelable CREATOR reuses that adapter. When decoding meets an enum number this build does not
 * know, it keeps the number as an unknown field, so re-encoding writes it back out unchanged.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.quavaren.snippetregistrykt.protos.CarouselFooterType.CAROUSEL_FOOTER_TYPE_UNSPECIFIED
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

public class CarouselFooter(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CarouselFooterType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val type: CarouselFooterType = CAROUSEL_FOOTER_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CarouselFooter, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(type: CarouselFooterType = this.type, unknownFields: ByteString =
      this.unknownFields): CarouselFooter = CarouselFooter(type, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CarouselFooter) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The enum's hash is combined with the unknown-byte hash using multiplier 37, and the result is
   * cached in hashCode with 0 meaning not yet computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Type is always listed, even when it holds the unspecified default.
    result += """type=$type"""
    return result.joinToString(prefix = "CarouselFooter{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CarouselFooter> = object : ProtoAdapter<CarouselFooter>(
      FieldEncoding.LENGTH_DELIMITED, 
      CarouselFooter::class, 
      "type.googleapis.com/zomato.ed_snippets.CarouselFooter", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CarouselFooter): Int {
        var size = value.unknownFields.size
        // Because the default is skipped, a footer built with no arguments has empty unknown bytes
        // and an encoded size of 0.
        if (value.type != CAROUSEL_FOOTER_TYPE_UNSPECIFIED)
            size += CarouselFooterType.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CarouselFooter) {
        if (value.type != CAROUSEL_FOOTER_TYPE_UNSPECIFIED)
            CarouselFooterType.ADAPTER.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CarouselFooter) {
        writer.writeBytes(value.unknownFields)
        if (value.type != CAROUSEL_FOOTER_TYPE_UNSPECIFIED)
            CarouselFooterType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): CarouselFooter {
        // Starts at the default so that input with no tag 1 leaves type unspecified.
        var type: CarouselFooterType = CAROUSEL_FOOTER_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // On an unrecognised number, type keeps the value it already held, which is the
            // unspecified default if tag 1 appears only once.
            1 -> try {
              type = CarouselFooterType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown varint fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return CarouselFooter(
          type = type,
          unknownFields = unknownFields
        )
      }

      // Type holds no nested data to strip, so redaction only clears the unknown bytes, and this
      // also discards any unrecognised enum numbers that decode kept there.
      override fun redact(`value`: CarouselFooter): CarouselFooter = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CarouselFooter> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
