/*
 * Describes, as a proto3 message, a container with optional top and bottom sections, a corner
 * radius, a background color and a border, and nests the two section types as classes with their
 * own adapters. The outer ADAPTER hands each section to TopContainer.ADAPTER or
 * BottomContainer.ADAPTER, so encoding, decoding and redaction recurse into the sections and from
 * there into Text and Color. Each of the three classes keeps unrecognised tags in unknownFields
 * for round trips and equality, and its redact clears them at its own level. Instances are
 * immutable: copy produces changed versions, and CREATOR moves them through Android parcels by way
 * of the same adapters.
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
 * All five properties default to null or 0.0, so VerticalTextContainer() encodes to zero bytes.
 */
public class VerticalTextContainer(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.VerticalTextContainer\$TopContainer#ADAPTER",
    schemaIndex = 0,
  )
  public val top_container: VerticalTextContainer.TopContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.VerticalTextContainer\$BottomContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val bottom_container: VerticalTextContainer.BottomContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val corner_radius: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 4,
  )
  public val border: Border? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VerticalTextContainer, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws an AssertionError; derive modified containers with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each section is compared with its own equals, which also checks that section's unknown bytes,
   * so two containers differ if unrecognised data differs at any level.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerticalTextContainer) return false
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (bottom_container != other.bottom_container) return false
    if (corner_radius != other.corner_radius) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    return true
  }

  /**
   * Folds fields in declaration order as result * 37 plus each hash, using 0 for a null message
   * and the Double hash for corner_radius; a non-zero result is cached in the inherited slot for
   * later calls.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.top_container?.hashCode() ?: 0)
      result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
      result = result * 37 + this.corner_radius.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * corner_radius is always printed, even at 0.0, while null messages are skipped, so
   * VerticalTextContainer() prints as VerticalTextContainer{corner_radius=0.0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.top_container != null) result += """top_container=${this.top_container}"""
    if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
    result += """corner_radius=${this.corner_radius}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    return result.joinToString(prefix = "VerticalTextContainer{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep the current values, unknownFields included.
   */
  public fun copy(
    top_container: VerticalTextContainer.TopContainer? = this.top_container,
    bottom_container: VerticalTextContainer.BottomContainer? = this.bottom_container,
    corner_radius: Double = this.corner_radius,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    unknownFields: ByteString = this.unknownFields,
  ): VerticalTextContainer = VerticalTextContainer(top_container, bottom_container, corner_radius, bg_color, border, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerticalTextContainer> = object : ProtoAdapter<VerticalTextContainer>(
      FieldEncoding.LENGTH_DELIMITED,
      VerticalTextContainer::class,
      "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Gives the byte count that a parent writes as this message's length prefix, so it must
      // match encode exactly. Null sections, color and border add 0, and corner_radius adds a
      // one-byte key plus eight fixed bytes only when non-zero: a container with radius 4.0 and
      // nothing else sizes to 1 + 8 = 9.
      override fun encodedSize(`value`: VerticalTextContainer): Int {
        var size = value.unknownFields.size
        size += VerticalTextContainer.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        size += VerticalTextContainer.BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
        if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(3, value.corner_radius)
        size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
        return size
      }

      // Writes tags 1 to 5 in ascending order, skips a 0.0 radius because proto3 leaves defaults
      // unwritten, and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: VerticalTextContainer) {
        VerticalTextContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        VerticalTextContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        writer.writeBytes(value.unknownFields)
      }

      // Writes from the end of the buffer, so fields run from tag 5 down to 1 with unknown bytes
      // first, yielding the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: VerticalTextContainer) {
        writer.writeBytes(value.unknownFields)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 3, value.corner_radius)
        VerticalTextContainer.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        VerticalTextContainer.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      // Each local starts at its default, so a missing tag 3 leaves corner_radius at 0.0,
      // indistinguishable from an explicit zero; a repeated tag keeps only its last value.
      override fun decode(reader: ProtoReader): VerticalTextContainer {
        var top_container: VerticalTextContainer.TopContainer? = null
        var bottom_container: VerticalTextContainer.BottomContainer? = null
        var corner_radius: Double = 0.0
        var bg_color: Color? = null
        var border: Border? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_container = VerticalTextContainer.TopContainer.ADAPTER.decode(reader)
            2 -> bottom_container = VerticalTextContainer.BottomContainer.ADAPTER.decode(reader)
            3 -> corner_radius = DOUBLE.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> border = Border.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerticalTextContainer(
          top_container = top_container,
          bottom_container = bottom_container,
          corner_radius = corner_radius,
          bg_color = bg_color,
          border = border,
          unknownFields = unknownFields
        )
      }

      // The four nested messages are redacted through their own adapters, recursing into both
      // sections, and unknown bytes are dropped; corner_radius passes through unchanged.
      override fun redact(`value`: VerticalTextContainer): VerticalTextContainer = value.copy(
        top_container = value.top_container?.let(VerticalTextContainer.TopContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(VerticalTextContainer.BottomContainer.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry the encoded container, sections included, and are decoded back with ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<VerticalTextContainer> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Bottom section of the container: a title, a subtitle and a background color, each an optional
   * nested message under tags 1 to 3.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy for a modified section.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * title and subtitle1 share a type but are compared separately, so swapping their values makes
     * two sections unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * With all three messages null the result is the hash of unknownFields times 37 cubed, that is
     * times 50653, wrapping on Int overflow; the value is then cached unless it is 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle1?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Every field here is a message and null ones are skipped, so an empty section prints as
     * BottomContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle1 != null) result += """subtitle1=${this.subtitle1}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle1, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // No null checks are needed because every field is a message and the adapter counts a null
        // value as 0 bytes.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        // Fields go out in tag order 1, 2, 3, with unknown bytes appended after them.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Reverses the forward order because this writer fills from the end, giving the same bytes
        // as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // title and subtitle1 are both decoded by Text.ADAPTER, so only the tag number decides
        // which property receives a value.
        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var subtitle1: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            subtitle1 = subtitle1,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Redacts each present message through its adapter and drops this section's unknown bytes.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets a BottomContainer be parcelled on its own, decoding through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top section of the container: an optional title and background color under tags 1 and 2.
   */
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; build modified sections with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared first, then title and bg_color.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * With both messages null the result is the hash of unknownFields times 37 squared, that is
     * times 1369, cached after the first non-zero computation.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the present messages, so a section with just a title prints as
     * TopContainer{title=...} with the title's own text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(title, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        TopContainer::class,
        "type.googleapis.com/zomato.ed_snippets.VerticalTextContainer.TopContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Null title and color add 0, so a default section has size 0 apart from unknown bytes.
        override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          return size
        }

        // Writes title then color, then appends unknown bytes so they survive re-encoding.
        override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Same fields in the opposite order, as the reverse writer requires.
        override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A missing tag leaves its property null, and any tag other than 1 or 2 goes to
        // unknownFields.
        override fun decode(reader: ProtoReader): TopContainer {
          var title: Text? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainer(
            title = title,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Both messages are redacted through their adapters when present; unknown bytes are
        // removed.
        override fun redact(`value`: TopContainer): TopContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets a TopContainer be parcelled on its own, decoding through its ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
