/*
 * Defines the protobuf message for a gallery response and its three nested messages (GalleryData,
 * AutoScrollConfig, BottomContainer), each paired with a Wire ProtoAdapter that converts it to and
 * from the proto3 wire format. Decoding starts in the GalleryResponse adapter, which reads tags in
 * a loop and hands each nested message's bytes to that type's adapter, including adapters of
 * message types declared elsewhere in the package. Messages are immutable: copy builds a changed
 * instance, and tags no adapter here recognises are kept in unknownFields so encoding writes them
 * back out. The CREATOR fields let Android parcel each message by running it through the same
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level response message. Each constructor default (null, false, "", 0, empty list) is also
 * the value the adapter leaves out when encoding, so a default-valued field and a field absent
 * from the bytes decode to the same object.
 */
public class GalleryResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val api_common_data: ApiCommonData? = null,
  gallery_data: List<GalleryData> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val has_more: Boolean = false,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val postback_params: String = "",
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val status: ApiStatus? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val open_index: Int = 0,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.GalleryResponse${'$'}AutoScrollConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val auto_scroll_config: AutoScrollConfig? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val should_hide_thumbnail_rail: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.GalleryResponse${'$'}BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val bottom_container: BottomContainer? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GalleryResponse, Nothing>(ADAPTER, unknownFields) {
  // Repeated field for tag 2, declared in the class body rather than the constructor so the
  // incoming list can be copied before it is stored.
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.GalleryResponse${'$'}GalleryData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  // Takes a copy of the caller's list, so later changes to that list do not show through this
  // message and do not alter its cached hash code.
  public val gallery_data: List<GalleryData> = immutableCopyOf("gallery_data", gallery_data)

  // Any call throws; to change a value, call copy with the fields to replace.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two responses are equal only when every field and the preserved unknown bytes match; lists
  // compare element by element in order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GalleryResponse) return false
    // Unknown bytes are compared first, so two messages with identical known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (api_common_data != other.api_common_data) return false
    if (gallery_data != other.gallery_data) return false
    if (has_more != other.has_more) return false
    if (postback_params != other.postback_params) return false
    if (status != other.status) return false
    if (header_data != other.header_data) return false
    if (open_index != other.open_index) return false
    if (auto_scroll_config != other.auto_scroll_config) return false
    if (should_hide_thumbnail_rail != other.should_hide_thumbnail_rail) return false
    if (bottom_container != other.bottom_container) return false
    return true
  }

  // The hash is cached in the inherited hashCode field, where 0 means not yet computed. If the
  // combined value happens to be 0, it is recomputed on every call, because the cache cannot tell
  // it apart from the empty marker.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, wrapping on Int overflow. An
      // absent nested message adds 0, so a null field and a field whose hash is 0 feed the same
      // value into the mix.
      result = result * 37 + (api_common_data?.hashCode() ?: 0)
      result = result * 37 + gallery_data.hashCode()
      result = result * 37 + has_more.hashCode()
      result = result * 37 + postback_params.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (header_data?.hashCode() ?: 0)
      result = result * 37 + open_index.hashCode()
      result = result * 37 + (auto_scroll_config?.hashCode() ?: 0)
      result = result * 37 + should_hide_thumbnail_rail.hashCode()
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Builds a readable form. Scalar fields always appear, but null nested messages and empty lists
  // are left out. For example, a response with only has_more set prints as
  // GalleryResponse{has_more=true, postback_params=..., open_index=0,
  // should_hide_thumbnail_rail=false}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (api_common_data != null) result += """api_common_data=$api_common_data"""
    if (gallery_data.isNotEmpty()) result += """gallery_data=$gallery_data"""
    result += """has_more=$has_more"""
    // String values are passed through Wire's sanitize before joining, rather than being printed
    // raw.
    result += """postback_params=${sanitize(postback_params)}"""
    if (status != null) result += """status=$status"""
    if (header_data != null) result += """header_data=$header_data"""
    result += """open_index=$open_index"""
    if (auto_scroll_config != null) result += """auto_scroll_config=$auto_scroll_config"""
    result += """should_hide_thumbnail_rail=$should_hide_thumbnail_rail"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    return result.joinToString(prefix = "GalleryResponse{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so callers name only the fields they change. The
  // result goes through the primary constructor, so gallery_data is copied again there.
  public fun copy(
    api_common_data: ApiCommonData? = this.api_common_data,
    gallery_data: List<GalleryData> = this.gallery_data,
    has_more: Boolean = this.has_more,
    postback_params: String = this.postback_params,
    status: ApiStatus? = this.status,
    header_data: HeaderData? = this.header_data,
    open_index: Int = this.open_index,
    auto_scroll_config: AutoScrollConfig? = this.auto_scroll_config,
    should_hide_thumbnail_rail: Boolean = this.should_hide_thumbnail_rail,
    bottom_container: BottomContainer? = this.bottom_container,
    unknownFields: ByteString = this.unknownFields,
  ): GalleryResponse = GalleryResponse(api_common_data, gallery_data, has_more, postback_params,
      status, header_data, open_index, auto_scroll_config, should_hide_thumbnail_rail,
      bottom_container, unknownFields)

  // One gallery entry. The id defaults to the empty string, and every other field is optional or a
  // list, so an entry decoded from empty bytes has every field at its default.
  public class GalleryData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val image: Image? = null,
    text_array: List<Text> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val border_config: Border? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val tracking_data: TrackingData? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    public val media: Media? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<GalleryData, Nothing>(ADAPTER, unknownFields) {
    // Repeated Text values for tag 3, stored in the order their tags appeared in the decoded
    // bytes.
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    // Copied like gallery_data so the message stays unaffected by later edits to the list passed
    // in.
    public val text_array: List<Text> = immutableCopyOf("text_array", text_array)

    // Any call throws; use copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Field-by-field equality, including the preserved unknown bytes and the order of text_array.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GalleryData) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (image != other.image) return false
      if (text_array != other.text_array) return false
      if (bg_color != other.bg_color) return false
      if (border_config != other.border_config) return false
      if (tracking_data != other.tracking_data) return false
      if (media != other.media) return false
      return true
    }

    // Same caching scheme as the outer hashCode: the value is computed once and stored unless it
    // comes out as 0.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + text_array.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border_config?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        result = result * 37 + (media?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // The id is always printed through sanitize, even when empty; null nested messages and an
    // empty text_array are omitted.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      if (image != null) result += """image=$image"""
      if (text_array.isNotEmpty()) result += """text_array=$text_array"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border_config != null) result += """border_config=$border_config"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      if (media != null) result += """media=$media"""
      return result.joinToString(prefix = "GalleryData{", separator = ", ", postfix = "}")
    }

    // Returns a new entry with the named fields replaced and the rest taken from this one.
    public fun copy(
      id: String = this.id,
      image: Image? = this.image,
      text_array: List<Text> = this.text_array,
      bg_color: Color? = this.bg_color,
      border_config: Border? = this.border_config,
      tracking_data: TrackingData? = this.tracking_data,
      media: Media? = this.media,
      unknownFields: ByteString = this.unknownFields,
    ): GalleryData = GalleryData(id, image, text_array, bg_color, border_config, tracking_data,
        media, unknownFields)

    // Holds the adapter that encodes, decodes and redacts GalleryData, plus the Parcelable creator
    // built from it.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GalleryData> = object : ProtoAdapter<GalleryData>(
        FieldEncoding.LENGTH_DELIMITED, 
        GalleryData::class, 
        "type.googleapis.com/zomato.ed_snippets.GalleryResponse.GalleryData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must count exactly the bytes encode writes, since callers use it to frame this message
        // inside its parent. A missing id, null messages and an empty list each add nothing, and
        // the unknown bytes are added at their raw size.
        public override fun encodedSize(`value`: GalleryData): Int {
          var size = value.unknownFields.size
          // An empty id is the proto3 default and is not written. For example, id "ab" costs 4
          // bytes: 1 tag byte, 1 length byte and 2 content bytes.
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(2, value.image)
          // The repeated adapter writes one tagged, length-prefixed Text per element, so an empty
          // list contributes 0 bytes and needs no check.
          size += Text.ADAPTER.asRepeated().encodedSizeWithTag(3, value.text_array)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          if (value.border_config != null) size += Border.ADAPTER.encodedSizeWithTag(5,
              value.border_config)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(6,
              value.tracking_data)
          if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(7, value.media)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown bytes last, so fields that
        // were not recognised on decode survive a round trip.
        public override fun encode(writer: ProtoWriter, `value`: GalleryData) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.text_array)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.border_config != null) Border.ADAPTER.encodeWithTag(writer, 5,
              value.border_config)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6,
              value.tracking_data)
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 7, value.media)
          // Unknown fields go after the known ones; their bytes were captured whole during decode,
          // tags included.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite order
        // to the forward encode. The finished bytes therefore have the same layout as those from
        // the ProtoWriter path.
        public override fun encode(writer: ReverseProtoWriter, `value`: GalleryData) {
          // Written first here because, in reverse writing, first means last in the output.
          writer.writeBytes(value.unknownFields)
          if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 7, value.media)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 6,
              value.tracking_data)
          if (value.border_config != null) Border.ADAPTER.encodeWithTag(writer, 5,
              value.border_config)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.text_array)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 2, value.image)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Starts every field at its proto3 default, then overwrites each one as its tag is read.
        // When a singular tag appears more than once, the last occurrence wins.
        public override fun decode(reader: ProtoReader): GalleryData {
          var id = ""
          var image: Image? = null
          // Collects text_array entries in arrival order; the constructor then copies this list.
          val text_array = mutableListOf<Text>()
          var bg_color: Color? = null
          var border_config: Border? = null
          var tracking_data: TrackingData? = null
          var media: Media? = null
          // forEachTag runs the block once per field in this message's bytes and returns the bytes
          // of every field passed to readUnknownField, which become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> image = Image.ADAPTER.decode(reader)
              // Each tag-3 occurrence appends one element, so repeated Text entries may be spread
              // anywhere among the other fields.
              3 -> text_array.add(Text.ADAPTER.decode(reader))
              4 -> bg_color = Color.ADAPTER.decode(reader)
              5 -> border_config = Border.ADAPTER.decode(reader)
              6 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              7 -> media = Media.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep the mapping right even if constructor parameters are reordered.
          return GalleryData(
            id = id,
            image = image,
            text_array = text_array,
            bg_color = bg_color,
            border_config = border_config,
            tracking_data = tracking_data,
            media = media,
            unknownFields = unknownFields
          )
        }

        // Produces a copy with each nested message run through its own adapter's redact,
        // text_array redacted element by element, and unknown bytes dropped. The id string is kept
        // unchanged.
        public override fun redact(`value`: GalleryData): GalleryData = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          text_array = value.text_array.redactElements(Text.ADAPTER),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border_config = value.border_config?.let(Border.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          media = value.media?.let(Media.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels GalleryData by way of ADAPTER, so the parcel carries protobuf-encoded bytes.
      @JvmField
      public val CREATOR: Parcelable.Creator<GalleryData> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for the Java Serializable support AndroidMessage inherits.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Auto-scroll settings: a flag plus a list of float durations encoded as a packed repeated
  // field.
  public class AutoScrollConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val should_auto_scroll: Boolean = false,
    progress_bar_duration: List<Float> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AutoScrollConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * PACKED means encode writes all values in one length-delimited block under tag 2 instead of
     * one tag per value.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.PACKED,
      schemaIndex = 1,
    )
    /**
     * Copied on construction. Equality on this list uses boxed Float equality, so NaN equals NaN
     * while 0.0f and -0.0f differ.
     */
    public val progress_bar_duration: List<Float> =
        immutableCopyOf("progress_bar_duration", progress_bar_duration)

    /**
     * Any call throws; use copy instead.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares unknown bytes, the flag, and the duration list in order.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AutoScrollConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (should_auto_scroll != other.should_auto_scroll) return false
      if (progress_bar_duration != other.progress_bar_duration) return false
      return true
    }

    /**
     * Cached hash in the same scheme as the other messages; a result of 0 is recomputed on each
     * call.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + should_auto_scroll.hashCode()
        result = result * 37 + progress_bar_duration.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The flag always appears; the duration list appears only when non-empty.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """should_auto_scroll=$should_auto_scroll"""
      if (progress_bar_duration.isNotEmpty()) result +=
          """progress_bar_duration=$progress_bar_duration"""
      return result.joinToString(prefix = "AutoScrollConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new config with any of the three values replaced.
     */
    public fun copy(should_auto_scroll: Boolean = this.should_auto_scroll, progress_bar_duration:
        List<Float> = this.progress_bar_duration, unknownFields: ByteString = this.unknownFields):
        AutoScrollConfig = AutoScrollConfig(should_auto_scroll, progress_bar_duration, unknownFields)

    /**
     * Adapter and Parcelable creator for AutoScrollConfig.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AutoScrollConfig> = object : ProtoAdapter<AutoScrollConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        AutoScrollConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.GalleryResponse.AutoScrollConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the flag, the packed float block and the unknown bytes. For three durations the
        // packed block is 1 tag byte, 1 length byte and 12 data bytes, so 14 bytes in all.
        public override fun encodedSize(`value`: AutoScrollConfig): Int {
          var size = value.unknownFields.size
          // false is the proto3 default and takes no bytes. true costs 2: the tag byte and a
          // one-byte varint.
          if (value.should_auto_scroll != false) size +=
              ProtoAdapter.BOOL.encodedSizeWithTag(1, value.should_auto_scroll)
          // Added without a check because the packed adapter writes nothing for an empty list.
          size +=
              ProtoAdapter.FLOAT.asPacked().encodedSizeWithTag(2, value.progress_bar_duration)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: AutoScrollConfig) {
          if (value.should_auto_scroll != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
              value.should_auto_scroll)
          // Writes the durations as one packed block after the flag; unknown bytes follow.
          ProtoAdapter.FLOAT.asPacked().encodeWithTag(writer, 2, value.progress_bar_duration)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: AutoScrollConfig) {
          // Reverse order for the reverse writer: unknown bytes, then durations, then flag, giving
          // the same final layout as the forward encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.FLOAT.asPacked().encodeWithTag(writer, 2, value.progress_bar_duration)
          if (value.should_auto_scroll != false)
              ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.should_auto_scroll)
        }

        // Reads the flag and durations. Tag 2 may arrive either as one packed block or as separate
        // tagged floats, and each value read is appended in turn.
        public override fun decode(reader: ProtoReader): AutoScrollConfig {
          var should_auto_scroll: Boolean = false
          // Left null until the first tag-2 value, so a config with no durations never allocates a
          // list.
          var progress_bar_duration: MutableList<Float>? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
              2 -> {
                // Presize from the remaining field bytes; each float takes at least 4 bytes.
                if (progress_bar_duration == null) {
                  // The length of the remaining field divided by 4 bytes per float gives the
                  // capacity. For a 12-byte packed block that is 3 slots; the clamp keeps a very
                  // large Long from overflowing the Int conversion.
                  val initialCapacity = (reader.nextFieldMinLengthInBytes() / 4)
                      .coerceAtMost(Int.MAX_VALUE.toLong())
                      .toInt()
                  progress_bar_duration = ArrayList(initialCapacity)
                }
                // The non-null assertion holds because the branch above assigns the list on first
                // use.
                progress_bar_duration!!.add(ProtoAdapter.FLOAT.decode(reader))
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return AutoScrollConfig(
            should_auto_scroll = should_auto_scroll,
            progress_bar_duration = progress_bar_duration ?: emptyList(),
            unknownFields = unknownFields
          )
        }

        // The flag and durations are kept; only the unknown bytes are cleared.
        public override fun redact(`value`: AutoScrollConfig): AutoScrollConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels AutoScrollConfig through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<AutoScrollConfig> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for the inherited Serializable support.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Bottom bar message with tags 1, 2 and 4 through 7. Tag 3 is not mapped, so a tag-3 field in
  // incoming bytes goes to unknownFields and is written back out unchanged.
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val left_icon: Icon? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val border: Border? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    // Any call throws; use copy instead.
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality over all six nested messages and the unknown bytes.
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (left_icon != other.left_icon) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (border != other.border) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    // Every field here is an optional message, so an instance with all fields null and no unknown
    // bytes hashes from the unknown bytes' hash alone.
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_icon?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (border?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (tracking_data?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Only non-null fields are printed; an empty instance prints as BottomContainer{}.
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_icon != null) result += """left_icon=$left_icon"""
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (border != null) result += """border=$border"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Returns a copy with the named fields replaced.
    public fun copy(
      left_icon: Icon? = this.left_icon,
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      border: Border? = this.border,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(left_icon, title, bg_color, border, click_action,
        tracking_data, unknownFields)

    // Adapter and Parcelable creator for BottomContainer.
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.GalleryResponse.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each present message adds its tagged, length-prefixed size; null fields add nothing. The
        // result must match what encode writes.
        public override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.left_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(1, value.left_icon)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          if (value.border != null) size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6,
              value.click_action)
          if (value.tracking_data != null) size += TrackingData.ADAPTER.encodedSizeWithTag(7,
              value.tracking_data)
          return size
        }

        // Writes present fields in tag order, skipping tag 3, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 1, value.left_icon)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7,
              value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode for the back-to-front writer.
        public override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.tracking_data != null) TrackingData.ADAPTER.encodeWithTag(writer, 7,
              value.tracking_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6,
              value.click_action)
          if (value.border != null) Border.ADAPTER.encodeWithTag(writer, 5, value.border)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.left_icon != null) Icon.ADAPTER.encodeWithTag(writer, 1, value.left_icon)
        }

        // Each field starts null and is set from its tag; a repeated tag replaces the earlier
        // value.
        public override fun decode(reader: ProtoReader): BottomContainer {
          var left_icon: Icon? = null
          var title: Text? = null
          var bg_color: Color? = null
          var border: Border? = null
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          // Tags other than 1, 2 and 4 to 7, tag 3 included, are read as unknown and returned
          // here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_icon = Icon.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              4 -> bg_color = Color.ADAPTER.decode(reader)
              5 -> border = Border.ADAPTER.decode(reader)
              6 -> click_action = ClickAction.ADAPTER.decode(reader)
              7 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            left_icon = left_icon,
            title = title,
            bg_color = bg_color,
            border = border,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every nested message through its own adapter and drops the unknown bytes.
        public override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          left_icon = value.left_icon?.let(Icon.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          border = value.border?.let(Border.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels BottomContainer through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed serialization version for the inherited Serializable support.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Adapter and Parcelable creator for the top-level response. This adapter calls the nested
  // adapters above and the adapters of the message types it references.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GalleryResponse> = object : ProtoAdapter<GalleryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GalleryResponse::class, 
      "type.googleapis.com/zomato.ed_snippets.GalleryResponse", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Total encoded length: unknown bytes plus each field that differs from its default. This
      // must agree with both encode methods, or the length prefixes that parents write will not
      // match the bytes.
      public override fun encodedSize(`value`: GalleryResponse): Int {
        var size = value.unknownFields.size
        if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(1,
            value.api_common_data)
        // One tagged, length-prefixed GalleryData per element; an empty list adds 0.
        size += GalleryData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.gallery_data)
        // false is the default and is skipped; true costs 2 bytes.
        if (value.has_more != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_more)
        // An empty postback string is skipped. For example, "x=1" costs 5 bytes: tag, length and 3
        // characters.
        if (value.postback_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.postback_params)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(5, value.status)
        if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(6,
            value.header_data)
        // Zero is skipped. A negative open_index is sign-extended to a 10-byte varint under
        // standard protobuf int32 encoding, so -1 costs 11 bytes with its tag, while 5 costs 2.
        if (value.open_index != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7, 
            value.open_index)
        // The nested config adds its own length-prefixed size, including its packed durations.
        if (value.auto_scroll_config != null) size +=
            AutoScrollConfig.ADAPTER.encodedSizeWithTag(8, value.auto_scroll_config)
        if (value.should_hide_thumbnail_rail != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(9, value.should_hide_thumbnail_rail)
        if (value.bottom_container != null) size +=
            BottomContainer.ADAPTER.encodedSizeWithTag(10, value.bottom_container)
        return size
      }

      // Forward encode in ascending tag order, skipping default values, with unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: GalleryResponse) {
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1,
            value.api_common_data)
        GalleryData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gallery_data)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_more)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 6,
            value.header_data)
        if (value.open_index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.open_index)
        if (value.auto_scroll_config != null) AutoScrollConfig.ADAPTER.encodeWithTag(writer, 8,
            value.auto_scroll_config)
        if (value.should_hide_thumbnail_rail != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.should_hide_thumbnail_rail)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 10,
            value.bottom_container)
        // Unrecognised fields captured at decode are appended after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      // Back-to-front encode; each step runs in the opposite order to the forward encode so the
      // finished bytes line up with it.
      public override fun encode(writer: ReverseProtoWriter, `value`: GalleryResponse) {
        // First here means last in the output, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 10,
            value.bottom_container)
        if (value.should_hide_thumbnail_rail != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.should_hide_thumbnail_rail)
        if (value.auto_scroll_config != null) AutoScrollConfig.ADAPTER.encodeWithTag(writer, 8,
            value.auto_scroll_config)
        if (value.open_index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7, value.open_index)
        if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 6,
            value.header_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 5, value.status)
        if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.postback_params)
        if (value.has_more != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_more)
        GalleryData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.gallery_data)
        if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 1,
            value.api_common_data)
      }

      // Decodes the whole response. Fields missing from the bytes stay at their proto3 defaults,
      // and a later occurrence of a singular tag overrides an earlier one.
      public override fun decode(reader: ProtoReader): GalleryResponse {
        var api_common_data: ApiCommonData? = null
        // Gallery entries accumulate in the order their tags appear; the constructor copies the
        // list into an immutable one.
        val gallery_data = mutableListOf<GalleryData>()
        var has_more: Boolean = false
        var postback_params: String = ""
        var status: ApiStatus? = null
        var header_data: HeaderData? = null
        var open_index: Int = 0
        var auto_scroll_config: AutoScrollConfig? = null
        var should_hide_thumbnail_rail: Boolean = false
        var bottom_container: BottomContainer? = null
        // Loops over every tag in this message. Unrecognised tags are read by readUnknownField,
        // and their bytes are returned here for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            // Each tag-2 occurrence decodes one complete GalleryData and appends it, so entries
            // may be interleaved with other fields.
            2 -> gallery_data.add(GalleryData.ADAPTER.decode(reader))
            3 -> has_more = ProtoAdapter.BOOL.decode(reader)
            4 -> postback_params = ProtoAdapter.STRING.decode(reader)
            5 -> status = ApiStatus.ADAPTER.decode(reader)
            6 -> header_data = HeaderData.ADAPTER.decode(reader)
            7 -> open_index = ProtoAdapter.INT32.decode(reader)
            8 -> auto_scroll_config = AutoScrollConfig.ADAPTER.decode(reader)
            9 -> should_hide_thumbnail_rail = ProtoAdapter.BOOL.decode(reader)
            10 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the immutable response from the collected values and the preserved unknown bytes.
        return GalleryResponse(
          api_common_data = api_common_data,
          gallery_data = gallery_data,
          has_more = has_more,
          postback_params = postback_params,
          status = status,
          header_data = header_data,
          open_index = open_index,
          auto_scroll_config = auto_scroll_config,
          should_hide_thumbnail_rail = should_hide_thumbnail_rail,
          bottom_container = bottom_container,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with each nested message, and each gallery entry, run through its own
      // adapter's redact, and with unknown bytes removed. has_more, postback_params, open_index
      // and should_hide_thumbnail_rail are kept as they are.
      public override fun redact(`value`: GalleryResponse): GalleryResponse = value.copy(
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        gallery_data = value.gallery_data.redactElements(GalleryData.ADAPTER),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        auto_scroll_config = value.auto_scroll_config?.let(AutoScrollConfig.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels GalleryResponse by encoding it through ADAPTER and decodes it the same way when it
     * is read back.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<GalleryResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serialization version for the Java Serializable support inherited from AndroidMessage.
     */
    private const val serialVersionUID: Long = 0L
  }
}
