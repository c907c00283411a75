/*
 * Models a page response as a tree of proto3 messages. The outer message holds shared API data, a
 * header, a list of SnippetResponse items, a bottom container, page styling and an action to run
 * on load. BottomContainer carries its own nested HeaderData, separate from the top-level
 * HeaderData type, with a snippet list and a map of per-key SnippetConfig. That config's
 * AnimationType enum keeps unknown numbers as unknown bytes, and PageConfig groups an image and
 * two gradients. Each companion ADAPTER encodes, sizes, decodes and redacts by calling the
 * adapters of the types it contains, so a change to one field has to be mirrored in encodedSize,
 * both encode methods, decode, redact, equals, hashCode, toString and copy.
 */
package com.quavaren.snippetregistrykt.protos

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every nested message is nullable, with null meaning absent, while snippets defaults to an empty
 * list. header_data here resolves to the top-level HeaderData type, not the one nested in
 * BottomContainer. The snippets parameter carries no annotation because its stored property is
 * declared in the class body.
 */
public class MDPResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 0,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 1,
  )
  public val header_data: HeaderData? = null,
  snippets: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.MDPResponse\$BottomContainer#ADAPTER",
    schemaIndex = 3,
  )
  public val bottom_container: MDPResponse.BottomContainer? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.MDPResponse\$PageConfig#ADAPTER",
    schemaIndex = 4,
  )
  public val page_config: MDPResponse.PageConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  val page_load_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MDPResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Stores the list given to the constructor through immutableCopyOf. schemaIndex 2 and tag 3
   * place it between header_data and bottom_container in the schema, even though it is declared
   * after them here.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)


  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; use copy to change fields.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MDPResponse) return false
    // Every field, including the unknown bytes, must match. Nested messages compare through their
    // own equals, and the snippet list compares element by element in order.
    if (page_load_action != other.page_load_action) return false
    if (unknownFields != other.unknownFields) return false
    if (api_common_data != other.api_common_data) return false
    if (header_data != other.header_data) return false
    if (snippets != other.snippets) return false
    if (bottom_container != other.bottom_container) return false
    if (page_config != other.page_config) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not yet computed. Each null nested message adds 0
    // before the next multiply by 37, so null and a message whose hash is 0 mix in alike.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + this.snippets.hashCode()
      result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
      result = result * 37 + (this.page_config?.hashCode() ?: 0)
      result = result * 37 + (page_load_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Absent messages and an empty list are left out, so an all-default response prints as
   * MDPResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.snippets.isNotEmpty()) result += """snippets=${this.snippets}"""
    if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
    if (this.page_config != null) result += """page_config=${this.page_config}"""
    if (page_load_action != null) result += """page_load_action=$page_load_action"""
    return result.joinToString(prefix = "MDPResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, and the passed list goes through
   * immutableCopyOf again in the constructor.
   */
  public fun copy(
    api_common_data: ApiCommonData? = this.api_common_data,
    header_data: HeaderData? = this.header_data,
    snippets: List<SnippetResponse> = this.snippets,
    bottom_container: MDPResponse.BottomContainer? = this.bottom_container,
    page_config: MDPResponse.PageConfig? = this.page_config,
    page_load_action: ClickAction? = this.page_load_action,
    unknownFields: ByteString = this.unknownFields,
  ): MDPResponse = MDPResponse(api_common_data, header_data, snippets, bottom_container, page_config, page_load_action, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MDPResponse> = object : ProtoAdapter<MDPResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      MDPResponse::class,
      "type.googleapis.com/zomato.ed_snippets.MDPResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Unlike page_load_action, the first five fields need no null check, because
      // ProtoAdapter.encodedSizeWithTag counts 0 bytes for a null value and the repeated adapter
      // counts 0 for an empty list. Each snippet adds its own key, length prefix and body, so
      // three snippets add three records.
      override fun encodedSize(`value`: MDPResponse): Int {
        var size = value.unknownFields.size
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(1, value.api_common_data)
        size += HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.snippets)
        size += MDPResponse.BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
        size += MDPResponse.PageConfig.ADAPTER.encodedSizeWithTag(5, value.page_config)
        if (value.page_load_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.page_load_action)
        return size
      }

      // Fields go out in tag order, each snippet as its own tag-3 record, and null messages and an
      // empty list write nothing. The unknown bytes are appended last, so fields this class does
      // not know are passed on as they arrived.
      override fun encode(writer: ProtoWriter, `value`: MDPResponse) {
        ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
        HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.snippets)
        MDPResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
        MDPResponse.PageConfig.ADAPTER.encodeWithTag(writer, 5, value.page_config)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.page_load_action)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so the unknown bytes go in first and then the
      // steps run from tag 6 down to tag 1. The finished bytes match the forward encode's order.
      override fun encode(writer: ReverseProtoWriter, `value`: MDPResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.page_load_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.page_load_action)
        MDPResponse.PageConfig.ADAPTER.encodeWithTag(writer, 5, value.page_config)
        MDPResponse.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.snippets)
        HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 1, value.api_common_data)
      }

      override fun decode(reader: ProtoReader): MDPResponse {
        var api_common_data: ApiCommonData? = null
        var header_data: HeaderData? = null
        val snippets = mutableListOf<SnippetResponse>()
        var bottom_container: MDPResponse.BottomContainer? = null
        var page_config: MDPResponse.PageConfig? = null
        var page_load_action: ClickAction? = null
        // Reads the input in one pass. Each tag-3 record appends one snippet in the order read,
        // each other known tag replaces any earlier value for it, and unrecognised tags are kept
        // as the unknown bytes that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            2 -> header_data = HeaderData.ADAPTER.decode(reader)
            3 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> bottom_container = MDPResponse.BottomContainer.ADAPTER.decode(reader)
            5 -> page_config = MDPResponse.PageConfig.ADAPTER.decode(reader)
            6 -> page_load_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MDPResponse(
          api_common_data = api_common_data,
          header_data = header_data,
          snippets = snippets,
          bottom_container = bottom_container,
          page_config = page_config,
          page_load_action = page_load_action,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses. Each present nested message and every snippet goes to its own
      // adapter's redact, nulls stay null, and this message's unknown bytes are cleared.
      override fun redact(`value`: MDPResponse): MDPResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        bottom_container = value.bottom_container?.let(MDPResponse.BottomContainer.ADAPTER::redact),
        page_config = value.page_config?.let(MDPResponse.PageConfig.ADAPTER::redact),
        page_load_action = value.page_load_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, which is declared first in the companion so it is initialised before
    // this line runs.
    @JvmField
    public val CREATOR: Parcelable.Creator<MDPResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds a header and a snippet list for the bottom area. Inside this class the name HeaderData
   * means the nested MDPResponse.BottomContainer.HeaderData, not the top-level type used by the
   * outer header_data, so references to the nested one are written with the full path.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.MDPResponse\$BottomContainer\$HeaderData#ADAPTER",
      schemaIndex = 0,
    )
    public val header_data: MDPResponse.BottomContainer.HeaderData? = null,
    snippets: List<SnippetResponse> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * Handled the same way as the outer snippets list, here under tag 2.
     */
    public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      // Unknown bytes are compared first, then the header, then the list in order.
      if (unknownFields != other.unknownFields) return false
      if (header_data != other.header_data) return false
      if (snippets != other.snippets) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.header_data?.hashCode() ?: 0)
        result = result * 37 + this.snippets.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the parts that are set, so an empty container shows as BottomContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.header_data != null) result += """header_data=${this.header_data}"""
      if (this.snippets.isNotEmpty()) result += """snippets=${this.snippets}"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      header_data: MDPResponse.BottomContainer.HeaderData? = this.header_data,
      snippets: List<SnippetResponse> = this.snippets,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(header_data, snippets, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.MDPResponse.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The header and list need no null or empty checks, because the adapters count nothing for
        // null and for an empty list.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          size += MDPResponse.BottomContainer.HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_data)
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.snippets)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          MDPResponse.BottomContainer.HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
          writer.writeBytes(value.unknownFields)
        }

        // Tag-2 snippets go in before the tag-1 header so the finished bytes read the header
        // first.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
          MDPResponse.BottomContainer.HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
        }

        // Snippets accumulate one per tag-2 record, while a second tag-1 header replaces the
        // first.
        override fun decode(reader: ProtoReader): BottomContainer {
          var header_data: MDPResponse.BottomContainer.HeaderData? = null
          val snippets = mutableListOf<SnippetResponse>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> header_data = MDPResponse.BottomContainer.HeaderData.ADAPTER.decode(reader)
              2 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            header_data = header_data,
            snippets = snippets,
            unknownFields = unknownFields
          )
        }

        // Both the header and every snippet are redacted through their own adapters, and the
        // unknown bytes are cleared.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          header_data = value.header_data?.let(MDPResponse.BottomContainer.HeaderData.ADAPTER::redact),
          snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Both fields are collections, so neither is nullable: an absent field decodes to an empty
     * list or map.
     */
    public class HeaderData(
      snippets: List<SnippetResponse> = emptyList(),
      snippet_map: Map<String, MDPResponse.BottomContainer.HeaderData.SnippetConfig> = emptyMap(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<HeaderData, Nothing>(ADAPTER, unknownFields) {

      /**
       * Keys are strings and values are SnippetConfig messages; each entry travels as its own
       * tag-2 record.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.MDPResponse${'$'}BottomContainer${'$'}HeaderData${'$'}SnippetConfig#ADAPTER",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
      )
      val snippet_map: Map<String, MDPResponse.BottomContainer.HeaderData.SnippetConfig> = immutableCopyOf("snippet_map", snippet_map)
      /**
       * Declared after snippet_map, but schemaIndex 0 and tag 1 place it first in the schema and
       * in the encoded output.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
      )
      public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeaderData) return false
        if (snippet_map != other.snippet_map) return false
        if (unknownFields != other.unknownFields) return false
        if (snippets != other.snippets) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Snippets are mixed in before the map, following tag order. equals checks them in the
          // other order, which does not change its outcome.
          result = result * 37 + this.snippets.hashCode()
          result = result * 37 + snippet_map.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Empty collections are left out of the text.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (this.snippets.isNotEmpty()) result += """snippets=${this.snippets}"""
        if (snippet_map.isNotEmpty()) result += """snippet_map=$snippet_map"""
        return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
      }

      public fun copy(
        snippets: List<SnippetResponse> = this.snippets,
        snippet_map: Map<String, MDPResponse.BottomContainer.HeaderData.SnippetConfig> = this.snippet_map,
        unknownFields: ByteString = this.unknownFields,
      ): HeaderData = HeaderData(snippets, snippet_map, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<HeaderData> = object : ProtoAdapter<HeaderData>(
          FieldEncoding.LENGTH_DELIMITED,
          HeaderData::class,
          "type.googleapis.com/zomato.ed_snippets.MDPResponse.BottomContainer.HeaderData",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Built on first use and then reused; it pairs STRING keys with the SnippetConfig
          // adapter for values.
          private val snippetMapAdapter: Lazy<ProtoAdapter<Map<String, MDPResponse.BottomContainer.HeaderData.SnippetConfig>>> = lazy {
            ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, MDPResponse.BottomContainer.HeaderData.SnippetConfig.ADAPTER)
          }

          // Both adapters add 0 for empty input. For example, two map entries add two tag-2
          // records, each sized from its key and its SnippetConfig.
          override fun encodedSize(`value`: HeaderData): Int {
            var size = value.unknownFields.size
            size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.snippets)
            size += snippetMapAdapter.value.encodedSizeWithTag(2, value.snippet_map)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: HeaderData) {
            SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.snippets)
            snippetMapAdapter.value.encodeWithTag(writer, 2, value.snippet_map)
            writer.writeBytes(value.unknownFields)
          }

          // The map goes in before the list here so the list comes first in the finished bytes.
          override fun encode(writer: ReverseProtoWriter, `value`: HeaderData) {
            writer.writeBytes(value.unknownFields)
            snippetMapAdapter.value.encodeWithTag(writer, 2, value.snippet_map)
            SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.snippets)
          }

          override fun decode(reader: ProtoReader): HeaderData {
            val snippets = mutableListOf<SnippetResponse>()
            val snippet_map = mutableMapOf<String, MDPResponse.BottomContainer.HeaderData.SnippetConfig>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
                // putAll merges each decoded entry into the map, so a key repeated in the input
                // keeps its last value.
                2 -> snippet_map.putAll(snippetMapAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return HeaderData(
              snippets = snippets,
              snippet_map = snippet_map,
              unknownFields = unknownFields
            )
          }

          // Each snippet and each map value goes through its adapter's redact, map keys are kept
          // as they are, and the unknown bytes are cleared.
          override fun redact(`value`: HeaderData): HeaderData = value.copy(
            snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
            snippet_map = value.snippet_map.redactElements(MDPResponse.BottomContainer.HeaderData.SnippetConfig.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<HeaderData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }

      /**
       * Holds a single AnimationType for one map entry. The default ANIMATION_TYPE_UNSPECIFIED is
       * never written, so a default config encodes to no field bytes.
       */
      public class SnippetConfig(
        @field:WireField(
          tag = 1,
          adapter = "com.quavaren.snippetregistrykt.protos.MDPResponse${'$'}BottomContainer${'$'}HeaderData${'$'}AnimationType#ADAPTER",
          label = WireField.Label.OMIT_IDENTITY,
          schemaIndex = 0,
        )
        val animation_type: MDPResponse.BottomContainer.HeaderData.AnimationType = MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_UNSPECIFIED,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<SnippetConfig, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(
          message = "Shouldn't be used in Kotlin",
          level = DeprecationLevel.HIDDEN,
        )
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is SnippetConfig) return false
          if (animation_type != other.animation_type) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + animation_type.hashCode()
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          // The animation type is always printed, default or not.
          result += """animation_type=$animation_type"""
          return result.joinToString(prefix = "SnippetConfig{", separator = ", ", postfix = "}")
        }

        public fun copy(
          animation_type: MDPResponse.BottomContainer.HeaderData.AnimationType = this.animation_type,
          unknownFields: ByteString = this.unknownFields,
        ): SnippetConfig = SnippetConfig(animation_type, unknownFields)

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<SnippetConfig> = object : ProtoAdapter<SnippetConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            SnippetConfig::class,
            "type.googleapis.com/zomato.ed_snippets.MDPResponse.BottomContainer.HeaderData.SnippetConfig",
            PROTO_3,
            null,
            "protos/combined.proto"
          ) {
            override fun encodedSize(`value`: SnippetConfig): Int {
              var size = value.unknownFields.size
              // A set type adds one key byte plus the varint of its number, so
              // ANIMATION_TYPE_NONE, number 3, adds 2.
              if (value.animation_type != MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_UNSPECIFIED) size += MDPResponse.BottomContainer.HeaderData.AnimationType.ADAPTER.encodedSizeWithTag(1, value.animation_type)
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: SnippetConfig) {
              if (value.animation_type != MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_UNSPECIFIED) MDPResponse.BottomContainer.HeaderData.AnimationType.ADAPTER.encodeWithTag(writer, 1, value.animation_type)
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: SnippetConfig) {
              writer.writeBytes(value.unknownFields)
              if (value.animation_type != MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_UNSPECIFIED) MDPResponse.BottomContainer.HeaderData.AnimationType.ADAPTER.encodeWithTag(writer, 1, value.animation_type)
            }

            override fun decode(reader: ProtoReader): SnippetConfig {
              var animation_type: MDPResponse.BottomContainer.HeaderData.AnimationType = MDPResponse.BottomContainer.HeaderData.AnimationType.ANIMATION_TYPE_UNSPECIFIED
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  // An unknown number such as 9 throws. The catch keeps it under tag 1 as a varint
                  // among the unknown bytes, and animation_type stays at its earlier value.
                  1 -> try {
                    animation_type = MDPResponse.BottomContainer.HeaderData.AnimationType.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  else -> reader.readUnknownField(tag)
                }
              }
              return SnippetConfig(
                animation_type = animation_type,
                unknownFields = unknownFields
              )
            }

            // Only the unknown bytes are cleared; the animation type is kept.
            override fun redact(`value`: SnippetConfig): SnippetConfig = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          public val CREATOR: Parcelable.Creator<SnippetConfig> = AndroidMessage.newCreator(ADAPTER)

          private const val serialVersionUID: Long = 0L
        }
      }

      /**
       * Declared beside SnippetConfig inside HeaderData and referred to by its full path from
       * there.
       */
      public enum class AnimationType(
        override val `value`: Int,
      ) : WireEnum {
        ANIMATION_TYPE_UNSPECIFIED(0),
        ANIMATION_TYPE_APPEAR_ON_CONTAINER_SCROLL(1),
        ANIMATION_TYPE_DISAPPEAR_ON_CONTENT_SCROLL(2),
        ANIMATION_TYPE_NONE(3);

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<AnimationType> = object : EnumAdapter<AnimationType>(
            AnimationType::class,
            PROTO_3,
            AnimationType.ANIMATION_TYPE_UNSPECIFIED
          ) {
            override fun fromValue(`value`: Int): AnimationType? = AnimationType.fromValue(`value`)
          }

          /**
           * Returns null for any number outside 0 to 3, which EnumAdapter reports as
           * EnumConstantNotFoundException to the catch in SnippetConfig's decode.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): AnimationType? = when (`value`) {
            0 -> ANIMATION_TYPE_UNSPECIFIED
            1 -> ANIMATION_TYPE_APPEAR_ON_CONTAINER_SCROLL
            2 -> ANIMATION_TYPE_DISAPPEAR_ON_CONTENT_SCROLL
            3 -> ANIMATION_TYPE_NONE
            else -> null
          }
        }
      }
    }
  }

  /**
   * Groups a background image with two gradients. Every field is a nullable message, and null
   * means the field was not sent.
   */
  public class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    val bg_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 1,
    )
    val fallback_gradient: Gradient? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 2,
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
      if (bg_image != other.bg_image) return false
      if (fallback_gradient != other.fallback_gradient) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Each null field adds 0 before the next multiply by 37.
        result = result * 37 + (bg_image?.hashCode() ?: 0)
        result = result * 37 + (fallback_gradient?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_image != null) result += """bg_image=$bg_image"""
      if (fallback_gradient != null) result += """fallback_gradient=$fallback_gradient"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      bg_image: Image? = this.bg_image,
      fallback_gradient: Gradient? = this.fallback_gradient,
      bg_gradient: Gradient? = this.bg_gradient,
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(bg_image, fallback_gradient, bg_gradient, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        PageConfig::class,
        "type.googleapis.com/zomato.ed_snippets.MDPResponse.PageConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each field has its own null check before sizing, so a null field adds nothing, matching
        // encode.
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.bg_image)
          if (value.fallback_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(2, value.fallback_gradient)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
          if (value.fallback_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.fallback_gradient)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
          // Runs from tag 3 down to tag 1 so the reverse-built output reads bg_image first.
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          if (value.fallback_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 2, value.fallback_gradient)
          if (value.bg_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
        }

        override fun decode(reader: ProtoReader): PageConfig {
          var bg_image: Image? = null
          var fallback_gradient: Gradient? = null
          var bg_gradient: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // fallback_gradient and bg_gradient share Gradient's adapter and differ only by tag,
              // 2 against 3, so swapping those numbers would swap the two values on decode.
              1 -> bg_image = Image.ADAPTER.decode(reader)
              2 -> fallback_gradient = Gradient.ADAPTER.decode(reader)
              3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            bg_image = bg_image,
            fallback_gradient = fallback_gradient,
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Each image or gradient that is set is redacted by its own adapter, and the unknown bytes
        // are cleared.
        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          fallback_gradient = value.fallback_gradient?.let(Gradient.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Creates instances from parcels through ADAPTER, which is declared above so it is
      // initialised first.
      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
