/*
 * Holds a repeated list of Validation messages, an optional ClickAction and any unrecognized wire
 * bytes, and moves them between protobuf bytes and Android parcels through the companion ADAPTER
 * and CREATOR. Decoding walks each tag into local variables and builds an instance at the end. The
 * forward encoder writes field 1, then field 2, then the unknown bytes, and the reverse encoder
 * writes them backward to get the same layout. Equality and hashing take in all three values, the
 * unknown bytes included.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class BookingValidationData(
    validations: List<Validation> = emptyList(),
    failure_action: com.quavaren.snippetregistrykt.protos.ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BookingValidationData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Validation#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Repeated field with tag 1; when the list is empty, nothing is written for this tag.
     */
    val validations: List<Validation> = immutableCopyOf("validations", validations)

    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    /**
     * Tag 2; null means absent, and Wire's encodeWithTag writes nothing for a null value.
     */
    val failure_action: com.quavaren.snippetregistrykt.protos.ClickAction? = failure_action

    /**
     * Always throws, so any change has to go through copy, which builds a new instance.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        validations: List<Validation> = this.validations,
        failure_action: com.quavaren.snippetregistrykt.protos.ClickAction? = this.failure_action,
        unknownFields: ByteString = this.unknownFields,
    ): BookingValidationData = BookingValidationData(validations, failure_action, unknownFields)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BookingValidationData) return false
        // Unknown bytes count, so two messages that differ only in unrecognized fields are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (validations != other.validations) return false
        if (failure_action != other.failure_action) return false
        return true
    }

    public override fun hashCode(): Int {
        // The cached value lives in the base message; 0 means not yet computed, so a hash that
        // really comes out as 0 is recomputed on every call. The result is
        // (unknownFields.hashCode() * 37 + validations.hashCode()) * 37 + actionHash, with
        // actionHash 0 when failure_action is null.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + validations.hashCode()
            result = result * 37 + (failure_action?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty or null fields are left out, so a default instance prints
        // "BookingValidationData{}".
        if (validations.isNotEmpty()) result += """validations=$validations"""
        if (failure_action != null) result += """failure_action=$failure_action"""
        return result.joinToString(prefix = "BookingValidationData{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<BookingValidationData> = object :
            ProtoAdapter<BookingValidationData>(
                FieldEncoding.LENGTH_DELIMITED, 
                BookingValidationData::class, 
                "type.googleapis.com/zomato.ed_snippets.BookingValidationData", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
            // Must agree byte for byte with encode: the unknown bytes' length plus each entry's
            // tagged size, and nothing for a null action.
            public override fun encodedSize(value: BookingValidationData): Int {
                var size = value.unknownFields.size
                size += Validation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.validations)
                size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.failure_action)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: BookingValidationData) {
                Validation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.validations)
                ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: BookingValidationData) {
                // ReverseProtoWriter fills its buffer from the end, so the fields go in reverse
                // order to give the same output as the forward encode.
                writer.writeBytes(value.unknownFields)
                ClickAction.ADAPTER.encodeWithTag(writer, 2, value.failure_action)
                Validation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.validations)
            }

            public override fun decode(reader: ProtoReader): BookingValidationData {
                val validations = mutableListOf<Validation>()
                var failure_action: ClickAction? = null
                // forEachTag runs the block once per field read and returns the bytes that
                // readUnknownField kept for tags other than 1 and 2.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> validations.add(Validation.ADAPTER.decode(reader))
                        // If tag 2 appears more than once, the last decoded action replaces the
                        // earlier ones.
                        2 -> failure_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BookingValidationData(
                    validations = validations,
                    failure_action = failure_action,
                    unknownFields = unknownFields
                )
            }

            // Redacts each validation and the action through their own adapters and drops the
            // unknown bytes.
            public override fun redact(`value`: BookingValidationData): BookingValidationData =
                value.copy(
                    validations = value.validations.redactElements(Validation.ADAPTER),
                    failure_action = value.failure_action?.let(ClickAction.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<BookingValidationData> = AndroidMessage.newCreator(ADAPTER)
    }
}
