/*
 * Holds a proto3 request message with a list of strings and two single strings, together with the
 * Wire adapter that turns it into protobuf bytes and back. The constructor stores an immutable
 * copy of the list. ADAPTER computes the size of a message and encodes it, either forward or in
 * reverse, and decodes it again. CREATOR reuses ADAPTER so the message can travel in an Android
 * parcel. A string that equals the empty default is never written, and decoding a missing field
 * gives back the empty string. Tags the decoder does not recognise are kept in unknownFields and
 * written out again on encode.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class SetCrossAppEntityIDsRequest(
  encrypted_values: List<String> = listOf(),
  device_id: String = "",
  res_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetCrossAppEntityIDsRequest, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, schemaIndex = 0)
  val encrypted_values: List<String> = immutableCopyOf("encrypted_values", encrypted_values)

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val device_id: String = device_id

  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val res_id: String = res_id

  /**
   * This always throws AssertionError, so use copy to get a changed message instead.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetCrossAppEntityIDsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (encrypted_values != other.encrypted_values) return false
    if (device_id != other.device_id) return false
    if (res_id != other.res_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base-class field, with 0 meaning "not computed yet". A message
    // whose hash really is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + encrypted_values.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + res_id.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the text, but both strings are always printed, even when they
    // are empty.
    if (encrypted_values.isNotEmpty()) result += """encrypted_values=${sanitize(encrypted_values)}"""
    result += """device_id=${sanitize(device_id)}"""
    result += """res_id=${sanitize(res_id)}"""
    return result.joinToString(prefix = "SetCrossAppEntityIDsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    encrypted_values: List<String> = this.encrypted_values,
    device_id: String = this.device_id,
    res_id: String = this.res_id,
    unknownFields: ByteString = this.unknownFields
  ): SetCrossAppEntityIDsRequest = SetCrossAppEntityIDsRequest(
    encrypted_values = encrypted_values,
    device_id = device_id,
    res_id = res_id,
    unknownFields = unknownFields
  )

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetCrossAppEntityIDsRequest> = object : ProtoAdapter<SetCrossAppEntityIDsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetCrossAppEntityIDsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SetCrossAppEntityIDsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SetCrossAppEntityIDsRequest): Int {
        var size = value.unknownFields.size
        // Strings cannot be packed, so each element costs its own tag-1 field. An empty list adds
        // 0 bytes.
        size += STRING.asRepeated().encodedSizeWithTag(1, value.encrypted_values)
        // The proto3 default is skipped. For example, device_id "ab" adds 1 tag byte, 1 length
        // byte and 2 data bytes, so 4 in all, while "" adds nothing.
        if (value.device_id != "") size += STRING.encodedSizeWithTag(2, value.device_id)
        if (value.res_id != "") size += STRING.encodedSizeWithTag(3, value.res_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetCrossAppEntityIDsRequest) {
        STRING.asRepeated().encodeWithTag(writer, 1, value.encrypted_values)
        if (value.device_id != "") STRING.encodeWithTag(writer, 2, value.device_id)
        if (value.res_id != "") STRING.encodeWithTag(writer, 3, value.res_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backward, so the steps run in reverse
      // here. The finished bytes then match the forward encode: tag 1, then 2, then 3, then the
      // unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: SetCrossAppEntityIDsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.res_id != "") STRING.encodeWithTag(writer, 3, value.res_id)
        if (value.device_id != "") STRING.encodeWithTag(writer, 2, value.device_id)
        STRING.asRepeated().encodeWithTag(writer, 1, value.encrypted_values)
      }

      public override fun decode(reader: ProtoReader): SetCrossAppEntityIDsRequest {
        val encrypted_values = mutableListOf<String>()
        var device_id: String = ""
        var res_id: String = ""
        // forEachTag reads each field in turn and returns the bytes of the unrecognised ones. Each
        // tag-1 occurrence appends to the list, while a repeated tag 2 or 3 overwrites the earlier
        // value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> encrypted_values.add(STRING.decode(reader))
            2 -> device_id = STRING.decode(reader)
            3 -> res_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetCrossAppEntityIDsRequest(
          encrypted_values = encrypted_values,
          device_id = device_id,
          res_id = res_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared here; the list and both strings stay as they are.
      public override fun redact(`value`: SetCrossAppEntityIDsRequest): SetCrossAppEntityIDsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SetCrossAppEntityIDsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
