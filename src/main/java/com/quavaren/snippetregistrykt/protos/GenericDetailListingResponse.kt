/*
 * Defines an immutable proto3 message with seven fields, one of them a repeated list, plus two
 * nested messages, all built on Wire's AndroidMessage. Each class pairs value semantics (equals,
 * cached hashCode, toString, copy) with a companion ProtoAdapter. The adapter computes size,
 * encodes forward or in reverse, decodes and redacts, handing each nested field to that field
 * type's own ADAPTER so the whole tree is walked recursively. Decoding accepts tags in any order,
 * leaves absent fields null or empty, and keeps unrecognised tags as unknownFields, which encoding
 * writes back out. A Parcelable CREATOR built from the same adapter lets the messages cross
 * Android parcels.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The results parameter is deliberately not a property, because the body copies it into an
 * immutable list first. unknownFields goes to AndroidMessage, which exposes it for equality,
 * hashing and re-encoding.
 */
public class GenericDetailListingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val header_data: HeaderData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse${'$'}BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val api_common_data: ApiCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val footer_snippet: FooterSnippet? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.GenericDetailListingResponse${'$'}PageConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val page_config: PageConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericDetailListingResponse, Nothing>(ADAPTER, unknownFields) {
  // The repeated field's WireField annotation sits on the body property rather than the
  // constructor parameter, since only the copied list is stored.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // immutableCopyOf detaches the stored list from the caller's list, so later mutation of the
  // argument cannot change this message or its cached hash.
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  // Always throws, so there is no builder path; create changed instances through copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is compared as well, so two messages with identical known fields but different
  // unrecognised bytes are unequal. results is compared as an ordered list.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericDetailListingResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (header_data != other.header_data) return false
    if (results != other.results) return false
    if (bottom_container != other.bottom_container) return false
    if (api_common_data != other.api_common_data) return false
    if (status != other.status) return false
    if (footer_snippet != other.footer_snippet) return false
    if (page_config != other.page_config) return false
    return true
  }

  // The hash is cached in AndroidMessage's hashCode field, where 0 means not yet computed. A hash
  // that really evaluates to 0 is therefore recomputed on every call, which is still correct, just
  // not cached. Each step multiplies by 37 and adds the next field's hash, or 0 for a null field.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + results.hashCode()
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (footer_snippet?.hashCode() ?: 0)
      result = result * 37 + (page_config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Null fields and an empty results list are left out, and unknownFields is never printed. An
  // all-default message therefore prints as GenericDetailListingResponse{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (header_data != null) result += """header_data=$header_data"""
    if (results.isNotEmpty()) result += """results=$results"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (status != null) result += """status=$status"""
    if (footer_snippet != null) result += """footer_snippet=$footer_snippet"""
    if (page_config != null) result += """page_config=$page_config"""
    return result.joinToString(prefix = "GenericDetailListingResponse{", separator = ", ", postfix = "}")
  }

  // Every argument defaults to the current value, and the result is built through the constructor,
  // so a replacement results list is copied immutably again.
  public fun copy(
    header_data: HeaderData? = this.header_data,
    results: List<SnippetResponse> = this.results,
    bottom_container: BottomContainer? = this.bottom_container,
    api_common_data: ApiCommonData? = this.api_common_data,
    status: ApiStatus? = this.status,
    footer_snippet: FooterSnippet? = this.footer_snippet,
    page_config: PageConfig? = this.page_config,
    unknownFields: ByteString = this.unknownFields,
  ): GenericDetailListingResponse = GenericDetailListingResponse(header_data, results,
      bottom_container, api_common_data, status, footer_snippet, page_config, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is the wire type for embedded messages. OMIT_IDENTITY on the singular
    // fields means a null field produces no bytes at all.
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericDetailListingResponse> = object :
        ProtoAdapter<GenericDetailListingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericDetailListingResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericDetailListingResponse", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The size is the raw unknown byte count plus tag, length prefix and payload for each
      // present field. The repeated adapter contributes one tagged entry per element, and nothing
      // for an empty list. For example, a message with only status set and no unknown fields has
      // size equal to ApiStatus's tagged size for tag 5.
      public override fun encodedSize(`value`: GenericDetailListingResponse): Int {
        var size = value.unknownFields.size
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(4, value.api_common_data)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        if (value.footer_snippet != null) size += FooterSnippet.ADAPTER.encodedSizeWithTag(6, value.footer_snippet)
        if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(7, value.page_config)
        return size
      }

      // Fields are written in ascending tag order, 1 through 7, and the preserved unknown bytes
      // are appended last. This keeps re-encoded output in field-number order.
      public override fun encode(writer: ProtoWriter, `value`: GenericDetailListingResponse): Unit {
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 6, value.footer_snippet)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 7, value.page_config)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Every step is therefore mirrored:
      // unknown bytes first, then tags 7 down to 1. The finished bytes match the forward encode's
      // layout.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: GenericDetailListingResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 7, value.page_config)
        if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 6, value.footer_snippet)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 4, value.api_common_data)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
      }

      // Locals start at the same defaults the constructor uses, so any tag missing from the input
      // keeps its default. forEachTag runs the block once per field and returns the bytes of every
      // field that was routed to readUnknownField.
      public override fun decode(reader: ProtoReader): GenericDetailListingResponse {
        var header_data: HeaderData? = null
        val results = mutableListOf<SnippetResponse>()
        var bottom_container: BottomContainer? = null
        var api_common_data: ApiCommonData? = null
        var status: ApiStatus? = null
        var footer_snippet: FooterSnippet? = null
        var page_config: PageConfig? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular tag that appears more than once is simply reassigned, so the last
            // occurrence in the stream is the one kept.
            1 -> header_data = HeaderData.ADAPTER.decode(reader)
            // Each occurrence of tag 2 appends exactly one element, so list order follows stream
            // order. Three entries for tag 2 yield a three-element list.
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            4 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            5 -> status = ApiStatus.ADAPTER.decode(reader)
            6 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
            7 -> page_config = PageConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable local list is passed in and copied by the constructor, so the decoded
        // message does not share it.
        return GenericDetailListingResponse(
          header_data = header_data,
          results = results,
          bottom_container = bottom_container,
          api_common_data = api_common_data,
          status = status,
          footer_snippet = footer_snippet,
          page_config = page_config,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its own adapter's redacted form, and results is
      // redacted element by element. unknownFields is cleared, so no unrecognised data survives
      // redaction. Null fields stay null.
      public override fun redact(`value`: GenericDetailListingResponse): GenericDetailListingResponse = value.copy(
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
        page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The creator is derived from ADAPTER, so parcelling relies on the same encode and decode
    // paths as the byte format.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericDetailListingResponse> = AndroidMessage.newCreator(ADAPTER)

    // A fixed value keeps Java serialization compatibility from depending on the class shape.
    private const val serialVersionUID: Long = 0L
  }

  // Nested message with three optional fields. Tags 1 and 3 share the Button type but are distinct
  // fields, so swapping them changes both equality and encoding.
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val button2: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to derive a changed BottomContainer.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes count toward equality, then the three fields are compared in declaration
     * order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (button != other.button) return false
      if (bg_color != other.bg_color) return false
      if (button2 != other.button2) return false
      return true
    }

    /**
     * Same caching scheme as the outer message: 0 means not computed, and null fields contribute 0
     * before each multiply by 37.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (button2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so a container with just bg_color prints as
     * BottomContainer{bg_color=...}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (button != null) result += """button=$button"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (button2 != null) result += """button2=$button2"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values, including the unknown bytes.
     */
    public fun copy(
      button: Button? = this.button,
      bg_color: Color? = this.bg_color,
      button2: Button? = this.button2,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(button, bg_color, button2, unknownFields)

    public companion object {
      // The adapter's type name places this message inside the outer response. It is referenced by
      // name from the bottom_container field's WireField annotation.
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericDetailListingResponse.BottomContainer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Unknown byte count plus the tagged size of each present field; an all-null container
        // costs only its unknown bytes.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          if (value.button2 != null) size += Button.ADAPTER.encodedSizeWithTag(3, value.button2)
          return size
        }

        // Tags go out in order 1, 2, 3, followed by the preserved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer): Unit {
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.button2 != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button2)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer: unknown bytes, then tags 3,
        // 2, 1.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.button2 != null) Button.ADAPTER.encodeWithTag(writer, 3, value.button2)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
        }

        // Absent tags leave their field null, and unrecognised tags are gathered into
        // unknownFields by forEachTag.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var button: Button? = null
          var bg_color: Color? = null
          var button2: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // As in the outer decode, a repeated tag 1 overwrites the earlier value rather than
              // combining with it.
              1 -> button = Button.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> button2 = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each decoded local to its parameter, independent of constructor
          // order.
          return BottomContainer(
            button = button,
            bg_color = bg_color,
            button2 = button2,
            unknownFields = unknownFields
          )
        }

        // Both buttons and the colour are redacted through their own adapters, and the unknown
        // bytes are dropped.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          button = value.button?.let(Button.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          button2 = value.button2?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support for BottomContainer, driven by its own ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message holding a single optional colour. It is reached from the outer response through
  // tag 7.
  public class PageConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; PageConfig changes go through copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when both the unknown bytes and bg_color match.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * With one field the hash is unknownFields' hash times 37 plus bg_color's hash, or plus 0 when
     * bg_color is null.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints PageConfig{} when bg_color is null, because unknownFields is never shown.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Calling copy with no arguments yields an equal but distinct instance.
     */
    public fun copy(bg_color: Color? = this.bg_color, unknownFields: ByteString =
        this.unknownFields): PageConfig = PageConfig(bg_color, unknownFields)

    public companion object {
      // Same encoding, syntax and schema file as the other adapters here.
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PageConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.GenericDetailListingResponse.PageConfig", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Zero fields set and no unknown bytes gives a size of 0, so an empty PageConfig encodes
        // to nothing beyond its parent's tag and length prefix.
        public override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
          return size
        }

        // Field 1 is written first, then any preserved unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: PageConfig): Unit {
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer: unknown bytes, then field 1.
        public override fun encode(writer: ReverseProtoWriter, `value`: PageConfig): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        }

        // bg_color stays null unless tag 1 is present; every other tag is kept as unknown bytes.
        public override fun decode(reader: ProtoReader): PageConfig {
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 repeats, the last decoded colour replaces earlier ones.
              1 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the result from the decoded colour and the collected unknown bytes.
          return PageConfig(
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts the colour through Color's adapter and discards unknownFields.
        public override fun redact(`value`: PageConfig): PageConfig = value.copy(
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support for PageConfig, built from its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      // Fixed so Java serialization does not depend on the class shape.
      private const val serialVersionUID: Long = 0L
    }
  }
}
