/*
 * Maps a fixed set of protobuf integer codes to named color tokens and back. The companion ADAPTER
 * writes each constant's value, reads values back through fromValue, and treats code 0 as its
 * default.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ColorToken(
  override val `value`: Int,
) : WireEnum {
  COLOR_UNSPECIFIED(0),
  COLOR_BACKGROUND_PRIMARY(1),
  COLOR_BASE_BLACK(2),
  COLOR_BORDER_SUBTLE(3),
  COLOR_ICON_ERROR(4),
  COLOR_TEXT_ERROR(5),
  COLOR_TEXT_PRIMARY(6),
  COLOR_TEXT_TERTIARY(7);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ColorToken> = object : EnumAdapter<ColorToken>(
      ColorToken::class,
      PROTO_3,
      ColorToken.COLOR_UNSPECIFIED
    ) {
      // Delegates to the companion lookup so both paths resolve codes the same way. A null here
      // tells the adapter that the code, for example 9, is unrecognized.
      override fun fromValue(`value`: Int): ColorToken? = ColorToken.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): ColorToken? = when (`value`) {
      0 -> COLOR_UNSPECIFIED
      1 -> COLOR_BACKGROUND_PRIMARY
      2 -> COLOR_BASE_BLACK
      3 -> COLOR_BORDER_SUBTLE
      4 -> COLOR_ICON_ERROR
      5 -> COLOR_TEXT_ERROR
      6 -> COLOR_TEXT_PRIMARY
      7 -> COLOR_TEXT_TERTIARY
      else -> null
    }
  }
}
