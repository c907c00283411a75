/*
 * Holds a protobuf message whose one field is a repeated list of Item messages, each Item carrying
 * up to four optional nested messages: timer progress data, identity, common snippet data and a
 * click action. Each class's companion ProtoAdapter is its serialization path. Encode writes known
 * fields by tag plus the stored unknownFields bytes, decode loops over tags and collects
 * unrecognized ones into unknownFields, and redact recurses into nested adapters and drops unknown
 * bytes. The outer adapter hands every list element to Item.ADAPTER. Instances are immutable, are
 * changed through copy, and cache their hash code in the base class.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class TimerSnippetType3(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TimerSnippetType3, Nothing>(ADAPTER, unknownFields) {
  /**
   * The adapter string names Item's companion ADAPTER; the `${'$'}` inserts a literal dollar sign,
   * the JVM separator for a nested class, because a bare dollar sign would start a Kotlin string
   * template.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType3${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * This property, not the constructor parameter, is what equals, hashCode, toString, copy and the
   * adapter read.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, and DeprecationLevel.HIDDEN keeps it out of Kotlin code; callers change a
   * message through copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared too, so two messages with the same items but different unrecognized
   * tags from the wire are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimerSnippetType3) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The base class field holds 0 until the first call, which computes unknownFields hash times 37
   * plus the list hash and stores it; a result that really is 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no items prints as TimerSnippetType3{};
   * unknownFields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TimerSnippetType3{", separator = ", ", postfix = "}")
  }

  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TimerSnippetType3 = TimerSnippetType3(items, unknownFields)

  /**
   * Each field is null when absent; with OMIT_IDENTITY a null field is skipped by encode and
   * encodedSize.
   */
  class Item(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.CircularTimerProgressData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val circular_timer_progress_data: CircularTimerProgressData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    // Always throws, exactly like the outer class; use copy to change an Item.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      circular_timer_progress_data: CircularTimerProgressData? = this.circular_timer_progress_data,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields
    ): Item = Item(circular_timer_progress_data, identity, snippet_common_data, click_action,
        unknownFields)

    // Fields are checked one by one, unknownFields first, and nested messages use their own
    // equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (circular_timer_progress_data != other.circular_timer_progress_data) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      return true
    }

    // A null field adds 0, so the cached value is (((u*37+a)*37+b)*37+c)*37+d over the
    // unknownFields hash u and the four field hashes.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (circular_timer_progress_data?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields appear, so an Item with just identity set prints as Item{identity=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (circular_timer_progress_data != null) result +=
          """circular_timer_progress_data=$circular_timer_progress_data"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    companion object {
      /**
       * LENGTH_DELIMITED because a message travels as a length prefix plus body; the type URL,
       * proto3 syntax and source proto file are descriptive metadata for Wire.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.TimerSnippetType3.Item",
        Syntax.PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Must match what encode writes byte for byte, since writers rely on it for length
        // prefixes; it adds the raw unknown bytes to each present field's tag, length and body
        // size.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.circular_timer_progress_data != null)
            size += CircularTimerProgressData.ADAPTER.encodedSizeWithTag(1,
                value.circular_timer_progress_data)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(2, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4,
              value.click_action)
          return size
        }

        // Known fields go out in ascending tag order, then the unknown bytes are copied through
        // unchanged.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.circular_timer_progress_data != null)
            CircularTimerProgressData.ADAPTER.encodeWithTag(writer, 1,
                value.circular_timer_progress_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so steps run in the opposite order,
        // unknown bytes first and then tags 4 down to 1, which gives the same final layout as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 3,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 2, value.identity)
          if (value.circular_timer_progress_data != null)
            CircularTimerProgressData.ADAPTER.encodeWithTag(writer, 1,
                value.circular_timer_progress_data)
        }

        // If a tag repeats in the input, the later value replaces the earlier one, because each
        // branch assigns rather than merges.
        override fun decode(reader: ProtoReader): Item {
          var circular_timer_progress_data: CircularTimerProgressData? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> circular_timer_progress_data = CircularTimerProgressData.ADAPTER.decode(reader)
            2 -> identity = Identity.ADAPTER.decode(reader)
            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return Item(
            circular_timer_progress_data = circular_timer_progress_data,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters and unknownFields are emptied,
        // so nothing unrecognized survives redaction.
        override fun redact(value: Item): Item = value.copy(
          circular_timer_progress_data = value.circular_timer_progress_data?.let(CircularTimerProgressData.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support works by writing and reading the message through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * serialVersionUID is fixed at 0 for Java serialization of Item.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TimerSnippetType3> = object : ProtoAdapter<TimerSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      TimerSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.TimerSnippetType3",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // asRepeated sizes every element as its own tag-1 record, since messages cannot be packed;
      // an empty list adds nothing.
      override fun encodedSize(value: TimerSnippetType3): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TimerSnippetType3) {
        // Each element is written as a separate tag-1 record, in list order.
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first here because the reverse writer places them last in the
      // output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TimerSnippetType3) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag-1 occurrence appends a decoded Item, so wire order is kept and duplicates are
      // not merged.
      override fun decode(reader: ProtoReader): TimerSnippetType3 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TimerSnippetType3(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through Item.ADAPTER, and the outer unknown bytes are cleared as
      // well.
      override fun redact(value: TimerSnippetType3): TimerSnippetType3 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, built on ADAPTER like Item's.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TimerSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
