/*
 * Holds a proto3 message made of a clipboard text, a flag that asks for a toast, and a success
 * message, and converts it to and from protobuf bytes and Android parcels through a single shared
 * ADAPTER. Any field bytes the decoder does not recognize are kept in unknownFields, and equality,
 * hashing and both encoders carry them along. Fields at their proto3 default (empty string or
 * false) are left off the wire, and decoding turns a missing field back into that default, so an
 * empty message and a default-constructed one are equal. CREATOR builds parcels on top of ADAPTER.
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

public class CopyToClipboardData(
  text: String = "",
  should_show_toast: Boolean = false,
  success_message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CopyToClipboardData, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val text: String = text

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val should_show_toast: Boolean = should_show_toast

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val success_message: String = success_message

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the hidden deprecation keeps Kotlin callers from reaching
   * it, so use copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to the current value, so copy(text = "x") keeps the flag, the message
   * and the preserved unknown bytes.
   */
  public fun copy(
    text: String = this.text,
    should_show_toast: Boolean = this.should_show_toast,
    success_message: String = this.success_message,
    unknownFields: ByteString = this.unknownFields,
  ): CopyToClipboardData = CopyToClipboardData(text, should_show_toast, success_message, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CopyToClipboardData) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different preserved extra fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (should_show_toast != other.should_show_toast) return false
    if (success_message != other.success_message) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means not yet computed, so a message whose
    // combined hash happens to be 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, in field order.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + should_show_toast.hashCode()
      result = result * 37 + success_message.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings go through sanitize while the boolean is printed as is. unknownFields never appears,
    // so two unequal messages can print the same.
    result += """text=${sanitize(text)}"""
    result += """should_show_toast=$should_show_toast"""
    result += """success_message=${sanitize(success_message)}"""
    return result.joinToString(prefix = "CopyToClipboardData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CopyToClipboardData> = object :
        ProtoAdapter<CopyToClipboardData>(
      FieldEncoding.LENGTH_DELIMITED, 
      CopyToClipboardData::class, 
      "type.googleapis.com/zomato.ed_snippets.CopyToClipboardData", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must match exactly what encode writes: the same default-skipping tests, plus the raw
      // length of the preserved unknown bytes.
      public override fun encodedSize(`value`: CopyToClipboardData): Int {
        var size = value.unknownFields.size
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        if (value.should_show_toast != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2,
            value.should_show_toast)
        if (value.success_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.success_message)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CopyToClipboardData) {
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        if (value.should_show_toast != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.should_show_toast)
        if (value.success_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.success_message)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer builds output from the end backwards, so unknown bytes come first here
      // and tags run 3, 2, 1 to give the same byte layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: CopyToClipboardData) {
        writer.writeBytes(value.unknownFields)
        if (value.success_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.success_message)
        if (value.should_show_toast != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2,
            value.should_show_toast)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      // Starting from the defaults makes absent tags decode as "" or false. If a tag appears
      // twice, the later value overwrites the earlier one. Unrecognized tags are read by
      // readUnknownField and returned by forEachTag as unknownFields.
      public override fun decode(reader: ProtoReader): CopyToClipboardData {
        var text: String = ""
        var should_show_toast: Boolean = false
        var success_message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            2 -> should_show_toast = ProtoAdapter.BOOL.decode(reader)
            3 -> success_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CopyToClipboardData(text, should_show_toast, success_message, unknownFields)
      }

      // Redaction only drops the preserved unknown bytes; text and success_message are kept
      // unchanged.
      public override fun redact(`value`: CopyToClipboardData): CopyToClipboardData =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcel support writes and reads the message through ADAPTER, so parcels carry the same bytes
     * as protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CopyToClipboardData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
