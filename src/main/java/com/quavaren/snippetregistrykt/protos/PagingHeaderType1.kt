/*
 * Models a proto3 header message and its nested TextContainer message, and handles how both are
 * encoded, decoded, compared, printed and redacted. The header has a title, a repeated list of
 * text entries, a click action, an identity, common snippet data and left and right separators.
 * Each class keeps a ProtoAdapter in its companion object, and all binary work goes through that
 * adapter. The adapter hands each nested field to that field type's own ADAPTER. Properties are
 * read-only, so changes are made with copy. Bytes for tags the decoder does not recognize are kept
 * in unknownFields, so they are written back out on re-encode. The CREATOR fields let Android
 * Parcel instances through the same adapters.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import okio.ByteString

/**
 * Every singular field defaults to null, which means absent: the adapter skips null fields when
 * sizing and encoding, and decode leaves a field null when its tag never appears. Tags 1 to 7
 * follow the constructor order, except flipper (tag 2), whose annotation sits on the body
 * property.
 */
class PagingHeaderType1(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val title: Text? = null,
    flipper: List<PagingHeaderType1.TextContainer> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val click_action: ClickAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val identity: Identity? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val left_separator: SeparatorData? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
        label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6
    )
    val right_separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.AndroidMessage<PagingHeaderType1, Nothing>(ADAPTER, unknownFields) {
    // The annotation is on this body property, not on the constructor parameter, because the
    // parameter is only an input that gets copied below.
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.PagingHeaderType1${'$'}TextContainer#ADAPTER",
        label = com.squareup.wire.WireField.Label.REPEATED,
        schemaIndex = 1
    )
    // The stored list is a read-only copy, so later changes to the caller's list, such as the
    // mutable list built in decode, do not show through this message.
    val flipper: List<PagingHeaderType1.TextContainer> =
        immutableCopyOf("flipper", flipper)

    // This always throws, so builder-style construction is not available on this class; callers
    // build a changed instance with copy or the constructor.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each argument defaults to the current value, so copy(title = t) changes only the title and
    // keeps all other fields and the unknown bytes. A list passed here goes through the
    // constructor and is copied again.
    fun copy(
        title: Text? = this.title,
        flipper: List<PagingHeaderType1.TextContainer> = this.flipper,
        click_action: ClickAction? = this.click_action,
        identity: Identity? = this.identity,
        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
        left_separator: SeparatorData? = this.left_separator,
        right_separator: SeparatorData? = this.right_separator,
        unknownFields: ByteString = this.unknownFields,
    ): PagingHeaderType1 = PagingHeaderType1(title, flipper, click_action, identity,
        snippet_common_data, left_separator, right_separator, unknownFields)

    // Checks unknownFields first and then every field in tag order. Two messages decoded from
    // inputs that differ only in unrecognized tags therefore compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PagingHeaderType1) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (flipper != other.flipper) return false
        if (click_action != other.click_action) return false
        if (identity != other.identity) return false
        if (snippet_common_data != other.snippet_common_data) return false
        if (left_separator != other.left_separator) return false
        if (right_separator != other.right_separator) return false
        return true
    }

    // The result is cached in super.hashCode, with 0 meaning not yet computed. A hash that truly
    // comes out as 0 is simply recomputed on every call, with the same result.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0, so field order affects the result. For example, with unknown-bytes
            // hash h and a null title, the value becomes h*37.
            result = result * 37 + (title?.hashCode() ?: 0)
            // An empty flipper list hashes to 1, so with a null title this step gives h*37*37 + 1.
            // Int overflow simply wraps.
            result = result * 37 + flipper.hashCode()
            result = result * 37 + (click_action?.hashCode() ?: 0)
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
            result = result * 37 + (left_separator?.hashCode() ?: 0)
            result = result * 37 + (right_separator?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only present fields are listed, since null fields and an empty flipper are skipped, so a
    // default instance prints PagingHeaderType1{}. Unknown bytes are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (flipper.isNotEmpty()) result += """flipper=$flipper"""
        if (click_action != null) result += """click_action=$click_action"""
        if (identity != null) result += """identity=$identity"""
        if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
        if (left_separator != null) result += """left_separator=$left_separator"""
        if (right_separator != null) result += """right_separator=$right_separator"""
        return result.joinToString(prefix = "PagingHeaderType1{", separator = ", ", postfix = "}")
    }

    // Nested message holding one identity and one title. Its tag numbers are its own: identity is
    // tag 1 here but tag 4 in the outer message.
    class TextContainer(
        @field:WireField(
            tag = 1,
            adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
            label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0
        )
        val identity: Identity? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
            label = com.squareup.wire.WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1
        )
        val title: Text? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : com.squareup.wire.AndroidMessage<PagingHeaderType1.TextContainer, Nothing>(ADAPTER, unknownFields) {
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        fun copy(
            identity: Identity? = this.identity,
            title: Text? = this.title,
            unknownFields: ByteString = this.unknownFields,
        ): TextContainer = TextContainer(identity, title, unknownFields)

        /**
         * Same field-by-field rule as the outer equals, so unknown bytes take part in equality.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is PagingHeaderType1.TextContainer) return false
            if (unknownFields != other.unknownFields) return false
            if (identity != other.identity) return false
            if (title != other.title) return false
            return true
        }

        /**
         * Same cached 37-multiplier scheme as the outer hashCode: with unknown-bytes hash h and
         * both fields null, the result is h*37*37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (identity?.hashCode() ?: 0)
                result = result * 37 + (title?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Lists only non-null fields, so an empty container prints TextContainer{}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (identity != null) result += """identity=$identity"""
            if (title != null) result += """title=$title"""
            return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
        }

        companion object {
            /**
             * Singleton adapter for TextContainer. LENGTH_DELIMITED marks it as a message type, so
             * each encoded instance is written as a tag, a byte length and then its body.
             */
            @JvmField
            val ADAPTER: com.squareup.wire.ProtoAdapter<PagingHeaderType1.TextContainer> = object :
                com.squareup.wire.ProtoAdapter<PagingHeaderType1.TextContainer>(
                com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
                PagingHeaderType1.TextContainer::class, 
                "type.googleapis.com/zomato.ed_snippets.PagingHeaderType1.TextContainer", 
                PROTO_3, 
                null, 
                "protos/combined.proto"
            ) {
                // The count must match exactly what encode writes, because an enclosing adapter
                // uses it as the length prefix for this message. Each present field adds its tag,
                // length and body bytes, and unknown bytes add their raw size.
                override fun encodedSize(value: PagingHeaderType1.TextContainer): Int {
                    var size = value.unknownFields.size
                    if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1,
                            value.identity)
                    if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
                    return size
                }

                // Writes fields in ascending tag order and appends the preserved unknown bytes
                // last.
                override fun encode(writer: com.squareup.wire.ProtoWriter,
                        value: PagingHeaderType1.TextContainer) {
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1,
                            value.identity)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end, so the steps run backwards
                // (unknown bytes, title, identity). This produces the same byte order as the
                // forward encoder.
                override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
                        value: PagingHeaderType1.TextContainer) {
                    writer.writeBytes(value.unknownFields)
                    if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
                    if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1,
                            value.identity)
                }

                // forEachTag calls the lambda once per field read and returns the unrecognized
                // fields as a ByteString. If tag 1 or 2 occurs more than once, the last value read
                // replaces the earlier one.
                override fun decode(reader: com.squareup.wire.ProtoReader): PagingHeaderType1.TextContainer {
                    var identity: Identity? = null
                    var title: Text? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> identity = Identity.ADAPTER.decode(reader)
                            2 -> title = Text.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return PagingHeaderType1.TextContainer(
                        identity = identity,
                        title = title,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each nested message through its own adapter and drops the unknown bytes,
                // since their contents cannot be inspected field by field.
                override fun redact(value: PagingHeaderType1.TextContainer): PagingHeaderType1.TextContainer = value.copy(
                    identity = value.identity?.let(Identity.ADAPTER::redact),
                    title = value.title?.let(Text.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L

            /**
             * Parcelling goes through ADAPTER, so a parcelled instance carries the protobuf
             * encoding of the message.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<PagingHeaderType1.TextContainer> = AndroidMessage.newCreator(ADAPTER)
        }
    }

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<PagingHeaderType1> = object :
            com.squareup.wire.ProtoAdapter<PagingHeaderType1>(
            com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, 
            PagingHeaderType1::class, 
            "type.googleapis.com/zomato.ed_snippets.PagingHeaderType1", 
            PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Adds up the same pieces that encode writes, which lets an enclosing message prefix
            // this one with its exact length.
            override fun encodedSize(value: PagingHeaderType1): Int {
                var size = value.unknownFields.size
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                // asRepeated sizes each element as its own tag-2 record. An empty list adds 0
                // bytes, so no null check is needed here.
                size += PagingHeaderType1.TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(2,
                        value.flipper)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3,
                        value.click_action)
                if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(4,
                        value.identity)
                if (value.snippet_common_data != null) size +=
                        SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)
                if (value.left_separator != null) size +=
                        SeparatorData.ADAPTER.encodedSizeWithTag(6, value.left_separator)
                if (value.right_separator != null) size +=
                        SeparatorData.ADAPTER.encodedSizeWithTag(7, value.right_separator)
                return size
            }

            // Writes tags 1 to 7 in ascending order, then the preserved unknown bytes. The flipper
            // entries are written where tag 2 falls, one record per element, in list order.
            override fun encode(writer: com.squareup.wire.ProtoWriter, value: PagingHeaderType1) {
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                PagingHeaderType1.TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.flipper)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                        value.click_action)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4,
                        value.identity)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
                        5, value.snippet_common_data)
                if (value.left_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6,
                        value.left_separator)
                if (value.right_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 7,
                        value.right_separator)
                writer.writeBytes(value.unknownFields)
            }

            // Mirror of the forward encoder for a back-to-front writer: unknown bytes go first and
            // tags run from 7 down to 1. The finished bytes come out in the same order as the
            // forward encoder's.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
                    value: PagingHeaderType1) {
                writer.writeBytes(value.unknownFields)
                if (value.right_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 7,
                        value.right_separator)
                if (value.left_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 6,
                        value.left_separator)
                if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
                        5, value.snippet_common_data)
                if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 4,
                        value.identity)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
                        value.click_action)
                PagingHeaderType1.TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 2,
                        value.flipper)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            // Starts every singular field at null and flipper at an empty mutable list, then fills
            // them as tags arrive in any order. A repeated singular tag keeps only its last value.
            override fun decode(reader: com.squareup.wire.ProtoReader): PagingHeaderType1 {
                var title: Text? = null
                val flipper = mutableListOf<PagingHeaderType1.TextContainer>()
                var click_action: ClickAction? = null
                var identity: Identity? = null
                var snippet_common_data: SnippetCommonData? = null
                var left_separator: SeparatorData? = null
                var right_separator: SeparatorData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = Text.ADAPTER.decode(reader)
                        // Each tag-2 record adds one element, so the list keeps the order in which
                        // entries appear on the wire. For example, reading tags 2, 1, 2 yields a
                        // two-element flipper and a title.
                        2 -> flipper.add(PagingHeaderType1.TextContainer.ADAPTER.decode(reader))
                        3 -> click_action = ClickAction.ADAPTER.decode(reader)
                        4 -> identity = Identity.ADAPTER.decode(reader)
                        5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                        6 -> left_separator = SeparatorData.ADAPTER.decode(reader)
                        7 -> right_separator = SeparatorData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor copies the mutable flipper list into a read-only one, so the
                // builder list does not escape.
                return PagingHeaderType1(
                    title = title,
                    flipper = flipper,
                    click_action = click_action,
                    identity = identity,
                    snippet_common_data = snippet_common_data,
                    left_separator = left_separator,
                    right_separator = right_separator,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy in which every present nested message, including each flipper element
            // through redactElements, has been redacted by its own adapter. Unknown bytes are
            // cleared.
            override fun redact(value: PagingHeaderType1): PagingHeaderType1 = value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                flipper = value.flipper.redactElements(PagingHeaderType1.TextContainer.ADAPTER),
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                identity = value.identity?.let(Identity.ADAPTER::redact),
                snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                left_separator = value.left_separator?.let(SeparatorData.ADAPTER::redact),
                right_separator = value.right_separator?.let(SeparatorData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * Parcel support for the outer message, built on ADAPTER like the nested message's
         * CREATOR.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PagingHeaderType1> = AndroidMessage.newCreator(ADAPTER)
    }
}
