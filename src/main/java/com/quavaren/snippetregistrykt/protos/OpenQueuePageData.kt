/*
 * Holds one immutable proto3 message with two strings, two booleans, an optional nested
 * ClickAction and two string-to-string maps, and converts it to and from protobuf bytes through
 * the Wire ProtoAdapter kept in the companion object. Writing runs encodedSize to size the output,
 * then one of the two encode overloads; reading walks the tags with forEachTag and rebuilds the
 * object through the constructor. Fields at their default (empty string, false, null, empty map)
 * are never written, and decode starts from those same defaults, so they round-trip unchanged.
 * Tags this class does not know are kept as raw bytes in unknownFields and written back out on
 * encode.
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
 * The map parameters are plain constructor parameters, not properties; the class body turns them
 * into the post_body and edp_query_dict properties. The OMIT_IDENTITY label on the scalar and
 * message fields matches the adapter skipping any field that still holds its default value.
 */
class OpenQueuePageData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val queue_url: String = "",
    post_body: Map<String, String> = emptyMap(),

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val should_wait_for_response: Boolean = false,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val queue_id: String = "",

    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val fallback_action: ClickAction? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val should_add_edp_to_back_stack: Boolean = false,
    edp_query_dict: Map<String, String> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenQueuePageData, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1
    )
    /**
     * Everything else in the class reads this property: equals, hashCode, toString and the
     * adapter. A map field has no presence flag, so an empty map is how "not set" looks.
     */
    val post_body: @JvmSuppressWildcards Map<String, String> =
        immutableCopyOf("post_body", post_body)

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6
    )
    /**
     * Tag 7 is handled the same way as post_body but through its own map adapter.
     */
    val edp_query_dict: @JvmSuppressWildcards Map<String, String> =
        immutableCopyOf("edp_query_dict", edp_query_dict)

    /**
     * This always throws, so the only way to get a changed instance is copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenQueuePageData) return false
        // unknownFields is part of equality. Two messages with the same known fields but different
        // preserved unknown bytes are not equal.
        return unknownFields == other.unknownFields
                && queue_url == other.queue_url
                && post_body == other.post_body
                && should_wait_for_response == other.should_wait_for_response
                && queue_id == other.queue_id
                && fallback_action == other.fallback_action
                && should_add_edp_to_back_stack == other.should_add_edp_to_back_stack
                && edp_query_dict == other.edp_query_dict
    }

    override fun hashCode(): Int {
        // The base class caches the hash in super.hashCode, where 0 means "not computed yet". A
        // message whose real hash works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and then adds the next field's hash, in
            // declaration order. A null fallback_action adds 0.
            result = result * 37 + queue_url.hashCode()
            result = result * 37 + post_body.hashCode()
            result = result * 37 + should_wait_for_response.hashCode()
            result = result * 37 + queue_id.hashCode()
            result = result * 37 + (fallback_action?.hashCode() ?: 0)
            result = result * 37 + should_add_edp_to_back_stack.hashCode()
            result = result * 37 + edp_query_dict.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result =
            mutableListOf<String>().apply {
                // Both strings go through Wire's sanitize before printing. The maps are printed
                // with their own toString.
                add("queue_url=${sanitize(queue_url)}")
                // Empty maps and a null fallback_action are left out of the text, but the two
                // booleans are always shown, even when false.
                if (post_body.isNotEmpty()) {
                    add("post_body=$post_body")
                }
                add("should_wait_for_response=$should_wait_for_response")
                add("queue_id=${sanitize(queue_id)}")
                if (fallback_action != null) {
                    add("fallback_action=$fallback_action")
                }
                add("should_add_edp_to_back_stack=$should_add_edp_to_back_stack")
                if (edp_query_dict.isNotEmpty()) {
                    add("edp_query_dict=$edp_query_dict")
                }
            }
        return result.joinToString(
            separator = ", ",
            prefix = "OpenQueuePageData{",
            postfix = "}"
        )
    }

    /**
     * The result is built through the constructor, so the maps go through immutableCopyOf again.
     * unknownFields is carried over unless the caller passes a new value.
     */
    fun copy(
        queue_url: String = this.queue_url,
        post_body: Map<String, String> = this.post_body,
        should_wait_for_response: Boolean = this.should_wait_for_response,
        queue_id: String = this.queue_id,
        fallback_action: ClickAction? = this.fallback_action,
        should_add_edp_to_back_stack: Boolean = this.should_add_edp_to_back_stack,
        edp_query_dict: Map<String, String> = this.edp_query_dict,
        unknownFields: ByteString = this.unknownFields
    ): OpenQueuePageData = OpenQueuePageData(
        queue_url = queue_url,
        post_body = post_body,
        should_wait_for_response = should_wait_for_response,
        queue_id = queue_id,
        fallback_action = fallback_action,
        should_add_edp_to_back_stack = should_add_edp_to_back_stack,
        edp_query_dict = edp_query_dict,
        unknownFields = unknownFields
    )

    companion object {
        // This is the only adapter for the message. encodedSize, both encode overloads, decode and
        // redact are all defined here, and CREATOR is built from it. It uses length-delimited
        // encoding, proto3 syntax, the type URL string and the source proto path.
        @JvmField
        val ADAPTER: ProtoAdapter<OpenQueuePageData> = object : ProtoAdapter<OpenQueuePageData>(
            FieldEncoding.LENGTH_DELIMITED,
            OpenQueuePageData::class,
            "type.googleapis.com/zomato.ed_snippets.OpenQueuePageData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each map adapter is created on first use. Both have string keys and values but are
            // kept as separate instances.
            private val postBodyAdapter: ProtoAdapter<Map<String, String>> by lazy {
                newMapAdapter(STRING, STRING)
            }

            private val edpQueryDictAdapter: ProtoAdapter<Map<String, String>> by lazy {
                newMapAdapter(STRING, STRING)
            }

            // The skip conditions here must match the ones in encode, or the size will not match
            // the bytes written. For example, queue_url "ab" adds 1 tag byte, 1 length byte and 2
            // data bytes, so 4 bytes.
            override fun encodedSize(value: OpenQueuePageData): Int {
                var size = value.unknownFields.size
                if (value.queue_url != "") size += STRING.encodedSizeWithTag(1, value.queue_url)
                // The map adapters are called with no emptiness check. Each map entry becomes its
                // own tag-2 or tag-7 record.
                size += postBodyAdapter.encodedSizeWithTag(2, value.post_body)
                if (value.should_wait_for_response) size += BOOL.encodedSizeWithTag(
                    3,
                    value.should_wait_for_response
                )
                if (value.queue_id != "") size += STRING.encodedSizeWithTag(4, value.queue_id)
                if (value.fallback_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(
                    5,
                    value.fallback_action
                )
                if (value.should_add_edp_to_back_stack) size +=
                        BOOL.encodedSizeWithTag(6, value.should_add_edp_to_back_stack)
                size += edpQueryDictAdapter.encodedSizeWithTag(7, value.edp_query_dict)
                return size
            }

            // Only the nested action is redacted (through its own adapter), and unknown bytes are
            // dropped. The strings, booleans and maps are kept as they are.
            override fun redact(value: OpenQueuePageData): OpenQueuePageData = value.copy(
                fallback_action = value.fallback_action?.let { ClickAction.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )

            // ReverseProtoWriter fills its buffer from the end, so the fields are written here
            // from tag 7 down to 1, with unknownFields first. That way the final bytes come out in
            // the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OpenQueuePageData) {
                writer.writeBytes(value.unknownFields)
                edpQueryDictAdapter.encodeWithTag(writer, 7, value.edp_query_dict)
                if (value.should_add_edp_to_back_stack) BOOL.encodeWithTag(
                    writer,
                    6,
                    value.should_add_edp_to_back_stack
                )
                if (value.fallback_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.fallback_action
                )
                if (value.queue_id != "") STRING.encodeWithTag(writer, 4, value.queue_id)
                if (value.should_wait_for_response) BOOL.encodeWithTag(
                    writer,
                    3,
                    value.should_wait_for_response
                )
                postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.queue_url != "") STRING.encodeWithTag(writer, 1, value.queue_url)
            }

            // The forward writer emits fields in ascending tag order and appends the preserved
            // unknown bytes last.
            override fun encode(writer: ProtoWriter, value: OpenQueuePageData) {
                if (value.queue_url != "") STRING.encodeWithTag(writer, 1, value.queue_url)
                postBodyAdapter.encodeWithTag(writer, 2, value.post_body)
                if (value.should_wait_for_response) BOOL.encodeWithTag(
                    writer,
                    3,
                    value.should_wait_for_response
                )
                if (value.queue_id != "") STRING.encodeWithTag(writer, 4, value.queue_id)
                if (value.fallback_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    5,
                    value.fallback_action
                )
                if (value.should_add_edp_to_back_stack) BOOL.encodeWithTag(
                    writer,
                    6,
                    value.should_add_edp_to_back_stack
                )
                edpQueryDictAdapter.encodeWithTag(writer, 7, value.edp_query_dict)
                writer.writeBytes(value.unknownFields)
            }

            // These starting values are the defaults that encode skips. So a field missing from
            // the input decodes to exactly the value that caused it to be left out.
            override fun decode(reader: ProtoReader): OpenQueuePageData {
                var queue_url: String = ""
                val post_body = mutableMapOf<String, String>()
                var queue_id: String = ""
                var fallback_action: ClickAction? = null
                var should_wait_for_response: Boolean = false
                var should_add_edp_to_back_stack: Boolean = false
                val edp_query_dict = mutableMapOf<String, String>()
                // forEachTag returns the unknown-field bytes gathered by readUnknownField in the
                // else branch.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // For a scalar or message tag that appears more than once, the last value
                        // wins; a later tag-5 record replaces the earlier ClickAction.
                        1 -> queue_url = STRING.decode(reader)
                        // Map entries accumulate through putAll, so each tag-2 record adds one
                        // entry. A repeated key keeps the value that came last.
                        2 -> post_body.putAll(postBodyAdapter.decode(reader))
                        3 -> should_wait_for_response = BOOL.decode(reader)
                        4 -> queue_id = STRING.decode(reader)
                        5 -> fallback_action = ClickAction.ADAPTER.decode(reader)
                        6 -> should_add_edp_to_back_stack = BOOL.decode(reader)
                        7 -> edp_query_dict.putAll(edpQueryDictAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable maps built above are handed to the constructor, which stores them
                // through immutableCopyOf.
                return OpenQueuePageData(
                    queue_url = queue_url,
                    post_body = post_body,
                    should_wait_for_response = should_wait_for_response,
                    queue_id = queue_id,
                    fallback_action = fallback_action,
                    should_add_edp_to_back_stack = should_add_edp_to_back_stack,
                    edp_query_dict = edp_query_dict,
                    unknownFields = unknownFields
                )
            }
        }

        // Android parcelling is routed through ADAPTER, so a Parcel carries the same protobuf
        // bytes that encode writes.
        @JvmField
        val CREATOR: Parcelable.Creator<OpenQueuePageData> = AndroidMessage.newCreator(ADAPTER)

        // The serialization version is fixed at 0.
        private const val serialVersionUID: Long = 0L
    }
}
