/*
 * Holds a one-field protobuf message wrapping an optional PagingHeaderData under tag 1, plus the
 * Wire adapter that sizes, writes, reads and redacts it. The field is declared in the schema as
 * data but held in Kotlin as data_. Decoding gathers that field and any unrecognized tags, then
 * builds the message; the two encoders write the same bytes in mirrored step order. CREATOR reuses
 * the adapter for Android parcels.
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
 * declaredName keeps the schema name data for the field, while the Kotlin property is data_.
 */
class PagingHeader(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingHeaderData#ADAPTER",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val data_: PagingHeaderData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PagingHeader, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(data_: PagingHeaderData? = this.data_, unknownFields: ByteString = this.unknownFields):
      PagingHeader = PagingHeader(data_, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingHeader) return false
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    return true
  }

  /**
   * Caches the hash in the base class slot, where 0 means not yet computed; the result is
   * unknownFields.hashCode() * 37 plus the data_ hash, or plus 0 when data_ is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints PagingHeader{} when data_ is null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_ != null) result += """data_=$data_"""
    return result.joinToString(prefix = "PagingHeader{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PagingHeader> = object : ProtoAdapter<PagingHeader>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingHeader::class, 
      "type.googleapis.com/zomato.ed_snippets.PagingHeader", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // A null data_ adds no bytes, so an empty header encodes to just its preserved unknown
      // bytes.
      override fun encodedSize(`value`: PagingHeader): Int {
        var size = value.unknownFields.size
        if (value.data_ != null) size += PagingHeaderData.ADAPTER.encodedSizeWithTag(1,
            value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingHeader) {
        if (value.data_ != null) PagingHeaderData.ADAPTER.encodeWithTag(writer, 1, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing fills from the end, so unknown bytes are written before the field and
      // still end up after it in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingHeader) {
        writer.writeBytes(value.unknownFields)
        if (value.data_ != null) PagingHeaderData.ADAPTER.encodeWithTag(writer, 1, value.data_)
      }

      // If tag 1 appears more than once, the last decoded value wins; other tags are read as
      // unknown and returned in unknownFields.
      override fun decode(reader: ProtoReader): PagingHeader {
        var data_: PagingHeaderData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = PagingHeaderData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingHeader(
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested data through PagingHeaderData.ADAPTER when present and drops the
      // unknown bytes.
      override fun redact(`value`: PagingHeader): PagingHeader = value.copy(
        data_ = value.data_?.let(PagingHeaderData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PagingHeader> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
