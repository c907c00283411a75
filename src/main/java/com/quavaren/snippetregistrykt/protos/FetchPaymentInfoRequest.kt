/*
 * Holds a proto3 message with an optional PaymentInfo at tag 1, an optional PromoData at tag 2 and
 * a cart_type string at tag 3, plus bytes for tags it does not define. The ADAPTER checks
 * payment_info for null itself before sizing or writing it, and leaves the null case of promo_data
 * to PromoData's adapter. An empty cart_type is omitted on the wire and comes back as "" on
 * decode. copy, equals and hashCode cover all three fields together with unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class FetchPaymentInfoRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
    schemaIndex = 0,
  )
  public val payment_info: PaymentInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
    schemaIndex = 1,
  )
  public val promo_data: PromoData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val cart_type: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FetchPaymentInfoRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * No builder type exists (Nothing), so calling this throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FetchPaymentInfoRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_info != other.payment_info) return false
    if (promo_data != other.promo_data) return false
    if (cart_type != other.cart_type) return false
    return true
  }

  override fun hashCode(): Int {
    // This uses the base class's cached hash. Zero signals that it has not been computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in as result * 37 + fieldHash. A null reference counts as 0, and an
      // empty cart_type counts as 0 too.
      result = result * 37 + (payment_info?.hashCode() ?: 0)
      result = result * 37 + (this.promo_data?.hashCode() ?: 0)
      result = result * 37 + this.cart_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // payment_info and promo_data are listed only when present. cart_type is always listed, passed
    // through sanitize.
    if (payment_info != null) result += """payment_info=$payment_info"""
    if (this.promo_data != null) result += """promo_data=${this.promo_data}"""
    result += """cart_type=${sanitize(this.cart_type)}"""
    return result.joinToString(prefix = "FetchPaymentInfoRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    payment_info: PaymentInfo? = this.payment_info,
    promo_data: PromoData? = this.promo_data,
    cart_type: String = this.cart_type,
    unknownFields: ByteString = this.unknownFields,
  ): FetchPaymentInfoRequest = FetchPaymentInfoRequest(payment_info, promo_data, cart_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FetchPaymentInfoRequest> = object : ProtoAdapter<FetchPaymentInfoRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FetchPaymentInfoRequest::class,
      "type.googleapis.com/zomato.ed_snippets.FetchPaymentInfoRequest",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FetchPaymentInfoRequest): Int {
        var size = value.unknownFields.size
        // The explicit null check means the adapter is only handed a value. Absent, it costs 0
        // bytes.
        if (value.payment_info != null) size += PaymentInfo.ADAPTER.encodedSizeWithTag(1, value.payment_info)
        size += PromoData.ADAPTER.encodedSizeWithTag(2, value.promo_data)
        // For example, cart_type "ab" adds 4 bytes: one key byte, one length byte and two
        // characters. An empty value adds nothing.
        if (value.cart_type != "") size += STRING.encodedSizeWithTag(3, value.cart_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FetchPaymentInfoRequest) {
        // The same conditions as encodedSize keep the precomputed length in step with the written
        // bytes.
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 1, value.payment_info)
        PromoData.ADAPTER.encodeWithTag(writer, 2, value.promo_data)
        if (value.cart_type != "") STRING.encodeWithTag(writer, 3, value.cart_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FetchPaymentInfoRequest) {
        // Writing unknown fields first and tags in descending order lets the prepending writer
        // produce tags 1, 2 and 3 followed by the unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.cart_type != "") STRING.encodeWithTag(writer, 3, value.cart_type)
        PromoData.ADAPTER.encodeWithTag(writer, 2, value.promo_data)
        if (value.payment_info != null) PaymentInfo.ADAPTER.encodeWithTag(writer, 1, value.payment_info)
      }

      override fun decode(reader: ProtoReader): FetchPaymentInfoRequest {
        var payment_info: PaymentInfo? = null
        var promo_data: PromoData? = null
        // The "" default makes a missing tag 3 indistinguishable from an empty cart_type.
        var cart_type: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a tag repeats, the later occurrence replaces the earlier value.
            1 -> payment_info = PaymentInfo.ADAPTER.decode(reader)
            2 -> promo_data = PromoData.ADAPTER.decode(reader)
            3 -> cart_type = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FetchPaymentInfoRequest(
          payment_info = payment_info,
          promo_data = promo_data,
          cart_type = cart_type,
          unknownFields = unknownFields
        )
      }

      // Only promo_data goes through its adapter's redact. payment_info and cart_type are copied
      // unchanged, and unknown bytes are cleared.
      override fun redact(`value`: FetchPaymentInfoRequest): FetchPaymentInfoRequest = value.copy(
        promo_data = value.promo_data?.let(PromoData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FetchPaymentInfoRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
