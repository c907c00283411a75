/*
 * Holds an immutable proto3 response with a single optional nested ApiStatus at tag 1, plus any
 * unrecognised bytes in unknownFields. For sizing, writing, reading and redaction, the companion
 * ADAPTER hands the nested value to ApiStatus.ADAPTER and writes nothing when status is null.
 * Equality, hashing and copy cover status together with the unknown fields, and CREATOR reuses
 * ADAPTER for Parcel transport.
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
import okio.ByteString

class SetCampaignsResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetCampaignsResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError, and copy is the Kotlin way to derive a changed response.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop " +
            "build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SetCampaignsResponse) return false
        if (unknownFields != other.unknownFields) return false
        // This comparison uses ApiStatus's own equals, and two null statuses count as equal.
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached with 0 meaning not yet computed. A null status contributes 0, so
        // the hash becomes unknownFields.hashCode()*37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The status is left out of the text when it is null, so an empty response prints as
        // SetCampaignsResponse{}.
        if (status != null) result += """status=$status"""
        return result.joinToString(prefix = "SetCampaignsResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(status: ApiStatus? = this.status, unknownFields: ByteString =
            this.unknownFields): SetCampaignsResponse = SetCampaignsResponse(status, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SetCampaignsResponse> = object : ProtoAdapter<SetCampaignsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            SetCampaignsResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.SetCampaignsResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            public override fun encodedSize(value: SetCampaignsResponse): Int {
                // The count starts from the unknown-field bytes. ApiStatus.ADAPTER sizes the
                // nested message together with its tag and length prefix.
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1,
                    value.status)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SetCampaignsResponse) {
                // Here null marks the field as absent, so a non-null status is still written even
                // when all of its own fields are defaults.
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: SetCampaignsResponse) {
                // In reverse order the unknown bytes come first, which gives the same final layout
                // as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            public override fun decode(reader: ProtoReader): SetCampaignsResponse {
                // The status stays null when tag 1 never appears. A later tag 1 replaces any
                // earlier value.
                var status: ApiStatus? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SetCampaignsResponse(
                    status = status,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested status through ApiStatus.ADAPTER, leaves a null
            // status as null, and drops the unknown fields.
            public override fun redact(`value`: SetCampaignsResponse): SetCampaignsResponse =
                value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SetCampaignsResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
