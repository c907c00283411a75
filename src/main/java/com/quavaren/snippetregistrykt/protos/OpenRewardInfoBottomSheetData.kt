/*
 * Defines an immutable proto3 message that carries the data for opening a reward info bottom
 * sheet: an optional API call payload, a reward info response, a height factor and a nested
 * TopSnippetConfig. TopSnippetConfig holds a snippet, a width factor and a top offset. Each
 * message has a companion ProtoAdapter that sizes, encodes (forward or reverse), decodes and
 * redacts it. Default values (null, 0.0f, 0) are left off the wire and come back as the same
 * defaults on decode. Tags the adapter does not recognize are kept as unknownFields bytes and
 * written back out, and each message gets a Parcelable CREATOR built from its adapter.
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
 * Each property's WireField tag is its field number on the wire; OMIT_IDENTITY means the adapter
 * skips writing a property while it holds its default. The unknownFields bytes go to
 * AndroidMessage, which exposes them to equals, hashCode, copy and the adapter.
 */
class OpenRewardInfoBottomSheetData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val api_data: ApiCallOnTapActionData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.RewardInfoBottomSheetResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val reward_info_bottom_sheet_data: RewardInfoBottomSheetResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val height_factor: Float = 0.0f,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.OpenRewardInfoBottomSheetData${'$'}TopSnippetConfig#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val top_snippet_config: TopSnippetConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenRewardInfoBottomSheetData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so the only way to derive a changed message is copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is checked before the known fields, so two messages with identical known
     * fields but different preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenRewardInfoBottomSheetData) return false
        if (unknownFields != other.unknownFields) return false
        if (api_data != other.api_data) return false
        if (reward_info_bottom_sheet_data != other.reward_info_bottom_sheet_data) return false
        if (height_factor != other.height_factor) return false
        if (top_snippet_config != other.top_snippet_config) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in the message; 0 means not yet computed
        var result = super.hashCode
        // A message whose combined hash really is 0 takes this branch on every call and recomputes
        // the same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, giving
            // ((((u*37+a)*37+r)*37+h)*37+t); Int overflow wraps, and a null field contributes 0.
            result = result * 37 + (api_data?.hashCode() ?: 0)
            result = result * 37 + (reward_info_bottom_sheet_data?.hashCode() ?: 0)
            result = result * 37 + height_factor.hashCode()
            result = result * 37 + (top_snippet_config?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null message fields are left out, but height_factor is printed even at 0.0, so a default
     * instance prints OpenRewardInfoBottomSheetData{height_factor=0.0}; unknownFields are never
     * shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (api_data != null) result += """api_data=$api_data"""
        if (reward_info_bottom_sheet_data != null) result +=
                """reward_info_bottom_sheet_data=$reward_info_bottom_sheet_data"""
        result += """height_factor=$height_factor"""
        if (top_snippet_config != null) result += """top_snippet_config=$top_snippet_config"""
        return result.joinToString(prefix = "OpenRewardInfoBottomSheetData{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to this instance's value, so copy() with no arguments yields an
     * equal message; the adapter's redact relies on this to replace only selected fields.
     */
    public fun copy(
        api_data: ApiCallOnTapActionData? = this.api_data,
        reward_info_bottom_sheet_data: RewardInfoBottomSheetResponse? = this.reward_info_bottom_sheet_data,
        height_factor: Float = this.height_factor,
        top_snippet_config: TopSnippetConfig? = this.top_snippet_config,
        unknownFields: ByteString = this.unknownFields,
    ): OpenRewardInfoBottomSheetData = OpenRewardInfoBottomSheetData(api_data,
            reward_info_bottom_sheet_data, height_factor, top_snippet_config, unknownFields)

    /**
     * Nested message that places a snippet above the sheet, following the same storage, equality,
     * hashing and adapter pattern as the outer class.
     */
    class TopSnippetConfig(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val top_snippet: SnippetResponse? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
        )
        val width_factor: Float = 0.0f,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
        )
        val top_offset: Int = 0,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<TopSnippetConfig, Nothing>(ADAPTER, unknownFields) {
        // Always throws; derive changed instances with copy instead.
        public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        // Compares unknownFields first, then the three known fields in declaration order.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TopSnippetConfig) return false
            if (unknownFields != other.unknownFields) return false
            if (top_snippet != other.top_snippet) return false
            if (width_factor != other.width_factor) return false
            if (top_offset != other.top_offset) return false
            return true
        }

        override fun hashCode(): Int {
            // Cached in the message; 0 means not yet computed
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (top_snippet?.hashCode() ?: 0)
                result = result * 37 + width_factor.hashCode()
                // top_offset is already an Int, so it is added as is rather than through
                // hashCode().
                result = result * 37 + top_offset
                super.hashCode = result
            }
            return result
        }

        // width_factor and top_offset are printed even at their defaults, while a null top_snippet
        // is omitted.
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (top_snippet != null) result += """top_snippet=$top_snippet"""
            result += """width_factor=$width_factor"""
            result += """top_offset=$top_offset"""
            return result.joinToString(prefix = "TopSnippetConfig{", separator = ", ", postfix = "}")
        }

        // Omitted arguments keep this instance's values; redact uses it to clear unknownFields and
        // replace top_snippet.
        public fun copy(
            top_snippet: SnippetResponse? = this.top_snippet,
            width_factor: Float = this.width_factor,
            top_offset: Int = this.top_offset,
            unknownFields: ByteString = this.unknownFields,
        ): TopSnippetConfig = TopSnippetConfig(top_snippet, width_factor, top_offset, unknownFields)

        public companion object {
            // LENGTH_DELIMITED because the message is embedded in others as a length-prefixed byte
            // run; the proto3 syntax flag is what makes default values count as absent.
            @JvmField
            public val ADAPTER: ProtoAdapter<TopSnippetConfig> = object :
                ProtoAdapter<TopSnippetConfig>(
                FieldEncoding.LENGTH_DELIMITED, 
                TopSnippetConfig::class, 
                "type.googleapis.com/zomato.ed_snippets.OpenRewardInfoBottomSheetData.TopSnippetConfig", 
                Syntax.PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // Must match exactly the bytes encode writes, because a parent uses it to write
                // this message's length prefix. Example: only top_offset = 5 gives 1 key byte plus
                // 1 varint byte, so 2 bytes plus the unknownFields size.
                override fun encodedSize(`value`: TopSnippetConfig): Int {
                    var size = value.unknownFields.size
                    if (value.top_snippet != null) size +=
                            SnippetResponse.ADAPTER.encodedSizeWithTag(1, value.top_snippet)
                    // Float.equals compares bit patterns, so -0.0f is not equal to 0.0f and is
                    // counted and written here; a nonzero width_factor adds 5 bytes (1 key plus 4
                    // fixed32 bytes).
                    if (!value.width_factor.equals(0.0f)) size +=
                            ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.width_factor)
                    if (value.top_offset != 0) size +=
                            ProtoAdapter.INT32.encodedSizeWithTag(3, value.top_offset)
                    return size
                }

                // Writes known fields in ascending tag order, each only when it differs from its
                // default, and then appends the preserved unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: TopSnippetConfig): Unit {
                    if (value.top_snippet != null) {
                        SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.top_snippet)
                    }
                    if (!value.width_factor.equals(0.0f)) {
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.width_factor)
                    }
                    if (value.top_offset != 0) {
                        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.top_offset)
                    }
                    // Writing unknownFields last lets a decoded and re-encoded message keep tags
                    // this adapter does not know.
                    writer.writeBytes(value.unknownFields)
                }

                // The reverse writer fills its buffer from the end, so the steps run in the
                // opposite order (unknown bytes, then tags 3, 2, 1) to produce the same layout as
                // the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: TopSnippetConfig): Unit {
                    writer.writeBytes(value.unknownFields)
                    if (value.top_offset != 0) {
                        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.top_offset)
                    }
                    if (!value.width_factor.equals(0.0f)) {
                        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.width_factor)
                    }
                    if (value.top_snippet != null) {
                        SnippetResponse.ADAPTER.encodeWithTag(writer, 1, value.top_snippet)
                    }
                }

                // Locals start at the proto3 defaults, so a field missing from the input decodes
                // to null, 0.0f or 0.
                override fun decode(reader: ProtoReader): TopSnippetConfig {
                    var topSnippet: SnippetResponse? = null
                    var widthFactor: Float = 0.0f
                    var topOffset: Int = 0
                    // forEachTag visits each field until the message ends and returns the bytes
                    // gathered by readUnknownField; a repeated tag overwrites the earlier value,
                    // and a repeated tag 1 replaces the snippet rather than merging it.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> topSnippet = SnippetResponse.ADAPTER.decode(reader)
                            2 -> widthFactor = ProtoAdapter.FLOAT.decode(reader)
                            3 -> topOffset = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TopSnippetConfig(
                        top_snippet = topSnippet,
                        width_factor = widthFactor,
                        top_offset = topOffset,
                        unknownFields = unknownFields
                    )
                }

                // The nested snippet is redacted through its own adapter and unknown bytes are
                // dropped; the two scalars are kept because none of these fields is marked for
                // redaction.
                override fun redact(`value`: TopSnippetConfig): TopSnippetConfig =
                        value.copy(
                            top_snippet = value.top_snippet?.let(SnippetResponse.ADAPTER::redact),
                            unknownFields = ByteString.EMPTY
                        )
            }

            private const val serialVersionUID: Long = 0L

            // Parcelable creator that rebuilds instances from parcels through ADAPTER.
            @JvmField
            public val CREATOR: Parcelable.Creator<TopSnippetConfig> =
                AndroidMessage.newCreator(ADAPTER)
        }
    }

    public companion object {
        /**
         * Adapter for the outer message; like the nested adapter, it writes nested messages
         * through their own ADAPTER fields.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<OpenRewardInfoBottomSheetData> = object :
            ProtoAdapter<OpenRewardInfoBottomSheetData>(
            FieldEncoding.LENGTH_DELIMITED, 
            OpenRewardInfoBottomSheetData::class, 
            "type.googleapis.com/zomato.ed_snippets.OpenRewardInfoBottomSheetData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            @Suppress("DEPRECATION")
            override fun encodedSize(`value`: OpenRewardInfoBottomSheetData): Int {
                var size = value.unknownFields.size
                if (value.api_data != null) size +=
                        ApiCallOnTapActionData.ADAPTER.encodedSizeWithTag(1, value.api_data)
                if (value.reward_info_bottom_sheet_data != null) size +=
                        RewardInfoBottomSheetResponse.ADAPTER.encodedSizeWithTag(2,
                        value.reward_info_bottom_sheet_data)
                if (!value.height_factor.equals(0.0f)) size +=
                        ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.height_factor)
                // This check is for null, not for default contents, so a TopSnippetConfig with
                // every field at its default still adds 2 bytes: the tag-4 key and a zero length.
                if (value.top_snippet_config != null) size +=
                        TopSnippetConfig.ADAPTER.encodedSizeWithTag(4, value.top_snippet_config)
                return size
            }

            @Suppress("DEPRECATION")
            override fun encode(writer: ProtoWriter, `value`: OpenRewardInfoBottomSheetData): Unit {
                if (value.api_data != null) {
                    ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.api_data)
                }
                if (value.reward_info_bottom_sheet_data != null) {
                    RewardInfoBottomSheetResponse.ADAPTER.encodeWithTag(writer, 2,
                            value.reward_info_bottom_sheet_data)
                }
                if (!value.height_factor.equals(0.0f)) {
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.height_factor)
                }
                if (value.top_snippet_config != null) {
                    TopSnippetConfig.ADAPTER.encodeWithTag(writer, 4, value.top_snippet_config)
                }
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun encode(writer: ReverseProtoWriter,
                    `value`: OpenRewardInfoBottomSheetData): Unit {
                // Reverse order of the forward encode: unknown bytes first, then tags 4, 3, 2, 1,
                // which yields the same byte sequence.
                writer.writeBytes(value.unknownFields)
                if (value.top_snippet_config != null) {
                    TopSnippetConfig.ADAPTER.encodeWithTag(writer, 4, value.top_snippet_config)
                }
                if (!value.height_factor.equals(0.0f)) {
                    ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.height_factor)
                }
                if (value.reward_info_bottom_sheet_data != null) {
                    RewardInfoBottomSheetResponse.ADAPTER.encodeWithTag(writer, 2,
                            value.reward_info_bottom_sheet_data)
                }
                if (value.api_data != null) {
                    ApiCallOnTapActionData.ADAPTER.encodeWithTag(writer, 1, value.api_data)
                }
            }

            // Missing fields keep their null or 0.0f defaults; a repeated tag overwrites the
            // earlier value instead of merging nested messages.
            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): OpenRewardInfoBottomSheetData {
                var apiData: ApiCallOnTapActionData? = null
                var rewardInfoBottomSheetData: RewardInfoBottomSheetResponse? = null
                var heightFactor: Float = 0.0f
                var topSnippetConfig: TopSnippetConfig? = null
                // Tags other than 1 to 4 are collected by readUnknownField into the bytes returned
                // here, which become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> apiData = ApiCallOnTapActionData.ADAPTER.decode(reader)
                        2 ->
                                rewardInfoBottomSheetData =
                                RewardInfoBottomSheetResponse.ADAPTER.decode(reader)
                        3 -> heightFactor = ProtoAdapter.FLOAT.decode(reader)
                        4 -> topSnippetConfig = TopSnippetConfig.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenRewardInfoBottomSheetData(
                    api_data = apiData,
                    reward_info_bottom_sheet_data = rewardInfoBottomSheetData,
                    height_factor = heightFactor,
                    top_snippet_config = topSnippetConfig,
                    unknownFields = unknownFields
                )
            }

            // Each of the three nested messages is redacted through its own adapter, and
            // unknownFields are cleared; height_factor is copied unchanged.
            @Suppress("DEPRECATION")
            override fun redact(`value`: OpenRewardInfoBottomSheetData): OpenRewardInfoBottomSheetData =
                    value.copy(
                        api_data = value.api_data?.let(ApiCallOnTapActionData.ADAPTER::redact),
                        reward_info_bottom_sheet_data =
                        value.reward_info_bottom_sheet_data?.let(RewardInfoBottomSheetResponse.ADAPTER::redact),
                        top_snippet_config =
                        value.top_snippet_config?.let(TopSnippetConfig.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcelable creator backed by ADAPTER, so a parcel holds the same bytes the adapter
         * encodes.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<OpenRewardInfoBottomSheetData> =
                AndroidMessage.newCreator(ADAPTER)
    }
}
