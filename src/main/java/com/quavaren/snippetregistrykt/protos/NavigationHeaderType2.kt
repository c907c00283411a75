/*
 * Holds a navigation header made of four optional nested messages (title, left image, click
 * action, right icon), each under its own protobuf tag, 1 through 4. The companion adapter sizes,
 * encodes and decodes the message by handing each present field to that field type's own adapter.
 * Fields that are null are skipped on the wire, and unrecognised tags are kept as raw bytes so
 * they survive a round trip. The same adapter backs Android parceling through CREATOR.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Each property's tag in its WireField annotation must match the tag numbers used in encodedSize,
 * both encode methods and decode below.
 */
public class NavigationHeaderType2(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 1,
  )
  val left_image: Image? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  val click_action: ClickAction? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 3,
  )
  val right_icon: Icon? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<NavigationHeaderType2, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Nested values are compared with their own equals; two nulls count as equal, and unknown bytes
   * must match too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderType2) return false
    if (title != other.title) return false
    if (left_image != other.left_image) return false
    if (click_action != other.click_action) return false
    if (right_icon != other.right_icon) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Folds the unknown-field hash and each field hash, in tag order, by multiplying by 37. For
   * example, with an unknown-field hash of 1, a title hashing to 2 and the rest null: 1*37+2=39,
   * then 1443, 53391, 1975467. The result is cached, so instances must not change after it is
   * first computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (left_image?.hashCode() ?: 0)
      result = result * 37 + (click_action?.hashCode() ?: 0)
      result = result * 37 + (right_icon?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an instance with every field null prints as
   * "NavigationHeaderType2{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (left_image != null) result += """left_image=$left_image"""
    if (click_action != null) result += """click_action=$click_action"""
    if (right_icon != null) result += """right_icon=$right_icon"""
    return result.joinToString(prefix = "NavigationHeaderType2{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    left_image: Image? = this.left_image,
    click_action: ClickAction? = this.click_action,
    right_icon: Icon? = this.right_icon,
    unknownFields: ByteString = this.unknownFields,
  ): NavigationHeaderType2 = NavigationHeaderType2(title, left_image, click_action, right_icon, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NavigationHeaderType2> = object : ProtoAdapter<NavigationHeaderType2>(
      FieldEncoding.LENGTH_DELIMITED,
      NavigationHeaderType2::class,
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderType2",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must count exactly what encode writes; a null field adds nothing, and the unknown
      // bytes are counted as they are.
      override fun encodedSize(`value`: NavigationHeaderType2): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.left_image)
        if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
        if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
        return size
      }

      // Writes the present fields in ascending tag order, then appends the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: NavigationHeaderType2) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards: unknown bytes
      // first, then tag 4 down to 1. The output then matches the forward encode byte for byte.
      override fun encode(writer: ReverseProtoWriter, `value`: NavigationHeaderType2) {
        writer.writeBytes(value.unknownFields)
        if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
        if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
        if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.left_image)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      // Each field starts as null and stays null if its tag never appears. If a tag repeats, the
      // later value replaces the earlier one rather than merging with it. Tags other than 1 to 4
      // go into unknownFields.
      override fun decode(reader: ProtoReader): NavigationHeaderType2 {
        var title: Text? = null
        var left_image: Image? = null
        var click_action: ClickAction? = null
        var right_icon: Icon? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> left_image = Image.ADAPTER.decode(reader)
            3 -> click_action = ClickAction.ADAPTER.decode(reader)
            4 -> right_icon = Icon.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NavigationHeaderType2(
          title = title,
          left_image = left_image,
          click_action = click_action,
          right_icon = right_icon,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with its own adapter and drops the unknown bytes.
      override fun redact(`value`: NavigationHeaderType2): NavigationHeaderType2 = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        left_image = value.left_image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parceling writes the message's encoded bytes with ADAPTER and decodes them again to rebuild
    // it.
    @JvmField
    public val CREATOR: Parcelable.Creator<NavigationHeaderType2> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
