/*
 * Holds an optional title and subtitle as Text messages plus a separator flag, and converts the
 * header to and from proto3 bytes and Android Parcels. The companion ADAPTER computes sizes,
 * encodes, decodes and redacts, and CREATOR builds Parcelable support on that same adapter, so
 * both paths share one byte format. Instances cannot be changed after construction; copy returns
 * an altered instance. unknownFields keeps the raw bytes of any tag other than 1–3, so such fields
 * survive a decode followed by an encode.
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

public class GenericBottomSheetHeaderData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 0,
  )
  val title: Text? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  val subtitle: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val should_show_seperator: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericBottomSheetHeaderData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin callers; build instances with the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericBottomSheetHeaderData) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (should_show_seperator != other.should_show_seperator) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a message whose
   * hash works out to exactly 0 is recomputed on every call. Changing the fields or their order
   * here changes every stored hash value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + should_show_seperator.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * A null title or subtitle is left out, but the flag is always printed, so a default instance
   * prints as GenericBottomSheetHeaderData{should_show_seperator=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    result += """should_show_seperator=$should_show_seperator"""
    return result.joinToString(prefix = "GenericBottomSheetHeaderData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    should_show_seperator: Boolean = this.should_show_seperator,
    unknownFields: ByteString = this.unknownFields,
  ): GenericBottomSheetHeaderData = GenericBottomSheetHeaderData(title, subtitle, should_show_seperator, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericBottomSheetHeaderData> = object : ProtoAdapter<GenericBottomSheetHeaderData>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericBottomSheetHeaderData::class,
      "type.googleapis.com/zomato.ed_snippets.GenericBottomSheetHeaderData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This must agree byte for byte with both encode methods. A null message and a false flag
      // add nothing, which matches proto3 omitting default values (OMIT_IDENTITY). Unknown fields
      // count at their raw length.
      override fun encodedSize(`value`: GenericBottomSheetHeaderData): Int {
        var size = value.unknownFields.size
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
        if (value.should_show_seperator != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_show_seperator)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenericBottomSheetHeaderData) {
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.should_show_seperator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_show_seperator)
        // Unknown bytes go after the known fields, unchanged.
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end. Writing unknown bytes first and then
      // the tags in descending order gives the same byte sequence as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericBottomSheetHeaderData) {
        writer.writeBytes(value.unknownFields)
        if (value.should_show_seperator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_show_seperator)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): GenericBottomSheetHeaderData {
        var title: Text? = null
        var subtitle: Text? = null
        var should_show_seperator: Boolean = false
        // forEachTag visits every field on the wire and returns the bytes of the tags handled by
        // readUnknownField. If a tag appears more than once, the later value replaces the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = Text.ADAPTER.decode(reader)
            2 -> subtitle = Text.ADAPTER.decode(reader)
            3 -> should_show_seperator = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericBottomSheetHeaderData(
          title = title,
          subtitle = subtitle,
          should_show_seperator = should_show_seperator,
          unknownFields = unknownFields
        )
      }

      // The nested Text values are redacted through their own adapter and unknown bytes are
      // dropped; the boolean flag is kept as it is.
      override fun redact(`value`: GenericBottomSheetHeaderData): GenericBottomSheetHeaderData = value.copy(
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support goes through ADAPTER, so a parcelled header carries exactly the bytes that
    // encode would produce.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericBottomSheetHeaderData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
