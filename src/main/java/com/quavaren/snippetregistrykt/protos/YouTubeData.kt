/*
 * Holds one protobuf message with a video ID string and a string-to-string parameter map, and
 * converts it to and from proto3 wire bytes. The companion ADAPTER does all encoding, decoding,
 * sizing and redaction, and CREATOR reuses that adapter so Android parcels carry the same bytes.
 * Tags the adapter does not recognise are kept as unknownFields through decode and written back on
 * encode.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class YouTubeData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val videoID: String = "",
  additional_params: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<YouTubeData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * The map is stored as an immutable copy, so later changes to the caller's map never reach the
   * message.
   */
  public val additional_params: Map<String, String> =
      immutableCopyOf("additional_params", additional_params)

  public fun copy(
    videoID: String = this.videoID,
    additional_params: Map<String, String> = this.additional_params,
    unknownFields: ByteString = this.unknownFields,
  ): YouTubeData = YouTubeData(videoID, additional_params, unknownFields)

  /**
   * Unknown fields are part of equality, so two messages that differ only in unrecognised bytes
   * are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YouTubeData) return false
    if (unknownFields != other.unknownFields) return false
    if (videoID != other.videoID) return false
    if (additional_params != other.additional_params) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a message
   * whose real hash is 0 recomputes on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + videoID.hashCode()
      result = result * 37 + additional_params.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """videoID=${sanitize(videoID)}"""
    // The map is printed only when non-empty, while videoID is always printed, even when it is "".
    if (additional_params.isNotEmpty()) result += """additional_params=$additional_params"""
    return result.joinToString(prefix = "YouTubeData{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<YouTubeData> = object : ProtoAdapter<YouTubeData>(
      FieldEncoding.LENGTH_DELIMITED, 
      YouTubeData::class, 
      "type.googleapis.com/zomato.ed_snippets.YouTubeData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: YouTubeData): Int {
        var size = value.unknownFields.size
        // Under proto3 identity omission an empty videoID adds no bytes; this sizing must match
        // encode byte for byte.
        if (value.videoID != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.videoID)
        size += additional_paramsAdapter.encodedSizeWithTag(2, value.additional_params)
        return size
      }

      override fun encode(writer: ProtoWriter, value: YouTubeData) {
        if (value.videoID != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.videoID)
        additional_paramsAdapter.encodeWithTag(writer, 2, value.additional_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so writing unknown fields first,
      // then tag 2, then tag 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: YouTubeData) {
        writer.writeBytes(value.unknownFields)
        additional_paramsAdapter.encodeWithTag(writer, 2, value.additional_params)
        if (value.videoID != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.videoID)
      }

      override fun decode(reader: ProtoReader): YouTubeData {
        var videoID: String = ""
        val additional_params = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> videoID = ProtoAdapter.STRING.decode(reader)
            // Each map entry arrives as its own tag-2 record and is merged with putAll, so a
            // repeated key keeps its later value.
            2 -> additional_params.putAll(additional_paramsAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return YouTubeData(
          videoID = videoID,
          additional_params = additional_params,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; videoID and the map are kept.
      override fun redact(`value`: YouTubeData): YouTubeData = value.copy(
        unknownFields = ByteString.EMPTY
      )

      // Created lazily on first use; each map entry is encoded as a nested key/value message under
      // tag 2.
      private val additional_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(keyAdapter = ProtoAdapter.STRING,
            valueAdapter = ProtoAdapter.STRING)
      }
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<YouTubeData> = AndroidMessage.newCreator(ADAPTER)
  }
}
