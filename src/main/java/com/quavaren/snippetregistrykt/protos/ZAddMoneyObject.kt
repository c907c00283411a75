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

public class ZAddMoneyObject(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZAddMoneyObject, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ZAddMoneyObject) return false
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
    return result.joinToString(prefix = "ZAddMoneyObject{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): ZAddMoneyObject = ZAddMoneyObject(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ZAddMoneyObject> = object : ProtoAdapter<ZAddMoneyObject>(
      FieldEncoding.LENGTH_DELIMITED,
      ZAddMoneyObject::class,
      "type.googleapis.com/zomato.ed_snippets.ZAddMoneyObject",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ZAddMoneyObject): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ZAddMoneyObject) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ZAddMoneyObject) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ZAddMoneyObject {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ZAddMoneyObject(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ZAddMoneyObject): ZAddMoneyObject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ZAddMoneyObject> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    AUTO_ADD_UNSPECIFIED(0),
    AUTO_ADD_MONEY(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class,
        PROTO_3,
        FlowType.AUTO_ADD_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> AUTO_ADD_UNSPECIFIED
        1 -> AUTO_ADD_MONEY
        else -> null
      }
    }
  }
}
