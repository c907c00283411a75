/*
 * Holds a message made of a media item, a nested BottomContainer, a click action, an identity and
 * shared snippet data, and converts it to and from protobuf bytes through the companion ADAPTER.
 * BottomContainer is an inner message with a title, a subtitle and a horizontal snippet response.
 * The outer adapter hands tag 2 to BottomContainer.ADAPTER for sizing, encoding, decoding and
 * redaction, so changes to the inner layout stay inside that class. Both adapters keep
 * unrecognized tags as unknownFields, which copy and re-encoding carry along but redact drops.
 * Each type is Parcelable through a CREATOR built on its own adapter.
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
import okio.ByteString

/**
 * All five fields are nested messages that default to null. There is no scalar zero value to omit,
 * so a field is present on the wire exactly when it is non-null.
 */
public class SpotlightSnippetType4(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
    schemaIndex = 0,
  )
  public val media: Media? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType4\$BottomContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val bottom_container: SpotlightSnippetType4.BottomContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 3,
  )
  public val identity: Identity? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 4,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType4, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws on any call and is hidden from Kotlin, so instances come only from the constructor or
   * copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType4) return false
    // unknownFields take part in equality, so messages that differ only in unrecognized bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (media != other.media) return false
    if (bottom_container != other.bottom_container) return false
    if (click_action != other.click_action) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that comes out
    // as 0 is recomputed each call. Fields are folded in tag order as result * 37 + field hash,
    // with null adding 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.media?.hashCode() ?: 0)
      result = result * 37 + (this.bottom_container?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + (this.identity?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out entirely, so a default instance prints as SpotlightSnippetType4{}.
    val result = mutableListOf<String>()
    if (this.media != null) result += """media=${this.media}"""
    if (this.bottom_container != null) result += """bottom_container=${this.bottom_container}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.identity != null) result += """identity=${this.identity}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "SpotlightSnippetType4{", separator = ", ", postfix = "}")
  }

  /**
   * Only the named arguments change, e.g. copy(identity = null) clears tag 4 and leaves the other
   * four fields and unknownFields as they were.
   */
  public fun copy(
    media: Media? = this.media,
    bottom_container: SpotlightSnippetType4.BottomContainer? = this.bottom_container,
    click_action: ClickAction? = this.click_action,
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType4 = SpotlightSnippetType4(media, bottom_container, click_action, identity, snippet_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType4> = object : ProtoAdapter<SpotlightSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED,
      SpotlightSnippetType4::class,
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType4",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match encode byte for byte, since this size becomes the length prefix when the
      // message is nested. Null fields contribute 0 bytes. The BottomContainer term includes that
      // message's own key and length prefix around its inner fields.
      override fun encodedSize(`value`: SpotlightSnippetType4): Int {
        var size = value.unknownFields.size
        size += Media.ADAPTER.encodedSizeWithTag(1, value.media)
        size += SpotlightSnippetType4.BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
        return size
      }

      // Writes known fields in ascending tag order and appends unknownFields last, so unrecognized
      // data survives a decode and encode round trip.
      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType4) {
        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
        SpotlightSnippetType4.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the buffer from the end, so this runs in descending tag order
      // with unknownFields first; the finished bytes have the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType4) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        SpotlightSnippetType4.BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        Media.ADAPTER.encodeWithTag(writer, 1, value.media)
      }

      override fun decode(reader: ProtoReader): SpotlightSnippetType4 {
        var media: Media? = null
        var bottom_container: SpotlightSnippetType4.BottomContainer? = null
        var click_action: ClickAction? = null
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag reads field by field and returns the bytes of fields passed to
        // readUnknownField. For tag 2, BottomContainer.ADAPTER consumes exactly that field's
        // length-delimited bytes. A repeated tag overwrites the earlier value, so the last
        // occurrence wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> media = Media.ADAPTER.decode(reader)
            2 -> bottom_container = SpotlightSnippetType4.BottomContainer.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> identity = Identity.ADAPTER.decode(reader)
            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightSnippetType4(
          media = media,
          bottom_container = bottom_container,
          click_action = click_action,
          identity = identity,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message through its own adapter, including BottomContainer's,
      // and clears unknownFields; null fields stay null.
      override fun redact(`value`: SpotlightSnippetType4): SpotlightSnippetType4 = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(SpotlightSnippetType4.BottomContainer.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel writing and reading go through ADAPTER, so they share the encode and decode paths.
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType4> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Groups a title, a subtitle and a horizontal item response carried under tag 2 of
   * SpotlightSnippetType4. Its three fields are nullable messages, with null meaning absent.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      schemaIndex = 2,
    )
    val horizontal_items: SnippetResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // Checks unknownFields last, unlike the outer class; the order changes only which mismatch
      // returns false first, not the result.
      if (other !is BottomContainer) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (horizontal_items != other.horizontal_items) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // Uses the same cached 37-multiplier scheme. For example, if unknownFields hashed to 1 and
      // all three fields were null, the result would be 1 * 37 * 37 * 37 = 50653.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (horizontal_items?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Null fields are skipped, so an empty container prints as BottomContainer{}.
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (horizontal_items != null) result += """horizontal_items=$horizontal_items"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Only the named arguments change; unknownFields carry over unless passed explicitly.
     */
    public fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      horizontal_items: SnippetResponse? = this.horizontal_items,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle, horizontal_items, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType4.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each field is checked for null before sizing, so an empty container's size is just its
        // unknownFields. The checks must stay in step with both encode paths.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.horizontal_items != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.horizontal_items)
          return size
        }

        // Writes the present fields in ascending tag order, then the unknownFields bytes.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.horizontal_items != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.horizontal_items)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in reverse tag order with unknownFields first because the writer fills from the
        // end, giving the same final layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.horizontal_items != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.horizontal_items)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var subtitle: Text? = null
          var horizontal_items: SnippetResponse? = null
          // Unrecognized tags are collected into unknownFields; a repeated known tag keeps its
          // last value, and missing tags leave null.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> horizontal_items = SnippetResponse.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            subtitle = subtitle,
            horizontal_items = horizontal_items,
            unknownFields = unknownFields
          )
        }

        // Redacts the present nested messages through their adapters and drops unknownFields.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          horizontal_items = value.horizontal_items?.let(SnippetResponse.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support decodes and encodes through this class's ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
