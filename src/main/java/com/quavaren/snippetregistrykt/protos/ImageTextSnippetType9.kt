/*
 * Defines a proto3 message that holds a repeated list of nested Item messages, each of which holds
 * up to nine optional sub-messages, such as texts, an icon, an image, a toggle button, a click
 * action and shared snippet data. Each class pairs an immutable value type with a companion
 * ProtoAdapter. Decode walks the wire tags and rebuilds the object, while encodedSize and the two
 * encode overloads write the fields back under the same tag numbers. Fields this schema does not
 * know are kept as raw bytes in unknownFields and written out after the known fields, so they
 * survive a decode and re-encode. CREATOR sends Android parceling through that same adapter.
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
 * The constructor takes items as a plain parameter and stores it in the body, so the list passes
 * through immutableCopyOf before it is kept. unknownFields and ADAPTER are handed to
 * AndroidMessage, which ties every instance to the companion adapter below.
 */
public class ImageTextSnippetType9(
  items: List<ImageTextSnippetType9.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType9, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 and the REPEATED label must stay in step with the adapter, which writes every element
   * under tag 1 and appends one element per tag-1 record when decoding. The adapter string names
   * the nested Item companion by its binary class name, which is why the dollar sign is escaped.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType9\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * An empty list is the absent state for this repeated field: toString omits it, and the repeated
   * adapter writes nothing for it.
   */
  public val items: List<ImageTextSnippetType9.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * DeprecationLevel.HIDDEN keeps this out of reach from Kotlin source, and any call that still
   * reaches it throws AssertionError. Build new values with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Identity is checked first, then the type, then the retained unknown bytes, and last the item
   * list. List equality compares Item elements pairwise in order, so two messages that differ only
   * in unparsed bytes or in item order are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType9) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cache slot on the base message, and 0 means not yet computed; the class
    // is immutable, so storing the first result is sound. A hash that really comes out as 0 is
    // simply recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes with multiplier 37 in Int arithmetic, so overflow wraps silently. For example, an
      // unknownFields hash of 2 and an items hash of 5 give 2*37+5 = 79.
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-empty list is printed, so a message with no items prints as
    // ImageTextSnippetType9{}, and unknown bytes never appear in the output.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ImageTextSnippetType9{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance in which omitted arguments keep the current values. A passed list goes
   * back through the constructor and its immutableCopyOf.
   */
  public fun copy(
    items: List<ImageTextSnippetType9.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextSnippetType9 = ImageTextSnippetType9(items, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that, when nested, this message is written as a length-prefixed
    // record. The type URL, PROTO_3 syntax and source proto path are metadata carried by the
    // adapter, which is shared by every instance and by CREATOR.
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType9> = object : ProtoAdapter<ImageTextSnippetType9>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType9::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType9",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: ImageTextSnippetType9): Int {
        // Starts from the raw unknown byte count and adds the tagged size of every Item. An empty
        // list adds 0, so a message with no items and no unknown bytes has size 0.
        var size = value.unknownFields.size
        size += ImageTextSnippetType9.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType9) {
        // The forward writer emits the known field first and the unknown bytes last, which is the
        // layout encodedSize measured.
        ImageTextSnippetType9.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType9) {
        // ReverseProtoWriter fills its output from the end backwards, so these calls run opposite
        // to the forward encode. That yields the same byte layout: items first in the output and
        // unknown bytes last.
        writer.writeBytes(value.unknownFields)
        ImageTextSnippetType9.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ImageTextSnippetType9 {
        // Each tag-1 record decodes exactly one Item and appends it. Items that arrive in
        // non-adjacent records therefore still end up in arrival order.
        val items = mutableListOf<ImageTextSnippetType9.Item>()
        // forEachTag reads tags until the message ends and returns whatever readUnknownField
        // gathered, so unrecognised tags are carried into the new object instead of being lost. An
        // exception from a nested Item decode propagates out of this call.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ImageTextSnippetType9.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType9(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item through its own adapter and drops all unknown bytes. This message has
      // no direct fields of its own to blank.
      override fun redact(`value`: ImageTextSnippetType9): ImageTextSnippetType9 = value.copy(
        items = value.items.redactElements(ImageTextSnippetType9.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parcels for this type are written and read back through ADAPTER's encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType9> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One list entry. Every field is an optional sub-message that defaults to null, with tags 1 to 9
   * in declaration order; null means the field is absent on the wire.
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
    public val icon: Icon? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 3,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ToggleButton#ADAPTER",
      schemaIndex = 4,
    )
    public val toggle_button: ToggleButton? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      schemaIndex = 6,
    )
    public val right_separator: SeparatorData? = null,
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
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      // Unknown bytes are compared before the nine fields, and each field uses the nested
      // message's own equals; two nulls count as equal.
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (icon != other.icon) return false
      if (image != other.image) return false
      if (toggle_button != other.toggle_button) return false
      if (click_action != other.click_action) return false
      if (right_separator != other.right_separator) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0 but still multiplies by 37, so position matters: swapping the title
        // and subtitle values generally changes the hash even though the same two Text objects are
        // present.
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle?.hashCode() ?: 0)
        result = result * 37 + (this.icon?.hashCode() ?: 0)
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.toggle_button?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.right_separator?.hashCode() ?: 0)
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Null fields are skipped and present ones print through their own toString, so the output
      // nests, for example Item{title=..., icon=...}.
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
      if (this.icon != null) result += """icon=${this.icon}"""
      if (this.image != null) result += """image=${this.image}"""
      if (this.toggle_button != null) result += """toggle_button=${this.toggle_button}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.right_separator != null) result += """right_separator=${this.right_separator}"""
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Any subset of fields can be replaced. Passing null explicitly clears a field, because null
    // is also the field's absent state.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      icon: Icon? = this.icon,
      image: Image? = this.image,
      toggle_button: ToggleButton? = this.toggle_button,
      click_action: ClickAction? = this.click_action,
      right_separator: SeparatorData? = this.right_separator,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, subtitle, icon, image, toggle_button, click_action, right_separator, identity, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType9.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          // Each encodedSizeWithTag contributes 0 for a null field, so only present sub-messages
          // add their tag, length prefix and body to the running total.
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Icon.ADAPTER.encodedSizeWithTag(3, value.icon)
          size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
          size += ToggleButton.ADAPTER.encodedSizeWithTag(5, value.toggle_button)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          size += SeparatorData.ADAPTER.encodedSizeWithTag(7, value.right_separator)
          size += Identity.ADAPTER.encodedSizeWithTag(8, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          return size
        }

        // Fields are written in ascending tag order 1 through 9, followed by the unknown bytes;
        // this must match the order encodedSize assumed.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          Image.ADAPTER.encodeWithTag(writer, 4, value.image)
          ToggleButton.ADAPTER.encodeWithTag(writer, 5, value.toggle_button)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.right_separator)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Mirrors the forward encode in reverse call order, because the reverse writer prepends;
          // the output still reads tag 1 first and unknown bytes last.
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 8, value.identity)
          SeparatorData.ADAPTER.encodeWithTag(writer, 7, value.right_separator)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          ToggleButton.ADAPTER.encodeWithTag(writer, 5, value.toggle_button)
          Image.ADAPTER.encodeWithTag(writer, 4, value.image)
          Icon.ADAPTER.encodeWithTag(writer, 3, value.icon)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): Item {
          // Every field starts as null, so a tag missing from the input leaves that field absent
          // in the result.
          var title: Text? = null
          var subtitle: Text? = null
          var icon: Icon? = null
          var image: Image? = null
          var toggle_button: ToggleButton? = null
          var click_action: ClickAction? = null
          var right_separator: SeparatorData? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // For a tag that appears more than once, the later decoded value replaces the
              // earlier one here rather than being combined with it.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> icon = Icon.ADAPTER.decode(reader)
              4 -> image = Image.ADAPTER.decode(reader)
              5 -> toggle_button = ToggleButton.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> right_separator = SeparatorData.ADAPTER.decode(reader)
              8 -> identity = Identity.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            subtitle = subtitle,
            icon = icon,
            image = image,
            toggle_button = toggle_button,
            click_action = click_action,
            right_separator = right_separator,
            identity = identity,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // ?.let keeps null fields null and runs each present field through its own adapter's
        // redact, so redaction reaches into every nested message. The unknown bytes are cleared.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          icon = value.icon?.let(Icon.ADAPTER::redact),
          image = value.image?.let(Image.ADAPTER::redact),
          toggle_button = value.toggle_button?.let(ToggleButton.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelling goes through the Item adapter, so each Item is carried as its encoded bytes.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
