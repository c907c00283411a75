/*
 * Lists the paging footer variants with their wire numbers and converts between the two through
 * ADAPTER and fromValue. Number 0, PAGING_FOOTER_TYPE_UNSPECIFIED, is the proto3 default.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class PagingFooterType(
  override val `value`: Int,
) : WireEnum {
  PAGING_FOOTER_TYPE_UNSPECIFIED(0),
  PAGING_FOOTER_TYPE_1(1),
  PAGING_FOOTER_TYPE_3(2),
  PAGING_FOOTER_TYPE_PAGING_FOOTER_TYPE_1(3);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterType> = object : EnumAdapter<PagingFooterType>(
      PagingFooterType::class,
      PROTO_3,
      PagingFooterType.PAGING_FOOTER_TYPE_UNSPECIFIED
    ) {
      // EnumAdapter calls this while decoding, and a null result makes it throw
      // EnumConstantNotFoundException.
      override fun fromValue(`value`: Int): PagingFooterType? = PagingFooterType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): PagingFooterType? = when (`value`) {
      0 -> PAGING_FOOTER_TYPE_UNSPECIFIED
      1 -> PAGING_FOOTER_TYPE_1
      2 -> PAGING_FOOTER_TYPE_3
      3 -> PAGING_FOOTER_TYPE_PAGING_FOOTER_TYPE_1
      else -> null
    }
  }
}
