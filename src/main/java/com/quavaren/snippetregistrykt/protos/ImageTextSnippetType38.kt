/*
 * Holds an immutable proto3 message made of a repeated list of Item entries, and the ProtoAdapter
 * objects that turn both types into bytes and back. Decoding enters at the outer ADAPTER, which
 * hands every tag-1 field to Item.ADAPTER, which in turn calls the adapters of the nested message
 * types; encoding follows the same chain the other way. Fields with tags the adapters do not know
 * are kept as raw bytes in unknownFields and written back after the known fields, so they survive
 * a decode and encode round trip. Both classes cache their hash in the inherited hashCode field
 * and become Parcelable through a CREATOR built from their adapter.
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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Immutable message whose only known field is the repeated items list at tag 1; an empty list is
 * both the default and what decode yields when no tag-1 field appears in the input.
 */
public class ImageTextSnippetType38(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType38${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType38, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builds a new message instead of changing this one, passing the same list object to the
   * constructor, so the copy and the original share that list reference.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType38 = ImageTextSnippetType38(items, unknownFields)

  /**
   * unknownFields is compared first, so two messages with equal items but different preserved
   * unknown bytes are not equal; list equality is element by element and depends on order.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType38) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; a message
   * whose hash really works out to 0 is therefore recomputed on every call. The value is
   * unknownFields.hashCode() * 37 + items.hashCode().
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  @Deprecated(
    message = """
      Builders are deprecated and only available in a javaInterop build;
      see https://square.github.io/wire/wire_compiler/#kotlin""",
    level = DeprecationLevel.ERROR,
  )
  /**
   * Always throws; the ERROR deprecation level also stops Kotlin callers from compiling a call to
   * it, so use copy to derive changed messages.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * items is left out when empty, so a default message prints as ImageTextSnippetType38{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType38{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the list. Every message-typed field is nullable, with null meaning absent, while
   * corner_radius is a non-null Double defaulting to 0.0; because the adapter never writes 0.0 and
   * decode starts from 0.0, an unset radius and an explicit 0.0 read back the same.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val rating_tag: RatingData? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val subtitle_2: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val button: Button? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 12,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 11,
    )
    public val border: Border? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Named defaults let a caller change just one field, for example item.copy(title = null) drops
    // the title and keeps every other field, unknownFields included.
    public fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      rating_tag: RatingData? = this.rating_tag,
      subtitle_2: Text? = this.subtitle_2,
      button: Button? = this.button,
      bg_color: Color? = this.bg_color,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      corner_radius: Double = this.corner_radius,
      border: Border? = this.border,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_image, title, subtitle, rating_tag, subtitle_2, button, bg_color, identity,
        snippet_common_data, click_action, corner_radius, border, unknownFields)

    // Since corner_radius is statically a Double, != here follows IEEE 754: -0.0 equals 0.0 and
    // NaN never equals NaN, though the identity check at the top still makes an item equal to
    // itself.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (rating_tag != other.rating_tag) return false
      if (subtitle_2 != other.subtitle_2) return false
      if (button != other.button) return false
      if (bg_color != other.bg_color) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (corner_radius != other.corner_radius) return false
      if (border != other.border) return false
      return true
    }

    // Folds the fields in declaration order with multiplier 37, a null field adding 0, so the
    // position of a value matters: two items that only swap their title and subtitle usually hash
    // differently. Caching works as in the outer class, with 0 meaning not computed.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (rating_tag?.hashCode() ?: 0)
        result = result * 37 + (subtitle_2?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (border?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    @Deprecated(
      message = """
        Builders are deprecated and only available in a javaInterop build;
        see https://square.github.io/wire/wire_compiler/#kotlin""",
      level = DeprecationLevel.ERROR,
    )
    // Always throws, like the outer newBuilder; copy is the way to derive a changed Item.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // corner_radius is printed even at 0.0, while null fields are skipped, so Item() prints as
    // Item{corner_radius=0.0}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (rating_tag != null) result += """rating_tag=$rating_tag"""
      if (subtitle_2 != null) result += """subtitle_2=$subtitle_2"""
      if (button != null) result += """button=$button"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      result += """corner_radius=$corner_radius"""
      if (border != null) result += """border=$border"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * LENGTH_DELIMITED means an Item nested in another message is written as a length-prefixed
       * field; the type URL and PROTO_3 syntax describe the schema message this adapter serves.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType38.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with both encode methods, because writers use this size for the
        // length prefix of an enclosing field. Each present field counts its tag, any length
        // prefix and its payload, and the unknown bytes count at their raw size.
        public override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.rating_tag != null) size += RatingData.ADAPTER.encodedSizeWithTag(4,
              value.rating_tag)
          if (value.subtitle_2 != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle_2)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(6, value.button)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          if (value.click_action != null) size +=
              ClickAction.ADAPTER.encodedSizeWithTag(10, value.click_action)
          // DOUBLE is a fixed 64-bit field, so a nonzero radius adds 9 bytes: one key byte, since
          // (11 shl 3) or 1 = 89 fits in a varint byte, plus 8 payload bytes. equals(0.0) is a
          // boxed comparison, so -0.0 and NaN count as nonzero and are written.
          if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(11,
              value.corner_radius)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(12, value.border)
          return size
        }

        // Writes present fields in ascending tag order and appends the unknown bytes last; the
        // skip conditions must match encodedSize, or the enclosing length prefix will be wrong.
        public override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 4, value.rating_tag)
          if (value.subtitle_2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle_2)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.button)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
              value.click_action)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11,
              value.corner_radius)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 12, value.border)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end toward the front, so the calls run in
        // reverse order, unknown bytes first and then tags 12 down to 1, to give the same byte
        // layout as the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 12, value.border)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 11,
              value.corner_radius)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 10,
              value.click_action)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 6, value.button)
          if (value.subtitle_2 != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle_2)
          if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 4, value.rating_tag)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Each local starts at its proto3 default, so a missing tag yields null or 0.0. If a tag
        // occurs more than once, the later value replaces the earlier one, since each branch
        // assigns rather than merges.
        public override fun decode(reader: ProtoReader): Item {
          var left_image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var rating_tag: RatingData? = null
          var subtitle_2: Text? = null
          var button: Button? = null
          var bg_color: Color? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var corner_radius: Double = 0.0
          var border: Border? = null
          // forEachTag calls the lambda once per field and returns the bytes gathered by
          // readUnknownField for any tag from 13 upward or other unknown numbers, which become the
          // new item's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> rating_tag = RatingData.ADAPTER.decode(reader)
              5 -> subtitle_2 = Text.ADAPTER.decode(reader)
              6 -> button = Button.ADAPTER.decode(reader)
              7 -> bg_color = Color.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              10 -> click_action = ClickAction.ADAPTER.decode(reader)
              11 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
              12 -> border = Border.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments tie each local to its constructor parameter, so reordering the
          // declared fields cannot silently swap values of the same type such as title and
          // subtitle.
          return Item(
            left_image = left_image,
            title = title,
            subtitle = subtitle,
            rating_tag = rating_tag,
            subtitle_2 = subtitle_2,
            button = button,
            bg_color = bg_color,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            corner_radius = corner_radius,
            border = border,
            unknownFields = unknownFields
          )
        }

        // Each present nested message goes through its own adapter's redact and the unknown bytes
        // are dropped; corner_radius is not passed to copy, so it keeps its value, and null fields
        // stay null.
        public override fun redact(`value`: Item): Item = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
          subtitle_2 = value.subtitle_2?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      /**
       * The Parcelable.Creator is built from ADAPTER, so writing an Item to a parcel and reading
       * it back uses the same encode and decode as the wire format.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    /**
     * Adapter for the outer message; it holds no field state of its own and delegates every
     * element of items to Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType38> = object :
        ProtoAdapter<ImageTextSnippetType38>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType38::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType38", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated writes each element as its own tag-1 field, since message fields are not
      // packed. For example, two items that each encode to 5 bytes cost 1 key byte plus 1 length
      // byte plus 5 each, 14 bytes in all before the unknown bytes; an empty list adds nothing.
      public override fun encodedSize(`value`: ImageTextSnippetType38): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes the list and then the unknown bytes, the same order encodedSize assumes.
      public override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType38) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encoder, because this writer builds output from the back.
      public override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType38) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 field appends one decoded Item, so input order is preserved and repeated or
      // identical entries are all kept; any other tag is saved as unknown bytes.
      public override fun decode(reader: ProtoReader): ImageTextSnippetType38 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType38(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, so nested messages inside
      // each item are redacted too, and the outer unknown bytes are cleared.
      public override fun redact(`value`: ImageTextSnippetType38): ImageTextSnippetType38 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels the outer message through ADAPTER, so its items travel as encoded bytes and are
     * decoded again on read.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType38> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
