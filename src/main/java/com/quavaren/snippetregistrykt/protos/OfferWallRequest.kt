/*
 * Holds an offer-wall request as an immutable proto3 message with a nested CartData message, each
 * paired with a ProtoAdapter that sizes, encodes, decodes and redacts it. Callers build values
 * through the constructors or copy, and the adapters turn them into protobuf bytes and back. On
 * encoding, both adapters skip strings equal to "" and null message fields. On decoding, tags the
 * adapters do not handle are kept as unknownFields bytes and written back out unchanged on the
 * next encode. The CREATOR fields let both types cross Android Parcels by way of the same
 * adapters.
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
 * Properties with a WireField annotation here are stored as passed; applied_promos, post_body and
 * promo_data are plain constructor parameters, and their properties are declared in the body so
 * the stored value is the immutableCopyOf result rather than the argument itself.
 */
class OfferWallRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.OfferWallRequest${'$'}CartData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val cart_data: CartData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.PaymentInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val payment_info: PaymentInfo? = null,
    applied_promos: List<PromoData> = emptyList(),
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val offerwall_type: String = "",
    promo_data: List<PromoData> = emptyList(),
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 10,
    )
    val offer_wall_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OfferWallRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Repeated tag 6. Each occurrence on the wire adds one PromoData, so the list order follows
     * the order in which the entries were read.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 9,
    )
    val promo_data: List<PromoData> = immutableCopyOf("promo_data", promo_data)
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.PromoData#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * Repeated tag 3, holding the same element type as promo_data but kept in a separate list
     * under its own tag.
     */
    val applied_promos: List<PromoData> = immutableCopyOf("applied_promos", applied_promos)

    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
    )
    /**
     * Map field tag 4. Keys and values are both strings, and the map adapter declared in the
     * companion encodes it.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Calling this always throws, so a changed instance has to come from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Every property is compared, including unknownFields. Two messages whose known fields match
     * but whose bytes held different unrecognized tags are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfferWallRequest) return false
        if (promo_data != other.promo_data) return false
        if (offer_wall_type != other.offer_wall_type) return false
        if (unknownFields != other.unknownFields) return false
        if (cart_data != other.cart_data) return false
        if (payment_info != other.payment_info) return false
        if (applied_promos != other.applied_promos) return false
        if (post_body != other.post_body) return false
        if (offerwall_type != other.offerwall_type) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, and 0 means not yet computed. A message whose
     * combined hash really is 0 recomputes it on every call. Each step multiplies the running
     * value by 37 and adds the next field's hash, with a null message counting as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (cart_data?.hashCode() ?: 0)
            result = result * 37 + (payment_info?.hashCode() ?: 0)
            result = result * 37 + applied_promos.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + offerwall_type.hashCode()
            result = result * 37 + promo_data.hashCode()
            result = result * 37 + offer_wall_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Null messages and empty collections are left out. Both string fields are always printed and
     * pass through sanitize first. Nested messages and lists print by their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (cart_data != null) result += """cart_data=$cart_data"""
        if (payment_info != null) result += """payment_info=$payment_info"""
        if (applied_promos.isNotEmpty()) result += """applied_promos=$applied_promos"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """offerwall_type=${sanitize(offerwall_type)}"""
        if (promo_data.isNotEmpty()) result += """promo_data=$promo_data"""
        result += """offer_wall_type=${sanitize(offer_wall_type)}"""
        return result.joinToString(prefix = "OfferWallRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument not given keeps the current value. The result is built by the primary
     * constructor, so the collections pass through immutableCopyOf again.
     */
    fun copy(
        cart_data: CartData? = this.cart_data,
        payment_info: PaymentInfo? = this.payment_info,
        applied_promos: List<PromoData> = this.applied_promos,
        post_body: Map<String, String> = this.post_body,
        offerwall_type: String = this.offerwall_type,
        promo_data: List<PromoData> = this.promo_data,
        offer_wall_type: String = this.offer_wall_type,
        unknownFields: ByteString = this.unknownFields,
    ): OfferWallRequest = OfferWallRequest(cart_data, payment_info, applied_promos, post_body, offerwall_type,
            promo_data, offer_wall_type, unknownFields)

    /**
     * Nested message carried in OfferWallRequest tag 1. Its three strings default to "" and are
     * left out of the encoded bytes when they equal "", so an unset string and an empty one look
     * the same after a round trip.
     */
    class CartData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val cart_type: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val primary_entity_id: String = "",
        items: List<GenericCartItem> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
        )
        val cart_postback_params: String = "",
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<CartData, Nothing>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 3,
            adapter = "com.quavaren.snippetregistrykt.protos.GenericCartItem#ADAPTER",
            label = WireField.Label.REPEATED,
            schemaIndex = 2,
        )
        // Repeated tag 3 of CartData. Each wire occurrence decodes to one GenericCartItem,
        // appended in the order read.
        val items: List<GenericCartItem> = immutableCopyOf("items", items)

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // unknownFields is compared together with the four fields, so equality depends on any
        // unrecognized tags that were kept.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is CartData) return false
            if (unknownFields != other.unknownFields) return false
            if (cart_type != other.cart_type) return false
            if (primary_entity_id != other.primary_entity_id) return false
            if (items != other.items) return false
            if (cart_postback_params != other.cart_postback_params) return false
            return true
        }

        // Computed once and cached in super.hashCode, in the same way as the outer hashCode. A
        // true hash of 0 is never cached and is recomputed on each call.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + cart_type.hashCode()
                result = result * 37 + primary_entity_id.hashCode()
                result = result * 37 + items.hashCode()
                result = result * 37 + cart_postback_params.hashCode()
                super.hashCode = result
            }
            return result
        }

        // All three strings are always printed through sanitize, while items appears only when the
        // list is not empty.
        override fun toString(): String {
            val result = mutableListOf<String>()
            result += """cart_type=${sanitize(cart_type)}"""
            result += """primary_entity_id=${sanitize(primary_entity_id)}"""
            if (items.isNotEmpty()) result += """items=$items"""
            result += """cart_postback_params=${sanitize(cart_postback_params)}"""
            return result.joinToString(prefix = "CartData{", separator = ", ", postfix = "}")
        }

        // Builds a fresh CartData through the constructor, so a changed items list passes through
        // immutableCopyOf.
        fun copy(
            cart_type: String = this.cart_type,
            primary_entity_id: String = this.primary_entity_id,
            items: List<GenericCartItem> = this.items,
            cart_postback_params: String = this.cart_postback_params,
            unknownFields: ByteString = this.unknownFields,
        ): CartData = CartData(cart_type, primary_entity_id, items, cart_postback_params, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<CartData> = object : ProtoAdapter<CartData>(
                FieldEncoding.LENGTH_DELIMITED,
                CartData::class,
                "type.googleapis.com/zomato.ed_snippets.OfferWallRequest.CartData",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // The total has to match what encode writes, using the same skip rules. The outer
                // adapter uses this size as the length prefix for tag 1, so any mismatch would
                // corrupt the enclosing bytes.
                override fun encodedSize(value: CartData): Int {
                    var size = value.unknownFields.size
                    if (value.cart_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cart_type)
                    if (value.primary_entity_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                            value.primary_entity_id)
                    // The repeated adapter adds one tagged entry per item, so an empty list adds
                    // 0.
                    size += GenericCartItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
                    if (value.cart_postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                            value.cart_postback_params)
                    return size
                }

                // Writes the fields in ascending tag order, then appends the kept unknown bytes at
                // the end.
                override fun encode(writer: ProtoWriter, value: CartData) {
                    if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
                    if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.primary_entity_id)
                    GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
                    if (value.cart_postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                            value.cart_postback_params)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter builds its output from the end backward. Writing
                // unknownFields first and tag 1 last therefore produces the same byte order as the
                // forward encode above.
                override fun encode(writer: ReverseProtoWriter, value: CartData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.cart_postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                            value.cart_postback_params)
                    GenericCartItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
                    if (value.primary_entity_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                            value.primary_entity_id)
                    if (value.cart_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cart_type)
                }

                // A repeated singular string tag overwrites the earlier value, so the last one
                // wins. Tag 3 appends instead. Fields that never appear keep their defaults of ""
                // or an empty list.
                override fun decode(reader: ProtoReader): CartData {
                    var cart_type: String = ""
                    var primary_entity_id: String = ""
                    val items = mutableListOf<GenericCartItem>()
                    var cart_postback_params: String = ""
                    // forEachTag calls the block once per field tag and returns whatever
                    // readUnknownField collected, which becomes the message's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> cart_type = ProtoAdapter.STRING.decode(reader)
                            2 -> primary_entity_id = ProtoAdapter.STRING.decode(reader)
                            3 -> items.add(GenericCartItem.ADAPTER.decode(reader))
                            4 -> cart_postback_params = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return CartData(
                        cart_type = cart_type,
                        primary_entity_id = primary_entity_id,
                        items = items,
                        cart_postback_params = cart_postback_params,
                        unknownFields = unknownFields
                    )
                }

                // Only the nested items are redacted, each through the GenericCartItem adapter,
                // and the unknown bytes are dropped. The three strings are copied across
                // unchanged.
                override fun redact(value: CartData): CartData = value.copy(
                    items = value.items.redactElements(GenericCartItem.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support that serializes a CartData with ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<CartData> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OfferWallRequest> = object : ProtoAdapter<OfferWallRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            OfferWallRequest::class,
            "type.googleapis.com/zomato.ed_snippets.OfferWallRequest",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Built lazily on first use, then reused by encodedSize, both encode overloads and
            // decode. Each map entry is encoded as its own tag 4 record.
            private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
            }

            // Uses the same skip rules as both encode overloads, because this total becomes the
            // length prefix whenever the message is nested or written with a size. Null messages,
            // strings equal to "" and empty collections add nothing.
            override fun encodedSize(value: OfferWallRequest): Int {
                var size = value.unknownFields.size
                // Presence is decided by null alone. A CartData whose fields are all defaults is
                // still written as an empty tag 1 entry.
                if (value.cart_data != null) size +=
                        CartData.ADAPTER.encodedSizeWithTag(1, value.cart_data)
                if (value.payment_info != null) size +=
                        PaymentInfo.ADAPTER.encodedSizeWithTag(2, value.payment_info)
                size += PromoData.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applied_promos)
                size += post_bodyAdapter.encodedSizeWithTag(4, value.post_body)
                if (value.offerwall_type != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.offerwall_type)
                size += PromoData.ADAPTER.asRepeated().encodedSizeWithTag(6, value.promo_data)
                if (value.offer_wall_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.offer_wall_type)
                return size
            }

            // Writes tags 1 through 7 in ascending order, then the kept unknown bytes.
            override fun encode(writer: ProtoWriter, value: OfferWallRequest) {
                if (value.cart_data != null)
                        CartData.ADAPTER.encodeWithTag(writer, 1, value.cart_data)
                if (value.payment_info != null)
                        PaymentInfo.ADAPTER.encodeWithTag(writer, 2, value.payment_info)
                PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applied_promos)
                post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
                if (value.offerwall_type != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.offerwall_type)
                PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.promo_data)
                if (value.offer_wall_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.offer_wall_type)
                writer.writeBytes(value.unknownFields)
            }

            // Writes in the reverse order of the forward encode, unknownFields first and tag 1
            // last. Since the writer fills its buffer from the end, the final bytes come out in
            // the same order.
            override fun encode(writer: ReverseProtoWriter, value: OfferWallRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.offer_wall_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.offer_wall_type)
                PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.promo_data)
                if (value.offerwall_type != "")
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.offerwall_type)
                post_bodyAdapter.encodeWithTag(writer, 4, value.post_body)
                PromoData.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applied_promos)
                if (value.payment_info != null)
                        PaymentInfo.ADAPTER.encodeWithTag(writer, 2, value.payment_info)
                if (value.cart_data != null)
                        CartData.ADAPTER.encodeWithTag(writer, 1, value.cart_data)
            }

            // Rebuilds the message tag by tag. Fields not present keep null, "" or empty defaults,
            // and the mutable collections are handed to the constructor once the loop ends.
            override fun decode(reader: ProtoReader): OfferWallRequest {
                var cart_data: CartData? = null
                var payment_info: PaymentInfo? = null
                val applied_promos = mutableListOf<PromoData>()
                val post_body = mutableMapOf<String, String>()
                var offerwall_type: String = ""
                val promo_data = mutableListOf<PromoData>()
                var offer_wall_type: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second tag 1 entry replaces the first CartData whole here rather than
                        // merging with it. Tag 2 behaves the same way.
                        1 -> cart_data = CartData.ADAPTER.decode(reader)
                        2 -> payment_info = PaymentInfo.ADAPTER.decode(reader)
                        3 -> applied_promos.add(PromoData.ADAPTER.decode(reader))
                        // Each wire entry decodes as a single-pair map and is merged in. With a
                        // repeated key, the later value replaces the earlier one, for example
                        // "a"→"1" followed by "a"→"2" leaves "a"→"2".
                        4 -> post_body.putAll(post_bodyAdapter.decode(reader))
                        5 -> offerwall_type = ProtoAdapter.STRING.decode(reader)
                        6 -> promo_data.add(PromoData.ADAPTER.decode(reader))
                        7 -> offer_wall_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OfferWallRequest(
                    cart_data = cart_data,
                    payment_info = payment_info,
                    applied_promos = applied_promos,
                    post_body = post_body,
                    offerwall_type = offerwall_type,
                    promo_data = promo_data,
                    offer_wall_type = offer_wall_type,
                    unknownFields = unknownFields
                )
            }

            // Nested messages and both PromoData lists are redacted through their own adapters,
            // and unknownFields is cleared. post_body and the two strings are copied across
            // unchanged.
            override fun redact(value: OfferWallRequest): OfferWallRequest = value.copy(
                cart_data = value.cart_data?.let(CartData.ADAPTER::redact),
                payment_info = value.payment_info?.let(PaymentInfo.ADAPTER::redact),
                applied_promos = value.applied_promos.redactElements(PromoData.ADAPTER),
                promo_data = value.promo_data.redactElements(PromoData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support for OfferWallRequest, built on the same ADAPTER as protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OfferWallRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
