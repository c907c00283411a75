/*
 * Holds a proto3 message pairing a list of ids to remove with a single anchor id, as an immutable
 * value that also travels through Android Parcels via CREATOR. All wire-format work sits in the
 * companion ADAPTER. encodedSize and both encode methods write each id as its own tag-1 field,
 * write tag 2 only for a non-empty anchor_id, and carry unknownFields through unchanged. decode
 * rebuilds the message from those same tags and keeps any other tag as unknownFields. Because
 * equals and hashCode include unknownFields, two messages with equal fields but different unknown
 * bytes compare as different.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class RemoveSnippetActionData(
  remove_ids: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val anchor_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RemoveSnippetActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stored through immutableCopyOf with the field name, which is why remove_ids is declared in the
   * body rather than as a constructor val like anchor_id.
   */
  public val remove_ids: List<String> = immutableCopyOf("remove_ids", remove_ids)

  /**
   * Always throws, so callers change values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveSnippetActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (remove_ids != other.remove_ids) return false
    if (anchor_id != other.anchor_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class; 0 means not computed yet.
    var result = super.hashCode
    // A hash that really computes to 0 is never cached and gets recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + remove_ids.hashCode()
      result = result * 37 + anchor_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty id list is left out of the text, but anchor_id is always printed, even when it is
    // "".
    if (remove_ids.isNotEmpty()) result += """remove_ids=${sanitize(remove_ids)}"""
    result += """anchor_id=${sanitize(anchor_id)}"""
    return result.joinToString(prefix = "RemoveSnippetActionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    remove_ids: List<String> = this.remove_ids,
    anchor_id: String = this.anchor_id,
    unknownFields: ByteString = this.unknownFields,
  ): RemoveSnippetActionData = RemoveSnippetActionData(remove_ids, anchor_id, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveSnippetActionData> = object :
        ProtoAdapter<RemoveSnippetActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveSnippetActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.RemoveSnippetActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: RemoveSnippetActionData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.remove_ids)
        // proto3 omits defaults, so "" adds nothing. An anchor_id of "ab" adds 1 tag byte, 1
        // length byte and 2 data bytes, 4 in all. An empty remove_ids list also adds 0.
        if (value.anchor_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.anchor_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RemoveSnippetActionData) {
        // Strings cannot be packed, so three ids become three separate tag-1 fields.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.remove_ids)
        if (value.anchor_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown, tag 2 and then tag 1
      // yields the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: RemoveSnippetActionData) {
        writer.writeBytes(value.unknownFields)
        if (value.anchor_id != "") 
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.anchor_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.remove_ids)
      }

      public override fun decode(reader: ProtoReader): RemoveSnippetActionData {
        // Repeated tag-1 fields are appended in arrival order, while a repeated tag 2 overwrites,
        // so the last anchor_id read wins.
        var remove_ids = mutableListOf<String>()
        var anchor_id: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> remove_ids.add(ProtoAdapter.STRING.decode(reader))
            2 -> anchor_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveSnippetActionData(
          remove_ids = remove_ids,
          anchor_id = anchor_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; no field is marked for redaction, so ids and anchor
      // stay.
      public override fun redact(`value`: RemoveSnippetActionData): RemoveSnippetActionData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Lets Android rebuild the message from a Parcel by running its bytes through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<RemoveSnippetActionData> = AndroidMessage.newCreator(ADAPTER)
  }
}
