/*
 * Holds an immutable protobuf message with two repeated fields: a list of update ID strings and a
 * list of SnippetResponse messages. It can also be passed through an Android Parcel. The companion
 * ADAPTER does all wire-format work. Decode gathers every tag 1 and tag 2 entry into lists and
 * keeps any other tag as raw unknown bytes. Encode writes the two lists back followed by those
 * bytes, so data from unrecognised fields survives a round trip. Equality, hashing and copy all
 * include unknownFields, and CREATOR builds its Parcelable support from the same adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class UpdateSnippetsActionData(
  update_ids: List<String> = emptyList(),
  snippets: List<SnippetResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSnippetsActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  public val update_ids: List<String> = immutableCopyOf("update_ids", update_ids)

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  /**
   * Always throws, so callers must build changed values with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSnippetsActionData) return false
    // Preserved unknown bytes take part in equality, so two messages with identical lists but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (update_ids != other.update_ids) return false
    if (snippets != other.snippets) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed. The value starts from the
    // unknownFields hash and folds in each field as result * 37 + fieldHash. A message whose real
    // hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + update_ids.hashCode()
      result = result * 37 + snippets.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are left out, so a message with both lists empty prints as
    // UpdateSnippetsActionData{}.
    if (update_ids.isNotEmpty()) result += """update_ids=${sanitize(update_ids)}"""
    if (snippets.isNotEmpty()) result += """snippets=$snippets"""
    return result.joinToString(prefix = "UpdateSnippetsActionData{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    update_ids: List<String> = this.update_ids,
    snippets: List<SnippetResponse> = this.snippets,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateSnippetsActionData = UpdateSnippetsActionData(update_ids, snippets, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateSnippetsActionData> = object :
        ProtoAdapter<UpdateSnippetsActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSnippetsActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateSnippetsActionData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Each list is sized with its tag through asRepeated, so every element counts its own tag
      // bytes. The unknown bytes are added unchanged because encode writes them back verbatim.
      public override fun encodedSize(`value`: UpdateSnippetsActionData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.update_ids)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.snippets)
        return size
      }

      // Writes tag 1 before tag 2 and appends the unknown bytes last. encodedSize must stay in
      // step with what is written here.
      public override fun encode(writer: ProtoWriter, `value`: UpdateSnippetsActionData): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.update_ids)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateSnippetsActionData):
          Unit {
        // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
        // order to the forward encode to produce the same byte layout.
        writer.writeBytes(value.unknownFields)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.update_ids)
      }

      public override fun decode(reader: ProtoReader): UpdateSnippetsActionData {
        val update_ids = mutableListOf<String>()
        val snippets = mutableListOf<SnippetResponse>()
        // Every occurrence of a tag adds one element, so three tag-1 entries on the wire become a
        // three-element update_ids list in wire order. forEachTag returns the bytes that
        // readUnknownField collected for any other tag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> update_ids.add(ProtoAdapter.STRING.decode(reader))
            2 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSnippetsActionData(
          update_ids = update_ids,
          snippets = snippets,
          unknownFields = unknownFields
        )
      }

      // Keeps update_ids as is, redacts each snippet through its own adapter and discards all
      // unknown bytes.
      public override fun redact(`value`: UpdateSnippetsActionData): UpdateSnippetsActionData =
          value.copy(
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcel reads and writes go through ADAPTER, so they share the encode and decode logic above.
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateSnippetsActionData> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
