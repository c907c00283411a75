/*
 * Wraps one optional status message under tag 1 in a proto3 message, with the companion adapter
 * handling size, encoding, decoding and redaction. A null status writes nothing, and a decoded
 * message without tag 1 has a null status. Unknown tags survive a decode and re-encode round trip,
 * count toward equality and the cached hash, and are removed by redact.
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
import okio.ByteString

public class VerifyAccountDeletionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VerifyAccountDeletionResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; copy is the Kotlin route to a modified response.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are compared before status, and both must match for the responses to be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerifyAccountDeletionResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * With a null status the result is unknownFields.hashCode() * 37, stored in the inherited slot
   * unless that value is 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * A response with a null status prints as VerifyAccountDeletionResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.status != null) result += """status=${this.status}"""
    return result.joinToString(prefix = "VerifyAccountDeletionResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): VerifyAccountDeletionResponse = VerifyAccountDeletionResponse(status, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerifyAccountDeletionResponse> = object : ProtoAdapter<VerifyAccountDeletionResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      VerifyAccountDeletionResponse::class,
      "type.googleapis.com/zomato.ed_snippets.VerifyAccountDeletionResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Needs no null check because the adapter returns 0 for a null status, so the total is the
      // unknown bytes plus the tagged status when one is present.
      override fun encodedSize(`value`: VerifyAccountDeletionResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      // Status is written first and unknown bytes last, the same layout the reverse writer reaches
      // by writing them in the opposite order.
      override fun encode(writer: ProtoWriter, `value`: VerifyAccountDeletionResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: VerifyAccountDeletionResponse) {
        writer.writeBytes(value.unknownFields)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // If tag 1 appears more than once, the last decoded status is kept.
      override fun decode(reader: ProtoReader): VerifyAccountDeletionResponse {
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerifyAccountDeletionResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // A present status is redacted through its own adapter and a null status stays null; unknown
      // bytes are always dropped.
      override fun redact(`value`: VerifyAccountDeletionResponse): VerifyAccountDeletionResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcelled response keeps its unknown bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<VerifyAccountDeletionResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
