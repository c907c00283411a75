/*
 * Defines an immutable protobuf message with a string, a string-to-string map, an enum and a
 * repeated string, plus the Wire adapter that sizes, encodes, decodes and redacts it. Encoding
 * follows proto3 rules: a field holding its default writes no bytes, and empty collections write
 * nothing. Decoding gathers fields into local values and builds a new instance, keeping tags it
 * does not know as unknown-field bytes. The Android Parcelable creator goes through the same
 * adapter, so parceling round-trips the protobuf bytes.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class ZMoneyRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val postback_params: String = "",
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
    post_filters: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ZMoneyRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    /**
     * Read-only snapshot of the constructor map, so later changes to the caller's map do not show
     * through; field name is passed for error reporting.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 3,
    )
    /**
     * Same snapshot rule as post_body; order of elements is kept and is the order written on the
     * wire.
     */
    val post_filters: List<String> = immutableCopyOf("post_filters", post_filters)

    companion object {
        // Single shared adapter; encodedSize, both encode paths and decode must agree on tags 1 to
        // 4 and on which defaults are skipped.
        @JvmField
        val ADAPTER: ProtoAdapter<ZMoneyRequest> = object : ProtoAdapter<ZMoneyRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ZMoneyRequest::class, 
            "type.googleapis.com/zomato.ed_snippets.ZMoneyRequest", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Built on first use; each map entry goes out as its own tag-2 record.
            private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
                lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            // Must match the bytes encode writes, since length prefixes of enclosing messages are
            // taken from it.
            override fun encodedSize(value: ZMoneyRequest): Int {
                var size = value.unknownFields.size
                // Example: postback_params "ab" costs one tag byte, one length byte and two data
                // bytes, so 4 is added; an empty string adds 0.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
                size += postBodyAdapter.value.encodedSizeWithTag(2, value.post_body)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size += RequestType.ADAPTER.encodedSizeWithTag(3, value.request_type)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.post_filters)
                return size
            }

            // Writes fields in tag order, then appends any unknown bytes kept from an earlier
            // decode.
            override fun encode(writer: ProtoWriter, value: ZMoneyRequest) {
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
                postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so steps run backwards to give the
            // same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ZMoneyRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.post_filters)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer, 3, value.request_type)
                postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
            }

            // Starts from proto3 defaults, so a missing tag leaves its default value.
            override fun decode(reader: ProtoReader): ZMoneyRequest {
                var postback_params: String = ""
                val post_body = mutableMapOf<String, String>()
                var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
                val post_filters = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag 1 overwrites, so the last value wins.
                        1 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        // Each entry decodes as a one-entry map; putAll merges them, and a
                        // duplicate key keeps the later value.
                        2 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                        // An enum number with no matching constant is not dropped: it is stored as
                        // an unknown varint under tag 3, so re-encoding keeps it while
                        // request_type stays at its prior value.
                        3 -> try {
                            request_type = RequestType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Each tag-4 record appends one element.
                        4 -> post_filters.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ZMoneyRequest(
                    postback_params = postback_params,
                    post_body = post_body,
                    request_type = request_type,
                    post_filters = post_filters,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknown fields are cleared; every declared field is copied unchanged.
            override fun redact(value: ZMoneyRequest): ZMoneyRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0

        // Parcel creation reuses ADAPTER, so a parceled message carries its protobuf encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<ZMoneyRequest> = AndroidMessage.newCreator(ADAPTER)
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Kotlin callers use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields take part, so two messages with equal declared fields but different preserved
     * bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ZMoneyRequest) return false
        return unknownFields == other.unknownFields &&
        postback_params == other.postback_params &&
        post_body == other.post_body &&
        request_type == other.request_type &&
        post_filters == other.post_filters
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Zero marks an unset cache; a real hash of 0 is simply recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + request_type.hashCode()
            result = result * 37 + post_filters.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty collections are left out of the text, while the string and enum are always shown, even
     * at their defaults.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "postback_params=${sanitize(postback_params)}"
        if (post_body.isNotEmpty()) result += "post_body=${post_body}"
        result += "request_type=$request_type"
        if (post_filters.isNotEmpty()) result += "post_filters=${sanitize(post_filters)}"
        return result.joinToString(prefix = "ZMoneyRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Goes through the constructor, so the new collections are again snapshotted.
     */
    fun copy(
        postback_params: String = this.postback_params,
        post_body: Map<String, String> = this.post_body,
        request_type: RequestType = this.request_type,
        post_filters: List<String> = this.post_filters,
        unknownFields: ByteString = this.unknownFields,
    ): ZMoneyRequest = ZMoneyRequest(postback_params, post_body, request_type, post_filters, unknownFields)
}
