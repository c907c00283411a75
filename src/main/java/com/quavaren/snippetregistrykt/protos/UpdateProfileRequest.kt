/*
 * Holds a protobuf message whose only field is a repeated list of ProfileItem entries under tag 1,
 * along with any unrecognised fields as raw bytes. The companion ADAPTER encodes the list by
 * wrapping ProfileItem.ADAPTER with asRepeated, and decodes by appending each tag-1 entry as it
 * arrives. The same ADAPTER backs redaction and the Parcelable CREATOR. Because newBuilder always
 * throws, values change only through copy.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class UpdateProfileRequest(
  items: List<ProfileItem> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateProfileRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ProfileItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The public list is built with Wire's immutableCopyOf from the constructor argument.
   */
  val items: List<ProfileItem> = immutableCopyOf("items", items)

  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public fun copy(items: List<ProfileItem> = this.items, unknownFields: ByteString =
      this.unknownFields): UpdateProfileRequest = UpdateProfileRequest(items, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateProfileRequest) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element, so the same items in a different order make the
    // messages unequal.
    if (items != other.items) return false
    return true
  }

  public override fun hashCode(): Int {
    // The computed hash is cached in the message's hashCode field.
    var result = super.hashCode
    // The hash is computed once and cached; a computed value of 0 is never cached, so it is
    // recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no items prints UpdateProfileRequest{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "UpdateProfileRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateProfileRequest> = object : ProtoAdapter<UpdateProfileRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateProfileRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.UpdateProfileRequest",
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: UpdateProfileRequest): Int {
        var size = value.unknownFields.size
        // Each element is sized with its own tag 1, so an empty list adds 0 bytes.
        size += ProfileItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateProfileRequest) {
        ProfileItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // The calls are reversed relative to the forward encode because the reverse writer builds
      // the output from the end.
      public override fun encode(writer: ReverseProtoWriter, `value`: UpdateProfileRequest) {
        writer.writeBytes(value.unknownFields)
        ProfileItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      public override fun decode(reader: ProtoReader): UpdateProfileRequest {
        val items = mutableListOf<ProfileItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 entry is appended in arrival order, and duplicates are kept.
            1 -> items.add(ProfileItem.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateProfileRequest(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Every item is redacted through ProfileItem.ADAPTER, and unknown bytes are dropped.
      public override fun redact(`value`: UpdateProfileRequest): UpdateProfileRequest =
          value.copy(
        items = value.items.redactElements(ProfileItem.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling goes through ADAPTER, so the parcel carries the protobuf encoding of the message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UpdateProfileRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
