/*
 * Holds one onboarding section as an immutable proto3 message with an optional title, optional
 * entity data and a hide-icon flag, and converts it to and from wire bytes through the companion
 * ADAPTER. Encoding sizes, writes and reads fields 1, 3 and 4, and keeps any other tag as raw
 * unknownFields so it survives a decode and re-encode. Redaction and the Parcelable CREATOR both
 * go through the same ADAPTER.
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

class OnboardingSectionData(
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        tag = 1,
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
        adapter = "com.quavaren.snippetregistrykt.protos.EntityData#ADAPTER",
        tag = 3,
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val entity_data: EntityData? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 4,
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val should_hide_icon: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnboardingSectionData, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; a changed instance is made by calling copy with the fields to replace.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnboardingSectionData) return false
        // Retained unknown bytes take part in equality, so two messages with equal known fields
        // but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (entity_data != other.entity_data) return false
        if (should_hide_icon != other.should_hide_icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in the hashCode field from the message base class, with 0 meaning not
        // yet computed, so a result that comes out as 0 is worked out again on the next call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (entity_data?.hashCode() ?: 0)
        // Each step multiplies by 37 and adds the next field's hash, and an absent message counts
        // as 0; with title and entity_data null and the flag true this gives u*37*37*37 + 1231,
        // where u is the unknown-fields hash.
        result = result * 37 + should_hide_icon.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (title != null) result += """title=$title"""
        if (entity_data != null) result += """entity_data=$entity_data"""
        // The flag is printed even when false, so an instance holding only defaults prints as
        // OnboardingSectionData{should_hide_icon=false}.
        result += """should_hide_icon=$should_hide_icon"""
        return result.joinToString(
            prefix = "OnboardingSectionData{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Every argument defaults to the current value, so naming only the changed field keeps the
     * rest, unknownFields included.
     */
    public fun copy(
        title: Text? = this.title,
        entity_data: EntityData? = this.entity_data,
        should_hide_icon: Boolean = this.should_hide_icon,
        unknownFields: ByteString = this.unknownFields,
    ): OnboardingSectionData = OnboardingSectionData(title, entity_data, should_hide_icon,
            unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OnboardingSectionData> = object :
            ProtoAdapter<OnboardingSectionData>(
            FieldEncoding.LENGTH_DELIMITED,
            OnboardingSectionData::class,
            "type.googleapis.com/zomato.ed_snippets.OnboardingSectionData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Absent messages and a false flag add nothing, matching encode; a true flag costs 2
            // bytes, one for the field-4 key and one for the value.
            override fun encodedSize(`value`: OnboardingSectionData): Int {
                var size = value.unknownFields.size
                if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
                if (value.entity_data != null) size += EntityData.ADAPTER.encodedSizeWithTag(3, value.entity_data)
                if (value.should_hide_icon) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.should_hide_icon)
                return size
            }

            // Fields go out in ascending tag order, and the retained unknown bytes are appended
            // last.
            override fun encode(writer: ProtoWriter, `value`: OnboardingSectionData) {
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
                if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 3, value.entity_data)
                if (value.should_hide_icon) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_icon)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run opposite to the
            // forward encode and give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, `value`: OnboardingSectionData) {
                writer.writeBytes(value.unknownFields)
                if (value.should_hide_icon) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.should_hide_icon)
                if (value.entity_data != null) EntityData.ADAPTER.encodeWithTag(writer, 3, value.entity_data)
                if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
            }

            override fun decode(reader: ProtoReader): OnboardingSectionData {
                var title: Text? = null
                var entity_data: EntityData? = null
                var should_hide_icon: Boolean = false
                // forEachTag runs the block once per field in the input and returns the bytes
                // gathered by readUnknownField, so tag 2 or any unlisted tag ends up in
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence in
                        // the input wins.
                        1 -> title = Text.ADAPTER.decode(reader)
                        3 -> entity_data = EntityData.ADAPTER.decode(reader)
                        4 -> should_hide_icon = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OnboardingSectionData(
                    title = title,
                    entity_data = entity_data,
                    should_hide_icon = should_hide_icon,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted by their own adapters and unknown bytes are dropped;
            // the flag is kept as it is.
            override fun redact(`value`: OnboardingSectionData): OnboardingSectionData =
                value.copy(
                title = value.title?.let(Text.ADAPTER::redact),
                entity_data = value.entity_data?.let(EntityData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Reading a parcel goes through the same ADAPTER decode as above.
        @JvmField
        public val CREATOR: Parcelable.Creator<OnboardingSectionData> = AndroidMessage.newCreator(ADAPTER)
    }
}
