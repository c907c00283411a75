/*
 * Declares a protobuf enum whose only constant is BENEFIT_TYPE_UNSPECIFIED, with number 0, plus a
 * Wire EnumAdapter that maps wire integers through fromValue, which returns null for every number
 * except 0.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class BenefitType(
  override val `value`: Int,
) : WireEnum {
  BENEFIT_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BenefitType> = object : EnumAdapter<BenefitType>(
      BenefitType::class,
      PROTO_3,
      BenefitType.BENEFIT_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): BenefitType? = BenefitType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BenefitType? = when (`value`) {
      0 -> BENEFIT_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
