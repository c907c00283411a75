/*
 * Maps the wire integers 0 and 1 to enum constants. The adapter treats STATUS_SUCCESS (0) as the
 * proto3 default value.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Status(
  override val `value`: Int,
) : WireEnum {
  STATUS_SUCCESS(0),
  STATUS_FAILURE(1);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
      Status::class,
      PROTO_3,
      Status.STATUS_SUCCESS
    ) {
      override fun fromValue(`value`: Int): Status? = Status.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): Status? = when (`value`) {
      0 -> STATUS_SUCCESS
      1 -> STATUS_FAILURE
      else -> null
    }
  }
}
