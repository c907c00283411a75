/*
 * Holds one proto3 message that pairs an optional Identity with a toggle icon state and a toggle
 * button state. The companion ADAPTER converts it to and from the wire format, and CREATOR reuses
 * that adapter for Android Parcelable. Encoding leaves out each enum field that equals its
 * default, and decoding restores the same defaults for absent tags. Any tag the adapter does not
 * recognise, and any enum number it cannot map, is kept in unknownFields and written back out.
 * equals, hashCode and toString all work on the three fields plus those preserved bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class UpdateToggleStateActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 0,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleIconState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val icon_toggle_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleButtonState#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateToggleStateActionData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers build instances with the constructor or copy instead. Calling this always
   * throws AssertionError, and the HIDDEN level keeps it out of Kotlin source.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two messages with the same field values but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateToggleStateActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (identity != other.identity) return false
    if (icon_toggle_state != other.icon_toggle_state) return false
    if (state != other.state) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A hash that really works
    // out to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null identity contributes 0, so this step reduces to result * 37.
      result = result * 37 + (this.identity?.hashCode() ?: 0)
      // Enum hashCode is the constant's identity hash, so this result can differ between processes
      // and should not be persisted.
      result = result * 37 + this.icon_toggle_state.hashCode()
      result = result * 37 + this.state.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // identity is printed only when non-null, while both enums are always printed, even at their
    // defaults.
    if (this.identity != null) result += """identity=${this.identity}"""
    result += """icon_toggle_state=${this.icon_toggle_state}"""
    result += """state=${this.state}"""
    return result.joinToString(prefix = "UpdateToggleStateActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, unknownFields included; redact passes
   * ByteString.EMPTY to drop them.
   */
  public fun copy(
    identity: Identity? = this.identity,
    icon_toggle_state: ToggleIconState = this.icon_toggle_state,
    state: ToggleButtonState = this.state,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateToggleStateActionData = UpdateToggleStateActionData(identity, icon_toggle_state, state, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateToggleStateActionData> = object : ProtoAdapter<UpdateToggleStateActionData>(
      FieldEncoding.LENGTH_DELIMITED,
      UpdateToggleStateActionData::class,
      "type.googleapis.com/zomato.ed_snippets.UpdateToggleStateActionData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must apply exactly the same skip tests as both encode methods, because callers rely
      // on the size matching the bytes written. For example, with identity null and both enums at
      // their defaults, the result is just unknownFields.size.
      override fun encodedSize(`value`: UpdateToggleStateActionData): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
        if (value.icon_toggle_state != ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED) size += ToggleIconState.ADAPTER.encodedSizeWithTag(2, value.icon_toggle_state)
        // state is omitted when it is TOGGLE_BUTTON_STATE_SELECTED. decode starts from that same
        // value, so a missing tag 3 reads back as SELECTED.
        if (value.state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) size += ToggleButtonState.ADAPTER.encodedSizeWithTag(3, value.state)
        return size
      }

      // Tags are written in ascending order 1, 2, 3, and the preserved unknown bytes are appended
      // last.
      override fun encode(writer: ProtoWriter, `value`: UpdateToggleStateActionData) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        if (value.icon_toggle_state != ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED) ToggleIconState.ADAPTER.encodeWithTag(writer, 2, value.icon_toggle_state)
        if (value.state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 3, value.state)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
      // (unknown bytes, then 3, 2, 1) to produce the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateToggleStateActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.state != ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) ToggleButtonState.ADAPTER.encodeWithTag(writer, 3, value.state)
        if (value.icon_toggle_state != ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED) ToggleIconState.ADAPTER.encodeWithTag(writer, 2, value.icon_toggle_state)
        Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
      }

      // Each local starts at its field's default, so a tag missing from the input leaves that
      // default in place. A tag that repeats overwrites the earlier value.
      override fun decode(reader: ProtoReader): UpdateToggleStateActionData {
        var identity: Identity? = null
        var icon_toggle_state: ToggleIconState = ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED
        var state: ToggleButtonState = ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
        // forEachTag runs the lambda once for each tag read. It returns the bytes gathered by
        // readUnknownField and addUnknownField, which become the result's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identity = Identity.ADAPTER.decode(reader)
            2 -> try {
              icon_toggle_state = ToggleIconState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number this adapter cannot map, such as 99 under tag 2, is stored as an
              // unknown VARINT field instead of failing. icon_toggle_state then stays UNSPECIFIED,
              // and re-encoding writes the 99 back out.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              state = ToggleButtonState.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateToggleStateActionData(
          identity = identity,
          icon_toggle_state = icon_toggle_state,
          state = state,
          unknownFields = unknownFields
        )
      }

      // The nested identity is redacted through its own adapter and unknownFields is emptied. Both
      // enums pass through unchanged.
      override fun redact(`value`: UpdateToggleStateActionData): UpdateToggleStateActionData = value.copy(
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcel carries the same encoded form as the wire.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateToggleStateActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
