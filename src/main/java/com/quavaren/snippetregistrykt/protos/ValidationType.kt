/*
 * Maps a proto3 enum between its two Kotlin constants and the wire numbers 0 and 1, with the
 * companion adapter reading and writing it inside messages.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ValidationType(
  override val `value`: Int,
) : WireEnum {
  VALIDATION_TYPE_UNSPECIFIED(0),
  VALIDATION_TYPE_REGEX(1);

  public companion object {
    /**
     * VALIDATION_TYPE_UNSPECIFIED is passed as the identity value, the proto3 default that a
     * containing message does not write.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ValidationType> = object : EnumAdapter<ValidationType>(
      ValidationType::class,
      PROTO_3,
      ValidationType.VALIDATION_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): ValidationType? = ValidationType.fromValue(`value`)
    }

    /**
     * Returns null for any number other than 0 or 1, such as 2 or -1.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ValidationType? = when (`value`) {
      0 -> VALIDATION_TYPE_UNSPECIFIED
      1 -> VALIDATION_TYPE_REGEX
      else -> null
    }
  }
}
