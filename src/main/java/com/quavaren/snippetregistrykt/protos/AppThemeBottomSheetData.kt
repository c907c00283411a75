/*
 * Carries two optional Color values, a boolean offset flag and an optional Image as one proto3
 * message that converts to and from protobuf bytes and Android parcels. The companion ADAPTER
 * sizes, writes and reads the four tags. Nested Color and Image values go through their own
 * adapters, so their encoding and redaction are handled there. Absent messages and a false flag
 * take no bytes. decode starts from the same defaults, so those fields read back equal.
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
 * The message fields default to null and the flag to false, and unknownFields keeps any tags this
 * code does not recognize.
 */
public class AppThemeBottomSheetData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 0,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 1,
  )
  public val snippet_bg_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val should_add_offset: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 3,
  )
  public val image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppThemeBottomSheetData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws on every call, so instances come only from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppThemeBottomSheetData) return false
    if (unknownFields != other.unknownFields) return false
    if (bg_color != other.bg_color) return false
    if (snippet_bg_color != other.snippet_bg_color) return false
    if (should_add_offset != other.should_add_offset) return false
    if (image != other.image) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with factor 37; a null color or image adds 0, while the flag
      // always adds its Boolean hash.
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.snippet_bg_color?.hashCode() ?: 0)
      result = result * 37 + this.should_add_offset.hashCode()
      result = result * 37 + (this.image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.snippet_bg_color != null) result += """snippet_bg_color=${this.snippet_bg_color}"""
    // The flag is always printed, while null colors and a null image are left out.
    result += """should_add_offset=${this.should_add_offset}"""
    if (this.image != null) result += """image=${this.image}"""
    return result.joinToString(prefix = "AppThemeBottomSheetData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    bg_color: Color? = this.bg_color,
    snippet_bg_color: Color? = this.snippet_bg_color,
    should_add_offset: Boolean = this.should_add_offset,
    image: Image? = this.image,
    unknownFields: ByteString = this.unknownFields,
  ): AppThemeBottomSheetData = AppThemeBottomSheetData(bg_color, snippet_bg_color, should_add_offset, image, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppThemeBottomSheetData> = object : ProtoAdapter<AppThemeBottomSheetData>(
      FieldEncoding.LENGTH_DELIMITED,
      AppThemeBottomSheetData::class,
      "type.googleapis.com/zomato.ed_snippets.AppThemeBottomSheetData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: AppThemeBottomSheetData): Int {
        var size = value.unknownFields.size
        // The Color and Image sizes are 0 when null, so only the flag needs an explicit default
        // check.
        size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
        size += Color.ADAPTER.encodedSizeWithTag(2, value.snippet_bg_color)
        // Worked size: true under tag 3 takes one tag byte (3 shl 3 = 24) plus one varint byte, 2
        // in all, while false adds 0.
        if (value.should_add_offset != false) size += BOOL.encodedSizeWithTag(3, value.should_add_offset)
        size += Image.ADAPTER.encodedSizeWithTag(4, value.image)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppThemeBottomSheetData) {
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        Color.ADAPTER.encodeWithTag(writer, 2, value.snippet_bg_color)
        if (value.should_add_offset != false) BOOL.encodeWithTag(writer, 3, value.should_add_offset)
        Image.ADAPTER.encodeWithTag(writer, 4, value.image)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AppThemeBottomSheetData) {
        // The order is the reverse of the forward encode because this writer fills from the end,
        // so the result reads tags 1 to 4 and then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        Image.ADAPTER.encodeWithTag(writer, 4, value.image)
        if (value.should_add_offset != false) BOOL.encodeWithTag(writer, 3, value.should_add_offset)
        Color.ADAPTER.encodeWithTag(writer, 2, value.snippet_bg_color)
        Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
      }

      override fun decode(reader: ProtoReader): AppThemeBottomSheetData {
        var bg_color: Color? = null
        var snippet_bg_color: Color? = null
        var should_add_offset: Boolean = false
        var image: Image? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated color or image tag replaces the earlier value, and a repeated flag keeps
            // the last one read.
            1 -> bg_color = Color.ADAPTER.decode(reader)
            2 -> snippet_bg_color = Color.ADAPTER.decode(reader)
            3 -> should_add_offset = BOOL.decode(reader)
            4 -> image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppThemeBottomSheetData(
          bg_color = bg_color,
          snippet_bg_color = snippet_bg_color,
          should_add_offset = should_add_offset,
          image = image,
          unknownFields = unknownFields
        )
      }

      // The nested colors and the image are redacted through their own adapters, the flag is kept,
      // and unknown bytes are dropped.
      override fun redact(`value`: AppThemeBottomSheetData): AppThemeBottomSheetData = value.copy(
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        snippet_bg_color = value.snippet_bg_color?.let(Color.ADAPTER::redact),
        image = value.image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AppThemeBottomSheetData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
