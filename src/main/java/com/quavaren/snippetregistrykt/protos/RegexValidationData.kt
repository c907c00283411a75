/*
 * Holds a regular expression as plain text in a proto3 message, with protobuf encoding, decoding
 * and Android parcel support; nothing here compiles or checks the pattern. All byte handling lives
 * in the companion ADAPTER. An empty regex is never written. Decode keeps the last tag 1 value and
 * saves every other tag in unknownFields, and encode writes those saved bytes back after the known
 * field.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class RegexValidationData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val regex: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RegexValidationData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError; copy stands in for the builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegexValidationData) return false
    if (regex != other.regex) return false
    // Preserved unknown bytes count toward equality, as well as the pattern text.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and cached in super.hashCode; 0 doubles as the not-yet-computed marker.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + regex.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The regex is always printed, even when empty, after passing through sanitize.
    result += """regex=${sanitize(regex)}"""
    return result.joinToString(prefix = "RegexValidationData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    regex: String = this.regex,
    unknownFields: ByteString = this.unknownFields,
  ): RegexValidationData = RegexValidationData(regex, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegexValidationData> = object : ProtoAdapter<RegexValidationData>(
      FieldEncoding.LENGTH_DELIMITED,
      RegexValidationData::class,
      "type.googleapis.com/zomato.ed_snippets.RegexValidationData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RegexValidationData): Int {
        var size = value.unknownFields.size
        // Example: regex "a+" is 2 UTF-8 bytes, so size gains 1 key byte, 1 length byte and 2,
        // giving 4 on top of unknownFields.
        if (value.regex != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.regex)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RegexValidationData) {
        if (value.regex != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.regex)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so unknownFields go in first to appear last, matching the forward
      // encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: RegexValidationData) {
        writer.writeBytes(value.unknownFields)
        if (value.regex != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.regex)
      }

      override fun decode(reader: ProtoReader): RegexValidationData {
        var regex: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> regex = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegexValidationData(
          regex = regex,
          unknownFields = unknownFields
        )
      }

      // The pattern survives redaction; only unknownFields are emptied.
      override fun redact(`value`: RegexValidationData): RegexValidationData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<RegexValidationData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
