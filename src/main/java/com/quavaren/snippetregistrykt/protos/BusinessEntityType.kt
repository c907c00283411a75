/*
 * Maps a protobuf enum with one known constant to and from its wire number. Wire's EnumAdapter
 * calls fromValue to turn decoded numbers back into constants.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class BusinessEntityType(
  override val `value`: Int,
) : WireEnum {
  ENTITY_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BusinessEntityType> = object : EnumAdapter<BusinessEntityType>(
      BusinessEntityType::class,
      PROTO_3,
      BusinessEntityType.ENTITY_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): BusinessEntityType? = BusinessEntityType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): BusinessEntityType? = when (`value`) {
      0 -> ENTITY_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
