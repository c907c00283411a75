/*
 * Holds an identity record made of an id, an optional nested EntityData and a parent id, and
 * converts it to and from protobuf wire bytes through the ADAPTER in its companion. Encoding,
 * decoding, size calculation and redaction all run through that adapter. The same adapter backs
 * the Parcelable CREATOR, so Android parcels carry identical bytes. Fields left at their proto3
 * defaults (empty string, null message) are skipped when writing. Tags the decoder does not
 * recognise are kept in unknownFields and written back out, so they also count in equality and
 * hashing.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * All fields are read-only; a changed message comes from copy, which builds a new instance and
 * keeps unknownFields unless a new value is passed.
 */
public class Identity(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val entity_data: EntityData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val parent_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Identity, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use the constructor or copy instead of a builder.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    entity_data: EntityData? = this.entity_data,
    parent_id: String = this.parent_id,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(id, entity_data, parent_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    // Two messages with equal known fields but different unrecognised bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (entity_data != other.entity_data) return false
    if (parent_id != other.parent_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed; a message whose
    // hash works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (entity_data?.hashCode() ?: 0)
      result = result * 37 + parent_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${Internal.sanitize(id)}"""
    if (entity_data != null) result += """entity_data=$entity_data"""
    result += """parent_id=${Internal.sanitize(parent_id)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/zomato.ed_snippets.Identity", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode: for id "a" alone it counts one key byte, one length
      // byte and one payload byte, 3 in total, plus the size of unknownFields.
      override fun encodedSize(`value`: Identity): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.entity_data != null) size += EntityData.ADAPTER.encodedSizeWithTag(2,
            value.entity_data)
        if (value.parent_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.parent_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Identity) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 2,
            value.entity_data)
        if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_id)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end, so it writes unknownFields first and then the
      // tags in descending order; the finished bytes read as tags 1, 2, 3 and then the unknown
      // bytes, the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: Identity) {
        writer.writeBytes(value.unknownFields)
        if (value.parent_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_id)
        if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 2,
            value.entity_data)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): Identity {
        var id: String = ""
        var entity_data: EntityData? = null
        var parent_id: String = ""
        // forEachTag returns the bytes of every tag passed to readUnknownField; a repeated tag
        // overwrites the earlier value, and this includes the nested message at tag 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> entity_data = EntityData.ADAPTER.decode(reader)
            3 -> parent_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Identity(
          id = id,
          entity_data = entity_data,
          parent_id = parent_id,
          unknownFields = unknownFields
        )
      }

      // Only the nested message is redacted, recursively; both strings are kept unchanged and the
      // unknown bytes are dropped.
      override fun redact(`value`: Identity): Identity = value.copy(
        entity_data = value.entity_data?.let(EntityData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are written and read with ADAPTER, so the parcel form is this same protobuf
     * encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Identity> = AndroidMessage.newCreator(ADAPTER)
  }
}
