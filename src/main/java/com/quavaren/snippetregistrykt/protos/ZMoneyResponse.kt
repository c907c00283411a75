/*
 * Holds a response message and its nested PageConfig message, and converts both to and from the
 * proto3 wire format through each companion's ADAPTER. The response has four optional nested
 * messages, a repeated list of SnippetResponse items, a has_more flag and a postback string.
 * PageConfig holds one optional gradient. Each adapter hands its nested messages to their own
 * adapters, so the response adapter calls PageConfig.ADAPTER for tag 1. Decoding starts from
 * defaults (null, an empty list, false, an empty string) and appends tag-3 items in read order.
 * Unread tags go into unknownFields, which encode writes back last.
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

public class ZMoneyResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ZMoneyResponse\$PageConfig#ADAPTER",
    schemaIndex = 0,
  )
  public val page_config: ZMoneyResponse.PageConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 1,
  )
  public val primary_button: Button? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 3,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 4,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val postback_params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZMoneyResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Declared in the body with its WireField annotation so that the constructor argument passes
   * through immutableCopyOf, under the field name results, before it is stored.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError, so changed responses are built with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZMoneyResponse) return false
    // Unknown bytes take part, so two responses with equal fields but different unknown bytes are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (page_config != other.page_config) return false
    if (primary_button != other.primary_button) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    if (has_more != other.has_more) return false
    if (postback_params != other.postback_params) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with zero meaning not yet computed. A response whose hash is truly
    // 0 therefore recomputes on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each absent nested message adds 0, so that step reduces to result * 37.
      result = result * 37 + (this.page_config?.hashCode() ?: 0)
      result = result * 37 + (this.primary_button?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + this.has_more.hashCode()
      result = result * 37 + this.postback_params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent nested messages and an empty results list are left out. has_more and postback_params
    // are always printed.
    if (this.page_config != null) result += """page_config=${this.page_config}"""
    if (this.primary_button != null) result += """primary_button=${this.primary_button}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    result += """has_more=${this.has_more}"""
    result += """postback_params=${sanitize(this.postback_params)}"""
    return result.joinToString(prefix = "ZMoneyResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    page_config: ZMoneyResponse.PageConfig? = this.page_config,
    primary_button: Button? = this.primary_button,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    has_more: Boolean = this.has_more,
    postback_params: String = this.postback_params,
    unknownFields: ByteString = this.unknownFields,
  ): ZMoneyResponse = ZMoneyResponse(page_config, primary_button, results, header_data, api_common_data, has_more, postback_params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZMoneyResponse> = object : ProtoAdapter<ZMoneyResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ZMoneyResponse::class,
      "type.googleapis.com/zomato.ed_snippets.ZMoneyResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Nested messages and the list go to their adapters without a null or empty check here.
      // has_more and postback_params are skipped at false and "". For example, has_more true adds
      // 2 bytes (key and 1) and postback_params "ab" adds 4 (key, length, two characters). BOOL
      // and STRING resolve to ProtoAdapter's companion adapters because this object extends
      // ProtoAdapter.
      override fun encodedSize(`value`: ZMoneyResponse): Int {
        var size = value.unknownFields.size
        size += ZMoneyResponse.PageConfig.ADAPTER.encodedSizeWithTag(1, value.page_config)
        size += Button.ADAPTER.encodedSizeWithTag(2, value.primary_button)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(4, value.header_data)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
        if (value.has_more != false) size += BOOL.encodedSizeWithTag(6, value.has_more)
        if (value.postback_params != "") size += STRING.encodedSizeWithTag(7, value.postback_params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZMoneyResponse) {
        ZMoneyResponse.PageConfig.ADAPTER.encodeWithTag(writer, 1, value.page_config)
        Button.ADAPTER.encodeWithTag(writer, 2, value.primary_button)
        // The adapter from asRepeated writes one tag-3 record per element in list order. decode
        // reads the records back in that order.
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        if (value.has_more != false) BOOL.encodeWithTag(writer, 6, value.has_more)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 7, value.postback_params)
        writer.writeBytes(value.unknownFields)
      }

      // Fields run from tag 7 down to tag 1, after the unknown bytes, because the reverse writer
      // builds output from the end. The result matches the forward encode's layout.
      override fun encode(writer: ReverseProtoWriter, `value`: ZMoneyResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.postback_params != "") STRING.encodeWithTag(writer, 7, value.postback_params)
        if (value.has_more != false) BOOL.encodeWithTag(writer, 6, value.has_more)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        Button.ADAPTER.encodeWithTag(writer, 2, value.primary_button)
        ZMoneyResponse.PageConfig.ADAPTER.encodeWithTag(writer, 1, value.page_config)
      }

      override fun decode(reader: ProtoReader): ZMoneyResponse {
        var page_config: ZMoneyResponse.PageConfig? = null
        var primary_button: Button? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        var has_more: Boolean = false
        var postback_params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 record replaces the first rather than merging with it, and the same
            // holds for tags 2, 4, 5, 6 and 7.
            1 -> page_config = ZMoneyResponse.PageConfig.ADAPTER.decode(reader)
            2 -> primary_button = Button.ADAPTER.decode(reader)
            // Each tag-3 record appends one element, so items keep wire order and duplicates are
            // kept.
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> header_data = HeaderData.ADAPTER.decode(reader)
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            6 -> has_more = BOOL.decode(reader)
            7 -> postback_params = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // results is the mutable list filled above. The constructor stores its immutableCopyOf
        // form rather than this list itself.
        return ZMoneyResponse(
          page_config = page_config,
          primary_button = primary_button,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          has_more = has_more,
          postback_params = postback_params,
          unknownFields = unknownFields
        )
      }

      // Each present nested message and every list element is redacted through its own adapter,
      // and absent ones stay null. Unknown bytes are dropped here, and the nested adapters' redact
      // is called on each nested message. has_more and postback_params pass through unchanged.
      override fun redact(`value`: ZMoneyResponse): ZMoneyResponse = value.copy(
        page_config = value.page_config?.let(ZMoneyResponse.PageConfig.ADAPTER::redact),
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ZMoneyResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A null bg_gradient means the field is absent, so nothing is written for tag 1.
   */
  public class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 0,
    )
    val bg_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (bg_gradient != other.bg_gradient) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same caching as the outer message: zero means not yet computed.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      bg_gradient: Gradient? = this.bg_gradient,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_gradient, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        PageConfig::class,
        "type.googleapis.com/zomato.ed_snippets.ZMoneyResponse.PageConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // With no unknown bytes and no gradient the size is 0. A present gradient adds one key
        // byte, a length prefix and the gradient's own encoded size.
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          // There is only one field, so writing the unknown bytes first is enough to keep them
          // after tag 1 in the final output.
          writer.writeBytes(value.unknownFields)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
        }

        override fun decode(reader: ProtoReader): PageConfig {
          var bg_gradient: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 replaces the earlier gradient, so the last one read wins.
              1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Redacts a present gradient through its own adapter and drops this level's unknown bytes.
        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
