/*
 * Defines an immutable checkout response message with seven optional nested-message fields, plus
 * two nested message types that carry an order identifier and two payment strings, each tied to
 * its own Wire ProtoAdapter. Decoding goes through the companion ADAPTER, which reads tags from a
 * ProtoReader, hands tags 2 and 3 to the OrderData and PaymentsData adapters, and keeps
 * unrecognized tags as raw unknownFields bytes. Encoding runs the other way and skips absent or
 * empty fields, through either a forward ProtoWriter or a ReverseProtoWriter, so encodedSize and
 * both encode paths must stay in step. Each CREATOR reuses its adapter for Parcelable support.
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
 * Every field is a nullable nested message, and null means the field is absent on the wire:
 * encodedSize, both encode paths and toString skip it, and decode leaves it null when its tag
 * never appears. Unknown tags met while decoding survive in unknownFields, so re-encoding a
 * decoded instance writes them back out.
 */
class CartCheckoutResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.CartCheckoutResponse${'$'}OrderData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val order_data: CartCheckoutResponse.OrderData? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.CartCheckoutResponse${'$'}PaymentsData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val payments_data: CartCheckoutResponse.PaymentsData? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val success_action: ClickAction? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val failure_action: ClickAction? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.PollingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val polling_data: PollingData? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val api_common_data: ApiCommonData? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CartCheckoutResponse, Nothing>(ADAPTER, unknownFields) {

    // Holds one proto3 string field; its default is the empty string rather than null, so an empty
    // order_id is never written and decodes back as empty.
    class OrderData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val order_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<OrderData, Nothing>(ADAPTER, unknownFields) {

