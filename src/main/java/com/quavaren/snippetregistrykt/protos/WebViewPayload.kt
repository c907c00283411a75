/*
 * Holds a proto3 message with two string fields, params (tag 3) and bridge (tag 4), as an
 * immutable value that can be turned into protobuf bytes, read back, and passed through Android
 * parcels. The companion ADAPTER does all of the byte work: sizing, both encode variants, and
 * decoding. CREATOR reuses that adapter for Parcelable. Any tags the decoder does not recognize
 * are kept in unknownFields, so a decode followed by an encode writes them out again.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class WebViewPayload(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val params: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val bridge: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WebViewPayload, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, and the hidden deprecation keeps it out of sight for Kotlin callers, so
   * build instances with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebViewPayload) return false
    // unknownFields takes part in equality, so two payloads with the same strings but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (params != other.params) return false
    if (bridge != other.bridge) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means "not yet computed", so a combination
    // that really hashes to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + params.hashCode()
      result = result * 37 + bridge.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even when empty, and sanitize escapes each string before it
    // is embedded.
    result += """params=${sanitize(params)}"""
    result += """bridge=${sanitize(bridge)}"""
    return result.joinToString(prefix = "WebViewPayload{", separator = ", ", postfix = "}")
  }

  public fun copy(
    params: String = this.params,
    bridge: String = this.bridge,
    unknownFields: ByteString = this.unknownFields
  ): WebViewPayload = WebViewPayload(params, bridge, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WebViewPayload> = object :
        ProtoAdapter<WebViewPayload>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebViewPayload::class, 
      "type.googleapis.com/zomato.ed_snippets.WebViewPayload", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: WebViewPayload): Int {
        var size = value.unknownFields.size
        // An empty string is the proto3 default and is not written, so this check must match
        // encode exactly or the size given to a length prefix would be wrong.
        if (value.params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.params)
        if (value.bridge != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bridge)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: WebViewPayload): Unit {
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.params)
        if (value.bridge != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bridge)
        // Unrecognized bytes go after the known fields, in the order they were collected.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: WebViewPayload): Unit {
        // ReverseProtoWriter fills from the back, so the steps run in reverse: unknownFields, then
        // tag 4, then tag 3. The final byte order matches the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.bridge != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bridge)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.params)
      }

      public override fun decode(reader: ProtoReader): WebViewPayload {
        var params: String = ""
        var bridge: String = ""
        // A tag that is missing leaves its field as "", and a tag that appears twice keeps the
        // last value read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> params = ProtoAdapter.STRING.decode(reader)
            4 -> bridge = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WebViewPayload(
          params = params,
          bridge = bridge,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both strings and drops only the unrecognized bytes.
      public override fun redact(`value`: WebViewPayload): WebViewPayload = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<WebViewPayload> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
