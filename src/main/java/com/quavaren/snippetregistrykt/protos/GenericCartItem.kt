/*
 * Immutable proto3 message of four strings, with a companion ADAPTER for protobuf wire bytes and a
 * CREATOR that parcels it through that adapter. Each string is written only when it is non-empty,
 * so an all-default instance encodes to just its unknown bytes, and decode restores any absent
 * field as an empty string. Tags the adapter does not recognise are collected into unknownFields,
 * which take part in equals and hashCode and are written back after the known fields.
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

/**
 * The constructor parameters are the stored fields, with tags 1 to 4 matching schemaIndex 0 to 3;
 * value_ carries the schema name "value" through declaredName.
 */
public class GenericCartItem(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 1
  )
  public val value_: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val type: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  public val params: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericCartItem, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Always throws, so instances come only from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so messages with equal strings but different unrecognised
   * bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericCartItem) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (value_ != other.value_) return false
    if (type != other.type) return false
    if (params != other.params) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not yet computed, so a hash that
   * works out to 0 is recomputed on each call; each step folds in one field with multiplier 37,
   * and overflow wraps.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + params.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Unlike encoding, every field is printed here even when it is empty, and each value is passed
   * through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=${sanitize(id)}"""
    result += """value_=${sanitize(value_)}"""
    result += """type=${sanitize(type)}"""
    result += """params=${sanitize(params)}"""
    return result.joinToString(prefix = "GenericCartItem{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance; any argument left out keeps the current value, including unknownFields.
   */
  public fun copy(
    id: String = this.id,
    value_: String = this.value_,
    type: String = this.type,
    params: String = this.params,
    unknownFields: ByteString = this.unknownFields,
  ): GenericCartItem = GenericCartItem(id, value_, type, params, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericCartItem> = object : ProtoAdapter<GenericCartItem>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenericCartItem::class, 
      "type.googleapis.com/zomato.ed_snippets.GenericCartItem", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match what the encode overloads write, because it sizes the length prefix when this
      // message is nested; for example, id "ab" adds 4 bytes: one key byte for tag 1, one length
      // byte and two data bytes.
      override fun encodedSize(`value`: GenericCartItem): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.type)
        if (value.params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.params)
        return size
      }

      // Writes tags in order 1 to 4, skipping empty strings, and then appends the preserved
      // unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: GenericCartItem) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.params)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end, so the steps run in the opposite order
      // to the forward encode and produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericCartItem) {
        writer.writeBytes(value.unknownFields)
        if (value.params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.params)
        if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.type)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // If a tag repeats, the last value read wins; unmatched tags are read into the unknown-field
      // buffer that forEachTag returns.
      override fun decode(reader: ProtoReader): GenericCartItem {
        var id: String = ""
        var value_: String = ""
        var type: String = ""
        var params: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            3 -> type = ProtoAdapter.STRING.decode(reader)
            4 -> params = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericCartItem(
          id = id,
          value_ = value_,
          type = type,
          params = params,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so only unknownFields are removed and all four strings are
      // kept.
      override fun redact(`value`: GenericCartItem): GenericCartItem = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels by encoding with ADAPTER and rebuilds by decoding, so parcel contents follow the
    // wire format.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericCartItem> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
