/*
 * Defines an immutable proto3 message tree for a histogram snippet, along with the Wire adapters
 * that read and write it. The top-level message holds a repeated list of Item. Each Item holds an
 * optional LeftContainer, a repeated list of ProgressItem, several optional messages from
 * elsewhere in the package and one float. Each class's companion ADAPTER decodes by looping over
 * tags, filling local variables and keeping unrecognised fields as raw bytes before it builds the
 * object; encode and encodedSize walk the same fields and hand nested values to their own
 * adapters. Instances change only through copy, and each class caches its hash in the base
 * message.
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
 * Root message whose only field is the repeated items list at tag 1. unknownFields carries any
 * tags this schema does not know, so they survive a decode and re-encode round trip.
 */
public class HistogramSnippetType2(
  items: List<HistogramSnippetType2.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HistogramSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Metadata for the runtime's reflective paths. The field is tag 1 on the wire and REPEATED, so
   * each Item is written as its own tagged record. The adapter string names the nested class with
   * a dollar sign because that is its JVM binary name.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType2${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept as an immutable copy, so a caller that later mutates the list it passed in cannot change
   * this message or its cached hash.
   */
  public val items: List<HistogramSnippetType2.Item> = immutableCopyOf("items", items)

  /**
   * Always throws. These classes have no builder, so make changed instances with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HistogramSnippetType2) return false
    // unknownFields are part of the value. A message decoded from input that carried extra tags is
    // therefore not equal to one built with the same items.
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the base class field, where 0 means not yet computed.
   * A message whose hash really works out to 0 is recomputed on every call. The caching holds only
   * because every field is immutable.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds fields in with multiplier 37: with unknownFields hash u and list hash i, the result
      // is u * 37 + i, wrapping on Int overflow.
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, so an empty message prints as HistogramSnippetType2{}, and
   * unknownFields are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "HistogramSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new message with the given fields replaced; any argument left out keeps its current
   * value, unknownFields included.
   */
  public fun copy(items: List<HistogramSnippetType2.Item> = this.items, unknownFields: ByteString =
      this.unknownFields): HistogramSnippetType2 = HistogramSnippetType2(items, unknownFields)

  /**
   * Entry of the root's items list. Message fields at tags 1, 2 and 4 to 6 are nullable and are
   * left off the wire when null. partition_percentage at tag 7 is a proto3 scalar whose default
   * 0.0f is likewise not written.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType2${'$'}Item${'$'}LeftContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_container: HistogramSnippetType2.Item.LeftContainer? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val separator_data: SeparatorData? = null,
    items: List<HistogramSnippetType2.Item.ProgressItem> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val partition_percentage: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<HistogramSnippetType2.Item, Nothing>(ADAPTER, unknownFields) {
    // items is the third declared field, so its schemaIndex is 2, while its wire tag is 3;
    // schemaIndex follows declaration order, not tag numbers.
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.HistogramSnippetType2${'$'}Item${'$'}ProgressItem#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    public val items: List<HistogramSnippetType2.Item.ProgressItem> = immutableCopyOf("items", items)

    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality covers all seven fields plus unknownFields. Nested messages and the list compare
    // through their own equals.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (left_container != other.left_container) return false
      if (separator_data != other.separator_data) return false
      if (items != other.items) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (identity != other.identity) return false
      if (partition_percentage != other.partition_percentage) return false
      return true
    }

    // Same caching scheme as the root. A null field adds 0 at its step, but it still multiplies
    // the running value by 37, so each field's position affects the result.
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_container?.hashCode() ?: 0)
        result = result * 37 + (separator_data?.hashCode() ?: 0)
        result = result * 37 + items.hashCode()
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + partition_percentage.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Null and empty fields are skipped, but partition_percentage is always printed, so an Item
    // with nothing set shows as Item{partition_percentage=0.0}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_container != null) result += """left_container=$left_container"""
      if (separator_data != null) result += """separator_data=$separator_data"""
      if (items.isNotEmpty()) result += """items=$items"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      if (identity != null) result += """identity=$identity"""
      result += """partition_percentage=$partition_percentage"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Argument order matches the constructor's, so the positional call below must be updated if a
    // field is added or reordered.
    public fun copy(
      left_container: HistogramSnippetType2.Item.LeftContainer? = this.left_container,
      separator_data: SeparatorData? = this.separator_data,
      items: List<HistogramSnippetType2.Item.ProgressItem> = this.items,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      identity: Identity? = this.identity,
      partition_percentage: Float = this.partition_percentage,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(left_container, separator_data, items, snippet_common_data, click_action,
        identity, partition_percentage, unknownFields)

    // Left-hand block of an Item with three optional message fields at tags 1 to 3; each is left
    // off the wire when null.
    public class LeftContainer(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val rating_tag: RatingData? = null,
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
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<HistogramSnippetType2.Item.LeftContainer, Nothing>(ADAPTER, unknownFields) {
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Two containers are equal when all three fields and their unknown bytes match; a null field
      // equals only another null.
      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeftContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (rating_tag != other.rating_tag) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      // Hash is cached in the base field after the first call, and a null field adds 0 at its
      // step.
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (rating_tag?.hashCode() ?: 0)
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // A container with no fields set prints as LeftContainer{}.
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (rating_tag != null) result += """rating_tag=$rating_tag"""
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "LeftContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        rating_tag: RatingData? = this.rating_tag,
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): LeftContainer = LeftContainer(rating_tag, title, subtitle, unknownFields)

      // ADAPTER must be initialised before CREATOR, because CREATOR is built from it; the
      // declaration order here provides that.
      public companion object {
        // LENGTH_DELIMITED because an embedded message is written as a length-prefixed byte block.
        // PROTO_3 selects proto3 rules. The null argument is the identity value, since a message
        // type has no default scalar to omit.
        @JvmField
        public val ADAPTER: ProtoAdapter<LeftContainer> = object : ProtoAdapter<LeftContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          LeftContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType2.Item.LeftContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Adds the unknown bytes to the tagged size of each present field. Example: with only
          // title set and a 10-byte title body, the size is 1 key byte (2 shl 3 or 2 = 18) plus 1
          // length byte plus 10, which is 12. The enclosing message writes this number as the
          // length prefix, so it must equal what encode writes.
          public override fun encodedSize(value: LeftContainer): Int {
            var size = value.unknownFields.size
            if (value.rating_tag != null) size += RatingData.ADAPTER.encodedSizeWithTag(1,
                value.rating_tag)
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
            return size
          }

          // Writes the set fields in ascending tag order, then appends the unknown bytes last.
          public override fun encode(writer: ProtoWriter, value: LeftContainer): Unit {
            if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 1,
                value.rating_tag)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter fills its buffer from the end, so the steps run backwards: unknown
          // bytes first and tags descending. The output bytes come out the same as from the
          // forward encode.
          public override fun encode(writer: ReverseProtoWriter, value: LeftContainer): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
            if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 1,
                value.rating_tag)
          }

          // Every field starts as null, so a tag missing from the input leaves its field null. If
          // a tag appears more than once, the later value replaces the earlier one. Any other tag
          // is kept by readUnknownField, and forEachTag returns all such bytes as unknownFields.
          public override fun decode(reader: ProtoReader): LeftContainer {
            var rating_tag: RatingData? = null
            var title: Text? = null
            var subtitle: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> rating_tag = RatingData.ADAPTER.decode(reader)
                2 -> title = Text.ADAPTER.decode(reader)
                3 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return LeftContainer(
              rating_tag = rating_tag,
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Returns a copy in which each nested message is redacted by its own adapter, a null
          // field stays null, and the unknown bytes are dropped entirely.
          public override fun redact(`value`: LeftContainer): LeftContainer = value.copy(
            rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable factory built from ADAPTER, so parceling goes through the same protobuf bytes
        // as encode and decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<LeftContainer> = AndroidMessage.newCreator(ADAPTER)

        // Version constant for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
      }
    }

    // Element of an Item's repeated items list, holding an optional title at tag 1 and optional
    // ProgressBarData at tag 2.
    public class ProgressItem(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      public val title: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ProgressBarData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val progress_bar_data: ProgressBarData? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<HistogramSnippetType2.Item.ProgressItem, Nothing>(ADAPTER, unknownFields) {
      /**
       * Always throws, as in the enclosing classes; use copy instead.
       */
      public override fun newBuilder(): Nothing = throw
          AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProgressItem) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (progress_bar_data != other.progress_bar_data) return false
        return true
      }

      /**
       * Starts from the unknown bytes' hash and folds in title, then progress_bar_data, each
       * multiplied in by 37.
       */
      public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (progress_bar_data?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * With neither field set this prints ProgressItem{}.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (progress_bar_data != null) result += """progress_bar_data=$progress_bar_data"""
        return result.joinToString(prefix = "ProgressItem{", separator = ", ", postfix = "}")
      }

      public fun copy(
        title: Text? = this.title,
        progress_bar_data: ProgressBarData? = this.progress_bar_data,
        unknownFields: ByteString = this.unknownFields,
      ): ProgressItem = ProgressItem(title, progress_bar_data, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProgressItem> = object : ProtoAdapter<ProgressItem>(
          FieldEncoding.LENGTH_DELIMITED, 
          ProgressItem::class, 
          "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType2.Item.ProgressItem", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Example: only progress_bar_data set with a 5-byte body gives 1 key byte (2 shl 3 or 2
          // = 18), 1 length byte and 5, which is 7.
          public override fun encodedSize(value: ProgressItem): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.progress_bar_data != null) size +=
                ProgressBarData.ADAPTER.encodedSizeWithTag(2, value.progress_bar_data)
            return size
          }

          // Tag 1 goes before tag 2, and unknown bytes go last; the byte count must equal
          // encodedSize.
          public override fun encode(writer: ProtoWriter, value: ProgressItem): Unit {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.progress_bar_data != null) ProgressBarData.ADAPTER.encodeWithTag(writer, 2,
                value.progress_bar_data)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encode, so both writers produce identical bytes.
          public override fun encode(writer: ReverseProtoWriter, value: ProgressItem): Unit {
            writer.writeBytes(value.unknownFields)
            if (value.progress_bar_data != null) ProgressBarData.ADAPTER.encodeWithTag(writer, 2,
                value.progress_bar_data)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A field whose tag never appears stays null. A repeated tag overwrites the earlier
          // value, and unrecognised tags are collected into unknownFields.
          public override fun decode(reader: ProtoReader): ProgressItem {
            var title: Text? = null
            var progress_bar_data: ProgressBarData? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> progress_bar_data = ProgressBarData.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ProgressItem(
              title = title,
              progress_bar_data = progress_bar_data,
              unknownFields = unknownFields
            )
          }

          // Redacts both nested messages through their adapters and clears the unknown bytes.
          public override fun redact(`value`: ProgressItem): ProgressItem = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            progress_bar_data = value.progress_bar_data?.let(ProgressBarData.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support for this type, built from the adapter above.
        @JvmField
        public val CREATOR: Parcelable.Creator<ProgressItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // Adapter for Item. Every Item in the root's list is sized, written, read and redacted through
    // it.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType2.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The repeated items add one tagged, length-prefixed record per ProgressItem and nothing
        // when the list is empty. partition_percentage is a fixed32 field: 0.5f adds 1 key byte (7
        // shl 3 or 5 = 61) plus 4 value bytes, 5 in all.
        public override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.left_container != null) size += LeftContainer.ADAPTER.encodedSizeWithTag(1,
              value.left_container)
          if (value.separator_data != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(2,
              value.separator_data)
          size += ProgressItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5,
              value.click_action)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(6, value.identity)
          // equals compares bit patterns, so 0.0f is skipped, while -0.0f differs from 0.0f under
          // equals and is therefore counted. encode makes the same choice in both writers.
          if (!value.partition_percentage.equals(0.0f)) size +=
              ProtoAdapter.FLOAT.encodedSizeWithTag(7, value.partition_percentage)
          return size
        }

        // Fields go out in ascending tag order with unknown bytes last; each check must match
        // encodedSize so the parent's length prefix is right.
        public override fun encode(writer: ProtoWriter, value: Item): Unit {
          if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 1,
              value.left_container)
          if (value.separator_data != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2,
              value.separator_data)
          // Each ProgressItem becomes its own tag-3 record in list order; an empty list writes
          // nothing.
          ProgressItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (!value.partition_percentage.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7,
              value.partition_percentage)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode: unknown bytes first, then tags 7 down to 1, which the
        // reverse writer turns into ascending order.
        public override fun encode(writer: ReverseProtoWriter, value: Item): Unit {
          writer.writeBytes(value.unknownFields)
          if (!value.partition_percentage.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7,
              value.partition_percentage)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 6, value.identity)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
              value.snippet_common_data)
          ProgressItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
          if (value.separator_data != null) SeparatorData.ADAPTER.encodeWithTag(writer, 2,
              value.separator_data)
          if (value.left_container != null) LeftContainer.ADAPTER.encodeWithTag(writer, 1,
              value.left_container)
        }

        // partition_percentage keeps 0.0f unless tag 7 is read, matching the encoder, which leaves
        // 0.0f out.
        public override fun decode(reader: ProtoReader): Item {
          var left_container: LeftContainer? = null
          var separator_data: SeparatorData? = null
          val items = mutableListOf<ProgressItem>()
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var identity: Identity? = null
          var partition_percentage: Float = 0.0f
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_container = LeftContainer.ADAPTER.decode(reader)
              2 -> separator_data = SeparatorData.ADAPTER.decode(reader)
              // Tag 3 may occur many times, and each occurrence appends one ProgressItem, so the
              // list order follows the wire order.
              3 -> items.add(ProgressItem.ADAPTER.decode(reader))
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> identity = Identity.ADAPTER.decode(reader)
              7 -> partition_percentage = ProtoAdapter.FLOAT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable list built during decoding is passed in, and the constructor stores its
          // own immutable copy.
          return Item(
            left_container = left_container,
            separator_data = separator_data,
            items = items,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            identity = identity,
            partition_percentage = partition_percentage,
            unknownFields = unknownFields
          )
        }

        // partition_percentage is not listed, so copy keeps it unchanged. Each message field and
        // each list element goes through its adapter's redact, and the unknown bytes are cleared.
        public override fun redact(`value`: Item): Item = value.copy(
          left_container = value.left_container?.let(LeftContainer.ADAPTER::redact),
          separator_data = value.separator_data?.let(SeparatorData.ADAPTER::redact),
          items = value.items.redactElements(ProgressItem.ADAPTER),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support for Item, encoding through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Root adapter; it is the entry point for turning bytes into a HistogramSnippetType2 and back.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HistogramSnippetType2> = object :
        ProtoAdapter<HistogramSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED, 
      HistogramSnippetType2::class, 
      "type.googleapis.com/zomato.ed_snippets.HistogramSnippetType2", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Example: two Items with 20-byte and 130-byte bodies give (1 + 1 + 20) + (1 + 2 + 130) =
      // 155, because a length of 130 needs a two-byte varint; any unknown bytes are added on top.
      public override fun encodedSize(value: HistogramSnippetType2): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every Item as a tag-1 record in list order, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: HistogramSnippetType2): Unit {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes first, because the reverse writer places them last in the output.
      public override fun encode(writer: ReverseProtoWriter, value: HistogramSnippetType2): Unit {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one decoded Item, so an input with no such records yields an
      // empty list. All other tags go to unknownFields.
      public override fun decode(reader: ProtoReader): HistogramSnippetType2 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return HistogramSnippetType2(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item through Item.ADAPTER and drops the root's unknown bytes.
      public override fun redact(`value`: HistogramSnippetType2): HistogramSnippetType2 =
          value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the root message, built from ADAPTER, so ADAPTER must be declared first.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<HistogramSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Version constant for Java serialization of the root class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
