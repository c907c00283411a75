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

public class SpotlightSnippetType1(
  items: List<SpotlightSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<SpotlightSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "SpotlightSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<SpotlightSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType1 = SpotlightSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType1> = object : ProtoAdapter<SpotlightSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      SpotlightSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: SpotlightSnippetType1): Int {
        var size = value.unknownFields.size
        size += SpotlightSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType1) {
        SpotlightSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SpotlightSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): SpotlightSnippetType1 {
        val items = mutableListOf<SpotlightSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(SpotlightSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: SpotlightSnippetType1): SpotlightSnippetType1 = value.copy(
        items = value.items.redactElements(SpotlightSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val bg_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1\$Item\$ContainerData#ADAPTER",
      schemaIndex = 1,
    )
    public val container_data: SpotlightSnippetType1.Item.ContainerData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 2,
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
      if (bg_image != other.bg_image) return false
      if (container_data != other.container_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.bg_image?.hashCode() ?: 0)
        result = result * 37 + (this.container_data?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.bg_image != null) result += """bg_image=${this.bg_image}"""
      if (this.container_data != null) result += """container_data=${this.container_data}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      bg_image: Image? = this.bg_image,
      container_data: SpotlightSnippetType1.Item.ContainerData? = this.container_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(bg_image, container_data, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.bg_image)
          size += SpotlightSnippetType1.Item.ContainerData.ADAPTER.encodedSizeWithTag(2, value.container_data)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
          SpotlightSnippetType1.Item.ContainerData.ADAPTER.encodeWithTag(writer, 2, value.container_data)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          SpotlightSnippetType1.Item.ContainerData.ADAPTER.encodeWithTag(writer, 2, value.container_data)
          Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
        }

        override fun decode(reader: ProtoReader): Item {
          var bg_image: Image? = null
          var container_data: SpotlightSnippetType1.Item.ContainerData? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_image = Image.ADAPTER.decode(reader)
              2 -> container_data = SpotlightSnippetType1.Item.ContainerData.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            bg_image = bg_image,
            container_data = container_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Item): Item = value.copy(
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          container_data = value.container_data?.let(SpotlightSnippetType1.Item.ContainerData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public class ContainerData(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ContainerData, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainerData) return false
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
        return result.joinToString(prefix = "ContainerData{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): ContainerData = ContainerData(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ContainerData> = object : ProtoAdapter<ContainerData>(
          FieldEncoding.LENGTH_DELIMITED,
          ContainerData::class,
          "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item.ContainerData",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: ContainerData): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ContainerData) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ContainerData) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): ContainerData {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return ContainerData(
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: ContainerData): ContainerData = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ContainerData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
