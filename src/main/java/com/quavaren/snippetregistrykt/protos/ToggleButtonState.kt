/*
 * Maps wire numbers 0 and 1 to the selected and unselected button states for proto3 messages;
 * ADAPTER hands every number it reads to fromValue, so a number outside 0..1 comes back as null
 * and the adapter reports it as an unknown constant.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ToggleButtonState(
  override val `value`: Int,
) : WireEnum {
  TOGGLE_BUTTON_STATE_SELECTED(0),
  TOGGLE_BUTTON_STATE_UNSELECTED(1);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleButtonState> = object : EnumAdapter<ToggleButtonState>(
      ToggleButtonState::class,
      PROTO_3,
      ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED
    ) {
      override fun fromValue(`value`: Int): ToggleButtonState? = ToggleButtonState.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ToggleButtonState? = when (`value`) {
      0 -> TOGGLE_BUTTON_STATE_SELECTED
      1 -> TOGGLE_BUTTON_STATE_UNSELECTED
      else -> null
    }
  }
}
