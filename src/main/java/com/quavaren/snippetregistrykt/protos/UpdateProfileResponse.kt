/*
 * Wraps two optional nested messages, a status and a success action, as a proto3 message. Its
 * companion ADAPTER sizes, encodes, decodes and redacts the message by handing each field to
 * ApiStatus.ADAPTER or ClickAction.ADAPTER. Both fields default to null, and decode leaves a
 * missing one null. Unknown tags read during decode are kept in unknownFields and written after
 * the known fields.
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

public class UpdateProfileResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 1,
  )
  val success_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateProfileResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The order of the checks only decides which mismatch returns first; true needs all three values
   * to match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateProfileResponse) return false
    if (success_action != other.success_action) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 before the next multiply, so the hash cannot tell an absent status
      // from one whose own hash is 0.
      result = result * 37 + (this.status?.hashCode() ?: 0)
      result = result * 37 + (success_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field prints as UpdateProfileResponse{}.
    if (this.status != null) result += """status=${this.status}"""
    if (success_action != null) result += """success_action=$success_action"""
    return result.joinToString(prefix = "UpdateProfileResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    success_action: ClickAction? = this.success_action,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateProfileResponse = UpdateProfileResponse(status, success_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateProfileResponse> = object : ProtoAdapter<UpdateProfileResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateProfileResponse::class,
      "type.googleapis.com/zomato.ed_snippets.UpdateProfileResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UpdateProfileResponse): Int {
        var size = value.unknownFields.size
        // status is passed without a null check, unlike success_action. How a null status is sized
        // and written therefore depends on ApiStatus.ADAPTER's encodedSizeWithTag and
        // encodeWithTag.
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.success_action)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateProfileResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.success_action)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the reverse order of the forward encode, so the finished bytes still read
      // status, then success_action, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateProfileResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.success_action)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Each nested value is decoded by its own adapter. A repeated tag replaces the earlier value
      // rather than merging with it.
      override fun decode(reader: ProtoReader): UpdateProfileResponse {
        var status: ApiStatus? = null
        var success_action: ClickAction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> success_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateProfileResponse(
          status = status,
          success_action = success_action,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each nested message that is present is redacted by its own adapter,
      // nulls stay null, and unknown fields are dropped.
      override fun redact(`value`: UpdateProfileResponse): UpdateProfileResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // This creator is built on ADAPTER, so parceling uses the same encode and decode as above.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateProfileResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
