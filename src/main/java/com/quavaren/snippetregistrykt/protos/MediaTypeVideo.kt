/*
 * Models one video media item as an immutable proto3 message and converts it to and from the
 * protobuf wire format and Android parcels. The constructor holds the decoded fields, and copy,
 * equals, hashCode and toString all work over those same fields plus the retained unknown bytes.
 * The companion ADAPTER does all wire work: it sizes, encodes forwards or in reverse, decodes and
 * redacts. CREATOR routes parcelling through that same adapter. Every field is left off the wire
 * when it holds its default value, so decoding the encoded bytes rebuilds the defaults and yields
 * an equal message.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * Declares tags 1 to 3 and 6 to 10 only, so tags 4 and 5 in input land in unknownFields.
 * OMIT_IDENTITY means a field equal to its default (empty string, 0.0f, false, null or
 * POSITION_TOP_RIGHT) is not written.
 */
class MediaTypeVideo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val aspect_ratio: Float = 0.0f,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val thumbnail: Image? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val should_hide_audio_button: Boolean = false,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.VolumeContainerPosition#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val volume_container_position: VolumeContainerPosition = VolumeContainerPosition.POSITION_TOP_RIGHT,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val should_disable_autoplay: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.VolumeContainerSpacingConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val volume_container_spacing_config: VolumeContainerSpacingConfig? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val should_show_play_pause_icon: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MediaTypeVideo, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so there is no builder; use copy to derive a changed message.
  override fun newBuilder(): Nothing = throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every parameter defaults to the current value, so copy(url = "x") changes only url and keeps
  // the unknown bytes as well.
  public fun copy(
    url: String = this.url,
    aspect_ratio: Float = this.aspect_ratio,
    thumbnail: Image? = this.thumbnail,
    should_hide_audio_button: Boolean = this.should_hide_audio_button,
    volume_container_position: VolumeContainerPosition = this.volume_container_position,
    should_disable_autoplay: Boolean = this.should_disable_autoplay,
    volume_container_spacing_config: VolumeContainerSpacingConfig? =
        this.volume_container_spacing_config,
    should_show_play_pause_icon: Boolean = this.should_show_play_pause_icon,
    unknownFields: ByteString = this.unknownFields
  ): MediaTypeVideo = MediaTypeVideo(url, aspect_ratio, thumbnail, should_hide_audio_button,
      volume_container_position, should_disable_autoplay, volume_container_spacing_config,
      should_show_play_pause_icon, unknownFields)

  // Two messages with identical fields but different retained unknown bytes compare unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MediaTypeVideo) return false
    if (unknownFields != other.unknownFields) return false
    if (url != other.url) return false
    if (aspect_ratio != other.aspect_ratio) return false
    if (thumbnail != other.thumbnail) return false
    if (should_hide_audio_button != other.should_hide_audio_button) return false
    if (volume_container_position != other.volume_container_position) return false
    if (should_disable_autoplay != other.should_disable_autoplay) return false
    if (volume_container_spacing_config != other.volume_container_spacing_config) return false
    if (should_show_play_pause_icon != other.should_show_play_pause_icon) return false
    return true
  }

  // The result is cached in super.hashCode, with 0 meaning not yet computed. A message whose hash
  // really works out to 0 is therefore recomputed on every call. Each step multiplies by 37 and
  // adds the next field's hash, and a null message field counts as 0.
  public override fun hashCode(): Int {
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

  // The url goes through Internal.sanitize before output. Null message fields are left out, while
  // every other field always appears, e.g. MediaTypeVideo{url=..., aspect_ratio=0.0, ...}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """url=${Internal.sanitize(url)}"""
    result += """aspect_ratio=$aspect_ratio"""
    if (thumbnail != null) result += """thumbnail=$thumbnail"""
    result += """should_hide_audio_button=$should_hide_audio_button"""
    result += """volume_container_position=$volume_container_position"""
    result += """should_disable_autoplay=$should_disable_autoplay"""
    if (volume_container_spacing_config != null)
        result += """volume_container_spacing_config=$volume_container_spacing_config"""
    result += """should_show_play_pause_icon=$should_show_play_pause_icon"""
    return result.joinToString(prefix = "MediaTypeVideo{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * Length-delimited proto3 adapter; this type URL and source path identify the message to Wire.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MediaTypeVideo> = object : ProtoAdapter<MediaTypeVideo>(
      FieldEncoding.LENGTH_DELIMITED, 
      MediaTypeVideo::class, 
      "type.googleapis.com/zomato.ed_snippets.MediaTypeVideo", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must apply exactly the same skip rules as encode, or the length prefix written by an
      // enclosing message would not match the bytes. A message with all defaults and no unknown
      // bytes sizes to 0.
      public override fun encodedSize(`value`: MediaTypeVideo): Int {
        var size = value.unknownFields.size
        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
        // A fixed32 float at tag 2 costs one key byte plus four value bytes, so any value other
        // than 0.0f adds 5.
        if (!value.aspect_ratio.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(2,
            value.aspect_ratio)
        if (value.thumbnail != null) size += Image.ADAPTER.encodedSizeWithTag(3, value.thumbnail)
        // A true bool at tag 6, 8 or 10 costs one key byte plus one value byte, adding 2.
        if (value.should_hide_audio_button != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(6, value.should_hide_audio_button)
        if (value.volume_container_position != VolumeContainerPosition.POSITION_TOP_RIGHT) size +=
            VolumeContainerPosition.ADAPTER.encodedSizeWithTag(7, value.volume_container_position)
        if (value.should_disable_autoplay != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(8, value.should_disable_autoplay)
        if (value.volume_container_spacing_config != null) size +=
            VolumeContainerSpacingConfig.ADAPTER.encodedSizeWithTag(9,
            value.volume_container_spacing_config)
        if (value.should_show_play_pause_icon != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(10, value.should_show_play_pause_icon)
        return size
      }

      // Writes fields in ascending tag order, each only when it differs from its default.
      public override fun encode(writer: ProtoWriter, `value`: MediaTypeVideo) {
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
        if (!value.aspect_ratio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.aspect_ratio)
        if (value.thumbnail != null) Image.ADAPTER.encodeWithTag(writer, 3, value.thumbnail)
        if (value.should_hide_audio_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6,
            value.should_hide_audio_button)
        if (value.volume_container_position != VolumeContainerPosition.POSITION_TOP_RIGHT)
            VolumeContainerPosition.ADAPTER.encodeWithTag(writer, 7,
            value.volume_container_position)
        if (value.should_disable_autoplay != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.should_disable_autoplay)
        if (value.volume_container_spacing_config != null)
            VolumeContainerSpacingConfig.ADAPTER.encodeWithTag(writer, 9,
            value.volume_container_spacing_config)
        if (value.should_show_play_pause_icon != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
            value.should_show_play_pause_icon)
        // The unknown bytes go last, so fields this class does not know still survive a decode
        // followed by an encode.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the back, so the steps run in the reverse order
      // of the forward encode. The unknown bytes come first and the tags run from 10 down to 1.
      // The finished bytes then match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: MediaTypeVideo) {
        writer.writeBytes(value.unknownFields)
        if (value.should_show_play_pause_icon != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.should_show_play_pause_icon)
        if (value.volume_container_spacing_config != null)
            VolumeContainerSpacingConfig.ADAPTER.encodeWithTag(writer, 9,
            value.volume_container_spacing_config)
        if (value.should_disable_autoplay != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.should_disable_autoplay)
        if (value.volume_container_position != VolumeContainerPosition.POSITION_TOP_RIGHT)
            VolumeContainerPosition.ADAPTER.encodeWithTag(writer, 7,
            value.volume_container_position)
        if (value.should_hide_audio_button != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.should_hide_audio_button)
        if (value.thumbnail != null) Image.ADAPTER.encodeWithTag(writer, 3, value.thumbnail)
        if (!value.aspect_ratio.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 2,
            value.aspect_ratio)
        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
      }

      // Each local starts at its default, so any tag missing from the input leaves the default in
      // place. When a tag repeats, the later assignment overwrites the earlier one.
      public override fun decode(reader: ProtoReader): MediaTypeVideo {
        var url: String = ""
        var aspect_ratio: Float = 0.0f
        var thumbnail: Image? = null
        var should_hide_audio_button: Boolean = false
        var volume_container_position: VolumeContainerPosition =
            VolumeContainerPosition.POSITION_TOP_RIGHT
        var should_disable_autoplay: Boolean = false
        var volume_container_spacing_config: VolumeContainerSpacingConfig? = null
        var should_show_play_pause_icon: Boolean = false
        // forEachTag runs the block once per tag and returns the bytes collected by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> url = ProtoAdapter.STRING.decode(reader)
            2 -> aspect_ratio = ProtoAdapter.FLOAT.decode(reader)
            3 -> thumbnail = Image.ADAPTER.decode(reader)
            6 -> should_hide_audio_button = ProtoAdapter.BOOL.decode(reader)
            // An enum number with no matching constant is kept as an unknown varint under tag 7,
            // so it is re-emitted on encode. The field itself keeps its earlier value, which is
            // POSITION_TOP_RIGHT if tag 7 was not decoded successfully before.
            7 -> try {
              volume_container_position = VolumeContainerPosition.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            8 -> should_disable_autoplay = ProtoAdapter.BOOL.decode(reader)
            9 -> volume_container_spacing_config = VolumeContainerSpacingConfig.ADAPTER.decode(reader)
            10 -> should_show_play_pause_icon = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MediaTypeVideo(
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

      // Redacts the two nested messages through their own adapters and drops all unknown bytes.
      // The remaining fields are copied unchanged.
      public override fun redact(`value`: MediaTypeVideo): MediaTypeVideo = value.copy(
        thumbnail = value.thumbnail?.let(Image.ADAPTER::redact),
        volume_container_spacing_config = value.volume_container_spacing_config?.let(VolumeContainerSpacingConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writes and reads parcels as the protobuf bytes produced and parsed by ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<MediaTypeVideo> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
