/*
 * Holds an immutable proto3 message with an offer's type, id, numeric value and benefit type, plus
 * any unknown fields, and the Wire ProtoAdapter that turns it to and from protobuf bytes. Encoding
 * skips any field equal to its default (empty string, 0.0f, BENEFIT_TYPE_UNSPECIFIED), so that
 * field costs no bytes and decodes back to the same default. Decoding keeps unrecognised tags and
 * unknown enum numbers in unknownFields, so a decode then re-encode carries them along. The
 * Parcelable CREATOR is built from the same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each field is labelled OMIT_IDENTITY, so a value equal to its default is not written; the
 * adapter below applies that rule with explicit checks.
 */
class AppliedOffer(
    @field:WireField(
            tag         =  1,
            adapter     =  "com.squareup.wire.ProtoAdapter#STRING",
            label       =  WireField.Label.OMIT_IDENTITY,
            schemaIndex =  0
    )
    val offer_type: String = "",
    @field:WireField(
            tag         =  2,
            adapter     =  "com.squareup.wire.ProtoAdapter#STRING",
            label       =  WireField.Label.OMIT_IDENTITY,
            schemaIndex =  1
    )
    val offer_id: String = "",
    @field:WireField(
            tag         =  3,
            adapter     =  "com.squareup.wire.ProtoAdapter#FLOAT",
            label       =  WireField.Label.OMIT_IDENTITY,
            schemaIndex =  2
    )
    val offer_value: Float = 0.0f,
    @field:WireField(
            tag         =  4,
            adapter     =  "com.quavaren.snippetregistrykt.protos.BenefitType#ADAPTER",
            label       =  WireField.Label.OMIT_IDENTITY,
            schemaIndex =  3
    )
    val benefit_type: BenefitType = BenefitType.BENEFIT_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppliedOffer, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws; Kotlin callers make changed instances with copy, and HIDDEN deprecation keeps
     * this call out of Kotlin source.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppliedOffer) return false
        // Two messages with the same four fields but different preserved unknown bytes are not
        // equal.
        if (unknownFields != other.unknownFields) return false
        if (offer_type != other.offer_type) return false
        if (offer_id != other.offer_id) return false
        if (offer_value != other.offer_value) return false
        if (benefit_type != other.benefit_type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means not yet computed, so a hash that happens
        // to be 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + offer_type.hashCode()
            result = result * 37 + offer_id.hashCode()
            result = result * 37 + offer_value.hashCode()
            result = result * 37 + benefit_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """offer_type=${sanitize(offer_type)}"""
        result += """offer_id=${sanitize(offer_id)}"""
        result += """offer_value=$offer_value"""
        result += """benefit_type=$benefit_type"""
        return result.joinToString(prefix = "AppliedOffer{", separator = ", ", postfix = "}")
    }

    fun copy(
        offer_type: String = this.offer_type,
        offer_id: String = this.offer_id,
        offer_value: Float = this.offer_value,
        benefit_type: BenefitType = this.benefit_type,
        unknownFields: ByteString = this.unknownFields
    ): AppliedOffer = AppliedOffer(offer_type, offer_id, offer_value, benefit_type, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppliedOffer> = object : ProtoAdapter<AppliedOffer>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppliedOffer::class, 
            "type.googleapis.com/zomato.ed_snippets.AppliedOffer", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(value: AppliedOffer): Int {
                var size = value.unknownFields.size
                // These checks must match encode exactly, since the writer relies on this size for
                // length prefixes; for example offer_type "ab" adds 1 tag byte, 1 length byte and
                // 2 data bytes, 4 in all.
                if (value.offer_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.offer_type)
                if (value.offer_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.offer_id)
                // Float.equals tells -0.0f from 0.0f, so -0.0f is written while 0.0f is skipped.
                if (!value.offer_value.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.offer_value)
                if (value.benefit_type != BenefitType.BENEFIT_TYPE_UNSPECIFIED) size += BenefitType.ADAPTER.encodedSizeWithTag(4, value.benefit_type)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AppliedOffer) {
                if (value.offer_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_type)
                if (value.offer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offer_id)
                if (!value.offer_value.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.offer_value)
                if (value.benefit_type != BenefitType.BENEFIT_TYPE_UNSPECIFIED) BenefitType.ADAPTER.encodeWithTag(writer, 4, value.benefit_type)
                // The forward writer emits known fields in tag order and appends the preserved
                // unknown bytes last.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AppliedOffer) {
                // The reverse writer fills its buffer from the end, so writing unknownFields first
                // and tags 4 down to 1 gives the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.benefit_type != BenefitType.BENEFIT_TYPE_UNSPECIFIED) BenefitType.ADAPTER.encodeWithTag(writer, 4, value.benefit_type)
                if (!value.offer_value.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.offer_value)
                if (value.offer_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offer_id)
                if (value.offer_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.offer_type)
            }

            override fun decode(reader: ProtoReader): AppliedOffer {
                var offer_type: String = ""
                var offer_id: String = ""
                var offer_value: Float = 0.0f
                var benefit_type: BenefitType = BenefitType.BENEFIT_TYPE_UNSPECIFIED
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields, and
                // nextTag returns -1 once the message ends.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // If a tag repeats in the input, the last value read wins.
                        1 -> offer_type = ProtoAdapter.STRING.decode(reader)
                        2 -> offer_id = ProtoAdapter.STRING.decode(reader)
                        3 -> offer_value = ProtoAdapter.FLOAT.decode(reader)
                        // An enum number that BenefitType does not know is kept as a varint
                        // unknown field, and benefit_type keeps its earlier value, so re-encoding
                        // still emits the number.
                        4 -> try { benefit_type = BenefitType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields absent from the input keep the defaults set above, matching proto3 rules.
                return AppliedOffer(offer_type, offer_id, offer_value, benefit_type, reader.endMessageAndGetUnknownFields(token))
            }

            // Only unknownFields is dropped, because none of the four declared fields is marked as
            // redacted.
            override fun redact(value: AppliedOffer): AppliedOffer = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
        // Android needs this static CREATOR to rebuild the message from a Parcel, and it uses
        // ADAPTER for that.
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedOffer> = com.squareup.wire.AndroidMessage.newCreator(ADAPTER)
    }
}
