/*
 * Defines immutable proto3 messages, read and written with the Wire runtime: a TimerSnippetType1
 * holds a repeated list of Item, and each Item groups optional top and bottom containers, an end
 * time, a repeated TimerConfig list and several other sub-messages. Each class's companion ADAPTER
 * computes encoded size, encodes forward and in reverse, decodes and redacts, and the Parcelable
 * CREATOR is built from that same adapter. Decoding starts at the root adapter, which hands each
 * tag-1 payload to Item.ADAPTER, which in turn hands tags 1, 2 and 4 to the nested adapters. Tags
 * an adapter does not know are kept as unknownFields and written back after the known fields. Each
 * hashCode is cached in the base class's hashCode slot.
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
 * Root message. Its only known field is the repeated items list at tag 1. Equality and hashing
 * also cover the preserved unknownFields bytes.
 */
class TimerSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TimerSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is marked REPEATED, so each Item appears on the wire as its own tag-1 record. The record
   * order matches the order of the list.
   */
  @field:WireField(
    adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
    tag = 1
  )
  /**
   * The constructor parameter goes through Wire's immutableCopyOf, with "items" as the name that
   * helper reports. The WireField metadata sits on this property, not on the parameter.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the annotation hides it from Kotlin callers. To change a
   * field, use copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(items = x) keeps the existing
   * unknownFields.
   */
  fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      TimerSnippetType1 = TimerSnippetType1(items, unknownFields)

  /**
   * Returns false at the first mismatch. Two messages with equal items but different unknown bytes
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimerSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * A zero in the cached slot means the hash has not been computed yet. A message whose real hash
   * is 0 is therefore recomputed on every call. For example, an unknown-fields hash of 2 and an
   * items hash of 5 give 2*37+5 = 79.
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
   * An empty items list prints as "TimerSnippetType1{}". Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "TimerSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * One timer entry. Tags 1–3 and 5–8 are constructor properties, and tag 4 (timer_config) is
   * declared in the body. OMIT_IDENTITY means a null reference or a zero end_time is not written
   * at all.
   */
  class Item(
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType1${'$'}Item${'$'}TopContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
      tag = 1
    )
    val top_container: TopContainer? = null,
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType1${'$'}Item${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
      tag = 2
    )
    val bottom_container: BottomContainer? = null,
    @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
      tag = 3
    )
    val end_time: Long = 0L,
    timer_config: List<TimerConfig> = emptyList(),
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
      tag = 5
    )
    val identity: Identity? = null,
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
      tag = 6
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
      tag = 7
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
      tag = 8
    )
    val separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // schemaIndex 3 and tag 4 place this list between end_time and identity in the schema order,
    // even though the property is declared after them in the source.
    @field:WireField(
      adapter = "com.quavaren.snippetregistrykt.protos.TimerSnippetType1${'$'}Item${'$'}TimerConfig#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
      tag = 4
    )
    // The incoming list goes through immutableCopyOf, with "timer_config" as the name that helper
    // reports.
    val timer_config: List<TimerConfig> = immutableCopyOf("timer_config", timer_config)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws, the same as the root message's newBuilder. Use copy instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value. Arguments are passed to the constructor
    // positionally, so their order must match the constructor's.
    fun copy(
      top_container: TopContainer? = this.top_container,
      bottom_container: BottomContainer? = this.bottom_container,
      end_time: Long = this.end_time,
      timer_config: List<TimerConfig> = this.timer_config,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      separator: SeparatorData? = this.separator,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(top_container, bottom_container, end_time, timer_config, identity,
        snippet_common_data, click_action, separator, unknownFields)

    // Compares unknownFields first and then every field in declaration order, stopping at the
    // first difference. Nested messages are compared with their own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (top_container != other.top_container) return false
      if (bottom_container != other.bottom_container) return false
      if (end_time != other.end_time) return false
      if (timer_config != other.timer_config) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (separator != other.separator) return false
      return true
    }

    // Null fields add 0. end_time adds Long.hashCode, which XORs the high and low 32 bits, so
    // end_time = 5 adds 5. The result is cached in super.hashCode the same way as in the root
    // message.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        result = result * 37 + end_time.hashCode()
        result = result * 37 + timer_config.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (separator?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // end_time is always printed, even when it is 0, while null references and an empty
    // timer_config are left out. An Item with only defaults prints as "Item{end_time=0}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_container != null) result += """top_container=$top_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      result += """end_time=$end_time"""
      if (timer_config.isNotEmpty()) result += """timer_config=$timer_config"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      if (separator != null) result += """separator=$separator"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // One timer configuration: an apply_time plus an optional subtitle Text and an optional
    // ClickAction. All three are omitted from the wire when they hold their default value.
    class TimerConfig(
      @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
      )
      val apply_time: Long = 0L,
      @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
      )
      val subtitle_text: Text? = null,
      @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
      )
      val time_based_action: ClickAction? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Arguments are passed positionally to the constructor. Omitted ones keep the current
       * values, including unknown bytes.
       */
      fun copy(
        apply_time: Long = this.apply_time,
        subtitle_text: Text? = this.subtitle_text,
        time_based_action: ClickAction? = this.time_based_action,
        unknownFields: ByteString = this.unknownFields,
      ): TimerConfig = TimerConfig(apply_time, subtitle_text, time_based_action, unknownFields)

      /**
       * Equal only when the unknown bytes, apply_time and both nested messages all match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimerConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (apply_time != other.apply_time) return false
        if (subtitle_text != other.subtitle_text) return false
        if (time_based_action != other.time_based_action) return false
        return true
      }

      /**
       * The hash is built from unknownFields, then apply_time, subtitle_text and
       * time_based_action, each step multiplied by 37. Null adds 0, and a computed 0 is recomputed
       * on every call.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + apply_time.hashCode()
          result = result * 37 + (subtitle_text?.hashCode() ?: 0)
          result = result * 37 + (time_based_action?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * apply_time is always printed, and null references are skipped.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """apply_time=$apply_time"""
        if (subtitle_text != null) result += """subtitle_text=$subtitle_text"""
        if (time_based_action != null) result += """time_based_action=$time_based_action"""
        return result.joinToString(prefix = "TimerConfig{", separator = ", ", postfix = "}")
      }

      /**
       * The adapter is declared as length-delimited and proto3, carries the type URL used to
       * identify this message, and names its source schema file.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TimerConfig> = object : ProtoAdapter<TimerConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          TimerConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.TimerSnippetType1.Item.TimerConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Uses the same skip conditions as encode. The two must agree, because a parent uses
          // this number as the length prefix. For example, apply_time = 1 with nothing else costs
          // one key byte plus one varint byte, which is 2.
          override fun encodedSize(value: TimerConfig): Int {
            var size = value.unknownFields.size
            if (value.apply_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
                value.apply_time)
            if (value.subtitle_text != null) size += Text.ADAPTER.encodedSizeWithTag(2,
                value.subtitle_text)
            if (value.time_based_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3,
                value.time_based_action)
            return size
          }

          // Writes the known fields in ascending tag order, then appends the preserved unknown
          // bytes unchanged.
          override fun encode(writer: ProtoWriter, value: TimerConfig) {
            if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
            if (value.subtitle_text != null) Text.ADAPTER.encodeWithTag(writer, 2,
                value.subtitle_text)
            if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                value.time_based_action)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its output from the back, so the calls run in the opposite
          // order: unknown bytes first, then tags 3, 2 and 1. The resulting bytes match forward
          // encoding.
          override fun encode(writer: ReverseProtoWriter, value: TimerConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                value.time_based_action)
            if (value.subtitle_text != null) Text.ADAPTER.encodeWithTag(writer, 2,
                value.subtitle_text)
            if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
          }

          // The locals start at proto3 defaults. forEachTag reads until the message ends and
          // returns the unknown bytes it gathered. When a tag repeats, the later value replaces
          // the earlier one.
          override fun decode(reader: ProtoReader): TimerConfig {
            var apply_time: Long = 0L
            var subtitle_text: Text? = null
            var time_based_action: ClickAction? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> apply_time = ProtoAdapter.INT64.decode(reader)
                2 -> subtitle_text = Text.ADAPTER.decode(reader)
                3 -> time_based_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Fields absent from the input keep their defaults here: 0 and null.
            return TimerConfig(
              apply_time = apply_time,
              subtitle_text = subtitle_text,
              time_based_action = time_based_action,
              unknownFields = unknownFields
            )
          }

          // Replaces each present nested message with its redacted form and drops the unknown
          // bytes. apply_time is copied unchanged.
          override fun redact(value: TimerConfig): TimerConfig = value.copy(
            subtitle_text = value.subtitle_text?.let(Text.ADAPTER::redact),
            time_based_action = value.time_based_action?.let(ClickAction.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * Parcelable support is built from ADAPTER, so parceling goes through this adapter's
         * encoding and decoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // A container with an optional title and an optional subtitle Text, at tags 1 and 2.
    class TopContainer(
      @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
      )
      val title: Text? = null,
      @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
      )
      val subtitle: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Passing null clears a field. Omitting an argument keeps the current value.
       */
      fun copy(
        title: Text? = this.title,
        subtitle: Text? = this.subtitle,
        unknownFields: ByteString = this.unknownFields,
      ): TopContainer = TopContainer(title, subtitle, unknownFields)

      /**
       * Equal only when the unknown bytes and both Text fields match.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (subtitle?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (subtitle != null) result += """subtitle=$subtitle"""
        return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          TopContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TimerSnippetType1.Item.TopContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Each present Text adds its tagged, length-prefixed size. With no fields set, the
          // result is just the unknown-byte count, which is 0 for a default instance.
          override fun encodedSize(value: TopContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
            return size
          }

          // Writes title (tag 1), then subtitle (tag 2), then the preserved unknown bytes.
          override fun encode(writer: ProtoWriter, value: TopContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encode: unknown bytes, subtitle, then title, so the final
          // byte layout is the same.
          override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // A repeated tag 1 or 2 overwrites the earlier Text and does not merge with it. Any
          // other tag is kept in unknownFields.
          override fun decode(reader: ProtoReader): TopContainer {
            var title: Text? = null
            var subtitle: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> subtitle = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TopContainer(
              title = title,
              subtitle = subtitle,
              unknownFields = unknownFields
            )
          }

          // Redacts each present Text with Text.ADAPTER and clears the unknown bytes.
          override fun redact(value: TopContainer): TopContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            subtitle = value.subtitle?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // A container holding one optional title Text at tag 1.
    class BottomContainer(
      @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
      )
      val title: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      /**
       * Omitting title keeps the current value, and passing null clears it.
       */
      fun copy(title: Text? = this.title, unknownFields: ByteString = this.unknownFields):
          BottomContainer = BottomContainer(title, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        return true
      }

      /**
       * With title null and no unknown bytes, the result is the empty ByteString's hash times 37.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.TimerSnippetType1.Item.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // A default instance reports only its unknown-byte count.
          override fun encodedSize(value: BottomContainer): Int {
            var size = value.unknownFields.size
            if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            return size
          }

          // The title is written only when it is present, followed by the unknown bytes.
          override fun encode(writer: ProtoWriter, value: BottomContainer) {
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            writer.writeBytes(value.unknownFields)
          }

          // Unknown bytes go first here, because the reverse writer fills its output from the
          // back.
          override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // Only tag 1 is known. The last tag-1 occurrence wins, and every other tag goes into
          // unknownFields.
          override fun decode(reader: ProtoReader): BottomContainer {
            var title: Text? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              title = title,
              unknownFields = unknownFields
            )
          }

          // Redacts the title and drops the unknown bytes.
          override fun redact(value: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }

    // Item's adapter delegates tags 1, 2 and 4 to the nested adapters and tags 5–8 to adapters of
    // other message types.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TimerSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds each field only under the same condition that encode uses. The sum becomes this
        // Item's length prefix inside the root message.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1,
              value.top_container)
          if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(2,
              value.bottom_container)
          if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.end_time)
          // This line is unconditional because the repeated adapter adds one tagged,
          // length-prefixed record per element and returns 0 for an empty list.
          size += TimerConfig.ADAPTER.asRepeated().encodedSizeWithTag(4, value.timer_config)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(7,
              value.click_action)
          if (value.separator != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(8,
              value.separator)
          return size
        }

        // Writes tags 1 to 8 in ascending order, then the unknown bytes. Each TimerConfig in the
        // list becomes its own tag-4 record.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
          if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
              value.bottom_container)
          if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.end_time)
          TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.timer_config)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7,
              value.click_action)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 8,
              value.separator)
          writer.writeBytes(value.unknownFields)
        }

        // Reverses the forward order exactly, starting with unknown bytes and ending with tag 1.
        // Moving a line would change the byte order compared with the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 8,
              value.separator)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 7,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6,
              value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
          TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.timer_config)
          if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.end_time)
          if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 2,
              value.bottom_container)
          if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1,
              value.top_container)
        }

        // The single-value fields start at proto3 defaults, and a repeated single-value tag
        // replaces the earlier value. Only timer_config accumulates.
        override fun decode(reader: ProtoReader): Item {
          var top_container: TopContainer? = null
          var bottom_container: BottomContainer? = null
          var end_time: Long = 0L
          // Collects every tag-4 record in wire order. The constructor then passes this list
          // through immutableCopyOf.
          val timer_config = mutableListOf<TimerConfig>()
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var separator: SeparatorData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_container = TopContainer.ADAPTER.decode(reader)
              2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              3 -> end_time = ProtoAdapter.INT64.decode(reader)
              // Each tag-4 occurrence appends one decoded TimerConfig. Three such records give a
              // list of three.
              4 -> timer_config.add(TimerConfig.ADAPTER.decode(reader))
              5 -> identity = Identity.ADAPTER.decode(reader)
              6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Tags missing from the input leave the constructor defaults: null references, 0 for
          // end_time, and an empty list.
          return Item(
            top_container = top_container,
            bottom_container = bottom_container,
            end_time = end_time,
            timer_config = timer_config,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            separator = separator,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message and every TimerConfig element, and clears the
        // unknown bytes. end_time is carried over unchanged.
        override fun redact(value: Item): Item = value.copy(
          top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          timer_config = value.timer_config.redactElements(TimerConfig.ADAPTER),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          separator = value.separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator for Item, built from the Item adapter above.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The root adapter. It knows only tag 1 and delegates each entry to Item.ADAPTER.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TimerSnippetType1> = object : ProtoAdapter<TimerSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimerSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.TimerSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Unknown-byte count plus one tagged, length-prefixed record per Item. An empty list with no
      // unknown bytes gives 0.
      override fun encodedSize(value: TimerSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes the items in list order as tag-1 records, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: TimerSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The same two steps as the forward encode, in reverse call order for the back-to-front
      // writer.
      override fun encode(writer: ReverseProtoWriter, value: TimerSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so the list order follows the wire order. Every other
      // tag is preserved as unknown bytes.
      override fun decode(reader: ProtoReader): TimerSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return TimerSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts every Item element and drops the root's unknown bytes.
      override fun redact(value: TimerSnippetType1): TimerSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator for the root message, built from the root ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TimerSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
