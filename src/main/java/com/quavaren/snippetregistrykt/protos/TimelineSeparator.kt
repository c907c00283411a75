/*
 * Defines a one-constant proto3 enum whose only wire number is 0, and pairs it with an adapter so
 * message fields of this type can be decoded and encoded; fromValue is the shared lookup and
 * returns null for any other number.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class TimelineSeparator(
  override val `value`: Int,
) : WireEnum {
  TIMELINE_SEPARATOR_TYPE_SOLID(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TimelineSeparator> = object : EnumAdapter<TimelineSeparator>(
      TimelineSeparator::class,
      PROTO_3,
      TimelineSeparator.TIMELINE_SEPARATOR_TYPE_SOLID
    ) {
      override fun fromValue(`value`: Int): TimelineSeparator? = TimelineSeparator.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TimelineSeparator? = when (`value`) {
      0 -> TIMELINE_SEPARATOR_TYPE_SOLID
      else -> null
    }
  }
}