        /**
         * Builders are not supported for this class; this always throws AssertionError, so callers
         * must construct instances directly or derive changed ones through copy.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is OrderData) return false
            // unknownFields takes part in equality, so two instances with the same order_id but
            // different retained unknown bytes are not equal.
            return unknownFields == other.unknownFields && order_id == other.order_id
        }

        override fun hashCode(): Int {
            // The inherited hashCode field caches the result, and zero means not yet computed; a
            // hash that really comes out as zero is therefore recomputed on every call. For
            // example, with empty unknownFields the result is 37 times that ByteString's hash plus
            // order_id.hashCode().
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + order_id.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // The string goes through Internal.sanitize before being placed in the output.
            result += "order_id=${Internal.sanitize(order_id)}"
            return result.joinToString(
                separator = ", ",
                prefix = "OrderData{",
                postfix = "}"
            )
        }

        /**
         * Creates a new instance; any argument left out keeps this instance's value, including the
         * retained unknownFields bytes.
         */
        fun copy(
            order_id: String = this.order_id,
            unknownFields: ByteString = this.unknownFields
        ): OrderData = OrderData(order_id, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<OrderData> = object : ProtoAdapter<OrderData>(
                FieldEncoding.LENGTH_DELIMITED,
                OrderData::class,
                "type.googleapis.com/zomato.ed_snippets.CartCheckoutResponse.OrderData",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                override fun encodedSize(value: OrderData): Int {
                    // Starts from the retained unknown bytes and adds the tagged length of
                    // order_id only when it is non-empty, matching exactly what both encode
                    // overloads write.
                    var size = value.unknownFields.size
                    if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
                    return size
                }

                override fun encode(writer: ProtoWriter, value: OrderData) {
                    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                    // Unknown bytes are appended after the known field, so they follow it in the
                    // output.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so the unknown bytes
                // are written first here in order to land last, giving the same byte layout as the
                // forward overload.
                override fun encode(writer: ReverseProtoWriter, value: OrderData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
                }

                override fun decode(reader: ProtoReader): OrderData {
                    // The empty-string starting value is what the field keeps when tag 1 is
                    // absent.
                    var order_id = ""
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, each read overwrites the previous
                            // one and the last value wins.
                            1 -> order_id = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return OrderData(
                        order_id = order_id,
                        unknownFields = unknownFields
                    )
                }

                // Only the unknown bytes are dropped; order_id is copied through unchanged.
                override fun redact(value: OrderData): OrderData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
            @JvmField
            val CREATOR: Parcelable.Creator<OrderData> = newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Carries two proto3 strings under tags 1 and 2; both default to the empty string, and an
    // empty value is never written.
    class PaymentsData(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val payment_hash: String = "",
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val payments_config_params: String = "",
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PaymentsData, Nothing>(ADAPTER, unknownFields) {

        /**
         * Always throws AssertionError; use the constructor or copy.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PaymentsData) return false
            // Equality needs both strings and the retained unknown bytes to match.
            return unknownFields == other.unknownFields && payment_hash == other.payment_hash && payments_config_params == other.payments_config_params
        }

        override fun hashCode(): Int {
            // Hash is cached in the inherited field, folding unknownFields, then payment_hash,
            // then payments_config_params, each step multiplying by 37; a zero result is not
            // cached and is recomputed each time.
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + payment_hash.hashCode()
                result = result * 37 + payments_config_params.hashCode()
                hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Both values are passed through Internal.sanitize before being shown.
            result += "payment_hash=${Internal.sanitize(payment_hash)}"
            result += "payments_config_params=${Internal.sanitize(payments_config_params)}"
            return result.joinToString(
                separator = ", ",
                prefix = "PaymentsData{",
                postfix = "}"
            )
        }

        /**
         * Any parameter not supplied keeps this instance's current value.
         */
        fun copy(
            payment_hash: String = this.payment_hash,
            payments_config_params: String = this.payments_config_params,
            unknownFields: ByteString = this.unknownFields
        ): PaymentsData = PaymentsData(payment_hash, payments_config_params, unknownFields)

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<PaymentsData> = object : ProtoAdapter<PaymentsData>(
                FieldEncoding.LENGTH_DELIMITED,
                PaymentsData::class,
                "type.googleapis.com/zomato.ed_snippets.CartCheckoutResponse.PaymentsData",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                override fun encodedSize(value: PaymentsData): Int {
                    // Each string adds its tagged size only when non-empty, mirroring the checks
                    // in both encode overloads so the computed length matches the bytes written.
                    var size = value.unknownFields.size
                    if (value.payment_hash != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_hash)
                    if (value.payments_config_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payments_config_params)
                    return size
                }

                // Fields go out in ascending tag order, 1 then 2, followed by the retained unknown
                // bytes.
                override fun encode(writer: ProtoWriter, value: PaymentsData) {
                    if (value.payment_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_hash)
                    if (value.payments_config_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payments_config_params)
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer prepends, so writing unknown bytes, then tag 2, then tag 1
                // yields tag 1, tag 2, unknown bytes in the final buffer, the same layout as the
                // forward path.
                override fun encode(writer: ReverseProtoWriter, value: PaymentsData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.payments_config_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payments_config_params)
                    if (value.payment_hash != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_hash)
                }

                override fun decode(reader: ProtoReader): PaymentsData {
                    var payment_hash = ""
                    var payments_config_params = ""
                    // A repeated tag overwrites the earlier value; any tag other than 1 or 2 is
                    // kept in the returned unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> payment_hash = ProtoAdapter.STRING.decode(reader)
                            2 -> payments_config_params = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PaymentsData(
                        payment_hash = payment_hash,
                        payments_config_params = payments_config_params,
                        unknownFields = unknownFields
                    )
                }

                // Only unknownFields is cleared; both strings are kept as they are.
                override fun redact(value: PaymentsData): PaymentsData = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentsData> = newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Always throws AssertionError, so new values are built through the constructor or copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CartCheckoutResponse) return false
        // Compares unknownFields and all seven nested fields; each nested comparison uses that
        // type's own equals, and two nulls count as equal.
        return unknownFields == other.unknownFields && status == other.status && order_data == other.order_data && payments_data == other.payments_data && success_action == other.success_action && failure_action == other.failure_action && polling_data == other.polling_data && api_common_data == other.api_common_data
    }

    override fun hashCode(): Int {
        // Cached like the nested types; a null field contributes 0, so for example a message with
        // only status set hashes to unknownFields.hashCode() multiplied through by 37 seven times,
        // plus status's hash times 37 to the sixth power.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (order_data?.hashCode() ?: 0)
            result = result * 37 + (payments_data?.hashCode() ?: 0)
            result = result * 37 + (success_action?.hashCode() ?: 0)
            result = result * 37 + (failure_action?.hashCode() ?: 0)
            result = result * 37 + (polling_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, each through its own toString, so an instance with
        // every field absent prints as CartCheckoutResponse{}.
        val result = mutableListOf<String>()
        if (status != null) result += "status=$status"
        if (order_data != null) result += "order_data=$order_data"
        if (payments_data != null) result += "payments_data=$payments_data"
        if (success_action != null) result += "success_action=$success_action"
        if (failure_action != null) result += "failure_action=$failure_action"
        if (polling_data != null) result += "polling_data=$polling_data"
        if (api_common_data != null) result += "api_common_data=$api_common_data"
        return result.joinToString(
            separator = ", ",
            prefix = "CartCheckoutResponse{",
            postfix = "}"
        )
    }

    // Returns a new instance; nested values are shared by reference with this one, not duplicated.
    fun copy(
        status: ApiStatus? = this.status,
        order_data: CartCheckoutResponse.OrderData? = this.order_data,
        payments_data: CartCheckoutResponse.PaymentsData? = this.payments_data,
        success_action: ClickAction? = this.success_action,
        failure_action: ClickAction? = this.failure_action,
        polling_data: PollingData? = this.polling_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields
    ): CartCheckoutResponse = CartCheckoutResponse(status, order_data, payments_data, success_action, failure_action,
        polling_data, api_common_data, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CartCheckoutResponse> = object : ProtoAdapter<CartCheckoutResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CartCheckoutResponse::class,
            "type.googleapis.com/zomato.ed_snippets.CartCheckoutResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: CartCheckoutResponse): Int {
                // Each present field adds the tagged size reported by its own adapter; this must
                // agree with the encode overloads, since the length prefix written for an
                // embedding message depends on it.
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.order_data != null) size += CartCheckoutResponse.OrderData.ADAPTER.encodedSizeWithTag(2, value.order_data)
                if (value.payments_data != null) size += CartCheckoutResponse.PaymentsData.ADAPTER.encodedSizeWithTag(3, value.payments_data)
                if (value.success_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(4, value.success_action)
                if (value.failure_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.failure_action)
                if (value.polling_data != null) size += PollingData.ADAPTER.encodedSizeWithTag(6, value.polling_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(7, value.api_common_data)
                return size
            }

            // Writes present fields in ascending tag order, 1 through 7, then appends the unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: CartCheckoutResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.order_data != null) CartCheckoutResponse.OrderData.ADAPTER.encodeWithTag(writer, 2, value.order_data)
                if (value.payments_data != null) CartCheckoutResponse.PaymentsData.ADAPTER.encodeWithTag(writer, 3, value.payments_data)
                // Tags 4 and 5 share the ClickAction adapter; only the tag number tells success
                // and failure apart on the wire.
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.success_action)
                if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.failure_action)
                if (value.polling_data != null) PollingData.ADAPTER.encodeWithTag(writer, 6, value.polling_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CartCheckoutResponse) {
                // The reverse writer builds the buffer from the back, so this writes unknown bytes
                // first and tags from 7 down to 1, producing the same ascending layout as the
                // forward overload.
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 7, value.api_common_data)
                if (value.polling_data != null) PollingData.ADAPTER.encodeWithTag(writer, 6, value.polling_data)
                if (value.failure_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 5, value.failure_action)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 4, value.success_action)
                if (value.payments_data != null) CartCheckoutResponse.PaymentsData.ADAPTER.encodeWithTag(writer, 3, value.payments_data)
                if (value.order_data != null) CartCheckoutResponse.OrderData.ADAPTER.encodeWithTag(writer, 2, value.order_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): CartCheckoutResponse {
                // Every field starts null and stays null unless its tag is read.
                var status: ApiStatus? = null
                var order_data: CartCheckoutResponse.OrderData? = null
                var payments_data: CartCheckoutResponse.PaymentsData? = null
                var success_action: ClickAction? = null
                var failure_action: ClickAction? = null
                var polling_data: PollingData? = null
                var api_common_data: ApiCommonData? = null
                // Each known tag is decoded by its field type's adapter, which reads the nested
                // length-delimited payload; if a tag repeats, the later nested message replaces
                // the earlier one rather than being merged with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        2 -> order_data = CartCheckoutResponse.OrderData.ADAPTER.decode(reader)
                        3 -> payments_data = CartCheckoutResponse.PaymentsData.ADAPTER.decode(reader)
                        4 -> success_action = ClickAction.ADAPTER.decode(reader)
                        5 -> failure_action = ClickAction.ADAPTER.decode(reader)
                        6 -> polling_data = PollingData.ADAPTER.decode(reader)
                        7 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CartCheckoutResponse(
                    status = status,
                    order_data = order_data,
                    payments_data = payments_data,
                    success_action = success_action,
                    failure_action = failure_action,
                    polling_data = polling_data,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Each non-null child is passed to its own adapter's redact, so redaction applies
            // through the whole nested tree, and this level's unknown bytes are cleared; null
            // children remain null.
            override fun redact(value: CartCheckoutResponse): CartCheckoutResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                order_data = value.order_data?.let(CartCheckoutResponse.OrderData.ADAPTER::redact),
                payments_data = value.payments_data?.let(CartCheckoutResponse.PaymentsData.ADAPTER::redact),
                success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
                failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
                polling_data = value.polling_data?.let(PollingData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
        @JvmField
        val CREATOR: Parcelable.Creator<CartCheckoutResponse> = newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
