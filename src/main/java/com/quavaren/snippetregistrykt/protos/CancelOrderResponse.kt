/*
 * Wraps a single optional ApiStatus sub-message under tag 1 in a proto3 response, along with
 * unrecognised wire bytes kept as they arrived. The companion ADAPTER does all sizing, encoding,
 * decoding and redaction, and it hands the status itself to ApiStatus.ADAPTER. The Parcelable
 * CREATOR reuses the same adapter. A null status means the field is absent: it is skipped when
 * writing, left out of toString and hashed as 0.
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

import okio.ByteString

public class CancelOrderResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CancelOrderResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Passing null for status produces a response that has no status field on the wire.
   */
  public fun copy(status: ApiStatus? = this.status, unknownFields: ByteString =
      this.unknownFields): CancelOrderResponse = CancelOrderResponse(status, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelOrderResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * Zero doubles as the not-yet-computed marker for the cached hash, so a true hash of 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "CancelOrderResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelOrderResponse> = object : ProtoAdapter<CancelOrderResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelOrderResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.CancelOrderResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CancelOrderResponse): Int {
        var size = value.unknownFields.size
        // Only null is skipped here, so a present status is counted even when all of its own
        // fields are defaults. In that case it still takes at least a tag byte and a zero length
        // byte.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CancelOrderResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer places them at the end of the
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: CancelOrderResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): CancelOrderResponse {
        var status: ApiStatus? = null
        // A repeated tag 1 replaces the status decoded earlier rather than merging into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelOrderResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction reaches one level down through ApiStatus.ADAPTER.redact and drops this message's
      // unknown bytes. A null status stays null.
      override fun redact(`value`: CancelOrderResponse): CancelOrderResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CancelOrderResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
