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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class TabSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Config#ADAPTER",
    schemaIndex = 0,
  )
  public val config: Config? = null,
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (config != other.config) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (config?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (config != null) result += """config=${config}"""
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TabSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    config: Config? = this.config,
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetType1 = TabSnippetType1(config, items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetType1> = object : ProtoAdapter<TabSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      TabSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.TabSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: TabSnippetType1): Int {
        var size = value.unknownFields.size
        size += Config.ADAPTER.encodedSizeWithTag(1, value.config)
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TabSnippetType1) {
        Config.ADAPTER.encodeWithTag(writer, 1, value.config)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        Config.ADAPTER.encodeWithTag(writer, 1, value.config)
      }

      override fun decode(reader: ProtoReader): TabSnippetType1 {
        var config: Config? = null
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config = Config.ADAPTER.decode(reader)
            2 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TabSnippetType1(
          config = config,
          items = items,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TabSnippetType1): TabSnippetType1 = value.copy(
        config = value.config?.let(Config.ADAPTER::redact),
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
