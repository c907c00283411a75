/*
 * Defines a proto3 enum of three container positions numbered 0 to 2, with an adapter that maps
 * wire numbers to constants and uses POSITION_BOTTOM_LEFT as the zero default.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class VolumeContainerPosition(
  override val `value`: Int,
) : WireEnum {
  POSITION_BOTTOM_LEFT(0),
  POSITION_BOTTOM_RIGHT(1),
  POSITION_TOP_RIGHT(2);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VolumeContainerPosition> = object : EnumAdapter<VolumeContainerPosition>(
      VolumeContainerPosition::class,
      PROTO_3,
      VolumeContainerPosition.POSITION_BOTTOM_LEFT
    ) {
      override fun fromValue(`value`: Int): VolumeContainerPosition? = VolumeContainerPosition.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): VolumeContainerPosition? = when (`value`) {
      0 -> POSITION_BOTTOM_LEFT
      1 -> POSITION_BOTTOM_RIGHT
      2 -> POSITION_TOP_RIGHT
      else -> null
    }
  }
}
