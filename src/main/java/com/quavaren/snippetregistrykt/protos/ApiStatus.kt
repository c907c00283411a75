/*
 * Holds a proto3 message that pairs a Status enum with a text message and converts it to and from
 * protobuf bytes through the companion ADAPTER. The adapter treats STATUS_SUCCESS and the empty
 * string as defaults that are never written, so a success with no message encodes to no field
 * bytes. Decode keeps enum numbers it cannot map rather than failing. copy is the way to derive a
 * changed instance, and CREATOR parcels the message through the same encoding.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ApiStatus(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Status#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val status: Status = Status.STATUS_SUCCESS,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ApiStatus, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    status: Status = this.status,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ApiStatus = ApiStatus(status, message, unknownFields)

  /**
   * Every field must match, including unknownFields, so two statuses with equal status and message
   * but different unknown bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field with 0 meaning "not yet computed", and it
   * mixes the same fields that equals compares.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """status=$status"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ApiStatus{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiStatus> = object : ProtoAdapter<ApiStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiStatus::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiStatus", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For status STATUS_SUCCESS and message "ok" the size is 4: the status is skipped as the
      // default, and the message takes one key byte, one length byte and two bytes of text.
      public override fun encodedSize(`value`: ApiStatus): Int {
        var size = value.unknownFields.size
        if (value.status != Status.STATUS_SUCCESS) size +=
            Status.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ApiStatus): Unit {
        if (value.status != Status.STATUS_SUCCESS) Status.ADAPTER.encodeWithTag(writer, 1,
            value.status)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so unknownFields go first, then tag 2, then tag 1,
      // which yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ApiStatus): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.status != Status.STATUS_SUCCESS) Status.ADAPTER.encodeWithTag(writer, 1,
            value.status)
      }

      public override fun decode(reader: ProtoReader): ApiStatus {
        var status: Status = Status.STATUS_SUCCESS
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no Status constant is stored as a varint unknown field. status
            // then stays at its default, but the number is written back out on re-encode instead
            // of being lost.
            1 -> try {
              status = Status.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiStatus(
          status = status,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; status and message are kept as they are.
      public override fun redact(`value`: ApiStatus): ApiStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ApiStatus> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
