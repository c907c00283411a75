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

public class MDPRefreshData(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MDPRefreshData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MDPRefreshData) return false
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
    return result.joinToString(prefix = "MDPRefreshData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): MDPRefreshData = MDPRefreshData(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MDPRefreshData> = object : ProtoAdapter<MDPRefreshData>(
      FieldEncoding.LENGTH_DELIMITED,
      MDPRefreshData::class,
      "type.googleapis.com/zomato.ed_snippets.MDPRefreshData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: MDPRefreshData): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MDPRefreshData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MDPRefreshData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MDPRefreshData {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return MDPRefreshData(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: MDPRefreshData): MDPRefreshData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<MDPRefreshData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class ServiceType(
    override val `value`: Int,
  ) : WireEnum {
    SERVICE_TYPE_UNSPECIFIED(0),
    SERVICE_TYPE_CDP(1),
    SERVICE_TYPE_MDP(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ServiceType> = object : EnumAdapter<ServiceType>(
        ServiceType::class,
        PROTO_3,
        ServiceType.SERVICE_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ServiceType? = ServiceType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ServiceType? = when (`value`) {
        0 -> SERVICE_TYPE_UNSPECIFIED
        1 -> SERVICE_TYPE_CDP
        2 -> SERVICE_TYPE_MDP
        else -> null
      }
    }
  }
}
