/*
 * Defines an immutable protocol-buffer message for a cart, with its movie details, line items,
 * charges, offers, discounts, totals, event details and business metadata, and the adapter that
 * converts it to and from bytes. Instances come from the constructor or from copy, and both store
 * each list through immutableCopyOf. ADAPTER sizes, encodes in forward or reverse order, decodes
 * and redacts the message, handing each nested field to that type's own ADAPTER. CREATOR reuses
 * ADAPTER to move instances through Android parcels. Tags the decoder does not recognize are kept
 * in unknownFields and written back out on encode.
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
import okio.ByteString

/**
 * Singular fields use OMIT_IDENTITY, so a null value writes nothing to the output. The list
 * parameters are plain constructor parameters, and the class body turns them into properties.
 * unknownFields defaults to an empty ByteString, so a message built in code carries no extra
 * bytes.
 */
public class CartDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.MovieDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val movie_details: MovieDetails? = null,
  cart_items: List<CartItem> = emptyList(),
  charges: List<Charge> = emptyList(),
  applied_offers: List<AppliedOffer> = emptyList(),
  discount_summary: List<Discount> = emptyList(),
  discount_error: List<Discount> = emptyList(),
  totals: List<Total> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.EventDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val event_details: EventDetails? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.BusinessMetaData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val business_metadata: BusinessMetaData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CartDetails, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.CartItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  /**
   * Order and duplicates are kept as given. An empty list encodes to zero bytes, and after
   * decoding it comes back as an empty list, never null.
   */
  public val cart_items: List<CartItem> = immutableCopyOf("cart_items", cart_items)

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Charge#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  public val charges: List<Charge> = immutableCopyOf("charges", charges)

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.AppliedOffer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val applied_offers: List<AppliedOffer> = immutableCopyOf("applied_offers", applied_offers)

  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  /**
   * This field and discount_error share the Discount adapter. A decoded Discount goes into one
   * list or the other only by its tag, 5 or 6.
   */
  public val discount_summary: List<Discount> = immutableCopyOf("discount_summary", discount_summary)

  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  public val discount_error: List<Discount> = immutableCopyOf("discount_error", discount_error)

  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Total#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 6,
  )
  public val totals: List<Total> = immutableCopyOf("totals", totals)

  /**
   * Always throws, so there is no builder path. Use copy or the constructor to derive a changed
   * message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared too. Two messages with equal known fields still differ if they carry
   * different unrecognized bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CartDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (movie_details != other.movie_details) return false
    if (cart_items != other.cart_items) return false
    if (charges != other.charges) return false
    if (applied_offers != other.applied_offers) return false
    if (discount_summary != other.discount_summary) return false
    if (discount_error != other.discount_error) return false
    if (totals != other.totals) return false
    if (event_details != other.event_details) return false
    if (business_metadata != other.business_metadata) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A message
   * whose hash really works out to 0 is therefore recomputed on every call. Each step is result*37
   * plus the next field's hash, with null singular fields counting 0. For example, unknownFields
   * hash 5 and a null movie_details give 185 after the second step.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (movie_details?.hashCode() ?: 0)
      result = result * 37 + cart_items.hashCode()
      result = result * 37 + charges.hashCode()
      result = result * 37 + applied_offers.hashCode()
      result = result * 37 + discount_summary.hashCode()
      result = result * 37 + discount_error.hashCode()
      result = result * 37 + totals.hashCode()
      result = result * 37 + (event_details?.hashCode() ?: 0)
      result = result * 37 + (business_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null singular fields and empty lists are left out, so a message with nothing set prints
   * CartDetails{}. unknownFields never appears in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (movie_details != null) result += """movie_details=$movie_details"""
    if (cart_items.isNotEmpty()) result += """cart_items=$cart_items"""
    if (charges.isNotEmpty()) result += """charges=$charges"""
    if (applied_offers.isNotEmpty()) result += """applied_offers=$applied_offers"""
    if (discount_summary.isNotEmpty()) result += """discount_summary=$discount_summary"""
    if (discount_error.isNotEmpty()) result += """discount_error=$discount_error"""
    if (totals.isNotEmpty()) result += """totals=$totals"""
    if (event_details != null) result += """event_details=$event_details"""
    if (business_metadata != null) result += """business_metadata=$business_metadata"""
    return result.joinToString(prefix = "CartDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance through the constructor, so any lists passed in are copied again through
   * immutableCopyOf.
   */
  public fun copy(
    movie_details: MovieDetails? = this.movie_details,
    cart_items: List<CartItem> = this.cart_items,
    charges: List<Charge> = this.charges,
    applied_offers: List<AppliedOffer> = this.applied_offers,
    discount_summary: List<Discount> = this.discount_summary,
    discount_error: List<Discount> = this.discount_error,
    totals: List<Total> = this.totals,
    event_details: EventDetails? = this.event_details,
    business_metadata: BusinessMetaData? = this.business_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): CartDetails = CartDetails(movie_details, cart_items, charges, applied_offers, discount_summary,
      discount_error, totals, event_details, business_metadata, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CartDetails> = object : ProtoAdapter<CartDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CartDetails::class, 
      "type.googleapis.com/zomato.ed_snippets.CartDetails", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The sum must equal the bytes that either encode writes, because writers rely on it for
      // length prefixes. A repeated adapter adds 0 for an empty list. Null singular fields are
      // skipped, so their tag costs nothing.
      override fun encodedSize(`value`: CartDetails): Int {
        var size = value.unknownFields.size
        if (value.movie_details != null) size += MovieDetails.ADAPTER.encodedSizeWithTag(1,
            value.movie_details)
        size += CartItem.ADAPTER.asRepeated().encodedSizeWithTag(2, value.cart_items)
        size += Charge.ADAPTER.asRepeated().encodedSizeWithTag(3, value.charges)
        size += AppliedOffer.ADAPTER.asRepeated().encodedSizeWithTag(4, value.applied_offers)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(5, value.discount_summary)
        size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(6, value.discount_error)
        size += Total.ADAPTER.asRepeated().encodedSizeWithTag(7, value.totals)
        if (value.event_details != null) size += EventDetails.ADAPTER.encodedSizeWithTag(8,
            value.event_details)
        if (value.business_metadata != null) size += BusinessMetaData.ADAPTER.encodedSizeWithTag(9,
            value.business_metadata)
        return size
      }

      // Writes fields in ascending tag order from 1 to 9 and appends the preserved unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, `value`: CartDetails) {
        if (value.movie_details != null) MovieDetails.ADAPTER.encodeWithTag(writer, 1,
            value.movie_details)
        CartItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cart_items)
        Charge.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.charges)
        AppliedOffer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.applied_offers)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discount_summary)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.discount_error)
        Total.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.totals)
        if (value.event_details != null) EventDetails.ADAPTER.encodeWithTag(writer, 8,
            value.event_details)
        if (value.business_metadata != null) BusinessMetaData.ADAPTER.encodeWithTag(writer, 9,
            value.business_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so every step runs in the opposite
      // order: unknown bytes first, then tags 9 down to 1. The finished bytes match the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: CartDetails) {
        writer.writeBytes(value.unknownFields)
        if (value.business_metadata != null) BusinessMetaData.ADAPTER.encodeWithTag(writer, 9,
            value.business_metadata)
        if (value.event_details != null) EventDetails.ADAPTER.encodeWithTag(writer, 8,
            value.event_details)
        Total.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.totals)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.discount_error)
        Discount.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.discount_summary)
        AppliedOffer.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.applied_offers)
        Charge.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.charges)
        CartItem.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.cart_items)
        if (value.movie_details != null) MovieDetails.ADAPTER.encodeWithTag(writer, 1,
            value.movie_details)
      }

      // Each repeated field starts as an empty mutable list and gains one element per occurrence
      // of its tag. Singular fields start as null and stay null if their tag never appears.
      override fun decode(reader: ProtoReader): CartDetails {
        var movie_details: MovieDetails? = null
        val cart_items = mutableListOf<CartItem>()
        val charges = mutableListOf<Charge>()
        val applied_offers = mutableListOf<AppliedOffer>()
        val discount_summary = mutableListOf<Discount>()
        val discount_error = mutableListOf<Discount>()
        val totals = mutableListOf<Total>()
        var event_details: EventDetails? = null
        var business_metadata: BusinessMetaData? = null
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // captured. Those bytes become unknownFields, so unrecognized tags are not lost.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Plain assignment, so if tag 1 occurs more than once, the last occurrence replaces
            // the earlier ones. Tags 8 and 9 behave the same way.
            1 -> movie_details = MovieDetails.ADAPTER.decode(reader)
            2 -> cart_items.add(CartItem.ADAPTER.decode(reader))
            3 -> charges.add(Charge.ADAPTER.decode(reader))
            4 -> applied_offers.add(AppliedOffer.ADAPTER.decode(reader))
            5 -> discount_summary.add(Discount.ADAPTER.decode(reader))
            6 -> discount_error.add(Discount.ADAPTER.decode(reader))
            7 -> totals.add(Total.ADAPTER.decode(reader))
            8 -> event_details = EventDetails.ADAPTER.decode(reader)
            9 -> business_metadata = BusinessMetaData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CartDetails(
          movie_details = movie_details,
          cart_items = cart_items,
          charges = charges,
          applied_offers = applied_offers,
          discount_summary = discount_summary,
          discount_error = discount_error,
          totals = totals,
          event_details = event_details,
          business_metadata = business_metadata,
          unknownFields = unknownFields
        )
      }

      // Each nested message and each list element is passed through its own adapter's redact, and
      // null singular fields stay null. unknownFields is reset to empty, because its contents
      // cannot be inspected field by field.
      override fun redact(`value`: CartDetails): CartDetails = value.copy(
        movie_details = value.movie_details?.let(MovieDetails.ADAPTER::redact),
        cart_items = value.cart_items.redactElements(CartItem.ADAPTER),
        charges = value.charges.redactElements(Charge.ADAPTER),
        applied_offers = value.applied_offers.redactElements(AppliedOffer.ADAPTER),
        discount_summary = value.discount_summary.redactElements(Discount.ADAPTER),
        discount_error = value.discount_error.redactElements(Discount.ADAPTER),
        totals = value.totals.redactElements(Total.ADAPTER),
        event_details = value.event_details?.let(EventDetails.ADAPTER::redact),
        business_metadata = value.business_metadata?.let(BusinessMetaData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message as its ADAPTER encoding, so anything ADAPTER drops or keeps also applies
    // across parcels.
    @JvmField
    public val CREATOR: Parcelable.Creator<CartDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
