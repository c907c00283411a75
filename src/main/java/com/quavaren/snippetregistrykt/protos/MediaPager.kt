/*
 * Wraps one optional Media value as a protobuf message that can be encoded, decoded, redacted and
 * passed through an Android Parcel. The companion ADAPTER holds all of the wire logic. encodedSize
 * and the two encode methods write field 1 only when media is set, then append any unknown bytes
 * kept from decoding. decode rebuilds the message from those same parts. Equality, hashing and
 * copy all cover media together with the retained unknown bytes.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Immutable message with one optional nested field at tag 1. unknownFields carries the bytes of
 * tags this class does not read, so they survive a decode-then-encode round trip.
 */
public class MediaPager(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    schemaIndex = 0,
  )
  val media: Media? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MediaPager, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaPager) return false
    if (media != other.media) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the base class field, using 0 to mean not yet computed; a hash that really
   * is 0 is recomputed on each call. With unknown-bytes hash u and media hash m the result is u *
   * 37 + m, or u * 37 when media is null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (media != null) result += """media=$media"""
    return result.joinToString(prefix = "MediaPager{", separator = ", ", postfix = "}")
  }

  public fun copy(
    media: Media? = this.media,
    unknownFields: ByteString = this.unknownFields,
  ): MediaPager = MediaPager(media, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaPager> = object : ProtoAdapter<MediaPager>(
      FieldEncoding.LENGTH_DELIMITED,
      MediaPager::class,
      "type.googleapis.com/zomato.ed_snippets.MediaPager",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: MediaPager): Int {
        var size = value.unknownFields.size
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MediaPager) {
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the unknown bytes are written first
      // and media last. The finished output then matches the forward encoder, with field 1 before
      // the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: MediaPager) {
        writer.writeBytes(value.unknownFields)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }

      override fun decode(reader: ProtoReader): MediaPager {
        var media: Media? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> media = Media.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaPager(
          media = media,
          unknownFields = unknownFields
        )
      }

      // Redacts media recursively through its own adapter and drops all unknown bytes; a null
      // media stays null.
      override fun redact(`value`: MediaPager): MediaPager = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MediaPager> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
