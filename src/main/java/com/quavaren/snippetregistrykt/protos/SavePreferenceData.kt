/*
 * Holds a key and value string pair as a proto3 message and moves it between memory, protobuf
 * bytes and Android parcels. The companion ADAPTER writes each field only when it is not empty,
 * then appends any unknown-field bytes kept from decoding, so fields from a newer schema survive a
 * decode-then-encode round trip. Decoding starts both strings at empty, so an absent field reads
 * back as "". CREATOR parcels through ADAPTER, so a parcel carries the same bytes as the wire
 * encoding.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Preference key and value to be saved.
 */
class SavePreferenceData(
   @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
   )
   val key: String = "",
  value_: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SavePreferenceData, Nothing>(ADAPTER, unknownFields) {
  /**
   * Declared in the body with declaredName "value", so the field's schema name is "value" while
   * Kotlin code uses value_; the init block below fills it from the constructor parameter of the
   * same name.
   */
  @field:WireField(
  tag = 2,
  adapter = "com.squareup.wire.ProtoAdapter#STRING",
  declaredName = "value",
  label = WireField.Label.OMIT_IDENTITY,
  schemaIndex = 1,
)
  val value_: String
init { 
  this.value_ = value_
  }

  /**
   * Calling this always throws; make modified instances with copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    key: String = this.key,
    value_: String = this.value_,
    unknownFields: ByteString = this.unknownFields
  ): SavePreferenceData = SavePreferenceData(key, value_, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SavePreferenceData) return false
    // Retained unknown bytes take part in equality, so two messages with equal key and value but
    // different unknown fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (value_ != other.value_) return false
    return true
  }

  public override fun hashCode(): Int {
    // A super.hashCode of 0 means the hash has not been computed yet, and the computed value is
    // cached there; a hash that itself comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + key.hashCode()
      result = result * 37 + value_.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """key=${sanitize(key)}"""
    result += """value_=${sanitize(value_)}"""
    return result.joinToString(prefix = "SavePreferenceData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SavePreferenceData> = object : ProtoAdapter<SavePreferenceData>(
      FieldEncoding.LENGTH_DELIMITED, 
      SavePreferenceData::class, 
      "type.googleapis.com/zomato.ed_snippets.SavePreferenceData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with encode. For key "ab" this adds one tag byte, one length byte
      // and two data bytes, which is 4; an empty key adds nothing because it is not written.
      public override fun encodedSize(`value`: SavePreferenceData): Int {
        var size = value.unknownFields.size
        if (value.key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value_)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SavePreferenceData): Unit {
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields go first and the tags
      // descend; the finished bytes come out in the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SavePreferenceData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value_)
        if (value.key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
      }

      public override fun decode(reader: ProtoReader): SavePreferenceData {
        var key: String = ""
        var value_: String = ""
        // forEachTag returns the bytes gathered by readUnknownField for unrecognised tags; if a
        // tag repeats, the later string overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> value_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SavePreferenceData(
          key = key,
          value_ = value_,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; key and value are kept unchanged.
      public override fun redact(`value`: SavePreferenceData): SavePreferenceData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SavePreferenceData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
