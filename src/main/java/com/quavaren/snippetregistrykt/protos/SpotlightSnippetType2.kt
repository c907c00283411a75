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

public class SpotlightSnippetType2(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType2) return false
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
    return result.joinToString(prefix = "SpotlightSnippetType2{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType2 = SpotlightSnippetType2(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType2> = object : ProtoAdapter<SpotlightSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      SpotlightSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: SpotlightSnippetType2): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType2) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType2) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SpotlightSnippetType2 {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightSnippetType2(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: SpotlightSnippetType2): SpotlightSnippetType2 = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class BottomContainerType(
    override val `value`: Int,
  ) : WireEnum {
    SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED(0),
    SPOTLIGHT_CONTAINER_TYPE_1(1),
    SPOTLIGHT_CONTAINER_TYPE_2(2),
    SPOTLIGHT_CONTAINER_TYPE_3(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainerType> = object : EnumAdapter<BottomContainerType>(
        BottomContainerType::class,
        PROTO_3,
        BottomContainerType.SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): BottomContainerType? = BottomContainerType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): BottomContainerType? = when (`value`) {
        0 -> SPOTLIGHT_CONTAINER_TYPE_UNSPECIFIED
        1 -> SPOTLIGHT_CONTAINER_TYPE_1
        2 -> SPOTLIGHT_CONTAINER_TYPE_2
        3 -> SPOTLIGHT_CONTAINER_TYPE_3
        else -> null
      }
    }
  }
}
