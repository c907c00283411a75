/*
 * Carries a user id and an exclusive start key as a proto3 request, and keeps any unrecognised
 * wire fields as raw bytes alongside them. The companion ADAPTER is the single path for sizing,
 * encoding in forward or reverse order, decoding and redacting. CREATOR hands Android parceling to
 * that adapter. Both string fields default to empty and, under proto3 identity rules, are left off
 * the wire when empty, so after a round trip an empty string cannot be told apart from an absent
 * field.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * The tags 1 and 2 in the WireField annotations must match the tag numbers used in the adapter's
 * encode and decode branches.
 */
class GetTransactionsForUserRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val user_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val exclusive_start_key: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetTransactionsForUserRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetTransactionsForUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (exclusive_start_key != other.exclusive_start_key) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where a stored 0 means not yet computed,
   * so a message whose combined hash happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + exclusive_start_key.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """user_id=${Internal.sanitize(user_id)}"""
    result += """exclusive_start_key=${Internal.sanitize(exclusive_start_key)}"""
    return result.joinToString(prefix = "GetTransactionsForUserRequest{", separator = ", ", postfix
        = "}")
  }

  fun copy(
    user_id: String = this.user_id,
    exclusive_start_key: String = this.exclusive_start_key,
    unknownFields: ByteString = this.unknownFields
  ): GetTransactionsForUserRequest = GetTransactionsForUserRequest(user_id, exclusive_start_key,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetTransactionsForUserRequest> =
        object : ProtoAdapter<GetTransactionsForUserRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetTransactionsForUserRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetTransactionsForUserRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // For example, user_id "u1" with an empty start key and no unknown bytes sizes as one tag
      // byte, one length byte and two content bytes, giving 4.
      override fun encodedSize(`value`: GetTransactionsForUserRequest): Int {
        var size = value.unknownFields.size
        if (value.user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        if (value.exclusive_start_key != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.exclusive_start_key)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetTransactionsForUserRequest) {
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        if (value.exclusive_start_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.exclusive_start_key)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer emits from the end backwards, so the unknown bytes go first and the tags
      // run 2 then 1. This produces the same byte order as the forward encode: tag 1, tag 2, then
      // the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: GetTransactionsForUserRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.exclusive_start_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.exclusive_start_key)
        if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
      }

      // Fields missing from the input keep their empty defaults. If a tag repeats, the later value
      // overwrites the earlier one, and the bytes of any other tag are collected into
      // unknownFields.
      override fun decode(reader: ProtoReader): GetTransactionsForUserRequest {
        var user_id: String = ""
        var exclusive_start_key: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> exclusive_start_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetTransactionsForUserRequest(
          user_id = user_id,
          exclusive_start_key = exclusive_start_key,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, while user_id and exclusive_start_key are copied
      // through unchanged.
      override fun redact(`value`: GetTransactionsForUserRequest): GetTransactionsForUserRequest =
          value.copy(
        unknownFields = okio.ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetTransactionsForUserRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
