/*
 * An immutable proto3 message with a nested TimerConfig message type, each paired with a companion
 * ADAPTER that does all wire work: sizing, forward and reverse encoding, decoding and redaction.
 * Decoded messages go through the same constructor that callers use, so the same list handling
 * applies either way. CREATOR builds Android Parcelable support on top of ADAPTER. equals,
 * hashCode and toString all treat null, zero and empty-list fields the way the encoder does, as
 * absent values. Changes are made through copy, because newBuilder always throws.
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
 * Each OMIT_IDENTITY field is left out of the encoding when it holds its default, which is null
 * for messages and 0L for end_time. Bytes for tags this class does not know are kept in
 * unknownFields so they survive a decode and re-encode.
 */
class NavigationHeaderType6(
    @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
    val title: Text? = null,
    @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
    val subtitle: Text? = null,
    @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
    val left_icon: Icon? = null,
    @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
    val end_time: Long = 0L,
    timer_config: List<TimerConfig> = emptyList(),
    @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType6, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation sits on the body property and not on the constructor parameter because the
   * parameter is only an input. The stored list is the one built on the next line.
   */
  @field:WireField(
      tag = 6,
      label = WireField.Label.REPEATED,
      adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType6${'$'}TimerConfig#ADAPTER",
      schemaIndex = 5
  )
  /**
   * Passing the list through immutableCopyOf gives the message its own unmodifiable list instead
   * of the caller's. The first argument names the field in any error the helper raises.
   */
  val timer_config: List<TimerConfig> = immutableCopyOf("timer_config", timer_config)

  /**
   * This always throws AssertionError, so code that needs a changed message must call copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first. Two messages with the same known fields but different unknown
   * bytes are therefore unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType6) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (left_icon != other.left_icon) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (end_time != other.end_time) return false
    if (timer_config != other.timer_config) return false
    if (identity != other.identity) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means it has not been computed
   * yet. A hash that really comes out as 0 is recomputed on every call. Null fields add 0 before
   * each multiply by 37, so a message with only end_time = 5 hashes as unknownFields.hashCode() *
   * 37^5 plus terms from 5L and the empty list.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + (left_icon?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      result = result * 37 + end_time.hashCode()
      result = result * 37 + timer_config.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty timer_config are skipped, but end_time is always printed. A default
   * instance prints as NavigationHeaderType6{end_time=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    if (left_icon != null) result += """left_icon=$left_icon"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    result += """end_time=$end_time"""
    if (timer_config.isNotEmpty()) result += """timer_config=$timer_config"""
    if (identity != null) result += """identity=$identity"""
    return result.joinToString(prefix = "NavigationHeaderType6{", separator = ", ", postfix = "}")
  }

  /**
   * The result goes back through the constructor, so any timer_config passed in is copied again by
   * immutableCopyOf.
   */
  fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    left_icon: Icon? = this.left_icon,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    end_time: Long = this.end_time,
    timer_config: List<TimerConfig> = this.timer_config,
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields
  ): NavigationHeaderType6 = NavigationHeaderType6(title, subtitle, left_icon, snippet_common_data,
      end_time, timer_config, identity, unknownFields)

  /**
   * TimerConfig has the same structure as the outer message: OMIT_IDENTITY fields, kept
   * unknownFields, and a companion ADAPTER used both on its own and for the repeated tag 6 of the
   * outer message.
   */
  class TimerConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val apply_time: Long = 0L,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val subtitle_text: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val time_based_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {
    // This always throws, so changes go through copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Unknown bytes take part in equality here as well.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TimerConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (apply_time != other.apply_time) return false
      if (subtitle_text != other.subtitle_text) return false
      if (time_based_action != other.time_based_action) return false
      return true
    }

    // The hash is cached in the inherited field, with 0 meaning not yet computed.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + apply_time.hashCode()
        result = result * 37 + (subtitle_text?.hashCode() ?: 0)
        result = result * 37 + (time_based_action?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // apply_time is always printed, so TimerConfig() prints TimerConfig{apply_time=0}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """apply_time=$apply_time"""
      if (subtitle_text != null) result += """subtitle_text=$subtitle_text"""
      if (time_based_action != null) result += """time_based_action=$time_based_action"""
      return result.joinToString(prefix = "TimerConfig{", separator = ", ", postfix = "}")
    }

    fun copy(
      apply_time: Long = this.apply_time,
      subtitle_text: Text? = this.subtitle_text,
      time_based_action: ClickAction? = this.time_based_action,
      unknownFields: ByteString = this.unknownFields
    ): TimerConfig = TimerConfig(apply_time, subtitle_text, time_based_action, unknownFields)

    companion object {
      // The ADAPTER is length-delimited and uses proto3 rules. The type URL and source path passed
      // here are metadata for the adapter and play no part in the encode or decode logic below.
      @JvmField
      val ADAPTER: ProtoAdapter<TimerConfig> = object : ProtoAdapter<TimerConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        TimerConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType6.TimerConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // This must agree byte for byte with encode, which the writer uses to size nested
        // messages. The same default checks apply, so an apply_time of 0L adds nothing and a
        // default TimerConfig sizes to just its unknown bytes.
        override fun encodedSize(value: TimerConfig): Int {
          var size = value.unknownFields.size
          if (value.apply_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.apply_time)
          if (value.subtitle_text != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle_text)
          if (value.time_based_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.time_based_action)
          return size
        }

        // Fields are written in ascending tag order, with the kept unknown bytes appended after
        // them.
        override fun encode(writer: ProtoWriter, value: TimerConfig) {
          if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
          if (value.subtitle_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle_text)
          if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.time_based_action)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the back. Writing unknown bytes first and
        // tags from 3 down to 1 therefore produces the same layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: TimerConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.time_based_action)
          if (value.subtitle_text != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle_text)
          if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.apply_time)
        }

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
          return TimerConfig(
            apply_time = apply_time,
            subtitle_text = subtitle_text,
            time_based_action = time_based_action,
            unknownFields = unknownFields
          )
        }

        // Nested messages are redacted through their own adapters and unknown bytes are dropped.
        // apply_time is copied over unchanged.
        override fun redact(value: TimerConfig): TimerConfig = value.copy(
          subtitle_text = value.subtitle_text?.let(Text.ADAPTER::redact),
          time_based_action = value.time_based_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcelable creator is built from ADAPTER, so parceling uses the same encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

      // Fixed at 0L for Java serialization of the message.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * The adapter for the outer message, set up the same way as the TimerConfig adapter. It hands
     * tag 6 to TimerConfig.ADAPTER wrapped with asRepeated.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NavigationHeaderType6> = object : ProtoAdapter<NavigationHeaderType6>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderType6::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType6", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each nested field is sized by its own adapter. The repeated adapter adds one tagged,
      // length-delimited entry per timer_config element, and an empty list adds 0, which is why
      // that line has no guard.
      override fun encodedSize(value: NavigationHeaderType6): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.left_icon)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
        if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.end_time)
        size += TimerConfig.ADAPTER.asRepeated().encodedSizeWithTag(6, value.timer_config)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(7, value.identity)
        return size
      }

      // Tags 1 through 7 are written in ascending order. Each timer_config element becomes its own
      // tag 6 entry, and the unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: NavigationHeaderType6) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.left_icon)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.snippet_common_data)
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.end_time)
        TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.timer_config)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      // This is the mirror of the forward encode. Unknown bytes come first, then tags 7 down to 1,
      // so the back-to-front buffer ends up in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, value: NavigationHeaderType6) {
        writer.writeBytes(value.unknownFields)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 7, value.identity)
        TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.timer_config)
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.end_time)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 4,
            value.snippet_common_data)
        if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.left_icon)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Every tag 6 occurrence decodes one TimerConfig and appends it, keeping input order. For
      // singular fields, the last occurrence wins.
      override fun decode(reader: ProtoReader): NavigationHeaderType6 {
        var title: Text? = null
        var subtitle: Text? = null
        var left_icon: Icon? = null
        var snippet_common_data: SnippetCommonData? = null
        var end_time: Long = 0L
        val timer_config = mutableListOf<TimerConfig>()
        var identity: Identity? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> left_icon = Icon.ADAPTER.decode(reader)
            4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            5 -> end_time = ProtoAdapter.INT64.decode(reader)
            // Appending rather than assigning is what lets any number of tag 6 entries build up
            // the list.
            6 -> timer_config.add(TimerConfig.ADAPTER.decode(reader))
            7 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list is handed to the constructor, which replaces it with an immutable copy.
        return NavigationHeaderType6(
          title = title,
          subtitle = subtitle,
          left_icon = left_icon,
          snippet_common_data = snippet_common_data,
          end_time = end_time,
          timer_config = timer_config,
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Every nested message, including each timer_config element through redactElements, is
      // redacted by its own adapter. end_time is copied over unchanged, and unknownFields is
      // cleared.
      override fun redact(value: NavigationHeaderType6): NavigationHeaderType6 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        timer_config = value.timer_config.redactElements(TimerConfig.ADAPTER),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator for the outer message, built on ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationHeaderType6> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0L for Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
