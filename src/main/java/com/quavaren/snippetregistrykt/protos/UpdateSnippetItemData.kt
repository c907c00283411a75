/*
 * Wraps a list of SnippetResponse messages as a proto3 message whose only repeated field sits
 * under tag 1, and converts it to and from protobuf binary form. The companion ADAPTER encodes,
 * sizes, decodes and redacts by handing each element to SnippetResponse.ADAPTER, and CREATOR uses
 * the same adapter for Android parceling. Unrecognised tags met while decoding are kept in
 * unknownFields and written out again after the list.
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
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class UpdateSnippetItemData(
  snippets: List<SnippetResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSnippetItemData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Exposed through immutableCopyOf; list order is the order the elements are encoded in.
   */
  public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  /**
   * Always throws, so instances come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so equal lists alone do not make two messages equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSnippetItemData) return false
    if (unknownFields != other.unknownFields) return false
    if (snippets != other.snippets) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed; the value is the
   * unknownFields hash * 37 + the list hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + snippets.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as "UpdateSnippetItemData{}".
    if (snippets.isNotEmpty()) result += """snippets=$snippets"""
    return result.joinToString(prefix = "UpdateSnippetItemData{", separator = ", ", postfix = "}")
  }

  public fun copy(snippets: List<SnippetResponse> = this.snippets, unknownFields: ByteString =
      this.unknownFields): UpdateSnippetItemData = UpdateSnippetItemData(snippets, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateSnippetItemData> = object :
        ProtoAdapter<UpdateSnippetItemData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSnippetItemData::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateSnippetItemData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Has to match encode exactly; an empty list adds nothing, so an empty message with no
      // unknown fields has size 0.
      override fun encodedSize(`value`: UpdateSnippetItemData): Int {
        var size = value.unknownFields.size
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.snippets)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateSnippetItemData) {
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.snippets)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer receives the fields from last to first.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateSnippetItemData) {
        // Unknown bytes are written first because the reverse writer fills from the end, which
        // leaves them after the list in the output.
        writer.writeBytes(value.unknownFields)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.snippets)
      }

      override fun decode(reader: ProtoReader): UpdateSnippetItemData {
        val snippets = mutableListOf<SnippetResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one decoded element, keeping reading order.
            1 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSnippetItemData(
          snippets = snippets,
          unknownFields = unknownFields
        )
      }

      // Clears this message's unknown fields and lets SnippetResponse.ADAPTER redact each element.
      override fun redact(`value`: UpdateSnippetItemData): UpdateSnippetItemData = value.copy(
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcel holds the same bytes as the wire encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateSnippetItemData> =
        AndroidMessage.newCreator<UpdateSnippetItemData>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
