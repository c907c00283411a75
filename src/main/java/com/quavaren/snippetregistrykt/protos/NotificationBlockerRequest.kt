/*
 * Holds an immutable proto3 request of four boolean flags, plus unknown fields kept from decoding,
 * with a companion ADAPTER that sizes, writes, reads and redacts it. Every flag is marked
 * OMIT_IDENTITY. All four wire methods follow that rule, so false is never written and a missing
 * tag decodes as false. Parcelable support also goes through ADAPTER, and equals, hashCode and
 * copy cover all four flags along with unknownFields.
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
 * All flags default to false, so a request built with no arguments encodes to zero bytes apart
 * from any unknownFields passed in.
 */
class NotificationBlockerRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val enable_all: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val whatsapp_notification_enabled: Boolean = false,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val fetch_from_network: Boolean = false,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NotificationBlockerRequest, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationBlockerRequest> = object : ProtoAdapter<NotificationBlockerRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            NotificationBlockerRequest::class,
            "type.googleapis.com/zomato.ed_snippets.NotificationBlockerRequest",
            Syntax.PROTO_3,
            null,
            "protos/combined.proto"
        ) {
            // Each true flag costs one key byte plus one varint byte. For example, with enable_all
            // and enabled true and no unknown fields, the size is 2 + 2 = 4, while an all-false
            // request is 0.
            override fun encodedSize(value: NotificationBlockerRequest): Int {
                var size = value.unknownFields.size
                if (value.enable_all != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_all)
                if (value.whatsapp_notification_enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.whatsapp_notification_enabled)
                if (value.fetch_from_network != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.fetch_from_network)
                if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enabled)
                return size
            }

            // Writes true flags in tag order 1→4 and then appends the retained unknown bytes, so
            // reading the result gives back the same message.
            override fun encode(writer: ProtoWriter, value: NotificationBlockerRequest) {
                if (value.enable_all != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_all)
                if (value.whatsapp_notification_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.whatsapp_notification_enabled)
                if (value.fetch_from_network != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fetch_from_network)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in the reverse order of the forward encode because ReverseProtoWriter builds
            // its output from the end. The resulting bytes are the same.
            override fun encode(writer: ReverseProtoWriter, value: NotificationBlockerRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enabled)
                if (value.fetch_from_network != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.fetch_from_network)
                if (value.whatsapp_notification_enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.whatsapp_notification_enabled)
                if (value.enable_all != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_all)
            }

            // A flag whose tag is absent stays false. If a tag repeats, the last value read wins.
            // Tags other than 1–4 are kept in unknownFields and written out again on re-encode.
            override fun decode(reader: ProtoReader): NotificationBlockerRequest {
                var enable_all = false
                var whatsapp_notification_enabled = false
                var fetch_from_network: Boolean = false
                var enabled: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> enable_all = ProtoAdapter.BOOL.decode(reader)
                        2 -> whatsapp_notification_enabled = ProtoAdapter.BOOL.decode(reader)
                        3 -> fetch_from_network = ProtoAdapter.BOOL.decode(reader)
                        4 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotificationBlockerRequest(
                    enable_all = enable_all,
                    whatsapp_notification_enabled = whatsapp_notification_enabled,
                    fetch_from_network = fetch_from_network,
                    enabled = enabled,
                    unknownFields = unknownFields
                )
            }

            // No flag is marked for redaction, so all four booleans are kept and only the unknown
            // bytes are cleared.
            override fun redact(value: NotificationBlockerRequest): NotificationBlockerRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels the request as its encoded proto bytes through ADAPTER.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationBlockerRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Calling this always throws AssertionError. Use copy to derive changed requests.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * The order of the checks does not change the result. All four flags and unknownFields have to
     * match for two requests to be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationBlockerRequest) return false
        if (fetch_from_network != other.fetch_from_network) return false
        if (enabled != other.enabled) return false
        if (unknownFields != other.unknownFields) return false
        if (enable_all != other.enable_all) return false
        if (whatsapp_notification_enabled != other.whatsapp_notification_enabled) return false
        return true
    }

    /**
     * Computed once and cached in the inherited hashCode field, with 0 meaning not yet cached.
     * Each flag contributes its Boolean hash (1231 for true, 1237 for false) after the running
     * total is multiplied by 37, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enable_all.hashCode()
            result = result * 37 + whatsapp_notification_enabled.hashCode()
            result = result * 37 + fetch_from_network.hashCode()
            result = result * 37 + enabled.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildList(2) {
        add("enable_all=$enable_all")
        add("whatsapp_notification_enabled=$whatsapp_notification_enabled")
    }.joinToString(
        separator = ", ", prefix = "NotificationBlockerRequest{", postfix = "}"
    )

    /**
     * Omitted arguments keep the current values, and unknownFields carry over unless replaced, so
     * a copy re-encodes any retained unknown tags.
     */
    fun copy(
        enable_all: Boolean = this.enable_all,
        whatsapp_notification_enabled: Boolean = this.whatsapp_notification_enabled,
        fetch_from_network: Boolean = this.fetch_from_network,
        enabled: Boolean = this.enabled,
        unknownFields: ByteString = this.unknownFields
    ): NotificationBlockerRequest = NotificationBlockerRequest(enable_all, whatsapp_notification_enabled, fetch_from_network, enabled, unknownFields)
}
