/*
 * Holds a message with a background image, a nested snippet response, a vertical offset factor, a
 * click action and shared snippet data, and converts it to and from protobuf bytes through the
 * companion ADAPTER. The adapter's encodedSize, both encode paths and decode all address the same
 * tags 1 to 5. Any other tag is kept as raw unknownFields, so re-encoding reproduces it. Instances
 * are immutable: copy makes variants, redact strips nested data, and CREATOR lets the message
 * travel as a Parcelable through the same adapter.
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
 * top_offset_factor is marked OMIT_IDENTITY, so 0.0 is never written and a missing tag 3 decodes
 * back to 0.0. The four message fields use null for absence instead.
 */
public class SpotlightSnippetType3(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 0,
  )
  public val background: Image? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    schemaIndex = 1,
  )
  public val container_data: SnippetResponse? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val top_offset_factor: Double = 0.0,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 3,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 4,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType3, Nothing>(ADAPTER, unknownFields) {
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
    if (other !is SpotlightSnippetType3) return false
    // unknownFields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (background != other.background) return false
    if (container_data != other.container_data) return false
    if (top_offset_factor != other.top_offset_factor) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. A hash that comes out as
    // 0 is therefore recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, e.g. a running 5 and a field hash of 2 give 5 * 37 + 2 = 187; null fields add
    // 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.background?.hashCode() ?: 0)
      result = result * 37 + (this.container_data?.hashCode() ?: 0)
      result = result * 37 + this.top_offset_factor.hashCode()
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.background != null) result += """background=${this.background}"""
    if (this.container_data != null) result += """container_data=${this.container_data}"""
    // Unlike the nullable fields this one is always printed, so a default instance shows as
    // SpotlightSnippetType3{top_offset_factor=0.0}.
    result += """top_offset_factor=${this.top_offset_factor}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "SpotlightSnippetType3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    background: Image? = this.background,
    container_data: SnippetResponse? = this.container_data,
    top_offset_factor: Double = this.top_offset_factor,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType3 = SpotlightSnippetType3(background, container_data, top_offset_factor, click_action, snippet_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType3> = object : ProtoAdapter<SpotlightSnippetType3>(
      FieldEncoding.LENGTH_DELIMITED,
      SpotlightSnippetType3::class,
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match what encode writes byte for byte, since the size becomes the length prefix when
      // this message is nested. Null message fields add nothing. A non-zero top_offset_factor
      // costs 9 bytes: one key byte for tag 3 with fixed64 type plus 8 bytes of double.
      override fun encodedSize(`value`: SpotlightSnippetType3): Int {
        var size = value.unknownFields.size
        size += Image.ADAPTER.encodedSizeWithTag(1, value.background)
        size += SnippetResponse.ADAPTER.encodedSizeWithTag(2, value.container_data)
        // The 0.0 check applies OMIT_IDENTITY; -0.0 compares equal to 0.0 here, so it is skipped
        // as well.
        if (value.top_offset_factor != 0.0) size += DOUBLE.encodedSizeWithTag(3, value.top_offset_factor)
        size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType3) {
        Image.ADAPTER.encodeWithTag(writer, 1, value.background)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 2, value.container_data)
        if (value.top_offset_factor != 0.0) DOUBLE.encodeWithTag(writer, 3, value.top_offset_factor)
        ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        // Unknown fields are appended after the known tags, which go in ascending order.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in descending tag order
      // with unknownFields first; the finished bytes have the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType3) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        if (value.top_offset_factor != 0.0) DOUBLE.encodeWithTag(writer, 3, value.top_offset_factor)
        SnippetResponse.ADAPTER.encodeWithTag(writer, 2, value.container_data)
        Image.ADAPTER.encodeWithTag(writer, 1, value.background)
      }

      override fun decode(reader: ProtoReader): SpotlightSnippetType3 {
        var background: Image? = null
        var container_data: SnippetResponse? = null
        var top_offset_factor: Double = 0.0
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag runs the block once per field read and returns the bytes of every field
        // passed to readUnknownField. A repeated tag overwrites the earlier value, so the last
        // occurrence wins; absent tags keep the defaults above.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> background = Image.ADAPTER.decode(reader)
            2 -> container_data = SnippetResponse.ADAPTER.decode(reader)
            3 -> top_offset_factor = DOUBLE.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightSnippetType3(
          background = background,
          container_data = container_data,
          top_offset_factor = top_offset_factor,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Keeps top_offset_factor unchanged, redacts each non-null nested message through its own
      // adapter and drops unknownFields, whose content cannot be inspected.
      override fun redact(`value`: SpotlightSnippetType3): SpotlightSnippetType3 = value.copy(
        background = value.background?.let(Image.ADAPTER::redact),
        container_data = value.container_data?.let(SnippetResponse.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel writing and reading go through ADAPTER, so they follow the same encode and decode
    // paths as plain bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
