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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Media(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 0,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val video: String = "",
  lottie: List<Animation> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val media_border: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val type: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val media_corner_radius: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Media, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val lottie: List<Animation> = immutableCopyOf("lottie", lottie)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Media) return false
    if (unknownFields != other.unknownFields) return false
    if (image != other.image) return false
    if (video != other.video) return false
    if (lottie != other.lottie) return false
    if (media_border != other.media_border) return false
    if (type != other.type) return false
    if (media_corner_radius != other.media_corner_radius) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.image?.hashCode() ?: 0)
      result = result * 37 + this.video.hashCode()
      result = result * 37 + this.lottie.hashCode()
      result = result * 37 + this.media_border.hashCode()
      result = result * 37 + this.type.hashCode()
      result = result * 37 + this.media_corner_radius.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.image != null) result += """image=${this.image}"""
    result += """video=${sanitize(this.video)}"""
    if (this.lottie.isNotEmpty()) result += """lottie=${this.lottie}"""
    result += """media_border=${sanitize(this.media_border)}"""
    result += """type=${sanitize(this.type)}"""
    result += """media_corner_radius=${sanitize(this.media_corner_radius)}"""
    return result.joinToString(prefix = "Media{", separator = ", ", postfix = "}")
  }

  public fun copy(
    image: Image? = this.image,
    video: String = this.video,
    lottie: List<Animation> = this.lottie,
    media_border: String = this.media_border,
    type: String = this.type,
    media_corner_radius: String = this.media_corner_radius,
    unknownFields: ByteString = this.unknownFields,
  ): Media = Media(image, video, lottie, media_border, type, media_corner_radius, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Media> = object : ProtoAdapter<Media>(
      FieldEncoding.LENGTH_DELIMITED,
      Media::class,
      "type.googleapis.com/zomato.ed_snippets.Media",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Media): Int {
        var size = value.unknownFields.size
        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        if (value.video != "") size += STRING.encodedSizeWithTag(2, value.video)
        size += Animation.ADAPTER.asRepeated().encodedSizeWithTag(3, value.lottie)
        if (value.media_border != "") size += STRING.encodedSizeWithTag(4, value.media_border)
        if (value.type != "") size += STRING.encodedSizeWithTag(5, value.type)
        if (value.media_corner_radius != "") size += STRING.encodedSizeWithTag(6, value.media_corner_radius)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Media) {
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.video != "") STRING.encodeWithTag(writer, 2, value.video)
        Animation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lottie)
        if (value.media_border != "") STRING.encodeWithTag(writer, 4, value.media_border)
        if (value.type != "") STRING.encodeWithTag(writer, 5, value.type)
        if (value.media_corner_radius != "") STRING.encodeWithTag(writer, 6, value.media_corner_radius)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Media) {
        writer.writeBytes(value.unknownFields)
        if (value.media_corner_radius != "") STRING.encodeWithTag(writer, 6, value.media_corner_radius)
        if (value.type != "") STRING.encodeWithTag(writer, 5, value.type)
        if (value.media_border != "") STRING.encodeWithTag(writer, 4, value.media_border)
        Animation.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.lottie)
        if (value.video != "") STRING.encodeWithTag(writer, 2, value.video)
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      override fun decode(reader: ProtoReader): Media {
        var image: Image? = null
        var video: String = ""
        val lottie = mutableListOf<Animation>()
        var media_border: String = ""
        var type: String = ""
        var media_corner_radius: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = Image.ADAPTER.decode(reader)
            2 -> video = STRING.decode(reader)
            3 -> lottie.add(Animation.ADAPTER.decode(reader))
            4 -> media_border = STRING.decode(reader)
            5 -> type = STRING.decode(reader)
            6 -> media_corner_radius = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Media(
          image = image,
          video = video,
          lottie = lottie,
          media_border = media_border,
          type = type,
          media_corner_radius = media_corner_radius,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Media): Media = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        lottie = value.lottie.redactElements(Animation.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Media> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
