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

public class AccordionSnippetType1(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TopContainer#ADAPTER",
    schemaIndex = 0,
  )
  public val top_container: TopContainer? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.MiddleContainer#ADAPTER",
    schemaIndex = 1,
  )
  public val middle_container: MiddleContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.BottomContainer#ADAPTER",
    schemaIndex = 2,
  )
  public val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
    schemaIndex = 4,
  )
  public val bg_gradient: Gradient? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 5,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    schemaIndex = 6,
  )
  public val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AccordionSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (middle_container != other.middle_container) return false
    if (bottom_container != other.bottom_container) return false
    if (border_color != other.border_color) return false
    if (bg_gradient != other.bg_gradient) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (top_container?.hashCode() ?: 0)
      result = result * 37 + (middle_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      result = result * 37 + (border_color?.hashCode() ?: 0)
      result = result * 37 + (bg_gradient?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_container != null) result += """top_container=${top_container}"""
    if (middle_container != null) result += """middle_container=${middle_container}"""
    if (bottom_container != null) result += """bottom_container=${bottom_container}"""
    if (border_color != null) result += """border_color=${border_color}"""
    if (bg_gradient != null) result += """bg_gradient=${bg_gradient}"""
    if (click_action != null) result += """click_action=${click_action}"""
    if (snippet_common_data != null) result += """snippet_common_data=${snippet_common_data}"""
    return result.joinToString(prefix = "AccordionSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    top_container: TopContainer? = this.top_container,
    middle_container: MiddleContainer? = this.middle_container,
    bottom_container: BottomContainer? = this.bottom_container,
    border_color: Color? = this.border_color,
    bg_gradient: Gradient? = this.bg_gradient,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): AccordionSnippetType1 = AccordionSnippetType1(top_container, middle_container, bottom_container, border_color, bg_gradient, click_action, snippet_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccordionSnippetType1> = object : ProtoAdapter<AccordionSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      AccordionSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: AccordionSnippetType1): Int {
        var size = value.unknownFields.size
        size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        size += MiddleContainer.ADAPTER.encodedSizeWithTag(2, value.middle_container)
        size += BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        size += Color.ADAPTER.encodedSizeWithTag(4, value.border_color)
        size += Gradient.ADAPTER.encodedSizeWithTag(5, value.bg_gradient)
        size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(7, value.snippet_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AccordionSnippetType1) {
        TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.bg_gradient)
        ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AccordionSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 7, value.snippet_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
        Gradient.ADAPTER.encodeWithTag(writer, 5, value.bg_gradient)
        Color.ADAPTER.encodeWithTag(writer, 4, value.border_color)
        BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      override fun decode(reader: ProtoReader): AccordionSnippetType1 {
        var top_container: TopContainer? = null
        var middle_container: MiddleContainer? = null
        var bottom_container: BottomContainer? = null
        var border_color: Color? = null
        var bg_gradient: Gradient? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_container = TopContainer.ADAPTER.decode(reader)
            2 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
            3 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            4 -> border_color = Color.ADAPTER.decode(reader)
            5 -> bg_gradient = Gradient.ADAPTER.decode(reader)
            6 -> click_action = ClickAction.ADAPTER.decode(reader)
            7 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AccordionSnippetType1(
          top_container = top_container,
          middle_container = middle_container,
          bottom_container = bottom_container,
          border_color = border_color,
          bg_gradient = bg_gradient,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: AccordionSnippetType1): AccordionSnippetType1 = value.copy(
        top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
        middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AccordionSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
