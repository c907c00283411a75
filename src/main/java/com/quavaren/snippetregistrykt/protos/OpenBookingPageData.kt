/*
 * Carries an optional BookingRequest as a one-field proto3 message on tag 1, and converts it to
 * and from wire bytes with the companion ADAPTER. An absent request writes nothing, so an instance
 * with no request and no unknown fields encodes to zero bytes. Any other tag read during decode is
 * kept in unknownFields and written back after the request. Redaction and the Parcelable CREATOR
 * reuse the same ADAPTER.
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

class OpenBookingPageData(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.BookingRequest#ADAPTER",
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val request: BookingRequest? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenBookingPageData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to change the request.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenBookingPageData) return false
        // Retained unknown bytes count toward equality alongside the request.
        if (unknownFields != other.unknownFields) return false
        if (request != other.request) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached with 0 as not yet computed; the value is the unknown-fields hash times 37 plus
        // the request hash, or plus 0 when the request is null.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (request?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null request is left out, so such an instance prints as OpenBookingPageData{}.
        if (request != null) result += """request=$request"""
        return result.joinToString(
            prefix = "OpenBookingPageData{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * The defaults keep current values, so copy(request = r) replaces only the request and keeps
     * the unknown bytes.
     */
    public fun copy(request: BookingRequest? = this.request, unknownFields: ByteString = this.unknownFields):
        OpenBookingPageData = OpenBookingPageData(request, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OpenBookingPageData> = object :
            ProtoAdapter<OpenBookingPageData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenBookingPageData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenBookingPageData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: OpenBookingPageData): Int {
                var size = value.unknownFields.size
                // A request whose body is n bytes, with n below 128, adds 1 key byte, 1 length
                // byte and n, for example 12 bytes when n is 10.
                if (value.request != null) size += BookingRequest.ADAPTER.encodedSizeWithTag(1, value.request)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: OpenBookingPageData) {
                if (value.request != null) BookingRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: OpenBookingPageData) {
                // Runs opposite to the forward encode because the reverse writer fills from the
                // end; both give the request first and the unknown bytes after it.
                writer.writeBytes(value.unknownFields)
                if (value.request != null) BookingRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
            }

            override fun decode(reader: ProtoReader): OpenBookingPageData {
                var request: BookingRequest? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears twice, the later decoded request replaces the earlier
                        // one.
                        1 -> request = BookingRequest.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenBookingPageData(
                    request = request,
                    unknownFields = unknownFields
                )
            }

            // The request is redacted by its own adapter and unknown bytes are cleared.
            override fun redact(`value`: OpenBookingPageData): OpenBookingPageData =
                value.copy(
                request = value.request?.let(BookingRequest.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcelling is routed through ADAPTER, so it uses the same encode and decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenBookingPageData> = AndroidMessage.newCreator(ADAPTER)
    }
}
