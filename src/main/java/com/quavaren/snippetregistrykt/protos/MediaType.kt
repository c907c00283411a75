/*
 * Defines the protobuf integer codes 0 through 6 as enum constants that Wire can read and write,
 * with code 0 as the proto3 default. The adapter decodes by passing each number to fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class MediaType(
  override val `value`: Int,
) : WireEnum {
  MEDIA_TYPE_UNSPECIFIED(0),
  EMBEDDED_VIDEO(1),
  IMAGE(2),
  MEDIA_TYPE_IMAGE(3),
  MEDIA_TYPE_LOTTIE(4),
  MEDIA_TYPE_VIDEO(5),
  VIDEO(6);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
      MediaType::class,
      PROTO_3,
      MediaType.MEDIA_TYPE_UNSPECIFIED
    ) {
      override fun fromValue(`value`: Int): MediaType? = MediaType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): MediaType? = when (`value`) {
      0 -> MEDIA_TYPE_UNSPECIFIED
      1 -> EMBEDDED_VIDEO
      2 -> IMAGE
      3 -> MEDIA_TYPE_IMAGE
      4 -> MEDIA_TYPE_LOTTIE
      5 -> MEDIA_TYPE_VIDEO
      6 -> VIDEO
      else -> null
    }
  }
}
