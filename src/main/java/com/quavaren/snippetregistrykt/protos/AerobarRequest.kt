/*
 * Represents a proto3 message that holds a string-to-string map of app-stored properties. Its
 * companion supplies the ProtoAdapter that turns the message into protobuf bytes and back, and an
 * Android Parcelable creator built on that adapter. Encoding writes each map entry under tag 1 and
 * then any unknown bytes that were kept. Decoding merges the tag-1 entries into one map and keeps
 * unrecognised tags as unknown bytes. Equality and the cached hash cover both the map and those
 * unknown bytes.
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

import okio.ByteString

public class AerobarRequest(
  app_stored_properties: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AerobarRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * The value is kept through immutableCopyOf, so it cannot be mutated through this property.
   */
  public val app_stored_properties: Map<String, String> =
      immutableCopyOf("app_stored_properties", app_stored_properties)

  /**
   * Builders are not supported here, so this call always throws; use copy() instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(app_stored_properties: Map<String, String> = this.app_stored_properties,
      unknownFields: ByteString = this.unknownFields): AerobarRequest = AerobarRequest(app_stored_properties,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AerobarRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (app_stored_properties != other.app_stored_properties) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means "not computed yet". A message whose real
    // hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-bytes hash u and map hash m, the result is u*37 + m.
      result = result * 37 + app_stored_properties.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so an empty request prints as "AerobarRequest{}".
    if (app_stored_properties.isNotEmpty()) result += """app_stored_properties=$app_stored_properties"""
    return result.joinToString(prefix = "AerobarRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AerobarRequest> = object : ProtoAdapter<AerobarRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AerobarRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.AerobarRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The map adapter is created lazily on first use. It writes each key/value pair as its own
      // tag-1 entry, with the key and value both as strings.
      private val app_stored_propertiesAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(`value`: AerobarRequest): Int {
        var size = value.unknownFields.size
        // This must count exactly the bytes that encode() writes, because the writer relies on the
        // size for length prefixes.
        size += app_stored_propertiesAdapter.encodedSizeWithTag(1, value.app_stored_properties)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AerobarRequest) {
        app_stored_propertiesAdapter.encodeWithTag(writer, 1, value.app_stored_properties)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so fields are written last-to-first.
      // That yields the same byte order as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, `value`: AerobarRequest) {
        writer.writeBytes(value.unknownFields)
        app_stored_propertiesAdapter.encodeWithTag(writer, 1, value.app_stored_properties)
      }

      public override fun decode(reader: ProtoReader): AerobarRequest {
        val app_stored_properties = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to one entry, and putAll merges it in. If a key repeats,
            // the later record's value wins.
            1 -> app_stored_properties.putAll(app_stored_propertiesAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AerobarRequest(
          app_stored_properties = app_stored_properties,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; the map has no redacted fields and is kept unchanged.
      public override fun redact(`value`: AerobarRequest): AerobarRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writing and reading go through ADAPTER, so the parcel holds the protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AerobarRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
