/*
 * Defines a proto3 message with no declared fields, so an instance carries only the unrecognised
 * bytes it was decoded from or built with. The companion ADAPTER decodes by passing every tag to
 * readUnknownField and encodes by writing those bytes back unchanged. CREATOR parcels through the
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
import com.squareup.wire.Syntax
import okio.ByteString

class EditShortcutsRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EditShortcutsRequest, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditShortcutsRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * With no declared fields, equality and hashing depend only on unknownFields, so any two default
   * instances are equal and hash alike.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are never printed, so every instance shows the same text whatever bytes it
   * holds.
   */
  override fun toString(): String = "EditShortcutsRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EditShortcutsRequest =
      EditShortcutsRequest(unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<EditShortcutsRequest> = object : ProtoAdapter<EditShortcutsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      EditShortcutsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.EditShortcutsRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: EditShortcutsRequest): Int {
        // The size is exactly the length of the retained unknown bytes, matching what both encode
        // methods write.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EditShortcutsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EditShortcutsRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EditShortcutsRequest {
        // Every tag in the input is unrecognised here, so all of it is kept and written back out
        // on encode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EditShortcutsRequest(unknownFields = unknownFields)
      }

      // Clearing the unknown fields removes the only content, which gives an instance equal to the
      // default one.
      override fun redact(value: EditShortcutsRequest): EditShortcutsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EditShortcutsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
