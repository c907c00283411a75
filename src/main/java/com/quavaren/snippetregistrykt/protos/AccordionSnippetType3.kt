/*
 * Models an accordion snippet as a tree of immutable proto3 messages for the Wire runtime. The top
 * message holds a collapsed and an expanded state config, an is_expanded flag, an identity and
 * common snippet data. Each state config pairs a Config (border, bg_color, corner_radius) with
 * HeaderData (image-and-text items plus a title), and the expanded one also carries a list of
 * SnippetResponse results. Every class owns a companion ADAPTER that sizes, encodes forward and in
 * reverse, decodes and redacts it by calling its children's ADAPTERs, so one top-level call
 * recurses through the whole tree. Fields at their proto3 default are not written, unrecognised
 * tags are kept in unknownFields and written back out, and each CREATOR sends Android parceling
 * through the same ADAPTER.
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
import okio.ByteString

/**
 * Every property defaults to its proto3 default (null or false), so AccordionSnippetType3() is a
 * valid message whose encoding holds no field bytes; unknownFields is handed to the base class,
 * which exposes it to equals, hashCode and the adapter.
 */
class AccordionSnippetType3(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}CollapsedStateConfig#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val collapsed_state_config: CollapsedStateConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}ExpandedStateConfig#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val expanded_state_config: ExpandedStateConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val is_expanded: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AccordionSnippetType3, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be made or changed through the constructor, copy or
   * ADAPTER.decode.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Compares unknownFields before the known fields, so two messages with identical known fields
   * but different preserved unknown bytes are not equal; nested fields compare through their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (collapsed_state_config != other.collapsed_state_config) return false
    if (expanded_state_config != other.expanded_state_config) return false
    if (is_expanded != other.is_expanded) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the base class's hashCode field, with 0 meaning not
   * yet computed, so a message whose hash really comes out as 0 is recomputed on every call. Each
   * step multiplies by 37 and adds the next field, null fields add 0, and Int overflow wraps
   * silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with unknownFields hashing to u, only expanded_state_config set with hash e, and
      // b as is_expanded's hash, the result is ((((u*37+0)*37+e)*37+b)*37+0)*37+0.
      result = result * 37 + (collapsed_state_config?.hashCode() ?: 0)
      result = result * 37 + (expanded_state_config?.hashCode() ?: 0)
      result = result * 37 + is_expanded.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Skips null message fields but always prints is_expanded, so a default instance renders as
   * AccordionSnippetType3{is_expanded=false}; unknownFields never appear in the string.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (collapsed_state_config != null) result += """collapsed_state_config=$collapsed_state_config"""
    if (expanded_state_config != null) result += """expanded_state_config=$expanded_state_config"""
    result += """is_expanded=$is_expanded"""
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    return result.joinToString(prefix = "AccordionSnippetType3{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments reuse this instance's values, with nested messages passed by reference, so
   * copy() with no arguments gives an equal but distinct object; redact relies on this to replace
   * only the fields it clears.
   */
  fun copy(
    collapsed_state_config: CollapsedStateConfig? = this.collapsed_state_config,
    expanded_state_config: ExpandedStateConfig? = this.expanded_state_config,
    is_expanded: Boolean = this.is_expanded,
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): AccordionSnippetType3 = AccordionSnippetType3(collapsed_state_config, expanded_state_config,
      is_expanded, identity, snippet_common_data, unknownFields)

  /**
   * Holds an optional Config under tag 1 and an optional HeaderData under tag 2.
   * ExpandedStateConfig uses the same two tags for the same types and adds results under tag 3, so
   * bytes of this message decode as an ExpandedStateConfig with an empty results list.
   */
  class CollapsedStateConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}Config#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val config: Config? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}HeaderData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val header_data: HeaderData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CollapsedStateConfig, Nothing>(ADAPTER, unknownFields)
      {
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CollapsedStateConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (header_data != other.header_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Example: with unknownFields hash u, config hash c and header_data null, the cached value
        // is (u*37 + c)*37.
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + (header_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Lists only non-null fields, so a default instance prints CollapsedStateConfig{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (config != null) result += """config=$config"""
      if (header_data != null) result += """header_data=$header_data"""
      return result.joinToString(prefix = "CollapsedStateConfig{", separator = ", ", postfix = "}")
    }

    fun copy(
      config: Config? = this.config,
      header_data: HeaderData? = this.header_data,
      unknownFields: ByteString = this.unknownFields,
    ): CollapsedStateConfig = CollapsedStateConfig(config, header_data, unknownFields)

    companion object {
      // LENGTH_DELIMITED makes parents embed this message behind a length prefix; PROTO_3 selects
      // proto3 rules, null is passed as the identity value, and the last argument names the schema
      // source path.
      @JvmField
      val ADAPTER: ProtoAdapter<CollapsedStateConfig> = object : ProtoAdapter<CollapsedStateConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        CollapsedStateConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType3.CollapsedStateConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must add up to exactly what encode writes, because a parent writes this number as the
        // length prefix before calling encode. Each present field adds its key, its own length
        // prefix and its body, and unknownFields add their raw byte count.
        override fun encodedSize(`value`: CollapsedStateConfig): Int {
          var size = value.unknownFields.size
          if (value.config != null) size += Config.ADAPTER.encodedSizeWithTag(1, value.config)
          if (value.header_data != null) size +=
              HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
          return size
        }

        // Writes known fields in ascending tag order, skips null ones, and appends unknownFields
        // last, so decoding and re-encoding keeps bytes this class does not understand.
        override fun encode(writer: ProtoWriter, `value`: CollapsedStateConfig) {
          if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 1, value.config)
          if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2,
              value.header_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in opposite order: unknownFields go in first and tag 1 goes
        // in last, so the finished buffer has the same byte layout as the ProtoWriter path.
        override fun encode(writer: ReverseProtoWriter, `value`: CollapsedStateConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
          if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        // Starts each field at its default and lets forEachTag walk the body; if tag 1 or 2
        // appears more than once, the later value replaces the earlier one, and any other tag goes
        // to readUnknownField so forEachTag can return it as unknownFields.
        override fun decode(reader: ProtoReader): CollapsedStateConfig {
          var config: Config? = null
          var header_data: HeaderData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = Config.ADAPTER.decode(reader)
              2 -> header_data = HeaderData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Tags that never arrived leave their fields null, so a zero-length body yields an
          // instance with both fields null.
          return CollapsedStateConfig(
            config = config,
            header_data = header_data,
            unknownFields = unknownFields
          )
        }

        // Passes each non-null child through its own adapter's redact and empties unknownFields;
        // null children stay null.
        override fun redact(`value`: CollapsedStateConfig): CollapsedStateConfig = value.copy(
          config = value.config?.let(Config.ADAPTER::redact),
          header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets Android parcel this message; because the creator is built from ADAPTER, a parcel
      // carries the same protobuf encoding rather than a separate field-by-field format.
      @JvmField
      val CREATOR: Parcelable.Creator<CollapsedStateConfig> = AndroidMessage.newCreator(ADAPTER)

      // Java serialization version for this class; changing it makes streams written under the old
      // value fail to deserialize.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same Config and HeaderData slots as CollapsedStateConfig plus a repeated SnippetResponse list
   * under tag 3. results is a bare constructor parameter rather than a property, so the class body
   * can store a processed copy of it.
   */
  class ExpandedStateConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}Config#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val config: Config? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}HeaderData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val header_data: HeaderData? = null,
    results: List<SnippetResponse> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ExpandedStateConfig, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    /**
     * The property holds the immutableCopyOf result, labelled with the field name, not the
     * caller's argument. decode hands its own mutable accumulator here, and equals, hashCode and
     * both encoders read only this stored list.
     */
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExpandedStateConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (config != other.config) return false
      if (header_data != other.header_data) return false
      if (results != other.results) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (config?.hashCode() ?: 0)
        result = result * 37 + (header_data?.hashCode() ?: 0)
        // A List hash depends on element order, so the same responses in a different order hash
        // differently, matching the order-sensitive list comparison in equals.
        result = result * 37 + results.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (config != null) result += """config=$config"""
      if (header_data != null) result += """header_data=$header_data"""
      // An empty results list is left out just like null messages, so ExpandedStateConfig(results
      // = emptyList()) prints ExpandedStateConfig{}.
      if (results.isNotEmpty()) result += """results=$results"""
      return result.joinToString(prefix = "ExpandedStateConfig{", separator = ", ", postfix = "}")
    }

    /**
     * A results list passed here goes back through the constructor, so the new instance stores its
     * own immutableCopyOf result too.
     */
    fun copy(
      config: Config? = this.config,
      header_data: HeaderData? = this.header_data,
      results: List<SnippetResponse> = this.results,
      unknownFields: ByteString = this.unknownFields,
    ): ExpandedStateConfig = ExpandedStateConfig(config, header_data, results, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ExpandedStateConfig> = object : ProtoAdapter<ExpandedStateConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        ExpandedStateConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType3.ExpandedStateConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ExpandedStateConfig): Int {
          var size = value.unknownFields.size
          if (value.config != null) size += Config.ADAPTER.encodedSizeWithTag(1, value.config)
          if (value.header_data != null) size +=
              HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
          // The repeated adapter sums one tagged entry per element, each with its own key and
          // length prefix, and an empty list adds nothing, so no emptiness check is needed here.
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ExpandedStateConfig) {
          if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 1, value.config)
          if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2,
              value.header_data)
          // Each result is written as a separate tag-3 record in list order, and decode appends
          // them back in arrival order.
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ExpandedStateConfig) {
          writer.writeBytes(value.unknownFields)
          // Results go in before header_data and config, so in the finished bytes they come after
          // those fields, as in the forward encode.
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
          if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
          if (value.config != null) Config.ADAPTER.encodeWithTag(writer, 1, value.config)
        }

        override fun decode(reader: ProtoReader): ExpandedStateConfig {
          var config: Config? = null
          var header_data: HeaderData? = null
          // Collects every tag-3 record; with none present the message ends up with an empty list
          // rather than a null one.
          val results = mutableListOf<SnippetResponse>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> config = Config.ADAPTER.decode(reader)
              2 -> header_data = HeaderData.ADAPTER.decode(reader)
              3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return ExpandedStateConfig(
            config = config,
            header_data = header_data,
            results = results,
            unknownFields = unknownFields
          )
        }

        // Besides the two message fields, every element of results goes through
        // SnippetResponse.ADAPTER's redact; unknownFields are emptied as in the other adapters.
        override fun redact(`value`: ExpandedStateConfig): ExpandedStateConfig = value.copy(
          config = value.config?.let(Config.ADAPTER::redact),
          header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
          results = value.results.redactElements(SnippetResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ExpandedStateConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds an optional Border, an optional Color as bg_color, and a corner_radius double defaulting
   * to 0.0. Both state configs use this same type, so a change here affects collapsed and expanded
   * encoding alike.
   */
  class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val border: Border? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val corner_radius: Double = 0.0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (border != other.border) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * corner_radius is always printed, even at 0.0, while null border and bg_color are skipped;
     * Config() prints Config{corner_radius=0.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (border != null) result += """border=$border"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      result += """corner_radius=$corner_radius"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    fun copy(
      border: Border? = this.border,
      bg_color: Color? = this.bg_color,
      corner_radius: Double = this.corner_radius,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(border, bg_color, corner_radius, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED, 
        Config::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType3.Config", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Boxed equals on purpose: -0.0 and NaN are still written.
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(1, value.border)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          // Example: with only corner_radius = 4.0 set and no unknown bytes, the size is 9: one
          // key byte for tag 3 with the fixed 64-bit wire type plus eight bytes for the double.
          if (!value.corner_radius.equals(0.0)) size +=
              ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.corner_radius)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Config) {
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          // This condition must stay identical to the ones in encodedSize and the reverse encode,
          // or the length prefix a parent writes would disagree with the bytes that follow.
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.corner_radius)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          writer.writeBytes(value.unknownFields)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
              value.corner_radius)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 1, value.border)
        }

        override fun decode(reader: ProtoReader): Config {
          var border: Border? = null
          var bg_color: Color? = null
          // A message without tag 3 decodes to 0.0, the same value the encoders leave out, so
          // default radii survive a round trip.
          var corner_radius: Double = 0.0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> border = Border.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            border = border,
            bg_color = bg_color,
            corner_radius = corner_radius,
            unknownFields = unknownFields
          )
        }

        // Only border, bg_color and unknownFields change; corner_radius is carried over from value
        // unchanged.
        override fun redact(`value`: Config): Config = value.copy(
          border = value.border?.let(Border.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a repeated list of ImageTextData under tag 1 and an optional title Text under tag 2; the
   * list is a bare constructor parameter so the class body can store the copy made below.
   */
  class HeaderData(
    image_text_items: List<ImageTextData> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<HeaderData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter =
          "com.quavaren.snippetregistrykt.protos.AccordionSnippetType3${'$'}ImageTextData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * As with results, the property holds the immutableCopyOf result labelled with the field name,
     * and equals, hashCode, toString and the encoders all read this stored list.
     */
    val image_text_items: List<ImageTextData> = immutableCopyOf("image_text_items", image_text_items)

    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HeaderData) return false
      if (unknownFields != other.unknownFields) return false
      if (image_text_items != other.image_text_items) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Example: with unknownFields hash u, list hash L and no title, the cached hash is (u*37 +
        // L)*37; reordering the items changes L.
        result = result * 37 + image_text_items.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty item list and a null title both drop out, so HeaderData() prints HeaderData{}.
      if (image_text_items.isNotEmpty()) result += """image_text_items=$image_text_items"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
    }

    fun copy(
      image_text_items: List<ImageTextData> = this.image_text_items,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): HeaderData = HeaderData(image_text_items, title, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<HeaderData> = object : ProtoAdapter<HeaderData>(
        FieldEncoding.LENGTH_DELIMITED, 
        HeaderData::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType3.HeaderData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: HeaderData): Int {
          var size = value.unknownFields.size
          // Tag 1 is repeated, so an empty list costs zero bytes and two items cost two separate
          // tag-1 entries, each with its own key and length prefix.
          size += ImageTextData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.image_text_items)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: HeaderData) {
          ImageTextData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.image_text_items)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: HeaderData) {
          writer.writeBytes(value.unknownFields)
          // The title (tag 2) is written before the items (tag 1), so in the finished buffer the
          // items come first, as in the forward encode.
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          ImageTextData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.image_text_items)
        }

        override fun decode(reader: ProtoReader): HeaderData {
          val image_text_items = mutableListOf<ImageTextData>()
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Items are appended in arrival order, so tag-1 records that arrive before and after
              // a tag-2 title all end up in this one list.
              1 -> image_text_items.add(ImageTextData.ADAPTER.decode(reader))
              2 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HeaderData(
            image_text_items = image_text_items,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Each item goes through ImageTextData.ADAPTER's redact, which in turn redacts that item's
        // image and title.
        override fun redact(`value`: HeaderData): HeaderData = value.copy(
          image_text_items = value.image_text_items.redactElements(ImageTextData.ADAPTER),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<HeaderData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry in HeaderData.image_text_items: an optional Image under tag 1 and an optional Text
   * under tag 2.
   */
  class ImageTextData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ImageTextData, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImageTextData) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // With both fields null this prints ImageTextData{}.
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "ImageTextData{", separator = ", ", postfix = "}")
    }

    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): ImageTextData = ImageTextData(image, title, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ImageTextData> = object : ProtoAdapter<ImageTextData>(
        FieldEncoding.LENGTH_DELIMITED, 
        ImageTextData::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType3.ImageTextData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ImageTextData): Int {
          // With neither child set and no unknown bytes the size is 0, yet HeaderData still writes
          // such an item as a tag-1 key followed by a zero length.
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ImageTextData) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ImageTextData) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // An image or title tag seen twice keeps only the last value, and unrecognised tags are
        // collected so re-encoding writes them back.
        override fun decode(reader: ProtoReader): ImageTextData {
          var image: Image? = null
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImageTextData(
            image = image,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Clears unknownFields and passes image and title through the redact of their own
        // adapters.
        override fun redact(`value`: ImageTextData): ImageTextData = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ImageTextData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Handles the whole accordion: each method hands nested fields to the CollapsedStateConfig,
     * ExpandedStateConfig, Identity and SnippetCommonData adapters, which recurse further down the
     * tree.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AccordionSnippetType3> = object : ProtoAdapter<AccordionSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccordionSnippetType3::class, 
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType3", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example: with is_expanded true and everything else null, the size is 2 bytes, one key byte
      // for tag 3 as a varint and one value byte; with is_expanded false it is 0.
      override fun encodedSize(`value`: AccordionSnippetType3): Int {
        var size = value.unknownFields.size
        if (value.collapsed_state_config != null) size +=
            CollapsedStateConfig.ADAPTER.encodedSizeWithTag(1, value.collapsed_state_config)
        if (value.expanded_state_config != null) size +=
            ExpandedStateConfig.ADAPTER.encodedSizeWithTag(2, value.expanded_state_config)
        // The `!= false` check, repeated in both encoders, means only true is ever written for tag
        // 3; a missing tag decodes back to false.
        if (value.is_expanded != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
            value.is_expanded)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
        if (value.snippet_common_data != null) size +=
            SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
        return size
      }

      // Both encode paths must produce identical bytes, so a new field has to be added to
      // encodedSize, both encode methods, decode, redact, equals, hashCode, toString and copy
      // together.
      override fun encode(writer: ProtoWriter, `value`: AccordionSnippetType3) {
        if (value.collapsed_state_config != null) CollapsedStateConfig.ADAPTER.encodeWithTag(writer, 1,
            value.collapsed_state_config)
        if (value.expanded_state_config != null) ExpandedStateConfig.ADAPTER.encodeWithTag(writer, 2,
            value.expanded_state_config)
        if (value.is_expanded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_expanded)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
            value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in descending tag order.
      override fun encode(writer: ReverseProtoWriter, `value`: AccordionSnippetType3) {
        writer.writeBytes(value.unknownFields)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 5,
            value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        if (value.is_expanded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_expanded)
        if (value.expanded_state_config != null) ExpandedStateConfig.ADAPTER.encodeWithTag(writer, 2,
            value.expanded_state_config)
        if (value.collapsed_state_config != null) CollapsedStateConfig.ADAPTER.encodeWithTag(writer, 1,
            value.collapsed_state_config)
      }

      // Any input yields a message: tags that never arrive leave their defaults below, so a body
      // with no tags gives an instance equal to AccordionSnippetType3(). A repeated message tag
      // replaces the earlier value.
      override fun decode(reader: ProtoReader): AccordionSnippetType3 {
        var collapsed_state_config: CollapsedStateConfig? = null
        var expanded_state_config: ExpandedStateConfig? = null
        var is_expanded: Boolean = false
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> collapsed_state_config = CollapsedStateConfig.ADAPTER.decode(reader)
            2 -> expanded_state_config = ExpandedStateConfig.ADAPTER.decode(reader)
            3 -> is_expanded = ProtoAdapter.BOOL.decode(reader)
            4 -> identity = Identity.ADAPTER.decode(reader)
            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AccordionSnippetType3(
          collapsed_state_config = collapsed_state_config,
          expanded_state_config = expanded_state_config,
          is_expanded = is_expanded,
          identity = identity,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted recursively and unknownFields emptied, while the is_expanded
      // flag is copied unchanged.
      override fun redact(`value`: AccordionSnippetType3): AccordionSnippetType3 = value.copy(
        collapsed_state_config = value.collapsed_state_config?.let(CollapsedStateConfig.ADAPTER::redact),
        expanded_state_config = value.expanded_state_config?.let(ExpandedStateConfig.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the top-level message through ADAPTER, so it and all of its nested messages travel
     * as one encoded byte array.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AccordionSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
