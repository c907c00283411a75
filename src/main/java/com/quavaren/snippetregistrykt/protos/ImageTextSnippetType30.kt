/*
 * Models an immutable proto3 message tree for a snippet made of a list of items. Each item holds
 * an optional identity, click action, common data, a TopContainaer and a title, and TopContainaer
 * in turn may nest a BottomContainer. Every message class pairs its value class with a companion
 * ADAPTER and a CREATOR. The value class supplies equals, hashCode and toString over its fields
 * plus the unknownFields bytes. The ADAPTER measures, encodes, decodes and redacts the message,
 * and the CREATOR lets Android Parcels carry it. Adapters call downward: the root writes each Item
 * through Item.ADAPTER, which reaches TopContainaer.ADAPTER and then BottomContainer.ADAPTER, and
 * instances come only from constructors or copy.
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
 * Root message with one repeated field of Item records under tag 1. Tags it does not know are kept
 * in unknownFields during decode and written back on encode, so such data survives a
 * decode-then-encode round trip.
 */
public class ImageTextSnippetType30(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType30, Nothing>(ADAPTER, unknownFields) {
  /**
   * REPEATED label: each element is its own tag-1 record on the wire, and an empty list writes
   * nothing at all.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType30${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The constructor argument passes through immutableCopyOf, with "items" as the field name that
   * Wire reports if it cannot accept the list.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Builds a new instance through the constructor, so the list passes through immutableCopyOf
   * again. Parameters left out keep the current values, including the unknown field bytes.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      ImageTextSnippetType30 = ImageTextSnippetType30(items, unknownFields)

  /**
   * Unknown field bytes take part in equality, so two messages with identical items but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType30) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * Caches the hash in the base class field, where 0 means "not yet computed". The result is
   * unknownFields.hashCode() * 37 + items.hashCode(). If that sum happens to be 0, it is
   * recomputed on every call.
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
   * Lists only fields that carry data: with no items the result is just
   * "ImageTextSnippetType30{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType30{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws, so callers must use the constructor or copy to build or modify instances.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * One entry of the root list. All five fields are nullable message references that default to
   * null, and a null field is neither written nor printed.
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
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType30${'$'}TopContainaer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val top_container: TopContainaer? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Returns a changed instance without touching this one. Passing null clears a field, and the
    // unknown field bytes carry over unless replaced.
    public fun copy(
      identity: Identity? = this.identity,
      click_action: ClickAction? = this.click_action,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      top_container: TopContainaer? = this.top_container,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, click_action, snippet_common_data, top_container, title, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (click_action != other.click_action) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (top_container != other.top_container) return false
      if (title != other.title) return false
      return true
    }

    // Starts from the unknown field hash and folds in each field in declaration order, using 0 for
    // null. For example, with only title set, the result is (((((u*37+0)*37+0)*37+0)*37+0)*37+t).
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (top_container?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped, so an Item with only a title prints as "Item{title=...}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (click_action != null) result += """click_action=$click_action"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (top_container != null) result += """top_container=$top_container"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
      private const val serialVersionUID: Long = 0L

      // Adapter for Item, built with LENGTH_DELIMITED encoding, the proto3 syntax and the type URL
      // and source path used to identify the message type.
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType30.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the raw unknown bytes with the tagged size of each field. A null field adds 0, so
        // an Item with every field null and no unknown bytes measures 0.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          size += TopContainaer.ADAPTER.encodedSizeWithTag(4, value.top_container)
          size += Text.ADAPTER.encodedSizeWithTag(5, value.title)
          return size
        }

        // Writes the fields in ascending tag order and appends the preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          TopContainaer.ADAPTER.encodeWithTag(writer, 4, value.top_container)
          Text.ADAPTER.encodeWithTag(writer, 5, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run mirrored: unknown
        // bytes first, then tags 5 down to 1. The finished bytes therefore match the forward
        // encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 5, value.title)
          TopContainaer.ADAPTER.encodeWithTag(writer, 4, value.top_container)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts as null, so a tag absent from the input leaves that field null rather
        // than an empty message.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var click_action: ClickAction? = null
          var snippet_common_data: SnippetCommonData? = null
          var top_container: TopContainaer? = null
          var title: Text? = null
          // forEachTag loops over the records of this message and returns the bytes collected by
          // readUnknownField. If a known tag appears twice, the later value replaces the earlier
          // one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              4 -> top_container = TopContainaer.ADAPTER.decode(reader)
              5 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            identity = identity,
            click_action = click_action,
            snippet_common_data = snippet_common_data,
            top_container = top_container,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Item has no sensitive fields of its own. It redacts each present nested message with
        // that type's adapter and drops the unknown bytes, whose content cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          top_container = value.top_container?.let(TopContainaer.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that rebuilds an Item from a Parcel using ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Nested message with six optional message fields and one scalar, corner_radius. Under proto3,
   * corner_radius defaults to 0.0 and that value is not written.
   */
  public class TopContainaer(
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
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val corner_radius: Double = 0.0,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val top_right_image: Image? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType30${'$'}TopContainaer${'$'}BottomContainer#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val bottom_container: BottomContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainaer, Nothing>(ADAPTER, unknownFields) {
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      border: Border? = this.border,
      bg_color: Color? = this.bg_color,
      corner_radius: Double = this.corner_radius,
      top_right_image: Image? = this.top_right_image,
      bottom_container: BottomContainer? = this.bottom_container,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainaer = TopContainaer(title, subtitle, border, bg_color, corner_radius, top_right_image, bottom_container, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainaer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (border != other.border) return false
      if (bg_color != other.bg_color) return false
      // Compares the Double values with Kotlin's ==, unlike the encoder, which tests against 0.0
      // with equals.
      if (corner_radius != other.corner_radius) return false
      if (top_right_image != other.top_right_image) return false
      if (bottom_container != other.bottom_container) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        // Double.hashCode takes part directly because corner_radius is never null.
        result = result * 37 + corner_radius.hashCode()
        result = result * 37 + (top_right_image?.hashCode() ?: 0)
        result = result * 37 + (bottom_container?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (border != null) result += """border=$border"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      // Always printed, even at its 0.0 default, since a non-null scalar has no "unset" state to
      // skip.
      result += """corner_radius=$corner_radius"""
      if (top_right_image != null) result += """top_right_image=$top_right_image"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      return result.joinToString(prefix = "TopContainaer{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Innermost message: two optional message fields plus a Double duration and a Long
    // expiration_time, both of which default to zero.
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
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      public val bg_color: Color? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      public val duration: Double = 0.0,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      public val expiration_time: Long = 0L,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
      public fun copy(
        title: Text? = this.title,
        bg_color: Color? = this.bg_color,
        duration: Double = this.duration,
        expiration_time: Long = this.expiration_time,
        unknownFields: ByteString = this.unknownFields,
      ): BottomContainer = BottomContainer(title, bg_color, duration, expiration_time, unknownFields)

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BottomContainer) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (bg_color != other.bg_color) return false
        // A BottomContainer differing only in duration, for example 1.5 against 0.0, is unequal
        // even when every other field matches.
        if (duration != other.duration) return false
        if (expiration_time != other.expiration_time) return false
        return true
      }

      // Same caching scheme as the outer classes. The scalars feed in through their own hashCode,
      // so zero values still contribute a term rather than being skipped.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (title?.hashCode() ?: 0)
          result = result * 37 + (bg_color?.hashCode() ?: 0)
          result = result * 37 + duration.hashCode()
          result = result * 37 + expiration_time.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (bg_color != null) result += """bg_color=$bg_color"""
        // Both scalars are printed unconditionally, so even an empty BottomContainer prints
        // "duration=0.0, expiration_time=0".
        result += """duration=$duration"""
        result += """expiration_time=$expiration_time"""
        return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
      }

      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      public companion object {
        private const val serialVersionUID: Long = 0L

        // Adapter for BottomContainer. Like the other adapters, it encodes the message as a
        // length-delimited record.
        @JvmField
        public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BottomContainer::class, 
          "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType30.TopContainaer.BottomContainer", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: BottomContainer): Int {
            var size = value.unknownFields.size
            size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
            size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
            // Proto3 rule: 0.0 is the default and adds no bytes. Because the check uses equals
            // rather than ==, -0.0 counts as non-default and is still written.
            if (!value.duration.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.duration)
            // expiration_time is written as INT64, so a negative value still takes the full
            // ten-byte varint plus its tag.
            if (value.expiration_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.expiration_time)
            return size
          }

          // The scalar checks here must match encodedSize exactly, or the length prefix the writer
          // records would disagree with the bytes emitted.
          override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
            if (!value.duration.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.duration)
            if (value.expiration_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiration_time)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode for the back-to-front writer: unknown bytes first, then
          // tags 4 down to 1.
          override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
            writer.writeBytes(value.unknownFields)
            if (value.expiration_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiration_time)
            if (!value.duration.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.duration)
            Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
            Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          }

          // An absent tag 3 or 4 leaves the scalar at 0, so a value that was omitted as default
          // decodes back to the same zero.
          override fun decode(reader: ProtoReader): BottomContainer {
            var title: Text? = null
            var bg_color: Color? = null
            var duration = 0.0
            var expiration_time = 0L
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> title = Text.ADAPTER.decode(reader)
                2 -> bg_color = Color.ADAPTER.decode(reader)
                3 -> duration = ProtoAdapter.DOUBLE.decode(reader)
                4 -> expiration_time = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BottomContainer(
              title = title,
              bg_color = bg_color,
              duration = duration,
              expiration_time = expiration_time,
              unknownFields = unknownFields
            )
          }

          // Only the two message fields are redacted. duration and expiration_time keep their
          // values because copy's defaults carry them over, while the unknown bytes are dropped.
          override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
            title = value.title?.let(Text.ADAPTER::redact),
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel creator for BottomContainer, also built on ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter for TopContainaer, which delegates tag 7 to BottomContainer.ADAPTER.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainaer> = object : ProtoAdapter<TopContainaer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainaer::class, 
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType30.TopContainaer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each message field adds 0 when null. corner_radius adds its tag plus 8 bytes of fixed64
        // payload only when it is not 0.0.
        override fun encodedSize(`value`: TopContainaer): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          size += Border.ADAPTER.encodedSizeWithTag(3, value.border)
          size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          if (!value.corner_radius.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5,
              value.corner_radius)
          size += Image.ADAPTER.encodedSizeWithTag(6, value.top_right_image)
          size += BottomContainer.ADAPTER.encodedSizeWithTag(7, value.bottom_container)
          return size
        }

        // Writes tags 1 to 7 in order and appends the unknown bytes. Tag 5 is guarded by the same
        // check that encodedSize applies.
        override fun encode(writer: ProtoWriter, `value`: TopContainaer) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Border.ADAPTER.encodeWithTag(writer, 3, value.border)
          Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          Image.ADAPTER.encodeWithTag(writer, 6, value.top_right_image)
          BottomContainer.ADAPTER.encodeWithTag(writer, 7, value.bottom_container)
          writer.writeBytes(value.unknownFields)
        }

        // Runs the forward sequence in reverse (tags 7 to 1 after the unknown bytes) so the output
        // reads in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: TopContainaer) {
          writer.writeBytes(value.unknownFields)
          BottomContainer.ADAPTER.encodeWithTag(writer, 7, value.bottom_container)
          Image.ADAPTER.encodeWithTag(writer, 6, value.top_right_image)
          if (!value.corner_radius.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.corner_radius)
          Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          Border.ADAPTER.encodeWithTag(writer, 3, value.border)
          Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Scalars start at their proto3 defaults and message fields at null, so an input
        // containing only unknown tags yields a default instance holding those bytes.
        override fun decode(reader: ProtoReader): TopContainaer {
          var title: Text? = null
          var subtitle: Text? = null
          var border: Border? = null
          var bg_color: Color? = null
          var corner_radius = 0.0
          var top_right_image: Image? = null
          var bottom_container: BottomContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> border = Border.ADAPTER.decode(reader)
              4 -> bg_color = Color.ADAPTER.decode(reader)
              5 -> corner_radius = ProtoAdapter.DOUBLE.decode(reader)
              6 -> top_right_image = Image.ADAPTER.decode(reader)
              // Decodes the nested BottomContainer inline. A later tag-7 record replaces the
              // earlier one.
              7 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainaer(
            title = title,
            subtitle = subtitle,
            border = border,
            bg_color = bg_color,
            corner_radius = corner_radius,
            top_right_image = top_right_image,
            bottom_container = bottom_container,
            unknownFields = unknownFields
          )
        }

        // Redacts all six nested message fields and keeps corner_radius, which is copied over
        // unchanged.
        override fun redact(`value`: TopContainaer): TopContainaer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          top_right_image = value.top_right_image?.let(Image.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel creator for TopContainaer.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainaer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the root message. Its methods drive the whole tree by delegating every element
     * to Item.ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextSnippetType30> = object :
        ProtoAdapter<ImageTextSnippetType30>(
      FieldEncoding.LENGTH_DELIMITED, 
      ImageTextSnippetType30::class, 
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType30", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sums one tagged, length-prefixed record per element. For two Items of 3 and 5
      // bytes, it adds (1+1+3)+(1+1+5)=12, so with no unknown bytes the result is 12.
      override fun encodedSize(`value`: ImageTextSnippetType30): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The repeated adapter writes every element as its own tag-1 record in list order. The
      // unknown bytes follow.
      override fun encode(writer: ProtoWriter, `value`: ImageTextSnippetType30) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // For the reverse writer, the unknown bytes are written first. The repeated adapter is then
      // trusted to keep the list's forward order in the final output.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextSnippetType30) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Items are gathered in a mutable list and handed to the constructor, which passes them
      // through immutableCopyOf.
      override fun decode(reader: ProtoReader): ImageTextSnippetType30 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Item in wire order. Records of other tags interleaved
            // between them are kept in unknownFields and do not break the list.
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType30(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element and keeps the list's length and
      // order. The root's own unknown bytes are dropped.
      override fun redact(`value`: ImageTextSnippetType30): ImageTextSnippetType30 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel creator for the root message, so a whole snippet, with its nested items, can cross
     * Android process or component boundaries.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextSnippetType30> = AndroidMessage.newCreator(ADAPTER)
  }
}
