/*
 * Holds a proto3 message with an optional ApiStatus at tag 1, a boolean at tag 2 and an sdkData
 * string at tag 3, along with unrecognised bytes. Following proto3, false and "" are not written,
 * and decode starts from those same defaults. An instance therefore survives encode and decode
 * with equality intact. The ADAPTER's three output methods share one set of skip conditions, and
 * redact cleans status through ApiStatus's adapter while leaving the scalar fields alone.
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

public class FetchPaymentInfoResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val shouldStartPaymentSelection: Boolean = false,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val sdkData: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FetchPaymentInfoResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * The type argument Nothing means no builder type exists, so this only throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchPaymentInfoResponse) return false
    // The fields are compared before unknownFields. The order changes only how soon a mismatch
    // returns, not the result.
    if (status != other.status) return false
    if (shouldStartPaymentSelection != other.shouldStartPaymentSelection) return false
    if (sdkData != other.sdkData) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 marks it as uncomputed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      // A Boolean hashes to 1231 for true and 1237 for false, so the flag always changes the
      // result.
      result = result * 37 + shouldStartPaymentSelection.hashCode()
      result = result * 37 + sdkData.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    // The flag and sdkData are always printed, even at their defaults. status appears only when
    // non-null.
    result += """shouldStartPaymentSelection=$shouldStartPaymentSelection"""
    result += """sdkData=${sanitize(sdkData)}"""
    return result.joinToString(prefix = "FetchPaymentInfoResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    status: ApiStatus? = this.status,
    shouldStartPaymentSelection: Boolean = this.shouldStartPaymentSelection,
    sdkData: String = this.sdkData,
    unknownFields: ByteString = this.unknownFields,
  ): FetchPaymentInfoResponse = FetchPaymentInfoResponse(status, shouldStartPaymentSelection, sdkData, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchPaymentInfoResponse> = object : ProtoAdapter<FetchPaymentInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FetchPaymentInfoResponse::class,
      "type.googleapis.com/zomato.ed_snippets.FetchPaymentInfoResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FetchPaymentInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // false is skipped. true costs 2 bytes: one key byte for tag 2 as a varint and one value
        // byte.
        if (value.shouldStartPaymentSelection != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.shouldStartPaymentSelection)
        // An empty sdkData adds nothing. Otherwise it costs one key byte, the varint length and
        // the UTF-8 bytes.
        if (value.sdkData != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sdkData)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FetchPaymentInfoResponse) {
        // The conditions here mirror encodedSize exactly, which keeps the precomputed size
        // accurate.
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        if (value.shouldStartPaymentSelection != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.shouldStartPaymentSelection)
        if (value.sdkData != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sdkData)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FetchPaymentInfoResponse) {
        // This writer prepends, so unknown bytes and then tags 3, 2 and 1 are written to give the
        // forward byte order.
        writer.writeBytes(value.unknownFields)
        if (value.sdkData != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sdkData)
        if (value.shouldStartPaymentSelection != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.shouldStartPaymentSelection)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      override fun decode(reader: ProtoReader): FetchPaymentInfoResponse {
        var status: ApiStatus? = null
        // The false default means a message with no tag 2 decodes the same as one built with
        // false.
        var shouldStartPaymentSelection: Boolean = false
        var sdkData: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // A repeated tag 2 overwrites the earlier value, so the last one wins.
            2 -> shouldStartPaymentSelection = ProtoAdapter.BOOL.decode(reader)
            3 -> sdkData = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchPaymentInfoResponse(
          status = status,
          shouldStartPaymentSelection = shouldStartPaymentSelection,
          sdkData = sdkData,
          unknownFields = unknownFields
        )
      }

      // Only status is redacted. The flag and sdkData are copied as they are, and unknown bytes
      // are dropped.
      override fun redact(`value`: FetchPaymentInfoResponse): FetchPaymentInfoResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FetchPaymentInfoResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
