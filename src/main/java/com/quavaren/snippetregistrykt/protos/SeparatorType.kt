/*
 * Lists separator styles by their proto3 numbers, with 0 as the default that messages omit on the
 * wire. fromValue maps a number back to a constant and returns null for any number outside 0 to 4.
 * During decoding, EnumAdapter turns that null into an EnumConstantNotFoundException.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class SeparatorType(
  override val `value`: Int,
) : WireEnum {
  SEPARATOR_TYPE_UNSPECIFIED(0),
  SEPARATOR_TYPE_DASHED(1),
  SEPARATOR_TYPE_DOTTED(2),
  SEPARATOR_TYPE_GRADIENT(3),
  SEPARATOR_TYPE_STRAIGHT(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SeparatorType> = object : EnumAdapter<SeparatorType>(
      SeparatorType::class,
      PROTO_3,
      SeparatorType.SEPARATOR_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): SeparatorType? = SeparatorType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): SeparatorType? = when (`value`) {
      0 -> SEPARATOR_TYPE_UNSPECIFIED
      1 -> SEPARATOR_TYPE_DASHED
      2 -> SEPARATOR_TYPE_DOTTED
      3 -> SEPARATOR_TYPE_GRADIENT
      4 -> SEPARATOR_TYPE_STRAIGHT
      else -> null
    }
  }
}
