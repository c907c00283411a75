/*
 * Holds one proto3 string field, postback_params, as an immutable Android-parcelable Wire message.
 * The companion ADAPTER measures, writes and reads its bytes, and CREATOR moves instances through
 * a Parcel using that same adapter. An empty string is the proto3 default, so it is left out of
 * the encoding and comes back as "" on decode. Tags this class does not know are kept in
 * unknownFields and written back after field 1, so they survive a decode and re-encode. Equality
 * and the hash cover both the field and those unknown bytes.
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

class RemindMeBottomSheetRefreshData(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemindMeBottomSheetRefreshData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values must come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemindMeBottomSheetRefreshData) return false
        if (unknownFields != other.unknownFields) return false
        if (postback_params != other.postback_params) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose real hash is 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + postback_params.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The value goes through Wire's sanitize helper before it is joined, and it is printed
        // even when empty.
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "RemindMeBottomSheetRefreshData{", separator = ", ", postfix = "}")
    }

    fun copy(postback_params: String = this.postback_params, unknownFields: ByteString =
            this.unknownFields): RemindMeBottomSheetRefreshData = RemindMeBottomSheetRefreshData(postback_params, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RemindMeBottomSheetRefreshData> = object :
                ProtoAdapter<RemindMeBottomSheetRefreshData>(
                FieldEncoding.LENGTH_DELIMITED,
                RemindMeBottomSheetRefreshData::class,
                "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetRefreshData",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
              ) {
            override fun encodedSize(value: RemindMeBottomSheetRefreshData): Int {
                var size = value.unknownFields.size
                // Must equal the bytes encode writes: the raw unknown bytes plus, only for a
                // non-empty string, tag, length and UTF-8 data; for "ab" that is 1 + 1 + 2 = 4
                // extra bytes.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postback_params)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RemindMeBottomSheetRefreshData) {
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse and
            // the result matches the forward encode: field 1 first, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: RemindMeBottomSheetRefreshData) {
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postback_params)
            }

            override fun decode(reader: ProtoReader): RemindMeBottomSheetRefreshData {
                var postback_params: String = ""
                // forEachTag reads every tag and returns the unknown fields it collected; if tag 1
                // appears twice, the last value wins.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                  1 -> postback_params = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                return RemindMeBottomSheetRefreshData(
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, because postback_params is not marked as
            // redacted.
            override fun redact(value: RemindMeBottomSheetRefreshData): RemindMeBottomSheetRefreshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemindMeBottomSheetRefreshData> = AndroidMessage.newCreator(ADAPTER)
    }
}
