/*
 * Holds a response with one optional ApiStatus, and turns it into protobuf bytes and Android
 * parcels and back. ADAPTER writes status as tag 1 only when it is set. It keeps the bytes of
 * unrecognised tags in unknownFields so they round-trip. Redaction reaches into the status through
 * ApiStatus.ADAPTER, and CREATOR reuses ADAPTER so parcels and byte streams share one format.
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

/**
 * A null status means the field was absent. Every size, encode and toString path below checks for
 * null and writes nothing for it in that case.
 */
class UpdateCinemaLikeStatusResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val status: ApiStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateCinemaLikeStatusResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError; use copy to get a changed response.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateCinemaLikeStatusResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not yet computed. A null status
     * contributes 0, so an unknownFields hash of 5 with no status gives 5 * 37 + 0 = 185.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = buildList {
            // A null status is left out of the output, so an empty response prints as
            // UpdateCinemaLikeStatusResponse{}.
            if (status != null) add("status=$status")
        }
        return result.joinToString(prefix = "UpdateCinemaLikeStatusResponse{", separator = ", ", postfix = "}")
    }

    fun copy(status: ApiStatus? = this.status, unknownFields: ByteString = this.unknownFields):
            UpdateCinemaLikeStatusResponse = UpdateCinemaLikeStatusResponse(status, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UpdateCinemaLikeStatusResponse> = object :
            ProtoAdapter<UpdateCinemaLikeStatusResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                UpdateCinemaLikeStatusResponse::class,
                "type.googleapis.com/zomato.ed_snippets.UpdateCinemaLikeStatusResponse",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            override fun encodedSize(`value`: UpdateCinemaLikeStatusResponse): Int {
                var size = value.unknownFields.size
                // When status is null nothing is added, so a response with no status and no
                // unknown bytes has size 0.
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateCinemaLikeStatusResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the output from the end, so unknownFields is written first
            // here. That puts it after the status field, the same order the forward encode uses.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateCinemaLikeStatusResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): UpdateCinemaLikeStatusResponse {
                var status: ApiStatus? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 arrives more than once, each decode replaces the earlier
                        // status, so the last one wins and the values are not merged.
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateCinemaLikeStatusResponse(status = status, unknownFields = unknownFields)
            }

            // unknownFields is simply cleared, but status goes through ApiStatus.ADAPTER.redact,
            // so whatever that adapter strips is stripped here too. A null status stays null.
            override fun redact(`value`: UpdateCinemaLikeStatusResponse): UpdateCinemaLikeStatusResponse =
                value.copy(
                    status = value.status?.let(ApiStatus.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }

        // Parcels go through ADAPTER, so a parcel holds the same bytes as encode.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateCinemaLikeStatusResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
