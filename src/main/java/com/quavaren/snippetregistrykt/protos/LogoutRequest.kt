/*
 * Wraps a single all_devices flag as a proto3 message that the companion ADAPTER encodes and
 * decodes and CREATOR parcels. False is the default and is never written, so a default request
 * encodes to nothing beyond any kept unknown fields. decode gives false when tag 1 is absent.
 */
package com.quavaren.snippetregistrykt.protos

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

/**
 * The flag has no nullable state, so a request read without tag 1 cannot be told apart from one
 * that sent false.
 */
public class LogoutRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val all_devices: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogoutRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogoutRequest) return false
    if (all_devices != other.all_devices) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Boolean.hashCode gives 1231 for true and 1237 for false, mixed in after the hash of the
      // unknown bytes.
      result = result * 37 + all_devices.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """all_devices=$all_devices"""
    return result.joinToString(prefix = "LogoutRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    all_devices: Boolean = this.all_devices,
    unknownFields: ByteString = this.unknownFields,
  ): LogoutRequest = LogoutRequest(all_devices, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogoutRequest> = object : ProtoAdapter<LogoutRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LogoutRequest::class,
      "type.googleapis.com/zomato.ed_snippets.LogoutRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: LogoutRequest): Int {
        var size = value.unknownFields.size
        // Only true is counted: one key byte for tag 1 with varint type plus one value byte, so 2.
        if (value.all_devices != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.all_devices)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogoutRequest) {
        if (value.all_devices != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_devices)
        writer.writeBytes(value.unknownFields)
      }

      // With one field, reverse order matters only for the unknown bytes, which go in first so
      // they end up last.
      override fun encode(writer: ReverseProtoWriter, `value`: LogoutRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.all_devices != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.all_devices)
      }

      override fun decode(reader: ProtoReader): LogoutRequest {
        var all_devices: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 leaves the last value read.
            1 -> all_devices = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogoutRequest(
          all_devices = all_devices,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the flag is kept.
      override fun redact(`value`: LogoutRequest): LogoutRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Depends on ADAPTER being initialised already, so it must stay below it.
    @JvmField
    public val CREATOR: Parcelable.Creator<LogoutRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
