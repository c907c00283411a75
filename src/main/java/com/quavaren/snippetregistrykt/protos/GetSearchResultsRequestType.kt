/*
 * Defines a proto3 enum whose only constant is the zero identity value. fromValue maps 0 to that
 * constant and returns null for every other number. As a result, ADAPTER rejects any non-zero
 * value, and the message decoders that catch this rejection keep the number among their unknown
 * fields.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class GetSearchResultsRequestType(
  override val `value`: Int,
) : WireEnum {
  GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED(0);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSearchResultsRequestType> = object : EnumAdapter<GetSearchResultsRequestType>(
      GetSearchResultsRequestType::class,
      PROTO_3,
      GetSearchResultsRequestType.GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): GetSearchResultsRequestType? = GetSearchResultsRequestType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): GetSearchResultsRequestType? = when (`value`) {
      0 -> GET_SEARCH_RESULTS_REQUEST_TYPE_UNSPECIFIED
      else -> null
    }
  }
}
