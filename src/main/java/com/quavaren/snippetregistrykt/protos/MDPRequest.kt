/*
 * Defines an immutable proto3 request message together with the Wire adapter that sizes, encodes,
 * decodes and redacts it. It also exposes a Parcelable creator built on that adapter. The
 * constructor takes plain lists and maps, and the body properties turn them into read-only copies,
 * so the message never shares mutable state with its caller. Encoding skips scalar fields that
 * hold their default and writes every field in tag order, with any unknown fields after them.
 * Decoding rebuilds a fresh instance through the same constructor. Unknown tags and unrecognised
 * enum numbers travel in unknownFields so they survive a decode–encode round trip.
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

// Proto File: protos/combined.proto
class MDPRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_filters: List<String> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val search_keyword: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val selected_date: String = "",
  deeplink_params: Map<String, String> = emptyMap(),
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val postback_params: String = "",
  filters: List<String> = emptyList(),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val source_type: String = "",
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val source_id: String = "",
  query_params: Map<String, String> = emptyMap(),
  request_params: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MDPRequest, Nothing>(ADAPTER, unknownFields) {

  // Repeated tag 8; the body property shadows the constructor parameter of the same name and holds
  // an immutableCopyOf it, so later changes to the caller's list do not reach the message.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 7,
  )
  val filters: List<String> = immutableCopyOf("filters", filters)

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 10,
  )
  // Map fields carry keyAdapter instead of a REPEATED label; on the wire each entry is a separate
  // length-delimited key/value record under tag 11.
  val query_params: Map<String, String> = immutableCopyOf("query_params", query_params)

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 11,
  )
  // Tag 12, handled like query_params: a read-only copy of the constructor map.
  val request_params: Map<String, String> = immutableCopyOf("request_params", request_params)
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // Declared out of tag order, which does not matter: the adapter below writes fields by explicit
  // tag number, not by property order.
  val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  @field:WireField(
    tag = 5,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  // String-to-string map under tag 5; an empty map writes no bytes.
  val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  @field:WireField(
    tag = 6,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  // Tag 6 map; each key/value pair is an entry record, the same as the other three maps.
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  // Always throws, so new instances come only from the constructor or copy().
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Field-by-field comparison that includes unknownFields, so two messages with the same known
  // fields but different unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MDPRequest) return false
    if (filters != other.filters) return false
    if (source_type != other.source_type) return false
    if (source_id != other.source_id) return false
    if (query_params != other.query_params) return false
    if (request_params != other.request_params) return false
    if (unknownFields != other.unknownFields) return false
    if (request_type != other.request_type) return false
    if (post_filters != other.post_filters) return false
    if (search_keyword != other.search_keyword) return false
    if (selected_date != other.selected_date) return false
    if (deeplink_params != other.deeplink_params) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  // Cached in the base class's hashCode slot, where 0 means not yet computed; a hash that happens
  // to be 0 is therefore recomputed on every call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash; starting from unknownFields,
      // this folds all thirteen values into one Int, with overflow simply wrapping.
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_filters.hashCode()
      result = result * 37 + search_keyword.hashCode()
      result = result * 37 + selected_date.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + filters.hashCode()
      result = result * 37 + source_type.hashCode()
      result = result * 37 + source_id.hashCode()
      result = result * 37 + query_params.hashCode()
      result = result * 37 + request_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """request_type=$request_type"""
    // Lists and maps appear only when non-empty, while string fields always appear, even when
    // empty. Strings and string lists pass through sanitize, but maps are printed with their own
    // toString.
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    result += """search_keyword=${sanitize(search_keyword)}"""
    result += """selected_date=${sanitize(selected_date)}"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (filters.isNotEmpty()) result += """filters=${sanitize(filters)}"""
    result += """source_type=${sanitize(source_type)}"""
    result += """source_id=${sanitize(source_id)}"""
    if (query_params.isNotEmpty()) result += """query_params=$query_params"""
    if (request_params.isNotEmpty()) result += """request_params=$request_params"""
    return result.joinToString(prefix = "MDPRequest{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value; the result goes back through the constructor, so
  // its lists and maps are copied again.
  fun copy(
    request_type: RequestType = this.request_type,
    post_filters: List<String> = this.post_filters,
    search_keyword: String = this.search_keyword,
    selected_date: String = this.selected_date,
    deeplink_params: Map<String, String> = this.deeplink_params,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    filters: List<String> = this.filters,
    source_type: String = this.source_type,
    source_id: String = this.source_id,
    query_params: Map<String, String> = this.query_params,
    request_params: Map<String, String> = this.request_params,
    unknownFields: ByteString = this.unknownFields,
  ): MDPRequest = MDPRequest(request_type, post_filters, search_keyword, selected_date,
      deeplink_params, post_body, postback_params, filters, source_type, source_id, query_params, request_params, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Shared adapter used by encoding, decoding, redact and CREATOR; it is declared as
    // length-delimited proto3 and tied to the proto file named here.
    @JvmField
    val ADAPTER: ProtoAdapter<MDPRequest> = object :
        ProtoAdapter<MDPRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MDPRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.MDPRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The four map adapters are identical but kept separate; each is built on first use by lazy
      // and then reused.
      private val deeplink_paramsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      private val post_bodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

      private val requestParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      private val queryParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // Must agree byte for byte with encode. Example: search_keyword "abc" adds 5 bytes: one key
      // byte ((3 shl 3) or 2 = 26), one length byte, and three data bytes. Scalars equal to their
      // default add nothing.
      override fun encodedSize(`value`: MDPRequest): Int {
        var size = value.unknownFields.size
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            size += RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
        // Repeated and map adapters need no emptiness check, because an empty list or map sizes to
        // 0 and writes nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.post_filters)
        if (value.search_keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.search_keyword)
        if (value.selected_date != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.selected_date)
        size += deeplink_paramsAdapter.value.encodedSizeWithTag(5, value.deeplink_params)
        size += post_bodyAdapter.value.encodedSizeWithTag(6, value.post_body)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.postback_params)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.filters)
        if (value.source_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.source_type)
        if (value.source_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.source_id)
        size += queryParamsAdapter.value.encodedSizeWithTag(11, value.query_params)
        size += requestParamsAdapter.value.encodedSizeWithTag(12, value.request_params)
        return size
      }

      // Forward writer: fields go out in ascending tag order, and unknownFields are appended last,
      // matching the size counted above.
      override fun encode(writer: ProtoWriter, `value`: MDPRequest) {
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
        RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.post_filters)
        if (value.search_keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.search_keyword)
        if (value.selected_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.selected_date)
        deeplink_paramsAdapter.value.encodeWithTag(writer, 5, value.deeplink_params)
        post_bodyAdapter.value.encodeWithTag(writer, 6, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.postback_params)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.filters)
        if (value.source_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source_type)
        if (value.source_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.source_id)
        queryParamsAdapter.value.encodeWithTag(writer, 11, value.query_params)
        requestParamsAdapter.value.encodeWithTag(writer, 12, value.request_params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end backward, so the calls run in descending
      // tag order and unknownFields come first. This yields the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: MDPRequest) {
        writer.writeBytes(value.unknownFields)
        requestParamsAdapter.value.encodeWithTag(writer, 12, value.request_params)
        queryParamsAdapter.value.encodeWithTag(writer, 11, value.query_params)
        if (value.source_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.source_id)
        if (value.source_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source_type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.filters)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.postback_params)
        post_bodyAdapter.value.encodeWithTag(writer, 6, value.post_body)
        deeplink_paramsAdapter.value.encodeWithTag(writer, 5, value.deeplink_params)
        if (value.selected_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.selected_date)
        if (value.search_keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.search_keyword)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.post_filters)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 1, value.request_type)
      }

      // Locals start at proto3 defaults, so fields absent from the input keep them. A scalar tag
      // seen twice keeps its last value, and repeated tags append.
      override fun decode(reader: ProtoReader): MDPRequest {
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_filters = mutableListOf<String>()
        var search_keyword: String = ""
        var selected_date: String = ""
        val deeplink_params = mutableMapOf<String, String>()
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val filters = mutableListOf<String>()
        var source_type: String = ""
        var source_id: String = ""
        val query_params = mutableMapOf<String, String>()
        val request_params = mutableMapOf<String, String>()
        // forEachTag calls the block once per field and returns the bytes collected by
        // readUnknownField and addUnknownField as the new unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no RequestType constant leaves request_type at its previous
            // value. The raw number is stored as an unknown varint on tag 1 instead, so
            // re-encoding still emits it.
            1 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            2 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
            3 -> search_keyword = ProtoAdapter.STRING.decode(reader)
            4 -> selected_date = ProtoAdapter.STRING.decode(reader)
            // Each map entry arrives as its own record and decodes to a one-entry map; putAll
            // merges them, so a repeated key keeps the later value.
            5 -> deeplink_params.putAll(deeplink_paramsAdapter.value.decode(reader))
            6 -> post_body.putAll(post_bodyAdapter.value.decode(reader))
            7 -> postback_params = ProtoAdapter.STRING.decode(reader)
            8 -> filters.add(ProtoAdapter.STRING.decode(reader))
            9 -> source_type = ProtoAdapter.STRING.decode(reader)
            10 -> source_id = ProtoAdapter.STRING.decode(reader)
            11 -> query_params.putAll(queryParamsAdapter.value.decode(reader))
            12 -> request_params.putAll(requestParamsAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Passing the mutable locals through the constructor gives the message its own read-only
        // copies.
        return MDPRequest(
          request_type = request_type,
          post_filters = post_filters,
          search_keyword = search_keyword,
          selected_date = selected_date,
          deeplink_params = deeplink_params,
          post_body = post_body,
          postback_params = postback_params,
          filters = filters,
          source_type = source_type,
          source_id = source_id,
          query_params = query_params,
          request_params = request_params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; no field here is marked redacted, so all known values are
      // kept.
      override fun redact(`value`: MDPRequest): MDPRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support reuses ADAPTER, so writing to and reading from a Parcel follows the same
    // proto encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<MDPRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
