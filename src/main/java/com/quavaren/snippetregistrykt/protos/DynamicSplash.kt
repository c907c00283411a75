/*
 * Defines an immutable proto3 splash message: an identifier, an optional media, an optional
 * background color, three doubles for duration and start/end timestamps, and a media extension
 * string. The companion ADAPTER converts between instances and protobuf bytes and leaves out any
 * field that holds its default value. Bytes with tags it does not recognise are kept in
 * unknownFields and written back out on encode. CREATOR builds Android parcels from the same
 * adapter, so parcelling and protobuf encoding share one byte format.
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
 * Every constructor parameter has a default, so a message built with no arguments encodes to zero
 * bytes.
 */
class DynamicSplash(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  @JvmField
  public val identifier: String = "",
  @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Media#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  @JvmField
  public val media: Media? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  @JvmField
  public val duration: Double = 0.0,
  @field:WireField(tag = 4, adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
  @JvmField
  public val bg_color: Color? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
  @JvmField
  public val end_timestamp: Double = 0.0,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
  @JvmField
  public val start_timestamp: Double = 0.0,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
  @JvmField
  public val media_extension: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DynamicSplash, Nothing>(ADAPTER, unknownFields) {
  /**
   * Returns a new instance; any argument not passed keeps this object's value, including the
   * preserved unknown bytes.
   */
  public fun copy(
    identifier: String = this.identifier,
    media: Media? = this.media,
    duration: Double = this.duration,
    bg_color: Color? = this.bg_color,
    end_timestamp: Double = this.end_timestamp,
    start_timestamp: Double = this.start_timestamp,
    media_extension: String = this.media_extension,
    unknownFields: ByteString = this.unknownFields,
  ): DynamicSplash = DynamicSplash(identifier, media, duration, bg_color, end_timestamp,
      start_timestamp, media_extension, unknownFields)

  /**
   * Compares the unknown bytes first and then each field in declaration order, returning false at
   * the first difference.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DynamicSplash) return false
    // Two messages with equal known fields but different unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (identifier != other.identifier) return false
    if (media != other.media) return false
    if (duration != other.duration) return false
    if (bg_color != other.bg_color) return false
    if (end_timestamp != other.end_timestamp) return false
    if (start_timestamp != other.start_timestamp) return false
    if (media_extension != other.media_extension) return false
    return true
  }

  /**
   * The result is stored in the inherited hashCode field, where 0 means not yet computed. If the
   * real hash happens to be 0, it is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds each field in with a multiplier of 37, so with unknownFields hash u and identifier
      // hash i the value so far is u*37 + i.
      result = result * 37 + identifier.hashCode()
      result = result * 37 + (media?.hashCode() ?: 0)
      result = result * 37 + duration.hashCode()
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + end_timestamp.hashCode()
      result = result * 37 + start_timestamp.hashCode()
      result = result * 37 + media_extension.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null message fields are skipped, while the doubles are always listed, even at 0.0.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both string fields pass through Internal.sanitize before being joined into the text.
    result += """identifier=${Internal.sanitize(identifier)}"""
    if (media != null) result += """media=$media"""
    result += """duration=$duration"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    result += """end_timestamp=$end_timestamp"""
    result += """start_timestamp=$start_timestamp"""
    result += """media_extension=${Internal.sanitize(media_extension)}"""
    return result.joinToString(prefix = "DynamicSplash{", separator = ", ", postfix = "}")
  }

  /**
   * Calling this always throws, so build changed instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    // Reads and writes the message as length-delimited proto3 and is shared by encode, decode,
    // redact and CREATOR.
    @JvmField
    public val ADAPTER: ProtoAdapter<DynamicSplash> = object : ProtoAdapter<DynamicSplash>(
      FieldEncoding.LENGTH_DELIMITED, 
      DynamicSplash::class, 
      "type.googleapis.com/zomato.ed_snippets.DynamicSplash", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must count exactly the bytes that both encode methods write, or length prefixes in
      // enclosing messages will be wrong.
      public override fun encodedSize(value: DynamicSplash): Int {
        var size = value.unknownFields.size
        if (value.identifier != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.identifier)
        if (value.media != null) size += Media.ADAPTER.encodedSizeWithTag(2, value.media)
        // Double.equals treats -0.0 as different from 0.0, so a duration of -0.0 is counted and
        // written, while +0.0 is skipped.
        if (!value.duration.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.duration)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        if (!value.end_timestamp.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.end_timestamp)
        if (!value.start_timestamp.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.start_timestamp)
        if (value.media_extension != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
            value.media_extension)
        return size
      }

      // Writes tags 1 through 7 in ascending order and then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, value: DynamicSplash) {
        if (value.identifier != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 2, value.media)
        if (!value.duration.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.duration)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (!value.end_timestamp.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.end_timestamp)
        if (!value.start_timestamp.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.start_timestamp)
        if (value.media_extension != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.media_extension)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backwards, so steps run in reverse. The unknown
      // bytes come first here so that they end up last, giving the same byte order as the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, value: DynamicSplash) {
        writer.writeBytes(value.unknownFields)
        if (value.media_extension != "") ProtoAdapter.STRING.encodeWithTag(writer, 7,
            value.media_extension)
        if (!value.start_timestamp.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.start_timestamp)
        if (!value.end_timestamp.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.end_timestamp)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        if (!value.duration.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.duration)
        if (value.media != null) Media.ADAPTER.encodeWithTag(writer, 2, value.media)
        if (value.identifier != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.identifier)
      }

      // Each local starts at the field's default, so any tag missing from the input leaves the
      // default in the result.
      public override fun decode(reader: ProtoReader): DynamicSplash {
        var identifier: String = ""
        var media: Media? = null
        var duration: Double = 0.0
        var bg_color: Color? = null
        var end_timestamp: Double = 0.0
        var start_timestamp: Double = 0.0
        var media_extension: String = ""
        // forEachTag runs the lambda once per field read and returns the bytes collected by
        // readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> identifier = ProtoAdapter.STRING.decode(reader)
            // Each field is simply reassigned, so if a tag appears twice the last occurrence wins,
            // including for the nested messages.
            2 -> media = Media.ADAPTER.decode(reader)
            3 -> duration = ProtoAdapter.DOUBLE.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> end_timestamp = ProtoAdapter.DOUBLE.decode(reader)
            6 -> start_timestamp = ProtoAdapter.DOUBLE.decode(reader)
            7 -> media_extension = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DynamicSplash(
          identifier = identifier,
          media = media,
          duration = duration,
          bg_color = bg_color,
          end_timestamp = end_timestamp,
          start_timestamp = start_timestamp,
          media_extension = media_extension,
          unknownFields = unknownFields
        )
      }

      // Runs each nested message through its own adapter's redact and drops the unknown bytes. The
      // strings and doubles are copied unchanged.
      public override fun redact(value: DynamicSplash): DynamicSplash = value.copy(
        media = value.media?.let(Media.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Reading from or writing to a Parcel goes through ADAPTER's protobuf bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<DynamicSplash> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0, so Java serialization sees one constant class version.
    private const val serialVersionUID: Long = 0L
  }
}
