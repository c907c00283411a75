/*
 * Maps a protobuf enum with one known constant to and from its wire number, with EnumAdapter
 * delegating number lookups to fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class BusinessType(
  override val `value`: Int,
) : WireEnum {
  BUSINESS_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BusinessType> = object : EnumAdapter<BusinessType>(
      BusinessType::class,
      PROTO_3,
      BusinessType.BUSINESS_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): BusinessType? = BusinessType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BusinessType? = when (`value`) {
      0 -> BUSINESS_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
