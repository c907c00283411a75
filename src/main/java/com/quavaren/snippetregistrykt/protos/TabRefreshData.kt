/*
 * Wraps a single string-to-string map under tag 1, plus unknown bytes, and converts it to and from
 * proto3 through ADAPTER. decode merges each tag-1 entry into a mutable map before constructing
 * the message. encode writes one record per entry, then the unknown buffer. equals, hashCode, copy
 * and toString are computed from post_body and unknownFields only.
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
import okio.ByteString

public class TabRefreshData(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabRefreshData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * This property shadows the constructor parameter and stores the result of immutableCopyOf,
   * which receives decode's mutable map directly.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError. It is hidden from Kotlin code.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabRefreshData) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash starts from the unknownFields hash, becomes result * 37 + the map's hash, and is
    // cached. A result of zero is never cached, so it is recomputed on later calls.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so TabRefreshData() prints as TabRefreshData{}.
    if (this.post_body.isNotEmpty()) result += """post_body=${this.post_body}"""
    return result.joinToString(prefix = "TabRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): TabRefreshData = TabRefreshData(post_body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabRefreshData> = object : ProtoAdapter<TabRefreshData>(
      FieldEncoding.LENGTH_DELIMITED,
      TabRefreshData::class,
      "type.googleapis.com/zomato.ed_snippets.TabRefreshData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The map adapter is built on first access through the lazy delegate, then shared by size,
      // encode and decode.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      override fun encodedSize(`value`: TabRefreshData): Int {
        var size = value.unknownFields.size
        // The map adapter adds one tag-1 record per entry, so an empty map contributes zero bytes.
        size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TabRefreshData) {
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TabRefreshData) {
        writer.writeBytes(value.unknownFields)
        // ReverseProtoWriter builds its output backwards, so writing the unknown bytes first
        // places them after the map entries, as the forward encode does.
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): TabRefreshData {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each record decodes to a one-entry map, and putAll overwrites earlier values. Two
            // records for key k, first v1 and then v2, leave k→v2.
            1 -> post_body.putAll(post_bodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TabRefreshData(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. post_body is kept unchanged because no field is marked
      // for redaction.
      override fun redact(`value`: TabRefreshData): TabRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TabRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
