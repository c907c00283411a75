/*
 * Holds a protobuf request message with a single searched_text string as tag 1, keeping any
 * unrecognized fields as raw bytes. The companion ADAPTER computes its size, writes it forward or
 * in reverse, reads it back and redacts it. equals and hashCode cover searched_text and
 * unknownFields, and CREATOR exposes the same encoding to Android parcels.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * searched_text is omitted on the wire when it is empty, so an empty string and a missing field
 * decode alike.
 */
class SearchLocationRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val searched_text: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchLocationRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Requests with the same text but different unrecognized bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchLocationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (searched_text != other.searched_text) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 treated as not yet computed. The result is
   * unknownFields' hash times 37 plus the text's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + searched_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The text is passed through sanitize and always printed, even when empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """searched_text=${sanitize(searched_text)}"""
    return result.joinToString(prefix = "SearchLocationRequest{", separator = ", ", postfix = "}")
  }

  fun copy(searched_text: String = this.searched_text, unknownFields: ByteString =
      this.unknownFields): SearchLocationRequest = SearchLocationRequest(searched_text,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchLocationRequest> = object : ProtoAdapter<SearchLocationRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SearchLocationRequest::class,
      "type.googleapis.com/zomato.ed_snippets.SearchLocationRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The size is the unknown bytes plus tag 1 only when the text is non-empty, which must agree
      // with what encode writes.
      override fun encodedSize(`value`: SearchLocationRequest): Int {
        var size = value.unknownFields.size
        if (value.searched_text != "") size += STRING.encodedSizeWithTag(1, value.searched_text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SearchLocationRequest) {
        if (value.searched_text != "") STRING.encodeWithTag(writer, 1, value.searched_text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so the unknown bytes go in first to land after tag
      // 1.
      override fun encode(writer: ReverseProtoWriter, `value`: SearchLocationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.searched_text != "") STRING.encodeWithTag(writer, 1, value.searched_text)
      }

      // If tag 1 appears more than once, the last value wins. Other tags are collected by
      // readUnknownField into the bytes forEachTag returns.
      override fun decode(reader: ProtoReader): SearchLocationRequest {
        var searched_text: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> searched_text = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchLocationRequest(
          searched_text = searched_text,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and searched_text is kept as is.
      override fun redact(`value`: SearchLocationRequest): SearchLocationRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SearchLocationRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
