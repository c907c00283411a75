/*
 * Holds a proto3 response with an optional status, a message string and optional common data, plus
 * the raw bytes of any fields the schema does not name. The companion ADAPTER drives every
 * conversion. decode collects tags into locals and then builds the immutable instance. encodedSize
 * and both encode overloads skip fields left at their default. redact recurses into nested
 * messages and drops unknown bytes. CREATOR builds on the same ADAPTER so the message can also
 * cross Android process boundaries as a Parcelable.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ShareFeedbackResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val message: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY
  )
  val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ShareFeedbackResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so new instances come only from the constructor, copy or
   * ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ShareFeedbackResponse) return false
    // Unknown field bytes take part in equality, so two responses that differ only in unrecognised
    // tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (message != other.message) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and zero means not yet computed, so a message
    // whose real hash is zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, and a null nested message
      // contributes 0.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // message is always listed, even when empty, and passes through sanitize, while null nested
    // messages are omitted entirely.
    result += """message=${sanitize(message)}"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    return result.joinToString(prefix = "ShareFeedbackResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: ApiStatus? = this.status,
    message: String = this.message,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields
  ): ShareFeedbackResponse = ShareFeedbackResponse(status, message, api_common_data, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ShareFeedbackResponse> = object :
        ProtoAdapter<ShareFeedbackResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ShareFeedbackResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ShareFeedbackResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ShareFeedbackResponse): Int {
        var size = value.unknownFields.size
        // Fields at their proto3 default (null or empty string) are skipped exactly as encode
        // skips them, so the computed size matches the bytes actually written.
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ShareFeedbackResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        // Unknown bytes are appended after the known fields, so tags this type does not recognise
        // survive a decode followed by a re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ShareFeedbackResponse) {
        // The reverse writer fills its buffer from the end, so unknown bytes go first and tags go
        // from 3 down to 1, which yields the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
            value.api_common_data)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): ShareFeedbackResponse {
        var status: ApiStatus? = null
        var message: String = ""
        var api_common_data: ApiCommonData? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField, and a tag seen
        // twice overwrites the earlier value, so the last occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ShareFeedbackResponse(
          status = status,
          message = message,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // message is kept unchanged, nested messages are redacted through their own adapters, and
      // unknown bytes are discarded.
      override fun redact(`value`: ShareFeedbackResponse): ShareFeedbackResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ShareFeedbackResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
