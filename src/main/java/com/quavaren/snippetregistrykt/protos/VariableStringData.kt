/*
 * Holds a proto3 message with two string fields, value and regex, together with any unknown-tag
 * bytes. ADAPTER handles sizing, forward and reverse encoding, decoding and redaction, and CREATOR
 * reuses that adapter for Android parcelling. Fields equal to "" are omitted when writing and
 * default to "" when reading. Unknown tags are kept through decode and re-emitted on encode.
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

public class VariableStringData(
  value_: String = "",
  regex: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<VariableStringData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "value",
    schemaIndex = 0,
  )
  public val value_: String = value_

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Stored as a plain string; nothing in this class compiles or checks it as a pattern.
   */
  public val regex: String = regex

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError and is hidden from Kotlin; use the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VariableStringData) return false
    // Unknown bytes are part of equality, so extra unknown tags alone make two messages differ.
    if (unknownFields != other.unknownFields) return false
    if (value_ != other.value_) return false
    if (regex != other.regex) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value lives in super.hashCode; 0 triggers recomputation, which folds
    // unknownFields, value_ and regex with a multiplier of 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + regex.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """value_=${sanitize(value_)}"""
    result += """regex=${sanitize(regex)}"""
    return result.joinToString(prefix = "VariableStringData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    value_: String = this.value_,
    regex: String = this.regex,
    unknownFields: ByteString = this.unknownFields,
  ): VariableStringData = VariableStringData(value_, regex, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VariableStringData> = object :
        ProtoAdapter<VariableStringData>(
      FieldEncoding.LENGTH_DELIMITED, 
      VariableStringData::class, 
      "type.googleapis.com/zomato.ed_snippets.VariableStringData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: VariableStringData): Int {
        var size = value.unknownFields.size
        // The size must match what encode writes, so the same "" checks apply. A regex of "\\d+"
        // is three characters, so tag 2 adds 1 + 1 + 3 = 5 bytes.
        if (value.value_ != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.value_)
        if (value.regex != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.regex)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VariableStringData): Unit {
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
        if (value.regex != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.regex)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes come first here and tag 1 last, which
      // yields tag 1, tag 2, then unknown bytes in the final buffer.
      public override fun encode(writer: ReverseProtoWriter, `value`: VariableStringData): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.regex != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.regex)
        if (value.value_ != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value_)
      }

      public override fun decode(reader: ProtoReader): VariableStringData {
        var value_: String = ""
        var regex: String = ""
        // Unhandled tags are captured by readUnknownField into the returned ByteString; a repeated
        // tag 1 or 2 keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> value_ = ProtoAdapter.STRING.decode(reader)
            2 -> regex = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VariableStringData(
          value_ = value_,
          regex = regex,
          unknownFields = unknownFields
        )
      }

      // Both strings survive redaction; only the retained unknown bytes are dropped.
      public override fun redact(`value`: VariableStringData): VariableStringData =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Built from ADAPTER, so the parcelled form is the encoded message bytes.
    @JvmField
    public val CREATOR: Parcelable.Creator<VariableStringData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
