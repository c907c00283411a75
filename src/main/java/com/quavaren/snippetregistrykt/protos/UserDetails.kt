/*
 * Holds two 64-bit identifiers as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the companion ADAPTER, which is also handed to the superclass
 * constructor. Encoding skips any identifier equal to zero, so after a round trip a zero value and
 * an absent field look the same. Tags the adapter does not recognise are kept as raw bytes in
 * unknownFields and written back after the known fields, so equals, hashCode and copy carry them
 * along. CREATOR sends the message through Android Parcels by way of the same adapter.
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

class UserDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val ed_user_id: Long = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val z_user_id: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UserDetails, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so changed instances have to be made with copy or the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields are part of equality: two messages with the same identifiers but different
     * unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (ed_user_id != other.ed_user_id) return false
        if (z_user_id != other.z_user_id) return false
        return true
    }

    /**
     * The hash is computed once and cached in the superclass field, with zero meaning "not
     * computed yet". A message whose real hash is zero is therefore recomputed on every call, with
     * the same result. Each field is folded in by multiplying the running value by 37 and then
     * adding the field's hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ed_user_id.hashCode()
            result = result * 37 + z_user_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both identifiers are printed even when they are zero, while unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ed_user_id=$ed_user_id"""
        result += """z_user_id=$z_user_id"""
        return result.joinToString(prefix = "UserDetails{", separator = ", ", postfix = "}")
    }

    fun copy(
        ed_user_id: Long = this.ed_user_id,
        z_user_id: Long = this.z_user_id,
        unknownFields: ByteString = this.unknownFields,
    ): UserDetails = UserDetails(ed_user_id, z_user_id, unknownFields)

    companion object {
        @JvmField public val ADAPTER: ProtoAdapter<UserDetails> = object : ProtoAdapter<UserDetails>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserDetails::class, 
            "type.googleapis.com/zomato.ed_snippets.UserDetails", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: UserDetails): Int {
                // Must match exactly what encode writes: the unknown bytes plus a tag and a varint
                // for each non-zero identifier. Example: ed_user_id = 5 alone costs one tag byte
                // plus one value byte, so the size is 2 plus the unknown bytes. A negative int64
                // takes ten value bytes.
                var size = value.unknownFields.size
                if (value.ed_user_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.ed_user_id)
                if (value.z_user_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.z_user_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UserDetails) {
                if (value.ed_user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ed_user_id)
                if (value.z_user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.z_user_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in the opposite order
            // to the forward encode. Unknown bytes are written first here so that they come out
            // last, which gives the same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: UserDetails) {
                writer.writeBytes(value.unknownFields)
                if (value.z_user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.z_user_id)
                if (value.ed_user_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ed_user_id)
            }

            override fun decode(reader: ProtoReader): UserDetails {
                var ed_user_id: Long = 0
                var z_user_id: Long = 0
                // forEachTag loops until the message ends and returns the bytes that
                // readUnknownField gathered. If a tag appears twice, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> ed_user_id = ProtoAdapter.INT64.decode(reader)
                  2 -> z_user_id = ProtoAdapter.INT64.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
                }
                return UserDetails(
                    ed_user_id = ed_user_id,
                    z_user_id = z_user_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes; both identifiers stay as they are.
            override fun redact(`value`: UserDetails): UserDetails = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        @JvmField
        public val CREATOR: Parcelable.Creator<UserDetails> = AndroidMessage.newCreator(ADAPTER)
    }
}
