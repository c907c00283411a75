/*
 * Models a rail as an ordered list of Item messages, each a bundle of twelve optional nested
 * messages such as texts, an image, media, a colour, a border and a click action, and converts
 * both levels to and from protobuf bytes, parcels and text. The outer ADAPTER writes each item as
 * its own field-1 record through Item.ADAPTER.asRepeated(), and decode appends every field-1
 * record in arrival order, so item order survives a round trip. Item.ADAPTER hands each nested
 * field to that type's own ADAPTER for sizing, writing, reading and redaction. At both levels
 * equals and hashCode take unknownFields into account and redact drops them.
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
 * The items parameter is not itself the property; the body stores it through immutableCopyOf under
 * the label "items", and every member below reads only that stored list.
 */
public class RailSnippetType1(
  items: List<RailSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RailSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.RailSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Field 1 is REPEATED: an empty list writes no bytes at all, decodes back as an empty list, and
   * is left out of toString.
   */
  public val items: List<RailSnippetType1.Item> = immutableCopyOf("items", items)

  /**
   * newBuilder is hidden from Kotlin and always throws AssertionError; changed instances are made
   * with copy instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Items are compared element by element in order, so the same items in a different order make
   * two rails unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RailSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Combines the unknownFields hash h with the list hash L as h * 37 + L; L is built from each
   * Item's own cached hashCode, so the first call visits every item once and later calls return
   * the cached value unless it came out as 0.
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
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "RailSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<RailSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): RailSnippetType1 = RailSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RailSnippetType1> = object : ProtoAdapter<RailSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      RailSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.RailSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The repeated adapter sums, for each item, a key for field 1, a length prefix and that
      // item's own encodedSize; with no items and no unknown fields the result is 0.
      override fun encodedSize(`value`: RailSnippetType1): Int {
        var size = value.unknownFields.size
        size += RailSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RailSnippetType1) {
        RailSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go into the reverse buffer first so that they end up after the items,
      // matching the layout of the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: RailSnippetType1) {
        writer.writeBytes(value.unknownFields)
        RailSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Collects into a local mutable list that the constructor passes through immutableCopyOf
      // before storing; each tag-1 record is decoded as one Item and appended, and any other tag
      // is kept as unknown bytes.
      override fun decode(reader: ProtoReader): RailSnippetType1 {
        val items = mutableListOf<RailSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(RailSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RailSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, so each item has its nested
      // messages redacted and loses its own unknown bytes, and the rail's unknownFields is emptied
      // as well.
      override fun redact(`value`: RailSnippetType1): RailSnippetType1 = value.copy(
        items = value.items.redactElements(RailSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels carry a rail through ADAPTER, so it crosses a Parcel in its protobuf encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<RailSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Every field is a nullable nested message: null means absent, is skipped by sizing, encoding
   * and toString, and decodes back as null. title, subtitle, subtitle2, subtitle3 and right_title
   * all use Text.ADAPTER, so only their tag numbers 2, 4, 5, 6 and 7 tell them apart on the wire;
   * a tag mixed up between encode and decode would move text between fields without any error.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      schemaIndex = 0,
    )
    public val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 2,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 4,
    )
    public val subtitle2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 5,
    )
    public val subtitle3: Text? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 6,
    )
    public val right_title: Text? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 7,
    )
    public val toggle_button: ToggleButton? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 8,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      schemaIndex = 9,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 10,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 11,
    )
    public val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Hidden from Kotlin and always throws AssertionError; use copy to derive a changed Item.
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first, then the twelve fields in tag order using each nested type's
    // equals; the first difference returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (media != other.media) return false
      if (title != other.title) return false
      if (image != other.image) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (subtitle3 != other.subtitle3) return false
      if (right_title != other.right_title) return false
      if (toggle_button != other.toggle_button) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      return true
    }

    // Starts from the unknownFields hash and folds in the twelve fields in tag order, each step
    // being result * 37 plus the field's hash with null counting as 0; the result is kept in the
    // inherited cache slot and reused while it is non-zero.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.media?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle2?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle3?.hashCode() ?: 0)
        result = result * 37 + (this.right_title?.hashCode() ?: 0)
        result = result * 37 + (this.toggle_button?.hashCode() ?: 0)
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + (this.border?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Lists only non-null fields in tag order, so an empty Item prints as Item{} and one holding
    // just a title prints as Item{title=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.media != null) result += """media=${this.media}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.image != null) result += """image=${this.image}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.subtitle2 != null) result += """subtitle2=${this.subtitle2}"""
      if (this.subtitle3 != null) result += """subtitle3=${this.subtitle3}"""
      if (this.right_title != null) result += """right_title=${this.right_title}"""
      if (this.toggle_button != null) result += """toggle_button=${this.toggle_button}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      if (this.border != null) result += """border=${this.border}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Keeps every field and the unknown bytes unless a value is passed; passing null for a field
    // removes it from the new Item.
    public fun copy(
      media: Media? = this.media,
      title: Text? = this.title,
      image: Image? = this.image,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      subtitle3: Text? = this.subtitle3,
      right_title: Text? = this.right_title,
      toggle_button: ToggleButton? = this.toggle_button,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(media, title, image, subtitle, subtitle2, subtitle3, right_title, toggle_button, bg_color, border, click_action, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.RailSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and, for each non-null field, a one-byte key (tags 1 to 12 all
        // fit in one byte), a length prefix and the nested message's size; a null field adds 0.
        // For example an Item whose only field is a title encoding to 10 bytes sizes to 1 + 1 + 10
        // = 12.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle2)
          size += Text.ADAPTER.encodedSizeWithTag(6, value.subtitle3)
          size += Text.ADAPTER.encodedSizeWithTag(7, value.right_title)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(8, value.toggle_button)
          size += Color.ADAPTER.encodedSizeWithTag(9, value.bg_color)
          size += Border.ADAPTER.encodedSizeWithTag(10, value.border)
          size += ClickAction.ADAPTER.encodedSizeWithTag(11, value.click_action)
          size += Identity.ADAPTER.encodedSizeWithTag(12, value.identity)
          return size
        }

        // Writes fields in ascending tag order and appends unknown bytes last; the length prefix
        // an enclosing writer puts before this Item comes from encodedSize, so the two must cover
        // exactly the same fields.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Text.ADAPTER.encodeWithTag(writer, 7, value.right_title)
          ToggleButton.ADAPTER.encodeWithTag(writer, 8, value.toggle_button)
          Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 10, value.border)
          ClickAction.ADAPTER.encodeWithTag(writer, 11, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode from tag 12 down to tag 1, with unknown bytes first, because
        // the reverse writer builds the output from its end.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Identity.ADAPTER.encodeWithTag(writer, 12, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 11, value.click_action)
          Border.ADAPTER.encodeWithTag(writer, 10, value.border)
          Color.ADAPTER.encodeWithTag(writer, 9, value.bg_color)
          ToggleButton.ADAPTER.encodeWithTag(writer, 8, value.toggle_button)
          Text.ADAPTER.encodeWithTag(writer, 7, value.right_title)
          Text.ADAPTER.encodeWithTag(writer, 6, value.subtitle3)
          Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle)
          Image.ADAPTER.encodeWithTag(writer, 3, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // Each recognised tag overwrites its local variable, so a repeated tag keeps its last
        // value and a field never seen stays null; unrecognised tags are kept as unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var media: Media? = null
          var title: Text? = null
          var image: Image? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          var subtitle3: Text? = null
          var right_title: Text? = null
          var toggle_button: ToggleButton? = null
          var bg_color: Color? = null
          var border: Border? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> image = Image.ADAPTER.decode(reader)
              4 -> subtitle = Text.ADAPTER.decode(reader)
              5 -> subtitle2 = Text.ADAPTER.decode(reader)
              6 -> subtitle3 = Text.ADAPTER.decode(reader)
              7 -> right_title = Text.ADAPTER.decode(reader)
              8 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              9 -> bg_color = Color.ADAPTER.decode(reader)
              10 -> border = Border.ADAPTER.decode(reader)
              11 -> click_action = ClickAction.ADAPTER.decode(reader)
              12 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            media = media,
            title = title,
            image = image,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            subtitle3 = subtitle3,
            right_title = right_title,
            toggle_button = toggle_button,
            bg_color = bg_color,
            border = border,
            click_action = click_action,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message through its own adapter, leaves null fields null,
        // and clears this Item's unknown bytes.
        override fun redact(`value`: Item): Item = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          subtitle3 = value.subtitle3?.let(Text.ADAPTER::redact),
          right_title = value.right_title?.let(Text.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
