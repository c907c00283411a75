/*
 * Holds a proto3 booking request: a tab id, a list of booking items, postback parameters, two
 * string maps, a request type and a list of filter strings. The Android Parcelable support comes
 * through CREATOR. Values are built only through the constructor, which copies the collections
 * into immutable properties. The companion ADAPTER turns values into wire bytes and back, and
 * CREATOR parcels them through that same adapter. Encoding skips scalar fields that hold their
 * default, and decoding restores those defaults. Bytes with tags the adapter does not recognise
 * are kept in unknownFields and written back out on encode.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The items, map and post_filters constructor parameters are not properties themselves; they feed
 * the properties declared in the class body. Each WireField tag must match the number ADAPTER uses
 * for that field, and OMIT_IDENTITY marks scalars that are left off the wire when they hold their
 * default.
 */
class BookingRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val tab_id: String = "",
  items: List<BookingItem> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val postback_params: String = "",
  deeplink_params: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  post_body: Map<String, String> = emptyMap(),
  post_filters: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BookingRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.BookingItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Stored through immutableCopyOf, so the property is an immutable list and not the list the
   * caller passed in.
   */
  val items: List<BookingItem> = immutableCopyOf("items", items)

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  /**
   * Map fields carry a keyAdapter instead of a label; each entry is a separate tag-4 record on the
   * wire, which is why decode merges entries with putAll.
   */
  val deeplink_params: Map<String, String> = immutableCopyOf("deeplink_params", deeplink_params)

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

  /**
   * Always throws, so a changed message has to be made with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BookingRequest) return false
    // Retained unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (tab_id != other.tab_id) return false
    if (items != other.items) return false
    if (postback_params != other.postback_params) return false
    if (deeplink_params != other.deeplink_params) return false
    if (request_type != other.request_type) return false
    if (post_body != other.post_body) return false
    if (post_filters != other.post_filters) return false
    return true
  }

  // The result is cached in the inherited hashCode field; 0 means not yet computed.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash; for example,
      // an unknownFields hash of 5 and a tab_id hash of 2 give 5*37+2 = 187 before items is added.
      // A message whose hash works out to 0 is recomputed on every call, with the same result.
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + items.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + deeplink_params.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + post_filters.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Scalar fields are always listed, while lists and maps appear only when non-empty; strings and
   * the filter list pass through sanitize before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tab_id=${sanitize(tab_id)}"""
    if (items.isNotEmpty()) result += """items=$items"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (deeplink_params.isNotEmpty()) result += """deeplink_params=$deeplink_params"""
    result += """request_type=$request_type"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    if (post_filters.isNotEmpty()) result += """post_filters=${sanitize(post_filters)}"""
    return result.joinToString(prefix = "BookingRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and the result goes through the constructor
   * again, so collections are turned into immutable properties once more.
   */
  fun copy(
    tab_id: String = this.tab_id,
    items: List<BookingItem> = this.items,
    postback_params: String = this.postback_params,
    deeplink_params: Map<String, String> = this.deeplink_params,
    request_type: RequestType = this.request_type,
    post_body: Map<String, String> = this.post_body,
    post_filters: List<String> = this.post_filters,
    unknownFields: ByteString = this.unknownFields,
  ): BookingRequest = BookingRequest(tab_id, items, postback_params, deeplink_params, request_type,
      post_body, post_filters, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BookingRequest> = object : ProtoAdapter<BookingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BookingRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.BookingRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Built on first use and reused after that; the map adapter writes each entry as a key/value
      // pair under the field's tag.
      private val deeplinkParamsAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        val keyAdapter = ProtoAdapter.STRING
        ProtoAdapter.newMapAdapter(keyAdapter, ProtoAdapter.STRING)
      }

      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        val keyAdapter = ProtoAdapter.STRING
        ProtoAdapter.newMapAdapter(keyAdapter, ProtoAdapter.STRING)
      }

      // Must equal the number of bytes encode writes, so it applies the same default checks as
      // encode. Repeated and map adapters contribute nothing for empty collections, so they need
      // no guard.
      override fun encodedSize(value: BookingRequest): Int {
        var size = value.unknownFields.size
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tab_id)
        size += BookingItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.postback_params)
        size += deeplinkParamsAdapter.value.encodedSizeWithTag(4, value.deeplink_params)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(5, value.request_type)
        size += postBodyAdapter.value.encodedSizeWithTag(6, value.post_body)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.post_filters)
        return size
      }

      // Fields go out in tag order 1 to 7, with unknownFields last.
      override fun encode(writer: ProtoWriter, value: BookingRequest) {
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
        BookingItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.postback_params)
        deeplinkParamsAdapter.value.encodeWithTag(writer, 4, value.deeplink_params)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 5, value.request_type)
        postBodyAdapter.value.encodeWithTag(writer, 6, value.post_body)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.post_filters)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same fields in reverse, starting with unknownFields, because ReverseProtoWriter
      // fills its buffer from the end; the finished bytes read in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: BookingRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.post_filters)
        postBodyAdapter.value.encodeWithTag(writer, 6, value.post_body)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 5, value.request_type)
        deeplinkParamsAdapter.value.encodeWithTag(writer, 4, value.deeplink_params)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.postback_params)
        BookingItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
      }

      // Every field starts at its default, so tags absent from the input leave proto3 defaults. A
      // scalar tag that appears twice keeps the last value read: tag 1 as "a" then "b" yields
      // tab_id "b". List and map tags accumulate instead.
      override fun decode(reader: ProtoReader): BookingRequest {
        var tab_id: String = ""
        val items = mutableListOf<BookingItem>()
        var postback_params: String = ""
        val deeplink_params = mutableMapOf<String, String>()
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val post_body = mutableMapOf<String, String>()
        val post_filters = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tab_id = ProtoAdapter.STRING.decode(reader)
            2 -> items.add(BookingItem.ADAPTER.decode(reader))
            3 -> postback_params = ProtoAdapter.STRING.decode(reader)
            // A later entry whose key was already seen replaces the earlier value.
            4 -> deeplink_params.putAll(deeplinkParamsAdapter.value.decode(reader))
            // Unrecognized enum values are kept as unknown fields.
            5 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The raw number is kept as a varint under tag 5. request_type keeps whatever it
              // held before, which is unspecified if no valid value was read.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            7 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // forEachTag returns the bytes gathered for unrecognised tags, and they become this
        // message's unknownFields so they survive re-encoding.
        return BookingRequest(
          tab_id = tab_id,
          items = items,
          postback_params = postback_params,
          deeplink_params = deeplink_params,
          request_type = request_type,
          post_body = post_body,
          post_filters = post_filters,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each item through BookingItem's adapter. The string
      // fields, maps and filters are kept unchanged, since none of their annotations sets
      // redacted.
      override fun redact(value: BookingRequest): BookingRequest = value.copy(
        items = value.items.redactElements(BookingItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels messages by encoding them with ADAPTER, so a parcelled message follows the same wire
    // rules as encoded bytes.
    @JvmField
    val CREATOR: Parcelable.Creator<BookingRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
