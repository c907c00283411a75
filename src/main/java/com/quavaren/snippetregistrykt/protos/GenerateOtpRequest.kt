/*
 * Represents a request made of a phone number, a country code and a FlowType choice as an
 * immutable protobuf message, plus unrecognized wire fields held in unknownFields. The companion
 * ADAPTER writes only fields that differ from their defaults. Its decode fills in defaults for
 * absent tags and keeps unrecognized FlowType numbers as unknown varint fields instead of failing.
 * CREATOR reuses the adapter for Android parcels, and FlowType's adapter maps wire integers
 * through fromValue.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All three fields default to proto3 zero values, so GenerateOtpRequest() encodes to no field
 * bytes and equals the result of decoding empty input.
 */
public class GenerateOtpRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val phone_number: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val country_code: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.GenerateOtpRequest\$FlowType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val flow_type: GenerateOtpRequest.FlowType = GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateOtpRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws and is hidden from Kotlin, so changes go through copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Because unknownFields take part, a request decoded with an unrecognized flow number differs
   * from one without it, even though flow_type reads FLOW_TYPE_UNSPECIFIED in both.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateOtpRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (phone_number != other.phone_number) return false
    if (country_code != other.country_code) return false
    if (flow_type != other.flow_type) return false
    return true
  }

  /**
   * The hash is cached in the base class field, with 0 meaning not computed yet. The fold
   * multiplies by 37 before adding each field, in the same field set that equals compares.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.phone_number.hashCode()
      result = result * 37 + this.country_code.hashCode()
      result = result * 37 + this.flow_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * All three fields always appear, defaults included. The two strings are printed in full after
   * sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """phone_number=${sanitize(this.phone_number)}"""
    result += """country_code=${sanitize(this.country_code)}"""
    result += """flow_type=${this.flow_type}"""
    return result.joinToString(prefix = "GenerateOtpRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    phone_number: String = this.phone_number,
    country_code: String = this.country_code,
    flow_type: GenerateOtpRequest.FlowType = this.flow_type,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateOtpRequest = GenerateOtpRequest(phone_number, country_code, flow_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateOtpRequest> = object : ProtoAdapter<GenerateOtpRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GenerateOtpRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GenerateOtpRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // This has to match encode exactly. Example: phone_number "12345" adds 1+1+5 = 7 bytes,
      // country_code "+1" adds 1+1+2 = 4, and FLOW_TYPE_WHATSAPP adds a key byte plus varint 2 =
      // 2, for 13 bytes plus unknownFields.size.
      override fun encodedSize(`value`: GenerateOtpRequest): Int {
        var size = value.unknownFields.size
        if (value.phone_number != "") size += STRING.encodedSizeWithTag(1, value.phone_number)
        if (value.country_code != "") size += STRING.encodedSizeWithTag(2, value.country_code)
        if (value.flow_type != GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED) size += GenerateOtpRequest.FlowType.ADAPTER.encodedSizeWithTag(3, value.flow_type)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended after them.
      override fun encode(writer: ProtoWriter, `value`: GenerateOtpRequest) {
        if (value.phone_number != "") STRING.encodeWithTag(writer, 1, value.phone_number)
        if (value.country_code != "") STRING.encodeWithTag(writer, 2, value.country_code)
        if (value.flow_type != GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED) GenerateOtpRequest.FlowType.ADAPTER.encodeWithTag(writer, 3, value.flow_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknownFields come first and the tags run 3, 2,
      // 1 to produce the same final layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GenerateOtpRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.flow_type != GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED) GenerateOtpRequest.FlowType.ADAPTER.encodeWithTag(writer, 3, value.flow_type)
        if (value.country_code != "") STRING.encodeWithTag(writer, 2, value.country_code)
        if (value.phone_number != "") STRING.encodeWithTag(writer, 1, value.phone_number)
      }

      // Defaults are preset so that absent tags decode to them. A repeated tag overwrites the
      // earlier value.
      override fun decode(reader: ProtoReader): GenerateOtpRequest {
        var phone_number: String = ""
        var country_code: String = ""
        var flow_type: GenerateOtpRequest.FlowType = GenerateOtpRequest.FlowType.FLOW_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> phone_number = STRING.decode(reader)
            2 -> country_code = STRING.decode(reader)
            // An unknown flow number leaves flow_type at its previous value and is kept under tag
            // 3 as a varint unknown field, so re-encoding preserves it.
            3 -> try {
              flow_type = GenerateOtpRequest.FlowType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateOtpRequest(
          phone_number = phone_number,
          country_code = country_code,
          flow_type = flow_type,
          unknownFields = unknownFields
        )
      }

      // The phone number and country code are kept, and only unknownFields are cleared.
      override fun redact(`value`: GenerateOtpRequest): GenerateOtpRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateOtpRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The numbers are the wire values, and 0 is the default that encode leaves out.
   */
  public enum class FlowType(
    override val `value`: Int,
  ) : WireEnum {
    FLOW_TYPE_UNSPECIFIED(0),
    FLOW_TYPE_SMS(1),
    FLOW_TYPE_WHATSAPP(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FlowType> = object : EnumAdapter<FlowType>(
        FlowType::class,
        PROTO_3,
        FlowType.FLOW_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): FlowType? = FlowType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): FlowType? = when (`value`) {
        0 -> FLOW_TYPE_UNSPECIFIED
        1 -> FLOW_TYPE_SMS
        2 -> FLOW_TYPE_WHATSAPP
        else -> null
      }
    }
  }
}
