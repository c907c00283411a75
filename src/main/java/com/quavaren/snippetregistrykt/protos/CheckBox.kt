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

public class CheckBox(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckBox, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckBox) return false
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
    return result.joinToString(prefix = "CheckBox{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): CheckBox = CheckBox(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckBox> = object : ProtoAdapter<CheckBox>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckBox::class,
      "type.googleapis.com/zomato.ed_snippets.CheckBox",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CheckBox): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CheckBox) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CheckBox) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CheckBox {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckBox(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: CheckBox): CheckBox = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CheckBox> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class CheckerType(
    override val `value`: Int,
  ) : WireEnum {
    CHECKER_TYPE_UNSPECIFIED(0),
    CHECKER_TYPE_CHECKBOX(1),
    CHECKER_TYPE_RADIO(2),
    RADIO(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CheckerType> = object : EnumAdapter<CheckerType>(
        CheckerType::class,
        PROTO_3,
        CheckerType.CHECKER_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): CheckerType? = CheckerType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): CheckerType? = when (`value`) {
        0 -> CHECKER_TYPE_UNSPECIFIED
        1 -> CHECKER_TYPE_CHECKBOX
        2 -> CHECKER_TYPE_RADIO
        3 -> RADIO
        else -> null
      }
    }
  }
}
