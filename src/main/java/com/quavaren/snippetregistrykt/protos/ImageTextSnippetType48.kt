/*
 * Models a proto3 message that carries a repeated list of Item entries, where each Item groups
 * optional text, rating, tag, click-action, styling and identity sub-messages with a corner radius
 * double. Both classes are immutable AndroidMessage values. Each one's companion ADAPTER does all
 * size computation, encoding, decoding and redaction, and CREATOR lets Android parcel them through
 * that same adapter. The outer adapter hands each list element to Item.ADAPTER, and Item.ADAPTER
 * hands each sub-message to that type's own adapter. Field numbers met during decode that neither
 * class knows are kept as unknownFields bytes and written back out on encode, so a
 * decode-then-encode round trip keeps them.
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
 * The only schema field is the items list. A message with no items is valid and encodes to nothing
 * beyond its preserved unknown bytes.
 */
public class ImageTextSnippetType48(
  items: List<ImageTextSnippetType48.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType48, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType48\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The value is passed through immutableCopyOf before it is stored, so the message exposes a
   * read-only list rather than the caller's reference. An absent field decodes, compares and
   * hashes as an empty list, never as null.
   */
  public val items: List<ImageTextSnippetType48.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and it always throws. To change a value, call copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType48) return false
    // Unknown bytes count toward equality. Two messages with the same items but different
    // preserved unknown fields are therefore unequal.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and 0 means it has not been computed yet. If the
    // computed hash happens to be 0, the method recomputes it on every call, which gives the same
    // answer but skips the cache.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The result is the hash of unknownFields times 37, plus the list hash. For example, hashes
      // of 2 and 5 give 2*37+5 = 79.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as ImageTextSnippetType48{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType48{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance. Any argument left out keeps this instance's current value.
   */
  public fun copy(
    items: List<ImageTextSnippetType48.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType48 = ImageTextSnippetType48(items, unknownFields)

  public companion object {
    // Messages are length-delimited on the wire. That lets this one nest inside other messages and
    // lets each Item nest inside this one.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType48> = object : ProtoAdapter<ImageTextSnippetType48>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType48::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType48",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType48): Int {
        var size = value.unknownFields.size
        // asRepeated gives each item its own tag-1 record with a length prefix, and the sizes add
        // up across all items. An empty list adds 0.
        size += ImageTextSnippetType48.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The forward writer emits the known field first and the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType48) {
        ImageTextSnippetType48.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start. The calls therefore
      // come in reverse order, unknown bytes first, and the result has the same byte layout as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType48) {
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType48.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType48 {
        // Each tag-1 record adds one Item, so entries collect in the order they appear on the
        // wire.
        val items = mutableListOf<ImageTextSnippetType48.Item>()
        // forEachTag returns the raw bytes of every field that was passed to readUnknownField, and
        // those bytes become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Item.ADAPTER.decode reads just the bytes of this length-delimited record and then
            // returns control to the loop.
            1 -> items.add(ImageTextSnippetType48.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType48(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every Item is redacted through its own adapter, and all unknown bytes are dropped.
      override fun redact(`value`: ImageTextSnippetType48): ImageTextSnippetType48 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType48.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels a message through ADAPTER's encoding, so Parcelable and wire forms use the same
    // bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType48> = AndroidMessage.newCreator(ADAPTER)

    // The class's serial version is fixed at 0.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every sub-message field is nullable and defaults to null, meaning absent. corner_radius is a
   * plain double that defaults to 0.0, so an unset radius and an explicit 0.0 cannot be told
   * apart.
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
    public val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
      schemaIndex = 3,
    )
    public val rating: RatingData? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 4,
    )
    public val bottom_tag: Tag? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 7,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 8,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 9,
    )
    public val snippet_bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 10,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 11,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, just like the outer class's newBuilder. Use copy to change fields.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // The checks stop at the first field that differs. unknownFields is checked first, so
      // differing unknown bytes alone make two items unequal.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      if (rating != other.rating) return false
      if (bottom_tag != other.bottom_tag) return false
      if (click_action != other.click_action) return false
      if (corner_radius != other.corner_radius) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (snippet_bg_gradient != other.snippet_bg_gradient) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same caching scheme as the outer class: the value is folded in times 37 in tag
      // order, and each null sub-message adds 0.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle1?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.rating?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_tag?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        // Double.hashCode works from the number's bit pattern, so the radius adds to the hash like
        // any other field.
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + (this.border?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle1 != null) result += """subtitle1=${this.subtitle1}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.rating != null) result += """rating=${this.rating}"""
      if (this.bottom_tag != null) result += """bottom_tag=${this.bottom_tag}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      // The radius is printed even when it is 0.0. An Item with nothing set prints as
      // Item{corner_radius=0.0}.
      result += """corner_radius=${this.corner_radius}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      if (this.border != null) result += """border=${this.border}"""
      if (this.snippet_bg_gradient != null) result += """snippet_bg_gradient=${this.snippet_bg_gradient}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so callers name only the fields they want to
    // change. unknownFields carries over unless it is replaced.
    public fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      rating: RatingData? = this.rating,
      bottom_tag: Tag? = this.bottom_tag,
      click_action: ClickAction? = this.click_action,
      corner_radius: Double = this.corner_radius,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      snippet_bg_gradient: Gradient? = this.snippet_bg_gradient,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle1, subtitle2, rating, bottom_tag, click_action, corner_radius, bg_color, border, snippet_bg_gradient, identity, snippet_common_data, unknownFields)

    public companion object {
      // Wire finds this adapter by reflection through the adapter strings in the field
      // annotations, and the outer class's decode and encode call it directly.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType48.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          // The sizes are added in tag order. The total must match exactly what encode writes,
          // because a parent message uses it as this item's length prefix.
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)
          size += RatingData.ADAPTER.encodedSizeWithTag(4, value.rating)
          size += Tag.ADAPTER.encodedSizeWithTag(5, value.bottom_tag)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          // The zero radius is left out under proto3 rules. A nonzero radius such as 8.0 adds 9
          // bytes: one key byte, since (7<<3)|1 = 57 fits in a single byte, plus an 8-byte fixed64
          // value.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(7, value.corner_radius)
          size += Color.ADAPTER.encodedSizeWithTag(8, value.bg_color)
          size += Border.ADAPTER.encodedSizeWithTag(9, value.border)
          size += Gradient.ADAPTER.encodedSizeWithTag(10, value.snippet_bg_gradient)
          size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order, and the preserved unknown bytes go last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          RatingData.ADAPTER.encodeWithTag(writer, 4, value.rating)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.bottom_tag)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          // This uses the same zero check as encodedSize. If the two differed, the written bytes
          // would not match the length prefix the parent computed.
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 7, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 9, value.border)
          Gradient.ADAPTER.encodeWithTag(writer, 10, value.snippet_bg_gradient)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Writing back to front, so the unknown bytes come first and tags run from 12 down to 1.
        // The finished buffer matches the forward layout.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          Gradient.ADAPTER.encodeWithTag(writer, 10, value.snippet_bg_gradient)
          Border.ADAPTER.encodeWithTag(writer, 9, value.border)
          Color.ADAPTER.encodeWithTag(writer, 8, value.bg_color)
          // Same zero-radius skip as the forward path.
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 7, value.corner_radius)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          Tag.ADAPTER.encodeWithTag(writer, 5, value.bottom_tag)
          RatingData.ADAPTER.encodeWithTag(writer, 4, value.rating)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each local starts at its field's default, so a tag that is missing from the input comes
        // out as null or 0.0.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          var rating: RatingData? = null
          var bottom_tag: Tag? = null
          var click_action: ClickAction? = null
          var corner_radius: Double = 0.0
          var bg_color: Color? = null
          var border: Border? = null
          var snippet_bg_gradient: Gradient? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each case assigns its field, so if a tag appears twice the later record replaces
              // the earlier value.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> subtitle2 = Text.ADAPTER.decode(reader)
              4 -> rating = RatingData.ADAPTER.decode(reader)
              5 -> bottom_tag = Tag.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              // DOUBLE reads an 8-byte fixed64 value. An explicit 0.0 on the wire decodes to the
              // same result as a missing tag.
              7 -> corner_radius = DOUBLE.decode(reader)
              8 -> bg_color = Color.ADAPTER.decode(reader)
              9 -> border = Border.ADAPTER.decode(reader)
              10 -> snippet_bg_gradient = Gradient.ADAPTER.decode(reader)
              11 -> identity = Identity.ADAPTER.decode(reader)
              12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The fields are passed by name, so changing the field order in the constructor cannot
          // swap values by accident.
          return Item(
            title = title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            rating = rating,
            bottom_tag = bottom_tag,
            click_action = click_action,
            corner_radius = corner_radius,
            bg_color = bg_color,
            border = border,
            snippet_bg_gradient = snippet_bg_gradient,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redaction runs on each present sub-message and drops the unknown bytes. corner_radius is
        // not passed to copy, so it keeps its value.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          rating = value.rating?.let(RatingData.ADAPTER::redact),
          bottom_tag = value.bottom_tag?.let(Tag.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          snippet_bg_gradient = value.snippet_bg_gradient?.let(Gradient.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Uses the same ADAPTER-backed parceling as the outer CREATOR, applied to a single Item.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Kept at 0, the same as the outer class.
      private const val serialVersionUID: Long = 0L
    }
  }
}
