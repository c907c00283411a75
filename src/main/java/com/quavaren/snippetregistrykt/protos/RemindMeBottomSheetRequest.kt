/*
 * Carries a RequestType enum, a string-to-string post_body map and a postback_params string as an
 * immutable Android-parcelable proto3 Wire message. The companion ADAPTER sizes, writes and reads
 * fields 1 to 3, and CREATOR routes Parcel writes and reads through it. Each field equal to its
 * default is left out of the encoding: REQUEST_TYPE_UNSPECIFIED, an empty map or "". Unknown tags,
 * and enum numbers this build does not know, are kept in unknownFields and written back last, so a
 * decode and re-encode keeps them. Equality and the cached hash compare all three fields plus
 * those unknown bytes.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RemindMeBottomSheetRequest(
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.RequestType#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED,
    post_body: kotlin.collections.Map<String, String> = emptyMap(),
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemindMeBottomSheetRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * post_body is passed through Wire's immutableCopyOf, whose first argument names the field;
     * the property holds what that call returns, not the constructor argument.
     */
    val post_body: kotlin.collections.Map<String, String> = immutableCopyOf("post_body", post_body)
    /**
     * Always throws AssertionError; use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemindMeBottomSheetRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (request_type != other.request_type) return false
        if (post_body != other.post_body) return false
        if (postback_params != other.postback_params) return false
        return true
    }

    /**
     * Computed once and cached in the inherited field, with 0 meaning unset; the fields are folded
     * in declaration order with multiplier 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request_type.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + postback_params.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """request_type=$request_type"""
        // An empty map is left out of the text, while request_type and postback_params are always
        // printed.
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "RemindMeBottomSheetRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        request_type: RequestType = this.request_type,
        post_body: kotlin.collections.Map<String, String> = this.post_body,
        postback_params: String = this.postback_params,
        unknownFields: ByteString = this.unknownFields
    ): RemindMeBottomSheetRequest = RemindMeBottomSheetRequest(request_type, post_body, postback_params,
            unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RemindMeBottomSheetRequest> = object :
                ProtoAdapter<RemindMeBottomSheetRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                RemindMeBottomSheetRequest::class,
                "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetRequest",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
              ) {
            // The map adapter is built lazily on first use. Following protobuf map encoding, it
            // writes each entry as its own tag 2 record whose key is field 1 and whose value is
            // field 2.
            private val post_body: ProtoAdapter<kotlin.collections.Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

            override fun encodedSize(value: RemindMeBottomSheetRequest): Int {
                var size = value.unknownFields.size
                // The default enum value is skipped, just as encode skips it, so the size and the
                // written bytes stay equal.
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) size +=
                        RequestType.ADAPTER.encodedSizeWithTag(1, value.request_type)
                // The map is always passed without a check; an empty map yields no entry records
                // and adds 0 bytes.
                size += post_body.encodedSizeWithTag(2, value.post_body)
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.postback_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RemindMeBottomSheetRequest) {
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer,
                      1, value.request_type)
                post_body.encodeWithTag(writer, 2, value.post_body)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run backwards (unknown, 3, 2, 1) because this writer prepends, so the
            // final bytes come out as 1, 2, 3, then the unknown fields, which matches the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: RemindMeBottomSheetRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.postback_params)
                post_body.encodeWithTag(writer, 2, value.post_body)
                if (value.request_type != RequestType.REQUEST_TYPE_UNSPECIFIED) RequestType.ADAPTER.encodeWithTag(writer,
                      1, value.request_type)
            }

            override fun decode(reader: ProtoReader): RemindMeBottomSheetRequest {
                var request_type: RequestType = RequestType.REQUEST_TYPE_UNSPECIFIED
                val post_body = mutableMapOf<String, String>()
                var postback_params: String = ""
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                  // A number missing from RequestType raises EnumConstantNotFoundException. The
                  // raw number is then saved as a tag 1 varint unknown field, so re-encoding keeps
                  // it, and request_type stays at its earlier value. For example, an unknown 7
                  // decodes as UNSPECIFIED, with 7 held in unknownFields.
                  1 -> try {
                    request_type = RequestType.ADAPTER.decode(reader)
                  } catch (e: EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  // Each map entry arrives as a separate tag 2 record and is merged in; a
                  // duplicate key keeps the last value read.
                  2 -> post_body.putAll(this.post_body.decode(reader))
                  3 -> postback_params = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                return RemindMeBottomSheetRequest(
                    request_type = request_type,
                    post_body = post_body,
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; all three declared fields are kept.
            override fun redact(value: RemindMeBottomSheetRequest): RemindMeBottomSheetRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support reuses ADAPTER, so parcelled bytes are the same protobuf encoding.
        @JvmField
        val CREATOR: Parcelable.Creator<RemindMeBottomSheetRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
