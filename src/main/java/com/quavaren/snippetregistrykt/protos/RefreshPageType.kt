/*
 * Maps protobuf enum numbers to Kotlin constants; only 0 is defined, and the companion fromValue
 * and the ADAPTER's override both resolve numbers through the same when expression.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class RefreshPageType(
  override val `value`: Int,
) : WireEnum {
  REFRESH_PAGE_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefreshPageType> = object : EnumAdapter<RefreshPageType>(
      RefreshPageType::class,
      PROTO_3,
      RefreshPageType.REFRESH_PAGE_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): RefreshPageType? = RefreshPageType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): RefreshPageType? = when (`value`) {
      0 -> REFRESH_PAGE_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
