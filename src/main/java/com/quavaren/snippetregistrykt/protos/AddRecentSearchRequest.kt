/*
 * Holds a request body as a map of string keys to string values and serialises it as protobuf
 * through the companion ADAPTER, which CREATOR also uses for Android parcelling. On decode, each
 * tag-1 record adds one entry to a mutable map, and any other tag is kept as raw unknownFields.
 * The constructor stores an immutable copy of that map. On encode, the map goes out through a
 * lazily built string-to-string map adapter, followed by the kept unknown bytes, so unrecognised
 * fields are passed through unchanged. equals, hashCode and copy compare and carry both the map
 * and unknownFields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import kotlin.lazy
import okio.ByteString

class AddRecentSearchRequest (
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddRecentSearchRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  /**
   * The map is copied into an immutable one, so the caller can keep changing its own map without
   * affecting this request.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddRecentSearchRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 marks it as not yet computed. For example, with
   * unknownFields hashing to 3 and the map to 4, the result is 3 * 37 + 4 = 115.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty body is omitted, giving "AddRecentSearchRequest{}".
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "AddRecentSearchRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    post_body: Map<String, String> = this.post_body,
    unknownFields: ByteString = this.unknownFields,
  ): AddRecentSearchRequest = AddRecentSearchRequest(post_body, unknownFields)

  /**
   * newBuilder always throws, so copy is the way to derive a modified request.
   */
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<AddRecentSearchRequest> = object : ProtoAdapter<AddRecentSearchRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddRecentSearchRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.AddRecentSearchRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: AddRecentSearchRequest): Int {
        var size = value.unknownFields.size
        // Every entry counts as its own tag-1 record of key and value, so an empty map contributes
        // zero bytes.
        size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AddRecentSearchRequest) {
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes written first end up after the
      // map, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AddRecentSearchRequest) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): AddRecentSearchRequest {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // putAll merges each decoded entry, and a key seen twice keeps the later value.
            1 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AddRecentSearchRequest(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. The string keys and values are returned unredacted.
      override fun redact(`value`: AddRecentSearchRequest): AddRecentSearchRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The map adapter is constructed on first use instead of during companion initialisation.
    private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
      ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AddRecentSearchRequest> = newCreator(ADAPTER)
  }
}
