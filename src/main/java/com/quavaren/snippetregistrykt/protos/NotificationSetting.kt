/*
 * Defines a proto3 message that pairs a string id under tag 1 with a boolean status under tag 2,
 * and keeps unrecognised wire bytes in unknownFields. Both fields follow proto3 default omission:
 * an empty id or a false status is never written, and decode falls back to those defaults for a
 * missing field. As a result, a default value and an absent one cannot be told apart. The
 * companion ADAPTER handles sizing, forward and reverse encoding, decoding and redaction, and
 * CREATOR sends Android parcelling through the same adapter.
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

class NotificationSetting(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY
  )
  val status: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NotificationSetting, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build instances with the constructor or with copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(
    id: String = this.id,
    status: Boolean = this.status,
    unknownFields: ByteString = this.unknownFields
  ): NotificationSetting = NotificationSetting(id, status, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NotificationSetting) return false
    // The kept unknown bytes count toward equality, along with id and status.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): Int {
    // This is the cached hash, and 0 marks it as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the status flag changes the
      // final hash even when the id is the same.
      result = result * 37 + status.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even when they hold default values, and id passes through
    // Internal.sanitize before it is inserted.
    result += """id=${Internal.sanitize(id)}"""
    result += """status=$status"""
    return result.joinToString(prefix = "NotificationSetting{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NotificationSetting> = object : ProtoAdapter<NotificationSetting>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotificationSetting::class, 
      "type.googleapis.com/zomato.ed_snippets.NotificationSetting", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: NotificationSetting): Int {
        var size = value.unknownFields.size
        // Defaults are skipped here to match encode, so NotificationSetting("a", false) counts
        // only tag 1: one key byte, one length byte and one data byte, 3 bytes in all.
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.status != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.status)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NotificationSetting): Unit {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.status != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse (unknownFields, then status, then id), so the finished buffer reads id,
      // status and then the unknown bytes, the same as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: NotificationSetting): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.status != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.status)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      public override fun decode(reader: ProtoReader): NotificationSetting {
        // Starting from the proto3 defaults lets a field missing from the stream decode as an
        // empty id or a false status.
        var id: String = ""
        var status: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> status = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotificationSetting(
          id = id,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked for redaction, so only the kept unknown bytes are cleared and id
      // and status are kept.
      public override fun redact(`value`: NotificationSetting): NotificationSetting = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<NotificationSetting> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
