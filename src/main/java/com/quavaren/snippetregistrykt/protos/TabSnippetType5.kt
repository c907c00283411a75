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

public class TabSnippetType5(
  items: List<TabSnippetType5.Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 2,
  )
  public val border: Border? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType5, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType5\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<TabSnippetType5.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippetType5) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    return result.joinToString(prefix = "TabSnippetType5{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<TabSnippetType5.Item> = this.items,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippetType5 = TabSnippetType5(items, bg_color, border, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TabSnippetType5> = object : ProtoAdapter<TabSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED,
      TabSnippetType5::class,
      "type.googleapis.com/zomato.ed_snippets.TabSnippetType5",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: TabSnippetType5): Int {
        var size = value.unknownFields.size
        size += TabSnippetType5.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TabSnippetType5) {
        TabSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType5) {
        writer.writeBytes(value.unknownFields)
        Border.ADAPTER.encodeWithTag(writer, 3, value.border)
        Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
        TabSnippetType5.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TabSnippetType5 {
        val items = mutableListOf<TabSnippetType5.Item>()
        var bg_color: Color? = null
        var border: Border? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(TabSnippetType5.Item.ADAPTER.decode(reader))
            2 -> bg_color = Color.ADAPTER.decode(reader)
            3 -> border = Border.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TabSnippetType5(
          items = items,
          bg_color = bg_color,
          border = border,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: TabSnippetType5): TabSnippetType5 = value.copy(
        items = value.items.redactElements(TabSnippetType5.Item.ADAPTER),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType5> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Item(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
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
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType5.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Item {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Item): Item = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
