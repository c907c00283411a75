/*
 * Holds a proto3 message with an enum request type, a string-to-string map body and a postback
 * params string, and converts it to and from wire bytes through the companion ADAPTER. decode
 * reads tags into locals and builds the instance only at the end. encodedSize and both encode
 * paths skip any field still at its proto3 default, so the computed size matches the bytes either
 * writer emits. CREATOR parcels the message on Android through the same adapter.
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

/**
 * unknownFields carries the bytes of tags this class does not read, so they survive a decode
 * followed by an encode.
 */
class GenericFormBottomSheetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  /**
   * post_body is declared in the body rather than as a constructor property so that the argument
   * passes through immutableCopyOf before it is stored.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Always throws, so copy is the way to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in the comparison, so two messages with equal known fields but
   * different kept unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormBottomSheetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (request_type != other.request_type) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * Caches the hash in the base class field, with 0 meaning not computed yet, so a hash that
   * really comes out as 0 is recomputed on every call; fields fold in with multiplier 37 in
   * declaration order.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """request_type=$request_type"""
    // request_type and postback_params are always listed, but post_body only when it is not empty.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "GenericFormBottomSheetRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Goes through the primary constructor, so a passed map again goes through immutableCopyOf.
   */
  public fun copy(
    request_type: RequestType = this.request_type,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormBottomSheetRequest = GenericFormBottomSheetRequest(request_type, post_body,
      postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormBottomSheetRequest> = object :
        ProtoAdapter<GenericFormBottomSheetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericFormBottomSheetRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericFormBottomSheetRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use and then shared by encodedSize, both encode paths and decode for tag 2.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(STRING, STRING)
      }

      // Has to equal what encode writes: the unknown bytes, plus tag 1 only when request_type is
      // not UNSPECIFIED, plus tag 3 only when postback_params is not empty.
      public override fun encodedSize(`value`: GenericFormBottomSheetRequest): Int {
        var size = value.unknownFields.size
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(3, value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GenericFormBottomSheetRequest):
          Unit {
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode, unknown bytes first and tag 1 last, to give the same output order.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GenericFormBottomSheetRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
      }

      // Starts from proto3 defaults, so an absent tag keeps its default; a repeated tag 1 or 3
      // keeps the last value read, and each tag 2 entry is merged into the map.
      public override fun decode(reader: ProtoReader): GenericFormBottomSheetRequest {
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no RequestType constant is kept as an unknown varint under tag
              // 1, so request_type stays as it was and the number is written back on encode.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericFormBottomSheetRequest(
          request_type = request_type,
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; request_type, post_body and postback_params are kept as
      // they are.
      public override fun redact(`value`: GenericFormBottomSheetRequest):
          GenericFormBottomSheetRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormBottomSheetRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
