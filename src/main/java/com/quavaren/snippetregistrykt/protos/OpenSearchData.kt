/*
 * Holds a proto3 message made of a URL string, a string-to-string map and a postback string, and
 * converts it to and from protobuf bytes through the companion ADAPTER, which the Parcelable
 * CREATOR also wraps. Decoding, copy and redact all build instances through the constructor, so
 * each of them passes through the defensive map copy. Tags the decoder does not recognize are kept
 * in unknownFields, written back on encode, and included in equals and hashCode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Strings marked OMIT_IDENTITY are skipped on encode while they equal the empty string, so a
 * decoded message cannot tell an empty value from an absent one.
 */
class OpenSearchData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val url: String = "",
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenSearchData, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    /**
     * The constructor's map is copied here into an immutable map, so later changes to the caller's
     * map do not reach this message; the annotation sits on this property because the constructor
     * parameter is not itself one.
     */
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenSearchData) return false
        // Unknown field bytes count toward equality, so messages with the same url, map and
        // postback string but different unrecognized tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (post_body != other.post_body) return false
        if (postback_params != other.postback_params) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base-class field with 0 meaning not yet computed, so a message
        // whose hash works out to 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + postback_params.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${sanitize(url)}"""
        // The map is printed only when non-empty, while both strings are always printed, even when
        // empty.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "OpenSearchData{", separator = ", ", postfix = "}")
    }

    fun copy(
        url: String = this.url,
        post_body: Map<String, String> = this.post_body,
        postback_params: String = this.postback_params,
        unknownFields: ByteString = this.unknownFields,
    ): OpenSearchData = OpenSearchData(url, post_body, postback_params, unknownFields)

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<OpenSearchData> = object : ProtoAdapter<OpenSearchData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenSearchData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenSearchData",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            private val post_bodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }

            override fun encodedSize(value: OpenSearchData): Int {
                var size = value.unknownFields.size
                // Field 1 with the length-delimited wire type has the one-byte key 10, so a url of
                // "ab" adds one key byte, one length byte and two data bytes, 4 in all.
                if (value.url != "") size += STRING.encodedSizeWithTag(1, value.url)
                size += post_bodyAdapter.encodedSizeWithTag(2, value.post_body)
                if (value.postback_params != "") size += STRING.encodedSizeWithTag(3, value.postback_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: OpenSearchData) {
                if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
                post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: OpenSearchData) {
                // The reverse writer fills its buffer from the end backward, so writing unknown
                // fields first and field 1 last yields the same byte order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") STRING.encodeWithTag(writer, 3, value.postback_params)
                post_bodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.url != "") STRING.encodeWithTag(writer, 1, value.url)
            }

            override fun decode(reader: ProtoReader): OpenSearchData {
                var url: String = ""
                val post_body = mutableMapOf<String, String>()
                var postback_params: String = ""
                // forEachTag runs the block for each field read and returns the bytes of every
                // field handed to readUnknownField, which become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> url = STRING.decode(reader)
                    // Each tag-2 record is merged with putAll, so a key seen again replaces its
                    // earlier value.
                    2 -> post_body.putAll(post_bodyAdapter.decode(reader))
                    3 -> postback_params = STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return OpenSearchData(
                    url = url,
                    post_body = post_body,
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops unknown fields; url, post_body and postback_params are kept as
            // they are.
            override fun redact(value: OpenSearchData): OpenSearchData = value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OpenSearchData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
