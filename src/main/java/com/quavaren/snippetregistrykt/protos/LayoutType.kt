/*
 * Lists the layout kinds as proto3 enum constants with fixed wire numbers. ADAPTER maps a decoded
 * number back to a constant through fromValue, which returns null for any number outside 0 to 2.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class LayoutType(
  override val `value`: Int,
) : WireEnum {
  LAYOUT_TYPE_UNSPECIFIED(0),
  LAYOUT_TYPE_CAROUSEL(1),
  LAYOUT_TYPE_GRID(2);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LayoutType> = object : EnumAdapter<LayoutType>(
      LayoutType::class,
      PROTO_3,
      LayoutType.LAYOUT_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): LayoutType? = LayoutType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LayoutType? = when (`value`) {
      0 -> LAYOUT_TYPE_UNSPECIFIED
      1 -> LAYOUT_TYPE_CAROUSEL
      2 -> LAYOUT_TYPE_GRID
      else -> null
    }
  }
}
