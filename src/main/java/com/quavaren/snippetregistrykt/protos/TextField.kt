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

public class TextField(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 0,
  )
  public val right_icon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextField, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextField) return false
    if (unknownFields != other.unknownFields) return false
    if (right_icon != other.right_icon) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (right_icon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (right_icon != null) result += """right_icon=${right_icon}"""
    return result.joinToString(prefix = "TextField{", separator = ", ", postfix = "}")
  }

  public fun copy(
    right_icon: Icon? = this.right_icon,
    unknownFields: ByteString = this.unknownFields,
  ): TextField = TextField(right_icon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextField> = object : ProtoAdapter<TextField>(
      FieldEncoding.LENGTH_DELIMITED,
      TextField::class,
      "type.googleapis.com/zomato.ed_snippets.TextField",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: TextField): Int {
        var size = value.unknownFields.size
        size += Icon.ADAPTER.encodedSizeWithTag(1, value.right_icon)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TextField) {
        Icon.ADAPTER.encodeWithTag(writer, 1, value.right_icon)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TextField) {
        writer.writeBytes(value.unknownFields)
        Icon.ADAPTER.encodeWithTag(writer, 1, value.right_icon)
      }

      override fun decode(reader: ProtoReader): TextField {
        var right_icon: Icon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> right_icon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextField(
          right_icon = right_icon,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TextField): TextField = value.copy(
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TextField> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class AutoCapitalizeType(
    override val `value`: Int,
  ) : WireEnum {
    TYPE_UNSPECIFIED(0),
    TYPE_ALL_CHARACTERS(1),
    TYPE_SENTENCES(2),
    TYPE_WORDS(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AutoCapitalizeType> = object : EnumAdapter<AutoCapitalizeType>(
        AutoCapitalizeType::class,
        PROTO_3,
        AutoCapitalizeType.TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): AutoCapitalizeType? = AutoCapitalizeType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AutoCapitalizeType? = when (`value`) {
        0 -> TYPE_UNSPECIFIED
        1 -> TYPE_ALL_CHARACTERS
        2 -> TYPE_SENTENCES
        3 -> TYPE_WORDS
        else -> null
      }
    }
  }
}
