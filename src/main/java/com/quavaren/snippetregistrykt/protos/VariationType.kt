/*
 * Converts a proto3 enum of eleven constants to and from the wire numbers 0 through 10, assigned
 * one per constant in declaration order. The adapter delegates every lookup to the when table in
 * fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class VariationType(
  override val `value`: Int,
) : WireEnum {
  VARIATION_TYPE_UNSPECIFIED(0),
  VARIATION_TYPE_050(1),
  VARIATION_TYPE_100(2),
  VARIATION_TYPE_200(3),
  VARIATION_TYPE_300(4),
  VARIATION_TYPE_400(5),
  VARIATION_TYPE_500(6),
  VARIATION_TYPE_600(7),
  VARIATION_TYPE_700(8),
  VARIATION_TYPE_800(9),
  VARIATION_TYPE_900(10);

  public companion object {
    /**
     * VARIATION_TYPE_UNSPECIFIED is the identity value, so number 0 is treated as the unwritten
     * default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<VariationType> = object : EnumAdapter<VariationType>(
      VariationType::class,
      PROTO_3,
      VariationType.VARIATION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): VariationType? = VariationType.fromValue(`value`)
    }

    /**
     * The table must stay in step with the constructor arguments above; a number outside 0..10,
     * such as 11, returns null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): VariationType? = when (`value`) {
      0 -> VARIATION_TYPE_UNSPECIFIED
      1 -> VARIATION_TYPE_050
      2 -> VARIATION_TYPE_100
      3 -> VARIATION_TYPE_200
      4 -> VARIATION_TYPE_300
      5 -> VARIATION_TYPE_400
      6 -> VARIATION_TYPE_500
      7 -> VARIATION_TYPE_600
      8 -> VARIATION_TYPE_700
      9 -> VARIATION_TYPE_800
      10 -> VARIATION_TYPE_900
      else -> null
    }
  }
}
