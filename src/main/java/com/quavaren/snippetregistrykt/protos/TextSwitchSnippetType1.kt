/*
 * Holds a list of items, each with an optional title, subtitle, switch data, click action and
 * identity, and converts them to and from protobuf bytes and Android parcels. The outer ADAPTER
 * writes each item under tag 1 by calling Item.ADAPTER once per element, and reads items back in
 * the order they arrive. Item.ADAPTER in turn hands each field to the adapter of that field's
 * type. Neither class is changed after construction: copy builds a new instance. Field numbers the
 * adapters do not recognise are kept as unknownFields bytes and written back out on encode, so
 * they survive a decode and re-encode.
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
 * The constructor takes the items and the raw bytes of unrecognised fields; unknownFields is
 * passed to the AndroidMessage base, and equals, hashCode and the adapter read it from there.
 */
public class TextSwitchSnippetType1(
  items: List<TextSwitchSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSwitchSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1, repeated. The annotation names Item's ADAPTER by its class path as a string, so this
   * string must be updated if Item is renamed or moved.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSwitchSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The argument goes through immutableCopyOf under the name "items". equals, hashCode, toString
   * and the adapter all read this stored value, not the constructor argument.
   */
  public val items: List<TextSwitchSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and throws AssertionError whenever it is reached; new values come
   * from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality requires matching unknownFields bytes as well as matching items, so a message with an
   * extra unrecognised field is not equal to one without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSwitchSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means "not computed yet". A
   * message whose real hash is 0 is therefore recomputed on every call. Example: if unknownFields
   * hashes to 2 and items to 5, the result is 2 * 37 + 5 = 79, and 79 is stored.
   */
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
    // An empty items list is left out, so a message with no items prints as
    // TextSwitchSnippetType1{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "TextSwitchSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including unknownFields. The result is
   * always a new instance.
   */
  public fun copy(
    items: List<TextSwitchSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSwitchSnippetType1 = TextSwitchSnippetType1(items, unknownFields)

  public companion object {
    // One adapter instance serves sizing, encoding, decoding, redaction and the Parcelable creator
    // below. It declares length-delimited encoding and proto3 syntax, and passes null as the
    // identity value.
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSwitchSnippetType1> = object : ProtoAdapter<TextSwitchSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      TextSwitchSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The size is the unknown bytes plus, for each item, its key, its length varint and its
      // body; an empty list adds 0. Example: one item with a 3-byte body gives a 1-byte key (tag
      // 1, wire type 2, value 10), a 1-byte length and 3 bytes, for 5 bytes in total.
      override fun encodedSize(`value`: TextSwitchSnippetType1): Int {
        var size = value.unknownFields.size
        size += TextSwitchSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The forward writer emits the items first and then appends the unknown bytes unchanged at
      // the end.
      override fun encode(writer: ProtoWriter, `value`: TextSwitchSnippetType1) {
        TextSwitchSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back. So the unknown bytes are written first
      // and the items last, which makes the final bytes come out in the same order as the forward
      // encode above.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSwitchSnippetType1) {
        writer.writeBytes(value.unknownFields)
        TextSwitchSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): TextSwitchSnippetType1 {
        val items = mutableListOf<TextSwitchSnippetType1.Item>()
        // forEachTag runs the lambda once per field key until the message ends. It returns
        // whatever readUnknownField captured for every tag other than 1.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one decoded Item, so items keep their wire order
            // even when unknown fields are interleaved between them.
            1 -> items.add(TextSwitchSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TextSwitchSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the number of items but replaces each one with Item.ADAPTER's redacted
      // form, and drops all unknown bytes.
      override fun redact(`value`: TextSwitchSnippetType1): TextSwitchSnippetType1 = value.copy(
        items = value.items.redactElements(TextSwitchSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so unparcelling decodes through the same
    // adapter as the protobuf path.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSwitchSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version for Java serialization of this class.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry. All five known fields are optional, stay null when absent, and sit under tags
   * 1 to 5.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SwitchData#ADAPTER",
      schemaIndex = 2,
    )
    public val switch_data: SwitchData? = null,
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
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknownFields first and then each field in tag order; a null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (switch_data != other.switch_data) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      return true
    }

    /**
     * Uses the same caching as the outer hashCode. Each null field adds 0 before the next multiply
     * by 37. Example: with an unknownFields hash of 1 and only title set with hash 4, the first
     * step gives 41, and each later step just multiplies by 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.switch_data?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only non-null fields, in tag order, so an empty Item prints as Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.switch_data != null) result += """switch_data=${this.switch_data}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new Item, passing the arguments in the constructor's positional order, so that
     * order has to match the constructor's parameter list.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      switch_data: SwitchData? = this.switch_data,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, switch_data, click_action, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TextSwitchSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null field adds nothing, because encodedSizeWithTag returns 0 for null.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += SwitchData.ADAPTER.encodedSizeWithTag(3, value.switch_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          return size
        }

        // Fields are written in ascending tag order, and encodeWithTag writes nothing for a null
        // field; the unknown bytes come last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          SwitchData.ADAPTER.encodeWithTag(writer, 3, value.switch_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // This is the mirror of the forward order: unknown bytes first, then tags 5 down to 1, so
        // reading the buffer front to back gives tags 1 to 5 followed by the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SwitchData.ADAPTER.encodeWithTag(writer, 3, value.switch_data)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var switch_data: SwitchData? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          // Each matching tag overwrites its local variable, so if a field number repeats in the
          // input, the last value read is kept. Tags 1 and 2 both use Text.ADAPTER and are told
          // apart only by their number.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> switch_data = SwitchData.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            switch_data = switch_data,
            click_action = click_action,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Each present field is replaced by its type adapter's redacted form, absent fields stay
        // null, and unknown bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          switch_data = value.switch_data?.let(SwitchData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for Item, working through Item's own ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
