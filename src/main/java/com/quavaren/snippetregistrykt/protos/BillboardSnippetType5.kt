/*
 * Models a protobuf message holding an optional auto-scroll configuration, an optional pill button
 * and an ordered list of media items, with two nested message classes built the same way. In every
 * class, the constructor or copy builds immutable instances, and the companion ADAPTER is the
 * route to and from bytes. encodedSize and both encode methods visit the same tags with the same
 * skip rules, decode rebuilds an instance, and redact recurses into nested adapters. List fields
 * are copied into immutable lists at construction, so the mutable lists filled during decode are
 * not kept by the message. Unrecognized tags survive a round trip through unknownFields.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * auto_scroll_config and pill_button are nullable, with null meaning absent. This class does not
 * use tag 1, so bytes under tag 1 land in unknownFields on decode. media_items is a plain
 * constructor parameter rather than a property because the stored property below keeps only an
 * immutable copy of it.
 */
public class BillboardSnippetType5(
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType5\$AutoScrollConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val auto_scroll_config: BillboardSnippetType5.AutoScrollConfig? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PillButton#ADAPTER",
    schemaIndex = 2,
  )
  public val pill_button: PillButton? = null,
  media_items: List<BillboardSnippetType5.MediaItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BillboardSnippetType5, Nothing>(ADAPTER, unknownFields) {

  /**
   * REPEATED, not packed: every element is written as its own tag 4 entry with its own length
   * prefix, and an empty list writes nothing.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.BillboardSnippetType5${'$'}MediaItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * immutableCopyOf copies the caller's list, so changing the list passed in afterwards does not
   * change this message or its cached hash.
   */
  val media_items: List<BillboardSnippetType5.MediaItem> = immutableCopyOf("media_items", media_items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * media_items is compared element by element in order, so the same items in another order make
   * the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillboardSnippetType5) return false
    if (media_items != other.media_items) return false
    if (unknownFields != other.unknownFields) return false
    if (auto_scroll_config != other.auto_scroll_config) return false
    if (pill_button != other.pill_button) return false
    return true
  }

  /**
   * Uses the same cached multiply-by-37 fold as the other messages here, with 0 in the cache
   * meaning not computed. The list hash depends on element order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.auto_scroll_config?.hashCode() ?: 0)
      result = result * 37 + (this.pill_button?.hashCode() ?: 0)
      result = result * 37 + media_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * media_items appears only when non-empty, so a default instance prints BillboardSnippetType5{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.auto_scroll_config != null) result += """auto_scroll_config=${this.auto_scroll_config}"""
    if (this.pill_button != null) result += """pill_button=${this.pill_button}"""
    if (media_items.isNotEmpty()) result += """media_items=$media_items"""
    return result.joinToString(prefix = "BillboardSnippetType5{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new media_items list runs immutableCopyOf again in the constructor.
   */
  public fun copy(
    auto_scroll_config: BillboardSnippetType5.AutoScrollConfig? = this.auto_scroll_config,
    pill_button: PillButton? = this.pill_button,
    media_items: List<BillboardSnippetType5.MediaItem> = this.media_items,
    unknownFields: ByteString = this.unknownFields,
  ): BillboardSnippetType5 = BillboardSnippetType5(auto_scroll_config, pill_button, media_items, unknownFields)

  public companion object {
    // LENGTH_DELIMITED framing for nesting, and the type URL string names this message inside a
    // protobuf Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<BillboardSnippetType5> = object : ProtoAdapter<BillboardSnippetType5>(
      FieldEncoding.LENGTH_DELIMITED,
      BillboardSnippetType5::class,
      "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType5",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Null optional fields add nothing through encodedSizeWithTag. A parent writer uses the
      // total as this message's length prefix, so it must agree with encode.
      override fun encodedSize(`value`: BillboardSnippetType5): Int {
        var size = value.unknownFields.size
        size += BillboardSnippetType5.AutoScrollConfig.ADAPTER.encodedSizeWithTag(2, value.auto_scroll_config)
        size += PillButton.ADAPTER.encodedSizeWithTag(3, value.pill_button)
        // asRepeated sums, per element, one key byte for tag 4 ((4 << 3) | 2 = 34), a varint
        // length and the element's own encodedSize. Two items of 5 and 7 bytes give (1+1+5) +
        // (1+1+7) = 16.
        size += BillboardSnippetType5.MediaItem.ADAPTER.asRepeated().encodedSizeWithTag(4, value.media_items)
        return size
      }

      // Tags 2, 3 and 4 in ascending order, then the unknown bytes, using the same conditions as
      // encodedSize.
      override fun encode(writer: ProtoWriter, `value`: BillboardSnippetType5) {
        BillboardSnippetType5.AutoScrollConfig.ADAPTER.encodeWithTag(writer, 2, value.auto_scroll_config)
        PillButton.ADAPTER.encodeWithTag(writer, 3, value.pill_button)
        BillboardSnippetType5.MediaItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.media_items)
        writer.writeBytes(value.unknownFields)
      }

      // The end-first writer gets the unknown bytes, then tags 4, 3 and 2, so the finished buffer
      // reads tag 2, 3, 4 and then the unknown bytes, like the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BillboardSnippetType5) {
        writer.writeBytes(value.unknownFields)
        BillboardSnippetType5.MediaItem.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.media_items)
        PillButton.ADAPTER.encodeWithTag(writer, 3, value.pill_button)
        BillboardSnippetType5.AutoScrollConfig.ADAPTER.encodeWithTag(writer, 2, value.auto_scroll_config)
      }

      // Both optional fields start null and the list starts empty, so missing tags yield null or
      // an empty list.
      override fun decode(reader: ProtoReader): BillboardSnippetType5 {
        var auto_scroll_config: BillboardSnippetType5.AutoScrollConfig? = null
        var pill_button: PillButton? = null
        val media_items = mutableListOf<BillboardSnippetType5.MediaItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> auto_scroll_config = BillboardSnippetType5.AutoScrollConfig.ADAPTER.decode(reader)
            3 -> pill_button = PillButton.ADAPTER.decode(reader)
            // Each tag 4 entry appends one decoded MediaItem, so list order follows the order of
            // entries in the input. The entries need not be adjacent.
            4 -> media_items.add(BillboardSnippetType5.MediaItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BillboardSnippetType5(
          auto_scroll_config = auto_scroll_config,
          pill_button = pill_button,
          media_items = media_items,
          unknownFields = unknownFields
        )
      }

      // redactElements maps each list element through MediaItem.ADAPTER.redact. The two optional
      // fields are redacted only when non-null, and unknownFields is cleared.
      override fun redact(`value`: BillboardSnippetType5): BillboardSnippetType5 = value.copy(
        auto_scroll_config = value.auto_scroll_config?.let(BillboardSnippetType5.AutoScrollConfig.ADAPTER::redact),
        pill_button = value.pill_button?.let(PillButton.ADAPTER::redact),
        media_items = value.media_items.redactElements(BillboardSnippetType5.MediaItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild an instance from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<BillboardSnippetType5> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version at 0.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Nested message carrying a flag, a float duration and a packed float list. should_auto_scroll
   * and animation_duration are OMIT_IDENTITY scalars, so false and 0f are never written and decode
   * back to the same defaults.
   */
  public class AutoScrollConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val should_auto_scroll: Boolean = false,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val animation_duration: Float = 0f,
    progress_bar_duration: List<Float> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AutoScrollConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * PACKED: all values share one tag 3 entry whose length-delimited payload holds 4 bytes per
     * float.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.PACKED,
      schemaIndex = 2,
    )
    /**
     * Stored as an immutable copy of the constructor argument, like media_items in the outer
     * class.
     */
    public val progress_bar_duration: List<Float> = immutableCopyOf("progress_bar_duration", progress_bar_duration)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknownFields first, then the two scalars, then the list element by element.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AutoScrollConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (should_auto_scroll != other.should_auto_scroll) return false
      if (animation_duration != other.animation_duration) return false
      if (progress_bar_duration != other.progress_bar_duration) return false
      return true
    }

    /**
     * Cached fold as elsewhere. Both scalar hashes are always folded in, so false and 0f still
     * take part.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.should_auto_scroll.hashCode()
        result = result * 37 + this.animation_duration.hashCode()
        result = result * 37 + this.progress_bar_duration.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Scalars always print and the list only when non-empty, so AutoScrollConfig() prints
     * AutoScrollConfig{should_auto_scroll=false, animation_duration=0.0}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """should_auto_scroll=${this.should_auto_scroll}"""
      result += """animation_duration=${this.animation_duration}"""
      if (this.progress_bar_duration.isNotEmpty()) result += """progress_bar_duration=${this.progress_bar_duration}"""
      return result.joinToString(prefix = "AutoScrollConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments default to the current values; a new list is copied again by the constructor.
     */
    public fun copy(
      should_auto_scroll: Boolean = this.should_auto_scroll,
      animation_duration: Float = this.animation_duration,
      progress_bar_duration: List<Float> = this.progress_bar_duration,
      unknownFields: ByteString = this.unknownFields,
    ): AutoScrollConfig = AutoScrollConfig(should_auto_scroll, animation_duration, progress_bar_duration, unknownFields)

    public companion object {
      // Adapter for the nested config, framed as LENGTH_DELIMITED when written inside the outer
      // message's tag 2.
      @JvmField
      public val ADAPTER: ProtoAdapter<AutoScrollConfig> = object : ProtoAdapter<AutoScrollConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        AutoScrollConfig::class,
        "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType5.AutoScrollConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: AutoScrollConfig): Int {
          var size = value.unknownFields.size
          // should_auto_scroll = true adds 2 bytes (key 8, value 1). A non-zero duration on the
          // next line adds 5 (key (2 << 3) | 5 = 21, then 4 bytes).
          if (value.should_auto_scroll != false) size += BOOL.encodedSizeWithTag(1, value.should_auto_scroll)
          if (value.animation_duration != 0f) size += FLOAT.encodedSizeWithTag(2, value.animation_duration)
          // asPacked counts one key byte ((3 << 3) | 2 = 26), a varint length and 4 bytes per
          // float, and nothing for an empty list. For example, [1f, 2f, 3f] adds 1 + 1 + 12 = 14
          // bytes.
          size += FLOAT.asPacked().encodedSizeWithTag(3, value.progress_bar_duration)
          return size
        }

        // Same tag order and skip rules as encodedSize, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: AutoScrollConfig) {
          if (value.should_auto_scroll != false) BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
          if (value.animation_duration != 0f) FLOAT.encodeWithTag(writer, 2, value.animation_duration)
          FLOAT.asPacked().encodeWithTag(writer, 3, value.progress_bar_duration)
          writer.writeBytes(value.unknownFields)
        }

        // The end-first writer gets the unknown bytes, then the list, tag 2 and tag 1, so the
        // finished buffer is in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: AutoScrollConfig) {
          writer.writeBytes(value.unknownFields)
          FLOAT.asPacked().encodeWithTag(writer, 3, value.progress_bar_duration)
          if (value.animation_duration != 0f) FLOAT.encodeWithTag(writer, 2, value.animation_duration)
          if (value.should_auto_scroll != false) BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
        }

        // The defaults false, 0f and an empty list stand for absent tags.
        override fun decode(reader: ProtoReader): AutoScrollConfig {
          var should_auto_scroll: Boolean = false
          var animation_duration: Float = 0f
          val progress_bar_duration = mutableListOf<Float>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> should_auto_scroll = BOOL.decode(reader)
              2 -> animation_duration = FLOAT.decode(reader)
              // Each float the reader yields for tag 3 is appended in arrival order.
              3 -> progress_bar_duration.add(FLOAT.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return AutoScrollConfig(
            should_auto_scroll = should_auto_scroll,
            animation_duration = animation_duration,
            progress_bar_duration = progress_bar_duration,
            unknownFields = unknownFields
          )
        }

        // There are no nested messages here, so redaction only clears unknownFields and keeps the
        // scalars and the list.
        override fun redact(`value`: AutoScrollConfig): AutoScrollConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator backed by this class's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<AutoScrollConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * List element with three nullable fields, each null when its tag is absent. Its sizing and
   * encode methods test for null before calling each field adapter, so absent fields contribute no
   * bytes.
   */
  public class MediaItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      schemaIndex = 0,
    )
    val media: Media? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 1,
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 2,
    )
    val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MediaItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The order of checks does not change the result; unknownFields must also match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MediaItem) return false
      if (media != other.media) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Same cached fold; null fields add 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (media?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields print, so MediaItem() prints MediaItem{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (media != null) result += """media=$media"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      return result.joinToString(prefix = "MediaItem{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments default to the current values, unknownFields included.
     */
    public fun copy(
      media: Media? = this.media,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      unknownFields: ByteString = this.unknownFields,
    ): MediaItem = MediaItem(media, snippet_common_data, click_action, unknownFields)

    public companion object {
      // Adapter used by the outer class's asRepeated for each tag 4 element.
      @JvmField
      public val ADAPTER: ProtoAdapter<MediaItem> = object : ProtoAdapter<MediaItem>(
        FieldEncoding.LENGTH_DELIMITED,
        MediaItem::class,
        "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType5.MediaItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A set field adds its key byte, a varint length and the nested size. The total is this
        // item's length prefix inside the outer list.
        override fun encodedSize(`value`: MediaItem): Int {
          var size = value.unknownFields.size
          if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          return size
        }

        // Ascending tags for present fields, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: MediaItem) {
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          writer.writeBytes(value.unknownFields)
        }

        // The end-first writer gets the unknown bytes, then tag 3 down to tag 1, matching the
        // forward layout once the buffer is complete.
        override fun encode(writer: ReverseProtoWriter, `value`: MediaItem) {
          writer.writeBytes(value.unknownFields)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        }

        // Missing tags leave null, and a repeated tag keeps its last value.
        override fun decode(reader: ProtoReader): MediaItem {
          var media: Media? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> media = Media.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MediaItem(
            media = media,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            unknownFields = unknownFields
          )
        }

        // Each non-null field is swapped for its adapter's redacted form, and unknownFields is
        // cleared.
        override fun redact(`value`: MediaItem): MediaItem = value.copy(
          media = value.media?.let(Media.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator backed by this class's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<MediaItem> = AndroidMessage.newCreator(ADAPTER)

      // Fixes the Java serialization version at 0.
      private const val serialVersionUID: Long = 0L
    }
  }
}
