/*
 * Wraps the data for a remind-me bottom sheet action: an optional API call description and an
 * optional bottom sheet response, both of them messages handled by their own adapters. ADAPTER
 * decodes the two tags into the constructor, re-encodes them with any unknown bytes appended, and
 * redacts by recursing into both. The class is immutable, and copy, equality, the cached hash and
 * the Parcelable creator all work from these two fields plus unknownFields.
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
 * Both fields are nullable and default to null, so an empty payload decodes to a message with
 * neither set.
 */
public class OpenRemindMeBottomSheetActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
    schemaIndex = 0,
  )
  public val api_data: ApiCallOnTapActionData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse#ADAPTER",
    schemaIndex = 1,
  )
  public val remind_me_bottom_sheet_data: RemindMeBottomSheetResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenRemindMeBottomSheetActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenRemindMeBottomSheetActionData) return false
    // Unknown bytes are compared first, so messages that differ only in unrecognised tags are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (api_data != other.api_data) return false
    if (remind_me_bottom_sheet_data != other.remind_me_bottom_sheet_data) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero cache value means the hash is computed now. It starts from the hash of the unknown
    // bytes, then takes result*37 plus each field's hash, with null giving 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.api_data?.hashCode() ?: 0)
      result = result * 37 + (remind_me_bottom_sheet_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.api_data != null) result += """api_data=${this.api_data}"""
    // Null fields are left out, so with both null the output is
    // OpenRemindMeBottomSheetActionData{}.
    if (remind_me_bottom_sheet_data != null) result += """remind_me_bottom_sheet_data=$remind_me_bottom_sheet_data"""
    return result.joinToString(prefix = "OpenRemindMeBottomSheetActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    api_data: ApiCallOnTapActionData? = this.api_data,
    remind_me_bottom_sheet_data: RemindMeBottomSheetResponse? = this.remind_me_bottom_sheet_data,
    unknownFields: ByteString = this.unknownFields,
  ): OpenRemindMeBottomSheetActionData = OpenRemindMeBottomSheetActionData(api_data, remind_me_bottom_sheet_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OpenRemindMeBottomSheetActionData> = object : ProtoAdapter<OpenRemindMeBottomSheetActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      OpenRemindMeBottomSheetActionData::class,
      "type.googleapis.com/zomato.ed_snippets.OpenRemindMeBottomSheetActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: OpenRemindMeBottomSheetActionData): Int {
        var size = value.unknownFields.size
        size += ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(1, value.api_data)
        // The explicit null check on tag 2 and the plain call on tag 1 give the same result,
        // because a null value adds no size either way.
        if (value.remind_me_bottom_sheet_data != null) size += RemindMeBottomSheetResponse.ADAPTER.encodedSizeWithTag(2, value.remind_me_bottom_sheet_data)
        return size
      }

      // Forward order: tag 1, then tag 2, then the retained unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: OpenRemindMeBottomSheetActionData) {
        ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.api_data)
        if (value.remind_me_bottom_sheet_data != null) RemindMeBottomSheetResponse.ADAPTER.encodeWithTag(writer, 2, value.remind_me_bottom_sheet_data)
        writer.writeBytes(value.unknownFields)
      }

      // This writer works back to front, so the steps are reversed to land in the same final order
      // as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: OpenRemindMeBottomSheetActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.remind_me_bottom_sheet_data != null) RemindMeBottomSheetResponse.ADAPTER.encodeWithTag(writer, 2, value.remind_me_bottom_sheet_data)
        ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.api_data)
      }

      override fun decode(reader: ProtoReader): OpenRemindMeBottomSheetActionData {
        var api_data: ApiCallOnTapActionData? = null
        var remind_me_bottom_sheet_data: RemindMeBottomSheetResponse? = null
        // A repeated tag replaces the earlier value, and any other tag is kept raw in
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_data = ApiCallOnTapActionData.ADAPTER.decode(reader)
            2 -> remind_me_bottom_sheet_data = RemindMeBottomSheetResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenRemindMeBottomSheetActionData(
          api_data = api_data,
          remind_me_bottom_sheet_data = remind_me_bottom_sheet_data,
          unknownFields = unknownFields
        )
      }

      // Both nested messages are redacted by their own adapters, and the unknown bytes are
      // cleared.
      override fun redact(`value`: OpenRemindMeBottomSheetActionData): OpenRemindMeBottomSheetActionData = value.copy(
        api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
        remind_me_bottom_sheet_data = value.remind_me_bottom_sheet_data?.let(RemindMeBottomSheetResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel contents come from ADAPTER, so they match the protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<OpenRemindMeBottomSheetActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
