/*
 * Holds the reply to an OTP generation request as an immutable protobuf message with ten proto3
 * fields, and supplies the adapter that turns it into bytes and back, plus an Android Parcelable
 * creator built on that adapter. Decoding starts every field at its proto3 default and overwrites
 * only the tags found on the wire. Encoding and size calculation both skip any field still at its
 * default, so default values never reach the output. Tags not known here are kept as raw bytes in
 * unknownFields and written back on encode. equals, hashCode and toString read the same ten
 * fields, and hashCode caches its result in the base class.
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
 * Every field is a val set only here, so a changed value means a new instance built through copy.
 * A zero, false or null argument is treated as absent and is left off the wire.
 */
class GenerateOtpResponse constructor(
    status: ApiStatus? = null,
    expiry_time: Long = 0L,
    retry_delay: Int = 0,
    retry_attempts: Int = 0,
    block_for_time: Int = 0,
    api_common_data: ApiCommonData? = null,
    send_otp_whatsapp_enabled: Boolean = false,
    send_otp_sms_disabled: Boolean = false,
    enable_retry_for_email: Boolean = false,
    snippet_container: SnippetResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GenerateOtpResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The tag is the number written on the wire, so changing it stops this class reading bytes
     * encoded with the old number. OMIT_IDENTITY means the field is left out when it holds its
     * identity value, which is null for this message-typed field.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val status: ApiStatus? = status

    /**
     * UINT64 treats the Long as unsigned on the wire, so a negative value round-trips here bit for
     * bit but is written as a ten-byte varint, and an unsigned reader sees a very large number.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val expiry_time: Long = expiry_time

    /**
     * INT32 writes a negative value as a sign-extended ten-byte varint, so -1 costs ten bytes plus
     * the key byte, while any value from 0 to 127 costs one byte.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val retry_delay: Int = retry_delay

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val retry_attempts: Int = retry_attempts

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    val block_for_time: Int = block_for_time

    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY
    )
    val api_common_data: ApiCommonData? = api_common_data

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY
    )
    val send_otp_whatsapp_enabled: Boolean = send_otp_whatsapp_enabled

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY
    )
    val send_otp_sms_disabled: Boolean = send_otp_sms_disabled

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY
    )
    val enable_retry_for_email: Boolean = enable_retry_for_email

    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY
    )
    val snippet_container: SnippetResponse? = snippet_container

    /**
     * Always throws; build a changed instance with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared too, so a decoded message that kept extra tags is unequal to a
     * freshly built one with the same ten fields.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenerateOtpResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (expiry_time != other.expiry_time) return false
        if (retry_delay != other.retry_delay) return false
        if (retry_attempts != other.retry_attempts) return false
        if (block_for_time != other.block_for_time) return false
        if (api_common_data != other.api_common_data) return false
        if (send_otp_whatsapp_enabled != other.send_otp_whatsapp_enabled) return false
        if (send_otp_sms_disabled != other.send_otp_sms_disabled) return false
        if (enable_retry_for_email != other.enable_retry_for_email) return false
        if (snippet_container != other.snippet_container) return false
        return true
    }

    /**
     * A cached value of 0 means the hash has not been computed yet. A message whose hash really is
     * 0 is recomputed on every call. Caching is consistent because no field can change after
     * construction.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            // Long.hashCode folds the high and low 32 bits together with XOR, so the whole 64-bit
            // value affects the hash.
            result = result * 37 + expiry_time.hashCode()
            // An Int is its own hash, so these three fields are added directly.
            result = result * 37 + retry_delay
            result = result * 37 + retry_attempts
            result = result * 37 + block_for_time
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + send_otp_whatsapp_enabled.hashCode()
            result = result * 37 + send_otp_sms_disabled.hashCode()
            result = result * 37 + enable_retry_for_email.hashCode()
            result = result * 37 + (snippet_container?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null message fields are left out, but scalars are always printed, even at their defaults,
     * and unknownFields is never printed. A default instance prints
     * GenerateOtpResponse{expiry_time=0, retry_delay=0, retry_attempts=0, block_for_time=0,
     * send_otp_whatsapp_enabled=false, send_otp_sms_disabled=false, enable_retry_for_email=false}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        result += """expiry_time=$expiry_time"""
        result += """retry_delay=$retry_delay"""
        result += """retry_attempts=$retry_attempts"""
        result += """block_for_time=$block_for_time"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        result += """send_otp_whatsapp_enabled=$send_otp_whatsapp_enabled"""
        result += """send_otp_sms_disabled=$send_otp_sms_disabled"""
        result += """enable_retry_for_email=$enable_retry_for_email"""
        if (snippet_container != null) result += """snippet_container=$snippet_container"""
        return result.joinToString(prefix = "GenerateOtpResponse{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so naming one field changes only that field.
     * Nested messages are passed along as the same references, not copied.
     */
    fun copy(
        status: ApiStatus? = this.status,
        expiry_time: Long = this.expiry_time,
        retry_delay: Int = this.retry_delay,
        retry_attempts: Int = this.retry_attempts,
        block_for_time: Int = this.block_for_time,
        api_common_data: ApiCommonData? = this.api_common_data,
        send_otp_whatsapp_enabled: Boolean = this.send_otp_whatsapp_enabled,
        send_otp_sms_disabled: Boolean = this.send_otp_sms_disabled,
        enable_retry_for_email: Boolean = this.enable_retry_for_email,
        snippet_container: SnippetResponse? = this.snippet_container,
        unknownFields: ByteString = this.unknownFields
    ): GenerateOtpResponse = GenerateOtpResponse(status, expiry_time, retry_delay, retry_attempts, block_for_time, api_common_data, send_otp_whatsapp_enabled, send_otp_sms_disabled, enable_retry_for_email, snippet_container, unknownFields)

    companion object {
        // LENGTH_DELIMITED is how this message is framed when it is nested in another.
        // Syntax.PROTO_3 matches the default-skipping done in encode and encodedSize.
        @JvmField
        val ADAPTER: ProtoAdapter<GenerateOtpResponse> = object : ProtoAdapter<GenerateOtpResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GenerateOtpResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.GenerateOtpResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // This must use exactly the same skip conditions as both encode methods, because the
            // size becomes the length prefix when the message is nested. If the two disagree, the
            // prefix no longer matches the bytes. Example: with only retry_delay = 30, the key
            // byte for tag 3 plus a one-byte varint gives 2.
            override fun encodedSize(value: GenerateOtpResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                if (value.expiry_time != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expiry_time)
                if (value.retry_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.retry_delay)
                if (value.retry_attempts != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.retry_attempts)
                if (value.block_for_time != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.block_for_time)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(6, value.api_common_data)
                // A true Boolean costs two bytes, one for the key and one for the value. A false
                // one adds nothing, because it is skipped.
                if (value.send_otp_whatsapp_enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.send_otp_whatsapp_enabled)
                if (value.send_otp_sms_disabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.send_otp_sms_disabled)
                if (value.enable_retry_for_email) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.enable_retry_for_email)
                if (value.snippet_container != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(10, value.snippet_container)
                return size
            }

            // Fields are written in ascending tag order, and the retained unknown bytes always
            // come last. Re-encoding a decoded message therefore moves unknown tags after the
            // known ones, wherever they first appeared.
            override fun encode(writer: ProtoWriter, value: GenerateOtpResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.expiry_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiry_time)
                if (value.retry_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.retry_delay)
                if (value.retry_attempts != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.retry_attempts)
                if (value.block_for_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.block_for_time)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
                if (value.send_otp_whatsapp_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.send_otp_whatsapp_enabled)
                if (value.send_otp_sms_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_otp_sms_disabled)
                if (value.enable_retry_for_email) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_retry_for_email)
                if (value.snippet_container != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 10, value.snippet_container)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
            // opposite order to the forward encode. This produces the same byte layout, with
            // unknownFields still last. Any field added to one method must be added to the other
            // in mirrored position.
            override fun encode(writer: ReverseProtoWriter, value: GenerateOtpResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.snippet_container != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 10, value.snippet_container)
                if (value.enable_retry_for_email) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.enable_retry_for_email)
                if (value.send_otp_sms_disabled) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.send_otp_sms_disabled)
                if (value.send_otp_whatsapp_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.send_otp_whatsapp_enabled)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6, value.api_common_data)
                if (value.block_for_time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.block_for_time)
                if (value.retry_attempts != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.retry_attempts)
                if (value.retry_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.retry_delay)
                if (value.expiry_time != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiry_time)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Each local starts at the same default the constructor uses. A field missing from the
            // input therefore decodes to the same value as one that was omitted because it was at
            // its default.
            override fun decode(reader: ProtoReader): GenerateOtpResponse {
                var status: ApiStatus? = null
                var expiry_time: Long = 0L
                var retry_delay: Int = 0
                var retry_attempts: Int = 0
                var block_for_time: Int = 0
                var api_common_data: ApiCommonData? = null
                var send_otp_whatsapp_enabled: Boolean = false
                var send_otp_sms_disabled: Boolean = false
                var enable_retry_for_email: Boolean = false
                var snippet_container: SnippetResponse? = null
                // forEachTag reads tags until the message ends and returns whatever
                // readUnknownField collected. If a tag appears more than once, the last occurrence
                // replaces earlier ones, message fields included.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        // A value above Long.MAX_VALUE on the wire comes back as a negative Long.
                        2 -> expiry_time = ProtoAdapter.UINT64.decode(reader)
                        3 -> retry_delay = ProtoAdapter.INT32.decode(reader)
                        4 -> retry_attempts = ProtoAdapter.INT32.decode(reader)
                        5 -> block_for_time = ProtoAdapter.INT32.decode(reader)
                        6 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        7 -> send_otp_whatsapp_enabled = ProtoAdapter.BOOL.decode(reader)
                        8 -> send_otp_sms_disabled = ProtoAdapter.BOOL.decode(reader)
                        9 -> enable_retry_for_email = ProtoAdapter.BOOL.decode(reader)
                        10 -> snippet_container = SnippetResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep each decoded local paired with its field, independent of
                // parameter order.
                return GenerateOtpResponse(
                    status = status,
                    expiry_time = expiry_time,
                    retry_delay = retry_delay,
                    retry_attempts = retry_attempts,
                    block_for_time = block_for_time,
                    api_common_data = api_common_data,
                    send_otp_whatsapp_enabled = send_otp_whatsapp_enabled,
                    send_otp_sms_disabled = send_otp_sms_disabled,
                    enable_retry_for_email = enable_retry_for_email,
                    snippet_container = snippet_container,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are replaced by their own redacted forms and the unknown bytes are
            // dropped. Every scalar field is kept unchanged, because none of them is marked as
            // redacted.
            override fun redact(value: GenerateOtpResponse): GenerateOtpResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                snippet_container = value.snippet_container?.let(SnippetResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Built from ADAPTER, so parceling writes and reads the same protobuf bytes as encode and
        // decode. Android looks up this static field by name when it recreates the object from a
        // Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateOtpResponse> = AndroidMessage.newCreator(ADAPTER)

        // Fixes the Java serialization id, so it does not change when members are added or
        // reordered.
        private const val serialVersionUID: Long = 0L
    }
}
