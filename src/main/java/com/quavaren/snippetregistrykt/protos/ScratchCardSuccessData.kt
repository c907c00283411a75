/*
 * Carries three optional Text messages, a coupon code, a title and a subtitle, as a proto3 message
 * that can be written to protobuf bytes or an Android parcel. For every field, null marks absence:
 * null fields are skipped when sizing, encoding and printing. The bytes of each nested Text are
 * produced and read by Text.ADAPTER, and redaction also goes through Text.ADAPTER for each present
 * field. Unknown-field bytes from decoding are stored and written back after the known fields, and
 * they count in equality and the hash.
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
import okio.ByteString

/**
 * Coupon code, title and subtitle of a successful scratch card.
 */
class ScratchCardSuccessData(
   @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
   )
   val coupon_code: Text? = null,
   @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
   )
   val title: Text? = null,
   @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
   )
   val subtitle: Text? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ScratchCardSuccessData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Calling this always throws; build changed instances with copy.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    coupon_code: Text? = this.coupon_code,
    title: Text? = this.title,
    subtitle: Text? = this.subtitle,
    unknownFields: ByteString = this.unknownFields
  ): ScratchCardSuccessData = ScratchCardSuccessData(coupon_code, title, subtitle, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScratchCardSuccessData) return false
    // Because unknown bytes are compared, messages whose three Text fields are equal can still be
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (coupon_code != other.coupon_code) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    return true
  }

  /**
   * Each null field adds 0 after the multiply by 37. The result is cached in super.hashCode, where
   * 0 means not yet computed.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (coupon_code?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out of the output, so a message with all three null prints as
    // "ScratchCardSuccessData{}".
    if (coupon_code != null) result += """coupon_code=$coupon_code"""
    if (title != null) result += """title=$title"""
    if (subtitle != null) result += """subtitle=$subtitle"""
    return result.joinToString(prefix = "ScratchCardSuccessData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScratchCardSuccessData> =
        object : ProtoAdapter<ScratchCardSuccessData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScratchCardSuccessData::class, 
      "type.googleapis.com/zomato.ed_snippets.ScratchCardSuccessData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Presence is decided by null rather than by content. A non-null Text whose own encoding is
      // empty still costs a tag byte and a zero length byte, which is 2 bytes.
      public override fun encodedSize(`value`: ScratchCardSuccessData): Int {
        var size = value.unknownFields.size
        if (value.coupon_code != null) size += Text.ADAPTER.encodedSizeWithTag(1,
            value.coupon_code)
        if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
        if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
        return size
      }

      // Fields are written in ascending tag order, with the retained unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: ScratchCardSuccessData): Unit {
        if (value.coupon_code != null) Text.ADAPTER.encodeWithTag(writer, 1, value.coupon_code)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // Writing starts from the end of the buffer, so this goes in the opposite order to the
      // forward encode: unknown bytes, then tags 3, 2 and 1. The resulting bytes match the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: ScratchCardSuccessData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
        if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
        if (value.coupon_code != null) Text.ADAPTER.encodeWithTag(writer, 1, value.coupon_code)
      }

      public override fun decode(reader: ProtoReader): ScratchCardSuccessData {
        var coupon_code: Text? = null
        var title: Text? = null
        var subtitle: Text? = null
        // A repeated tag replaces the earlier Text with the newly decoded one instead of merging
        // the two; unrecognised tags are collected into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> coupon_code = Text.ADAPTER.decode(reader)
            2 -> title = Text.ADAPTER.decode(reader)
            3 -> subtitle = Text.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScratchCardSuccessData(
          coupon_code = coupon_code,
          title = title,
          subtitle = subtitle,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present Text through its adapter and drops this message's
      // unknown fields; null fields stay null.
      public override fun redact(`value`: ScratchCardSuccessData): ScratchCardSuccessData = value.copy(
        coupon_code = value.coupon_code?.let(Text.ADAPTER::redact),
        title = value.title?.let(Text.ADAPTER::redact),
        subtitle = value.subtitle?.let(Text.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are produced and read through ADAPTER, so a parcel holds the same protobuf bytes as
     * encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ScratchCardSuccessData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
