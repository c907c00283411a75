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
import okio.ByteString

public class PillStateConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 1,
  )
  public val border: Border? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PillStateConfig, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PillStateConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    return result.joinToString(prefix = "PillStateConfig{", separator = ", ", postfix = "}")
  }

  public fun copy(
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    unknownFields: ByteString = this.unknownFields,
  ): PillStateConfig = PillStateConfig(bg_color, border, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PillStateConfig> = object : ProtoAdapter<PillStateConfig>(
      FieldEncoding.LENGTH_DELIMITED,
      PillStateConfig::class,
      "type.googleapis.com/zomato.ed_snippets.PillStateConfig",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PillStateConfig): Int {
        var size = value.unknownFields.size
        size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(2, value.border)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PillStateConfig) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 2, value.border)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PillStateConfig) {
        writer.writeBytes(value.unknownFields)
        Border.ADAPTER.encodeWithTag(writer, 2, value.border)
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
      }

      override fun decode(reader: ProtoReader): PillStateConfig {
        var bg_color: Color? = null
        var border: Border? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> bg_color = Color.ADAPTER.decode(reader)
            2 -> border = Border.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PillStateConfig(
          bg_color = bg_color,
          border = border,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: PillStateConfig): PillStateConfig = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PillStateConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
