/*
 * Defines a proto3 message that holds an ordered list of items, plus the nested item message, each
 * paired with a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. During decoding,
 * tag 1 of the outer message is handed to the item adapter, whose own tag loop fills its nine
 * fields. Any tag that neither level names is kept as raw unknown-field bytes so it is written
 * back on re-encoding. Each encode must write exactly what encodedSize counts, because an embedded
 * message is framed by that length. Both classes are immutable, and copy builds new instances; the
 * base class caches the hash the first time hashCode runs.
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
 * The constructor takes the decoded items and the unrecognised bytes, and hands those bytes to the
 * base class so the adapter can write them back unchanged.
 */
public class ImageTextSnippetType39(
  items: List<ImageTextSnippetType39.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType39, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType39\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stores an immutable copy of the list passed in, so later changes to the caller's list cannot
   * alter this message after its hash has been cached.
   */
  public val items: List<ImageTextSnippetType39.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the hidden deprecation keeps it out of Kotlin code, where the constructor and
   * copy take the place of builders.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes are compared first, then the item lists element by element, so two messages that
   * differ only in unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType39) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode holds the cached value, with 0 meaning not yet computed; the mix is
   * unknownFields.hashCode() * 37 + items.hashCode(). A result that happens to be exactly 0 is
   * never cached and is recomputed on every call.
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
   * Only a non-empty list is shown, so a message without items prints as ImageTextSnippetType39{}
   * rather than showing an empty list.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType39{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep their current values, including unknownFields; a new list goes through
   * immutableCopyOf again in the constructor.
   */
  public fun copy(
    items: List<ImageTextSnippetType39.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType39 = ImageTextSnippetType39(items, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that, when embedded, this message is written as its tag, then a
    // length taken from encodedSize, then its body.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType39> = object : ProtoAdapter<ImageTextSnippetType39>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType39::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType39",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each item costs a key byte, a length varint and the item's own encoded size, so two items
      // add two such runs and an empty list adds nothing; unknown bytes are counted at their raw
      // length.
      override fun encodedSize(`value`: ImageTextSnippetType39): Int {
        var size = value.unknownFields.size
        size += ImageTextSnippetType39.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order and the unknown bytes are appended after them, so known
      // fields always come before preserved ones.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType39) {
        ImageTextSnippetType39.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode and yield the same layout: items first, unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType39) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType39.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record decodes one item and appends it, so repeated entries keep their wire
      // order; forEachTag returns the bytes that readUnknownField collected for every other tag.
      override fun decode(reader: ProtoReader): ImageTextSnippetType39 {
        val items = mutableListOf<ImageTextSnippetType39.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType39.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType39(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each item is redacted through the item adapter and the unknown bytes are dropped, so the
      // result holds only fields this schema names.
      override fun redact(`value`: ImageTextSnippetType39): ImageTextSnippetType39 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType39.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, so writing to and reading from a Parcel goes through the proto encoding,
    // unknown bytes included.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType39> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry, made of an optional button, repeated snippet results, a background colour and
   * gradient, a corner radius and more optional nested messages. Absent message fields are null,
   * and corner_radius defaults to 0.0, a value that is never written to the wire.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 0,
    )
    public val bottom_button: Button? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 3,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 5,
    )
    public val border: Border? = null,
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
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 8,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Declared in the body rather than the constructor so the incoming list can pass through
    // immutableCopyOf before it is stored.
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    public val results: List<SnippetResponse> = immutableCopyOf("results", results)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each nested message is compared through its own equals, and unknownFields take part too, so
    // an item re-decoded with extra unrecognised tags is unequal to the original.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (bottom_button != other.bottom_button) return false
      if (results != other.results) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      if (corner_radius != other.corner_radius) return false
      if (border != other.border) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Folds the fields in declaration order with factor 37, where a null field adds 0; reordering
    // these lines changes every hash value without changing equality.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.bottom_button?.hashCode() ?: 0)
        result = result * 37 + this.results.hashCode()
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.border?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // corner_radius is printed every time, even at 0.0, while empty results and null message
    // fields are left out.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.bottom_button != null) result += """bottom_button=${this.bottom_button}"""
      if (this.results.isNotEmpty()) result += """results=${this.results}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
      result += """corner_radius=${this.corner_radius}"""
      if (this.border != null) result += """border=${this.border}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Named arguments change a single field, for example copy(corner_radius = 8.0), while every
    // other field and the unknown bytes carry over.
    public fun copy(
      bottom_button: Button? = this.bottom_button,
      results: List<SnippetResponse> = this.results,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      corner_radius: Double = this.corner_radius,
      border: Border? = this.border,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(bottom_button, results, bg_color, bg_gradient, corner_radius, border, click_action, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType39.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // corner_radius counts only when it is nonzero. A value of 12.0 adds 9 bytes: key byte 41
        // for tag 5 with the fixed64 wire type, plus 8 data bytes. Both 0.0 and -0.0 add nothing,
        // because both compare equal to 0.0. Null message fields add 0.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Button.ADAPTER.encodedSizeWithTag(1, value.bottom_button)
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
          size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          size += Gradient.ADAPTER.encodedSizeWithTag(4, value.bg_gradient)
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(5, value.corner_radius)
          size += Border.ADAPTER.encodedSizeWithTag(6, value.border)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          return size
        }

        // Writes the fields counted in encodedSize in ascending tag order and the unknown bytes
        // last; the same nonzero test on corner_radius keeps the length prefix in step with the
        // body.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Button.ADAPTER.encodeWithTag(writer, 1, value.bottom_button)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode, running from the unknown bytes down through tag 9 to tag 1,
        // because this writer prepends.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          Border.ADAPTER.encodeWithTag(writer, 6, value.border)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          Gradient.ADAPTER.encodeWithTag(writer, 4, value.bg_gradient)
          Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
          Button.ADAPTER.encodeWithTag(writer, 1, value.bottom_button)
        }

        // Fields start at their defaults, so a missing tag leaves null, an empty list or 0.0. Each
        // tag 2 appends one result, and a message tag seen twice keeps only the later value.
        override fun decode(reader: ProtoReader): Item {
          var bottom_button: Button? = null
          val results = mutableListOf<SnippetResponse>()
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          var corner_radius: Double = 0.0
          var border: Border? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bottom_button = Button.ADAPTER.decode(reader)
              2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              5 -> corner_radius = DOUBLE.decode(reader)
              6 -> border = Border.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            bottom_button = bottom_button,
            results = results,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            corner_radius = corner_radius,
            border = border,
            click_action = click_action,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message that is present and every result through their adapters, and
        // clears the unknown bytes; corner_radius is a scalar and is copied as it is.
        override fun redact(`value`: Item): Item = value.copy(
          bottom_button = value.bottom_button?.let(Button.ADAPTER::redact),
          results = value.results.redactElements(SnippetResponse.ADAPTER),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels an item through Item.ADAPTER, so a parcelled item round-trips its unknown bytes as
      // well.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
