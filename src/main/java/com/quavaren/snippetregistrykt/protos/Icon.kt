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

public class Icon(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val code: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Icon, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Icon) return false
    if (unknownFields != other.unknownFields) return false
    if (code != other.code) return false
    if (color != other.color) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.code.hashCode()
      result = result * 37 + (this.color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """code=${sanitize(this.code)}"""
    if (this.color != null) result += """color=${this.color}"""
    return result.joinToString(prefix = "Icon{", separator = ", ", postfix = "}")
  }

  public fun copy(
    code: String = this.code,
    color: Color? = this.color,
    unknownFields: ByteString = this.unknownFields,
  ): Icon = Icon(code, color, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Icon> = object : ProtoAdapter<Icon>(
      FieldEncoding.LENGTH_DELIMITED,
      Icon::class,
      "type.googleapis.com/zomato.ed_snippets.Icon",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Icon): Int {
        var size = value.unknownFields.size
        if (value.code != "") size += STRING.encodedSizeWithTag(1, value.code)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Icon) {
        if (value.code != "") STRING.encodeWithTag(writer, 1, value.code)
        Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Icon) {
        writer.writeBytes(value.unknownFields)
        Color.ADAPTER.encodeWithTag(writer, 2, value.color)
        if (value.code != "") STRING.encodeWithTag(writer, 1, value.code)
      }

      override fun decode(reader: ProtoReader): Icon {
        var code: String = ""
        var color: Color? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> code = STRING.decode(reader)
            2 -> color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Icon(
          code = code,
          color = color,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Icon): Icon = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Icon> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
