/*
 * Holds a booking response as an immutable protobuf message and converts it to and from the wire
 * format with Wire. The constructor takes a status, three repeated lists, a postback string,
 * several optional sub-messages and a nested PageConfig, and keeps the bytes of unrecognised tags
 * in unknownFields. The companion ADAPTER computes sizes, encodes forwards or in reverse, decodes
 * and redacts, and CREATOR hands that same adapter to Android's Parcelable machinery. equals,
 * hashCode and toString cover every field plus unknownFields, and hashCode stores its result in
 * the base class's hashCode slot after the first call.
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
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Singular fields are marked OMIT_IDENTITY, so a null sub-message or an empty postback_params is
 * left off the wire entirely, and decoding the missing tag gives back the same default. The three
 * list parameters are plain parameters rather than properties so the class body can store them
 * through immutableCopyOf. unknownFields carries any tags the decoder did not recognise, and
 * encode writes them back out after the known fields.
 */
class BookingResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val status: ApiStatus? = null,
    results: List<SnippetResponse> = emptyList(),
    items: List<BookingItem> = emptyList(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val postback_params: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY
    )
    val header_data: HeaderData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY
    )
    val api_common_data: ApiCommonData? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY
    )
    val footer_snippet: FooterSnippet? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.quavaren.snippetregistrykt.protos.BookingResponse${'$'}PageConfig#ADAPTER",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY
    )
    val page_config: PageConfig? = null,
    variables: List<Variable> = emptyList(),
    @field:WireField(
        tag = 10,
        adapter = "com.quavaren.snippetregistrykt.protos.BookingValidationData#ADAPTER",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY
    )
    val validation_data: BookingValidationData? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BookingResponse, Nothing>(ADAPTER, unknownFields) {

    // Tag 2 is repeated: asRepeated writes each SnippetResponse as its own tag-2 entry, so an
    // empty list adds no bytes, and decode appends one element per tag-2 entry it reads.
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.REPEATED
    )
    // The first argument to immutableCopyOf is the field's name; the stored list is the one that
    // equals, hashCode, toString and the adapter all read.
    val results: List<SnippetResponse> = immutableCopyOf("results", results)

    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.BookingItem#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.REPEATED
    )
    // Tag 3 follows the same repeated rule as results: one tag-3 entry per BookingItem, nothing
    // for an empty list.
    val items: List<BookingItem> = immutableCopyOf("items", items)

    @field:WireField(
        tag = 9,
        adapter = "com.quavaren.snippetregistrykt.protos.Variable#ADAPTER",
        schemaIndex = 8,
        label = WireField.Label.REPEATED
    )
    // Tag 9 sits between page_config (tag 8) and validation_data (tag 10) in both encode methods
    // and decode, matching its schemaIndex of 8 and not its position among the properties.
    val variables: List<Variable> = immutableCopyOf("variables", variables)

    // Nested message with one optional field, bg_gradient at tag 1, plus its own unknownFields.
    // BookingResponse reads and writes it through PageConfig.ADAPTER at tag 8.
    class PageConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
            schemaIndex = 0,
            label = WireField.Label.OMIT_IDENTITY
        )
        val bg_gradient: Gradient? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
        // Always throws AssertionError, so there is no builder path; use copy to derive a changed
        // PageConfig.
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // unknownFields is part of equality, so two PageConfigs with the same bg_gradient but
        // different unrecognised bytes compare unequal.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PageConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (bg_gradient != other.bg_gradient) return false
            return true
        }

        // A stored value of 0 means the hash has not been computed yet, so a message whose hash
        // really comes out as 0 is recomputed on every call. The result is unknownFields' hash
        // times 37 plus the gradient's hash, or plus 0 when bg_gradient is null.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (bg_gradient?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // A null bg_gradient leaves the list empty, so the result is just "PageConfig{}";
        // unknownFields never appear in the text.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (bg_gradient != null) result += "bg_gradient=$bg_gradient"
            return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
        }

        // Any argument left out keeps the current value, so copy() with no arguments gives an
        // equal but separate instance.
        fun copy(
            bg_gradient: Gradient? = this.bg_gradient,
            unknownFields: ByteString = this.unknownFields
        ): PageConfig = PageConfig(bg_gradient, unknownFields)

        // ADAPTER encodes PageConfig as a length-delimited proto3 message; CREATOR is built from
        // it, so both must be initialised in this order.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
                FieldEncoding.LENGTH_DELIMITED,
                PageConfig::class,
                "type.googleapis.com/zomato.ed_snippets.BookingResponse.PageConfig",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
                // Must agree byte for byte with what encode writes. A null bg_gradient adds
                // nothing, so a default PageConfig sizes to just the length of its unknownFields.
                override fun encodedSize(`value`: PageConfig): Int {
                    var size = value.unknownFields.size
                    if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(1,
                            value.bg_gradient)
                    return size
                }

                // The forward writer emits the known field first and the unknown bytes last.
                override fun encode(writer: ProtoWriter, `value`: PageConfig) {
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1,
                            value.bg_gradient)
                    writer.writeBytes(value.unknownFields)
                }

                // A ReverseProtoWriter builds its output from the back, so the unknown bytes are
                // written first here to land after tag 1 in the final result, the same layout the
                // forward encode gives.
                override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
                    writer.writeBytes(value.unknownFields)
                    if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 1,
                            value.bg_gradient)
                }

                // forEachTag runs the block once per tag read and returns the bytes of tags sent
                // to readUnknownField. If tag 1 shows up twice, the second decode overwrites the
                // first.
                override fun decode(reader: ProtoReader): PageConfig {
                    var bg_gradient: Gradient? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> bg_gradient = Gradient.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PageConfig(
                        bg_gradient = bg_gradient,
                        unknownFields = unknownFields
                    )
                }

                // Redacts the gradient recursively, leaves null as null, and always drops
                // unknownFields.
                override fun redact(`value`: PageConfig): PageConfig = value.copy(
                    bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            // Parcel support goes through ADAPTER, so an instance is parcelled as its protobuf
            // bytes.
            @JvmField
            val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

            private const val serialVersionUID: Long = 0L
        }
    }

    // As in PageConfig, this always throws; new values must come from copy or the constructor.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Checks unknownFields and then every field in tag order; list fields compare element by
    // element through List.equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BookingResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (results != other.results) return false
        if (items != other.items) return false
        if (postback_params != other.postback_params) return false
        if (header_data != other.header_data) return false
        if (api_common_data != other.api_common_data) return false
        if (footer_snippet != other.footer_snippet) return false
        if (page_config != other.page_config) return false
        if (variables != other.variables) return false
        if (validation_data != other.validation_data) return false
        return true
    }

    // Caches in super.hashCode with 0 meaning not yet computed. Each step multiplies by 37 and
    // adds the next field's hash, using 0 for a null sub-message, and the lists add their
    // List.hashCode even when empty.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + results.hashCode()
            result = result * 37 + items.hashCode()
            result = result * 37 + postback_params.hashCode()
            result = result * 37 + (header_data?.hashCode() ?: 0)
            result = result * 37 + (api_common_data?.hashCode() ?: 0)
            result = result * 37 + (footer_snippet?.hashCode() ?: 0)
            result = result * 37 + (page_config?.hashCode() ?: 0)
            result = result * 37 + variables.hashCode()
            result = result * 37 + (validation_data?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // postback_params is always printed and passed through sanitize first, even when it is empty.
    // Null sub-messages and empty lists are left out, so a default message prints as
    // "BookingResponse{postback_params=}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += "status=$status"
        if (results.isNotEmpty()) result += "results=$results"
        if (items.isNotEmpty()) result += "items=$items"
        result += "postback_params=${sanitize(postback_params)}"
        if (header_data != null) result += "header_data=$header_data"
        if (api_common_data != null) result += "api_common_data=$api_common_data"
        if (footer_snippet != null) result += "footer_snippet=$footer_snippet"
        if (page_config != null) result += "page_config=$page_config"
        if (variables.isNotEmpty()) result += "variables=$variables"
        if (validation_data != null) result += "validation_data=$validation_data"
        return result.joinToString(prefix = "BookingResponse{", separator = ", ", postfix = "}")
    }

    // Lists passed here go back through the constructor, so they are again stored through
    // immutableCopyOf; fields left out keep the current values, including unknownFields.
    fun copy(
        status: ApiStatus? = this.status,
        results: List<SnippetResponse> = this.results,
        items: List<BookingItem> = this.items,
        postback_params: String = this.postback_params,
        header_data: HeaderData? = this.header_data,
        api_common_data: ApiCommonData? = this.api_common_data,
        footer_snippet: FooterSnippet? = this.footer_snippet,
        page_config: PageConfig? = this.page_config,
        variables: List<Variable> = this.variables,
        validation_data: BookingValidationData? = this.validation_data,
        unknownFields: ByteString = this.unknownFields
    ): BookingResponse = BookingResponse(status, results, items, postback_params, header_data,
            api_common_data, footer_snippet, page_config, variables, validation_data, unknownFields)

    companion object {
        // Top-level adapter for a proto3, length-delimited message. Each field's adapter is a
        // singleton on its own type, so this one only chooses tags, order and presence.
        @JvmField
        val ADAPTER: ProtoAdapter<BookingResponse> = object : ProtoAdapter<BookingResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            BookingResponse::class,
            "type.googleapis.com/zomato.ed_snippets.BookingResponse",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Adds each present field's tagged size to the length of the unknown bytes. Example:
            // postback_params "abc" adds 5 bytes, one for the tag-4 key, one for the length 3, and
            // three for the characters.
            override fun encodedSize(`value`: BookingResponse): Int {
                var size = value.unknownFields.size
                if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(1, value.status)
                size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
                size += BookingItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.items)
                // Uses the same empty-string test as both encode methods, so the size and the
                // bytes written agree; an empty string adds 0.
                if (value.postback_params != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.postback_params)
                if (value.header_data != null) size += HeaderData.ADAPTER.encodedSizeWithTag(5,
                        value.header_data)
                if (value.api_common_data != null) size += ApiCommonData.ADAPTER.encodedSizeWithTag(6,
                        value.api_common_data)
                if (value.footer_snippet != null) size += FooterSnippet.ADAPTER.encodedSizeWithTag(7,
                        value.footer_snippet)
                if (value.page_config != null) size += PageConfig.ADAPTER.encodedSizeWithTag(8,
                        value.page_config)
                size += Variable.ADAPTER.asRepeated().encodedSizeWithTag(9, value.variables)
                if (value.validation_data != null) size += BookingValidationData.ADAPTER.encodedSizeWithTag(10,
                        value.validation_data)
                return size
            }

            // Writes fields in ascending tag order, optional ones only when present, with the
            // repeated fields writing nothing when empty, then the unknown bytes last.
            override fun encode(writer: ProtoWriter, `value`: BookingResponse) {
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                BookingItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.postback_params)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 5,
                        value.header_data)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6,
                        value.api_common_data)
                if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 7,
                        value.footer_snippet)
                if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 8,
                        value.page_config)
                Variable.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.variables)
                if (value.validation_data != null) BookingValidationData.ADAPTER.encodeWithTag(writer,
                        10, value.validation_data)
                writer.writeBytes(value.unknownFields)
            }

            // Exact mirror of the forward encode: because the writer fills its output from the
            // back, tags are written from 10 down to 1 after the unknown bytes, so the finished
            // bytes read in ascending tag order.
            override fun encode(writer: ReverseProtoWriter, `value`: BookingResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.validation_data != null) BookingValidationData.ADAPTER.encodeWithTag(writer,
                        10, value.validation_data)
                Variable.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.variables)
                if (value.page_config != null) PageConfig.ADAPTER.encodeWithTag(writer, 8,
                        value.page_config)
                if (value.footer_snippet != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 7,
                        value.footer_snippet)
                if (value.api_common_data != null) ApiCommonData.ADAPTER.encodeWithTag(writer, 6,
                        value.api_common_data)
                if (value.header_data != null) HeaderData.ADAPTER.encodeWithTag(writer, 5,
                        value.header_data)
                if (value.postback_params != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.postback_params)
                BookingItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.items)
                SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
                if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 1, value.status)
            }

            // Singular fields start at the same defaults the constructor uses, so a tag that is
            // absent from the input leaves its proto3 default in place.
            override fun decode(reader: ProtoReader): BookingResponse {
                var status: ApiStatus? = null
                val results = mutableListOf<SnippetResponse>()
                val items = mutableListOf<BookingItem>()
                var postback_params: String = ""
                var header_data: HeaderData? = null
                var api_common_data: ApiCommonData? = null
                var footer_snippet: FooterSnippet? = null
                var page_config: PageConfig? = null
                val variables = mutableListOf<Variable>()
                var validation_data: BookingValidationData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ApiStatus.ADAPTER.decode(reader)
                        // Repeated tags append, so entries keep their input order even when other
                        // tags appear between them.
                        2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
                        3 -> items.add(BookingItem.ADAPTER.decode(reader))
                        // A later tag-4 value replaces an earlier one; the singular message tags 1
                        // and 5 to 10 are also plain reassignments.
                        4 -> postback_params = ProtoAdapter.STRING.decode(reader)
                        5 -> header_data = HeaderData.ADAPTER.decode(reader)
                        6 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
                        7 -> footer_snippet = FooterSnippet.ADAPTER.decode(reader)
                        8 -> page_config = PageConfig.ADAPTER.decode(reader)
                        9 -> variables.add(Variable.ADAPTER.decode(reader))
                        10 -> validation_data = BookingValidationData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists built above are handed to the constructor, which passes them
                // through immutableCopyOf before storing them.
                return BookingResponse(
                    status = status,
                    results = results,
                    items = items,
                    postback_params = postback_params,
                    header_data = header_data,
                    api_common_data = api_common_data,
                    footer_snippet = footer_snippet,
                    page_config = page_config,
                    variables = variables,
                    validation_data = validation_data,
                    unknownFields = unknownFields
                )
            }

            // Redacts every sub-message and every list element through its own adapter and always
            // clears unknownFields. postback_params is not named here, so copy keeps its current
            // value.
            override fun redact(`value`: BookingResponse): BookingResponse = value.copy(
                status = value.status?.let(ApiStatus.ADAPTER::redact),
                results = value.results.redactElements(SnippetResponse.ADAPTER),
                items = value.items.redactElements(BookingItem.ADAPTER),
                header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
                api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
                footer_snippet = value.footer_snippet?.let(FooterSnippet.ADAPTER::redact),
                page_config = value.page_config?.let(PageConfig.ADAPTER::redact),
                variables = value.variables.redactElements(Variable.ADAPTER),
                validation_data = value.validation_data?.let(BookingValidationData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels BookingResponse with the same ADAPTER, so whatever goes into a Parcel matches
        // the protobuf encoding above.
        @JvmField
        val CREATOR: Parcelable.Creator<BookingResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
