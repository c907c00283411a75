/*
 * Holds an immutable proto3 message of nine string fields and provides ADAPTER, which turns the
 * message into protobuf bytes and back, plus a Parcelable creator built on that adapter. Instances
 * come from the constructor or from copy. The encoders write only non-empty fields and append any
 * unrecognized bytes kept in unknownFields. Decoding reads tags in whatever order they arrive and
 * collects unrecognized tags into unknownFields, so a decode followed by an encode keeps them. The
 * equals, hashCode and toString methods all walk the same nine fields, and the tag numbers on the
 * properties must match the numbers used inside ADAPTER.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * Every parameter defaults to the empty string, which proto3 treats as "unset". A value built with
 * no arguments therefore encodes to zero bytes. ADAPTER goes to the superclass, which uses it for
 * serialization and parceling.
 */
class PaymentInfo(payment_method_id: String = "", payment_method_type: String = "", payment_method_type_for_promo: String = "", payment_forward_params: String = "", post_params: String = "", wallet_type: String = "", payment_info: String = "", upi_code: String = "", cart_request_body: String = "", unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<PaymentInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY tells Wire that the empty string is never written. Tag 1 here must equal the
     * tag used for this field in encodedSize, both encode methods and decode.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val payment_method_id: String = payment_method_id

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val payment_method_type: String = payment_method_type

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val payment_method_type_for_promo: String = payment_method_type_for_promo

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val payment_forward_params: String = payment_forward_params

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val post_params: String = post_params

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val wallet_type: String = wallet_type

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val payment_info: String = payment_info

    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val upi_code: String = upi_code

    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val cart_request_body: String = cart_request_body

    /**
     * This always throws, so nothing derives a changed message from it. Use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The comparison covers unknownFields too, so two messages with equal strings but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PaymentInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (payment_method_id != other.payment_method_id) return false
        if (payment_method_type != other.payment_method_type) return false
        if (payment_method_type_for_promo != other.payment_method_type_for_promo) return false
        if (payment_forward_params != other.payment_forward_params) return false
        if (post_params != other.post_params) return false
        if (wallet_type != other.wallet_type) return false
        if (payment_info != other.payment_info) return false
        if (upi_code != other.upi_code) return false
        if (cart_request_body != other.cart_request_body) return false
        return true
    }

    override fun hashCode(): Int {
        // The superclass field caches the hash, and 0 means "not computed yet". If the computed
        // hash is itself 0, it is simply recomputed on each call, and the result is still the
        // same.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before each addition makes field order matter, so swapping the
            // values of two fields usually changes the hash.
            result = result * 37 + payment_method_id.hashCode()
            result = result * 37 + payment_method_type.hashCode()
            result = result * 37 + payment_method_type_for_promo.hashCode()
            result = result * 37 + payment_forward_params.hashCode()
            result = result * 37 + post_params.hashCode()
            result = result * 37 + wallet_type.hashCode()
            result = result * 37 + payment_info.hashCode()
            result = result * 37 + upi_code.hashCode()
            result = result * 37 + cart_request_body.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * All nine fields are always listed, empty or not, in declaration order, but unknownFields is
     * left out. The output looks like PaymentInfo{payment_method_id=..., payment_method_type=...,
     * ...}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """payment_method_id=${Internal.sanitize(payment_method_id)}"""
        result += """payment_method_type=${Internal.sanitize(payment_method_type)}"""
        result += """payment_method_type_for_promo=${Internal.sanitize(payment_method_type_for_promo)}"""
        result += """payment_forward_params=${Internal.sanitize(payment_forward_params)}"""
        result += """post_params=${Internal.sanitize(post_params)}"""
        result += """wallet_type=${Internal.sanitize(wallet_type)}"""
        result += """payment_info=${Internal.sanitize(payment_info)}"""
        result += """upi_code=${Internal.sanitize(upi_code)}"""
        result += """cart_request_body=${Internal.sanitize(cart_request_body)}"""
        return result.joinToString(prefix = "PaymentInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value. For example, copy(upi_code = "x") keeps the
     * other eight strings and the same unknownFields and changes only that one field.
     */
    fun copy(
        payment_method_id: String = this.payment_method_id,
        payment_method_type: String = this.payment_method_type,
        payment_method_type_for_promo: String = this.payment_method_type_for_promo,
        payment_forward_params: String = this.payment_forward_params,
        post_params: String = this.post_params,
        wallet_type: String = this.wallet_type,
        payment_info: String = this.payment_info,
        upi_code: String = this.upi_code,
        cart_request_body: String = this.cart_request_body,
        unknownFields: ByteString = this.unknownFields
    ): PaymentInfo = PaymentInfo(payment_method_id, payment_method_type, payment_method_type_for_promo, payment_forward_params, post_params, wallet_type, payment_info, upi_code, cart_request_body, unknownFields)

    companion object {
        // @JvmField exposes ADAPTER as a plain static field. LENGTH_DELIMITED is the wire type
        // this message has when it is nested inside another message. The null identity means the
        // adapter has no single default value to compare against.
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentInfo> = object : ProtoAdapter<PaymentInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            PaymentInfo::class, 
            "type.googleapis.com/zomato.ed_snippets.PaymentInfo", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // The result must equal the exact byte count that encode produces, so its skip rules
            // mirror encode's. It starts with the raw unknownFields length and adds key, length
            // prefix and UTF-8 bytes for each non-empty field. For example, payment_method_id =
            // "ab" adds 1 key byte (tag 1, wire type 2 gives 10), 1 length byte and 2 data bytes,
            // which is 4 bytes in total.
            override fun encodedSize(value: PaymentInfo): Int {
                var size = value.unknownFields.size
                if (value.payment_method_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_id)
                if (value.payment_method_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_type)
                if (value.payment_method_type_for_promo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_method_type_for_promo)
                if (value.payment_forward_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_forward_params)
                if (value.post_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.post_params)
                if (value.wallet_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.wallet_type)
                if (value.payment_info != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.payment_info)
                if (value.upi_code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.upi_code)
                if (value.cart_request_body != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.cart_request_body)
                return size
            }

            // Fields are written in ascending tag order, and the preserved unknown bytes come
            // last.
            override fun encode(writer: ProtoWriter, value: PaymentInfo) {
                if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_id)
                if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_type)
                if (value.payment_method_type_for_promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_method_type_for_promo)
                if (value.payment_forward_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_forward_params)
                if (value.post_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.post_params)
                if (value.wallet_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wallet_type)
                if (value.payment_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payment_info)
                if (value.upi_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.upi_code)
                if (value.cart_request_body != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cart_request_body)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front. Writing
            // unknownFields first and then tags 9 down to 1 therefore yields the same layout as
            // the forward encoder: tags 1 through 9, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: PaymentInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.cart_request_body != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.cart_request_body)
                if (value.upi_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.upi_code)
                if (value.payment_info != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payment_info)
                if (value.wallet_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.wallet_type)
                if (value.post_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.post_params)
                if (value.payment_forward_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_forward_params)
                if (value.payment_method_type_for_promo != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_method_type_for_promo)
                if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_method_type)
                if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_method_id)
            }

            // Each local starts at the empty default, so a tag missing from the input leaves its
            // field as "". If a tag appears more than once, each later read overwrites the earlier
            // one, so the last value wins.
            override fun decode(reader: ProtoReader): PaymentInfo {
                var payment_method_id: String = ""
                var payment_method_type: String = ""
                var payment_method_type_for_promo: String = ""
                var payment_forward_params: String = ""
                var post_params: String = ""
                var wallet_type: String = ""
                var payment_info: String = ""
                var upi_code: String = ""
                var cart_request_body: String = ""
                // forEachTag loops over every tag until the message ends. It returns the bytes of
                // all fields passed to readUnknownField in the else branch, so tags outside 1 to 9
                // survive in unknownFields instead of being lost.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // STRING.decode reads one length-delimited UTF-8 value for this tag and
                        // moves the reader past it.
                        1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
                        2 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
                        3 -> payment_method_type_for_promo = ProtoAdapter.STRING.decode(reader)
                        4 -> payment_forward_params = ProtoAdapter.STRING.decode(reader)
                        5 -> post_params = ProtoAdapter.STRING.decode(reader)
                        6 -> wallet_type = ProtoAdapter.STRING.decode(reader)
                        7 -> payment_info = ProtoAdapter.STRING.decode(reader)
                        8 -> upi_code = ProtoAdapter.STRING.decode(reader)
                        9 -> cart_request_body = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its parameter, so changing the constructor's
                // parameter order cannot silently swap two fields.
                return PaymentInfo(
                    payment_method_id = payment_method_id,
                    payment_method_type = payment_method_type,
                    payment_method_type_for_promo = payment_method_type_for_promo,
                    payment_forward_params = payment_forward_params,
                    post_params = post_params,
                    wallet_type = wallet_type,
                    payment_info = payment_info,
                    upi_code = upi_code,
                    cart_request_body = cart_request_body,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is removed. All nine strings are copied unchanged because none of
            // the fields carries a redacted flag.
            override fun redact(value: PaymentInfo): PaymentInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Android parcels the message by encoding it with ADAPTER, and CREATOR rebuilds it by
        // decoding those bytes, so parcel contents follow the same wire rules described above.
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = AndroidMessage.newCreator(ADAPTER)

        // This fixes the Java serialization identifier at 0 for this class.
        private const val serialVersionUID: Long = 0L
    }
}
