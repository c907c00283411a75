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

public class ImageTextSnippetType15(
  items: List<ImageTextSnippetType15.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType15, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType15\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<ImageTextSnippetType15.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType15) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType15{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType15.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType15 = ImageTextSnippetType15(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType15> = object : ProtoAdapter<ImageTextSnippetType15>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType15::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType15): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType15.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType15) {
        ImageTextSnippetType15.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType15) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType15.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType15 {
        val items = mutableListOf<ImageTextSnippetType15.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType15.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType15(
          items = items,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ImageTextSnippetType15): ImageTextSnippetType15 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType15.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType15> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.RightContainer#ADAPTER",
      schemaIndex = 0,
    )
    public val right_container: RightContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.LeftContainer#ADAPTER",
      schemaIndex = 1,
    )
    public val left_container: LeftContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 3,
    )
    public val snippet_common_data: SnippetCommonData? = null,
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
      if (right_container != other.right_container) return false
      if (left_container != other.left_container) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (right_container != null) result += """right_container=${right_container}"""
      if (left_container != null) result += """left_container=${left_container}"""
      if (click_action != null) result += """click_action=${click_action}"""
      if (snippet_common_data != null) result += """snippet_common_data=${snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      right_container: RightContainer? = this.right_container,
      left_container: LeftContainer? = this.left_container,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(right_container, left_container, click_action, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType15.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += RightContainer.ADAPTER.encodedSizeWithTag(1, value.right_container)
          size += LeftContainer.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          RightContainer.ADAPTER.encodeWithTag(writer, 1, value.right_container)
        }

        override fun decode(reader: ProtoReader): Item {
          var right_container: RightContainer? = null
          var left_container: LeftContainer? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> right_container = RightContainer.ADAPTER.decode(reader)
              2 -> left_container = LeftContainer.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            right_container = right_container,
            left_container = left_container,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Item): Item = value.copy(
          right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
