/*
 * Defines the AerobarItem protobuf messages for Wire on Android. The outer AerobarItem holds an
 * optional Config. Nested beside it are AerobarLeftContainer with its repeated TimerConfig, and
 * the field-less AerobarType2 and MediaContainer with the MediaType enum. Each message class is an
 * immutable AndroidMessage whose companion ADAPTER does all of the work: encodedSize and the two
 * encode overloads turn a value into bytes, decode rebuilds one from a ProtoReader, and redact
 * returns a copy with nested messages redacted and unknown fields dropped. Tags that decode does
 * not recognise are kept in unknownFields and written back after the known fields, so they survive
 * a decode and re-encode round trip, and CREATOR routes Parcelable through the same ADAPTER.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message whose only known field is config at tag 1. A null config means tag 1 was
 * absent on the wire, and any other tags that are read are kept in unknownFields.
 */
public class AerobarItem(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AerobarItem${'$'}Config#ADAPTER",
    schemaIndex = 0,
  )
  val config: AerobarItem.Config? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AerobarItem, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported for these messages. The override is hidden from Kotlin callers and
   * throws AssertionError if it is reached, for example from Java. Use copy with named arguments
   * to derive a changed instance instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares both config and unknownFields, so two items that differ only in unrecognised wire
   * data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AerobarItem) return false
    if (config != other.config) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning "not computed yet". A message
   * whose hash really is 0 is therefore recomputed on every call. With unknownFields hash u and
   * config hash c the result is u * 37 + c, and a null config contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (config?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so an item without a config prints as AerobarItem{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (config != null) result += """config=$config"""
    return result.joinToString(prefix = "AerobarItem{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance with the chosen fields replaced. The receiver is never changed, which
   * is what keeps its cached hash valid.
   */
  public fun copy(
    config: AerobarItem.Config? = this.config,
    unknownFields: ByteString = this.unknownFields,
  ): AerobarItem = AerobarItem(config, unknownFields)

  public companion object {
    // Adapter for AerobarItem: proto3 rules, LENGTH_DELIMITED so it can be embedded as a message
    // field, and registered under its type URL.
    @JvmField
    public val ADAPTER: ProtoAdapter<AerobarItem> = object : ProtoAdapter<AerobarItem>(
      FieldEncoding.LENGTH_DELIMITED,
      AerobarItem::class,
      "type.googleapis.com/zomato.ed_snippets.AerobarItem",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with what encode writes. It is the length of unknownFields, plus
      // the tag, length prefix and body of config, but the config part is added only when config
      // is present.
      override fun encodedSize(`value`: AerobarItem): Int {
        var size = value.unknownFields.size
        if (value.config != null) size += AerobarItem.Config.ADAPTER.encodedSizeWithTag(1, value.config)
        return size
      }

      // Writes the known field first and then appends unknownFields. The reverse overload below
      // must produce the same layout.
      override fun encode(writer: ProtoWriter, `value`: AerobarItem) {
        if (value.config != null) AerobarItem.Config.ADAPTER.encodeWithTag(writer, 1, value.config)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards:
      // unknownFields is written first so that it ends up last in the output, and config is
      // written after it.
      override fun encode(writer: ReverseProtoWriter, `value`: AerobarItem) {
        writer.writeBytes(value.unknownFields)
        if (value.config != null) AerobarItem.Config.ADAPTER.encodeWithTag(writer, 1, value.config)
      }

      // forEachTag walks every tag in this message's bytes and returns the bytes that were passed
      // to readUnknownField. If tag 1 appears more than once, the last decoded config replaces the
      // earlier ones.
      override fun decode(reader: ProtoReader): AerobarItem {
        var config: AerobarItem.Config? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config = AerobarItem.Config.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AerobarItem(
          config = config,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with config redacted recursively and unknownFields emptied, so no
      // unrecognised bytes survive redaction.
      override fun redact(`value`: AerobarItem): AerobarItem = value.copy(
        config = value.config?.let(AerobarItem.Config.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable creator built from ADAPTER, so a parcel carries the message in its protobuf
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<AerobarItem> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Message with three optional nested messages at tags 1 to 3, a repeated TimerConfig at tag 4,
   * an int64 end_time at tag 5 and an optional ClickAction at tag 6. The timer_config constructor
   * parameter is not itself a property; it is stored in the class body below.
   */
  public class AerobarLeftContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val subtitle1: Text? = null,
    timer_config: List<AerobarItem.AerobarLeftContainer.TimerConfig> = emptyList(),
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val end_time: Long = 0L,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 5,
    )
    public val timer_end_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AerobarLeftContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so that the constructor argument goes through immutableCopyOf, the Wire
     * helper for read-only list fields. Decode passes in its own mutable list here. REPEATED means
     * each element is written as its own tag-4 record.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.AerobarItem\$AerobarLeftContainer\$TimerConfig#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 3,
    )
    public val timer_config: List<AerobarItem.AerobarLeftContainer.TimerConfig> = immutableCopyOf("timer_config", timer_config)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknownFields first and then each field in turn. List equality compares the
     * timer_config elements pairwise, in order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AerobarLeftContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (timer_config != other.timer_config) return false
      if (end_time != other.end_time) return false
      if (timer_end_action != other.timer_end_action) return false
      return true
    }

    /**
     * Uses the same caching scheme as AerobarItem: each field is folded in as result * 37 + hash,
     * and null messages add 0. For example, unknownFields hash u, image hash a and a null title
     * give (u * 37 + a) * 37 + 0 after the first two folds.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.subtitle1?.hashCode() ?: 0)
        result = result * 37 + this.timer_config.hashCode()
        result = result * 37 + this.end_time.hashCode()
        result = result * 37 + (this.timer_end_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * end_time is always printed, even when it is 0. Null messages and an empty timer_config are
     * left out.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.image != null) result += """image=${this.image}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.subtitle1 != null) result += """subtitle1=${this.subtitle1}"""
      if (this.timer_config.isNotEmpty()) result += """timer_config=${this.timer_config}"""
      result += """end_time=${this.end_time}"""
      if (this.timer_end_action != null) result += """timer_end_action=${this.timer_end_action}"""
      return result.joinToString(prefix = "AerobarLeftContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with only the named arguments replaced. A replacement timer_config
     * again passes through immutableCopyOf in the constructor.
     */
    public fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      timer_config: List<AerobarItem.AerobarLeftContainer.TimerConfig> = this.timer_config,
      end_time: Long = this.end_time,
      timer_end_action: ClickAction? = this.timer_end_action,
      unknownFields: ByteString = this.unknownFields,
    ): AerobarLeftContainer = AerobarLeftContainer(image, title, subtitle1, timer_config, end_time, timer_end_action, unknownFields)

    public companion object {
      // Adapter for AerobarLeftContainer, registered under its nested type URL with proto3 rules.
      @JvmField
      public val ADAPTER: ProtoAdapter<AerobarLeftContainer> = object : ProtoAdapter<AerobarLeftContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        AerobarLeftContainer::class,
        "type.googleapis.com/zomato.ed_snippets.AerobarItem.AerobarLeftContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Unlike the other adapters in this file, the message fields here reach encodedSizeWithTag
        // without a null check, so null handling is left to the Wire adapter. end_time is counted
        // only when it is non-zero, since 0 is its proto3 default. The repeated adapter adds one
        // tag, length prefix and body for each TimerConfig.
        override fun encodedSize(`value`: AerobarLeftContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
          size += AerobarItem.AerobarLeftContainer.TimerConfig.ADAPTER.asRepeated().encodedSizeWithTag(4, value.timer_config)
          if (value.end_time != 0L) size += INT64.encodedSizeWithTag(5, value.end_time)
          size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.timer_end_action)
          return size
        }

        // Writes fields 1 to 6 and then unknownFields, and must stay in step with encodedSize and
        // the reverse overload. Because an end_time of 0 is never written, a decoded message
        // cannot tell 0 apart from an absent field.
        override fun encode(writer: ProtoWriter, `value`: AerobarLeftContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          AerobarItem.AerobarLeftContainer.TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.timer_config)
          if (value.end_time != 0L) INT64.encodeWithTag(writer, 5, value.end_time)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.timer_end_action)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode in reverse order, because ReverseProtoWriter prepends. The
        // bytes come out with tag 1 first and unknownFields last.
        override fun encode(writer: ReverseProtoWriter, `value`: AerobarLeftContainer) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 6, value.timer_end_action)
          if (value.end_time != 0L) INT64.encodeWithTag(writer, 5, value.end_time)
          AerobarItem.AerobarLeftContainer.TimerConfig.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.timer_config)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Every local starts at its proto3 default, so a missing tag 5 leaves end_time at 0. Each
        // tag-4 record appends one TimerConfig, so list order follows wire order. For singular
        // tags that repeat, the last value wins.
        override fun decode(reader: ProtoReader): AerobarLeftContainer {
          var image: Image? = null
          var title: Text? = null
          var subtitle1: Text? = null
          val timer_config = mutableListOf<AerobarItem.AerobarLeftContainer.TimerConfig>()
          var end_time: Long = 0L
          var timer_end_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle1 = Text.ADAPTER.decode(reader)
              4 -> timer_config.add(AerobarItem.AerobarLeftContainer.TimerConfig.ADAPTER.decode(reader))
              5 -> end_time = INT64.decode(reader)
              6 -> timer_end_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return AerobarLeftContainer(
            image = image,
            title = title,
            subtitle1 = subtitle1,
            timer_config = timer_config,
            end_time = end_time,
            timer_end_action = timer_end_action,
            unknownFields = unknownFields
          )
        }

        // Redacts each nested message and every timer_config element through redactElements.
        // end_time is kept unchanged and unknownFields is cleared.
        override fun redact(`value`: AerobarLeftContainer): AerobarLeftContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          timer_config = value.timer_config.redactElements(AerobarItem.AerobarLeftContainer.TimerConfig.ADAPTER),
          timer_end_action = value.timer_end_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<AerobarLeftContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Nested message holding an optional Text at tag 1, an int64 apply_time at tag 2 that is 0
     * when absent, and an optional ClickAction at tag 3.
     */
    public class TimerConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        schemaIndex = 0,
      )
      val subtitle_text: Text? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val apply_time: Long = 0L,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 2,
      )
      val time_based_action: ClickAction? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TimerConfig, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimerConfig) return false
        if (subtitle_text != other.subtitle_text) return false
        if (apply_time != other.apply_time) return false
        if (time_based_action != other.time_based_action) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Computed lazily and cached like the other messages. For unknownFields hash u with only
       * apply_time set to 5, the result is ((u * 37 + 0) * 37 + 5.hashCode()) * 37 + 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (subtitle_text?.hashCode() ?: 0)
          result = result * 37 + apply_time.hashCode()
          result = result * 37 + (time_based_action?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * apply_time is always shown, while null messages are omitted.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (subtitle_text != null) result += """subtitle_text=$subtitle_text"""
        result += """apply_time=$apply_time"""
        if (time_based_action != null) result += """time_based_action=$time_based_action"""
        return result.joinToString(prefix = "TimerConfig{", separator = ", ", postfix = "}")
      }

      public fun copy(
        subtitle_text: Text? = this.subtitle_text,
        apply_time: Long = this.apply_time,
        time_based_action: ClickAction? = this.time_based_action,
        unknownFields: ByteString = this.unknownFields,
      ): TimerConfig = TimerConfig(subtitle_text, apply_time, time_based_action, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TimerConfig> = object : ProtoAdapter<TimerConfig>(
          FieldEncoding.LENGTH_DELIMITED,
          TimerConfig::class,
          "type.googleapis.com/zomato.ed_snippets.AerobarItem.AerobarLeftContainer.TimerConfig",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Every field is guarded here: null messages and an apply_time of 0 add nothing, so only
          // fields that are set and unknownFields count toward the size.
          override fun encodedSize(`value`: TimerConfig): Int {
            var size = value.unknownFields.size
            if (value.subtitle_text != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.subtitle_text)
            if (value.apply_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.apply_time)
            if (value.time_based_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.time_based_action)
            return size
          }

          // Writes only the fields that are not at their defaults, in tag order, followed by
          // unknownFields.
          override fun encode(writer: ProtoWriter, `value`: TimerConfig) {
            if (value.subtitle_text != null) Text.ADAPTER.encodeWithTag(writer, 1, value.subtitle_text)
            if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.apply_time)
            if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.time_based_action)
            writer.writeBytes(value.unknownFields)
          }

          // Same fields as the forward encode, written back to front for ReverseProtoWriter.
          override fun encode(writer: ReverseProtoWriter, `value`: TimerConfig) {
            writer.writeBytes(value.unknownFields)
            if (value.time_based_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.time_based_action)
            if (value.apply_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.apply_time)
            if (value.subtitle_text != null) Text.ADAPTER.encodeWithTag(writer, 1, value.subtitle_text)
          }

          // Unknown tags go through readUnknownField into the returned bytes. A tag 2 that appears
          // twice keeps its last value.
          override fun decode(reader: ProtoReader): TimerConfig {
            var subtitle_text: Text? = null
            var apply_time: Long = 0L
            var time_based_action: ClickAction? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> subtitle_text = Text.ADAPTER.decode(reader)
                2 -> apply_time = ProtoAdapter.INT64.decode(reader)
                3 -> time_based_action = ClickAction.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TimerConfig(
              subtitle_text = subtitle_text,
              apply_time = apply_time,
              time_based_action = time_based_action,
              unknownFields = unknownFields
            )
          }

          // apply_time is kept. Both nested messages are redacted and unknownFields is dropped.
          override fun redact(`value`: TimerConfig): TimerConfig = value.copy(
            subtitle_text = value.subtitle_text?.let(Text.ADAPTER::redact),
            time_based_action = value.time_based_action?.let(ClickAction.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<TimerConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Message with a double time_for_invalidation at tag 1, which is 0.0 when absent, and an
   * optional ClickAction at tag 2.
   */
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val time_for_invalidation: Double = 0.0,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 1,
    )
    public val invalidation_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (time_for_invalidation != other.time_for_invalidation) return false
      if (invalidation_action != other.invalidation_action) return false
      return true
    }

    /**
     * Cached like the others. The double contributes through Double.hashCode, and a null
     * invalidation_action adds 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.time_for_invalidation.hashCode()
        result = result * 37 + (this.invalidation_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * time_for_invalidation is always printed, but invalidation_action only when it is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """time_for_invalidation=${this.time_for_invalidation}"""
      if (this.invalidation_action != null) result += """invalidation_action=${this.invalidation_action}"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public fun copy(
      time_for_invalidation: Double = this.time_for_invalidation,
      invalidation_action: ClickAction? = this.invalidation_action,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(time_for_invalidation, invalidation_action, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED,
        Config::class,
        "type.googleapis.com/zomato.ed_snippets.AerobarItem.Config",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The != 0.0 test is an IEEE comparison in Kotlin, so -0.0 also counts as the default and
        // is left out. A DOUBLE field is a fixed 8 bytes plus its tag; for example, 30.0 at tag 1
        // takes 9 bytes. invalidation_action is handed to the ClickAction adapter without a null
        // check.
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          if (value.time_for_invalidation != 0.0) size += DOUBLE.encodedSizeWithTag(1, value.time_for_invalidation)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.invalidation_action)
          return size
        }

        // Writes time_for_invalidation only when it is non-zero, then the action, then
        // unknownFields.
        override fun encode(writer: ProtoWriter, `value`: Config) {
          if (value.time_for_invalidation != 0.0) DOUBLE.encodeWithTag(writer, 1, value.time_for_invalidation)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.invalidation_action)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order twin of the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          writer.writeBytes(value.unknownFields)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.invalidation_action)
          if (value.time_for_invalidation != 0.0) DOUBLE.encodeWithTag(writer, 1, value.time_for_invalidation)
        }

        // An absent tag 1 leaves time_for_invalidation at 0.0, which cannot be told apart from an
        // explicit zero.
        override fun decode(reader: ProtoReader): Config {
          var time_for_invalidation: Double = 0.0
          var invalidation_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> time_for_invalidation = DOUBLE.decode(reader)
              2 -> invalidation_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            time_for_invalidation = time_for_invalidation,
            invalidation_action = invalidation_action,
            unknownFields = unknownFields
          )
        }

        // Keeps time_for_invalidation, redacts the action and clears unknownFields.
        override fun redact(`value`: Config): Config = value.copy(
          invalidation_action = value.invalidation_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message with no known fields. Whatever tags arrive are kept verbatim in unknownFields, and
   * that is its entire content for equals, hashCode, encoding and parceling.
   */
  public class AerobarType2(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AerobarType2, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AerobarType2) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always prints AerobarType2{}, because unknown fields are not shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "AerobarType2{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): AerobarType2 = AerobarType2(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AerobarType2> = object : ProtoAdapter<AerobarType2>(
        FieldEncoding.LENGTH_DELIMITED,
        AerobarType2::class,
        "type.googleapis.com/zomato.ed_snippets.AerobarItem.AerobarType2",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The size is just the length of the retained unknown bytes.
        override fun encodedSize(`value`: AerobarType2): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: AerobarType2) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: AerobarType2) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls into the else branch, so all bytes are kept as unknown fields and encode
        // writes them back unchanged.
        override fun decode(reader: ProtoReader): AerobarType2 {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AerobarType2(
            unknownFields = unknownFields
          )
        }

        // Emptying unknownFields removes all content, so a redacted instance equals
        // AerobarType2().
        override fun redact(`value`: AerobarType2): AerobarType2 = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<AerobarType2> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Message without known fields, nested in AerobarType2. Like its parent, it only carries
     * unknownFields through encode, decode and parceling.
     */
    public class MediaContainer(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<MediaContainer, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MediaContainer) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "MediaContainer{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): MediaContainer = MediaContainer(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MediaContainer> = object : ProtoAdapter<MediaContainer>(
          FieldEncoding.LENGTH_DELIMITED,
          MediaContainer::class,
          "type.googleapis.com/zomato.ed_snippets.AerobarItem.AerobarType2.MediaContainer",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: MediaContainer): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: MediaContainer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: MediaContainer) {
            writer.writeBytes(value.unknownFields)
          }

          // Reads every tag as unknown and keeps it for re-encoding.
          override fun decode(reader: ProtoReader): MediaContainer {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return MediaContainer(
              unknownFields = unknownFields
            )
          }

          // Clearing unknownFields leaves an empty MediaContainer.
          override fun redact(`value`: MediaContainer): MediaContainer = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MediaContainer> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }

      /**
       * Enum with wire numbers 0, 1 and 2. MEDIA_TYPE_UNSPECIFIED is passed to EnumAdapter as the
       * proto3 default.
       */
      public enum class MediaType(
        override val `value`: Int,
      ) : WireEnum {
        MEDIA_TYPE_UNSPECIFIED(0),
        MEDIA_TYPE_ICON(1),
        MEDIA_TYPE_IMAGE(2);

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<MediaType> = object : EnumAdapter<MediaType>(
            MediaType::class,
            PROTO_3,
            MediaType.MEDIA_TYPE_UNSPECIFIED
          ) {
            // Delegates to the companion lookup so the adapter and callers share one mapping.
            override fun fromValue(`value`: Int): MediaType? = MediaType.fromValue(`value`)
          }

          /**
           * Maps a wire number to its constant, or returns null for any other number. For example,
           * 5 gives null, which EnumAdapter reports as EnumConstantNotFoundException during
           * decode.
           */
          @JvmStatic
          public fun fromValue(`value`: Int): MediaType? = when (`value`) {
            0 -> MEDIA_TYPE_UNSPECIFIED
            1 -> MEDIA_TYPE_ICON
            2 -> MEDIA_TYPE_IMAGE
            else -> null
          }
        }
      }
    }
  }
}
