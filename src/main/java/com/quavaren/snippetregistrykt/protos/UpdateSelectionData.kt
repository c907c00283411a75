/*
 * Models an update request that carries one parent identifier and a list of per-snippet selection
 * flags, with a nested message for each flag, and converts both to and from protobuf binary form
 * in proto3 style. Each class is immutable, and its companion ADAPTER handles encoding, size
 * calculation, decoding and redaction; CREATOR reuses that adapter for Android parceling. The
 * outer adapter hands every list element to the nested adapter, so a change to the nested field
 * layout also changes the outer encoding. Fields read under unrecognised tags are kept as
 * unknownFields and written back on encode, so they survive a round trip.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * parent_id uses OMIT_IDENTITY, so an empty string is never put on the wire and decodes back as
 * the empty string; after a round trip an absent value and an empty one cannot be told apart.
 */
public class UpdateSelectionData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val parent_id: String = "",
  snippets: List<SnippetSelectionData> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateSelectionData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.UpdateSelectionData${'$'}SnippetSelectionData#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Exposed through immutableCopyOf under the name "snippets"; list order is also the order the
   * elements are encoded in under tag 2.
   */
  public val snippets: List<SnippetSelectionData> = immutableCopyOf("snippets", snippets)

  /**
   * Holds one snippet's id and whether it is selected; both fields follow proto3 defaults, so a
   * snippet with id "" and is_selected false encodes to nothing but its unknown field bytes.
   */
  public class SnippetSelectionData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val is_selected: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<SnippetSelectionData, Nothing>(ADAPTER, unknownFields) {
    // Always throws, so instances come from the constructor or copy instead of a builder.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Equality includes unknownFields, so two messages with the same known fields but different
    // retained unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SnippetSelectionData) return false
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (is_selected != other.is_selected) return false
      return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that really comes out as 0 is simply recomputed on each call, and each field is folded
    // in as result * 37 + fieldHash.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + is_selected.hashCode()
        hashCode = result
      }
      return result
    }

    // Strings pass through sanitize before printing; is_selected is always shown, even when false.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      result += """is_selected=$is_selected"""
      return result.joinToString(prefix = "SnippetSelectionData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: String = this.id,
      is_selected: Boolean = this.is_selected,
      unknownFields: ByteString = this.unknownFields,
    ): SnippetSelectionData = SnippetSelectionData(id, is_selected, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<SnippetSelectionData> = object :
          ProtoAdapter<SnippetSelectionData>(
        FieldEncoding.LENGTH_DELIMITED, 
        SnippetSelectionData::class, 
        "type.googleapis.com/zomato.ed_snippets.UpdateSelectionData.SnippetSelectionData", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with encode, because the outer message writes this value as the
        // element's length prefix. For id "ab" and is_selected true: tag 1 (1 byte) + length (1
        // byte) + 2 bytes = 4, plus tag 2 (1 byte) + bool (1 byte) = 2, so 6 plus the unknown
        // field bytes.
        override fun encodedSize(`value`: SnippetSelectionData): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
              value.is_selected)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SnippetSelectionData) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.is_selected)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer receives the fields from last to first.
        override fun encode(writer: ReverseProtoWriter, `value`: SnippetSelectionData) {
          // Unknown bytes come first here because the reverse writer builds output from the end,
          // so the final byte order matches the forward encode: tag 1, tag 2, then unknown bytes.
          writer.writeBytes(value.unknownFields)
          if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
              value.is_selected)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): SnippetSelectionData {
          var id: String = ""
          var is_selected: Boolean = false
          // forEachTag reads each field in turn and returns the bytes of unrecognised tags; a
          // repeated tag 1 or 2 overwrites the earlier value, so the last occurrence wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> is_selected = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SnippetSelectionData(
            id = id,
            is_selected = is_selected,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown fields; id and is_selected are kept unchanged.
        override fun redact(`value`: SnippetSelectionData): SnippetSelectionData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelling goes through ADAPTER, so a parcel holds the same bytes as the wire encoding.
      @JvmField
      public val CREATOR: Parcelable.Creator<SnippetSelectionData> =
          AndroidMessage.newCreator<SnippetSelectionData>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateSelectionData) return false
    if (unknownFields != other.unknownFields) return false
    if (parent_id != other.parent_id) return false
    if (snippets != other.snippets) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + parent_id.hashCode()
      result = result * 37 + snippets.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """parent_id=${sanitize(parent_id)}"""
    // parent_id is always printed, but the list is left out when empty.
    if (snippets.isNotEmpty()) result += """snippets=$snippets"""
    return result.joinToString(prefix = "UpdateSelectionData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    parent_id: String = this.parent_id,
    snippets: List<SnippetSelectionData> = this.snippets,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateSelectionData = UpdateSelectionData(parent_id, snippets, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateSelectionData> = object : ProtoAdapter<UpdateSelectionData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSelectionData::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateSelectionData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: UpdateSelectionData): Int {
        var size = value.unknownFields.size
        if (value.parent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.parent_id)
        // Needs no guard because the repeated adapter adds nothing for an empty list; each element
        // adds a tag, a length prefix and its nested encodedSize.
        size += SnippetSelectionData.ADAPTER.asRepeated().encodedSizeWithTag(2, value.snippets)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateSelectionData) {
        if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parent_id)
        SnippetSelectionData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer receives the fields from last to first.
      override fun encode(writer: ReverseProtoWriter, `value`: UpdateSelectionData) {
        // Reverse order again: unknown bytes, then the snippet list, then parent_id, so the output
        // reads parent_id, snippets, unknown bytes.
        writer.writeBytes(value.unknownFields)
        SnippetSelectionData.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.snippets)
        if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parent_id)
      }

      override fun decode(reader: ProtoReader): UpdateSelectionData {
        var parent_id: String = ""
        val snippets = mutableListOf<SnippetSelectionData>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> parent_id = ProtoAdapter.STRING.decode(reader)
            // Each tag 2 occurrence decodes one element and appends it, so elements interleaved
            // with tag 1 on the wire still come out in reading order.
            2 -> snippets.add(SnippetSelectionData.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateSelectionData(
          parent_id = parent_id,
          snippets = snippets,
          unknownFields = unknownFields
        )
      }

      // Redacts each snippet through the nested adapter and also clears this message's own unknown
      // fields.
      override fun redact(`value`: UpdateSelectionData): UpdateSelectionData = value.copy(
        snippets = value.snippets.redactElements(SnippetSelectionData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateSelectionData> =
        AndroidMessage.newCreator<UpdateSelectionData>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
