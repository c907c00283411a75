/*
 * Holds a TextAnimation message, which pairs an AnimationType with optional shimmer settings, plus
 * the AnimationType enum; each has a Wire adapter in its companion. Encoding skips a type of
 * ANIMATION_TYPE_UNSPECIFIED and a null shimmer_animation_data, and decoding restores both as
 * those defaults. An instance holding only defaults therefore encodes to nothing beyond its
 * unknownFields. Unknown tags and unknown type numbers survive a decode-encode round trip through
 * unknownFields.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * type is a plain proto3 scalar with no presence, while shimmer_animation_data is nullable and
 * null means absent. Nothing here links the two, so shimmer data may be present whatever the type
 * is.
 */
public class TextAnimation(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextAnimation\$AnimationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: TextAnimation.AnimationType = TextAnimation.AnimationType.ANIMATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ShimmerAnimationData#ADAPTER",
    schemaIndex = 1,
  )
  public val shimmer_animation_data: ShimmerAnimationData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextAnimation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in the comparison, so instances that differ only in unrecognised tags
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextAnimation) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (shimmer_animation_data != other.shimmer_animation_data) return false
    return true
  }

  /**
   * The hash is stored in the inherited slot on first use. With no shimmer data, the result is the
   * hash of unknownFields times 37 plus the hash of type, then that times 37 plus 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.type.hashCode()
      result = result * 37 + (this.shimmer_animation_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * type is always printed, and shimmer_animation_data only when it is non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${this.type}"""
    if (this.shimmer_animation_data != null) result += """shimmer_animation_data=${this.shimmer_animation_data}"""
    return result.joinToString(prefix = "TextAnimation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: TextAnimation.AnimationType = this.type,
    shimmer_animation_data: ShimmerAnimationData? = this.shimmer_animation_data,
    unknownFields: ByteString = this.unknownFields,
  ): TextAnimation = TextAnimation(type, shimmer_animation_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextAnimation> = object : ProtoAdapter<TextAnimation>(
      FieldEncoding.LENGTH_DELIMITED,
      TextAnimation::class,
      "type.googleapis.com/zomato.ed_snippets.TextAnimation",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must apply the same skip tests as both encoders, since an enclosing message's length
      // prefix depends on it. A type of ANIMATION_TYPE_SHIMMER adds 2 bytes: one key byte and one
      // varint byte holding 1.
      override fun encodedSize(`value`: TextAnimation): Int {
        var size = value.unknownFields.size
        if (value.type != TextAnimation.AnimationType.ANIMATION_TYPE_UNSPECIFIED) size += TextAnimation.AnimationType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ShimmerAnimationData.ADAPTER.encodedSizeWithTag(2, value.shimmer_animation_data)
        return size
      }

      // Writes tag 1 and then tag 2, with unknownFields last.
      override fun encode(writer: ProtoWriter, `value`: TextAnimation) {
        if (value.type != TextAnimation.AnimationType.ANIMATION_TYPE_UNSPECIFIED) TextAnimation.AnimationType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ShimmerAnimationData.ADAPTER.encodeWithTag(writer, 2, value.shimmer_animation_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknownFields goes first, then tag 2, then tag
      // 1. The finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TextAnimation) {
        writer.writeBytes(value.unknownFields)
        ShimmerAnimationData.ADAPTER.encodeWithTag(writer, 2, value.shimmer_animation_data)
        if (value.type != TextAnimation.AnimationType.ANIMATION_TYPE_UNSPECIFIED) TextAnimation.AnimationType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Both locals start at the defaults the encoders skip, so missing tags decode to those
      // values. A repeated tag keeps the last value read.
      override fun decode(reader: ProtoReader): TextAnimation {
        var type: TextAnimation.AnimationType = TextAnimation.AnimationType.ANIMATION_TYPE_UNSPECIFIED
        var shimmer_animation_data: ShimmerAnimationData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A type number other than 0 or 1 makes the enum adapter throw. The number is then
            // stored under tag 1 as an unknown varint, type stays ANIMATION_TYPE_UNSPECIFIED, and
            // re-encoding writes the number back out from unknownFields.
            1 -> try {
              type = TextAnimation.AnimationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> shimmer_animation_data = ShimmerAnimationData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextAnimation(
          type = type,
          shimmer_animation_data = shimmer_animation_data,
          unknownFields = unknownFields
        )
      }

      // Only the shimmer data goes through its adapter's redact; type is copied unchanged and
      // unknownFields is dropped.
      override fun redact(`value`: TextAnimation): TextAnimation = value.copy(
        shimmer_animation_data = value.shimmer_animation_data?.let(ShimmerAnimationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcelled TextAnimation carries its proto encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextAnimation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A proto3 enum whose value is the wire number. Value 0 is the default and is never written by
   * the message adapter.
   */
  public enum class AnimationType(
    override val `value`: Int,
  ) : WireEnum {
    ANIMATION_TYPE_UNSPECIFIED(0),
    ANIMATION_TYPE_SHIMMER(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AnimationType> = object : EnumAdapter<AnimationType>(
        AnimationType::class,
        PROTO_3,
        AnimationType.ANIMATION_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): AnimationType? = AnimationType.fromValue(`value`)
      }

      /**
       * Returns ANIMATION_TYPE_UNSPECIFIED for 0 and ANIMATION_TYPE_SHIMMER for 1. Any other
       * number gives null, which decode turns into an unknown field.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): AnimationType? = when (`value`) {
        0 -> ANIMATION_TYPE_UNSPECIFIED
        1 -> ANIMATION_TYPE_SHIMMER
        else -> null
      }
    }
  }
}
