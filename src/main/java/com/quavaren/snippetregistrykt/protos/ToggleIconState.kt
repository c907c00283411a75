/*
 * Holds the two wire numbers a ToggleIcon's current_state can take, 0 for unspecified and 1 for
 * selected; ToggleIcon writes the field only when it is not 0, and an unmatched number read from
 * the wire makes fromValue return null.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ToggleIconState(
  override val `value`: Int,
) : WireEnum {
  TOGGLE_ICON_STATE_UNSPECIFIED(0),
  TOGGLE_ICON_STATE_SELECTED(1);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleIconState> = object : EnumAdapter<ToggleIconState>(
      ToggleIconState::class,
      PROTO_3,
      ToggleIconState.TOGGLE_ICON_STATE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ToggleIconState? = ToggleIconState.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ToggleIconState? = when (`value`) {
      0 -> TOGGLE_ICON_STATE_UNSPECIFIED
      1 -> TOGGLE_ICON_STATE_SELECTED
      else -> null
    }
  }
}
