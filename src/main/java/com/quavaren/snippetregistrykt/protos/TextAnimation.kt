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
import okio.ByteString

public class TextAnimation(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextAnimation, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextAnimation) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TextAnimation{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): TextAnimation = TextAnimation(unknownFields)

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
      override fun encodedSize(`value`: TextAnimation): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TextAnimation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TextAnimation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TextAnimation {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TextAnimation(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TextAnimation): TextAnimation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TextAnimation> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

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

      @JvmStatic
      public fun fromValue(`value`: Int): AnimationType? = when (`value`) {
        0 -> ANIMATION_TYPE_UNSPECIFIED
        1 -> ANIMATION_TYPE_SHIMMER
        else -> null
      }
    }
  }
}
