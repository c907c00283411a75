/*
 * Defines a protobuf message with a string field (tag 1) and a string-to-string map (tag 2), plus
 * the adapter that sizes, encodes, decodes and redacts it, and a Parcelable creator built on that
 * adapter. Field 1 is written only when it is non-empty; the map follows, then any preserved
 * unknown bytes. Decoding gathers fields into locals and builds a new immutable instance, so
 * unknown tags survive a decode-encode round trip. The adapter's encodedSize and encode must skip
 * the same fields, or the size will not match the bytes written.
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

class CrystalRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CrystalRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * The caller's map is copied into an immutable map, so later changes to the passed-in map do not
   * show through this property.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Always throws, so new instances with changed fields come from copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CrystalRefreshData) return false
    // Preserved unknown bytes count toward equality, so two messages with equal known fields but
    // different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means it has not been computed yet. A
    // message whose computed hash is exactly 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    // postback_params is always printed, passed through sanitize, while an empty map is left out
    // entirely.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "CrystalRefreshData{", separator = ", ", postfix = "}")
  }

  fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields
  ): CrystalRefreshData = CrystalRefreshData(postback_params, post_body, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CrystalRefreshData> = object : ProtoAdapter<CrystalRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CrystalRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.CrystalRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
         ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(value: CrystalRefreshData): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        // Unlike field 1, the map is sized by its adapter with no emptiness check here.
        size += postBodyAdapter.value.encodedSizeWithTag(2, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CrystalRefreshData) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so the steps run opposite to the forward encode and
      // produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: CrystalRefreshData) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      override fun decode(reader: ProtoReader): CrystalRefreshData {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 occurrence is merged with putAll. If the same key is decoded twice, the
            // later value replaces the earlier one.
            2 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CrystalRefreshData(
          postback_params = postback_params,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both known fields are kept unchanged.
      override fun redact(value: CrystalRefreshData): CrystalRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling goes through ADAPTER, so the parcelled form uses the same encoding as encode and
    // decode.
    @JvmField
    val CREATOR: Parcelable.Creator<CrystalRefreshData> = AndroidMessage.newCreator(ADAPTER)
  }
}
