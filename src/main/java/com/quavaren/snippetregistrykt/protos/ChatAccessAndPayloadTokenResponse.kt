/*
 * Defines a response message that holds an optional ApiStatus, an optional
 * ChatAccessTokenResponse.Token, a payload token string and optional ApiCommonData, with a
 * protobuf codec and Parcelable support. The three message fields are nullable, and null stands
 * for "absent": encode skips them, toString leaves them out and hashCode counts them as 0.
 * payload_token follows proto3 string rules, where "" is not written. The companion ADAPTER sizes,
 * encodes, decodes and redacts the message by delegating each nested field to that field type's
 * own ADAPTER. CREATOR reuses that adapter for parceling.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * With all defaults and no unknown bytes, this message encodes to zero bytes.
 */
public class ChatAccessAndPayloadTokenResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatAccessTokenResponse${'$'}Token#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val access_token: ChatAccessTokenResponse.Token? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val payload_token: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatAccessAndPayloadTokenResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message =
      "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  /**
   * Always throws; use the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested messages are compared through their own equals, and a null field equals only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatAccessAndPayloadTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (access_token != other.access_token) return false
    if (payload_token != other.payload_token) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * Null nested fields add 0. For a default instance, payload_token "" also hashes to 0, so the
   * result is unknownFields.hashCode() times 37^4, that is 1874161.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (access_token?.hashCode() ?: 0)
      result = result * 37 + payload_token.hashCode()
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null nested fields are omitted, while payload_token is always listed after going through
   * sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    status?.let { result += """status=$it""" }
    access_token?.let { result += """access_token=$it""" }
    result += """payload_token=${sanitize(payload_token)}"""
    api_common_data?.let { result += """api_common_data=$it""" }
    return result.joinToString(prefix = "ChatAccessAndPayloadTokenResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps its current value, including unknownFields.
   */
  public fun copy(
    status: ApiStatus? = this.status,
    access_token: ChatAccessTokenResponse.Token? = this.access_token,
    payload_token: String = this.payload_token,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): ChatAccessAndPayloadTokenResponse = ChatAccessAndPayloadTokenResponse(status, access_token,
      payload_token, api_common_data, unknownFields)

  public companion object {
    // Declared as proto3 and length-delimited, so a nested use of this message is written with a
    // length prefix.
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatAccessAndPayloadTokenResponse> = object :
        ProtoAdapter<ChatAccessAndPayloadTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChatAccessAndPayloadTokenResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ChatAccessAndPayloadTokenResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each nested size from encodedSizeWithTag covers its tag, its length prefix and its body.
      // The null and "" checks must mirror encode exactly.
      public override fun encodedSize(`value`: ChatAccessAndPayloadTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.access_token != null) size +=
            ChatAccessTokenResponse.Token.ADAPTER.encodedSizeWithTag(2, value.access_token)
        if (value.payload_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.payload_token)
        if (value.api_common_data != null) size +=
            ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        return size
      }

      // Fields are written in tag order 1 to 4, followed by the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ChatAccessAndPayloadTokenResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.access_token != null)
            ChatAccessTokenResponse.Token.ADAPTER.encodeWithTag(writer, 2, value.access_token)
        if (value.payload_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.payload_token)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse to suit the back-to-front writer, which yields the same byte
      // order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: ChatAccessAndPayloadTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.payload_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.payload_token)
        if (value.access_token != null)
            ChatAccessTokenResponse.Token.ADAPTER.encodeWithTag(writer, 2, value.access_token)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // If a message tag repeats, the later decoded value replaces the earlier one; nothing is
      // merged. Absent tags stay null or "".
      public override fun decode(reader: ProtoReader): ChatAccessAndPayloadTokenResponse {
        var status: ApiStatus? = null
        var access_token: ChatAccessTokenResponse.Token? = null
        var payload_token: String = ""
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when  {
            tag == 1 -> status = ApiStatus.ADAPTER.decode(reader)
            tag == 2 -> access_token = ChatAccessTokenResponse.Token.ADAPTER.decode(reader)
            tag == 3 -> payload_token = ProtoAdapter.STRING.decode(reader)
            tag == 4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatAccessAndPayloadTokenResponse(
          status = status,
          access_token = access_token,
          payload_token = payload_token,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its adapter's redacted form, and null stays
      // null. payload_token is kept as it is, and unknown bytes are cleared.
      public override
          fun redact(`value`: ChatAccessAndPayloadTokenResponse): ChatAccessAndPayloadTokenResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        access_token = value.access_token?.let(ChatAccessTokenResponse.Token.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel contents are this message's protobuf encoding, produced and read back through
    // ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ChatAccessAndPayloadTokenResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
