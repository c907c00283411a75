/*
 * Holds an immutable proto3 message made of three optional click actions, a count and a string
 * key, and converts it to and from protobuf wire bytes and Android parcels. The companion ADAPTER
 * does all sizing, encoding, decoding and redaction. The constructor hands ADAPTER to
 * AndroidMessage, and CREATOR wraps it for Parcelable. A field holding its proto3 default (null, 0
 * or empty string) is never written, and decoding restores those same defaults, so an absent field
 * and a default field look the same. Tags that decode does not recognise are kept in unknownFields
 * and written out again on encode.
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
 * Wire tags 1 to 5 follow schemaIndex 0 to 4. OMIT_IDENTITY means a field left at its default
 * value is skipped on the wire instead of being sent.
 */
class ManageCollectionsData(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val primary_action: ClickAction? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val secondary_action: ClickAction? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val fallback_action: ClickAction? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val threshold_count: Int = 0,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        tag = 5
    )
    val threshold_key: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ManageCollectionsData, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Always throws, so Kotlin callers build changed messages with copy instead of a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Retained unknownFields take part in the comparison. Two messages with equal known fields but
     * different unknown bytes from decode are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ManageCollectionsData) return false
        if (unknownFields != other.unknownFields) return false
        if (primary_action != other.primary_action) return false
        if (secondary_action != other.secondary_action) return false
        if (fallback_action != other.fallback_action) return false
        if (threshold_count != other.threshold_count) return false
        if (threshold_key != other.threshold_key) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means "not computed yet". A
     * message whose hash really is 0 is recomputed on every call. Each field is folded in by
     * multiplying the running value by 37 and adding the field's hash, with null actions counting
     * as 0, so field order changes the result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (primary_action?.hashCode() ?: 0)
            result = result * 37 + (secondary_action?.hashCode() ?: 0)
            result = result * 37 + (fallback_action?.hashCode() ?: 0)
            result = result * 37 + threshold_count
            result = result * 37 + threshold_key.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null actions are left out, but the count and key are always printed, even at their defaults.
     * The key goes through sanitize before it is added to the text.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (primary_action != null) result += """primary_action=$primary_action"""
        if (secondary_action != null) result += """secondary_action=$secondary_action"""
        if (fallback_action != null) result += """fallback_action=$fallback_action"""
        result += """threshold_count=$threshold_count"""
        result += """threshold_key=${sanitize(threshold_key)}"""
        return result.joinToString(prefix = "ManageCollectionsData{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including unknownFields. That is how
     * redact replaces only some fields.
     */
    fun copy(
        primary_action: ClickAction? = this.primary_action,
        secondary_action: ClickAction? = this.secondary_action,
        fallback_action: ClickAction? = this.fallback_action,
        threshold_count: Int = this.threshold_count,
        threshold_key: String = this.threshold_key,
        unknownFields: ByteString = this.unknownFields
    ) = ManageCollectionsData(
        primary_action = primary_action,
        secondary_action = secondary_action,
        fallback_action = fallback_action,
        threshold_count = threshold_count,
        threshold_key = threshold_key,
        unknownFields = unknownFields
    )

    companion object {
        private const val serialVersionUID: Long = 0L

        // Exposed as a static field to Java through JvmField. The same instance is passed to the
        // superclass constructor and to CREATOR. LENGTH_DELIMITED is the encoding used when this
        // message is nested inside another.
        @JvmField
        val ADAPTER: ProtoAdapter<ManageCollectionsData> = object : ProtoAdapter<ManageCollectionsData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ManageCollectionsData::class, 
            "type.googleapis.com/zomato.ed_snippets.ManageCollectionsData", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Must agree exactly with what both encode overloads write, so it repeats their
            // default checks. A field counted here but skipped there would corrupt length prefixes
            // in enclosing messages.
            override fun encodedSize(value: ManageCollectionsData): Int {
                var size = value.unknownFields.size
                if (value.primary_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(1, value.primary_action)
                if (value.secondary_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.secondary_action)
                if (value.fallback_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.fallback_action)
                if (value.threshold_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.threshold_count)
                if (value.threshold_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.threshold_key)
                return size
            }

            // Writes known fields in ascending tag order, then appends the raw unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: ManageCollectionsData) {
                if (value.primary_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.primary_action)
                if (value.secondary_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.secondary_action)
                if (value.fallback_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.fallback_action)
                if (value.threshold_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.threshold_count)
                if (value.threshold_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.threshold_key)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order: unknown bytes first, then tag 5 down to tag 1. The finished bytes match the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ManageCollectionsData) {
                writer.writeBytes(value.unknownFields)
                if (value.threshold_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.threshold_key)
                if (value.threshold_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.threshold_count)
                if (value.fallback_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3, value.fallback_action)
                if (value.secondary_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2, value.secondary_action)
                if (value.primary_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1, value.primary_action)
            }

            // Every local starts at the default used by the constructor, so a field missing from
            // the input keeps that default.
            override fun decode(reader: ProtoReader): ManageCollectionsData {
                var primary_action: ClickAction? = null
                var secondary_action: ClickAction? = null
                var fallback_action: ClickAction? = null
                var threshold_count = 0
                var threshold_key = ""
                // forEachTag calls the lambda once per field read and returns the bytes collected
                // through readUnknownField. Those bytes become unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each match assigns the variable, so if a tag appears twice, the last
                        // value read replaces the earlier one.
                        1 -> primary_action = ClickAction.ADAPTER.decode(reader)
                        2 -> secondary_action = ClickAction.ADAPTER.decode(reader)
                        3 -> fallback_action = ClickAction.ADAPTER.decode(reader)
                        4 -> threshold_count = ProtoAdapter.INT32.decode(reader)
                        5 -> threshold_key = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ManageCollectionsData(
                    primary_action = primary_action,
                    secondary_action = secondary_action,
                    fallback_action = fallback_action,
                    threshold_count = threshold_count,
                    threshold_key = threshold_key,
                    unknownFields = unknownFields
                )
            }

            // Nested actions are redacted through their own adapter, and unknownFields are
            // dropped. threshold_count and threshold_key pass through unchanged because copy keeps
            // them.
            override fun redact(value: ManageCollectionsData): ManageCollectionsData = value.copy(
                primary_action = value.primary_action?.let(ClickAction.ADAPTER::redact),
                secondary_action = value.secondary_action?.let(ClickAction.ADAPTER::redact),
                fallback_action = value.fallback_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels are written and read with ADAPTER's wire encoding, so a round trip through a
        // Parcel keeps unknownFields as well.
        @JvmField
        val CREATOR: Parcelable.Creator<ManageCollectionsData> = AndroidMessage.newCreator(ADAPTER)
    }
}
