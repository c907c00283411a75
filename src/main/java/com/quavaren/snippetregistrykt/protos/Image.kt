/*
 * Models an image as immutable proto3 messages: Image, its ImageType enum, the field-less
 * ContentMode message and ImageTheme. Each message pairs with a companion ProtoAdapter that
 * computes encoded size, encodes forward and in reverse, decodes and redacts. Decoding gathers
 * fields into local defaults and then builds one immutable instance. Encoding skips scalar fields
 * that hold their proto3 default and writes retained unknown bytes, so bytes that were read but
 * not understood survive a round trip. Image holds Images through selected_image, unselected_image
 * and ImageTheme.theme_object, so decode, equals, hashCode, toString and redact all recurse into
 * those nested images.
 */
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor argument has a proto3 default, so Image() is the empty message. Fields
 * labelled OMIT_IDENTITY are left off the wire when they equal their default. Nullable message
 * fields tell absence apart from an empty nested message by null. The schema name of data_ is
 * data, recorded by declaredName. theme_config is a plain parameter here; its stored property is
 * declared in the body.
 */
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
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val width: Float = 0f,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val height: Float = 0f,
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
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 6,
  )
  public val data_: ByteString = ByteString.EMPTY,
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
  @field:WireField(
    tag = 14,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 13,
  )
  public val click_action: ClickAction? = null,
  theme_config: List<Image.ImageTheme> = emptyList(),
  @field:WireField(
    tag = 16,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 15,
  )
  public val tracking_data: TrackingData? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.quavaren.snippetregistrykt.protos.Image${'$'}ContentMode#ADAPTER",
    schemaIndex = 16,
  )
  val content_mode: Image.ContentMode? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Image, Nothing>(ADAPTER, unknownFields) {
  // theme_config's annotation sits on the body property rather than in the constructor because the
  // constructor argument is only a parameter. REPEATED means each element travels as its own
  // tag-15 record.
  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.Image\$ImageTheme#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 14,
  )
  // Stores an unmodifiable copy of the argument. A caller that later changes the list it passed
  // in, including the mutable list built by decode, can't alter this message or its cached hash.
  public val theme_config: List<Image.ImageTheme> = immutableCopyOf("theme_config", theme_config)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin callers; build changed instances with
  // copy instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Compares field by field, unknownFields included, so two images with the same known fields but
  // different retained unknown bytes are unequal. Nested images and theme_config elements are
  // compared by their own equals, so the check recurses.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Image) return false
    if (content_mode != other.content_mode) return false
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
    if (click_action != other.click_action) return false
    if (theme_config != other.theme_config) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  // The hash is cached in super.hashCode, where 0 means not yet computed. Each field is folded in
  // as result * 37 + fieldHash, and a null message field adds 0. For example, with unknownFields
  // hash U and aspect_ratio hash A, result is U*37 + A after the first two steps. A result that
  // happens to be 0 is recomputed on each call, giving the same value. Every field compared in
  // equals must also be folded in here, or equal images could hash differently.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.aspect_ratio.hashCode()
      result = result * 37 + this.width.hashCode()
      result = result * 37 + this.height.hashCode()
      result = result * 37 + this.image_type.hashCode()
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + this.corner_radius.hashCode()
      result = result * 37 + this.data_.hashCode()
      result = result * 37 + (this.animation?.hashCode() ?: 0)
      result = result * 37 + this.should_greyscale.hashCode()
      result = result * 37 + this.url.hashCode()
      result = result * 37 + (this.tag?.hashCode() ?: 0)
      result = result * 37 + (this.selected_image?.hashCode() ?: 0)
      result = result * 37 + (this.unselected_image?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + this.theme_config.hashCode()
      result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
      result = result * 37 + (content_mode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Scalar fields are always printed, even at their defaults. Message fields are printed only when
  // non-null and theme_config only when non-empty. unknownFields never appear.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """aspect_ratio=${this.aspect_ratio}"""
    result += """width=${this.width}"""
    result += """height=${this.height}"""
    result += """image_type=${this.image_type}"""
    if (this.border != null) result += """border=${this.border}"""
    result += """corner_radius=${this.corner_radius}"""
    result += """data_=${this.data_}"""
    if (this.animation != null) result += """animation=${this.animation}"""
    result += """should_greyscale=${this.should_greyscale}"""
    // Only url, the one string field, goes through sanitize, which escapes characters that would
    // clash with the braces and commas of this format.
    result += """url=${sanitize(this.url)}"""
    if (this.tag != null) result += """tag=${this.tag}"""
    if (this.selected_image != null) result += """selected_image=${this.selected_image}"""
    if (this.unselected_image != null) result += """unselected_image=${this.unselected_image}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    if (this.theme_config.isNotEmpty()) result += """theme_config=${this.theme_config}"""
    if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
    if (content_mode != null) result += """content_mode=$content_mode"""
    return result.joinToString(prefix = "Image{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, retained unknownFields included. The result
  // goes back through the constructor, so theme_config is copied again and the new instance
  // computes its own hash.
  public fun copy(
    aspect_ratio: Double = this.aspect_ratio,
    width: Float = this.width,
    height: Float = this.height,
    image_type: Image.ImageType = this.image_type,
    border: Border? = this.border,
    corner_radius: Double = this.corner_radius,
    data_: ByteString = this.data_,
    animation: Animation? = this.animation,
    should_greyscale: Boolean = this.should_greyscale,
    url: String = this.url,
    tag: Tag? = this.tag,
    selected_image: Image? = this.selected_image,
    unselected_image: Image? = this.unselected_image,
    click_action: ClickAction? = this.click_action,
    theme_config: List<Image.ImageTheme> = this.theme_config,
    tracking_data: TrackingData? = this.tracking_data,
    content_mode: Image.ContentMode? = this.content_mode,
    unknownFields: ByteString = this.unknownFields,
  ): Image = Image(aspect_ratio, width, height, image_type, border, corner_radius, data_, animation, should_greyscale, url, tag, selected_image, unselected_image, click_action, theme_config, tracking_data, content_mode, unknownFields)

  public companion object {
    // This single adapter is handed to the AndroidMessage base, used by CREATOR, and reused for
    // every nested Image in selected_image, unselected_image and ImageTheme.theme_object. Its
    // arguments are the length-delimited wire type, the class, the type URL, PROTO_3 syntax, no
    // identity value and the source proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<Image> = object : ProtoAdapter<Image>(
      FieldEncoding.LENGTH_DELIMITED,
      Image::class,
      "type.googleapis.com/zomato.ed_snippets.Image",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must count exactly the bytes encode writes, with the same skip conditions, because a
      // forward writer needs this size for the length prefix of a nested Image. For example, an
      // image with only width = 2f and no unknown bytes gives 5: a one-byte key ((2 shl 3) or 5 =
      // 21) plus four float bytes.
      override fun encodedSize(`value`: Image): Int {
        var size = value.unknownFields.size
        if (value.aspect_ratio != 0.0) size += DOUBLE.encodedSizeWithTag(1, value.aspect_ratio)
        if (value.width != 0f) size += FLOAT.encodedSizeWithTag(2, value.width)
        if (value.height != 0f) size += FLOAT.encodedSizeWithTag(3, value.height)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) size += Image.ImageType.ADAPTER.encodedSizeWithTag(4, value.image_type)
        // Nullable message fields go straight to their adapter, null included, with no check here.
        // content_mode, by contrast, is null-checked before its adapter is called.
        size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
        if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.corner_radius)
        if (value.data_ != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(7, value.data_)
        size += Animation.ADAPTER.encodedSizeWithTag(8, value.animation)
        if (value.should_greyscale != false) size += BOOL.encodedSizeWithTag(9, value.should_greyscale)
        if (value.url != "") size += STRING.encodedSizeWithTag(10, value.url)
        size += Tag.ADAPTER.encodedSizeWithTag(11, value.tag)
        size += Image.ADAPTER.encodedSizeWithTag(12, value.selected_image)
        size += Image.ADAPTER.encodedSizeWithTag(13, value.unselected_image)
        size += ClickAction.ADAPTER.encodedSizeWithTag(14, value.click_action)
        // asRepeated sizes one tag-15 record per theme_config element, in list order.
        size += Image.ImageTheme.ADAPTER.asRepeated().encodedSizeWithTag(15, value.theme_config)
        size += TrackingData.ADAPTER.encodedSizeWithTag(16, value.tracking_data)
        if (value.content_mode != null) size += Image.ContentMode.ADAPTER.encodedSizeWithTag(17, value.content_mode)
        return size
      }

      // Writes known fields in ascending tag order and then appends the retained unknown bytes.
      // Re-encoding a decoded image therefore puts unknown fields after all known ones, wherever
      // they first appeared.
      override fun encode(writer: ProtoWriter, `value`: Image) {
        if (value.aspect_ratio != 0.0) DOUBLE.encodeWithTag(writer, 1, value.aspect_ratio)
        if (value.width != 0f) FLOAT.encodeWithTag(writer, 2, value.width)
        if (value.height != 0f) FLOAT.encodeWithTag(writer, 3, value.height)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) Image.ImageType.ADAPTER.encodeWithTag(writer, 4, value.image_type)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
        if (value.data_ != ByteString.EMPTY) BYTES.encodeWithTag(writer, 7, value.data_)
        Animation.ADAPTER.encodeWithTag(writer, 8, value.animation)
        if (value.should_greyscale != false) BOOL.encodeWithTag(writer, 9, value.should_greyscale)
        if (value.url != "") STRING.encodeWithTag(writer, 10, value.url)
        Tag.ADAPTER.encodeWithTag(writer, 11, value.tag)
        Image.ADAPTER.encodeWithTag(writer, 12, value.selected_image)
        Image.ADAPTER.encodeWithTag(writer, 13, value.unselected_image)
        ClickAction.ADAPTER.encodeWithTag(writer, 14, value.click_action)
        Image.ImageTheme.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.theme_config)
        TrackingData.ADAPTER.encodeWithTag(writer, 16, value.tracking_data)
        if (value.content_mode != null) Image.ContentMode.ADAPTER.encodeWithTag(writer, 17, value.content_mode)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end toward the start, so these calls run in
      // mirrored order: unknown bytes first, then tag 17 down to tag 1. This gives the same final
      // byte order as the forward encode. A field added to one encoder must be added to the other
      // in the matching position.
      override fun encode(writer: ReverseProtoWriter, `value`: Image) {
        writer.writeBytes(value.unknownFields)
        if (value.content_mode != null) Image.ContentMode.ADAPTER.encodeWithTag(writer, 17, value.content_mode)
        TrackingData.ADAPTER.encodeWithTag(writer, 16, value.tracking_data)
        Image.ImageTheme.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.theme_config)
        ClickAction.ADAPTER.encodeWithTag(writer, 14, value.click_action)
        Image.ADAPTER.encodeWithTag(writer, 13, value.unselected_image)
        Image.ADAPTER.encodeWithTag(writer, 12, value.selected_image)
        Tag.ADAPTER.encodeWithTag(writer, 11, value.tag)
        if (value.url != "") STRING.encodeWithTag(writer, 10, value.url)
        if (value.should_greyscale != false) BOOL.encodeWithTag(writer, 9, value.should_greyscale)
        Animation.ADAPTER.encodeWithTag(writer, 8, value.animation)
        if (value.data_ != ByteString.EMPTY) BYTES.encodeWithTag(writer, 7, value.data_)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.image_type != Image.ImageType.IMAGE_TYPE_UNSPECIFIED) Image.ImageType.ADAPTER.encodeWithTag(writer, 4, value.image_type)
        if (value.height != 0f) FLOAT.encodeWithTag(writer, 3, value.height)
        if (value.width != 0f) FLOAT.encodeWithTag(writer, 2, value.width)
        if (value.aspect_ratio != 0.0) DOUBLE.encodeWithTag(writer, 1, value.aspect_ratio)
      }

      // Every field starts at its default and is overwritten as its tag arrives. Absent fields
      // keep their proto3 defaults, and a tag seen twice keeps the later value. theme_config is
      // the exception: it appends one element per tag-15 record.
      override fun decode(reader: ProtoReader): Image {
        var aspect_ratio: Double = 0.0
        var width: Float = 0f
        var height: Float = 0f
        var image_type: Image.ImageType = Image.ImageType.IMAGE_TYPE_UNSPECIFIED
        var border: Border? = null
        var corner_radius: Double = 0.0
        var data_: ByteString = ByteString.EMPTY
        var animation: Animation? = null
        var should_greyscale: Boolean = false
        var url: String = ""
        var tag: Tag? = null
        var selected_image: Image? = null
        var unselected_image: Image? = null
        var click_action: ClickAction? = null
        val theme_config = mutableListOf<Image.ImageTheme>()
        var tracking_data: TrackingData? = null
        var content_mode: Image.ContentMode? = null
        // forEachTag returns, as a ByteString, the fields passed to readUnknownField or
        // addUnknownField. That result becomes the new image's unknownFields.
        val unknownFields = reader.forEachTag { fieldTag ->
          when (fieldTag) {
            1 -> aspect_ratio = DOUBLE.decode(reader)
            2 -> width = FLOAT.decode(reader)
            3 -> height = FLOAT.decode(reader)
            // An ImageType number with no constant makes the enum adapter throw. Rather than
            // failing the whole decode, the raw number is kept as an unknown varint under tag 4,
            // and image_type keeps its prior value. For example, wire value 9 as the only tag 4
            // leaves image_type at IMAGE_TYPE_UNSPECIFIED. On re-encode, that default is omitted
            // and 9 is written back under tag 4 after the known fields.
            4 -> try {
              image_type = Image.ImageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(fieldTag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> border = Border.ADAPTER.decode(reader)
            6 -> corner_radius = DOUBLE.decode(reader)
            7 -> data_ = BYTES.decode(reader)
            8 -> animation = Animation.ADAPTER.decode(reader)
            9 -> should_greyscale = BOOL.decode(reader)
            10 -> url = STRING.decode(reader)
            11 -> tag = Tag.ADAPTER.decode(reader)
            12 -> selected_image = Image.ADAPTER.decode(reader)
            13 -> unselected_image = Image.ADAPTER.decode(reader)
            14 -> click_action = ClickAction.ADAPTER.decode(reader)
            15 -> theme_config.add(Image.ImageTheme.ADAPTER.decode(reader))
            16 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            // ContentMode is a message, not an enum, so there is no catch here. Any tag-17 record,
            // even an empty one, makes content_mode non-null.
            17 -> content_mode = Image.ContentMode.ADAPTER.decode(reader)
            else -> reader.readUnknownField(fieldTag)
          }
        }
        // The mutable theme_config list is handed to the constructor, which keeps its own
        // unmodifiable copy.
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
          click_action = click_action,
          theme_config = theme_config,
          tracking_data = tracking_data,
          content_mode = content_mode,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which each nested message, and each theme_config element, is replaced by
      // its own adapter's redacted form. This recurses into selected_image, unselected_image and
      // theme images. Unknown bytes are dropped. Scalars such as url and data_ and the image_type
      // enum are kept as they are.
      override fun redact(`value`: Image): Image = value.copy(
        border = value.border?.let(Border.ADAPTER::redact),
        animation = value.animation?.let(Animation.ADAPTER::redact),
        tag = value.tag?.let(Tag.ADAPTER::redact),
        selected_image = value.selected_image?.let(Image.ADAPTER::redact),
        unselected_image = value.unselected_image?.let(Image.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        theme_config = value.theme_config.redactElements(Image.ImageTheme.ADAPTER),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        content_mode = value.content_mode?.let(Image.ContentMode.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets an Image be written to and read from an Android Parcel through ADAPTER's proto
    // encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<Image> = AndroidMessage.newCreator(ADAPTER)

    // Fixed serialization version for the message under Java serialization.
    private const val serialVersionUID: Long = 0L
  }

  // Maps shape constants to wire numbers 0 through 3. Number 0 is the proto3 default, which
  // Image's encoder never writes.
  public enum class ImageType(
    override val `value`: Int,
  ) : WireEnum {
    IMAGE_TYPE_UNSPECIFIED(0),
    IMAGE_TYPE_CIRCULAR(1),
    IMAGE_TYPE_RECTANGLE(2),
    IMAGE_TYPE_ROUNDED(3);

    public companion object {
      /**
       * The enum adapter takes PROTO_3 and IMAGE_TYPE_UNSPECIFIED as its identity and delegates
       * lookup to fromValue below. A null lookup surfaces as EnumConstantNotFoundException during
       * decode, which Image's decode catches.
       */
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

  // A message with no declared fields: an instance carries only the bytes it was decoded with. Two
  // instances differ only in those bytes, and inside Image a present ContentMode differs from an
  // absent one only by null.
  public class ContentMode(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContentMode, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * With no declared fields, equality rests on unknownFields alone, so any two ContentMode()
     * instances are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContentMode) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is just the unknownFields hash, cached in super.hashCode under the same
     * zero-means-unset rule as Image.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The list stays empty, so every instance prints as ContentMode{} whatever unknown bytes it
     * holds.
     */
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
        // The size is the length of the retained unknown bytes alone, so ContentMode() sizes to 0.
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

        // Every tag falls to the else branch, so all fields read are kept verbatim in
        // unknownFields and written back out unchanged by both encoders.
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

        // Redaction drops the only data held, so the result equals ContentMode().
        override fun redact(`value`: ContentMode): ContentMode = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ContentMode> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Pairs a Theme value with an Image to use for it. theme_object is a full Image, so its own
  // theme_config can nest further ImageTheme entries.
  public class ImageTheme(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Theme#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val theme: Theme = Theme.THEME_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 1,
    )
    public val theme_object: Image? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ImageTheme, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields, theme and theme_object must all match; theme_object comparison recurses
     * through Image.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ImageTheme) return false
      if (unknownFields != other.unknownFields) return false
      if (theme != other.theme) return false
      if (theme_object != other.theme_object) return false
      return true
    }

    /**
     * Folds the unknownFields hash, the theme hash and the theme_object hash (0 when null) as
     * result * 37 + next, cached after the first non-zero result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.theme.hashCode()
        result = result * 37 + (this.theme_object?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * theme is always printed, even when it is the default; theme_object only when non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """theme=${this.theme}"""
      if (this.theme_object != null) result += """theme_object=${this.theme_object}"""
      return result.joinToString(prefix = "ImageTheme{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep this instance's values, retained unknown bytes included.
     */
    public fun copy(
      theme: Theme = this.theme,
      theme_object: Image? = this.theme_object,
      unknownFields: ByteString = this.unknownFields,
    ): ImageTheme = ImageTheme(theme, theme_object, unknownFields)

    public companion object {
      // The adapter's arguments are the same as Image's apart from the class and the nested type
      // URL.
      @JvmField
      public val ADAPTER: ProtoAdapter<ImageTheme> = object : ProtoAdapter<ImageTheme>(
        FieldEncoding.LENGTH_DELIMITED,
        ImageTheme::class,
        "type.googleapis.com/zomato.ed_snippets.Image.ImageTheme",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // theme counts only when it isn't THEME_UNSPECIFIED, the same condition encode uses.
        // theme_object is passed as is, null included, and its size recurses through
        // Image.ADAPTER.
        override fun encodedSize(`value`: ImageTheme): Int {
          var size = value.unknownFields.size
          if (value.theme != Theme.THEME_UNSPECIFIED) size += Theme.ADAPTER.encodedSizeWithTag(1, value.theme)
          size += Image.ADAPTER.encodedSizeWithTag(2, value.theme_object)
          return size
        }

        // Writes theme, then theme_object, then unknown bytes, matching the order assumed by
        // encodedSize.
        override fun encode(writer: ProtoWriter, `value`: ImageTheme) {
          if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
          Image.ADAPTER.encodeWithTag(writer, 2, value.theme_object)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encode, unknown bytes first and tag 1 last, so both writers produce
        // the same byte order.
        override fun encode(writer: ReverseProtoWriter, `value`: ImageTheme) {
          writer.writeBytes(value.unknownFields)
          Image.ADAPTER.encodeWithTag(writer, 2, value.theme_object)
          if (value.theme != Theme.THEME_UNSPECIFIED) Theme.ADAPTER.encodeWithTag(writer, 1, value.theme)
        }

        // Starts with theme at THEME_UNSPECIFIED and theme_object at null, keeping the last value
        // seen for each tag.
        override fun decode(reader: ProtoReader): ImageTheme {
          var theme: Theme = Theme.THEME_UNSPECIFIED
          var theme_object: Image? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unrecognised Theme number is kept as an unknown varint under tag 1 rather than
              // failing the decode, and theme keeps its prior value.
              1 -> try {
                theme = Theme.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> theme_object = Image.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ImageTheme(
            theme = theme,
            theme_object = theme_object,
            unknownFields = unknownFields
          )
        }

        // The theme enum is kept. theme_object is redacted recursively through Image.ADAPTER, and
        // unknown bytes are dropped.
        override fun redact(`value`: ImageTheme): ImageTheme = value.copy(
          theme_object = value.theme_object?.let(Image.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets an ImageTheme go into an Android Parcel through ADAPTER's encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<ImageTheme> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
