package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Image(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val aspect_ratio: Double = 0.0,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Image\$Float#ADAPTER",
    schemaIndex = 1,
  )
  public val width: Image.Float? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val height: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Image\$ImageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val image_type: Image.ImageType = Image.ImageType.IMAGE_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 4,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val corner_radius: Double = 0.0,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingHeaderData#ADAPTER",
    declaredName = "data",
    schemaIndex = 6,
  )
  public val data_: PagingHeaderData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
    schemaIndex = 7,
  )
  public val animation: Animation? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val should_greyscale: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val url: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
    schemaIndex = 10,
  )
  public val tag: Tag? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 11,
  )
  public val selected_image: Image? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 12,
  )
  public val unselected_image: Image? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Image, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Image) return false
    if (unknownFields != other.unknownFields) return false
    if (aspect_ratio != other.aspect_ratio) return false
    if (width != other.width) return false
    if (height != other.height) return false
    if (image_type != other.image_type) return false
    if (border != other.border) return false
    if (corner_radius != other.corner_radius) return false
    if (data_ != other.data_) return false
    if (animation != other.animation) return false
    if (should_greyscale != other.should_greyscale) return false
    if (url != other.url) return false
    if (tag != other.tag) return false
    if (selected_image != other.selected_image) return false
    if (unselected_image != other.unselected_image) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.aspect_ratio.hashCode()
      result = result * 37 + (this.width?.hashCode() ?: 0)
      result = result * 37 + this.height.hashCode()
      result = result * 37 + this.image_type.hashCode()
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + this.corner_radius.hashCode()
      result = result * 37 + (this.data_?.hashCode() ?: 0)
      result = result * 37 + (this.animation?.hashCode() ?: 0)
      result = result * 37 + this.should_greyscale.hashCode()
      result = result * 37 + this.url.hashCode()
      result = result * 37 + (this.tag?.hashCode() ?: 0)
      result = result * 37 + (this.selected_image?.hashCode() ?: 0)
      result = result * 37 + (this.unselected_image?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """aspect_ratio=${this.aspect_ratio}"""
    if (this.width != null) result += """width=${this.width}"""
    result += """height=${this.height}"""
    result += """image_type=${this.image_type}"""
    if (this.border != null) result += """border=${this.border}"""
    result += """corner_radius=${this.corner_radius}"""
    if (this.data_ != null) result += """data_=${this.data_}"""
    if (this.animation != null) result += """animation=${this.animation}"""
    result += """should_greyscale=${this.should_greyscale}"""
    result += """url=${sanitize(this.url)}"""
    if (this.tag != null) result += """tag=${this.tag}"""
    if (this.selected_image != null) result += """selected_image=${this.selected_image}"""
    if (this.unselected_image != null) result += """unselected_image=${this.unselected_image}"""
    return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
  }

  public fun copy(
    aspect_ratio: Double = this.aspect_ratio,
    width: Image.Float? = this.width,
    height: Int = this.height,
    image_type: Image.ImageType = this.image_type,
    border: Border? = this.border,
    corner_radius: Double = this.corner_radius,
    data_: PagingHeaderData? = this.data_,
    animation: Animation? = this.animation,
    should_greyscale: Boolean = this.should_greyscale,
    url: String = this.url,
    tag: Tag? = this.tag,
    selected_image: Image? = this.selected_image,
    unselected_image: Image? = this.unselected_image,
    unknownFields: ByteString = this.unknownFields,
  ): Image = Image(aspect_ratio, width, height, image_type, border, corner_radius, data_, animation, should_greyscale, url, tag, selected_image, unselected_image, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
      FieldEncoding.LENGTH_DELIMITED,
      Image::class,
      "type.googleapis.com/zomato.ed_snippets.Image",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: Image): Int {
        var size = value.unknownFields.size
        if (value.aspect_ratio != 0.0) size += DOUBLE.encodedSizeWithTag(1, value.aspect_ratio)
        size += Image.Float.ADAPTER.encodedSizeWithTag(2, value.width)
        if (value.height != 0) size += INT32.encodedSizeWithTag(3, value.height)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) size += Image.ImageType.ADAPTER.encodedSizeWithTag(4, value.image_type)
        size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
        if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.corner_radius)
        size += PagingHeaderData.ADAPTER.encodedSizeWithTag(7, value.data_)
        size += Animation.ADAPTER.encodedSizeWithTag(8, value.animation)
        if (value.should_greyscale != false) size += BOOL.encodedSizeWithTag(9, value.should_greyscale)
        if (value.url != "") size += STRING.encodedSizeWithTag(10, value.url)
        size += Tag.ADAPTER.encodedSizeWithTag(11, value.tag)
        size += Image.ADAPTER.encodedSizeWithTag(12, value.selected_image)
        size += Image.ADAPTER.encodedSizeWithTag(13, value.unselected_image)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Image) {
        if (value.aspect_ratio != 0.0) DOUBLE.encodeWithTag(writer, 1, value.aspect_ratio)
        Image.Float.ADAPTER.encodeWithTag(writer, 2, value.width)
        if (value.height != 0) INT32.encodeWithTag(writer, 3, value.height)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) Image.ImageType.ADAPTER.encodeWithTag(writer, 4, value.image_type)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
        PagingHeaderData.ADAPTER.encodeWithTag(writer, 7, value.data_)
        Animation.ADAPTER.encodeWithTag(writer, 8, value.animation)
        if (value.should_greyscale != false) BOOL.encodeWithTag(writer, 9, value.should_greyscale)
        if (value.url != "") STRING.encodeWithTag(writer, 10, value.url)
        Tag.ADAPTER.encodeWithTag(writer, 11, value.tag)
        Image.ADAPTER.encodeWithTag(writer, 12, value.selected_image)
        Image.ADAPTER.encodeWithTag(writer, 13, value.unselected_image)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Image) {
        writer.writeBytes(value.unknownFields)
        Image.ADAPTER.encodeWithTag(writer, 13, value.unselected_image)
        Image.ADAPTER.encodeWithTag(writer, 12, value.selected_image)
        Tag.ADAPTER.encodeWithTag(writer, 11, value.tag)
        if (value.url != "") STRING.encodeWithTag(writer, 10, value.url)
        if (value.should_greyscale != false) BOOL.encodeWithTag(writer, 9, value.should_greyscale)
        Animation.ADAPTER.encodeWithTag(writer, 8, value.animation)
        PagingHeaderData.ADAPTER.encodeWithTag(writer, 7, value.data_)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) Image.ImageType.ADAPTER.encodeWithTag(writer, 4, value.image_type)
        if (value.height != 0) INT32.encodeWithTag(writer, 3, value.height)
        Image.Float.ADAPTER.encodeWithTag(writer, 2, value.width)
        if (value.aspect_ratio != 0.0) DOUBLE.encodeWithTag(writer, 1, value.aspect_ratio)
      }

      override fun decode(reader: ProtoReader): Image {
        var aspect_ratio: Double = 0.0
        var width: Image.Float? = null
        var height: Int = 0
        var image_type: Image.ImageType = Image.ImageType.IMAGE_TYPE_UNSPECIFIED
        var border: Border? = null
        var corner_radius: Double = 0.0
        var data_: PagingHeaderData? = null
        var animation: Animation? = null
        var should_greyscale: Boolean = false
        var url: String = ""
        var tag: Tag? = null
        var selected_image: Image? = null
        var unselected_image: Image? = null
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> aspect_ratio = DOUBLE.decode(reader)
            2 -> width = Image.Float.ADAPTER.decode(reader)
            3 -> height = INT32.decode(reader)
            4 -> try {
              image_type = Image.ImageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(fieldTag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> border = Border.ADAPTER.decode(reader)
            6 -> corner_radius = DOUBLE.decode(reader)
            7 -> data_ = PagingHeaderData.ADAPTER.decode(reader)
            8 -> animation = Animation.ADAPTER.decode(reader)
            9 -> should_greyscale = BOOL.decode(reader)
            10 -> url = STRING.decode(reader)
            11 -> tag = Tag.ADAPTER.decode(reader)
            12 -> selected_image = Image.ADAPTER.decode(reader)
            13 -> unselected_image = Image.ADAPTER.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        return Image(
          aspect_ratio = aspect_ratio,
          width = width,
          height = height,
          image_type = image_type,
          border = border,
          corner_radius = corner_radius,
          data_ = data_,
          animation = animation,
          should_greyscale = should_greyscale,
          url = url,
          tag = tag,
          selected_image = selected_image,
          unselected_image = unselected_image,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: Image): Image = value.copy(
        width = value.width?.let(Image.Float.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        data_ = value.data_?.let(PagingHeaderData.ADAPTER::redact),
        animation = value.animation?.let(Animation.ADAPTER::redact),
        tag = value.tag?.let(Tag.ADAPTER::redact),
        selected_image = value.selected_image?.let(Image.ADAPTER::redact),
        unselected_image = value.unselected_image?.let(Image.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Image> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class ImageType(
    override val `value`: Int,
  ) : WireEnum {
    IMAGE_TYPE_UNSPECIFIED(0),
    IMAGE_TYPE_CIRCULAR(1),
    IMAGE_TYPE_RECTANGLE(2),
    IMAGE_TYPE_ROUNDED(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ImageType> = object : EnumAdapter<ImageType>(
        ImageType::class,
        PROTO_3,
        ImageType.IMAGE_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ImageType? = ImageType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ImageType? = when (`value`) {
        0 -> IMAGE_TYPE_UNSPECIFIED
        1 -> IMAGE_TYPE_CIRCULAR
        2 -> IMAGE_TYPE_RECTANGLE
        3 -> IMAGE_TYPE_ROUNDED
        else -> null
      }
    }
  }

  public class ContentMode(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContentMode, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContentMode) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ContentMode{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): ContentMode = ContentMode(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContentMode> = object : ProtoAdapter<ContentMode>(
        FieldEncoding.LENGTH_DELIMITED,
        ContentMode::class,
        "type.googleapis.com/zomato.ed_snippets.Image.ContentMode",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ContentMode): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ContentMode) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ContentMode) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ContentMode {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ContentMode(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: ContentMode): ContentMode = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ContentMode> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public class Float(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Float, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Float) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Float{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): Float = Float(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Float> = object : ProtoAdapter<Float>(
        FieldEncoding.LENGTH_DELIMITED,
        Float::class,
        "type.googleapis.com/zomato.ed_snippets.Image.Float",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Float): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Float) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Float) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Float {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return Float(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Float): Float = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Float> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
