/*
 * Models a two-state icon as an immutable proto3 message that can be turned into protobuf bytes or
 * passed through an Android Parcel. The constructor only holds values, while the companion ADAPTER
 * does the byte work: encodedSize and both encode paths write tags 1 to 7 in ascending order,
 * skipping zero-valued enums and booleans and null sub-messages, and decode rebuilds an instance
 * from those tags. Unrecognised tags and unmapped enum numbers are kept in unknownFields, which
 * survive re-encoding and count in equals and hashCode.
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
 * Enum and boolean fields are non-null and default to their proto3 zero values; each icon or color
 * field defaults to null, meaning absent. unknownFields carries the raw bytes of tags this class
 * does not know.
 */
public class ToggleIcon(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIconState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val current_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 1,
  )
  public val state_selected: Icon? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 2,
  )
  public val state_unselected: Icon? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIconType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val type: ToggleIconType = ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 4,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 5,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val should_show_loader: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ToggleIcon, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError; create instances with the constructor or copy instead, and the
  // HIDDEN level blocks Kotlin callers from reaching it.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Also compares unknownFields, so two icons with equal known fields but different unrecognised
  // bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleIcon) return false
    if (unknownFields != other.unknownFields) return false
    if (current_state != other.current_state) return false
    if (state_selected != other.state_selected) return false
    if (state_unselected != other.state_unselected) return false
    if (type != other.type) return false
    if (bg_color != other.bg_color) return false
    if (border_color != other.border_color) return false
    if (should_show_loader != other.should_show_loader) return false
    return true
  }

  // Computes the hash once and caches it in the base class field, where 0 means not yet computed;
  // each field is folded in as result * 37 + its hash, with 0 standing in for a null icon or
  // color.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.current_state.hashCode()
      result = result * 37 + (this.state_selected?.hashCode() ?: 0)
      result = result * 37 + (this.state_unselected?.hashCode() ?: 0)
      result = result * 37 + this.type.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border_color?.hashCode() ?: 0)
      result = result * 37 + this.should_show_loader.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Enums and the boolean always appear, icons and colors only when non-null, unknownFields never;
  // a default instance prints ToggleIcon{current_state=TOGGLE_ICON_STATE_UNSPECIFIED,
  // type=TOGGLE_ICON_TYPE_UNSPECIFIED, should_show_loader=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """current_state=${this.current_state}"""
    if (this.state_selected != null) result += """state_selected=${this.state_selected}"""
    if (this.state_unselected != null) result += """state_unselected=${this.state_unselected}"""
    result += """type=${this.type}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border_color != null) result += """border_color=${this.border_color}"""
    result += """should_show_loader=${this.should_show_loader}"""
    return result.joinToString(prefix = "ToggleIcon{", separator = ", ", postfix = "}")
  }

  // Unnamed parameters keep this instance's values, so unknownFields carries over unless a new
  // value is passed.
  public fun copy(
    current_state: ToggleIconState = this.current_state,
    state_selected: Icon? = this.state_selected,
    state_unselected: Icon? = this.state_unselected,
    type: ToggleIconType = this.type,
    bg_color: Color? = this.bg_color,
    border_color: Color? = this.border_color,
    should_show_loader: Boolean = this.should_show_loader,
    unknownFields: ByteString = this.unknownFields,
  ): ToggleIcon = ToggleIcon(current_state, state_selected, state_unselected, type, bg_color, border_color, should_show_loader, unknownFields)

  public companion object {
    // Single codec for this message, treating it as a length-delimited record under the given type
    // URL and proto source path.
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleIcon> = object : ProtoAdapter<ToggleIcon>(
      FieldEncoding.LENGTH_DELIMITED,
      ToggleIcon::class,
      "type.googleapis.com/zomato.ed_snippets.ToggleIcon",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must equal the byte count encode(ProtoWriter) writes, because this count becomes the
      // length prefix when the message is nested; it applies the same skip rules, and a null icon
      // or color adds 0. Example: only type = TOGGLE_ICON_TYPE_LIKE and should_show_loader = true
      // gives 2 + 2 = 4 bytes, a one-byte key and one-byte value for each.
      override fun encodedSize(`value`: ToggleIcon): Int {
        var size = value.unknownFields.size
        if (value.current_state != ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED) size += ToggleIconState.ADAPTER.encodedSizeWithTag(1, value.current_state)
        size += Icon.ADAPTER.encodedSizeWithTag(2, value.state_selected)
        size += Icon.ADAPTER.encodedSizeWithTag(3, value.state_unselected)
        if (value.type != ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED) size += ToggleIconType.ADAPTER.encodedSizeWithTag(4, value.type)
        size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
        size += Color.ADAPTER.encodedSizeWithTag(6, value.border_color)
        if (value.should_show_loader != false) size += BOOL.encodedSizeWithTag(7, value.should_show_loader)
        return size
      }

      // Writes tags 1 to 7 in ascending order under the same rules encodedSize assumes, then the
      // saved unknownFields last.
      override fun encode(writer: ProtoWriter, `value`: ToggleIcon) {
        if (value.current_state != ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED) ToggleIconState.ADAPTER.encodeWithTag(writer, 1, value.current_state)
        Icon.ADAPTER.encodeWithTag(writer, 2, value.state_selected)
        Icon.ADAPTER.encodeWithTag(writer, 3, value.state_unselected)
        if (value.type != ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED) ToggleIconType.ADAPTER.encodeWithTag(writer, 4, value.type)
        Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        Color.ADAPTER.encodeWithTag(writer, 6, value.border_color)
        if (value.should_show_loader != false) BOOL.encodeWithTag(writer, 7, value.should_show_loader)
        writer.writeBytes(value.unknownFields)
      }

      // For a writer that fills its buffer from the back, the calls run in exactly the reverse
      // order, unknownFields first and tag 1 last, so the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ToggleIcon) {
        writer.writeBytes(value.unknownFields)
        if (value.should_show_loader != false) BOOL.encodeWithTag(writer, 7, value.should_show_loader)
        Color.ADAPTER.encodeWithTag(writer, 6, value.border_color)
        Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.type != ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED) ToggleIconType.ADAPTER.encodeWithTag(writer, 4, value.type)
        Icon.ADAPTER.encodeWithTag(writer, 3, value.state_unselected)
        Icon.ADAPTER.encodeWithTag(writer, 2, value.state_selected)
        if (value.current_state != ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED) ToggleIconState.ADAPTER.encodeWithTag(writer, 1, value.current_state)
      }

      // Each local starts at the value an absent tag implies and is overwritten as tags arrive, so
      // a repeated tag keeps only its last value, nested icons and colors included. forEachTag
      // returns the bytes gathered by readUnknownField and addUnknownField as the new
      // unknownFields.
      override fun decode(reader: ProtoReader): ToggleIcon {
        var current_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED
        var state_selected: Icon? = null
        var state_unselected: Icon? = null
        var type: ToggleIconType = ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED
        var bg_color: Color? = null
        var border_color: Color? = null
        var should_show_loader: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number without a constant throws EnumConstantNotFoundException; catching it
            // leaves current_state as it was and stores the number as an unknown varint under tag
            // 1. Example: number 5 keeps TOGGLE_ICON_STATE_UNSPECIFIED, and the 5 is written back
            // after the known fields on re-encode.
            1 -> try {
              current_state = ToggleIconState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> state_selected = Icon.ADAPTER.decode(reader)
            3 -> state_unselected = Icon.ADAPTER.decode(reader)
            // Same fallback for type, so an unmapped number is kept rather than failing the whole
            // decode.
            4 -> try {
              type = ToggleIconType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> bg_color = Color.ADAPTER.decode(reader)
            6 -> border_color = Color.ADAPTER.decode(reader)
            7 -> should_show_loader = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ToggleIcon(
          current_state = current_state,
          state_selected = state_selected,
          state_unselected = state_unselected,
          type = type,
          bg_color = bg_color,
          border_color = border_color,
          should_show_loader = should_show_loader,
          unknownFields = unknownFields
        )
      }

      // Drops unknownFields and redacts each non-null icon and color through its own adapter; the
      // enums and the boolean are copied unchanged.
      override fun redact(`value`: ToggleIcon): ToggleIcon = value.copy(
        state_selected = value.state_selected?.let(Icon.ADAPTER::redact),
        state_unselected = value.state_unselected?.let(Icon.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creator built on ADAPTER, so a parcel carries the same encoding the adapter writes.
    @JvmField
    public val CREATOR: Parcelable.Creator<ToggleIcon> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
