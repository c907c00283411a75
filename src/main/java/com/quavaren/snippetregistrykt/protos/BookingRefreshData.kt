/*
 * Holds a proto3 message with a string-to-string map and two strings, and converts it to and from
 * the protobuf wire format and Android parcels. The map comes in as a plain constructor parameter
 * and is stored in a separately annotated property through Internal.immutableCopyOf. ADAPTER
 * sizes, encodes and decodes all three fields, using a lazily built map adapter for tag 1. CREATOR
 * reuses ADAPTER for parcels. Unrecognized tags are kept in unknownFields and written back
 * unchanged.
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

class BookingRefreshData(
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val page_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val source: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BookingRefreshData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Unlike the string tags, tag 1 carries no OMIT_IDENTITY label; whether an empty map is skipped
   * is left to the map adapter, not to a check in this class.
   */
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  val post_body: Map<String, String> = Internal.immutableCopyOf("post_body", post_body)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    post_body: Map<String, String> = this.post_body,
    page_id: String = this.page_id,
    source: String = this.source,
    unknownFields: ByteString = this.unknownFields,
  ): BookingRefreshData = BookingRefreshData(post_body, page_id, source, unknownFields)

  /**
   * Maps compare by their entries, not by insertion order, and unknownFields counts as well, so
   * equal fields with different retained bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookingRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    if (page_id != other.page_id) return false
    if (source != other.source) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // This uses the same cached-hash scheme, with 0 marking an uncomputed hash; the map's hash
    // ignores entry order, which matches equals.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + page_id.hashCode()
      result = result * 37 + source.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The map is printed only when it is non-empty and is not passed through sanitize, unlike the
    // two strings, which always appear even when empty.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """page_id=${Internal.sanitize(page_id)}"""
    result += """source=${Internal.sanitize(source)}"""
    return result.joinToString(prefix = "BookingRefreshData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BookingRefreshData> = object : ProtoAdapter<BookingRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      BookingRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.BookingRefreshData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // by lazy builds the map adapter on the first size, encode or decode call, and that one
      // adapter then serves all three.
      private val post_body_adapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(`value`: BookingRefreshData): Int {
        var size = value.unknownFields.size
        // There is no emptiness check here, unlike the strings; the map adapter sizes tag 1 on its
        // own, and encode below uses the same unconditional call, so the two stay consistent.
        size += post_body_adapter.encodedSizeWithTag(1, value.post_body)
        if (value.page_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.page_id)
        if (value.source != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: BookingRefreshData) {
        post_body_adapter.encodeWithTag(writer, 1, value.post_body)
        if (value.page_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_id)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed: unknown bytes, then source, page_id and the map last, so the buffer
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BookingRefreshData) {
        writer.writeBytes(value.unknownFields)
        if (value.source != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
        if (value.page_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.page_id)
        post_body_adapter.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): BookingRefreshData {
        val post_body = mutableMapOf<String, String>()
        var page_id: String = ""
        var source: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a map, and putAll merges these maps, so a key seen
            // twice keeps its last value.
            1 -> post_body.putAll(post_body_adapter.decode(reader))
            2 -> page_id = ProtoAdapter.STRING.decode(reader)
            3 -> source = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable map goes to the constructor, which stores it through
        // Internal.immutableCopyOf.
        return BookingRefreshData(
          post_body = post_body,
          page_id = page_id,
          source = source,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the map and both strings are kept as they are.
      override fun redact(`value`: BookingRefreshData): BookingRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<BookingRefreshData> = AndroidMessage.newCreator(ADAPTER)
  }
}
