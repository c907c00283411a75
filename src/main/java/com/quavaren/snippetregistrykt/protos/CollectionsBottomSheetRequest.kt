/*
 * Models a proto3 message that holds a RequestType enum and a string-to-string map, and pairs it
 * with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Callers build values
 * through the constructor or copy, because newBuilder always throws. The encode paths skip a
 * default enum, and the decode path keeps unknown tags as bytes. Those bytes travel with the
 * message, count in equality and hashing, and are written back out on encode. The Android
 * Parcelable creator is built from the same adapter, so parcelling uses the protobuf encoding.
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
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class CollectionsBottomSheetRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
    post_body: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CollectionsBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1,
  )
  /**
   * The constructor argument passes through immutableCopyOf, and the string "post_body" names the
   * field in any error that call raises.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
  )
  /**
   * Has no builder path in this build, so every call throws AssertionError; use copy to derive
   * changed values.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CollectionsBottomSheetRequest) return false
    // Preserved unknown bytes take part in equality, so two messages with equal known fields but
    // different unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (request_type != other.request_type) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed; a message whose real
    // hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """request_type=$request_type"""
    // An empty map is left out of the text, while request_type is always shown, even when it holds
    // its default.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    return result.joinToString(prefix = "CollectionsBottomSheetRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(request_type: RequestType = this.request_type, post_body: Map<String, String> =
      this.post_body, unknownFields: ByteString = this.unknownFields): CollectionsBottomSheetRequest
      = CollectionsBottomSheetRequest(request_type, post_body, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CollectionsBottomSheetRequest> = object :
        ProtoAdapter<CollectionsBottomSheetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CollectionsBottomSheetRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.CollectionsBottomSheetRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built lazily on first use and then shared by encodedSize, both encode methods and decode.
      private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: CollectionsBottomSheetRequest): Int {
        var size = value.unknownFields.size
        // Proto3 omits a field holding its default, so this check must match the ones in both
        // encode methods, or the computed size will differ from the bytes written.
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
        size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CollectionsBottomSheetRequest) {
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last-to-first:
      // unknown bytes, then tag 2, then tag 1. This gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CollectionsBottomSheetRequest) {
        writer.writeBytes(value.unknownFields)
        postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
      }

      override fun decode(reader: ProtoReader): CollectionsBottomSheetRequest {
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_body = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number unknown to RequestType is kept as an unknown varint, so it survives
              // re-encoding, while request_type keeps its earlier value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each map entry can arrive as its own tag-2 record, and putAll merges them, so a
            // repeated key ends with its last value.
            2 -> post_body.putAll(postBodyAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CollectionsBottomSheetRequest(
          request_type = request_type,
          post_body = post_body,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; both known fields are kept as they are.
      override fun redact(`value`: CollectionsBottomSheetRequest): CollectionsBottomSheetRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<CollectionsBottomSheetRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
