package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class HomeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val layout_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HomeRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (layout_type != other.layout_type) return false
    if (request_type != other.request_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.layout_type.hashCode()
      result = result * 37 + this.request_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """layout_type=${sanitize(this.layout_type)}"""
    result += """request_type=${this.request_type}"""
    return result.joinToString(prefix = "HomeRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    layout_type: String = this.layout_type,
    request_type: RequestType = this.request_type,
    unknownFields: ByteString = this.unknownFields,
  ): HomeRequest = HomeRequest(layout_type, request_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HomeRequest> = object : ProtoAdapter<HomeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      HomeRequest::class,
      "type.googleapis.com/zomato.ed_snippets.HomeRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: HomeRequest): Int {
        var size = value.unknownFields.size
        if (value.layout_type != "") size += STRING.encodedSizeWithTag(1, value.layout_type)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HomeRequest) {
        if (value.layout_type != "") STRING.encodeWithTag(writer, 1, value.layout_type)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: HomeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.layout_type != "") STRING.encodeWithTag(writer, 1, value.layout_type)
      }

      override fun decode(reader: ProtoReader): HomeRequest {
        var layout_type: String = ""
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_type = STRING.decode(reader)
            2 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return HomeRequest(
          layout_type = layout_type,
          request_type = request_type,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: HomeRequest): HomeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HomeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
