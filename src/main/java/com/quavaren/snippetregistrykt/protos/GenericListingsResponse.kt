/*
 * Defines an immutable proto3 listings reply and its nested PageConfig message, each paired with a
 * Wire ProtoAdapter that measures, encodes, decodes and redacts it, and with a Parcelable creator
 * built from that adapter. Decoding runs through the companion ADAPTER, which reads tags into
 * locals and then calls the constructor. Encoding writes the fields by tag number, either forward
 * with ProtoWriter or back to front with ReverseProtoWriter. Fields at their default (null
 * message, empty string, false, empty list) are not written, and unrecognized tags are kept as
 * unknownFields bytes so they are written back out. The base class caches hashCode after its first
 * computation.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The results parameter is not a property here, because the body declares its own results property
 * from it, so the stored list is always the wrapped one.
 */
public class GenericListingsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericListingsResponse${'$'}PageConfig#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val page_config: PageConfig? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val footer_snippet: FooterSnippet? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericListingsResponse, Nothing>(ADAPTER,
    unknownFields) {
  // This annotation sits on the body property rather than the parameter because the property is
  // declared in the body; REPEATED lets tag 2 occur any number of times in one message.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // The stored list comes from immutableCopyOf, so copy and decode also route their lists through
  // this wrapping on every construction.
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Always throws, so the only way to derive a changed message is copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every argument defaults to the current value, so copy(has_more = true) changes only that flag
  // and keeps the other fields, unknownFields included.
  public fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    postback_params: String = this.postback_params,
    has_more: Boolean = this.has_more,
    page_config: GenericListingsResponse.PageConfig? = this.page_config,
    api_common_data: ApiCommonData? = this.api_common_data,
    footer_snippet: FooterSnippet? = this.footer_snippet,
    unknownFields: ByteString = this.unknownFields,
  ): GenericListingsResponse = GenericListingsResponse(status, results, header_data, postback_params,
      has_more, page_config, api_common_data, footer_snippet, unknownFields)

  // unknownFields is compared too, so two messages with equal known fields but different
  // unrecognized bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericListingsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (postback_params != other.postback_params) return false
    if (has_more != other.has_more) return false
    if (page_config != other.page_config) return false
    if (api_common_data != other.api_common_data) return false
    if (footer_snippet != other.footer_snippet) return false
    return true
  }

  // super.hashCode doubles as a cache where 0 means not yet computed. Fields are folded in
  // declaration order with multiplier 37 and a null counts as 0; for example, a running value of 5
  // followed by a field hash of 2 gives 5 * 37 + 2 = 187. A hash that truly comes out 0 is simply
  // recomputed on each call.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (footer_snippet?.hashCode() ?: 0)
      // Caching holds because every property is a read-only val, so the inputs cannot change after
      // construction.
      super.hashCode = result
    }
    return result
  }

  // Null messages and an empty results list are left out, but postback_params (passed through
  // sanitize) and has_more are always printed, even at their defaults. unknownFields never
  // appears.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """postback_params=${sanitize(postback_params)}"""
    result += """has_more=$has_more"""
    if (page_config != null) result += """page_config=$page_config"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
    return result.joinToString(prefix = "GenericListingsResponse{", separator = ", ", postfix = "}")
  }

  // Nested message carrying an optional background gradient and an optional background color; it
  // follows the same construct, copy, compare and adapter pattern as the outer message.
  public class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to change a field.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
      bg_gradient: Gradient? = this.bg_gradient,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_gradient, bg_color, unknownFields)

    /**
     * Same order as the outer equals: unknown bytes first, then each field.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_gradient != other.bg_gradient) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Same cached 37-multiplier scheme, with a null field counting as 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * With both fields null the result is PageConfig{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * LENGTH_DELIMITED because the message is embedded in its parent as a length-prefixed byte
       * block; the last argument names the schema file it belongs to.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericListingsResponse.PageConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // A null field adds nothing through encodedSizeWithTag, so an empty PageConfig sizes to
        // just its unknown bytes, and then to 0 when those are also empty.
        public override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        // Known fields go out in tag order 1 then 2, and the preserved unknown bytes are appended
        // last.
        public override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so these steps run in the opposite
        // order to produce the same bytes as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
        }

        // Both fields start null, so a tag missing from the input leaves its field null; if a tag
        // occurs twice, the later assignment wins.
        public override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          var bg_color: Color? = null
          // forEachTag loops over the tags of this message only and returns the bytes that
          // readUnknownField collected for unrecognized tags.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_gradient = bg_gradient,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted recursively and unknown bytes are dropped, because
        // redaction cannot see what they hold.
        public override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator is built from ADAPTER, so parceling goes through the same protobuf
       * encode and decode as above.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Adapter for the outer message, laid out like PageConfig's but with eight fields, one of them
  // repeated.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericListingsResponse> = object :
        ProtoAdapter<GenericListingsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericListingsResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericListingsResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The string and bool are checked by hand because proto3 omits scalars at their default,
      // while a null message adds 0 on its own. For example, has_more = true adds 2 bytes (key
      // byte 40 for tag 5 plus a value byte), and postback_params "ab" adds 4 (key, length, two
      // chars).
      public override fun encodedSize(`value`: GenericListingsResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        // asRepeated sizes each element as its own tag-2 record, and an empty list adds 0.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
        if (value.has_more) size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_more)
        size += GenericListingsResponse.PageConfig.ADAPTER.encodedSizeWithTag(6, value.page_config)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(7, value.api_common_data)
        size += FooterSnippet.ADAPTER.encodedSizeWithTag(8, value.footer_snippet)
        return size
      }

      // Fields are written in ascending tag order with unknown bytes last, and the same default
      // checks as encodedSize keep the size and the written bytes in agreement.
      public override fun encode(writer: ProtoWriter, `value`: GenericListingsResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more)
        GenericListingsResponse.PageConfig.ADAPTER.encodeWithTag(writer, 6, value.page_config)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
        FooterSnippet.ADAPTER.encodeWithTag(writer, 8, value.footer_snippet)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run from tag 8 down to 1 with unknown bytes first, so the back-to-front buffer
      // ends up in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GenericListingsResponse) {
        writer.writeBytes(value.unknownFields)
        FooterSnippet.ADAPTER.encodeWithTag(writer, 8, value.footer_snippet)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
        GenericListingsResponse.PageConfig.ADAPTER.encodeWithTag(writer, 6, value.page_config)
        if (value.has_more) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postback_params)
        HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // The locals start at the constructor's defaults, so a field that never appears decodes to
      // the same value as an omitted constructor argument.
      public override fun decode(reader: ProtoReader): GenericListingsResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var postback_params: String = ""
        var has_more: Boolean = false
        var page_config: GenericListingsResponse.PageConfig? = null
        var api_common_data: ApiCommonData? = null
        var footer_snippet: FooterSnippet? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            // Each tag-2 record appends one element, so three such records give three results in
            // stream order.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> has_more = ProtoAdapter.BOOL.decode(reader)
            6 -> page_config = GenericListingsResponse.PageConfig.ADAPTER.decode(reader)
            7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            8 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable results list is passed to the constructor, which wraps it through
        // immutableCopyOf.
        return GenericListingsResponse(
          status = status,
          results = results,
          header_data = header_data,
          postback_params = postback_params,
          has_more = has_more,
          page_config = page_config,
          api_common_data = api_common_data,
          footer_snippet = footer_snippet,
          unknownFields = unknownFields
        )
      }

      // postback_params and has_more are copied unchanged. Only the nested messages and the
      // results elements are redacted, and unknown bytes are cleared.
      public override fun redact(`value`: GenericListingsResponse): GenericListingsResponse =
          value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_config = value.page_config?.let(GenericListingsResponse.PageConfig.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, built from ADAPTER so parcels carry the protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericListingsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
