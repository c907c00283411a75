/*
 * Holds one total as an immutable proto3 message made of a type string, a double amount, a
 * repeated list of Discount messages and any unrecognized wire bytes. The companion ADAPTER is the
 * only route to and from bytes. Its encode and encodedSize skip default scalars and must agree
 * field by field, and decode rebuilds a Total from the tags it reads. CREATOR reuses the same
 * adapter for Android parceling. Equality, hashing and copy all include unknownFields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The defaults are the same values that decode starts from before it reads any tag.
 */
public class Total(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val type: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val amount: Double = 0.0,
    discounts: List<Discount> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Total, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 3 is REPEATED, so the encoded form holds one tag-3 record per element, in list order.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Discount#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2,
    )
    /**
     * decode passes in its own mutable list, and the property keeps the result of immutableCopyOf
     * instead of that list.
     */
    public val discounts: List<Discount> = immutableCopyOf("discounts", discounts)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Total) return false
        // Unknown fields are compared as well, so two totals with equal visible fields still
        // differ if they carried different unrecognized tags.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (amount != other.amount) return false
        if (discounts != other.discounts) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field where 0 means "not computed yet". A hash that really comes to
        // 0 is recomputed on each call, and it gives the same value each time because these fields
        // are vals.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + discounts.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String =
        buildList {
                // type goes through sanitize and amount is always printed, even at 0.0. discounts
                // appear only when non-empty.
                add("type=${sanitize(type)}")
                add("amount=$amount")
                if (discounts.isNotEmpty()) add("discounts=$discounts")
            }
            .joinToString(prefix = "Total{", separator = ", ", postfix = "}")

    /**
     * This always throws, so use copy to derive a changed Total.
     */
    public override fun newBuilder(): Nothing =
        throw AssertionError(
            "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
        )

    /**
     * copy goes back through the constructor, so the discounts list passes through immutableCopyOf
     * again.
     */
    public fun copy(
        type: String = this.type,
        amount: Double = this.amount,
        discounts: List<Discount> = this.discounts,
        unknownFields: ByteString = this.unknownFields,
    ): Total = Total(type, amount, discounts, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Total> =
            object :
                ProtoAdapter<Total>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Total::class,
                    "type.googleapis.com/zomato.ed_snippets.Total",
                    PROTO_3,
                    null,
                    "protos/combined.proto",
                ) {
                // The result must match what encode writes. For example, type "abc" costs 1 tag
                // byte, 1 length byte and 3 data bytes, 5 in all. A nonzero amount adds 1 tag byte
                // plus 8 fixed bytes.
                override fun encodedSize(`value`: Total): Int {
                    var size = value.unknownFields.size
                    if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.type)
                    // Double.equals compares bit patterns, so 0.0 is skipped while -0.0 and NaN
                    // are still counted and written.
                    if (!value.amount.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2,
                        value.amount)
                    // An empty discount list adds 0 bytes.
                    size += Discount.ADAPTER.asRepeated().encodedSizeWithTag(3, value.discounts)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: Total) {
                    // These conditions must stay identical to those in encodedSize, otherwise the
                    // length prefix written for an enclosing message would not match the bytes.
                    if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                    if (!value.amount.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2,
                        value.amount)
                    Discount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.discounts)
                    writer.writeBytes(value.unknownFields)
                }

                override fun encode(writer: ReverseProtoWriter, `value`: Total) {
                    // ReverseProtoWriter builds output back to front, so writing unknown fields
                    // first here leaves them last in the bytes, the same order as the forward
                    // encode.
                    writer.writeBytes(value.unknownFields)
                    Discount.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.discounts)
                    if (!value.amount.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2,
                        value.amount)
                    if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                }

                @Suppress("CHECK_COMPARE_TO_ZERO")
                override fun decode(reader: ProtoReader): Total {
                    var type: String = ""
                    var amount: Double = 0.0
                    val discounts = mutableListOf<Discount>()
                    // For tags 1 and 2, the last value seen wins. Each tag-3 record appends one
                    // Discount. Other tags are kept, and forEachTag returns them as unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> type = ProtoAdapter.STRING.decode(reader)
                            2 -> amount = ProtoAdapter.DOUBLE.decode(reader)
                            3 -> discounts.add(Discount.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Total(
                        type = type,
                        amount = amount,
                        discounts = discounts,
                        unknownFields = unknownFields
                    )
                }

                // Redaction keeps type and amount, redacts each discount through its own adapter,
                // and drops all unknown bytes.
                override fun redact(`value`: Total): Total = value.copy(
                    discounts = value.discounts.redactElements(Discount.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

        // Parceling goes through ADAPTER, so a parcel carries the same bytes as encode.
        @JvmField
        public val CREATOR: Parcelable.Creator<Total> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
