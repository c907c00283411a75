/*
 * Defines a protobuf message that holds one Float brightness under tag 1, with a Wire adapter and
 * a Parcelable creator built on that adapter. 0.0f is treated as the proto3 default: it is neither
 * counted nor written, and a missing field decodes back to 0.0f. Any other tag becomes
 * unknown-field bytes, which are written back after the field and take part in equality and the
 * cached hash. Redaction clears only the unknown fields.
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

class SetBrightnessData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val brightness: Float = 0.0f,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBrightnessData, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBrightnessData) return false
    if (unknownFields != other.unknownFields) return false
    if (brightness != other.brightness) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: an unknownFields hash of 5 combines as 5*37 plus the Float's hash, and the result
      // is cached in the inherited field unless it comes out as 0.
      result = result * 37 + brightness.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Brightness is printed even when it is 0.0f, so the string never comes out empty between the
    // braces.
    result += """brightness=$brightness"""
    return result.joinToString(prefix = "SetBrightnessData{", separator = ", ", postfix = "}")
  }

  fun copy(brightness: Float = this.brightness, unknownFields: ByteString = this.unknownFields):
      SetBrightnessData = SetBrightnessData(brightness, unknownFields)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SetBrightnessData> = object : ProtoAdapter<SetBrightnessData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBrightnessData::class, 
      "type.googleapis.com/zomato.ed_snippets.SetBrightnessData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: SetBrightnessData): Int {
        var size = value.unknownFields.size
        // The check uses equals rather than ==, so -0.0f does not count as the default and is
        // still written, keeping its sign. Example: a brightness of 0.5f adds 5 bytes, one tag
        // byte and four for the fixed 32-bit float.
        if (!value.brightness.equals(0.0f)) size += FLOAT.encodedSizeWithTag(1, value.brightness)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetBrightnessData) {
        if (!value.brightness.equals(0.0f)) FLOAT.encodeWithTag(writer, 1, value.brightness)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SetBrightnessData) {
        // Unknown fields are written first because the reverse writer prepends, which leaves them
        // after tag 1 in the output.
        writer.writeBytes(value.unknownFields)
        if (!value.brightness.equals(0.0f)) FLOAT.encodeWithTag(writer, 1, value.brightness)
      }

      override fun decode(reader: ProtoReader): SetBrightnessData {
        // Starting at 0.0f means a message whose encoder skipped the default decodes to the same
        // value.
        var brightness = 0.0f
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // If tag 1 appears more than once, the last value read wins.
          1 -> brightness = FLOAT.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return SetBrightnessData(
          brightness = brightness,
          unknownFields = unknownFields
        )
      }

      // Brightness survives redaction; only the unknown-field bytes are dropped.
      override fun redact(`value`: SetBrightnessData): SetBrightnessData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry this message's protobuf encoding, produced and read back through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<SetBrightnessData> = AndroidMessage.newCreator(ADAPTER)
  }
}
