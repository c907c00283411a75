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

public class GetSearchResultsRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetSearchResultsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSearchResultsRequest) return false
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
    return result.joinToString(prefix = "GetSearchResultsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): GetSearchResultsRequest = GetSearchResultsRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSearchResultsRequest> = object : ProtoAdapter<GetSearchResultsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSearchResultsRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GetSearchResultsRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: GetSearchResultsRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetSearchResultsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetSearchResultsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSearchResultsRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return GetSearchResultsRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GetSearchResultsRequest): GetSearchResultsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GetSearchResultsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class RequestType(
    override val `value`: Int,
  ) : WireEnum {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_DEFAULT(1),
    REQUEST_TYPE_INITIAL(2),
    REQUEST_TYPE_REFRESH(3),
    REQUEST_TYPE_TAB_CLICK(4);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
        RequestType::class,
        PROTO_3,
        RequestType.REQUEST_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): RequestType? = RequestType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): RequestType? = when (`value`) {
        0 -> REQUEST_TYPE_UNSPECIFIED
        1 -> REQUEST_TYPE_DEFAULT
        2 -> REQUEST_TYPE_INITIAL
        3 -> REQUEST_TYPE_REFRESH
        4 -> REQUEST_TYPE_TAB_CLICK
        else -> null
      }
    }
  }
}
