/*
 * Defines a proto3 enum with one constant, TOKEN_TYPE_UNSPECIFIED with value 0, and its adapter.
 * fromValue maps 0 to that constant and any other number, such as 3, to null.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class TokenType(
  override val `value`: Int,
) : WireEnum {
  TOKEN_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TokenType> = object : EnumAdapter<TokenType>(
      TokenType::class,
      PROTO_3,
      TokenType.TOKEN_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): TokenType? = TokenType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): TokenType? = when (`value`) {
      0 -> TOKEN_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
