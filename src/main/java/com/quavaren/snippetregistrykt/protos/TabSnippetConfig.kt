/*
 * Defines a proto3 message for a tab snippet's settings and a nested indicator-styling message.
 * Each is paired with a ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding skips
 * any field left at its default, so decoding a missing field gives back that same default. Bytes
 * under tags this code does not recognise are kept in unknownFields and written back out
 * unchanged. Both classes are immutable, and changed instances come from copy. Each class's
 * CREATOR is built from its ADAPTER so instances can travel as Android Parcelables.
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

/**
 * The defaults (null, empty string, false) also mean "unset": the adapter never writes them, and
 * after decoding they cannot be told apart from absent fields. unknownFields carries raw bytes for
 * any tag other than 1 to 4.
 */
class TabSnippetConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetConfig${'$'}IndicatorStyling#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val indicator_styling: IndicatorStyling? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val tab_type: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val show_bottom_separator: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val should_use_tab_vh1: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippetConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * A non-null IndicatorStyling with a null color and no unknown fields encodes to zero bytes.
     * As a field of TabSnippetConfig it is still written as tag 1 with length 0, so it decodes
     * back as non-null, unlike a null indicator_styling.
     */
    class IndicatorStyling(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
        )
        val color: Color? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<IndicatorStyling, Nothing>(ADAPTER, unknownFields) {
        /**
         * Always throws, so modified instances must be made with copy instead.
         */
        override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(color: Color? = this.color, unknownFields: ByteString = this.unknownFields):
            IndicatorStyling = IndicatorStyling(color, unknownFields)

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is IndicatorStyling) return false
            // Unknown fields take part in equality, so two instances with the same color but
            // different unrecognised bytes are not equal.
            if (unknownFields != other.unknownFields) return false
            if (color != other.color) return false
            return true
        }

        override fun hashCode(): Int {
            // super.hashCode caches the result on the instance, and 0 means not yet computed. A
            // hash that itself comes out as 0 is recomputed on every call, which gives the same
            // answer because the fields never change.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                // Fields are combined in declaration order with multiplier 37, and a null color
                // contributes 0.
                result = result * 37 + (color?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Color is left out when null, so an empty instance prints as IndicatorStyling{}.
            if (color != null) result += """color=$color"""
            return result.joinToString(prefix = "IndicatorStyling{", separator = ", ", postfix = "}")
        }

        companion object {
            private const val serialVersionUID: Long = 0L

            /**
             * Declared before CREATOR because companion properties initialise in order, and
             * CREATOR is built from this adapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<IndicatorStyling> = object :
                ProtoAdapter<IndicatorStyling>(
                    FieldEncoding.LENGTH_DELIMITED,
                    IndicatorStyling::class,
                    "type.googleapis.com/zomato.ed_snippets.TabSnippetConfig.IndicatorStyling",
                    Syntax.PROTO_3,
                    null,
                    "protos/combined.proto"
                ) {
                override fun encodedSize(`value`: IndicatorStyling): Int {
                    // Starts from the unknown bytes, which encode re-emits unchanged, and adds the
                    // tagged, length-prefixed size of color only when it is present.
                    var size = value.unknownFields.size
                    if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(1, value.color)
                    return size
                }

                override fun encode(writer: ProtoWriter, `value`: IndicatorStyling) {
                    if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
                    // In forward order, unknown bytes follow the known fields.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to
                // the forward encode to give the same byte layout.
                override fun encode(writer: ReverseProtoWriter, `value`: IndicatorStyling) {
                    writer.writeBytes(value.unknownFields)
                    if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 1, value.color)
                }

                override fun decode(reader: ProtoReader): IndicatorStyling {
                    var color: Color? = null
                    // forEachTag reads to the end of this message and gathers the bytes of every
                    // tag passed to readUnknownField into the returned ByteString. If tag 1
                    // repeats, the last color read replaces the earlier ones.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> color = Color.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return IndicatorStyling(
                        color = color,
                        unknownFields = unknownFields
                    )
                }

                // Redacts color through its own adapter and empties unknownFields.
                override fun redact(`value`: IndicatorStyling): IndicatorStyling = value.copy(
                    color = value.color?.let(Color.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            @JvmField
            val CREATOR: Parcelable.Creator<IndicatorStyling> = AndroidMessage.newCreator(ADAPTER)
        }
    }
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so copy(tab_type = "x") changes only that
     * field and keeps unknownFields.
     */
    fun copy(
        indicator_styling: IndicatorStyling? = this.indicator_styling,
        tab_type: String = this.tab_type,
        show_bottom_separator: Boolean = this.show_bottom_separator,
        should_use_tab_vh1: Boolean = this.should_use_tab_vh1,
        unknownFields: ByteString = this.unknownFields
    ): TabSnippetConfig = TabSnippetConfig(indicator_styling, tab_type, show_bottom_separator,
        should_use_tab_vh1, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TabSnippetConfig) return false
        // As in IndicatorStyling, differing unknown bytes alone make two configs unequal.
        if (unknownFields != other.unknownFields) return false
        if (indicator_styling != other.indicator_styling) return false
        if (tab_type != other.tab_type) return false
        if (show_bottom_separator != other.show_bottom_separator) return false
        if (should_use_tab_vh1 != other.should_use_tab_vh1) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Uses the same caching scheme as IndicatorStyling.hashCode, with the booleans hashed
            // through Boolean.hashCode.
            result = unknownFields.hashCode()
            result = result * 37 + (indicator_styling?.hashCode() ?: 0)
            result = result * 37 + tab_type.hashCode()
            result = result * 37 + show_bottom_separator.hashCode()
            result = result * 37 + should_use_tab_vh1.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (indicator_styling != null) result += """indicator_styling=$indicator_styling"""
        // tab_type goes through sanitize before printing. The two booleans print even when false,
        // while indicator_styling appears only when non-null.
        result += """tab_type=${sanitize(tab_type)}"""
        result += """show_bottom_separator=$show_bottom_separator"""
        result += """should_use_tab_vh1=$should_use_tab_vh1"""
        return result.joinToString(prefix = "TabSnippetConfig{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Must stay above CREATOR for the same initialisation-order reason as
         * IndicatorStyling.ADAPTER.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<TabSnippetConfig> = object : ProtoAdapter<TabSnippetConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            TabSnippetConfig::class,
            "type.googleapis.com/zomato.ed_snippets.TabSnippetConfig",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Worked example: tab_type "ab" with show_bottom_separator true and nothing else set
            // gives 0 unknown bytes, plus 4 for tag 2 (one key byte, one length byte, two UTF-8
            // bytes), plus 2 for tag 3 (one key byte, one varint byte), for a total of 6.
            override fun encodedSize(`value`: TabSnippetConfig): Int {
                var size = value.unknownFields.size
                if (value.indicator_styling != null) size +=
                    IndicatorStyling.ADAPTER.encodedSizeWithTag(1, value.indicator_styling)
                // These checks against the defaults must match the ones in both encode methods, or
                // the computed size would disagree with the bytes actually written.
                if (value.tab_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tab_type)
                if (value.show_bottom_separator != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_bottom_separator)
                if (value.should_use_tab_vh1 != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_use_tab_vh1)
                return size
            }

            // Writes known fields in ascending tag order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: TabSnippetConfig) {
                if (value.indicator_styling != null) IndicatorStyling.ADAPTER.encodeWithTag(writer,
                        1, value.indicator_styling)
                if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.tab_type)
                if (value.show_bottom_separator != false) ProtoAdapter.BOOL.encodeWithTag(writer,
                        3, value.show_bottom_separator)
                if (value.should_use_tab_vh1 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.should_use_tab_vh1)
                writer.writeBytes(value.unknownFields)
            }

            // Mirrors the forward encode in reverse, with unknown bytes first and then tag 4 down
            // to tag 1. The finished buffer therefore reads front to back in the same order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: TabSnippetConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.should_use_tab_vh1 != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
                        value.should_use_tab_vh1)
                if (value.show_bottom_separator != false) ProtoAdapter.BOOL.encodeWithTag(writer,
                        3, value.show_bottom_separator)
                if (value.tab_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.tab_type)
                if (value.indicator_styling != null) IndicatorStyling.ADAPTER.encodeWithTag(writer,
                        1, value.indicator_styling)
            }

            // Locals start at the proto3 defaults so that fields missing from the input keep them.
            // Tags may arrive in any order, and a repeated tag overwrites the earlier value.
            override fun decode(reader: ProtoReader): TabSnippetConfig {
                var indicator_styling: IndicatorStyling? = null
                var tab_type: String = ""
                var show_bottom_separator: Boolean = false
                var should_use_tab_vh1: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> indicator_styling = IndicatorStyling.ADAPTER.decode(reader)
                        2 -> tab_type = ProtoAdapter.STRING.decode(reader)
                        3 -> show_bottom_separator = ProtoAdapter.BOOL.decode(reader)
                        4 -> should_use_tab_vh1 = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TabSnippetConfig(
                    indicator_styling = indicator_styling,
                    tab_type = tab_type,
                    show_bottom_separator = show_bottom_separator,
                    should_use_tab_vh1 = should_use_tab_vh1,
                    unknownFields = unknownFields
                )
            }

            // Keeps tab_type and both booleans as they are, redacts the nested styling through its
            // own adapter, and empties unknownFields.
            override fun redact(`value`: TabSnippetConfig): TabSnippetConfig = value.copy(
                indicator_styling = value.indicator_styling?.let(IndicatorStyling.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels carry the message as bytes produced by ADAPTER and are read back through
         * ADAPTER.decode.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TabSnippetConfig> = AndroidMessage.newCreator(ADAPTER)
    }
}
