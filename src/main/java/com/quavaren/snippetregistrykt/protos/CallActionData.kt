/*
 * Carries a phone number and a VoIP-support flag as a proto3 message, with a companion ADAPTER for
 * size, encode, decode and redact, and a CREATOR for Android Parcels. Proto3 defaults (empty
 * string and false) are never written. Decode starts from those same defaults, so an absent field
 * reads back as the default, and a default value cannot be told apart from a missing one.
 * Unrecognised tags are kept in unknownFields so that re-encoding preserves them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Fields are non-null with proto3 defaults, unlike the nullable message fields in
 * ButtonSnippetType3.
 */
public class CallActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val number: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val is_voip_supported: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CallActionData, Nothing>(ADAPTER, unknownFields) {
    public fun copy(number: String = this.number, is_voip_supported: Boolean =
            this.is_voip_supported, unknownFields: ByteString = this.unknownFields):
            CallActionData = CallActionData(number, is_voip_supported, unknownFields)

    /**
     * unknownFields count toward equality along with both declared fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallActionData) return false
        if (unknownFields != other.unknownFields) return false
        if (number != other.number) return false
        if (is_voip_supported != other.is_voip_supported) return false
        return true
    }

    /**
     * Cached like the other messages, with 0 meaning "not yet computed". On the JVM,
     * Boolean.hashCode is 1231 for true and 1237 for false, so the result is (unknown * 37 +
     * number.hashCode()) * 37 + 1231 when VoIP is supported.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + number.hashCode()
            result = result * 37 + is_voip_supported.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are always printed, even at their defaults: CallActionData() shows an empty
     * number and is_voip_supported=false.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """number=${sanitize(number)}"""
        result += """is_voip_supported=$is_voip_supported"""
        return result.joinToString(prefix = "CallActionData{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CallActionData> = object :
                ProtoAdapter<CallActionData>(
            FieldEncoding.LENGTH_DELIMITED, 
            CallActionData::class, 
            "type.googleapis.com/zomato.ed_snippets.CallActionData", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // These conditions must mirror the ones in encode, or the length prefix written by a
            // parent would not match the bytes. For example, with number "" and false, the size is
            // just unknownFields.size.
            override fun encodedSize(value: CallActionData): Int {
                var size = value.unknownFields.size
                if (value.number != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.number)
                }
                if (value.is_voip_supported) {
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_voip_supported)
                }
                return size
            }

            // Skips fields at their proto3 default, then appends the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: CallActionData) {
                if (value.number != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number)
                }
                if (value.is_voip_supported) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_voip_supported)
                }
                writer.writeBytes(value.unknownFields)
            }

            // Runs in the opposite order to the forward encode (unknown bytes, tag 2, tag 1),
            // because the reverse writer prepends each piece.
            override fun encode(writer: ReverseProtoWriter, value: CallActionData) {
                writer.writeBytes(value.unknownFields)
                if (value.is_voip_supported) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_voip_supported)
                }
                if (value.number != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.number)
                }
            }

            // If a tag is repeated in the input, the last value read wins.
            override fun decode(reader: ProtoReader): CallActionData {
                var number: String = ""
                var is_voip_supported: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> number = ProtoAdapter.STRING.decode(reader)
                    2 -> is_voip_supported = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                
                }
                return CallActionData(
                    number = number,
                    is_voip_supported = is_voip_supported,
                    unknownFields = unknownFields
                )
                
            }

            // Only the unknown bytes are cleared; number and is_voip_supported are kept as they
            // are.
            override fun redact(value: CallActionData): CallActionData = value.copy(
                unknownFields = ByteString.EMPTY
            )
            
        }

        // Parcel support serialises through ADAPTER, so parcelled instances use the same wire
        // bytes as encode.
        @JvmField
        public val CREATOR: Parcelable.Creator<CallActionData> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
