/*
 * Maps four theme constants to the protobuf numbers 0 to 3, so Wire can read and write them as a
 * proto3 enum.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Theme(
  override val `value`: Int,
) : WireEnum {
  THEME_UNSPECIFIED(0),
  THEME_DARK(1),
  THEME_LIGHT(2),
  THEME_SYSTEM_DEFAULT(3);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Theme> = object : EnumAdapter<Theme>(
      Theme::class,
      PROTO_3,
      Theme.THEME_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): Theme? = Theme.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Theme? = when (`value`) {
      0 -> THEME_UNSPECIFIED
      1 -> THEME_DARK
      2 -> THEME_LIGHT
      3 -> THEME_SYSTEM_DEFAULT
      else -> null
    }
  }
}
