/*
 * Defines an immutable protobuf message that holds a string-to-string map, with a Wire adapter
 * that sizes, writes, reads and redacts it, and a Parcelable creator built on that adapter. The
 * constructor passes the given map through immutableCopyOf and exposes the result as post_body.
 * Equality and the cached hash combine that map with the unknown-field bytes kept from decoding.
 * Encoding writes the map entries under tag 1 and then replays the unknown fields; decoding
 * gathers every tag-1 entry into one map and sends any other tag to the unknown fields.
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

import okio.ByteString

class SetBottomSheetDetailsRequest(
  post_body: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetBottomSheetDetailsRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  /**
   * Tag 1 is a map field, so each key/value pair travels as its own tagged entry, and an empty map
   * writes no bytes.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBottomSheetDetailsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on each call. Example: an unknownFields hash of
    // 5 and a map hash of 2 give 5*37+2 = 187.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty map is left out, so an empty request prints as SetBottomSheetDetailsRequest{}.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "SetBottomSheetDetailsRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes back through the primary constructor, so the chosen map is passed through immutableCopyOf
   * again.
   */
  fun copy(post_body: Map<String, String> = this.post_body, unknownFields: ByteString =
      this.unknownFields): SetBottomSheetDetailsRequest = SetBottomSheetDetailsRequest(post_body,
      unknownFields)

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR
  )
  /**
   * Always throws; the ERROR-level deprecation stops Kotlin callers from compiling against it at
   * all.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SetBottomSheetDetailsRequest> = object :
        ProtoAdapter<SetBottomSheetDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBottomSheetDetailsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SetBottomSheetDetailsRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The map adapter is built on first use and then shared by sizing, both encoders and
      // decoding.
      private val post_body by lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

      override fun encodedSize(`value`: SetBottomSheetDetailsRequest): Int {
        // This total must equal the bytes that encode writes: the unknown-field length plus every
        // tagged map entry.
        var size = value.unknownFields.size
        size += post_body.encodedSizeWithTag(1, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetBottomSheetDetailsRequest) {
        post_body.encodeWithTag(writer, 1, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SetBottomSheetDetailsRequest) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first places
        // them after tag 1 in the output, the same order the forward encoder produces.
        writer.writeBytes(value.unknownFields)
        post_body.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): SetBottomSheetDetailsRequest {
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // Each tag-1 record can hold an entry, so entries are merged with putAll, and a key seen
          // again keeps the later value.
          1 -> post_body.putAll(this.post_body.decode(reader))
          else -> reader.readUnknownField(tag)
        } }
        return SetBottomSheetDetailsRequest(
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields and keeps the map as it is.
      override fun redact(`value`: SetBottomSheetDetailsRequest): SetBottomSheetDetailsRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Builds parcels from ADAPTER, so a parcel carries this message's protobuf encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<SetBottomSheetDetailsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
