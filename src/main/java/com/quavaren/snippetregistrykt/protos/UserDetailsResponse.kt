/*
 * Bundles an optional status, user data and common API data into one proto3 response message,
 * serialised through the companion ADAPTER. That adapter hands each present field to the ADAPTER
 * of the field's own type. Any of the three fields may be null: a null field is not sized, written
 * or printed, and decoding leaves it null when its tag never appears. Unrecognised tags are kept
 * as raw bytes in unknownFields, take part in equals and hashCode, and are appended after the
 * known fields on encode. CREATOR sends the message through Parcels using the same adapter.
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

class UserDetailsResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val status: ApiStatus? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.UserData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val user_data: UserData? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val api_common_data: ApiCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserDetailsResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to get a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are compared first, then each field through its own equals. Two nulls in the
     * same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserDetailsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (user_data != other.user_data) return false
        if (api_common_data != other.api_common_data) return false
        return true
    }

    /**
     * Cached in the superclass field once it is non-zero, so the nested fields' hashes are not
     * recomputed on later calls. A null field adds 0 after the running value is multiplied by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (user_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so an all-null response prints as "UserDetailsResponse{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        if (user_data != null) result += """user_data=$user_data"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        return result.joinToString(prefix = "UserDetailsResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        status: ApiStatus? = this.status,
        user_data: UserData? = this.user_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        unknownFields: ByteString = this.unknownFields,
    ): UserDetailsResponse = UserDetailsResponse(status, user_data, api_common_data, unknownFields)

    companion object {
        @JvmField public val ADAPTER: ProtoAdapter<UserDetailsResponse> = object :
            ProtoAdapter<UserDetailsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserDetailsResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.UserDetailsResponse", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: UserDetailsResponse): Int {
                // Each present field adds its tag, a length prefix and its nested size, as
                // reported by that field's adapter. The total must equal what encode writes,
                // because the adapters of enclosing messages use it.
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1,
                        value.status)
                if (value.user_data != null) size += UserData.ADAPTER.encodedSizeWithTag(2,
                        value.user_data)
                if (value.api_common_data != null) size +=
                        ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UserDetailsResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                if (value.user_data != null) UserData.ADAPTER.encodeWithTag(writer, 2,
                        value.user_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
                        value.api_common_data)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in descending tag order because the reverse writer prepends. The
            // resulting bytes therefore match the forward encode: tag 1, then 2, then 3, then the
            // unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: UserDetailsResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 3,
                        value.api_common_data)
                if (value.user_data != null) UserData.ADAPTER.encodeWithTag(writer, 2,
                        value.user_data)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            override fun decode(reader: ProtoReader): UserDetailsResponse {
                var status: ApiStatus? = null
                var user_data: UserData? = null
                var api_common_data: ApiCommonData? = null
                // Each known tag is decoded by its type's adapter. A repeated tag replaces the
                // earlier value rather than merging with it. Any other tag is saved in the
                // returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> status = ApiStatus.ADAPTER.decode(reader)
                  2 -> user_data = UserData.ADAPTER.decode(reader)
                  3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                return UserDetailsResponse(
                    status = status,
                    user_data = user_data,
                    api_common_data = api_common_data,
                    unknownFields = unknownFields
                )
            }

            // Redaction is applied field by field through each type's own redact, so it reaches
            // into the nested values. Null fields stay null, and the unknown bytes here are
            // dropped.
            override fun redact(`value`: UserDetailsResponse): UserDetailsResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                user_data = value.user_data?.let(UserData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<UserDetailsResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
