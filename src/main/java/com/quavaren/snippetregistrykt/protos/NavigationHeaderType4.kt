/*
 * Holds one immutable proto3 navigation-header message: an optional title, an optional search
 * icon, an ordered list of right icons, and optional nested common-data, toggle-icon, identity and
 * toggle-image sub-messages, plus any unknown fields kept so they survive a round trip. The
 * companion ADAPTER sizes, encodes (forward and reverse), decodes and redacts the message, handing
 * each nested field to that type's own ADAPTER. CREATOR routes Android parceling through the same
 * ADAPTER. Instances come from the constructor, copy or decode, and each of these passes through
 * the constructor, which snapshots right_icons. hashCode is computed once and cached in the base
 * class.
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
 * Every singular field is nullable and labelled OMIT_IDENTITY, so a null value is simply not
 * written. right_icons is REPEATED and defaults to an empty list. Only tag 5 sets an explicit JSON
 * name.
 */
class NavigationHeaderType4(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val search_icon: Icon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  right_icons: List<Icon> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIcon#ADAPTER",
    jsonName = "rightToggleIcon",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val right_toggle_icon: ToggleIcon? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val identity: Identity? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val toggle_image: ToggleImage? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType4, Nothing>(ADAPTER, unknownFields) {
  // This property shadows the constructor parameter of the same name. immutableCopyOf snapshots
  // the list, so later changes to the caller's list, such as the mutable list built in decode,
  // cannot reach the message. The field name is passed only as a label.
  val right_icons: List<Icon> = immutableCopyOf("right_icons", right_icons)

  // Unchanged arguments reuse the current field objects as they are. Calling the constructor
  // copies right_icons again, so the new message never shares a mutable list.
  fun copy(
    title: Text? = this.title,
    search_icon: Icon? = this.search_icon,
    right_icons: List<Icon> = this.right_icons,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    right_toggle_icon: ToggleIcon? = this.right_toggle_icon,
    identity: Identity? = this.identity,
    toggle_image: ToggleImage? = this.toggle_image,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationHeaderType4 = NavigationHeaderType4(title, search_icon, right_icons,
      snippet_common_data, right_toggle_icon, identity, toggle_image, unknownFields)

  // Unknown fields are compared first. Two messages with the same known fields but different
  // unknown bytes are therefore not equal. right_icons is compared element by element, in order.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType4) return false
    return unknownFields == other.unknownFields
        && title == other.title
        && search_icon == other.search_icon
        && right_icons == other.right_icons
        && snippet_common_data == other.snippet_common_data
        && right_toggle_icon == other.right_toggle_icon
        && identity == other.identity
        && toggle_image == other.toggle_image
  }

  // A cached value of 0 is treated as "not yet computed". A message whose real hash is 0 is
  // recomputed on every call, but the result stays correct.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 standing in for null.
      // For example, a running value h followed by a null title gives h*37. Int overflow wraps
      // silently, which is harmless for hashing.
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (search_icon?.hashCode() ?: 0)
      result = result * 37 + right_icons.hashCode()
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + (right_toggle_icon?.hashCode() ?: 0)
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (toggle_image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Only set fields and a non-empty right_icons list are listed, and unknown fields are never
  // shown. An all-default message prints as NavigationHeaderType4{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (search_icon != null) result += """search_icon=$search_icon"""
    if (right_icons.isNotEmpty()) result += """right_icons=$right_icons"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (right_toggle_icon != null) result += """right_toggle_icon=$right_toggle_icon"""
    if (identity != null) result += """identity=$identity"""
    if (toggle_image != null) result += """toggle_image=$toggle_image"""
    return result.joinToString(prefix = "NavigationHeaderType4{", separator = ", ", postfix = "}")
  }

  // This always throws, so callers must change messages with copy instead of a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // LENGTH_DELIMITED is used because the message is embedded in an enclosing message as a
    // length-prefixed blob. The final arguments record proto3 syntax and the schema file the
    // message came from.
    @JvmField
    val ADAPTER: ProtoAdapter<NavigationHeaderType4> = object : ProtoAdapter<NavigationHeaderType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderType4::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType4", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The result must equal exactly the number of bytes encode writes, because an enclosing
      // message uses it as this message's length prefix. Null fields add nothing. The repeated
      // adapter adds nothing for an empty list and one tagged entry per icon otherwise.
      override fun encodedSize(`value`: NavigationHeaderType4): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.search_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(2, value.search_icon)
        size += Icon.ADAPTER.asRepeated().encodedSizeWithTag(3, value.right_icons)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
        if (value.right_toggle_icon != null) size += ToggleIcon.ADAPTER.encodedSizeWithTag(5, value.right_toggle_icon)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
        if (value.toggle_image != null) size += ToggleImage.ADAPTER.encodedSizeWithTag(7, value.toggle_image)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: NavigationHeaderType4) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.search_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.search_icon)
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        if (value.right_toggle_icon != null) ToggleIcon.ADAPTER.encodeWithTag(writer, 5, value.right_toggle_icon)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
        if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end toward the front. The steps therefore run
      // in exactly the opposite order of the forward encode, so both writers produce the same
      // bytes, with unknown fields still ending up last.
      override fun encode(writer: ReverseProtoWriter, `value`: NavigationHeaderType4) {
        writer.writeBytes(value.unknownFields)
        if (value.toggle_image != null) ToggleImage.ADAPTER.encodeWithTag(writer, 7, value.toggle_image)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
        if (value.right_toggle_icon != null) ToggleIcon.ADAPTER.encodeWithTag(writer, 5, value.right_toggle_icon)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
        Icon.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.right_icons)
        if (value.search_icon != null) Icon.ADAPTER.encodeWithTag(writer, 2, value.search_icon)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Every field starts at its default, so tags missing from the input leave null or an empty
      // list.
      override fun decode(reader: ProtoReader): NavigationHeaderType4 {
        var title: Text? = null
        var search_icon: Icon? = null
        val right_icons = mutableListOf<Icon>()
        var snippet_common_data: SnippetCommonData? = null
        var right_toggle_icon: ToggleIcon? = null
        var identity: Identity? = null
        var toggle_image: ToggleImage? = null
        // forEachTag collects the bytes of tags skipped through readUnknownField and returns them
        // as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a singular tag appears more than once, the later value overwrites the earlier
            // one.
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> search_icon = Icon.ADAPTER.decode(reader)
            // Each occurrence of tag 3 appends one icon, so the icons keep their wire order.
            3 -> right_icons.add(Icon.ADAPTER.decode(reader))
            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            5 -> right_toggle_icon = ToggleIcon.ADAPTER.decode(reader)
            6 -> identity = Identity.ADAPTER.decode(reader)
            7 -> toggle_image = ToggleImage.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationHeaderType4(
          title = title,
          search_icon = search_icon,
          right_icons = right_icons,
          snippet_common_data = snippet_common_data,
          right_toggle_icon = right_toggle_icon,
          identity = identity,
          toggle_image = toggle_image,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted by its own adapter, null fields stay null, and every icon
      // in the list is redacted. Unknown fields are cleared, so bytes this adapter cannot
      // interpret never survive redaction.
      override fun redact(`value`: NavigationHeaderType4): NavigationHeaderType4 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        search_icon = value.search_icon?.let(Icon.ADAPTER::redact),
        right_icons = value.right_icons.redactElements(Icon.ADAPTER),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        right_toggle_icon = value.right_toggle_icon?.let(ToggleIcon.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        toggle_image = value.toggle_image?.let(ToggleImage.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling writes and reads the same proto encoding through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationHeaderType4> = AndroidMessage.newCreator(ADAPTER)

    // The serialization id is fixed at 0 for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
