/*
 * Wraps a list of OnboardingSectionData messages as one proto3 message whose only field, tag 1, is
 * repeated. The companion ADAPTER writes each element as its own length-delimited tag-1 record
 * through the element type's ADAPTER, and on decode collects such records back into a list,
 * keeping any other tag as unknownFields. Redaction and the Parcelable CREATOR reuse that same
 * ADAPTER.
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

import okio.ByteString

class OnboardingSectionDataList(
    section_data: List<OnboardingSectionData> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OnboardingSectionDataList, Nothing>(ADAPTER, unknownFields) {
    /**
     * The annotation sits on the property rather than the constructor parameter because the
     * parameter is first passed through immutableCopyOf, together with the field name, before
     * being stored.
     */
    @field:WireField(
        tag = 1,
        adapter =
        "com.quavaren.snippetregistrykt.protos.OnboardingSectionData#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    val section_data: List<OnboardingSectionData> = immutableCopyOf("section_data",
            section_data)

    /**
     * Always throws; build a changed instance with copy instead.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnboardingSectionDataList) return false
        // Retained unknown bytes count toward equality, and the lists are compared element by
        // element in order.
        if (unknownFields != other.unknownFields) return false
        if (section_data != other.section_data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Cached in the base-class hashCode field with 0 as not yet computed, so a result that is
        // truly 0 is recomputed on each call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + section_data.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as OnboardingSectionDataList{}.
        if (section_data.isNotEmpty()) result +=
                """section_data=$section_data"""
        return result.joinToString(
            prefix = "OnboardingSectionDataList{",
            separator = ", ",
            postfix = "}",
        )
    }

    public fun copy(section_data: List<OnboardingSectionData> = this.section_data,
            unknownFields: ByteString = this.unknownFields):
        OnboardingSectionDataList = OnboardingSectionDataList(section_data, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OnboardingSectionDataList> = object :
            ProtoAdapter<OnboardingSectionDataList>(
            FieldEncoding.LENGTH_DELIMITED,
            OnboardingSectionDataList::class,
            "type.googleapis.com/zomato.ed_snippets.OnboardingSectionDataList",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            override fun encodedSize(`value`: OnboardingSectionDataList): Int {
                var size = value.unknownFields.size
                // An empty list adds no bytes; otherwise each element costs a key byte, a length
                // prefix and its body, so two elements that each set only should_hide_icon = true
                // (2-byte bodies) add 4 + 4 = 8 bytes.
                size += OnboardingSectionData.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.section_data)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: OnboardingSectionDataList) {
                OnboardingSectionData.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.section_data)
                // Unknown bytes follow the known records, which matches the reverse encode below.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`:
                    OnboardingSectionDataList) {
                // Written first because the reverse writer builds its output from the end, which
                // leaves these bytes last.
                writer.writeBytes(value.unknownFields)
                OnboardingSectionData.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                        value.section_data)
            }

            override fun decode(reader: ProtoReader): OnboardingSectionDataList {
                val section_data = mutableListOf<OnboardingSectionData>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record appends one element, so input order is kept and
                        // duplicate records stay as separate entries.
                        1 -> section_data.add(OnboardingSectionData.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OnboardingSectionDataList(
                    section_data = section_data,
                    unknownFields = unknownFields
                )
            }

            // Every element is redacted with its own adapter, and unknown bytes are dropped.
            override fun redact(`value`: OnboardingSectionDataList): OnboardingSectionDataList =
                value.copy(
                section_data =
                value.section_data.redactElements(OnboardingSectionData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        // Parcel writing and reading are done through the ADAPTER's encode and decode.
        @JvmField
        public val CREATOR: Parcelable.Creator<OnboardingSectionDataList> = AndroidMessage.newCreator(ADAPTER)
    }
}
