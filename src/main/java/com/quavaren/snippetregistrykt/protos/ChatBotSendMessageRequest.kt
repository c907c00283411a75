/*
 * Models an immutable proto3 request that carries a message text, a chat id, a retry flag and a
 * string map. The companion ADAPTER converts it to and from protobuf bytes, and CREATOR is built
 * from that adapter for Android parceling. Scalar fields follow proto3 rules: an empty string or
 * false is left off the wire on encode, and a field absent on decode comes back as that default.
 * Unknown tags met during decode are kept as raw bytes and written back after the known fields,
 * and copy builds a new message with selected fields replaced.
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

class ChatBotSendMessageRequest (
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val message: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val chat_id: String = "",

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val is_retry: Boolean = false,

    request_params: Map<String, String> = emptyMap(),unknownFields: ByteString = ByteString.EMPTY
): AndroidMessage<ChatBotSendMessageRequest, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3
    )
    /**
     * The constructor's map is stored through immutableCopyOf. That stored copy, not the caller's
     * map, is what equals, hashing and encoding read.
     */
    val request_params: Map<String, String> = immutableCopyOf("request_params", request_params)

    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatBotSendMessageRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        if (chat_id != other.chat_id) return false
        if (is_retry != other.is_retry) return false
        if (request_params != other.request_params) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message; 0 means it has not been computed yet
        var result = super.hashCode
        // Each step folds in one field as result * 37 plus that field's hash, in declaration
        // order, starting from unknownFields. is_retry adds Boolean's standard hash, 1231 for true
        // and 1237 for false. A result of 0 looks uncached and is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + message.hashCode()
            result = result * 37 + chat_id.hashCode()
            result = result * 37 + is_retry.hashCode()
            result = result * 37 + request_params.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The scalars are always listed, even when empty or false, and their strings pass through
        // sanitize first. The map appears only when it is non-empty.
        result += "message=${sanitize(message)}"
        result += "chat_id=${sanitize(chat_id)}"
        result += "is_retry=$is_retry"
        if (request_params.isNotEmpty()) result += "request_params=$request_params"
        return result.joinToString(prefix = "ChatBotSendMessageRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        message: String = this.message,
        chat_id: String = this.chat_id,
        is_retry: Boolean = this.is_retry,
        request_params: Map<String, String> = this.request_params,
        unknownFields: ByteString = this.unknownFields
    ): ChatBotSendMessageRequest = ChatBotSendMessageRequest(message, chat_id, is_retry, request_params, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatBotSendMessageRequest> = object : ProtoAdapter<ChatBotSendMessageRequest>(
            FieldEncoding.LENGTH_DELIMITED, ChatBotSendMessageRequest::class,
            "type.googleapis.com/zomato.ed_snippets.ChatBotSendMessageRequest", Syntax.PROTO_3, null,
            "protos/combined.proto"
        ) {
            private val requestParamsAdapter by lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }
            // Each default-valued scalar adds 0. For example, message "", chat_id "c1", is_retry
            // false and an empty map give 1 tag byte + 1 length byte + 2 bytes = 4, plus the
            // unknown bytes. One map entry "a" to "b" would add 1 tag byte + 1 length byte + 6
            // entry bytes = 8.
            override fun encodedSize(value: ChatBotSendMessageRequest) = value.unknownFields.size +
                    (if (value.message != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.message) else 0) +
                    (if (value.chat_id != "") ProtoAdapter.STRING.encodedSizeWithTag(2, value.chat_id) else 0) +
                    (if (value.is_retry) ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_retry) else 0) +
                    requestParamsAdapter!!.encodedSizeWithTag(6, value.request_params)

            override fun encode(writer: ProtoWriter, value: ChatBotSendMessageRequest) {
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
                if (value.chat_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chat_id)
                // These skip-if-default checks must stay in step with encodedSize. That size
                // becomes the length prefix when this message is nested, so a mismatch would
                // corrupt the surrounding bytes.
                if (value.is_retry != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_retry)
                requestParamsAdapter!!.encodeWithTag(writer, 6, value.request_params)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends, so fields are written in the exact reverse of the
            // forward encode. Both encoders therefore produce tags 1, 2, 3 and 6, followed by the
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: ChatBotSendMessageRequest) {
                writer.writeBytes(value.unknownFields)
                requestParamsAdapter!!.encodeWithTag(writer, 6, value.request_params)
                if (value.is_retry != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_retry)
                if (value.chat_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.chat_id)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
            }

            override fun decode(reader: ProtoReader): ChatBotSendMessageRequest {
                val requestParams = LinkedHashMap<String, String>()
                // The starting values are the proto3 defaults, so a tag missing from the input
                // leaves its field as "" or false.
                var message = ""
                var chatId = ""
                var isRetry = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a scalar tag appears more than once, the later value overwrites the
                        // earlier one.
                        1 -> message = ProtoAdapter.STRING.decode(reader)
                        2 -> chatId = ProtoAdapter.STRING.decode(reader)
                        3 -> isRetry = ProtoAdapter.BOOL.decode(reader)
                        // Map entries accumulate across repeated tag 6 records. For a duplicate
                        // key, the later value replaces the earlier one.
                        6 -> requestParams += requestParamsAdapter!!.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChatBotSendMessageRequest(
                    message = message,
                    chat_id = chatId,
                    is_retry = isRetry,
                    request_params = requestParams,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so message, chat_id, is_retry and request_params
            // are kept and only unknownFields is cleared.
            override fun redact(value: ChatBotSendMessageRequest) = value.copy(
                unknownFields = ByteString.EMPTY)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBotSendMessageRequest> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }

}
