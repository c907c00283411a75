/*
 * Wraps one proto3 string, input_text, in an immutable Android message and converts it to and from
 * protobuf bytes. All byte work goes through the companion ADAPTER: encodedSize and one of the two
 * encode methods when writing, decode when reading, and redact to strip content. CREATOR sends
 * Parcel round trips through the same ADAPTER. Tags the decoder does not know are kept as raw
 * bytes in unknownFields, which equals, hashCode and both encoders also use.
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

public class FillInputData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val input_text: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FillInputData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FillInputData) return false
    if (input_text != other.input_text) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result in the base message, and 0 means not computed yet, so a
    // hash that truly comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Int arithmetic wraps on overflow; e.g. if unknownFields hashes to 5 and input_text to 7,
      // the result is 5 * 37 + 7 = 192.
      result = result * 37 + input_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """input_text=${sanitize(input_text)}"""
    return result.joinToString(prefix = "FillInputData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    input_text: String = this.input_text,
    unknownFields: ByteString = this.unknownFields,
  ): FillInputData = FillInputData(input_text, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FillInputData> = object : ProtoAdapter<FillInputData>(
      FieldEncoding.LENGTH_DELIMITED,
      FillInputData::class,
      "type.googleapis.com/zomato.ed_snippets.FillInputData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FillInputData): Int {
        var size = value.unknownFields.size
        // An empty string is the proto3 default and is not written, so it adds nothing; "abc" adds
        // a one-byte key, a one-byte length and 3 bytes, 5 in all. This test must match encode,
        // because the forward writer uses this size as the length prefix when the message is
        // nested.
        if (value.input_text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.input_text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FillInputData) {
        if (value.input_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse: unknownFields
      // written first land last, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: FillInputData) {
        writer.writeBytes(value.unknownFields)
        if (value.input_text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input_text)
      }

      override fun decode(reader: ProtoReader): FillInputData {
        var input_text: String = ""
        // Unknown tags go to readUnknownField, and forEachTag returns them as bytes; if tag 1
        // occurs twice, the later string wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> input_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FillInputData(
          input_text = input_text,
          unknownFields = unknownFields
        )
      }

      // Clears only unknownFields; input_text is kept as it is.
      override fun redact(`value`: FillInputData): FillInputData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FillInputData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
