/*
 * Defines an immutable proto3 message with two strings and a float, plus any unrecognized wire
 * bytes kept in unknownFields. The companion ADAPTER does all binary work: encodedSize and both
 * encode paths skip fields equal to their defaults, decode rebuilds an instance tag by tag, and
 * redact drops the unknown bytes. equals, hashCode and copy each work over all four values.
 * CREATOR parcels instances through ADAPTER, so Android parceling and protobuf bytes share one
 * format.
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
 * Each field defaults to an empty string or 0f, and OMIT_IDENTITY means a field holding that
 * default is left off the wire, so absent and default values cannot be told apart after decoding.
 */
class PaymentDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val payment_method_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val payment_method_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val amount: Float = 0f,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentDetails, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * Always throws, so callers change values through copy instead of a builder.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * unknownFields takes part in equality, so two messages with the same three fields but
     * different retained unknown bytes are not equal.
     */
    override fun equals(other: Any?) =
        other is PaymentDetails &&
                unknownFields == other.unknownFields &&
                payment_method_id == other.payment_method_id &&
                payment_method_type == other.payment_method_type &&
                amount == other.amount

    override fun hashCode(): Int {
        // The hash is cached; 0 means it has not been computed yet.
        var result = hashCode
        if (result != 0) return result
        // A result that happens to be 0 is never treated as cached, so it is recomputed on every
        // call.
        result = unknownFields.hashCode()
        result = result * 37 + payment_method_id.hashCode()
        result = result * 37 + payment_method_type.hashCode()
        result = result * 37 + amount.hashCode()
        hashCode = result
        return result
    }

    /**
     * Strings go through Internal.sanitize while amount is printed as is, giving output shaped
     * like PaymentDetails{payment_method_id=…, payment_method_type=…, amount=2.5}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """payment_method_id=${Internal.sanitize(payment_method_id)}"""
        result += """payment_method_type=${Internal.sanitize(payment_method_type)}"""
        result += """amount=$amount"""
        return result.joinToString(prefix = "PaymentDetails{", separator = ", ", postfix = "}")
    }

    /**
     * unknownFields is carried over unless a new value is passed, which redact relies on.
     */
    fun copy(
        payment_method_id: String = this.payment_method_id,
        payment_method_type: String = this.payment_method_type,
        amount: Float = this.amount,
        unknownFields: ByteString = this.unknownFields
    ): PaymentDetails = PaymentDetails(payment_method_id, payment_method_type, amount, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentDetails> =
            object : ProtoAdapter<PaymentDetails>(
                FieldEncoding.LENGTH_DELIMITED,
                PaymentDetails::class,
                "type.googleapis.com/zomato.ed_snippets.PaymentDetails",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each check here mirrors the one in encode, so the size matches the bytes
                // written. For amount = 2.5f, tag 3 with the fixed32 wire type fits in a one-byte
                // key, plus four value bytes, giving 5.
                override fun encodedSize(value: PaymentDetails): Int {
                    var size = value.unknownFields.size
                    if (value.payment_method_id != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_method_id)
                    if (value.payment_method_type != "") size +=
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_method_type)
                    // This comparison uses IEEE rules, so -0f also equals 0f and adds nothing.
                    if (value.amount != 0f) size += ProtoAdapter.FLOAT.encodedSizeWithTag(
                        3,
                        value.amount
                    )
                    return size
                }

                override fun encode(writer: ProtoWriter, value: PaymentDetails) {
                    if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.payment_method_id
                    )
                    if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        2,
                        value.payment_method_type
                    )
                    if (value.amount != 0f) ProtoAdapter.FLOAT.encodeWithTag(
                        writer,
                        3,
                        value.amount
                    )
                    // Retained unknown bytes are appended after the known fields, so they survive
                    // a decode and re-encode round trip.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer builds output from the end backwards, so steps run in the
                // opposite order. Unknown bytes are written first so they land last, and the
                // result keeps tags in the order 1, 2, 3, as the forward encode does.
                override fun encode(writer: ReverseProtoWriter, value: PaymentDetails) {
                    writer.writeBytes(value.unknownFields)
                    if (value.amount != 0f) ProtoAdapter.FLOAT.encodeWithTag(
                        writer,
                        3,
                        value.amount
                    )
                    if (value.payment_method_type != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        2,
                        value.payment_method_type
                    )
                    if (value.payment_method_id != "") ProtoAdapter.STRING.encodeWithTag(
                        writer,
                        1,
                        value.payment_method_id
                    )
                }

                // Locals start at the defaults, so a tag missing from the input leaves its
                // default. If a tag repeats, the last value read wins. forEachTag returns the
                // bytes collected by readUnknownField for every unmatched tag.
                override fun decode(reader: ProtoReader): PaymentDetails {
                    var payment_method_id: String = ""
                    var payment_method_type: String = ""
                    var amount: Float = 0f
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> payment_method_id = ProtoAdapter.STRING.decode(reader)
                            2 -> payment_method_type = ProtoAdapter.STRING.decode(reader)
                            3 -> amount = ProtoAdapter.FLOAT.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PaymentDetails(
                        payment_method_id = payment_method_id,
                        payment_method_type = payment_method_type,
                        amount = amount,
                        unknownFields = unknownFields
                    )
                }

                // Only unknownFields is cleared. The three declared fields are kept unchanged.
                override fun redact(value: PaymentDetails): PaymentDetails =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
