/*
 * Represents a proto3 message that carries a list of string ids under field tag 1, and converts it
 * to protobuf bytes and to Android parcels. All conversion runs through the companion ADAPTER:
 * encodedSize and both encode methods read remove_ids and the retained unknown bytes, and decode
 * rebuilds an instance from a ProtoReader. CREATOR wraps the same ADAPTER for parcels. ADAPTER is
 * declared before CREATOR in the companion, so it is already set when newCreator receives it.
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

class RemoveBookingItems(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val remove_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemoveBookingItems,
    Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new values come only from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(remove_ids: List<String> = this.remove_ids, unknownFields: ByteString =
      this.unknownFields): RemoveBookingItems = RemoveBookingItems(remove_ids, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveBookingItems) return false
    // Retained unknown bytes take part in equality, so two messages with the same ids but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (remove_ids != other.remove_ids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cached hash as not yet computed, so a hash that really is zero is recomputed
    // on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + remove_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (remove_ids.isNotEmpty()) result += """remove_ids=${sanitize(remove_ids)}"""
    return result.joinToString(prefix = "RemoveBookingItems{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveBookingItems> = object : ProtoAdapter<RemoveBookingItems>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveBookingItems::class, 
      "type.googleapis.com/zomato.ed_snippets.RemoveBookingItems", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: RemoveBookingItems): Int {
        var size = value.unknownFields.size
        // Each id costs a key byte, a length prefix and its UTF-8 bytes; for example, "ab" adds 1
        // + 1 + 2 = 4 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.remove_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RemoveBookingItems) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.remove_ids)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RemoveBookingItems) {
        // The reverse writer builds output from the end, so writing the unknown bytes first places
        // them after the ids, as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.remove_ids)
      }

      override fun decode(reader: ProtoReader): RemoveBookingItems {
        val remove_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 entry appends one element, so repeated ids stay in the list in arrival
            // order.
            1 -> remove_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveBookingItems(
          remove_ids = remove_ids,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; the ids are kept.
      override fun redact(value: RemoveBookingItems): RemoveBookingItems = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<RemoveBookingItems> = newCreator(ADAPTER)
  }
}
