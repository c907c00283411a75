/*
 * Models a protobuf message with five optional fields (title, subtitle, image, click action and
 * common snippet data), each an object handled by another class's adapter. The constructor and
 * copy build immutable instances. The companion ADAPTER sizes, encodes, decodes and redacts them,
 * and CREATOR sends them across an Android Parcel through that adapter. Every field is nullable,
 * with null meaning the tag is absent, so there are no scalar defaults to skip and an empty
 * instance encodes to just its unknownFields bytes. Tags outside 1 to 5 are kept in unknownFields
 * and written back after the known fields.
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
 * Tags 1 to 5 in these annotations must match the tags used in encodedSize, both encode methods
 * and decode.
 */
public class BillboardSnippetType2(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  public val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val subtitle: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 2,
  )
  public val image: Image? = null,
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
) : AndroidMessage<BillboardSnippetType2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin and always throws AssertionError, so use copy or the constructor instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two instances are equal only if every field and the raw unknownFields bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BillboardSnippetType2) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (image != other.image) return false
    if (click_action != other.click_action) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    // A 0 in the base-class cache means not computed. Example: with unknownFields hash U and only
    // title set with hash T, the fold gives ((((U*37 + T)*37 + 0)*37 + 0)*37 + 0)*37 + 0 =
    // U*69343957 + T*1874161, with Int overflow wrapping.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.title?.hashCode() ?: 0)
      result = result * 37 + (this.subtitle?.hashCode() ?: 0)
      result = result * 37 + (this.image?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Every field is optional, so a default instance prints BillboardSnippetType2{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.title != null) result += """title=${this.title}"""
    if (this.subtitle != null) result += """subtitle=${this.subtitle}"""
    if (this.image != null) result += """image=${this.image}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
    return result.joinToString(prefix = "BillboardSnippetType2{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values, unknownFields included, and the new object starts
   * with an empty hash cache.
   */
  public fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    image: Image? = this.image,
    click_action: ClickAction? = this.click_action,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): BillboardSnippetType2 = BillboardSnippetType2(title, subtitle, image, click_action, snippet_common_data, unknownFields)

  public companion object {
    // LENGTH_DELIMITED is how this message is framed when nested. The type URL string names it
    // inside a protobuf Any.
    @JvmField
    public val ADAPTER: ProtoAdapter<BillboardSnippetType2> = object : ProtoAdapter<BillboardSnippetType2>(
      FieldEncoding.LENGTH_DELIMITED,
      BillboardSnippetType2::class,
      "type.googleapis.com/zomato.ed_snippets.BillboardSnippetType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: BillboardSnippetType2): Int {
        // encodedSizeWithTag adds 0 for a null field, so only present fields and the unknown bytes
        // count. A parent writer uses this total as the length prefix, so it must agree with
        // encode.
        var size = value.unknownFields.size
        size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        size += Image.ADAPTER.encodedSizeWithTag(3, value.image)
        size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.click_action)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
        return size
      }

      // Ascending tags first, then the unrecognized bytes.
      override fun encode(writer: ProtoWriter, `value`: BillboardSnippetType2) {
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        Image.ADAPTER.encodeWithTag(writer, 3, value.image)
        ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        writer.writeBytes(value.unknownFields)
      }

      // The end-first writer gets the unknown bytes, then tag 5 down to tag 1, so the finished
      // buffer has the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BillboardSnippetType2) {
        writer.writeBytes(value.unknownFields)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 4, value.click_action)
        Image.ADAPTER.encodeWithTag(writer, 3, value.image)
        Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): BillboardSnippetType2 {
        var title: Text? = null
        var subtitle: Text? = null
        var image: Image? = null
        var click_action: ClickAction? = null
        var snippet_common_data: SnippetCommonData? = null
        // forEachTag returns the bytes readUnknownField captured for tags other than 1 to 5. A
        // repeated tag overwrites its earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> image = Image.ADAPTER.decode(reader)
            4 -> click_action = ClickAction.ADAPTER.decode(reader)
            5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BillboardSnippetType2(
          title = title,
          subtitle = subtitle,
          image = image,
          click_action = click_action,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every non-null field is redacted by its own adapter and
      // unknownFields is emptied.
      override fun redact(`value`: BillboardSnippetType2): BillboardSnippetType2 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        image = value.image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild an instance from a Parcel, using the ADAPTER encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<BillboardSnippetType2> = AndroidMessage.newCreator(ADAPTER)

    // Fixes the Java serialization version at 0.
    private const val serialVersionUID: Long = 0L
  }
}
