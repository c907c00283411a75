/*
 * Holds a proto3 message made of an anchor string, a list of SnippetResponse messages and a list
 * of string ids, and turns it to and from protobuf bytes through the companion ADAPTER. Instances
 * are immutable, and copy builds a changed one. Encoding skips an empty anchor, writes each list
 * element under its own tag, and then appends the unknown-field bytes kept from decoding, so
 * fields this class does not know survive a round trip. The Parcelable CREATOR is built from the
 * same adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class AddSnippetsActionData(
  anchor_id: String = "",
  snippets: List<SnippetResponse> = emptyList(),
  add_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddSnippetsActionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  /**
   * OMIT_IDENTITY means an empty string is never written. A message without tag 1 therefore
   * decodes to "", the same as one where "" was set.
   */
  val anchor_id: String = anchor_id

  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Element order is the order in which tag-2 fields were read or passed in. An empty list means
   * no snippets were sent.
   */
  val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  val add_ids: List<String> = immutableCopyOf("add_ids", add_ids)

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddSnippetsActionData) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (anchor_id != other.anchor_id) return false
    if (snippets != other.snippets) return false
    if (add_ids != other.add_ids) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means "not yet computed". A hash that
    // works out to exactly 0 is rebuilt on every call. Each field folds in as result*37 + field
    // hash, in declaration order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result*37+anchor_id.hashCode()
      result = result*37+snippets.hashCode()
      result = result*37+add_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """anchor_id=${sanitize(anchor_id)}"""
    // The anchor is always printed, but empty lists are left out of the text.
    if (snippets.isNotEmpty()) result += """snippets=$snippets"""
    if (add_ids.isNotEmpty()) result += """add_ids=${sanitize(add_ids)}"""
    return result.joinToString(prefix = "AddSnippetsActionData{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are left out keep this instance's values, including its unknown fields.
   */
  public fun copy(
    anchor_id: String = this.anchor_id,
    snippets: List<SnippetResponse> = this.snippets,
    add_ids: List<String> = this.add_ids,
    unknownFields: ByteString = this.unknownFields,
  ): AddSnippetsActionData = AddSnippetsActionData(anchor_id, snippets, add_ids, unknownFields)

  public companion object {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    public val ADAPTER: ProtoAdapter<AddSnippetsActionData> = object :
        ProtoAdapter<AddSnippetsActionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddSnippetsActionData::class, 
      "type.googleapis.com/zomato.ed_snippets.AddSnippetsActionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // This must add up to exactly what encode writes: the same empty-anchor skip, each list
      // element sized with its tag, and the raw unknown bytes.
      public override fun encodedSize(value: AddSnippetsActionData): Int {
        var size = value.unknownFields.size
        if (value.anchor_id != "")
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.anchor_id)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.snippets)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.add_ids)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AddSnippetsActionData): Unit {
        if (value.anchor_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anchor_id)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.add_ids)
        // Unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: AddSnippetsActionData):
          Unit {
        // ReverseProtoWriter fills its buffer from the back, so these steps run in reverse order
        // to the forward encode (unknown bytes first, tag 1 last) and produce the same byte order.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.add_ids)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        if (value.anchor_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.anchor_id)
      }

      public override fun decode(reader: ProtoReader): AddSnippetsActionData {
        var anchor_id: String = ""
        val snippets = mutableListOf<SnippetResponse>()
        val add_ids = mutableListOf<String>()
        // The lambda runs once per field read. If tag 1 repeats, the last value wins. Repeated
        // list tags append in arrival order. Other tags are collected into the returned unknown
        // bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> anchor_id = ProtoAdapter.STRING.decode(reader)
            2 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> add_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AddSnippetsActionData(
          anchor_id = anchor_id,
          snippets = snippets,
          add_ids = add_ids,
          unknownFields = unknownFields
        )
      }

      // Each snippet is redacted through SnippetResponse's own adapter and unknown fields are
      // dropped. The anchor and ids are kept as they are.
      public override fun redact(`value`: AddSnippetsActionData): AddSnippetsActionData =
          value.copy(
        snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AddSnippetsActionData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
