/*
 * Holds a proto3 message with two optional ClickAction values and a string id, together with the
 * Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding leaves out any field
 * still at its proto3 default, meaning a null action or an empty id, so such a field decodes back
 * to that same default. Decoding starts from the defaults and overwrites each field as its tag
 * arrives. Tags it does not recognise are kept as raw unknownFields bytes, which both encoders
 * write back out. Equality and the cached hash cover all three fields plus unknownFields, and
 * CREATOR sends the message through an Android Parcel using the same adapter.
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
 * Immutable: values change only by building a new instance, for example through copy.
 */
class UpdateActionOnDismissData(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val update_action: ClickAction? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val success_action: ClickAction? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UpdateActionOnDismissData, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateActionOnDismissData> = object : ProtoAdapter<UpdateActionOnDismissData>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateActionOnDismissData::class,
            "type.googleapis.com/zomato.ed_snippets.UpdateActionOnDismissData",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each field is counted under exactly the condition the encoders use to write it, so
            // this total matches the bytes encode produces. The raw unknownFields length is added
            // as is.
            override fun encodedSize(`value`: UpdateActionOnDismissData): Int {
                var size = value.unknownFields.size
                if (value.update_action != null) size +=
                    ClickAction.ADAPTER.encodedSizeWithTag(1, value.update_action)
                if (value.success_action != null) size +=
                    ClickAction.ADAPTER.encodedSizeWithTag(2, value.success_action)
                // An empty id is never written, so it adds 0 bytes here and is absent from the
                // output.
                if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
                return size
            }

            // Writes fields in ascending tag order, then appends the preserved unknown bytes at
            // the end.
            override fun encode(writer: ProtoWriter, `value`: UpdateActionOnDismissData) {
                if (value.update_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
                        value.update_action)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                        value.success_action)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back, so the steps run in the opposite
            // order. The bytes still end up as tag 1, tag 2, tag 3, then unknownFields, matching
            // the forward encoder.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateActionOnDismissData) {
                writer.writeBytes(value.unknownFields)
                if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
                if (value.success_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                        value.success_action)
                if (value.update_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 1,
                        value.update_action)
            }

            override fun decode(reader: ProtoReader): UpdateActionOnDismissData {
                var update_action: ClickAction? = null
                var success_action: ClickAction? = null
                var id: String = ""
                // forEachTag reads fields until the message ends and returns the bytes of every
                // field passed to readUnknownField. If a known tag appears twice, the later
                // assignment replaces the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> update_action = ClickAction.ADAPTER.decode(reader)
                        2 -> success_action = ClickAction.ADAPTER.decode(reader)
                        3 -> id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateActionOnDismissData(
                    update_action = update_action,
                    success_action = success_action,
                    id = id,
                    unknownFields = unknownFields
                )
            }

            // Both nested actions are run through ClickAction's own redact and unknownFields is
            // dropped. The id is kept unchanged.
            override fun redact(`value`: UpdateActionOnDismissData): UpdateActionOnDismissData =
                value.copy(
                update_action = value.update_action?.let(ClickAction.ADAPTER::redact),
                success_action = value.success_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Lets Android rebuild the message from a Parcel by decoding with ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateActionOnDismissData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    @Deprecated(message =
            "Shouldn't be used in Kotlin", level =
            DeprecationLevel.HIDDEN)
    /**
     * Always throws; the Kotlin-side way to change fields is copy.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each parameter defaults to the current value, so only the named arguments differ in the new
     * instance.
     */
    fun copy(
        update_action: ClickAction? = this.update_action,
        success_action: ClickAction? = this.success_action,
        id: String = this.id,
        unknownFields: ByteString = this.unknownFields,
    ): UpdateActionOnDismissData = UpdateActionOnDismissData(
        update_action = update_action,
        success_action = success_action,
        id = id,
        unknownFields = unknownFields
    )

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateActionOnDismissData) return false
        if (unknownFields != other.unknownFields) return false
        if (update_action != other.update_action) return false
        if (success_action != other.success_action) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. A hash that
        // really works out to 0 is therefore recomputed on every call, but it stays correct.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null action contributes 0 before the next multiplication by 37.
            result = result * 37 + (update_action?.hashCode() ?: 0)
            result = result * 37 + (success_action?.hashCode() ?: 0)
            result = result * 37 + id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (update_action != null) result += """update_action=$update_action"""
        if (success_action != null) result += """success_action=$success_action"""
        // id is always shown, passed through sanitize, while null actions are left out entirely.
        result += """id=${sanitize(id)}"""
        return result.joinToString(prefix =
                "UpdateActionOnDismissData{", separator = ", ", postfix = "}")
    }
}
