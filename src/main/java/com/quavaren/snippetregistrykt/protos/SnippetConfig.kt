/*
 * Holds the layout settings for a snippet as a proto3 message: spacing around and between items,
 * corner radius, stickiness and borders. A nested BorderConfig chooses which sides get a border.
 * Each class has a companion ADAPTER that sizes, encodes, decodes and redacts it. SnippetConfig's
 * adapter calls BorderConfig's adapter for tag 5, along with the adapters of the other nested
 * message types. Tags 1, 6 and 8 share the ItemSpacing type and are told apart only by tag number.
 * All instances are immutable and change only through copy.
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
import okio.ByteString

/**
 * Message fields default to null and is_sticky defaults to false. is_sticky carries OMIT_IDENTITY,
 * so false is never written and a missing tag 3 decodes back to false.
 */
public class SnippetConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ItemSpacing#ADAPTER",
    schemaIndex = 0,
  )
  public val snippet_spacing: ItemSpacing? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RadiusConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val radius_config: RadiusConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val is_sticky: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 3,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig\$BorderConfig#ADAPTER",
    schemaIndex = 4,
  )
  public val border_config: SnippetConfig.BorderConfig? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ItemSpacing#ADAPTER",
    schemaIndex = 5,
  )
  public val item_spacing: ItemSpacing? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.InterItemSpacing#ADAPTER",
    schemaIndex = 6,
  )
  public val inter_item_spacing: InterItemSpacing? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.ItemSpacing#ADAPTER",
    schemaIndex = 7,
  )
  public val section_spacing: ItemSpacing? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SnippetConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws; callers derive changed configs with copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares unknownFields first and then the eight fields in tag order; nested messages use their
  // own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SnippetConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (snippet_spacing != other.snippet_spacing) return false
    if (radius_config != other.radius_config) return false
    if (is_sticky != other.is_sticky) return false
    if (border != other.border) return false
    if (border_config != other.border_config) return false
    if (item_spacing != other.item_spacing) return false
    if (inter_item_spacing != other.inter_item_spacing) return false
    if (section_spacing != other.section_spacing) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, and 0 marks it as uncomputed, so a config
  // hashing to exactly 0 is recomputed on each call. Null message fields add 0, and the boolean
  // adds its own hash at position three of the mix.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (snippet_spacing?.hashCode() ?: 0)
      result = result * 37 + (this.radius_config?.hashCode() ?: 0)
      result = result * 37 + this.is_sticky.hashCode()
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + (this.border_config?.hashCode() ?: 0)
      result = result * 37 + (this.item_spacing?.hashCode() ?: 0)
      result = result * 37 + (inter_item_spacing?.hashCode() ?: 0)
      result = result * 37 + (section_spacing?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // is_sticky is always shown, and message fields appear only when non-null, so a default config
  // prints SnippetConfig{is_sticky=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (snippet_spacing != null) result += """snippet_spacing=$snippet_spacing"""
    if (this.radius_config != null) result += """radius_config=${this.radius_config}"""
    result += """is_sticky=${this.is_sticky}"""
    if (this.border != null) result += """border=${this.border}"""
    if (this.border_config != null) result += """border_config=${this.border_config}"""
    if (this.item_spacing != null) result += """item_spacing=${this.item_spacing}"""
    if (inter_item_spacing != null) result += """inter_item_spacing=$inter_item_spacing"""
    if (section_spacing != null) result += """section_spacing=$section_spacing"""
    return result.joinToString(prefix = "SnippetConfig{", separator = ", ", postfix = "}")
  }

  // Omitted arguments keep this instance's values, so copy(is_sticky = true) changes only the
  // flag.
  public fun copy(
    snippet_spacing: ItemSpacing? = this.snippet_spacing,
    radius_config: RadiusConfig? = this.radius_config,
    is_sticky: Boolean = this.is_sticky,
    border: Border? = this.border,
    border_config: SnippetConfig.BorderConfig? = this.border_config,
    item_spacing: ItemSpacing? = this.item_spacing,
    inter_item_spacing: InterItemSpacing? = this.inter_item_spacing,
    section_spacing: ItemSpacing? = this.section_spacing,
    unknownFields: ByteString = this.unknownFields,
  ): SnippetConfig = SnippetConfig(snippet_spacing, radius_config, is_sticky, border, border_config, item_spacing, inter_item_spacing, section_spacing, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means an embedded SnippetConfig is written as a length followed by its
    // bytes, which is why encodedSize has to agree exactly with encode.
    @JvmField
    public val ADAPTER: ProtoAdapter<SnippetConfig> = object : ProtoAdapter<SnippetConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      SnippetConfig::class,
      "type.googleapis.com/zomato.ed_snippets.SnippetConfig",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must add up exactly what encode writes: the unknown byte count, tag 3 only when it is
      // true, and each message field under its tag.
      override fun encodedSize(`value`: SnippetConfig): Int {
        var size = value.unknownFields.size
        if (value.snippet_spacing != null) size += ItemSpacing.ADAPTER.encodedSizeWithTag(1, value.snippet_spacing)
        if (value.radius_config != null) size += RadiusConfig.ADAPTER.encodedSizeWithTag(2, value.radius_config)
        // For example, is_sticky = true adds the BOOL adapter's tagged size for tag 3, while false
        // adds nothing.
        if (value.is_sticky != false) size += BOOL.encodedSizeWithTag(3, value.is_sticky)
        size += Border.ADAPTER.encodedSizeWithTag(4, value.border)
        size += SnippetConfig.BorderConfig.ADAPTER.encodedSizeWithTag(5, value.border_config)
        size += ItemSpacing.ADAPTER.encodedSizeWithTag(6, value.item_spacing)
        if (value.inter_item_spacing != null) size += InterItemSpacing.ADAPTER.encodedSizeWithTag(7, value.inter_item_spacing)
        if (value.section_spacing != null) size += ItemSpacing.ADAPTER.encodedSizeWithTag(8, value.section_spacing)
        return size
      }

      // Writes fields in ascending tag order, 1 to 8, followed by the unknown bytes, under the
      // same conditions as encodedSize.
      override fun encode(writer: ProtoWriter, `value`: SnippetConfig) {
        if (value.snippet_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 1, value.snippet_spacing)
        if (value.radius_config != null) RadiusConfig.ADAPTER.encodeWithTag(writer, 2, value.radius_config)
        if (value.is_sticky != false) BOOL.encodeWithTag(writer, 3, value.is_sticky)
        Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        SnippetConfig.BorderConfig.ADAPTER.encodeWithTag(writer, 5, value.border_config)
        ItemSpacing.ADAPTER.encodeWithTag(writer, 6, value.item_spacing)
        if (value.inter_item_spacing != null) InterItemSpacing.ADAPTER.encodeWithTag(writer, 7, value.inter_item_spacing)
        if (value.section_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 8, value.section_spacing)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so it starts with the unknown bytes and
      // goes from tag 8 down to tag 1. The finished bytes come out in the same order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SnippetConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.section_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 8, value.section_spacing)
        if (value.inter_item_spacing != null) InterItemSpacing.ADAPTER.encodeWithTag(writer, 7, value.inter_item_spacing)
        ItemSpacing.ADAPTER.encodeWithTag(writer, 6, value.item_spacing)
        SnippetConfig.BorderConfig.ADAPTER.encodeWithTag(writer, 5, value.border_config)
        Border.ADAPTER.encodeWithTag(writer, 4, value.border)
        if (value.is_sticky != false) BOOL.encodeWithTag(writer, 3, value.is_sticky)
        if (value.radius_config != null) RadiusConfig.ADAPTER.encodeWithTag(writer, 2, value.radius_config)
        if (value.snippet_spacing != null) ItemSpacing.ADAPTER.encodeWithTag(writer, 1, value.snippet_spacing)
      }

      // Each field starts at its default and is overwritten whenever its tag is read, so for a
      // repeated tag the last occurrence wins.
      override fun decode(reader: ProtoReader): SnippetConfig {
        var snippet_spacing: ItemSpacing? = null
        var radius_config: RadiusConfig? = null
        var is_sticky: Boolean = false
        var border: Border? = null
        var border_config: SnippetConfig.BorderConfig? = null
        var item_spacing: ItemSpacing? = null
        var inter_item_spacing: InterItemSpacing? = null
        var section_spacing: ItemSpacing? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tags 1, 6 and 8 all decode with the ItemSpacing adapter. Only the tag number decides
            // whether the value becomes snippet_spacing, item_spacing or section_spacing.
            1 -> snippet_spacing = ItemSpacing.ADAPTER.decode(reader)
            2 -> radius_config = RadiusConfig.ADAPTER.decode(reader)
            3 -> is_sticky = BOOL.decode(reader)
            4 -> border = Border.ADAPTER.decode(reader)
            5 -> border_config = SnippetConfig.BorderConfig.ADAPTER.decode(reader)
            6 -> item_spacing = ItemSpacing.ADAPTER.decode(reader)
            7 -> inter_item_spacing = InterItemSpacing.ADAPTER.decode(reader)
            8 -> section_spacing = ItemSpacing.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The constructor is called once, after every tag has been consumed, with unknown tags
        // collected by forEachTag.
        return SnippetConfig(
          snippet_spacing = snippet_spacing,
          radius_config = radius_config,
          is_sticky = is_sticky,
          border = border,
          border_config = border_config,
          item_spacing = item_spacing,
          inter_item_spacing = inter_item_spacing,
          section_spacing = section_spacing,
          unknownFields = unknownFields
        )
      }

      // All seven message fields are swapped for their redacted form when present. They are listed
      // in a different order from the constructor, which has no effect because the arguments are
      // named. is_sticky stays as it is and the unknown bytes are cleared.
      override fun redact(`value`: SnippetConfig): SnippetConfig = value.copy(
        radius_config = value.radius_config?.let(RadiusConfig.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        border_config = value.border_config?.let(SnippetConfig.BorderConfig.ADAPTER::redact),
        item_spacing = value.item_spacing?.let(ItemSpacing.ADAPTER::redact),
        snippet_spacing = value.snippet_spacing?.let(ItemSpacing.ADAPTER::redact),
        inter_item_spacing = value.inter_item_spacing?.let(InterItemSpacing.ADAPTER::redact),
        section_spacing = value.section_spacing?.let(ItemSpacing.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild a SnippetConfig from a parcel using ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<SnippetConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // Holds four side flags, each written only when true. A BorderConfig with every side false
  // therefore encodes to its unknown bytes alone and decodes back equal.
  public class BorderConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val top: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val right: Boolean = false,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bottom: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BorderConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares the unknown bytes first, then left, top, right and bottom.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BorderConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (left != other.left) return false
      if (top != other.top) return false
      if (right != other.right) return false
      if (bottom != other.bottom) return false
      return true
    }

    /**
     * Mixes the unknown bytes and the four flags in tag order with a factor of 37. The result is
     * cached in the inherited field, where 0 means not computed.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.left.hashCode()
        result = result * 37 + this.top.hashCode()
        result = result * 37 + this.right.hashCode()
        result = result * 37 + this.bottom.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * All four sides are always printed, for example BorderConfig{left=true, top=false,
     * right=false, bottom=true}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """left=${this.left}"""
      result += """top=${this.top}"""
      result += """right=${this.right}"""
      result += """bottom=${this.bottom}"""
      return result.joinToString(prefix = "BorderConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted sides keep their current values, so copy(top = true) turns on one more side.
     */
    public fun copy(
      left: Boolean = this.left,
      top: Boolean = this.top,
      right: Boolean = this.right,
      bottom: Boolean = this.bottom,
      unknownFields: ByteString = this.unknownFields,
    ): BorderConfig = BorderConfig(left, top, right, bottom, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BorderConfig> = object : ProtoAdapter<BorderConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        BorderConfig::class,
        "type.googleapis.com/zomato.ed_snippets.SnippetConfig.BorderConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Starts from the unknown byte count and adds one tagged BOOL size for each side set to
        // true. With all four false, the size equals the unknown byte count.
        override fun encodedSize(`value`: BorderConfig): Int {
          var size = value.unknownFields.size
          if (value.left != false) size += BOOL.encodedSizeWithTag(1, value.left)
          if (value.top != false) size += BOOL.encodedSizeWithTag(2, value.top)
          if (value.right != false) size += BOOL.encodedSizeWithTag(3, value.right)
          if (value.bottom != false) size += BOOL.encodedSizeWithTag(4, value.bottom)
          return size
        }

        // Writes the true sides in tag order (left, top, right, bottom), then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: BorderConfig) {
          if (value.left != false) BOOL.encodeWithTag(writer, 1, value.left)
          if (value.top != false) BOOL.encodeWithTag(writer, 2, value.top)
          if (value.right != false) BOOL.encodeWithTag(writer, 3, value.right)
          if (value.bottom != false) BOOL.encodeWithTag(writer, 4, value.bottom)
          writer.writeBytes(value.unknownFields)
        }

        // Goes from bottom to left because the reverse writer prepends, so the result matches the
        // forward encode byte for byte.
        override fun encode(writer: ReverseProtoWriter, `value`: BorderConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.bottom != false) BOOL.encodeWithTag(writer, 4, value.bottom)
          if (value.right != false) BOOL.encodeWithTag(writer, 3, value.right)
          if (value.top != false) BOOL.encodeWithTag(writer, 2, value.top)
          if (value.left != false) BOOL.encodeWithTag(writer, 1, value.left)
        }

        // Every side starts false and is set from its tag. A repeated tag keeps the last value,
        // and tags outside 1 to 4 go to unknownFields.
        override fun decode(reader: ProtoReader): BorderConfig {
          var left: Boolean = false
          var top: Boolean = false
          var right: Boolean = false
          var bottom: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left = BOOL.decode(reader)
              2 -> top = BOOL.decode(reader)
              3 -> right = BOOL.decode(reader)
              4 -> bottom = BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BorderConfig(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            unknownFields = unknownFields
          )
        }

        // Side flags are kept; only the unknown bytes are removed.
        override fun redact(`value`: BorderConfig): BorderConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for the nested message, built from its own ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BorderConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
