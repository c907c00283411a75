/*
 * Holds a proto3 message with string fields postback_params (tag 1), page_type (tag 3) and page_id
 * (tag 4), plus a string-to-string post_body map (tag 2), and serialises it through ADAPTER. The
 * constructor, copy, equals, hashCode, toString and every adapter method handle all four fields in
 * tag order. Unknown tags read during decode are carried in unknownFields and written back on
 * encode. CREATOR passes Android Parcels through the same ADAPTER bytes.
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

/**
 * Every field has a default of an empty string or an empty map, so a message built with no
 * arguments encodes to no known-field bytes.
 */
class GenericListingRefreshData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "postbackParams",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val postback_params: String = "",
    post_body: Map<String, String> = emptyMap(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "pageType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val page_type: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val page_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericListingRefreshData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Kept outside the constructor so the property holds the immutableCopyOf result and not the
     * caller's map; every other member reads this property.
     */
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
    )
    val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

    /**
     * Passing only page_id, for example, gives a new message that keeps this one's other three
     * fields and its unknownFields.
     */
    fun copy(
        postback_params: String = this.postback_params,
        post_body: Map<String, String> = this.post_body,
        page_type: String = this.page_type,
        page_id: String = this.page_id,
        unknownFields: ByteString = this.unknownFields,
    ): GenericListingRefreshData = GenericListingRefreshData(postback_params, post_body, page_type, page_id,
        unknownFields)

    /**
     * Every field and unknownFields must match. Map equality ignores entry order, so {a=1, b=2}
     * equals {b=2, a=1}.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GenericListingRefreshData) return false
        if (unknownFields != other.unknownFields) return false
        if (postback_params != other.postback_params) return false
        if (post_body != other.post_body) return false
        if (page_type != other.page_type) return false
        if (page_id != other.page_id) return false
        return true
    }

    /**
     * Folds five hashes in order with multiplier 37: for hashes u, p, m, t and i the result is
     * (((u*37 + p)*37 + m)*37 + t)*37 + i, stored in the inherited hashCode field unless it comes
     * out as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + page_type.hashCode()
            result = result * 37 + page_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * post_body is left out when it is empty, while the three strings always appear, each passed
     * through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """postback_params=${sanitize(postback_params)}"""
        if (post_body.isNotEmpty()) result += """post_body=$post_body"""
        result += """page_type=${sanitize(page_type)}"""
        result += """page_id=${sanitize(page_id)}"""
        return result.joinToString(prefix = "GenericListingRefreshData{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GenericListingRefreshData> = object :
            ProtoAdapter<GenericListingRefreshData>(
            FieldEncoding.LENGTH_DELIMITED,
            GenericListingRefreshData::class,
            "type.googleapis.com/zomato.ed_snippets.GenericListingRefreshData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Created lazily once for this adapter and reused for both size and encode, so the
            // entry bytes that are counted match the entry bytes that are written.
            private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                ProtoAdapter.newMapAdapter(STRING, STRING)
            }

            // A string field adds bytes only when it differs from its default; the total must
            // equal what either encode method produces.
            override fun encodedSize(value: GenericListingRefreshData): Int {
                var size = value.unknownFields.size
                if (value.postback_params != "") size += STRING.encodedSizeWithTag(1, value.postback_params)
                size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
                if (value.page_type != "") size += STRING.encodedSizeWithTag(3, value.page_type)
                if (value.page_id != "") size += STRING.encodedSizeWithTag(4, value.page_id)
                return size
            }

            // Fields go out in ascending tag order, and the unknown bytes come last.
            override fun encode(writer: ProtoWriter, value: GenericListingRefreshData) {
                if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
                postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.page_type != "") STRING.encodeWithTag(writer, 3, value.page_type)
                if (value.page_id != "") STRING.encodeWithTag(writer, 4, value.page_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer puts each write in front of the previous ones, so this order runs
            // from unknown fields back to tag 1 and ends with the same layout as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: GenericListingRefreshData) {
                writer.writeBytes(value.unknownFields)
                if (value.page_id != "") STRING.encodeWithTag(writer, 4, value.page_id)
                if (value.page_type != "") STRING.encodeWithTag(writer, 3, value.page_type)
                postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.postback_params != "") STRING.encodeWithTag(writer, 1, value.postback_params)
            }

            // Absent tags leave their defaults. Repeated string tags keep the last value seen, and
            // map records are merged, so a later entry with the same key replaces an earlier one.
            // Any other tag goes into the ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): GenericListingRefreshData {
                var postback_params = ""
                val post_body = mutableMapOf<String, String>()
                var page_type = ""
                var page_id = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> postback_params = STRING.decode(reader)
                        2 -> post_body.putAll(postBodyAdapter.decode(reader))
                        3 -> page_type = STRING.decode(reader)
                        4 -> page_id = STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GenericListingRefreshData(
                    postback_params = postback_params,
                    post_body = post_body,
                    page_type = page_type,
                    page_id = page_id,
                    unknownFields = unknownFields
                )
            }

            // Removes only the preserved unknown bytes; all four known fields are kept as they
            // are.
            override fun redact(value: GenericListingRefreshData): GenericListingRefreshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Writes the message to a Parcel as ADAPTER bytes and reads it back by decoding them.
        @JvmField
        val CREATOR: Parcelable.Creator<GenericListingRefreshData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
