/*
 * Represents a proto3 request message with no declared fields, so all of its content is whatever
 * unrecognised bytes arrive, held in unknownFields. The companion ADAPTER decodes by sending every
 * tag to readUnknownField and encodes by writing those bytes back unchanged. As a result, an
 * instance built with the default encodes to zero bytes.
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
import okio.ByteString

class UserLikedCinemasRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserLikedCinemasRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(unknownFields: ByteString = this.unknownFields): UserLikedCinemasRequest =
            UserLikedCinemasRequest(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserLikedCinemasRequest) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Not cached, unlike messages with fields; the stored bytes are hashed again on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The unknown bytes are never printed, so two instances that differ only in those bytes print
     * alike yet are not equal.
     */
    override fun toString(): String = "UserLikedCinemasRequest{}"

    companion object {
        @JvmField public val ADAPTER: ProtoAdapter<UserLikedCinemasRequest> = object :
            ProtoAdapter<UserLikedCinemasRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserLikedCinemasRequest::class, 
            "type.googleapis.com/zomato.ed_snippets.UserLikedCinemasRequest", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: UserLikedCinemasRequest): Int {
                // The size is exactly the number of stored unknown bytes, since there are no
                // fields to add.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UserLikedCinemasRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: UserLikedCinemasRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UserLikedCinemasRequest {
                // Every tag is treated as unknown, and its bytes are gathered into the returned
                // ByteString.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return UserLikedCinemasRequest(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes leaves nothing, so the result equals a newly built
            // UserLikedCinemasRequest().
            override fun redact(`value`: UserLikedCinemasRequest): UserLikedCinemasRequest =
                    value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<UserLikedCinemasRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
