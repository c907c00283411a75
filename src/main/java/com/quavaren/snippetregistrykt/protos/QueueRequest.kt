/*
 * Holds one immutable proto3 message made of two string-to-string maps and one string, and
 * converts it to and from bytes through the companion ADAPTER. The Android Parcelable CREATOR is
 * built on that same adapter. The constructor copies both maps into immutable ones. Decoding
 * gathers map entries and the string tag by tag, and keeps any unrecognised tags as raw bytes in
 * unknownFields, which encode writes back out unchanged. Equality and hashing include those
 * preserved bytes.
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

class QueueRequest(
  post_body: Map<String, String> = emptyMap(),
  deeplink_params: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2)
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<QueueRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0)
  /**
   * Copies the caller's map into an immutable one, so changing the argument afterwards cannot
   * alter this message; deeplink_params below is handled the same way.
   */
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1)
  val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  /**
   * Always throws AssertionError; make changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build;" +
      " see https://square.github.io/wire/wire_compiler/#kotlin")


  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueRequest) return false
    // Preserved unknown bytes count toward equality, so a message decoded from input carrying an
    // extra tag differs from one built with the same three fields.
    if (unknownFields != other.unknownFields) return false
    if (post_body != other.post_body) return false
    if (deeplink_params != other.deeplink_params) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field is a cache that starts at 0, so a computed hash that happens to be 0 is
    // simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so the
      // field order matters to the result.
      result = result * 37 + post_body.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + postback_params.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty maps are left out of the text, but postback_params is always shown, passed through
    // sanitize.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "QueueRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    post_body: Map<String, String> = this.post_body,
    deeplink_params: Map<String, String> = this.deeplink_params,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields
  ): QueueRequest = QueueRequest(post_body, deeplink_params, postback_params, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<QueueRequest> = object : ProtoAdapter<QueueRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      QueueRequest::class,
      "type.googleapis.com/zomato.ed_snippets.QueueRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Builds the map adapter on first use; on the wire each map entry is its own tag-1 record
      // holding a key and a value.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val deeplink_paramsAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(`value`: QueueRequest): Int {
        var size = value.unknownFields.size
        size += post_bodyAdapter.encodedSizeWithTag(1, value.post_body)
        size += deeplink_paramsAdapter.encodedSizeWithTag(2, value.deeplink_params)
        // An empty string is not written, matching the check in both encode methods; encodedSize
        // must agree with encode byte for byte.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.postback_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QueueRequest) {
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
        deeplink_paramsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in reverse tag order with
      // unknownFields first, producing the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: QueueRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.postback_params)
        deeplink_paramsAdapter.encodeWithTag(writer, 2, value.deeplink_params)
        post_bodyAdapter.encodeWithTag(writer, 1, value.post_body)
      }

      override fun decode(reader: ProtoReader): QueueRequest {
        val post_body = mutableMapOf<String, String>()
        val deeplink_params = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a one-entry map, so putAll accumulates them; a key seen
            // twice keeps its later value.
            1 -> post_body.putAll(post_bodyAdapter.decode(reader))
            2 -> deeplink_params.putAll(deeplink_paramsAdapter.decode(reader))
            // If tag 3 appears more than once, the last value wins.
            3 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return QueueRequest(
          post_body = post_body,
          deeplink_params = deeplink_params,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the preserved unknown bytes are dropped.
      override fun redact(`value`: QueueRequest): QueueRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<QueueRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
