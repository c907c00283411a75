/*
 * BusinessMetaData is an immutable proto3 message holding one 64-bit shopping_brand_id that can be
 * encoded with Wire and passed between Android components as a Parcelable. The companion ADAPTER
 * does all the wire work: sizing, forward and reverse encoding, decoding and redaction. CREATOR
 * builds parcels on top of that same adapter. Tags it does not recognise are kept in unknownFields
 * and written back out, so they survive a decode and encode round trip. A zero id is the proto3
 * default and is left off the wire.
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

class BusinessMetaData(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
  )
  val shopping_brand_id: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BusinessMetaData, Nothing>(ADAPTER, unknownFields) {
  fun copy(shopping_brand_id: Long = this.shopping_brand_id, unknownFields: ByteString =
      this.unknownFields): BusinessMetaData = BusinessMetaData(shopping_brand_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BusinessMetaData) return false
    if (unknownFields != other.unknownFields) return false
    if (shopping_brand_id != other.shopping_brand_id) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed. For example, with
   * unknownFields hashing to h and an id of 5, the result is h * 37 + 5. A hash that really is 0
   * is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + shopping_brand_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """shopping_brand_id=$shopping_brand_id"""
    return result.joinToString(prefix = "BusinessMetaData{", separator = ", ", postfix = "}")
  }

  /**
   * Calling newBuilder always throws, so use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BusinessMetaData> = object : ProtoAdapter<BusinessMetaData>(
      FieldEncoding.LENGTH_DELIMITED, 
      BusinessMetaData::class, 
      "type.googleapis.com/zomato.ed_snippets.BusinessMetaData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This size must match exactly what encode writes. A zero id adds nothing, so a default
      // message costs only its unknown bytes.
      override fun encodedSize(value: BusinessMetaData): Int {
        var size = value.unknownFields.size
        if (value.shopping_brand_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.shopping_brand_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BusinessMetaData) {
        if (value.shopping_brand_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.shopping_brand_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the output from the end, so writing unknownFields first still
      // places them after tag 1, as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, value: BusinessMetaData) {
        writer.writeBytes(value.unknownFields)
        if (value.shopping_brand_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.shopping_brand_id)
      }

      // forEachTag walks every field and returns the unmatched ones as bytes. If tag 1 appears
      // twice, the last value wins, and if it is absent the id stays 0.
      override fun decode(reader: ProtoReader): BusinessMetaData {
        var shopping_brand_id: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> shopping_brand_id = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BusinessMetaData(
          shopping_brand_id = shopping_brand_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields; the id is kept.
      override fun redact(value: BusinessMetaData): BusinessMetaData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BusinessMetaData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
