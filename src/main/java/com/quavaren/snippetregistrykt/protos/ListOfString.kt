/*
 * Holds an ordered list of strings as an immutable protobuf message, and keeps unrecognized tags
 * as raw bytes so they survive a decode and re-encode. All wire work goes through the companion
 * ADAPTER. Decoding appends every tag-1 string in arrival order and routes other tags into
 * unknownFields, while encoding writes the list before those bytes. CREATOR parcels instances
 * through the same adapter, and equality and the cached hash both cover values together with
 * unknownFields.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ListOfString(
  values: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ListOfString, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The message exposes the immutableCopyOf result under the name "values", not the constructor
   * argument itself.
   */
  val values: List<String> = immutableCopyOf("values", values)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListOfString) return false
    if (unknownFields != other.unknownFields) return false
    if (values != other.values) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode field acts as a cache where zero means not yet computed, so a message whose
    // real hash is 0 repeats the work on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + values.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so an empty message prints as "ListOfString{}" rather
    // than showing an empty values entry.
    if (values.isNotEmpty()) result += """values=${sanitize(values)}"""
    return result.joinToString(prefix = "ListOfString{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, which makes copy the only way to derive a
   * changed message.
   */
  fun copy(values: List<String> = this.values, unknownFields: ByteString = this.unknownFields):
      ListOfString = ListOfString(values, unknownFields)

  @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListOfString> = object : ProtoAdapter<ListOfString>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListOfString::class, 
      "type.googleapis.com/zomato.ed_snippets.ListOfString", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each string counts its own tag and length prefix, so ["a", "bc"] adds 3 + 4 = 7 bytes, and
      // an empty list adds nothing beyond the unknown bytes.
      override fun encodedSize(value: ListOfString): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.values)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListOfString) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.values)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknownFields first puts them
      // after field 1 in the output, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListOfString) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.values)
      }

      override fun decode(reader: ProtoReader): ListOfString {
        val values = mutableListOf<String>()
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. Duplicate strings are kept as separate entries.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> values.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListOfString(
          values = values,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, and the string list is kept as it is.
      override fun redact(value: ListOfString): ListOfString = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ListOfString> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
