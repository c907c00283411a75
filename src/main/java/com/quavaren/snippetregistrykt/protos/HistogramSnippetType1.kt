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

public class HistogramSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 1,
  )
  public val button: Button? = null,
  items: List<HistogramSnippetType1.Item> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
    schemaIndex = 3,
  )
  public val separator: SeparatorData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
    schemaIndex = 4,
  )
  public val rating_tag: RatingData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 5,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HistogramSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val items: List<HistogramSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HistogramSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (button != other.button) return false
    if (items != other.items) return false
    if (separator != other.separator) return false
    if (rating_tag != other.rating_tag) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.button?.hashCode() ?: 0)
      result = result * 37 + this.items.hashCode()
      result = result * 37 + (this.separator?.hashCode() ?: 0)
      result = result * 37 + (this.rating_tag?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.title != null) result += """title=${this.title}"""
    if (this.button != null) result += """button=${this.button}"""
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    if (this.separator != null) result += """separator=${this.separator}"""
    if (this.rating_tag != null) result += """rating_tag=${this.rating_tag}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "HistogramSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    button: Button? = this.button,
    items: List<HistogramSnippetType1.Item> = this.items,
    separator: SeparatorData? = this.separator,
    rating_tag: RatingData? = this.rating_tag,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): HistogramSnippetType1 = HistogramSnippetType1(title, button, items, separator, rating_tag, snippet_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HistogramSnippetType1> = object : ProtoAdapter<HistogramSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      HistogramSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: HistogramSnippetType1): Int {
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
        size += HistogramSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
        size += SeparatorData.ADAPTER.encodedSizeWithTag(4, value.separator)
        size += RatingData.ADAPTER.encodedSizeWithTag(5, value.rating_tag)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HistogramSnippetType1) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        Button.ADAPTER.encodeWithTag(writer, 2, value.button)
        HistogramSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.separator)
        RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_tag)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: HistogramSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
        RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_tag)
        SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.separator)
        HistogramSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        Button.ADAPTER.encodeWithTag(writer, 2, value.button)
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): HistogramSnippetType1 {
        var title: Text? = null
        var button: Button? = null
        val items = mutableListOf<HistogramSnippetType1.Item>()
        var separator: SeparatorData? = null
        var rating_tag: RatingData? = null
        var snippet_common_data: SnippetCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> button = Button.ADAPTER.decode(reader)
            3 -> items.add(HistogramSnippetType1.Item.ADAPTER.decode(reader))
            4 -> separator = SeparatorData.ADAPTER.decode(reader)
            5 -> rating_tag = RatingData.ADAPTER.decode(reader)
            6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HistogramSnippetType1(
          title = title,
          button = button,
          items = items,
          separator = separator,
          rating_tag = rating_tag,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: HistogramSnippetType1): HistogramSnippetType1 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        button = value.button?.let(Button.ADAPTER::redact),
        items = value.items.redactElements(HistogramSnippetType1.Item.ADAPTER),
        separator = value.separator?.let(SeparatorData.ADAPTER::redact),
        rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HistogramSnippetType1> = AndroidMessage.newCreator(ADAPTER)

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
        "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1.Item",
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
