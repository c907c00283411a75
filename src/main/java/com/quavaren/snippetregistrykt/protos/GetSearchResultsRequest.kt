/*
 * Describes a search request as a proto3 message with a keyword, two enum selectors, a tab id, a
 * string-to-string post_body map and a postback_params string. Every scalar field is
 * OMIT_IDENTITY: the adapter skips an empty string or an UNSPECIFIED enum. decode starts each
 * local at that same default, so an omitted field comes back as its default. Enum numbers outside
 * the known constants are kept in unknownFields instead of failing the decode. Tag 2 uses the
 * nested RequestType enum, and tag 4 uses the separate GetSearchResultsRequestType enum.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * post_body is the only parameter that is not stored directly. It is wrapped into the body
 * property below, and every member reads that property.
 */
public class GetSearchResultsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val keyword: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsRequest${'$'}RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val request_type: GetSearchResultsRequest.RequestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val tab_id: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsRequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val type: GetSearchResultsRequestType = GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED,
  post_body: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetSearchResultsRequest, Nothing>(ADAPTER, unknownFields) {

  /**
   * This is a map field: keyAdapter and adapter are both STRING, which matches the postBodyAdapter
   * built in the companion.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws and is hidden from Kotlin; build changed instances with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSearchResultsRequest) return false
    // The comparison covers every field and unknownFields. Two requests that differ only in an
    // unrecognised enum number kept among the unknown bytes are therefore unequal.
    if (keyword != other.keyword) return false
    if (request_type != other.request_type) return false
    if (tab_id != other.tab_id) return false
    if (type != other.type) return false
    if (post_body != other.post_body) return false
    if (postback_params != other.postback_params) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in super.hashCode, where 0 marks it as not yet computed. Each of the
    // six fields is folded in as result * 37 + hash, in declaration order after unknownFields.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + keyword.hashCode()
      result = result * 37 + request_type.hashCode()
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + post_body.hashCode()
      result = result * 37 + postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String and enum entries are always printed, with strings passed through sanitize. post_body
    // is the only entry skipped when it is empty.
    result += """keyword=${sanitize(keyword)}"""
    result += """request_type=$request_type"""
    result += """tab_id=${sanitize(tab_id)}"""
    result += """type=$type"""
    if (post_body.isNotEmpty()) result += """post_body=$post_body"""
    result += """postback_params=${sanitize(postback_params)}"""
    return result.joinToString(prefix = "GetSearchResultsRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including unknownFields, and the new
   * instance wraps post_body again.
   */
  public fun copy(
    keyword: String = this.keyword,
    request_type: GetSearchResultsRequest.RequestType = this.request_type,
    tab_id: String = this.tab_id,
    type: GetSearchResultsRequestType = this.type,
    post_body: Map<String, String> = this.post_body,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): GetSearchResultsRequest = GetSearchResultsRequest(keyword, request_type, tab_id, type, post_body, postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSearchResultsRequest> = object : ProtoAdapter<GetSearchResultsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSearchResultsRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GetSearchResultsRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The map adapter is created on first use, then reused for every later size, encode and
      // decode call on this adapter.
      private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      // encodedSize must count exactly what encode writes. The same default checks appear here and
      // in both encode overloads, so changing one without the others breaks the length prefix of
      // any enclosing message.
      override fun encodedSize(`value`: GetSearchResultsRequest): Int {
        var size = value.unknownFields.size
        if (value.keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword)
        if (value.request_type != GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED) size += GetSearchResultsRequest.RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.tab_id)
        if (value.type != GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED) size += GetSearchResultsRequestType.ADAPTER.encodedSizeWithTag(4, value.type)
        // There is no emptiness check here. The map adapter emits one tag-5 record per key/value
        // pair, so an empty map contributes 0.
        size += postBodyAdapter.value.encodedSizeWithTag(5, value.post_body)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.postback_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSearchResultsRequest) {
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
        if (value.request_type != GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequest.RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tab_id)
        if (value.type != GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequestType.ADAPTER.encodeWithTag(writer, 4, value.type)
        postBodyAdapter.value.encodeWithTag(writer, 5, value.post_body)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // The fields go in reverse tag order, with unknownFields first, because the reverse writer
      // prepends. The finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetSearchResultsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.postback_params)
        postBodyAdapter.value.encodeWithTag(writer, 5, value.post_body)
        if (value.type != GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequestType.ADAPTER.encodeWithTag(writer, 4, value.type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.tab_id)
        if (value.request_type != GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED) GetSearchResultsRequest.RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword)
      }

      override fun decode(reader: ProtoReader): GetSearchResultsRequest {
        // Each local starts at the value that an omitted OMIT_IDENTITY field stands for. A message
        // with no tag 1 therefore still gets its default keyword.
        var keyword: String = ""
        var request_type: GetSearchResultsRequest.RequestType = GetSearchResultsRequest.RequestType.REQUEST_TYPE_UNSPECIFIED
        var tab_id: String = ""
        var type: GetSearchResultsRequestType = GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED
        val post_body = mutableMapOf<String, String>()
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> keyword = ProtoAdapter.STRING.decode(reader)
            // An unknown enum number makes the adapter throw. The catch saves the raw number as a
            // varint unknown field under tag 2 and leaves request_type as it was. For example, a
            // value of 9 decodes as REQUEST_TYPE_UNSPECIFIED with 9 kept for re-encoding.
            2 -> try {
              request_type = GetSearchResultsRequest.RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> tab_id = ProtoAdapter.STRING.decode(reader)
            // Tag 4 gets the same handling. GetSearchResultsRequestType knows only 0, so any
            // non-zero number here ends up in unknownFields.
            4 -> try {
              type = GetSearchResultsRequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Each tag-5 record decodes as a one-entry map and is merged in, so a key seen twice
            // keeps its later value.
            5 -> post_body.putAll(postBodyAdapter.value.decode(reader))
            6 -> postback_params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSearchResultsRequest(
          keyword = keyword,
          request_type = request_type,
          tab_id = tab_id,
          type = type,
          post_body = post_body,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. No field is redacted, so keyword, post_body and the other
      // values survive.
      override fun redact(`value`: GetSearchResultsRequest): GetSearchResultsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // This rebuilds requests from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetSearchResultsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's number is what goes on the wire. Here the numbers match the declaration order,
   * but the adapter relies on value, not ordinal.
   */
  public enum class RequestType(
    override val `value`: Int,
  ) : WireEnum {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_DEFAULT(1),
    REQUEST_TYPE_INITIAL(2),
    REQUEST_TYPE_REFRESH(3),
    REQUEST_TYPE_TAB_CLICK(4);

    public companion object {
      /**
       * REQUEST_TYPE_UNSPECIFIED is the identity value for the adapter, and numbers are resolved
       * through fromValue below.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
        RequestType::class,
        PROTO_3,
        RequestType.REQUEST_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): RequestType? = when (`value`) {
        0 -> REQUEST_TYPE_UNSPECIFIED
        1 -> REQUEST_TYPE_DEFAULT
        2 -> REQUEST_TYPE_INITIAL
        3 -> REQUEST_TYPE_REFRESH
        4 -> REQUEST_TYPE_TAB_CLICK
        else -> null
      }
    }
  }
}
