/*
 * Holds one cart-details request as an immutable protobuf message and converts it to and from the
 * proto3 wire format through the companion ADAPTER. Construction, copy and decode all go through
 * the primary constructor, which stores the three repeated fields via immutableCopyOf.
 * encodedSize, both encode methods and decode must agree on the same tags 1 to 11 and on the rule
 * that a string equal to "", a false boolean or a null message is not written. The Parcelable
 * CREATOR and redact are built on that same ADAPTER, so a change to a field's tag or adapter
 * affects parceling too.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each scalar or message property carries a WireField annotation whose tag must match the number
 * used in the adapter below. OMIT_IDENTITY marks proto3 fields whose default value is left out
 * when encoding. The repeated parameters have no annotation here because they are annotated on the
 * body properties further down.
 */
public class GetCartDetailsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val service_type: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val requested_from: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.LocationDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val location_details: LocationDetails? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.UserDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val user_details: UserDetails? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.CartDetails#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val cart_details: CartDetails? = null,
  payment_details: List<PaymentDetails> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val apply_edition_points: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val first_cart_load: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val apply_rewards: Boolean = false,
  parent_order_ids: List<String> = emptyList(),
  include_offers: List<IncludeOffers> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetCartDetailsRequest, Nothing>(ADAPTER, unknownFields) {
  // Tag 6 falls between tag 5 and tag 7 of the constructor properties; schemaIndex 5 keeps the
  // declared field order even though this property lives in the class body.
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.PaymentDetails#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // The field name is passed to immutableCopyOf so that any failure it raises can name the
  // offending field.
  public val payment_details: List<PaymentDetails> = immutableCopyOf("payment_details",
      payment_details)

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 9,
  )
  // Strings under tag 10 are encoded one per entry, so an empty list adds no bytes at all.
  public val parent_order_ids: List<String> = immutableCopyOf("parent_order_ids",
      parent_order_ids)

  @field:WireField(
    tag = 11,
    adapter = "com.quavaren.snippetregistrykt.protos.IncludeOffers#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 10,
  )
  public val include_offers: List<IncludeOffers> = immutableCopyOf("include_offers",
      include_offers)

  // Creates a new instance rather than changing this one, so the new instance passes through the
  // same immutableCopyOf steps. unknownFields carries over unless it is overridden, and redact
  // relies on that when it clears it.
  public fun copy(
    service_type: String = this.service_type,
    requested_from: String = this.requested_from,
    location_details: LocationDetails? = this.location_details,
    user_details: UserDetails? = this.user_details,
    cart_details: CartDetails? = this.cart_details,
    payment_details: List<PaymentDetails> = this.payment_details,
    apply_edition_points: Boolean = this.apply_edition_points,
    first_cart_load: Boolean = this.first_cart_load,
    apply_rewards: Boolean = this.apply_rewards,
    parent_order_ids: List<String> = this.parent_order_ids,
    include_offers: List<IncludeOffers> = this.include_offers,
    unknownFields: ByteString = this.unknownFields
  ): GetCartDetailsRequest = GetCartDetailsRequest(service_type, requested_from, location_details,
      user_details, cart_details, payment_details, apply_edition_points, first_cart_load,
      apply_rewards, parent_order_ids, include_offers, unknownFields)

  // Compares every field plus unknownFields, so two messages with the same known values but
  // different unrecognised bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetCartDetailsRequest) return false
    // unknownFields is compared first, which means raw bytes kept from a decode count toward
    // equality.
    if (unknownFields != other.unknownFields) return false
    if (service_type != other.service_type) return false
    if (requested_from != other.requested_from) return false
    if (location_details != other.location_details) return false
    if (user_details != other.user_details) return false
    if (cart_details != other.cart_details) return false
    if (payment_details != other.payment_details) return false
    if (apply_edition_points != other.apply_edition_points) return false
    if (first_cart_load != other.first_cart_load) return false
    if (apply_rewards != other.apply_rewards) return false
    if (parent_order_ids != other.parent_order_ids) return false
    if (include_offers != other.include_offers) return false
    return true
  }

  // Computes the value once and caches it in the inherited hashCode field, where 0 means the value
  // has not been computed yet. Each step multiplies by 37 and adds the next field's hash. For
  // example, a running result of 2 followed by a field hash of 5 gives 2*37+5 = 79.
  override fun hashCode(): Int {
    var result = super.hashCode
    // A combined hash that works out to exactly 0 is never recognised as cached, so it is
    // recomputed on every call; the result stays correct, only the work is repeated.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + service_type.hashCode()
      result = result * 37 + requested_from.hashCode()
      result = result * 37 + (location_details?.hashCode() ?: 0)
      result = result * 37 + (user_details?.hashCode() ?: 0)
      result = result * 37 + (cart_details?.hashCode() ?: 0)
      result = result * 37 + payment_details.hashCode()
      result = result * 37 + apply_edition_points.hashCode()
      result = result * 37 + first_cart_load.hashCode()
      result = result * 37 + apply_rewards.hashCode()
      result = result * 37 + parent_order_ids.hashCode()
      result = result * 37 + include_offers.hashCode()
      // Caching is valid only because every field is a val and the lists are stored through
      // immutableCopyOf.
      super.hashCode = result
    }
    return result
  }

  // Builds a readable dump in which strings and booleans always appear, while null messages and
  // empty lists are left out. An instance with only default values therefore still prints the two
  // strings and the three booleans.
  override fun toString(): String = buildList {
    // sanitize is applied to string values before they are joined into the output.
    add("service_type=${sanitize(service_type)}")
    add("requested_from=${sanitize(requested_from)}")
    location_details?.let { add("location_details=$it") }
    user_details?.let { add("user_details=$it") }
    cart_details?.let { add("cart_details=$it") }
    // Nested messages are printed through their own toString, so their formatting rules apply
    // inside this output.
    if (payment_details.isNotEmpty()) add("payment_details=$payment_details")
    add("apply_edition_points=$apply_edition_points")
    add("first_cart_load=$first_cart_load")
    add("apply_rewards=$apply_rewards")
    // The string list is passed through sanitize as well, unlike the message lists around it.
    if (parent_order_ids.isNotEmpty()) add("parent_order_ids=${sanitize(parent_order_ids)}")
    if (include_offers.isNotEmpty()) add("include_offers=$include_offers")
  }.joinToString(prefix = "GetCartDetailsRequest{", separator = ", ", postfix = "}")

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Kotlin callers cannot see this method because it is hidden; Java callers that reach it get an
  // AssertionError. Use copy to build a changed instance.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a java" +
      "Interop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public companion object {
    private const val serialVersionUID: Long = 0L

    // A single shared adapter, exposed to Java as a static field, that declares length-delimited
    // encoding, proto3 syntax and the source file path. Nested fields delegate to the ADAPTER of
    // their own message type.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetCartDetailsRequest> = object :
        ProtoAdapter<GetCartDetailsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      GetCartDetailsRequest::class,
      "type.googleapis.com/zomato.ed_snippets.GetCartDetailsRequest",
      Syntax.PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must skip exactly the fields that encode skips, or the length prefix written for a nested
      // instance will not match the bytes that follow. Unknown bytes are counted first because
      // both encoders write them out unchanged.
      override fun encodedSize(`value`: GetCartDetailsRequest): Int {
        var size = value.unknownFields.size
        // A string costs one tag byte, then a length varint, then its UTF-8 bytes; "abc" under tag
        // 1 takes 1+1+3 = 5 bytes.
        if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.service_type)
        if (value.requested_from != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.requested_from)
        if (value.location_details != null) size += LocationDetails.ADAPTER.encodedSizeWithTag(3,
            value.location_details)
        if (value.user_details != null) size += UserDetails.ADAPTER.encodedSizeWithTag(4,
            value.user_details)
        if (value.cart_details != null) size += CartDetails.ADAPTER.encodedSizeWithTag(5,
            value.cart_details)
        // Repeated fields have no default check because an empty list already contributes 0 to the
        // size.
        size += PaymentDetails.ADAPTER.asRepeated().encodedSizeWithTag(6, value.payment_details)
        // A true boolean under tag 7 takes 2 bytes: the key (7<<3)|0 = 56 fits in one varint byte,
        // and the value 1 takes one more.
        if (value.apply_edition_points != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(7, value.apply_edition_points)
        if (value.first_cart_load != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8,
            value.first_cart_load)
        if (value.apply_rewards != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(9,
            value.apply_rewards)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.parent_order_ids)
        size += IncludeOffers.ADAPTER.asRepeated().encodedSizeWithTag(11, value.include_offers)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown bytes last. This is the
      // forward path, and encodedSize is used to size this message when it is nested inside
      // another one.
      override fun encode(writer: ProtoWriter, `value`: GetCartDetailsRequest) {
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.service_type)
        if (value.requested_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.requested_from)
        if (value.location_details != null) LocationDetails.ADAPTER.encodeWithTag(writer, 3,
            value.location_details)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 4,
            value.user_details)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 5,
            value.cart_details)
        // Each PaymentDetails entry is written as its own tag-6 record, and decode collects these
        // one at a time.
        PaymentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.payment_details)
        if (value.apply_edition_points != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.apply_edition_points)
        if (value.first_cart_load != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.first_cart_load)
        if (value.apply_rewards != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.apply_rewards)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.parent_order_ids)
        IncludeOffers.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.include_offers)
        // Raw bytes from tags the decoder did not recognise are written back, so a decode followed
        // by an encode keeps them.
        writer.writeBytes(value.unknownFields)
      }

      // Builds the output from the end backward, so it calls the same steps as the forward encode
      // in reverse order. The finished bytes therefore have the same layout as the forward path,
      // with tag 1 first and unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: GetCartDetailsRequest) {
        // Written first here because a reverse writer places them at the very end of the output.
        writer.writeBytes(value.unknownFields)
        IncludeOffers.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.include_offers)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.parent_order_ids)
        if (value.apply_rewards != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.apply_rewards)
        if (value.first_cart_load != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8,
            value.first_cart_load)
        if (value.apply_edition_points != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7,
            value.apply_edition_points)
        PaymentDetails.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.payment_details)
        if (value.cart_details != null) CartDetails.ADAPTER.encodeWithTag(writer, 5,
            value.cart_details)
        if (value.user_details != null) UserDetails.ADAPTER.encodeWithTag(writer, 4,
            value.user_details)
        if (value.location_details != null) LocationDetails.ADAPTER.encodeWithTag(writer, 3,
            value.location_details)
        if (value.requested_from != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.requested_from)
        if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.service_type)
      }

      // Starts from the proto3 defaults, so a tag that never appears in the input leaves its field
      // at "", null, false or an empty list.
      override fun decode(reader: ProtoReader): GetCartDetailsRequest {
        var service_type: String = ""
        var requested_from: String = ""
        var location_details: LocationDetails? = null
        var user_details: UserDetails? = null
        var cart_details: CartDetails? = null
        val payment_details = mutableListOf<PaymentDetails>()
        var apply_edition_points: Boolean = false
        var first_cart_load: Boolean = false
        var apply_rewards: Boolean = false
        val parent_order_ids = mutableListOf<String>()
        val include_offers = mutableListOf<IncludeOffers>()
        // forEachTag returns the bytes of every tag handled by readUnknownField, and these become
        // the new instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> service_type = ProtoAdapter.STRING.decode(reader)
            2 -> requested_from = ProtoAdapter.STRING.decode(reader)
            // If tag 3 appears more than once, the later value replaces the earlier one in this
            // code rather than being combined with it.
            3 -> location_details = LocationDetails.ADAPTER.decode(reader)
            4 -> user_details = UserDetails.ADAPTER.decode(reader)
            5 -> cart_details = CartDetails.ADAPTER.decode(reader)
            // Repeated tags add to the list in the order they are read, so ordering within the
            // list is preserved.
            6 -> payment_details.add(PaymentDetails.ADAPTER.decode(reader))
            7 -> apply_edition_points = ProtoAdapter.BOOL.decode(reader)
            8 -> first_cart_load = ProtoAdapter.BOOL.decode(reader)
            9 -> apply_rewards = ProtoAdapter.BOOL.decode(reader)
            10 -> parent_order_ids.add(ProtoAdapter.STRING.decode(reader))
            11 -> include_offers.add(IncludeOffers.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores them through
        // immutableCopyOf.
        return GetCartDetailsRequest(
          service_type = service_type,
          requested_from = requested_from,
          location_details = location_details,
          user_details = user_details,
          cart_details = cart_details,
          payment_details = payment_details,
          apply_edition_points = apply_edition_points,
          first_cart_load = first_cart_load,
          apply_rewards = apply_rewards,
          parent_order_ids = parent_order_ids,
          include_offers = include_offers,
          unknownFields = unknownFields
        )
      }

      // Passes nested messages and the two message lists through their own adapters' redact and
      // clears unknownFields. The two plain strings, the three booleans and parent_order_ids are
      // kept as they are.
      override fun redact(`value`: GetCartDetailsRequest): GetCartDetailsRequest = value.copy(
        location_details = value.location_details?.let(LocationDetails.ADAPTER::redact),
        user_details = value.user_details?.let(UserDetails.ADAPTER::redact),
        cart_details = value.cart_details?.let(CartDetails.ADAPTER::redact),
        payment_details = value.payment_details.redactElements(PaymentDetails.ADAPTER),
        include_offers = value.include_offers.redactElements(IncludeOffers.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels the message through ADAPTER, so parceling and unparceling use the same byte layout
    // and field rules as encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<GetCartDetailsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
