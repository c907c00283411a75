/*
 * Models a message with optional title, button, separator, rating tag and common data, plus a
 * repeated list of Item rows in which each Item can carry a ProgressBar. A ProgressBar holds a
 * progress string, a list of colors and an optional background color. Each of the three classes
 * pairs an immutable value type with a Wire ProtoAdapter in its companion object. decode walks the
 * tags of the input, fills local variables and lists, and passes them to the constructor, while
 * encode writes the known fields by tag and then the preserved unknown bytes. The outer list
 * property is declared in the body rather than the constructor so that immutableCopyOf can wrap
 * the argument. Redaction recurses through the nested adapters and clears unknown bytes at every
 * level.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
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
 * Constructor parameters follow tag order 1 to 6, with the plain items parameter in third place.
 * Positional calls such as the one in copy depend on that order.
 */
public class HistogramSnippetType1(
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
  items: List<HistogramSnippetType1.Item> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
    schemaIndex = 3,
  )
  public val separator: SeparatorData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
    schemaIndex = 4,
  )
  public val rating_tag: RatingData? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 5,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HistogramSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * immutableCopyOf wraps the passed list, including the mutable list decode fills, into the
   * read-only value this property exposes. It is tagged 3 even though it is declared here.
   */
  public val items: List<HistogramSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HistogramSnippetType1) return false
    // Unknown bytes are compared first, then the known fields in tag order. Any single difference
    // makes the messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (button != other.button) return false
    if (items != other.items) return false
    if (separator != other.separator) return false
    if (rating_tag != other.rating_tag) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, where 0 means uncomputed. The six fields are folded
   * in tag order as result*37 plus the field hash, with 0 for each null field and the list hash
   * for items.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.button?.hashCode() ?: 0)
      result = result * 37 + this.items.hashCode()
      result = result * 37 + (this.separator?.hashCode() ?: 0)
      result = result * 37 + (this.rating_tag?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and a non-empty items list are printed, so a default instance shows
   * HistogramSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.title != null) result += """title=${this.title}"""
    if (this.button != null) result += """button=${this.button}"""
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    if (this.separator != null) result += """separator=${this.separator}"""
    if (this.rating_tag != null) result += """rating_tag=${this.rating_tag}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "HistogramSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value. The constructor call is positional, so adding or
   * reordering a field means updating both signatures together.
   */
  public fun copy(
    title: Text? = this.title,
    button: Button? = this.button,
    items: List<HistogramSnippetType1.Item> = this.items,
    separator: SeparatorData? = this.separator,
    rating_tag: RatingData? = this.rating_tag,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): HistogramSnippetType1 = HistogramSnippetType1(title, button, items, separator, rating_tag, snippet_common_data, unknownFields)

  public companion object {
    // Adapter for the outer message. Its nested fields are handled by the adapters of Text,
    // Button, Item, SeparatorData, RatingData and SnippetCommonData.
    @JvmField
    public val ADAPTER: ProtoAdapter<HistogramSnippetType1> = object : ProtoAdapter<HistogramSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      HistogramSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Null singular fields add 0 through encodedSizeWithTag and an empty list adds 0. A message
      // with every field at its default and no unknown bytes therefore sizes to 0.
      override fun encodedSize(`value`: HistogramSnippetType1): Int {
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
        size += HistogramSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
        size += SeparatorData.ADAPTER.encodedSizeWithTag(4, value.separator)
        size += RatingData.ADAPTER.encodedSizeWithTag(5, value.rating_tag)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
        return size
      }

      // Fields are written in ascending tag order, with the list expanding to one tag-3 record per
      // item. Null fields are skipped by encodeWithTag, and the unknown bytes come last.
      override fun encode(writer: ProtoWriter, `value`: HistogramSnippetType1) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        Button.ADAPTER.encodeWithTag(writer, 2, value.button)
        HistogramSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.separator)
        RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_tag)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse of the forward encode, because ReverseProtoWriter builds from the end: unknown
      // bytes, then tags 6 down to 1.
      override fun encode(writer: ReverseProtoWriter, `value`: HistogramSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
        RatingData.ADAPTER.encodeWithTag(writer, 5, value.rating_tag)
        SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.separator)
        HistogramSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
        Button.ADAPTER.encodeWithTag(writer, 2, value.button)
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Singular fields start as null and the list starts empty. A repeated singular tag keeps the
      // value decoded last.
      override fun decode(reader: ProtoReader): HistogramSnippetType1 {
        var title: Text? = null
        var button: Button? = null
        val items = mutableListOf<HistogramSnippetType1.Item>()
        var separator: SeparatorData? = null
        var rating_tag: RatingData? = null
        var snippet_common_data: SnippetCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> button = Button.ADAPTER.decode(reader)
            // Each tag-3 occurrence appends one Item, so rows keep their wire order.
            3 -> items.add(HistogramSnippetType1.Item.ADAPTER.decode(reader))
            4 -> separator = SeparatorData.ADAPTER.decode(reader)
            5 -> rating_tag = RatingData.ADAPTER.decode(reader)
            6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HistogramSnippetType1(
          title = title,
          button = button,
          items = items,
          separator = separator,
          rating_tag = rating_tag,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Every nested message and every list entry is redacted through its own adapter, nulls stay
      // null via ?.let, and unknownFields is emptied.
      override fun redact(`value`: HistogramSnippetType1): HistogramSnippetType1 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        button = value.button?.let(Button.ADAPTER::redact),
        items = value.items.redactElements(HistogramSnippetType1.Item.ADAPTER),
        separator = value.separator?.let(SeparatorData.ADAPTER::redact),
        rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator built from ADAPTER, so parceling goes through encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<HistogramSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One row of the list, with optional title at tag 1, right_tag at tag 2 and progress_bar at tag
   * 3.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 1,
    )
    val right_tag: Tag? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType1${'$'}ProgressBar#ADAPTER",
      schemaIndex = 2,
    )
    val progress_bar: HistogramSnippetType1.ProgressBar? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nested messages are compared with their own equals and nulls match each other. unknownFields
     * are checked last.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (title != other.title) return false
      if (right_tag != other.right_tag) return false
      if (progress_bar != other.progress_bar) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Folds title, right_tag and progress_bar in that order into the cached hash, as result*37
     * plus each hash, with 0 for a null field.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_tag?.hashCode() ?: 0)
        result = result * 37 + (progress_bar?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are left out of the printed form.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_tag != null) result += """right_tag=$right_tag"""
      if (progress_bar != null) result += """progress_bar=$progress_bar"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      right_tag: Tag? = this.right_tag,
      progress_bar: HistogramSnippetType1.ProgressBar? = this.progress_bar,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_tag, progress_bar, unknownFields)

    public companion object {
      // Adapter for Item, using ProgressBar.ADAPTER for tag 3.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each field is sized only when present. When the row is nested in the outer message, this
        // total becomes its length prefix.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(2, value.right_tag)
          if (value.progress_bar != null) size += HistogramSnippetType1.ProgressBar.ADAPTER.encodedSizeWithTag(3, value.progress_bar)
          return size
        }

        // Present fields are written in ascending tag order, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
          if (value.progress_bar != null) HistogramSnippetType1.ProgressBar.ADAPTER.encodeWithTag(writer, 3, value.progress_bar)
          writer.writeBytes(value.unknownFields)
        }

        // Back-to-front mirror of the forward encode: unknown bytes, then tags 3, 2 and 1.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.progress_bar != null) HistogramSnippetType1.ProgressBar.ADAPTER.encodeWithTag(writer, 3, value.progress_bar)
          if (value.right_tag != null) Tag.ADAPTER.encodeWithTag(writer, 2, value.right_tag)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every field starts as null. The last occurrence of a tag wins, and unrecognized tags are
        // kept as raw bytes.
        override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_tag: Tag? = null
          var progress_bar: HistogramSnippetType1.ProgressBar? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_tag = Tag.ADAPTER.decode(reader)
              3 -> progress_bar = HistogramSnippetType1.ProgressBar.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            title = title,
            right_tag = right_tag,
            progress_bar = progress_bar,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its adapter and the unknown bytes are
        // dropped.
        override fun redact(`value`: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_tag = value.right_tag?.let(Tag.ADAPTER::redact),
          progress_bar = value.progress_bar?.let(HistogramSnippetType1.ProgressBar.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * progress is a plain string with proto3 identity handling: the empty string is both the default
   * and the value that is never written. progress_colors is repeated, and bg_color is optional.
   */
  public class ProgressBar(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val progress: String = "",
    progress_colors: List<Color> = emptyList(),
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 2,
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ProgressBar, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * immutableCopyOf gives a read-only list from the passed one, including the mutable list
     * filled in decode.
     */
    val progress_colors: List<Color> = immutableCopyOf("progress_colors", progress_colors)
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Strings are compared by value, so a progress of "" matches a progress that was absent on the
     * wire.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProgressBar) return false
      if (progress != other.progress) return false
      if (progress_colors != other.progress_colors) return false
      if (bg_color != other.bg_color) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * progress is never null, so its hash is always folded in. The colors list follows, and
     * bg_color contributes 0 when null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + progress.hashCode()
        result = result * 37 + progress_colors.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * progress is always printed, even when empty, after passing through sanitize. The other
     * fields appear only when set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """progress=${sanitize(progress)}"""
      if (progress_colors.isNotEmpty()) result += """progress_colors=$progress_colors"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "ProgressBar{", separator = ", ", postfix = "}")
    }

    public fun copy(
      progress: String = this.progress,
      progress_colors: List<Color> = this.progress_colors,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): ProgressBar = ProgressBar(progress, progress_colors, bg_color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ProgressBar> = object : ProtoAdapter<ProgressBar>(
        FieldEncoding.LENGTH_DELIMITED,
        ProgressBar::class,
        "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType1.ProgressBar",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // progress adds bytes only when it is not "". For example, progress "", no colors and no
        // bg_color size to just the unknown bytes, while progress "50" adds a tag-1 key, a length
        // byte and two content bytes.
        override fun encodedSize(`value`: ProgressBar): Int {
          var size = value.unknownFields.size
          if (value.progress != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.progress)
          size += Color.ADAPTER.asRepeated().encodedSizeWithTag(2, value.progress_colors)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          return size
        }

        // The empty-string check here matches the one in encodedSize, so the computed size agrees
        // with the bytes written. Each color is written as its own tag-2 record.
        override fun encode(writer: ProtoWriter, `value`: ProgressBar) {
          if (value.progress != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.progress)
          Color.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.progress_colors)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer: unknown bytes, bg_color, the colors, then
        // progress.
        override fun encode(writer: ReverseProtoWriter, `value`: ProgressBar) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          Color.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.progress_colors)
          if (value.progress != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.progress)
        }

        // progress starts as "", so input without tag 1 decodes to the same default that encode
        // omits. Encoding "" writes nothing and decoding nothing gives "" again.
        override fun decode(reader: ProtoReader): ProgressBar {
          var progress: String = ""
          val progress_colors = mutableListOf<Color>()
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> progress = ProtoAdapter.STRING.decode(reader)
              // Each tag-2 occurrence appends one Color in wire order.
              2 -> progress_colors.add(Color.ADAPTER.decode(reader))
              3 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ProgressBar(
            progress = progress,
            progress_colors = progress_colors,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // copy keeps progress unchanged, so only the colors, bg_color and unknown bytes are
        // affected by redaction.
        override fun redact(`value`: ProgressBar): ProgressBar = value.copy(
          progress_colors = value.progress_colors.redactElements(Color.ADAPTER),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for ProgressBar, built from its adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<ProgressBar> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
