/*
 * Lists the three icon kinds a ToggleIcon can carry in its type field, numbered 0 to 2, with 0 as
 * the proto3 default that ToggleIcon leaves off the wire. ADAPTER and the static fromValue share
 * one lookup, so fromValue(3) returns null.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ToggleIconType(
  override val `value`: Int,
) : WireEnum {
  TOGGLE_ICON_TYPE_UNSPECIFIED(0),
  TOGGLE_ICON_TYPE_LIKE(1),
  TOGGLE_ICON_TYPE_REMIND_ME(2);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleIconType> = object : EnumAdapter<ToggleIconType>(
      ToggleIconType::class,
      PROTO_3,
      ToggleIconType.TOGGLE_ICON_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ToggleIconType? = ToggleIconType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ToggleIconType? = when (`value`) {
      0 -> TOGGLE_ICON_TYPE_UNSPECIFIED
      1 -> TOGGLE_ICON_TYPE_LIKE
      2 -> TOGGLE_ICON_TYPE_REMIND_ME
      else -> null
    }
  }
}
