/*
 * GenericListingsRequest is an immutable proto3 message with three strings, an enum, a repeated
 * string list and two string-to-string maps, plus any unknown bytes carried over from decoding.
 * Its companion ADAPTER is the single codec: it computes the encoded size, writes fields forward
 * or in reverse, and decodes back into a new instance. equals, hashCode and toString cover every
 * field and, except toString, the unknown bytes too. Changes go through copy, since newBuilder
 * always throws. CREATOR reuses ADAPTER so the message can cross Android Parcel boundaries.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The constructor defaults match the proto3 defaults, so a value left at its default is skipped on
 * the wire and comes back unchanged after decoding. Map and list parameters are not stored
 * directly; the class bodies below keep immutable copies of them.
 */
public class GenericListingsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val order_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val postback_params: String = "",
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_filters: List<String> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val tab_type: String = "",
  app_stored_properties: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericListingsRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  /**
   * Tag 3 is a map with string keys and values. It is held through immutableCopyOf, so the message
   * cannot be changed through this property.
   */
  public val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * Tag 5 is repeated, so decoding appends one element for each occurrence of the tag, in wire
   * order.
   */
  public val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  @field:WireField(
    tag = 7,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  /**
   * Tag 7 is a second string map, stored the same way as post_body.
   */
  public val app_stored_properties: Map<String, String> =
      immutableCopyOf("app_stored_properties", app_stored_properties)

  /**
   * Always throws AssertionError; use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericListingsRequest) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (order_type != other.order_type) return false
    if (postback_params != other.postback_params) return false
    if (post_body != other.post_body) return false
    if (request_type != other.request_type) return false
    if (post_filters != other.post_filters) return false
    if (tab_type != other.tab_type) return false
    if (app_stored_properties != other.app_stored_properties) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode doubles as a cache, where 0 means not yet computed; a real hash of 0 is
    // simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so field order matters: swapping order_type and
      // tab_type values changes the hash.
      result = result * 37 + order_type.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_filters.hashCode()
      result = result * 37 + tab_type.hashCode()
      result = result * 37 + app_stored_properties.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order_type=${sanitize(order_type)}"""
    result += """postback_params=${sanitize(postback_params)}"""
    // Empty collections are left out of the text, while strings and request_type always appear.
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """request_type=$request_type"""
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    result += """tab_type=${sanitize(tab_type)}"""
    if (app_stored_properties.isNotEmpty()) result +=
        """app_stored_properties=$app_stored_properties"""
    return result.joinToString(prefix = "GenericListingsRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and the result goes back through the
   * constructor, so maps and lists get immutable copies again.
   */
  public fun copy(
    order_type: String = this.order_type,
    postback_params: String = this.postback_params,
    post_body: Map<String, String> = this.post_body,
    request_type: RequestType = this.request_type,
    post_filters: List<String> = this.post_filters,
    tab_type: String = this.tab_type,
    app_stored_properties: Map<String, String> = this.app_stored_properties,
    unknownFields: ByteString = this.unknownFields,
  ): GenericListingsRequest = GenericListingsRequest(order_type, postback_params, post_body,
      request_type, post_filters, tab_type, app_stored_properties, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericListingsRequest> = object :
        ProtoAdapter<GenericListingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericListingsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericListingsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Both map adapters are built lazily on first use and are interchangeable string-to-string
      // codecs.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }
      private val appStoredPropertiesAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      public override fun encodedSize(value: GenericListingsRequest): Int {
        // Starts from the preserved unknown bytes and must skip exactly the same defaults that
        // encode skips, or the length prefixes written by callers would be wrong.
        var size = value.unknownFields.size
        if (value.order_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_type)
        if (value.postback_params != "") size += 
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.postback_params)
        // Map and repeated fields are passed without a check; their adapters handle empty
        // collections themselves.
        size += postBodyAdapter.value.encodedSizeWithTag(3, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += 
            RequestType.ADAPTER.encodedSizeWithTag(4, value.request_type)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.post_filters)
        if (value.tab_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tab_type)
        size += appStoredPropertiesAdapter.value.encodedSizeWithTag(7, value.app_stored_properties)
        return size
      }

      // Writes tags in ascending order, with the unknown bytes appended last.
      public override fun encode(writer: ProtoWriter, value: GenericListingsRequest) {
        if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_type)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.postback_params)
        postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.post_filters)
        if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tab_type)
        appStoredPropertiesAdapter.value.encodeWithTag(writer, 7, value.app_stored_properties)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: GenericListingsRequest) {
        writer.writeBytes(value.unknownFields)
        appStoredPropertiesAdapter.value.encodeWithTag(writer, 7, value.app_stored_properties)
        if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tab_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.post_filters)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 4, value.request_type)
        postBodyAdapter.value.encodeWithTag(writer, 3, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.postback_params)
        if (value.order_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_type)
      }

      @Suppress("UNCHECKED_CAST")
      public override fun decode(reader: ProtoReader): GenericListingsRequest {
        // Locals start at the defaults, so fields missing from the input keep them.
        var order_type: String = ""
        var postback_params: String = ""
        val post_body = mutableMapOf<String, String>()
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_filters = mutableListOf<String>()
        var tab_type: String = ""
        val app_stored_properties = mutableMapOf<String, String>()
        // forEachTag calls the lambda once per tag and returns the bytes gathered through
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For a repeated scalar tag the last occurrence wins.
            1 -> order_type = ProtoAdapter.STRING.decode(reader)
            2 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // Each map entry arrives as its own tag-3 record, and putAll merges it in, so a
            // duplicate key keeps the later value.
            3 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            4 -> try {
              // If the number has no RequestType constant, for example 99, request_type stays
              // unspecified and 99 is saved as a tag-4 varint unknown field, so re-encoding still
              // emits it.
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
            6 -> tab_type = ProtoAdapter.STRING.decode(reader)
            7 -> app_stored_properties.putAll(appStoredPropertiesAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable collections pass through the constructor and are stored as immutable copies.
        return GenericListingsRequest(
          order_type = order_type,
          postback_params = postback_params,
          post_body = post_body,
          request_type = request_type,
          post_filters = post_filters,
          tab_type = tab_type,
          app_stored_properties = app_stored_properties,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so only the unknown bytes are cleared and every known
      // value stays visible.
      public override fun redact(value: GenericListingsRequest): GenericListingsRequest = 
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericListingsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
