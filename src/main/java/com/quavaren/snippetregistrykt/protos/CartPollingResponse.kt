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

public class CartPollingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val interval: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartPollingResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartPollingResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (interval != other.interval) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.interval.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """interval=${sanitize(this.interval)}"""
    return result.joinToString(prefix = "CartPollingResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    interval: String = this.interval,
    unknownFields: ByteString = this.unknownFields,
  ): CartPollingResponse = CartPollingResponse(interval, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartPollingResponse> = object : ProtoAdapter<CartPollingResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CartPollingResponse::class,
      "type.googleapis.com/zomato.ed_snippets.CartPollingResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: CartPollingResponse): Int {
        var size = value.unknownFields.size
        if (value.interval != "") size += STRING.encodedSizeWithTag(1, value.interval)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CartPollingResponse) {
        if (value.interval != "") STRING.encodeWithTag(writer, 1, value.interval)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CartPollingResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.interval != "") STRING.encodeWithTag(writer, 1, value.interval)
      }

      override fun decode(reader: ProtoReader): CartPollingResponse {
        var interval: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> interval = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CartPollingResponse(
          interval = interval,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: CartPollingResponse): CartPollingResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CartPollingResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
