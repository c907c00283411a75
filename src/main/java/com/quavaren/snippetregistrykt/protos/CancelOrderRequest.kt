/*
 * Holds a proto3 request with two strings, order_id under tag 1 and order_type under tag 2, plus
 * any unrecognised wire bytes kept as they arrived. The companion ADAPTER moves data between the
 * object and the wire through encodedSize, encode and decode. The Android Parcelable CREATOR is
 * built on that same adapter, so parcelling is proto encoding too. Instances are immutable, and
 * copy is how changed values are made because newBuilder always throws.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

public class CancelOrderRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val order_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val order_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CancelOrderRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws an AssertionError, so callers must use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    order_id: String = this.order_id,
    order_type: String = this.order_type,
    unknownFields: ByteString = this.unknownFields,
  ): CancelOrderRequest = CancelOrderRequest(order_id, order_type, unknownFields)

  /**
   * Unknown fields take part in equality, so two requests with the same strings but different
   * preserved bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelOrderRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (order_type != other.order_type) return false
    return true
  }

  /**
   * The cached hash uses 0 to mean not yet computed, so a message whose hash really is 0 is
   * recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_id.hashCode()
      result = result * 37 + order_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order_id=${sanitize(order_id)}"""
    result += """order_type=${sanitize(order_type)}"""
    return result.joinToString(prefix = "CancelOrderRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelOrderRequest> = object :
        ProtoAdapter<CancelOrderRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelOrderRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.CancelOrderRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CancelOrderRequest): Int {
        var size = value.unknownFields.size
        // Empty strings are the proto3 default and are not counted. For order_id "abc" this adds 5
        // bytes: one tag byte, one length byte and three characters.
        if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
        if (value.order_type != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CancelOrderRequest) {
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
        if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards. Writing unknown bytes first and
      // then tag 2 before tag 1 leaves the final bytes in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CancelOrderRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_type)
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
      }

      override fun decode(reader: ProtoReader): CancelOrderRequest {
        var order_id: String = ""
        var order_type: String = ""
        // Fields absent from the input keep their "" default, and a tag seen more than once keeps
        // its later value. Tags other than 1 and 2 are collected into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> order_id = ProtoAdapter.STRING.decode(reader)
            2 -> order_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelOrderRequest(
          order_id = order_id,
          order_type = order_type,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and both strings are kept unchanged.
      override fun redact(`value`: CancelOrderRequest): CancelOrderRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CancelOrderRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
