/*
 * Carries a list of items. Each item has an optional title, button, click action and identity,
 * plus a list of switch data, and the messages convert to and from protobuf bytes and Android
 * parcels. The outer ADAPTER encodes every item under tag 1 through Item.ADAPTER. Item.ADAPTER
 * hands each field to its type's adapter, and runs SwitchData.ADAPTER once per list element under
 * tag 3. Instances are never changed after construction; copy returns a new object. Field numbers
 * outside the known set are held in unknownFields and written back out on encode.
 */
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

/**
 * The unknownFields bytes go to the AndroidMessage base, which exposes them to equals, hashCode
 * and the adapter.
 */
public class TextSwitchSnippetType2(
  items: List<TextSwitchSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSwitchSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated. The annotation finds Item's ADAPTER through its class path string, so a
   * rename or move of Item must update this string.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf under the name "items". Every member reads this property rather
   * than the constructor argument.
   */
  public val items: List<TextSwitchSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and throws AssertionError if it is ever called; build values with the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so two messages with the same items but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSwitchSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A 0 in the base class's cache field means the hash has not been computed yet, so a hash that
    // is truly 0 is recomputed on each call. Example: an unknownFields hash of 3 and an items hash
    // of 1 give 3 * 37 + 1 = 112.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints TextSwitchSnippetType2{} when the list is empty, because empty lists are skipped.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextSwitchSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments default to this message's current values; unknownFields is carried over
   * unless replaced.
   */
  public fun copy(
    items: List<TextSwitchSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSwitchSnippetType2 = TextSwitchSnippetType2(items, unknownFields)

  public companion object {
    // Shared adapter for sizing, encoding, decoding, redaction and parcelling. It uses
    // length-delimited encoding, proto3 syntax and no identity value.
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSwitchSnippetType2> = object : ProtoAdapter<TextSwitchSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSwitchSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The total is the unknown bytes plus one key, one length varint and one encoded body for
      // each item; an empty list adds 0.
      override fun encodedSize(`value`: TextSwitchSnippetType2): Int {
        var size = value.unknownFields.size
        size += TextSwitchSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written first, with the unknown bytes appended after them.
      override fun encode(writer: ProtoWriter, `value`: TextSwitchSnippetType2) {
        TextSwitchSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so the unknown bytes are written before the
      // items to keep the same final byte order as the forward writer.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSwitchSnippetType2) {
        writer.writeBytes(value.unknownFields)
        TextSwitchSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TextSwitchSnippetType2 {
        val items = mutableListOf<TextSwitchSnippetType2.Item>()
        // Loops over every field key until the message ends. Unrecognised tags are collected into
        // the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 adds one Item at the end of the list, so the items keep the order in
            // which they arrived.
            1 -> items.add(TextSwitchSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSwitchSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Keeps the item count, redacts each element through Item.ADAPTER, and clears the unknown
      // bytes.
      override fun redact(`value`: TextSwitchSnippetType2): TextSwitchSnippetType2 = value.copy(
        items = value.items.redactElements(TextSwitchSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator that decodes and encodes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSwitchSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    // Constant serialization version for Java serialization.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry with tags 1 to 5. switch_data is an ordinary constructor parameter rather than a
   * property here, so that the list can be stored through immutableCopyOf in the class body. Its
   * position as the third argument still matches tag 3.
   */
  public class Item(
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
    switch_data: List<SwitchData> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 4,
    )
    public val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3, repeated, with schemaIndex 2. The annotation sits on the body property because the
     * constructor parameter is not a property.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SwitchData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    /**
     * Stored through immutableCopyOf under the name "switch_data". An absent field is an empty
     * list, never null.
     */
    public val switch_data: List<SwitchData> = immutableCopyOf("switch_data", switch_data)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Unreachable from Kotlin, and throws AssertionError if called.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields and then each field; the list comparison depends on element order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (button != other.button) return false
      if (switch_data != other.switch_data) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      return true
    }

    /**
     * The hash is cached like the outer message's. switch_data adds its list hash directly, since
     * it is never null, while each nullable field adds 0 when absent.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.button?.hashCode() ?: 0)
        result = result * 37 + this.switch_data.hashCode()
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.button != null) result += """button=${this.button}"""
      // An empty switch_data list is left out of the text, just as null fields are.
      if (this.switch_data.isNotEmpty()) result += """switch_data=${this.switch_data}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new Item by position, so the argument order must stay in line with the constructor.
     */
    public fun copy(
      title: Text? = this.title,
      button: Button? = this.button,
      switch_data: List<SwitchData> = this.switch_data,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, button, switch_data, click_action, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The repeated switch_data adds one key, one length varint and one body per element.
        // Example: two elements with 4-byte bodies add 2 * (1 + 1 + 4) = 12 bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
          size += SwitchData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.switch_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          return size
        }

        // Writes tags 1 to 5 in order, with each switch_data element under tag 3 and nothing for
        // null fields; the unknown bytes go last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          SwitchData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.switch_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward writer: unknown bytes first, then tags 5 down to 1, so the finished
        // buffer matches forward encoding.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SwitchData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.switch_data)
          Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var button: Button? = null
          // The list collects every tag 3 occurrence, while the singular fields keep only the last
          // value seen for their tag.
          val switch_data = mutableListOf<SwitchData>()
          var click_action: ClickAction? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> button = Button.ADAPTER.decode(reader)
              // Appends in arrival order, even when other tags appear between the switch_data
              // entries.
              3 -> switch_data.add(SwitchData.ADAPTER.decode(reader))
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            button = button,
            switch_data = switch_data,
            click_action = click_action,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Redacts each present field and each switch_data element through its own adapter, keeps
        // null fields null, and drops the unknown bytes.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          switch_data = value.switch_data.redactElements(SwitchData.ADAPTER),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for Item, built from Item's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
