/*
 * Defines an immutable protobuf message for a navigation header. It holds optional title and
 * subtitle texts, a repeated list of right icons, an optional nested BottomContainer, an optional
 * left icon, and any unknown fields read from the wire. Each class pairs its fields with a
 * companion ADAPTER that computes sizes, writes with forward or reverse writers, reads tag by tag
 * and redacts. equals, hashCode and toString walk the same field set, and CREATOR makes both
 * classes Parcelable through that adapter. BottomContainer follows the same pattern, adding proto3
 * scalar fields that are left out of the encoding when they hold their default values.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Instances cannot be changed after construction; derive a changed header with copy, since
 * newBuilder always throws.
 */
public class NavigationHeaderType3(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  val subtitle: Text? = null,
  right_icons: List<Icon> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType3${'$'}BottomContainer#ADAPTER",
    schemaIndex = 3,
  )
  val bottom_container: NavigationHeaderType3.BottomContainer? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 4,
  )
  val left_icon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType3, Nothing>(ADAPTER, unknownFields) {

  /**
   * right_icons is a plain constructor parameter, not a property, so the WireField annotation for
   * tag 3 sits on this body property instead; the "right_icons" string passed to immutableCopyOf
   * names the field for that call.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers, so copy is the only way to
   * derive a changed message here.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part, so two headers with identical known fields but different preserved
   * unknown bytes are not equal; right_icons is compared as a list, so icon order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType3) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (right_icons != other.right_icons) return false
    if (bottom_container != other.bottom_container) return false
    if (left_icon != other.left_icon) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // really comes out as 0 is recomputed on each call, giving the same value because every field
    // is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, or 0 for a null field; for
      // example a start of 2 followed by a title hashing to 3 gives 2*37+3 = 77 before subtitle is
      // folded in.
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + right_icons.hashCode()
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (left_icon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields and an empty right_icons list are left out and unknownFields are never printed,
    // so a header with nothing set renders as NavigationHeaderType3{}.
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (right_icons.isNotEmpty()) result += """right_icons=$right_icons"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (left_icon != null) result += """left_icon=$left_icon"""
    return result.joinToString(prefix = "NavigationHeaderType3{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this message's values, including unknownFields; the result goes through
   * the constructor, so right_icons passes through immutableCopyOf again.
   */
  public fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    right_icons: List<Icon> = this.right_icons,
    bottom_container: NavigationHeaderType3.BottomContainer? = this.bottom_container,
    left_icon: Icon? = this.left_icon,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationHeaderType3 = NavigationHeaderType3(title, subtitle, right_icons, bottom_container, left_icon, unknownFields)

  public companion object {
    // Single adapter for this type, used by the AndroidMessage constructor, by CREATOR and by any
    // message that nests this one; it declares length-delimited encoding, the type URL for packing
    // into Any, proto3 syntax and the source proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationHeaderType3> = object : ProtoAdapter<NavigationHeaderType3>(
      FieldEncoding.LENGTH_DELIMITED,
      NavigationHeaderType3::class,
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must add up to exactly the bytes both encode overloads write, since the size is used to
      // length-prefix this message when embedded; any field added to encode needs a matching term
      // here.
      override fun encodedSize(`value`: NavigationHeaderType3): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        // Runs with no null or empty check, unlike the optional fields, because right_icons is
        // never null.
        size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.right_icons)
        if (value.bottom_container != null) size += NavigationHeaderType3.BottomContainer.ADAPTER.encodedSizeWithTag(4, value.bottom_container)
        if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(5, value.left_icon)
        return size
      }

      // Writes fields in ascending tag order 1 to 5, then appends the preserved unknown bytes
      // unchanged, so fields this code does not know survive a decode and re-encode.
      override fun encode(writer: ProtoWriter, `value`: NavigationHeaderType3) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
        if (value.bottom_container != null) NavigationHeaderType3.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.left_icon)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so this overload mirrors the
      // forward one in reverse: unknown bytes first, then tags 5 down to 1, which yields the same
      // final byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: NavigationHeaderType3) {
        writer.writeBytes(value.unknownFields)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 5, value.left_icon)
        if (value.bottom_container != null) NavigationHeaderType3.BottomContainer.ADAPTER.encodeWithTag(writer, 4, value.bottom_container)
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Tags may arrive in any order; tags 1, 2, 4 and 5 overwrite on repeat so the last
      // occurrence wins, each tag 3 appends one icon, and any other tag is kept in the unknown
      // bytes that forEachTag returns. Absent fields stay null and right_icons stays empty.
      override fun decode(reader: ProtoReader): NavigationHeaderType3 {
        var title: Text? = null
        var subtitle: Text? = null
        val right_icons = mutableListOf<Icon>()
        var bottom_container: NavigationHeaderType3.BottomContainer? = null
        var left_icon: Icon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> right_icons.add(Icon.ADAPTER.decode(reader))
            4 -> bottom_container = NavigationHeaderType3.BottomContainer.ADAPTER.decode(reader)
            5 -> left_icon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationHeaderType3(
          title = title,
          subtitle = subtitle,
          right_icons = right_icons,
          bottom_container = bottom_container,
          left_icon = left_icon,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message and each list element is passed through its
      // own adapter's redact and unknownFields are dropped; null fields stay null.
      override fun redact(`value`: NavigationHeaderType3): NavigationHeaderType3 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        right_icons = value.right_icons.redactElements(Icon.ADAPTER),
        bottom_container = value.bottom_container?.let(NavigationHeaderType3.BottomContainer.ADAPTER::redact),
        left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that rebuilds messages from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<NavigationHeaderType3> = AndroidMessage.newCreator(ADAPTER)

    // Fixed version number for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds the header's bottom area: three optional messages, a flag and two floats that use proto3
   * defaults instead of null, and optional common snippet data. The flag reads false and the
   * floats 0f when absent.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val should_show_animation: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val corner_radius: Float = 0f,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val side_padding: Float = 0f,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 6,
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares all seven fields plus unknownFields, including the scalar fields when they hold
     * their defaults.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (bg_color != other.bg_color) return false
      if (should_show_animation != other.should_show_animation) return false
      if (corner_radius != other.corner_radius) return false
      if (side_padding != other.side_padding) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        // The flag and both floats always contribute their own hash, whereas the nullable fields
        // fall back to 0.
        result = result * 37 + should_show_animation.hashCode()
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + side_padding.hashCode()
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      // The flag and both floats are printed even at their default values since they have no null
      // state, so an empty container renders as BottomContainer{should_show_animation=false,
      // corner_radius=0.0, side_padding=0.0}.
      result += """should_show_animation=$should_show_animation"""
      result += """corner_radius=$corner_radius"""
      result += """side_padding=$side_padding"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this container's values, including unknownFields.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      bg_color: Color? = this.bg_color,
      should_show_animation: Boolean = this.should_show_animation,
      corner_radius: Float = this.corner_radius,
      side_padding: Float = this.side_padding,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle, bg_color, should_show_animation, corner_radius, side_padding, snippet_common_data, unknownFields)

    public companion object {
      // Adapter for the nested type, used by the outer adapter for tag 4 and by CREATOR below.
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType3.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Tags 4 to 6 are counted only when they differ from false or 0f, matching their
        // OMIT_IDENTITY label; corner_radius 0f adds nothing, while 8f adds 5 bytes: one key byte
        // for tag 5 and four for the fixed-width float.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          if (value.should_show_animation != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_animation)
          // -0f also compares equal to 0f here, so it is left out as well and decodes back as 0f.
          if (value.corner_radius != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.corner_radius)
          if (value.side_padding != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.side_padding)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
          return size
        }

        // Uses the same order and default checks as encodedSize, so the byte count reported there
        // matches what is written here.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.should_show_animation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_animation)
          if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
          if (value.side_padding != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.side_padding)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for a writer that fills from the end: unknown bytes first,
        // then tags 7 down to 1, with the same default checks.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
          if (value.side_padding != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.side_padding)
          if (value.corner_radius != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.corner_radius)
          if (value.should_show_animation != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_animation)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every local starts at its default, so an absent tag leaves false, 0f or null; a repeated
        // tag overwrites, so the last value read wins, and unrecognised tags are kept as unknown
        // bytes.
        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var subtitle: Text? = null
          var bg_color: Color? = null
          var should_show_animation: Boolean = false
          var corner_radius: Float = 0f
          var side_padding: Float = 0f
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> should_show_animation = ProtoAdapter.BOOL.decode(reader)
              5 -> corner_radius = ProtoAdapter.FLOAT.decode(reader)
              6 -> side_padding = ProtoAdapter.FLOAT.decode(reader)
              7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            subtitle = subtitle,
            bg_color = bg_color,
            should_show_animation = should_show_animation,
            corner_radius = corner_radius,
            side_padding = side_padding,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Only message-typed fields are redacted and unknownFields cleared; the flag and both
        // floats are kept unchanged, because copy keeps any argument not given.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that rebuilds containers from a Parcel through this ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed version number for Java serialization of this class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
