/*
 * Holds an immutable proto3 message with two string-to-string maps and one string, plus the Wire
 * adapter that sizes, writes, reads and redacts it, and an Android Parcelable creator built on
 * that adapter. The constructor stores both maps through Wire's immutableCopyOf, so the message
 * cannot be changed after it is built; copy is the way to derive a changed one. On the wire the
 * two maps go out under tags 1 and 2, and the string under tag 3 only when it is not empty. Any
 * unknown fields kept from decoding are written back after them, so a decode and re-encode keeps
 * fields this schema does not know.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

/**
 * The map parameters are plain constructor arguments, not properties; the properties below hold
 * the stored copies. postback_params uses OMIT_IDENTITY, so its default of "" is never written and
 * decodes back to "".
 */
class ApiCallOnTapRequest(
    post_body: kotlin.collections.Map<kotlin.String, kotlin.String> = emptyMap(),
    additional_params: kotlin.collections.Map<kotlin.String, kotlin.String> = emptyMap(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val postback_params: kotlin.String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ApiCallOnTapRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val post_body: kotlin.collections.Map<kotlin.String, kotlin.String> =
      immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val additional_params: kotlin.collections.Map<kotlin.String, kotlin.String> =
      immutableCopyOf("additional_params", additional_params)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, so Kotlin callers must use copy to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApiCallOnTapRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    if (additional_params != other.additional_params) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means it has not been computed yet. A message whose
    // real hash is 0 is simply recomputed on each call, which still gives the same answer.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + additional_params.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty maps are left out, but postback_params is always shown, passed through Wire's
    // sanitize.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (additional_params.isNotEmpty()) result += """additional_params=$additional_params"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "ApiCallOnTapRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    post_body: kotlin.collections.Map<kotlin.String, kotlin.String> = this.post_body,
    additional_params: kotlin.collections.Map<kotlin.String, kotlin.String> = this.additional_params,
    postback_params: kotlin.String = this.postback_params,
    unknownFields: ByteString = this.unknownFields
  ): ApiCallOnTapRequest = ApiCallOnTapRequest(post_body, additional_params, postback_params,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ApiCallOnTapRequest> =
        object : ProtoAdapter<ApiCallOnTapRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ApiCallOnTapRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.ApiCallOnTapRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each map entry is encoded as its own length-delimited entry under the field's tag, so a
      // map with three entries produces three tag-1 records.
      private val postBodyAdapter: ProtoAdapter<Map<kotlin.String, kotlin.String>> by
          lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

      private val additionalParamsAdapter: ProtoAdapter<Map<kotlin.String, kotlin.String>> by
          lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

      // The size must match what encode writes, or length prefixes around this message would be
      // wrong. That is why tag 3 is counted under the same nonempty check.
      public override fun encodedSize(value: ApiCallOnTapRequest): Int {
        var size = value.unknownFields.size
        size += postBodyAdapter.encodedSizeWithTag(1, value.post_body)
        size += additionalParamsAdapter.encodedSizeWithTag(2, value.additional_params)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(3,
            value.postback_params)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ApiCallOnTapRequest) {
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
        additionalParamsAdapter.encodeWithTag(writer, 2, value.additional_params)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are emitted last-first. The
      // resulting bytes then match the forward encode: tags 1, 2, 3, followed by the unknown
      // fields.
      public override fun encode(writer: ReverseProtoWriter, value: ApiCallOnTapRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
        additionalParamsAdapter.encodeWithTag(writer, 2, value.additional_params)
        postBodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      public override fun decode(reader: ProtoReader): ApiCallOnTapRequest {
        val post_body = mutableMapOf<kotlin.String, kotlin.String>()
        val additional_params = mutableMapOf<kotlin.String, kotlin.String>()
        var postback_params: kotlin.String = ""
        // forEachTag visits every field and returns the bytes gathered by readUnknownField for
        // tags other than 1 to 3. Map tags repeat once per entry, so putAll accumulates them, and
        // a repeated key keeps the later value. A repeated tag 3 also keeps the last string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> post_body.putAll(postBodyAdapter.decode(reader))
            2 -> additional_params.putAll(additionalParamsAdapter.decode(reader))
            3 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApiCallOnTapRequest(
          post_body = post_body,
          additional_params = additional_params,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so the maps and string survive and only unknown fields are
      // dropped.
      public override fun redact(value: ApiCallOnTapRequest): ApiCallOnTapRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read as this message's proto bytes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ApiCallOnTapRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
