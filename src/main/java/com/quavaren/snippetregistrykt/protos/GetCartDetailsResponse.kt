/*
 * Defines an immutable proto3 message for a cart-details response, plus a nested message of eleven
 * payment-method strings, and Wire adapters that move both to and from the protobuf binary format
 * and Android Parcels. Bytes come in through ADAPTER.decode, which reads tags into locals and then
 * calls the constructor. Bytes go out through one of two encode overloads, which skip
 * default-valued fields; encodedSize must count exactly what encode writes. Instances are never
 * changed in place: copy builds a new instance, and hashCode is cached in the base class after its
 * first computation. Tags this code does not know are kept as unknownFields and written back on
 * encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Singular message fields default to null, meaning absent, and encode writes nothing for them.
 * offer_campaigns is a plain constructor parameter rather than a property, so the body can store a
 * copy of it. The companion ADAPTER passed to the base constructor exists before any instance,
 * because the companion is initialized when the class loads.
 */
class GetCartDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val status: ApiStatus? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.CartDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val cart_details: CartDetails? = null,
  offer_campaigns: List<OfferCampaign> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter =
        "com.quavaren.snippetregistrykt.protos.GetCartDetailsResponse${'$'}PaymentMethodInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val payment_method_info: PaymentMethodInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.EditionPointsDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val edition_points_details: EditionPointsDetails? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.CartRewardDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val rewards: CartRewardDetails? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val suggested_offer: OfferCampaign? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetCartDetailsResponse, Nothing>(ADAPTER, unknownFields) {
  // REPEATED means each list element is written as its own tag-3 record, in list order. An empty
  // list writes nothing at all.
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.OfferCampaign#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2
  )
  // The stored list is a read-only copy, so later changes to the list the caller passed in do not
  // show through. Decode, for example, hands over a mutable list that must not alias this field.
  val offer_campaigns: List<OfferCampaign> = immutableCopyOf("offer_campaigns", offer_campaigns)

  // The deprecation flags any call at compile time, because the override below can only fail.
  @Deprecated(
    message =
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
  )
  // Every call throws AssertionError. To change a field, use copy or the constructor instead.
  override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Each parameter defaults to this instance's current value, so only the named arguments change.
  // For example, copy(rewards = null) keeps the other six fields and the unknown bytes. The result
  // goes through the constructor, so the list is copied again.
  fun copy(
    status: ApiStatus? = this.status,
    cart_details: CartDetails? = this.cart_details,
    offer_campaigns: List<OfferCampaign> = this.offer_campaigns,
    payment_method_info: PaymentMethodInfo? = this.payment_method_info,
    edition_points_details: EditionPointsDetails? = this.edition_points_details,
    rewards: CartRewardDetails? = this.rewards,
    suggested_offer: OfferCampaign? = this.suggested_offer,
    unknownFields: ByteString = this.unknownFields
  ): GetCartDetailsResponse = GetCartDetailsResponse(status, cart_details, offer_campaigns,
      payment_method_info, edition_points_details, rewards, suggested_offer, unknownFields)

  // unknownFields is compared first. Two messages with identical known fields but different
  // preserved unknown bytes are therefore unequal, which matches hashCode folding in the same
  // bytes.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCartDetailsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (cart_details != other.cart_details) return false
    if (offer_campaigns != other.offer_campaigns) return false
    if (payment_method_info != other.payment_method_info) return false
    if (edition_points_details != other.edition_points_details) return false
    if (rewards != other.rewards) return false
    if (suggested_offer != other.suggested_offer) return false
    return true
  }

  // A cached value of 0 means "not computed yet". A message whose real hash is 0 is recomputed on
  // every call, with the same result each time.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with 0 for
      // null. For example, a running 2 and a next hash of 5 give 79. Int overflow wraps silently.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (cart_details?.hashCode() ?: 0)
      result = result * 37 + offer_campaigns.hashCode()
      result = result * 37 + (payment_method_info?.hashCode() ?: 0)
      result = result * 37 + (edition_points_details?.hashCode() ?: 0)
      result = result * 37 + (rewards?.hashCode() ?: 0)
      result = result * 37 + (suggested_offer?.hashCode() ?: 0)
      // This caches the hash. That is sound only because every field is read-only after
      // construction.
      super.hashCode = result
    }
    return result
  }

  // Null fields and an empty list are left out, so an instance with every field at its default
  // prints as GetCartDetailsResponse{}. Nested values print through their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (cart_details != null) result += """cart_details=$cart_details"""
    if (offer_campaigns.isNotEmpty()) result += """offer_campaigns=$offer_campaigns"""
    if (payment_method_info != null) result += """payment_method_info=$payment_method_info"""
    if (edition_points_details != null) result +=
        """edition_points_details=$edition_points_details"""
    if (rewards != null) result += """rewards=$rewards"""
    if (suggested_offer != null) result += """suggested_offer=$suggested_offer"""
    return result.joinToString(prefix = "GetCartDetailsResponse{", separator = ", ", postfix = "}")
  }

  // All eleven fields are strings that default to "". Under proto3 an empty string is never
  // written, so a missing tag and an explicit "" decode to the same value.
  class PaymentMethodInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val payment_method_type: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val display_name: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val vpa: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val vpa_provider: String = "",
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val card_type: String = "",
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val card_last_four_digits: String = "",
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6
    )
    val bank_name: String = "",
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7
    )
    val card_fingerprint: String = "",
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8
    )
    val card_bin: String = "",
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9
    )
    val card_token_bin: String = "",
    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10
    )
    val wallet_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PaymentMethodInfo, Nothing>(ADAPTER, unknownFields) {
    // The deprecation flags callers at compile time, because the override below always throws.
    @Deprecated(
      message =
          "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )
    // Every call throws AssertionError. Build changed values with copy.
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Any argument left out keeps the current value, including unknownFields. Passing "" for a
    // field makes encode omit that tag.
    fun copy(
      payment_method_type: String = this.payment_method_type,
      display_name: String = this.display_name,
      vpa: String = this.vpa,
      vpa_provider: String = this.vpa_provider,
      card_type: String = this.card_type,
      card_last_four_digits: String = this.card_last_four_digits,
      bank_name: String = this.bank_name,
      card_fingerprint: String = this.card_fingerprint,
      card_bin: String = this.card_bin,
      card_token_bin: String = this.card_token_bin,
      wallet_type: String = this.wallet_type,
      unknownFields: ByteString = this.unknownFields
    ): PaymentMethodInfo = PaymentMethodInfo(payment_method_type, display_name, vpa, vpa_provider,
        card_type, card_last_four_digits, bank_name, card_fingerprint, card_bin, card_token_bin,
        wallet_type, unknownFields)

    // The check order is unknownFields first, then each string in tag order. Field values are
    // compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PaymentMethodInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_method_type != other.payment_method_type) return false
      if (display_name != other.display_name) return false
      if (vpa != other.vpa) return false
      if (vpa_provider != other.vpa_provider) return false
      if (card_type != other.card_type) return false
      if (card_last_four_digits != other.card_last_four_digits) return false
      if (bank_name != other.bank_name) return false
      if (card_fingerprint != other.card_fingerprint) return false
      if (card_bin != other.card_bin) return false
      if (card_token_bin != other.card_token_bin) return false
      if (wallet_type != other.wallet_type) return false
      return true
    }

    // This uses the same cached, multiply-by-37 fold as the outer hashCode, with the strings taken
    // in tag order 1 to 11. Reordering these lines changes every hash value but not whether equal
    // messages match.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_method_type.hashCode()
        result = result * 37 + display_name.hashCode()
        result = result * 37 + vpa.hashCode()
        result = result * 37 + vpa_provider.hashCode()
        result = result * 37 + card_type.hashCode()
        result = result * 37 + card_last_four_digits.hashCode()
        result = result * 37 + bank_name.hashCode()
        result = result * 37 + card_fingerprint.hashCode()
        result = result * 37 + card_bin.hashCode()
        result = result * 37 + card_token_bin.hashCode()
        result = result * 37 + wallet_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Unlike the outer toString, every field is listed, empty ones included. Each value passes
    // through Wire's sanitize helper before the parts are joined with ", ".
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """payment_method_type=${sanitize(payment_method_type)}"""
      result += """display_name=${sanitize(display_name)}"""
      result += """vpa=${sanitize(vpa)}"""
      result += """vpa_provider=${sanitize(vpa_provider)}"""
      result += """card_type=${sanitize(card_type)}"""
      result += """card_last_four_digits=${sanitize(card_last_four_digits)}"""
      result += """bank_name=${sanitize(bank_name)}"""
      result += """card_fingerprint=${sanitize(card_fingerprint)}"""
      result += """card_bin=${sanitize(card_bin)}"""
      result += """card_token_bin=${sanitize(card_token_bin)}"""
      result += """wallet_type=${sanitize(wallet_type)}"""
      return result.joinToString(prefix = "PaymentMethodInfo{", separator = ", ", postfix = "}")
    }

    // ADAPTER is declared before CREATOR because companion properties initialize in order, and
    // CREATOR is built from ADAPTER.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentMethodInfo> = object : ProtoAdapter<PaymentMethodInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentMethodInfo::class,
        "type.googleapis.com/zomato.ed_snippets.GetCartDetailsResponse.PaymentMethodInfo",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The size starts with the raw unknown bytes. It then adds tag, length prefix and UTF-8
        // bytes for each non-empty string. The conditions here must match both encode overloads
        // exactly, or a parent's length prefix would disagree with the bytes actually written.
        override fun encodedSize(value: PaymentMethodInfo): Int {
          var size = value.unknownFields.size
          if (value.payment_method_type != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_type)
          if (value.display_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
              value.display_name)
          if (value.vpa != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vpa)
          if (value.vpa_provider != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
              value.vpa_provider)
          if (value.card_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
              value.card_type)
          if (value.card_last_four_digits != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(6, value.card_last_four_digits)
          if (value.bank_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7,
              value.bank_name)
          if (value.card_fingerprint != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(8, value.card_fingerprint)
          if (value.card_bin != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
              value.card_bin)
          if (value.card_token_bin != "") size +=
              ProtoAdapter.STRING.encodedSizeWithTag(10, value.card_token_bin)
          if (value.wallet_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
              value.wallet_type)
          return size
        }

        // Fields are written in ascending tag order, and each "" check matches encodedSize. The
        // preserved unknown bytes are appended last.
        override fun encode(writer: ProtoWriter, value: PaymentMethodInfo) {
          if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.payment_method_type)
          if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.display_name)
          if (value.vpa != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vpa)
          if (value.vpa_provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.vpa_provider)
          if (value.card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.card_type)
          if (value.card_last_four_digits != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
              value.card_last_four_digits)
          if (value.bank_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bank_name)
          if (value.card_fingerprint != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
              value.card_fingerprint)
          if (value.card_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.card_bin)
          if (value.card_token_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
              value.card_token_bin)
          if (value.wallet_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
              value.wallet_type)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite
        // order to the forward encode. Unknown bytes written first land last, and tag 1 written
        // last lands first, so the output matches the forward encode byte for byte.
        override fun encode(writer: ReverseProtoWriter, value: PaymentMethodInfo) {
          writer.writeBytes(value.unknownFields)
          if (value.wallet_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
              value.wallet_type)
          if (value.card_token_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
              value.card_token_bin)
          if (value.card_bin != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.card_bin)
          if (value.card_fingerprint != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
              value.card_fingerprint)
          if (value.bank_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.bank_name)
          if (value.card_last_four_digits != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
              value.card_last_four_digits)
          if (value.card_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.card_type)
          if (value.vpa_provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
              value.vpa_provider)
          if (value.vpa != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vpa)
          if (value.display_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
              value.display_name)
          if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.payment_method_type)
        }

        // Every local starts at "", so any tag missing from the input leaves its field empty. If a
        // tag appears twice, the later value replaces the earlier one.
        override fun decode(reader: ProtoReader): PaymentMethodInfo {
          var payment_method_type: String = ""
          var display_name: String = ""
          var vpa: String = ""
          var vpa_provider: String = ""
          var card_type: String = ""
          var card_last_four_digits: String = ""
          var bank_name: String = ""
          var card_fingerprint: String = ""
          var card_bin: String = ""
          var card_token_bin: String = ""
          var wallet_type: String = ""
          // forEachTag calls the block once per field in the input. It returns the bytes that
          // readUnknownField gathered, which end up in the new instance's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
              2 -> display_name = ProtoAdapter.STRING.decode(reader)
              3 -> vpa = ProtoAdapter.STRING.decode(reader)
              4 -> vpa_provider = ProtoAdapter.STRING.decode(reader)
              5 -> card_type = ProtoAdapter.STRING.decode(reader)
              6 -> card_last_four_digits = ProtoAdapter.STRING.decode(reader)
              7 -> bank_name = ProtoAdapter.STRING.decode(reader)
              8 -> card_fingerprint = ProtoAdapter.STRING.decode(reader)
              9 -> card_bin = ProtoAdapter.STRING.decode(reader)
              10 -> card_token_bin = ProtoAdapter.STRING.decode(reader)
              11 -> wallet_type = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PaymentMethodInfo(
            payment_method_type = payment_method_type,
            display_name = display_name,
            vpa = vpa,
            vpa_provider = vpa_provider,
            card_type = card_type,
            card_last_four_digits = card_last_four_digits,
            bank_name = bank_name,
            card_fingerprint = card_fingerprint,
            card_bin = card_bin,
            card_token_bin = card_token_bin,
            wallet_type = wallet_type,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. None of the WireField annotations above marks a
        // field for redaction, so all eleven strings come back unchanged.
        override fun redact(value: PaymentMethodInfo): PaymentMethodInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The parcel round trip goes through ADAPTER, so whatever encode and decode preserve is what
       * a Parcel preserves.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<PaymentMethodInfo> = AndroidMessage.newCreator(ADAPTER)

      /**
       * The fixed value keeps Java serialization of this class stable across builds.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // As in the nested class, ADAPTER has to come before CREATOR, which reads it during companion
  // initialization.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetCartDetailsResponse> = object : ProtoAdapter<GetCartDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetCartDetailsResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GetCartDetailsResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Each nested adapter's encodedSizeWithTag returns 0 for a null value, so absent fields add
      // nothing. Sizes of nested messages are recomputed through their own encodedSize on every
      // call.
      override fun encodedSize(value: GetCartDetailsResponse): Int {
        var size = value.unknownFields.size
        size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
        size += CartDetails.ADAPTER.encodedSizeWithTag(2, value.cart_details)
        // The repeated adapter sums one tag, length prefix and body per element. With an empty
        // list it adds 0.
        size += OfferCampaign.ADAPTER.asRepeated().encodedSizeWithTag(3, value.offer_campaigns)
        size += PaymentMethodInfo.ADAPTER.encodedSizeWithTag(4, value.payment_method_info)
        size += EditionPointsDetails.ADAPTER.encodedSizeWithTag(5, value.edition_points_details)
        size += CartRewardDetails.ADAPTER.encodedSizeWithTag(6, value.rewards)
        size += OfferCampaign.ADAPTER.encodedSizeWithTag(7, value.suggested_offer)
        return size
      }

      // Fields are written in tag order 1 to 7, and the unknown bytes come last. Null singular
      // fields write nothing, which mirrors encodedSize.
      override fun encode(writer: ProtoWriter, value: GetCartDetailsResponse) {
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
        CartDetails.ADAPTER.encodeWithTag(writer, 2, value.cart_details)
        // Each element becomes a separate tag-3 record, in list order, so decode sees the elements
        // in the same order.
        OfferCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.offer_campaigns)
        PaymentMethodInfo.ADAPTER.encodeWithTag(writer, 4, value.payment_method_info)
        EditionPointsDetails.ADAPTER.encodeWithTag(writer, 5, value.edition_points_details)
        CartRewardDetails.ADAPTER.encodeWithTag(writer, 6, value.rewards)
        OfferCampaign.ADAPTER.encodeWithTag(writer, 7, value.suggested_offer)
        writer.writeBytes(value.unknownFields)
      }

      // Calls run in reverse tag order because the writer builds output from the end. Writing
      // unknown bytes first puts them last, giving the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetCartDetailsResponse) {
        writer.writeBytes(value.unknownFields)
        OfferCampaign.ADAPTER.encodeWithTag(writer, 7, value.suggested_offer)
        CartRewardDetails.ADAPTER.encodeWithTag(writer, 6, value.rewards)
        EditionPointsDetails.ADAPTER.encodeWithTag(writer, 5, value.edition_points_details)
        PaymentMethodInfo.ADAPTER.encodeWithTag(writer, 4, value.payment_method_info)
        // Inside asRepeated the elements are still laid out front to back, so list order survives
        // reverse writing.
        OfferCampaign.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.offer_campaigns)
        CartDetails.ADAPTER.encodeWithTag(writer, 2, value.cart_details)
        ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // Singular message fields start as null and stay null if their tag never appears. A tag seen
      // twice keeps only the last decoded message.
      override fun decode(reader: ProtoReader): GetCartDetailsResponse {
        var status: ApiStatus? = null
        var cart_details: CartDetails? = null
        // This list is mutable only while decoding. The constructor stores a read-only copy of it.
        val offer_campaigns = mutableListOf<OfferCampaign>()
        var payment_method_info: PaymentMethodInfo? = null
        var edition_points_details: EditionPointsDetails? = null
        var rewards: CartRewardDetails? = null
        var suggested_offer: OfferCampaign? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = ApiStatus.ADAPTER.decode(reader)
            2 -> cart_details = CartDetails.ADAPTER.decode(reader)
            // Every tag-3 record appends one element, so records scattered among other tags are
            // still collected in arrival order.
            3 -> offer_campaigns.add(OfferCampaign.ADAPTER.decode(reader))
            4 -> payment_method_info = PaymentMethodInfo.ADAPTER.decode(reader)
            5 -> edition_points_details = EditionPointsDetails.ADAPTER.decode(reader)
            6 -> rewards = CartRewardDetails.ADAPTER.decode(reader)
            7 -> suggested_offer = OfferCampaign.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its field, so reordering the constructor parameters
        // cannot silently swap values here.
        return GetCartDetailsResponse(
          status = status,
          cart_details = cart_details,
          offer_campaigns = offer_campaigns,
          payment_method_info = payment_method_info,
          edition_points_details = edition_points_details,
          rewards = rewards,
          suggested_offer = suggested_offer,
          unknownFields = unknownFields
        )
      }

      // Each nested value goes through its own adapter's redact, and a null stays null because of
      // ?.let. Every list element is redacted one by one. Unknown bytes are dropped at this level,
      // and each nested redact decides what it clears below.
      override fun redact(value: GetCartDetailsResponse): GetCartDetailsResponse = value.copy(
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        cart_details = value.cart_details?.let(CartDetails.ADAPTER::redact),
        offer_campaigns = value.offer_campaigns.redactElements(OfferCampaign.ADAPTER),
        payment_method_info = value.payment_method_info?.let(PaymentMethodInfo.ADAPTER::redact),
        edition_points_details =
            value.edition_points_details?.let(EditionPointsDetails.ADAPTER::redact),
        rewards = value.rewards?.let(CartRewardDetails.ADAPTER::redact),
        suggested_offer = value.suggested_offer?.let(OfferCampaign.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the message as encoded bytes written and read through ADAPTER, so the parcel
     * form follows the same tag rules as normal encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetCartDetailsResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * This fixed serialVersionUID keeps Java serialization of this class stable across builds.
     */
    private const val serialVersionUID: Long = 0L
  }
}
