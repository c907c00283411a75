/*
 * Holds a proto3 message with an optional nested request and a URL string, and converts it to and
 * from protobuf bytes and Android parcels through the companion ADAPTER. To encode, encodedSize
 * gives the byte count and then a forward or a reverse writer emits the set fields. decode
 * rebuilds an instance from tags in any order. A null request and an empty url are not written.
 * Unrecognised tags are kept in unknownFields and written back out on encode.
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

class OpenGenericFormListingData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsRequest#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val request: GenericFormListingsRequest? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val url: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenGenericFormListingData, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * Fixed version id for the Java serialization that the base message class takes part in.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * One adapter shared by encoding, decoding, redaction and the parcel creator. It takes the
         * embedded-message wire type, the type URL, proto3 syntax, no identity value and the
         * schema source path.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OpenGenericFormListingData> = object :
            ProtoAdapter<OpenGenericFormListingData>(
                FieldEncoding.LENGTH_DELIMITED,
                OpenGenericFormListingData::class,
                "type.googleapis.com/zomato.ed_snippets.OpenGenericFormListingData",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            // Has to match encode byte for byte. For example, with only url = "abc" set, the size
            // is one key byte for tag 2 with length-delimited wire type, one length byte and three
            // content bytes, which is 5. An empty url adds nothing.
            override fun encodedSize(value: OpenGenericFormListingData): Int {
                var size = value.unknownFields.size
                if (value.request != null) size += GenericFormListingsRequest.ADAPTER.encodedSizeWithTag(
                    1,
                    value.request
                )
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                return size
            }

            // Writes the request, then the url, then the retained unknown bytes.
            override fun encode(writer: ProtoWriter, value: OpenGenericFormListingData) {
                if (value.request != null) GenericFormListingsRequest.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.request
                )
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse order because ReverseProtoWriter fills its buffer from the end, so
            // the output byte order matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OpenGenericFormListingData) {
                writer.writeBytes(value.unknownFields)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.request != null) GenericFormListingsRequest.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.request
                )
            }

            // Missing tags leave url empty and request null. A repeated tag overwrites the earlier
            // value, and any other tag is kept as unknown bytes through readUnknownField.
            override fun decode(reader: ProtoReader): OpenGenericFormListingData {
                var request: GenericFormListingsRequest? = null
                var url = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> request = GenericFormListingsRequest.ADAPTER.decode(reader)
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenGenericFormListingData(
                    request = request,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Only the nested request is redacted, by its own adapter. url is kept unchanged, and
            // the unknown bytes are dropped.
            override fun redact(value: OpenGenericFormListingData): OpenGenericFormListingData =
                value.copy(
                    request = value.request?.let { GenericFormListingsRequest.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Parcels carry this adapter's protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenGenericFormListingData> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws, so derive changed instances with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Each parameter defaults to the current value, so copy(url = "x") keeps the request and the
     * unknown bytes.
     */
    fun copy(
        request: GenericFormListingsRequest? = this.request,
        url: String = this.url,
        unknownFields: ByteString = this.unknownFields
    ): OpenGenericFormListingData = OpenGenericFormListingData(
        request = request,
        url = url,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenGenericFormListingData) return false
        // Retained unknown bytes take part in equality as well as the two known fields.
        if (unknownFields != other.unknownFields) return false
        if (request != other.request) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // 0 marks a hash not yet cached, so a computed hash of 0 is worked out again on every
        // call. Otherwise the result is (u*37 + request hash or 0)*37 + url hash.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (request?.hashCode() ?: 0)
            result = result * 37 + url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * request is left out when null, but url is always listed, even when empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (request != null) result += """request=$request"""
        result += """url=${sanitize(url)}"""
        return result.joinToString(
            prefix = "OpenGenericFormListingData{",
            separator = ", ",
            postfix = "}"
        )
    }

}
