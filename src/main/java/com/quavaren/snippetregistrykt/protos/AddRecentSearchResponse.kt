/*
 * Wraps an optional ApiStatus message and converts it to and from protobuf through the companion
 * ADAPTER, which CREATOR also uses for Android parcelling. A null status means the field is
 * absent: size and encode skip tag 1 entirely, and decode leaves it null when no tag-1 record
 * appears. Other tags are kept as raw unknownFields and written back after the status, so
 * unrecognised data survives a round trip. equals, hashCode and copy cover both the status and
 * unknownFields.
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

/**
 * Under OMIT_IDENTITY the field is written only when present, so null and absent are the same on
 * the wire.
 */
class AddRecentSearchResponse (
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddRecentSearchResponse, Nothing>(ADAPTER, unknownFields) {

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddRecentSearchResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. A null status
   * contributes 0, so an empty response with unknownFields hashing to 7 gets 7 * 37 = 259.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null status is left out of the text, so an empty response prints
    // "AddRecentSearchResponse{}".
    status?.let { result += """status=$it""" }
    return result.joinToString(prefix = "AddRecentSearchResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): AddRecentSearchResponse = AddRecentSearchResponse(status, unknownFields)

  /**
   * newBuilder always throws, so copy is the supported way to change a field.
   */
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AddRecentSearchResponse> = object : ProtoAdapter<AddRecentSearchResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddRecentSearchResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.AddRecentSearchResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: AddRecentSearchResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AddRecentSearchResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer backwards, so the unknown bytes written first appear
      // after the status.
      override fun encode(writer: ReverseProtoWriter, `value`: AddRecentSearchResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): AddRecentSearchResponse {
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record replaces the previous value, so when the status appears twice,
            // only the last one decoded is kept.
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddRecentSearchResponse(
          status = status,
          unknownFields = unknownFields
        )
      }

      // A present status is redacted by ApiStatus.ADAPTER, null stays null, and the unknown bytes
      // are discarded.
      override fun redact(`value`: AddRecentSearchResponse): AddRecentSearchResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AddRecentSearchResponse> = newCreator(ADAPTER)
  }
}
