/*
 * Defines an immutable proto3 queue response message with two nested messages, PageConfig and
 * TabSvgUpdationData, and gives each class a ProtoAdapter in its companion that sizes, encodes,
 * decodes and redacts it. Decoding reads one tag at a time into local variables and builds the
 * message once all input is read. Encoding skips fields that hold their proto3 default (null, ""
 * or 0.0), so absent and default values give the same bytes. List and map fields are stored as
 * read-only copies, and equality and hashing cover every field plus the preserved unknown-field
 * bytes. Each CREATOR sends its message through an Android Parcel by way of the same adapter.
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
import okio.ByteString.Companion.EMPTY

/**
 * Singular fields are constructor properties marked OMIT_IDENTITY, so their default is never
 * written. The two repeated fields are plain constructor parameters that the body turns into
 * read-only properties. unknownFields holds bytes for tags this schema does not list, so a decode
 * followed by an encode keeps them.
 */
class QueueResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val status: ApiStatus? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val header_data: HeaderData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.QueueResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val page_config: PageConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.PollingData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val polling_config: PollingData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val postback_params: String = "",
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val footer_snippet: FooterSnippet? = null,
  tab_svg_update_data: List<TabSvgUpdationData> = emptyList(),
  unknownFields: ByteString = EMPTY,
) : AndroidMessage<QueueResponse, Nothing>(ADAPTER, unknownFields) {
  // Tag 2 is REPEATED: each element becomes its own tagged record on the wire, and element order
  // is kept.
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // immutableCopyOf stores a read-only snapshot, so a caller that later changes the list it passed
  // in does not change this message.
  val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.QueueResponse${'$'}TabSvgUpdationData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8,
  )
  // Tag 9 follows the same rule as results: a read-only snapshot, one record per element, order
  // kept.
  val tab_svg_update_data: List<TabSvgUpdationData> = immutableCopyOf("tab_svg_update_data",
      tab_svg_update_data)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin callers, and it always throws AssertionError. Use copy to derive a changed
  // message instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the current value, so only the named fields change. The result
  // goes through the constructor, which copies the lists again.
  fun copy(
    status: ApiStatus? = this.status,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    api_common_data: ApiCommonData? = this.api_common_data,
    page_config: PageConfig? = this.page_config,
    polling_config: PollingData? = this.polling_config,
    postback_params: String = this.postback_params,
    footer_snippet: FooterSnippet? = this.footer_snippet,
    tab_svg_update_data: List<TabSvgUpdationData> = this.tab_svg_update_data,
    unknownFields: ByteString = this.unknownFields,
  ): QueueResponse = QueueResponse(status, results, header_data, api_common_data, page_config,
      polling_config, postback_params, footer_snippet, tab_svg_update_data, unknownFields)

  // unknownFields is compared first, so two messages with the same known fields but different
  // unknown bytes are not equal. Lists are compared element by element, in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QueueResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (api_common_data != other.api_common_data) return false
    if (page_config != other.page_config) return false
    if (polling_config != other.polling_config) return false
    if (postback_params != other.postback_params) return false
    if (footer_snippet != other.footer_snippet) return false
    if (tab_svg_update_data != other.tab_svg_update_data) return false
    return true
  }

  // The hash is cached in the base class's hashCode field, and 0 means "not yet computed". A
  // message whose real hash works out to 0 is recomputed on every call, which still gives the same
  // answer. Each step multiplies by 37 and adds the next field's hash, with 0 used for null
  // fields.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + (polling_config?.hashCode() ?: 0)
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (footer_snippet?.hashCode() ?: 0)
      result = result * 37 + tab_svg_update_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Null message fields and empty lists are left out, but postback_params is always printed and is
  // passed through sanitize first.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (header_data != null) result += """header_data=$header_data"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (page_config != null) result += """page_config=$page_config"""
    if (polling_config != null) result += """polling_config=$polling_config"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
    if (tab_svg_update_data.isNotEmpty()) result +=
        """tab_svg_update_data=$tab_svg_update_data"""
    return result.joinToString(prefix = "QueueResponse{", separator = ", ", postfix = "}")
  }

  // Page background settings: an optional image, an optional gradient, and a gradient aspect ratio
  // where 0.0 means unset and is never sent.
  class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val bg_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val gradient_aspect_ratio: Double = 0.0,
    unknownFields: ByteString = EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      bg_image: Image? = this.bg_image,
      bg_gradient: Gradient? = this.bg_gradient,
      gradient_aspect_ratio: Double = this.gradient_aspect_ratio,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_image, bg_gradient, gradient_aspect_ratio, unknownFields)

    /**
     * With the statically typed Double, the aspect-ratio check uses IEEE comparison. Two separate
     * instances both holding NaN are therefore unequal, although an instance still equals itself
     * through the identity check.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_image != other.bg_image) return false
      if (bg_gradient != other.bg_gradient) return false
      if (gradient_aspect_ratio != other.gradient_aspect_ratio) return false
      return true
    }

    /**
     * Cached the same way as the outer hashCode: a result of 0 is recomputed on each call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + gradient_aspect_ratio.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * gradient_aspect_ratio is always printed, even when it is 0.0. Null image and gradient are
     * left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_image != null) result += """bg_image=$bg_image"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      result += """gradient_aspect_ratio=$gradient_aspect_ratio"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.QueueResponse.PageConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must give exactly the byte count encode writes, because an enclosing message writes this
        // length before the bytes. Each present field adds its tag, any length prefix and its
        // payload, and the unknown bytes are added as they are.
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.bg_image)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2,
              value.bg_gradient)
          // The check uses IEEE comparison, so -0.0 counts as 0.0 and is omitted too, which means
          // it decodes back as 0.0. NaN is not equal to 0.0, so it is written.
          if (value.gradient_aspect_ratio != 0.0) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
              value.gradient_aspect_ratio)
          return size
        }

        // Writes fields in ascending tag order (1, 2, 3) and then the raw unknown-field bytes. Any
        // change here must be matched in encodedSize and in the reverse encoder.
        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
          if (value.gradient_aspect_ratio != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.gradient_aspect_ratio)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so fields are written here in
        // the opposite order. The finished bytes then read forward exactly like the forward
        // encoder's output: tags 1, 2, 3, then unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.gradient_aspect_ratio != 0.0) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.gradient_aspect_ratio)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
        }

        // Locals start at the proto3 defaults, so a missing tag leaves its default. forEachTag
        // returns the bytes that readUnknownField gathered for unrecognised tags.
        override fun decode(reader: ProtoReader): PageConfig {
          var bg_image: Image? = null
          var bg_gradient: Gradient? = null
          var gradient_aspect_ratio: Double = 0.0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value read replaces the earlier ones.
              // Tags 2 and 3 behave the same way.
              1 -> bg_image = Image.ADAPTER.decode(reader)
              2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              3 -> gradient_aspect_ratio = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_image = bg_image,
            bg_gradient = bg_gradient,
            gradient_aspect_ratio = gradient_aspect_ratio,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters, and unknown bytes are dropped.
        // gradient_aspect_ratio is kept unchanged.
        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builds the Parcelable creator on top of ADAPTER, so parcelling uses this same encode and
       * decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Associates a tab, identified by tabId, with a map from string keys to SvgUpdationData. An
  // empty tabId is treated as unset and is not written.
  class TabSvgUpdationData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val tabId: String = "",
    svg_update_data: Map<String, SvgUpdationData> = emptyMap(),
    unknownFields: ByteString = EMPTY,
  ) : AndroidMessage<TabSvgUpdationData, Nothing>(ADAPTER, unknownFields) {
    /**
     * The map field has no OMIT_IDENTITY label. Its entries are written one per key, so an empty
     * map produces no bytes.
     */
    @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.quavaren.snippetregistrykt.protos.SvgUpdationData#ADAPTER",
      schemaIndex = 1,
    )
    /**
     * Stored as a read-only copy, so changes the caller later makes to the map it passed do not
     * reach the message.
     */
    val svg_update_data: Map<String, SvgUpdationData> = immutableCopyOf("svg_update_data",
        svg_update_data)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      tabId: String = this.tabId,
      svg_update_data: Map<String, SvgUpdationData> = this.svg_update_data,
      unknownFields: ByteString = this.unknownFields,
    ): TabSvgUpdationData = TabSvgUpdationData(tabId, svg_update_data, unknownFields)

    /**
     * Maps are equal when they hold the same keys with equal values, whatever their iteration
     * order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabSvgUpdationData) return false
      if (unknownFields != other.unknownFields) return false
      if (tabId != other.tabId) return false
      if (svg_update_data != other.svg_update_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tabId.hashCode()
        result = result * 37 + svg_update_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * tabId is always printed through sanitize. The map is printed only when it has entries.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tabId=${sanitize(tabId)}"""
      if (svg_update_data.isNotEmpty()) result += """svg_update_data=$svg_update_data"""
      return result.joinToString(prefix = "TabSvgUpdationData{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TabSvgUpdationData> = object : ProtoAdapter<TabSvgUpdationData>(
        FieldEncoding.LENGTH_DELIMITED, 
        TabSvgUpdationData::class, 
        "type.googleapis.com/zomato.ed_snippets.QueueResponse.TabSvgUpdationData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Built on first use and then shared by encodedSize, both encoders and decode. It writes
        // each map entry as its own tag-2 record holding a string key and a SvgUpdationData value.
        private val svg_update_dataAdapter: ProtoAdapter<Map<String, SvgUpdationData>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, SvgUpdationData.ADAPTER) }

        override fun encodedSize(`value`: TabSvgUpdationData): Int {
          var size = value.unknownFields.size
          if (value.tabId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tabId)
          // Called without a presence check because the map adapter sizes one tagged entry per
          // key, so an empty map adds 0.
          size += svg_update_dataAdapter.encodedSizeWithTag(2, value.svg_update_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TabSvgUpdationData) {
          if (value.tabId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tabId)
          svg_update_dataAdapter.encodeWithTag(writer, 2, value.svg_update_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encoder: unknown bytes, then the map, then tabId, so the
        // final bytes read tabId first.
        override fun encode(writer: ReverseProtoWriter, `value`: TabSvgUpdationData) {
          writer.writeBytes(value.unknownFields)
          svg_update_dataAdapter.encodeWithTag(writer, 2, value.svg_update_data)
          if (value.tabId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tabId)
        }

        override fun decode(reader: ProtoReader): TabSvgUpdationData {
          var tabId: String = ""
          // A mutable map collects entries while reading. The constructor then copies it into the
          // read-only property.
          val svg_update_data = mutableMapOf<String, SvgUpdationData>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tabId = ProtoAdapter.STRING.decode(reader)
              // Each tag-2 record decodes to one key/value entry. If the same key appears again
              // later, putAll lets the later value overwrite the earlier one.
              2 -> svg_update_data.putAll(svg_update_dataAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return TabSvgUpdationData(
            tabId = tabId,
            svg_update_data = svg_update_data,
            unknownFields = unknownFields
          )
        }

        // tabId is kept as it is. Each map value is redacted through its adapter, and unknown
        // bytes are dropped.
        override fun redact(`value`: TabSvgUpdationData): TabSvgUpdationData = value.copy(
          svg_update_data = value.svg_update_data.redactElements(SvgUpdationData.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<TabSvgUpdationData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueueResponse> = object : ProtoAdapter<QueueResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QueueResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.QueueResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Repeated fields are sized without a presence check because the repeated adapter counts one
      // tagged record per element, so an empty list adds 0. For example, two results add two tag-2
      // headers, two length prefixes and both payload sizes.
      override fun encodedSize(`value`: QueueResponse): Int {
        var size = value.unknownFields.size
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(3,
            value.header_data)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4,
            value.api_common_data)
        if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(5,
            value.page_config)
        if (value.polling_config != null) size += PollingData.ADAPTER.encodedSizeWithTag(6,
            value.polling_config)
        // A postback_params of "" is omitted, and decoding an absent tag 7 gives "". An empty
        // value and a missing one therefore look the same to the receiver.
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.postback_params)
        if (value.footer_snippet != null) size += FooterSnippet.ADAPTER.encodedSizeWithTag(8,
            value.footer_snippet)
        size += TabSvgUpdationData.ADAPTER.asRepeated().encodedSizeWithTag(9,
            value.tab_svg_update_data)
        return size
      }

      // Ascending tag order from 1 to 9, with results and tab_svg_update_data written once per
      // element in list order. Unknown bytes come last.
      override fun encode(writer: ProtoWriter, `value`: QueueResponse) {
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 5, value.page_config)
        if (value.polling_config != null) PollingData.ADAPTER.encodeWithTag(writer, 6,
            value.polling_config)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.postback_params)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 8,
            value.footer_snippet)
        TabSvgUpdationData.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.tab_svg_update_data)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder, written from tag 9 down to tag 1 after the unknown bytes.
      // Because the writer builds backwards, the final byte order is identical to the forward
      // encoder's.
      override fun encode(writer: ReverseProtoWriter, `value`: QueueResponse) {
        writer.writeBytes(value.unknownFields)
        TabSvgUpdationData.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.tab_svg_update_data)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 8,
            value.footer_snippet)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.postback_params)
        if (value.polling_config != null) PollingData.ADAPTER.encodeWithTag(writer, 6,
            value.polling_config)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 5, value.page_config)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.api_common_data)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Repeated tags 2 and 9 add to lists in the order they are read, so element order survives a
      // round trip. Singular tags keep the last value read. A missing tag keeps its default: null,
      // "" or an empty list.
      override fun decode(reader: ProtoReader): QueueResponse {
        var status: ApiStatus? = null
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var api_common_data: ApiCommonData? = null
        var page_config: PageConfig? = null
        var polling_config: PollingData? = null
        var postback_params: String = ""
        var footer_snippet: FooterSnippet? = null
        val tab_svg_update_data = mutableListOf<TabSvgUpdationData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> header_data = HeaderData.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> page_config = PageConfig.ADAPTER.decode(reader)
            6 -> polling_config = PollingData.ADAPTER.decode(reader)
            7 -> postback_params = ProtoAdapter.STRING.decode(reader)
            8 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
            9 -> tab_svg_update_data.add(TabSvgUpdationData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor turns the mutable lists into read-only copies, so the returned message
        // does not share the decode buffers.
        return QueueResponse(
          status = status,
          results = results,
          header_data = header_data,
          api_common_data = api_common_data,
          page_config = page_config,
          polling_config = polling_config,
          postback_params = postback_params,
          footer_snippet = footer_snippet,
          tab_svg_update_data = tab_svg_update_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages and every list element are redacted through their own adapters.
      // postback_params is passed through unchanged, and unknown bytes are cleared.
      override fun redact(`value`: QueueResponse): QueueResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
        polling_config = value.polling_config?.let(PollingData.ADAPTER::redact),
        footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
        tab_svg_update_data = value.tab_svg_update_data.redactElements(TabSvgUpdationData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the top-level message. It reads and writes Parcels through ADAPTER,
     * so fields this schema does not know travel within unknownFields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<QueueResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
