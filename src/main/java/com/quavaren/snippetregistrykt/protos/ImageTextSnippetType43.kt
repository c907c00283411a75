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

public class ImageTextSnippetType43(
  items: List<ImageTextSnippetType43.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType43, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType43\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<ImageTextSnippetType43.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType43) return false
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
    return result.joinToString(prefix = "ImageTextSnippetType43{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ImageTextSnippetType43.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType43 = ImageTextSnippetType43(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType43> = object : ProtoAdapter<ImageTextSnippetType43>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType43::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType43): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType43.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType43) {
        ImageTextSnippetType43.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType43) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType43.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType43 {
        val items = mutableListOf<ImageTextSnippetType43.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType43.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType43(
          items = items,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: ImageTextSnippetType43): ImageTextSnippetType43 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType43.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType43> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Container(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Container) return false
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
      return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Container = Container(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
        FieldEncoding.LENGTH_DELIMITED,
        Container::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43.Container",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Container): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Container) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Container) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Container {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Container(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Container): Container = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.LeftContainer#ADAPTER",
      schemaIndex = 1,
    )
    public val left_container: LeftContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.RightContainer#ADAPTER",
      schemaIndex = 2,
    )
    public val right_container: RightContainer? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 3,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 4,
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
      if (title != other.title) return false
      if (left_container != other.left_container) return false
      if (right_container != other.right_container) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (right_container?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=${title}"""
      if (left_container != null) result += """left_container=${left_container}"""
      if (right_container != null) result += """right_container=${right_container}"""
      if (identity != null) result += """identity=${identity}"""
      if (snippet_common_data != null) result += """snippet_common_data=${snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      left_container: LeftContainer? = this.left_container,
      right_container: RightContainer? = this.right_container,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, left_container, right_container, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType43.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += LeftContainer.ADAPTER.encodedSizeWithTag(2, value.left_container)
          size += RightContainer.ADAPTER.encodedSizeWithTag(3, value.right_container)
          size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          RightContainer.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
          RightContainer.ADAPTER.encodeWithTag(writer, 3, value.right_container)
          LeftContainer.ADAPTER.encodeWithTag(writer, 2, value.left_container)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var left_container: LeftContainer? = null
          var right_container: RightContainer? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_container = LeftContainer.ADAPTER.decode(reader)
              3 -> right_container = RightContainer.ADAPTER.decode(reader)
              4 -> identity = Identity.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            left_container = left_container,
            right_container = right_container,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          right_container = value.right_container?.let(RightContainer.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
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
