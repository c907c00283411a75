/*
 * Holds an immutable proto3 message with an optional status message, an optional click action and
 * a boolean flag, together with its Wire adapter and Android Parcelable creator. A null nested
 * field means absent and is skipped in sizing, encoding, hashing and toString. The flag defaults
 * to false and is written only when true. The adapter delegates nested parts to ApiStatus.ADAPTER
 * and ClickAction.ADAPTER, and redaction recurses through those same adapters.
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
 * OMIT_IDENTITY means a false should_fail_silently is never written and decodes back to false.
 */
class ApiCallOnTapResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val success_action: ClickAction? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val should_fail_silently: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ApiCallOnTapResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCallOnTapResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (success_action != other.success_action) return false
    if (should_fail_silently != other.should_fail_silently) return false
    return true
  }

  /**
   * Null nested fields contribute 0. The result is cached in super.hashCode, where 0 means it has
   * not been computed yet.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (success_action?.hashCode() ?: 0)
      result = result * 37 + should_fail_silently.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null nested fields are left out of the text, but the flag is always printed.
    if (status != null) result += """status=$status"""
    if (success_action != null) result += """success_action=$success_action"""
    result += """should_fail_silently=$should_fail_silently"""
    return result.joinToString(prefix = "ApiCallOnTapResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    success_action: ClickAction? = this.success_action,
    should_fail_silently: Boolean = this.should_fail_silently,
    unknownFields: ByteString = this.unknownFields
  ): ApiCallOnTapResponse = ApiCallOnTapResponse(status, success_action, should_fail_silently,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCallOnTapResponse> =
        object : ProtoAdapter<ApiCallOnTapResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCallOnTapResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiCallOnTapResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must agree with encode field by field. For example, with both nested fields null and
      // the flag true, the size is 2 bytes plus the unknown bytes: one byte for the tag 3 varint
      // key and one byte for the value 1.
      public override fun encodedSize(value: ApiCallOnTapResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
            value.success_action)
        if (value.should_fail_silently) size += BOOL.encodedSizeWithTag(3,
            value.should_fail_silently)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ApiCallOnTapResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.success_action)
        if (value.should_fail_silently) BOOL.encodeWithTag(writer, 3, value.should_fail_silently)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written last-first, because the reverse writer prepends. The result is the same
      // byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: ApiCallOnTapResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.should_fail_silently) BOOL.encodeWithTag(writer, 3, value.should_fail_silently)
        if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.success_action)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): ApiCallOnTapResponse {
        var status: ApiStatus? = null
        var success_action: ClickAction? = null
        var should_fail_silently: Boolean = false
        // Each nested tag simply assigns the decoded message, so if tag 1 or 2 appears twice, the
        // later one replaces the earlier. Tags other than 1 to 3 are kept as unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> success_action = ClickAction.ADAPTER.decode(reader)
            3 -> should_fail_silently = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCallOnTapResponse(
          status = status,
          success_action = success_action,
          should_fail_silently = should_fail_silently,
          unknownFields = unknownFields
        )
      }

      // Present nested messages are redacted through their own adapters, and unknown fields are
      // dropped. The boolean flag is kept unchanged.
      public override fun redact(value: ApiCallOnTapResponse): ApiCallOnTapResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry this message as its proto encoding produced by ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCallOnTapResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
