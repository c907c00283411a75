/*
 * Holds an immutable proto3 message whose only field is a string-to-string map under tag 4. The
 * companion ADAPTER converts it to and from protobuf bytes, and CREATOR is built from that
 * adapter, so Android parceling uses the same wire format. Tags the class does not know are kept
 * as raw bytes in unknownFields and written back after the map, so they survive a decode and
 * re-encode.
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
import okio.ByteString

class ChatBotRequest (
    request_params: Map<String, String> = emptyMap(), unknownFields: ByteString = ByteString.EMPTY
): AndroidMessage<ChatBotRequest, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * The constructor's map is stored through immutableCopyOf, so later changes to the map passed
     * in do not show up in the message.
     */
    val request_params: Map<String, String> = immutableCopyOf("request_params", request_params)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatBotRequest) return false
        // Preserved unknown bytes count toward equality, so two messages with equal maps but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (request_params != other.request_params) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message; 0 means it has not been computed yet
        var result = super.hashCode
        // A hash that really comes out as 0 cannot be told apart from "not cached yet", so it is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request_params.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (request_params.isNotEmpty()) result += "request_params=$request_params"
        return result.joinToString(prefix = "ChatBotRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        request_params: Map<String, String> = this.request_params,
        unknownFields: ByteString = this.unknownFields
    ): ChatBotRequest = ChatBotRequest(request_params, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatBotRequest> = object : ProtoAdapter<ChatBotRequest>(
            FieldEncoding.LENGTH_DELIMITED, ChatBotRequest::class,
            "type.googleapis.com/zomato.ed_snippets.ChatBotRequest", Syntax.PROTO_3, null,
            "protos/combined.proto"
        ) {
            private val requestParamsAdapter by lazy {
                // Built on first use. Each map entry is encoded as its own nested record, repeated
                // under tag 4.
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }
            override fun encodedSize(value: ChatBotRequest) = value.unknownFields.size +
                    requestParamsAdapter!!.encodedSizeWithTag(4, value.request_params)

            override fun encode(writer: ProtoWriter, value: ChatBotRequest) {
                requestParamsAdapter!!.encodeWithTag(writer, 4, value.request_params)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ChatBotRequest) {
                // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields
                // first and the map last gives the same byte order as the forward encode above.
                writer.writeBytes(value.unknownFields)
                requestParamsAdapter!!.encodeWithTag(writer, 4, value.request_params)
            }

            override fun decode(reader: ProtoReader): ChatBotRequest {
                val requestParams = LinkedHashMap<String, String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 4 record decodes to one entry, which += merges into the map. A
                        // repeated key keeps its first position in the LinkedHashMap but takes the
                        // later value.
                        4 -> requestParams += requestParamsAdapter!!.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChatBotRequest(
                    request_params = requestParams,
                    unknownFields = unknownFields
                )
            }

            // Only the preserved unknown bytes are dropped; the map is kept as it is.
            override fun redact(value: ChatBotRequest) = value.copy(
                unknownFields = ByteString.EMPTY)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBotRequest> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }

}
