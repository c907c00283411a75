/*
 * Defines a proto3 message holding a repeated list of Item messages. Each Item groups nullable
 * nested messages (texts, image, video data, button, tag, click action, toggle, identity, common
 * data) with a double corner radius. Both classes are immutable, and their companion ADAPTERs
 * size, encode forward and in reverse, decode and redact them; the outer adapter hands each list
 * element to Item.ADAPTER. A null field or a 0.0 radius is not written, and unrecognised tags are
 * kept in unknownFields and written after the known fields. Each class's Parcelable CREATOR is
 * built from its own adapter.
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

public class YouTubeSnippetType1(
  items: List<YouTubeSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<YouTubeSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.YouTubeSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument goes through immutableCopyOf, with "items" as its name, before it is
   * stored; every method reads this stored list, not the argument, and decode passes in a list it
   * has just built.
   */
  public val items: List<YouTubeSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; copy is the way to derive a
   * changed message.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YouTubeSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same items in a different order make the
    // messages unequal.
    if (items != other.items) return false
    return true
  }

  /**
   * Multiplying by 37 and adding the list hash makes the result depend on item order too. The
   * value is cached in the base class field, and 0 means not yet computed.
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
    // An empty list leaves the text as "YouTubeSnippetType1{}".
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "YouTubeSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * The items passed here go through the constructor again, so they are stored the same way as at
   * first construction.
   */
  public fun copy(
    items: List<YouTubeSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): YouTubeSnippetType1 = YouTubeSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<YouTubeSnippetType1> = object : ProtoAdapter<YouTubeSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      YouTubeSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: YouTubeSnippetType1): Int {
        var size = value.unknownFields.size
        // Messages are never packed, so each item becomes its own tag-1 record of key, length
        // prefix and body. Two items of 10 bytes each cost 2 × (1 + 1 + 10) = 24 bytes, and an
        // empty list adds 0.
        size += YouTubeSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: YouTubeSnippetType1) {
        // Items are written in list order, before the unknown fields.
        YouTubeSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknown fields go first here to land last in
      // the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: YouTubeSnippetType1) {
        writer.writeBytes(value.unknownFields)
        YouTubeSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): YouTubeSnippetType1 {
        // Each tag-1 record appends one Item, so repeated records build up in wire order instead
        // of replacing each other.
        val items = mutableListOf<YouTubeSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(YouTubeSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return YouTubeSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER's redact on every element, and the outer unknown fields
      // are dropped as well.
      override fun redact(`value`: YouTubeSnippetType1): YouTubeSnippetType1 = value.copy(
        items = value.items.redactElements(YouTubeSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels made through this creator are decoded by ADAPTER, so they follow the same field
    // rules as wire bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<YouTubeSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version of the message at 0.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds tags 1 to 12: every message field is nullable with a null default, and corner_radius is
   * the only scalar, labelled OMIT_IDENTITY with a default of 0.0.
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
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val thumbnail_image: Image? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val subtitle_2: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.YouTubeData#ADAPTER",
      schemaIndex = 4,
    )
    public val yt_data: YouTubeData? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 5,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 6,
    )
    public val bottom_left_tag: Tag? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 8,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 9,
    )
    public val toggle_button: ToggleButton? = null,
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
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError and is hidden from Kotlin; build changed items with copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // snippet_common_data and unknownFields are compared before the other fields; the order only
    // changes how soon a mismatch returns.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (thumbnail_image != other.thumbnail_image) return false
      if (subtitle != other.subtitle) return false
      if (subtitle_2 != other.subtitle_2) return false
      if (yt_data != other.yt_data) return false
      if (button != other.button) return false
      if (bottom_left_tag != other.bottom_left_tag) return false
      if (corner_radius != other.corner_radius) return false
      if (click_action != other.click_action) return false
      if (toggle_button != other.toggle_button) return false
      if (identity != other.identity) return false
      return true
    }

    // A null field adds 0 and corner_radius adds its Double.hashCode; the result is cached in the
    // base class field, with 0 meaning not yet computed.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.thumbnail_image?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle_2?.hashCode() ?: 0)
        result = result * 37 + (this.yt_data?.hashCode() ?: 0)
        result = result * 37 + (this.button?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_left_tag?.hashCode() ?: 0)
        result = result * 37 + this.corner_radius.hashCode()
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.toggle_button?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.title != null) result += """title=${this.title}"""
      if (this.thumbnail_image != null) result += """thumbnail_image=${this.thumbnail_image}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.subtitle_2 != null) result += """subtitle_2=${this.subtitle_2}"""
      if (this.yt_data != null) result += """yt_data=${this.yt_data}"""
      if (this.button != null) result += """button=${this.button}"""
      if (this.bottom_left_tag != null) result += """bottom_left_tag=${this.bottom_left_tag}"""
      // corner_radius is always printed, even at 0.0, while the nullable fields appear only when
      // set.
      result += """corner_radius=${this.corner_radius}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.toggle_button != null) result += """toggle_button=${this.toggle_button}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps the current value, unknownFields included, and the new Item is
    // built through the constructor.
    public fun copy(
      title: Text? = this.title,
      thumbnail_image: Image? = this.thumbnail_image,
      subtitle: Text? = this.subtitle,
      subtitle_2: Text? = this.subtitle_2,
      yt_data: YouTubeData? = this.yt_data,
      button: Button? = this.button,
      bottom_left_tag: Tag? = this.bottom_left_tag,
      corner_radius: Double = this.corner_radius,
      click_action: ClickAction? = this.click_action,
      toggle_button: ToggleButton? = this.toggle_button,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, thumbnail_image, subtitle, subtitle_2, yt_data, button, bottom_left_tag, corner_radius, click_action, toggle_button, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.YouTubeSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Passing a null field to a message adapter's encodedSizeWithTag adds nothing, so unset
        // fields cost 0 bytes. Worked example: with only corner_radius 8.0 set and no unknown
        // fields, the size is 9, a 1-byte key plus an 8-byte fixed64.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.thumbnail_image)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle_2)
          size += YouTubeData.ADAPTER.encodedSizeWithTag(5, value.yt_data)
          size += Button.ADAPTER.encodedSizeWithTag(6, value.button)
          size += Tag.ADAPTER.encodedSizeWithTag(7, value.bottom_left_tag)
          // In Kotlin, -0.0 != 0.0 is false, so a radius of -0.0 counts as the default: it is not
          // written and decodes as 0.0.
          if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(8, value.corner_radius)
          size += ClickAction.ADAPTER.encodedSizeWithTag(9, value.click_action)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(10, value.toggle_button)
          size += Identity.ADAPTER.encodedSizeWithTag(11, value.identity)
          // The explicit null check gives the same result as the bare calls above, which already
          // skip a null value.
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(12, value.snippet_common_data)
          return size
        }

        // Fields go out in ascending tag order, 1 to 12, with the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Image.ADAPTER.encodeWithTag(writer, 2, value.thumbnail_image)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle_2)
          YouTubeData.ADAPTER.encodeWithTag(writer, 5, value.yt_data)
          Button.ADAPTER.encodeWithTag(writer, 6, value.button)
          Tag.ADAPTER.encodeWithTag(writer, 7, value.bottom_left_tag)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 8, value.corner_radius)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          ToggleButton.ADAPTER.encodeWithTag(writer, 10, value.toggle_button)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // The steps are reversed because the reverse writer prepends, which yields the same byte
        // order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 12, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 11, value.identity)
          ToggleButton.ADAPTER.encodeWithTag(writer, 10, value.toggle_button)
          ClickAction.ADAPTER.encodeWithTag(writer, 9, value.click_action)
          if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 8, value.corner_radius)
          Tag.ADAPTER.encodeWithTag(writer, 7, value.bottom_left_tag)
          Button.ADAPTER.encodeWithTag(writer, 6, value.button)
          YouTubeData.ADAPTER.encodeWithTag(writer, 5, value.yt_data)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle_2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          Image.ADAPTER.encodeWithTag(writer, 2, value.thumbnail_image)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each field starts at null or 0.0, so a tag missing from the input leaves the default. A
        // tag that appears twice keeps its last decoded value; nested messages are replaced here,
        // not merged.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var thumbnail_image: Image? = null
          var subtitle: Text? = null
          var subtitle_2: Text? = null
          var yt_data: YouTubeData? = null
          var button: Button? = null
          var bottom_left_tag: Tag? = null
          var corner_radius: Double = 0.0
          var click_action: ClickAction? = null
          var toggle_button: ToggleButton? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> thumbnail_image = Image.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle_2 = Text.ADAPTER.decode(reader)
              5 -> yt_data = YouTubeData.ADAPTER.decode(reader)
              6 -> button = Button.ADAPTER.decode(reader)
              7 -> bottom_left_tag = Tag.ADAPTER.decode(reader)
              // The radius is read as a fixed 64-bit double, the same format that encode writes
              // for tag 8.
              8 -> corner_radius = DOUBLE.decode(reader)
              9 -> click_action = ClickAction.ADAPTER.decode(reader)
              10 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              11 -> identity = Identity.ADAPTER.decode(reader)
              12 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            thumbnail_image = thumbnail_image,
            subtitle = subtitle,
            subtitle_2 = subtitle_2,
            yt_data = yt_data,
            button = button,
            bottom_left_tag = bottom_left_tag,
            corner_radius = corner_radius,
            click_action = click_action,
            toggle_button = toggle_button,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each set nested message is redacted by its own adapter and null ones stay null;
        // corner_radius is kept as it is, and unknown fields are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          thumbnail_image = value.thumbnail_image?.let(Image.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle_2 = value.subtitle_2?.let(Text.ADAPTER::redact),
          yt_data = value.yt_data?.let(YouTubeData.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          bottom_left_tag = value.bottom_left_tag?.let(Tag.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels read through this creator are decoded by Item.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
