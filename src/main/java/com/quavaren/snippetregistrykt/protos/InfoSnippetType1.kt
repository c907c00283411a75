/*
 * Models a proto3 snippet made of a repeated list of Item entries plus an optional DelimiterData
 * that holds one icon. Each Item carries an optional TopContainer (title, image, gradient), an
 * optional BottomContainer (title, gradient), its own gradient, a click action and common snippet
 * data. Every class keeps its fields immutable and hands wire work to a companion ProtoAdapter.
 * Its decode rebuilds objects tag by tag, and its encode overloads write them back under the same
 * tag numbers, with unrecognised bytes kept in unknownFields and re-emitted after the known
 * fields. Each CREATOR routes Android parceling through that same adapter.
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
 * items is a plain parameter stored in the body after immutableCopyOf, while delimiter_data is a
 * direct constructor property. With all defaults the message is empty and encodes to nothing
 * beyond its unknown bytes.
 */
public class InfoSnippetType1(
  items: List<InfoSnippetType1.Item> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1\$DelimiterData#ADAPTER",
    schemaIndex = 1,
  )
  public val delimiter_data: InfoSnippetType1.DelimiterData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InfoSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 and the REPEATED label must agree with the adapter, which writes each Item under tag 1
   * and appends one Item per tag-1 record on decode. Tag 2 belongs to delimiter_data.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val items: List<InfoSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers, and it always throws AssertionError if reached. Use the
   * constructor or copy to build values.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknown bytes, then the item list element by element in order, then delimiter_data by
   * its own equals. Two messages that differ only in item order are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InfoSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    if (delimiter_data != other.delimiter_data) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class's hashCode slot, with 0 meaning not yet computed. A hash that
    // genuinely equals 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      // A null delimiter_data adds 0 after the multiply. For example, an unknown hash of 1 and an
      // items hash of 4 give (1*37+4)*37+0 = 1517, and Int overflow wraps for large hashes.
      result = result * 37 + (this.delimiter_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty item list and a null delimiter are both left out, so a default instance prints as
    // InfoSnippetType1{}.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    if (this.delimiter_data != null) result += """delimiter_data=${this.delimiter_data}"""
    return result.joinToString(prefix = "InfoSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. The passed or current list is run through
   * immutableCopyOf again by the constructor.
   */
  public fun copy(
    items: List<InfoSnippetType1.Item> = this.items,
    delimiter_data: InfoSnippetType1.DelimiterData? = this.delimiter_data,
    unknownFields: ByteString = this.unknownFields,
  ): InfoSnippetType1 = InfoSnippetType1(items, delimiter_data, unknownFields)

  public companion object {
    // Shared adapter for encoding, decoding, sizing and redacting this message. LENGTH_DELIMITED
    // makes it a length-prefixed record when embedded in a parent.
    @JvmField
    public val ADAPTER: ProtoAdapter<InfoSnippetType1> = object : ProtoAdapter<InfoSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      InfoSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: InfoSnippetType1): Int {
        // Total is the unknown byte count, plus the tagged size of each Item, plus
        // delimiter_data's tagged size. A null delimiter and an empty list each contribute 0.
        var size = value.unknownFields.size
        size += InfoSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        size += InfoSnippetType1.DelimiterData.ADAPTER.encodedSizeWithTag(2, value.delimiter_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InfoSnippetType1) {
        // Writes tag 1 (items), then tag 2, then the unknown bytes, which is the same order
        // encodedSize measured.
        InfoSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        InfoSnippetType1.DelimiterData.ADAPTER.encodeWithTag(writer, 2, value.delimiter_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: InfoSnippetType1) {
        // The reverse writer prepends, so calls go unknown bytes, tag 2, then tag 1. The finished
        // buffer still reads items first and unknown bytes last.
        writer.writeBytes(value.unknownFields)
        InfoSnippetType1.DelimiterData.ADAPTER.encodeWithTag(writer, 2, value.delimiter_data)
        InfoSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): InfoSnippetType1 {
        // Items collect into a mutable list that the constructor then passes through
        // immutableCopyOf.
        val items = mutableListOf<InfoSnippetType1.Item>()
        var delimiter_data: InfoSnippetType1.DelimiterData? = null
        // Reads tags until this message's end. Unrecognised tags are saved through
        // readUnknownField, and forEachTag returns those bytes for the new object.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record yields one Item, so repeated records accumulate in arrival order.
            1 -> items.add(InfoSnippetType1.Item.ADAPTER.decode(reader))
            // If tag 2 repeats, the last decoded DelimiterData replaces any earlier one.
            2 -> delimiter_data = InfoSnippetType1.DelimiterData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InfoSnippetType1(
          items = items,
          delimiter_data = delimiter_data,
          unknownFields = unknownFields
        )
      }

      // Each Item is redacted by its own adapter, delimiter_data only when present, and all
      // unknown bytes are dropped.
      override fun redact(`value`: InfoSnippetType1): InfoSnippetType1 = value.copy(
        items = value.items.redactElements(InfoSnippetType1.Item.ADAPTER),
        delimiter_data = value.delimiter_data?.let(InfoSnippetType1.DelimiterData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels of this message are produced and read back through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<InfoSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of the snippet: optional top and bottom containers, a background gradient, a click
   * action and common snippet data, under tags 1 to 5. Each defaults to null, meaning absent.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1\$Item\$TopContainer#ADAPTER",
      schemaIndex = 0,
    )
    public val top_container: InfoSnippetType1.Item.TopContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.InfoSnippetType1\$Item\$BottomContainer#ADAPTER",
      schemaIndex = 1,
    )
    public val bottom_container: InfoSnippetType1.Item.BottomContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 2,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 3,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 4,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknown bytes and then the five fields, each through the nested type's equals.
     * Differences inside a nested container make the Items unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (bg_gradient != other.bg_gradient) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached after the first computation; 0 doubles as the not-computed marker.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Five fields folded with multiplier 37, so with every field null the result is the
        // unknown hash times 37^5, wrapped to Int.
        result = result * 37 + (this.top_container?.hashCode() ?: 0)
        result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
        result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Nested containers print through their own toString, giving output such as
      // Item{top_container=TopContainer{title=...}}.
      if (this.top_container != null) result += """top_container=${this.top_container}"""
      if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
      if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Replaces any chosen fields and keeps the rest. An explicit null removes that field from the
     * encoded form.
     */
    public fun copy(
      top_container: InfoSnippetType1.Item.TopContainer? = this.top_container,
      bottom_container: InfoSnippetType1.Item.BottomContainer? = this.bottom_container,
      bg_gradient: Gradient? = this.bg_gradient,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, bg_gradient, click_action, snippet_common_data, unknownFields)

    public companion object {
      // LENGTH_DELIMITED lets each Item be embedded inside the parent's repeated tag-1 records as
      // a length-prefixed record.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          // Null fields contribute 0, so the size counts only present sub-messages plus the
          // unknown bytes.
          var size = value.unknownFields.size
          size += InfoSnippetType1.Item.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
          size += InfoSnippetType1.Item.BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
          size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
          size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Item) {
          // Tag order 1 through 5, then the unknown bytes; encodedSize relies on matching this
          // layout.
          InfoSnippetType1.Item.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          InfoSnippetType1.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          // Reverse call order for the prepending writer, producing the same bytes as the forward
          // encode.
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
          Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          InfoSnippetType1.Item.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
          InfoSnippetType1.Item.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        }

        override fun decode(reader: ProtoReader): Item {
          var top_container: InfoSnippetType1.Item.TopContainer? = null
          var bottom_container: InfoSnippetType1.Item.BottomContainer? = null
          var bg_gradient: Gradient? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          // Tags other than 1 to 5 are preserved as unknown bytes rather than failing the decode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Container tags decode through the nested class adapters; if a tag repeats, the
              // later value overwrites the earlier one.
              1 -> top_container = InfoSnippetType1.Item.TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = InfoSnippetType1.Item.BottomContainer.ADAPTER.decode(reader)
              3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              4 -> click_action = ClickAction.ADAPTER.decode(reader)
              5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            bg_gradient = bg_gradient,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into TopContainer and BottomContainer, whose own redact methods reach
        // their titles, image and gradients. Null fields stay null.
        override fun redact(`value`: Item): Item = value.copy(
          top_container = value.top_container?.let(InfoSnippetType1.Item.TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(InfoSnippetType1.Item.BottomContainer.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels carry each Item as its encoded bytes through the Item adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Lower area of an Item: an optional title and its own gradient. Tag numbers are scoped to
     * each message, so bg_gradient is tag 2 here but tag 3 in Item and TopContainer.
     */
    public class BottomContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        schemaIndex = 1,
      )
      public val bg_gradient: Gradient? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Equal only when the unknown bytes, the title and the gradient all match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (bg_gradient != other.bg_gradient) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Two fields folded with 37: with an unknown hash u, title hash t and gradient hash g,
          // the result is (u*37+t)*37+g, wrapped to Int.
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Absent fields are omitted, so an empty container prints BottomContainer{}.
        if (this.title != null) result += """title=${this.title}"""
        if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new container; omitted arguments keep the current title, gradient and unknown
       * bytes.
       */
      public fun copy(
        title: Text? = this.title,
        bg_gradient: Gradient? = this.bg_gradient,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(title, bg_gradient, unknownFields)

      public companion object {
        // Adapter for this container as it is embedded in Item under Item's tag 2.
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          BottomContainer::class,
          "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.Item.BottomContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: BottomContainer): Int {
            // Size is the unknown bytes plus whichever of the title and gradient are present.
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Gradient.ADAPTER.encodedSizeWithTag(2, value.bg_gradient)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            // Title (tag 1) is written before the gradient (tag 2), and the unknown bytes come
            // last.
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            // Reversed call order for the prepending writer; the output matches the forward
            // encode.
            writer.writeBytes(value.unknownFields)
            Gradient.ADAPTER.encodeWithTag(writer, 2, value.bg_gradient)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          override fun decode(reader: ProtoReader): BottomContainer {
            var title: Text? = null
            var bg_gradient: Gradient? = null
            // Tag 1 fills the title and tag 2 the gradient, and a repeated tag keeps the last
            // value. Everything else is saved as unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              title = title,
              bg_gradient = bg_gradient,
              unknownFields = unknownFields
            )
          }

          // Redacts the title and gradient when present and clears the unknown bytes.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelling for this container goes through its adapter.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Upper area of an Item: an optional title, image and gradient under this message's tags 1, 2
     * and 3.
     */
    public class TopContainer(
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
      public val image: Image? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        schemaIndex = 2,
      )
      public val bg_gradient: Gradient? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Compares the unknown bytes first, then the title, image and gradient in turn.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (image != other.image) return false
        if (bg_gradient != other.bg_gradient) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          // Three fields folded with 37 in declaration order; for example, an unknown hash of 0
          // and field hashes of 1, 2 and 3 give (1*37+2)*37+3 = 1446.
          result = result * 37 + (this.title?.hashCode() ?: 0)
          result = result * 37 + (this.image?.hashCode() ?: 0)
          result = result * 37 + (this.bg_gradient?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, in tag order.
        if (this.title != null) result += """title=${this.title}"""
        if (this.image != null) result += """image=${this.image}"""
        if (this.bg_gradient != null) result += """bg_gradient=${this.bg_gradient}"""
        return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
      }

      /**
       * Builds a modified copy; fields not passed carry over unchanged.
       */
      public fun copy(
        title: Text? = this.title,
        image: Image? = this.image,
        bg_gradient: Gradient? = this.bg_gradient,
        unknownFields: ByteString = this.unknownFields,
      ): TopContainer = TopContainer(title, image, bg_gradient, unknownFields)

      public companion object {
        // Adapter for this container as it is embedded in Item under Item's tag 1.
        @JvmField
        public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          TopContainer::class,
          "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.Item.TopContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: TopContainer): Int {
            // Adds each present field's tagged size to the unknown byte count; null fields add 0.
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
            size += Gradient.ADAPTER.encodedSizeWithTag(3, value.bg_gradient)
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: TopContainer) {
            // Writes in tag order 1, 2, 3, then appends the unknown bytes.
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Image.ADAPTER.encodeWithTag(writer, 2, value.image)
            Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
            // Same fields in reverse call order, since this writer builds its output from the end.
            writer.writeBytes(value.unknownFields)
            Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
            Image.ADAPTER.encodeWithTag(writer, 2, value.image)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          override fun decode(reader: ProtoReader): TopContainer {
            var title: Text? = null
            var image: Image? = null
            var bg_gradient: Gradient? = null
            // Decodes the title, image and gradient by tag, letting a later duplicate win, and
            // keeps any other tag as unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> image = Image.ADAPTER.decode(reader)
                3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TopContainer(
              title = title,
              image = image,
              bg_gradient = bg_gradient,
              unknownFields = unknownFields
            )
          }

          // Each present field is redacted through its own adapter, and the unknown bytes are
          // removed.
          override fun redact(`value`: TopContainer): TopContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            image = value.image?.let(Image.ADAPTER::redact),
            bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelling for this container goes through its adapter.
        @JvmField
        public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Single optional icon under tag 1, carried by InfoSnippetType1 as its tag-2 field.
   */
  public class DelimiterData(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      schemaIndex = 0,
    )
    public val icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<DelimiterData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal when the unknown bytes match and the icons are equal or both null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DelimiterData) return false
      if (unknownFields != other.unknownFields) return false
      if (icon != other.icon) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // With only one field, the hash is the unknown hash times 37 plus the icon hash, or plus 0
        // when the icon is null.
        result = result * 37 + (this.icon?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints DelimiterData{} when the icon is null.
      if (this.icon != null) result += """icon=${this.icon}"""
      return result.joinToString(prefix = "DelimiterData{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a copy with the icon or unknown bytes replaced.
     */
    public fun copy(
      icon: Icon? = this.icon,
      unknownFields: ByteString = this.unknownFields,
    ): DelimiterData = DelimiterData(icon, unknownFields)

    public companion object {
      // Adapter used by the parent for its tag-2 field and by CREATOR for parcels.
      @JvmField
      public val ADAPTER: ProtoAdapter<DelimiterData> = object : ProtoAdapter<DelimiterData>(
        FieldEncoding.LENGTH_DELIMITED,
        DelimiterData::class,
        "type.googleapis.com/zomato.ed_snippets.InfoSnippetType1.DelimiterData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: DelimiterData): Int {
          // Unknown byte count plus the icon's tagged size, which is 0 when the icon is absent.
          var size = value.unknownFields.size
          size += Icon.ADAPTER.encodedSizeWithTag(1, value.icon)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: DelimiterData) {
          // Writes the icon under tag 1, then the unknown bytes.
          Icon.ADAPTER.encodeWithTag(writer, 1, value.icon)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: DelimiterData) {
          // The reverse writer prepends, so the unknown bytes are written first here and land
          // after the icon in the output.
          writer.writeBytes(value.unknownFields)
          Icon.ADAPTER.encodeWithTag(writer, 1, value.icon)
        }

        override fun decode(reader: ProtoReader): DelimiterData {
          var icon: Icon? = null
          // Any tag other than 1 is kept as unknown bytes, and a repeated tag 1 leaves the last
          // icon decoded.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return DelimiterData(
            icon = icon,
            unknownFields = unknownFields
          )
        }

        // Redacts the icon if present and clears the unknown bytes.
        override fun redact(`value`: DelimiterData): DelimiterData = value.copy(
          icon = value.icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels go through this adapter's encode and decode.
      @JvmField
      public val CREATOR: Parcelable.Creator<DelimiterData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
