/*
 * Models a proto3 request carrying an app type, a uuid, a device token and a push flag, and
 * converts it to and from the wire format through the companion ADAPTER. Every field has a proto3
 * default, the empty string or false. That default is never written and is what decode falls back
 * to, so a request built with all defaults encodes to no bytes beyond any unknownFields. Bytes of
 * unrecognized tags are kept and re-emitted, and equality and hashing cover every field plus those
 * bytes. CREATOR puts parceling on the same encoding.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * false is the default for push_enabled, so a request with push turned off and one where the field
 * was never set decode to equal objects.
 */
public class PushAddDeviceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val app_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val uuid: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val device_token: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val push_enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PushAddDeviceRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers cannot see this method, and a call from elsewhere throws AssertionError; copy
   * makes modified instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PushAddDeviceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (app_type != other.app_type) return false
    if (uuid != other.uuid) return false
    if (device_token != other.device_token) return false
    if (push_enabled != other.push_enabled) return false
    return true
  }

  /**
   * The hash is cached after the first call. The five parts combine left to right as ((((u*37 +
   * app_type)*37 + uuid)*37 + device_token)*37 + push_enabled).
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app_type.hashCode()
      result = result * 37 + uuid.hashCode()
      result = result * 37 + device_token.hashCode()
      result = result * 37 + push_enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """app_type=${sanitize(app_type)}"""
    result += """uuid=${sanitize(uuid)}"""
    result += """device_token=${sanitize(device_token)}"""
    // The boolean is printed as is; only the strings pass through sanitize.
    result += """push_enabled=$push_enabled"""
    return result.joinToString(prefix = "PushAddDeviceRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    app_type: String = this.app_type,
    uuid: String = this.uuid,
    device_token: String = this.device_token,
    push_enabled: Boolean = this.push_enabled,
    unknownFields: ByteString = this.unknownFields,
  ): PushAddDeviceRequest = PushAddDeviceRequest(app_type, uuid, device_token, push_enabled, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PushAddDeviceRequest> = object : ProtoAdapter<PushAddDeviceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PushAddDeviceRequest::class,
      "type.googleapis.com/zomato.ed_snippets.PushAddDeviceRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PushAddDeviceRequest): Int {
        var size = value.unknownFields.size
        if (value.app_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_type)
        if (value.uuid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uuid)
        if (value.device_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.device_token)
        // A true flag costs 2 bytes, one key byte for tag 4 and one varint byte, while false costs
        // nothing. For comparison, an app_type of "abc" adds 1 + 1 + 3 = 5 bytes.
        if (value.push_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.push_enabled)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PushAddDeviceRequest) {
        if (value.app_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_type)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        if (value.device_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_token)
        if (value.push_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.push_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // After the unknown bytes, reverse writing goes from tag 4 down to tag 1, so the finished
      // buffer starts with tag 1, as on the forward path.
      override fun encode(writer: ReverseProtoWriter, `value`: PushAddDeviceRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.push_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.push_enabled)
        if (value.device_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device_token)
        if (value.uuid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uuid)
        if (value.app_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_type)
      }

      override fun decode(reader: ProtoReader): PushAddDeviceRequest {
        var app_type: String = ""
        var uuid: String = ""
        var device_token: String = ""
        var push_enabled: Boolean = false
        // The locals start at the proto3 defaults, so a tag missing from the input leaves its
        // field empty or false. Unknown tags end up in the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_type = ProtoAdapter.STRING.decode(reader)
            2 -> uuid = ProtoAdapter.STRING.decode(reader)
            3 -> device_token = ProtoAdapter.STRING.decode(reader)
            4 -> push_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PushAddDeviceRequest(
          app_type = app_type,
          uuid = uuid,
          device_token = device_token,
          push_enabled = push_enabled,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so uuid and device_token are kept and only unknownFields
      // is cleared.
      override fun redact(`value`: PushAddDeviceRequest): PushAddDeviceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PushAddDeviceRequest> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version for Java serialization of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
