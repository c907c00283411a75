/*
 * Holds a proto3 message with a list of Item entries, where each Item has up to ten optional
 * nested messages: texts, icons, an image, a button, a click action, an identity and common data.
 * Each class's companion ADAPTER converts between objects and protobuf wire bytes. Decoding loops
 * over tags, keeps known fields and saves unrecognised ones as raw bytes in unknownFields, and
 * encoding writes them back so they survive a round trip. CREATOR reuses the same adapter so
 * instances can be sent as Android Parcelables. equals, hashCode and copy all include
 * unknownFields, while redact drops those bytes and redacts nested messages.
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
 * Instances are immutable; the unknownFields argument goes to the superclass, which exposes it as
 * the unknownFields property used throughout.
 */
public class HeaderSnippetType1(
  items: List<HeaderSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HeaderSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * The tag and adapter reference here must agree with the hand-written ADAPTER below; the adapter
   * string names the nested Item's companion ADAPTER, with the dollar sign escaped.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Items are stored through immutableCopyOf, not as the caller's list object, under the label
   * "items".
   */
  public val items: List<HeaderSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws, and is hidden from Kotlin callers; create instances with the constructor or
   * copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared before items, so two messages with equal items but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HeaderSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means not yet computed; if the real hash is 0 it
   * is simply recomputed on each call, with the same result. For example, an unknownFields hash of
   * 2 and an items hash of 5 give 2 * 37 + 5 = 79.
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

  /**
   * An empty items list is left out, so an empty message prints "HeaderSnippetType1{}";
   * unknownFields is never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "HeaderSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps the current value, so copy(items = emptyList()) clears the
   * items but keeps the unrecognised bytes.
   */
  public fun copy(
    items: List<HeaderSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): HeaderSnippetType1 = HeaderSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HeaderSnippetType1> = object : ProtoAdapter<HeaderSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      HeaderSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match what encode writes: the raw unknown bytes plus, for each item, its tag, length
      // prefix and body. A buffer sized from this is filled by encode.
      override fun encodedSize(`value`: HeaderSnippetType1): Int {
        var size = value.unknownFields.size
        size += HeaderSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The forward writer gets the fields first and the unrecognised bytes last.
      override fun encode(writer: ProtoWriter, `value`: HeaderSnippetType1) {
        HeaderSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the calls come in the
      // opposite order. Writing unknownFields first puts those bytes last in the output, which
      // gives the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: HeaderSnippetType1) {
        writer.writeBytes(value.unknownFields)
        HeaderSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record adds one Item in the order it arrives, so items spread across separate
      // records are combined. Input with no tag-1 records gives an empty list, and forEachTag
      // returns whatever readUnknownField kept.
      override fun decode(reader: ProtoReader): HeaderSnippetType1 {
        val items = mutableListOf<HeaderSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence holds exactly one length-delimited Item, decoded by the nested
            // adapter.
            1 -> items.add(HeaderSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HeaderSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every item is redacted through Item.ADAPTER, and the unrecognised bytes are dropped
      // because their contents cannot be checked.
      override fun redact(`value`: HeaderSnippetType1): HeaderSnippetType1 = value.copy(
        items = value.items.redactElements(HeaderSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HeaderSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    // The value is fixed so the serialised form stays compatible while this class is unchanged.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every field is a nullable message, and null means the field was absent on the wire. Any mix of
   * set fields is allowed, including none.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 2,
    )
    public val right_icon: Icon? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 3,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 5,
    )
    public val right_button: Button? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 6,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 7,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 8,
    )
    public val left_icon: Icon? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 9,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, like the outer class; use the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields and then all ten fields by value; any difference, including null
    // against non-null, makes the result false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      if (left_image != other.left_image) return false
      if (right_title != other.right_title) return false
      if (right_button != other.right_button) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (left_icon != other.left_icon) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Cached like the outer class. Each null field adds 0, and field order matters because every
    // step multiplies the running result by 37 before adding.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.right_icon?.hashCode() ?: 0)
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.right_title?.hashCode() ?: 0)
        result = result * 37 + (this.right_button?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.left_icon?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields are listed, in tag order; an Item with nothing set prints "Item{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.right_title != null) result += """right_title=${this.right_title}"""
      if (this.right_button != null) result += """right_button=${this.right_button}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.left_icon != null) result += """left_icon=${this.left_icon}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // To clear one field, pass null for it explicitly; any argument left out keeps the current
    // value.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      left_image: Image? = this.left_image,
      right_title: Text? = this.right_title,
      right_button: Button? = this.right_button,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      left_icon: Icon? = this.left_icon,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, right_icon, left_image, right_title, right_button, click_action, identity, left_icon, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.HeaderSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null field adds no bytes, so only the fields that are set and the unknown bytes count
        // toward the size.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.right_title)
          size += Button.ADAPTER.encodedSizeWithTag(6, value.right_button)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          size += Icon.ADAPTER.encodedSizeWithTag(9, value.left_icon)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, 1 to 10, followed by the unrecognised bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          Icon.ADAPTER.encodeWithTag(writer, 9, value.left_icon)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The order is reversed for the back-to-front writer, so the finished buffer matches the
        // forward encode: tags ascending, unknown bytes at the end.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          Icon.ADAPTER.encodeWithTag(writer, 9, value.left_icon)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Button.ADAPTER.encodeWithTag(writer, 6, value.right_button)
          Text.ADAPTER.encodeWithTag(writer, 5, value.right_title)
          Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each field starts as null and is set when its tag appears. If a tag appears more than
        // once, the later value replaces the earlier one instead of merging with it. Tags outside
        // 1 to 10 are kept as unrecognised bytes.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          var left_image: Image? = null
          var right_title: Text? = null
          var right_button: Button? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var left_icon: Icon? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_icon = Icon.ADAPTER.decode(reader)
              4 -> left_image = Image.ADAPTER.decode(reader)
              5 -> right_title = Text.ADAPTER.decode(reader)
              6 -> right_button = Button.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> left_icon = Icon.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            left_image = left_image,
            right_title = right_title,
            right_button = right_button,
            click_action = click_action,
            identity = identity,
            left_icon = left_icon,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Only the fields that are set are passed to their own adapter's redact, nulls stay null,
        // and the unrecognised bytes are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at zero, the same as the outer class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
