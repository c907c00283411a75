/*
 * Wraps a single url string as an immutable, parcelable proto3 message, with any unrecognized tags
 * kept as raw bytes. The companion ADAPTER writes the url under tag 1 only when it is non-empty,
 * and decode falls back to "" when the tag is absent. Unknown tags go into unknownFields, which
 * equals, the cached hash and both encoders carry along, while redact clears them. CREATOR builds
 * instances from a Parcel through the same adapter.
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

class LogoutActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogoutActionData, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogoutActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    return true
  }

  /**
   * A zero in the cache means the hash has not been computed yet. The result is unknownFields'
   * hash times 37 plus the url hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + url.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The url is printed through sanitize even when it is empty, giving
    // "LogoutActionData{url=...}".
    result += """url=${sanitize(url)}"""
    return result.joinToString(prefix = "LogoutActionData{", separator = ", ", postfix = "}")
  }

  fun copy(url: String = this.url, unknownFields: ByteString = this.unknownFields): LogoutActionData
      = LogoutActionData(url, unknownFields)

  @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogoutActionData> = object : ProtoAdapter<LogoutActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogoutActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.LogoutActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This condition must mirror encode's check. Otherwise a nested instance would get a length
      // prefix that disagrees with the bytes actually written.
      override fun encodedSize(value: LogoutActionData): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LogoutActionData) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        writer.writeBytes(value.unknownFields)
      }

      // Writing unknownFields first with the reverse writer places them after the url in the final
      // output, the same layout the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: LogoutActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      // If tag 1 repeats, each decode overwrites url, so the last occurrence is the one kept.
      override fun decode(reader: ProtoReader): LogoutActionData {
        var url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogoutActionData(
          url = url,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes and leaves the url in place.
      override fun redact(value: LogoutActionData): LogoutActionData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogoutActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
