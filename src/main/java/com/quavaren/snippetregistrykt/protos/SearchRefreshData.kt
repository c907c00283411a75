/*
 * Immutable protobuf message carrying a postback_params string and a string-to-string post_body
 * map, plus raw bytes of unrecognised fields. Its companion ADAPTER encodes postback_params as tag
 * 1 only when it is not empty. It encodes post_body as one tag-2 entry per key through a map
 * adapter created on first use. Decoding restores an omitted string as "" and merges every tag-2
 * entry into one map. CREATOR reuses the adapter, so parceling follows the same encoding.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SearchRefreshData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SearchRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * Declared in the body so that the constructor map is stored through immutableCopyOf; the map
   * has no label, and its WireField keyAdapter gives the key type.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): SearchRefreshData = SearchRefreshData(postback_params, post_body, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike post_body, postback_params is printed even when empty, and it is passed through
    // sanitize first.
    result += """postback_params=${sanitize(postback_params)}"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "SearchRefreshData{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchRefreshData> = object :
        ProtoAdapter<SearchRefreshData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchRefreshData::class, 
      "type.googleapis.com/zomato.ed_snippets.SearchRefreshData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created lazily on first use; it writes each map pair as a separate tag-2 record holding
      // the key and the value.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(value: SearchRefreshData): Int {
        var size = value.unknownFields.size
        // Proto3 leaves out a field at its default, so "" adds 0 bytes and decodes back to "". For
        // example, "ab" costs 1 tag byte, 1 length byte and 2 data bytes, which is 4 bytes.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.postback_params)
        // An empty map adds nothing; a map with two keys adds two tagged entry records.
        size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SearchRefreshData) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse order of the forward encode, with unknown bytes first and then tag 2
      // before tag 1, so the finished bytes match.
      override fun encode(writer: ReverseProtoWriter, value: SearchRefreshData) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.postback_params)
      }

      override fun decode(reader: ProtoReader): SearchRefreshData {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record decodes to a one-entry map; putAll merges the entries, so if a key
            // appears twice the later value wins.
            2 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchRefreshData(
          postback_params = postback_params,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; postback_params and post_body are kept as they are.
      override fun redact(value: SearchRefreshData): SearchRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SearchRefreshData> = AndroidMessage.newCreator(ADAPTER)
  }
}
