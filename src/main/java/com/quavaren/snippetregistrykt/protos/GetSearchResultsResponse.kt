/*
 * Defines an immutable search-results response message and its nested HeaderData, TabBasedConfig
 * and HeaderConfig messages. Each message is paired with a ProtoAdapter that measures, writes,
 * reads and redacts it in protobuf wire format. Decoding walks the input tag by tag, fills local
 * variables, keeps unrecognised tags as unknownFields, and then calls the constructor, which
 * stores read-only copies of the list and map. Encoding runs either forward through ProtoWriter or
 * backward through ReverseProtoWriter, produces the same ascending tag order either way, and
 * writes nothing for fields at their proto3 default. Each message also has value equality, a
 * cached hash, a readable toString, a copy method and a Parcelable CREATOR built on its adapter.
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
 * The top-level response message. Nullable message fields default to null, strings to empty, and
 * the repeated and map fields to empty collections, and these are exactly the values the adapter
 * leaves out when encoding. results and tab_based_configs are plain constructor parameters rather
 * than properties, so the class can store its own read-only copies of them in the properties
 * declared below.
 */
class GetSearchResultsResponse(
    @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val status: ApiStatus? = null,
    results: List<SnippetResponse> = emptyList(),
    @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse${'$'}HeaderData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val header_data: GetSearchResultsResponse.HeaderData? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val tab_id: String = "",
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4)
    val keyword: String = "",
    @field:WireField(tag = 6, adapter = "com.quavaren.snippetregistrykt.protos.TabSnippet#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val tab_snippet: TabSnippet? = null,
    tab_based_configs: Map<String, GetSearchResultsResponse.TabBasedConfig> = emptyMap(),
    @field:WireField(tag = 8, adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val api_common_data: ApiCommonData? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8)
    val postback_params: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetSearchResultsResponse, Nothing>(ADAPTER, unknownFields) {
    // Copied once at construction into a read-only list. Later changes to the list handed in, such
    // as the mutable list that decode fills, therefore do not reach this message.
    @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1)
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    // Read-only copy of the map. On the wire each entry travels as its own tag-7 record that holds
    // a string key and a TabBasedConfig value.
    @field:WireField(tag = 7, keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse${'$'}TabBasedConfig#ADAPTER", schemaIndex = 6)
    val tab_based_configs: Map<String, GetSearchResultsResponse.TabBasedConfig> =
        immutableCopyOf("tab_based_configs", tab_based_configs)

    // Hidden from Kotlin callers. A Java caller that reaches it gets an AssertionError, so field
    // changes must go through copy instead.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks the raw unknownFields bytes before the declared fields. Two messages that differ only
    // in unrecognised tags are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSearchResultsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (results != other.results) return false
        if (header_data != other.header_data) return false
        if (tab_id != other.tab_id) return false
        if (keyword != other.keyword) return false
        if (tab_snippet != other.tab_snippet) return false
        if (tab_based_configs != other.tab_based_configs) return false
        if (api_common_data != other.api_common_data) return false
        if (postback_params != other.postback_params) return false
        return true
    }

    // Computes the hash once and stores it in the inherited hashCode field, which starts at zero.
    // A stored zero is read as not yet computed. The hash starts from the unknownFields hash, then
    // each step multiplies by 37 and adds the next field, with a null field adding 0. Fields are
    // taken in the same order that equals checks them.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + tab_id.hashCode()
            result = result * 37 + keyword.hashCode()
            result = result * 37 + (tab_snippet?.hashCode() ?: 0)
            result = result * 37 + tab_based_configs.hashCode()
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + postback_params.hashCode()
            hashCode = result
        }
        return result
    }

    // Message and collection fields appear only when set or non-empty, so unset parts never show
    // as null or []. The three string fields always appear, each passed through sanitize so that
    // delimiter characters inside the text are escaped.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=$status"""
        if (results.isNotEmpty()) result += """results=$results"""
        if (header_data != null) result += """header_data=$header_data"""
        result += """tab_id=${sanitize(tab_id)}"""
        result += """keyword=${sanitize(keyword)}"""
        if (tab_snippet != null) result += """tab_snippet=$tab_snippet"""
        if (tab_based_configs.isNotEmpty()) result += """tab_based_configs=$tab_based_configs"""
        if (api_common_data != null) result += """api_common_data=$api_common_data"""
        result += """postback_params=${sanitize(postback_params)}"""
        return result.joinToString(prefix = "GetSearchResultsResponse{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to this instance's current value, so copy(keyword = "pizza") keeps
    // all other fields unchanged. The result goes through the constructor again, which makes fresh
    // read-only copies of results and tab_based_configs.
    fun copy(
        status: ApiStatus? = this.status,
        results: List<SnippetResponse> = this.results,
        header_data: GetSearchResultsResponse.HeaderData? = this.header_data,
        tab_id: String = this.tab_id,
        keyword: String = this.keyword,
        tab_snippet: TabSnippet? = this.tab_snippet,
        tab_based_configs: Map<String, GetSearchResultsResponse.TabBasedConfig> = this.tab_based_configs,
        api_common_data: ApiCommonData? = this.api_common_data,
        postback_params: String = this.postback_params,
        unknownFields: ByteString = this.unknownFields
    ): GetSearchResultsResponse = GetSearchResultsResponse(status, results, header_data, tab_id,
        keyword, tab_snippet, tab_based_configs, api_common_data, postback_params, unknownFields)

    // Value type of the tab_based_configs map. It wraps one optional HeaderConfig plus any unknown
    // fields read for it.
    class TabBasedConfig(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.GetSearchResultsResponse${'$'}TabBasedConfig${'$'}HeaderConfig#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val header_config: GetSearchResultsResponse.TabBasedConfig.HeaderConfig? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<GetSearchResultsResponse.TabBasedConfig, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Equal only when both the stored unknownFields bytes and header_config match.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is GetSearchResultsResponse.TabBasedConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (header_config != other.header_config) return false
            return true
        }

        // Cached in the same way as the outer message: the unknownFields hash, then times 37 plus
        // the header_config hash, or plus 0 when header_config is null.
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (header_config?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // When header_config is unset, nothing is added to the list, so the output is
        // TabBasedConfig{} with empty braces.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (header_config != null) result += """header_config=$header_config"""
            return result.joinToString(prefix = "TabBasedConfig{", separator = ", ", postfix = "}")
        }

        // Any argument left out keeps this instance's value, and the result is always a new
        // instance.
        fun copy(header_config: GetSearchResultsResponse.TabBasedConfig.HeaderConfig? = this.header_config,
                 unknownFields: ByteString = this.unknownFields): GetSearchResultsResponse.TabBasedConfig =
                GetSearchResultsResponse.TabBasedConfig(header_config, unknownFields)

        // Holds an optional background gradient and an optional search bar. Both are message
        // fields, so an unset one is simply absent from the encoding and decodes back to null.
        class HeaderConfig(
            @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
            val bg_gradient: Gradient? = null,
            @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
            val search_bar: SearchBar? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<GetSearchResultsResponse.TabBasedConfig.HeaderConfig, Nothing>(ADAPTER, unknownFields) {
            @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
            override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is GetSearchResultsResponse.TabBasedConfig.HeaderConfig) return false
                if (unknownFields != other.unknownFields) return false
                if (bg_gradient != other.bg_gradient) return false
                if (search_bar != other.search_bar) return false
                return true
            }

            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                    result = result * 37 + (search_bar?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            override fun toString(): String {
                val result = mutableListOf<String>()
                if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
                if (search_bar != null) result += """search_bar=$search_bar"""
                return result.joinToString(prefix = "HeaderConfig{", separator = ", ", postfix = "}")
            }

            fun copy(bg_gradient: Gradient? = this.bg_gradient, search_bar: SearchBar? = this.search_bar,
                     unknownFields: ByteString = this.unknownFields): GetSearchResultsResponse.TabBasedConfig.HeaderConfig =
                    GetSearchResultsResponse.TabBasedConfig.HeaderConfig(bg_gradient, search_bar, unknownFields)

            companion object {
                // Shared codec for HeaderConfig; the superclass constructor and CREATOR also use
                // it. It declares LENGTH_DELIMITED because a HeaderConfig nested inside another
                // message is written as a length-prefixed run of bytes.
                @JvmField
                val ADAPTER: ProtoAdapter<GetSearchResultsResponse.TabBasedConfig.HeaderConfig> = object : ProtoAdapter<GetSearchResultsResponse.TabBasedConfig.HeaderConfig>(
                    FieldEncoding.LENGTH_DELIMITED, 
                    GetSearchResultsResponse.TabBasedConfig.HeaderConfig::class, 
                    "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse.TabBasedConfig.HeaderConfig", 
                    PROTO_3, 
                    null, 
                    "protos/combined.proto"
                ) {
                    // Must count exactly the bytes that encode writes, because an enclosing
                    // message writes this size as the length prefix in front of the nested bytes.
                    // The null checks here mirror the ones in both encode methods, and must stay
                    // in step with them.
                    override fun encodedSize(value: GetSearchResultsResponse.TabBasedConfig.HeaderConfig): Int {
                        var size = value.unknownFields.size
                        if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1, value.bg_gradient)
                        if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(2, value.search_bar)
                        return size
                    }

                    // Writes tag 1, then tag 2, and appends the preserved unknown fields last.
                    override fun encode(writer: ProtoWriter, value: GetSearchResultsResponse.TabBasedConfig.HeaderConfig) {
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
                        if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 2, value.search_bar)
                        writer.writeBytes(value.unknownFields)
                    }

                    // ReverseProtoWriter builds its output from the end backwards, so the calls
                    // run in the opposite order. Unknown fields are written first and tag 1 last,
                    // which gives the same byte order as the forward encoder.
                    override fun encode(writer: ReverseProtoWriter, value: GetSearchResultsResponse.TabBasedConfig.HeaderConfig) {
                        writer.writeBytes(value.unknownFields)
                        if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 2, value.search_bar)
                        if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1, value.bg_gradient)
                    }

                    // Both locals start at null, so a tag that is absent from the input leaves its
                    // field unset.
                    override fun decode(reader: ProtoReader): GetSearchResultsResponse.TabBasedConfig.HeaderConfig {
                        var bg_gradient: Gradient? = null
                        var search_bar: SearchBar? = null
                        // forEachTag runs the block once per field read and returns, as a
                        // ByteString, the tags that readUnknownField collected. If tag 1 or tag 2
                        // occurs twice, the later value replaces the earlier one.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                                2 -> search_bar = SearchBar.ADAPTER.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return GetSearchResultsResponse.TabBasedConfig.HeaderConfig(
                            bg_gradient = bg_gradient,
                            search_bar = search_bar,
                            unknownFields = unknownFields
                        )
                    }

                    // Runs each nested message through its own adapter's redact and drops
                    // unknownFields. A null nested field stays null.
                    override fun redact(value: GetSearchResultsResponse.TabBasedConfig.HeaderConfig): GetSearchResultsResponse.TabBasedConfig.HeaderConfig = value.copy(
                        bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                        search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
                }

                // Lets the message pass through an Android Parcel by encoding and decoding it with
                // ADAPTER.
                @JvmField
                val CREATOR: Parcelable.Creator<GetSearchResultsResponse.TabBasedConfig.HeaderConfig> =
                    AndroidMessage.newCreator(ADAPTER)

                // Fixes the Java serialization version number for this class.
                private const val serialVersionUID: Long = 0L
            }
        }

        companion object {
            /**
             * Codec for TabBasedConfig. It also serves as the value adapter inside the outer
             * message's map adapter for tag 7.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<GetSearchResultsResponse.TabBasedConfig> = object : ProtoAdapter<GetSearchResultsResponse.TabBasedConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetSearchResultsResponse.TabBasedConfig::class, 
                "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse.TabBasedConfig", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // With no header_config and no unknown fields the size is 0, so such a value
                // encodes to zero bytes.
                override fun encodedSize(value: GetSearchResultsResponse.TabBasedConfig): Int {
                    var size = value.unknownFields.size
                    if (value.header_config != null) size += GetSearchResultsResponse.TabBasedConfig.HeaderConfig.ADAPTER.encodedSizeWithTag(1, value.header_config)
                    return size
                }

                // Writes tag 1 if present, then the unknown fields.
                override fun encode(writer: ProtoWriter, value: GetSearchResultsResponse.TabBasedConfig) {
                    if (value.header_config != null) GetSearchResultsResponse.TabBasedConfig.HeaderConfig.ADAPTER.encodeWithTag(writer, 1, value.header_config)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse order of the forward encoder, so the output bytes match it.
                override fun encode(writer: ReverseProtoWriter, value: GetSearchResultsResponse.TabBasedConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.header_config != null) GetSearchResultsResponse.TabBasedConfig.HeaderConfig.ADAPTER.encodeWithTag(writer, 1, value.header_config)
                }

                // A repeated tag 1 replaces the earlier HeaderConfig. Any other tag is kept in
                // unknownFields so that it survives re-encoding.
                override fun decode(reader: ProtoReader): GetSearchResultsResponse.TabBasedConfig {
                    var header_config: GetSearchResultsResponse.TabBasedConfig.HeaderConfig? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> header_config = GetSearchResultsResponse.TabBasedConfig.HeaderConfig.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GetSearchResultsResponse.TabBasedConfig(
                        header_config = header_config,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the nested HeaderConfig, if any, and discards unknownFields.
                override fun redact(value: GetSearchResultsResponse.TabBasedConfig): GetSearchResultsResponse.TabBasedConfig = value.copy(
                    header_config = value.header_config?.let(GetSearchResultsResponse.TabBasedConfig.HeaderConfig.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Parcel support for TabBasedConfig, backed by its ADAPTER.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<GetSearchResultsResponse.TabBasedConfig> =
                AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // Header settings: two optional titles, an optional search bar, and a back-button flag that
    // stays false unless the input sets it.
    class HeaderData(
        @field:WireField(tag = 1, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
        val scrolled_state_title: Text? = null,
        @field:WireField(tag = 2, adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
        val initial_state_title: Text? = null,
        @field:WireField(tag = 3, adapter = "com.quavaren.snippetregistrykt.protos.SearchBar#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
        val search_bar: SearchBar? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
        val should_show_back_button: Boolean = false,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<GetSearchResultsResponse.HeaderData, Nothing>(ADAPTER, unknownFields) {
        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Checks unknownFields first, then the four declared fields in tag order.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is GetSearchResultsResponse.HeaderData) return false
            if (unknownFields != other.unknownFields) return false
            if (scrolled_state_title != other.scrolled_state_title) return false
            if (initial_state_title != other.initial_state_title) return false
            if (search_bar != other.search_bar) return false
            if (should_show_back_button != other.should_show_back_button) return false
            return true
        }

        /**
         * The Boolean is hashed last, after the three nullable fields; each null field adds 0
         * before the next multiply by 37.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (scrolled_state_title?.hashCode() ?: 0)
                result = result * 37 + (initial_state_title?.hashCode() ?: 0)
                result = result * 37 + (search_bar?.hashCode() ?: 0)
                result = result * 37 + should_show_back_button.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * Null titles and a null search bar are left out of the output.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (scrolled_state_title != null) result += """scrolled_state_title=$scrolled_state_title"""
            if (initial_state_title != null) result += """initial_state_title=$initial_state_title"""
            if (search_bar != null) result += """search_bar=$search_bar"""
            // The flag is always printed, so a default HeaderData prints
            // HeaderData{should_show_back_button=false}.
            result += """should_show_back_button=$should_show_back_button"""
            return result.joinToString(prefix = "HeaderData{", separator = ", ", postfix = "}")
        }

        /**
         * Omitted arguments keep their current values; the unknown fields carry over unless
         * replaced.
         */
        fun copy(
            scrolled_state_title: Text? = this.scrolled_state_title,
            initial_state_title: Text? = this.initial_state_title,
            search_bar: SearchBar? = this.search_bar,
            should_show_back_button: Boolean = this.should_show_back_button,
            unknownFields: ByteString = this.unknownFields
        ): GetSearchResultsResponse.HeaderData = GetSearchResultsResponse.HeaderData(scrolled_state_title,
            initial_state_title, search_bar, should_show_back_button, unknownFields)

        companion object {
            // Codec for HeaderData. The outer message uses it for tag 3.
            @JvmField
            val ADAPTER: ProtoAdapter<GetSearchResultsResponse.HeaderData> = object : ProtoAdapter<GetSearchResultsResponse.HeaderData>(
                FieldEncoding.LENGTH_DELIMITED, 
                GetSearchResultsResponse.HeaderData::class, 
                "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse.HeaderData", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Sums the tagged sizes of the fields that encode will write. The checks must
                // match both encoders exactly.
                override fun encodedSize(value: GetSearchResultsResponse.HeaderData): Int {
                    var size = value.unknownFields.size
                    if (value.scrolled_state_title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.scrolled_state_title)
                    if (value.initial_state_title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.initial_state_title)
                    if (value.search_bar != null) size += SearchBar.ADAPTER.encodedSizeWithTag(3, value.search_bar)
                    // false is the proto3 default and is left out. A true value at tag 4 costs 2
                    // bytes: one key byte (4 shifted left by 3 with wire type 0, giving 32) and
                    // one value byte.
                    if (value.should_show_back_button != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_show_back_button)
                    return size
                }

                // Writes tags 1 to 4 in ascending order, then the unknown fields.
                override fun encode(writer: ProtoWriter, value: GetSearchResultsResponse.HeaderData) {
                    if (value.scrolled_state_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.scrolled_state_title)
                    if (value.initial_state_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.initial_state_title)
                    if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
                    if (value.should_show_back_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_back_button)
                    writer.writeBytes(value.unknownFields)
                }

                // Reverse writer: unknown fields first, then tag 4 down to tag 1, so the final
                // bytes come out in ascending tag order.
                override fun encode(writer: ReverseProtoWriter, value: GetSearchResultsResponse.HeaderData) {
                    writer.writeBytes(value.unknownFields)
                    if (value.should_show_back_button != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_show_back_button)
                    if (value.search_bar != null) SearchBar.ADAPTER.encodeWithTag(writer, 3, value.search_bar)
                    if (value.initial_state_title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.initial_state_title)
                    if (value.scrolled_state_title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.scrolled_state_title)
                }

                override fun decode(reader: ProtoReader): GetSearchResultsResponse.HeaderData {
                    var scrolled_state_title: Text? = null
                    var initial_state_title: Text? = null
                    var search_bar: SearchBar? = null
                    // Starts at false, so a missing tag 4 decodes as false. This matches the
                    // encoders, which never write false.
                    var should_show_back_button = false
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> scrolled_state_title = Text.ADAPTER.decode(reader)
                            2 -> initial_state_title = Text.ADAPTER.decode(reader)
                            3 -> search_bar = SearchBar.ADAPTER.decode(reader)
                            // A second tag 4 replaces the first value.
                            4 -> should_show_back_button = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GetSearchResultsResponse.HeaderData(
                        scrolled_state_title = scrolled_state_title,
                        initial_state_title = initial_state_title,
                        search_bar = search_bar,
                        should_show_back_button = should_show_back_button,
                        unknownFields = unknownFields
                    )
                }

                // should_show_back_button is not listed, so copy keeps its value. Only the nested
                // messages are redacted, and unknownFields is cleared.
                override fun redact(value: GetSearchResultsResponse.HeaderData): GetSearchResultsResponse.HeaderData = value.copy(
                    scrolled_state_title = value.scrolled_state_title?.let(Text.ADAPTER::redact),
                    initial_state_title = value.initial_state_title?.let(Text.ADAPTER::redact),
                    search_bar = value.search_bar?.let(SearchBar.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support for HeaderData, backed by its ADAPTER.
            @JvmField
            val CREATOR: Parcelable.Creator<GetSearchResultsResponse.HeaderData> =
                AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    companion object {
        /**
         * Codec for the top-level response. The constructor passes it to AndroidMessage, and
         * CREATOR uses it as well.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<GetSearchResultsResponse> = object : ProtoAdapter<GetSearchResultsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetSearchResultsResponse::class, 
            "type.googleapis.com/zomato.ed_snippets.GetSearchResultsResponse", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Map codec for tag 7, built on first use and then reused by encodedSize, both
            // encoders and decode. It treats each entry as a nested record with a string key and a
            // TabBasedConfig value.
            private val tabBasedConfigsAdapter by lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, GetSearchResultsResponse.TabBasedConfig.ADAPTER)
            }

            // Must total exactly what encode writes. For example, a tab_id of abc on its own adds
            // 5 bytes: key byte 34 (tag 4 shifted left by 3, with wire type 2), one length byte
            // holding 3, then the three UTF-8 bytes.
            override fun encodedSize(value: GetSearchResultsResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                // The repeated adapter adds one tagged, length-prefixed record per element and
                // returns 0 for an empty list, so no emptiness check is needed here.
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
                if (value.header_data != null) size += GetSearchResultsResponse.HeaderData.ADAPTER.encodedSizeWithTag(3, value.header_data)
                // Empty strings are the proto3 default and are skipped, which matches the checks
                // in both encoders.
                if (value.tab_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.tab_id)
                if (value.keyword != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.keyword)
                if (value.tab_snippet != null) size += TabSnippet.ADAPTER.encodedSizeWithTag(6, value.tab_snippet)
                // Adds one tag-7 record per map entry, and 0 for an empty map.
                size += tabBasedConfigsAdapter.encodedSizeWithTag(7, value.tab_based_configs)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(8, value.api_common_data)
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.postback_params)
                return size
            }

            // Writes in ascending tag order. results and the map may each emit several records
            // under the same tag, and the unknown fields go last.
            override fun encode(writer: ProtoWriter, value: GetSearchResultsResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.header_data != null) GetSearchResultsResponse.HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
                if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tab_id)
                if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.keyword)
                if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 6, value.tab_snippet)
                // One tag-7 record per entry; an empty map writes nothing.
                tabBasedConfigsAdapter.encodeWithTag(writer, 7, value.tab_based_configs)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 8, value.api_common_data)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postback_params)
                writer.writeBytes(value.unknownFields)
            }

            // Each call lands in front of the bytes already written, so unknown fields go first
            // and status goes last. The result is the same layout as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: GetSearchResultsResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.postback_params)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 8, value.api_common_data)
                tabBasedConfigsAdapter.encodeWithTag(writer, 7, value.tab_based_configs)
                if (value.tab_snippet != null) TabSnippet.ADAPTER.encodeWithTag(writer, 6, value.tab_snippet)
                if (value.keyword != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.keyword)
                if (value.tab_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tab_id)
                if (value.header_data != null) GetSearchResultsResponse.HeaderData.ADAPTER.encodeWithTag(writer, 3, value.header_data)
                // Inside the repeated adapter the elements are written back to front as well, so
                // they come out in list order.
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Each field starts at its default, so any tag that is missing from the input leaves
            // that default in place.
            override fun decode(reader: ProtoReader): GetSearchResultsResponse {
                var status: ApiStatus? = null
                // Mutable collectors that are filled during the loop. The constructor then makes
                // read-only copies of them.
                val results = mutableListOf<SnippetResponse>()
                var header_data: GetSearchResultsResponse.HeaderData? = null
                var tab_id = ""
                var keyword = ""
                var tab_snippet: TabSnippet? = null
                val tab_based_configs = mutableMapOf<String, GetSearchResultsResponse.TabBasedConfig>()
                var api_common_data: ApiCommonData? = null
                var postback_params = ""
                // Reads tags until the message ends. Tags not listed below go through
                // readUnknownField, and the collected bytes become the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        // Each tag-2 record appends one element, so results keep the order they
                        // appear in the input.
                        2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        3 -> header_data = GetSearchResultsResponse.HeaderData.ADAPTER.decode(reader)
                        4 -> tab_id = ProtoAdapter.STRING.decode(reader)
                        5 -> keyword = ProtoAdapter.STRING.decode(reader)
                        6 -> tab_snippet = TabSnippet.ADAPTER.decode(reader)
                        // Each tag-7 record decodes to a one-entry map, and putAll merges it in.
                        // If two records carry the same key, the later value replaces the earlier
                        // one and the map keeps a single entry for that key.
                        7 -> tab_based_configs.putAll(tabBasedConfigsAdapter.decode(reader))
                        8 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        9 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments map each collected value to its constructor parameter.
                return GetSearchResultsResponse(
                    status = status,
                    results = results,
                    header_data = header_data,
                    tab_id = tab_id,
                    keyword = keyword,
                    tab_snippet = tab_snippet,
                    tab_based_configs = tab_based_configs,
                    api_common_data = api_common_data,
                    postback_params = postback_params,
                    unknownFields = unknownFields
                )
            }

            // tab_id, keyword and postback_params are not listed, so they keep their values.
            // redactElements redacts every list item with the SnippetResponse adapter and every
            // map value with the TabBasedConfig adapter, leaving the map keys unchanged. Nested
            // single messages are redacted when present, and unknownFields is cleared.
            override fun redact(value: GetSearchResultsResponse): GetSearchResultsResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                header_data = value.header_data?.let(GetSearchResultsResponse.HeaderData.ADAPTER::redact),
                tab_snippet = value.tab_snippet?.let(TabSnippet.ADAPTER::redact),
                tab_based_configs = value.tab_based_configs.redactElements(
                        GetSearchResultsResponse.TabBasedConfig.ADAPTER),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel support for the response, which writes and reads it through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GetSearchResultsResponse> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixes the Java serialization version number for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
