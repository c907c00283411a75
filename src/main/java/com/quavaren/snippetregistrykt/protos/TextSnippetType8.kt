/*
 * Models a proto3 message that holds a list of items, and lets it be encoded, decoded, redacted
 * and passed between Android components. Each item carries optional identity, common data, title,
 * text configuration and click action parts. Its text configuration holds two buttons, an expanded
 * flag, a collapsed line count kept as a string, and a gradient. Each class pairs with a companion
 * ProtoAdapter, and encoding flows downward: the outer adapter hands each list element to
 * Item.ADAPTER, which in turn calls TextConfig.ADAPTER and the adapters of the other referenced
 * messages. Tags that decoding does not recognise are kept as unknownFields bytes and written out
 * again after the known fields, so unrecognised data survives a decode-then-encode round trip.
 * Equality and hashing include those bytes, and the hash is cached in the base class.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message whose only declared field is the repeated items list; every other received
 * byte lands in unknownFields.
 */
public class TextSnippetType8(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType8,
    Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element appears on the wire as its own tag-1 record, encoded
   * through Item.ADAPTER.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType8${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument is stored through immutableCopyOf rather than as given; code holding
   * this message should treat items as read-only.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, because no builder exists for this message; derive changed instances with copy
   * instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
      "https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each parameter defaults to the current value, so copy(items = emptyList()) clears the list and
   * keeps the existing unknownFields.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType8 = TextSnippetType8(items, unknownFields)

  /**
   * unknownFields take part in equality, so two messages with identical items but different
   * unrecognised bytes compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType8) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a message
   * whose hash truly is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Combines in a fixed order with multiplier 37; if unknownFields hashed to 0 and items to 1,
      // the result would be 0 * 37 + 1 = 1.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints as TextSnippetType8{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType8{", separator = ", ", postfix = "}")
  }

  /**
   * One entry of the list; all five fields are nullable message references marked OMIT_IDENTITY,
   * so a null field writes nothing and an absent tag decodes to null.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType8${'$'}Item${'$'}TextConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val text_config: TextConfig? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, as in the outer class; use copy to build modified items.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
        "https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments that are not named keep this item's values, including unknownFields.
     */
    public fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      text_config: TextConfig? = this.text_config,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, text_config, click_action, unknownFields)

    /**
     * Compares unknownFields first, then each field in tag order; any single difference makes the
     * items unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (text_config != other.text_config) return false
      if (click_action != other.click_action) return false
      return true
    }

    /**
     * Uses the same cache-on-nonzero scheme as the outer hashCode; a null field adds 0 before the
     * next multiply by 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (text_config?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields are listed, so an item with just a title prints as Item{title=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (title != null) result += """title=$title"""
      if (text_config != null) result += """text_config=$text_config"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Nested configuration for an item's text; the Boolean and String fields use proto3 defaults
     * (false and "") instead of null, and those defaults are never written to the wire.
     */
    public class TextConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val expanded_button: Button? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val collapsed_button: Button? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val is_expanded: Boolean = false,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val collapsed_line_count: String = "",
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      public val gradient: Gradient? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TextConfig, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws; there is no builder for this message.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see " +
          "https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Copies every field, including the two scalar defaults, unless the caller overrides it.
       */
      public fun copy(
        expanded_button: Button? = this.expanded_button,
        collapsed_button: Button? = this.collapsed_button,
        is_expanded: Boolean = this.is_expanded,
        collapsed_line_count: String = this.collapsed_line_count,
        gradient: Gradient? = this.gradient,
        unknownFields: ByteString = this.unknownFields,
      ): TextConfig = TextConfig(expanded_button, collapsed_button, is_expanded,
          collapsed_line_count, gradient, unknownFields)

      /**
       * Compares all five fields plus unknownFields; is_expanded and collapsed_line_count compare
       * by value.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (expanded_button != other.expanded_button) return false
        if (collapsed_button != other.collapsed_button) return false
        if (is_expanded != other.is_expanded) return false
        if (collapsed_line_count != other.collapsed_line_count) return false
        if (gradient != other.gradient) return false
        return true
      }

      /**
       * The scalar fields always add their own hash, since they cannot be null, while the null
       * message fields add 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (expanded_button?.hashCode() ?: 0)
          result = result * 37 + (collapsed_button?.hashCode() ?: 0)
          result = result * 37 + is_expanded.hashCode()
          result = result * 37 + collapsed_line_count.hashCode()
          result = result * 37 + (gradient?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * Unlike the message fields, is_expanded and collapsed_line_count are always printed, even
       * at their defaults. The string is passed through sanitize before it is added.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (expanded_button != null) result += """expanded_button=$expanded_button"""
        if (collapsed_button != null) result += """collapsed_button=$collapsed_button"""
        result += """is_expanded=$is_expanded"""
        result += """collapsed_line_count=${sanitize(collapsed_line_count)}"""
        if (gradient != null) result += """gradient=$gradient"""
        return result.joinToString(prefix = "TextConfig{", separator = ", ", postfix = "}")
      }

      /**
       * Holds the adapter, which parcelling and the enclosing Item adapter both depend on, plus
       * the Parcelable creator.
       */
      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TextConfig> = object : ProtoAdapter<TextConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          TextConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType8.Item.TextConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Must agree byte-for-byte with encode, so the same default checks are applied here. For
          // example, is_expanded = true adds 2 bytes: one key byte for tag 3 with varint wire
          // type, and one value byte.
          override fun encodedSize(`value`: TextConfig): Int {
            var size = value.unknownFields.size
            size += Button.ADAPTER.encodedSizeWithTag(1, value.expanded_button)
            size += Button.ADAPTER.encodedSizeWithTag(2, value.collapsed_button)
            if (value.is_expanded != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                value.is_expanded)
            // An empty collapsed_line_count adds nothing, matching encode, which skips it as well.
            if (value.collapsed_line_count != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                value.collapsed_line_count)
            size += Gradient.ADAPTER.encodedSizeWithTag(5, value.gradient)
            return size
          }

          // Writes known fields in ascending tag order, then appends the preserved unknown bytes
          // unchanged.
          override fun encode(writer: ProtoWriter, `value`: TextConfig) {
            Button.ADAPTER.encodeWithTag(writer, 1, value.expanded_button)
            Button.ADAPTER.encodeWithTag(writer, 2, value.collapsed_button)
            // Proto3 omits default scalars, so false is never written and decodes back as false.
            if (value.is_expanded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                value.is_expanded)
            if (value.collapsed_line_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                value.collapsed_line_count)
            Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its output from the end, so the steps run in the mirror order
          // of the forward encode; the resulting bytes are in the same order as the forward
          // encoder's.
          override fun encode(writer: ReverseProtoWriter, `value`: TextConfig) {
            writer.writeBytes(value.unknownFields)
            Gradient.ADAPTER.encodeWithTag(writer, 5, value.gradient)
            if (value.collapsed_line_count != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                value.collapsed_line_count)
            if (value.is_expanded != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                value.is_expanded)
            Button.ADAPTER.encodeWithTag(writer, 2, value.collapsed_button)
            Button.ADAPTER.encodeWithTag(writer, 1, value.expanded_button)
          }

          // Locals start at the proto3 defaults, so any tag missing from the input leaves its
          // default. If a tag repeats, the later value overwrites the earlier one.
          override fun decode(reader: ProtoReader): TextConfig {
            var expanded_button: Button? = null
            var collapsed_button: Button? = null
            var is_expanded: Boolean = false
            var collapsed_line_count: String = ""
            var gradient: Gradient? = null
            // forEachTag runs the block once per field read and returns the bytes of every field
            // passed to readUnknownField, which become the new message's unknownFields.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> expanded_button = Button.ADAPTER.decode(reader)
                2 -> collapsed_button = Button.ADAPTER.decode(reader)
                3 -> is_expanded = ProtoAdapter.BOOL.decode(reader)
                4 -> collapsed_line_count = ProtoAdapter.STRING.decode(reader)
                5 -> gradient = Gradient.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TextConfig(
              expanded_button = expanded_button,
              collapsed_button = collapsed_button,
              is_expanded = is_expanded,
              collapsed_line_count = collapsed_line_count,
              gradient = gradient,
              unknownFields = unknownFields
            )
          }

          // Nested messages are redacted recursively through their own adapters, and unknownFields
          // are dropped. The two scalar fields are kept unchanged by copy.
          override fun redact(`value`: TextConfig): TextConfig = value.copy(
            expanded_button = value.expanded_button?.let(Button.ADAPTER::redact),
            collapsed_button = value.collapsed_button?.let(Button.ADAPTER::redact),
            gradient = value.gradient?.let(Gradient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Constant serialisation version for this class.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Android creates TextConfig from a Parcel through this creator, which is built from the
         * adapter, so parcelling uses the same wire format.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TextConfig> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    /**
     * Adapter and Parcelable creator for Item; the outer message's adapter calls into this adapter
     * for every list element.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType8.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Every field is a message reference, so, unlike TextConfig, no default checks are needed;
        // the total is the sum of each tagged field plus the preserved unknown bytes.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += TextConfig.ADAPTER.encodedSizeWithTag(4, value.text_config)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          return size
        }

        // Ascending tag order 1 to 5, followed by the unknown bytes, the same layout encodedSize
        // accounts for.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          TextConfig.ADAPTER.encodeWithTag(writer, 4, value.text_config)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, with unknownFields first, so the finished buffer
        // matches the forward output.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          TextConfig.ADAPTER.encodeWithTag(writer, 4, value.text_config)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Fields not present stay null. Tag 4 is decoded by TextConfig.ADAPTER, and an
        // unrecognised tag such as 6 is kept in unknownFields.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var title: Text? = null
          var text_config: TextConfig? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> text_config = TextConfig.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            text_config = text_config,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Every non-null part is replaced by its redacted form, and the unknown bytes are
        // discarded, so a redacted item carries only known, redacted data.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          text_config = value.text_config?.let(TextConfig.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Constant serialisation version for Item.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Parcelable creator for Item, derived from its adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Entry point for encoding or decoding a whole message; it delegates each list element to
   * Item.ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType8> = object : ProtoAdapter<TextSnippetType8>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType8::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType8", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element as a separate tag-1 field, so an empty list adds 0 and only
      // the unknown bytes count.
      override fun encodedSize(`value`: TextSnippetType8): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every item in list order under tag 1, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType8) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here because the reverse writer places earlier writes
      // later in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType8) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence appends one decoded Item, so items keep their wire order, and an
      // input without tag 1 yields an empty list.
      override fun decode(reader: ProtoReader): TextSnippetType8 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built during decoding is handed to the constructor, which stores it
        // through immutableCopyOf.
        return TextSnippetType8(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER's redaction to each element. Like the nested adapters,
      // this also drops the top-level unknown bytes.
      override fun redact(`value`: TextSnippetType8): TextSnippetType8 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Constant serialisation version for the outer message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator for the outer message, sharing the adapter's encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType8> = AndroidMessage.newCreator(ADAPTER)
  }
}
