/*
 * Carries one repeated string field, pass_data, as an immutable protobuf message along with any
 * unrecognized wire fields. The companion ADAPTER sizes, writes and reads the list as one tag 1
 * record per element, and decode gathers the elements in arrival order. equals, hashCode and copy
 * cover pass_data and unknownFields, and CREATOR reuses the adapter for Android parcels.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GenerateApplePassResponse(
  pass_data: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateApplePassResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor parameter is not itself a property. Callers read this field, which is built
   * with immutableCopyOf, so the WireField annotation sits here rather than on the parameter.
   */
  public val pass_data: List<String> = immutableCopyOf("pass_data", pass_data)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateApplePassResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (pass_data != other.pass_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list's own hash depends on element order, so the same strings in a different order
      // hash and compare differently.
      result = result * 37 + this.pass_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty response prints GenerateApplePassResponse{}.
    if (this.pass_data.isNotEmpty()) result += """pass_data=${sanitize(this.pass_data)}"""
    return result.joinToString(prefix = "GenerateApplePassResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    pass_data: List<String> = this.pass_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateApplePassResponse = GenerateApplePassResponse(pass_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateApplePassResponse> = object : ProtoAdapter<GenerateApplePassResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GenerateApplePassResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GenerateApplePassResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: GenerateApplePassResponse): Int {
        var size = value.unknownFields.size
        // Strings are never packed, so each element costs its own key, length and bytes. Example:
        // ["ab", "c"] adds (1+1+2) + (1+1+1) = 7 bytes, and an empty list adds 0.
        size += STRING.asRepeated().encodedSizeWithTag(1, value.pass_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenerateApplePassResponse) {
        // Every element is written, an empty string included, because there is no default check
        // per element.
        STRING.asRepeated().encodeWithTag(writer, 1, value.pass_data)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields go first here so that they end up last, matching the forward encode's byte
      // layout.
      override fun encode(writer: ReverseProtoWriter, `value`: GenerateApplePassResponse) {
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 1, value.pass_data)
      }

      override fun decode(reader: ProtoReader): GenerateApplePassResponse {
        // Each tag 1 record appends one element, so duplicates are kept and the order follows the
        // input.
        val pass_data = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pass_data.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateApplePassResponse(
          pass_data = pass_data,
          unknownFields = unknownFields
        )
      }

      // The strings are kept and only unknownFields are cleared.
      override fun redact(`value`: GenerateApplePassResponse): GenerateApplePassResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateApplePassResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
