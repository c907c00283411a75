/*
 * Defines a one-constant proto3 enum and the adapter that converts it to and from its wire number.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class VariableType(
  override val `value`: Int,
) : WireEnum {
  VARIABLE_TYPE_UNSPECIFIED(0);

  public companion object {
    /**
     * VARIABLE_TYPE_UNSPECIFIED, number 0, is both the only constant and the identity value that
     * containing messages omit.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<VariableType> = object : EnumAdapter<VariableType>(
      VariableType::class,
      PROTO_3,
      VariableType.VARIABLE_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): VariableType? = VariableType.fromValue(`value`)
    }

    /**
     * Every number except 0 yields null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): VariableType? = when (`value`) {
      0 -> VARIABLE_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
