/*
 * Represents a proto3 message with a single string field, page_id, under tag 1, and converts it to
 * protobuf bytes and to Android parcels. The companion ADAPTER handles sizing, encoding and
 * decoding, and treats an empty page_id as absent: nothing is written for it, and a message
 * without the field decodes to an empty string. Unknown tags met while decoding are kept as raw
 * bytes and written back after page_id. CREATOR reuses ADAPTER for parcel conversion.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RemoveFooterData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val page_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemoveFooterData,
    Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(page_id: String = this.page_id, unknownFields: ByteString = this.unknownFields):
      RemoveFooterData = RemoveFooterData(page_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveFooterData) return false
    // Unknown bytes count toward equality as well as page_id, so a decoded message with extra
    // fields differs from one built directly.
    if (unknownFields != other.unknownFields) return false
    if (page_id != other.page_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash combines the unknown bytes and page_id as hash(unknownFields) * 37 +
      // hash(page_id), and the result is cached in hashCode.
      result = result * 37 + page_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the encoders, toString always lists page_id, even when it is empty.
    result += """page_id=${sanitize(page_id)}"""
    return result.joinToString(prefix = "RemoveFooterData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveFooterData> = object : ProtoAdapter<RemoveFooterData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveFooterData::class, 
      "type.googleapis.com/zomato.ed_snippets.RemoveFooterData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: RemoveFooterData): Int {
        var size = value.unknownFields.size
        // An empty page_id adds no bytes, which matches the skip in encode; for page_id "p1" the
        // size is 1 key byte + 1 length byte + 2 = 4.
        if (value.page_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RemoveFooterData) {
        if (value.page_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RemoveFooterData) {
        // The reverse writer prepends, so the unknown bytes go in first and end up after page_id
        // in the output.
        writer.writeBytes(value.unknownFields)
        if (value.page_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_id)
      }

      override fun decode(reader: ProtoReader): RemoveFooterData {
        var page_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> page_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveFooterData(
          page_id = page_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; page_id is returned unchanged.
      override fun redact(value: RemoveFooterData): RemoveFooterData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<RemoveFooterData> = newCreator(ADAPTER)
  }
}
