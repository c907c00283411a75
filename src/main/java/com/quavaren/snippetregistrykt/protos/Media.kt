/*
 * Defines two immutable protobuf messages, a media block (image, video, animation, border, type
 * and corner radius) and its nested video settings, each with a Wire ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Decoding reads tags into local variables and then builds one
 * instance, so an object never changes after it is created. Encoding writes a scalar only when it
 * differs from its default, and Media hands its video field to Video.ADAPTER. Tags the code does
 * not recognise are kept in unknownFields and written back out. Both classes also support
 * equality, a cached hash, text output, copy with changes and Android parcelling through the same
 * adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter's WireField tag must match the tag numbers used in the adapter below.
 * Nullable message fields default to null, and the scalar fields default to the values the adapter
 * leaves out on the wire, so an empty input decodes to exactly these defaults.
 */
public class Media(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    schemaIndex = 0,
  )
  public val image: Image? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Media${'$'}Video#ADAPTER",
    schemaIndex = 1,
  )
  public val video: Media.Video? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
    schemaIndex = 2,
  )
  public val lottie: Animation? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 3,
  )
  public val media_border: Border? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.MediaType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val type: MediaType = MediaType.MEDIA_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val media_corner_radius: Double = 0.0,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Media, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError, so a changed instance has to come
   * from copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two Media values are equal only when every field matches and their unknownFields bytes match
   * too, so otherwise identical messages with different unrecognised tags compare unequal.
   */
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

  /**
   * The hash is computed once and cached in the superclass's hashCode slot, where 0 means "not yet
   * computed". If the computed hash happens to be 0, it is recomputed on each call, which gives
   * the same result because the object cannot change.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, and a null
      // message field adds 0, so the field order here decides the final value.
      result = result * 37 + (this.image?.hashCode() ?: 0)
      result = result * 37 + (video?.hashCode() ?: 0)
      result = result * 37 + (this.lottie?.hashCode() ?: 0)
      result = result * 37 + (this.media_border?.hashCode() ?: 0)
      result = result * 37 + this.type.hashCode()
      result = result * 37 + this.media_corner_radius.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null message fields are left out of the text, but type and media_corner_radius are always
   * shown, even at their defaults.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.image != null) result += """image=${this.image}"""
    if (video != null) result += """video=$video"""
    if (this.lottie != null) result += """lottie=${this.lottie}"""
    if (this.media_border != null) result += """media_border=${this.media_border}"""
    result += """type=${this.type}"""
    result += """media_corner_radius=${this.media_corner_radius}"""
    return result.joinToString(prefix = "Media{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so a call like copy(type = x) changes only that
   * field and keeps the unknown fields. redact relies on this to replace only nested messages and
   * unknownFields.
   */
  public fun copy(
    image: Image? = this.image,
    video: Media.Video? = this.video,
    lottie: Animation? = this.lottie,
    media_border: Border? = this.media_border,
    type: MediaType = this.type,
    media_corner_radius: Double = this.media_corner_radius,
    unknownFields: ByteString = this.unknownFields,
  ): Media = Media(image, video, lottie, media_border, type, media_corner_radius, unknownFields)

  public companion object {
    // The adapter is declared length-delimited with proto3 syntax, so a Media nested in another
    // message is written as a tagged, length-prefixed block.
    @JvmField
    public val ADAPTER: ProtoAdapter<Media> = object : ProtoAdapter<Media>(
      FieldEncoding.LENGTH_DELIMITED,
      Media::class,
      "type.googleapis.com/zomato.ed_snippets.Media",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must add up exactly what the forward encode writes, because the writer uses this size for
      // the length prefix. The unknown-field bytes are counted as they are, and each field is
      // counted under the same condition encode uses to write it.
      override fun encodedSize(`value`: Media): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag and encodeWithTag in Wire count and write nothing for a null value,
        // so image, lottie and media_border need no explicit null check, unlike video.
        size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
        if (value.video != null) size += Media.Video.ADAPTER.encodedSizeWithTag(2, value.video)
        size += Animation.ADAPTER.encodedSizeWithTag(3, value.lottie)
        size += Border.ADAPTER.encodedSizeWithTag(4, value.media_border)
        // Proto3 leaves out default values. A type of MEDIA_TYPE_UNSPECIFIED takes no bytes and
        // decodes back to the same default.
        if (value.type != MediaType.MEDIA_TYPE_UNSPECIFIED) size += MediaType.ADAPTER.encodedSizeWithTag(5, value.type)
        // The comparison follows IEEE rules, so -0.0 also counts as zero and is left out (it
        // decodes as 0.0). NaN differs from 0.0, so it is written.
        if (value.media_corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.media_corner_radius)
        return size
      }

      // Writes the known fields in ascending tag order and appends the preserved unknown-field
      // bytes last.
      override fun encode(writer: ProtoWriter, `value`: Media) {
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        if (value.video != null) Media.Video.ADAPTER.encodeWithTag(writer, 2, value.video)
        Animation.ADAPTER.encodeWithTag(writer, 3, value.lottie)
        Border.ADAPTER.encodeWithTag(writer, 4, value.media_border)
        if (value.type != MediaType.MEDIA_TYPE_UNSPECIFIED) MediaType.ADAPTER.encodeWithTag(writer, 5, value.type)
        if (value.media_corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.media_corner_radius)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so the steps run in reverse order
      // (unknown fields first, tag 1 last) to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Media) {
        writer.writeBytes(value.unknownFields)
        if (value.media_corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.media_corner_radius)
        if (value.type != MediaType.MEDIA_TYPE_UNSPECIFIED) MediaType.ADAPTER.encodeWithTag(writer, 5, value.type)
        Border.ADAPTER.encodeWithTag(writer, 4, value.media_border)
        Animation.ADAPTER.encodeWithTag(writer, 3, value.lottie)
        if (value.video != null) Media.Video.ADAPTER.encodeWithTag(writer, 2, value.video)
        Image.ADAPTER.encodeWithTag(writer, 1, value.image)
      }

      // Each local variable starts at the value that an absent field means. If a tag appears more
      // than once, the later value replaces the earlier one, because each branch simply assigns.
      override fun decode(reader: ProtoReader): Media {
        var image: Image? = null
        var video: Media.Video? = null
        var lottie: Animation? = null
        var media_border: Border? = null
        var type: MediaType = MediaType.MEDIA_TYPE_UNSPECIFIED
        var media_corner_radius: Double = 0.0
        // forEachTag calls the block once per field tag in the input and returns the bytes
        // collected as unknown fields. Any tag outside 1 to 6 is sent to readUnknownField so that
        // it lands in that collection.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> image = Image.ADAPTER.decode(reader)
            2 -> video = Media.Video.ADAPTER.decode(reader)
            3 -> lottie = Animation.ADAPTER.decode(reader)
            4 -> media_border = Border.ADAPTER.decode(reader)
            // An enum number that MediaType does not define raises EnumConstantNotFoundException.
            // The raw number is then saved as an unknown varint under tag 5 and type keeps its
            // previous value. For example, an unrecognised number leaves type at
            // MEDIA_TYPE_UNSPECIFIED while encode still writes the number back out from
            // unknownFields.
            5 -> try {
              type = MediaType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
            }
            6 -> media_corner_radius = DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The instance is built only after the whole input has been read, which is why decoding
        // uses mutable locals instead of copying after each field.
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

      // Nested messages are redacted through their own adapters and the unknown fields are
      // dropped. Scalars such as type and media_corner_radius are kept as they are.
      override fun redact(`value`: Media): Media = value.copy(
        image = value.image?.let(Image.ADAPTER::redact),
        video = value.video?.let(Media.Video.ADAPTER::redact),
        lottie = value.lottie?.let(Animation.ADAPTER::redact),
        media_border = value.media_border?.let(Border.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built from ADAPTER, so a Media sent through a Parcel is stored as
    // its protobuf encoding and read back with decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<Media> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Playback settings for a video. All eight fields use tags 1 to 8, and the non-null defaults are
   * the values the adapter treats as absent.
   */
  public class Video(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val url: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val aspect_ratio: Float = 0f,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 2,
    )
    val thumbnail: Image? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val should_hide_audio_button: Boolean = false,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.VolumeContainerPosition#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val volume_container_position: VolumeContainerPosition = VolumeContainerPosition.POSITION_BOTTOM_LEFT,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val should_disable_autoplay: Boolean = false,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.VolumeContainerSpacingConfig#ADAPTER",
      schemaIndex = 6,
    )
    val volume_container_spacing_config: VolumeContainerSpacingConfig? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val should_show_play_pause_icon: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Video, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    // Always throws AssertionError, so Kotlin code creates changed instances with copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the declared fields first and unknownFields last, so values that differ only in
    // unrecognised tags still compare unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Video) return false
      if (url != other.url) return false
      if (aspect_ratio != other.aspect_ratio) return false
      if (thumbnail != other.thumbnail) return false
      if (should_hide_audio_button != other.should_hide_audio_button) return false
      if (volume_container_position != other.volume_container_position) return false
      if (should_disable_autoplay != other.should_disable_autoplay) return false
      if (volume_container_spacing_config != other.volume_container_spacing_config) return false
      if (should_show_play_pause_icon != other.should_show_play_pause_icon) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Caches the hash in the superclass slot the same way Media does, with 0 meaning "not yet
    // computed". A null thumbnail or spacing config adds 0 to the running value.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + url.hashCode()
        result = result * 37 + aspect_ratio.hashCode()
        result = result * 37 + (thumbnail?.hashCode() ?: 0)
        result = result * 37 + should_hide_audio_button.hashCode()
        result = result * 37 + volume_container_position.hashCode()
        result = result * 37 + should_disable_autoplay.hashCode()
        result = result * 37 + (volume_container_spacing_config?.hashCode() ?: 0)
        result = result * 37 + should_show_play_pause_icon.hashCode()
        super.hashCode = result
      }
      return result
    }

    // url is passed through sanitize before it is added to the text. Null message fields are left
    // out, and every scalar is shown even at its default.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """url=${sanitize(url)}"""
      result += """aspect_ratio=$aspect_ratio"""
      if (thumbnail != null) result += """thumbnail=$thumbnail"""
      result += """should_hide_audio_button=$should_hide_audio_button"""
      result += """volume_container_position=$volume_container_position"""
      result += """should_disable_autoplay=$should_disable_autoplay"""
      if (volume_container_spacing_config != null) result += """volume_container_spacing_config=$volume_container_spacing_config"""
      result += """should_show_play_pause_icon=$should_show_play_pause_icon"""
      return result.joinToString(prefix = "Video{", separator = ", ", postfix = "}")
    }

    // Arguments default to the current values. redact uses this to swap only the nested messages
    // and clear unknownFields.
    public fun copy(
      url: String = this.url,
      aspect_ratio: Float = this.aspect_ratio,
      thumbnail: Image? = this.thumbnail,
      should_hide_audio_button: Boolean = this.should_hide_audio_button,
      volume_container_position: VolumeContainerPosition = this.volume_container_position,
      should_disable_autoplay: Boolean = this.should_disable_autoplay,
      volume_container_spacing_config: VolumeContainerSpacingConfig? = this.volume_container_spacing_config,
      should_show_play_pause_icon: Boolean = this.should_show_play_pause_icon,
      unknownFields: ByteString = this.unknownFields,
    ): Video = Video(url, aspect_ratio, thumbnail, should_hide_audio_button, volume_container_position, should_disable_autoplay, volume_container_spacing_config, should_show_play_pause_icon, unknownFields)

    public companion object {
      // Uses the same length-delimited proto3 setup as Media.ADAPTER. Media's adapter calls this
      // one for tag 2.
      @JvmField
      public val ADAPTER: ProtoAdapter<Video> = object : ProtoAdapter<Video>(
        FieldEncoding.LENGTH_DELIMITED,
        Video::class,
        "type.googleapis.com/zomato.ed_snippets.Media.Video",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Must count exactly the bytes the forward encode writes: an empty url, a zero
        // aspect_ratio, false booleans and the default position all count as absent and take no
        // bytes.
        override fun encodedSize(`value`: Video): Int {
          var size = value.unknownFields.size
          if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          if (value.aspect_ratio != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.aspect_ratio)
          if (value.thumbnail != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.thumbnail)
          if (value.should_hide_audio_button != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_hide_audio_button)
          // POSITION_BOTTOM_LEFT is treated as the default here, in both encode methods and in
          // decode. If this default changes, all four places must change together, or a value
          // would be dropped on write and read back differently.
          if (value.volume_container_position != VolumeContainerPosition.POSITION_BOTTOM_LEFT) size += VolumeContainerPosition.ADAPTER.encodedSizeWithTag(5, value.volume_container_position)
          if (value.should_disable_autoplay != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_disable_autoplay)
          if (value.volume_container_spacing_config != null) size += VolumeContainerSpacingConfig.ADAPTER.encodedSizeWithTag(7, value.volume_container_spacing_config)
          if (value.should_show_play_pause_icon != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.should_show_play_pause_icon)
          return size
        }

        // Writes fields in ascending tag order, skipping default values, and appends unknownFields
        // last.
        override fun encode(writer: ProtoWriter, `value`: Video) {
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          if (value.aspect_ratio != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.aspect_ratio)
          if (value.thumbnail != null) Image.ADAPTER.encodeWithTag(writer, 3, value.thumbnail)
          if (value.should_hide_audio_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_audio_button)
          if (value.volume_container_position != VolumeContainerPosition.POSITION_BOTTOM_LEFT) VolumeContainerPosition.ADAPTER.encodeWithTag(writer, 5, value.volume_container_position)
          if (value.should_disable_autoplay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_disable_autoplay)
          if (value.volume_container_spacing_config != null) VolumeContainerSpacingConfig.ADAPTER.encodeWithTag(writer, 7, value.volume_container_spacing_config)
          if (value.should_show_play_pause_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.should_show_play_pause_icon)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode, because ReverseProtoWriter builds its output back
        // to front.
        override fun encode(writer: ReverseProtoWriter, `value`: Video) {
          writer.writeBytes(value.unknownFields)
          if (value.should_show_play_pause_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.should_show_play_pause_icon)
          if (value.volume_container_spacing_config != null) VolumeContainerSpacingConfig.ADAPTER.encodeWithTag(writer, 7, value.volume_container_spacing_config)
          if (value.should_disable_autoplay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_disable_autoplay)
          if (value.volume_container_position != VolumeContainerPosition.POSITION_BOTTOM_LEFT) VolumeContainerPosition.ADAPTER.encodeWithTag(writer, 5, value.volume_container_position)
          if (value.should_hide_audio_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_audio_button)
          if (value.thumbnail != null) Image.ADAPTER.encodeWithTag(writer, 3, value.thumbnail)
          if (value.aspect_ratio != 0f) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.aspect_ratio)
          if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        }

        // Starts each local at the value an absent tag means. For example, an input holding only
        // tag 1 gives a Video with that url, aspect_ratio 0, the booleans false and the position
        // POSITION_BOTTOM_LEFT.
        override fun decode(reader: ProtoReader): Video {
          var url: String = ""
          var aspect_ratio: Float = 0f
          var thumbnail: Image? = null
          var should_hide_audio_button: Boolean = false
          var volume_container_position: VolumeContainerPosition = VolumeContainerPosition.POSITION_BOTTOM_LEFT
          var should_disable_autoplay: Boolean = false
          var volume_container_spacing_config: VolumeContainerSpacingConfig? = null
          var should_show_play_pause_icon: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              2 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
              3 -> thumbnail = Image.ADAPTER.decode(reader)
              4 -> should_hide_audio_button = ProtoAdapter.BOOL.decode(reader)
              // An unrecognised position number is kept as an unknown varint under tag 5 and the
              // field keeps its current value, so the number is written back out when the message
              // is encoded again.
              5 -> try {
                volume_container_position = VolumeContainerPosition.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              6 -> should_disable_autoplay = ProtoAdapter.BOOL.decode(reader)
              7 -> volume_container_spacing_config = VolumeContainerSpacingConfig.ADAPTER.decode(reader)
              8 -> should_show_play_pause_icon = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Video(
            url = url,
            aspect_ratio = aspect_ratio,
            thumbnail = thumbnail,
            should_hide_audio_button = should_hide_audio_button,
            volume_container_position = volume_container_position,
            should_disable_autoplay = should_disable_autoplay,
            volume_container_spacing_config = volume_container_spacing_config,
            should_show_play_pause_icon = should_show_play_pause_icon,
            unknownFields = unknownFields
          )
        }

        // Redacts the thumbnail and spacing config through their own adapters and drops the
        // unknown fields. url, aspect_ratio, the booleans and the position are kept.
        override fun redact(`value`: Video): Video = value.copy(
          thumbnail = value.thumbnail?.let(Image.ADAPTER::redact),
          volume_container_spacing_config = value.volume_container_spacing_config?.let(VolumeContainerSpacingConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels a Video as its protobuf encoding through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Video> = AndroidMessage.newCreator(ADAPTER)

      // A fixed serial version for Java serialization of Video.
      private const val serialVersionUID: Long = 0L
    }
  }
}
