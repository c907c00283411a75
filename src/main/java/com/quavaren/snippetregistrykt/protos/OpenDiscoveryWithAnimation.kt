/*
 * Holds a proto3 message with three optional nested messages and one float, and converts it to and
 * from protobuf bytes and Android parcels through the companion ADAPTER. To encode, encodedSize
 * first gives the byte count, then the fields are written with either a forward or a reverse
 * writer. To decode, tags are read in whatever order they arrive and a new instance is built
 * through the constructor. Fields at their default (null or 0.0f) are left out of the bytes. Tags
 * this type does not know are kept in unknownFields, so they survive a decode followed by a
 * re-encode. Instances are immutable: copy builds changed versions, and hashCode caches its result
 * in the base class.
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
 * Every parameter defaults to its proto3 identity value, so an instance built with no arguments
 * has an encodedSize of zero and writes no bytes.
 */
class OpenDiscoveryWithAnimation(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.DeeplinkActionData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val deeplink: DeeplinkActionData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.HomeResponse#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val home_response_data: HomeResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val fallback_action: ClickAction? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val container_corner_radius: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OpenDiscoveryWithAnimation, Nothing>(ADAPTER, unknownFields) {
    companion object {
        /**
         * Fixed version id for the Java serialization that the base message class takes part in.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * One adapter shared by encoding, decoding, redaction and the parcel creator. The
         * constructor arguments give the LENGTH_DELIMITED wire type that embedded messages use,
         * the type URL, proto3 syntax, no identity value for the message itself, and the schema
         * source path.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OpenDiscoveryWithAnimation> = object :
            ProtoAdapter<OpenDiscoveryWithAnimation>(
                FieldEncoding.LENGTH_DELIMITED,
                OpenDiscoveryWithAnimation::class,
                "type.googleapis.com/zomato.ed_snippets.OpenDiscoveryWithAnimation",
                Syntax.PROTO_3,
                null,
                "protos/combined.proto"
            ) {
            // The result must equal exactly what encode writes, because enclosing messages use it
            // to write length prefixes, so each condition here mirrors one in encode. For example,
            // with only container_corner_radius = 2.5f set, the size is one key byte for tag 4
            // with fixed32 wire type plus four value bytes, which is 5.
            override fun encodedSize(value: OpenDiscoveryWithAnimation): Int {
                var size = value.unknownFields.size
                if (value.deeplink != null) size += DeeplinkActionData.ADAPTER.encodedSizeWithTag(
                    1,
                    value.deeplink
                )
                if (value.home_response_data != null) size += HomeResponse.ADAPTER.encodedSizeWithTag(
                    2,
                    value.home_response_data
                )
                if (value.fallback_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(
                    3,
                    value.fallback_action
                )
                // The float is compared with equals against its default, so 0.0f adds nothing to
                // the size, just as encode skips it.
                if (!value.container_corner_radius.equals(0.0f)) size +=
                    ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.container_corner_radius)
                return size
            }

            // Writes the set fields in ascending tag order, then appends the retained unknown
            // bytes after them.
            override fun encode(writer: ProtoWriter, value: OpenDiscoveryWithAnimation) {
                if (value.deeplink != null) DeeplinkActionData.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.deeplink
                )
                if (value.home_response_data != null) HomeResponse.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.home_response_data
                )
                if (value.fallback_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.fallback_action
                )
                if (!value.container_corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(
                    writer,
                    4,
                    value.container_corner_radius
                )
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
            // order, with unknown bytes first and then tags 4 down to 1. The finished bytes come
            // out in the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: OpenDiscoveryWithAnimation) {
                writer.writeBytes(value.unknownFields)
                if (!value.container_corner_radius.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(
                    writer,
                    4,
                    value.container_corner_radius
                )
                if (value.fallback_action != null) ClickAction.ADAPTER.encodeWithTag(
                    writer,
                    3,
                    value.fallback_action
                )
                if (value.home_response_data != null) HomeResponse.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.home_response_data
                )
                if (value.deeplink != null) DeeplinkActionData.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.deeplink
                )
            }

            // Each local starts at its default, so absent tags leave defaults in place. If a tag
            // appears twice, the later value replaces the earlier one. Tags not handled here go to
            // readUnknownField, and forEachTag returns them as the unknownFields bytes.
            override fun decode(reader: ProtoReader): OpenDiscoveryWithAnimation {
                var deeplink: DeeplinkActionData? = null
                var home_response_data: HomeResponse? = null
                var fallback_action: ClickAction? = null
                var container_corner_radius = 0.0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> deeplink = DeeplinkActionData.ADAPTER.decode(reader)
                        2 -> home_response_data = HomeResponse.ADAPTER.decode(reader)
                        3 -> fallback_action = ClickAction.ADAPTER.decode(reader)
                        4 -> container_corner_radius = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpenDiscoveryWithAnimation(
                    deeplink = deeplink,
                    home_response_data = home_response_data,
                    fallback_action = fallback_action,
                    container_corner_radius = container_corner_radius,
                    unknownFields = unknownFields
                )
            }

            // Replaces each non-null nested message with its own adapter's redacted form and drops
            // the unknown bytes. container_corner_radius is kept unchanged.
            override fun redact(value: OpenDiscoveryWithAnimation): OpenDiscoveryWithAnimation =
                value.copy(
                    deeplink = value.deeplink?.let { DeeplinkActionData.ADAPTER.redact(it) },
                    home_response_data = value.home_response_data?.let {
                        HomeResponse.ADAPTER.redact(
                            it
                        )
                    },
                    fallback_action = value.fallback_action?.let { ClickAction.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
        }

        /**
         * Parcels carry the protobuf encoding produced by ADAPTER, and the creator decodes it back
         * with the same adapter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OpenDiscoveryWithAnimation> = AndroidMessage.newCreator(ADAPTER)
    }

    /**
     * Always throws, so changed instances have to come from copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    /**
     * Each parameter defaults to the current value. For example, copy(container_corner_radius =
     * 8f) changes only the radius and keeps the other fields and the unknown bytes.
     */
    fun copy(
        deeplink: DeeplinkActionData? = this.deeplink,
        home_response_data: HomeResponse? = this.home_response_data,
        fallback_action: ClickAction? = this.fallback_action,
        container_corner_radius: Float = this.container_corner_radius,
        unknownFields: ByteString = this.unknownFields
    ): OpenDiscoveryWithAnimation = OpenDiscoveryWithAnimation(
        deeplink = deeplink,
        home_response_data = home_response_data,
        fallback_action = fallback_action,
        container_corner_radius = container_corner_radius,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenDiscoveryWithAnimation) return false
        // Unknown bytes count toward equality, so two messages with the same known fields but
        // different retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (deeplink != other.deeplink) return false
        if (home_response_data != other.home_response_data) return false
        if (fallback_action != other.fallback_action) return false
        if (container_corner_radius != other.container_corner_radius) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode holds the cached value, and 0 means it has not been computed yet. A hash
        // that really comes out as 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Folds in the fields with multiplier 37, counting null as 0:
            // ((((u*37+d)*37+h)*37+f)*37+r), in Int arithmetic that may overflow and wrap.
            result = result * 37 + (deeplink?.hashCode() ?: 0)
            result = result * 37 + (home_response_data?.hashCode() ?: 0)
            result = result * 37 + (fallback_action?.hashCode() ?: 0)
            result = result * 37 + container_corner_radius.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Nested messages that are null are left out, but the radius is always printed. An empty
     * instance prints OpenDiscoveryWithAnimation{container_corner_radius=0.0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (deeplink != null) result += """deeplink=$deeplink"""
        if (home_response_data != null) result += """home_response_data=$home_response_data"""
        if (fallback_action != null) result += """fallback_action=$fallback_action"""
        result += """container_corner_radius=$container_corner_radius"""
        return result.joinToString(
            prefix = "OpenDiscoveryWithAnimation{",
            separator = ", ",
            postfix = "}"
        )
    }

}
