/*
 * Represents a proto3 message with two string fields, id under tag 1 and snippet_id under tag 2,
 * and converts it to protobuf bytes and to Android parcels. Each field is written only when it is
 * non-empty and decodes to an empty string when absent, so an empty field and a missing one cannot
 * be told apart. The companion ADAPTER does the sizing, both encode paths and decoding. It carries
 * unrecognized tags through as unknown bytes, which are written after the known fields. CREATOR
 * builds parcel support on the same ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RemoveSearchSnippetActionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val snippet_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemoveSearchSnippetActionData,
    Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; use copy to change a field.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: String = this.id,
    snippet_id: String = this.snippet_id,
    unknownFields: ByteString = this.unknownFields
  ): RemoveSearchSnippetActionData = RemoveSearchSnippetActionData(id, snippet_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveSearchSnippetActionData) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (snippet_id != other.snippet_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each part folds into the running hash by multiplying by 37 and adding its own hash, in the
      // order unknownFields, id, snippet_id. A zero result is stored but still reads as not
      // computed, so it is rebuilt on each call.
      result = result * 37 + id.hashCode()
      result = result * 37 + snippet_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always listed, whether empty or not.
    result += """id=${sanitize(id)}"""
    result += """snippet_id=${sanitize(snippet_id)}"""
    return result.joinToString(prefix = "RemoveSearchSnippetActionData{", separator = ", ",
        postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveSearchSnippetActionData> = object :
        ProtoAdapter<RemoveSearchSnippetActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveSearchSnippetActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.RemoveSearchSnippetActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: RemoveSearchSnippetActionData): Int {
        var size = value.unknownFields.size
        // Sizes follow the same emptiness checks as encode, so the byte count matches what is
        // actually written.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.snippet_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.snippet_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RemoveSearchSnippetActionData) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.snippet_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.snippet_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RemoveSearchSnippetActionData) {
        // The reverse writer prepends, so fields go in last first; the output then reads id,
        // snippet_id and the unknown bytes, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.snippet_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.snippet_id)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): RemoveSearchSnippetActionData {
        var id: String = ""
        var snippet_id: String = ""
        // Tags may arrive in any order. Each known tag overwrites its variable, so a repeated tag
        // keeps its last value, and any tag other than 1 or 2 is added to the unknown bytes that
        // forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> snippet_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveSearchSnippetActionData(
          id = id,
          snippet_id = snippet_id,
          unknownFields = unknownFields
        )
      }

      // Redacting keeps id and snippet_id and drops only the unknown bytes.
      override fun redact(value: RemoveSearchSnippetActionData): RemoveSearchSnippetActionData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<RemoveSearchSnippetActionData> = newCreator(ADAPTER)
  }
}
