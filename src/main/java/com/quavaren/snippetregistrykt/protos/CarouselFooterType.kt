/*
 * Declares a protobuf enum with a single constant, numbered 0, along with the adapter Wire uses to
 * read and write it as a varint.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class CarouselFooterType(
  override val `value`: Int,
) : WireEnum {
  CAROUSEL_FOOTER_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CarouselFooterType> = object : EnumAdapter<CarouselFooterType>(
      CarouselFooterType::class,
      PROTO_3,
      CarouselFooterType.CAROUSEL_FOOTER_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): CarouselFooterType? = CarouselFooterType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): CarouselFooterType? = when (`value`) {
      0 -> CAROUSEL_FOOTER_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
