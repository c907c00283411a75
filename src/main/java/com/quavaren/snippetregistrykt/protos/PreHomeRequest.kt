/*
 * Holds a proto3 request made of two latitude and longitude pairs and a string-to-string map, and
 * converts it to and from protobuf bytes through the companion ADAPTER. The four doubles are
 * skipped on write when exactly 0.0, and the map is written as one tag 5 record per entry. decode
 * gathers the entries into a mutable map, and the constructor copies that map into an unmodifiable
 * one. equals, hashCode and toString cover all five fields plus unknownFields, and CREATOR carries
 * parcels through the same adapter.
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
import okio.ByteString

/**
 * A coordinate of exactly 0.0 is not written, so after a round trip it looks the same as one that
 * was never set. post_body arrives as a plain parameter and is stored by the property below.
 */
public class PreHomeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val gps_lat: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val gps_lng: Double = 0.0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val user_lat: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val user_lng: Double = 0.0,
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PreHomeRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 5,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  /**
   * Copies the caller's map into an unmodifiable one, so later changes to the argument do not
   * reach the message. The name string only labels errors raised during the copy.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Maps are equal when they hold the same entries, whatever their insertion order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreHomeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (gps_lat != other.gps_lat) return false
    if (gps_lng != other.gps_lng) return false
    if (user_lat != other.user_lat) return false
    if (user_lng != other.user_lng) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // Stored in super.hashCode after the first call; a result of exactly 0 is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.gps_lat.hashCode()
      result = result * 37 + this.gps_lng.hashCode()
      result = result * 37 + this.user_lat.hashCode()
      result = result * 37 + this.user_lng.hashCode()
      result = result * 37 + this.post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """gps_lat=${this.gps_lat}"""
    result += """gps_lng=${this.gps_lng}"""
    result += """user_lat=${this.user_lat}"""
    result += """user_lng=${this.user_lng}"""
    // An empty map is left out, while the four coordinates always print, e.g. PreHomeRequest()
    // prints PreHomeRequest{gps_lat=0.0, gps_lng=0.0, user_lat=0.0, user_lng=0.0}.
    if (this.post_body.isNotEmpty()) result += """post_body=${this.post_body}"""
    return result.joinToString(prefix = "PreHomeRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    gps_lat: Double = this.gps_lat,
    gps_lng: Double = this.gps_lng,
    user_lat: Double = this.user_lat,
    user_lng: Double = this.user_lng,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): PreHomeRequest = PreHomeRequest(gps_lat, gps_lng, user_lat, user_lng, post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PreHomeRequest> = object : ProtoAdapter<PreHomeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PreHomeRequest::class,
      "type.googleapis.com/zomato.ed_snippets.PreHomeRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Created on first use. Each map entry is encoded as a nested record with the key at tag 1
      // and the value at tag 2, both as strings.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Each nonzero double costs 9 bytes, one key byte and eight for the value. A request with
      // only gps_lat and gps_lng set therefore needs 18 bytes plus unknownFields, and an empty map
      // adds nothing.
      override fun encodedSize(`value`: PreHomeRequest): Int {
        var size = value.unknownFields.size
        if (value.gps_lat != 0.0) size += DOUBLE.encodedSizeWithTag(1, value.gps_lat)
        if (value.gps_lng != 0.0) size += DOUBLE.encodedSizeWithTag(2, value.gps_lng)
        if (value.user_lat != 0.0) size += DOUBLE.encodedSizeWithTag(3, value.user_lat)
        if (value.user_lng != 0.0) size += DOUBLE.encodedSizeWithTag(4, value.user_lng)
        size += post_bodyAdapter.encodedSizeWithTag(5, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PreHomeRequest) {
        if (value.gps_lat != 0.0) DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
        if (value.gps_lng != 0.0) DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
        if (value.user_lat != 0.0) DOUBLE.encodeWithTag(writer, 3, value.user_lat)
        if (value.user_lng != 0.0) DOUBLE.encodeWithTag(writer, 4, value.user_lng)
        post_bodyAdapter.encodeWithTag(writer, 5, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknownFields comes first and the tags follow from 5 down
      // to 1, giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PreHomeRequest) {
        writer.writeBytes(value.unknownFields)
        post_bodyAdapter.encodeWithTag(writer, 5, value.post_body)
        if (value.user_lng != 0.0) DOUBLE.encodeWithTag(writer, 4, value.user_lng)
        if (value.user_lat != 0.0) DOUBLE.encodeWithTag(writer, 3, value.user_lat)
        if (value.gps_lng != 0.0) DOUBLE.encodeWithTag(writer, 2, value.gps_lng)
        if (value.gps_lat != 0.0) DOUBLE.encodeWithTag(writer, 1, value.gps_lat)
      }

      override fun decode(reader: ProtoReader): PreHomeRequest {
        var gps_lat: Double = 0.0
        var gps_lng: Double = 0.0
        var user_lat: Double = 0.0
        var user_lng: Double = 0.0
        // Each tag 5 record carries one entry, so putAll accumulates the entries; if a key appears
        // again, the later value wins.
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> gps_lat = DOUBLE.decode(reader)
            2 -> gps_lng = DOUBLE.decode(reader)
            3 -> user_lat = DOUBLE.decode(reader)
            4 -> user_lng = DOUBLE.decode(reader)
            5 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PreHomeRequest(
          gps_lat = gps_lat,
          gps_lng = gps_lng,
          user_lat = user_lat,
          user_lng = user_lng,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Keeps the coordinates and post_body unchanged and drops only unknownFields.
      override fun redact(`value`: PreHomeRequest): PreHomeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PreHomeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
