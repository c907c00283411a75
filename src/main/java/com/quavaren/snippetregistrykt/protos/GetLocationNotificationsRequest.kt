/*
 * Holds a protobuf message with a single repeated string field of already triggered ids, plus any
 * unrecognised tag bytes. Its companion adapter writes each id as its own tag 1 entry and reads
 * them back in order. equals, hashCode, toString and copy are all built from that list and
 * unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize

import okio.ByteString

public class GetLocationNotificationsRequest(
  already_triggered_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetLocationNotificationsRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * equals, hashCode, toString and the adapter read this property, not the constructor parameter
   * of the same name.
   */
  public val already_triggered_ids: List<String> = immutableCopyOf("already_triggered_ids",
      already_triggered_ids)

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetLocationNotificationsRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so ["a","b"] and ["b","a"] make unequal messages; hashCode
    // below follows the same rule.
    if (already_triggered_ids != other.already_triggered_ids) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + already_triggered_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty message prints as GetLocationNotificationsRequest{}.
    if (already_triggered_ids.isNotEmpty()) result += """already_triggered_ids=${sanitize(already_triggered_ids)}"""
    return result.joinToString(prefix = "GetLocationNotificationsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    already_triggered_ids: List<String> = this.already_triggered_ids,
    unknownFields: ByteString = this.unknownFields,
  ): GetLocationNotificationsRequest = GetLocationNotificationsRequest(already_triggered_ids,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetLocationNotificationsRequest> = object :
        ProtoAdapter<GetLocationNotificationsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetLocationNotificationsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.GetLocationNotificationsRequest", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(value: GetLocationNotificationsRequest): Int {
        var size = value.unknownFields.size
        // Each element is sized as its own tag 1 entry: "ab" takes 1 tag byte, 1 length byte and 2
        // data bytes, so ["ab","xyz"] adds 4 + 5 = 9 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.already_triggered_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetLocationNotificationsRequest): Unit {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.already_triggered_ids)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because the reverse writer builds the output from the end,
      // which puts them last in the final bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetLocationNotificationsRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.already_triggered_ids)
      }

      override fun decode(reader: ProtoReader): GetLocationNotificationsRequest {
        // Every tag 1 entry appends one string, so the wire order and any duplicate ids are kept.
        val already_triggered_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> already_triggered_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetLocationNotificationsRequest(
          already_triggered_ids = already_triggered_ids,
          unknownFields = unknownFields
        )
      }

      // The ids are kept as they are; only the unrecognised bytes are removed.
      override fun redact(value: GetLocationNotificationsRequest): GetLocationNotificationsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Android rebuild the request from a Parcel through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetLocationNotificationsRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
