/*
 * Defines a tree of immutable proto3 messages for a snippet: a root list of items, each of which
 * may hold a container with a top part and a bottom part, and the bottom part carries two amount
 * limits. Each class has a companion ADAPTER that sizes, encodes forward and in reverse, decodes
 * and redacts it, and hands nested fields to their own types' adapters. Decoding keeps
 * unrecognised tags as unknownFields bytes, encoding writes them back after the known fields, and
 * redaction drops them. A Boolean false or Float positive zero is never written, so after a round
 * trip it decodes the same as a field that was never set.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Root message holding only repeated field 1 plus leftover unknown bytes. Instances come from this
 * constructor or from ADAPTER.decode; every property is a val, so any change means building a new
 * instance through copy.
 */
class TextSnippetType4(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * Annotation metadata for code that reads fields through their annotations; its tag must stay
   * equal to the 1 that the companion ADAPTER hard-codes for items, or the two paths would
   * disagree on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Items in wire order; an empty list adds nothing to the encoded bytes and is left out of
   * toString.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws, so the return type is Nothing; callers change a message through copy or the
   * constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only if their unknown bytes match as well as their items, so the same
   * items decoded from inputs that differ only in unrecognised tags compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType4) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means not yet computed; a hash that really
   * comes out as 0 is therefore recomputed on every call. The cache holds because every field is
   * immutable.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field into the running value with factor 37: with an unknownFields hash of 2
      // and an items hash of 5 the result is 2 * 37 + 5 = 79.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only set fields, so a message with no items prints as TextSnippetType4{}; unknown bytes
   * never appear in the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TextSnippetType4{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance with any subset of values replaced; redact in the companion ADAPTER
   * relies on this to swap redacted children in and clear unknownFields.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TextSnippetType4 = TextSnippetType4(items, unknownFields)

  /**
   * Lower part of a Container: texts, a background colour, a disabled flag and two LimitConfig
   * children for the largest and smallest amounts. All message fields default to null and the flag
   * defaults to false.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val input_title: Text? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val currency_symbol: Text? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val is_disabled: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4\$BottomContainer\$LimitConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val max_amount_config: LimitConfig? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4\$BottomContainer\$LimitConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    public val min_amount_config: LimitConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    // Always throws, just as in the root class.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first and then each of the eight fields in declaration order,
    // stopping at the first mismatch; nested messages compare through their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (bg_color != other.bg_color) return false
      if (input_title != other.input_title) return false
      if (currency_symbol != other.currency_symbol) return false
      if (is_disabled != other.is_disabled) return false
      if (max_amount_config != other.max_amount_config) return false
      if (min_amount_config != other.min_amount_config) return false
      return true
    }

    // Uses the same lazy cache as the root; null children contribute 0, so a missing title and a
    // title whose own hash is 0 fold in the same way.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (input_title?.hashCode() ?: 0)
        result = result * 37 + (currency_symbol?.hashCode() ?: 0)
        // Boolean hashes are nonzero for both values, so the flag changes the result even when it
        // is at its default.
        result = result * 37 + is_disabled.hashCode()
        result = result * 37 + (max_amount_config?.hashCode() ?: 0)
        result = result * 37 + (min_amount_config?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Skips null message fields but always prints is_disabled, so a BottomContainer with nothing
    // set prints as BottomContainer{is_disabled=false}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (input_title != null) result += """input_title=$input_title"""
      if (currency_symbol != null) result += """currency_symbol=$currency_symbol"""
      result += """is_disabled=$is_disabled"""
      if (max_amount_config != null) result += """max_amount_config=$max_amount_config"""
      if (min_amount_config != null) result += """min_amount_config=$min_amount_config"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so copy(is_disabled = true) keeps all other
    // fields and the unknown bytes.
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      bg_color: Color? = this.bg_color,
      input_title: Text? = this.input_title,
      currency_symbol: Text? = this.currency_symbol,
      is_disabled: Boolean = this.is_disabled,
      max_amount_config: LimitConfig? = this.max_amount_config,
      min_amount_config: LimitConfig? = this.min_amount_config,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle, bg_color, input_title, currency_symbol,
        is_disabled, max_amount_config, min_amount_config, unknownFields)

    // Amount limit paired with the text to show when it is crossed; amount defaults to positive
    // zero and error_text to null.
    public class LimitConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val amount: Float = 0.0f,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val error_text: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<LimitConfig, Nothing>(ADAPTER, unknownFields) {
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Compares unknownFields, then amount, then error_text; a LimitConfig compared with itself
      // returns true at once through the identity check.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LimitConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (error_text != other.error_text) return false
        return true
      }

      // Lazy cached hash: with an unknownFields hash of 1, an amount hash of 2 and error_text
      // null, the result is (1 * 37 + 2) * 37 + 0 = 1443.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + amount.hashCode()
          result = result * 37 + (error_text?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // amount is always printed, even at zero, while error_text appears only when set; an empty
      // instance prints as LimitConfig{amount=0.0}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """amount=$amount"""
        if (error_text != null) result += """error_text=$error_text"""
        return result.joinToString(prefix = "LimitConfig{", separator = ", ", postfix = "}")
      }

      // Used by redact to replace error_text and clear unknownFields while keeping amount as it
      // is.
      public fun copy(
        amount: Float = this.amount,
        error_text: Text? = this.error_text,
        unknownFields: ByteString = this.unknownFields,
      ): LimitConfig = LimitConfig(amount, error_text, unknownFields)

      // The companion holds the adapter, the Parcelable creator and the serialization id; both
      // nested classes and the root follow the same layout.
      public companion object {
        // Length-delimited proto3 adapter; the type URL and proto path identify the schema entry,
        // and the type URL is what names this message when it is packed into an Any.
        @JvmField
        public val ADAPTER: ProtoAdapter<LimitConfig> = object : ProtoAdapter<LimitConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          LimitConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.BottomContainer.LimitConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto" 
        ) {
          // Must match exactly the bytes that either encode writes, because a parent uses this
          // number as the length prefix of the nested record.
          public override fun encodedSize(value: LimitConfig): Int {
            var size = value.unknownFields.size
            // Boxed equality, so -0.0f is still written.
            if (!value.amount.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.amount)
            // A nested Text costs one key byte, a varint length and its payload: a 20-byte payload
            // gives 22, a 200-byte payload gives 1 + 2 + 200 = 203.
            if (value.error_text != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.error_text)
            return size
          }

          // Writes the known fields in ascending tag order and then the unknown bytes, so
          // unrecognised data always comes last in the output.
          public override fun encode(writer: ProtoWriter, value: LimitConfig): Unit {
            if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.amount)
            if (value.error_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.error_text)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so the steps run backwards: unknown
          // bytes first and tags in descending order, producing the same byte order as the forward
          // encoder.
          public override fun encode(writer: ReverseProtoWriter, value: LimitConfig): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.error_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.error_text)
            if (!value.amount.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.amount)
          }

          // Starts from proto3 defaults, so a field missing from the input keeps 0.0f or null.
          public override fun decode(reader: ProtoReader): LimitConfig {
            var amount: Float = 0.0f
            var error_text: Text? = null
            // forEachTag walks every tag up to the end of this message and returns the bytes
            // gathered by readUnknownField for tags not matched below.
            val unknownFields = 
                reader.forEachTag { tag ->
              when (tag) {
                // If tag 1 occurs more than once, each read overwrites the last, so the final
                // occurrence wins.
                1 -> amount = ProtoAdapter.FLOAT.decode(reader)
                // A repeated tag 2 replaces the earlier Text with the later one; the two are not
                // merged.
                2 -> error_text = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Named arguments tie each decoded local to its constructor parameter regardless of
            // parameter order.
            return LimitConfig(
              amount = amount,
              error_text = error_text,
              unknownFields = unknownFields
            )
          }

          // Only the nested Text goes through its own adapter's redact; amount is a plain Float
          // and is kept, and unknown bytes are dropped because the adapter cannot tell what they
          // hold.
          public override fun redact(value: LimitConfig): LimitConfig = value.copy(
            error_text = value.error_text?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator built from ADAPTER, so parcelling goes through the same encode and
        // decode paths as the wire format.
        @JvmField
        public val CREATOR: Parcelable.Creator<LimitConfig> = AndroidMessage.newCreator(ADAPTER)

        // Fixed version id for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      /**
       * Adapter for BottomContainer; it calls Text, Color and LimitConfig adapters for the nested
       * fields.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto" 
      ) {
        // Adds the cost of each field that will be written; the conditions mirror the encode
        // methods one for one, so changing one without the other breaks the length prefixes.
        public override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          // Null message fields cost nothing; a non-null Text costs key, length and payload even
          // when the Text itself is empty, which takes two bytes.
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(3, value.bg_color)
          if (value.input_title != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.input_title)
          if (value.currency_symbol != null) size += Text.ADAPTER.encodedSizeWithTag(5,
              value.currency_symbol)
          // A true flag costs two bytes: the key for tag 6 with wire type varint, then the value
          // 1.
          if (value.is_disabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_disabled)
          // Each LimitConfig child is sized through its own adapter, so a child holding only
          // amount 5.0f is 5 bytes of payload plus 2, giving 7.
          if (value.max_amount_config != null) size += LimitConfig.ADAPTER.encodedSizeWithTag(7,
              value.max_amount_config)
          if (value.min_amount_config != null) size += LimitConfig.ADAPTER.encodedSizeWithTag(8,
              value.min_amount_config)
          return size
        }

        // Ascending tag order from title to min_amount_config, followed by the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: BottomContainer): Unit {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.input_title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.input_title)
          if (value.currency_symbol != null) Text.ADAPTER.encodeWithTag(writer, 5,
              value.currency_symbol)
          // Only a true flag is written, matching the size rule above.
          if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
              value.is_disabled)
          if (value.max_amount_config != null) LimitConfig.ADAPTER.encodeWithTag(writer, 7,
              value.max_amount_config)
          if (value.min_amount_config != null) LimitConfig.ADAPTER.encodeWithTag(writer, 8,
              value.min_amount_config)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encoder: unknown bytes first, then tags 8 down to 1, because the
        // reverse writer prepends each piece.
        public override fun encode(writer: ReverseProtoWriter, value: BottomContainer): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.min_amount_config != null) LimitConfig.ADAPTER.encodeWithTag(writer, 8,
              value.min_amount_config)
          if (value.max_amount_config != null) LimitConfig.ADAPTER.encodeWithTag(writer, 7,
              value.max_amount_config)
          if (value.is_disabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
              value.is_disabled)
          if (value.currency_symbol != null) Text.ADAPTER.encodeWithTag(writer, 5,
              value.currency_symbol)
          if (value.input_title != null) Text.ADAPTER.encodeWithTag(writer, 4, value.input_title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.bg_color)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Every local starts at its proto3 default, and any tag the input lacks keeps that default
        // in the result.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var subtitle: Text? = null
          var bg_color: Color? = null
          var input_title: Text? = null
          var currency_symbol: Text? = null
          var is_disabled: Boolean = false
          var max_amount_config: LimitConfig? = null
          var min_amount_config: LimitConfig? = null
          val unknownFields = 
              reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> bg_color = Color.ADAPTER.decode(reader)
              4 -> input_title = Text.ADAPTER.decode(reader)
              5 -> currency_symbol = Text.ADAPTER.decode(reader)
              // Reads a varint and treats any nonzero value as true.
              6 -> is_disabled = ProtoAdapter.BOOL.decode(reader)
              // Tags 7 and 8 share one adapter; only the tag number decides whether a decoded
              // LimitConfig becomes the maximum or the minimum.
              7 -> max_amount_config = LimitConfig.ADAPTER.decode(reader)
              8 -> min_amount_config = LimitConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the instance once every tag has been consumed, so the result is never seen
          // half-filled.
          return BottomContainer(
            title = title,
            subtitle = subtitle,
            bg_color = bg_color,
            input_title = input_title,
            currency_symbol = currency_symbol,
            is_disabled = is_disabled,
            max_amount_config = max_amount_config,
            min_amount_config = min_amount_config,
            unknownFields = unknownFields
          )
        }

        // Every message child goes through its own adapter's redact and null children stay null;
        // is_disabled is kept, and unknown bytes are cleared.
        public override fun redact(value: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          input_title = value.input_title?.let(Text.ADAPTER::redact),
          currency_symbol = value.currency_symbol?.let(Text.ADAPTER::redact),
          max_amount_config = value.max_amount_config?.let(LimitConfig.ADAPTER::redact),
          min_amount_config = value.min_amount_config?.let(LimitConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator built from this class's adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Middle layer of an Item: optional top and bottom parts, a border colour, a background
   * gradient, two flags and a Float limit.
   */
  public class Container(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4\$TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val top_container: TopContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4\$BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bottom_container: BottomContainer? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val border_color: Color? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val is_edit_text: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val max_limit: Float = 0.0f,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val bg_gradient: Gradient? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val should_clip_top: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Container, Nothing>(ADAPTER, unknownFields) {
    // Always throws; use copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields, then all seven fields in declaration order; nested parts compare
    // through their own equals, so equality reaches all the way down the tree.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Container) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (border_color != other.border_color) return false
      if (is_edit_text != other.is_edit_text) return false
      // Float comparison on the primitive value of max_limit.
      if (max_limit != other.max_limit) return false
      if (bg_gradient != other.bg_gradient) return false
      if (should_clip_top != other.should_clip_top) return false
      return true
    }

    // Lazy cached hash, folding the seven fields in order with factor 37 after the unknownFields
    // hash.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + (border_color?.hashCode() ?: 0)
        result = result * 37 + is_edit_text.hashCode()
        // A Float hash is derived from the value's bit pattern.
        result = result * 37 + max_limit.hashCode()
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        result = result * 37 + should_clip_top.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Scalars are printed even at their defaults: an empty Container prints as
    // Container{is_edit_text=false, max_limit=0.0, should_clip_top=false}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      if (border_color != null) result += """border_color=$border_color"""
      result += """is_edit_text=$is_edit_text"""
      result += """max_limit=$max_limit"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      result += """should_clip_top=$should_clip_top"""
      return result.joinToString(prefix = "Container{", separator = ", ", postfix = "}")
    }

    // Copies every field by default; redact uses it to swap in redacted children.
    public fun copy(
      top_container: TopContainer? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      border_color: Color? = this.border_color,
      is_edit_text: Boolean = this.is_edit_text,
      max_limit: Float = this.max_limit,
      bg_gradient: Gradient? = this.bg_gradient,
      should_clip_top: Boolean = this.should_clip_top,
      unknownFields: ByteString = this.unknownFields,
    ): Container = Container(top_container, bottom_container, border_color, is_edit_text, max_limit,
        bg_gradient, should_clip_top, unknownFields)

    public companion object {
      // Adapter for Container, calling the TopContainer, BottomContainer, Color and Gradient
      // adapters for nested fields.
      @JvmField
      public val ADAPTER: ProtoAdapter<Container> = object : ProtoAdapter<Container>(
        FieldEncoding.LENGTH_DELIMITED, 
        Container::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.Container", 
        PROTO_3, 
        null, 
        "protos/combined.proto" 
      ) {
        // Sum of the sizes of the fields that will be written, plus the unknown bytes already
        // held; it must agree with both encoders.
        public override fun encodedSize(value: Container): Int {
          var size = value.unknownFields.size
          // Nested parts are sized recursively, so the cost of a full Container includes the whole
          // BottomContainer and its LimitConfig children.
          if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1,
              value.top_container)
          if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(2,
              value.bottom_container)
          if (value.border_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
              value.border_color)
          // A true flag costs two bytes: one key byte and one value byte.
          if (value.is_edit_text != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
              value.is_edit_text)
          // Uses the same boxed zero check as LimitConfig; a limit of 5.0f costs five bytes, one
          // key byte for tag 5 plus four fixed bytes.
          if (!value.max_limit.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5,
              value.max_limit)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(6,
              value.bg_gradient)
          if (value.should_clip_top != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
              value.should_clip_top)
          return size
        }

        // Writes tags 1 through 7 in order and then the unknown bytes; each check matches its
        // counterpart in encodedSize.
        public override fun encode(writer: ProtoWriter, value: Container): Unit {
          if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
          if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
              value.bottom_container)
          if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
          if (value.is_edit_text != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.is_edit_text)
          // Written as four little-endian bytes under fixed32, not as a varint.
          if (!value.max_limit.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.max_limit)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 6,
              value.bg_gradient)
          if (value.should_clip_top != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
              value.should_clip_top)
          // Unknown bytes go last, so a round trip keeps them even though their position among the
          // known tags may shift.
          writer.writeBytes(value.unknownFields)
        }

        // Reverse mirror of the forward encoder: unknown bytes first, then tags 7 down to 1.
        public override fun encode(writer: ReverseProtoWriter, value: Container): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.should_clip_top != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
              value.should_clip_top)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 6,
              value.bg_gradient)
          if (!value.max_limit.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.max_limit)
          if (value.is_edit_text != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.is_edit_text)
          if (value.border_color != null) Color.ADAPTER.encodeWithTag(writer, 3, value.border_color)
          if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
              value.bottom_container)
          if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
        }

        // Decodes each known tag into its local; a tag that appears twice keeps only the later
        // value.
        public override fun decode(reader: ProtoReader): Container {
          var top_container: TopContainer? = null
          var bottom_container: BottomContainer? = null
          var border_color: Color? = null
          var is_edit_text: Boolean = false
          // Starts at positive zero, so an input without tag 5 yields a max_limit of 0.0f.
          var max_limit: Float = 0.0f
          var bg_gradient: Gradient? = null
          var should_clip_top: Boolean = false
          val unknownFields = 
              reader.forEachTag { tag ->
            when (tag) {
              // Hands the nested bytes to the TopContainer adapter, which reads only up to the end
              // of its own length-delimited record.
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> border_color = Color.ADAPTER.decode(reader)
              4 -> is_edit_text = ProtoAdapter.BOOL.decode(reader)
              // Reads four fixed bytes as an IEEE 754 float.
              5 -> max_limit = ProtoAdapter.FLOAT.decode(reader)
              6 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              7 -> should_clip_top = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the instance once all tags are read, with unknown tags collected by forEachTag.
          return Container(
            top_container = top_container,
            bottom_container = bottom_container,
            border_color = border_color,
            is_edit_text = is_edit_text,
            max_limit = max_limit,
            bg_gradient = bg_gradient,
            should_clip_top = should_clip_top,
            unknownFields = unknownFields
          )
        }

        // Message children are redacted recursively; the two flags and max_limit are not touched,
        // and unknownFields is cleared.
        public override fun redact(value: Container): Container = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          border_color = value.border_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator built from this class's adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<Container> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry of the root list: a title, a right button, an optional Container, an animate flag,
   * an input action, common snippet data and a nested snippet response.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val right_button: Button? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType4\$Container#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val container: Container? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val should_animate: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val input_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val snippet: SnippetResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; use copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields, then the seven fields in declaration order through their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (right_button != other.right_button) return false
      if (container != other.container) return false
      if (should_animate != other.should_animate) return false
      if (input_action != other.input_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (snippet != other.snippet) return false
      return true
    }

    // Lazy cached hash over unknownFields and the seven fields with factor 37; null children add
    // 0.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (right_button?.hashCode() ?: 0)
        result = result * 37 + (container?.hashCode() ?: 0)
        // The flag always changes the result, since both Boolean values hash to nonzero numbers.
        result = result * 37 + should_animate.hashCode()
        result = result * 37 + (input_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (snippet?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only should_animate is printed when unset, so an empty Item prints as
    // Item{should_animate=false}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (right_button != null) result += """right_button=$right_button"""
      if (container != null) result += """container=$container"""
      result += """should_animate=$should_animate"""
      if (input_action != null) result += """input_action=$input_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (snippet != null) result += """snippet=$snippet"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value; passing null for a message field clears it in
    // the new instance.
    public fun copy(
      title: Text? = this.title,
      right_button: Button? = this.right_button,
      container: Container? = this.container,
      should_animate: Boolean = this.should_animate,
      input_action: ClickAction? = this.input_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      snippet: SnippetResponse? = this.snippet,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(title, right_button, container, should_animate, input_action,
        snippet_common_data, snippet, unknownFields)

    public companion object {
      // Adapter for Item, calling the Text, Button, Container, ClickAction, SnippetCommonData and
      // SnippetResponse adapters for nested fields.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto" 
      ) {
        // Adds the size of every field that will be written to the unknown byte count; each nested
        // message costs a key byte, a varint length and its own encoded size.
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.right_button != null) size += Button.ADAPTER.encodedSizeWithTag(2,
              value.right_button)
          if (value.container != null) size += Container.ADAPTER.encodedSizeWithTag(3,
              value.container)
          // Only a true flag is counted, two bytes in all.
          if (value.should_animate != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
              value.should_animate)
          if (value.input_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5,
              value.input_action)
          // Nested adapters compute their own sizes, so this call walks the whole common data
          // subtree.
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          if (value.snippet != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(7,
              value.snippet)
          return size
        }

        // Ascending tags 1 through 7, then unknown bytes, keeping the same checks as encodedSize.
        public override fun encode(writer: ProtoWriter, value: Item): Unit {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 2,
              value.right_button)
          if (value.container != null) Container.ADAPTER.encodeWithTag(writer, 3, value.container)
          if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.should_animate)
          if (value.input_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.input_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 7, value.snippet)
          // Unknown bytes follow the known fields.
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 7 down to 1, because the reverse writer prepends each
        // piece.
        public override fun encode(writer: ReverseProtoWriter, value: Item): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.snippet != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 7, value.snippet)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.input_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.input_action)
          if (value.should_animate != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
              value.should_animate)
          if (value.container != null) Container.ADAPTER.encodeWithTag(writer, 3, value.container)
          if (value.right_button != null) Button.ADAPTER.encodeWithTag(writer, 2,
              value.right_button)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Locals start at proto3 defaults and are overwritten as tags arrive.
        public override fun decode(reader: ProtoReader): Item {
          var title: Text? = null
          var right_button: Button? = null
          var container: Container? = null
          var should_animate: Boolean = false
          var input_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var snippet: SnippetResponse? = null
          val unknownFields = 
              reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> right_button = Button.ADAPTER.decode(reader)
              // Recurses into the Container adapter, which in turn decodes its top and bottom
              // parts.
              3 -> container = Container.ADAPTER.decode(reader)
              4 -> should_animate = ProtoAdapter.BOOL.decode(reader)
              5 -> input_action = ClickAction.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              // The nested snippet response is decoded by its own adapter; a second tag 7 replaces
              // the first.
              7 -> snippet = SnippetResponse.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the Item from the decoded locals and the unknown bytes collected by forEachTag.
          return Item(
            title = title,
            right_button = right_button,
            container = container,
            should_animate = should_animate,
            input_action = input_action,
            snippet_common_data = snippet_common_data,
            snippet = snippet,
            unknownFields = unknownFields
          )
        }

        // Message children are redacted by their own adapters; should_animate is kept and
        // unknownFields is cleared.
        public override fun redact(value: Item): Item = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          right_button = value.right_button?.let(Button.ADAPTER::redact),
          container = value.container?.let(Container.ADAPTER::redact),
          input_action = value.input_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          snippet = value.snippet?.let(SnippetResponse.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator built from this class's adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Upper part of a Container: an optional title, background colour and background gradient, all
   * defaulting to null.
   */
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bg_gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields, then title, bg_color and bg_gradient.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (bg_gradient != other.bg_gradient) return false
      return true
    }

    /**
     * Lazy cached hash; with every field null it is the unknownFields hash times 37 three times,
     * plus zeros.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (bg_gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * All three fields are nullable messages, so an empty TopContainer prints as TopContainer{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Copy with optional replacements; used by redact.
     */
    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      bg_gradient: Gradient? = this.bg_gradient,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(title, bg_color, bg_gradient, unknownFields)

    public companion object {
      // Adapter for TopContainer, calling the Text, Color and Gradient adapters.
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType4.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto" 
      ) {
        // Counts only non-null fields plus the unknown bytes; it must agree with both encoders.
        public override fun encodedSize(value: TopContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3,
              value.bg_gradient)
          return size
        }

        // Tags 1, 2, 3 in order, then unknown bytes.
        public override fun encode(writer: ProtoWriter, value: TopContainer): Unit {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first, then tags 3, 2, 1, for the back-to-front writer.
        public override fun encode(writer: ReverseProtoWriter, value: TopContainer): Unit {
          writer.writeBytes(value.unknownFields)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.bg_gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Null defaults, overwritten by any tag present in the input; a repeated tag keeps the
        // last value.
        public override fun decode(reader: ProtoReader): TopContainer {
          var title: Text? = null
          var bg_color: Color? = null
          var bg_gradient: Gradient? = null
          val unknownFields = 
              reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the instance once the tag loop ends.
          return TopContainer(
            title = title,
            bg_color = bg_color,
            bg_gradient = bg_gradient,
            unknownFields = unknownFields
          )
        }

        // Each non-null child is redacted through its own adapter and unknownFields is cleared.
        public override fun redact(value: TopContainer): TopContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator built from this class's adapter.
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Adapter for the root message; every item passes through Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<TextSnippetType4> = object : ProtoAdapter<TextSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType4::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType4", 
      PROTO_3, 
      null, 
      "protos/combined.proto" 
    ) {
      // Repeated message fields are not packed, so each item costs its own key and length: items
      // of 10 and 3 bytes give (1 + 1 + 10) + (1 + 1 + 3) = 17, and an empty list gives 0.
      public override fun encodedSize(value: TextSnippetType4): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TextSnippetType4): Unit {
        // Writes one tag-1 record per item in list order, then the unknown bytes.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The repeated adapter walks the list from the end when given a reverse writer, so the items
      // still come out in list order after the unknown bytes written first.
      public override fun encode(writer: ReverseProtoWriter, value: TextSnippetType4): Unit {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record decodes one Item and is appended, so list order follows wire order;
      // other tags, even ones between items, go to unknownFields.
      public override fun decode(reader: ProtoReader): TextSnippetType4 {
        val items = mutableListOf<Item>()
        val unknownFields = 
            reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list built during decoding passes through immutableCopyOf in the constructor
        // before it is exposed.
        return TextSnippetType4(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through Item.ADAPTER with redactElements and clears the root's unknown
      // bytes; the list keeps its length and order.
      public override fun redact(value: TextSnippetType4): TextSnippetType4 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built from the root adapter, so parcelling a root message writes the
     * whole item tree.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TextSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version id for Java serialization of the root class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
