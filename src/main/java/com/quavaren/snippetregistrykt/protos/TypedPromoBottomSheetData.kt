/*
 * Carries a bottom sheet made of five optional nested messages (a header, a text field, a button
 * and two TrackingData values) and converts it to and from proto3 bytes through ADAPTER. Decoding
 * walks the tags once: tags 1 to 5 fill the matching property, and any other tag is kept in
 * unknownFields. Both encoders write the same layout: tags 1 to 5 in ascending order, then the
 * unknown bytes. encodedSize must add up to the same byte count. CREATOR reuses ADAPTER, so
 * parceling is proto encoding too. equals, hashCode and toString cover the five fields, and equals
 * and hashCode also cover unknownFields.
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
 * Every field is null when it is absent. declaredName on the first field maps the property header_
 * back to the schema name header, and tracking_data and error_tracking_data share the TrackingData
 * type under tags 4 and 5.
 */
class TypedPromoBottomSheetData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericBottomSheetHeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "header",
    schemaIndex = 0
  )
  val header_: GenericBottomSheetHeaderData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TextField#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val textfield: TextField? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val bottom_button: Button? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val error_tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TypedPromoBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a modified instance has to come from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TypedPromoBottomSheetData) return false
    // unknownFields is compared first, so messages that differ only in unrecognized bytes are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (header_ != other.header_) return false
    if (textfield != other.textfield) return false
    if (bottom_button != other.bottom_button) return false
    if (tracking_data != other.tracking_data) return false
    if (error_tracking_data != other.error_tracking_data) return false
    return true
  }

  override fun hashCode(): Int {
    // A base-class value of 0 means the hash has not been computed yet; a hash that is itself 0 is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, with 0 for null, so the result is
      // u*37^5 + h*37^4 + t*37^3 + b*37^2 + tr*37 + e, where u is the unknownFields hash.
      result = result * 37 + (header_?.hashCode() ?: 0)
      result = result * 37 + (textfield?.hashCode() ?: 0)
      result = result * 37 + (bottom_button?.hashCode() ?: 0)
      result = result * 37 + (tracking_data?.hashCode() ?: 0)
      result = result * 37 + (error_tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only textfield set prints as
    // TypedPromoBottomSheetData{textfield=...}, and an empty one prints as
    // TypedPromoBottomSheetData{}.
    if (header_ != null) result += """header_=$header_"""
    if (textfield != null) result += """textfield=$textfield"""
    if (bottom_button != null) result += """bottom_button=$bottom_button"""
    if (tracking_data != null) result += """tracking_data=$tracking_data"""
    if (error_tracking_data != null) result += """error_tracking_data=$error_tracking_data"""
    return result.joinToString(prefix = "TypedPromoBottomSheetData{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(textfield = null) clears only that field
   * and keeps the rest, including unknownFields.
   */
  fun copy(
    header_: GenericBottomSheetHeaderData? = this.header_,
    textfield: TextField? = this.textfield,
    bottom_button: Button? = this.bottom_button,
    tracking_data: TrackingData? = this.tracking_data,
    error_tracking_data: TrackingData? = this.error_tracking_data,
    unknownFields: ByteString = this.unknownFields
  ): TypedPromoBottomSheetData = TypedPromoBottomSheetData(header_, textfield, bottom_button,
      tracking_data, error_tracking_data, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TypedPromoBottomSheetData> = object :
        ProtoAdapter<TypedPromoBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED, 
      TypedPromoBottomSheetData::class, 
      "type.googleapis.com/zomato.ed_snippets.TypedPromoBottomSheetData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: TypedPromoBottomSheetData): Int {
        // Starts from the raw unknown bytes, since encode writes them back unchanged.
        var size = value.unknownFields.size
        // Each present field adds its tag, length prefix and body, and the total must equal what
        // encode writes.
        if (value.header_ != null) size +=
            GenericBottomSheetHeaderData.ADAPTER.encodedSizeWithTag(1, value.header_)
        if (value.textfield != null) size += TextField.ADAPTER.encodedSizeWithTag(2, value.textfield)
        if (value.bottom_button != null) size +=
            Button.ADAPTER.encodedSizeWithTag(3, value.bottom_button)
        if (value.tracking_data != null) size +=
            TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
        if (value.error_tracking_data != null) size +=
            TrackingData.ADAPTER.encodedSizeWithTag(5, value.error_tracking_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TypedPromoBottomSheetData) {
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1,
            value.header_)
        if (value.textfield != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.textfield)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.bottom_button)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4,
            value.tracking_data)
        if (value.error_tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5,
            value.error_tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TypedPromoBottomSheetData) {
        // The reverse writer builds output from the end, so the unknown bytes go first and tags go
        // from 5 down to 1, which gives the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.error_tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 5,
            value.error_tracking_data)
        if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 4,
            value.tracking_data)
        if (value.bottom_button != null) Button.ADAPTER.encodeWithTag(writer, 3, value.bottom_button)
        if (value.textfield != null) TextField.ADAPTER.encodeWithTag(writer, 2, value.textfield)
        if (value.header_ != null) GenericBottomSheetHeaderData.ADAPTER.encodeWithTag(writer, 1,
            value.header_)
      }

      override fun decode(reader: ProtoReader): TypedPromoBottomSheetData {
        var header_: GenericBottomSheetHeaderData? = null
        var textfield: TextField? = null
        var bottom_button: Button? = null
        var tracking_data: TrackingData? = null
        var error_tracking_data: TrackingData? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField kept
        // for tags other than 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that repeats replaces the earlier value, so the last occurrence wins.
            1 -> header_ = GenericBottomSheetHeaderData.ADAPTER.decode(reader)
            2 -> textfield = TextField.ADAPTER.decode(reader)
            3 -> bottom_button = Button.ADAPTER.decode(reader)
            4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            5 -> error_tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TypedPromoBottomSheetData(
          header_ = header_,
          textfield = textfield,
          bottom_button = bottom_button,
          tracking_data = tracking_data,
          error_tracking_data = error_tracking_data,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted by its own adapter, null fields stay null, and all
      // unknownFields are dropped.
      override fun redact(`value`: TypedPromoBottomSheetData): TypedPromoBottomSheetData = value.copy(
        header_ = value.header_?.let(GenericBottomSheetHeaderData.ADAPTER::redact),
        textfield = value.textfield?.let(TextField.ADAPTER::redact),
        bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        error_tracking_data = value.error_tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Builds instances from a Parcel by decoding with ADAPTER, so the parcel holds the proto
    // encoding of the message.
    @JvmField
    val CREATOR: Parcelable.Creator<TypedPromoBottomSheetData> = AndroidMessage.newCreator(ADAPTER)
  }
}
