/*
 * Holds a proto3 calendar-entry message of five strings (start date, end date, title, subtitle,
 * note) and converts it to and from protobuf bytes through the companion ADAPTER. The dates are
 * plain strings and are not parsed or checked here. Every field follows the same rule: an empty
 * string is never written, and a missing field decodes to "". Bytes for tags this class does not
 * know are kept in unknownFields and are written back after the known fields. The Parcelable
 * CREATOR is built from the same adapter.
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

public class AddToCalendarActionData(
  start_date: String = "",
  end_date: String = "",
  title: String = "",
  subtitle: String = "",
  note: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddToCalendarActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val start_date: String = start_date

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val end_date: String = end_date

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val title: String = title

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val subtitle: String = subtitle

  /**
   * The note sits at tag 6 but schema index 4. No field uses tag 5, so a tag-5 field in the input
   * ends up in unknownFields and not in any property.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val note: String = note

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The five strings and the unknown bytes must all match. If only the unknown fields differ, the
   * messages are still unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddToCalendarActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (note != other.note) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning "not computed". Fields fold in as
   * result*37 + hash in declaration order, so changing that order changes every hash.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result*37+start_date.hashCode()
      result = result*37+end_date.hashCode()
      result = result*37+title.hashCode()
      result = result*37+subtitle.hashCode()
      result = result*37+note.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All five fields are always printed, even when empty. Each value passes through sanitize first.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """start_date=${sanitize(start_date)}"""
    result += """end_date=${sanitize(end_date)}"""
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """note=${sanitize(note)}"""
    return result.joinToString(prefix = "AddToCalendarActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep the current values. Passing ByteString.EMPTY for
   * unknownFields drops the preserved unknown data.
   */
  public fun copy(
    start_date: String = this.start_date,
    end_date: String = this.end_date,
    title: String = this.title,
    subtitle: String = this.subtitle,
    note: String = this.note,
    unknownFields: ByteString = this.unknownFields,
  ): AddToCalendarActionData = AddToCalendarActionData(start_date, end_date, title, subtitle, note,
      unknownFields)

  public companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    public val ADAPTER: ProtoAdapter<AddToCalendarActionData> = object :
        ProtoAdapter<AddToCalendarActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddToCalendarActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.AddToCalendarActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The result must equal the bytes encode writes. Each non-empty string adds its tag, length
      // prefix and UTF-8 bytes, and empty strings add nothing. For example, with only title set to
      // "Hi", this is the tag byte plus the length byte plus 2 bytes, which is 4, plus the size of
      // any unknown bytes.
      public override fun encodedSize(value: AddToCalendarActionData): Int {
        var size = value.unknownFields.size
        if (value.start_date != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_date)
        if (value.end_date != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_date)
        if (value.title != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
        if (value.subtitle != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.subtitle)
        if (value.note != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.note)
        return size
      }

      // Known fields are written in ascending tag order, with the unknown bytes appended at the
      // end.
      public override fun encode(writer: ProtoWriter, `value`: AddToCalendarActionData): Unit {
        if (value.start_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_date)
        if (value.end_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_date)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
        if (value.note != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the back. Writing the unknown bytes first and
      // tag 1 last gives the same layout as the forward encode: tags 1, 2, 3, 4, 6, then the
      // unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: AddToCalendarActionData):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.note != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note)
        if (value.subtitle != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.subtitle)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title)
        if (value.end_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_date)
        if (value.start_date != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_date)
      }

      // Every field starts at "", so any tag absent from the input stays empty. If a tag appears
      // more than once, its last value wins.
      public override fun decode(reader: ProtoReader): AddToCalendarActionData {
        var start_date: String = ""
        var end_date: String = ""
        var title: String = ""
        var subtitle: String = ""
        var note: String = ""
        // forEachTag returns the bytes of every field passed to readUnknownField. These become the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> start_date = ProtoAdapter.STRING.decode(reader)
            2 -> end_date = ProtoAdapter.STRING.decode(reader)
            3 -> title = ProtoAdapter.STRING.decode(reader)
            4 -> subtitle = ProtoAdapter.STRING.decode(reader)
            6 -> note = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddToCalendarActionData(
          start_date = start_date,
          end_date = end_date,
          title = title,
          subtitle = subtitle,
          note = note,
          unknownFields = unknownFields
        )
      }

      // No field here is marked for redaction, so redacting only discards the unknown bytes and
      // keeps all five strings.
      public override fun redact(`value`: AddToCalendarActionData): AddToCalendarActionData =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AddToCalendarActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
