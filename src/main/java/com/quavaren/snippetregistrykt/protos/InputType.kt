/*
 * Defines a proto3 enum of input kinds with fixed wire numbers 0 to 4, plus a Wire enum adapter
 * that maps wire integers back to constants through fromValue, with INPUT_TYPE_UNSPECIFIED as the
 * proto3 default.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class InputType(
  override val `value`: Int,
) : WireEnum {
  INPUT_TYPE_UNSPECIFIED(0),
  INPUT_TYPE_DATE(1),
  INPUT_TYPE_DROPDOWN(2),
  INPUT_TYPE_NUMBER(3),
  INPUT_TYPE_SELECTOR_BOTTOM_SHEET(4);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InputType> = object : EnumAdapter<InputType>(
      InputType::class,
      PROTO_3,
      InputType.INPUT_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): InputType? = InputType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): InputType? = when (`value`) {
      0 -> INPUT_TYPE_UNSPECIFIED
      1 -> INPUT_TYPE_DATE
      2 -> INPUT_TYPE_DROPDOWN
      3 -> INPUT_TYPE_NUMBER
      4 -> INPUT_TYPE_SELECTOR_BOTTOM_SHEET
      else -> null
    }
  }
}
