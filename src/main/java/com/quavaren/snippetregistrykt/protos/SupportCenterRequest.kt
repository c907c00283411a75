/*
 * Holds a proto3 message made of a string tab_id and a RequestType enum. Its companion Wire
 * ProtoAdapter sizes it, encodes it both forward and in reverse, decodes it and redacts it, and a
 * Parcelable creator is built from that adapter. Fields equal to their proto3 defaults (empty
 * string, REQUEST_TYPE_UNSPECIFIED) are skipped on the wire, and decode restores them from its
 * starting values, so a default instance encodes to nothing but its unknownFields. Tags it does
 * not recognise and enum numbers with no constant are kept in unknownFields, so re-encoding
 * carries them through. encodedSize and both encode methods use the same skip tests, so the size
 * they report matches the bytes written.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class SupportCenterRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val tab_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SupportCenterRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SupportCenterRequest) return false
    // Preserved unknown bytes count toward equality, so two messages with the same tab_id and
    // request_type but different unknownFields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (tab_id != other.tab_id) return false
    if (request_type != other.request_type) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed. A hash that really comes out
    // as 0 is recomputed on every call, but it stays correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tab_id.hashCode()
      result = result * 37 + request_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tab_id=${sanitize(tab_id)}"""
    result += """request_type=$request_type"""
    return result.joinToString(prefix = "SupportCenterRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    tab_id: String = this.tab_id,
    request_type: RequestType = this.request_type,
    unknownFields: ByteString = this.unknownFields
  ): SupportCenterRequest = SupportCenterRequest(tab_id, request_type, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SupportCenterRequest> = object :
        ProtoAdapter<SupportCenterRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SupportCenterRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SupportCenterRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: SupportCenterRequest): Int {
        var size = value.unknownFields.size
        // For example, tab_id "ab" adds 1 key byte, 1 length byte and 2 data bytes, so 4 bytes.
        if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tab_id)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
            RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SupportCenterRequest) {
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills the buffer from the end, so fields go in reverse order (unknowns,
      // tag 2, tag 1) to give the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SupportCenterRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED)
            RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
        if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tab_id)
      }

      override fun decode(reader: ProtoReader): SupportCenterRequest {
        var tab_id: String = ""
        var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
        // forEachTag visits every field in the input and returns the bytes collected through
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins.
            1 -> tab_id = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              request_type = RequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number with no RequestType constant is kept as a varint unknown field instead of
              // failing the decode, and request_type keeps its previous value.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return SupportCenterRequest(
          tab_id = tab_id,
          request_type = request_type,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped, and tab_id and request_type pass through unchanged.
      override fun redact(value: SupportCenterRequest): SupportCenterRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SupportCenterRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
