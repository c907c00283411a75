/*
 * Holds a message with one optional FooterSnippet, and turns it into protobuf bytes and Android
 * parcels and back. ADAPTER writes the footer as tag 1 only when it is set, and keeps unrecognised
 * tags in unknownFields. Redaction hands the footer to FooterSnippet.ADAPTER, and CREATOR reuses
 * ADAPTER for parcels.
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
 * A null footer means tag 1 was absent, and nothing is written for it when encoding.
 */
class UpdateFooterData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippet#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val footer: FooterSnippet? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateFooterData, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws AssertionError; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateFooterData) return false
        if (unknownFields != other.unknownFields) return false
        if (footer != other.footer) return false
        return true
    }

    /**
     * The hash is cached in the inherited field, with 0 meaning not yet computed. A null footer
     * adds 0, so an unknownFields hash of 3 gives 3 * 37 = 111.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (footer?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = buildList {
            if (footer != null) add("footer=$footer")
        }
        return result.joinToString(prefix = "UpdateFooterData{", separator = ", ", postfix = "}")
    }

    /**
     * The footer parameter here is named snippet, while the constructor calls it footer. Callers
     * passing it by name must write snippet = when calling copy.
     */
    fun copy(snippet: FooterSnippet? = this.footer, unknownFields: ByteString = this.unknownFields):
            UpdateFooterData = UpdateFooterData(snippet, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UpdateFooterData> = object : ProtoAdapter<UpdateFooterData>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateFooterData::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateFooterData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: UpdateFooterData): Int {
                var size = value.unknownFields.size
                // When footer is null only the unknown bytes count, so an empty message has size
                // 0.
                if (value.footer != null) size += FooterSnippet.ADAPTER.encodedSizeWithTag(1, value.footer)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: UpdateFooterData) {
                if (value.footer != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 1, value.footer)
                writer.writeBytes(value.unknownFields)
            }

            // unknownFields is written first because the reverse writer fills from the end. This
            // puts those bytes after the footer, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateFooterData) {
                writer.writeBytes(value.unknownFields)
                if (value.footer != null) FooterSnippet.ADAPTER.encodeWithTag(writer, 1, value.footer)
            }

            override fun decode(reader: ProtoReader): UpdateFooterData {
                var footer: FooterSnippet? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier footer instead of merging with it.
                        1 -> footer = FooterSnippet.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateFooterData(footer = footer, unknownFields = unknownFields)
            }

            // The footer is redacted by FooterSnippet.ADAPTER and the unknown bytes are dropped. A
            // null footer stays null.
            override fun redact(`value`: UpdateFooterData): UpdateFooterData = value.copy(
                snippet = value.footer?.let(FooterSnippet.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels are encoded and decoded through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateFooterData> = AndroidMessage.newCreator(ADAPTER)
    }
}
