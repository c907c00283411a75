/*
 * Defines an immutable proto3 message holding two strings and a BenefitType enum, together with
 * the Wire adapter that turns it into bytes and back. ADAPTER is the single path for sizing,
 * encoding, decoding and redacting. The constructor hands it to AndroidMessage, and CREATOR reuses
 * it for Parcel support. Any field equal to its default (an empty string or
 * BENEFIT_TYPE_UNSPECIFIED) is skipped on write and restored as that default on read, so a default
 * value and an absent field cannot be told apart after a round trip.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * Tags 1 to 3 declared here must stay in step with the numbers used in ADAPTER; unknownFields
 * keeps the raw bytes of any other tag read from the wire so they are written back unchanged.
 */
class IncludeOffers(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val offer_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val offer_type: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.BenefitType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val benefit_type: BenefitType = BenefitType.BENEFIT_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IncludeOffers, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be made through the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IncludeOffers) return false
    if (unknownFields != other.unknownFields) return false
    if (offer_id != other.offer_id) return false
    if (offer_type != other.offer_type) return false
    if (benefit_type != other.benefit_type) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a message whose hash
    // really is 0 is simply recomputed on every call, giving the same value each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + offer_id.hashCode()
      result = result * 37 + offer_type.hashCode()
      result = result * 37 + benefit_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through Internal.sanitize before being joined, while the enum is printed
    // as is.
    result += """offer_id=${Internal.sanitize(offer_id)}"""
    result += """offer_type=${Internal.sanitize(offer_type)}"""
    result += """benefit_type=$benefit_type"""
    return result.joinToString(prefix = "IncludeOffers{", separator = ", ", postfix = "}")
  }

  fun copy(
    offer_id: String = this.offer_id,
    offer_type: String = this.offer_type,
    benefit_type: BenefitType = this.benefit_type,
    unknownFields: ByteString = this.unknownFields
  ): IncludeOffers = IncludeOffers(offer_id, offer_type, benefit_type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IncludeOffers> = object : ProtoAdapter<IncludeOffers>(
      FieldEncoding.LENGTH_DELIMITED, 
      IncludeOffers::class, 
      "type.googleapis.com/zomato.ed_snippets.IncludeOffers", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must agree exactly with encode, since writers rely on it for length prefixes; for example
      // offer_id "ab" adds 1 tag byte, 1 length byte and 2 data bytes, so 4.
      override fun encodedSize(`value`: IncludeOffers): Int {
        var size = value.unknownFields.size
        if (value.offer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.offer_id)
        if (value.offer_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.offer_type)
        if (value.benefit_type != BenefitType.BENEFIT_TYPE_UNSPECIFIED) size +=
            BenefitType.ADAPTER.encodedSizeWithTag(3, value.benefit_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IncludeOffers) {
        if (value.offer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_id)
        if (value.offer_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offer_type)
        if (value.benefit_type != BenefitType.BENEFIT_TYPE_UNSPECIFIED)
            BenefitType.ADAPTER.encodeWithTag(writer, 3, value.benefit_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards: unknown
      // fields first, then tags 3, 2 and 1, which leaves the final bytes in tag order with unknown
      // fields last, the same layout the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: IncludeOffers) {
        writer.writeBytes(value.unknownFields)
        if (value.benefit_type != BenefitType.BENEFIT_TYPE_UNSPECIFIED)
            BenefitType.ADAPTER.encodeWithTag(writer, 3, value.benefit_type)
        if (value.offer_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offer_type)
        if (value.offer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_id)
      }

      override fun decode(reader: ProtoReader): IncludeOffers {
        var offer_id: String = ""
        var offer_type: String = ""
        var benefit_type: BenefitType = BenefitType.BENEFIT_TYPE_UNSPECIFIED
        // forEachTag returns the bytes of every field passed to readUnknownField or
        // addUnknownField; if a known tag appears twice, the later value overwrites the earlier
        // one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> offer_id = ProtoAdapter.STRING.decode(reader)
            2 -> offer_type = ProtoAdapter.STRING.decode(reader)
            // An enum number that BenefitType does not know is kept as a raw varint in
            // unknownFields, so re-encoding preserves it, while benefit_type keeps its prior
            // value, UNSPECIFIED unless an earlier tag 3 set it.
            3 -> try {
              benefit_type = BenefitType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return IncludeOffers(
          offer_id = offer_id,
          offer_type = offer_type,
          benefit_type = benefit_type,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; offer_id and offer_type survive because none of the fields
      // is marked as redacted.
      override fun redact(`value`: IncludeOffers): IncludeOffers = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable factory is built from ADAPTER, so parcelling goes through the same adapter
    // used for encoding and decoding.
    @JvmField
    val CREATOR: Parcelable.Creator<IncludeOffers> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
