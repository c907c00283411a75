/*
 * Defines an immutable proto3 message that holds an ordered list of checkbox rows, plus the row
 * type Item with ten fields, each read, written, sized and redacted by the ADAPTER in its
 * companion. Decoding enters through the outer ADAPTER.decode, which hands every tag-1 record to
 * Item.ADAPTER.decode and keeps any unrecognised tag as raw bytes in unknownFields so that a later
 * encode writes them back. Each encodedSize must agree byte for byte with what its encode writes,
 * because a writer uses that size as the length prefix of a nested message. Fields are read-only
 * vals, copy builds altered instances, and equals and hashCode both take the preserved unknown
 * bytes into account.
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
 * Top-level message with one repeated field of Item records under tag 1. A default instance has an
 * empty list and no unknown bytes, so it encodes to zero bytes.
 */
public class CheckboxSnippetType2(
  items: List<CheckboxSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CheckboxSnippetType2, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.CheckboxSnippetType2\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The exposed list is what immutableCopyOf returns for the constructor argument, labelled
   * "items" for that call. Each element becomes its own tag-1 record on the wire, and list order
   * is wire order.
   */
  public val items: List<CheckboxSnippetType2.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; build instances with the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Equality is by value over both the list and the preserved unknown bytes, so two messages with
   * equal items but different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckboxSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, and is built as
   * unknownFields.hashCode() * 37 + items.hashCode(). If the true hash is 0 it is simply
   * recomputed on each call, giving the same value.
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
   * Only non-empty fields are listed and unknownFields is never printed, so a default instance
   * prints CheckboxSnippetType2{} and one with a single row prints
   * CheckboxSnippetType2{items=[Item{...}]}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "CheckboxSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message; any argument left out keeps this instance's value, unknown bytes
   * included.
   */
  public fun copy(
    items: List<CheckboxSnippetType2.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): CheckboxSnippetType2 = CheckboxSnippetType2(items, unknownFields)

  public companion object {
    // Binary codec for this message, also used by CREATOR for parceling. LENGTH_DELIMITED means an
    // instance nested inside another message is written as a length-prefixed record; the last
    // constructor arguments record proto3 syntax and the schema file.
    @JvmField
    public val ADAPTER: ProtoAdapter<CheckboxSnippetType2> = object : ProtoAdapter<CheckboxSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      CheckboxSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each item costs one key byte 0x0A (tag 1, length-delimited wire type), a varint holding
      // the item's size, and the item itself. An item of 4 bytes therefore adds 6, and an empty
      // list adds 0.
      override fun encodedSize(`value`: CheckboxSnippetType2): Int {
        var size = value.unknownFields.size
        size += CheckboxSnippetType2.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The known field is written first, then the unknown bytes are appended unchanged at the
      // end.
      override fun encode(writer: ProtoWriter, `value`: CheckboxSnippetType2) {
        CheckboxSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so these steps run in the opposite
      // order to the forward encode. The finished bytes have the same layout, with unknown fields
      // last.
      override fun encode(writer: ReverseProtoWriter, `value`: CheckboxSnippetType2) {
        writer.writeBytes(value.unknownFields)
        CheckboxSnippetType2.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Reads tags until the message ends. Each tag-1 occurrence appends one decoded Item, so rows
      // keep wire order. Every other tag is copied into the bytes that forEachTag returns, which
      // become unknownFields.
      override fun decode(reader: ProtoReader): CheckboxSnippetType2 {
        val items = mutableListOf<CheckboxSnippetType2.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(CheckboxSnippetType2.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CheckboxSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Passes each row through Item.ADAPTER.redact and drops the unknown bytes; the list keeps
      // its length and order.
      override fun redact(`value`: CheckboxSnippetType2): CheckboxSnippetType2 = value.copy(
        items = value.items.redactElements(CheckboxSnippetType2.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support: the Creator reads a parcel back through ADAPTER, so parcel contents follow
    // the proto encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<CheckboxSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One checkbox row. Every message-typed field is nullable and absent by default. corner_radius
   * is a plain Double whose proto3 default 0.0 is never written. Tags 1 to 10 follow constructor
   * order, and each schemaIndex is its tag minus one.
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
      adapter = "com.quavaren.snippetregistrykt.protos.CheckBox#ADAPTER",
      schemaIndex = 2,
    )
    public val check_box: CheckBox? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 3,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 4,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 6,
    )
    public val border_config: Border? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 7,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 8,
    )
    public val identity: Identity? = null,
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
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first, then every field in tag order. A nullable field matches
    // when both sides are null.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (check_box != other.check_box) return false
      if (left_image != other.left_image) return false
      if (bg_color != other.bg_color) return false
      if (corner_radius != other.corner_radius) return false
      if (border_config != other.border_config) return false
      if (right_title != other.right_title) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Uses the same lazy caching as the outer message. An absent field contributes 0, and the
    // chain reads ((u*37 + title)*37 + subtitle)*37 + ..., so swapping title and subtitle changes
    // the hash.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.check_box?.hashCode() ?: 0)
        result = result * 37 + (this.left_image?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.border_config?.hashCode() ?: 0)
        result = result * 37 + (this.right_title?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Absent fields are skipped but corner_radius is always printed, so Item() prints
    // Item{corner_radius=0.0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.check_box != null) result += """check_box=${this.check_box}"""
      if (this.left_image != null) result += """left_image=${this.left_image}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      result += """corner_radius=${this.corner_radius}"""
      if (this.border_config != null) result += """border_config=${this.border_config}"""
      if (this.right_title != null) result += """right_title=${this.right_title}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Returns a new Item with the named fields replaced; every other field, including the unknown
    // bytes, is carried over.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      check_box: CheckBox? = this.check_box,
      left_image: Image? = this.left_image,
      bg_color: Color? = this.bg_color,
      corner_radius: Double = this.corner_radius,
      border_config: Border? = this.border_config,
      right_title: Text? = this.right_title,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, check_box, left_image, bg_color, corner_radius, border_config, right_title, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.CheckboxSnippetType2.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sums each field's tagged size plus the unknown bytes. A null nested field adds nothing,
        // and corner_radius counts only when it is nonzero, matching encode. For corner_radius =
        // 8.0 this adds 9 bytes: one key byte 0x31 (tag 6, fixed64 wire type) and eight value
        // bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += CheckBox.ADAPTER.encodedSizeWithTag(3, value.check_box)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.left_image)
          size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
          // On a non-null Double, != compares numerically, so -0.0 also counts as the default. It
          // is skipped here and in both encode methods, and it decodes back as 0.0.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.corner_radius)
          size += Border.ADAPTER.encodedSizeWithTag(7, value.border_config)
          size += Text.ADAPTER.encodedSizeWithTag(8, value.right_title)
          size += Identity.ADAPTER.encodedSizeWithTag(9, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(10, value.snippet_common_data)
          return size
        }

        // Writes fields in ascending tag order. A null message field writes nothing, so only
        // present fields and a nonzero corner_radius reach the wire.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          CheckBox.ADAPTER.encodeWithTag(writer, 3, value.check_box)
          Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
          Border.ADAPTER.encodeWithTag(writer, 7, value.border_config)
          Text.ADAPTER.encodeWithTag(writer, 8, value.right_title)
          Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Produces the same layout as the forward encode, built from the last byte backwards. That
        // is why tags run in descending order and the unknown bytes are written first.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 10, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 8, value.right_title)
          Border.ADAPTER.encodeWithTag(writer, 7, value.border_config)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          Image.ADAPTER.encodeWithTag(writer, 4, value.left_image)
          CheckBox.ADAPTER.encodeWithTag(writer, 3, value.check_box)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each local starts at its field's default and is overwritten when its tag is read. A tag
        // that appears twice leaves the later value. Fields missing from the input stay null or
        // 0.0, so empty input yields the equivalent of Item().
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle: Text? = null
          var check_box: CheckBox? = null
          var left_image: Image? = null
          var bg_color: Color? = null
          var corner_radius: Double = 0.0
          var border_config: Border? = null
          var right_title: Text? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> check_box = CheckBox.ADAPTER.decode(reader)
              4 -> left_image = Image.ADAPTER.decode(reader)
              5 -> bg_color = Color.ADAPTER.decode(reader)
              // Reads the fixed eight-byte double stored under tag 6.
              6 -> corner_radius = DOUBLE.decode(reader)
              7 -> border_config = Border.ADAPTER.decode(reader)
              8 -> right_title = Text.ADAPTER.decode(reader)
              9 -> identity = Identity.ADAPTER.decode(reader)
              10 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            check_box = check_box,
            left_image = left_image,
            bg_color = bg_color,
            corner_radius = corner_radius,
            border_config = border_config,
            right_title = right_title,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Replaces each nested message with its adapter's redacted form and drops the unknown
        // bytes. corner_radius is not named, so copy keeps its value.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          check_box = value.check_box?.let(CheckBox.ADAPTER::redact),
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border_config = value.border_config?.let(Border.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Creator for passing an Item through a Parcel, decoding via Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
