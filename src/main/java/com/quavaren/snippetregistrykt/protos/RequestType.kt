/*
 * Maps request-kind wire numbers to named constants and back, so this enum can be encoded as a
 * protobuf value. Each constant carries its number in value. ADAPTER hands number lookup to
 * fromValue, so new constants must be added to both the list and the when.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class RequestType(
  override val `value`: Int,
) : WireEnum {
  /**
   * Zero is the proto3 default, and ADAPTER names this constant as its default value.
   */
  REQUEST_TYPE_UNSPECIFIED(0),
  REQUEST_TYPE_DEFAULT(1),
  REQUEST_TYPE_FETCH_FNF(2),
  REQUEST_TYPE_FILTER(3),
  REQUEST_TYPE_INITIAL(4),
  REQUEST_TYPE_LOAD_MORE(5),
  REQUEST_TYPE_PULL_TO_REFRESH(6),
  REQUEST_TYPE_REFRESH(7),
  REQUEST_TYPE_SEARCH(8),
  REQUEST_TYPE_TAB_SWITCH(9);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
      RequestType::class,
      PROTO_3,
      RequestType.REQUEST_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): RequestType? = when (`value`) {
      0 -> REQUEST_TYPE_UNSPECIFIED
      1 -> REQUEST_TYPE_DEFAULT
      2 -> REQUEST_TYPE_FETCH_FNF
      3 -> REQUEST_TYPE_FILTER
      4 -> REQUEST_TYPE_INITIAL
      5 -> REQUEST_TYPE_LOAD_MORE
      6 -> REQUEST_TYPE_PULL_TO_REFRESH
      7 -> REQUEST_TYPE_REFRESH
      8 -> REQUEST_TYPE_SEARCH
      9 -> REQUEST_TYPE_TAB_SWITCH
      else -> null
    }
  }
}
