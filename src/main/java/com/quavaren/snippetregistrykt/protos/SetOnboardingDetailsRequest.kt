/*
 * Holds a proto3 request message made of a list of nested EntityData messages and one string,
 * along with the Wire adapter for its protobuf form. The adapter hands each list element to
 * EntityData.ADAPTER for sizing, encoding, decoding and redaction, and it handles the string
 * itself. An empty flow_type is never written and decodes back to the empty string. Unrecognised
 * tags are carried in unknownFields from decode through to encode. CREATOR reuses the adapter so
 * the message can be parceled on Android.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class SetOnboardingDetailsRequest(
  selected_onboarding_data: List<EntityData> = listOf(),
  flow_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetOnboardingDetailsRequest, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 0)
  val selected_onboarding_data: List<EntityData> = immutableCopyOf("selected_onboarding_data",
      selected_onboarding_data)

  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val flow_type: String = flow_type

  /**
   * This always throws AssertionError; call copy to derive a changed instance.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetOnboardingDetailsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (selected_onboarding_data != other.selected_onboarding_data) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached after the first call, with 0 meaning "not yet computed". It is safe to
    // cache because every field is read-only.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + selected_onboarding_data.hashCode()
      result = result * 37 + flow_type.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The elements are printed through EntityData's own toString rather than through sanitize, and
    // flow_type always appears, even when it is empty.
    if (selected_onboarding_data.isNotEmpty()) result +=
        """selected_onboarding_data=$selected_onboarding_data"""
    result += """flow_type=${sanitize(flow_type)}"""
    return result.joinToString(prefix = "SetOnboardingDetailsRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    selected_onboarding_data: List<EntityData> = this.selected_onboarding_data,
    flow_type: String = this.flow_type,
    unknownFields: ByteString = this.unknownFields
  ): SetOnboardingDetailsRequest = SetOnboardingDetailsRequest(
    selected_onboarding_data = selected_onboarding_data,
    flow_type = flow_type,
    unknownFields = unknownFields
  )

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SetOnboardingDetailsRequest> = object :
        ProtoAdapter<SetOnboardingDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetOnboardingDetailsRequest::class, 
      "type.googleapis.com/zomato.ed_snippets.SetOnboardingDetailsRequest", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      public override fun encodedSize(`value`: SetOnboardingDetailsRequest): Int {
        var size = value.unknownFields.size
        // Each element becomes its own length-delimited tag-1 field, so the total includes every
        // nested message's size plus its tag and length prefix. An empty list adds 0.
        size += EntityData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.selected_onboarding_data)
        if (value.flow_type != "") size += STRING.encodedSizeWithTag(2, value.flow_type)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: SetOnboardingDetailsRequest) {
        EntityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selected_onboarding_data)
        if (value.flow_type != "") STRING.encodeWithTag(writer, 2, value.flow_type)
        writer.writeBytes(value.unknownFields)
      }

      // The fields are written in reverse order because this writer fills from the end. The
      // resulting bytes are in tag order 1 then 2, followed by the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: SetOnboardingDetailsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != "") STRING.encodeWithTag(writer, 2, value.flow_type)
        EntityData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.selected_onboarding_data)
      }

      public override fun decode(reader: ProtoReader): SetOnboardingDetailsRequest {
        val selected_onboarding_data = mutableListOf<EntityData>()
        var flow_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one nested message and appends it, so the list keeps
            // the order it had on the wire.
            1 -> selected_onboarding_data.add(EntityData.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value wins.
            2 -> flow_type = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetOnboardingDetailsRequest(
          selected_onboarding_data = selected_onboarding_data,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // Unlike a message made only of strings, each nested element is passed through
      // EntityData.ADAPTER's redaction, and unknownFields are dropped.
      public override fun redact(`value`: SetOnboardingDetailsRequest): SetOnboardingDetailsRequest =
          value.copy(
        selected_onboarding_data = value.selected_onboarding_data.redactElements(EntityData.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<SetOnboardingDetailsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
