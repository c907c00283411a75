/*
 * Holds a proto3 message that pairs an end time and a page type with two optional nested
 * ClickAction messages, and supplies the Wire adapter that sizes, encodes, decodes and redacts it.
 * The scalar fields follow proto3 defaults, so an end_time of 0 and an empty page_type are never
 * written. The two actions use null for absent and are written whenever they are non-null, even if
 * the ClickAction itself is empty. All nested work, including redaction, is delegated to
 * ClickAction.ADAPTER. The constructor passes ADAPTER to AndroidMessage, and CREATOR reuses it for
 * Parcel support.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * Tags 1 to 4 follow declaration order and must match ADAPTER; unknownFields holds the bytes of
 * any other tag read from the wire so they are re-emitted unchanged.
 */
class InitPageTimerData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val end_time: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val on_time_end_action: ClickAction? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val page_type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val on_time_start_action: ClickAction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<InitPageTimerData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; values are built with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InitPageTimerData) return false
    if (unknownFields != other.unknownFields) return false
    if (end_time != other.end_time) return false
    if (on_time_end_action != other.on_time_end_action) return false
    if (page_type != other.page_type) return false
    if (on_time_start_action != other.on_time_start_action) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 as the not-yet-computed marker. A null action
    // contributes 0, the same as an action whose hash is 0, although equals still tells the two
    // apart.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + end_time.hashCode()
      result = result * 37 + (on_time_end_action?.hashCode() ?: 0)
      result = result * 37 + page_type.hashCode()
      result = result * 37 + (on_time_start_action?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """end_time=$end_time"""
    // Null actions are left out of the text, while end_time and page_type always appear, so a
    // default instance prints only end_time=0 and page_type.
    if (on_time_end_action != null) result += """on_time_end_action=$on_time_end_action"""
    result += """page_type=${Internal.sanitize(page_type)}"""
    if (on_time_start_action != null) result += """on_time_start_action=$on_time_start_action"""
    return result.joinToString(prefix = "InitPageTimerData{", separator = ", ", postfix = "}")
  }

  fun copy(
    end_time: Long = this.end_time,
    on_time_end_action: ClickAction? = this.on_time_end_action,
    page_type: String = this.page_type,
    on_time_start_action: ClickAction? = this.on_time_start_action,
    unknownFields: ByteString = this.unknownFields
  ): InitPageTimerData = InitPageTimerData(end_time, on_time_end_action, page_type,
      on_time_start_action, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InitPageTimerData> = object : ProtoAdapter<InitPageTimerData>(
      FieldEncoding.LENGTH_DELIMITED, 
      InitPageTimerData::class, 
      "type.googleapis.com/zomato.ed_snippets.InitPageTimerData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: InitPageTimerData): Int {
        var size = value.unknownFields.size
        // The size must match what encode writes. end_time is an INT64 varint: 300 takes 2 bytes
        // plus 1 tag byte, so 3, and any negative value takes 10 bytes plus the tag, so 11.
        if (value.end_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.end_time)
        // A nested action adds its tag, its length prefix and the size ClickAction.ADAPTER reports
        // for it.
        if (value.on_time_end_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(2, value.on_time_end_action)
        if (value.page_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.page_type)
        if (value.on_time_start_action != null) size +=
            ClickAction.ADAPTER.encodedSizeWithTag(4, value.on_time_start_action)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: InitPageTimerData) {
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
        if (value.on_time_end_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.on_time_end_action)
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_type)
        if (value.on_time_start_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.on_time_start_action)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order, after unknownFields, because the reverse writer
      // prepends; the resulting bytes read in tag order 1 to 4 followed by the unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: InitPageTimerData) {
        writer.writeBytes(value.unknownFields)
        if (value.on_time_start_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4,
            value.on_time_start_action)
        if (value.page_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.page_type)
        if (value.on_time_end_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
            value.on_time_end_action)
        if (value.end_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.end_time)
      }

      override fun decode(reader: ProtoReader): InitPageTimerData {
        var end_time: Long = 0L
        var on_time_end_action: ClickAction? = null
        var page_type: String = ""
        var on_time_start_action: ClickAction? = null
        // A repeated tag replaces the earlier value; a second ClickAction under the same tag
        // overwrites the first rather than being merged into it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> end_time = ProtoAdapter.INT64.decode(reader)
            2 -> on_time_end_action = ClickAction.ADAPTER.decode(reader)
            3 -> page_type = ProtoAdapter.STRING.decode(reader)
            4 -> on_time_start_action = ClickAction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InitPageTimerData(
          end_time = end_time,
          on_time_end_action = on_time_end_action,
          page_type = page_type,
          on_time_start_action = on_time_start_action,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each non-null action through ClickAction.ADAPTER and clears
      // unknownFields, while end_time and page_type are copied unchanged.
      override fun redact(`value`: InitPageTimerData): InitPageTimerData = value.copy(
        on_time_end_action = value.on_time_end_action?.let(ClickAction.ADAPTER::redact),
        on_time_start_action = value.on_time_start_action?.let(ClickAction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable factory is built from ADAPTER, so parcelling goes through the same adapter as
    // encoding and decoding.
    @JvmField
    val CREATOR: Parcelable.Creator<InitPageTimerData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
