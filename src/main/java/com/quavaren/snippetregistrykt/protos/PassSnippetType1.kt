/*
 * Defines a proto3 protobuf message that is also an Android Parcelable. It holds a list of items,
 * and each item carries repeated strings, an optional API-call description (a URL and a
 * string-to-string body map) and optional shared snippet data. Each message type pairs an
 * immutable value class with a companion ProtoAdapter, which sizes, encodes (forward and in
 * reverse), decodes and redacts it. The outer adapter hands each nested field to the nested type's
 * adapter. Decoding keeps unrecognised tags as raw bytes and writes them back after the known
 * fields. The hash is cached in a base-class field after it is first computed, which relies on the
 * fields never changing.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Top-level message whose only field is items at tag 1. Two instances are equal when their items
 * and their preserved unknown bytes both match.
 */
class PassSnippetType1(

    items: List<Item> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY

) : AndroidMessage<PassSnippetType1, Nothing>(ADAPTER, unknownFields) {

    /**
     * The annotation ties the field to wire tag 1 and names the Item adapter by string. REPEATED
     * means each element is written as its own tag-1 record, not as one packed block. The list is
     * stored through immutableCopyOf, and equals, hashCode and both encoders read it from there.
     */
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.PassSnippetType1${'$'}Item#ADAPTER", schemaIndex = 0, label = WireField.Label.REPEATED)
    val items: List<Item> = immutableCopyOf("items", items)

    /**
     * No builder exists, so calling this always throws AssertionError. To derive a changed
     * instance, use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(items = emptyList()) keeps the
     * existing unknownFields bytes.
     */
    fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): PassSnippetType1 {
        return PassSnippetType1(items, unknownFields)
    }

    /**
     * The identity check returns early for the same object. Otherwise both unknownFields and items
     * must match, so two messages with equal items but different preserved unknown bytes are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PassSnippetType1) return false
        if (unknownFields != other.unknownFields) return false
        if (items != other.items) return false
        return true
    }

    /**
     * A cached value of 0 means the hash is not yet computed. With unknown-bytes hash u and items
     * hash i, the result is u*37+i, stored in the base field. If that sum happens to be 0, it is
     * recomputed on every call, with the same result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + items.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty items list is left out, so a message with no items prints as PassSnippetType1{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (items.isNotEmpty()) result += """items=$items"""
        return result.joinToString(prefix = "PassSnippetType1{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This adapter is passed to the base class in the constructor and is the single path for
         * wire encoding, decoding, sizing and redaction of this type. It is also what CREATOR
         * below is built from.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PassSnippetType1> = object : ProtoAdapter<PassSnippetType1>(
            FieldEncoding.LENGTH_DELIMITED,
            PassSnippetType1::class,
            "type.googleapis.com/zomato.ed_snippets.PassSnippetType1",
            PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The size must equal the bytes encode writes, because an enclosing message uses it as
            // this message's length prefix. It is the raw unknown bytes plus every item's tag,
            // length and body.
            override fun encodedSize(value: PassSnippetType1): Int {
                var size = value.unknownFields.size
                size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                return size
            }

            // Known fields are written first, in tag order, and the preserved unknown bytes are
            // appended afterwards.
            override fun encode(writer: ProtoWriter, value: PassSnippetType1) {
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run backwards.
            // Unknown bytes are written first so that they end up last, giving the same byte order
            // as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: PassSnippetType1) {
                writer.writeBytes(value.unknownFields)
                Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
            }

            // forEachTag reads fields until the message ends and returns the bytes of every field
            // passed to readUnknownField. Each tag-1 record appends one item, so items keep their
            // wire order even when unknown tags are interleaved between them.
            override fun decode(reader: ProtoReader): PassSnippetType1 {
                var items = mutableListOf<Item>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> items.add(Item.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PassSnippetType1(
                    items = items,
                    unknownFields = unknownFields
                )
            }

            // Each item is redacted through the Item adapter and the unknown bytes are dropped,
            // because their content cannot be inspected field by field.
            override fun redact(value: PassSnippetType1): PassSnippetType1 = value.copy(
                items = value.items.redactElements(Item.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Built from ADAPTER, so writing to or reading from a Parcel goes through the same
         * protobuf encoding used on the wire.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PassSnippetType1> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Nested message with three fields. pass_data is a repeated string list, and api_data and
     * snippet_common_data are nullable, where null means the field is absent on the wire.
     */
    class Item(

        pass_data: List<String> = emptyList(),

        api_data: ApiData? = null,

        snippet_common_data: SnippetCommonData? = null,

        unknownFields: ByteString = ByteString.EMPTY

    ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {

        /**
         * Each string is written as a separate tag-1 record. An empty list writes nothing at all.
         */
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, label = WireField.Label.REPEATED)
        val pass_data: List<String> = immutableCopyOf("pass_data", pass_data)

        /**
         * OMIT_IDENTITY means a null value is neither encoded nor counted in the size. The
         * encoders check for null before calling ApiData.ADAPTER.
         */
        @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.PassSnippetType1${'$'}Item${'$'}ApiData#ADAPTER", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
        val api_data: ApiData? = api_data

        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
        val snippet_common_data: SnippetCommonData? = snippet_common_data

        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            pass_data: List<String> = this.pass_data,
            api_data: ApiData? = this.api_data,
            snippet_common_data: SnippetCommonData? = this.snippet_common_data,
            unknownFields: ByteString = this.unknownFields
        ): Item {
            // Unnamed arguments keep the current values, so copy(api_data = null) removes only the
            // API description.
            return Item(pass_data, api_data, snippet_common_data, unknownFields)
        }

        /**
         * All three fields and the unknown bytes must match. Nested messages are compared through
         * their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Item) return false
            if (unknownFields != other.unknownFields) return false
            if (pass_data != other.pass_data) return false
            if (api_data != other.api_data) return false
            if (snippet_common_data != other.snippet_common_data) return false
            return true
        }

        /**
         * Null nested fields contribute 0. With unknown hash u, list hash p and both nested fields
         * null, the result is ((u*37+p)*37+0)*37+0.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + pass_data.hashCode()
                result = result * 37 + (api_data?.hashCode() ?: 0)
                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * The strings pass through sanitize before printing. Empty or null fields are omitted, so
         * an item with only pass_data prints as Item{pass_data=...}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (pass_data.isNotEmpty()) result += """pass_data=${sanitize(pass_data)}"""
            if (api_data != null) result += """api_data=$api_data"""
            if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
            return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                FieldEncoding.LENGTH_DELIMITED,
                Item::class,
                "type.googleapis.com/zomato.ed_snippets.PassSnippetType1.Item",
                PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Each null check mirrors one in encode, so the computed size always matches the
                // bytes written.
                override fun encodedSize(value: Item): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.pass_data)
                    if (value.api_data != null) size += ApiData.ADAPTER.encodedSizeWithTag(2, value.api_data)
                    if (value.snippet_common_data != null) size +=
                        SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
                    return size
                }

                // Fields are written in tag order 1, 2, 3, followed by the unknown bytes.
                override fun encode(writer: ProtoWriter, value: Item) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.pass_data)
                    if (value.api_data != null) ApiData.ADAPTER.encodeWithTag(writer, 2, value.api_data)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.snippet_common_data
                    )
                    writer.writeBytes(value.unknownFields)
                }

                // The order is reversed relative to the forward encoder, because the reverse
                // writer prepends each field, so the final bytes come out identical.
                override fun encode(writer: ReverseProtoWriter, value: Item) {
                    writer.writeBytes(value.unknownFields)
                    if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(
                        writer,
                        3,
                        value.snippet_common_data
                    )
                    if (value.api_data != null) ApiData.ADAPTER.encodeWithTag(writer, 2, value.api_data)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.pass_data)
                }

                // A second tag-2 or tag-3 record replaces the value decoded earlier rather than
                // merging into it. Strings under tag 1 all accumulate in order.
                override fun decode(reader: ProtoReader): Item {
                    var pass_data = mutableListOf<String>()
                    var api_data: ApiData? = null
                    var snippet_common_data: SnippetCommonData? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> pass_data.add(ProtoAdapter.STRING.decode(reader))
                            2 -> api_data = ApiData.ADAPTER.decode(reader)
                            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Item(
                        pass_data = pass_data,
                        api_data = api_data,
                        snippet_common_data = snippet_common_data,
                        unknownFields = unknownFields
                    )
                }

                // pass_data is kept unchanged, while each present nested message is redacted by
                // its own adapter. Null fields stay null, and the unknown bytes are cleared.
                override fun redact(value: Item): Item = value.copy(
                    api_data = value.api_data?.let(ApiData.ADAPTER::redact),
                    snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }

        /**
         * Describes one API call: a URL string and a string map sent as the body. Both default to
         * empty.
         */
        class ApiData(

            url: String = "",
            post_body: Map<String, String> = emptyMap(),
            unknownFields: ByteString = ByteString.EMPTY

        ) : AndroidMessage<ApiData, Nothing>(ADAPTER, unknownFields) {

            /**
             * Under proto3 identity rules, an empty url is not written, so decoding a message
             * without tag 1 yields "" again.
             */
            @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
            val url: String = url

            /**
             * This is a map field. Each key-value pair is encoded as its own tag-2 entry, whose
             * key and value both use the STRING adapter.
             */
            @field:WireField(
                tag = 2,
                keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 1,
            )
            val post_body: Map<String, String> = immutableCopyOf("post_body", post_body)

            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            fun copy(
                url: String = this.url,
                post_body: Map<String, String> = this.post_body,
                unknownFields: ByteString = this.unknownFields
            ): ApiData {
                return ApiData(url, post_body, unknownFields)
            }

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is ApiData) return false
                if (unknownFields != other.unknownFields) return false
                if (url != other.url) return false
                if (post_body != other.post_body) return false
                return true
            }

            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + url.hashCode()
                    result = result * 37 + post_body.hashCode()
                    super.hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                result += """url=${sanitize(url)}"""
                if (post_body.isNotEmpty()) result += """post_body=$post_body"""
                return result.joinToString(prefix = "ApiData{", separator = ", ", postfix = "}")
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<ApiData> = object : ProtoAdapter<ApiData>(
                    FieldEncoding.LENGTH_DELIMITED,
                    ApiData::class,
                    "type.googleapis.com/zomato.ed_snippets.PassSnippetType1.Item.ApiData",
                    PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                    // Map adapter for post_body, built on first use
                    private val postBodyAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
                        // The adapter translates between the Kotlin map and repeated tag-2 entry
                        // records. Each encoded entry holds a string key and a string value.
                        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
                    }

                    // url is counted only when non-empty, matching encode. The map adapter adds
                    // one tagged, length-prefixed entry per pair, and an empty map adds nothing.
                    override fun encodedSize(value: ApiData): Int {
                        var size = value.unknownFields.size
                        if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                        size += postBodyAdapter.value.encodedSizeWithTag(2, value.post_body)
                        return size
                    }

                    // Writes the url when present, then every map entry, then the unknown bytes.
                    override fun encode(writer: ProtoWriter, value: ApiData) {
                        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                        postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
                        writer.writeBytes(value.unknownFields)
                    }

                    // The steps run in reverse order so the prepended output matches the forward
                    // encoder byte for byte.
                    override fun encode(writer: ReverseProtoWriter, value: ApiData) {
                        writer.writeBytes(value.unknownFields)
                        postBodyAdapter.value.encodeWithTag(writer, 2, value.post_body)
                        if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                    }

                    // Each tag-2 record decodes to a small map that is merged with putAll, so a
                    // later entry with the same key wins. For example, entries a→1 then a→2 leave
                    // a→2. A missing tag 1 leaves url as "".
                    override fun decode(reader: ProtoReader): ApiData {
                        var url = ""
                        var post_body = mutableMapOf<String, String>()
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> url = ProtoAdapter.STRING.decode(reader)
                                2 -> post_body.putAll(postBodyAdapter.value.decode(reader))
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return ApiData(
                            url = url, post_body = post_body, unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are cleared. The url and every post_body entry are
                    // returned unchanged.
                    override fun redact(value: ApiData): ApiData = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                @JvmField
                val CREATOR: Parcelable.Creator<ApiData> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
            }
        }
    }
}
