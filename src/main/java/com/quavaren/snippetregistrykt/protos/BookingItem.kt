/*
 * Holds a proto3 message of four string fields and converts it to and from the protobuf wire
 * format and Android parcels. ADAPTER does all the sizing, encoding and decoding, and CREATOR and
 * the AndroidMessage base reuse it, so a parcel carries the same bytes a network payload would.
 * Each field defaults to the empty string, and an empty string is never written, so decoding a
 * message that lacks a tag gives back the value it was built with. Tags the adapter does not know
 * are kept as raw bytes in unknownFields and written out again, so fields from newer schemas
 * survive a pass through this class.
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

class BookingItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val value_: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BookingItem, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported in this form, so instances are made only through the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: String = this.id,
    value_: String = this.value_,
    type: String = this.type,
    params: String = this.params,
    unknownFields: ByteString = this.unknownFields,
  ): BookingItem = BookingItem(id, value_, type, params, unknownFields)

  /**
   * unknownFields is compared too, so two items with equal strings but different retained unknown
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookingItem) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (value_ != other.value_) return false
    if (type != other.type) return false
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 means it has not been computed yet, so the combination
    // below runs once per instance; if the result really is 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${Internal.sanitize(id)}"""
    result += """value_=${Internal.sanitize(value_)}"""
    result += """type=${Internal.sanitize(type)}"""
    result += """params=${Internal.sanitize(params)}"""
    return result.joinToString(prefix = "BookingItem{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BookingItem> = object : ProtoAdapter<BookingItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      BookingItem::class, 
      "type.googleapis.com/zomato.ed_snippets.BookingItem", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must agree byte for byte with encode. Each non-empty string costs a key byte, a
      // length varint and its UTF-8 bytes, so id "abc" adds 1 + 1 + 3 = 5, and an all-empty item
      // with no unknown fields sizes to 0.
      override fun encodedSize(`value`: BookingItem): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        if (value.params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BookingItem) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode: unknown bytes first, then tag 4 down to tag 1. The output is the same.
      override fun encode(writer: ReverseProtoWriter, `value`: BookingItem) {
        writer.writeBytes(value.unknownFields)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.params)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Locals start at the field defaults, so absent tags stay empty; if a tag repeats, the later
      // value overwrites the earlier one.
      override fun decode(reader: ProtoReader): BookingItem {
        var id: String = ""
        var value_: String = ""
        var type: String = ""
        var params: String = ""
        // forEachTag returns the bytes that readUnknownField collected for unrecognized tags, and
        // these become the new item's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BookingItem(
          id = id,
          value_ = value_,
          type = type,
          params = params,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the retained unknown bytes are dropped and all
      // four strings stay visible.
      override fun redact(`value`: BookingItem): BookingItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are written and read through ADAPTER, so parcel contents match the encoded protobuf
     * form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BookingItem> = AndroidMessage.newCreator(ADAPTER)
  }
}
