/*
 * Pairs an integer time with an optional nested ClickAction as an immutable proto3 message that
 * can also be passed as an Android Parcelable. ADAPTER writes time only when it is nonzero and
 * click_action only when it is present. For the nested value it hands sizing, encoding, decoding
 * and redaction to ClickAction.ADAPTER. Unrecognized tags are kept in unknownFields and written
 * back after the known fields, and CREATOR reuses ADAPTER for parceling.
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
 * The defaults of 0 and null are exactly the values that ADAPTER leaves off the wire, so a message
 * with only defaults encodes to just its unknownFields.
 */
class DismissConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val time: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val click_action: ClickAction? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DismissConfig, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError; use copy with named arguments instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        time: Int = this.time,
        click_action: ClickAction? = this.click_action,
        unknownFields: ByteString = this.unknownFields,
    ): DismissConfig = DismissConfig(time, click_action, unknownFields)

    /**
     * click_action is compared with ClickAction's equals, and two null actions count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DismissConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (time != other.time) return false
        if (click_action != other.click_action) return false
        return true
    }

    /**
     * Cached in super.hashCode with 0 meaning not computed; Int.hashCode is the value itself and a
     * null action adds 0, so with unknownFields hash h and time 5 the result is (h*37+5)*37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + time.hashCode()
            result = result * 37 + (click_action?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * time is always printed and click_action only when it is non-null, so a default message gives
     * DismissConfig{time=0}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """time=$time"""
        if (click_action != null) result += """click_action=$click_action"""
        return result.joinToString(prefix = "DismissConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DismissConfig> = object : ProtoAdapter<DismissConfig>(
            FieldEncoding.LENGTH_DELIMITED, 
            DismissConfig::class, 
            "type.googleapis.com/zomato.ed_snippets.DismissConfig", 
            Syntax.PROTO_3, 
            null, 
            "protos/combined.proto"
        ) {
            // Applies the same nonzero and non-null checks as encode, so the size it reports
            // matches the bytes that encode writes.
            override fun encodedSize(value: DismissConfig): Int {
                var size = value.unknownFields.size
                if (value.time != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.time)
                if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(2,
                        value.click_action)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DismissConfig) {
                if (value.time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.time)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                        value.click_action)
                writer.writeBytes(value.unknownFields)
            }

            // Steps are reversed because ReverseProtoWriter writes back to front; the final byte
            // order matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DismissConfig) {
                writer.writeBytes(value.unknownFields)
                if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 2,
                        value.click_action)
                if (value.time != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.time)
            }

            // If a tag repeats, the last value is kept and click_action is replaced outright
            // rather than merged; a missing tag 1 gives time 0.
            override fun decode(reader: ProtoReader): DismissConfig {
                var time: Int? = null
                var click_action: ClickAction? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> time = ProtoAdapter.INT32.decode(reader)
                        2 -> click_action = ClickAction.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DismissConfig(
                    time = time ?: 0,
                    click_action = click_action,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested action through ClickAction.ADAPTER, keeps time unchanged and
            // drops unknownFields.
            override fun redact(value: DismissConfig): DismissConfig = value.copy(
                click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<DismissConfig> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
