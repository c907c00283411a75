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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TabSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1\$Config#ADAPTER",
    schemaIndex = 0,
  )
  public val config: TabSnippetType1.Config? = null,
  items: List<TabSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val items: List<TabSnippetType1.Item> = immutableCopyOf("items", items)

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
      result = result * 37 + (this.config?.hashCode() ?: 0)
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.config != null) result += """config=${this.config}"""
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TabSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    config: TabSnippetType1.Config? = this.config,
    items: List<TabSnippetType1.Item> = this.items,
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
        size += TabSnippetType1.Config.ADAPTER.encodedSizeWithTag(1, value.config)
        size += TabSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: TabSnippetType1) {
        TabSnippetType1.Config.ADAPTER.encodeWithTag(writer, 1, value.config)
        TabSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetType1) {
        writer.writeBytes(value.unknownFields)
        TabSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items)
        TabSnippetType1.Config.ADAPTER.encodeWithTag(writer, 1, value.config)
      }

      override fun decode(reader: ProtoReader): TabSnippetType1 {
        var config: TabSnippetType1.Config? = null
        val items = mutableListOf<TabSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config = TabSnippetType1.Config.ADAPTER.decode(reader)
            2 -> items.add(TabSnippetType1.Item.ADAPTER.decode(reader))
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
        config = value.config?.let(TabSnippetType1.Config.ADAPTER::redact),
        items = value.items.redactElements(TabSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TabSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val should_use_tab_vh1: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val tab_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (should_use_tab_vh1 != other.should_use_tab_vh1) return false
      if (tab_type != other.tab_type) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.should_use_tab_vh1.hashCode()
        result = result * 37 + this.tab_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """should_use_tab_vh1=${this.should_use_tab_vh1}"""
      result += """tab_type=${sanitize(this.tab_type)}"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public fun copy(
      should_use_tab_vh1: Boolean = this.should_use_tab_vh1,
      tab_type: String = this.tab_type,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(should_use_tab_vh1, tab_type, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED,
        Config::class,
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType1.Config",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          if (value.should_use_tab_vh1 != false) size += BOOL.encodedSizeWithTag(1, value.should_use_tab_vh1)
          if (value.tab_type != "") size += STRING.encodedSizeWithTag(2, value.tab_type)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Config) {
          if (value.should_use_tab_vh1 != false) BOOL.encodeWithTag(writer, 1, value.should_use_tab_vh1)
          if (value.tab_type != "") STRING.encodeWithTag(writer, 2, value.tab_type)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          writer.writeBytes(value.unknownFields)
          if (value.tab_type != "") STRING.encodeWithTag(writer, 2, value.tab_type)
          if (value.should_use_tab_vh1 != false) BOOL.encodeWithTag(writer, 1, value.should_use_tab_vh1)
        }

        override fun decode(reader: ProtoReader): Config {
          var should_use_tab_vh1: Boolean = false
          var tab_type: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> should_use_tab_vh1 = BOOL.decode(reader)
              2 -> tab_type = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            should_use_tab_vh1 = should_use_tab_vh1,
            tab_type = tab_type,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Config): Config = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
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
        "type.googleapis.com/zomato.ed_snippets.TabSnippetType1.Item",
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
