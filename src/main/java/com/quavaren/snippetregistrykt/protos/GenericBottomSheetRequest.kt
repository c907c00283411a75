/*
 * Immutable proto3 message holding a request type enum, a string-to-string map and a params
 * string, with a companion ADAPTER that converts it to and from protobuf wire bytes and a CREATOR
 * that parcels it through that same adapter. Decoding reads tag by tag into local defaults and
 * then builds the instance, while encoding skips fields still at their defaults. Tags the adapter
 * does not recognise are kept as raw bytes in unknownFields and written back after the known
 * fields, so decoding and re-encoding keeps them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class GenericBottomSheetRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The map field has no OMIT_IDENTITY label; keyAdapter and adapter name the codecs used for each
   * entry's key and value.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  /**
   * Declared in the body rather than the constructor so the argument is passed through
   * immutableCopyOf, under the field name "post_body", before it is stored; decode hands its
   * mutable working map to this step.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so callers build instances with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields as well as every declared field, so two messages that differ only in an
   * unrecognised field are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericBottomSheetRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (request_type != other.request_type) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a message
   * whose hash works out to 0 is recomputed on every call; Int arithmetic wraps on overflow.
   */
  override fun hashCode(): Int {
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

  /**
   * post_body appears only when it is non-empty, while request_type and postback_params are always
   * listed, with the string passed through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """request_type=$request_type"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "GenericBottomSheetRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Builds a new instance, so post_body goes through immutableCopyOf again; unknownFields carry
   * over unless a replacement is given.
   */
  public fun copy(
    request_type: RequestType = this.request_type,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericBottomSheetRequest = GenericBottomSheetRequest(request_type, post_body,
      postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericBottomSheetRequest> = object :
        ProtoAdapter<GenericBottomSheetRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericBottomSheetRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created lazily on first use and shared by encodedSize, both encode overloads and decode;
      // each entry is encoded as its own tag-2 record.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      // Must match what both encode overloads write, because the result sizes this message's
      // length prefix when it is nested; for example, postback_params "xyz" adds 5 bytes: one key
      // byte for tag 3, one length byte and three data bytes.
      override fun encodedSize(`value`: GenericBottomSheetRequest): Int {
        var size = value.unknownFields.size
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.postback_params != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.postback_params)
        return size
      }

      // Writes tags in the order 1, 2, 3 and then the preserved unknown bytes; the identity check
      // on the enum works because each enum constant is a single instance.
      override fun encode(writer: ProtoWriter, `value`: GenericBottomSheetRequest) {
        if (value.request_type !== RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode, which gives the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericBottomSheetRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.request_type !== RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
      }

      // Starts from proto3 defaults, so absent tags leave them unchanged; a repeated tag 1 or 3
      // keeps the last value read, and repeated tag-2 records are merged into one map, with a
      // later duplicate key overwriting the earlier one.
      override fun decode(reader: ProtoReader): GenericBottomSheetRequest {
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericBottomSheetRequest(
          request_type = request_type,
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so only unknownFields are dropped and every declared value
      // is kept.
      override fun redact(`value`: GenericBottomSheetRequest): GenericBottomSheetRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Writes a parcel by encoding with ADAPTER and reads one by decoding, so parcel contents
    // follow the wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericBottomSheetRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
