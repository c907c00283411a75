/*
 * Defines an immutable proto3 message of payment fields with a nested user-details message, plus
 * the ProtoAdapter for each that reads and writes the protobuf wire format. The Parcelable
 * CREATORs send Android parceling through those same adapters. Decoding starts every field at its
 * proto3 default, fills it from each tag it reads, keeps tags it does not recognise as
 * unknownFields bytes, and then calls the constructor. Encoding skips any field that still holds
 * its default, so encodedSize and both encode methods must apply the same tests in the same field
 * set. Each message caches its hashCode in the base class field.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Constructor defaults are the proto3 defaults (empty string, 0, 0f, null, empty list), so
 * PaymentSdkData() has every singular field skipped by the adapter and an empty list. Its
 * encodedSize is therefore 0 and it encodes to no bytes. The unknownFields parameter carries bytes
 * for tags this class does not declare, so they survive a decode then encode round trip.
 */
class PaymentSdkData(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val payment_sdk_version: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val service_type: String = "",
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentSdkData${'$'}UserDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val user_details: UserDetails? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val country_id: Int = 0,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val amount: Float = 0f,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5
  )
  val zcredits: Int = 0,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6
  )
  val amount_plus_zcredits: Int = 0,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7
  )
  val promo: String = "",
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8
  )
  val promo_code: String = "",
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9
  )
  val criteria: String = "",
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10
  )
  val online_payments_flag: String = "",
  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11
  )
  val additional_params: String = "",
  @WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12
  )
  val gateway_info: String = "",
  @WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13
  )
  val payment_method_id: String = "",
  @WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 14
  )
  val payment_method_type: String = "",
  @WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15
  )
  val gateway_service_type: String = "",
  @WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16
  )
  val zcredits_used: String = "",
  business_s2s_features: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentSdkData, Nothing>(ADAPTER, unknownFields) {
  // The list is declared in the body rather than the constructor so that the constructor argument
  // can pass through immutableCopyOf first. It is REPEATED, not OMIT_IDENTITY, because a list has
  // no single default value to leave out; an empty list simply produces no entries.
  @WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 17
  )
  // Keeps a read-only copy of the caller's list, so later changes to that list, including the
  // mutable list built in decode, do not alter this message.
  val business_s2s_features: List<String> = immutableCopyOf("business_s2s_features",
      business_s2s_features)

  // Always throws AssertionError, so no builder exists; derive changed instances with copy
  // instead.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only if their unknownFields bytes match as well as every declared
  // field. Two decodes that carried different unrecognised tags are therefore unequal even when
  // all known fields agree.
  override fun equals(other: Any?): Boolean {
    // Identity shortcut returns before any field is compared.
    if (other === this) return true
    if (other !is PaymentSdkData) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_sdk_version != other.payment_sdk_version) return false
    if (service_type != other.service_type) return false
    // Delegates to UserDetails.equals; null equals only null.
    if (user_details != other.user_details) return false
    if (country_id != other.country_id) return false
    if (amount != other.amount) return false
    if (zcredits != other.zcredits) return false
    if (amount_plus_zcredits != other.amount_plus_zcredits) return false
    if (promo != other.promo) return false
    if (promo_code != other.promo_code) return false
    if (criteria != other.criteria) return false
    if (online_payments_flag != other.online_payments_flag) return false
    if (additional_params != other.additional_params) return false
    if (gateway_info != other.gateway_info) return false
    if (payment_method_id != other.payment_method_id) return false
    if (payment_method_type != other.payment_method_type) return false
    if (gateway_service_type != other.gateway_service_type) return false
    if (zcredits_used != other.zcredits_used) return false
    // List equality is element by element and order sensitive, so the same strings in a different
    // order make the messages unequal.
    if (business_s2s_features != other.business_s2s_features) return false
    return true
  }

  // Combines unknownFields and every field in declaration order as result * 37 + fieldHash, then
  // stores the result in the base class field. A stored 0 means "not yet computed", so the next
  // call returns the cached value without recomputing. The cache is sound because every field is a
  // val and the list is read-only.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_sdk_version.hashCode()
      result = result * 37 + service_type.hashCode()
      // A null user_details contributes 0 so it still shifts the running total by one step of *
      // 37.
      result = result * 37 + (user_details?.hashCode() ?: 0)
      result = result * 37 + country_id.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + zcredits.hashCode()
      result = result * 37 + amount_plus_zcredits.hashCode()
      result = result * 37 + promo.hashCode()
      result = result * 37 + promo_code.hashCode()
      result = result * 37 + criteria.hashCode()
      result = result * 37 + online_payments_flag.hashCode()
      result = result * 37 + additional_params.hashCode()
      result = result * 37 + gateway_info.hashCode()
      result = result * 37 + payment_method_id.hashCode()
      result = result * 37 + payment_method_type.hashCode()
      result = result * 37 + gateway_service_type.hashCode()
      result = result * 37 + zcredits_used.hashCode()
      result = result * 37 + business_s2s_features.hashCode()
      // Cached here; a message whose real hash works out to exactly 0 is recomputed on every call.
      super.hashCode = result
    }
    return result
  }

  // Builds "name=value" pieces and joins them. Each String field goes through sanitize, and every
  // one is printed even when empty. Numbers print raw. user_details appears only when non-null and
  // the list only when non-empty. unknownFields is never printed.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """payment_sdk_version=${sanitize(payment_sdk_version)}"""
    result += """service_type=${sanitize(service_type)}"""
    if (user_details != null) result += """user_details=$user_details"""
    result += """country_id=$country_id"""
    result += """amount=$amount"""
    result += """zcredits=$zcredits"""
    result += """amount_plus_zcredits=$amount_plus_zcredits"""
    result += """promo=${sanitize(promo)}"""
    result += """promo_code=${sanitize(promo_code)}"""
    result += """criteria=${sanitize(criteria)}"""
    result += """online_payments_flag=${sanitize(online_payments_flag)}"""
    result += """additional_params=${sanitize(additional_params)}"""
    result += """gateway_info=${sanitize(gateway_info)}"""
    result += """payment_method_id=${sanitize(payment_method_id)}"""
    result += """payment_method_type=${sanitize(payment_method_type)}"""
    result += """gateway_service_type=${sanitize(gateway_service_type)}"""
    result += """zcredits_used=${sanitize(zcredits_used)}"""
    if (business_s2s_features.isNotEmpty()) result +=
        """business_s2s_features=${sanitize(business_s2s_features)}"""
    // For example, a default instance prints as PaymentSdkData{payment_sdk_version=...,
    // service_type=..., country_id=0, ...}, with no user_details or business_s2s_features entries.
    return result.joinToString(prefix = "PaymentSdkData{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so msg.copy(promo_code = "X") changes only
  // promo_code and keeps unknownFields. It goes through the primary constructor, so the list
  // passes through immutableCopyOf again and the new instance starts with no cached hash.
  fun copy(
    payment_sdk_version: String = this.payment_sdk_version,
    service_type: String = this.service_type,
    user_details: UserDetails? = this.user_details,
    country_id: Int = this.country_id,
    amount: Float = this.amount,
    zcredits: Int = this.zcredits,
    amount_plus_zcredits: Int = this.amount_plus_zcredits,
    promo: String = this.promo,
    promo_code: String = this.promo_code,
    criteria: String = this.criteria,
    online_payments_flag: String = this.online_payments_flag,
    additional_params: String = this.additional_params,
    gateway_info: String = this.gateway_info,
    payment_method_id: String = this.payment_method_id,
    payment_method_type: String = this.payment_method_type,
    gateway_service_type: String = this.gateway_service_type,
    zcredits_used: String = this.zcredits_used,
    business_s2s_features: List<String> = this.business_s2s_features,
    unknownFields: ByteString = this.unknownFields
  ): PaymentSdkData = PaymentSdkData(payment_sdk_version, service_type, user_details, country_id,
      amount, zcredits, amount_plus_zcredits, promo, promo_code, criteria, online_payments_flag,
      additional_params, gateway_info, payment_method_id, payment_method_type, gateway_service_type,
      zcredits_used, business_s2s_features, unknownFields)

  // Nested message sent as tag 3 of PaymentSdkData. It follows the same default-skipping,
  // unknown-field-keeping pattern with six scalar fields and no repeated field.
  class UserDetails(
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val user_name: String = "",
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val user_email: String = "",
    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2
    )
    val is_phone_verified: Int = 0,
    @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3
    )
    val country_id: Int = 0,
    @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4
    )
    val country_isd_code: String = "",
    @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5
    )
    val phone: String = "",
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<UserDetails, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError; use copy to change fields.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields are compared first, then the six fields in declaration order; any difference
    // returns false.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UserDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (user_name != other.user_name) return false
      if (user_email != other.user_email) return false
      if (is_phone_verified != other.is_phone_verified) return false
      if (country_id != other.country_id) return false
      if (country_isd_code != other.country_isd_code) return false
      if (phone != other.phone) return false
      return true
    }

    // Same cached 37-multiplier scheme as the outer hashCode, starting from the unknownFields hash
    // and folding in the six fields in order.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + user_name.hashCode()
        result = result * 37 + user_email.hashCode()
        result = result * 37 + is_phone_verified.hashCode()
        result = result * 37 + country_id.hashCode()
        result = result * 37 + country_isd_code.hashCode()
        result = result * 37 + phone.hashCode()
        super.hashCode = result
      }
      return result
    }

    // All six fields always appear, strings through sanitize and integers raw; unknownFields is
    // omitted.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """user_name=${sanitize(user_name)}"""
      result += """user_email=${sanitize(user_email)}"""
      result += """is_phone_verified=$is_phone_verified"""
      result += """country_id=$country_id"""
      result += """country_isd_code=${sanitize(country_isd_code)}"""
      result += """phone=${sanitize(phone)}"""
      return result.joinToString(prefix = "UserDetails{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values, including unknownFields; the result is a new
    // instance with its own uncached hash.
    fun copy(
      user_name: String = this.user_name,
      user_email: String = this.user_email,
      is_phone_verified: Int = this.is_phone_verified,
      country_id: Int = this.country_id,
      country_isd_code: String = this.country_isd_code,
      phone: String = this.phone,
      unknownFields: ByteString = this.unknownFields
    ): UserDetails = UserDetails(user_name, user_email, is_phone_verified, country_id,
        country_isd_code, phone, unknownFields)

    // Holds the adapter for UserDetails, the Parcelable CREATOR built on it, and the serialization
    // id.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UserDetails> = object : ProtoAdapter<UserDetails>(
        FieldEncoding.LENGTH_DELIMITED, 
        UserDetails::class, 
        "type.googleapis.com/zomato.ed_snippets.PaymentSdkData.UserDetails", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Starts from the raw size of unknownFields and adds key, length and payload bytes for
        // each non-default field. For example, user_name "ab" costs 1 key byte, 1 length byte and
        // 2 payload bytes, so 4. is_phone_verified 1 costs 2 more, for 6 in total. A negative
        // int32 such as country_id -1 takes a 10-byte varint plus 1 key byte.
        override fun encodedSize(value: UserDetails): Int {
          var size = value.unknownFields.size
          if (value.user_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_name)
          if (value.user_email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_email)
          if (value.is_phone_verified != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
              value.is_phone_verified)
          if (value.country_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.country_id)
          if (value.country_isd_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
              value.country_isd_code)
          if (value.phone != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.phone)
          return size
        }

        // Writes fields in ascending tag order and only when they differ from the default, then
        // appends the preserved unknown bytes last. The skip tests must match encodedSize or the
        // length prefix written by a parent would be wrong.
        override fun encode(writer: ProtoWriter, value: UserDetails) {
          if (value.user_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name)
          if (value.user_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_email)
          if (value.is_phone_verified != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
              value.is_phone_verified)
          if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
          if (value.country_isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.country_isd_code)
          if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so this writes unknownFields
        // first and fields from tag 6 down to 1. The finished bytes have the same layout as the
        // forward encode: tags ascending, unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, value: UserDetails) {
          writer.writeBytes(value.unknownFields)
          if (value.phone != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.phone)
          if (value.country_isd_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
              value.country_isd_code)
          if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
          if (value.is_phone_verified != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
              value.is_phone_verified)
          if (value.user_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_email)
          if (value.user_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name)
        }

        // Locals start at defaults so tags absent from the input leave fields at their default.
        // forEachTag walks every tag in the message and returns the bytes captured for
        // unrecognised ones. If a tag repeats, the later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): UserDetails {
          var user_name: String = ""
          var user_email: String = ""
          var is_phone_verified: Int = 0
          var country_id: Int = 0
          var country_isd_code: String = ""
          var phone: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> user_name = ProtoAdapter.STRING.decode(reader)
              2 -> user_email = ProtoAdapter.STRING.decode(reader)
              3 -> is_phone_verified = ProtoAdapter.INT32.decode(reader)
              4 -> country_id = ProtoAdapter.INT32.decode(reader)
              5 -> country_isd_code = ProtoAdapter.STRING.decode(reader)
              6 -> phone = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Built through the constructor, so the same defaults apply as for a hand-made instance.
          return UserDetails(
            user_name = user_name,
            user_email = user_email,
            is_phone_verified = is_phone_verified,
            country_id = country_id,
            country_isd_code = country_isd_code,
            phone = phone,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; all six declared fields, including user_email and phone,
        // are returned unchanged.
        override fun redact(value: UserDetails): UserDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels are produced and read through ADAPTER, so a parcel holds the same bytes as encode.
      @JvmField
      val CREATOR: Parcelable.Creator<UserDetails> = AndroidMessage.newCreator(ADAPTER)

      // Fixed id for Java serialization of this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Holds the top-level adapter, the CREATOR built on it, and the serialization id.
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentSdkData> = object : ProtoAdapter<PaymentSdkData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentSdkData::class, 
      "type.googleapis.com/zomato.ed_snippets.PaymentSdkData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Starts from the unknownFields byte count and adds key, length and payload bytes for each
      // non-default field. Keys for tags 16 and above need 2 bytes, because (16 << 3) | 2 = 130
      // exceeds a one-byte varint, while tags up to 15 need 1.
      override fun encodedSize(value: PaymentSdkData): Int {
        var size = value.unknownFields.size
        if (value.payment_sdk_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.payment_sdk_version)
        if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.service_type)
        // The nested size includes its own tag-3 key and length prefix around the UserDetails
        // bytes, which that adapter's encodedSize computes.
        if (value.user_details != null) size +=
            PaymentSdkData.UserDetails.ADAPTER.encodedSizeWithTag(3, value.user_details)
        if (value.country_id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.country_id)
        // Boxed comparison, so -0.0 is still written
        if (!value.amount.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.amount)
        // int32 values 0 are skipped; negative values cost 10 varint bytes plus the key.
        if (value.zcredits != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.zcredits)
        if (value.amount_plus_zcredits != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(7,
            value.amount_plus_zcredits)
        if (value.promo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.promo)
        if (value.promo_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.promo_code)
        if (value.criteria != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.criteria)
        if (value.online_payments_flag != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(11, value.online_payments_flag)
        if (value.additional_params != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(12, value.additional_params)
        if (value.gateway_info != "") size += ProtoAdapter.STRING.encodedSizeWithTag(13,
            value.gateway_info)
        if (value.payment_method_id != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(14, value.payment_method_id)
        if (value.payment_method_type != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(15, value.payment_method_type)
        if (value.gateway_service_type != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(16, value.gateway_service_type)
        if (value.zcredits_used != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17,
            value.zcredits_used)
        // Not guarded: an empty list adds 0. Each string is written as its own tag-18 entry. ["a",
        // "b"] costs 2 × (2 key bytes + 1 length byte + 1 payload byte) = 8 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.business_s2s_features)
        return size
      }

      // Writes fields in ascending tag order, then the repeated list, then unknown bytes. Every
      // skip test mirrors encodedSize so the bytes written equal the size that was computed.
      override fun encode(writer: ProtoWriter, value: PaymentSdkData) {
        if (value.payment_sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_sdk_version)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service_type)
        if (value.user_details != null) PaymentSdkData.UserDetails.ADAPTER.encodeWithTag(writer, 3,
            value.user_details)
        if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
        // Uses the same boxed test as encodedSize so both agree on whether tag 5 is present.
        if (!value.amount.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.amount)
        if (value.zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.zcredits)
        if (value.amount_plus_zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.amount_plus_zcredits)
        if (value.promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.promo)
        if (value.promo_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.promo_code)
        if (value.criteria != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.criteria)
        if (value.online_payments_flag != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.online_payments_flag)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.additional_params)
        if (value.gateway_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.gateway_info)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
            value.payment_method_id)
        if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
            value.payment_method_type)
        if (value.gateway_service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 16,
            value.gateway_service_type)
        if (value.zcredits_used != "") ProtoAdapter.STRING.encodeWithTag(writer, 17,
            value.zcredits_used)
        // Writes one tag-18 entry per element in list order and nothing for an empty list.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.business_s2s_features)
        // Preserved unknown tags go after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in the opposite order to the
      // forward encode. The output still has tags 1 to 18 ascending and unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: PaymentSdkData) {
        // Written first here so the bytes end up last, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        // Written before the singular fields so that tag 18 entries land after them in the final
        // bytes.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.business_s2s_features)
        if (value.zcredits_used != "") ProtoAdapter.STRING.encodeWithTag(writer, 17,
            value.zcredits_used)
        if (value.gateway_service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 16,
            value.gateway_service_type)
        if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 15,
            value.payment_method_type)
        if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 14,
            value.payment_method_id)
        if (value.gateway_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 13, value.gateway_info)
        if (value.additional_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 12,
            value.additional_params)
        if (value.online_payments_flag != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.online_payments_flag)
        if (value.criteria != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.criteria)
        if (value.promo_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.promo_code)
        if (value.promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.promo)
        if (value.amount_plus_zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 7,
            value.amount_plus_zcredits)
        if (value.zcredits != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.zcredits)
        // Same boxed zero test as the other two methods, keeping the reverse output identical to
        // the forward one.
        if (!value.amount.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.amount)
        if (value.country_id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.country_id)
        if (value.user_details != null) PaymentSdkData.UserDetails.ADAPTER.encodeWithTag(writer, 3,
            value.user_details)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.service_type)
        if (value.payment_sdk_version != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.payment_sdk_version)
      }

      // Each local starts at the constructor default, so a field missing from the input decodes to
      // its default. Fields may arrive in any order.
      override fun decode(reader: ProtoReader): PaymentSdkData {
        var payment_sdk_version: String = ""
        var service_type: String = ""
        var user_details: PaymentSdkData.UserDetails? = null
        var country_id: Int = 0
        var amount: Float = 0f
        var zcredits: Int = 0
        var amount_plus_zcredits: Int = 0
        var promo: String = ""
        var promo_code: String = ""
        var criteria: String = ""
        var online_payments_flag: String = ""
        var additional_params: String = ""
        var gateway_info: String = ""
        var payment_method_id: String = ""
        var payment_method_type: String = ""
        var gateway_service_type: String = ""
        var zcredits_used: String = ""
        // Collects every tag-18 value in the order read; the constructor then stores a read-only
        // copy of it.
        val business_s2s_features = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_sdk_version = ProtoAdapter.STRING.decode(reader)
            2 -> service_type = ProtoAdapter.STRING.decode(reader)
            // A second tag 3 in the input replaces the earlier UserDetails rather than combining
            // with it.
            3 -> user_details = PaymentSdkData.UserDetails.ADAPTER.decode(reader)
            4 -> country_id = ProtoAdapter.INT32.decode(reader)
            // FLOAT reads a fixed 32-bit value, so -0.0 and NaN bit patterns decode as written.
            5 -> amount = ProtoAdapter.FLOAT.decode(reader)
            6 -> zcredits = ProtoAdapter.INT32.decode(reader)
            7 -> amount_plus_zcredits = ProtoAdapter.INT32.decode(reader)
            8 -> promo = ProtoAdapter.STRING.decode(reader)
            9 -> promo_code = ProtoAdapter.STRING.decode(reader)
            10 -> criteria = ProtoAdapter.STRING.decode(reader)
            11 -> online_payments_flag = ProtoAdapter.STRING.decode(reader)
            12 -> additional_params = ProtoAdapter.STRING.decode(reader)
            13 -> gateway_info = ProtoAdapter.STRING.decode(reader)
            14 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
            15 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
            16 -> gateway_service_type = ProtoAdapter.STRING.decode(reader)
            17 -> zcredits_used = ProtoAdapter.STRING.decode(reader)
            // Repeated entries accumulate; a duplicate string is added again, not deduplicated.
            18 -> business_s2s_features.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments map each decoded local to its constructor parameter, with the captured
        // unknownFields passed last.
        return PaymentSdkData(
          payment_sdk_version = payment_sdk_version,
          service_type = service_type,
          user_details = user_details,
          country_id = country_id,
          amount = amount,
          zcredits = zcredits,
          amount_plus_zcredits = amount_plus_zcredits,
          promo = promo,
          promo_code = promo_code,
          criteria = criteria,
          online_payments_flag = online_payments_flag,
          additional_params = additional_params,
          gateway_info = gateway_info,
          payment_method_id = payment_method_id,
          payment_method_type = payment_method_type,
          gateway_service_type = gateway_service_type,
          zcredits_used = zcredits_used,
          business_s2s_features = business_s2s_features,
          unknownFields = unknownFields
        )
      }

      // Clears unknownFields on this message and, through the nested adapter, on user_details as
      // well. A null user_details stays null, and every other field is kept as is.
      override fun redact(value: PaymentSdkData): PaymentSdkData = value.copy(
        user_details = value.user_details?.let(PaymentSdkData.UserDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the ADAPTER encoding, so unknown fields survive parceling just as they survive
     * encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentSdkData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed id for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
