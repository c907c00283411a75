/*
 * Holds an immutable protobuf message made of a repeated list of items, and defines the Wire
 * adapters that size, encode, decode and redact it. Each Item has up to three Text values and one
 * SnippetCommonData. Data always passes through the companion ADAPTER objects: the outer adapter
 * hands each element of items to Item.ADAPTER, and that adapter hands each present field to
 * Text.ADAPTER or SnippetCommonData.ADAPTER. Tags the decoders do not recognize are kept as raw
 * unknownFields bytes and written back on encode, so a decode followed by an encode keeps them.
 * Both CREATOR fields build Parcelable support from these same adapters.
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

import okio.ByteString

/**
 * The defaults mean TextSnippetType10() is an empty message, which is the same value that decoding
 * zero bytes produces.
 */
class TextSnippetType10(
        items: List<Item> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextSnippetType10, Nothing>(ADAPTER, unknownFields) {
        /**
         * The REPEATED label on tag 1 means each element goes on the wire as its own tag-1 record,
         * and the named Item ADAPTER handles each record.
         */
        @field:WireField(
                tag = 1,
                adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType10${'$'}Item#ADAPTER",
                label = WireField.Label.REPEATED,
                schemaIndex = 0
        )
        val items: List<Item> = immutableCopyOf("items", items)

        /**
         * This always throws, so a changed message must come from the constructor or from copy.
         */
        override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

        /**
         * Any argument left out keeps this instance's value, including unknownFields, so
         * unrecognized data stays unless a caller replaces it, as redact does.
         */
        fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields): TextSnippetType10 =
                TextSnippetType10(items, unknownFields)

        /**
         * unknownFields takes part in equality, so two messages with equal items but different
         * preserved bytes are not equal.
         */
        override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is TextSnippetType10) return false
                if (unknownFields != other.unknownFields) return false
                if (items != other.items) return false
                return true
        }

        /**
         * super.hashCode caches the result, and 0 means it has not been computed yet. For example,
         * an unknownFields hash of 2 and an items hash of 5 give 2*37+5 = 79, which is stored and
         * returned on later calls. A result that comes out as 0 is recomputed on every call.
         */
        override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {result = unknownFields.hashCode()
                        result = result * 37 + items.hashCode()
                        super.hashCode = result}
                return result}

        /**
         * An empty items list is left out of the output, so an empty message prints as
         * TextSnippetType10{}.
         */
        override fun toString(): String {
                val result = mutableListOf<String>()
                if (items.isNotEmpty()) {result += """items=$items"""}
                return result.joinToString(prefix = """TextSnippetType10{""", separator = """, """, postfix = """}""")
        }

        /**
         * Each field is nullable, and null means absent, so it is never encoded. The tags are 1,
         * 2, 3 and 5 with no tag 4, so a tag-4 field read from the wire ends up in unknownFields.
         */
        class Item(
                @field:WireField(
                        tag = 1,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        label = WireField.Label.OMIT_IDENTITY,
                        schemaIndex = 0
                )
                val title: Text? = null,
                @field:WireField(
                        tag = 2,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        label = WireField.Label.OMIT_IDENTITY,
                        schemaIndex = 1
                )
                val subtitle1: Text? = null,
                @field:WireField(
                        tag = 3,
                        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
                        label = WireField.Label.OMIT_IDENTITY,
                        schemaIndex = 2
                )
                val subtitle2: Text? = null,
                @field:WireField(
                        tag = 5,
                        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
                        label = WireField.Label.OMIT_IDENTITY,
                        schemaIndex = 3
                )
                val snippet_common_data: SnippetCommonData? = null,
                unknownFields: ByteString = ByteString.EMPTY
        ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
                override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

                /**
                 * Fields not passed keep their current values, and the result is a new Item, so
                 * the receiver is left unchanged.
                 */
                fun copy(
                        title: Text? = this.title,
                        subtitle1: Text? = this.subtitle1,
                        subtitle2: Text? = this.subtitle2,
                        snippet_common_data: SnippetCommonData? = this.snippet_common_data,
                        unknownFields: ByteString = this.unknownFields
                ): Item = Item(title, subtitle1, subtitle2, snippet_common_data, unknownFields)

                /**
                 * unknownFields is compared first, and then the four fields one by one with
                 * null-aware equality, so two absent fields count as equal.
                 */
                override fun equals(other: Any?): Boolean {
                        if (other === this) return true
                        if (other !is Item) return false
                        if (unknownFields != other.unknownFields) return false
                        if (title != other.title) return false
                        if (subtitle1 != other.subtitle1) return false
                        if (subtitle2 != other.subtitle2) return false
                        if (snippet_common_data != other.snippet_common_data) return false
                        return true
                }

                /**
                 * Null fields add 0, so an Item whose only field is a title with hash 3 and whose
                 * unknownFields hash is 1 gives (((1*37+3)*37+0)*37+0)*37+0.
                 */
                override fun hashCode(): Int {
                        var result = super.hashCode
                        if (result == 0) {result = unknownFields.hashCode()
                                result = result * 37 + (title?.hashCode() ?: 0)
                                result = result * 37 + (subtitle1?.hashCode() ?: 0)
                                result = result * 37 + (subtitle2?.hashCode() ?: 0)
                                result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
                                super.hashCode = result}
                        return result}

                /**
                 * Only non-null fields are listed, so an Item with only a title prints as
                 * Item{title=...}.
                 */
                override fun toString(): String {
                        val result = mutableListOf<String>()
                        if (title != null) {result += """title=$title"""}
                        if (subtitle1 != null) {result += """subtitle1=$subtitle1"""}
                        if (subtitle2 != null) {result += """subtitle2=$subtitle2"""}
                        if (snippet_common_data != null) {result += """snippet_common_data=$snippet_common_data"""}
                        return result.joinToString(prefix = """Item{""", separator = """, """, postfix = """}""")
                }

                companion object {
                        /**
                         * This adapter reads and writes Item as a length-delimited proto3 message,
                         * and the type URL and the source path go to ProtoAdapter's constructor as
                         * given.
                         */
                        @JvmField
                        val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
                                FieldEncoding.LENGTH_DELIMITED, 
                                Item::class, 
                                "type.googleapis.com/zomato.ed_snippets.TextSnippetType10.Item", 
                                PROTO_3, 
                                null, 
                                "protos/combined.proto"
                        ) {
                                // The size starts from the raw unknown bytes and adds tag, length
                                // and body for each present field. It must agree with what both
                                // encode methods write, since writers use it for length prefixes.
                                override fun encodedSize(`value`: Item): Int {
                                        var size = value.unknownFields.size
                                        if (value.title != null) {size += Text.ADAPTER.encodedSizeWithTag(1, value.title)}
                                        if (value.subtitle1 != null) {size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)}
                                        if (value.subtitle2 != null) {size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle2)}
                                        if (value.snippet_common_data != null) {size += SnippetCommonData.ADAPTER.encodedSizeWithTag(5, value.snippet_common_data)}
                                        return size
                                }

                                // Present fields are written in ascending tag order, and the
                                // preserved unknown bytes are written last.
                                override fun encode(writer: ProtoWriter, `value`: Item) {
                                        if (value.title != null) {Text.ADAPTER.encodeWithTag(writer, 1, value.title)}
                                        if (value.subtitle1 != null) {Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)}
                                        if (value.subtitle2 != null) {Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)}
                                        if (value.snippet_common_data != null) {SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)}
                                        writer.writeBytes(value.unknownFields)
                                }

                                // ReverseProtoWriter builds output from the end toward the start,
                                // so the steps run in the opposite order from the forward encode
                                // to produce the same byte layout: unknown bytes first, then tags
                                // 5, 3, 2 and 1.
                                override fun encode(writer: ReverseProtoWriter, `value`: Item) {
                                        writer.writeBytes(value.unknownFields)
                                        if (value.snippet_common_data != null) {SnippetCommonData.ADAPTER.encodeWithTag(writer, 5, value.snippet_common_data)}
                                        if (value.subtitle2 != null) {Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle2)}
                                        if (value.subtitle1 != null) {Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)}
                                        if (value.title != null) {Text.ADAPTER.encodeWithTag(writer, 1, value.title)}
                                }

                                // Fields start as null and stay null if their tag never appears. A
                                // tag that appears twice keeps the last decoded value.
                                override fun decode(reader: ProtoReader): Item {
                                        var title: Text? = null
                                        var subtitle1: Text? = null
                                        var subtitle2: Text? = null
                                        var snippet_common_data: SnippetCommonData? = null
                                        // forEachTag runs the block for every tag in this
                                        // message's bytes and returns the bytes gathered by
                                        // readUnknownField for tags not listed here.
                                        val unknownFields = reader.forEachTag { tag -> when (tag) {
                                                1 -> title = Text.ADAPTER.decode(reader)
                                                2 -> subtitle1 = Text.ADAPTER.decode(reader)
                                                3 -> subtitle2 = Text.ADAPTER.decode(reader)
                                                5 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                                                else -> reader.readUnknownField(tag)
                                        } }
                                        return Item(
                                                title = title,
                                                subtitle1 = subtitle1,
                                                subtitle2 = subtitle2,
                                                snippet_common_data = snippet_common_data,
                                                unknownFields = unknownFields
                                        )
                                }

                                // Each present nested message is redacted by its own adapter, and
                                // unknownFields is cleared because its content cannot be
                                // inspected.
                                override fun redact(`value`: Item): Item = value.copy(
                                        title = value.title?.let(Text.ADAPTER::redact),
                                        subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
                                        subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
                                        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
                                        unknownFields = ByteString.EMPTY
                                )
                        }

                        /**
                         * Parcelable support for Item serializes through ADAPTER, so parcel
                         * contents match the protobuf encoding.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

                        /**
                         * serialVersionUID is fixed at 0 for Java serialization of this class.
                         */
                        private const val serialVersionUID: Long = 0L
                }
        }

        companion object {
                /**
                 * This is the outer adapter, and it uses the same length-delimited proto3 settings
                 * as Item.ADAPTER.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<TextSnippetType10> = object : ProtoAdapter<TextSnippetType10>(
                        FieldEncoding.LENGTH_DELIMITED, 
                        TextSnippetType10::class, 
                        "type.googleapis.com/zomato.ed_snippets.TextSnippetType10", 
                        PROTO_3, 
                        null, 
                        "protos/combined.proto"
                ) {
                        // asRepeated adds up tag, length and body for each element, so an empty
                        // list adds nothing and only the unknown bytes are counted.
                        override fun encodedSize(`value`: TextSnippetType10): Int {
                                var size = value.unknownFields.size
                                size += TextSnippetType10.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
                                return size
                        }

                        // Each item is written as a separate tag-1 record in list order, and the
                        // unknown bytes follow.
                        override fun encode(writer: ProtoWriter, `value`: TextSnippetType10) {
                                TextSnippetType10.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                                writer.writeBytes(value.unknownFields)
                        }

                        // The reverse writer takes unknown bytes first so the final output matches
                        // the forward encode, with the items ahead of them.
                        override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType10) {
                                writer.writeBytes(value.unknownFields)
                                TextSnippetType10.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
                        }

                        // Each tag-1 occurrence decodes one Item and appends it, so wire order
                        // becomes list order even when other tags come between the items.
                        override fun decode(reader: ProtoReader): TextSnippetType10 {
                                val items = mutableListOf<TextSnippetType10.Item>()
                                val unknownFields = reader.forEachTag { tag -> when (tag) {
                                        1 -> items.add(TextSnippetType10.Item.ADAPTER.decode(reader))
                                        else -> reader.readUnknownField(tag)
                                } }
                                // The mutable list is passed to the constructor, which stores it
                                // through immutableCopyOf.
                                return TextSnippetType10(
                                        items = items,
                                        unknownFields = unknownFields
                                )
                        }

                        // Every element is redacted through Item.ADAPTER, and the outer
                        // unknownFields is cleared in the same way.
                        override fun redact(`value`: TextSnippetType10): TextSnippetType10 = value.copy(
                                items = value.items.redactElements(TextSnippetType10.Item.ADAPTER),
                                unknownFields = ByteString.EMPTY
                        )
                }

                /**
                 * Parcelable support for the outer message also goes through its ADAPTER.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<TextSnippetType10> = AndroidMessage.newCreator(ADAPTER)

                private const val serialVersionUID: Long = 0L
        }
}
