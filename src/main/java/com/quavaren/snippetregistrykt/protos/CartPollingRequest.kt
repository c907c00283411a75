/*
 * Defines an immutable protobuf request message with two string fields (postback_params,
 * order_context) and two string-to-string maps (post_body, metadata), plus the ADAPTER that
 * encodes and decodes it in proto3 form. The adapter builds a map adapter for each map field on
 * first use. Each map entry travels as its own tagged record, and decode merges the entries back
 * into one map. The equality, hash, display and Parcelable behaviour all work on these four fields
 * together with any preserved unknown bytes.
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
 * Unlike the maps, the strings are only written when non-empty.
 */
class CartPollingRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val order_context: String = "",
  metadata: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartPollingRequest, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  /**
   * Both maps are copied into unmodifiable maps, so the mutable maps that decode passes in cannot
   * alter the message later.
   */
  val metadata: Map<String, String> = immutableCopyOf("metadata", metadata)
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  /**
   * Any call throws; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartPollingRequest) return false
    // Fields are compared in a different order from their declaration, which changes only which
    // check rejects first, not the result.
    if (order_context != other.order_context) return false
    if (metadata != other.metadata) return false
    if (unknownFields != other.unknownFields) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field with 0 meaning "not computed", so a genuine hash
    // of 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + order_context.hashCode()
      result = result * 37 + metadata.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postback_params=${sanitize(postback_params)}"""
    // Empty maps are left out of the output while both strings always appear, so a default
    // instance prints as CartPollingRequest{postback_params=, order_context=}.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """order_context=${sanitize(order_context)}"""
    if (metadata.isNotEmpty()) result += """metadata=$metadata"""
    return result.joinToString(prefix = "CartPollingRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    order_context: String = this.order_context,
    metadata: Map<String, String> = this.metadata,
    unknownFields: ByteString = this.unknownFields,
  ): CartPollingRequest = CartPollingRequest(postback_params, post_body, order_context, metadata, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartPollingRequest> = object : ProtoAdapter<CartPollingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartPollingRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.CartPollingRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Created on first access through property delegation, so uses read it directly.
      private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // The same kind of adapter held as an explicit Lazy, so every use must go through .value.
      private val metadataAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(value: CartPollingRequest): Int {
        var size = value.unknownFields.size
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
        // The map adapter sizes each entry as a separate tag-2 record, and an empty map adds 0.
        size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
        if (value.order_context != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_context)
        size += metadataAdapter.value.encodedSizeWithTag(4, value.metadata)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CartPollingRequest) {
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.order_context != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_context)
        metadataAdapter.value.encodeWithTag(writer, 4, value.metadata)
        // Unknown bytes are written after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse because ReverseProtoWriter builds output from the end, and this
      // keeps the byte order the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CartPollingRequest) {
        writer.writeBytes(value.unknownFields)
        metadataAdapter.value.encodeWithTag(writer, 4, value.metadata)
        if (value.order_context != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_context)
        post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
      }

      override fun decode(reader: ProtoReader): CartPollingRequest {
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        var order_context: String = ""
        val metadata = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record decodes to a single entry, and putAll merges it in, so for a
            // repeated key the later record's value wins.
            2 -> post_body.putAll(post_bodyAdapter.decode(reader))
            3 -> order_context = ProtoAdapter.STRING.decode(reader)
            // The metadata entries merge the same way: with records ("k","1") then ("k","2"), the
            // map ends up with k=2.
            4 -> metadata.putAll(metadataAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CartPollingRequest(
          postback_params = postback_params,
          post_body = post_body,
          order_context = order_context,
          metadata = metadata,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; both strings and both maps survive redaction unchanged.
      override fun redact(value: CartPollingRequest): CartPollingRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CartPollingRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
