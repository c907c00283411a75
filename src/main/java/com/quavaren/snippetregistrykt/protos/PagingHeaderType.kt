/*
 * Declares a proto3 enum with a single constant for value 0, plus an adapter that maps wire
 * integers to constants.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class PagingHeaderType(
  override val `value`: Int,
) : WireEnum {
  PAGING_HEADER_TYPE_UNSPECIFIED(0);

  public companion object {
    /**
     * The constant passed last is the identity value that the adapter reports for the proto3
     * default.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingHeaderType> = object : EnumAdapter<PagingHeaderType>(
      PagingHeaderType::class,
      PROTO_3,
      PagingHeaderType.PAGING_HEADER_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): PagingHeaderType? = PagingHeaderType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PagingHeaderType? = when (`value`) {
      0 -> PAGING_HEADER_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
