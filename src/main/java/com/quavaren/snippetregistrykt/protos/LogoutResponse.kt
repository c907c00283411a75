/*
 * Holds a logout reply made of an optional ApiCommonData message and a text message, encoded and
 * decoded by the companion ADAPTER and parcelled by CREATOR. api_common_data is nullable and
 * written only when present, while message is skipped when empty, so the two fields mark absence
 * in different ways. redact hands the nested message to ApiCommonData's own adapter, so redaction
 * reaches into it as well.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * A null api_common_data means the field was not in the input; no empty default message stands in
 * its place.
 */
public class LogoutResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 0,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LogoutResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogoutResponse) return false
    if (message != other.message) return false
    if (api_common_data != other.api_common_data) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested message adds 0 to the mix in place of a hash.
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested message is printed only when set, while message always appears, even when empty.
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "LogoutResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    api_common_data: ApiCommonData? = this.api_common_data,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): LogoutResponse = LogoutResponse(api_common_data, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogoutResponse> = object : ProtoAdapter<LogoutResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      LogoutResponse::class,
      "type.googleapis.com/zomato.ed_snippets.LogoutResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: LogoutResponse): Int {
        var size = value.unknownFields.size
        // The nested message's size comes from ApiCommonData's adapter and includes its tag and
        // length prefix.
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(1, value.api_common_data)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogoutResponse) {
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Tag 2 goes in before tag 1 because the reverse writer builds the output from the end.
      override fun encode(writer: ReverseProtoWriter, `value`: LogoutResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
      }

      override fun decode(reader: ProtoReader): LogoutResponse {
        var api_common_data: ApiCommonData? = null
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the first nested message rather than merging with it.
            1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogoutResponse(
          api_common_data = api_common_data,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Nested data is redacted by its own adapter and the unknown bytes are cleared; the text
      // message stays.
      override fun redact(`value`: LogoutResponse): LogoutResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<LogoutResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
