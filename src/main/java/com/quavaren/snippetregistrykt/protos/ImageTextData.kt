/*
 * Holds an optional image and an optional title as an immutable proto3 message that can also be
 * passed as an Android Parcelable. The companion ADAPTER converts it to and from wire bytes:
 * decode reads tag 1 into image and tag 2 into title, and keeps every other tag as raw
 * unknownFields bytes. Both encode paths write those bytes back out, and encodedSize, equals and
 * hashCode all count them. CREATOR is built from the same ADAPTER, so a new field must be handled
 * in every adapter method to survive both wire and parcel round trips.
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

public class ImageTextData(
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
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextData) return false
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class's hashCode slot, where 0 means not yet computed. A
    // message whose real hash is 0 is recomputed on each call, and since every field is a val it
    // gives the same value each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.image?.hashCode() ?: 0)
      result = result * 37 + (this.title?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.image != null) result += """image=${this.image}"""
    if (this.title != null) result += """title=${this.title}"""
    return result.joinToString(prefix = "ImageTextData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image: Image? = this.image,
    title: Text? = this.title,
    unknownFields: ByteString = this.unknownFields,
  ): ImageTextData = ImageTextData(image, title, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ImageTextData> = object : ProtoAdapter<ImageTextData>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextData::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // A null image or title adds nothing, because Wire's encodedSizeWithTag returns 0 for a null
      // value, so a default ImageTextData with no unknown bytes encodes to 0 bytes.
      override fun encodedSize(`value`: ImageTextData): Int {
        var size = value.unknownFields.size
        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ImageTextData) {
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so steps run in the
      // reverse of the forward encode: unknown bytes, then tag 2, then tag 1. Both writers then
      // yield the same byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ImageTextData) {
        writer.writeBytes(value.unknownFields)
        Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): ImageTextData {
        var image: Image? = null
        var title: Text? = null
        // forEachTag visits each field until the message ends and returns the bytes of any field
        // handed to readUnknownField. If tag 1 or 2 appears twice, the later value replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = Image.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextData(
          image = image,
          title = title,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, and unknown bytes are dropped
      // because their content cannot be inspected.
      override fun redact(`value`: ImageTextData): ImageTextData = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ImageTextData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
