/*
 * Defines an immutable protobuf message that pairs a url and a ShimmerType enum with an optional
 * nested ClickAction and a ShimmerType5 value in the oneof named shimmers. Alongside it is the
 * Wire adapter that reads and writes the message as proto3 bytes, plus the CREATOR used for
 * Android parcelling. encodedSize and both encode methods share one rule: url, shimmer_type and
 * page_open_action are skipped at their defaults, while shimmer_type_5 is always handed to its
 * adapter. decode rebuilds the fields tag by tag. Anything it cannot map, including enum numbers
 * it does not recognise, goes into unknownFields, so a round trip keeps it.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal
import okio.ByteString

/**
 * url and shimmer_type default to their proto3 zero values and the message fields default to null.
 * A default instance therefore encodes only its unknownFields.
 */
class DeeplinkActionData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) val url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ShimmerType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    ) val shimmer_type: ShimmerType = ShimmerType.SHIMMER_TYPE_UNSPECIFIED,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    ) val page_open_action: ClickAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.ShimmerType5#ADAPTER",
        schemaIndex = 3,
        oneofName = "shimmers"
    ) val shimmer_type_5: ShimmerType5? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeeplinkActionData, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeeplinkActionData> = object : ProtoAdapter<DeeplinkActionData>(
            FieldEncoding.LENGTH_DELIMITED,
            DeeplinkActionData::class,
            "type.googleapis.com/zomato.ed_snippets.DeeplinkActionData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // The result must match byte for byte what both encode methods write. For a url of
            // "ab" with every other field at its default, that is 1 key byte + 1 length byte + 2 =
            // 4 bytes.
            override fun encodedSize(value: DeeplinkActionData): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                if (value.shimmer_type != ShimmerType.SHIMMER_TYPE_UNSPECIFIED) size += ShimmerType.ADAPTER.encodedSizeWithTag(
                    2,
                    value.shimmer_type
                )
                if (value.page_open_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(
                    3,
                    value.page_open_action
                )
                // Unlike the fields above, the oneof member gets no default check. In proto3 a
                // oneof field carries explicit presence, so a set value counts even when it equals
                // its type's default.
                size += ShimmerType5.ADAPTER.encodedSizeWithTag(4, value.shimmer_type_5)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeeplinkActionData) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (value.shimmer_type != ShimmerType.SHIMMER_TYPE_UNSPECIFIED) ShimmerType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.shimmer_type
                )
                if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.page_open_action
                )
                ShimmerType5.ADAPTER.encodeWithTag(writer, 4, value.shimmer_type_5)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output from the back. Writing the unknown bytes first
            // and then tags 4 down to 1 gives the same layout as the forward encode: tags 1 to 4,
            // followed by the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: DeeplinkActionData) {
                writer.writeBytes(value.unknownFields)
                ShimmerType5.ADAPTER.encodeWithTag(writer, 4, value.shimmer_type_5)
                if (value.page_open_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.page_open_action
                )
                if (value.shimmer_type != ShimmerType.SHIMMER_TYPE_UNSPECIFIED) ShimmerType.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.shimmer_type
                )
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            override fun decode(reader: ProtoReader): DeeplinkActionData {
                var url: String = ""
                var shimmer_type: ShimmerType = ShimmerType.SHIMMER_TYPE_UNSPECIFIED
                var page_open_action: ClickAction? = null
                var shimmer_type_5: ShimmerType5? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        // An enum number that ShimmerType does not define is stored under tag 2 as
                        // a varint unknown field instead of failing, and shimmer_type keeps its
                        // last value. Example: if no constant has the number 99, reading 99 leaves
                        // shimmer_type at SHIMMER_TYPE_UNSPECIFIED. On re-encode the field itself
                        // is then skipped, and 99 comes back out among the unknown bytes after tag
                        // 4.
                        2 -> try {
                            shimmer_type = ShimmerType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag 3 replaces the earlier ClickAction rather than merging
                        // with it.
                        3 -> page_open_action = ClickAction.ADAPTER.decode(reader)
                        4 -> shimmer_type_5 = ShimmerType5.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeeplinkActionData(
                    url = url,
                    shimmer_type = shimmer_type,
                    page_open_action = page_open_action,
                    shimmer_type_5 = shimmer_type_5,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into both nested values through their own adapters and clears the
            // unknown fields, while url and shimmer_type are kept as they are.
            override fun redact(value: DeeplinkActionData): DeeplinkActionData = value.copy(
                page_open_action = value.page_open_action?.let(ClickAction.ADAPTER::redact),
                shimmer_type_5 = value.shimmer_type_5?.let(ShimmerType5.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    

        /**
         * Lets Android parcel and unparcel the message by encoding it through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DeeplinkActionData> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * This always throws, so build instances with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown fields are compared first and then each field in turn. The message fields use their
     * own equals, so null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeeplinkActionData) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        if (shimmer_type != other.shimmer_type) return false
        if (page_open_action != other.page_open_action) return false
        if (shimmer_type_5 != other.shimmer_type_5) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Each null message field adds 0 at its step. The result is cached in super.hashCode,
            // where 0 means not yet computed, so a hash that really equals 0 is computed again on
            // each call.
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            result = result * 37 + shimmer_type.hashCode()
            result = result * 37 + (page_open_action?.hashCode() ?: 0)
            result = result * 37 + (shimmer_type_5?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * url and shimmer_type are always printed, and only url goes through Internal.sanitize. The
     * two nullable fields appear only when set, each printed with its own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """url=${Internal.sanitize(url)}"""
        result += """shimmer_type=$shimmer_type"""
        if (page_open_action != null) result += """page_open_action=$page_open_action"""
        if (shimmer_type_5 != null) result += """shimmer_type_5=$shimmer_type_5"""
        return result.joinToString(prefix = "DeeplinkActionData{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new instance with any named argument replaced. redact uses it to swap in the
     * redacted nested values and clear unknownFields.
     */
    fun copy(
        url: String = this.url,
        shimmer_type: ShimmerType = this.shimmer_type,
        page_open_action: ClickAction? = this.page_open_action,
        shimmer_type_5: ShimmerType5? = this.shimmer_type_5,
        unknownFields: ByteString = this.unknownFields
    ): DeeplinkActionData = DeeplinkActionData(url, shimmer_type, page_open_action, shimmer_type_5, unknownFields)
}
