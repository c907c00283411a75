/*
 * Holds an immutable proto3 request with two string fields, service_type at tag 1 and asset_type
 * at tag 2, and keeps any unrecognised bytes in unknownFields. The companion ADAPTER does all
 * serialization. Decode starts from empty-string defaults, overwrites them tag by tag and collects
 * everything else as unknown fields. Encode and encodedSize skip any string equal to "", so a
 * default value never reaches the wire. The class's equality, hashing, copying and parceling all
 * work on the same three values.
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

class SetCampaignsRequest(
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
    public val asset_type: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetCampaignsRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError. The HIDDEN deprecation keeps this method out of Kotlin source,
     * where copy is used to change a message.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop " +
            "build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetCampaignsRequest) return false
        // Unknown fields take part in equality, so two requests with the same strings but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (service_type != other.service_type) return false
        if (asset_type != other.asset_type) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in super.hashCode, with 0 meaning not yet computed, so a hash that
        // really is 0 is recomputed on every call. The value is
        // ((unknownFields*37)+service_type)*37+asset_type.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + service_type.hashCode()
            result = result * 37 + asset_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are printed even when empty, so a default request prints as
        // SetCampaignsRequest{service_type=, asset_type=} after sanitize.
        result += """service_type=${sanitize(service_type)}"""
        result += """asset_type=${sanitize(asset_type)}"""
        return result.joinToString(prefix = "SetCampaignsRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(asset_type = "x") changes only that
     * field and keeps the unknown fields.
     */
    public fun copy(
        service_type: String = this.service_type,
        asset_type: String = this.asset_type,
        unknownFields: ByteString = this.unknownFields,
    ): SetCampaignsRequest = SetCampaignsRequest(service_type, asset_type, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SetCampaignsRequest> = object : ProtoAdapter<SetCampaignsRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            SetCampaignsRequest::class, 
            "type.googleapis.com/zomato.ed_snippets.SetCampaignsRequest", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(value: SetCampaignsRequest): Int {
                // Starts from the unknown-field byte count because encode appends those bytes too.
                // For example, service_type "ab" adds one tag byte, one length byte and two data
                // bytes, which is 4.
                var size = value.unknownFields.size
                if (value.service_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.service_type)
                if (value.asset_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                    value.asset_type)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SetCampaignsRequest) {
                // The forward writer emits tag 1, then tag 2, then the raw unknown bytes, and this
                // order matches encodedSize.
                if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_type)
                if (value.asset_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_type)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: SetCampaignsRequest) {
                // The reverse writer builds output from the end backwards, so writing in the
                // opposite order yields the same bytes as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.asset_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.asset_type)
                if (value.service_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.service_type)
            }

            public override fun decode(reader: ProtoReader): SetCampaignsRequest {
                // Absent fields decode as "", which is the same value that encode leaves out, so
                // the message round-trips unchanged.
                var service_type: String = ""
                var asset_type: String = ""
                // forEachTag returns the bytes kept by readUnknownField. If a tag repeats, the
                // later assignment wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> service_type = ProtoAdapter.STRING.decode(reader)
                        2 -> asset_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetCampaignsRequest(
                    service_type = service_type,
                    asset_type = asset_type,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped, and both strings are kept as they are.
            public override fun redact(`value`: SetCampaignsRequest): SetCampaignsRequest =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SetCampaignsRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
