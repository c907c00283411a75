/*
 * Defines HomeResponse, a proto3 message holding a list of SnippetResponse results, a map of
 * per-key TabBasedConfig values and several optional nested messages, together with nested types
 * for an alignment enum, an empty FloatingActionContainer, PageConfig and TabBasedConfig. Each
 * message type has a companion ADAPTER whose encodedSize, forward and reverse encode, decode and
 * redact must list the same fields in matching orders, and a CREATOR that uses that adapter for
 * Parcelable. Decoding builds every field from defaults (null, empty or false) and keeps
 * unrecognised tags in unknownFields, so they are written back on re-encode. Equality and hashing
 * cover every field plus unknownFields; any change goes through copy, since instances are
 * immutable.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Message-typed fields default to null and are written only when set; has_more and postback_params
 * follow proto3 identity rules and are omitted when false or "". Constructor order is schema
 * order, which here matches tag order, and copy relies on it positionally.
 */
public class HomeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 0,
  )
  public val header_data: HeaderData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val has_more: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val postback_params: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippet#ADAPTER",
    schemaIndex = 5,
  )
  val tab_snippet: TabSnippet? = null,
  tab_based_configs: Map<String, HomeResponse.TabBasedConfig> = emptyMap(),
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 7,
  )
  val page_load_action: ClickAction? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.ScrollToTopConfig#ADAPTER",
    schemaIndex = 8,
  )
  val scroll_to_top_config: ScrollToTopConfig? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.HomeResponse${'$'}PageConfig#ADAPTER",
    schemaIndex = 9,
  )
  val page_config: HomeResponse.PageConfig? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 10,
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HomeResponse, Nothing>(ADAPTER, unknownFields) {

  // The stored map is what immutableCopyOf returns for the constructor argument. Keys are strings
  // and values are TabBasedConfig messages, each entry travelling as a separate tag-7 record.
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.HomeResponse${'$'}TabBasedConfig#ADAPTER",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6,
  )
  val tab_based_configs: Map<String, HomeResponse.TabBasedConfig> = immutableCopyOf("tab_based_configs", tab_based_configs)
  // Stored the same way as tab_based_configs; each result is its own tag-2 record, and element
  // order is kept.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws and is hidden from Kotlin; construct instances with the constructor or with
  // copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Checks all eleven fields plus unknownFields, relying on each nested message's own equals, and
  // the list and map equals, for deep comparison.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeResponse) return false
    if (has_more != other.has_more) return false
    if (postback_params != other.postback_params) return false
    if (tab_snippet != other.tab_snippet) return false
    if (tab_based_configs != other.tab_based_configs) return false
    if (page_load_action != other.page_load_action) return false
    if (scroll_to_top_config != other.scroll_to_top_config) return false
    if (page_config != other.page_config) return false
    if (status != other.status) return false
    if (unknownFields != other.unknownFields) return false
    if (header_data != other.header_data) return false
    if (results != other.results) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  // Cached in the base class's hashCode slot, with 0 meaning "not computed". It starts from
  // unknownFields and folds in each field as result * 37 + fieldHash, with 0 for a null nested
  // message. A final value of 0 is never cached and is recomputed on each call.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + has_more.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (tab_snippet?.hashCode() ?: 0)
      result = result * 37 + tab_based_configs.hashCode()
      result = result * 37 + (page_load_action?.hashCode() ?: 0)
      result = result * 37 + (scroll_to_top_config?.hashCode() ?: 0)
      result = result * 37 + (page_config?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only has_more and postback_params are always printed; postback_params alone goes through
  // sanitize. Null messages and empty collections are left out, and nested values rely on their
  // own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    result += """has_more=$has_more"""
    result += """postback_params=${sanitize(postback_params)}"""
    if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
    if (tab_based_configs.isNotEmpty()) result += """tab_based_configs=$tab_based_configs"""
    if (page_load_action != null) result += """page_load_action=$page_load_action"""
    if (scroll_to_top_config != null) result += """scroll_to_top_config=$scroll_to_top_config"""
    if (page_config != null) result += """page_config=$page_config"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "HomeResponse{", separator = ", ", postfix = "}")
  }

  // Parameters left out keep their current values. The new instance goes through the constructor
  // again, so lists and maps pass through immutableCopyOf once more.
  public fun copy(
    header_data: HeaderData? = this.header_data,
    results: List<SnippetResponse> = this.results,
    api_common_data: ApiCommonData? = this.api_common_data,
    has_more: Boolean = this.has_more,
    postback_params: String = this.postback_params,
    tab_snippet: TabSnippet? = this.tab_snippet,
    tab_based_configs: Map<String, HomeResponse.TabBasedConfig> = this.tab_based_configs,
    page_load_action: ClickAction? = this.page_load_action,
    scroll_to_top_config: ScrollToTopConfig? = this.scroll_to_top_config,
    page_config: HomeResponse.PageConfig? = this.page_config,
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): HomeResponse = HomeResponse(header_data, results, api_common_data, has_more, postback_params, tab_snippet, tab_based_configs, page_load_action, scroll_to_top_config, page_config, status, unknownFields)

  public companion object {
    // The adapter is LENGTH_DELIMITED with the proto3 syntax and the type URL and schema path
    // given here.
    @JvmField
    public val ADAPTER: ProtoAdapter<HomeResponse> = object : ProtoAdapter<HomeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      HomeResponse::class,
      "type.googleapis.com/zomato.ed_snippets.HomeResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Created on first use; values are encoded and decoded through TabBasedConfig.ADAPTER nested
      // inside each map entry.
      private val tabBasedConfigsAdapter: Lazy<ProtoAdapter<Map<String, HomeResponse.TabBasedConfig>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, HomeResponse.TabBasedConfig.ADAPTER)
      }

      // Must match encode exactly. header_data and api_common_data are passed to their adapters
      // even when null; Wire's encodedSizeWithTag and encodeWithTag skip a null value, so these
      // add nothing when unset, the same outcome as the explicit null checks on the other fields.
      override fun encodedSize(`value`: HomeResponse): Int {
        var size = value.unknownFields.size
        size += HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.has_more)
        if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.postback_params)
        if (value.tab_snippet != null) size += TabSnippet.ADAPTER.encodedSizeWithTag(6, value.tab_snippet)
        size += tabBasedConfigsAdapter.value.encodedSizeWithTag(7, value.tab_based_configs)
        if (value.page_load_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(8, value.page_load_action)
        if (value.scroll_to_top_config != null) size += ScrollToTopConfig.ADAPTER.encodedSizeWithTag(9, value.scroll_to_top_config)
        if (value.page_config != null) size += HomeResponse.PageConfig.ADAPTER.encodedSizeWithTag(10, value.page_config)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(11, value.status)
        return size
      }

      // Writes tags 1 through 11 in ascending order, then appends unknownFields so fields this
      // class does not know survive a round trip.
      override fun encode(writer: ProtoWriter, `value`: HomeResponse) {
        HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postback_params)
        if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 6, value.tab_snippet)
        tabBasedConfigsAdapter.value.encodeWithTag(writer, 7, value.tab_based_configs)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.page_load_action)
        if (value.scroll_to_top_config != null) ScrollToTopConfig.ADAPTER.encodeWithTag(writer, 9, value.scroll_to_top_config)
        if (value.page_config != null) HomeResponse.PageConfig.ADAPTER.encodeWithTag(writer, 10, value.page_config)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 11, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encoder in reverse call order, because the reverse writer builds its
      // output from the end backwards. Both encoders must list the same fields for the outputs to
      // be identical.
      override fun encode(writer: ReverseProtoWriter, `value`: HomeResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 11, value.status)
        if (value.page_config != null) HomeResponse.PageConfig.ADAPTER.encodeWithTag(writer, 10, value.page_config)
        if (value.scroll_to_top_config != null) ScrollToTopConfig.ADAPTER.encodeWithTag(writer, 9, value.scroll_to_top_config)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 8, value.page_load_action)
        tabBasedConfigsAdapter.value.encodeWithTag(writer, 7, value.tab_based_configs)
        if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 6, value.tab_snippet)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.postback_params)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.has_more)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
      }

      // Every field starts at its default. A nested message that appears more than once is
      // replaced by the last occurrence rather than merged, and results grows by one element per
      // tag-2 record.
      override fun decode(reader: ProtoReader): HomeResponse {
        var header_data: HeaderData? = null
        val results = mutableListOf<SnippetResponse>()
        var api_common_data: ApiCommonData? = null
        var has_more: Boolean = false
        var postback_params: String = ""
        var tab_snippet: TabSnippet? = null
        val tab_based_configs = mutableMapOf<String, HomeResponse.TabBasedConfig>()
        var page_load_action: ClickAction? = null
        var scroll_to_top_config: ScrollToTopConfig? = null
        var page_config: HomeResponse.PageConfig? = null
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_data = HeaderData.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            4 -> has_more = ProtoAdapter.BOOL.decode(reader)
            5 -> postback_params = ProtoAdapter.STRING.decode(reader)
            6 -> tab_snippet = TabSnippet.ADAPTER.decode(reader)
            // Each tag-7 record decodes to a one-entry map that putAll merges in; a key seen twice
            // keeps the later TabBasedConfig.
            7 -> tab_based_configs.putAll(tabBasedConfigsAdapter.value.decode(reader))
            8 -> page_load_action = ClickAction.ADAPTER.decode(reader)
            9 -> scroll_to_top_config = ScrollToTopConfig.ADAPTER.decode(reader)
            10 -> page_config = HomeResponse.PageConfig.ADAPTER.decode(reader)
            11 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list and map collected during decoding go through the constructor, which
        // holds them through immutableCopyOf.
        return HomeResponse(
          header_data = header_data,
          results = results,
          api_common_data = api_common_data,
          has_more = has_more,
          postback_params = postback_params,
          tab_snippet = tab_snippet,
          tab_based_configs = tab_based_configs,
          page_load_action = page_load_action,
          scroll_to_top_config = scroll_to_top_config,
          page_config = page_config,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Each nested message is replaced by its adapter's redacted form, the list and map are
      // redacted element by element, and unknownFields are cleared; has_more and postback_params
      // are kept as they are.
      override fun redact(`value`: HomeResponse): HomeResponse = value.copy(
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        tab_snippet = value.tab_snippet?.let(TabSnippet.ADAPTER::redact),
        tab_based_configs = value.tab_based_configs.redactElements(HomeResponse.TabBasedConfig.ADAPTER),
        page_load_action = value.page_load_action?.let(ClickAction.ADAPTER::redact),
        scroll_to_top_config = value.scroll_to_top_config?.let(ScrollToTopConfig.ADAPTER::redact),
        page_config = value.page_config?.let(HomeResponse.PageConfig.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support built from ADAPTER, so a parcel carries the same bytes that encode
    // produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<HomeResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // Proto3 enum with UNSPECIFIED as the zero value; value is the number written on the wire.
  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    LEFT(1),
    RIGHT(2);

    public companion object {
      /**
       * EnumAdapter defaults to UNSPECIFIED and resolves numbers through fromValue; when fromValue
       * returns null, decoding throws EnumConstantNotFoundException, the exception the HomeRequest
       * decoder catches for its own enum field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class,
        PROTO_3,
        Alignment.UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> LEFT
        2 -> RIGHT
        else -> null
      }
    }
  }

  // Declares no fields, so every tag in its input is kept as unknown bytes, and equality, hashing
  // and encoding depend on those bytes alone.
  public class FloatingActionContainer(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FloatingActionContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FloatingActionContainer) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The list stays empty, so the result is always the bare braces form whatever unknownFields
     * contains.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "FloatingActionContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): FloatingActionContainer = FloatingActionContainer(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FloatingActionContainer> = object : ProtoAdapter<FloatingActionContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        FloatingActionContainer::class,
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.FloatingActionContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The size is just the length of the kept unknown bytes; an instance built with defaults
        // encodes to zero bytes.
        override fun encodedSize(`value`: FloatingActionContainer): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FloatingActionContainer) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FloatingActionContainer) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls to the else branch, so the whole input body is collected into
        // unknownFields.
        override fun decode(reader: ProtoReader): FloatingActionContainer {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FloatingActionContainer(
            unknownFields = unknownFields
          )
        }

        // Redaction empties unknownFields, which leaves nothing in the message.
        override fun redact(`value`: FloatingActionContainer): FloatingActionContainer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FloatingActionContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // The fully qualified type of floating_action_button resolves to the package-level
  // FloatingActionContainer, not to the nested HomeResponse.FloatingActionContainer declared
  // above, and its adapter string names that same package-level class. Changing either the
  // qualifier or the adapter string alone would break decoding.
  public class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.FloatingActionContainer#ADAPTER",
      schemaIndex = 0,
    )
    val floating_action_button: com.quavaren.snippetregistrykt.protos.FloatingActionContainer? = null,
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
      if (floating_action_button != other.floating_action_button) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (floating_action_button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (floating_action_button != null) result += """floating_action_button=$floating_action_button"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      floating_action_button: com.quavaren.snippetregistrykt.protos.FloatingActionContainer? = this.floating_action_button,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(floating_action_button, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        PageConfig::class,
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.PageConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          // Counts tag 1 only when the field is non-null, matching both encode methods; unknown
          // bytes always count.
          if (value.floating_action_button != null) size += com.quavaren.snippetregistrykt.protos.FloatingActionContainer.ADAPTER.encodedSizeWithTag(1, value.floating_action_button)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          if (value.floating_action_button != null) com.quavaren.snippetregistrykt.protos.FloatingActionContainer.ADAPTER.encodeWithTag(writer, 1, value.floating_action_button)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.floating_action_button != null) com.quavaren.snippetregistrykt.protos.FloatingActionContainer.ADAPTER.encodeWithTag(writer, 1, value.floating_action_button)
        }

        override fun decode(reader: ProtoReader): PageConfig {
          // Starts null and is replaced by the last tag-1 record read; other tags are kept as
          // unknown fields.
          var floating_action_button: com.quavaren.snippetregistrykt.protos.FloatingActionContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> floating_action_button = com.quavaren.snippetregistrykt.protos.FloatingActionContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            floating_action_button = floating_action_button,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested value through its own adapter and drops unknownFields.
        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          floating_action_button = value.floating_action_button?.let(com.quavaren.snippetregistrykt.protos.FloatingActionContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Wraps a single optional HeaderData under tag 1; it serves as the value type of
  // HomeResponse.tab_based_configs.
  public class TabBasedConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
      schemaIndex = 0,
    )
    val header_config: HeaderData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TabBasedConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabBasedConfig) return false
      if (header_config != other.header_config) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Uses the same cache-in-base-class scheme as the outer message, folding header_config in as
     * result * 37 + hash, or 0 when header_config is null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (header_config?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (header_config != null) result += """header_config=$header_config"""
      return result.joinToString(prefix = "TabBasedConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      header_config: HeaderData? = this.header_config,
      unknownFields: ByteString = this.unknownFields,
    ): TabBasedConfig = TabBasedConfig(header_config, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TabBasedConfig> = object : ProtoAdapter<TabBasedConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        TabBasedConfig::class,
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.TabBasedConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: TabBasedConfig): Int {
          var size = value.unknownFields.size
          if (value.header_config != null) size += HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_config)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TabBasedConfig) {
          if (value.header_config != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_config)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TabBasedConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.header_config != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_config)
        }

        // A missing tag 1 leaves header_config null; a repeated tag 1 keeps only the last decoded
        // value.
        override fun decode(reader: ProtoReader): TabBasedConfig {
          var header_config: HeaderData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> header_config = HeaderData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TabBasedConfig(
            header_config = header_config,
            unknownFields = unknownFields
          )
        }

        // Redacts header_config through HeaderData.ADAPTER and clears unknownFields; map entries
        // in HomeResponse are redacted through this method.
        override fun redact(`value`: TabBasedConfig): TabBasedConfig = value.copy(
          header_config = value.header_config?.let(HeaderData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TabBasedConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
